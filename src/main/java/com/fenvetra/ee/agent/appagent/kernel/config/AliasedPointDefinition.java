/*
 * Extends the point definition with one extra string, the alias, which is fixed at construction
 * and exposed through the alias interface; every other argument goes unchanged to the parent
 * constructor.
 */
package com.fenvetra.ee.agent.appagent.kernel.config;

import com.fenvetra.ee.agent.appagent.kernel.spi.data.AliasDefinition;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ChangeEvent;

import java.util.Map;
import java.util.Set;

public class AliasedPointDefinition extends PointDefinition implements AliasDefinition
{
    /**
     * Stored as given and never checked, so it may be null.
     */
    private final String alias;

    public AliasedPointDefinition(String agentName, String configName, Set<String> autoInit, Set<String> callback,
                                  Map<String, String> attributes, ChangeEvent context, String alias)
    {
        super(agentName, configName, autoInit, callback, attributes, context);
        this.alias = alias;
    }

    @Override
    public String getAlias()
    {
        return alias;
    }
}
