/*
 * Holds one URL observation tied to node, BT and rule ids with a timestamp, plus two session
 * helper ids. The helper ids are marked transient, so Java serialization skips them. A static
 * block builds the toString labels once when the class loads, and toString places the fields
 * between those labels.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

public class TransientBTURLDataItem implements ITransientOperationResult {
	private static final long serialVersionUID = 1L;
	private String url;
    private long nodeId;
    private long btId;
    private long ruleId;
	private long timestamp;
    
    //helpers
    private transient String transientSessionOpId;
    /**
     * Both helper fields are transient, so after deserialization they come back null and must be
     * set again through their setters.
     */
    private transient String transientSessionId;

    /**
     * The static block fills this once; toString reads indexes 0 to 5, so the array must keep six
     * entries in the order toString expects.
     */
    private static final String[] LABELS;

    // the toString labels are stored masked and unmasked once on class load
    static {
        // Each character is XORed with a mask picked by its position modulo 5, so the five masks
        // repeat in a cycle; position 7, for example, uses the same mask as position 2. XOR with
        // the same mask undoes itself.
        String[] encoded = {"", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int mask;
                switch (pos % 5) {
                    case 0:
                        mask = 109;
                        break;
                    case 1:
                        mask = 113;
                        break;
                    case 2:
                        mask = 39;
                        break;
                    case 3:
                        mask = 12;
                        break;
                    default:
                        mask = 99;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ mask);
            }
            // intern() makes each decoded label share the JVM's pooled instance of an equal
            // string.
            decoded[index] = new String(chars).intern();
        }
        LABELS = decoded;
    }
    

	public TransientBTURLDataItem() {
	}
    
    
    
    public String getTransientSessionOpId() {
        return transientSessionOpId;
    }
    public void setTransientSessionOpId(String transientSessionOpId) {
        this.transientSessionOpId = transientSessionOpId;
    }
    public String getTransientSessionId() {
        return transientSessionId;
    }
    public void setTransientSessionId(String transientSessionId) {
        this.transientSessionId = transientSessionId;
    }
    
    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public long getNodeId() {
        return nodeId;
    }
    public void setNodeId(long nodeId) {
        this.nodeId = nodeId;
    }
    public long getBtId() {
        return btId;
    }
    public void setBtId(long btId) {
        this.btId = btId;
    }
    public long getRuleId() {
        return ruleId;
    }
    public void setRuleId(long ruleId) {
        this.ruleId = ruleId;
    }



	public long getTimestamp() {
		return timestamp;
	}



	@Override
	public String toString() {
		// The labels are used out of array order (4, 2, 3, 1, 0, 5); ruleId does not appear in the
		// output, and null string fields print as "null".
		return LABELS[4] + url + '\'' +
				LABELS[2] + nodeId +
				LABELS[3] + btId +
				LABELS[1] + timestamp +
				LABELS[0] + transientSessionOpId + '\'' +
				LABELS[5] + transientSessionId + '\'' +
				'}';
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
