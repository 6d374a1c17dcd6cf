/*
 * Holds the static descriptors and field accessor tables for the messages of one proto file, each
 * reached through its own static getter, so message classes such as Record look up their
 * descriptor and reflection table here instead of keeping them. The class has no static
 * initializer and no code that writes its private fields, so each getter hands back exactly what
 * its field holds. Only getDescriptor, registerAllExtensions, configDescriptor and
 * configFieldAccessorTable are public; every other getter is package-private. Several getters have
 * near-identical names but read different fields, so check the field a getter returns before
 * switching callers from one to another.
 */
package com.fenvetra.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Outer class of one of the protocol's proto files. Its serialized file descriptor is hidden (empty
 * here), so no file is built and every descriptor and field accessor table below stays null:
 * reflection-based paths (getDescriptorForType, getAllFields, toString, equals and hashCode of the
 * messages) cannot run, while the wire-format paths (writeTo, parseFrom) do not need them.
 */
public final class ProtoDescriptors
{
  /**
   * Fields mostly come in descriptor and accessor-table pairs, and each field is read by exactly
   * one getter below, which is the only way other classes see it.
   */
  private static Descriptors.Descriptor b_;
  private static GeneratedMessage.FieldAccessorTable c_;
  private static Descriptors.Descriptor t_;
  private static GeneratedMessage.FieldAccessorTable u_;
  /**
   * These are separate from configDescriptor2_ and configFieldAccessorTable2_ further down: the
   * public configDescriptor() reads this pair, while getConfigDescriptor() reads the other.
   */
  private static Descriptors.Descriptor configDescriptor_;
  private static GeneratedMessage.FieldAccessorTable configFieldAccessorTable_;
  private static Descriptors.Descriptor backendIdentifierDescriptor_;
  private static GeneratedMessage.FieldAccessorTable backendIdentifierFieldAccessorTable_;
  private static Descriptors.Descriptor backendIdentityInfoDescriptor_;
  private static GeneratedMessage.FieldAccessorTable backendIdentityInfoFieldAccessorTable_;
  private static Descriptors.Descriptor backendIdentityListDescriptor_;
  private static GeneratedMessage.FieldAccessorTable backendIdentityListFieldAccessorTable_;
  private static Descriptors.Descriptor callgraphConfigDescriptor_;
  private static GeneratedMessage.FieldAccessorTable callgraphConfigFieldAccessorTable_;
  private static Descriptors.Descriptor configDescriptor2_;
  private static GeneratedMessage.FieldAccessorTable configFieldAccessorTable2_;
  private static Descriptors.Descriptor dataGatherersDescriptor_;
  private static GeneratedMessage.FieldAccessorTable dataGatherersFieldAccessorTable_;
  private static Descriptors.Descriptor entityListDescriptor_;
  private static GeneratedMessage.FieldAccessorTable entityListFieldAccessorTable_;
  private static Descriptors.Descriptor eumConfigurationDescriptor_;
  private static GeneratedMessage.FieldAccessorTable eumConfigurationFieldAccessorTable_;
  private static Descriptors.Descriptor executionOptionsDescriptor_;
  private static GeneratedMessage.FieldAccessorTable executionOptionsFieldAccessorTable_;
  private static Descriptors.Descriptor exitCallInfoResponseDescriptor_;
  private static GeneratedMessage.FieldAccessorTable exitCallInfoResponseFieldAccessorTable_;
  /**
   * fieldAccessorTable_ has no descriptor field paired with it.
   */
  private static GeneratedMessage.FieldAccessorTable fieldAccessorTable_;
  private static Descriptors.Descriptor headerIdListDescriptor_;
  private static GeneratedMessage.FieldAccessorTable headerIdListFieldAccessorTable_;
  /**
   * Two item-list pairs exist: these fields back getItemListAccessorTable and
   * getItemListDescriptor, while itemListAccessorTable2_ and itemListDescriptor2_ back the
   * unprefixed itemListAccessorTable and itemListDescriptor.
   */
  private static GeneratedMessage.FieldAccessorTable itemListAccessorTable_;
  private static Descriptors.Descriptor itemListDescriptor_;
  private static GeneratedMessage.FieldAccessorTable itemsMessageAccessorTable_;
  private static Descriptors.Descriptor itemsMessageDescriptor_;
  private static Descriptors.Descriptor pairDescriptor_;
  private static GeneratedMessage.FieldAccessorTable pairFieldAccessorTable_;
  private static Descriptors.Descriptor pairListDescriptor_;
  private static GeneratedMessage.FieldAccessorTable pairListFieldAccessorTable_;
  private static Descriptors.Descriptor payloadFlagDescriptor_;
  private static GeneratedMessage.FieldAccessorTable payloadFlagFieldAccessorTable_;
  /**
   * This pair is not the one Record uses; Record reads recordDescriptor2_ and recordAccessorTable_
   * through recordDescriptor() and recordAccessorTable().
   */
  private static Descriptors.Descriptor recordDescriptor_;
  private static GeneratedMessage.FieldAccessorTable recordFieldAccessorTable_;
  private static Descriptors.Descriptor repeatedEntryDescriptor_;
  private static GeneratedMessage.FieldAccessorTable repeatedEntryFieldAccessorTable_;
  private static Descriptors.Descriptor reportMessageDescriptor_;
  private static GeneratedMessage.FieldAccessorTable reportMessageFieldAccessorTable_;
  private static GeneratedMessage.FieldAccessorTable reportQueueAccessorTable_;
  private static Descriptors.Descriptor reportQueueDescriptor_;
  private static Descriptors.Descriptor requestDescriptor_;
  private static GeneratedMessage.FieldAccessorTable requestFieldAccessorTable_;
  private static Descriptors.Descriptor ruleConfigDescriptor_;
  private static GeneratedMessage.FieldAccessorTable ruleConfigFieldAccessorTable_;
  private static Descriptors.Descriptor taggedValueDescriptor_;
  private static GeneratedMessage.FieldAccessorTable taggedValueFieldAccessorTable_;
  private static Descriptors.Descriptor timedControllerDescriptor_;
  private static GeneratedMessage.FieldAccessorTable timedControllerFieldAccessorTable_;
  private static GeneratedMessage.FieldAccessorTable versionedItemListAccessorTable_;
  private static Descriptors.Descriptor versionedItemListDescriptor_;
  private static GeneratedMessage.FieldAccessorTable itemListAccessorTable2_;
  private static Descriptors.Descriptor itemListDescriptor2_;
  private static Descriptors.Descriptor memoryConfigurationDescriptor_;
  private static GeneratedMessage.FieldAccessorTable memoryConfigurationFieldAccessorTable_;
  private static Descriptors.Descriptor nodePropertiesDescriptor_;
  private static GeneratedMessage.FieldAccessorTable nodePropertiesFieldAccessorTable_;
  private static Descriptors.Descriptor pairedListDescriptor_;
  private static GeneratedMessage.FieldAccessorTable pairedListFieldAccessorTable_;
  private static Descriptors.Descriptor profileDescriptor_;
  private static GeneratedMessage.FieldAccessorTable profileFieldAccessorTable_;
  private static Descriptors.Descriptor profileListDescriptor_;
  private static GeneratedMessage.FieldAccessorTable profileListFieldAccessorTable_;
  /**
   * recordAccessorTable_ and recordDescriptor2_ back Record.internalGetFieldAccessorTable and
   * Record.getDescriptor.
   */
  private static GeneratedMessage.FieldAccessorTable recordAccessorTable_;
  private static Descriptors.Descriptor recordDescriptor2_;
  private static Descriptors.Descriptor serviceCallDescriptor_;
  private static GeneratedMessage.FieldAccessorTable serviceCallFieldAccessorTable_;
  private static Descriptors.FileDescriptor descriptor;

