/*
 * Read access to one repeated field of RecordMessage entries by list, index and count, with
 * read-only views typed as ConfigMessageOrBuilder2.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ItemListOrBuilder2 extends MessageOrBuilder {
    public List<RecordMessage> getGroupsList();

    public RecordMessage getGroups(int index);

    public int getGroupsCount();

    public List<? extends ConfigMessageOrBuilder2> getGroupsOrBuilderList();

    public ConfigMessageOrBuilder2 getGroupsOrBuilder(int index);
}
