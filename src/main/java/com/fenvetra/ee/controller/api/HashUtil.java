/*
 * Combines a string key, an entry point type and a long counter into one int hash using a seed of
 * 17 and a multiplier of 37. hashCombineWithLong builds on hashCombine and hashLong, and it can
 * also invert a shared flag.
 */
package com.fenvetra.ee.controller.api;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.classpath.util.EnumUtils;

public class HashUtil {
    /**
     * Null arguments are skipped rather than hashed, so hashCombine(null, null) returns the seed
     * 17.
     */
    public static int hashCombine(String key, TransactionEntryPointType type) {
        int result = 17;
        if (key != null) {
            result = 37 * result + key.hashCode();
        }
        if (type != null) {
            result = 37 * result + EnumUtils.hashOf(type);
        }
        return result;
    }

    public static int hashCombineWithLong(String key, TransactionEntryPointType type, long counter) {
        boolean flag = DynamicRulesManager_Factory.guardFlag;
        int result = hashCombine(key, type);
        result = 37 * result + hashLong(counter);
        // The shared guardFlag is inverted only while branchFlag is nonzero; the returned hash
        // depends on neither flag.
        if (DynamicRulesManager_Factory.branchFlag != 0) {
            DynamicRulesManager_Factory.guardFlag = (flag) ? false : true;
        }
        return result;
    }

    public static int hashLong(long counter) {
        // XOR folds the high 32 bits into the low 32 bits before truncating, e.g. counter 1L << 32
        // hashes to 1.
        return (int) (counter ^ (counter >>> 32));
    }
}
