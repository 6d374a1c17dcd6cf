/*
 * Each singular field pairs a has-method with its getter; the has-method tells an absent field
 * from one set to its default value. Each text field also has a Bytes form giving its UTF-8
 * encoding. The pairs list offers count, indexed and whole-list access, plus OrBuilder forms that
 * widen element types to their read interfaces.
 */
package com.fenvetra.protocol;

import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePairOrBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read view of Request (component info, name, detail, amount, name/value pairs, label, offset,
 * tag), implemented by Request and its builder RequestBuilder2.
 */
public interface RequestOrBuilder2 extends MessageOrBuilder {
    boolean hasComponentInfo();
    ComponentInfo getComponentInfo();
    ComponentInfoOrBuilder getComponentInfoOrBuilder();
    boolean hasName();
    String getName();
    ByteString getNameBytes();
    boolean hasDetail();
    Detail getDetail();
    DetailOrBuilder getDetailOrBuilder();
    boolean hasAmount();
    long getAmount();
    List<Common$NameValuePair> getPairsList();
    int getPairsCount();
    Common$NameValuePair getPairs(int index);
    Common$NameValuePairOrBuilder getPairsOrBuilder(int index);
    List<? extends Common$NameValuePairOrBuilder> getPairsOrBuilderList();
    boolean hasLabel();
    String getLabel();
    ByteString getLabelBytes();
    boolean hasOffset();
    long getOffset();
    boolean hasTag();
    String getTag();
    ByteString getTagBytes();
}
