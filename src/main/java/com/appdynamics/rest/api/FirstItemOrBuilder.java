/*
 * Lets code read a FirstItem or its builder alike: name, description and uri each as String, as
 * bytes and through a has flag, plus the number of entries.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by FirstItem and FirstItemBuilder.
 */
public interface FirstItemOrBuilder extends MessageOrBuilder {
    String getDescription();
    ByteString getDescriptionBytes();
    boolean hasDescription();
    int getEntriesCount();
    String getName();
    ByteString getNameBytes();
    boolean hasName();
    String getUri();
    ByteString getUriBytes();
    boolean hasUri();
}
