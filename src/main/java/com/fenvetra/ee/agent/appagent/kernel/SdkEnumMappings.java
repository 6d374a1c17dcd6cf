/*
 * Builds two lookup tables indexed by the ordinal of an SDK enum constant: one for class match
 * types and one for string match types. Each table maps a constant to a small positive code. Every
 * entry starts at 0, the default for a new int array, and stays 0 for any constant not listed.
 * Each assignment sits in its own try block, so a constant missing from the SDK enum at runtime
 * throws NoSuchFieldError. That error is caught and leaves only that entry unset while the rest
 * are still filled.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.appdynamics.instrumentation.sdk.SDKClassMatchType;
import com.appdynamics.instrumentation.sdk.SDKStringMatchType;

class SdkEnumMappings {

    static final int[] classMatchOrdinals;
    static final int[] stringMatchOrdinals;

    static {
        // Sizing by values().length at class load fits the array to whichever enum is loaded at
        // runtime. For example, an enum with four constants gives an array of length 4.
        int count = SDKClassMatchType.values().length;
        classMatchOrdinals = new int[count];

        // First ClassMatchRules
        try {
            classMatchOrdinals[SDKClassMatchType.HAS_CLASS_ANNOTATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}

        try {
            classMatchOrdinals[SDKClassMatchType.INHERITS_FROM_CLASS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}

        try {
            classMatchOrdinals[SDKClassMatchType.IMPLEMENTS_INTERFACE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}

        try {
            classMatchOrdinals[SDKClassMatchType.MATCHES_CLASS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}

        // Then StringMatchRules

        count = SDKStringMatchType.values().length;

        // The string table is sized separately, so the two tables can differ in length. For
        // example, REGEX gets code 5 at the index REGEX.ordinal().
        stringMatchOrdinals = new int[count];


        try {
            stringMatchOrdinals[SDKStringMatchType.STARTSWITH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}

        try {
            stringMatchOrdinals[SDKStringMatchType.ENDSWITH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}

        try {
            stringMatchOrdinals[SDKStringMatchType.CONTAINS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}

        try {
            stringMatchOrdinals[SDKStringMatchType.EQUALS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}

        try {
            stringMatchOrdinals[SDKStringMatchType.REGEX.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}

        try {
            stringMatchOrdinals[SDKStringMatchType.INLIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}

        try {
            stringMatchOrdinals[SDKStringMatchType.NOT_EMPTY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}

    }

}
