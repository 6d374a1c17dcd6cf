/*
 * Picks the agent resource directory. It uses a fixed folder under the kernel's primary directory
 * when a subfolder exists inside it, and otherwise a fixed name under the kernel's fallback
 * directory. The subfolder name comes from the property map, with a built-in default.
 * setProperties must run before getPath or getSubfolder, since both read the map.
 */
package com.fenvetra.ee.agent.resolver;

import com.fenvetra.ee.agent.appagent.kernel.AgentKernel;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ResourcePathResolver {
   private static final String[] names;
   public static final String primaryFileName;
   public static final String secondaryFileName;
   private final AgentKernel kernel;
   /**
    * Stays null until setProperties is called; getSubfolder dereferences it directly.
    */
   private Map<String, String> properties;

   @Inject
   public ResourcePathResolver(AgentKernel kernel) {
      this.kernel = kernel;
   }

   public void setProperties(Map<String, String> properties) {
      this.properties = properties;
   }

   public String getPath() {
      return this.resolvePath();
   }

   public String getSubfolder() {
      // names[3] is the lookup key; names[2] is the default used when the key is absent or maps to
      // null.
      String value = (String)this.properties.get(names[3]);
      if(value == null) {
         value = names[2];
      }

      return value;
   }

   private String resolvePath() {
      String engineRoot = this.kernel.getPrimaryDirectory() + File.separator;
      String agentRoot = engineRoot + names[1];
      // The existence test covers agentRoot plus the subfolder, but the path returned is agentRoot
      // itself without the subfolder.
      return new File(agentRoot + File.separator + this.getSubfolder()).exists()?agentRoot:this.kernel.getFallbackDirectory() + File.separator + names[0];
   }

   // XOR-decodes an obfuscated string constant.
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();

      for(int i = 0; i < chars.length; ++i) {
         char ch = chars[i];
         byte key;
         switch(i % 5) {
         case 0:
            key = 25;
            break;
         case 1:
            key = 7;
            break;
         case 2:
            key = 78;
            break;
         case 3:
            key = 19;
            break;
         default:
            key = 73;
         }

         chars[i] = (char)(ch ^ key);
      }

      return (new String(chars)).intern();
   }

   static {
      // The public file names and the names table are all decoded once when the class loads.
      secondaryFileName = decode("");
      primaryFileName = decode("");
      names = new String[]{decode(""), decode(""), decode(""), decode("")};
   }
}
