/*
 * A read view implemented by RuleConfigBuilder3 that adds no accessors to MessageOrBuilder.
 */
package com.fenvetra.protocol;



public interface RuleConfigOrBuilder2 extends com.google.protobuf.MessageOrBuilder {

}
