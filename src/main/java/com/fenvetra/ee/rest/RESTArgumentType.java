package com.fenvetra.ee.rest;

/**
 * Kind of a REST argument: a plain string, a file, or an XML element.
 */
public enum RESTArgumentType
{
    STRING,
    FILE,
    XML
}
