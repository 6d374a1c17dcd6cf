/*
 * Tests a ConfigPayload holding items, a header with a nested RuleSet3, a detail with a snapshot
 * and raw bytes, and name/value pairs. It is written to bytes and parsed back to the same values
 * and the same bytes. The second test writes two payloads one after the other into one stream and
 * parses them as one message. Their headers merge, down to the nested RuleSet3.
 */
package com.fenvetra.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import appdynamics.pb.Common$NameValuePair;

import com.google.protobuf.ByteString;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

/**
 * The process snapshot data of a snapshot data request (ConfigPayload and its builder
 * RuleSetBuilder8) built with its nested header and detail, written to bytes and parsed back; a
 * header that occurs twice on the wire is merged, not replaced.
 */
public class ProcessSnapshotDataRoundTripTest
{
  /**
   * Builds a header from a rule set and a count, placed in field1 and field6.
   */
  private static FirstConfig header(RuleSet3 rules, int count)
  {
    return FirstConfig.newBuilder().setField1(rules).setField6(count).build();
  }

  @Test(timeout = 10000)
  public void processSnapshotDataSurvivesBytesRoundTrip() throws Exception
  {
    RuleSet3 rules = RuleSet3.newBuilder().setName("orders").setPriority(3).setEnabled(true)
        .addRules(Rule6.newBuilder().setVersion(9L).addValues("a").addValues("b")).build();
    Snapshot snapshot = Snapshot.newBuilder().setMajor(1)
        .addEntry(Record3.newBuilder().setName("checkout").setDepth(2).build()).build();
    ConfigPayload payload = ConfigPayload.newBuilder()
        .addItem(RuleItem.newBuilder().setField1(7L).setField4(8L).build())
        .setHeader(header(rules, 4))
        .setDetail(Envelope.newBuilder().setSnapshot(snapshot).setPayload(ByteString.copyFromUtf8("dump"))
            .setPriority(5).build())
        .addPairs(Common$NameValuePair.newBuilder().setName("thread").setValue("main").build())
        .build();

    byte[] bytes = payload.toByteArray();
    // The items are added with addItem and read back with getItemsCount and getItems.
    ConfigPayload parsed = ConfigPayload.parseFrom(bytes);

    assertEquals(1, parsed.getItemsCount());
    assertEquals(7L, parsed.getItems(0).getField1());
    assertEquals(8L, parsed.getItems(0).getField4());
    assertTrue(parsed.hasHeader());
    assertEquals("orders", parsed.getHeader().getField1().getName());
    assertEquals(2, parsed.getHeader().getField1().getRules(0).getValuesCount());
    assertEquals(4, parsed.getHeader().getField6());
    assertEquals("checkout", parsed.getDetail().getSnapshot().getEntry(0).getName());
    assertEquals("dump", parsed.getDetail().getPayload().toStringUtf8());
    assertEquals(5, parsed.getDetail().getPriority());
    assertEquals("main", parsed.getPairs(0).getValue());
    // Writing the parsed payload again gives identical bytes.
    assertArrayEquals(bytes, parsed.toByteArray());
  }

  @Test(timeout = 10000)
  public void repeatedHeaderIsMergedIntoTheFirst() throws Exception
  {
    RuleSet3 named = RuleSet3.newBuilder().setName("orders").build();
    RuleSet3 leveled = RuleSet3.newBuilder().setLevel(2).build();
    ByteArrayOutputStream wire = new ByteArrayOutputStream();
    // Two complete messages go into one stream; protobuf reads concatenated bytes as a merge of
    // both messages.
    ConfigPayload.newBuilder().setHeader(header(named, 1)).build().writeTo(wire);
    ConfigPayload.newBuilder().setHeader(FirstConfig.newBuilder().setField1(leveled).build())
        .addPairs(Common$NameValuePair.newBuilder().setName("k").setValue("v").build()).build().writeTo(wire);

    ConfigPayload parsed = ConfigPayload.parseFrom(wire.toByteArray());

    // The nested rule set is merged, not replaced: name "orders" comes from the first message and
    // level 2 from the second.
    RuleSet3 merged = parsed.getHeader().getField1();
    assertEquals("orders", merged.getName());
    assertEquals(2, merged.getLevel());
    // The second header never sets field6, so the count stays 1 from the first; there is only 1
    // pair because only the second message had one.
    assertEquals(1, parsed.getHeader().getField6());
    assertEquals(1, parsed.getPairsCount());
  }
}
