/*
 * Collects JMX attribute values for metric rules on WebSphere servers, using the rule's domain to
 * pick a set of MBean servers from the JmxConfig registry. collectAttributes queries each server
 * for matching object names, reads each attribute through a reflectively loaded static runner,
 * converts the value to a long and reports it through the MetricManager. collectHandlers instead
 * registers each name matched by a fixed query with a per-server ServerMBeanHandler kept in an
 * identity map. Both methods share the same bookkeeping on JmxAttributeMetric: reset attributes
 * are skipped, and failures, unconvertible values, repeated null reads or attributes still
 * cumulative after the server loop mark them reset.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere;

import com.fenvetra.protocol.MetricEvent;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxAttributeMetric;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxConfig;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxException;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.JmxMetricRuleWrapper;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.MetricManager;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.NumericAttributes;
import com.fenvetra.ee.agent.util.reflect.ReflectTypes;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.loading.ClassLoaderRepository;

@Deprecated
public class WebSphereMBeanCollector
{

   /**
    * Every log message, the logger name, the fallback key, the handler query pattern and the
    * reflective class and method names are read from this table by index.
    */
   private static final String[] strings;

   // Log texts are stored XOR-encoded and decoded once at class load.
   static
   {
      String[] encoded = {
         "", "", "", "", "", "", "", "", "", "",
         "", "", "", "", "", "", "", "", "", "",
         "", "", "", "", "", "", "", "", "", "",
         "", "", "", "", "", "", "", "", ""
      };
      String[] decoded = new String[encoded.length];
      for (int index = 0; index < encoded.length; index++)
      {
         char[] chars = encoded[index].toCharArray();
         for (int pos = 0; pos < chars.length; pos++)
         {
            int key;
            // Each character is XORed with a key picked by its position modulo 5, so the five keys
            // repeat in a cycle along the string; the result is interned, so equal texts share one
            // instance.
            switch (pos % 5)
            {
               case 0:
                  key = 39;
                  break;
               case 1:
                  key = 55;
                  break;
               case 2:
                  key = 39;
                  break;
               case 3:
                  key = 64;
                  break;
               default:
                  key = 65;
                  break;
            }
            chars[pos] = (char) (chars[pos] ^ key);
         }
         decoded[index] = new String(chars).intern();
      }
      strings = decoded;
   }


   /**
    * Instance field initializers run after the static block, so the table is already built here.
    */
   private Logger logger = Logger.getLogger(strings[17]);
   /**
    * Built from strings[23] on the first collectHandlers pass that reaches a server, then reused
    * for all later passes and servers.
    */
   private ObjectName queryName = null;
   /**
    * Keyed by object identity with an initial capacity of 1, so two distinct server objects always
    * get separate handlers; entries live as long as this collector.
    */
   private IdentityHashMap<MBeanServer, ServerMBeanHandler> handlersByServer = new IdentityHashMap<MBeanServer, ServerMBeanHandler>(1);
   private MetricManager reporter;
   private JmxConfig registry;

   public WebSphereMBeanCollector(MetricManager metricManager, JmxConfig jmxServerRegistry)
   {
      this.reporter = metricManager;
      this.registry = jmxServerRegistry;
   }

   /**
    * Reads every non-reset attribute of the rule from all object names matching the rule's name
    * and query, on the servers registered for its domain, and reports non-negative long values;
    * returns quietly when the domain has no servers.
    */
   public void collectAttributes(JmxMetricRuleWrapper jmxMetricRuleWrapper) throws Exception
   {

      final String matchDomain = jmxMetricRuleWrapper.getDomain();
      // The registry maps a domain to a Set of MBeanServers; a missing or empty set only logs at
      // debug.
      Set mBeanServers = (Set) registry.getServersByDomain().get(matchDomain);
      if (null == mBeanServers || mBeanServers.size() == 0)
      {
         if (logger.isDebugEnabled())
         {
            logger.debug(strings[14] + matchDomain + strings[3]);
         }
         return;
      }

      final ObjectName mBeanName = jmxMetricRuleWrapper.getObjectName();
      final QueryExp query = jmxMetricRuleWrapper.getQueryExp();
      Set moNamesSet;
      // Records whether any server matched at least one name for any attribute; it drives only the
      // final debug message.
      boolean found = false;

      for (JmxAttributeMetric attr : jmxMetricRuleWrapper.getAttributes())
      {
         if (attr.isReset())
         {
            continue;
         }
         for (Iterator it1 = mBeanServers.iterator(); it1.hasNext();)
         {
            MBeanServer server = (MBeanServer) it1.next();
            // The query is re-run for each attribute and server, so names registered between
            // attributes are picked up.
            moNamesSet = server.queryNames(mBeanName, query);
            if (moNamesSet.size() == 0)
            {
               continue;
            }
            found = true;
            for (Iterator it2 = moNamesSet.iterator(); it2.hasNext();)
            {
               ObjectName moName = (ObjectName) it2.next();
               try
               {
                  Object value = getAttributeValue(server, attr, moName);
                  // Cumulative is cleared as soon as a read returns, even if the value is later
                  // rejected, so the server loop stops after this server.
                  attr.setCumulative(false);
                  // check for null
                  Long evalue;
                  if (null != value)
                  {
                     evalue = NumericAttributes.extractValue(value, attr.getAttributeDefinition());
                     if (null != evalue)
                     {
                        // Only non-negative values are reported: 0 is reported, while -1 is logged
                        // at debug and dropped without resetting the attribute.
                        if (evalue > -1)
                        {
                           // The instance name from getKeyValue may be null and is passed to
                           // acquireMetric as is.
                           String instName = getKeyValue(jmxMetricRuleWrapper, moName);
                           MetricEvent metricEvent = reporter.acquireMetric(jmxMetricRuleWrapper.getMetricCategory(), instName, attr.getMetricName(), attr);
                           reporter.reportMetric(metricEvent, attr, evalue);
                           continue;
                        }
                        if (logger.isDebugEnabled())
                        {
                           logger.debug(strings[1] + jmxMetricRuleWrapper + strings[13] + evalue + "");
                        }
                        continue;
                     }
                     // extractValue could not turn this value into a long under the attribute's
                     // definition; resetting makes the isReset check at the top of the attribute
                     // loop skip it on later passes.
                     logger.warn(strings[4] + attr.getAttributeName() + strings[16] + value.getClass() + strings[10] + value + strings[8]);
                     attr.setReset(true);
                     continue;
                  }
                  // A null read only bumps the invocation count, once per matching name; when the
                  // count exceeds 2, for example at 3, the check after the server loop resets the
                  // attribute.
                  logger.warn(strings[6] + attr.getAttributeName() + "");
                  attr.incrementInvocationCount();
               }
               catch (Exception e)
               {
                  // A JmxException leaves the whole rule, so the remaining attributes are not
                  // processed; any other exception resets the attribute and abandons the remaining
                  // names on this server.
                  if (e instanceof JmxException)
                  {
                     throw e;
                  }

                  attr.setReset(true);
                  logger.error(strings[11] + attr.getAttributeName() + strings[0] + e.getMessage());
                  break;
               }
            }
            // try the next server only while the attribute is still cumulative
            if (!attr.isCumulative())
            {
               break;
            }
         }
         // Still cumulative here means no read completed on any server that was tried, for example
         // because no server matched, so the attribute is reset with a warning.
         if (attr.isCumulative())
         {
            attr.setReset(true);
            logger.warn(strings[9] + attr.getAttributeName() + strings[5]);
         }
         // reset the metric if the invocationCount is greater than 2.
         if (attr.getInvocationCount() > 2)
         {
            attr.setReset(true);
            logger.warn(strings[7] + attr.getAttributeName() + strings[2]);
         }
      }
      if (!found && logger.isDebugEnabled())
      {
         logger.debug(strings[15] + mBeanName + strings[12] + query + "");
      }
   }

   /**
    * An explicit instance name on the rule wins; otherwise the ObjectName key property named by
    * the rule's instance identifier is used, otherwise the property named by getDefaultKey. The
    * result is null when the chosen key is absent; for example, with the identifier "name", the
    * ObjectName "d:type=X,name=Pool1" gives "Pool1".
    */
   protected String getKeyValue(JmxMetricRuleWrapper jmxMetricRuleWrapper, ObjectName moName)
   {
      String instName = jmxMetricRuleWrapper.getInstanceName();
      if (null == instName)
      {
         String objStrIdentifier = jmxMetricRuleWrapper.getInstanceIdentifier();
         if (objStrIdentifier != null)
         {
            if (logger.isTraceEnabled())
            {
               logger.trace(strings[18] + moName.getKeyProperty(jmxMetricRuleWrapper.getInstanceIdentifier()));
            }
            // An identifier equal to strings[19] returns null before any key lookup.
            if (objStrIdentifier.equals(strings[19]))
            {
               return null;
            }

            instName = moName.getKeyProperty(jmxMetricRuleWrapper.getInstanceIdentifier());
            return instName;
         }
         if (logger.isTraceEnabled())
         {
            logger.trace(strings[20] + moName.getKeyProperty(getDefaultKey()));
         }

         instName = moName.getKeyProperty(getDefaultKey());
      }
      return instName;
   }

   /**
    * Protected, so a subclass may change the fallback key that getKeyValue reads.
    */
   protected String getDefaultKey()
   {
      return strings[21];
   }

   protected Object getAttributeValue(final MBeanServer beanServer, final JmxAttributeMetric attribute, final ObjectName moName) throws Exception
   {
      // the attribute is read through a static method of a class loaded from the server's class loader repository
      final Class runnerClass = findClass(beanServer, strings[37]);
      // getMethod finds only public methods. The null target passed to invoke requires the method
      // to be static, and its single argument, the AttributeFetchAction, performs the actual
      // server.getAttribute.
      final Method runMethod = runnerClass.getMethod(strings[38], ReflectTypes.parameterTypes);
      final AttributeFetchAction action = new AttributeFetchAction(this, beanServer, moName, attribute);
      // An exception thrown inside the invoked method reaches the caller wrapped in an
      // InvocationTargetException.
      return runMethod.invoke(null, action);
   }

   /**
    * Returns the class from the repository tied to this server, or null when MBeanServerFactory
    * has no repository for it; ClassLoaderRepository.loadClass reports a missing class by throwing
    * ClassNotFoundException.
    */
   private Class findClass(MBeanServer mBeanServer, String className) throws ClassNotFoundException
   {
      ClassLoaderRepository clr;
      Class clazz = null;
      // first see if the MBeanServerFactory can find the repository
      clr = MBeanServerFactory.getClassLoaderRepository(mBeanServer);
      if (null != clr)
      {
         clazz = clr.loadClass(className);
         if (null != clazz)
         {
            if (logger.isDebugEnabled())
            {
               logger.debug(strings[35] + className + strings[34] + clr + "");
            }
         }
      }
      else if (logger.isDebugEnabled())
      {
         logger.debug(strings[36] + mBeanServer + "");
      }

      return clazz;
   }

   /**
    * For each non-reset attribute of the rule and each server of its domain, registers every MBean
    * matched by the fixed handler query with that server's ServerMBeanHandler; it does not read
    * values itself.
    */
   public void collectHandlers(JmxMetricRuleWrapper jmxMetricRuleWrapper) throws Exception
   {
      final String matchDomain = jmxMetricRuleWrapper.getDomain();
      Set mBeanServers = (Set) registry.getServersByDomain().get(matchDomain);
      if (null == mBeanServers || mBeanServers.size() == 0)
      {
         if (logger.isDebugEnabled())
         {
            logger.debug(strings[22] + matchDomain + strings[25]);
         }
         return;
      }

      Set moNamesSet;
      boolean found = false;

      Collection attrs = jmxMetricRuleWrapper.getAttributes();
      // With no attributes, the method returns before any server is queried and no handler is
      // created for this rule.
      if (attrs.isEmpty())
      {
         return;

      }
      Iterator attrsIter = attrs.iterator();
      while (attrsIter.hasNext())
      {
         JmxAttributeMetric attr = (JmxAttributeMetric) attrsIter.next();
         if (attr.isReset())
         {
            continue;
         }
         for (Iterator it1 = mBeanServers.iterator(); it1.hasNext();)
         {
            MBeanServer server = (MBeanServer) it1.next();
            if (queryName == null)
            {
               queryName = new ObjectName(strings[23]);
            }
            // The shared queryName is used with no QueryExp; the rule's own object name and query
            // play no part here.
            moNamesSet = server.queryNames(queryName, null);
            if (moNamesSet.size() == 0)
            {
               logger.warn(strings[24] + queryName + strings[28] + server + "");
               continue;
            }
            found = true;
            for (Iterator it2 = moNamesSet.iterator(); it2.hasNext();)
            {
               ObjectName moName = (ObjectName) it2.next();

               try
               {
                  // One handler per server identity, created on first use and reused for every
                  // later name, attribute and rule on that server.
                  ServerMBeanHandler handler = (ServerMBeanHandler) handlersByServer.get(server);
                  if (null == handler)
                  {
                     handler = new ServerMBeanHandler(server, reporter);
                     handlersByServer.put(server, handler);
                  }
                  handler.registerMBean(moName, jmxMetricRuleWrapper, attr);
               }
               catch (Exception e)
               {
                  // A JmxException nested two causes deep is unwrapped and rethrown, ending the
                  // whole rule; any other failure resets the attribute and stops work on this
                  // server's names.
                  if (null != e.getCause() && null != e.getCause().getCause() && e.getCause().getCause() instanceof JmxException)
                  {
                     throw (JmxException) e.getCause().getCause();
                  }

                  attr.setReset(true);
                  logger.error(strings[29] + attr.getAttributeName() + strings[30] + e.getMessage());
                  break;
               }
            }
            // try the next server only while the attribute is still cumulative
            if (!attr.isCumulative())
            {
               break;
            }
         }
         // Nothing in this method clears cumulative, so whether the server loop stops early and
         // whether the attribute is reset here depends on the flag's state when the method runs.
         if (attr.isCumulative())
         {
            attr.setReset(true);
            logger.warn(strings[26] + attr.getAttributeName() + strings[33]);
         }
         // reset the metric if the invocationCount is greater than 2.
         if (attr.getInvocationCount() > 2)
         {
            attr.setReset(true);
            logger.warn(strings[27] + attr.getAttributeName() + strings[31]);
         }
      }
      if (!found && logger.isDebugEnabled())
      {
         logger.debug(strings[32]);
      }
   }
}
