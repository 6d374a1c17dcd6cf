package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

/**
 * One entry of a {@link ServiceDescriptor} (the descriptor lists them and prints them with itself).
 */
public class ServiceEntry {
}
