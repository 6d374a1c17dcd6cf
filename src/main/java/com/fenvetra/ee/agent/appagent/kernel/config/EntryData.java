/*
 * Immutable holder for a name, an attribute map and a change event. The name given at construction
 * is what getClassName returns, and the map is returned as the same reference the caller passed
 * in.
 */
package com.fenvetra.ee.agent.appagent.kernel.config;

import com.fenvetra.ee.agent.appagent.kernel.spi.data.ChangeEvent;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;

import java.util.Map;

public class EntryData implements ConfigData
{
    private final String name;
    private final Map<String, String> attributes;
    private final ChangeEvent context;

    public EntryData(String name, Map<String, String> attributes, ChangeEvent context)
    {
        this.name = name;
        this.attributes = attributes;
        this.context = context;
    }

    @Override
    public String getClassName()
    {
        return name;
    }

    @Override
    public Map<String, String> getProperties()
    {
        return attributes;
    }

    @Override
    public ChangeEvent getChange()
    {
        return context;
    }
}
