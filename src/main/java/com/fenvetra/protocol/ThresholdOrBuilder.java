/*
 * Read-side type that ThresholdBuilder implements; it adds no members beyond MessageOrBuilder.
 */
package com.fenvetra.protocol;



public interface ThresholdOrBuilder extends com.google.protobuf.MessageOrBuilder {

}
