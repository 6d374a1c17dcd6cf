/*
 * Answers JMX requests from controller transient sessions. fetchEvent maps the operation name to
 * one of four actions: list server domains, list MBeans, set an attribute, or run an operation. It
 * returns the result, or an error text, in a TransientEventData that carries the request's
 * identifiers. MBean servers come from ServerRegistry and are cached by domain in serversByDomain,
 * which is reloaded when a domain is unknown. Bean listing either queries each server through
 * collectBeans or hands a QueryFilter or JvmQueryContext to a class loaded through the server.
 * Operations run on the injected TaskScheduler with a bounded wait, and the object and attribute
 * limits cap each listing.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice;

import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.ServerRegistry;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.MBeanAttributeCollector;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.ObjectNamePattern;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere.WebSphereMBeanLoader;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;
import com.fenvetra.ee.agent.commonservices.EventsCallback;
import com.fenvetra.ee.agent.commonservices.TransientSession;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.agent.util.reflect.ReflectTypes;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.jmx.Domains;
import com.fenvetra.ee.controller.api.dto.jmx.MBean;
import com.fenvetra.ee.controller.api.dto.jmx.MBeanAttribute;
import com.fenvetra.ee.controller.api.dto.jmx.MBeanExecuteOperation;
import com.fenvetra.ee.controller.api.dto.jmx.MBeanOperation;
import com.fenvetra.ee.controller.api.dto.jmx.MBeanOperationParameter;
import com.fenvetra.ee.controller.api.dto.jmx.MBeanOperationResult;
import com.fenvetra.ee.controller.api.dto.jmx.MBeanQuery;
import com.fenvetra.ee.controller.api.dto.jmx.MBeanSetAttribute;
import com.fenvetra.ee.controller.api.dto.jmx.QueryExpression;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationParameters;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationResult;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.management.Attribute;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.Query;
import javax.management.QueryExp;
import javax.management.ReflectionException;

/**
 * One shared instance serves every JMX request. A session counts as active from addTag until
 * removeTag, which also drops the cached JVM query state.
 */
@Singleton
public class JmxOperationHandler implements TransientSession {

	/**
	 * Assigned last in the static block, after every lookup text is filled, from a name passed
	 * through decode.
	 */
	private static final Logger log;

	/**
	 * Assigned once in the static initializer from masked text through decode.
	 */
	public static final String primaryLabel;

	public static final String secondaryLabel;

	public static final String tertiaryLabel;

	/**
	 * Returned by getEmptyStringArray so package helpers can share one zero-length array instead
	 * of allocating their own.
	 */
	private static final String[] emptyStringArray = new String[0];

	/**
	 * Returned by getEmptyObjectArray, shared in the same way as emptyStringArray.
	 */
	private static final Object[] emptyObjectArray = new Object[0];

	/**
	 * Starting value of attributeLimit. In addAttributes, an MBean with more attributes than this
	 * is listed with none.
	 */
	private static final int DEFAULT_ATTRIBUTE_LIMIT = 500;

	/**
	 * Starting value of objectLimit. collectBeans returns true once this many beans are built in
	 * one call, which ends the loop over servers.
	 */
	private static final int DEFAULT_OBJECT_LIMIT = 1000;

	/**
	 * message and lookup texts, stored masked in the class
	 */
	private static final String[] strings;

	static {
		// Every later use of strings reads a fixed index, so the array must be filled here before
		// any instance method runs. Each index used in this class is below 76, the array's length.
		secondaryLabel = decode("");
		primaryLabel = decode("");
		tertiaryLabel = decode("");
		String[] encoded = {
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "" };
		// strings mirrors encoded position by position, so an index names the same text in both
		// arrays.
		strings = new String[encoded.length];
		for (int idx = 0; idx < encoded.length; idx++) {
			strings[idx] = decode(encoded[idx]);
		}
		log = Logger.getLogger(decode(""));
	}

	/**
	 * volatile, so a value written by setObjectLimit on another thread is seen by the next
	 * collectBeans call.
	 */
	private volatile int objectLimit = DEFAULT_OBJECT_LIMIT;
	
	private volatile int attributeLimit = DEFAULT_ATTRIBUTE_LIMIT;
	
	/**
	 * Set by addTag and cleared by removeTag. isActive reports whether it is non-null.
	 */
	private String sessionId = null;
	
	/**
	 * object names used by the JVM bean query, created on first use
	 */
	private ObjectName platformName;
	
