package com.fenvetra.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read view of Record3 (a rule node: order, depth, threshold, names, weight, description, its
 * conditions and child rules), implemented by Record3 and its builder RuleBuilder3.
 */
public interface RecordOrBuilder4 extends MessageOrBuilder {
    boolean hasOrder();
    int getOrder();
    boolean hasDepth();
    int getDepth();
    boolean hasThreshold();
    int getThreshold();
    boolean hasName();
    String getName();
    ByteString getNameBytes();
    boolean hasClassName();
    String getClassName();
    ByteString getClassNameBytes();
    boolean hasMethodName();
    String getMethodName();
    ByteString getMethodNameBytes();
    boolean hasWeight();
    int getWeight();
    boolean hasDescription();
    String getDescription();
    ByteString getDescriptionBytes();
    List<Condition3> getConditionList();
    int getConditionCount();
    Condition3 getCondition(int index);
    ConditionOrBuilder2 getConditionOrBuilder(int index);
    List<? extends ConditionOrBuilder2> getConditionOrBuilderList();
    List<Record3> getChildList();
    int getChildCount();
    Record3 getChild(int index);
    RecordOrBuilder4 getChildOrBuilder(int index);
    List<? extends RecordOrBuilder4> getChildOrBuilderList();
}
