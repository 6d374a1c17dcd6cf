package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.asp;

class ASPDotNetSchemeDetails{
	String name;
	String[] names;
	
	ASPDotNetSchemeDetails(String name) {
		this.name = name;
	}

	ASPDotNetSchemeDetails(String name, String[] names) {
		this.name = name;
		this.names = names;
	}
}
