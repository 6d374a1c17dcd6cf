package com.fenvetra.protocol;

/**
 * Read view of Item under the name the builders of its parent messages use for it.
 */
public interface ItemOrBuilder2 extends ItemOrBuilder {
}
