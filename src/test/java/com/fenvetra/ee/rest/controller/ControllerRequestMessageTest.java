/*
 * Checks that two protobuf messages keep their contents through a write to bytes and a parse back.
 * The first test builds a message with one string field and reads it back. It also builds one with
 * nothing set and shows that nothing is written. The second test checks the order and presence of
 * items in a repeated list, and that merging a list adds to it.
 */
package com.fenvetra.ee.rest.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;

import org.junit.Test;

/**
 * The controller request message (one string label, field 1) and the request message of
 * key/value items (PageList of Item) built, written to bytes and parsed back.
 */
public class ControllerRequestMessageTest {

    @Test
    public void labelSurvivesBytesRoundTripAndUnsetLabelStaysAbsent() throws Exception {
        byte[] bytes = ControllerRequest.newBuilder().setValue("node-1").build().toByteArray();
        // The first byte is the protobuf tag, (field 1 << 3) | wire type 2, which is 8 + 2 = 10;
        // the value given to setValue is written as field 1 and read back through getLabel.
        assertEquals(10, bytes[0]); // field 1, length-delimited
        ControllerRequest parsed = ControllerRequest.parseFrom(bytes);
        assertTrue(parsed.hasLabel());
        assertEquals("node-1", parsed.getLabel());
        assertEquals("node-1", parsed.toBuilder().getLabel());

        ControllerRequest empty = ControllerRequest.newBuilder().build();
        // An unset optional field writes nothing, so an empty message is zero bytes, and parsing
        // zero bytes gives a message with no label present.
        assertEquals(0, empty.toByteArray().length);
        assertFalse(ControllerRequest.parseFrom(empty.toByteArray()).hasLabel());
    }

    @Test
    public void itemsKeepOrderKeysAndValuesThroughBytes() throws Exception {
        PageList list = PageList.newBuilder()
                .addItem(Item.newBuilder().setKey("a").setValue(ByteString.copyFromUtf8("1")).build())
                .addItem(Item.newBuilder().setKey("b").build())
                .build();
        PageList parsed = PageList.parseFrom(list.toByteArray());
        assertEquals(2, parsed.getItemCount());
        assertEquals("a", parsed.getItem(0).getKey());
        assertEquals("1", parsed.getItem(0).getValueBytes().toStringUtf8());
        assertEquals("b", parsed.getItem(1).getKey());
        assertFalse(parsed.getItem(1).hasValue());
        // merging appends
        assertEquals(4, PageList.newBuilder(parsed).mergeValue(parsed).build().getItemCount());
    }
}
