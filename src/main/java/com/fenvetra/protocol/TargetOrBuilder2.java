/*
 * Empty read view shared by Target3 and TargetBuilder, adding nothing to MessageOrBuilder.
 */
package com.fenvetra.protocol;



public interface TargetOrBuilder2 extends com.google.protobuf.MessageOrBuilder {

}
