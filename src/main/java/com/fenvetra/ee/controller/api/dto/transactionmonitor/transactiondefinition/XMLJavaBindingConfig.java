/*
 * Pairs a binding class name with a chain of getter names, stored as proto fields 2 and 3 of the
 * TransactionMonitor.proto message. toString joins two STRINGS entries, which the static block
 * fills once when the class loads, with the class name and the getter chain as formatted by
 * CollectionUtils.arrayToString.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.util.collections.CollectionUtils;

@ProtoFile(value = "TransactionMonitor.proto")
public class XMLJavaBindingConfig implements SingularitySerializable {

    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    @ProtoField(2)
    private String bindingClassName;

    /**
     * The constructor and setter store the caller's array reference and the getter returns it, so
     * callers share one array with this object.
     */
    @ProtoField(3)
    private String[] chainedGetter;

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
                // Same five-position cycle as the other string tables, with its own masks. For
                // example, position 6 uses 6 % 5 = 1 and so gets mask 22.
                switch (pos % 5) {
                    case 0:
                        mask = 17;
                        break;
                    case 1:
                        mask = 22;
                        break;
                    case 2:
                        mask = 16;
                        break;
                    case 3:
                        mask = 110;
                        break;
                    default:
                        mask = 67;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ mask);
            }
            decoded[index] = new String(chars).intern();
        }
        STRINGS = decoded;
    }

    public XMLJavaBindingConfig() {
    }

    /**
     * Neither argument is checked. A null class name shows up as "null" in toString through string
     * concatenation.
     */
    public XMLJavaBindingConfig(String bindingClassName, String[] chainedGetter) {
        this.bindingClassName = bindingClassName;
        this.chainedGetter = chainedGetter;
    }

    public String getBindingClassName() {
        return this.bindingClassName;
    }

    public void setBindingClassName(String bindingClassName) {
        this.bindingClassName = bindingClassName;
    }

    public String[] getChainedGetter() {
        return this.chainedGetter;
    }

    public void setChainedGetter(String[] chainedGetter) {
        this.chainedGetter = chainedGetter;
    }

    @Override
    public String toString() {
        // The class name sits between the two table entries, and the formatted getter chain comes
        // last.
        return STRINGS[0] + bindingClassName + STRINGS[1]
                + CollectionUtils.arrayToString(chainedGetter) + "";
    }
}
