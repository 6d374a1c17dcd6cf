/*
 * Final ServletMatchRule subtype that adds no fields or methods, only its own serialVersionUID.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.nodeJS.web;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;

public final class NodeJSWebMatchRule extends ServletMatchRule {
    private static final long serialVersionUID = 807972971018809074L;
}
