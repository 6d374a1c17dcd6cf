/*
 * Holds a custom metric's query text and config id on top of the id and name kept by
 * AConfigObject. equals and hashCode use the same four fields (id, name, configId, queryText), so
 * equal objects always share a hash code. toString places those fields between labels that the
 * static initializer writes into a four-slot array at class load, which completes before any
 * instance method can run.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

import com.appdynamics.InstrumentationHint;
import com.fenvetra.ee.controller.api.dto.AConfigObject;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;

@InstrumentationHint(enabled = true)
@ProtoIgnore
public class CustomMetric extends AConfigObject {
    private static final long serialVersionUID = 1L;
    private String queryText;
    private long configId;
    /**
     * Filled slot by slot at class load. toString reads the slots in the order 0, 2, 3, 1.
     */
    private static final String[] labels;

    public CustomMetric() {
    }

    /**
     * Sets id and name through the inherited setters and assigns the other two fields directly.
     */
    public CustomMetric(long id, String name, String queryText, long configId) {
        this.setId(id);
        this.setName(name);
        this.queryText = queryText;
        this.configId = configId;
    }

    public String getQueryText() {
        return this.queryText;
    }

    public void setQueryText(String queryText) {
        this.queryText = queryText;
    }

    public long getConfigId() {
        return this.configId;
    }

    public void setConfigId(long configId) {
        this.configId = configId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(labels[0]);
        sb.append(labels[2]).append(this.getName());
        sb.append(labels[3]).append(this.queryText);
        sb.append(labels[1]).append(this.configId);
        // The closing brace follows configId, the last value appended.
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a CustomMetric, which keeps
        // equals symmetric.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        CustomMetric that = (CustomMetric)o;
        // Compares the inherited id and name directly instead of calling super.equals.
        if (this.getId() != that.getId()) {
            return false;
        }
        if (this.getName() != null ? !this.getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (this.configId != that.configId) {
            return false;
        }
        return this.queryText != null ? this.queryText.equals(that.queryText) : that.queryText == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high half into its low half. For id
        // 4294967297 (0x100000001), the XOR gives 0x100000000, which casts to 0.
        int result = (int)(this.getId() ^ this.getId() >>> 32);
        // A null name contributes 0, consistent with equals treating two null names as equal.
        result = 31 * result + (this.getName() != null ? this.getName().hashCode() : 0);
        result = 31 * result + (this.queryText != null ? this.queryText.hashCode() : 0);
        result = 31 * result + (int)(this.configId ^ this.configId >>> 32);
        return result;
    }

    static {
        String[] decoded = new String[4];
        String[] target = decoded;
        int slot = 0;
        String encodedText = "";
        // -1 matches no case, so the first pass runs the default branch and fills slot 0. Stages
        // 0, 1 and 2 then fill slots 1, 2 and 3.
        int nextStage = -1;
        // Decodes the obfuscated labels with a rotating XOR key.
        while (true) {
            int stage = nextStage;
            char[] chars = encodedText.toCharArray();
            for (int index = 0; index < chars.length; index++) {
                char c = chars[index];
                int key;
                switch (index % 5) {
                    case 0: {
                        key = 19;
                        break;
                    }
                    case 1: {
                        key = 113;
                        break;
                    }
                    case 2: {
                        key = 73;
                        break;
                    }
                    case 3: {
                        key = 75;
                        break;
                    }
                    default: {
                        key = 58;
                    }
                }
                chars[index] = (char) (c ^ key);
            }
            // Each pass XORs encodedText; the switch then stores the result and prepares the next
            // slot and stage.
            String label = new String(chars).intern();
            switch (stage) {
                case 0: {
                    target[slot] = label;
                    target = decoded;
                    slot = 2;
                    encodedText = "";
                    nextStage = 1;
                    continue;
                }
                case 1: {
                    target[slot] = label;
                    target = decoded;
                    slot = 3;
                    encodedText = "";
                    nextStage = 2;
                    continue;
                }
                case 2: {
                    target[slot] = label;
                    // Slot 3 is the last one, so only now is the array assigned to labels before
                    // the loop exits.
                    labels = decoded;
                    break;
                }
                default: {
                    target[slot] = label;
                    target = decoded;
                    slot = 1;
                    encodedText = "";
                    nextStage = 0;
                    continue;
                }
            }
            // Reached only from case 2, because every other case continues the loop.
            break;
        }
    }
}
