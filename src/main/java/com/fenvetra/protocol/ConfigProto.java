/*
 * Holds static slots for the proto file descriptor and for one descriptor and one field accessor
 * table per config message type, and hands each slot out unchanged through a static getter.
 * Message classes such as ControlConfig read their slots through these getters from getDescriptor
 * and internalGetFieldAccessorTable. Nothing in the class writes to any slot, so every getter
 * returns null. ControlConfig's wire paths (the parsing constructor, getSerializedSize, writeTo)
 * call none of these getters. The class has no instances and registers no extensions.
 */
package com.fenvetra.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Outer class of the config messages' proto file. Its serialized file descriptor is hidden (empty
 * here), so no file is built and every descriptor and field accessor table below stays null:
 * reflection-based paths (getDescriptorForType, getAllFields, toString, equals and hashCode of the
 * messages) cannot run, while the wire-format paths (writeTo, parseFrom) do not need them.
 */
public final class ConfigProto
{
  /**
   * Read only through P().
   */
  private static Descriptors.Descriptor p_;
  /**
   * Read only through Q().
   */
  private static GeneratedMessage.FieldAccessorTable q_;
  /**
   * Returned by getEntryDescriptor(). The similarly named entryDescriptor() reads the separate
   * slot entryDescriptor2_, so setting one slot leaves the other untouched.
   */
  private static Descriptors.Descriptor entryDescriptor_;
  private static GeneratedMessage.FieldAccessorTable entryFieldAccessorTable_;
  private static Descriptors.Descriptor envelopeDescriptor_;
  private static GeneratedMessage.FieldAccessorTable envelopeFieldAccessors_;
  /**
   * Returned by filterAccessorTable(), while getFilterFieldAccessorTable() returns
   * filterFieldAccessorTable_. There are two independent filter tables.
   */
  private static GeneratedMessage.FieldAccessorTable filterAccessorTable_;
  /**
   * Returned by getFilterDescriptor(). filterDescriptor() reads filterDescriptor2_ instead.
   */
  private static Descriptors.Descriptor filterDescriptor_;
  private static Descriptors.Descriptor action2Descriptor_;
  private static GeneratedMessage.FieldAccessorTable action2FieldAccessorTable_;
  private static Descriptors.Descriptor businessTransactionDescriptor_;
  private static GeneratedMessage.FieldAccessorTable businessTransactionFieldAccessorTable_;
  private static Descriptors.Descriptor conditionDescriptor_;
  private static GeneratedMessage.FieldAccessorTable conditionFieldAccessorTable_;
  private static Descriptors.Descriptor configDescriptor_;
  private static GeneratedMessage.FieldAccessorTable configFieldAccessorTable_;
  private static Descriptors.Descriptor configPayloadDescriptor_;
  private static GeneratedMessage.FieldAccessorTable configPayloadFieldAccessorTable_;
  /**
   * Read by ControlConfig's internalGetFieldAccessorTable through
   * getControlConfigFieldAccessorTable(). ControlConfig's getDescriptor does not use it.
   */
  private static Descriptors.Descriptor controlConfigDescriptor_;
  private static GeneratedMessage.FieldAccessorTable controlConfigFieldAccessorTable_;
  private static Descriptors.Descriptor dualMessageDescriptor_;
  private static GeneratedMessage.FieldAccessorTable dualMessageFieldAccessorTable_;
  private static Descriptors.Descriptor entry2Descriptor_;
  private static GeneratedMessage.FieldAccessorTable entry2FieldAccessorTable_;
  private static Descriptors.Descriptor entryDescriptor2_;
  private static GeneratedMessage.FieldAccessorTable entryFieldAccessorTable2_;
  private static Descriptors.Descriptor entryListDescriptor_;
  private static GeneratedMessage.FieldAccessorTable entryListFieldAccessorTable_;
  /**
   * A table slot without a matching descriptor slot, returned by getFieldAccessorTable().
   */
  private static GeneratedMessage.FieldAccessorTable fieldAccessorTable_;
  private static Descriptors.Descriptor filterDescriptor2_;
  private static GeneratedMessage.FieldAccessorTable filterFieldAccessorTable_;
  private static Descriptors.Descriptor item4Descriptor_;
  private static GeneratedMessage.FieldAccessorTable item4FieldAccessorTable_;
  /**
   * Returned by getItemListDescriptor(). itemListDescriptor() returns the separate
   * itemListDescriptor2_, and itemListAccessorTable() returns itemListAccessorTable_ rather than
   * this pair's table.
   */
  private static Descriptors.Descriptor itemListDescriptor_;
  private static GeneratedMessage.FieldAccessorTable itemListFieldAccessorTable_;
  private static Descriptors.Descriptor nameValueListDescriptor_;
  private static GeneratedMessage.FieldAccessorTable nameValueListFieldAccessorTable_;
  private static Descriptors.Descriptor optionDescriptor_;
  private static GeneratedMessage.FieldAccessorTable optionFieldAccessorTable_;
  private static Descriptors.Descriptor policyDescriptor_;
  private static GeneratedMessage.FieldAccessorTable policyFieldAccessorTable_;
  /**
   * Returned by getRecordDescriptor(). recordDescriptor() reads recordDescriptor2_ and
   * recordFieldAccessorTable() reads recordFieldAccessorTable2_.
   */
  private static Descriptors.Descriptor recordDescriptor_;
  private static GeneratedMessage.FieldAccessorTable recordFieldAccessorTable_;
  private static Descriptors.Descriptor responseInfoDescriptor_;
  private static GeneratedMessage.FieldAccessorTable responseInfoFieldAccessorTable_;
  private static Descriptors.Descriptor rule5Descriptor_;
  private static GeneratedMessage.FieldAccessorTable rule5FieldAccessorTable_;
  private static Descriptors.Descriptor rule6Descriptor_;
  private static GeneratedMessage.FieldAccessorTable rule6FieldAccessorTable_;
  /**
   * Paired with ruleConfigDescriptor_. Both are read only through getRuleConfigAccessorTable() and
   * getRuleConfigDescriptor().
   */
  private static GeneratedMessage.FieldAccessorTable ruleConfigAccessorTable_;
  private static Descriptors.Descriptor ruleConfigDescriptor_;
  private static Descriptors.Descriptor ruleDescriptor_;
  private static GeneratedMessage.FieldAccessorTable ruleFieldAccessorTable_;
  private static Descriptors.Descriptor ruleList2Descriptor_;
  private static GeneratedMessage.FieldAccessorTable ruleList2FieldAccessorTable_;
  private static Descriptors.Descriptor ruleListDescriptor_;
  private static GeneratedMessage.FieldAccessorTable ruleListFieldAccessorTable_;
  private static Descriptors.Descriptor ruleSetDescriptor_;
  private static GeneratedMessage.FieldAccessorTable ruleSetFieldAccessorTable_;
  private static Descriptors.Descriptor scalarFieldsDescriptor_;
  private static GeneratedMessage.FieldAccessorTable scalarFieldsFieldAccessorTable_;
  private static Descriptors.Descriptor settingsDescriptor_;
  private static GeneratedMessage.FieldAccessorTable settingsFieldAccessorTable_;
  private static Descriptors.Descriptor timedRecordDescriptor_;
  private static GeneratedMessage.FieldAccessorTable timedRecordFieldAccessorTable_;
  /**
   * Returned by the static internalGetFieldAccessorTable() of this class, which is unrelated to
   * the instance method of the same name in GeneratedMessage subclasses.
   */
  private static GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable_;
  private static GeneratedMessage.FieldAccessorTable itemListAccessorTable_;
  private static Descriptors.Descriptor itemListDescriptor2_;
  private static Descriptors.Descriptor linkDescriptor_;
  private static GeneratedMessage.FieldAccessorTable linkFieldAccessorTable_;
  private static Descriptors.Descriptor recordDescriptor2_;
  private static GeneratedMessage.FieldAccessorTable recordFieldAccessorTable2_;
  private static Descriptors.Descriptor snapshotDescriptor_;
  private static GeneratedMessage.FieldAccessorTable snapshotFieldAccessors_;
  /**
   * This slot and entry6Descriptor_ have descriptor getters only; no field accessor table slot
   * goes with them.
   */
  private static Descriptors.Descriptor configMessage2Descriptor_;
  private static Descriptors.Descriptor entry6Descriptor_;
  /**
   * File-level descriptor that getDescriptor() hands out. It stays null because nothing here
   * assigns it.
   */
  private static Descriptors.FileDescriptor descriptor;

