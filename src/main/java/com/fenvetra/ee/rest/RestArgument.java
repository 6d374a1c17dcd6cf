/*
 * Holds one REST argument. The name, value, attributes map and type are fixed at construction,
 * while the XML element and XML text stay null until their setters are called.
 */
package com.fenvetra.ee.rest;

import java.util.Map;

import org.w3c.dom.Element;

/**
 * One argument of a REST request: name, value, attributes and type; an XML argument
 * carries its element or its XML text.
 */
public class RestArgument
{
    private final String name;

    private final String value;

    /**
     * May be null: ArgumentIndex passes null here when it builds a STRING argument in place of an
     * excluded one.
     */
    private final Map<String, String> attributes;

    private final RESTArgumentType type;

    /**
     * Not final and not set by the constructor. ArgumentIndex hands it out only when the type is
     * XML.
     */
    private Element element;

    private String xmlString;

    public RestArgument(String name, String value, Map<String, String> attributes, RESTArgumentType type)
    {
        this.name = name;
        this.value = value;
        this.attributes = attributes;
        this.type = type;
    }

    public String getName()
    {
        return name;
    }

    public String getValue()
    {
        return value;
    }

    public Map<String, String> getAttributes()
    {
        return attributes;
    }

    public RESTArgumentType getType()
    {
        return type;
    }

    public Element getElement()
    {
        return element;
    }

    public void setElement(Element element)
    {
        this.element = element;
    }

    public String getXmlString()
    {
        return xmlString;
    }

    public void setXmlString(String xmlString)
    {
        this.xmlString = xmlString;
    }
}
