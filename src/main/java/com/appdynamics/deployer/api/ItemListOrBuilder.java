/*
 * Declares read access to a repeated list of ContainerRecord items, either as finished messages or
 * as message-or-builder views, by index or as a whole list.
 */
package com.appdynamics.deployer.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by ItemList and ItemListBuilder.
 */
public interface ItemListOrBuilder extends MessageOrBuilder {
    java.util.List<ContainerRecord> getItemList();

    java.util.List<? extends ContainerRecordOrBuilder> getItemOrBuilderList();

    int getItemCount();

    ContainerRecord getItem(int index);

    ContainerRecordOrBuilder getItemOrBuilder(int index);
}
