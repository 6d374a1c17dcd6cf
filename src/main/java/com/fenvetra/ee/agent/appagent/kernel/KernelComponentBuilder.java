/*
 * Collects the AgentKernelContext that AgentProviders builds all its services from. setService
 * must be called before build, or build throws IllegalStateException naming the context class.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import dagger.internal.Preconditions;

public final class KernelComponentBuilder
{
  private AgentKernelContext service;
  private static final String missingServiceMessage;
  
  private KernelComponentBuilder() {}
  
  public KernelComponent build()
  {
    if (this.service == null) {
      throw new IllegalStateException(AgentKernelContext.class.getCanonicalName() + missingServiceMessage);
    }
    // Each build creates a separate component with its own set of single instances.
    return new AgentProviders(this, null);
  }

  public KernelComponentBuilder setService(AgentKernelContext service)
  {
    // A null argument is rejected here at once, so the check in build only catches a service that
    // was never set.
    this.service = ((AgentKernelContext)Preconditions.checkNotNull(service));
    return this;
  }
  
  /**
   * Reached through AgentProviders.builder(); the argument is ignored.
   */
  KernelComponentBuilder(ComponentBuilder unused)
  {
    this();
  }
  
  /**
   * Read by AgentProviders.initialize for every provider that takes the context directly.
   */
  static AgentKernelContext getService(KernelComponentBuilder builder) {
    return builder.service;
  }
  
  static {
    // Undo the XOR mask on the message literal.
    char[] chars = "".toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 59;
          break;
        case 1:
          key = 2;
          break;
        case 2:
          key = 83;
          break;
        case 3:
          key = 119;
          break;
        default:
          key = 4;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    missingServiceMessage = new String(chars).intern();
  }
}
