/*
 * A callable that runs one MBean operation on each MBean server the owning handler lists for the
 * object name's domain, and wraps the outcome as an MBeanOperationResult. call converts the
 * arguments with the handler's attribute converter, invokes the operation and stores the result;
 * getResult returns null until call has run. Any Throwable, including a malformed object name,
 * becomes an error result instead of escaping.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice;

import com.fenvetra.ee.util.javaspecific.TaskCallable;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.jmx.MBeanExecuteOperation;
import com.fenvetra.ee.controller.api.dto.jmx.MBeanOperationResult;

import java.util.Set;

import javax.management.MBeanServer;
import javax.management.ObjectName;

class OperationTask implements TaskCallable<MBeanOperationResult>
{
  private MBeanOperationResult result;
  private MBeanExecuteOperation operation = null;
  final JmxOperationHandler owner;
  private static final String[] STRINGS = { decode(""), decode(""), decode("") };

  MBeanOperationResult getResult()
  {
    return this.result;
  }

  public OperationTask(JmxOperationHandler jmxOperationHandler, MBeanExecuteOperation operation)
  {
    this.owner = jmxOperationHandler;
    this.operation = operation;
    this.result = null;
  }

  @Override
  public MBeanOperationResult call()
  {
    int flowFlag = DynamicRulesManager_Factory.flowFlag;
    try {
      ObjectName objectName = new ObjectName(this.operation.getObjectName());
      // Servers are looked up by domain. With an empty set the loop does not run, and the result
      // is a success carrying an empty string.
      Set servers = JmxOperationHandler.getServers(this.owner, objectName.getDomain());

      Object ret = null;
      for (MBeanServer server : (Set<MBeanServer>) servers) {
        Object[] params = this.operation.getParams();
        String[] signature = this.operation.getSignature();

        // Missing params or signature are replaced with empty arrays, so a no-argument operation
        // can leave both null.
        if (null == params) {
          params = JmxOperationHandler.getEmptyObjectArray();
        }
        if (null == signature) {
          signature = JmxOperationHandler.getEmptyStringArray();
        }

        Object[] convertedArgs = JmxOperationHandler.getAttributeConverter(this.owner).convertArguments(signature, params);
        // ret is overwritten on each invocation, so it holds only the value from the last server
        // invoked.
        ret = server.invoke(objectName, this.operation.getOperationName(), convertedArgs, signature);

        if (flowFlag != 0) {
          break;
        }
      }

      // A null return, as from a void operation, becomes an empty string so the result always
      // carries text.
      String retStr = null != ret ? ret.toString() : "";
      this.result = new MBeanOperationResult(false, retStr);
    }
    catch (Throwable th) {
      // The flag is true here and false on success. The text joins the operation and the exception
      // message, which may itself be null.
      this.result = new MBeanOperationResult(true, STRINGS[0] + this.operation + STRINGS[1] + th.getMessage());
      JmxOperationHandler.getLog().error(STRINGS[2] + this.operation, th);
    }

    return this.result;
  }

  // Reverses the XOR encoding applied to this class's string constants
  private static String decode(String encoded)
  {
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 19;
          break;
        case 1:
          key = 103;
          break;
        case 2:
          key = 12;
          break;
        case 3:
          key = 42;
          break;
        default:
          key = 86;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }
}
