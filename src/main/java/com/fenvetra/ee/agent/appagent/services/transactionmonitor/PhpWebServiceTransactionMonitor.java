/*
 * Gives AbstractTransactionMonitor the PHP web service business-transaction and entry-point types.
 * It also supplies an agent name decoded once when the class loads, and a new
 * PhpWebServiceAgentDetector on each getConfigSource call.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.protocol.AgentDetector;
import com.fenvetra.protocol.PhpWebServiceAgentDetector;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

public class PhpWebServiceTransactionMonitor extends AbstractTransactionMonitor
{
    private static final String AGENT_NAME;
    
    // The name is stored XOR-masked with a five-value key and decoded at class load.
    static {
        // Each character is XORed with the key slot chosen by its index mod 5; for example, index
        // 5 wraps back to slot 0 and uses 36.
        char[] toCharArray = "".toCharArray();
        int i = 0;
        int length = toCharArray.length;
        while (true) {
            if (length <= i) {
                break;
            }
            final char c = toCharArray[i];
            int n;
            switch (i % 5) {
                case 0: {
                    n = 36;
                    break;
                }
                case 1: {
                    n = 94;
                    break;
                }
                case 2: {
                    n = 119;
                    break;
                }
                case 3: {
                    n = 91;
                    break;
                }
                default: {
                    n = 24;
                    break;
                }
            }
            toCharArray[i] = (char)(c ^ n);
            ++i;
        }
        // The interned result is assigned once, so every getAgentName call returns the same
        // instance.
        AGENT_NAME = new String(toCharArray).intern();
    }
    
    public PhpWebServiceTransactionMonitor() {
        super(BusinessTransactionType.PHP_WEB_SERVICE, TransactionEntryPointType.PHP_WEB_SERVICE);
    }
    
    @Override
    protected String getAgentName() {
        return PhpWebServiceTransactionMonitor.AGENT_NAME;
    }
    
    @Override
    protected AgentDetector getConfigSource() {
        // Each call builds a new detector rather than reusing a shared one.
        return new PhpWebServiceAgentDetector();
    }
}
