/*
 * A logger-message error identified by a numeric id and message text. The source name serves both
 * as the summary suffix and as the string that matchesAny tests. The signature joins id and
 * message, and the summary joins message and source, each with a separator from texts.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.AbstractMessageError;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

import java.util.Set;

public class LoggerMessageError extends AbstractMessageError {

    public static final String key = decode("");
	private String message;
    private int identifier = 0;
    private static final String[] texts;

    static {
        String[] temp = new String[2];
        int idx = 0;
        temp[idx++] = decode("");
        temp[idx++] = decode("");

        texts = temp;
    }

    public LoggerMessageError(String msg, String source, String target, int id) {
        super(source);
        this.target = target;
        // The inherited source and target fields are assigned here, after the superclass
        // constructor has already received source.
        this.source = source;
        message = msg;
        identifier = id;
    }

    @Override
    public ErrorType getErrorType() {
        return ErrorType.LOGGER_MESSAGE;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String getSignature() {
    	StringBuilder builder = new StringBuilder();
    	// For id 7 and the message disk full, the result is 7, then the texts[0] separator, then
    	// disk full; a null message appends the text null.
    	builder.append(identifier);
    	builder.append(texts[0]);
    	builder.append(message);
    	return builder.toString();
    }

    @Override
    public String getSummary() {
        // Computed once and cached in the inherited field; two threads racing here each build an
        // equal string, so callers get the same text either way.
        if (cachedSummary == null) {
            StringBuilder builder = new StringBuilder(128);
            builder.append(message);
            builder.append(texts[1]);
            builder.append(source);
            cachedSummary = builder.toString();
        }
        return cachedSummary;
    }

    public boolean matchesAny(Set<StringMatch> matches) {
    	boolean shortCircuit = DynamicRulesManager_Factory.shortCircuit;
        // An empty set gives false.
        for (StringMatch match : matches) {
            if (match.matchString(source)) {
                return true;
            }
            // With shortCircuit on, only the first element in the set's iteration order is tested.
            if (shortCircuit) {
        		break;
        	}
        }
        return false;
    }

    // Strings are stored XOR-masked with a repeating five-value key.
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 24;
                    break;
                case 1:
                    mask = 66;
                    break;
                case 2:
                    mask = 4;
                    break;
                case 3:
                    mask = 93;
                    break;
                default:
                    mask = 85;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

}
