/*
 * Read view shared by HeaderInfo and its builder; it adds nothing to MessageOrBuilder.
 */
package com.fenvetra.protocol;



public interface HeaderInfoOrBuilder extends com.google.protobuf.MessageOrBuilder {

}
