package com.appdynamics.deployer.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by ItemBatch and ItemBuilder: the required name (field 1). The Item list
 * (field 2) is read as items on the message and as entries on the builder.
 */
public interface ItemBatchOrBuilder extends MessageOrBuilder {
    boolean hasName();

    String getName();

    ByteString getNameBytes();
}
