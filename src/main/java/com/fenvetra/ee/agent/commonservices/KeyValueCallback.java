/*
 * Takes one string key and one string value per call and returns nothing.
 */
package com.fenvetra.ee.agent.commonservices;

public interface KeyValueCallback {
    void accept(String key, String value);
}
