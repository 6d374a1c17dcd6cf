/*
 * Base descriptor for errors known by a name and an identifier. The name serves as both key and
 * group key. Summary and details both reuse the subclass's getMessage, and id and matches use the
 * identifier. The category is a NamedErrorKey built from the name on first request and then
 * cached.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorCategory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorDescriptor;

public abstract class MethodError extends ErrorDescriptor {
    protected String name;
    protected String identifier;
    protected String description;
    private NamedErrorKey details;

    protected MethodError(Object object) {
        super(object);
        // Only a ForwardingErrorRecord supplies a name here, its URI; for any other object the
        // name keeps whatever value it already had.
        if (null == this.name && object instanceof ForwardingErrorRecord) {
            this.name = ((ForwardingErrorRecord) object).getUri();
        }
    }

    @Override
    public ErrorCategory getCategory() {
        // Built once, so a change to name after the first call does not reach the cached category.
        if (this.details == null) {
            this.details = new NamedErrorKey(this.name);
        }
        return this.details;
    }

    @Override
    public String getKey() {
        return this.name;
    }

    @Override
    public String getSummary() {
        return this.getMessage();
    }

    @Override
    public String getDetails() {
        return this.getMessage();
    }

    @Override
    public String getGroupKey() {
        return this.getKey();
    }

    @Override
    public String getId() {
        return this.identifier;
    }

    @Override
    public boolean matches(String string) {
        // The identifier must be set; a null identifier throws NullPointerException rather than
        // returning false.
        return this.identifier.equals(string);
    }

    @Override
    public abstract String getMessage();
}
