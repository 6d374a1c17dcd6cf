package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractExitCallInterceptor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.EntryRule;
import com.fenvetra.ee.controller.api.dto.CustomExitPointDefinition;

/**
 * The exit call node of a call matched by a custom exit point (at the probe context whose id it is
 * created with): the definition it was matched by, the exit point id (the name the exit point is
 * suppressed by), the name resolved from the definition's identifiers and whether the definition's
 * name was used as the identifying property (then NameJoiner does not lead the display name with it).
 */
public class CustomExitCallContext extends ExitCallNode implements EntryRule {

    private final CustomExitPointDefinition definition;
    private final String exitPointId;
    private volatile String resolvedName;
    private volatile boolean customNameUsed;

    public CustomExitCallContext(AbstractExitCallInterceptor2 interceptor, CustomExitPointDefinition definition,
                                 String exitPointId, int bciContextId) {
        super(interceptor);
        this.definition = definition;
        this.exitPointId = exitPointId;
    }

    @Override
    public CustomExitPointDefinition getDefinition() {
        return definition;
    }

    /** The definition of the custom exit point, as the exit call handler reads it. */
    public CustomExitPointDefinition getExitPointConfig() {
        return definition;
    }

    public String getExitPointId() {
        return exitPointId;
    }

    /** The name resolved from the definition's identifiers, else the definition's name. */
    public String getExitName() {
        String name = resolvedName;
        return name != null ? name : (definition != null ? definition.getName() : null);
    }

    public void setResolvedName(String resolvedName) {
        this.resolvedName = resolvedName;
    }

    public void setCustomNameUsed(boolean customNameUsed) {
        this.customNameUsed = customNameUsed;
    }

    @Override
    public boolean isExcluded() {
        return customNameUsed;
    }
}
