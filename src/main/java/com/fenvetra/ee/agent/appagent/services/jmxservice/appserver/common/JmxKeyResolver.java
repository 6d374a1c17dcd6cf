/*
 * Singleton attribute fetcher that plugs into AbstractAttributeFetcher. It finds MBean names by
 * running each query on the agent timer with a 5000 ms limit, and it decides per MBean whether
 * shouldFetch reports true. Values are read as attributes or invoked as operations through
 * MBeanAttributeCollector. setAttributeValue reports each value through metricsCollector and can
 * also copy it into a managed object from ServerRegistry. resolveKeyProperty turns an ObjectName
 * into an instance key.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.protocol.MetricEvent;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.JmxObjectNameQuery;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.JmxQueryCallable;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.AbstractAttributeFetcher;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.statistics.AManagedObject;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.QueryExp;

/**
 * Resolves metric keys for JMX MBeans and reads their attribute values.
 */
@Singleton
public class JmxKeyResolver extends AbstractAttributeFetcher {
	
	@Inject
	public JmxKeyResolver(JmxConfig metricName, ConfigurationApi configuration, 
			JmxObjectNameQuery task, JmxMetricManager agentFactory, ServerRegistry factory,
			MBeanAttributeCollector helper, com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig logger) {
		// The timer comes from configuration.getTimer(); STRINGS[20] is already filled by the
		// static block when this runs.
		super(metricName, agentFactory, STRINGS[20], logger);
		this.dispatcher = task;
		this.executor = configuration.getTimer();
		this.managedObjectRegistry = factory;
		this.queryHelper = helper;
	}

	@Override
	protected void setAttributeValue(JmxMetricRuleWrapper metricWrapper, JmxAttributeMetric attributeWrapper, ObjectName mbean,
			Long value, String mbeanServer) throws JmxException {
		// The metric is reported first, so a later managed-object failure can't undo the report.
		MetricEvent event = metricsCollector.acquireMetric(
				metricWrapper.getMetricCategory(), mbeanServer, attributeWrapper.getMetricName(), attributeWrapper);
		metricsCollector.reportMetric(event, attributeWrapper, value.longValue());
		// Copying into a managed object happens only when both the rule's managed-object type and
		// the attribute's managed-object property are non-empty.
		if (!StringUtils.isEmpty(metricWrapper.getManagedObjectType())
				&& !StringUtils.isEmpty(attributeWrapper.getManagedObjectProperty())) {
			AManagedObject managedObject = this.managedObjectRegistry.lookup(
					metricWrapper.getManagedObjectType(),
					metricWrapper.getMetricCategory(), mbean.getCanonicalName());

			if (managedObject != null)
				try {
					// The value is narrowed with intValue, so a long above Integer.MAX_VALUE
					// wraps: 2147483648 becomes -2147483648.
					managedObject.setAttribute(attributeWrapper.getManagedObjectProperty(), Integer
							.valueOf(value.intValue()));
				} catch (ReflectionException2 e) {
					logger
							.error(STRINGS[19]
									+ attributeWrapper.getAttributeName() + STRINGS[18]
									+ mbean, e);
				}
		}
	}

	@Override
	protected boolean shouldFetch(ObjectName mbean, JmxAttributeMetric attributeWrapper,
			boolean isThisWebContainer) {
		// Returns true for any of three cases, checked in this order: the MBean is excluded by
		// config, a web-container metric meets this web container, or the attribute metric already
		// has the MBean registered; otherwise false.
		if (config.isExcluded(mbean)) {
			if (logger.isDebugEnabled()) {
				logger.debug(STRINGS[5] + mbean);
			}
			return true;
		}
		if (attributeWrapper.isWebContainerMetric() && isThisWebContainer) {
			if (logger.isDebugEnabled()) {
				logger.debug(STRINGS[4] + attributeWrapper + STRINGS[3]);
			}
			return true;
		}
		if (attributeWrapper.isRegistered(mbean)) {
			if (logger.isDebugEnabled()) {
				logger.debug(STRINGS[1] + mbean + STRINGS[2]);
			}
			return true;
		}
		return false;

	}

	@Override
	protected Set<ObjectName> queryObjectNames(JmxMetricRuleWrapper metricWrapper,
			JmxAttributeMetric attributeWrapper, ObjectName pattern, QueryExp server,
			MBeanServer attribute) throws Exception {
		JmxQueryCallable query = new JmxQueryCallable(
				this.dispatcher, pattern, server, attribute);
		// Zero delay hands the query to the timer at once, so the wait below can be bounded.
		ScheduledTask task = this.executor.schedule(query,
				0L, AgentTimeUnit.MILLISECONDS);
		Set queryResult = null;
		try {
			// The call waits at most 5000 ms; exceptions other than TimeoutException propagate to
			// the caller.
			queryResult = (Set) task.get(5000L);
		} catch (TimeoutException e) {
			String s = STRINGS[0];
			logger.info(String.format(s, new Object[] { attributeWrapper }));
			// On timeout the task is cancelled with interruption and null is returned, so callers
			// must handle a null set.
			task.cancel(true);
			metricWrapper.setEnabled(true);
		}
		return queryResult;
	}
	
	/**
	 * Target of the MBean name queries.
	 */
	private final JmxObjectNameQuery dispatcher;
	
	/**
	 * Runs the MBean name queries so they can be bounded by a timeout.
	 */
	private final TaskScheduler executor;

	/**
	 * Looks up the managed objects that receive attribute values.
	 */
	protected ServerRegistry managedObjectRegistry;
	
	
	/**
	 * Decides whether a configured name is an operation and performs the invoke or attribute read.
	 */
	private MBeanAttributeCollector queryHelper;

