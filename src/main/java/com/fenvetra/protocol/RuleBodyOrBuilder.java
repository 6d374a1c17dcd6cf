/*
 * Read interface shared by RuleBody and RuleBodyBuilder, adding nothing to MessageOrBuilder.
 */
package com.fenvetra.protocol;



public interface RuleBodyOrBuilder extends com.google.protobuf.MessageOrBuilder {

}