  /**
   * Private and empty: the class is a holder of static members only.
   */
  private ConfigProto()
  {
  }

  /**
   * The body is empty, so the registry passed in comes back with no extensions added.
   */
  public static void registerAllExtensions(ExtensionRegistry registry)
  {
  }

  /**
   * Returns the descriptor slot as is, which is null because no code here assigns it.
   */
  public static Descriptors.FileDescriptor getDescriptor()
  {
    return descriptor;
  }

  /**
   * Returns p_ unchanged.
   */
  static Descriptors.Descriptor P()
  {
    return p_;
  }

  /**
   * Returns q_ unchanged.
   */
  static GeneratedMessage.FieldAccessorTable Q()
  {
    return q_;
  }

  /**
   * Reads entryDescriptor2_, not entryDescriptor_. The get-prefixed getEntryDescriptor() is the
   * accessor for the other slot.
   */
  static Descriptors.Descriptor entryDescriptor()
  {
    return entryDescriptor2_;
  }

  /**
   * Pairs with entryDescriptor() by reading entryFieldAccessorTable2_, while
   * getEntryFieldAccessorTable() reads entryFieldAccessorTable_.
   */
  static GeneratedMessage.FieldAccessorTable entryFieldAccessorTable()
  {
    return entryFieldAccessorTable2_;
  }

