/*
 * Reads WebSphere MBean attributes for the shared fetch loop in AbstractAttributeFetcher and
 * reports each result as a long metric. fetchAttribute loads a helper class by name through the
 * server's class loader repository, looks up a method taking privileged-action parameter types,
 * and calls it statically with an AttributeGetterAction. The actual getAttribute therefore runs
 * inside that method. resolveKeyProperty chooses the instance label for each matched ObjectName.
 * setAttributeValue sends the fetched value through the metrics collector as a MetricEvent.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere;

import com.fenvetra.protocol.MetricEvent;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.AbstractAttributeFetcher;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxAttributeMetric;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxConfig;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxException;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxMetricManager;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxMetricRuleWrapper;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.reflect.ReflectTypes;

import java.lang.reflect.Method;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.loading.ClassLoaderRepository;

@Singleton
public class WebSphereMBeanFetcher extends AbstractAttributeFetcher {
	
	private static final String[] lookupStrings;
	
	// Decodes the XOR-encoded lookup strings
	static {
		String[] decoded = new String[9];
		for (int index = 0; index < decoded.length; index++) {
			char[] chars = "".toCharArray();
			for (int pos = 0; pos < chars.length; pos++) {
				int key;
				// Uses the same five-position XOR cycle as the configurer but with a different key
				// set; position 5 wraps back to 5 % 5 = 0 and takes key 7.
				switch (pos % 5) {
					case 0:
						key = 7;
						break;
					case 1:
						key = 92;
						break;
					case 2:
						key = 19;
						break;
					case 3:
						key = 98;
						break;
					default:
						key = 59;
						break;
				}
				chars[pos] = (char) (chars[pos] ^ key);
			}
			decoded[index] = new String(chars).intern();
		}
		lookupStrings = decoded;
	}
	
	@Inject
	public WebSphereMBeanFetcher ( JmxConfig config, JmxMetricManager metricManager, com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig collector ) {
		super(config, metricManager, lookupStrings[2], collector);
	}
	
	@Override
	protected boolean shouldFetch (ObjectName name, JmxAttributeMetric metric, boolean flag) {
		// Only the metric's reset flag decides this; the name and flag arguments are ignored.
		return metric.isReset();
	}
	
	@Override
	protected Set<ObjectName> queryObjectNames (JmxMetricRuleWrapper rule, JmxAttributeMetric metric, ObjectName name, QueryExp query, MBeanServer server) throws Exception {
		return server.queryNames(name, query);
	}
	
	@Override
	protected String resolveKeyProperty (JmxMetricRuleWrapper rule, ObjectName name) {
		// An explicit instance name on the rule takes priority and is returned as is.
		String value = rule.getInstanceName();
		if (null == value) {
			value = rule.getInstanceIdentifier();
			if (value != null) {
				if (logger.isTraceEnabled()) {
					logger.trace(lookupStrings[3] + name.getKeyProperty(rule.getInstanceIdentifier()));
				}
				// A rule whose identifier equals this fixed string asks for no key property, and
				// null is returned.
				if (value.equals(lookupStrings[4])) {
					return null;
				}
				value = name.getKeyProperty(rule.getInstanceIdentifier());
				// When branchFlag is 0, the identifier's property value is returned even if it is
				// null. Any other value discards it and falls through to the default key property
				// below.
				if (DynamicRulesManager_Factory.branchFlag == 0) {
					return value;
				}
			}
			if (logger.isTraceEnabled()) {
				logger.trace(lookupStrings[5] + name.getKeyProperty(getKeyPropertyName()));
			}
			// Reached when the rule has neither an instance name nor an identifier, or when
			// branchFlag is nonzero; the result is null if the ObjectName lacks that key.
			value = name.getKeyProperty(getKeyPropertyName());
		}
		return value;
	}
	
	@Override
	public Object fetchAttribute (MBeanServer server, JmxAttributeMetric metric, ObjectName name) throws Exception {
		// The helper class is resolved through the server's own class loader repository rather
		// than this class's loader, so it must be visible to that server.
		Class helperClass = loadMBeanClass(server, lookupStrings[0]);
		Method method = helperClass.getMethod(lookupStrings[1], ReflectTypes.privilegedActionParamTypes);
		// Called with a null receiver, so the method must be static; exceptions it throws arrive
		// wrapped in InvocationTargetException.
		return method.invoke(null, new AttributeGetterAction(this, server, name, metric));
	}
	
	@Override
	protected void setAttributeValue (JmxMetricRuleWrapper rule, JmxAttributeMetric metric, ObjectName name, Long value, String path) throws JmxException {
		MetricEvent event = metricsCollector.acquireMetric(rule.getMetricCategory(), path, metric.getMetricName(), metric);
		// The value is unboxed here, so the caller must pass a non-null Long.
		metricsCollector.reportMetric(event, metric, value.longValue());
	}
	
	private Class loadMBeanClass (MBeanServer server, String className) throws ClassNotFoundException {
		Class loaded = null;
		// A null repository skips loading entirely and leaves the result null.
		ClassLoaderRepository repository = MBeanServerFactory.getClassLoaderRepository(server);
		if (null != repository) {
			loaded = repository.loadClass(className);
			if (null != loaded && logger.isDebugEnabled()) {
				logger.debug(lookupStrings[6] + className + lookupStrings[8] + repository + "");
			}
		} else if (logger.isDebugEnabled()) {
			logger.debug(lookupStrings[7] + server + "");
		}
		// The result is null when no repository was available; a class the repository cannot find
		// throws ClassNotFoundException instead.
		return loaded;
	}

}
