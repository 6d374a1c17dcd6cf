/*
 * Declares a presence check, a String getter and a ByteString getter for each of the class, file
 * and method names. It adds count, indexed and list getters for the Entity rules.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

/**
 * Read access shared by ClassMatcher and ClassMatcherBuilder.
 */
public interface ClassMatcherOrBuilder extends MessageOrBuilder {
    String getClassName();
    ByteString getClassNameBytes();
    boolean hasClassName();
    String getFileName();
    ByteString getFileNameBytes();
    boolean hasFileName();
    String getMethodName();
    ByteString getMethodNameBytes();
    boolean hasMethodName();
    /**
     * p0 is a zero-based position below getRulesCount().
     */
    Entity getRules(int p0);
    int getRulesCount();
    List<Entity> getRulesList();
    EntityOrBuilder getRulesOrBuilder(int p0);
    List<? extends EntityOrBuilder> getRulesOrBuilderList();
}
