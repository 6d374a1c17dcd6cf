package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;

/**
 * Base of the agent's configuration managers.
 */
public abstract class AbstractConfigManager implements IConfigManager {
}
