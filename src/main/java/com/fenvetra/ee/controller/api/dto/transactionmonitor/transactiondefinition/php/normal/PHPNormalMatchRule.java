/*
 * Final ServletMatchRule subtype that adds nothing but its own serialVersionUID.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.normal;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;

public final class PHPNormalMatchRule extends ServletMatchRule {
    private static final long serialVersionUID = -3507237351169437356L;
}
