/*
 * Routes an intercepted POJO method event to the probes registered for a type id. dispatch looks
 * up the handles in the transaction monitor's probe registry and passes the event to
 * dispatchToHandle for each handle. dispatchToHandle forwards MethodTracePoint probes to
 * InfoPointInterceptor.reportInfoPoints and only trace-logs probes of any other kind.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentLocator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;
import com.fenvetra.util.org.apache.log4j.Logger;

class PojoEventDispatcher {
  /**
   * Text placed around the point's class name in the trace message of dispatchToHandle.
   */
  private static final String[] messages = {decode(""), decode("")};

  PojoEventDispatcher() {
  }

  // Strings are stored XOR-encoded with a repeating five-value key.
  private static String decode(String s) {
    char[] chars = s.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 79;
          break;
        case 1:
          key = 28;
          break;
        case 2:
          key = 118;
          break;
        case 3:
          key = 71;
          break;
        default:
          key = 100;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }

  static void dispatch(int typeId, Object invokedObj, String className, String msgName, Object[] params, Throwable throwable, Object attachment, int threadId, InterceptionEvent event, Logger logger) {
    boolean bl = DynamicRulesManager_Factory.flowGuard != 0;
    BciProbeHandle[] handles = AgentLocator.getTransactionMonitor().getBciEngine().getProbeRegistry().getEntry(typeId).getHandles();
    // With flowGuard at zero, a single handle is dispatched directly and the method returns
    // without entering the loop.
    if (handles.length == 1) {
      PojoEventDispatcher.dispatchToHandle(invokedObj, className, msgName, params, throwable, attachment, threadId, event, handles[0], logger);
      if (!bl) return;
    }
    // Handles are served in array order; an empty array dispatches nothing.
    for (BciProbeHandle handle : handles) {
      PojoEventDispatcher.dispatchToHandle(invokedObj, className, msgName, params, throwable, attachment, threadId, event, handle, logger);
      if (bl) break;
    }
  }

  /**
   * Only MethodTracePoint probes produce info-point reports. With flowGuard at zero, such probes
   * return right after reporting, so the trace message names only point classes that this
   * dispatcher does not report.
   */
  private static void dispatchToHandle(Object invokedObj, String className, String msgName, Object[] params, Throwable throwable, Object attachment, int threadId, InterceptionEvent event, BciProbeHandle handle, Logger logger) {
    BciPoint point = handle.getPoint();
    if (point instanceof MethodTracePoint) {
      InfoPointInterceptor.reportInfoPoints((MethodTracePoint)point, invokedObj, className, msgName, params, throwable, attachment, threadId, event);
      if (DynamicRulesManager_Factory.flowGuard == 0) return;
    }
    if (logger.isTraceEnabled()) {
      logger.trace(messages[0] + ((Object)point).getClass() + messages[1]);
    }
  }
}
