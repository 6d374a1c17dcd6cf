/*
 * Loads the named interceptor class and pairs it with a match rule built directly from the method
 * definition. DefinitionMatchRule turns the definition's match type into a class match kind, and
 * DefinitionMethodMatcher decides for each method by its name and by the parameter types it
 * decodes from the JVM descriptor. The definition is read once at construction, and the matcher
 * keeps its name, parameter types and no-args flag.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MethodMatcher;
import com.fenvetra.ee.util.dtobootimpl.MethodDefinitionBoot;
import com.fenvetra.ee.util.dtobootimpl.POJOMatchTypeBoot;

import java.util.ArrayList;
import java.util.List;

/**
 * A probe on the methods a configured (POJO style) method definition names: the class match
 * (class name, interface, superclass or class annotation), the method name and, when given, its
 * parameter types; the named interceptor class handles the matched methods.
 */
public class InterceptionRule extends BciProbeHandle {

    private InterceptionRule(final ClassMatchRule matchRule, final Class interceptorClass) {
        super(matchRule, interceptorClass);
    }

    public static InterceptionRule create(final MethodDefinitionBoot definition, final String interceptorClassName) {
        final Class interceptorClass;
        try {
            // Loaded without initialization through this class's loader; a missing class becomes
            // an InstrumentationException carrying the class name.
            interceptorClass = Class.forName(interceptorClassName, false, InterceptionRule.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new InstrumentationException(interceptorClassName, e);
        }
        return new InterceptionRule(new DefinitionMatchRule(definition), interceptorClass);
    }

    private static final class DefinitionMatchRule extends ClassMatchRule {
        DefinitionMatchRule(final MethodDefinitionBoot definition) {
            super(matchKindOf(definition.getMatchType()), definition.getClassName(), new DefinitionMethodMatcher(definition));
        }

        /**
         * A null or unrecognized match type falls back to matching by class name.
         */
        private static int matchKindOf(final POJOMatchTypeBoot matchType) {
            if (matchType == POJOMatchTypeBoot.IMPLEMENTS_INTERFACE) {
                return MATCH_INTERFACE;
            }
            if (matchType == POJOMatchTypeBoot.INHERITS_FROM_CLASS) {
                return MATCH_SUPER_CLASS;
            }
            if (matchType == POJOMatchTypeBoot.HAS_CLASS_ANNOTATION) {
                return MATCH_ANNOTATION;
            }
            return MATCH_CLASS_NAME;
        }
    }

    private static final class DefinitionMethodMatcher implements MethodMatcher {
        private final String methodName;
        private final String[] parameterTypes;
        private final boolean noArgsOnly;

        DefinitionMethodMatcher(final MethodDefinitionBoot definition) {
            this.methodName = definition.getMethodName();
            this.parameterTypes = definition.getMethodParameterTypes();
            this.noArgsOnly = definition.isMatchNoArgsOnly();
        }

        @Override
        public boolean matches(final String name, final String descriptor) {
            // A null configured name accepts every method name.
            if (this.methodName != null && !this.methodName.equals(name)) {
                return false;
            }
            // Without a descriptor only the name can be checked, so a name match is enough.
            if (descriptor == null) {
                return true;
            }
            final List<String> params = parameterClassNames(descriptor);
            // No-args-only wins over any configured parameter types.
            if (this.noArgsOnly) {
                return params.isEmpty();
            }
            // Null or empty parameter types accept every overload, not only the one without
            // parameters.
            if (this.parameterTypes == null || this.parameterTypes.length == 0) {
                return true;
            }
            if (params.size() != this.parameterTypes.length) {
                return false;
            }
            // Types are compared in order as Java names, so configured types must read
            // "java.lang.String" or "int[]", not the internal form.
            for (int i = 0; i < this.parameterTypes.length; i++) {
                if (!params.get(i).equals(this.parameterTypes[i])) {
                    return false;
                }
            }
            return true;
        }

        /** The parameter types of a JVM method descriptor as Java names (java.lang.String, int[]). */
        private static List<String> parameterClassNames(final String descriptor) {
            final List<String> names = new ArrayList<String>();
            // Example: "(Ljava/lang/String;[[J)V" yields ["java.lang.String", "long[][]"]; with no
            // '(' in the descriptor, i is 0 and the loop guard leaves the list empty.
            int i = descriptor.indexOf('(') + 1;
            final int end = descriptor.indexOf(')');
            while (i > 0 && i < end) {
                int dims = 0;
                while (descriptor.charAt(i) == '[') {
                    dims++;
                    i++;
                }
                String name;
                final char c = descriptor.charAt(i);
                if (c == 'L') {
                    final int semi = descriptor.indexOf(';', i);
                    // Object types drop the 'L' and the ';' and turn slashes into dots; the scan
                    // continues after the semicolon.
                    name = descriptor.substring(i + 1, semi).replace('/', '.');
                    i = semi + 1;
                } else {
                    name = primitiveName(c);
                    i++;
                }
                // Each array dimension counted above appends one "[]".
                for (int d = 0; d < dims; d++) {
                    name += "[]";
                }
                names.add(name);
            }
            return names;
        }

        private static String primitiveName(final char c) {
            switch (c) {
                case 'Z': return "boolean";
                case 'B': return "byte";
                case 'C': return "char";
                case 'S': return "short";
                case 'I': return "int";
                case 'J': return "long";
                case 'F': return "float";
                // Of the primitive codes, only 'D' is left to reach this default.
                default: return "double";
            }
        }
    }
}
