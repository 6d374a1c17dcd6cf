package com.appdynamics.ee.agent.proxy;

import appdynamics.pb.Instrumentation$MethodDataGathererConfig;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJODataGathererConfig;
import com.fenvetra.ee.rest.controller.request.DataGathererConfigs;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the method (POJO) data gatherers of the controller's data gatherer configuration into the
 * method data gatherer messages the language agent reads; the HTTP data gatherers are converted
 * by {@link ProtoConverter#toDataGatherers}.
 */
final class DataGathererConverter {

    private DataGathererConverter() {
    }

    static List<Instrumentation$MethodDataGathererConfig> toMethodDataGatherers(DataGathererConfigs dataGathererConfigs) {
        List<Instrumentation$MethodDataGathererConfig> methodDataGatherers = new ArrayList<Instrumentation$MethodDataGathererConfig>();
        for (Object dataGathererConfig : dataGathererConfigs.getDataGathererConfigs()) {
            if (dataGathererConfig instanceof POJODataGathererConfig) {
                methodDataGatherers.add(Instrumentation$MethodDataGathererConfig.newBuilder()
                    .setId(((POJODataGathererConfig) dataGathererConfig).getId()).build());
            }
        }
        return methodDataGatherers;
    }
}
