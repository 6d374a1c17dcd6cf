package com.fenvetra.ee.agent.appagent.services.objectmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.KernelService;

/** Identification marker for object monitor subsystem */
public interface ObjectMonitorKernelService extends KernelService {
}
