package com.fenvetra.ee.agent.appagent.kernel.boot;

import com.fenvetra.ee.util.dtobootimpl.EventMessageBoot;
import com.fenvetra.ee.util.dtobootimpl.EventTypeBoot;
import com.fenvetra.ee.util.dtobootimpl.NotificationSeverityBoot;

import java.util.Map;

/**
 * Services the boot side of the agent calls without depending on the kernel's types.
 */
public interface BootServiceProvider {
    /** Publishes an agent event; details maps a key (e.g. a thread name) to its text (e.g. its stack). */
    void publishEvent(long timestamp, NotificationSeverityBoot severity, EventTypeBoot type,
                      Map<?, ?> details, EventMessageBoot message);
}
