/*
 * A serializable HTTP parameter match condition: a ParameterMatchType and StringMatch patterns for
 * the parameter name and value. The field numbers given in ProtoField place each field within
 * TransactionMonitor.proto, and ProtoIgnore keeps serialVersionUID out. The static block at the
 * end decodes three labels once, and toString joins them with the name, value and match type.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

@ProtoFile(fileName = "TransactionMonitor.proto")
public class HTTPParameterMatchData implements SingularitySerializable
{
    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    @ProtoField(2)
    private ParameterMatchType matchType;

    @ProtoField(3)
    private StringMatch name;

    @ProtoField(4)
    private StringMatch value;
    
    /**
     * Assigned once by the static block below; toString reads slots 0, 1 and 2.
     */
    private static final String[] toStringLabels;

    /**
     * All fields stay null until set, and toString then prints "null" for each.
     */
    public HTTPParameterMatchData() {
    }
    
    /**
     * Stores the given references as they are, without copying or null checks.
     */
    public HTTPParameterMatchData(final ParameterMatchType matchType, final StringMatch name, final StringMatch value) {
        this.matchType = matchType;
        this.name = name;
        this.value = value;
    }
    
    public ParameterMatchType getMatchType() {
        return this.matchType;
    }
    
    public void setMatchType(final ParameterMatchType matchType) {
        this.matchType = matchType;
    }
    
    public StringMatch getName() {
        return this.name;
    }
    
    public void setName(final StringMatch name) {
        this.name = name;
    }
    
    public StringMatch getValue() {
        return this.value;
    }
    
    public void setValue(final StringMatch value) {
        this.value = value;
    }
    
    @Override
    public String toString() {
        // Labels 0, 1 and 2 come before name, value and matchType in that order.
        return HTTPParameterMatchData.toStringLabels[0] + this.name + HTTPParameterMatchData.toStringLabels[1] + this.value + HTTPParameterMatchData.toStringLabels[2] + this.matchType + "";
    } 
    
    // XOR-decodes the toString labels one after another
    static {
        // A three-step state machine: magicNumber -1 writes slot 0, 0 writes slot 1, and 1 writes
        // slot 2 and exits. Each step first XOR-decodes the current input.
        final String[] traveler = new String[3];
        byte index = 0;
        String input = "";
        int magicNumber = -1;
        String[] workingSpace = traveler;
        decode:
        while (true) {
            final char[] temp = input.toCharArray();
            final int count = temp.length;
            int position = 0;
            while (count > position) {
                int key;
                // Position modulo five selects the key; position 6 gives 6 % 5 = 1, so key 111.
                switch (position % 5) {
                    case 0:
                        key = 86;
                        break;
                    case 1:
                        key = 111;
                        break;
                    case 2:
                        key = 19;
                        break;
                    case 3:
                        key = 95;
                        break;
                    default:
                        key = 100;
                        break;
                }
                // XOR with a key in the 0 to 127 range changes only the low seven bits of each
                // char.
                temp[position] = (char)(temp[position] ^ key);
                ++position;
            }
            input = new String(temp).intern();
            switch (magicNumber) {
                case 0: {
                    traveler[index] = input;
                    workingSpace = traveler;
                    index = 2;
                    input = "";
                    magicNumber = 1;
                    continue;
                }
                case 1: {
                    traveler[index] = input;
                    break decode;
                }
                default: {
                    workingSpace[index] = input;
                    workingSpace = traveler;
                    index = 1;
                    input = "";
                    magicNumber = 0;
                    continue;
                }
            }
        }
        // The array is published only after all three slots are filled.
        toStringLabels = traveler;
    }
}
