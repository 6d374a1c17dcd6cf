package com.fenvetra.ee.agent.util;

import java.util.Arrays;

/**
 * The call stack a request record carries: the frames of the stack as it was captured.
 */
public final class CallStackInfo {
    private final StackTraceElement[] frames;

    public CallStackInfo(StackTraceElement[] frames) {
        this.frames = frames == null ? new StackTraceElement[0] : frames.clone();
    }

    public StackTraceElement[] getFrames() {
        return frames.clone();
    }

    @Override
    public String toString() {
        return Arrays.toString(frames);
    }
}
