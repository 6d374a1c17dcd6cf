package com.fenvetra.ee.util.spi;

/**
 * The primary agent executor as handed to the services created by a session.
 */
public interface ConfigProvider extends TaskScheduler {
}
