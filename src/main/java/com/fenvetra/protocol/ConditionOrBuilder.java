/*
 * Marker read view for ConditionBuilder, adding nothing to MessageOrBuilder's accessors.
 */
package com.fenvetra.protocol;



public interface ConditionOrBuilder extends com.google.protobuf.MessageOrBuilder {

}
