/*
 * Derives int fingerprints and condensed frame lists from throwable chains, as an injected
 * singleton. collectStackTrace flattens a Throwable chain into one array: the top frame of each
 * wrapping throwable, then up to maxDepth frames of the root cause. computeFingerprint hashes the
 * outer trace through the injected GeneratedClassChecker, passing along the caller's name map. It
 * then folds in, for each cause, a hash of that cause's frames that are not shared with its
 * wrapper. maxDepth starts at 5, and setMaxDepth never lets it go lower.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.GeneratedClassChecker;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.ThrowableInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.agent.util.ThreadDumps;
import com.fenvetra.classpath.util.BaseComponent;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.reflect.ClassNameHelper;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ErrorReporter extends BaseComponent {
    private static final Logger LOG;
    public static final int MAX_DEPTH_UNLIMITED = Integer.MAX_VALUE;
    public static final int DEFAULT_DEPTH = 5;

    private int maxDepth = DEFAULT_DEPTH;
    private final GeneratedClassChecker fingerprinter;

    static {
        char[] chars = "".toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 3;
                    break;
                case 1:
                    key = 125;
                    break;
                case 2:
                    key = 35;
                    break;
                case 3:
                    key = 89;
                    break;
                default:
                    key = 97;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        LOG = Logger.getLogger(new String(chars).intern());
    }

    @Inject
    public ErrorReporter(GeneratedClassChecker generatedClassChecker) {
        this.fingerprinter = generatedClassChecker;
    }

    /**
     * Uses the optimized mode, so the root cause is limited to maxDepth frames. For example, with
     * chain A wrapping B wrapping root C and maxDepth 5, the result is A's top frame, B's top
     * frame and C's first 5 frames: 7 entries, minus any nulls.
     */
    public StackTraceElement[] collectStackTrace(Throwable throwable) {
        ArrayList<StackTraceElement> frames = new ArrayList<StackTraceElement>();
        this.collectFrames(throwable, frames, StackTraceHelper$Mode.OPTIMIZED_FRAMES_MODE);
        StackTraceElement[] elements = new StackTraceElement[frames.size()];
        CollectionUtils.toArray(frames, elements);
        return elements;
    }

    /**
     * Combines 31 times the value of StackTraceUtil.countFrames for the array with the hash of the
     * throwable's class name. A null throwable throws NullPointerException.
     */
    public int hashStackTrace(StackTraceElement[] elements, Throwable throwable) {
        return 31 * StackTraceUtil.countFrames(elements) + ClassNameHelper.getName(throwable.getClass()).hashCode();
    }

    private void collectFrames(Throwable throwable, ArrayList<StackTraceElement> frames, StackTraceHelper$Mode mode) {
        int flowMode = DynamicRulesManager_Factory.flowMode;
        if (throwable != null && frames != null) {
            // Any other mode reads the root cause without a frame limit.
            int depth = mode == StackTraceHelper$Mode.OPTIMIZED_FRAMES_MODE ? this.maxDepth : Integer.MAX_VALUE;
            Throwable current = throwable;
            // One LogWrapper is shared by every stackTraceOf call in this pass.
            LogWrapper logWrapper = new LogWrapper(LOG);
            while (current != null) {
                Throwable cause = current.getCause();
                collect: {
                    if (cause == null) {
                        // the root cause contributes up to depth frames
                        StackTraceElement[] elements = ThreadDumps.stackTraceOf(current, depth, logWrapper);
                        // limit is the smaller of depth and the array length.
                        int limit = elements != null && depth < elements.length ? depth : elements.length;
                        if (elements != null && elements.length > 0) {
                            int index = 0;
                            do {
                                if (index >= limit) {
                                    break;
                                }
                                if (elements[index] != null) {
                                    frames.add(elements[index]);
                                }
                                index++;
                            } while (flowMode == 0);
                        }
                        // Leaving the labelled block here keeps the root cause from also adding
                        // its top frame through the single-frame branch below.
                        if (flowMode == 0) {
                            break collect;
                        }
                    }
                    // each wrapping throwable contributes only its top frame
                    StackTraceElement[] elements = ThreadDumps.stackTraceOf(current, 1, logWrapper);
                    if (elements != null && elements.length > 0 && elements[0] != null) {
                        frames.add(elements[0]);
                    }
                }
                current = cause;
                if (flowMode != 0) {
                    break;
                }
            }
        }
    }

    /**
     * Returns 0 for null. For a chain A wrapping B, the result is checker(A frames), then 31 *
     * that + hashFrames(B frames, A frames).
     */
    public int computeFingerprint(ThrowableInfo throwableInfo, Map<String, String> map) {
        int flowMode = DynamicRulesManager_Factory.flowMode;
        if (null == throwableInfo) {
            return 0;
        }
        ThrowableInfo current = throwableInfo;
        StackTraceElement[] elements = current.getStackTrace();
        int hash = this.fingerprinter.hashStackTrace(elements, map);
        while (null != current) {
            ThrowableInfo cause = current.getCause();
            StackTraceElement[] causeElements = null;
            if (null != cause) {
                causeElements = cause.getStackTrace();
                hash = 31 * hash + this.hashFrames(causeElements, elements);
            }
            current = cause;
            // Shifting elements to the cause's trace makes the next cause compare with its
            // immediate wrapper rather than the outermost trace.
            elements = causeElements;
            if (flowMode != 0) {
                break;
            }
        }
        return hash;
    }

    /**
     * Starts at 1 and returns 1 when either array is null or empty. It walks both arrays from the
     * bottom while the frames match; a null in both positions counts as a match. It then hashes
     * the frames below the stop index. With 6 frames whose bottom 3 match a 4-frame wrapper, index
     * stops at 2 and the result is 31*(31*1+h0)+h1.
     */
    public int hashFrames(StackTraceElement[] elements, StackTraceElement[] enclosingElements) {
        int flowMode = DynamicRulesManager_Factory.flowMode;
        int hash = 1;
        if (null != elements && elements.length > 0 && null != enclosingElements && enclosingElements.length > 0) {
            int enclosingIndex = enclosingElements.length - 1;
            int index = elements.length - 1;
            // skip the frames shared with the enclosing trace
            while (enclosingIndex >= 0 && index >= 0) {
                shared: {
                    if (enclosingElements[enclosingIndex] != null) {
                        if (enclosingElements[enclosingIndex].equals(elements[index])) {
                            break shared;
                        }
                        if (flowMode == 0) {
                            break;
                        }
                    }
                    if (elements[index] != null && flowMode == 0) {
                        break;
                    }
                }
                enclosingIndex--;
                index--;
                if (flowMode != 0) {
                    break;
                }
            }
            int frame = 0;
            do {
                // If every frame matched, index ends at -1, nothing is hashed and the result stays
                // 1.
                if (frame >= index) {
                    return hash;
                }
                if (elements[frame] != null) {
                    hash = 31 * hash + elements[frame].hashCode();
                }
                frame++;
            } while (flowMode == 0);
            return hash;
        }
        return hash;
    }

    /**
     * Values below 5 are raised to 5. For example, setMaxDepth(3) stores 5 and setMaxDepth(20)
     * stores 20.
     */
    public void setMaxDepth(int depth) {
        if (depth < 5) {
            depth = 5;
        }
        this.maxDepth = depth;
    }

}