	/**
	 * Second name pattern in the JVM query. A server is queried only if both platformName and this
	 * pattern match at least one name on it.
	 */
	private ObjectName secondaryName;
	
	/**
	 * Built once in queryJvmBeans with the limits current at that moment. Its server, objectName
	 * and query are then overwritten for each server. Later limit changes reach it only after
	 * removeTag clears it.
	 */
	private JvmQueryContext queryContext;
	
	/**
	 *  cache of servers mapped by domain
	 */
	private volatile Map<String, Set<MBeanServer>> serversByDomain;

    /**
     * Created on the first listing request that takes the WebSphere branch, then reused.
     */
    private com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere.WebSphereMBeanLoader websphereHandler = null;

	/**
	 * for pre-defined app server detection patterns
	 */
	private volatile List<ObjectNamePattern> appServerPlugins = Collections.emptyList();

	/**
	 * Obtained from the configuration. Runs each OperationTask that executeOperation submits.
	 */
	private final TaskScheduler timedExecutor;
	
	private final ServerRegistry serverRegistry;
	
	/**
	 * Converts incoming values before setAttribute and expands each attribute value read into zero
	 * or more MBeanAttribute entries.
	 */
	private final MBeanAttributeCollector attributeConverter;

	@Inject
	public JmxOperationHandler(ConfigurationApi configuration, MBeanAttributeCollector attributeConverter, ServerRegistry serverRegistry) {
		// The scheduler is taken from configuration at construction, so every operation for the
		// life of this instance uses that one scheduler.
		timedExecutor = configuration.getPrimary();
		this.attributeConverter = attributeConverter;
		this.serverRegistry = serverRegistry;
	}

	// strings are stored XOR-masked with a five-value key
	private static String decode(String encoded) {
		// Each character is XORed with a key chosen by its position modulo 5, cycling 37, 8, 5,
		// 40, 55. For example, position 7 gives 7 % 5 = 2, so key 5. XOR undoes itself, so the
		// same routine produces and reads the masked form. The result is interned, so equal texts
		// share one instance.
		char[] chars = encoded.toCharArray();
		for (int idx = 0; idx < chars.length; idx++) {
			int key;
			switch (idx % 5) {
				case 0:
					key = 37;
					break;
				case 1:
					key = 8;
					break;
				case 2:
					key = 5;
					break;
				case 3:
					key = 40;
					break;
				default:
					key = 55;
					break;
			}
			chars[idx] = (char) (chars[idx] ^ key);
		}
		return new String(chars).intern();
	}
	
	@Override
	public TransientOperationConstants.SESSION_TYPE getSessionType() {
		// Always JMX, so this session only receives requests of that type.
		return TransientOperationConstants.SESSION_TYPE.JMX;
	}
	
