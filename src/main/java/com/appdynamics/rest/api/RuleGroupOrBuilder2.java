/*
 * Read access to a repeated list of Rule2 messages: by index, by count, as a whole list, or as
 * RuleOrBuilder views.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by RuleGroup2 and RuleListBuilder.
 */
public interface RuleGroupOrBuilder2 extends MessageOrBuilder {
    Rule2 getRules(int p0);
    int getRulesCount();
    List<Rule2> getRulesList();
    RuleOrBuilder getRulesOrBuilder(int p0);
    List<? extends RuleOrBuilder> getRulesOrBuilderList();
}
