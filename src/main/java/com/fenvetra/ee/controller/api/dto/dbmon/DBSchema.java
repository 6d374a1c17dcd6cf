/*
 * Records a database schema linked to a server by dbServerId, with id and name from AConfigObject.
 * toString joins three labels, the server id and the parent's string, and the labels are written
 * into a static array when the class loads.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

import com.appdynamics.InstrumentationHint;
import com.fenvetra.ee.controller.api.dto.AConfigObject;

@InstrumentationHint(enabled = true)
public class DBSchema
extends AConfigObject {
    private static final long serialVersionUID = 1L;
    private long dbServerId;
    /**
     * Filled 0, 1, 2 at class load and read by toString in that same order.
     */
    private static final String[] labels;

    public DBSchema() {
    }

    /**
     * Sets id and name through the inherited setters, then the server id directly.
     */
    public DBSchema(long id, String name, long dbServerId) {
        this.setId(id);
        this.setName(name);
        this.dbServerId = dbServerId;
    }

    public long getDbServerId() {
        return this.dbServerId;
    }

    public void setDbServerId(long dbServerId) {
        this.dbServerId = dbServerId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(labels[0]);
        sb.append(labels[1]).append(this.dbServerId);
        sb.append(labels[2]);
        // The parent's text follows the final label.
        sb.append(super.toString());
        return sb.toString();
    }

    static {
        String[] decoded = new String[3];
        String[] target = decoded;
        int slot = 0;
        String encodedText = "";
        // -1 routes the first pass to the default branch, which fills slot 0. Stage 0 fills slot
        // 1, and stage 1 fills slot 2.
        int nextStage = -1;
        // Decodes the obfuscated labels with a rotating XOR key.
        while (true) {
            int stage = nextStage;
            char[] chars = encodedText.toCharArray();
            // The key depends on index mod 5. Index 4 and index 9 both take the default key, 23.
            for (int index = 0; index < chars.length; index++) {
                char c = chars[index];
                int key;
                switch (index % 5) {
                    case 0: {
                        key = 99;
                        break;
                    }
                    case 1: {
                        key = 121;
                        break;
                    }
                    case 2: {
                        key = 6;
                        break;
                    }
                    case 3: {
                        key = 118;
                        break;
                    }
                    default: {
                        key = 23;
                    }
                }
                chars[index] = (char) (c ^ key);
            }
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
                    // The last slot is written here, and only then is the array assigned to
                    // labels.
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
            // Reached only from case 1, because the other branches continue the loop.
            break;
        }
    }
}
