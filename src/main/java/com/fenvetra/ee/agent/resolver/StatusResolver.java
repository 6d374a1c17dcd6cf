package com.fenvetra.ee.agent.resolver;

public interface StatusResolver extends ResolverStep
{

  public Settings getPrimary();

  public ControllerInfoResolver getSecondary();

  public boolean isReady();

}
