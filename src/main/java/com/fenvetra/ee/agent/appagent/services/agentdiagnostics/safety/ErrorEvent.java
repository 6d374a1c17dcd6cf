package com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety;

/**
 * An error the error safety monitor checks against its caps: its name and the name of its type.
 */
public class ErrorEvent {
    private final String name;
    private final String typeName;

    public ErrorEvent(String name, String typeName) {
        this.name = name;
        this.typeName = typeName;
    }

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return typeName;
    }
}
