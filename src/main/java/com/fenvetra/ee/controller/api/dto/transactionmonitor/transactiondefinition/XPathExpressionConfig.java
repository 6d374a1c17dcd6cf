/*
 * Holds one XPath expression together with a flag marking it optional, stored as proto fields 2
 * and 3 of the TransactionMonitor.proto message. toString joins two STRINGS entries, which the
 * static block fills once when the class loads, with the expression and the flag.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

@ProtoFile(value = "TransactionMonitor.proto")
public class XPathExpressionConfig implements SingularitySerializable {

    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    /**
     * Defaults to false unless the two-argument constructor or the setter sets it.
     */
    @ProtoField(2)
    private boolean optional;

    @ProtoField(3)
    private String expression;

    /**
     * toString reads entries 0 and 1, so the array must keep at least two entries in that order.
     */
    private static final String[] STRINGS;

    // Decodes the XOR-masked string constants.
    static {
        String[] encoded = {"", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int mask;
                // Uses the same five-position mask cycle with its own values. For example,
                // position 4 falls to the default branch and gets mask 77.
                switch (pos % 5) {
                    case 0:
                        mask = 88;
                        break;
                    case 1:
                        mask = 124;
                        break;
                    case 2:
                        mask = 14;
                        break;
                    case 3:
                        mask = 49;
                        break;
                    default:
                        mask = 77;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ mask);
            }
            decoded[index] = new String(chars).intern();
        }
        STRINGS = decoded;
    }

    public XPathExpressionConfig() {
    }

    /**
     * Takes only the expression, so optional stays false.
     */
    public XPathExpressionConfig(String singleXPath) {
        this.expression = singleXPath;
    }

    public XPathExpressionConfig(boolean optional, String expression) {
        this.optional = optional;
        this.expression = expression;
    }

    public boolean isOptional() {
        return optional;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    @Override
    public String toString() {
        // The boolean is appended as "true" or "false", and a null expression as "null", following
        // Java string concatenation.
        return STRINGS[0] + expression + STRINGS[1] + optional + "";
    }

}
