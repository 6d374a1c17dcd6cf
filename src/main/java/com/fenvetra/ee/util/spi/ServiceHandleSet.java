package com.fenvetra.ee.util.spi;

/**
 * A service thread pool that may be shared by several agent services.
 */
public interface ServiceHandleSet extends ServiceHandle, EventSink {
}
