package com.fenvetra.ee.agent.appagent.kernel;

/**
 * Text of a reflective call's signature, for its messages.
 */
final class SignatureUtil {

    private SignatureUtil() {
    }

    /** The argument type names, comma separated. */
    static String joinTypes(String[] typeNames) {
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < typeNames.length; index++) {
            if (index > 0) {
                builder.append(',');
            }
            builder.append(typeNames[index]);
        }
        return builder.toString();
    }
}
