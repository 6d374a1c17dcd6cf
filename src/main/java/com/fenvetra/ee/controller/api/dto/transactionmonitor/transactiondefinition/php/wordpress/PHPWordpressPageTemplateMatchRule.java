/*
 * Match rule DTO extending IMatchPointRule with a single StringMatch criterion for a page template
 * name. The name is stored and returned by plain accessors with no validation, and the class
 * carries ProtoIgnore.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.wordpress;

import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

@ProtoIgnore
public final class PHPWordpressPageTemplateMatchRule extends IMatchPointRule {

    private static final long serialVersionUID = -8428088525116167885L;

    /**
     * Null until setPageTemplateName is called.
     */
    private StringMatch pageTemplateName;

    public StringMatch getPageTemplateName() {
        return pageTemplateName;
    }

    public void setPageTemplateName(StringMatch pageTemplateName) {
        this.pageTemplateName = pageTemplateName;
    }
}