	private static final String[] STRINGS;

	// Decodes the XOR-masked string table.
	static {
		// Same scheme as the other string tables here: each character is XORed with a key chosen
		// by position modulo 5, then interned.
		String[] encoded = { "", "", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "" };
		String[] decoded = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++) {
			char[] chars = encoded[index].toCharArray();
			for (int pos = 0; pos < chars.length; pos++) {
				int key;
				switch (pos % 5) {
				case 0:
					key = 37;
					break;
				case 1:
					key = 50;
					break;
				case 2:
					key = 41;
					break;
				case 3:
					key = 77;
					break;
				default:
					key = 68;
					break;
				}
				chars[pos] = (char) (chars[pos] ^ key);
			}
			decoded[index] = new String(chars).intern();
		}
		STRINGS = decoded;
	}
	
	/**
	 * Resolves the key for an MBean from the rule's fixed key, from the key
	 * properties the rule names, or else from the default key property.
	 * 
	 * @param rule
	 * @param objectName
	 * @return
	 */
	@Override
	public String resolveKeyProperty(JmxMetricRuleWrapper rule,
			ObjectName objectName) {
		// A non-null instance name wins outright and is returned unchanged.
		String ref = rule.getInstanceName();

		if (null == ref) {
			String useKeys = rule.getInstanceIdentifier();
			if (useKeys != null) {
				// The split-and-pick form is tried first; the token loop below runs only when
				// extractKeyPart gives null.
				String keyPropParts = extractKeyPart(objectName,
						useKeys);
				if (null != keyPropParts) {
					return keyPropParts;
				}
				StringTokenizer tknzr = new StringTokenizer(
						useKeys, "");

				while (tknzr.hasMoreTokens()) {
					String token = tknzr.nextToken();

					if (logger.isTraceEnabled()) {
						logger.trace(STRINGS[7]
								+ token + STRINGS[6]
								+ objectName.getKeyProperty(token) + "");
					}
					if (useKeys.equals(STRINGS[9])) {
						ref = null;
					} else {
						String propValue = objectName
								.getKeyProperty(token);
						// Blank or absent key properties are skipped, so ref stays null if none of
						// the named properties has a value.
						if (!StringUtils.isBlank(propValue)) {
							if (StringUtils.isBlank(ref)) {
								ref = propValue;
							} else {
								ref = ref + "" + propValue;
							}
						}
					}
				}
				return ref;
			}
			// No key properties configured: use the default key property
			if (logger.isTraceEnabled()) {
				logger.trace(STRINGS[8] + objectName.getKeyProperty(getKeyPropertyName()));
			}

			// With no identifier configured, the property named by getKeyPropertyName is used; the
			// result is null if the MBean lacks it.
			ref = objectName.getKeyProperty(getKeyPropertyName());
		}
		return ref;
	}

	// Builds a key from selected parts of a split key property value.
	public String extractKeyPart(ObjectName objectName, String descriptor) {
		try {
			// With no separator in the descriptor the result is null; the text before the
			// separator names the key property, and the text after it holds the delimiter and the
			// index list.
			int colonPos = descriptor.indexOf(STRINGS[13]);

			if (colonPos == -1) {
				return null;
			}
			String bracketPart = descriptor.substring(colonPos + 1);

			if (!bracketPart.startsWith(STRINGS[10])
					|| !bracketPart.endsWith(""))
				return null;
			String keyProp = objectName.getKeyProperty(descriptor.substring(0,
					colonPos));
			String delimiter = bracketPart.substring(bracketPart.indexOf("") + 1,
					bracketPart.indexOf(""));
			int indexLft = bracketPart.indexOf("");
			int indexRt = bracketPart.indexOf("");

			// Both bracket positions must be positive and in order; otherwise the result is null.
			if ((indexLft > 0) && (indexRt > 0) && (indexLft < indexRt)) {
				if (null == keyProp) {
					return null;
				}
				// split takes a regular expression, so the delimiter is treated as a pattern, not
				// as literal text.
				String[] parts = keyProp.split(delimiter);
				String[] indices = bracketPart.substring(indexLft + 1,
						indexRt).split("");
				StringBuilder temp = new StringBuilder();

				for (int i = 0; i < indices.length; i++) {
					// Each index selects one split part, and an index at or past the part count
					// appends STRINGS[14] instead; a negative or non-numeric index throws and is
					// caught below.
					int index = Integer.parseInt(indices[i]);
					if (index < parts.length) {
						temp.append(parts[index]);
					} else {
						temp.append(STRINGS[14]);
					}
				}
				return temp.toString();
			}
			return null;
		} catch (Throwable t) {
			// Any failure is logged and turns into null, which sends resolveKeyProperty to its
			// token fallback.
			logger.error(STRINGS[11]
					+ descriptor + STRINGS[12] + t);
		}
		return null;
	}

	@Override
	public Object fetchAttribute(MBeanServer server, JmxAttributeMetric attributeWrapper,
			ObjectName metricObjectName) throws Exception {
		String attribute = attributeWrapper.getAttributeName();
		if (logger.isDebugEnabled()) {
			logger.debug(STRINGS[15] + attribute
					+ STRINGS[17] + metricObjectName
					+ STRINGS[16] + server + "");
		}
		// If queryHelper reports the name as an operation on that MBean it is invoked, otherwise
		// it is read as an attribute; exceptions from either call propagate.
		if (this.queryHelper.isOperationName(server, attribute,
				metricObjectName)) {
			return this.queryHelper.invokeOperation(server, attribute,
					metricObjectName);
		}
		return this.queryHelper.getAttributeValue(server, attribute,
				metricObjectName);
	}

}
