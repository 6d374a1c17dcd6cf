package com.fenvetra.ee.agent.appagent.services.snapshot;

/**
 * The settings of a diagnostic session the controller is told about (DiagnosticSessionNotifier):
 * how many minutes the session runs, from which the end time of its event follows.
 */
public class DiagnosticSessionSettings {
    private final int durationMinutes;

    public DiagnosticSessionSettings(int durationMinutes) {
        this.durationMinutes = durationMinutes;
    }

    public int getDurationMinutes() {
        return durationMinutes;
    }
}
