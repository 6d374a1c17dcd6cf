package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.controller.api.dto.CustomExitPointDefinition;

/**
 * A custom exit point rule an exit call was matched by, as NameJoiner names the call: the rule's
 * definition (whose name leads the display name) and whether that name is excluded from it (it was
 * already used as the identifying property).
 */
public interface EntryRule {
    boolean isExcluded();

    CustomExitPointDefinition getDefinition();
}
