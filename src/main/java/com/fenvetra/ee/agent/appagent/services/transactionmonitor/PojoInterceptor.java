/*
 * Live-mode recording hooks for plain method calls in the POJO entry-point category. On method
 * begin, the code asks the live-mode session handler whether POJO recording is on. If it is, the
 * call is matched to a rule through the AgentExecutionContext held in the interception state,
 * handed to the recorder, and a packed flag value is returned. On method end, a Byte first
 * argument is read as flags, and the live-mode state in the interception state is cleared when bit
 * 16 is set. The name, description and logger name come from a table decoded once at class load.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AgentExecutionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.EntryPointContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.util.FlagUtil;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.util.org.apache.log4j.Logger;

public class PojoInterceptor extends AbstractInterceptor {
   /**
    * Decoded constants: index 0 names the logger, index 1 is returned by getDescription and index
    * 2 by getName.
    */
   private static final String[] strings;
   /**
    * Reads strings[0] during construction; the static block has already filled the table because
    * class initialisation finishes before any instance is built.
    */
   private final Logger log = Logger.getLogger(strings[0]);
   /**
    * Registry ordinal computed once in the static block and returned by getInterceptorId.
    */
   private static final int interceptorId;

   static {
      String[] values = new String[3];
      values[0] = decode("");
      values[1] = decode("");
      values[2] = decode("");
      strings = values;
      interceptorId = FastInterceptorClassRegistry.Id.LiveModeIntrospectionInterceptor.ordinal();
   }

   /**
    * Must stay true, because the end hook is the only place in this class that calls
    * clearLiveModeState.
    */
   public boolean shouldCallOnMethodEnd() {
      return true;
   }

   public Object onMethodBeginTracked(Object invoked, String callee, String methodName, Object[] params, int transactionFlags) {
      // The handler is cast to LiveModeRecorder without a check, so the LIVE_MODE session type
      // must map to a recorder.
      LiveModeRecorder liveModeSession = (LiveModeRecorder)KernelManager.getAgentInstance().getSessionHandler(TransientOperationConstants.SESSION_TYPE.LIVE_MODE);
      TransactionEntryPointType entryPointType = TransactionEntryPointType.POJO;
      // When POJO recording is off, null is returned; the end hook only acts on a Byte, so it then
      // does nothing.
      if(!liveModeSession.isEnabledFor(entryPointType)) {
         return null;
      } else {
         InterceptionState interceptionState = AgentContext.getInstance().getInterceptionState();
         SwitchableRule rule = this.createTransactionMatchWithFlag(interceptionState, invoked, callee, methodName, params, false, transactionFlags);
         EntryPointContext context = this.getEntryPointContext();
         // A call with no matching rule is not recorded; null is returned before record is
         // reached.
         if(null == rule) {
            return null;
         } else {
            // record reports whether the call is an exit call, and that result is the only
            // argument packed as anything other than false.
            boolean isExitCall = liveModeSession.record(invoked, params, entryPointType, rule, context, transactionFlags);
            return FlagUtil.packFlags(false, false, isExitCall, false, false);
         }
      }
   }

   public void onMethodEndTracked(Object object, Object bean, String method, String callee, Object[] key, Throwable params, Object beanName, int transactionFlags) {
      if(object instanceof Byte) {
         // Masking with 255 turns the signed byte into 0..255. For example, a byte of -16 becomes
         // 240, and 240 & 16 is 16, so the state is cleared; with 15, 15 & 16 is 0 and nothing
         // happens.
         int flags = ((Byte)object).intValue() & 255;
         if((byte)(16 & flags) == 16) {
            AgentContext.getInstance().getInterceptionState().clearLiveModeState();
         }
      }

   }

   /**
    * Parameters are needed because begin passes them to rule matching and to record.
    */
   public boolean shouldPassParamsToOnMethodBegin() {
      return true;
   }

   private SwitchableRule createTransactionMatchWithFlag(InterceptionState interceptionState, Object invoked, String callee, String methodName, Object[] params, boolean muzzledPath, int transactionFlags) {
      return this.createTransactionMatch(interceptionState, invoked, callee, methodName, params, transactionFlags);
   }

   private SwitchableRule createTransactionMatch(InterceptionState interceptionState, Object invoked, String callee, String methodName, Object[] params, int transactionFlags) {
      // Rule matching is delegated to the AgentExecutionContext found in the interception state; a
      // null result makes begin skip recording.
      return ((AgentExecutionContext)interceptionState.lookup(AgentExecutionContext.class)).forInvocation(invoked, callee, methodName, params);
   }

   protected EntryPointContext getEntryPointContext() {
      // The entry-point context always comes from the POJO transaction SPI, whatever class was
      // intercepted.
      return AgentContext.getTransactionSpi(TransactionEntryPointType.POJO).getEntryPointContext();
   }

   public int getInterceptorId() {
      return interceptorId;
   }

   @Override
   public String getName() {
      return strings[2];
   }

   public String getDescription() {
      return strings[1];
   }

   // Reverses the XOR masking applied to the embedded string constants.
   private static String decode(String value) {
      char[] chars = value.toCharArray();
      int length = chars.length;
      for(int i = 0; i < length; i++) {
         int key;
         // The key repeats every five characters: positions 0 to 4 use 60, 66, 61, 38 and 109, and
         // position 5 starts again at 60. XOR with the same key restores the masked character.
         switch(i % 5) {
         case 0:
            key = 60;
            break;
         case 1:
            key = 66;
            break;
         case 2:
            key = 61;
            break;
         case 3:
            key = 38;
            break;
         default:
            key = 109;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      // Interning returns the canonical String instance for equal content.
      return new String(chars).intern();
   }
}
