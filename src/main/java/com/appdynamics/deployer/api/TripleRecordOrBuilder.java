/*
 * Read access shared by TripleRecord and its builder, field by field.
 */
package com.appdynamics.deployer.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by TripleRecord and TripleStringBuilder.
 */
public interface TripleRecordOrBuilder extends MessageOrBuilder {
    boolean hasFirstText();

    /**
     * The String form is decoded from UTF-8; the Bytes form returns the encoded value.
     */
    String getFirstText();

    ByteString getFirstTextBytes();

    boolean hasSecondText();

    String getSecondText();

    ByteString getSecondTextBytes();

    boolean hasThirdText();

    String getThirdText();

    ByteString getThirdTextBytes();
}
