package com.appdynamics.rest.api;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by ApiRequestData and ServiceConfigBuilder. The message reads its fields as
 * firstText..fourthText, flag, primaryCount, secondaryCount and items; the builder reads the same
 * fields as name, hostName, pattern, label, enabled, priority, limit and rules, so only the
 * MessageOrBuilder methods are common to both.
 */
public interface ApiRequestDataOrBuilder extends MessageOrBuilder {
}
