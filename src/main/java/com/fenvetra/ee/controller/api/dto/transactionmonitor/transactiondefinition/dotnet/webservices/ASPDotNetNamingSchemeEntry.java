/*
 * Holds the scheme name string a lookup map stores per enum constant.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.webservices;

class ASPDotNetNamingSchemeEntry
{
    String schemeName;

    ASPDotNetNamingSchemeEntry(final String schemeName) {
        this.schemeName = schemeName;
    }
}
