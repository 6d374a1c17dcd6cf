/*
 * Read view of RuleMessage and its builder; declares no accessors.
 */
package com.fenvetra.protocol;



public interface RuleMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {

}
