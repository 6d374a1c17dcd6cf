/*
 * Combines the match parts for a JMS message: a correlation ID string match, an array of message
 * property matches, a destination match and a message content match, each set independently and
 * each allowed to be null. equals and hashCode treat a null part alike on both sides, handling the
 * array through NullSafeEquals.arraysEqual and ArrayFormatter.hashOf and the other parts through
 * their own equals and hashCode. Unlike the part classes, the hash is recomputed on every call, so
 * setter changes take effect at once.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms;

import com.fenvetra.ee.util.collections.ArrayFormatter;
import com.fenvetra.ee.util.collections.NullSafeEquals;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

/**
 * Match rule for JMS messages, built from the correlation ID, the message
 * properties, the destination and the message content.
 */
public class MessageMatchRule extends IMatchPointRule {
    private static final long serialVersionUID = -970772944362844002L;

    /**
     * JMSCorrelationID header property
     */
    private StringMatch jmsCorrelationID;
    /**
     * Message properties
     */
    private MessagePropertyMatchData[] messageProperties;
    /**
     * Destination of the message
     */
    private DestinationMatchData destination;
    /**
     * Message body
     */
    private MessageContentMatchData messageContent;

    public StringMatch getJmsCorrelationID() {
        return jmsCorrelationID;
    }

    public void setJmsCorrelationID(StringMatch jmsCorrelationID) {
        this.jmsCorrelationID = jmsCorrelationID;
    }

    public MessagePropertyMatchData[] getMessageProperties() {
        return messageProperties;
    }

    public void setMessageProperties(MessagePropertyMatchData[] messageProperties) {
        this.messageProperties = messageProperties;
    }

    public DestinationMatchData getDestination() {
        return destination;
    }

    public void setDestination(DestinationMatchData destination) {
        this.destination = destination;
    }

    public MessageContentMatchData getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(MessageContentMatchData messageContent) {
        this.messageContent = messageContent;
    }

    @Override
    public boolean equals(Object obj) {
        // Any object that is not a MessageMatchRule, including null, is unequal; fields inherited
        // from IMatchPointRule are not compared here.
        if (!(obj instanceof MessageMatchRule)) {
            return false;
        }

        MessageMatchRule that = (MessageMatchRule) obj;

        // Short-circuits left to right, so a differing correlation ID stops the comparison before
        // the property array is walked.
        return safeEquals(this.jmsCorrelationID, that.getJmsCorrelationID())
                && NullSafeEquals.arraysEqual(this.messageProperties, that.getMessageProperties())
                && safeEquals(this.destination, that.getDestination())
                && safeEquals(messageContent, that.getMessageContent());
    }

    @Override
    public int hashCode() {
        // Starting at 0 with a multiplier of 31, each null part adds 0; with only the destination
        // set (hash d) the four steps give 0, 0, d, then 31 * d.
        int hash = 0;
        hash = 31 * hash + (jmsCorrelationID != null ? jmsCorrelationID.hashCode() : 0);
        // The array goes through ArrayFormatter.hashOf instead of the array's own identity-based
        // hashCode.
        hash = 31 * hash + (messageProperties != null ? ArrayFormatter.hashOf(messageProperties) : 0);
        hash = 31 * hash + (destination != null ? destination.hashCode() : 0);
        hash = 31 * hash + (messageContent != null ? messageContent.hashCode() : 0);
        return hash;
    }

    /**
     * Treats two nulls as equal, a null against a non-null as unequal, and otherwise defers to
     * o.equals(o1).
     */
    private boolean safeEquals(Object o, Object o1) {
        if (o == null) {
            if (o1 != null) {
                return false;
            }
        } else if (!o.equals(o1)) {
            return false;
        }
        return true;
    }

    /**
     * Indexed by toString: entry 0 precedes the destination, entry 1 the content and entry 2 each
     * message property.
     */
    private static final String[] toStringLabels = new String[]{decode(""), decode(""), decode("")};

    // Restores an XOR-masked string constant.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 62;
                    break;
                case 1:
                    key = 82;
                    break;
                case 2:
                    key = 74;
                    break;
                case 3:
                    key = 18;
                    break;
                default:
                    key = 122;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // The property array may be null, in which case no property entries are written.
        if (getMessageProperties() != null) {
            for (MessagePropertyMatchData matchData : getMessageProperties()) {
                builder.append(toStringLabels[2]).append(matchData).append("");
            }
        }
        // The correlation ID is not written; destination and content print as "null" when unset.
        builder.append(toStringLabels[0]).append(destination).append("");
        builder.append(toStringLabels[1]).append(getMessageContent()).append("");
        return builder.toString();
    }
}
