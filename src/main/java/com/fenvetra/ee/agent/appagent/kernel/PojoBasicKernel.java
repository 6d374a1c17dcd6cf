/*
 * Provides a plain POJO kernel that reports POJO as both its entry-point and business-transaction
 * type and supplies BciEngineAgentSettings as defaults. Unlike the other kernels here it extends
 * AbstractAgentAdapter directly, so it registers no EUM counter names of its own. Its description
 * is unmasked once at class load, and thread creation is delegated to the transaction context.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineAgentSettings;
import com.fenvetra.ee.agent.util.AgentSettings;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

public class PojoBasicKernel extends AbstractAgentAdapter {

    @Override
    public AgentSettings getDefaultSettings() {
        // A new settings object is built on each call, so callers do not share one instance.
        return new BciEngineAgentSettings();
    }

    @Override
    public BusinessTransactionType getBusinessTransactionType() {
        return BusinessTransactionType.POJO;
    }

    @Override
    public TransactionEntryPointType getEntryPointType() {
        return TransactionEntryPointType.POJO;
    }

    /**
     * Although declared after the methods above, this static field is set when the class
     * initializes, before any instance method can read it.
     */
    private static final String kernelName = decode("");

    // Strings are stored XOR-masked; each char is unmasked with a value chosen by its position.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            // The mask cycles every five positions: index 4 and index 9 both fall to the default
            // and use 87.
            switch (i % 5) {
                case 0:
                    mask = 121;
                    break;
                case 1:
                    mask = 58;
                    break;
                case 2:
                    mask = 21;
                    break;
                case 3:
                    mask = 120;
                    break;
                default:
                    mask = 87;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    @Override
    public Thread createThread(TransactionContext2 context) {
        return context.createThread();
    }

    @Override
    public String getDescription() {
        return kernelName;
    }
}
