package com.appdynamics.deployer.api;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access of TimedBatch: timestamp (field 1), readings (repeated DeployItem, field 2) and
 * header (DeployConfig, field 3).
 */
public interface DeployBatchOrBuilder extends MessageOrBuilder {
    boolean hasTimestamp();

    long getTimestamp();

    List<DeployItem> getReadingsList();

    List<? extends DeployItemOrBuilder> getReadingOrBuilderList();

    int getReadingsCount();

    DeployItem getReadings(int index);

    DeployItemOrBuilder getReadingOrBuilder(int index);

    boolean hasHeader();

    DeployConfig getHeader();

    DeployConfigOrBuilder getHeaderOrBuilder();
}
