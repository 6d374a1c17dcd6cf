/*
 * Reads a field from the POJO behind a business transaction by reflection and records its value as
 * a property on the transaction's snapshot session. captureNameProperty checks the transaction,
 * its target and the interception state's transaction context in turn. It logs at debug level and
 * returns at the first one that is null.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Creates Helper to make usage of POJO transaction easy with the snapshotservices.
 */
class PojoSnapshotHelper {
    /**
     * These entries are indexed by use: 0 for reflection errors, 1, 3 and 4 for the null cases, 2
     * for the field to read, and 5 for the snapshot property key.
     */
    private static final String[] m = {
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode("")
    };

    // Decodes an obfuscated string constant.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 97;
                    break;
                case 1:
                    key = 19;
                    break;
                case 2:
                    key = 24;
                    break;
                case 3:
                    key = 80;
                    break;
                default:
                    key = 68;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * state is dereferenced without a check, so callers must pass a non-null interception state.
     */
    static void captureNameProperty(InterceptionState state, Logger logger, BusinessTransaction2 transaction) {

        if (transaction == null) {
            logger.debug(m[1]);
            return;
        }

        // The target is fetched before the context is checked, so a missing target is reported
        // even when the context is also missing.
        Object pojoObject = transaction.getTarget();
        TransactionContext2 transactionContext = state.getTransactionContext();
        if (pojoObject == null) {
            logger.debug(m[3]);
            return;
        } else if (transactionContext == null)  {
            logger.debug(m[4]);
            return;
        }

        SnapshotSession sns = transactionContext.getSnapshotSession();
        try {
            // The field must hold a String or null, and the cast passes null through as the
            // property value.
            String name = (String) ReflectionUtil.getFieldValue(pojoObject, m[2]);
            sns.addProperty(m[5], name);
        } catch (ReflectionException2 e) {
            // Reflection failures flagged as silent are dropped without logging; others are logged
            // at error level. In both cases the property is not added.
            if (!e.isSilent()) {
                logger.error(m[0], e);
            }
        }
    }
}