  /**
   * Private because the class carries only static state and static getters, so it is never
   * instantiated.
   */
  private ProtoDescriptors()
  {
  }

  /**
   * The body is empty: nothing is added to the registry and the argument is never read, so even a
   * null registry passes without error.
   */
  public static void registerAllExtensions(ExtensionRegistry registry)
  {
  }

  /**
   * Returns the file descriptor field as it stands; because nothing in the class assigns it, a
   * call chained onto the result throws NullPointerException.
   */
  public static Descriptors.FileDescriptor getDescriptor()
  {
    return descriptor;
  }

  /**
   * B, C, T and U each return their matching lower-case field unchanged and are visible only
   * inside the package.
   */
  static Descriptors.Descriptor B()
  {
    return b_;
  }

  static GeneratedMessage.FieldAccessorTable C()
  {
    return c_;
  }

  static Descriptors.Descriptor T()
  {
    return t_;
  }

  static GeneratedMessage.FieldAccessorTable U()
  {
    return u_;
  }

  /**
   * Public, unlike most getters here; it reads configDescriptor_, not configDescriptor2_, even
   * though getConfigDescriptor has a near-identical name.
   */
  public static Descriptors.Descriptor configDescriptor()
  {
    return configDescriptor_;
  }

  /**
   * Public counterpart of configDescriptor for the accessor table: it returns
   * configFieldAccessorTable_, whereas getConfigFieldAccessorTable returns
   * configFieldAccessorTable2_.
   */
  public static GeneratedMessage.FieldAccessorTable configFieldAccessorTable()
  {
    return configFieldAccessorTable_;
  }

