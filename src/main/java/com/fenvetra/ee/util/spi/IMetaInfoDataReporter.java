package com.fenvetra.ee.util.spi;

/**
 * Executor on which agent events carrying meta info are sent.
 */
public interface IMetaInfoDataReporter extends EventSink {
}
