/*
 * Starts and stops an embedded JavaAgent through static entry points. Each init overload stores
 * its arguments in static fields and then runs the shared private init, which skips startup when a
 * boolean system property is set or when the agent-type property is missing, printing a notice to
 * standard output in both cases. resolveAgentDirectory checks a system property before the agent
 * entry point, and it and resolveConfigFile print what they resolve. shutdown2 reads the agent
 * field that init sets; if init never created it, the first call throws NullPointerException,
 * which its catch prints.
 */
package com.appdynamics.ee.agent.proxy.kernel;

import com.appdynamics.ee.agent.proxy.ProxyBridge;
import com.fenvetra.ee.agent.appagent.AgentEntryPoint;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.EntityFilter;
import com.fenvetra.ee.agent.appagent.kernel.JavaAgent;
import com.fenvetra.ee.agent.appagent.kernel.config.ConfigPathResolver;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.controller.api.constants.AgentType;

import java.io.File;

public class Proxy
{
  /**
   * Set only by the shared init; stays null when startup is skipped before construction.
   */
  private static JavaAgent agent;
  private static String installDirectory;
  /**
   * configId and configSeq stay 0 until init(int, int) runs; isConfigured treats 0 as unset.
   */
  private static int configId;
  private static int configSeq;

  private static final String[] stringTable;

  // Decodes the string table; each entry is XORed with a five-value repeating key.
  static {
    String[] table = new String[10];
    String[] output = table;
    int idx = 0;
    String input = "";
    // Starting at -1 selects the default branch, which stores entry 0; state k then stores entry
    // k+1, and state 8 stores entry 9 and publishes the table, so ten passes fill it.
    int modVar = -1;
    while (true) {
      int current = modVar;
      char[] chars = input.toCharArray();
      int length = chars.length;
      for (int pos = 0; length > pos; pos++) {
        char ch = chars[pos];
        int key;
        switch (pos % 5) {
          case 0:
            key = 110;
            break;
          case 1:
            key = 1;
            break;
          case 2:
            key = 113;
            break;
          case 3:
            key = 117;
            break;
          default:
            key = 16;
            break;
        }
        chars[pos] = (char) (ch ^ key);
      }
      String s2 = new String(chars).intern();
      switch (current) {
        case 0:
          output[idx] = s2;
          output = table;
          idx = 2;
          input = "";
          modVar = 1;
          continue;
        case 1:
          output[idx] = s2;
          output = table;
          idx = 3;
          input = "";
          modVar = 2;
          continue;
        case 2:
          output[idx] = s2;
          output = table;
          idx = 4;
          input = "";
          modVar = 3;
          continue;
        case 3:
          output[idx] = s2;
          output = table;
          idx = 5;
          input = "";
          modVar = 4;
          continue;
        case 4:
          output[idx] = s2;
          output = table;
          idx = 6;
          input = "";
          modVar = 5;
          continue;
        case 5:
          output[idx] = s2;
          output = table;
          idx = 7;
          input = "";
          modVar = 6;
          continue;
        case 6:
          output[idx] = s2;
          output = table;
          idx = 8;
          input = "";
          modVar = 7;
          continue;
        case 7:
          output[idx] = s2;
          output = table;
          idx = 9;
          input = "";
          modVar = 8;
          continue;
        case 8:
          output[idx] = s2;
          stringTable = table;
          break;
        default:
          output[idx] = s2;
          output = table;
          idx = 1;
          input = "";
          modVar = 0;
          continue;
      }
      break;
    }
  }

  public static void init(int configId, int configSeq) {
    Proxy.configId = configId;
    Proxy.configSeq = configSeq;
    init();
  }

  public static void init(String installDirectory) {
    Proxy.installDirectory = installDirectory;
    init();
  }

  private static void init() {
    // Boolean.getBoolean is true only when the named system property equals "true", ignoring case;
    // startup then stops before the directory is even resolved.
    if (Boolean.getBoolean(stringTable[0])) {
      System.out.println(stringTable[3]);
      return;
    }
    // The directory is resolved before the type check, so its path is printed even when startup
    // stops next; it may be null.
    String dir = resolveAgentDirectory();
    String type = System.getProperty(stringTable[1]);
    if (type == null) {
      System.out.println(stringTable[2]);
      return;
    }
    try {
      agent = new JavaAgent();
      // A null directory is passed on as is. An unknown type name makes AgentType.valueOf throw,
      // and any Throwable is printed instead of rethrown, so agent can hold a constructed but
      // uninitialized instance.
      agent.initialize(dir, null, new EntityFilter(), AgentType.valueOf(type));
    }
    catch (Throwable t) {
      t.printStackTrace(System.out);
    }
  }

  public static boolean isConfigured() {
    // Both values must be nonzero; init(5, 0) leaves this false.
    return (configId != 0 && configSeq != 0);
  }

  public static String getInstallDirectory() {
    return installDirectory;
  }

  public static int getConfigId() {
    return configId;
  }

  public static int getConfigSeq() {
    return configSeq;
  }

  public static String resolveAgentDirectory() {
    String dir = System.getProperty(stringTable[7]);
    // The system property takes precedence; the entry point's install directory is used only when
    // it is unset, and null is returned when both are missing.
    if (dir == null) {
      dir = AgentEntryPoint.getAgentInstallDirectory();
      if (dir == null) {
        System.out.println(stringTable[8]);
        return null;
      }
    }
    System.out.println(stringTable[6] + dir + "");
    return dir;
  }

  /** The directory the proxy writes its logs to: logs under the proxy directory. */
  public static String resolveLogDirectory(String proxyDir) {
    return proxyDir + File.separator + "logs";
  }

  public static String resolveConfigFile(String agentDir) {
    // The agent directory is joined with a fixed relative name before ConfigPathResolver resolves
    // it; a null agentDir becomes the text "null" in the joined path.
    String configFile = ConfigPathResolver.resolve(agentDir + File.separator + stringTable[5]);
    System.out.println(stringTable[4] + configFile + "");
    return configFile;
  }

  public static void shutdown2() {
    try {
      // Config management shuts down first, then the log config is cleared and the bridge stops;
      // an exception at any step skips the remaining steps and is printed.
      agent.getKernel().getConfigManager().shutdown();
      LogConfigFacade.clear();
      ProxyBridge.stop();
    }
    catch (Exception ex) {
      System.out.println(stringTable[9]);
      ex.printStackTrace();
    }
  }
}
