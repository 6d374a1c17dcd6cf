/*
 * Wraps a PointValidatorConfig so an activity configuration can be handed to code that expects a
 * BciPoint; the wrapped config is fixed at construction and returned unchanged by getActivity.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.PointValidatorConfig;

public class ActivityConfigWrapper implements BciPoint {

    private final PointValidatorConfig activity;

    public ActivityConfigWrapper (PointValidatorConfig activity) {
        this.activity = activity;
    }

    public PointValidatorConfig getActivity() {
        return activity;
    }

}
