package com.fenvetra.ee.rest;

import java.util.Map;

/**
 * Something the arguments of a REST request can be read from.
 */
public interface RestSource
{
    String getUrl();

    String getArgument(String name);

    Map<String, String> getArgumentMap(String name, RESTArgumentType type);
}
