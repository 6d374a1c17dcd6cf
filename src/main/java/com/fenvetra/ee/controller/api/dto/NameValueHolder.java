/*
 * Base for serializable transfer objects, holding untyped and typed name=value pairs, user
 * comments and a layout version. Subclasses either start empty or pass a required pairs array to
 * the protected constructor. findValues scans the untyped pairs and collects the values whose
 * names contain a given text.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A base class for Serializable objects that provide access to name=value pairs.
 */
public class NameValueHolder implements Serializable {
    private static final long serialVersionUID = 1L;
    private NameValuePair[] nameValuePairs;
    private TypedNameValuePair[] typedNameValuePairs;
    private UserComment[] userComments;

    private long layoutVersion;

    public NameValueHolder() {
    }

    /**
     * Rejects a null array with a NullPointerException carrying the message built in the static
     * initializer; an empty array is accepted.
     */
    protected NameValueHolder(NameValuePair[] nameValuePairs) {
        if (nameValuePairs == null) {
            throw new NullPointerException(errorMessage);
        }
        this.nameValuePairs = nameValuePairs;
    }

    /**
     * Returns the values of all name=value pairs whose name contains the
     * provided string.
     *
     * @param namePrefix A string to search for in the names of all name=value pairs.
     * @return An array of Strings containing all values whose name contains the
     *         string.
     */
    public String[] findValues(String namePrefix) {
        // A nonzero flag ends the scan after the first pair, so at most one value is returned in
        // that case.
        int flowGuard = DynamicRulesManager_Factory.flowGuard;
        ArrayList<String> values = new ArrayList<String>();
        // Requires nameValuePairs to be set, since iterating a null array throws
        // NullPointerException, and every pair name must be non-null.
        for (NameValuePair pair : getNameValuePairs()) {
            // Matches anywhere in the name, not only at the start. With pairs a.host=x and
            // b.a.port=y, findValues("a.") returns x and y in array order, and an empty search
            // text matches every pair.
            if (pair.getName().indexOf(namePrefix) >= 0) {
                values.add(pair.getValue());
            }
            if (flowGuard != 0) break;
        }

        return CollectionUtils.toArray(values, new String[values.size()]);
    }

    /**
     * @return the nameValuePairs
     */
    public NameValuePair[] getNameValuePairs() {
        return nameValuePairs;
    }

    /**
     * @param nameValuePairs the nameValuePairs to set
     */
    public void setNameValuePairs(NameValuePair[] nameValuePairs) {
        this.nameValuePairs = nameValuePairs;
    }

    public UserComment[] getUserComments() {
        return userComments;
    }

    public void setUserComments(UserComment[] userComments) {
        this.userComments = userComments;
    }

    public void setLayoutVersion(long layoutVersion) {
        this.layoutVersion = layoutVersion;
    }

    public long getLayoutVersion() {
        return layoutVersion;
    }

    public TypedNameValuePair[] getTypedNameValuePairs() {
        return typedNameValuePairs;
    }

    public void setTypedNameValuePairs(TypedNameValuePair[] typedNameValuePairs) {
        this.typedNameValuePairs = typedNameValuePairs;
    }

    private static final String errorMessage;

    static {
        // Builds the message once by XORing each character of a literal with a key repeating every
        // five positions, then interning it.
        char chars[] = "".toCharArray();
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char ch = chars[i];
            char key;
            switch (i % 5) {
            default:
                key = '1';
                break;

            case 0: // '\0'
                key = 'Z';
                break;

            case 1: // '\001'
                key = '\027';
                break;

            case 2: // '\002'
                key = '@';
                break;

            case 3: // '\003'
                key = '\017';
                break;
            }
            chars[i] = (char) (ch ^ key);
        }

        String value = new String(chars);
        value = value.intern();
        errorMessage = value;
    }
}
