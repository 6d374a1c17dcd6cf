package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by RuleGroup and SettingsBuilder.
 */
public interface RuleGroupOrBuilder extends MessageOrBuilder {
}
