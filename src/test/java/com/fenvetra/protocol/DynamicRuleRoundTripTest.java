/*
 * Tests a DynamicRule with a nested Detail2 target: it is written to bytes, parsed back and
 * written again to identical bytes. A merge from bytes keeps the base's name and enabled flag,
 * which the update does not set. Inside the target, it overwrites the scalar and appends both
 * repeated lists. A rule cut short fails to parse.
 */
package com.fenvetra.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Arrays;

import org.junit.Test;

/**
 * A dynamic rule of the config response, with its nested target, built, written to bytes and
 * parsed back; merging two rules and a cut-off message.
 */
public class DynamicRuleRoundTripTest
{
  /**
   * Builds a target with one class name, one method in the repeated field4 and one line number in
   * the repeated field7.
   */
  private static Detail2 target(String className, String method, int line)
  {
    return Detail2.newBuilder().setField1(className).addField4(method).addField7(line).build();
  }

  @Test(timeout = 10000)
  public void dynamicRuleSurvivesBytesRoundTrip() throws Exception
  {
    DynamicRule rule = DynamicRule.newBuilder().setName("checkout")
      .setTarget(target("com.shop.Cart", "add", 42)).setEnabled(true).build();
    byte[] bytes = rule.toByteArray();

    DynamicRule parsed = DynamicRule.parseFrom(bytes);

    assertEquals("checkout", parsed.getName());
    assertTrue(parsed.getEnabled());
    // A nested message that was never set reports no presence, and so does an unset field inside
    // the target.
    assertFalse(parsed.hasConfig());
    assertEquals("com.shop.Cart", parsed.getTarget().getField1());
    assertEquals("add", parsed.getTarget().getField4(0));
    assertEquals(Arrays.asList(42), parsed.getTarget().getField7List());
    assertFalse(parsed.getTarget().hasField2());
    assertArrayEquals(bytes, parsed.toByteArray());
  }

  @Test(timeout = 10000)
  public void mergeKeepsUnsetFieldsAndAppendsTargetLists() throws Exception
  {
    DynamicRule base = DynamicRule.newBuilder().setName("checkout").setEnabled(true)
      .setTarget(target("com.shop.Cart", "add", 42)).build();
    DynamicRule update = DynamicRule.newBuilder().setTarget(target("com.shop.Basket", "remove", 7)).build();

    // The nested target is merged field by field, not replaced. field1 takes "com.shop.Basket",
    // field4 becomes [add, remove] and field7 becomes [42, 7].
    DynamicRule merged = DynamicRule.newBuilder(base).mergeFrom(update.toByteArray()).build();

    assertEquals("checkout", merged.getName());
    assertTrue(merged.getEnabled());
    assertEquals("com.shop.Basket", merged.getTarget().getField1());
    assertEquals(Arrays.asList("add", "remove"), merged.getTarget().getField4List());
    assertEquals(Arrays.asList(42, 7), merged.getTarget().getField7List());
  }

  @Test(timeout = 10000, expected = InvalidProtocolBufferException.class)
  public void truncatedRuleIsRejected() throws Exception
  {
    byte[] bytes = DynamicRule.newBuilder().setTarget(target("com.shop.Cart", "add", 42)).build().toByteArray();
    // Only the target is set, so the bytes end inside it; cutting 3 bytes leaves its length prefix
    // promising more than remains.
    DynamicRule.parseFrom(Arrays.copyOf(bytes, bytes.length - 3));
  }
}
