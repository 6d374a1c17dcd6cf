/*
 * Builds TransactionMonitorService through its non-public constructor with a null config manager,
 * marks id 7 as monitored through servicePropertyChanged, and checks that both TransactionContext
 * constructors report that id as tracked.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitorService;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import org.junit.Test;

/** A business transaction's context knows whether the monitor service tracks its id. */
public class TransactionContextTest {

    /** A registered business transaction whose id the monitor service tracks is tracked from the start. */
    @Test(timeout = 10000)
    public void registeredTransactionOfAMonitoredIdIsTracked() throws Exception {
        // The constructor is not accessible from here, so it is fetched by reflection and made
        // accessible before it is called.
        Constructor<TransactionMonitorService> create = TransactionMonitorService.class.getDeclaredConstructor(IConfigManager.class);
        create.setAccessible(true);
        TransactionMonitorService monitor = create.newInstance((IConfigManager) null);
        // stringTable is a static field, which is why it is read with get(null).
        Field names = TransactionMonitorService.class.getDeclaredField("stringTable");
        names.setAccessible(true);
        // The property key is taken from index 14 of the static stringTable instead of being
        // written out; after the value "7" is applied, isMonitored(7L) must hold.
        monitor.servicePropertyChanged(null, ((String[]) names.get(null))[14], "7");
        assertTrue(monitor.isMonitored(7L));

        // In the long constructor the monitored 7 is the third argument, with 1L first; in the
        // short one 7 comes first. Both contexts must report tracked.
        assertTrue(new TransactionContext(1L, TransactionEntryPointType.POJO, 7L, "bt", null, null, monitor).isTracked());
        assertTrue(new TransactionContext(7L, null, monitor).isTracked());
    }
}
