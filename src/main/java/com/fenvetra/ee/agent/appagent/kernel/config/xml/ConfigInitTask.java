package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import com.fenvetra.ee.agent.appagent.kernel.spi.AgentSession;
import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigFileChangeListener;
import com.fenvetra.ee.agent.commonservices.KeyValueCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One refresh of the agent configuration: tells the listeners of the watched configuration files
 * that changed since the last run, then runs the configuration session with the controller in its
 * current state. Runs periodically, and at once when the property it is registered for changes.
 */
class ConfigInitTask implements Runnable, KeyValueCallback {
    private final XmlConfigManager manager;
    private final AgentSession session;

    ConfigInitTask(XmlConfigManager manager, AgentSession session) {
        this.manager = manager;
        this.session = session;
    }

    @Override
    public void run() {
        try {
            checkFiles();
            if (manager.configChannel != null) {
                manager.configChannel.initializeConfiguration(session);
            }
        } catch (RuntimeException e) {
            XmlConfigManager.logger.error(e.toString(), e);
        }
    }

    @Override
    public void accept(String key, String value) {
        run();
    }

    @SuppressWarnings("unchecked")
    private void checkFiles() {
        Map<String, Long> timestamps = XmlConfigManager.getFileTimestamps(manager);
        Map<String, List<ConfigFileChangeListener>> listeners = XmlConfigManager.getListenersByName(manager);
        for (String name : new ArrayList<String>(listeners.keySet())) {
            File file = new File(name);
            long current = file.lastModified();
            Long previous = timestamps.get(name);
            if (previous == null || previous.longValue() == current) {
                continue;
            }
            timestamps.put(name, current);
            for (ConfigFileChangeListener listener : new ArrayList<ConfigFileChangeListener>(listeners.get(name))) {
                listener.onConfigChanged(name, previous.longValue(), current);
                listener.onConfigFileChanged(file.getAbsolutePath());
            }
        }
    }
}
