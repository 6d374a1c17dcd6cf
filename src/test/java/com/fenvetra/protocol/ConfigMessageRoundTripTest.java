/*
 * Tests protobuf messages from the agent config response: a message is built, written to bytes and
 * parsed back. The tests check values, field presence, and that the message writes out the same
 * bytes again. A merge from bytes overwrites scalars the update has set, keeps the others and
 * appends repeated fields. Bytes cut short fail to parse.
 */
package com.fenvetra.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import appdynamics.pb.Common$NameValuePair;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Arrays;

import org.junit.Test;

/**
 * Config messages of the agent config response (call graph, stall configuration, node properties)
 * built, written to bytes and parsed back.
 */
public class ConfigMessageRoundTripTest
{
  @Test
  public void configMessagesSurviveBytesRoundTrip() throws Exception
  {
    CallgraphConfig callgraph = CallgraphConfig.newBuilder()
      .setPriority(3).addIncludes("com.shop.").addIncludes("org.acme.").addExcludes("java.").setStrict(true).build();
    byte[] bytes = callgraph.toByteArray();
    CallgraphConfig parsed = CallgraphConfig.parseFrom(bytes);

    assertEquals(3, parsed.getPriority());
    assertEquals(Arrays.asList("com.shop.", "org.acme."), parsed.getIncludesList());
    assertEquals("java.", parsed.getExcludes(0));
    assertTrue(parsed.getStrict());
    // Fields never set report no presence after the parse.
    assertFalse(parsed.hasLimit());
    assertFalse(parsed.hasEnabled());
    // Writing the parsed message gives the very same bytes, so nothing was lost or reordered.
    assertArrayEquals(bytes, parsed.toByteArray());

    StallConfiguration2 stall = StallConfiguration2.parseFrom(
      StallConfiguration2.newBuilder().setFlag(true).setInterval(0).build().toByteArray());
    assertTrue(stall.getFlag());
    assertTrue(stall.hasInterval());
    assertFalse(stall.hasCount());

    // Repeated NameValuePair entries keep their name and value through the bytes.
    NodeProperties2 node = NodeProperties2.parseFrom(NodeProperties2.newBuilder().setSequenceNumber(12L)
      .addPairs(Common$NameValuePair.newBuilder().setName("tier").setValue("web")).build().toByteArray());
    assertEquals(12L, node.getSequenceNumber());
    assertEquals("web", node.getPairs(0).getValue());
  }

  @Test
  public void mergeAppendsListsAndOverwritesOnlyPresentFields() throws Exception
  {
    CallgraphConfig base = CallgraphConfig.newBuilder().setPriority(1).setLimit(50).addIncludes("a.").build();
    CallgraphConfig update = CallgraphConfig.newBuilder().setPriority(2).addIncludes("b.").build();

    // Merging from update's bytes: priority 2 overwrites 1, limit 50 stays because update never
    // set it, and includes becomes a. followed by b.
    CallgraphConfig merged = CallgraphConfig.newBuilder(base).mergeFrom(update.toByteArray()).build();

    assertEquals(2, merged.getPriority());
    assertEquals(50, merged.getLimit());
    assertEquals(Arrays.asList("a.", "b."), merged.getIncludesList());
  }

  @Test(expected = InvalidProtocolBufferException.class)
  public void truncatedBytesAreRejected() throws Exception
  {
    byte[] bytes = CallgraphConfig.newBuilder().addIncludes("com.shop.").build().toByteArray();
    // Dropping the last 2 bytes leaves 7 of the 9 characters of "com.shop.", so the length prefix
    // promises more bytes than remain.
    CallgraphConfig.parseFrom(Arrays.copyOf(bytes, bytes.length - 2));
  }
}
