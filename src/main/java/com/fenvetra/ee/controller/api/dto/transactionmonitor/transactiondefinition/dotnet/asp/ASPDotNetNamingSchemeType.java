/*
 * Two ASP.NET naming schemes; ControllerAction keeps its mixed case, so its name() does too.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.asp;

public enum ASPDotNetNamingSchemeType {
    URI, ControllerAction
}
