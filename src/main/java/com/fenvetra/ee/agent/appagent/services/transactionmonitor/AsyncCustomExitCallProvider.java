/*
 * Builds the exit call key for an asynchronous custom exit. The key wraps a CUSTOM_ASYNC exit call
 * info whose one property maps a class-level key string to the call name given to the constructor.
 * Each call to getExitCallKey builds a new map and key. When the shared asyncToggleEnabled flag in
 * DynamicRulesManager_Factory is set, the call also flips the shared toggleState flag.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallKey;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallInfoProvider;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides the exit call info of an asynchronous custom exit call.
 */
public class AsyncCustomExitCallProvider implements ExitCallInfoProvider {
	private static final String asyncKey;
    private String callName;

    public AsyncCustomExitCallProvider(String callName)
    {
        this.callName = callName;
    }

    @Override
    public boolean isApplicable()
    {
        // Applies unconditionally, because no state is checked.
        return true;
    }

    @Override
    public ExitCallKey getExitCallKey()
    {
        // The flag is read once before the key is built, so whether toggleState flips depends on
        // its value at entry.
        final boolean toggleEnabled = DynamicRulesManager_Factory.asyncToggleEnabled;
        final Map<String,String> props = new HashMap<String,String>();
        props.put(asyncKey, callName);
        ExitCallKey exitCallKey = new ExitCallKey(new ExitCallInfo(TransactionExitPointType.CUSTOM_ASYNC, props));
        
        if (toggleEnabled) {
        	DynamicRulesManager_Factory.toggleState = !DynamicRulesManager_Factory.toggleState;
        }
        
		return exitCallKey;
    }
    
    static {
    	// Builds asyncKey at class load by XOR-ing each character with a key picked by its index
    	// modulo 5 (index 6 uses case 1), then interning the result.
    	char[] chars = "".toCharArray();
        for (int times = chars.length, index = 0; times > index; ++index) {
            char c = chars[index];
            switch (index % 5) {
                default:
                    c ^= '/';
                    break;
                case 0:
                    c ^= '\u0013';
                    break;
                case 1:
                    c ^= '\u0015';
                    break;
                case 2:
                    c ^= ')';
                    break;
                case 3:
                    c ^= '7';
                    break;
            }
            chars[index] = c;
        }
        asyncKey = new String(chars).intern();
    }
}
