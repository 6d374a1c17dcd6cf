/*
 * Hooks a Spring bean resolution call. The first parameter is read reflectively for a bean class
 * name, and that name is checked against configured enabled prefixes and built-in excluded
 * prefixes. Qualifying names are registered as SPRING_BEAN call types and with the bean registry.
 * A static ConcurrentHashMap shared by every instance records each registered name with its value,
 * so a name already in the map is not registered again, and lookupString can map it back. Begin
 * returns null on every path, and the end hook does nothing.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.controller.api.constants.CallType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SpringBeanInterceptor extends AbstractInterceptor {
   public static final String descriptionKey;
   public static final String beanKeyPrefix;
   private static final String configKey;
   private static final String logPrefix;
   public static final String nameKey;
   public static final String typeKey;
   public static final String messageKey;
   private static final String[] excludedPrefixes;
   public static final EntityRule holder;
   /**
    * Read once from the transaction monitor's name tokens in the static block; an empty array
    * makes matchesEnabled accept every name.
    */
   private static String[] enabledPrefixes;
   private static final Logger log;
   /**
    * Maps each registered bean name to the value recorded at registration; shared by all
    * instances.
    */
   private static Map<String, String> beanCache;
   /**
    * Stays null when no SPRING_BEAN provider is registered at construction.
    */
   private BeanRegistry beanRegistry;
   private static final int interceptorId;
   private static final String[] strings;

   static {
      nameKey = decode(toChars(""));
      configKey = decode(toChars(""));
      typeKey = decode(toChars(""));
      beanKeyPrefix = decode(toChars(""));
      messageKey = decode(toChars(""));
      logPrefix = decode(toChars(""));
      descriptionKey = decode(toChars(""));
      String[] values = new String[14];
      values[0] = decode(toChars(""));
      values[1] = decode(toChars(""));
      values[2] = decode(toChars(""));
      values[3] = decode(toChars(""));
      values[4] = decode(toChars(""));
      values[5] = decode(toChars(""));
      values[6] = decode(toChars(""));
      values[7] = decode(toChars(""));
      values[8] = decode(toChars(""));
      values[9] = decode(toChars(""));
      values[10] = decode(toChars(""));
      values[11] = decode(toChars(""));
      values[12] = decode(toChars(""));
      values[13] = decode(toChars(""));
      strings = values;
      interceptorId = FastInterceptorClassRegistry.Id.BeanResolveInterceptor.ordinal();
      log = Logger.getLogger(decode(toChars("")));
      String[] prefixes = new String[3];
      prefixes[0] = decode(toChars(""));
      prefixes[1] = decode(toChars(""));
      prefixes[2] = decode(toChars(""));
      excludedPrefixes = prefixes;
      holder = new EntityRule();
      enabledPrefixes = null;
      // The prefix list is fetched under a decoded key at class load and is not reread by this
      // class.
      enabledPrefixes = AgentContext.getTransactionMonitor().getNameTokens(decode(toChars("")));
      if(enabledPrefixes.length > 0) {
         log.info(decode(toChars("")) + Arrays.toString(enabledPrefixes));
      }

      beanCache = new ConcurrentHashMap<>();
   }

   public int getInterceptorId() {
      return interceptorId;
   }

   /**
    * Must stay true, because begin reads params[0] and, when parameters are captured, params[1].
    */
   public boolean shouldPassParamsToOnMethodBegin() {
      return true;
   }

   public static String lookupString(String key) {
      // Returns the cached value, or the key itself when the name was never registered.
      String str = beanCache.get(key);
      return str != null?str:key;
   }

   public SpringBeanInterceptor() {
      // The provider is cast to SpringBeanProvider and may be absent.
      SpringBeanProvider p = (SpringBeanProvider)AgentContext.getTransactionSpi(TransactionEntryPointType.SPRING_BEAN);
      if(p != null) {
         this.beanRegistry = p.getBeanRegistry();
      }

   }

   public Object onMethodBeginTracked(Object object, String clazz, String method, Object[] params, int transactionFlags) {
      try {
         // A null first parameter leaves callee null, which skips the reflective read.
         Object ex = params[0];
         String callee = null;

         try {
            if(ex != null) {
               // Reads a String field by decoded name; any Throwable from this read is logged and
               // ends the call with null.
               callee = (String)ReflectionUtil.getFieldValue(ex, strings[10]);
               // An object whose field is null is reported unless its class name matches an
               // excluded prefix; either way nothing is registered.
               if(callee == null) {
                  String key = ex.getClass().getName();
                  if(!this.matchesExcluded(key)) {
                     log.warn(strings[6] + key);
                  }

                  return null;
               }
            }
         } catch (Throwable e) {
            log.warn(strings[8], e);
            return null;
         }

         // params[1] is used only when the snapshot config captures parameters; otherwise the bean
         // name itself is stored, so the cache maps the name to itself.
         String xml = SnapshotConfig.isCapturingParams()?(String)params[1]:callee;
         // Call-type registration checks only the enabled list and the ignored classes, so an
         // excluded but enabled name still gets a SPRING_BEAN call type.
         if(this.matchesEnabled(callee) && !this.isIgnoredClass(callee)) {
            AgentContext.getInstance().getCallRegistry().registerCallType(callee, CallType.SPRING_BEAN, strings[7] + xml);
         }

         // Registry registration needs both conditions: the name is enabled and not excluded.
         if(!this.matchesExcluded(callee) && this.matchesEnabled(callee)) {
            // A name already cached is skipped, so repeated resolutions of one bean do not
            // register it again.
            if(!beanCache.containsKey(callee)) {
               this.registerBean(callee, xml);
               if(log.isDebugEnabled()) {
                  log.debug(strings[12] + callee + strings[9] + xml + "");
               }

               beanCache.put(callee, xml);
            }

            return null;
         }

         if(log.isTraceEnabled()) {
            log.trace(strings[11] + callee + "");
         }

         return null;
      } catch (Exception e) {
         if(log.isDebugEnabled()) {
            log.debug(strings[5] + e.getMessage() + "", e);
         }

         return null;
      }
   }

   private boolean isIgnoredClass(String bean) {
      // Two decoded prefixes mark classes that never get a call type.
      return bean.startsWith(strings[1]) || bean.startsWith(strings[0]);
   }

   private boolean matchesExcluded(String beanName) {
      boolean val = DynamicRulesManager_Factory.singlePass;
      int i = 0;

      while(i < excludedPrefixes.length) {
         if(beanName.startsWith(excludedPrefixes[i])) {
            return true;
         }

         ++i;
         if(val) {
            break;
         }
      }

      return false;
   }

   public void onMethodEndTracked(Object object, Object bean, String method, String callee, Object[] key, Throwable params, Object beanName, int loadBalanceApplicable) {
   }

   private void registerBean(String beanName, String xml) {
      this.beanRegistry.register(beanName);
      if(log.isDebugEnabled()) {
         log.debug(strings[4] + beanName + strings[3] + xml + "");
      }

   }

   private boolean matchesEnabled(String beanName) {
      boolean val = DynamicRulesManager_Factory.singlePass;
      // With no configured prefixes, every bean name counts as enabled.
      if(enabledPrefixes.length == 0) {
         return true;
      } else {
         int i = 0;

         while(i < enabledPrefixes.length) {
            if(beanName.startsWith(enabledPrefixes[i])) {
               return true;
            }

            ++i;
            if(val) {
               break;
            }
         }

         return false;
      }
   }

   @Override
   public String getName() {
      return strings[13];
   }

   public String getDescription() {
      return strings[2];
   }

   // Masks the first character of one-character constants before decoding.
   private static char[] toChars(String value) {
      // toCharArray gives a fresh array, so decode may overwrite it in place.
      char[] chars = value.toCharArray();
      if(chars.length == 1) {
         // One-character inputs are XORed with 0x65 here and then with 60 in decode, a combined
         // key of 0x59.
         chars[0] ^= 0x65;
      }

      return chars;
   }

   // Reverses the XOR masking applied to the embedded string constants.
   private static String decode(char[] chars) {
      int length = chars.length;
      for(int i = 0; i < length; i++) {
         int key;
         // The key cycles every five characters through 60, 40, 19, 122 and 101; index 5 uses 60
         // again.
         switch(i % 5) {
         case 0:
            key = 60;
            break;
         case 1:
            key = 40;
            break;
         case 2:
            key = 19;
            break;
         case 3:
            key = 122;
            break;
         default:
            key = 101;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      return new String(chars).intern();
   }
}
