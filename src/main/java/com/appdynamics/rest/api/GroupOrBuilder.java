/*
 * Declares read access to a message with an optional file name, readable as text or as bytes, and
 * a repeated list of Entity items read by index, as a list or as views.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by FileItems and GroupBuilder.
 */
public interface GroupOrBuilder extends MessageOrBuilder {
    String getFileName();
    ByteString getFileNameBytes();
    boolean hasFileName();
    Entity getItems(int p0);
    int getItemsCount();
    List<Entity> getItemsList();
    EntityOrBuilder getItemsOrBuilder(int p0);
    List<? extends EntityOrBuilder> getItemsOrBuilderList();
}