	@Override
	public TransientEventData fetchEvent(TransientOperationRequest arg) {
		// The request's identifiers are copied before the try, so the error reply built in the
		// catch still matches its request.
		TransientEventData eventData = new TransientEventData();
		eventData.setOperation(arg.getOperation());
		eventData.setOpId(arg.getOpId());
		eventData.setSessionId(arg.getSessionId());
		eventData.setSessionType(arg.getSessionType());
		try {
			// The trace of the request and its parameters is built only when debug is on.
			// Parameters of other types add only a separator.
			if (log.isDebugEnabled()) {
				StringBuilder b = new StringBuilder();
				b.append(strings[29]).append(arg.getOperation()).append(strings[31])
						.append(arg.getSessionType()).append(strings[30]).append(arg.getSessionId()).append(strings[25])
						.append(strings[23]).append(arg.getOpId()).append(strings[34]);
				if (arg.getNvpList() != null) {
					for (int x = 0; x < arg.getNvpList().length; x++) {
						if (x > 0) {
							b.append(strings[19]);
						}

						ITransientOperationParameters params = arg.getNvpList()[x];
						if (params instanceof MBeanQuery) {
							MBeanQuery qry = (MBeanQuery) params;
							b.append(strings[17]).append(qry.toString()).append("");
						} else if (params instanceof MBeanSetAttribute) {
							MBeanSetAttribute attr = (MBeanSetAttribute) params;
							b.append(strings[24]).append(attr.toString()).append("");
						} else if (params instanceof MBeanExecuteOperation) {
							MBeanExecuteOperation op = (MBeanExecuteOperation) params;
							b.append(strings[26]).append(op.toString()).append("");
						}
					}
				}
				b.append(strings[35]);
				log.debug(b.toString());
			}
			
			// Any failure from here on, including a NullPointerException from switching on a null
			// enum value, is caught below and turned into an error reply.
			TransientOperationConstants.OPERATIONS operation = EnumUtils.valueOf(TransientOperationConstants.OPERATIONS.class,
					arg.getOperation());
			switch (operation) {
			
				/**
				 * retrieve all available MBean server domains
				 */
				case GET_MBEANSERVER_DOMAINS:
					// The server cache is reloaded on every domain request, so servers registered
					// since the last load are listed too.
					serversByDomain = loadServerMap();
					Domains data = new Domains();
					data.setDomains(serversByDomain.keySet().toArray(new String[serversByDomain.keySet().size()]));
					eventData.setData(new ITransientOperationResult[] {data});
					return eventData;

				case GET_MBEAN_LIST:
					ITransientOperationParameters[] params = arg.getNvpList();
					MBean[] beanlist = null;
					if (null != params && params.length > 0) {
						// Only the first parameter is read. Any other parameter type fails the
						// cast and takes the error path.
						MBeanQuery qry = (MBeanQuery) params[0];
						// The domain is compared case-insensitively with a fixed lookup text. On a
						// match, the WebSphere loader is used when the server name matches a
						// second text, and the JVM query is used otherwise. A second text selects
						// the filter-class path, and every other domain is queried directly.
						if (strings[20].equalsIgnoreCase(qry.getDomain())) {
							if (strings[28].equals(AgentConfig.appServerName)) {
								if (null == websphereHandler) {
									websphereHandler = new WebSphereMBeanLoader(new LogWrapper(log));
								}
								beanlist = websphereHandler.queryMBeans(qry);
							} else {
								beanlist = queryJvmBeans(qry);
							}
						} else if (strings[18].equalsIgnoreCase(qry.getDomain())) {
							// collect requested beans based on request
							beanlist = collectRequestBeans(arg, true);
						} else {
							beanlist = collectRequestBeans(arg, false);
						}
					}
					// A missing parameter list leaves beanlist null, which is replaced by an empty
					// array so the reply data is never null.
					eventData.setData(beanlist == null ? new MBean[0] : beanlist);
					return eventData;

				case SET_MBEAN_ATTRIBUTE:
					ITransientOperationParameters[] pl = arg.getNvpList();
					// The array has one slot. It stays null when there is no parameter or the
					// target's domain matches the fixed text, in which case nothing is written.
					MBeanOperationResult[] result = new MBeanOperationResult[1];
					if (null != pl && pl.length > 0) {
						MBeanSetAttribute ra = (MBeanSetAttribute) pl[0];
						ObjectName objectName = new ObjectName(ra.getObjectName());
						// The domain is parsed from the request, so a malformed name throws and
						// takes the error path before any write.
						if (!strings[36].equalsIgnoreCase(objectName.getDomain())) {
							result[0] = applyAttribute(ra);
						}
					}
					eventData.setData(result);
					return eventData;

				case EXECUTE_OPERATION:
					ITransientOperationParameters[] ps = arg.getNvpList();
					// Same one-slot shape as the attribute case, with the domain check done
					// against a different fixed text.
					MBeanOperationResult[] r = new MBeanOperationResult[1];
					if (null != ps && ps.length > 0) {
						MBeanExecuteOperation op = (MBeanExecuteOperation) ps[0];
						ObjectName objectName = new ObjectName(op.getObjectName());
						if (!strings[32].equalsIgnoreCase(objectName.getDomain())) {
							r[0] = executeOperation(op);
						}
					}
					eventData.setData(r);
					return eventData;

				default:
					break;
			}
		} catch (Throwable t) {
			// The error reply always carries an empty MBean array, whatever the operation was,
			// plus the built message followed by the exception's own message.
			StringBuilder sb = new StringBuilder();
			sb.append(strings[27]).append(arg.getOperation()).append(strings[16]).append(arg.getSessionType())
					.append(strings[21]).append(arg.getSessionId()).append(strings[22]).append(arg.getOpId())
					.append(strings[33]);
			String msg = sb.toString();
			log.error(msg, t);
			eventData.setData(new MBean[0]);
			eventData.setExceptionMessage(msg + t.getMessage());
			return eventData;
		}
		// Reached only for operations the switch does not handle. The caller gets null, not an
		// event.
		return null;
	}

	public int getAttributeLimit() {
		return attributeLimit;
	}