  static Descriptors.Descriptor envelopeDescriptor()
  {
    return envelopeDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable envelopeFieldAccessors()
  {
    return envelopeFieldAccessors_;
  }

  static GeneratedMessage.FieldAccessorTable filterAccessorTable()
  {
    return filterAccessorTable_;
  }

  /**
   * Reads filterDescriptor2_, unlike getFilterDescriptor(), which reads filterDescriptor_.
   */
  static Descriptors.Descriptor filterDescriptor()
  {
    return filterDescriptor2_;
  }

  static Descriptors.Descriptor getAction2Descriptor()
  {
    return action2Descriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getAction2FieldAccessorTable()
  {
    return action2FieldAccessorTable_;
  }

  static Descriptors.Descriptor getBusinessTransactionDescriptor()
  {
    return businessTransactionDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getBusinessTransactionFieldAccessorTable()
  {
    return businessTransactionFieldAccessorTable_;
  }

  static Descriptors.Descriptor getConditionDescriptor()
  {
    return conditionDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getConditionFieldAccessorTable()
  {
    return conditionFieldAccessorTable_;
  }

  static Descriptors.Descriptor getConfigDescriptor()
  {
    return configDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getConfigFieldAccessorTable()
  {
    return configFieldAccessorTable_;
  }

  static Descriptors.Descriptor getConfigPayloadDescriptor()
  {
    return configPayloadDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getConfigPayloadFieldAccessorTable()
  {
    return configPayloadFieldAccessorTable_;
  }

  /**
   * Called from ControlConfig's getDescriptor path only indirectly, if at all. ControlConfig reads
   * the matching table getter below.
   */
  static Descriptors.Descriptor getControlConfigDescriptor()
  {
    return controlConfigDescriptor_;
  }

  /**
   * Used by ControlConfig.internalGetFieldAccessorTable, which chains
   * ensureFieldAccessorsInitialized directly onto the returned value.
   */
  static GeneratedMessage.FieldAccessorTable getControlConfigFieldAccessorTable()
  {
    return controlConfigFieldAccessorTable_;
  }

  static Descriptors.Descriptor getDualMessageDescriptor()
  {
    return dualMessageDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getDualMessageFieldAccessorTable()
  {
    return dualMessageFieldAccessorTable_;
  }

  static Descriptors.Descriptor getEntry2Descriptor()
  {
    return entry2Descriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getEntry2FieldAccessorTable()
  {
    return entry2FieldAccessorTable_;
  }

  static Descriptors.Descriptor getEntryDescriptor()
  {
    return entryDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getEntryFieldAccessorTable()
  {
    return entryFieldAccessorTable_;
  }

  static Descriptors.Descriptor getEntryListDescriptor()
  {
    return entryListDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getEntryListFieldAccessorTable()
  {
    return entryListFieldAccessorTable_;
  }

  /**
   * Returns fieldAccessorTable_, the only table slot whose getter name carries no message name.
   */
  static GeneratedMessage.FieldAccessorTable getFieldAccessorTable()
  {
    return fieldAccessorTable_;
  }

  static Descriptors.Descriptor getFilterDescriptor()
  {
    return filterDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getFilterFieldAccessorTable()
  {
    return filterFieldAccessorTable_;
  }

  /**
   * Public, unlike the other getters, so code outside the package can reach this pair.
   */
  public static Descriptors.Descriptor getItem4Descriptor()
  {
    return item4Descriptor_;
  }

  public static GeneratedMessage.FieldAccessorTable getItem4FieldAccessorTable()
  {
    return item4FieldAccessorTable_;
  }

  static Descriptors.Descriptor getItemListDescriptor()
  {
    return itemListDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getItemListFieldAccessorTable()
  {
    return itemListFieldAccessorTable_;
  }

  static Descriptors.Descriptor getNameValueListDescriptor()
  {
    return nameValueListDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getNameValueListFieldAccessorTable()
  {
    return nameValueListFieldAccessorTable_;
  }

  static Descriptors.Descriptor getOptionDescriptor()
  {
    return optionDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getOptionFieldAccessorTable()
  {
    return optionFieldAccessorTable_;
  }

  static Descriptors.Descriptor getPolicyDescriptor()
  {
    return policyDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getPolicyFieldAccessorTable()
  {
    return policyFieldAccessorTable_;
  }

  static Descriptors.Descriptor getRecordDescriptor()
  {
    return recordDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getRecordFieldAccessorTable()
  {
    return recordFieldAccessorTable_;
  }

  static Descriptors.Descriptor getResponseInfoDescriptor()
  {
    return responseInfoDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getResponseInfoFieldAccessorTable()
  {
    return responseInfoFieldAccessorTable_;
  }

  static Descriptors.Descriptor getRule5Descriptor()
  {
    return rule5Descriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getRule5FieldAccessorTable()
  {
    return rule5FieldAccessorTable_;
  }

  static Descriptors.Descriptor getRule6Descriptor()
  {
    return rule6Descriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getRule6FieldAccessorTable()
  {
    return rule6FieldAccessorTable_;
  }

  static GeneratedMessage.FieldAccessorTable getRuleConfigAccessorTable()
  {
    return ruleConfigAccessorTable_;
  }

  static Descriptors.Descriptor getRuleConfigDescriptor()
  {
    return ruleConfigDescriptor_;
  }

  static Descriptors.Descriptor getRuleDescriptor()
  {
    return ruleDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getRuleFieldAccessorTable()
  {
    return ruleFieldAccessorTable_;
  }

  static Descriptors.Descriptor getRuleList2Descriptor()
  {
    return ruleList2Descriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getRuleList2FieldAccessorTable()
  {
    return ruleList2FieldAccessorTable_;
  }

  static Descriptors.Descriptor getRuleListDescriptor()
  {
    return ruleListDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getRuleListFieldAccessorTable()
  {
    return ruleListFieldAccessorTable_;
  }

  static Descriptors.Descriptor getRuleSetDescriptor()
  {
    return ruleSetDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getRuleSetFieldAccessorTable()
  {
    return ruleSetFieldAccessorTable_;
  }

  static Descriptors.Descriptor getScalarFieldsDescriptor()
  {
    return scalarFieldsDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getScalarFieldsFieldAccessorTable()
  {
    return scalarFieldsFieldAccessorTable_;
  }

  static Descriptors.Descriptor getSettingsDescriptor()
  {
    return settingsDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getSettingsFieldAccessorTable()
  {
    return settingsFieldAccessorTable_;
  }

  static Descriptors.Descriptor getTimedRecordDescriptor()
  {
    return timedRecordDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getTimedRecordFieldAccessorTable()
  {
    return timedRecordFieldAccessorTable_;
  }

  /**
   * A static getter on this holder class, not the override that message classes declare under the
   * same name.
   */
  static GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return internalGetFieldAccessorTable_;
  }

  /**
   * Returns itemListAccessorTable_, which is distinct from itemListFieldAccessorTable_ returned by
   * getItemListFieldAccessorTable().
   */
  static GeneratedMessage.FieldAccessorTable itemListAccessorTable()
  {
    return itemListAccessorTable_;
  }

  /**
   * Reads itemListDescriptor2_, the second item-list slot.
   */
  static Descriptors.Descriptor itemListDescriptor()
  {
    return itemListDescriptor2_;
  }

  static Descriptors.Descriptor linkDescriptor()
  {
    return linkDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable linkFieldAccessorTable()
  {
    return linkFieldAccessorTable_;
  }

  /**
   * Reads recordDescriptor2_, not the recordDescriptor_ slot behind getRecordDescriptor().
   */
  static Descriptors.Descriptor recordDescriptor()
  {
    return recordDescriptor2_;
  }

  static GeneratedMessage.FieldAccessorTable recordFieldAccessorTable()
  {
    return recordFieldAccessorTable2_;
  }

  static Descriptors.Descriptor snapshotDescriptor()
  {
    return snapshotDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable snapshotFieldAccessors()
  {
    return snapshotFieldAccessors_;
  }

  /**
   * No table getter goes with this descriptor, and the same holds for getEntry6Descriptor().
   */
  static Descriptors.Descriptor getConfigMessage2Descriptor()
  {
    return configMessage2Descriptor_;
  }

  static Descriptors.Descriptor getEntry6Descriptor()
  {
    return entry6Descriptor_;
  }
}
