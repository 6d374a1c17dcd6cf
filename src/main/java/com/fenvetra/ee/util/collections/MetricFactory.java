package com.fenvetra.ee.util.collections;

import java.util.Stack;

/**
 * Last-in-first-out stack of the names entered so far (the WebSphere MBean config handler pushes
 * the domain and each entry name, reads them back bottom-up by index and pops on leaving).
 */
public class MetricFactory extends Stack<Object> {
    private static final long serialVersionUID = 1L;
}
