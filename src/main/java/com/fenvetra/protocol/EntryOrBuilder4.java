package com.fenvetra.protocol;

/**
 * Read view of Entry3 under the name the builders of its parent messages use for it.
 */
public interface EntryOrBuilder4 extends EntryOrBuilder {
}
