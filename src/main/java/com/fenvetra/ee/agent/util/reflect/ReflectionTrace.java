package com.fenvetra.ee.agent.util.reflect;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the steps of a reflective value extraction, for diagnostics.
 */
public class ReflectionTrace {

    private final List<String> steps = new ArrayList<String>();
    private boolean success = true;

    public void addTrace(String step) {
        steps.add(step);
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    /** Whether the traced call found its target. */
    public boolean isResolved() {
        return success;
    }


    @Override
    public String toString() {
        return (success ? "ok " : "failed ") + steps;
    }
}
