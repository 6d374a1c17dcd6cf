/*
 * Performs one refresh pass over every MBeanServer registered in the JVM. For each server that has
 * an MBean matching a fixed ObjectName, it invokes a no-argument operation on that MBean. It then
 * disables domain rules on the JmxConfig and reloads rules through the JmxMetricCollector. Any
 * Throwable, including a malformed ObjectName, is caught and logged, so run() never passes an
 * error back to its scheduler.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

public class MBeanRefreshTask implements PeriodicTask {
	private static final Logger log = Logger.getLogger(decode(""));

	private JmxConfig service;

	private JmxMetricCollector controller;

	private static final String[] STRINGS = { decode(""), decode(""), decode(""), decode(""), decode(""),
			decode(""), decode("") };

	// Decodes the XOR-masked string constants.
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int mask;
			switch (index % 5) {
				case 0:
					mask = 50;
					break;
				case 1:
					mask = 41;
					break;
				case 2:
					mask = 84;
					break;
				case 3:
					mask = 96;
					break;
				default:
					mask = 112;
					break;
			}
			chars[index] = (char) (chars[index] ^ mask);
		}
		return new String(chars).intern();
	}

	public MBeanRefreshTask(JmxConfig service, JmxMetricCollector controller) {
		this.service = service;
		this.controller = controller;
	}

	@Override
	public void run() {
		try {
			ObjectName objectName = new ObjectName(STRINGS[0]);
			// Passing null to findMBeanServer returns the registered servers regardless of agent
			// id.
			List mBeanServers = MBeanServerFactory.findMBeanServer(null);
			if (null != mBeanServers && !mBeanServers.isEmpty()) {
				for (int i = 0; i < mBeanServers.size(); ++i) {
					MBeanServer server = (MBeanServer) mBeanServers.get(i);
					Set<ObjectName> names = server.queryNames(objectName, null);
					// The disable-and-reload steps run once per matching server, so two servers
					// exposing the MBean cause two reloads. An exception on one server skips all
					// servers after it.
					if (null != names && !names.isEmpty()) {
						log.info(STRINGS[2]);
						Object object = server.invoke(objectName, STRINGS[3], new Object[] {}, new String[] {});
						log.info(STRINGS[5] + object);
						service.disableDomainRules();
						log.info(STRINGS[6]);
						controller.reloadRules();
					}
				}
				// Returning here skips the not-found log, which is reached only when no
				// MBeanServer is registered at all.
				return;
			}
			log.info(STRINGS[1] + objectName + "");
		} catch (Throwable e) {
			log.error(STRINGS[4], e);
		}
	}
}
