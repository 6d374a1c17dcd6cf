/*
 * Supplies WebSphere MBeans to the shared configuring logic in AbstractServerConfigurer.
 * queryTargetNames asks the server for the fixed ObjectName built in the constructor and ignores
 * the rule's own name and query. configureServer passes each matched name to a ServerMBeanHandler
 * that is kept for each MBeanServer. Handlers are created the first time a server is seen and then
 * reused for every later rule and metric on that server. The constructor reads its base-class
 * label and the target ObjectName text from lookupStrings, which the static block fills first.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere;

import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.AbstractServerConfigurer;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxAttributeMetric;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxConfig;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxException;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxMetricManager;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.MetricManager;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxMetricRuleWrapper;

import java.util.IdentityHashMap;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.QueryExp;

@Singleton
public class WebSphereMBeanConfigurer extends AbstractServerConfigurer {
	
	private MetricManager serverProvider;
	
	/**
	 * Keyed by reference identity rather than equals, so two distinct MBeanServer objects always
	 * get separate handlers even if they compare equal.
	 */
	private IdentityHashMap<MBeanServer,ServerMBeanHandler> clientsByServer = new IdentityHashMap<MBeanServer,ServerMBeanHandler>(1);
	
	private static final String[] lookupStrings;
	
	// Decodes the XOR-encoded lookup strings
	static {
		String[] decoded = new String[2];
		for (int index = 0; index < decoded.length; index++) {
			char[] chars = "".toCharArray();
			for (int pos = 0; pos < chars.length; pos++) {
				int key;
				// Each character is XORed with a key chosen by its position modulo 5, cycling
				// through five fixed values; for example, position 7 uses the key for 7 % 5 = 2,
				// which is 101.
				switch (pos % 5) {
					case 0:
						key = 69;
						break;
					case 1:
						key = 71;
						break;
					case 2:
						key = 101;
						break;
					case 3:
						key = 104;
						break;
					default:
						key = 82;
						break;
				}
				chars[pos] = (char) (chars[pos] ^ key);
			}
			// Interning makes equal decoded strings share one String instance.
			decoded[index] = new String(chars).intern();
		}
		lookupStrings = decoded;
	}
	
	private ObjectName targetName;
	
	@Inject
	public WebSphereMBeanConfigurer ( JmxConfig config, JmxMetricManager metricManager, com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig collector ) {
		super(config, lookupStrings[0], collector);
		this.serverProvider = metricManager;
		try {
			this.targetName = new ObjectName(lookupStrings[1]);
		} catch (MalformedObjectNameException e) {
		}
	}
	
	@Override
	protected void configureServer (MBeanServer server, JmxMetricRuleWrapper rule, JmxAttributeMetric metric, ObjectName name, boolean flag) throws Exception {
		try {
			ServerMBeanHandler handler = clientsByServer.get(server);
			// This is the first metric for this server, so a handler is created and cached before
			// use.
			if (null == handler) {
				handler = new ServerMBeanHandler(server, serverProvider);
				clientsByServer.put(server, handler);
			}
			handler.processMetric(name, rule, metric);
		} catch (Exception e) {
			// Looks exactly two levels down the cause chain. A JmxException found there is
			// rethrown by itself, without its wrappers. Any other exception is rethrown unchanged,
			// including one whose JmxException sits only one level deep or three levels deep.
			if (e.getCause() != null && e.getCause().getCause() != null && e.getCause().getCause() instanceof JmxException) {
				throw (JmxException) e.getCause().getCause();
			}
			throw e;
		}
	}
	
	@Override
	protected Set<ObjectName> queryTargetNames (JmxMetricRuleWrapper rule, JmxAttributeMetric metric, ObjectName name, QueryExp query, MBeanServer server) throws Exception {
		// A null QueryExp returns every registered MBean that matches targetName; the rule,
		// metric, name and query arguments are not consulted.
		return server.queryNames(targetName, null);
	}

}
