package com.fenvetra.ee.util.dtobootimpl;

/**
 * A string match used as the class condition of an interception rule.
 */
public class StringMatchConditionBoot extends StringMatchSpec {

    public StringMatchConditionBoot(StringMatchBootType matchType, String matchPattern) {
        super(matchType, matchPattern);
    }
}
