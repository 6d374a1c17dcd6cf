package com.fenvetra.protocol;

/**
 * Read view of Record3 under the name the builders of its parent messages use for it.
 */
public interface RecordOrBuilder4 extends RecordOrBuilder {
}
