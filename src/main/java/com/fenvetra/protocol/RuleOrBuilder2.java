/*
 * Empty read view extending MessageOrBuilder; declares no accessors itself.
 */
package com.fenvetra.protocol;



public interface RuleOrBuilder2 extends com.google.protobuf.MessageOrBuilder {

}
