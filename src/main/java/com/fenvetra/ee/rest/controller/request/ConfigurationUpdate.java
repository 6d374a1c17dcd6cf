package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.AnalyticsDynamicServiceConfig;
import com.fenvetra.ee.controller.api.dto.ApplicationConfiguration;

/**
 * The configuration parts of a controller answer that the JDBC rules are updated from.
 */
public interface ConfigurationUpdate
{
    ApplicationConfiguration getApplicationConfiguration();

    DataGathererConfigs getDataGathererConfigs();

    AnalyticsDynamicServiceConfig getAnalyticsDynamicServiceConfig();
}
