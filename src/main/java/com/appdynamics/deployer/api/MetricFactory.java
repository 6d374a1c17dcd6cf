package com.appdynamics.deployer.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by Batch and BatchBuilder (the OrBuilder interface of the deployer Batch message, under the name its builder gives it).
 */
public interface MetricFactory extends MessageOrBuilder {
    java.util.List<ItemBatch> getItemsList();

    java.util.List<? extends ItemBatchOrBuilder> getItemsOrBuilderList();

    int getItemsCount();

    ItemBatch getItems(int index);

    ItemBatchOrBuilder getItemsOrBuilder(int index);
}
