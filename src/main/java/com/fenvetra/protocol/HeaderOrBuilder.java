/*
 * Marker interface that adds no methods beyond MessageOrBuilder.
 */
package com.fenvetra.protocol;



public interface HeaderOrBuilder extends com.google.protobuf.MessageOrBuilder {

}
