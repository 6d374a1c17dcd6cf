/*
 * Declares presence checks, decoded String reads and raw ByteString reads for the two optional
 * text fields.
 */
package com.appdynamics.deployer.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by DeployItem and PairStringBuilder.
 */
public interface DeployItemOrBuilder extends MessageOrBuilder {
    boolean hasFirstText();

    String getFirstText();

    ByteString getFirstTextBytes();

    boolean hasSecondText();

    String getSecondText();

    ByteString getSecondTextBytes();
}
