/*
 * Offers one .NET remoting naming scheme: simple class name with method name.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.remoting;

public enum DotNetRemotingNamingSchemeType {
    SIMPLE_CLASS_NAME_AND_METHOD_NAME
}
