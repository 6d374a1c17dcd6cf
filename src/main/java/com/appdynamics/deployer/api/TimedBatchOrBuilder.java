package com.appdynamics.deployer.api;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access of DeployBatchBuilder, the builder of TimedBatch, under the builder's own names:
 * sequence is TimedBatch's timestamp (field 1), items its readings (field 2) and config its header
 * (field 3).
 */
public interface TimedBatchOrBuilder extends MessageOrBuilder {
    boolean hasSequence();

    long getSequence();

    List<DeployItem> getItemsList();

    int getItemsCount();

    DeployItem getItems(int index);

    DeployItemOrBuilder getItemsOrBuilder(int index);

    List<? extends DeployItemOrBuilder> getItemsOrBuilderList();

    boolean hasHeader();

    DeployConfig getHeader();

    DeployConfigOrBuilder getConfigOrBuilder();
}
