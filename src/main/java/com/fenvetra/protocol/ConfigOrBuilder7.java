package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read view of Config7 (the Config that ConfigBuilder2 builds and RuleConfig lists: control and
 * payload settings, two policy lists, a flag, a third policy and the enabled switch), implemented
 * by Config7 and ConfigBuilder2.
 */
public interface ConfigOrBuilder7 extends MessageOrBuilder {
    boolean hasFirst();
    ControlSettings getFirst();
    ControlSettingsOrBuilder getFirstOrBuilder();
    boolean hasSecond();
    PayloadSettings getSecond();
    PayloadSettingsOrBuilder getSecondOrBuilder();
    List<Policy> getFirstListList();
    int getFirstListCount();
    Policy getFirstList(int index);
    PolicyOrBuilder getFirstListOrBuilder(int index);
    List<? extends PolicyOrBuilder> getFirstListOrBuilderList();
    List<Policy> getSecondListList();
    int getSecondListCount();
    Policy getSecondList(int index);
    PolicyOrBuilder getSecondListOrBuilder(int index);
    List<? extends PolicyOrBuilder> getSecondListOrBuilderList();
    boolean hasFlag();
    boolean getFlag();
    boolean hasThird();
    Policy getThird();
    PolicyOrBuilder getThirdOrBuilder();
    boolean hasEnabled();
    boolean isEnabled();
}
