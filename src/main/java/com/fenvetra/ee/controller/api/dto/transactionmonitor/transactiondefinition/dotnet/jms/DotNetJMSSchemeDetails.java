/*
 * Holds a scheme's name and an optional name list; names stays null when the one-argument
 * constructor is used.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.jms;

class DotNetJMSSchemeDetails {
	String name;
	String[] names;

	DotNetJMSSchemeDetails(String name) {
		this.name = name;
	}

	DotNetJMSSchemeDetails(String name, String[] names) {
		this.name = name;
		this.names = names;
	}
}
