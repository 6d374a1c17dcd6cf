/*
 * Declares read access to an optional name and a repeated list of string tags, each readable as a
 * Java String or as raw bytes.
 */
package com.appdynamics.deployer.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by Item and NamedTagsBuilder.
 */
public interface ItemOrBuilder extends MessageOrBuilder {
    boolean hasName();

    String getName();

    ByteString getNameBytes();

    java.util.List<String> getTagsList();

    int getTagsCount();

    String getTags(int index);

    ByteString getTagsBytes(int index);
}
