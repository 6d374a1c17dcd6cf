package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by ItemGroup and RuleSetBuilder6.
 */
public interface RuleSetOrBuilder3 extends MessageOrBuilder {
}
