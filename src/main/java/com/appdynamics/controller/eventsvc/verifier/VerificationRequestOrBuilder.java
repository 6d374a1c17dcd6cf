/*
 * Read accessors that VerificationRequest implements. They cover list, count and per-index getters
 * for strings and ids, has and get pairs for the singular fields, and both String and ByteString
 * views of strings and label.
 */
package com.appdynamics.controller.eventsvc.verifier;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

public interface VerificationRequestOrBuilder extends MessageOrBuilder {
  List<String> getStringsList();

  int getStringsCount();

  String getStrings(int index);

  ByteString getStringsBytes(int index);

  /**
   * Each has method reflects one presence bit; the repeated fields have none.
   */
  boolean hasTarget();

  EventDocument getTarget();

  EventDocumentOrBuilder getTargetOrBuilder();

  boolean hasScope();

  Scope getScope();

  ScopeOrBuilder getScopeOrBuilder();

  boolean hasVerificationResult();

  DTO.VerificationResult getVerificationResult();

  boolean hasOptions();

  Options getOptions();

  OptionsOrBuilder getOptionsOrBuilder();

  boolean hasLabel();

  String getLabel();

  ByteString getLabelBytes();

  boolean hasTimestamp();

  long getTimestamp();

  List<Long> getIdsList();

  int getIdsCount();

  long getIds(int index);
}
