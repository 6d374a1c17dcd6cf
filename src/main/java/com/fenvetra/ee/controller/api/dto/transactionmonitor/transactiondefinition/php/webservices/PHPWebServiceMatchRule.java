/*
 * Non-final WebServiceMatchRule subtype with no members besides its own serialVersionUID.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.webservices;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.webservices.WebServiceMatchRule;

public class PHPWebServiceMatchRule extends WebServiceMatchRule {
    private static final long serialVersionUID = 8972245007391990052L;
}