  static Descriptors.Descriptor getBackendIdentifierDescriptor()
  {
    return backendIdentifierDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getBackendIdentifierFieldAccessorTable()
  {
    return backendIdentifierFieldAccessorTable_;
  }

  static Descriptors.Descriptor getBackendIdentityInfoDescriptor()
  {
    return backendIdentityInfoDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getBackendIdentityInfoFieldAccessorTable()
  {
    return backendIdentityInfoFieldAccessorTable_;
  }

  static Descriptors.Descriptor getBackendIdentityListDescriptor()
  {
    return backendIdentityListDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getBackendIdentityListFieldAccessorTable()
  {
    return backendIdentityListFieldAccessorTable_;
  }

  static Descriptors.Descriptor getCallgraphConfigDescriptor()
  {
    return callgraphConfigDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getCallgraphConfigFieldAccessorTable()
  {
    return callgraphConfigFieldAccessorTable_;
  }

  /**
   * Reads configDescriptor2_; this getter and the public configDescriptor() read different fields,
   * so one cannot stand in for the other.
   */
  static Descriptors.Descriptor getConfigDescriptor()
  {
    return configDescriptor2_;
  }

  /**
   * Returns configFieldAccessorTable2_, the table paired with getConfigDescriptor's field, not the
   * one behind configFieldAccessorTable().
   */
  static GeneratedMessage.FieldAccessorTable getConfigFieldAccessorTable()
  {
    return configFieldAccessorTable2_;
  }

  static Descriptors.Descriptor getDataGatherersDescriptor()
  {
    return dataGatherersDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getDataGatherersFieldAccessorTable()
  {
    return dataGatherersFieldAccessorTable_;
  }

  static Descriptors.Descriptor getEntityListDescriptor()
  {
    return entityListDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getEntityListFieldAccessorTable()
  {
    return entityListFieldAccessorTable_;
  }

  static Descriptors.Descriptor getEumConfigurationDescriptor()
  {
    return eumConfigurationDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getEumConfigurationFieldAccessorTable()
  {
    return eumConfigurationFieldAccessorTable_;
  }

  static Descriptors.Descriptor getExecutionOptionsDescriptor()
  {
    return executionOptionsDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getExecutionOptionsFieldAccessorTable()
  {
    return executionOptionsFieldAccessorTable_;
  }

  static Descriptors.Descriptor getExitCallInfoResponseDescriptor()
  {
    return exitCallInfoResponseDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getExitCallInfoResponseFieldAccessorTable()
  {
    return exitCallInfoResponseFieldAccessorTable_;
  }

  /**
   * Returns the unpaired fieldAccessorTable_; no descriptor getter in the class goes with it.
   */
  static GeneratedMessage.FieldAccessorTable getFieldAccessorTable()
  {
    return fieldAccessorTable_;
  }

  static Descriptors.Descriptor getHeaderIdListDescriptor()
  {
    return headerIdListDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getHeaderIdListFieldAccessorTable()
  {
    return headerIdListFieldAccessorTable_;
  }

  /**
   * Reads itemListAccessorTable_, not the itemListAccessorTable2_ returned by
   * itemListAccessorTable(); the get prefix is the only thing telling the two apart.
   */
  static GeneratedMessage.FieldAccessorTable getItemListAccessorTable()
  {
    return itemListAccessorTable_;
  }

  /**
   * Reads itemListDescriptor_, not the itemListDescriptor2_ returned by itemListDescriptor().
   */
  static Descriptors.Descriptor getItemListDescriptor()
  {
    return itemListDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getItemsMessageAccessorTable()
  {
    return itemsMessageAccessorTable_;
  }

  static Descriptors.Descriptor getItemsMessageDescriptor()
  {
    return itemsMessageDescriptor_;
  }

  static Descriptors.Descriptor getPairDescriptor()
  {
    return pairDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getPairFieldAccessorTable()
  {
    return pairFieldAccessorTable_;
  }

  static Descriptors.Descriptor getPairListDescriptor()
  {
    return pairListDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getPairListFieldAccessorTable()
  {
    return pairListFieldAccessorTable_;
  }

  static Descriptors.Descriptor getPayloadFlagDescriptor()
  {
    return payloadFlagDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getPayloadFlagFieldAccessorTable()
  {
    return payloadFlagFieldAccessorTable_;
  }

  /**
   * Returns recordDescriptor_, which Record does not consult: Record.getDescriptor goes through
   * recordDescriptor() instead.
   */
  static Descriptors.Descriptor getRecordDescriptor()
  {
    return recordDescriptor_;
  }

  /**
   * Returns recordFieldAccessorTable_, while Record.internalGetFieldAccessorTable reads
   * recordAccessorTable() instead.
   */
  static GeneratedMessage.FieldAccessorTable getRecordFieldAccessorTable()
  {
    return recordFieldAccessorTable_;
  }

  static Descriptors.Descriptor getRepeatedEntryDescriptor()
  {
    return repeatedEntryDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getRepeatedEntryFieldAccessorTable()
  {
    return repeatedEntryFieldAccessorTable_;
  }

  static Descriptors.Descriptor getReportMessageDescriptor()
  {
    return reportMessageDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getReportMessageFieldAccessorTable()
  {
    return reportMessageFieldAccessorTable_;
  }

  static GeneratedMessage.FieldAccessorTable getReportQueueAccessorTable()
  {
    return reportQueueAccessorTable_;
  }

  static Descriptors.Descriptor getReportQueueDescriptor()
  {
    return reportQueueDescriptor_;
  }

  static Descriptors.Descriptor getRequestDescriptor()
  {
    return requestDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getRequestFieldAccessorTable()
  {
    return requestFieldAccessorTable_;
  }

  static Descriptors.Descriptor getRuleConfigDescriptor()
  {
    return ruleConfigDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getRuleConfigFieldAccessorTable()
  {
    return ruleConfigFieldAccessorTable_;
  }

  static Descriptors.Descriptor getTaggedValueDescriptor()
  {
    return taggedValueDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getTaggedValueFieldAccessorTable()
  {
    return taggedValueFieldAccessorTable_;
  }

  static Descriptors.Descriptor getTimedControllerDescriptor()
  {
    return timedControllerDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable getTimedControllerFieldAccessorTable()
  {
    return timedControllerFieldAccessorTable_;
  }

  static GeneratedMessage.FieldAccessorTable getVersionedItemListAccessorTable()
  {
    return versionedItemListAccessorTable_;
  }

  static Descriptors.Descriptor getVersionedItemListDescriptor()
  {
    return versionedItemListDescriptor_;
  }

  /**
   * Returns itemListAccessorTable2_, the second item-list table; getItemListAccessorTable returns
   * the first.
   */
  static GeneratedMessage.FieldAccessorTable itemListAccessorTable()
  {
    return itemListAccessorTable2_;
  }

  /**
   * Returns itemListDescriptor2_, distinct from the itemListDescriptor_ returned by
   * getItemListDescriptor.
   */
  static Descriptors.Descriptor itemListDescriptor()
  {
    return itemListDescriptor2_;
  }

  static Descriptors.Descriptor memoryConfigurationDescriptor()
  {
    return memoryConfigurationDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable memoryConfigurationFieldAccessorTable()
  {
    return memoryConfigurationFieldAccessorTable_;
  }

  static Descriptors.Descriptor nodePropertiesDescriptor()
  {
    return nodePropertiesDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable nodePropertiesFieldAccessorTable()
  {
    return nodePropertiesFieldAccessorTable_;
  }

  static Descriptors.Descriptor pairedListDescriptor()
  {
    return pairedListDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable pairedListFieldAccessorTable()
  {
    return pairedListFieldAccessorTable_;
  }

  static Descriptors.Descriptor profileDescriptor()
  {
    return profileDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable profileFieldAccessorTable()
  {
    return profileFieldAccessorTable_;
  }

  static Descriptors.Descriptor profileListDescriptor()
  {
    return profileListDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable profileListFieldAccessorTable()
  {
    return profileListFieldAccessorTable_;
  }

  /**
   * Backs Record.internalGetFieldAccessorTable, which calls
   * ensureFieldAccessorsInitialized(Record.class, RecordBuilder.class) on the returned table;
   * while this field is unassigned that call throws NullPointerException, so reflection on Record
   * fails at that point.
   */
  static GeneratedMessage.FieldAccessorTable recordAccessorTable()
  {
    return recordAccessorTable_;
  }

  /**
   * Backs Record.getDescriptor, which returns this value unchanged, so Record's descriptor is
   * recordDescriptor2_ rather than recordDescriptor_.
   */
  static Descriptors.Descriptor recordDescriptor()
  {
    return recordDescriptor2_;
  }

  static Descriptors.Descriptor serviceCallDescriptor()
  {
    return serviceCallDescriptor_;
  }

  static GeneratedMessage.FieldAccessorTable serviceCallFieldAccessorTable()
  {
    return serviceCallFieldAccessorTable_;
  }
}
