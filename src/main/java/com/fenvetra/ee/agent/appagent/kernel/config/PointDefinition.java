/*
 * Bundles an agent name, an include set, an exclude set and an entry data object built from the
 * config name, attributes and change event. The autoInit set becomes the includes and the callback
 * set becomes the excludes. Setters can later replace the name and both sets, while the data
 * object stays fixed.
 */
package com.fenvetra.ee.agent.appagent.kernel.config;

import com.fenvetra.ee.agent.appagent.kernel.spi.data.ChangeEvent;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigDefinition;

import java.util.Map;
import java.util.Set;

public class PointDefinition implements ConfigDefinition
{
    private String name;
    private final EntryData data;
    private Set<String> includes;
    private Set<String> excludes;
    /**
     * Both sets are kept as the same references the caller passed, so the caller's later changes
     * to them show through the getters.
     */
    public PointDefinition(String agentName, String configName, Set<String> autoInit, Set<String> callback, Map<String, String> attributes, ChangeEvent context)
    {
        this.name = agentName;
        this.includes = autoInit;
        this.excludes = callback;
        this.data = new EntryData(configName, attributes, context);
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    @Override
    public ConfigData getData()
    {
        return data;
    }

    public boolean isEnabled()
    {
        return true;
    }

    public void setIncludes(Set<String> includes)
    {
        this.includes = includes;
    }

    @Override
    public Set<String> getIncludes()
    {
        return includes;
    }

    @Override
    public Set<String> getExcludes()
    {
        return excludes;
    }

    public void setExcludes(Set<String> excludes)
    {
        this.excludes = excludes;
    }
}
