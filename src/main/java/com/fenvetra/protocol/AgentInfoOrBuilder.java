/*
 * Common read view shared by AgentInfo and AgentInfoBuilder, adding nothing beyond
 * MessageOrBuilder.
 */
package com.fenvetra.protocol;



public interface AgentInfoOrBuilder extends com.google.protobuf.MessageOrBuilder {

}
