package com.fenvetra.protocol;

/**
 * Read view of RuleSet under the name the builders of its parent messages use for it.
 */
public interface RuleSetOrBuilder2 extends RecordList {
}
