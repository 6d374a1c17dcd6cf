package com.fenvetra.ee.agent.appagent.stream.source;

/**
 * Kinds of stream source StreamSourceManager can create.
 */
public enum StreamSourceType {
    TAILINGLOGFILE,
    TAILROTATINGLOGFILE
}
