package com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** A service endpoint detected again under the same name and type is the same endpoint, so its metrics add up. */
public class ServiceEndpointTest {

    @Test
    public void sameNameAndTypeIsTheSameEndpoint() {
        ServiceEndpoint first = new ServiceEndpoint("/orders", ServiceEndpointType.SERVLET);
        ServiceEndpoint again = new ServiceEndpoint("/orders", ServiceEndpointType.SERVLET);

        assertEquals(first, again);
        assertEquals(first.hashCode(), again.hashCode());
        assertNotEquals(first, new ServiceEndpoint("/orders", ServiceEndpointType.SERVLET, true));
        assertNotEquals(first, new ServiceEndpoint("/orders", ServiceEndpointType.ASYNC));
    }

    @Test(expected = IllegalArgumentException.class)
    public void endpointNeedsAName() {
        new ServiceEndpoint(null, ServiceEndpointType.POJO);
    }
}
