/*
 * Declares the read accessors an Action2 offers under named forms, adding them to the numbered
 * ones inherited from ActionOrBuilder.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface Action2OrBuilder extends ActionOrBuilder {
    /**
     * False means getSingle returns a default Condition rather than one that was set or read.
     */
    boolean hasSingle();
    Condition getSingle();
    ConditionOrBuilder getSingleOrBuilder();
    List<Rule5> getRulesList();
    int getRulesCount();
    /**
     * Valid indexes run from 0 to getRulesCount() - 1.
     */
    Rule5 getRules(int paramInt);
    RuleOrBuilder3 getRulesOrBuilder(int paramInt);
    List<? extends RuleOrBuilder3> getRulesOrBuilderList();
}
