/*
 * Read-only accessors for a protobuf rule set of an optional RuleConfig2, an optional Policy and a
 * repeated Filter2 list.
 */
package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface RuleSetOrBuilder3 extends

        MessageOrBuilder {

    boolean hasField1();

    RuleConfig2 getField1();

    RuleConfigOrBuilder3 getField2();

    boolean hasField3();

    Policy getField3();

    PolicyOrBuilder getField4();

    /**
     * Filter indexes run from 0 to getField5Count() minus 1.
     */
    List<Filter2> getField5List();

    Filter2 getField5(int index);

    int getField5Count();

    List<? extends FilterOrBuilder> getField5OrBuilderList();

    FilterOrBuilder getField5OrBuilder(int index);
}
