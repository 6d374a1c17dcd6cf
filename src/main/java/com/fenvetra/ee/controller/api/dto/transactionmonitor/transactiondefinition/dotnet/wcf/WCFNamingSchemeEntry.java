/*
 * Holds the scheme name string a lookup map stores per enum constant.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.wcf;

class WCFNamingSchemeEntry
{
    String schemeName;

    WCFNamingSchemeEntry(final String schemeName) {
        this.schemeName = schemeName;
    }
}
