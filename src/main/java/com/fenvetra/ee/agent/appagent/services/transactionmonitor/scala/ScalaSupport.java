/*
 * Keeps exit-call names for request objects and works out which Akka generation is present.
 * putExitCallName builds a correlation header from the caller's transaction context through
 * buildExitCallName and stores it against the request in a shared map, and getCachedName reads or
 * consumes it. stashName moves a cached entry into a per-thread map under a sentinel key so that
 * takeStashedName can pick it up later on the same thread. stashPendingName and takePendingName
 * use a second sentinel slot in the same way. detectAkkaVersion probes for marker classes and
 * caches the answer per thread.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.TransactionCorrelator;
import com.fenvetra.ee.agent.util.ReferenceMapBuilder;
import com.fenvetra.ee.util.collections.ConcurrentReferenceHashMap;
import com.fenvetra.ee.util.collections.RuleCounterMap;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ScalaSupport
{
  private static final String ruleNameA = xorDecode(toXorChars(""));
  private static final String ruleNameB = xorDecode(toXorChars(""));
  private static final String ruleNameC = xorDecode(toXorChars(""));

  /**
   * Entries are picked by fixed index in detectAkkaVersion and buildExitCallName, and indexes 4, 2
   * and 6 are also used as class names to probe, so reordering this array changes both the log
   * text and the probes.
   */
  private static final String[] messages =
    {
      xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars(""))
    };

  /**
   * Package-visible sets filled only in the static block below; nothing in this class writes to
   * them afterwards.
   */
  static final Set<String> knownPackages = new HashSet<String>();
  static final Set<String> knownClasses = new HashSet<String>();

  static
  {
    knownPackages.add(xorDecode(toXorChars("")));
    knownPackages.add(xorDecode(toXorChars("")));
    knownPackages.add(xorDecode(toXorChars("")));
    knownPackages.add(xorDecode(toXorChars("")));
    knownPackages.add(xorDecode(toXorChars("")));
    knownPackages.add(xorDecode(toXorChars("")));
    knownPackages.add(xorDecode(toXorChars("")));
    knownPackages.add(xorDecode(toXorChars("")));
    knownPackages.add(xorDecode(toXorChars("")));
    knownPackages.add(xorDecode(toXorChars("")));
    knownPackages.add(xorDecode(toXorChars("")));
    knownPackages.add(xorDecode(toXorChars("")));
    knownPackages.add(xorDecode(toXorChars("")));
    knownPackages.add(xorDecode(toXorChars("")));
    knownPackages.add(xorDecode(toXorChars("")));
    knownPackages.add(xorDecode(toXorChars("")));
    knownPackages.add(xorDecode(toXorChars("")));
    knownPackages.add(xorDecode(toXorChars("")));
    knownPackages.add(xorDecode(toXorChars("")));
    knownPackages.add(xorDecode(toXorChars("")));
    knownClasses.add(xorDecode(toXorChars("")));
    knownClasses.add(xorDecode(toXorChars("")));
  }

  /**
   * Shared map from a request object to its name; the IDENTITY_COMPARISONS option is requested so
   * that keys match by instance, and the capacity of 2000 only presizes the map.
   */
  private static RuleCounterMap<Object, String> nameCache = new ReferenceMapBuilder().options(EnumSet.of(ConcurrentReferenceHashMap.Option.IDENTITY_COMPARISONS)).initialCapacity(2000).name(xorDecode(toXorChars(""))).description(xorDecode(toXorChars(""))).build();
  /**
   * detectAkkaVersion probes only while this thread's value is UNSET, then stores the result here,
   * so each thread normally probes once.
   */
  private static final ThreadLocal<ScalaUtils.AKKA_VERSION> akkaVersion = new ThreadLocalAkkaVersion();

  /**
   * Two distinct sentinel objects act as keys in the per-thread stash, so a stashed name and a
   * pending name can be held side by side without overwriting each other.
   */
  static final Object stashKey = new Object();
  static final Object pendingKey = new Object();
  private static final ThreadLocal<Map<Object,String>> stash = new ThreadLocalObjectNameMap();

  private static Logger log = Logger.getLogger(xorDecode(toXorChars("")));

  /**
   * Tries three class names from newest to oldest generation, and the first that loads fixes the
   * version. Once a result is stored, later calls on the same thread return it without probing,
   * even when a different class loader is passed.
   */
  static ScalaUtils.AKKA_VERSION detectAkkaVersion(ClassLoader paramClassLoader)
  {
    ScalaUtils.AKKA_VERSION localAKKA_VERSION = (ScalaUtils.AKKA_VERSION)akkaVersion.get();
    if (localAKKA_VERSION == ScalaUtils.AKKA_VERSION.UNSET)
    {
      try
      {
        // Only ClassNotFoundException moves on to the next, older probe; any other Exception stops
        // probing, logs an error and records UNIDENTIFIED.
        Class.forName(messages[4], true, paramClassLoader);
        localAKKA_VERSION = ScalaUtils.AKKA_VERSION.ATLEAST_24X;
        akkaVersion.set(localAKKA_VERSION);
        log.debug(messages[0]);
      }
      catch (ClassNotFoundException e)
      {
        try
        {
          Class.forName(messages[2], true, paramClassLoader);
          localAKKA_VERSION = ScalaUtils.AKKA_VERSION.ATLEAST_22X;
          akkaVersion.set(localAKKA_VERSION);
          log.debug(messages[9]);
        }
        catch (ClassNotFoundException e2)
        {
          try
          {
            Class.forName(messages[6], true, paramClassLoader);
            localAKKA_VERSION = ScalaUtils.AKKA_VERSION.ATMOST_21X;
            akkaVersion.set(localAKKA_VERSION);
            log.debug(messages[7]);
          }
          catch (ClassNotFoundException e3)
          {
            // None of the three classes is visible, so UNIDENTIFIED is recorded to stop this
            // thread from probing again.
            localAKKA_VERSION = ScalaUtils.AKKA_VERSION.UNIDENTIFIED;
            akkaVersion.set(localAKKA_VERSION);
            log.debug(messages[1]);
          }
          catch (Exception e3)
          {
            localAKKA_VERSION = ScalaUtils.AKKA_VERSION.UNIDENTIFIED;
            akkaVersion.set(localAKKA_VERSION);
            log.error(messages[8] + e3);
            log.debug(e3);
          }
        }
        catch (Exception e2)
        {
          localAKKA_VERSION = ScalaUtils.AKKA_VERSION.UNIDENTIFIED;
          akkaVersion.set(localAKKA_VERSION);
          log.error(messages[3] + e2);
          log.debug(e2);
        }
      }
      catch (Exception e)
      {
        localAKKA_VERSION = ScalaUtils.AKKA_VERSION.UNIDENTIFIED;
        akkaVersion.set(localAKKA_VERSION);
        log.error(messages[5] + e);
        log.debug(e);
      }
    }

    return localAKKA_VERSION;
  }

  /**
   * When buildExitCallName returns null, nothing is stored, so any existing entry for req is kept
   * rather than cleared.
   */
  public static void putExitCallName(Object req, TransactionContext2 caller)
  {
    String name;
    if ((name = buildExitCallName(caller)) != null)
    {
      nameCache.put(req, name);
    }
  }

  /**
   * A null name is ignored and leaves any current entry for req in place.
   */
  static void putName(Object req, String name)
  {
    if (name != null)
    {
      nameCache.put(req, name);
    }
  }

  /**
   * Removes the entry from the shared cache and parks it in this thread's stash, so a later
   * getCachedName for the same value finds nothing until it is put again.
   */
  static void stashName(Object value)
  {
    stash.get().put(stashKey, nameCache.remove(value));
  }

  /**
   * With shouldRemove set to true, the entry is consumed so the name is handed out once; with
   * false, it stays for later lookups.
   */
  public static String getCachedName(Object call, boolean shouldRemove)
  {
    String name = null;
    if (shouldRemove)
    {
      name = (String) nameCache.remove(call);
    } else
    {
      name = (String) nameCache.get(call);
    }
    return name;
  }

  /**
   * Reads by removal, so a second call on the same thread gets no name until stashName runs again.
   */
  static String takeStashedName()
  {
    return (String) stash.get().remove(stashKey);
  }

  /**
   * The pending slot is separate from the stashed slot, and taking one leaves the other intact.
   */
  static void stashPendingName(String name)
  {
    stash.get().put(pendingKey, name);
  }

  static String takePendingName()
  {
    return (String) stash.get().remove(pendingKey);
  }

  /**
   * Walks from the caller to its TransactionContext, the context's id and its ExitCallNode, and
   * returns null at the first missing link after logging which link was missing at debug level.
   * The name from getName2 is only checked for presence and logged; the value returned is the
   * header from TransactionCorrelator, not that name.
   */
  static String buildExitCallName(TransactionContext2 caller)
  {
    String name;
    // Reading the flag once spares each branch the check and skips building the concatenated
    // messages when debug is off.
    boolean isDebug = log.isDebugEnabled();
    if (caller == null)
    {
      if (isDebug)
      {
        log.debug(messages[12]);
      }
      return null;
    }
    TransactionContext tc;
    if ((tc = caller.getTransactionContext()) == null)
    {
      if (isDebug)
      {
        log.debug(messages[15]);
      }
      return null;
    }
    // A context without an id yields no name, so putExitCallName caches nothing for it.
    if (!tc.hasId())
    {
      if (isDebug)
      {
        log.debug(messages[10] + tc.getDisplayName() + messages[11] + tc.getId());
      }
      return null;
    }
    ExitCallNode node;
    if ((node = caller.getExitCallNode()) == null)
    {
      if (isDebug)
      {
        log.debug(messages[17] + caller);
      }
      return null;
    }
    if ((name = node.getName2()) == null)
    {
      if (isDebug)
      {
        log.debug(messages[13] + caller + messages[18] + node);
      }
      return null;
    }
    if (isDebug)
    {
      log.debug(messages[16] + node + messages[14] + name);
    }
    // Reached only when every link is present and the node has a non-null name.
    return TransactionCorrelator.buildHeaderForExitCall(caller, node);
  }

  // Prepares a string constant for XOR decoding; a one-character string gets an extra XOR step.
  private static char[] toXorChars(String s)
  {
    char[] chars = s.toCharArray();
    // For a one-character input, the character is XORed with 0x28 here and then with 0x0c at index
    // 0 in xorDecode, a net XOR of 0x24; longer inputs get only the xorDecode pass.
    if (chars.length == 1)
    {
      chars[0] ^= 0x28;
    }
    return chars;
  }

  // Decodes the characters with a repeating five-value XOR key and interns the result.
  private static String xorDecode(char[] aChars)
  {
    for (int i = 0, m = aChars.length; i < m; i++)
    {
      int k;
      // The key is chosen by i % 5; for i = 7 the index is 2, so the key is 0x10.
      switch (i % 5)
      {
        case 0:
          k = 0x0c;
          break;
        case 1:
          k = 0x4c;
          break;
        case 2:
          k = 0x10;
          break;
        case 3:
          k = 0x06;
          break;
        default:
          k = 0x28;
          break;
      }
      aChars[i] ^= k;
    }
    // Interning lets equal decoded constants share one instance.
    return new String(aChars).intern();
  }
}
