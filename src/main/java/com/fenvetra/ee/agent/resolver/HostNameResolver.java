/*
 * Declares a resolver step whose result is a single host name string.
 */
package com.fenvetra.ee.agent.resolver;

public interface HostNameResolver extends ResolverStep
{

  public String getHostName();

}