	public void setAttributeLimit(int attributeLimit) {
		// Takes effect on the next addAttributes call. An existing queryContext keeps the value it
		// was built with.
		this.attributeLimit = attributeLimit;
	}
	
	public int getObjectLimit() {
		return objectLimit;
	}

	public void setObjectLimit(int objectLimit) {
		// Read by collectBeans on each loop step. queryContext keeps its own copy.
		this.objectLimit = objectLimit;
	}

	/**
	 * Sets the patterns of app server objects whose attributes and operations
	 * may be excluded
	 * 
	 * @param appServerPlugins -
	 *            list of app servers to include/exclude attributes and
	 *            operations on
	 */
	public void setAppServerPlugins(
			List<ObjectNamePattern> appServerPlugins) {
		// The whole list is swapped in one volatile write, so collectBeans iterates either the old
		// list or the new one, never a mix. Order matters, because the first matching pattern
		// wins.
		this.appServerPlugins = appServerPlugins;
	}

	private MBeanOperationResult executeOperation(MBeanExecuteOperation arg) {
		// The task is scheduled with zero delay, and the calling thread blocks on its future. A
		// TimeoutException and any other failure each produce a result flagged true, the same flag
		// applyAttribute uses for failures, with the request and cause in its text.
		OperationTask command = new OperationTask(this, arg);
		ScheduledTask future = timedExecutor.schedule(command, 0L, AgentTimeUnit.SECONDS);
		MBeanOperationResult b = null;
		try {
			// single request-response, waits for completion with a timeout
			b = (MBeanOperationResult) future.get(10000L);
		} catch (TimeoutException te) {
			b = new MBeanOperationResult(true, strings[54] + arg + strings[59] + te.getMessage());
			log.error(strings[57] + arg + strings[56], te);
		} catch (Throwable e) {
			b = new MBeanOperationResult(true, strings[58] + arg + strings[53] + e.getMessage());
			log.error(strings[60] + arg + strings[55], e);
		} 
		return b;
	}

	/**
	 * sets a bean attribute
	 */
	private MBeanOperationResult applyAttribute(MBeanSetAttribute b) {
		MBeanOperationResult result;
		try {
			// The value is converted separately for each server, since conversion takes the server
			// and object name. Servers are written in turn, and the first exception stops the
			// loop, leaving earlier writes in place. With no server for the domain, nothing is
			// written and the result is flagged false with empty text.
			ObjectName objectName = new ObjectName(b.getObjectName());
			
			// set attribute within current connection cache
			for (MBeanServer server : serversForDomain(objectName.getDomain())) {

				String attributeName = b.getAttributeName();
				Object sourceObject = attributeConverter.convertValueForAttribute(attributeName, b.getValue(), objectName,
						server);
				server.setAttribute(objectName, new Attribute(b.getAttributeName(), sourceObject));
			}
			return new MBeanOperationResult(false, "");
		} catch (Exception e) {
			result = new MBeanOperationResult(true, e.getMessage());
			log.error(strings[61] + b.toString(), e);
		}
		return result;
	}

