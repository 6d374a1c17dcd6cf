/*
 * Keeps configuration point definitions in two maps keyed by agent name, primary and secondary,
 * which the two add methods fill and the bootstrap lookup interface reads. Each add wraps its
 * arguments in a new point definition. That definition replaces any earlier entry with the same
 * name in the same map. Lookup checks the primary map first, so a name present in both maps
 * resolves to the primary definition.
 */
package com.fenvetra.ee.agent.appagent.kernel.config;

import com.fenvetra.ee.agent.appagent.kernel.spi.ServiceBootstrapInfo;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ChangeEvent;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigDefinition;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class KernelConfigRegistry implements ServiceBootstrapInfo
{

    private final Map<String /* name */, PointDefinition> primaryEntries = new HashMap<String, PointDefinition>();
    private final Map<String /* name */, PointDefinition> secondaryEntries = new HashMap<String, PointDefinition>();

    public void addPrimaryEntry(String agentName, String configName, Set<String> autoInit, Set<String> callback,
                                Map<String, String> attributes, ChangeEvent context)
    {
        primaryEntries.put(agentName, new PointDefinition(agentName, configName, autoInit, callback, attributes, context));
    }


    public void addSecondaryEntry(String agentName, String configName, Set<String> autoInit, Set<String> callback,
                                  Map<String, String> attributes, ChangeEvent context)
    {
        secondaryEntries.put(agentName, new PointDefinition(agentName, configName, autoInit, callback, attributes,
                context));
    }

    @Override
    public ConfigDefinition findEntry(String agentName)
    {
        // Falls back to the secondary map only when the primary has no entry, and returns null
        // when neither map holds the name, since HashMap.get yields null for absent keys.
        if (primaryEntries.get(agentName) != null)
        {
            return primaryEntries.get(agentName);
        }
        else
        {
            return secondaryEntries.get(agentName);
        }
    }

    @Override
    public Set<String> getPrimaryNames()
    {
        return CollectionUtils.keysOf(primaryEntries);
    }

    @Override
    public Set<String> getSecondaryNames()
    {
        return CollectionUtils.keysOf(secondaryEntries);
    }
}
