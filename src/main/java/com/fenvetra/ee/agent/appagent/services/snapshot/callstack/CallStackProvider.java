package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

/**
 * Gives the call stack of the current thread as text, for exit calls made outside any transaction
 * (the transient business transaction discovery records them under their caller).
 */
public class CallStackProvider {

    /** The frames of the current thread below this call, as {@code class.method} joined by commas. */
    public String describeCurrentStack() {
        StackTraceElement[] frames = Thread.currentThread().getStackTrace();
        StringBuilder text = new StringBuilder();
        // frames[0] is getStackTrace itself, frames[1] this method
        for (int i = 2; i < frames.length; i++) {
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(frames[i].getClassName()).append('.').append(frames[i].getMethodName());
        }
        return text.toString();
    }
}
