/*
 * Carries, as a transient operation result, what an interceptor captured: a tree of described
 * objects and a flat list of name/value pairs. Both are held as arrays and are set and read
 * through plain accessors.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.fenvetra.ee.controller.api.dto.NameValuePair;

import java.util.Arrays;

/**
 * What an exploration (introspection) interceptor captured at one invocation: the described target and arguments,
 * and the matched name/value pairs.
 */
public class ExplorationInterceptorResponse implements ITransientOperationResult {

    private static final long serialVersionUID = 1L;

    private TreeNameValuePair[] treeNameValuePairs;

    private NameValuePair[] nameValuePairs;

    public TreeNameValuePair[] getTreeNameValuePairs() {
        return treeNameValuePairs;
    }

    public void setTreeNameValuePairs(TreeNameValuePair[] treeNameValuePairs) {
        this.treeNameValuePairs = treeNameValuePairs;
    }

    public NameValuePair[] getNameValuePairs() {
        return nameValuePairs;
    }

    public void setNameValuePairs(NameValuePair[] nameValuePairs) {
        this.nameValuePairs = nameValuePairs;
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" for an unset array instead of throwing, so this works
        // before either setter has run.
        return "ExplorationInterceptorResponse[" + Arrays.toString(treeNameValuePairs) + ", "
                + Arrays.toString(nameValuePairs) + "]";
    }
}
