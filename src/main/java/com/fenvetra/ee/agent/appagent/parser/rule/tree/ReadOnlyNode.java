/*
 * Base for nodes whose children cannot be changed. addChild and removeChild are final and always
 * throw OperationNotSupportedException, so no subclass can re-enable them, and getChildren returns
 * null. The exception messages come from MESSAGES, which decode builds once when the class loads.
 */
package com.fenvetra.ee.agent.appagent.parser.rule.tree;

import java.util.List;

import javax.naming.OperationNotSupportedException;

public abstract class ReadOnlyNode extends RuleNode{
    private static final String[] MESSAGES = {decode(""), decode("")};

    // XOR-decodes a constant with the key 12, 27, 65, 53, 88 cycled per character
    private static String decode(String s) {
        // The key depends on the index mod 5: index 7 gives 2, so key 65; intern returns the
        // pooled String instance.
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 12;
                    break;
                case 1:
                    key = 27;
                    break;
                case 2:
                    key = 65;
                    break;
                case 3:
                    key = 53;
                    break;
                default:
                    key = 88;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    @Override
        public List<RuleNode> getChildren() {
            // Callers walking the tree must check for null here.
            return null;
        }

        @Override
        public final void addChild(RuleNode child) throws OperationNotSupportedException {
            throw new OperationNotSupportedException(MESSAGES[1]);
        }

        @Override
        public final boolean removeChild(RuleNode child) throws OperationNotSupportedException {
            throw new OperationNotSupportedException(MESSAGES[0]);
        }
}
