package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * What a probe's interceptor knows about the exit point (or custom activity) it reports: its name,
 * the naming level, whether transactions are named from the invocation, and the rule that gives
 * the exit call its id. Custom exit points carry the id and type of their definition.
 */
public class ExitPointDescriptor {

    private long definitionId;
    private String definitionType;
    private String name;
    private int level;
    private boolean namingEnabled;
    private ExitCallRule exitCallRule;

    public ExitPointDescriptor() {
    }

    /** The descriptor of the custom exit point definition with the given id and type. */
    public ExitPointDescriptor(long definitionId, String definitionType) {
        this.definitionId = definitionId;
        this.definitionType = definitionType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isNamingEnabled() {
        return namingEnabled;
    }

    public void setNamingEnabled(boolean namingEnabled) {
        this.namingEnabled = namingEnabled;
    }

    public ExitCallRule getExitCallRule() {
        return exitCallRule;
    }

    public void setExitCallRule(ExitCallRule exitCallRule) {
        this.exitCallRule = exitCallRule;
    }

    @Override
    public String toString() {
        return "ExitPointDescriptor[" + definitionId + ", " + definitionType + ", " + name + ", " + level + ", "
                + namingEnabled + ", " + exitCallRule + "]";
    }
}
