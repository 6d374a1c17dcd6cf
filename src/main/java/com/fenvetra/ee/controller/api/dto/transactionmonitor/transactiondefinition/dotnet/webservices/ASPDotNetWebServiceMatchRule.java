/*
 * A web service match rule type for ASP.NET that adds only its own serialVersionUID, excluded from
 * proto mapping by ProtoIgnore.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.webservices;

import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.webservices.WebServiceMatchRule;

public class ASPDotNetWebServiceMatchRule extends WebServiceMatchRule
{
    @ProtoIgnore
    private static final long serialVersionUID = 6677265053565152816L;
}
