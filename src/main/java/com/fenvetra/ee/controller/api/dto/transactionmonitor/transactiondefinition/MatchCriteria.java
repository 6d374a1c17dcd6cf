/*
 * Pairs a CustomMatchPointDefinition, which holds the match rule, with a DiscoveryNamingConfig,
 * which says how matched transactions are named. Both are held by reference and exposed through
 * plain accessors. A static block fills a two-entry label array that toString uses.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

@ProtoFile(fileName = "TransactionMonitor.proto")
public class MatchCriteria implements SingularitySerializable {
    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    /**
     * Shared with callers, with no copy: a caller that changes the returned definition changes
     * this criteria.
     */
    @ProtoField(2)
    private CustomMatchPointDefinition matchRule;
    @ProtoField(3)
    private DiscoveryNamingConfig namingConfig;

    public CustomMatchPointDefinition getMatchRule() {
        return matchRule;
    }

    public void setMatchRule(CustomMatchPointDefinition matchRule) {
        this.matchRule = matchRule;
    }

    public DiscoveryNamingConfig getNamingConfig() {
        return namingConfig;
    }

    public void setNamingConfig(DiscoveryNamingConfig namingConfig) {
        this.namingConfig = namingConfig;
    }

    /**
     * Prints the label at index 1 and the rule, then the label at index 0 and the naming config; a
     * null field prints as null.
     */
    @Override
    public String toString() {
        return decodedLabels[1] + matchRule +
                decodedLabels[0] + namingConfig +
                '}';
    }


    private static final String[] decodedLabels;

    // Decodes the labels used by toString().
    static {
        String[] labels = new String[2];
        int index = 0;
        String encoded = "";
        // Step -1 takes the default branch and fills slot 0, then step 0 fills slot 1 and
        // publishes the array.
        int step = -1;

        while (true) {
            int current = step;
            char[] chars = encoded.toCharArray();
            int length = chars.length;

            for (int pos = 0; length > pos; ++pos) {
                char c = chars[pos];
                int key;
                // Every character is XORed with one of five keys, picked by its position modulo 5.
                switch (pos % 5) {
                    case 0:
                        key = 47;
                        break;
                    case 1:
                        key = 50;
                        break;
                    case 2:
                        key = 65;
                        break;
                    case 3:
                        key = 11;
                        break;
                    default:
                        key = 1;
                        break;
                }

                chars[pos] = (char) (c ^ key);
            }

            String decoded = (new String(chars)).intern();
            switch (current) {
                case 0:
                    labels[index] = decoded;
                    // Publishing here, after both slots are filled, means toString never sees a
                    // partly filled array.
                    decodedLabels = labels;
                    break;
                default:
                    labels[index] = decoded;
                    index = 1;
                    encoded = "";
                    step = 0;
                    continue;
            }
            break;
        }
    }
}
