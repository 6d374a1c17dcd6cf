/*
 * Supplies the SnapshotService from a KernelManager module, calling provideSnapshotService on each
 * get() and refusing a null result.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SnapshotServiceFactory implements Factory<SnapshotService> {
  private final KernelManager module;

  public SnapshotServiceFactory(KernelManager module) {
    // Checked only when assertions are enabled; a null module otherwise fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SnapshotService get() {
    // If provideSnapshotService returns null, Preconditions.checkNotNull throws a
    // NullPointerException carrying nullMessage, so callers never receive null.
    return Preconditions.checkNotNull(
      module.provideSnapshotService(),
      nullMessage);
  }

  public static Factory<SnapshotService> create(KernelManager module) {
    return new SnapshotServiceFactory(module);
  }
  static {
    // XOR-decode the message used when the module returns null
    char[] chars = "".toCharArray();

    // Same XOR scheme as the other initializers, with this class's own five masks chosen by index
    // mod 5.
    for (int index = 0; index < chars.length; index++) {
      int mask;
      switch (index % 5) {
        case 0:
          mask = 47;
          break;
        case 1:
          mask = 72;
          break;
        case 2:
          mask = 108;
          break;
        case 3:
          mask = 95;
          break;
        default:
          mask = 17;
          break;
      }

      chars[index] = (char) (chars[index] ^ mask);
    }

    nullMessage = new String(chars).intern();
  }
  /**
   * Declared after the static block that assigns it, which Java allows for a blank static final
   * assigned by its simple name.
   */
  private static final String nullMessage;
}
