package com.appdynamics.ee.agent.proxy.bootstrap.multiagent;

import appdynamics.pb.PHPAgentProtobufs;
import appdynamics.pb.PHPAgentProtobufs$ConfigResponse;
import appdynamics.pb.PHPAgentProtobufs$StartNodeResponse;
import appdynamics.pb.PHPAgentProtobufs$StartNodeResponse$Builder;

import com.appdynamics.ee.agent.proxy.ProxyLogFormatter;
import com.appdynamics.ee.agent.proxy.bootstrap.AgentStarter;
import com.fenvetra.ee.agent.appagent.services.multiagentmanager.AgentKey;
import com.fenvetra.ee.agent.appagent.services.multiagentmanager.MultiAgentManagerService;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class ProxyMultiNodeManager extends MultiAgentManagerService
{

   private static ProxyMultiNodeManager instance;
   protected static Logger logger;
   /**
    * Used to store agents that are asynchronously starting.
    */
   protected static ConcurrentLongMap<AgentKey, ProxyAgentNode> mapOfStartingAgents;

   /**
    *  These are locks per StartNode requests for the same node, so only one request
    *  goes on to actually start the agent.
    */
   protected final static ConcurrentLongMap<AgentKey, Object> mapOfStartNodeRequestLocks;

   protected String originalInstallDir;

   private static final String[] strings;

   private ProxyMultiNodeManager() {
   }

   static
   {
      strings = new String[] {
              decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
              decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
              decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
              decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
      };
      instance = new ProxyMultiNodeManager();
      logger = Logger.getLogger(decode(""));
      mapOfStartingAgents = new ConcurrentLongMap<AgentKey, ProxyAgentNode>();
      mapOfStartNodeRequestLocks = new ConcurrentLongMap<AgentKey, Object>();
   }

   // strings are stored XOR-encoded with a repeating five value key
   private static String decode(String encoded)
   {
      char[] chars = encoded.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int key;
         switch (i % 5) {
            case 0:
               key = 7;
               break;
            case 1:
               key = 74;
               break;
            case 2:
               key = 63;
               break;
            case 3:
               key = 126;
               break;
            default:
               key = 72;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      return new String(chars).intern();
   }

   public static ProxyMultiNodeManager getInstance()
   {
      return instance;
   }

   public void createEnvironment(String originalInstallDir, String originalAgentRuntimeDir)
           throws IOException, URISyntaxException {
      if (mapOfAgents == null) {
         mapOfAgents = new ConcurrentLongMap<>();
      }
      this.originalInstallDir = originalInstallDir;
      this.originalAgentRuntimeDir = originalAgentRuntimeDir;

      classPath = setClassPath(originalInstallDir);

      // expose the original install dir through a system property
      System.setProperty(strings[26], originalInstallDir);
   }

   /**
    * Starts the agent node for the given properties, or looks up the one that is
    * already starting or started, and builds the start node response.
    *
    * @param properties the node properties
    * @return the start node response builder
    * @throws Exception if the response cannot be built
    * */
   public PHPAgentProtobufs$StartNodeResponse$Builder startProxy(Properties properties) throws Exception {
      PHPAgentProtobufs$StartNodeResponse$Builder startNodeResponseBuilder =
              PHPAgentProtobufs$StartNodeResponse.newBuilder();
      ProxyAgentNode node = null;
      boolean alreadyAStartedAgent = false;
      String dataSocketPath = null;
      // dir path used when no data socket path was found; depends on how the try block ended
      String fallbackDataSocketPath = strings[1];

      try {
         if (!enabled) {
            createInitialCustomStartAgent(createString(properties));
            logger.info(strings[12]);
         }
         node = new ProxyAgentNode(nextAgentNum, new File(originalAgentRuntimeDir).getCanonicalPath(), this,properties);

         AgentKey agentKey = node.getAgentKey();
         if (!mapOfAgents.containsKey(agentKey)) {

            // check if we are starting the agent
            ProxyAgentNode proxyStarting = mapOfStartingAgents.get(agentKey);
            if (proxyStarting == null) {
               // If there is a simultaneous start node request for the same node,
               // only one will be starting the agent, the rest will wait.
               Object syncLock = null;
               synchronized (mapOfStartNodeRequestLocks) {
                  syncLock = mapOfStartNodeRequestLocks.get(agentKey);
                  if (syncLock == null) {
                     syncLock = new Object();
                     mapOfStartNodeRequestLocks.put(agentKey, syncLock);
                  }
               }
               synchronized (syncLock)  {
                  /*
                  * Check to see if the agent is in the map. It's possible
                   * another request could have already started up the agent
                */
                  if (!mapOfAgents.containsKey(agentKey)) {
                     logger.info(ProxyLogFormatter.format(strings[0],node.getApplicationName(),node.getTierName(),node.getNodeName()));
                     proxyStarting = mapOfStartingAgents.get(agentKey);
                     if (proxyStarting == null) {

                        // This agentNode will start asynchronously.
                        AgentStarter.prepareNode(node,properties);
                        dataSocketPath = node.getDataSocketDirPath();
                        logger.info(strings[5] + agentKey.toString() + strings[13] + dataSocketPath);
                        mapOfStartingAgents.put(agentKey, node);
                        
            // Start the agent asynchronously.
                        LogConfigFacade.getSupplier().schedule(new AgentStartTask(ProxyMultiNodeManager.this, node), 0L,
                               AgentTimeUnit.MILLISECONDS);
                     } else {
                        dataSocketPath = proxyStarting.getDataSocketDirPath();
                        logger.info(strings[6] +
                                proxyStarting.getAgentKey().toString() + strings[20] + dataSocketPath);
                     }
                  } else {
                     alreadyAStartedAgent = true;
                  }
               }
            } else {
               dataSocketPath = proxyStarting.getDataSocketDirPath();
               logger.info(strings[10] +
                       proxyStarting.getAgentKey().toString() + strings[2] + dataSocketPath);
            }
         } else {
            alreadyAStartedAgent = true;
         }

         if (alreadyAStartedAgent) {
            if (logger.isDebugEnabled()) {
               logger.debug(strings[3]);
            }

            ProxyAgentNode startedNode = (ProxyAgentNode) mapOfAgents.get(agentKey);

            if (startedNode != null) {
               dataSocketPath = startedNode.getDataSocketDirPath();
               ClassLoader classLoader = startedNode.getClassLoader();
               Class proxySettingsFactory = classLoader.loadClass(strings[19]);
               Class agentNodeType = classLoader.loadClass(strings[4]);
               Class proxyParamsBuilderType = classLoader.loadClass(strings[16]);

               Method getInstanceMethod = agentNodeType.getMethod(strings[11]);
               Object agentNodeInstance = getInstanceMethod.invoke(null);

               Method setWebRootIdMethod =
                       proxyParamsBuilderType.getMethod(strings[7], long.class);
               setWebRootIdMethod.invoke(agentNodeInstance, -1);

               Method newBuilderMethod = proxyParamsBuilderType.getMethod(strings[14]);
               Object proxyParamsBuilderInstance = newBuilderMethod.invoke(agentNodeInstance);
               Method getConfigProtobufMethod = proxySettingsFactory.getMethod(strings[18], agentNodeType);
               Method getInstanceMethod2 = proxySettingsFactory.getMethod(strings[17]);
               Object proxySettingsFactoryInstance = getInstanceMethod2.invoke(null, null);
               byte[] configResponsePB = (byte[]) getConfigProtobufMethod.invoke(proxySettingsFactoryInstance, proxyParamsBuilderInstance);

               PHPAgentProtobufs$ConfigResponse configResponse = PHPAgentProtobufs$ConfigResponse
                       .parseFrom(configResponsePB);
               startNodeResponseBuilder.setConfigResponse(configResponse);
            } else {
               logger.error(strings[15] + agentKey);
            }
         }
         fallbackDataSocketPath = strings[8];
      } catch (Exception ioe) {
         logger.error(strings[9], ioe);
         if(node != null && node.getAgentKey() != null) {
            mapOfStartingAgents.remove(node.getAgentKey());
            mapOfAgents.remove(node.getAgentKey());
         }
         stopProxyNode(node);
         fallbackDataSocketPath = strings[21];
      } finally {
         if (dataSocketPath != null) {
            startNodeResponseBuilder.setDataSocketDirPath(dataSocketPath);
         } else {
            startNodeResponseBuilder.setDataSocketDirPath(fallbackDataSocketPath);
         }
      }

      return startNodeResponseBuilder;
   }

   public void stopProxyNode(ProxyAgentNode node) {
      try {
         if (node != null) {
            node.stop();
         }
      } catch (Exception e) {
         logger.error(strings[22],e);
      }
   }

   /**
    * Builds the class path from the matching files of a directory under the install dir,
    * plus one more file under the install dir.
    * @param rootInstallDir
    * @return class path for this agent dir
    * @throws java.net.MalformedURLException
    */
   @Override
   protected URL[] setClassPath(String rootInstallDir) throws MalformedURLException {

      File searchDir = new File(rootInstallDir + strings[23]);
      List<File> classPathFiles = new ArrayList<File>();

      // matching files directly inside the directory
      File[] dirFiles = searchDir.listFiles();
      if (dirFiles != null) {
         for (File file : dirFiles) {
            if (file.getName().endsWith(strings[24]) && !file.isDirectory()) {
               classPathFiles.add(file);
            }
         }
      }

      // one more file under the install dir
      classPathFiles.add(new File(rootInstallDir + strings[25]));

      URL[] classPath = new URL[classPathFiles.size()];
      int index = 0;
      for (File file : classPathFiles) {
         classPath[index++] = file.toURI().toURL();
      }
      return classPath;
   }

   // accessors used by the agent start task
   static ConcurrentLongMap getMapOfAgents(ProxyMultiNodeManager manager) {
      return manager.mapOfAgents;
   }

   static URL[] getAppDriverClassPath(ProxyMultiNodeManager manager) {
      return manager.appDriverClassPath;
   }

   static String getDriverClassName(ProxyMultiNodeManager manager) {
      return manager.driverClassName;
   }

   static URL[] getClassPath(ProxyMultiNodeManager manager) {
      return manager.classPath;
   }

   static String getOriginalAgentRuntimeDir(ProxyMultiNodeManager manager) {
      return manager.originalAgentRuntimeDir;
   }

   static String getBaseNodeName(ProxyMultiNodeManager manager) {
      return manager.baseNodeName;
   }

   static int incrementNextAgentNum(ProxyMultiNodeManager manager) {
      return manager.nextAgentNum++;
   }
}
