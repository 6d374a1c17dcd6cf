package com.fenvetra.ee.agent.appagent.stream.source;

/**
 * A source of stream records that StreamSourceManager starts when its stream is added and stops
 * when the stream is closed.
 */
public interface StreamSource {

    boolean start();

    boolean stop();
}
