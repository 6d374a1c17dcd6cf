/*
 * Read interface that adds nothing to MessageOrBuilder; SettingsBuilder5 implements it.
 */
package com.fenvetra.protocol;



public interface SettingsOrBuilder2 extends com.google.protobuf.MessageOrBuilder {

}
