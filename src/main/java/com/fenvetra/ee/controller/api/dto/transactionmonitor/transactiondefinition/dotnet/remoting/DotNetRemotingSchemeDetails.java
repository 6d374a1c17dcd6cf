/*
 * Holds just the scheme name that DotNetRemotingNamingSchemes compares and returns.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.remoting;

class DotNetRemotingSchemeDetails{
	String name;

	DotNetRemotingSchemeDetails(String name) {
		this.name = name;
	}
}
