/*
 * Holds only the scheme name used by POCONamingSchemes lookups.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.poco;

class POCOSchemeDetails{
	String name;

	POCOSchemeDetails(String name) {
		this.name = name;
	}
}
