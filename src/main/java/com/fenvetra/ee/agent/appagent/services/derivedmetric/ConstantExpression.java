/*
 * A leaf of the derived-metric expression tree that holds a fixed long read from one attribute of
 * its XML element and returns it as a double from evaluate; it uses MetricExpressionNode's
 * no-argument constructor, so it has no operation or operands of its own.
 */
package com.fenvetra.ee.agent.appagent.services.derivedmetric;

import org.w3c.dom.Element;

public class ConstantExpression extends MetricExpressionNode {
    private final long value;
    /**
     * Index 0 is the attribute name and index 1 the toString prefix; both are filled by the static
     * block at the end of the class, which runs before any constructor.
     */
    private static final String[] messages;

    public ConstantExpression(final Element node) {
        // Long.parseLong throws NumberFormatException when the attribute is absent (DOM returns an
        // empty string) or is not a whole number, so a bad constant fails while the tree is being
        // built.
        this.value = Long.parseLong(node.getAttribute(ConstantExpression.messages[0]));
    }

    @Override
    public double evaluate() {
        // The long widens to double; values above 2^53 can lose precision.
        return this.value;
    }

    @Override
    public String toString() {
        return ConstantExpression.messages[1] + this.value + '}';
    }

    // Strings are stored XOR-masked with a five-value key.
    private static String decode(final String encoded) {
        final char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            final int key;
            // Same cycling scheme with this class's keys: index 3 uses 14 and index 5 wraps back
            // to 14.
            switch (i % 5) {
                case 0:
                    key = 14;
                    break;
                case 1:
                    key = 78;
                    break;
                case 2:
                    key = 121;
                    break;
                case 3:
                    key = 14;
                    break;
                default:
                    key = 99;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    static {
        messages = new String[]{decode(""), decode("")};
    }
}
