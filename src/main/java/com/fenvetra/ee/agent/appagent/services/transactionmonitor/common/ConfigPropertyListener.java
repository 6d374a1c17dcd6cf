/*
 * Keeps one on/off flag per registered configuration property name and updates it whenever the
 * config manager reports a change for that name. registerProperty creates the flag in the off
 * state and subscribes this listener, isPropertyEnabled reads the flag, and servicePropertyChanged
 * writes it. A property therefore reads false until its first non-empty change arrives. All flags
 * live in one concurrent map shared by the three methods.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.spi.ServicePropertyListener;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.SimpleBooleanFlag;
import com.fenvetra.ee.util.spi.BooleanFlag;
import com.fenvetra.ee.util.string.StringUtils;

/** Utility class to expose a simple on/off method for configuration properties. */
public class ConfigPropertyListener implements ServicePropertyListener {
  private  ConcurrentLongMap<String,BooleanFlag> listeners = new ConcurrentLongMap<>(3);
  private static final String PROPERTY_SOURCE = decode("");

  // Strings are stored XOR-masked with a five-character key.
  private static String decode(String text) {
    char[] chars = text.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 87;
          break;
        case 1:
          key = 64;
          break;
        case 2:
          key = 82;
          break;
        case 3:
          key = 10;
          break;
        default:
          key = 116;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }

  public void registerProperty(String propName) {
      // The flag goes into the map before the listener is registered, so a change delivered right
      // after registration finds an entry instead of being ignored by the containsKey check;
      // registering the same name again replaces any earlier flag with a fresh false one.
      BooleanFlag newListener = new SimpleBooleanFlag(false);
      listeners.put(propName, newListener);
      AgentContext.getInstance().getConfigManager()
              .registerConfigPropertyChangeListener(PROPERTY_SOURCE,
                      propName,
                      this);
  }

  /**
   * An unregistered name reads as false, the same as a registered property that is switched off.
   */
  public boolean isPropertyEnabled(String propName) {
    BooleanFlag l = listeners.get(propName);
    if (l != null) {
      return l.get();
    }
    return false;
  }

  @Override
  public void servicePropertyChanged(String source, String propertyName, String value) {
    // Only the property name is checked; the source argument plays no part in the decision.
    if (!listeners.containsKey(propertyName)) {
      return;
    }
    // A null or empty value leaves the flag as it was rather than switching it off.
    if (StringUtils.isEmpty(value)) {
      return;
    }
    BooleanFlag l = listeners.get(propertyName);
    // Only "true" in any letter case gives true; any other non-empty text, such as "yes" or "1",
    // switches the flag off.
    boolean booleanValue = Boolean.parseBoolean(value);
    l.set(booleanValue);
  }
}
