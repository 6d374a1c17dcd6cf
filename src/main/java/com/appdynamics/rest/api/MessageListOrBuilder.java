package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by MessageListBuilder and RuleBundle.
 */
public interface MessageListOrBuilder extends MessageOrBuilder {
    int getEntriesCount();
}
