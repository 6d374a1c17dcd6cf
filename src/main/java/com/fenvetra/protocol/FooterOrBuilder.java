/*
 * Read view shared by Footer and FooterBuilder; adds nothing to MessageOrBuilder.
 */
package com.fenvetra.protocol;



public interface FooterOrBuilder extends com.google.protobuf.MessageOrBuilder {

}
