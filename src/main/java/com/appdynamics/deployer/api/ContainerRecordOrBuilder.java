/*
 * The repeated item field is offered both as TimedBatch values and through the
 * DeployBatchOrBuilder view, with a count and indexed access; getItem(i) is valid for 0 <= i <
 * getItemCount().
 */
package com.appdynamics.deployer.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by ContainerRecord and ContainerBuilder.
 */
public interface ContainerRecordOrBuilder extends MessageOrBuilder {
    boolean hasVersion();

    long getVersion();

    boolean hasConfig();

    ConfigRecord getConfig();

    ConfigRecordOrBuilder getConfigOrBuilder();

    java.util.List<TimedBatch> getItemList();

    java.util.List<? extends DeployBatchOrBuilder> getItemOrBuilderList();

    int getItemCount();

    TimedBatch getItem(int index);

    DeployBatchOrBuilder getItemOrBuilder(int index);
}
