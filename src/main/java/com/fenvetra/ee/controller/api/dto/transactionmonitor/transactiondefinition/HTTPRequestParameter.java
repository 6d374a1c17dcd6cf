/*
 * Name and display-name pair for one collected request parameter, with plain setters and no
 * validation.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

/**
 * A request parameter an HTTP data gatherer collects, and the name it is shown under.
 */
public class HTTPRequestParameter implements SingularitySerializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private String displayName;

    public HTTPRequestParameter() {
    }

    /**
     * Either value may be null; toString then prints "null" in its place.
     */
    public HTTPRequestParameter(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        // Example: name "uid" and display name "User Id" print "uid as User Id".
        return name + " as " + displayName;
    }
}
