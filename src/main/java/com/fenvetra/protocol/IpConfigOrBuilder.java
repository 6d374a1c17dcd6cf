package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view of IpConfig and its builder; the message declares no fields, so the view has only what
 * MessageOrBuilder gives (its unknown fields among them).
 */
public interface IpConfigOrBuilder extends MessageOrBuilder {
}
