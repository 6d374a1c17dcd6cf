/*
 * Plugs POJO transactions into the shared discovery base class. It reports POJO as both the
 * business transaction type and the entry point type. It supplies one TransactionRuleMatcher as
 * the match-point filter.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionDiscovery;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Transaction discovery for POJO business transactions.
 */
public class PojoBusinessTransactionMonitor extends AbstractTransactionDiscovery {

    /**
     * The matcher is created once in the constructor and returned unchanged by every
     * getCallContext call, so all callers share this single instance.
     */
    private MatchPointFilter entryPointDelegate;

    public PojoBusinessTransactionMonitor(AgentContext agentContext) {
        super(agentContext);
        this.entryPointDelegate = new TransactionRuleMatcher();
    }

    /* (non-Javadoc)
    * @see com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionDiscovery#getBusinessTransactionType()
    */
    @Override
    protected BusinessTransactionType getBusinessTransactionType() {
        return BusinessTransactionType.POJO;
    }

    @Override
    protected TransactionEntryPointType getEntryPointType() {
        return TransactionEntryPointType.POJO;
    }

    @Override
    protected MatchPointFilter getCallContext() {
        return this.entryPointDelegate;
    }

    @Override
    protected boolean isTransactionMatch(SwitchableRule currentTransactionRule) {
        return false;
    }

    private static final Logger logger4 = Logger.getLogger(decode(""));

    // Decodes an obfuscated string constant.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // Each character is XORed with one of five keys chosen by its index mod 5. For
            // example, index 7 gives 7 % 5 = 2, which selects the third key.
            switch (i % 5) {
                case 0:
                    key = 101;
                    break;
                case 1:
                    key = 120;
                    break;
                case 2:
                    key = 54;
                    break;
                case 3:
                    key = 98;
                    break;
                default:
                    key = 37;
                    break;
            }
            // XOR is its own inverse, so passing a result through this routine again restores the
            // input.
            chars[i] = (char) (chars[i] ^ key);
        }
        // intern() returns the pooled instance, so equal results share one String object.
        return new String(chars).intern();
    }
}
