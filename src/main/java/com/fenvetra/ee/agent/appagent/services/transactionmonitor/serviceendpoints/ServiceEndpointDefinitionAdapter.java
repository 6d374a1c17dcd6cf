/*
 * Presents a ServiceEndpointDefinition as a CustomMatchPointDefinition, so code written for custom
 * match points can use service endpoint definitions. Rule, entry point type and name are read
 * straight from the wrapped definition, and enablement comes from its match point rule. Equality
 * and hashing are delegated as well, so two adapters over equal definitions act as the same key in
 * maps and sets.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints;

import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;

public class ServiceEndpointDefinitionAdapter extends CustomMatchPointDefinition
{
   private ServiceEndpointDefinition delegate;

    public ServiceEndpointDefinitionAdapter(ServiceEndpointDefinition delegate) {

        this.delegate = delegate;
    }

    @Override
    public IMatchPointRule getMatchPointRule() {
        return delegate.getMatchPointRule();
    }

    @Override
    public TransactionEntryPointType getEntryPointType() {
        return delegate.getEntryPointType();
    }

    @Override
    public String getName() {
        return delegate.getDefinitionName();
    }

    @Override
    public boolean isEnabled() {
        // Throws NullPointerException if the wrapped definition has no match point rule.
        return delegate.getMatchPointRule().isEnabled();
    }

    @Override
    public int hashCode()
    {
        return delegate.hashCode();
    }

    @Override
    public boolean equals(Object object)
    {
        // instanceof is false for null, so equals(null) returns false.
        if (object instanceof ServiceEndpointDefinitionAdapter)
        {
            ServiceEndpointDefinitionAdapter other = (ServiceEndpointDefinitionAdapter)object;

            return delegate.equals(other.delegate);
        }
        else
        {
            return false;
        }
    }

    public ServiceEndpointDefinition getDefinition(){
        return delegate;
    }
}
