/*
 * Records a database module tied to a server by dbServerId on top of AConfigObject's fields.
 * toString wraps the id and the parent's string in three labels built at class load. The class
 * declares no constructor, so only the implicit no-argument one exists and dbServerId stays 0
 * until set.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

import com.appdynamics.InstrumentationHint;
import com.fenvetra.ee.controller.api.dto.AConfigObject;

@InstrumentationHint(enabled = true)
public class DBModule
extends AConfigObject {
    private static final long serialVersionUID = 1L;
    private long dbServerId;
    /**
     * Three slots, filled 0, 1, 2 by the static initializer. toString reads them in the order 1,
     * 0, 2.
     */
    private static final String[] labels;

    public long getDbServerId() {
        return this.dbServerId;
    }

    public void setDbServerId(long dbServerId) {
        this.dbServerId = dbServerId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(labels[1]);
        sb.append(labels[0]).append(this.dbServerId);
        sb.append(labels[2]);
        // The parent's text is appended after the last label.
        sb.append(super.toString());
        return sb.toString();
    }

    static {
        String[] decoded = new String[3];
        String[] target = decoded;
        int slot = 0;
        String encodedText = "";
        // Starting at -1 sends the first pass to the default branch, which fills slot 0. Stage 0
        // fills slot 1, and stage 1 fills slot 2.
        int nextStage = -1;
        // Decodes the obfuscated labels with a rotating XOR key.
        while (true) {
            int stage = nextStage;
            char[] chars = encodedText.toCharArray();
            // The key cycles every five chars: index 6 gives 6 % 5 = 1, which selects 38.
            for (int index = 0; index < chars.length; index++) {
                char c = chars[index];
                int key;
                switch (index % 5) {
                    case 0: {
                        key = 121;
                        break;
                    }
                    case 1: {
                        key = 38;
                        break;
                    }
                    case 2: {
                        key = 108;
                        break;
                    }
                    case 3: {
                        key = 117;
                        break;
                    }
                    default: {
                        key = 124;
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
                    // Assigned only once slot 2 holds its value. The loop ends at the break after
                    // the switch.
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
            // Reached only from case 1, because the default and case 0 branches continue.
            break;
        }
    }
}
