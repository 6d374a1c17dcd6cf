/*
 * Supplies the BciEngineService held by a KernelManager module, calling getBciEngine on each get()
 * and refusing a null result.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciEngineService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BciEngineServiceFactory implements Factory<BciEngineService> {
  private final KernelManager module;

  public BciEngineServiceFactory(KernelManager module) {
    // Checked only when assertions are enabled; a null module otherwise fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BciEngineService get() {
    // If getBciEngine returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying nullMessage, so callers never receive null.
    return Preconditions.checkNotNull(
      module.getBciEngine(),
      nullMessage);
  }

  public static Factory<BciEngineService> create(KernelManager module) {
    return new BciEngineServiceFactory(module);
  }
  static {
    // XOR-decode the message used when the module returns null
    char[] chars = "".toCharArray();

    // Same XOR scheme as the other initializers, with this class's own five masks cycled by index
    // mod 5.
    for (int index = 0; index < chars.length; index++) {
      int mask;
      switch (index % 5) {
        case 0:
          mask = 101;
          break;
        case 1:
          mask = 39;
          break;
        case 2:
          mask = 23;
          break;
        case 3:
          mask = 32;
          break;
        default:
          mask = 19;
          break;
      }

      chars[index] = (char) (chars[index] ^ mask);
    }

    nullMessage = new String(chars).intern();
  }
  /**
   * Declared after the static block; Java still lets that block assign this blank static final by
   * its simple name.
   */
  private static final String nullMessage;
}
