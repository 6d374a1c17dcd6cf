/*
 * Starts a POJO business transaction at an instrumented method. On entry it registers a POJO match
 * point with the transaction monitor and reads back the business transaction. If one is present,
 * it stamps it with the current clock time and with this interceptor. It always returns the byte
 * flag 1 as its marker.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.AbstractPojoInterceptor;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.classpath.util.Clock;

public class PojoEntryPointInterceptor extends AbstractPojoInterceptor {
    private static final String nameText = decode("");
    private static final String descriptionText = decode("");
    private static final String[] strings = new String[] { decode(""), decode(""), decode(""), decode(""), decode("") };
    /**
     * The id is the ordinal of CustomCorrelationMarkerInterceptor in the registry enum.
     */
    private static final int interceptorId = FastInterceptorClassRegistry.Id.CustomCorrelationMarkerInterceptor.ordinal();

    // Decodes an obfuscated string constant with a five-character XOR key.
    private static String decode(String text) {
        char[] chars = text.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 22;
                    break;
                case 1:
                    key = 90;
                    break;
                case 2:
                    key = 43;
                    break;
                case 3:
                    key = 54;
                    break;
                default:
                    key = 8;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    public int getInterceptorId() {
        return interceptorId;
    }

    @Override
    public Object onMethodBeginTracked(Object object, String className, String methodName, Object[] params, int rule) {
        if (logger.isDebugEnabled()) {
            // This logs the current transaction and interception state as they stand before the
            // match point is registered.
            logger.debug(strings[3] + AgentContext.getTransactionMonitor().getCurrentTransaction() + strings[4] + AgentContext.getTransactionMonitor().getInterceptionState());
        }
        // The match point is registered with POJO entry and transaction types and with a null rule
        // and name.
        AgentContext.getTransactionMonitor().addMatchPointRule(TransactionEntryPointType.POJO, BusinessTransactionType.POJO, (IMatchPointRule) null, (String) null);
        // The transaction is read after registration. If none is present, no start time or
        // interceptor is set, but the flag is still returned.
        BusinessTransaction2 tx = AgentContext.getTransactionMonitor().getBusinessTransaction();
        if (tx != null) {
            tx.setStartTime(Clock.now());
            tx.setInterceptor(this);
        }
        return toByteFlag((byte)1);
    }

    @Override
    public String getName() {
        // Positions 0, 1 and 2 supply the name, transaction name and description; positions 3 and
        // 4 are used only in the entry debug log.
        return strings[0];
    }

    public String getDescription() {
        return strings[2];
    }

    @Override
    public String getTransactionName() {
        return strings[1];
    }

}
