/*
 * Builds a Settings message with InstanceConfig, ConfigSection, Entry2, Item and Entry nested
 * inside one another, sends it to bytes and parses it back, checking fields at each level. Only
 * the secondary config is set, so hasPrimary on the parsed copy must be false. The payload goes
 * through a ByteString and is compared after UTF-8 decoding.
 */
package com.appdynamics.agent.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import org.junit.Test;

public class ApiMessageRoundTripTest {

    @Test
    public void settingsSurviveBytesWithNestedSectionEntriesAndItems() throws Exception {
        // addEntries and addItems take builders that have not been built; the parent builder
        // builds them when the section itself is built.
        ConfigSection section = ConfigSection.newBuilder()
            .addEntries(Entry2.newBuilder().setNumber(7).setName("db").setLabel("main").setStartTime(100L).setEndTime(250L))
            .addItems(Item.newBuilder().setLabel("calls").setTimestamp(1000L).setDuration(40L).setCount(3L)
                .addEntries(Entry.newBuilder().setKey("host").setValue("localhost").setKind(2)))
            .build();
        Settings sent = Settings.newBuilder()
            .setSecondary(InstanceConfig.newBuilder().setConfig(section).setEnabled(true).setCount(5)
                .setPayload(ByteString.copyFromUtf8("abc")).build())
            .build();

        Settings read = Settings.parseFrom(sent.toByteArray());

        assertFalse(read.hasPrimary());
        InstanceConfig config = read.getSecondary();
        assertTrue(config.getEnabled());
        assertEquals(5, config.getCount());
        assertEquals("abc", config.getPayload().toStringUtf8());
        Entry2 entry = config.getConfig().getEntries(0);
        assertEquals(7, entry.getNumber());
        assertEquals("db", entry.getName());
        assertEquals("main", entry.getLabel());
        assertEquals(250L, entry.getEndTime());
        Item item = config.getConfig().getItems(0);
        assertEquals("calls", item.getLabel());
        assertEquals(3L, item.getCount());
        assertEquals("localhost", item.getEntries(0).getValue());
        assertEquals(2, item.getEntries(0).getKind());
        // Equal serialized sizes show the nested messages came back with no extra fields.
        assertEquals(sent.getSerializedSize(), read.getSerializedSize());
    }
}
