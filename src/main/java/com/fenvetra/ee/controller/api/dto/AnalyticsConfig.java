package com.fenvetra.ee.controller.api.dto;

import com.appdynamics.InstrumentationHint;

@InstrumentationHint(enabled = true)
public class AnalyticsConfig implements SingularitySerializable {

	private static final long serialVersionUID = 1L;

	private long analyticsConfigTimestmap;
	
	private LogAnalyticsConfig logAnalyticsConfig;
	
	/**
	 * @return the analyticsConfigTimestmap
	 */
	public long getAnalyticsConfigTimestamp() {
		return analyticsConfigTimestmap;
	}

	/**
	 * @param analyticsConfigTimestmap the analyticsConfigTimestmap to set
	 */
	public void setAnalyticsConfigTimestamp(long analyticsConfigTimestmap) {
		this.analyticsConfigTimestmap = analyticsConfigTimestmap;
	}
	
	/**
	 * @return the log analytics config associated with analytics
	 */
	public LogAnalyticsConfig getLogAnalyticsConfig() {
		return logAnalyticsConfig;
	}

	/**
	 * @param logAnalyticsConfig the log analytics config to set
	 */
	public void setLogAnalyticsConfig(LogAnalyticsConfig logAnalyticsConfig) {
		this.logAnalyticsConfig = logAnalyticsConfig;
	}
	
}
