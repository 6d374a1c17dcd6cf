package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.CustomMatchPoint;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;

/**
 * Helper for analyzing {@link BciPoint}
 * as match point based on given criteria.
 */
class MatchPointHelper {

    /**
     * Converts the bcipoint to match point definition.
     * <p/>
     * <b>Precondition:</b> this method should be called only for match points accepted by
     * {@link #isPojoMatchPoint(BciPoint, boolean, boolean)}.
     *
     * @param point bci point
     * @return resolved match point definition
     */
    static CustomMatchPointDefinition toMatchPointDefinition(BciPoint point) {
        return ((CustomMatchPoint)point).getDefinition();
    }

    /**
     * Returns <code>true</code> if the point matches analysis criteria.
     *
     * @param point          bci point
     * @param tracked        expected tracked flag of the point
     * @param discoveredOnly expected active flag of the point
     * @return <code>true</code> if point matches criteria
     */
    static boolean isPojoMatchPoint(BciPoint point, boolean tracked, boolean discoveredOnly) {
        return (point != null
                && (point instanceof CustomMatchPoint)
                && tracked == ((CustomMatchPoint)point).isTracked()
                && discoveredOnly == ((CustomMatchPoint)point).isActive());
    }
}
