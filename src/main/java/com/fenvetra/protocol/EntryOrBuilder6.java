package com.fenvetra.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view of Entry6 (the entry EntryBuilder2 builds: a config, a name and a policy detail),
 * implemented by Entry6 and EntryBuilder2.
 */
public interface EntryOrBuilder6 extends MessageOrBuilder {
    boolean hasConfig();
    ConfigMessage3 getConfig();
    ConfigOrBuilder5 getConfigOrBuilder();
    boolean hasName();
    String getName();
    ByteString getNameBytes();
    boolean hasDetail();
    Policy getDetail();
    PolicyOrBuilder getDetailOrBuilder();
}
