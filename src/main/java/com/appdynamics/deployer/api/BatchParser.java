/*
 * Parses Batch messages from protobuf input; AbstractParser's parseFrom methods call
 * parsePartialFrom and then reject a result whose required fields are unset.
 */
package com.appdynamics.deployer.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BatchParser extends AbstractParser<Batch> {
    BatchParser() {
    }

    /**
     * Casting null to BatchBuildTag selects the Batch constructor that takes the stream and
     * registry.
     */
    public Batch parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Batch(input, extensionRegistry, (BatchBuildTag) null);
    }
}
