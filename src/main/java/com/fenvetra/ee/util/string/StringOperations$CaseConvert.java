package com.fenvetra.ee.util.string;

/**
 * Case conversion applied to the tokens of a split string.
 */
public enum StringOperations$CaseConvert {
    none,
    upper,
    lower
}
