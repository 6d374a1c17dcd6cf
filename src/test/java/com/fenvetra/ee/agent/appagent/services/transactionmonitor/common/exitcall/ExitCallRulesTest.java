package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import org.junit.Test;

import java.util.HashMap;

import static org.junit.Assert.assertTrue;

public class ExitCallRulesTest {

    /** A cache exit point named in the direct rules property is active, as a store exit point is. */
    @Test(timeout = 10000)
    public void cacheNamedInDirectRulesIsActive() {
        ExitCallRules rules = new ExitCallRules(new HashMap<String, String>(),
                new ExitCallHandler[TransactionExitPointType.values().length]);

        rules.servicePropertyChanged("", ExitCallRules.DIRECT_RULES_KEY, "CACHE");

        assertTrue(rules.isActive(TransactionExitPointType.CACHE));
    }
}
