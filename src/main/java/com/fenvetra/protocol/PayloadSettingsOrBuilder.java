/*
 * Marks a type as either a PayloadSettings message or its builder.
 */
package com.fenvetra.protocol;



public interface PayloadSettingsOrBuilder extends com.google.protobuf.MessageOrBuilder {

}
