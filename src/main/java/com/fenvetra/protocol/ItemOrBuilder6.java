/*
 * Read view of a message type, declaring no accessors beyond MessageOrBuilder.
 */
package com.fenvetra.protocol;



public interface ItemOrBuilder6 extends com.google.protobuf.MessageOrBuilder {

}
