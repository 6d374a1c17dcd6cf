/*
 * Reports fixed agent facts: an application agent that is standalone and not embedded. Its install
 * and runtime directories both come from the process working directory, while the log and config
 * directories and the description are null.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import com.fenvetra.ee.agent.appagent.kernel.AgentInfo;
import com.fenvetra.ee.controller.api.constants.AgentType;

import java.io.File;

public class AgentInfoProvider implements AgentInfo {

  @Override
  public AgentType getAgentType() {
    return AgentType.APP_AGENT;
  }

  @Override
  public String getInstallDirectory() {
    // Resolves "." against the working directory, so the path ends in "/.", as in "/srv/app/.".
    return new File(".").getAbsolutePath();
  }

  @Override
  public String getRuntimeDirectory() {

    // Matches getInstallDirectory exactly.
    return getInstallDirectory();
  }

  @Override
  public String getLogDirectory() {
    return null;
  }

  @Override
  public String getConfigDirectory() {

    return null;
  }

  @Override
  public boolean isStandalone() {
    return true;
  }

  @Override
  public void setIdentifier(String str) {}

  @Override
  public void initialize() {}

  @Override
  public String getDescription() {
    return null;
  }

  @Override
  public boolean isEmbedded() {
    return false;
  }
}
