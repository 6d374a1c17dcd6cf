/*
 * Checks that each begin and commit round on the shared EumConfigRegistry updater replaces the set
 * of enabled business transactions, so isEnabled follows only the latest round.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** End-user monitoring is on while the controller configuration enables it for some business transaction. */
public class EumConfigRegistryTest {

    @Test
    public void eachConfigRoundReplacesTheEnabledTransactions() {
        EumConfigRegistry registry = EumConfigRegistry.getInstance();
        EumConfigUpdater updater = registry.getUpdater();

        updater.beginUpdate();
        updater.setEnabled(7L, false);
        updater.setEnabled(9L, true);
        updater.commitUpdate();
        // True because transaction 9 is on, even though 7 is off: one enabled transaction is
        // enough.
        assertTrue(registry.isEnabled());

        updater.beginUpdate();
        updater.setEnabled(9L, false);
        updater.commitUpdate();
        assertFalse(registry.isEnabled());
    }
}