	/**
	 * collects MBeans based on input request
	 * 
	 * @param arg  - full operation request object with parameters 
	 * @param coordinationPoll - delegates the query to the filter class looked up on each server
	 * @return MBean collection
	 * @throws MalformedObjectNameException
	 */
	private MBean[] collectRequestBeans(TransientOperationRequest arg, boolean coordinationPoll)
			throws MalformedObjectNameException {
		// Returns null when there are no parameters. fetchEvent then replies with an empty array.
		ITransientOperationParameters[] params = arg.getNvpList();
		if (null != params && params.length > 0) {
			QueryExp objectNameQuery = null;
			MBeanQuery qry = (MBeanQuery) params[0];
			QueryExpression[] expressions = qry.getQueryExpressions();
			if (null != expressions && expressions.length > 0) {
				// supporting union or intersection of object name queries
				if (strings[71].equals(qry.getQueryLogicalOperator())) {
					int size = expressions.length;
					objectNameQuery = JmxQueryUtils.buildQuery(expressions[0]);
					for (int idx = 1; idx < size; idx++) {
						objectNameQuery = Query.and(objectNameQuery, JmxQueryUtils.buildQuery(expressions[idx]));
					}
				} else if (strings[74].equals(qry.getQueryLogicalOperator())) {
					int size = expressions.length;
					objectNameQuery = JmxQueryUtils.buildQuery(expressions[0]);
					for (int idx = 1; idx < size; idx++) {
						objectNameQuery = Query.or(objectNameQuery, JmxQueryUtils.buildQuery(expressions[idx]));
					}
				}
			}
							
			/**
			 * builds the object name pattern; without an MBean pattern only the
			 * object names are returned, hence the "hasUniqueName" flag
			 */
			boolean hasUniqueName = false;
			// The lookup name is the domain followed by the request's MBean pattern. When no
			// pattern is given, fixed text is used instead and hasUniqueName makes collectBeans
			// return names only.
			String lookup = null;
			StringBuilder sb = new StringBuilder();
			sb.append(qry.getDomain()).append("");
			if (!StringUtils.isEmpty(qry.getMbeanPattern())) {
				sb.append(qry.getMbeanPattern());
			} else {
				sb.append("");
				hasUniqueName = true;
			}
			
			if (log.isDebugEnabled() && hasUniqueName) {
				log.debug(strings[67]);
			}
			
			lookup = sb.toString();
			// A malformed lookup throws MalformedObjectNameException, which reaches fetchEvent's
			// catch.
			ObjectName canonicalName = new ObjectName(lookup);
			// The set is never null. An unknown domain yields an empty set and so an empty result.
			Set<MBeanServer> servers = serversForDomain(canonicalName.getDomain());
			if (log.isDebugEnabled()) {
				StringBuilder details = new StringBuilder();
				details.append(strings[69]).append(canonicalName.getDomain()).append(strings[68]);
				for (Iterator<MBeanServer> it = servers.iterator(); it.hasNext();) {
					details.append(strings[65]).append(it.next()).append(strings[75]);
				}
				details.append(strings[63]);
				log.debug(details.toString());
			}
			
			List<MBean> beans = new ArrayList<MBean>();
			for (MBeanServer server : servers) {
				if (coordinationPoll) {
					/**
					 * the query is handed to a filter class looked up through the server
					 */
					try {
						// The class is looked up per server. A null result skips that server. Its
						// static method receives a QueryFilter that shares the beans list, and a
						// true return stops the loop. Reflection failures are logged, and the next
						// server is tried.
						Class qfClass = JmxQueryUtils.loadClassFromRepository(server, strings[70]);
						if (qfClass != null) {
							Method queryMethod = qfClass.getMethod(strings[72], ReflectTypes.OBJECT_ARG_TYPES);
							QueryFilter qf = new QueryFilter(this, beans, objectNameQuery, qry, hasUniqueName,
									canonicalName, server);
							if ((Boolean) queryMethod.invoke(null, qf)) {
								break;
							}
						}
					} catch (NoSuchMethodException e) {
						log.error(strings[66], e);
					} catch (IllegalAccessException e) {
						log.error(strings[73], e);
					} catch (InvocationTargetException e) {
						log.error(strings[62], e);
					} catch (ClassNotFoundException e) {
						log.error(strings[64], e);
					}
				} else if (collectBeans(beans, objectNameQuery, qry, hasUniqueName, canonicalName, server)) {
					break;
				}				
			}
			// Beans from every visited server are merged. The limit is counted per server call, so
			// two servers each yielding 600 names under a limit of 1000 give 1200 beans.
			return beans.toArray(new MBean[beans.size()]);
		}
		return null;
	}
	
