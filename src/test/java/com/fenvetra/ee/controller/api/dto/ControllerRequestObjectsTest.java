/*
 * Writes controller request objects through Java serialization and reads them back, checking what
 * survives. A metric sent with an id keeps its id and values but not its name. A re-registration
 * ticket keeps every field, even when also passed through the boot ticket mapping and back.
 */
package com.fenvetra.ee.controller.api.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvetra.classpath.util.ReregisterTicketMapper;
import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.constants.MetricClusterRollupType;
import com.fenvetra.ee.controller.api.constants.MetricHoleHandlingType;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/**
 * The objects of the agent's controller requests (metric upload, re-registration) as they travel serialized and
 * are read back.
 */
public class ControllerRequestObjectsTest {

    @SuppressWarnings("unchecked")
    private static <T extends SingularitySerializable> T roundTrip(T object) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(object);
        out.close();
        return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void registeredMetricTravelsByIdWithItsValue() throws Exception {
        RawMetricIdentifier identifier = new RawMetricIdentifier("Agent|Calls per Minute", MetricTimeRollupType.SUM,
                MetricClusterRollupType.COLLECTIVE, MetricHoleHandlingType.RATE_COUNTER, AgentType.APP_AGENT);
        identifier.setId(42L);
        // The constructor order is sum 10, count 4, min 1, max 5 and current 3, as the assertions
        // below read them back.
        RawMetricData data = new RawMetricData(identifier, new RawMetricValue(10, 4, 1, 5, 3));

        RawMetricData sent = roundTrip(data);

        assertEquals(42L, sent.getMetricIdentifier().getId());
        // The name is gone after the trip, yet the copy is still expected to equal the original,
        // which kept its name.
        assertNull(sent.getMetricIdentifier().getName());
        assertEquals(identifier, sent.getMetricIdentifier());
        RawMetricValue value = sent.getMetricValue();
        assertEquals(10, value.getSum());
        assertEquals(4, value.getCount());
        assertEquals(1, value.getMin());
        assertEquals(5, value.getMax());
        assertEquals(3, value.getCurrent());
        assertTrue(sent.print().contains("42"));
    }

    @Test
    public void reregisterTicketFromControllerIsKeptAcrossRestart() throws Exception {
        ReregisterNodeTicket ticket = new ReregisterNodeTicket();
        ticket.setNodeId(7L);
        ticket.setMoveNode(true);
        ticket.setCurrentApplicationName("shop");
        ticket.setNewApplicationName("shop-eu");
        ticket.setNewComponentName("web");
        ticket.setNewNodeName("node-1");
        ticket.setNodeUniqueLocalId("local-1");

        // The ticket is serialized first, then mapped to the boot form and back, so its fields
        // must survive both steps.
        ReregisterNodeTicket back = ReregisterTicketMapper.toReregisterNodeTicket(
                ReregisterTicketMapper.toBootReregisterTicket(roundTrip(ticket)));

        assertEquals(7L, back.getNodeId());
        assertTrue(back.isMoveNode());
        assertEquals("shop", back.getCurrentApplicationName());
        assertEquals("shop-eu", back.getNewApplicationName());
        assertEquals("web", back.getNewComponentName());
        assertEquals("node-1", back.getNewNodeName());
        assertEquals("local-1", back.getNodeUniqueLocalId());
        // Mapping null back gives null.
        assertNull(ReregisterTicketMapper.toReregisterNodeTicket(null));
    }
}
