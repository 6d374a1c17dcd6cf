/*
 * Registers dynamic MBeans with JMX servers and tracks each registration so it can be found and
 * removed later. register picks the server whose default domain matches the object name's domain,
 * and otherwise the first known server. It then registers the bean, builds a proxy backed by
 * ExitPointHeapMetric, and records a SocketIoMetrics entry keyed by the registered name.
 * findServer and unregister read that map. The server list and the default-domain list are each
 * looked up once and cached in volatile fields, so servers created afterwards are not seen.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.IDynamicMBeanBase;
import com.fenvetra.ee.agent.appagent.kernel.spi.MBeanRegistrant;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

@Singleton
class ConfigModule {
  private static Logger logger;
  private volatile MBeanServer[] mBeanServers;
  private volatile String[] domains;
  /**
   * The messages array is filled by the static initializer before any instance exists, so these
   * indexes are safe here; 500 is the capacity passed to BoundedCache.
   */
  private final java.util.concurrent.ConcurrentMap<ObjectName, SocketIoMetrics> registrations = new BoundedCache(500, messages[9], messages[8]);
  private static final String[] messages;

  @Inject
  ConfigModule() {
  }

  /**
   * Returns null when no server is available or registration throws; exceptions are logged, not
   * rethrown.
   */
  public ObjectName register(IDynamicMBeanBase mbean, ObjectName name, MBeanRegistrant registrant) {
    ObjectName registeredName = null;
    String domain = name.getDomain();
    MBeanServer server = findServerByDomain(domain);
    if (logger.isDebugEnabled()) {
      logger.debug(messages[5] + domain + " " + server);
      logger.debug(messages[3] + (this.mBeanServers != null ? Integer.valueOf(this.mBeanServers.length) : messages[1]));
    }
    // With no domain match, the bean goes to the first server found; for example, a domain unknown
    // to every server ends up on mBeanServers[0].
    if ((server == null) && (this.mBeanServers != null) && (this.mBeanServers.length > 0)) {
      server = this.mBeanServers[0];
    }

    if (server == null) {
      logger.warn(messages[0] + name + "");
    }

    if (server != null) {
      try {
        // Uses the name from the returned ObjectInstance, since JMX lets registration change the
        // requested name.
        registeredName = server.registerMBean(mbean, name).getObjectName();
        logger.info(messages[4] + registeredName.toString() + messages[2]);
        IDynamicMBeanBase proxy = createProxy(server, registeredName);
        // The entry is stored before setObjectName; if that call throws, the entry stays and the
        // registered name is still returned.
        this.registrations.put(registeredName, new SocketIoMetrics(registeredName, server, proxy, registrant));

        proxy.setObjectName(registeredName);
      }
      catch (Exception e) {
        logger.error(messages[7] + e.toString() + messages[6] + name.toString(), e);
      }
    }

    return registeredName;
  }

  /**
   * Gives null for names never registered here, already unregistered, or no longer held by the
   * cache.
   */
  MBeanServer findServer(ObjectName name) {
    SocketIoMetrics registration = this.registrations.get(name);
    MBeanServer server = null;
    if (registration != null) {
      server = SocketIoMetrics.serverOf(registration);
    }
    return server;
  }

  /**
   * Triggers the lazy server lookup first, then returns the first server whose default domain
   * equals the given one, or null.
   */
  MBeanServer findServerByDomain(String domain) {
    MBeanServer server = null;
    getServers();
    if (this.mBeanServers != null) {
      for (MBeanServer candidate : this.mBeanServers) {
        if (domain.equals(candidate.getDefaultDomain())) {
          return candidate;
        }
      }
      return server;
    }
    return server;
  }

  /**
   * After the first lookup finds servers the array is kept; a later call does not look again.
   * findMBeanServer(null) lists servers created through MBeanServerFactory, and if there are none,
   * the platform server is used alone.
   */
  MBeanServer[] getServers() {
    if (this.mBeanServers == null) {
      List servers = MBeanServerFactory.findMBeanServer(null);
      if ((servers == null) || (servers.isEmpty()))
      {
        servers = Collections.singletonList(ManagementFactory.getPlatformMBeanServer());
      }
      if ((servers != null) && (servers.size() > 0)) {
        this.mBeanServers = ((MBeanServer[])servers.toArray(new MBeanServer[servers.size()]));

      }

    }

    return this.mBeanServers;
  }

  /**
   * Calls on the proxy are routed to an ExitPointHeapMetric bound to this server and name, and it
   * is defined in this class's loader.
   */
  private IDynamicMBeanBase createProxy(MBeanServer server, ObjectName name)
  {
    Class ownClass = getClass();
    ClassLoader classLoader = ownClass.getClassLoader();

    Class[] interfaces = { IDynamicMBeanBase.class };
    return (IDynamicMBeanBase)Proxy.newProxyInstance(classLoader, interfaces, new ExitPointHeapMetric(server, name));
  }

  /**
   * Unknown names are ignored; the entry is dropped even if the server rejects the unregister
   * call, so a failure is only logged.
   */
  public void unregister(ObjectName name) {
    SocketIoMetrics registration = this.registrations.get(name);
    if (registration != null) {
      try {
        MBeanServer server = registration.getServer();
        server.unregisterMBean(name);
      } catch (Exception e) {
        logger.error(messages[10] + name.toString(), e);
      }
      this.registrations.remove(name);
    }
  }

  /**
   * Computed once and cached: null default domains are skipped and duplicates collapse through the
   * set, so two servers with the same domain give one entry.
   */
  public String[] getDefaultDomains() {
    int flag = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;

    if (this.domains == null) {
      Set domainSet = new HashSet();
      getServers();
      if (this.mBeanServers != null) {
        MBeanServer[] servers = this.mBeanServers; int count = servers.length;
        for (int k = 0; k < count;) {
          MBeanServer server = servers[k];
          String defaultDomain = server.getDefaultDomain();
          if (defaultDomain != null) {
            domainSet.add(defaultDomain);
          }

          k++; if (flag != 0) {
            break;
          }
        }
        this.domains = ((String[])domainSet.toArray(new String[domainSet.size()]));
      }
    }
    return this.domains;
  }

  /**
   * Builds a string of the tracked object names in the map's iteration order; an empty map gives
   * an empty string.
   */
  String describeRegistrations() {
    int flag = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    StringBuilder builder = new StringBuilder();
    Iterator iterator = this.registrations.values().iterator();
    while (iterator.hasNext()) {
      SocketIoMetrics registration = (SocketIoMetrics)iterator.next();
      if (builder.length() > 0) {
        builder.append("");
      }
      builder.append(registration.getObjectName().toString());

      if (flag != 0) {
        break;
      }
    }
    return builder.toString();
  }

  /**
   * Lets other classes in this package log under this class's logger.
   */
  static Logger getLogger() {
    return logger;
  }

  // Undoes the XOR mask applied to the string literals of this class.
  private static String decode(String masked) {
    char[] chars = masked.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 25;
          break;
        case 1:
          key = 44;
          break;
        case 2:
          key = 39;
          break;
        case 3:
          key = 88;
          break;
        default:
          key = 83;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }

  static {
    messages = new String[] {
      decode(""),
      decode(""),
      decode(""),
      decode(""),
      decode(""),
      decode(""),
      decode(""),
      decode(""),
      decode(""),
      decode(""),
      decode("")
    };
    logger = Logger.getLogger(decode(""));
  }
}
