/*
 * Declares a message view with no accessors beyond those inherited from MessageOrBuilder.
 */
package com.fenvetra.protocol;



public interface ConfigOrBuilder3 extends com.google.protobuf.MessageOrBuilder {

}
