/*
 * Builds text dumps and stack traces of threads for diagnostics, using labels that are decoded
 * once at class load and placed between thread fields. formatThread and buildThreadSnapshot render
 * stacks through formatElements, which drops one fixed class and method frame and, in filtered
 * mode, every frame whose class name contains a fixed substring. Other helpers find live threads
 * by id, cut a trace at a named frame, or hand trace limiting to StackTraces. Several methods read
 * a shared counter from DynamicRulesManager_Factory at entry, and a nonzero value stops their
 * loops after the first element.
 */
package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.classpath.util.StackTraces;
import com.fenvetra.classpath.util.ThreadHandle;
import com.fenvetra.classpath.util.ThreadSnapshot;
import com.fenvetra.ee.util.logging.Logger2;

import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ThreadDumps
{
  public static final String NEWLINE = "\n";
  public static final String SUFFIX_TEXT = decode("");
  public static final String FORMAT_TEXT = decode("");
  public static final String LABEL_TEXT = decode("");

  /**
   * These empty arrays serve the reflective no-argument lookup and call in findThreadsById.
   */
  private static final Class[] NO_PARAM_TYPES = new Class[0];
  private static final Object[] NO_ARGS = new Object[0];

  public static final String PREFIX_TEXT = decode("");

  /**
   * Each method reads these labels by array position, so the position chosen decides which text
   * appears where, and reordering the array changes their output.
   */
  private static final String[] labels = new String[] { decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("") };

  // XOR-decodes an embedded string constant
  private static String decode(String paramString)
  {
    char[] arrayOfChar = paramString.toCharArray();
    for (int j = 0; j < arrayOfChar.length; j++)
    {
      int key;
      // The key cycles in the same way as in the other decoders but with its own values, so
      // position 5 reuses the key of position 0.
      switch (j % 5)
      {
        case 0: key = 86; break;
        case 1: key = 50; break;
        case 2: key = 60; break;
        case 3: key = 12; break;
        default: key = 8; break;
      }
      arrayOfChar[j] = (char)(arrayOfChar[j] ^ key);
    }
    return new String(arrayOfChar).intern();
  }

  public static String formatThread(Thread paramThread)
  {
    // The stack is captured before the header is built, so the timestamp line reflects formatting
    // time and not capture time.
    int i = DynamicRulesManager_Factory.guardCounter; StackTraceElement[] localObject1 = paramThread.getStackTrace();
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append(labels[4]).append(paramThread.getName()).append(NEWLINE);
    localStringBuilder.append(labels[2]).append(paramThread.getId()).append(NEWLINE);
    localStringBuilder.append(labels[3]).append(new Date(System.currentTimeMillis())).append(NEWLINE);
    localStringBuilder.append(labels[0]).append(paramThread.getState()).append(NEWLINE);
    localStringBuilder.append(labels[1]).append(paramThread.getPriority()).append(NEWLINE).append(NEWLINE);
    // The filtered form is used here, so frames whose class contains labels[10] are also dropped.
    localStringBuilder.append(formatFilteredStackTrace(localObject1));localStringBuilder.append(NEWLINE);
    String str = localStringBuilder.toString(); if (i != 0) DynamicRulesManager_Factory.guardToggle = !DynamicRulesManager_Factory.guardToggle; return str;
  }

  public static String formatStackTrace(StackTraceElement[] paramArrayOfStackTraceElement)
  {
    // A null trace yields a fixed label rather than an empty string, and the filtered variant
    // returns a different label.
    if (paramArrayOfStackTraceElement == null) { return labels[8];
    }
    return formatElements(paramArrayOfStackTraceElement, false);
  }

  public static String formatFilteredStackTrace(StackTraceElement[] paramArrayOfStackTraceElement)
  {
    if (paramArrayOfStackTraceElement == null) { return labels[7];
    }
    return formatElements(paramArrayOfStackTraceElement, true);
  }

  private static String formatElements(StackTraceElement[] paramArrayOfStackTraceElement, boolean paramBoolean)
  {
    int i = DynamicRulesManager_Factory.guardCounter; StringBuilder localStringBuilder = new StringBuilder();

    for (StackTraceElement localStackTraceElement : paramArrayOfStackTraceElement)
    {
      // A frame is skipped when it matches both class labels[11] and method labels[9], or, in
      // filtered mode, when its class name contains labels[10]; both skips apply only while the
      // counter read at entry is zero.
      if (!(((localStackTraceElement.getClassName().equals(labels[11])) && (localStackTraceElement.getMethodName().equals(labels[9])) && (i == 0)) || ((paramBoolean) && (localStackTraceElement.getClassName().contains(labels[10])) && (i == 0)))) {
        localStringBuilder.append(localStackTraceElement).append(NEWLINE);
      }
      if (i != 0) {
        break;
      }
    }

    return localStringBuilder.toString();
  }

  public static ThreadSnapshot buildThreadSnapshot(long paramLong, Thread paramThread, ThreadMXBean paramThreadMXBean)
  {
    // The id must belong to a live thread, because ThreadMXBean.getThreadInfo returns null
    // otherwise and the calls below would throw NullPointerException.
    int i = DynamicRulesManager_Factory.guardCounter; ThreadInfo localThreadInfo = paramThreadMXBean.getThreadInfo(paramLong);

    StringBuilder localStringBuilder = new StringBuilder();
    // Lock name, owner name and owner id come from the MXBean, while the stack comes from the
    // Thread argument, so the caller must pass the Thread whose id is paramLong; nothing here
    // checks that they match.
    localStringBuilder.append(labels[14]).append(localThreadInfo.getThreadName()).append("").append(labels[16]).append(paramLong).append(labels[19]);
    localStringBuilder.append(labels[20]).append(localThreadInfo.getLockName()).append(labels[17]).append(localThreadInfo.getLockOwnerName()).append(labels[12]).append(localThreadInfo.getLockOwnerId()).append(labels[15]);
    localStringBuilder.append(labels[13]).append(formatStackTrace(paramThread.getStackTrace())).append(labels[18]);
    ThreadSnapshot localSnapshot = new ThreadSnapshot(localThreadInfo.getThreadName(), localStringBuilder.toString());

    // When the shared toggle is set, the counter becomes the value read at entry plus one, which
    // later methods here read at their own entry.
    if (DynamicRulesManager_Factory.guardToggle) { DynamicRulesManager_Factory.guardCounter = (i + 1);
    }
    return localSnapshot;
  }

  public static Map<Long, Thread> findThreadsById(Set<Long> paramSet)
  {
    int i = DynamicRulesManager_Factory.guardCounter; HashMap localHashMap = new HashMap();
    try
    {
      // This looks up a no-argument Thread method named by labels[21] and invokes it statically;
      // any exception, including one from setAccessible, falls through to the finally block.
      Method localMethod = Thread.class.getDeclaredMethod(labels[21], NO_PARAM_TYPES);
      localMethod.setAccessible(true);

      Object localObject = localMethod.invoke(null, NO_ARGS);

      if (localObject != null)
      {
        // The result is only known as Object, so array reflection reads it; a null or non-Thread
        // entry throws inside the try and keeps whatever was collected so far.
        int j = Array.getLength(localObject);

        for (int k = 0; k < j; k++)
        {
          Thread localThread1 = (Thread)Array.get(localObject, k);

          if (paramSet.contains(Long.valueOf(localThread1.getId()))) {
            localHashMap.put(Long.valueOf(localThread1.getId()), localThread1);
          }
          if (i != 0) {
            break;
          }
        }
      }
    }
    catch (Exception localException)
    {
      // reflective lookup failed; the live thread list below is used instead
    }
    finally
    {
      // The fallback runs only when the map is empty, whether the reflective path failed or
      // matched no id, and a partial match from the first path is kept without completing it.
      if (localHashMap.isEmpty()) {
        for (Thread localThread2 : Thread.getAllStackTraces().keySet()) {
          if (paramSet.contains(Long.valueOf(localThread2.getId())))
            localHashMap.put(Long.valueOf(localThread2.getId()), localThread2);
          if (i != 0)
          {
            break;
          }
        }
      }
    }
    // Ids with no matching live thread are simply absent, and an empty id set gives an empty map.
    return localHashMap;
  }

  public static String captureCallerStack(int paramInt)
  {
    int i = DynamicRulesManager_Factory.guardCounter; StackTraceElement[] arrayOfStackTraceElement = Thread.currentThread().getStackTrace();

    StringBuilder localStringBuilder = new StringBuilder();
    int j = 0; int k = 0;

    for (StackTraceElement localStackTraceElement : arrayOfStackTraceElement) {
      String str = localStackTraceElement.toString();
      // Frames whose text contains labels[5] are ignored and not counted toward paramInt.
      if ((!str.contains(labels[5])) || (i != 0))
      {
        // the first kept frame is skipped; later frames after the first are prefixed
        if (j > 0)
        {
          // The flag k records that a frame has already been written, so the first written frame
          // is plain and every later one gets a tab and the labels[6] prefix.
          if (k != 0)
          {
            localStringBuilder.append('\t').append(labels[6]);
            if (i != 0) {
              k = 1;
            }
          }
          else
          {
            k = 1;
          }
          localStringBuilder.append(str).append(NEWLINE);
        }

        // With paramInt 3, kept frames 1 to 3 are written, the first plain and the next two
        // prefixed, and the loop stops once j reaches 4; a paramInt of 0 or less writes nothing.
        if ((++j > paramInt) && (i == 0))
          break;
      }
      if (i != 0)
        break;
    }
    return localStringBuilder.toString();
  }

  public static StackTraceElement[] currentStackTrace(ThreadHandle paramHandle)
  {
    // Passing false skips the search, so the full live stack of the handle's thread is returned.
    return stackTraceUpTo(paramHandle, false, null, null, null, null);
  }

  public static StackTraceElement[] stackTraceUpTo(ThreadHandle paramHandle, boolean paramBoolean, String paramString1, String paramString2, String paramString3, String paramString4)
  {
    int i = DynamicRulesManager_Factory.guardCounter;
    // The trace is cut after the first frame whose class and method equal paramString1 and
    // paramString2, and paramString3 and paramString4 must be non-null because StackTraceElement
    // rejects a null class or method name.
    if (paramBoolean)
    {
      StackTraceElement[] arrayOfStackTraceElement1 = paramHandle.getThread().getStackTrace();
      int j = -1;

      for (int k = 0; k < arrayOfStackTraceElement1.length; k++) {
        if ((arrayOfStackTraceElement1[k].getClassName().equals(paramString1)) && (arrayOfStackTraceElement1[k].getMethodName().equals(paramString2)))
        {
          j = k;
          if (i == 0)
            break;
        }
        if (i != 0)
          break;
      }
      if (j != -1)
      {
        // The new array holds j + 1 kept frames plus one appended frame; a match at index 2 keeps
        // frames 0 to 2 and puts the synthetic frame at 3.
        StackTraceElement[] localObject1 = new StackTraceElement[j + 1 + 1];

        for (int m = 0; m <= j; m++) {
          localObject1[m] = arrayOfStackTraceElement1[m];
          if (i != 0) {
            break;
          }
        }
        // The synthetic frame has an empty file name and line -1, which StackTraceElement treats
        // as an unknown line.
        localObject1[(j + 1)] = new StackTraceElement(paramString3, paramString4, "", -1);
        return localObject1;
      }
    }
    // When nothing matches, or no search was asked for, this takes a second, fresh capture rather
    // than returning the one that was searched.
    return paramHandle.getThread().getStackTrace();
  }

  public static String getThreadName(Thread paramThread)
  {
    return paramThread.getName();
  }

  public static long getThreadId(Thread paramThread)
  {
    return paramThread.getId();
  }

  public static Thread currentThread() { return Thread.currentThread();
  }

  public static void interruptCurrentThread() {
    // Only the interrupt flag is set, and the thread keeps running until code it calls checks the
    // flag.
    Thread.currentThread().interrupt();
  }

  /**
   * The output is the same as formatFilteredStackTrace, including its label for a null trace.
   */
  public static String formatStackTraceForLog(StackTraceElement[] paramArrayOfStackTraceElement) { return formatFilteredStackTrace(paramArrayOfStackTraceElement);
  }

  public static StackTraceElement[] stackTraceOf(Throwable paramThrowable)
  {
    return StackTraces.stackTraceOf(paramThrowable);
  }

  public static StackTraceElement[] stackTraceOf(Throwable paramThrowable, int paramInt)
  {
    // Limiting is handed to StackTraces without a logger.
    return StackTraces.limitedStackTrace(paramThrowable, paramInt, null);
  }

  public static StackTraceElement[] stackTraceOf(Throwable paramThrowable, int paramInt, Logger2 paramLogger2)
  {
    return StackTraces.limitedStackTrace(paramThrowable, paramInt, paramLogger2);
  }

  public static StackTraceElement[] getThreadStackTrace(Thread paramThread)
  {
    return paramThread.getStackTrace();
  }

  public static void printStackTrace(Throwable paramThrowable)
  {
    // The trace goes to standard error rather than to any agent logger.
    paramThrowable.printStackTrace(System.err);
  }
}
