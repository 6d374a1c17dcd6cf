/*
 * Describes a database server record: node and config ids, role, type, backend ids and internal
 * name, on top of AConfigObject's fields. equals and hashCode both start with the parent's result
 * and then take in every field declared here, so equal objects hash alike, and backendIds is
 * compared and hashed by content. toString lays the fields out between seven labels that the
 * static initializer writes into an array at class load.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

import com.fenvetra.ee.controller.api.dto.AConfigObject;

import java.util.Arrays;

public class DBServer
extends AConfigObject {
    private static final long serialVersionUID = 1L;
    private long nodeId;
    private long configId;
    private DBServerRole role;
    private DBServerType type;
    /**
     * null after the no-argument constructor and empty after the full one. Arrays.equals,
     * Arrays.hashCode and Arrays.toString all accept null.
     */
    private long[] backendIds;
    private String internalName;
    /**
     * Seven slots, filled 0 through 6. toString reads them in the order 5, 1, 2, 0, 3, 4, 6.
     */
    private static final String[] labels;

    public DBServer() {
    }

    public DBServer(long id, String name, String internalName, long nodeId, long configId, DBServerRole role, DBServerType type) {
        this.setId(id);
        this.setName(name);
        this.internalName = internalName;
        this.nodeId = nodeId;
        this.configId = configId;
        this.role = role;
        this.type = type;
        // Starts as a zero-length array, so objects built by this constructor return an empty
        // array from getBackendIds rather than null.
        this.backendIds = new long[0];
    }

    public long getNodeId() {
        return this.nodeId;
    }

    public void setNodeId(long nodeId) {
        this.nodeId = nodeId;
    }

    public long getConfigId() {
        return this.configId;
    }

    public void setConfigId(long configId) {
        this.configId = configId;
    }

    public DBServerRole getRole() {
        return this.role;
    }

    public void setRole(DBServerRole role) {
        this.role = role;
    }

    public DBServerType getType() {
        return this.type;
    }

    public void setType(DBServerType type) {
        this.type = type;
    }

    /**
     * Returns the stored array itself, so writes into it change this object's equals and hashCode
     * results.
     */
    public long[] getBackendIds() {
        return this.backendIds;
    }

    public void setBackendIds(long[] backendIds) {
        // Keeps the caller's array reference without copying it.
        this.backendIds = backendIds;
    }

    public String getInternalName() {
        return this.internalName;
    }

    public void setInternalName(String internalName) {
        this.internalName = internalName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check keeps subclass instances unequal to a DBServer.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        // The parent's equality must pass before any field declared here is compared.
        if (!super.equals(o)) {
            return false;
        }
        DBServer dbServer = (DBServer)o;
        if (this.nodeId != dbServer.nodeId) {
            return false;
        }
        if (this.configId != dbServer.configId) {
            return false;
        }
        // role and type are compared by reference.
        if (this.role != dbServer.role) {
            return false;
        }
        if (this.type != dbServer.type) {
            return false;
        }
        // Compares element by element. Two null arrays are equal, but a null array and an empty
        // one are not.
        if (!Arrays.equals(this.backendIds, dbServer.backendIds)) {
            return false;
        }
        return this.internalName != null ? this.internalName.equals(dbServer.internalName) : dbServer.internalName == null;
    }

    @Override
    public int hashCode() {
        // Starts from the parent's hash, then folds in each field with multiplier 31, in the same
        // field order equals uses.
        int result = super.hashCode();
        // The high half is XORed into the low half. nodeId 4294967297 (0x100000001) gives
        // 0x100000000, which casts to 0.
        result = 31 * result + (int)(this.nodeId ^ this.nodeId >>> 32);
        result = 31 * result + (int)(this.configId ^ this.configId >>> 32);
        result = 31 * result + (this.role != null ? this.role.hashCode() : 0);
        result = 31 * result + (this.type != null ? this.type.hashCode() : 0);
        // A null array adds 0 while an empty one adds Arrays.hashCode's 1, matching equals keeping
        // the two apart.
        result = 31 * result + (this.backendIds != null ? Arrays.hashCode(this.backendIds) : 0);
        result = 31 * result + (this.internalName != null ? this.internalName.hashCode() : 0);
        return result;
    }

    public String toString() {
        // nodeId is appended right after labels[5] with no label in between.
        StringBuilder sb = new StringBuilder(labels[5]);
        sb.append(this.nodeId);
        sb.append(labels[1]).append(this.configId);
        sb.append(labels[2]).append(this.role);
        sb.append(labels[0]).append(this.type);
        // Arrays.toString prints the array's elements, or "null" for a null array.
        sb.append(labels[3]).append(Arrays.toString(this.backendIds));
        sb.append(labels[4]).append(this.internalName);
        // A single-quote char closes internalName before labels[6] and the parent's text.
        sb.append('\'').append(labels[6]).append(super.toString());
        return sb.toString();
    }

    static {
        String[] decoded = new String[7];
        String[] target = decoded;
        int slot = 0;
        String encodedText = "";
        // -1 matches no case, so the default branch fills slot 0 first. Stages 0 through 5 then
        // fill slots 1 through 6 in turn.
        int nextStage = -1;
        // Decodes the obfuscated labels with a rotating XOR key.
        while (true) {
            int stage = nextStage;
            char[] chars = encodedText.toCharArray();
            // The key is picked by index mod 5. Index 12 gives 12 % 5 = 2, which selects 11.
            for (int index = 0; index < chars.length; index++) {
                char c = chars[index];
                int key;
                switch (index % 5) {
                    case 0: {
                        key = 111;
                        break;
                    }
                    case 1: {
                        key = 117;
                        break;
                    }
                    case 2: {
                        key = 11;
                        break;
                    }
                    case 3: {
                        key = 65;
                        break;
                    }
                    default: {
                        key = 4;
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
                    target = decoded;
                    slot = 3;
                    encodedText = "";
                    nextStage = 2;
                    continue;
                }
                case 2: {
                    target[slot] = label;
                    target = decoded;
                    slot = 4;
                    encodedText = "";
                    nextStage = 3;
                    continue;
                }
                case 3: {
                    target[slot] = label;
                    target = decoded;
                    slot = 5;
                    encodedText = "";
                    nextStage = 4;
                    continue;
                }
                case 4: {
                    target[slot] = label;
                    target = decoded;
                    slot = 6;
                    encodedText = "";
                    nextStage = 5;
                    continue;
                }
                case 5: {
                    target[slot] = label;
                    // Slot 6 is the last one, so the array is published to labels only here.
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
            // Reached only from case 5, because every other case continues the loop.
            break;
        }
    }
}
