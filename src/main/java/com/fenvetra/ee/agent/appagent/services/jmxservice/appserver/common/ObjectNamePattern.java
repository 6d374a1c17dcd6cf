package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.ee.util.string.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * 
 * Holds an object name together with its key and value property patterns.
 *
 */
public class ObjectNamePattern 
{
    
    private ObjectName objectName;
    private Map<String, Object> keyProperties = Collections.emptyMap();
    private Map<String, Object> valueProperties = Collections.emptyMap();
    private boolean wildcardKeys = false;
    private boolean wildcardValues = false;
    
    private static Object marker = new Object();
    
    public ObjectNamePattern(String objectName, String keyPropertyPatterns, String valuePropertyPatterns) throws MalformedObjectNameException 
    {
        this.objectName = new ObjectName(objectName);
        this.wildcardKeys = StringUtils.isNotEmpty(keyPropertyPatterns) && keyPropertyPatterns.trim().equals("*");
        this.wildcardValues = StringUtils.isNotEmpty(valuePropertyPatterns) && valuePropertyPatterns.trim().equals("*");
        
        if (!this.wildcardKeys && keyPropertyPatterns != null)
        {
            this.keyProperties = parseProperties(keyPropertyPatterns);
        }
        if (!this.wildcardValues && valuePropertyPatterns != null) 
        {
            this.valueProperties = parseProperties(valuePropertyPatterns);
        }
    }
    
    private Map<String, Object> parseProperties(String properties) 
    {
        Map<String, Object> result = null;
        String[] tokens =  properties.split(","); 
        if (tokens != null && tokens.length > 0)
        {
            result = new HashMap<String, Object>(4);
            for (String token : tokens)
            {
                result.put(token, marker);
            }
        }        
        return result;
    }

    
    /**
     * Returns the object name built from the pattern.
     */
    public ObjectName getObjectName() 
    {
        return objectName;
    }

    /**
     * Returns the properties part of the object name regex. If returning value is empty map, or null then true should be
     * returning from {@link #isWildcardKeys()}.
     */
    public Map<String, Object> getKeyProperties() 
    {
        return keyProperties;
    }

    /**
     * Returns the properties part of the object name regex. If returning value is empty map, or null then true should be
     * returning from {@link #isWildcardValues()}.
     */
    public Map<String, Object> getValueProperties() 
    {
        return valueProperties;
    }

    /**
     * If true is returning, all value properties part can be ignored.
     */
    public boolean isWildcardValues() 
    {
        return wildcardValues;
    }

    /**
     * If true is returning, all key properties part can be ignored.
     */
    public boolean isWildcardKeys() 
    {
        return wildcardKeys;
    }

}
