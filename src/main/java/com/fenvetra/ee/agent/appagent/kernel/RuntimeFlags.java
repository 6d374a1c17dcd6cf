/*
 * Holds three independent boolean switches (paused, stopped, verbose), each starting false with a
 * plain getter and setter. Setting one never changes another, and no access is synchronized.
 */
package com.fenvetra.ee.agent.appagent.kernel;

public final class RuntimeFlags {
    private boolean paused;
    private boolean stopped;
    private boolean verbose;
    
    public boolean isPaused() {
        return paused;
    }
    
    public void setPaused(boolean paused) {
        this.paused = paused;
    }
    
    public boolean isStopped() {
        return stopped;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

}
