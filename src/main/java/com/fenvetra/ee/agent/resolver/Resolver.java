package com.fenvetra.ee.agent.resolver;

public interface Resolver extends ResolverStep
{

  public String[] getHostAddresses();

}
