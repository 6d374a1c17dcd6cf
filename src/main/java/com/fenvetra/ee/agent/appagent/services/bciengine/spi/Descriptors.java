/*
 * Converts a JVM method descriptor into Java-style type names for InterceptorSpec matching. Object
 * types become dotted names, primitive codes become keywords, and each array dimension adds [].
 */
package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads JVM method descriptors, e.g. {@code (Ljava/lang/String;I)V}.
 */
final class Descriptors {
    private Descriptors() {
    }

    static String[] parameterClassNames(String descriptor) {
        List<String> result = new ArrayList<String>();
        int end = descriptor.indexOf(')');
        int i = descriptor.indexOf('(') + 1;
        // If the descriptor has no '(' then i starts at 0, the loop is skipped and an empty array
        // results.
        while (i > 0 && i < end) {
            int dims = 0;
            while (descriptor.charAt(i) == '[') {
                dims++;
                i++;
            }
            String name;
            char c = descriptor.charAt(i);
            if (c == 'L') {
                int semi = descriptor.indexOf(';', i);
                name = descriptor.substring(i + 1, semi).replace('/', '.');
                i = semi + 1;
            } else {
                name = primitive(c);
                i++;
            }
            StringBuilder sb = new StringBuilder(name);
            for (int d = 0; d < dims; d++) {
                sb.append("[]");
            }
            result.add(sb.toString());
        }
        return result.toArray(new String[0]);
    }

    static String returnClassName(String descriptor) {
        String ret = descriptor.substring(descriptor.indexOf(')') + 1);
        // Wrapping the return part in parentheses lets the parameter parser handle it as a single
        // type; V yields void.
        return parameterClassNames("(" + ret + ")")[0];
    }

    private static String primitive(char c) {
        switch (c) {
            case 'Z': return "boolean";
            case 'B': return "byte";
            case 'C': return "char";
            case 'S': return "short";
            case 'I': return "int";
            case 'J': return "long";
            case 'F': return "float";
            case 'D': return "double";
            // Both V and any unknown code fall through to void.
            default: return "void";
        }
    }
}