	private boolean collectBeans(List<MBean> beans, QueryExp objectNameQuery, MBeanQuery qry, boolean hasUniqueName,
			ObjectName canonicalName, MBeanServer server) {

		if (log.isDebugEnabled()) {
			log.debug(strings[52] + canonicalName + "");
		}
		// The name pattern and the optional query both apply, and a null query means the pattern
		// alone decides.
		Set<?> objectNames = server.queryNames(canonicalName, objectNameQuery);
		if (objectNames.size() > 0) {
			int count = 0;
			StringBuilder sb = new StringBuilder();
			
			for (Iterator<?> it = objectNames.iterator(); it.hasNext();) {
				ObjectName resultName = (ObjectName) it.next();
				
				// The limit is checked before each name is handled, and count grows only for beans
				// actually added. With a limit of 1000, the first name met after 1000 beans makes
				// the method return true, and names that failed below are not counted.
				if (count >= objectLimit) {
					log.info(strings[51] + objectLimit + strings[46]);
					return true;
				}
				
				/**
				 * simple shortcut: if no results are wanted, only the object name is returned
				 */
				if (hasUniqueName) {
					// Name-only beans skip getMBeanInfo, are marked as having no attributes, and
					// get an empty attribute array.
					MBean b = new MBean();
					b.setObjectName(JmxQueryUtils.buildKey(resultName, sb));
					b.setAttributesPresent(false);
					b.setAttributes(new MBeanAttribute[0]);
					beans.add(b);
					count++;
				} else try {
					// If this throws one of the three caught exceptions, the name is skipped
					// without counting, and the loop continues.
					MBeanInfo info = server.getMBeanInfo(resultName);
					
					/**
					 * parse known domain/app server specific attribute/operation
					 * mappings
					 */
					ObjectNamePattern plugin = null;
					// The first pattern whose object name matches is used, so list order decides
					// between overlapping patterns.
					for (ObjectNamePattern pluginPattern : appServerPlugins) {
						if (pluginPattern.getObjectName().apply(resultName)) {
							plugin = pluginPattern;
							break;
						}
					}
					
					MBean b = new MBean();
					b.setObjectName(JmxQueryUtils.buildKey(resultName, sb));
					addAttributes(qry, server, resultName, plugin, b, info.getAttributes());
					addOperations(plugin, b, info.getOperations());
					beans.add(b);
					count++;
				} catch (InstanceNotFoundException notFound) {
					// object not available - we need to continue
					if (log.isDebugEnabled()) {
						log.debug(strings[48], notFound);
					}
				} catch (IntrospectionException e) {
					if (log.isDebugEnabled()) {
						log.debug(strings[47], e);
					}
				} catch (ReflectionException e) {
					if (log.isDebugEnabled()) {
						log.debug(strings[50], e);
					}
				}
			}
		} else if (log.isDebugEnabled()) {
			log.debug(strings[49] + canonicalName + "");
		}
		return false;
	}

	private void addOperations(ObjectNamePattern plugin, MBean b,
			MBeanOperationInfo[] operations) {
		// A wildcard value pattern drops every operation, so setOperations is never called on the
		// bean.
		if (null != plugin && plugin.isWildcardValues()) {
			// do not retrieve operations
			return;
		}
		if (null != operations && operations.length > 0) {
			List<MBeanOperation> ops = new ArrayList<MBeanOperation>(operations.length);
			for (MBeanOperationInfo op : operations) {
				if (!isOperationExcluded(plugin, op.getName())) {
					MBeanOperation o = new MBeanOperation(op.getName(), op.getDescription());
					o.setReturnType(op.getReturnType());
					MBeanParameterInfo[] signature = op.getSignature();
					if (null != signature && signature.length > 0) {
						MBeanOperationParameter[] params = new MBeanOperationParameter[signature.length];
						for (int idx = 0; idx < params.length; idx++) {
							MBeanParameterInfo p = signature[idx];
							// Each parameter's name, description and type are copied. An operation
							// with no signature leaves its parameters unset.
							params[idx] = new MBeanOperationParameter(p.getName(), p.getDescription(), p.getType());
						}
						o.setParameters(params);
					}
					ops.add(o);
				}
			}
			// Reached only when at least one operation exists, and it may still set an empty array
			// if every operation was filtered out.
			b.setOperations(ops.toArray(new MBeanOperation[ops.size()]));
		}
	}

