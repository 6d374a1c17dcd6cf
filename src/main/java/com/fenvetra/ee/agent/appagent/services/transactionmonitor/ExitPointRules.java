package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

/**
 * Central rules for recognizing and naming custom exit points.
 */
public interface ExitPointRules {

    /**
     * @return Whether exit point custom suppression is enabled or not.
     */
    boolean isSuppressed();

    /**
     * Determines whether the given type/name combination is identifiable as a custom exit point or not.
     *
     * @param type The exit point type.
     * @param name The unresolved name of the exit point.
     * @return Whether the exit point is "custom" or not.
     */
    boolean isCustomExitPoint(TransactionExitPointType type, String name);

    /**
     * Determines the proper name to use for the exit point given the type and unresolved name. If the name is not
     * resolvable, then use the name derived from the type instead.
     *
     * @param type The type to resolve, in case the name is NULL.
     * @param name The name of the exit point, might be null.
     * @return An appropriate name for the given exit point.
     */
    String resolveExitPointName(TransactionExitPointType type, String name);
}
