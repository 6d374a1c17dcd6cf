/*
 * Match rule DTO extending IMatchPointRule with a single StringMatch criterion for a page callback
 * name. The name is stored and returned by plain accessors with no validation, and the class
 * carries ProtoIgnore.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.drupal;

import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

@ProtoIgnore
public final class PHPDrupalPageCallbackMatchRule extends IMatchPointRule {
    private static final long serialVersionUID = -1574965002897676019L;
    /**
     * Null until setPageCallbackName is called.
     */
    private StringMatch pageCallbackName;

    public StringMatch getPageCallbackName() {
        return pageCallbackName;
    }

    public void setPageCallbackName(StringMatch pageCallbackName) {
        this.pageCallbackName = pageCallbackName;
    }
}
