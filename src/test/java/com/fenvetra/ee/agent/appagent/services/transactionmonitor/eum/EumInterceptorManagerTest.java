/*
 * Passes a controller configuration answer to EumInterceptorManager's config listener and checks
 * that an EndUserMonitoringRecord built on the shared EumConfigRegistry then returns the answer's
 * injected script as its header content. The registry is a singleton, so the @After method sets
 * its configuration back to null for later tests.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenvetra.ee.controller.api.dto.ApplicationConfiguration;
import com.fenvetra.ee.controller.api.dto.EUMConfiguration;
import com.fenvetra.ee.rest.controller.request.ConfigRequest;

import org.junit.After;
import org.junit.Test;

/** The EUM configuration of a controller answer reaches the record whose header content is injected into pages. */
public class EumInterceptorManagerTest {

    @After
    public void clear() {
        EumConfigRegistry.getInstance().setConfiguration(null);
    }

    @Test
    public void answeredEumConfigurationBecomesTheInjectedHeaderContent() {
        EUMConfiguration eum = new EUMConfiguration();
        eum.setInjectedJSTemplate("<script>eum</script>");
        final ApplicationConfiguration appConfig = new ApplicationConfiguration();
        appConfig.setEumConfiguration(eum);
        // The anonymous subclass overrides getApplicationConfiguration so the listener reads
        // appConfig directly.
        ConfigRequest answer = new ConfigRequest("localhost", 8090, null, null) { // its path is hidden; the answer is not sent
            @Override
            public ApplicationConfiguration getApplicationConfiguration() {
                return appConfig;
            }
        };
        EndUserMonitoringRecord record = new EndUserMonitoringRecord(EumConfigRegistry.getInstance(), null, null, null);
        // No configuration has arrived yet, so the record has no header content.
        assertNull(record.getHeaderContent());

        new EumInterceptorManager.EumConfigListener().onConfigReceived(answer);

        // The record was built before the listener ran, yet it returns the new script, so it reads
        // the registry's current configuration when asked.
        assertEquals("<script>eum</script>", record.getHeaderContent());
    }
}
