package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by EntityList2 and EntityListBuilder.
 */
public interface EntityListOrBuilder extends MessageOrBuilder {
    int getEntitiesCount();
}
