/*
 * A single callback that takes no arguments and returns nothing.
 */
package com.fenvetra.ee.agent.commonservices;

public interface CompletionListener {
    void onComplete();
}
