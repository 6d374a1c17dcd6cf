/*
 * Drives a TransientBTDiscoveryService through two controller requests of one tagged session. It
 * checks that the URL capture config set by the first request survives the summary reset that
 * follows. The configuration channel is a proxy that answers false to every boolean query and null
 * elsewhere. An AgentContext is created only when none exists yet.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import static org.junit.Assert.assertSame;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationParameters;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTURLConfig;
import com.fenvetra.ee.events.TransientOperationRequest;

import java.lang.reflect.Proxy;

import org.junit.Test;

/** The transient operations the controller sends a business transaction discovery session. */
public class TransientBTDiscoveryServiceTest {

    /**
     * Wraps one operation as a controller request with a fixed op id; the varargs parameters
     * become its name/value list, which is empty when none are given.
     */
    private static TransientOperationRequest request(TransientOperationConstants.OPERATIONS operation,
                                                     ITransientOperationParameters... parameters) {
        TransientOperationRequest request = new TransientOperationRequest();
        request.setOperation(operation.name());
        request.setOpId("op1");
        request.setNvpList(parameters);
        return request;
    }

    @Test(timeout = 10000)
    public void aUrlCaptureOutlivesTheNextRequestOfTheSession() {
        IConfigurationChannel channel = (IConfigurationChannel) Proxy.newProxyInstance(IConfigurationChannel.class.getClassLoader(),
                new Class<?>[] {IConfigurationChannel.class}, (p, m, a) -> m.getReturnType() == boolean.class ? false : null);
        if (AgentContext.getInstance() == null) new AgentContext(null);
        TransientBTDiscoveryService service = new TransientBTDiscoveryService(channel,
                new OperationTracker(new ClassSizeProvider(channel)), new AgentStateHolder(channel));
        // The session tag is set before any request reaches the service.
        service.addTag("session1");
        TransientBTURLConfig urlConfig = new TransientBTURLConfig();
        service.fetchEvent(request(TransientOperationConstants.OPERATIONS.OPERATION_GET_URLS, urlConfig));
        service.fetchEvent(request(TransientOperationConstants.OPERATIONS.OPERATION_RESET_TRANSIENT_BT_SUMMARY));
        // The reset must leave the capture config in place as the very instance that was sent, not
        // a copy.
        assertSame(urlConfig, service.getUrlConfig());
    }
}
