/*
 * Describes how a JMS message body is matched: a message type plus either an array of property
 * matches for MAP messages or a string match for TEXT messages. equals compares only the payload
 * that belongs to the chosen type, while hashCode mixes in all three fields and caches the result
 * on its first call. Objects are filled through setters only.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms;

import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

public class MessageContentMatchData implements SingularitySerializable {
    private static final long serialVersionUID = -586939554824469935L;

    private MessageType messageMatchType;

    private MessagePropertyMatchData[] mapMessageMatchData;

    private StringMatch textMessageMatchData;

    /**
     * Null until hashCode first runs; transient, so left out of default serialization, and the
     * setters never clear it.
     */
    private transient Integer hashCode;

    public void setMapMessageMatchData(MessagePropertyMatchData[] mapMessageMatchData) {
        this.mapMessageMatchData = mapMessageMatchData;
    }

    public void setTextMessageMatchData(StringMatch textMessageMatchData) {
        this.textMessageMatchData = textMessageMatchData;
    }

    public MessagePropertyMatchData[] getMapMessageMatchData() {

        return mapMessageMatchData;
    }

    public StringMatch getTextMessageMatchData() {
        return textMessageMatchData;
    }

    public MessageType getMessageMatchType() {
        return messageMatchType;
    }

    public void setMessageMatchType(MessageType messageType) {
        this.messageMatchType = messageType;
    }

    @Override
    public int hashCode() {
        if(hashCode == null){
            // The array is hashed through CollectionUtils.asCollection rather than directly, since
            // an array's own hashCode is identity-based.
            hashCode = calculateHashCode(messageMatchType, CollectionUtils.asCollection(mapMessageMatchData), textMessageMatchData);
        }
        return hashCode;
    }

    /**
     * Starts at 17 and, for each non-null value, multiplies by 37 and adds its hash; for two
     * non-null values with hashes a and b the result is 37 * (37 * 17 + a) + b = 23273 + 37a + b,
     * wrapping on int overflow.
     */
    private static int calculateHashCode(Object... objects) {
        int result = 17;
        for (Object object : objects) {
            if (object != null) {
                result = 37 * result + object.hashCode();
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof MessageContentMatchData)){
            return false;
        }
        MessageContentMatchData that = (MessageContentMatchData) obj;
        // A type mismatch is decided first; the type is compared by identity.
        if(this.messageMatchType != that.getMessageMatchType()){
            return false;
        }
        if(this.messageMatchType == MessageType.TEXT){
            // For TEXT only the text match is compared and the map array is ignored; this side's
            // text match must be non-null.
            return this.textMessageMatchData.equals(that.getTextMessageMatchData());
        }
        // For MAP only the arrays are compared, via CollectionUtils.arrayEquals; any other type,
        // including a null type on both sides, yields false.
        return this.messageMatchType == MessageType.MAP
                && CollectionUtils.arrayEquals(this.mapMessageMatchData, that.getMapMessageMatchData());
    }

    private static final String toStringPrefix = decode("");

    // Restores an XOR-masked string constant.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 108;
                    break;
                case 1:
                    key = 89;
                    break;
                case 2:
                    key = 71;
                    break;
                case 3:
                    key = 55;
                    break;
                default:
                    key = 125;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    @Override
    public String toString() {
        // Prints the type and the text match only; the map array is not included.
        return toStringPrefix + messageMatchType + "" + textMessageMatchData;
    }
}
