package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by Item and its builder ApiKeyBuilder: the accessors both name alike
 * (description and state). The other fields are read as id, accountId, name, key, expiryDate and
 * canExpire on the message and as label, ownerId, token, secret, lastUsed and revoked on the
 * builder.
 */
public interface ItemOrBuilder2 extends MessageOrBuilder {
    boolean hasDescription();

    String getDescription();

    ByteString getDescriptionBytes();

    boolean hasState();

    RestAPI$ApiKey$State getState();
}
