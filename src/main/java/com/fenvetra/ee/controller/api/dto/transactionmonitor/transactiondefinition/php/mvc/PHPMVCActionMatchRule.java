/*
 * Final StrutsActionMatchRule subtype that adds nothing but its own serialVersionUID.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.mvc;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.struts.StrutsActionMatchRule;

public final class PHPMVCActionMatchRule extends StrutsActionMatchRule {
    private static final long serialVersionUID = 3767873273791194532L;
}
