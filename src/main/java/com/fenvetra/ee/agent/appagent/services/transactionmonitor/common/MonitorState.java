/*
 * Holds a transaction context, a business transaction and an arbitrary payload for one monitored
 * transaction. Each sits in a volatile field, so a value set on one thread is visible to other
 * threads that read it. Callers fill the fields through the setters and read them back through the
 * getters; release clears all three, and toString prints them between fixed label strings.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

public class MonitorState {
    private volatile TransactionContext2 interceptor;
    private volatile BusinessTransaction2 listener;
    private volatile Object payload;

    // text used by toString, kept XOR-encoded and decoded when the class is loaded
    private static final String[] messages = {decode(""), decode(""), decode("")};

    /**
     * Same scheme as the text decoding elsewhere, with a different set of five keys applied by
     * index modulo 5.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 22;
                    break;
                case 1:
                    key = 8;
                    break;
                case 2:
                    key = 41;
                    break;
                case 3:
                    key = 74;
                    break;
                default:
                    key = 103;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

	public TransactionContext2 getInterceptor() {
		return interceptor;
	}

	public void setInterceptor(TransactionContext2 interceptor) {
		this.interceptor = interceptor;
	}

	public BusinessTransaction2 getListener() {
		return listener;
	}

	public void setListener(BusinessTransaction2 listener) {
		this.listener = listener;
	}
	
	public Object getPayload() {
		return payload;
	}

	public void setPayload(Object payload) {
		this.payload = payload;
	}

	/** Lets go of the context, transaction and payload once the correlated transaction was picked up. */
	public void release() {
		// After release every getter returns null, so code reading this state later must handle
		// null.
		interceptor = null;
		listener = null;
		payload = null;
	}

	@Override
	public String toString() {
		// String concatenation turns null fields into the text null, so this works before the
		// setters run and after release.
		return messages[1] + 
			interceptor + 
			messages[0] + listener + 
			messages[2] + payload + 
		'}';
	}

}
