/*
 * Gives AbstractTransactionMonitor the PHP WordPress business-transaction and entry-point types.
 * It also supplies an agent name decoded once at class load. Its config source comes from
 * PhpWordpressRuleHandler.getInstance, not from a new detector, so each call returns whatever
 * instance getInstance hands back.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.protocol.AgentDetector;
import com.fenvetra.protocol.PhpWordpressRuleHandler;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

public final class WordPressTransactionMonitor extends AbstractTransactionMonitor
{
    private static final String AGENT_NAME;
    
    // The name is stored XOR-masked with a five-value key and decoded at class load.
    static {
        char[] toCharArray = "".toCharArray();
        int i = 0;
        int length = toCharArray.length;
        while (true) {
            if (length <= i) {
                break;
            }
            final char c = toCharArray[i];
            int n;
            // The key slot cycles by index mod 5; for example, index 8 gives 8 % 5 = 3 and so uses
            // 28.
            switch (i % 5) {
                case 0: {
                    n = 127;
                    break;
                }
                case 1: {
                    n = 20;
                    break;
                }
                case 2: {
                    n = 111;
                    break;
                }
                case 3: {
                    n = 28;
                    break;
                }
                default: {
                    n = 84;
                    break;
                }
            }
            toCharArray[i] = (char)(c ^ n);
            ++i;
        }
        // Assigned once during static initialization and interned, so getAgentName always returns
        // the same instance.
        AGENT_NAME = new String(toCharArray).intern();
    }
    
    public WordPressTransactionMonitor() {
        super(BusinessTransactionType.PHP_WORDPRESS, TransactionEntryPointType.PHP_WORDPRESS);
    }
    
    @Override
    protected String getAgentName() {
        return WordPressTransactionMonitor.AGENT_NAME;
    }
    
    @Override
    protected AgentDetector getConfigSource() {
        // Delegates to getInstance instead of constructing a detector as the other PHP monitors
        // do.
        return PhpWordpressRuleHandler.getInstance();
    }
}
