/*
 * Offers one ASP.NET web service naming scheme: service and operation name.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.webservices;

public enum ASPDotNetWebServiceNamingSchemeType {
    SERVICE_NAME_AND_OPERATION_NAME
}