	/**
	 * adds all configured collectible attributes, abstracting them via {@link MBeanAttributeCollector}
	 * @param qry - attribute filters
	 * @param server - source server
	 * @param resultName - contained object name
	 * @param plugin - optional policy for filtering specific object attributes
	 * @param b - data holder
	 * @param attributes - target attributes
	 */
	private void addAttributes(MBeanQuery qry, MBeanServer server, ObjectName resultName, ObjectNamePattern plugin,
			MBean b, MBeanAttributeInfo[] attributes) {
		
		// attributesSize stays 0, so the check compares the attribute count directly with
		// attributeLimit. With a limit of 500, an MBean with 501 attributes gets none.
		int attributesSize = 0;
		if (null != attributes && attributes.length > 0) {
			if (log.isDebugEnabled()) {
				log.debug(strings[12] + attributes.length + strings[4] + resultName + "");
			}
			
			// objects with more attributes than the limit are returned without attributes
			if ((attributesSize + attributes.length) > attributeLimit) {
				b.setAttributesPresent(false);
				b.setAttributes(new MBeanAttribute[0]);
				if (log.isDebugEnabled()) {
					log.debug(strings[10] + (attributesSize + attributes.length) + strings[14]
							+ attributeLimit + strings[7] + b.getObjectName() + "");
				}
				return;
			}
			
			Map<String, String> trendAttributeFilter = null;
			boolean noFiltering = false;
			// noFiltering is true when a trend list is given, and then any attribute missing from
			// trendAttributeFilter is skipped. The map serves as a set, with null values.
			String[] trendAttributeNames = qry.getAttributesToTrend();
			if (null != trendAttributeNames && trendAttributeNames.length > 0) {
				// only the requested attributes are collected
				noFiltering = true;
				if (log.isTraceEnabled()) {
					StringBuilder lg = new StringBuilder();
					lg.append(strings[0]);
					for (String name : trendAttributeNames) {
						lg.append(name);
					}
					lg.append("");
					log.trace(lg.toString());
				}
				trendAttributeFilter = new HashMap<String, String>(trendAttributeNames.length);
				for (String attName : trendAttributeNames) {
					trendAttributeFilter.put(attName, null);
				}
			} else if (log.isTraceEnabled()) {
				log.trace(strings[13]);
			}

			List<MBeanAttribute> atts = new ArrayList<MBeanAttribute>(attributes.length);
			for (int idx = 0; idx < attributes.length; idx++) {
				MBeanAttributeInfo attr = attributes[idx];
				if (noFiltering && !trendAttributeFilter.containsKey(attr.getName())) {
					continue;
				}
				if (!isAttributeExcluded(plugin, attr.getName())) {
					try {
						// Each attribute is read separately, so one failing read or null value
						// drops only that attribute. collectAttribute may add several entries or
						// none, so the output size need not match the input.
						Object attribute = server.getAttribute(resultName, attr.getName());
						if (null != attribute) {
							List<MBeanAttribute> collected = new ArrayList<MBeanAttribute>();
							attributeConverter.collectAttribute(attr.getName(), attribute, collected,
									attr);
							atts.addAll(collected);
							if (log.isTraceEnabled()) {
								log.trace(strings[11] + collected.size() + strings[8] + attr + strings[9]
										+ b.getObjectName() + "");
							}
						} else if (log.isDebugEnabled()) {
							log.debug(strings[15] + attr.getName() + strings[2]);
						}
					} catch (Exception e) {
						if (log.isDebugEnabled()) {
							log.debug(strings[1] + attr + strings[5] + e.getMessage());
						}
					}
				} else if (log.isDebugEnabled()) {
					log.debug(strings[3] + attr + "");
				}
			}
			// On this path attributes are always set, possibly as an empty array. A bean with no
			// attribute info takes the else branch and is never given any.
			b.setAttributes(atts.toArray(new MBeanAttribute[atts.size()]));
		} else if (log.isDebugEnabled()) {
			log.debug(strings[6] + resultName + "");
		}
	}

	/**
	 * A wildcard key pattern excludes every attribute by name. Otherwise only names found among
	 * the pattern's key properties are excluded.
	 */
	private boolean isAttributeExcluded(ObjectNamePattern plugin, String attributeName) {
		if (null != plugin) {
			// short-circuit: all attributes of the matching object are excluded
			if (plugin.isWildcardKeys()) {
				return true;
			}
			return plugin.getKeyProperties().containsKey(attributeName);
		}
		return false;
	}

	/**
	 * Works like isAttributeExcluded, but uses the pattern's value side, to match operations.
	 */
	private boolean isOperationExcluded(ObjectNamePattern plugin, String attributeName) {
		if (null != plugin) {
			// short-circuit: all operations of the matching object are excluded
			if (plugin.isWildcardValues()) {
				return true;
			}
			return plugin.getValueProperties().containsKey(attributeName);
		}
		return false;
	}

	/**
	 * The map is loaded on first use. An unknown domain triggers one reload so newly registered
	 * servers are found. If the domain is still missing, an empty set is returned, never null.
	 */
	private Set<MBeanServer> serversForDomain(String domain) {
		if (null == serversByDomain) {
			serversByDomain = loadServerMap();
		}
		Set<MBeanServer> servers = serversByDomain.get(domain);
		if (null == servers) {
			// there are potentially new servers being registered, we need to reload map
			serversByDomain = loadServerMap();
			servers = serversByDomain.get(domain);
		}
		if (null != servers) {
			return servers;
		}
		return Collections.emptySet();
	}

