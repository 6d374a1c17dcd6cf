package com.fenvetra.ee.agent.resolver;

public interface SettingsResolver extends ResolverStep
{

  public SecurityInfo getSettings();

}
