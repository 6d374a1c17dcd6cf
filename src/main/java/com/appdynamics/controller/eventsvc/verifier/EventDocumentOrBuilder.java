package com.appdynamics.controller.eventsvc.verifier;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * The accessors an event document and its builder share. The builder keeps some fields under other
 * names and types (priority, details, metadata), so only the accessors both give alike are here.
 */
public interface EventDocumentOrBuilder extends MessageOrBuilder {
  boolean hasDocType();

  DTO.DocType getDocType();

  boolean hasDescription();

  String getDescription();

  ByteString getDescriptionBytes();

  boolean hasPriority();

  boolean hasHeader();

  Header getHeader();

  HeaderOrBuilder getHeaderOrBuilder();

  boolean hasTimestamp();

  long getTimestamp();

  List<String> getTagsList();

  int getTagsCount();

  String getTags(int index);

  ByteString getTagsBytes(int index);

  List<String> getLabelsList();

  int getLabelsCount();

  String getLabels(int index);

  ByteString getLabelsBytes(int index);

  List<String> getAliasesList();

  int getAliasesCount();

  String getAliases(int index);

  ByteString getAliasesBytes(int index);

  boolean hasMetadata();

  boolean hasDetails();
}
