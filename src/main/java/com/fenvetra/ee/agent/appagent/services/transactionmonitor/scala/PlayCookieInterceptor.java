/*
 * Copies the Play cookie entries stored on the active transaction onto the additionalData object
 * when the intercepted method ends, but only while the EUM configuration registry reports
 * monitoring enabled. The begin hook does nothing: shouldPassParamsToOnMethodBegin returns false
 * and onMethodBeginTracked returns null. All work happens in onMethodEndTracked, which
 * shouldCallOnMethodEnd and shouldPassReturnValueToOnMethodEnd ask the engine to call with the
 * return value. The transaction monitor is fetched from AgentContext once per instance and asked
 * for the active transaction on each end call.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MetadataEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.RequestDataStoreMetadataType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EumConfigRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.RequestDataHolder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Interceptor for Play responses: when EUM is enabled, hands the Play cookies stored for the
 * current transaction to the value returned by the intercepted method.
 */
public class PlayCookieInterceptor extends AbstractInterceptor
{
    private static final Logger log = Logger.getLogger($(""));

    /**
     * Interceptor Metadata
     */
    private static final String nameText =  $("");
    private static final String descriptionText = $("");
    /**
     * The id is the ordinal of the PlayResponseInterceptor constant in the registry's Id enum, so
     * reordering that enum changes the value this interceptor reports.
     */
    private static final int interceptorId = FastInterceptorClassRegistry.Id.PlayResponseInterceptor.ordinal();

    private final TransactionMonitor transactionMonitor = AgentContext.getTransactionMonitor();

    // Strings are stored XOR-encoded with a five-character key.
    private static String $(String encoded) {
        // Each character is XORed with one of five keys chosen by its index modulo 5; indexes 0, 5
        // and 10 share a key, and index 7 uses the remainder-2 key. The result is interned, so
        // equal decoded strings share one instance.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 25;
                    break;
                case 1:
                    key = 27;
                    break;
                case 2:
                    key = 106;
                    break;
                case 3:
                    key = 119;
                    break;
                default:
                    key = 10;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    public boolean shouldPassParamsToOnMethodBegin() {
        return false;
    }

    public Object onMethodBeginTracked(Object returnValue, String className, String methodName, Object[] operandStack, int localVarsCount) {
        return null;
    }

    @Override
    public String getName()
    {
        return nameText;
    }

    public String getDescription()
    {
        return descriptionText;
    }

    /**
     * Each early return leaves additionalData untouched: EUM off, no active transaction, or no
     * PLAYCOOKIES metadata on it.
     */
    public void onMethodEndTracked(Object returnValue, Object invokingObj, String className, String methodName, Object[] operandStack, Throwable throwable, Object additionalData, int localVarsCount) {

        // if EUM monitoring is not enabled, skip this
        if (!EumConfigRegistry.getInstance().isEnabled()) {
            return;
        }

        TransactionContext2 transactionContext = transactionMonitor.getActiveTransaction();

        if (transactionContext == null) {
            return;
        }

        MetadataEntry metricSource = transactionContext.getMetadata(RequestDataStoreMetadataType.PLAYCOOKIES);

        if (metricSource != null) {
            // RequestDataHolder receives the entries and additionalData as the target; returnValue
            // is not read here.
            RequestDataHolder.pushEntriesTo(metricSource.getEntries(), additionalData);
        }
    }

    public boolean shouldCallOnMethodEnd() {
        return true;
    }

    public boolean shouldPassReturnValueToOnMethodEnd() {
        return true;
    }

    public int getInterceptorId() {
        return interceptorId;
    }
}
