/*
 * Holds a single condition, the web service name, for a web service match rule; equals, hashCode
 * and toString all rest on that one field.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.webservices;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

/**
 * Match rule of a web service entry point: the web service name a request must match.
 */
public class WebServiceMatchRule extends IMatchPointRule {

    private static final long serialVersionUID = 1L;

    private StringMatch webServiceName;

    public StringMatch getWebServiceName() {
        return webServiceName;
    }

    public void setWebServiceName(StringMatch webServiceName) {
        this.webServiceName = webServiceName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        // The exact-class check above guarantees that this cast succeeds.
        return StringMatch.safeEquals(webServiceName, ((WebServiceMatchRule) o).webServiceName);
    }

    @Override
    public int hashCode() {
        // A null name hashes to 0; otherwise the rule hashes the same as its StringMatch.
        return webServiceName != null ? webServiceName.hashCode() : 0;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[webServiceName=" + webServiceName + "]";
    }
}
