package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.rmi.RMIExitCallConstants;
import com.fenvetra.ee.controller.BackendDiscoveryDefaults;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BackendDiscoveryConfig;
import com.fenvetra.classpath.util.EnumUtils;

public class BackendDiscoveryConfigs {

	public static BackendDiscoveryConfig[] getBackendDiscoveryConfigs() {
		return BackendDiscoveryDefaults.getDefaultConfigs();
	}

	/**
	 * Returns the host, port and URL keys from {@link RMIExitCallConstants},
	 * each passed through EnumUtils.nameOf.
	 * 
	 * @return The host, port and URL keys.
	 */
	static String[] getRmiExitCallKeys() {
		String hostName = EnumUtils.nameOf(RMIExitCallConstants.HOST, RMIExitCallConstants.HOST);
		String portName = EnumUtils.nameOf(RMIExitCallConstants.PORT, RMIExitCallConstants.PORT);
		String urlName = EnumUtils.nameOf(RMIExitCallConstants.URL, RMIExitCallConstants.URL);
		return new String[] { hostName, portName, urlName };
	}
}
