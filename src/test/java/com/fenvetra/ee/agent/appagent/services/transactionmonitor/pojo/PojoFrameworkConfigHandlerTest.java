package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import static org.junit.Assert.assertEquals;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.ObjectEntryPointConfiguration;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.local.POJOFramework;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** The POJO monitor adds the built-in rules of the POJO frameworks the node enables. */
public class PojoFrameworkConfigHandlerTest {

    /** Two enabled frameworks both get their rules into the match point configuration. */
    @Test(timeout = 10000)
    public void everyEnabledFrameworkAddsItsRules() throws Exception {
        PojoFrameworkConfigHandler pojo = new PojoFrameworkConfigHandler(null);
        pojo.initialize(null, (IConfigManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IConfigManager.class}, (proxy, method, args) -> null));
        // the node property that picks the frameworks has a hidden name, so the list is set directly
        Field frameworks = PojoFrameworkConfigHandler.class.getDeclaredField("enabledFrameworks");
        frameworks.setAccessible(true);
        frameworks.set(pojo, new ArrayList<POJOFramework>(Arrays.asList(POJOFramework.COMETD, POJOFramework.GWT)));

        pojo.setConfiguration(new ObjectEntryPointConfiguration(new TransactionMatchPointConfig()));

        assertEquals(2, pojo.getMatchPointConfig().getCustomMatchPointDefinitionsAsArrayList().size());
    }
}
