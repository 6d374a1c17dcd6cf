/*
 * Marker interface that adds nothing to the protobuf MessageOrBuilder read accessors.
 */
package com.fenvetra.protocol;



public interface LimitsMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {

}
