/*
 * A recursive name/value node: each node keeps its own name and value plus an array of child
 * nodes. That array is null for a leaf, so one array of root nodes can describe nested objects.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

import java.util.Arrays;

/**
 * A named value with the named values below it: the description of an object (its fields, and theirs) captured
 * during an introspection.
 */
public class TreeNameValuePair implements SingularitySerializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private String value;

    /**
     * The array is stored as passed, not copied.
     */
    private TreeNameValuePair[] children;

    public TreeNameValuePair() {
    }

    public TreeNameValuePair(String name, String value, TreeNameValuePair[] children) {
        this.name = name;
        this.value = value;
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public TreeNameValuePair[] getChildren() {
        return children;
    }

    public void setChildren(TreeNameValuePair[] children) {
        this.children = children;
    }

    @Override
    public String toString() {
        // Recurses through Arrays.toString into each child. For example, node a=1 with one leaf
        // b=2 prints a=1[b=2]; a null children array adds nothing, while an empty one adds [].
        return name + "=" + value + (children == null ? "" : Arrays.toString(children));
    }
}
