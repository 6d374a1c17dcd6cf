package com.fenvetra.ee.controller.api.dto;

import com.appdynamics.InstrumentationHint;

import java.util.Map;

@InstrumentationHint(enabled = true)
public abstract class ALogAppenderConfig implements ILogAppenderConfig, SingularitySerializable {

	private static final long serialVersionUID = 1L;
    private NameValuePair[] appenderPatterns;

	protected ALogAppenderConfig() {
	    super();
    }

	@Override
	public abstract String getFrameworkName();

	@Override
	public String getPatternForAppender(String name) {
		Map<String, String> map = NameValuePair.convertNameValuePairsToMap(appenderPatterns);
		return map.get(name);
	}

	/**
	 * Get the NameValuePairs of all the appender patterns
	 * @return the appender patterns
	 */
	public NameValuePair[] getAppenderPatterns() {
		return appenderPatterns;
	}

	/**
	 * Set the NameValuePairs of all the appender patterns
	 * @param appenderPatterns the appender patterns
	 */
	public void setAppenderPatterns(NameValuePair[] appenderPatterns) {
		this.appenderPatterns = appenderPatterns;
	}
}
