/*
 * Starts an async transaction when a method configured as a class/method demarcation ends inside a
 * current transaction. onMethodBeginTracked finds the current transaction record and loads its
 * async configs from the async config handler the first time, keyed by the record's sequence id.
 * It returns the record as the call context only when the record has demarcation configs.
 * onMethodEndTracked takes that record back and asks the async transaction handler to begin an
 * async transaction for the first matching config.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MethodDataExtractor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.AsyncTransactionConfig;
import com.fenvetra.ee.controller.api.dto.AsyncTransactionConfigType;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Iterator;

public class AsyncTransactionInterceptor extends AbstractInterceptor
{
    /**
     * An instance field can read the static messages table, because the static initializer has
     * finished before any instance is built.
     */
    private final Logger logger                      = Logger.getLogger(messages[2]);
    private static final String ASYNC_CONFIG_KEY;
    private static final String ASYNC_CONFIG_TYPE_KEY;
    /**
     * The agent context is captured once per interceptor, and every later lookup goes through this
     * instance.
     */
    private final AgentContext agentServices         = AgentLocator.getAgentContext();
    
    public Object onMethodBeginTracked(final Object o, final String className, final String methodName, final Object[] params, final int index) 
    {
        if (this.logger.isDebugEnabled()) {
            this.logger.debug(messages[5]);
        }
        TransactionRecord transactionRecord = this.getCurrentTransaction();
        // With no current transaction, the end callback receives null and does nothing.
        if (transactionRecord == null) {
            return null;
        }
        Object oo = null;
        // Configs are fetched only while the record's list is null, so later calls in the same
        // transaction reuse them. If no handler is registered, the list stays null and the fetch
        // is tried again on the next call.
        if (transactionRecord.getAsyncConfigs() == null) {
            final AsyncTransactionManager asyncTxManager = TransactionMonitorRegistry.getAsyncConfigHandler();
            if (asyncTxManager != null) {
                transactionRecord.setAsyncConfigs(asyncTxManager.getConfigsByTransactionId(transactionRecord.getSequenceId()));
            }
        }
        // Records without demarcation yield null, so the end callback skips them.
        if (transactionRecord.hasClassMethodDemarcation()) {
            oo = transactionRecord;
        }
        return oo;
    }
    
    private TransactionRecord getCurrentTransaction() 
    {
        TransactionRecord transactionRecord = null;
        final TransactionContext2 txc = this.agentServices.getCurrentTransaction();
        if (txc != null) {
            transactionRecord = txc.getTransactionRecord();
        }
        return transactionRecord;
    }
    
    public void onMethodEndTracked(final Object o1, final Object o2, final String className, final String methodName, final Object[] params, final Throwable t, final Object o3, final int index) 
    {
        if (this.logger.isDebugEnabled()) {
            this.logger.debug(messages[4]);
        }
        // The instanceof test also filters out the null returned by begin.
        if (!(o1 instanceof TransactionRecord)) {
            return;
        }
        final TransactionRecord transactionRecord = (TransactionRecord)o1;
        final Iterator iterator = transactionRecord.getAsyncConfigs().iterator();
        while (iterator.hasNext()) {
            final AsyncTransactionConfig asyncConfig = (AsyncTransactionConfig)iterator.next();
            if (asyncConfig.getConfigType() != AsyncTransactionConfigType.CLASS_METHOD_DEMARCATION) {
                continue;
            }
            // Matching sees the real target, parameters, thrown exception and return value, so a
            // definition can test any of them at method end.
            if (MethodDataExtractor.matchesDefinition(asyncConfig.getMethodDefinition(), o2, className, methodName, params, t, o3)) {
                final long delayMs = this.agentServices.getAsyncTransactionHandler().beginAsyncTransaction(transactionRecord, true);
                // A negative delay means the handler did not start an async transaction; the
                // method returns without logging.
                if (delayMs < 0L) {
                    return;
                }
                if (this.logger.isDebugEnabled()) {
                    final TransactionContext2 txc = this.agentServices.getCurrentTransaction();
                    if (txc != null) {
                        // Logs the current transaction's id together with the matching config.
                        this.logger.debug(String.format(messages[3], txc.getTransactionContext().getId(), asyncConfig));
                    }
                }
                // Only the first matching demarcation config is handled.
                return;
            }
        }
    }
    
    public int getInterceptorId() {
        return FastInterceptorClassRegistry.getAsyncTransactionInterceptorId();
    }
    
    @Override
    public String getName() {
        return this.messages[1];
    }
    
    /**
     * These three flags ask for parameters, the end callback and the return value, which the
     * end-time match against the method definition needs.
     */
    public boolean shouldPassParamsToOnMethodBegin() {
        return true;
    }
    
    public boolean shouldCallOnMethodEnd() {
        return true;
    }
    
    public boolean shouldPassReturnValueToOnMethodEnd() {
        return true;
    }
    
    public String getDescription() {
        return this.messages[0];
    }
    
    /**
     * Six slots filled by the static initializer and read by index for log text, getName and
     * getDescription.
     */
    private static final String[] messages;
    
    static {
        // Decodes the XOR-masked string constants: the first two fill the keys, the rest fill the message table.
        final String[] decoded = new String[6];
        String[] array = decoded;
        int x = 0;
        String tmp = "";
        int i = 5;
        String configTypeKey = null;
        String configKey = null;
        // Same eight-pass state machine over i as in the exit-point interceptor: 5 and 6 produce
        // the two keys, then the default branch and cases 0 to 4 fill slots 0 to 5, and case 4
        // breaks out.
        while (true) {
            final char[] buffer = tmp.toCharArray();
            for (int n = 0; n < buffer.length; ++n) {
                final int mask;
                // Each character is combined with one of five key values chosen by its position
                // modulo five.
                switch (n % 5) {
                    case 0:
                        mask = 55;
                        break;
                    case 1:
                        mask = 15;
                        break;
                    case 2:
                        mask = 43;
                        break;
                    case 3:
                        mask = 5;
                        break;
                    default:
                        mask = 90;
                        break;
                }
                buffer[n] = (char)(buffer[n] ^ mask);
            }
            final String string = new String(buffer).intern();
            switch (i) {
                default: {
                    array[x] = string;
                    array = decoded;
                    x = 1;
                    tmp = "";
                    i = 0;
                    continue;
                }
                case 0: {
                    array[x] = string;
                    array = decoded;
                    x = 2;
                    tmp = "";
                    i = 1;
                    continue;
                }
                case 1: {
                    array[x] = string;
                    array = decoded;
                    x = 3;
                    tmp = "";
                    i = 2;
                    continue;
                }
                case 2: {
                    array[x] = string;
                    array = decoded;
                    x = 4;
                    tmp = "";
                    i = 3;
                    continue;
                }
                case 3: {
                    array[x] = string;
                    array = decoded;
                    x = 5;
                    tmp = "";
                    i = 4;
                    continue;
                }
                case 4: {
                    array[x] = string;
                    break;
                }
                case 5: {
                    configTypeKey = string;
                    tmp = "";
                    i = 6;
                    continue;
                }
                case 6: {
                    configKey = string;
                    tmp = "";
                    i = -1;
                    continue;
                }
            }
            break;
        }
        // Assigned after the loop so each final field is written exactly once.
        ASYNC_CONFIG_TYPE_KEY = configTypeKey;
        ASYNC_CONFIG_KEY = configKey;
        messages = decoded;
    }
}
