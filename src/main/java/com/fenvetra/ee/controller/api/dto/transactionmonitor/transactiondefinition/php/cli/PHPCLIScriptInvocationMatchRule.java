/*
 * Match rule DTO extending IMatchPointRule with one StringMatch criterion, scriptName, held
 * through a plain getter and setter that do no validation.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.cli;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

public class PHPCLIScriptInvocationMatchRule extends IMatchPointRule {
    private static final long serialVersionUID = 5019125186165314830L;
    /**
     * Null until setScriptName is called; the setter stores the reference it is given.
     */
    private StringMatch scriptName;

    public StringMatch getScriptName() {
        return scriptName;
    }

    public void setScriptName(StringMatch scriptName) {
        this.scriptName = scriptName;
    }
}
