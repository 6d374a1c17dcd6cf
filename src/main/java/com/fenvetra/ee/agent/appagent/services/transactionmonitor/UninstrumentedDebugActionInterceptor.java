/*
 * Records what an instrumented call saw, for a transient debug operation. When a tracked method
 * ends, its target, return value and each argument are turned into reflected trees limited to
 * depth 3. These are queued under the operation id of the OperationRule attached to the
 * interceptor entry for that tracking id. The begin hook keeps no state, and the three should*
 * flags ask the engine to pass the parameters and return value along to the end hook. Nothing is
 * built once the response queue reports it is at its threshold.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.reflect.ReflectionTreeBuilder;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.controller.api.dto.transientoperations.TreeNameValuePair;
import com.fenvetra.ee.controller.api.dto.transientoperations.UninstrumentedDebugActionOperation;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

public class UninstrumentedDebugActionInterceptor extends AbstractInterceptor {

   private static final int interceptorId;
   /**
    * Instance initializers run after the static block, so the string table is already filled when
    * the logger name is read.
    */
   private final Logger logger = Logger.getLogger(lookupStrings[4]);
   private final TransientBTDiscoveryService reporter;
   private static final String[] lookupStrings;
   
   public UninstrumentedDebugActionInterceptor() {
      // Takes the BT discovery service from the running agent at construction, so the kernel's
      // agent instance must already exist.
      this.reporter = KernelManager.getAgentInstance().getBtDiscoveryService();
   }

   private static OperationRule resolveFrame(int trackingId) {
      // Expects the registry entry for trackingId to have at least one match rule whose payload is
      // an OperationRule. Otherwise the array access or the cast throws.
      return (OperationRule)((AgentContext)TransactionMonitorContext.getInstance()).getRegistryHolder().getInterceptorRegistry().get(trackingId).getMatchRules()[0].getPayload();
   }

   private void reportTrackedCall(Object target, Object[] args, Object returnValue, OperationRule config) {
      InterceptorResponseQueue trackingReporter = this.reporter.getInterceptorResponses();
      // The threshold check comes before buildPairs, so no reflection work is spent on results
      // that would not be queued.
      if(!trackingReporter.isAtThreshold()) {
         TreeNameValuePair[] pairs = this.buildPairs(target, args, returnValue);
         // The debug check stops describeArray from formatting the pairs when debug output is off.
         if(this.logger.isDebugEnabled()) {
            this.logger.debug(lookupStrings[0] + StringUtils.describeArray(pairs));
         }

         trackingReporter.record(config.getOpId(), pairs);
      }

   }

   private Object resolveGetterChain(Object target, Object[] args, Object returnValue, UninstrumentedDebugActionOperation operation) throws ReflectionException2 {
      boolean branchGuard = DynamicRulesManager_Factory.branchGuard != 0;
      Object source;
      if(operation.getGetterChainObject().equals(lookupStrings[6])) {
         source = target;
         if(!branchGuard) {
            return ReflectionUtil.invokeGetterChain(source, operation.getGetterChain());
         }
      }

      if(operation.getGetterChainObject().equals(lookupStrings[5])) {
         source = returnValue;
         if(!branchGuard) {
            return ReflectionUtil.invokeGetterChain(source, operation.getGetterChain());
         }
      }

      int argIndex = StringUtils.toIntOrDefault(operation.getGetterChainObject(), -1);
      if(argIndex >= 0 && argIndex >= args.length) {
      }

      source = args[argIndex];
      return ReflectionUtil.invokeGetterChain(source, operation.getGetterChain());
   }

   private TreeNameValuePair[] buildPairs(Object target, Object[] args, Object returnValue) {
      boolean branchGuard = DynamicRulesManager_Factory.branchGuard != 0;
      // Slot 0 holds the target, slot 1 the return value and slot 2 onward the arguments. With 3
      // arguments there are 5 pairs, and null args gives 2.
      TreeNameValuePair[] pairs = new TreeNameValuePair[(args == null?0:args.length) + 2];
      pairs[0] = ReflectionTreeBuilder.toTreeNameValuePair(ReflectionTreeBuilder.describe(target, 3));
      pairs[0].setName(lookupStrings[2]);
      pairs[1] = ReflectionTreeBuilder.toTreeNameValuePair(ReflectionTreeBuilder.describe(returnValue, 3));
      pairs[1].setName(lookupStrings[3]);
      int index = 0;

      while(args != null && index < args.length) {
         pairs[index + 2] = ReflectionTreeBuilder.toTreeNameValuePair(ReflectionTreeBuilder.describe(args[index], 3));
         // Each argument is named by a table prefix followed by its zero-based index.
         pairs[index + 2].setName(lookupStrings[1] + index);
         ++index;
         if(branchGuard) {
            break;
         }
      }

      return pairs;
   }

   public Object onMethodBeginTracked(Object invocationObject, String className, String methodName, Object[] args, int trackingId) {
      return null;
   }

   public void onMethodEndTracked(Object state, Object invocationObject, String className, String methodName, Object[] args, Throwable thrown, Object returnValue, int trackingId) {
      TransactionMonitorContext.getInstance();
      // Reports after the method returns, so the return value is available; invocationObject
      // serves as the target.
      this.reportTrackedCall(invocationObject, args, returnValue, resolveFrame(trackingId));
   }

   /**
    * This flag and the next two return true so that args and returnValue reach onMethodEndTracked
    * and the end hook is called at all.
    */
   public boolean shouldPassParamsToOnMethodBegin() {
      return true;
   }

   public boolean shouldPassReturnValueToOnMethodEnd() {
      return true;
   }

   public boolean shouldCallOnMethodEnd() {
      return true;
   }

   public int getInterceptorId() {
      return interceptorId;
   }

   @Override
   public String getName() {
      return lookupStrings[7];
   }

   public String getDescription() {
      return lookupStrings[8];
   }

   static {
      // Decodes the string table: each character is XORed with a repeating five-value key.
      String[] decoded = new String[9];
      String[] encoded = new String[]{"", "", "", "", "", "", "", "", ""};

      for(int index = 0; index < encoded.length; ++index) {
         char[] chars = encoded[index].toCharArray();

         for(int pos = 0; pos < chars.length; ++pos) {
            int key;
            switch(pos % 5) {
            case 0:
               key = 61;
               break;
            case 1:
               key = 72;
               break;
            case 2:
               key = 91;
               break;
            case 3:
               key = 4;
               break;
            default:
               key = 20;
            }

            chars[pos] = (char)(chars[pos] ^ key);
         }

         decoded[index] = (new String(chars)).intern();
      }

      lookupStrings = decoded;
      // Ordinal of UninstrumentedClassInterceptor in the registry enum, set after the string
      // table.
      interceptorId = FastInterceptorClassRegistry.Id.UninstrumentedClassInterceptor.ordinal();
   }
}
