/*
 * Each has-method tells whether its field was set; in ConfigRecord the matching getter returns a
 * default value either way, so the getter alone cannot show presence.
 */
package com.appdynamics.deployer.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by ConfigRecord and TimedRecordBuilder.
 */
public interface ConfigRecordOrBuilder extends MessageOrBuilder {
    boolean hasTimestamp();

    long getTimestamp();

    boolean hasRange();

    DeployItem getRange();

    DeployItemOrBuilder getRangeOrBuilder();

    boolean hasLabel();

    Label getLabel();

    LabelOrBuilder getLabelOrBuilder();
}