	private MBean[] queryJvmBeans(MBeanQuery b) {
        try {
            
            // The server set comes from a fixed domain. Both name patterns are built once and
            // reused until removeTag clears platformName.
            Set<MBeanServer> servers = serversForDomain(strings[41]);
            
            if (null == platformName) {
                platformName = new ObjectName(strings[38]);
            }
            
            if (null == secondaryName) {
                secondaryName = new ObjectName(strings[44]);
            }

            List<MBean> list = new ArrayList<MBean>();
            for (Iterator<MBeanServer> it = servers.iterator(); it.hasNext();) {
                MBeanServer server = it.next();
                try {
                    // A server is queried only when both patterns match something. Otherwise a
                    // warning names the missing one, and the loop moves on.
                    Set<?> res = server.queryNames(platformName, null);
                    Set<?> mx4j = server.queryNames(secondaryName, null);
                    if (res.isEmpty()) {
                        log.warn(strings[37] + server + ""); 
                    } else if (mx4j.isEmpty()) {
                        log.warn(strings[42] + server + ""); 
                    } else {
                        if (log.isDebugEnabled()) {
                            log.debug(strings[45] + server + "");
                        }
                        // The query class comes from the server's class loader repository, and its
                        // static method gets the shared context. A failure on one server is
                        // logged, and the loop continues with the next.
                        Class<?> queryClass = JmxQueryUtils.loadClassFromRepository(server, strings[40]);
                        if (queryClass != null) {
                            Method jvmQuery = queryClass.getMethod(strings[43], ReflectTypes.OBJECT_ARG_TYPES);
                            
                            // the query context is created once and reused
                            if (null == queryContext) {
                                queryContext = new JvmQueryContext(objectLimit, attributeLimit);
                            }
                            queryContext.server = server;
                            // Only the first name in the set's iteration order is passed on.
                            queryContext.objectName = (ObjectName) res.iterator().next();
                            queryContext.query = b;
                            
                            MBean[] r = (MBean[]) jvmQuery.invoke(null, queryContext);
                            if (null != r) {
                                list.addAll(Arrays.asList(r));
                            }
                        }
                    }
                } catch (Throwable e) {
                    log.error(strings[39], e);
                }
            }
            return list.toArray(new MBean[list.size()]);
        } catch (Throwable t) {
            // Failures outside the per-server loop, such as a malformed pattern, are wrapped so
            // fetchEvent's catch still returns an error reply.
            throw new RuntimeException(t);
        }
    }
	
	private Map<String, Set<MBeanServer>> loadServerMap() {
		// Each call replaces the whole cached map with the registry's current view.
		return serverRegistry.findMBeanServers();
	}
	
	@Override
	public Set<TransientEventData> fetchEvents(Set<TransientOperationRequest> arg0) {
		return null;
	}

	@Override
	public void fetchEventAsync(TransientOperationRequest arg0, EventsCallback arg1) {
	}

	@Override
	public void fetchEventsAsync(Set<TransientOperationRequest> arg0, EventsCallback arg1) {
	}

	@Override
	public void addTag(String tag) {
		// The tag becomes the session id, which makes isActive true.
		this.sessionId  = tag;
	}
	
	@Override
	public void removeTag(String tag) {
		// The tag argument is ignored. Clearing queryContext and platformName makes the next JVM
		// query rebuild them with the current limits. secondaryName and the server cache are kept.
		this.sessionId = null;
		this.queryContext = null;
		this.platformName = null;
	}
	
	@Override
	public String getSessionId() {
		return sessionId;
	}
	
	@Override
	public boolean isActive() {
		return (null != sessionId);
	}
	
	@Override
	public List<TransientEventData> getPendingEvents() {
		return null;
	}

	// accessors used by the helper classes of this package

	static Set getServers(JmxOperationHandler handler, String domain) {
		// These static accessors give other classes in the package access to private state and
		// collectBeans without making them public.
		return handler.serversForDomain(domain);
	}

	static Object[] getEmptyObjectArray() {
		return emptyObjectArray;
	}

	static String[] getEmptyStringArray() {
		return emptyStringArray;
	}

	static MBeanAttributeCollector getAttributeConverter(JmxOperationHandler handler) {
		return handler.attributeConverter;
	}

	static Logger getLog() {
		return log;
	}

	static boolean collectBeans(JmxOperationHandler handler, List list, QueryExp objectNameQuery, MBeanQuery qry,
			boolean hasUniqueName, ObjectName canonicalName, MBeanServer server) {
		// Same semantics as the instance method: beans are appended to the passed list, and true
		// means the object limit was reached.
		return handler.collectBeans(list, objectNameQuery, qry, hasUniqueName, canonicalName, server);
	}

}
