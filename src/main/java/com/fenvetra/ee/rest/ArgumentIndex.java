package com.fenvetra.ee.rest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Index of the arguments of a REST request by name (the first argument of a name wins).
 */
public class ArgumentIndex
{
    private final Map<String, RestArgument> byName = new HashMap<String, RestArgument>();

    public ArgumentIndex(List<RestArgument> arguments)
    {
        this(arguments, null, null);
    }

    /**
     * @param excludeName name of the argument left out of the index
     * @param paramsValue value indexed under excludeName in its place (none where null)
     */
    public ArgumentIndex(List<RestArgument> arguments, String excludeName, String paramsValue)
    {
        for (RestArgument arg : arguments)
        {
            if (excludeName != null && excludeName.equals(arg.getName()))
            {
                continue;
            }
            if (!byName.containsKey(arg.getName()))
            {
                byName.put(arg.getName(), arg);
            }
        }
        if (excludeName != null && paramsValue != null)
        {
            byName.put(excludeName, new RestArgument(excludeName, paramsValue, null, RESTArgumentType.STRING));
        }
    }

    public String getArgument(String name)
    {
        RestArgument arg = byName.get(name);
        return arg == null ? null : arg.getValue();
    }

    public Element getXmlElement(String name)
    {
        RestArgument arg = byName.get(name);
        return arg == null || arg.getType() != RESTArgumentType.XML ? null : arg.getElement();
    }

    public Map<String, String> getArgumentMap(String name, RESTArgumentType type)
    {
        RestArgument arg = byName.get(name);
        return arg == null || arg.getType() != type ? null : arg.getAttributes();
    }
}
