/*
 * Renders throwables and captured stack traces as text in a StringBuilder, through one shared
 * instance. formatThrowable writes only the toString of a throwable and of each of its causes.
 * appendThrowable writes a ThrowableInfo's class name, message and frames, then passes its cause
 * to appendCause. appendCause drops the frames a cause shares with the trace that wraps it and
 * reports how many it dropped. maxDepth caps the frames written per section before an
 * omitted-frames line, and all labels come from messageTable, filled once in the static
 * initializer.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Formats stack traces.
 */
public class StackTraceFormatter {

    private static final Logger LOG;
    public static final char NEWLINE = '\n';
    private static final int MIN_DEPTH = 200;
    private static final int DEFAULT_DEPTH = 200;

    /**
     * Volatile, so a value stored by setMaxDepth on one thread is seen by formatting threads
     * without locking. setMaxDepth never stores less than 200.
     */
    private volatile int maxDepth = DEFAULT_DEPTH;

    private static final StackTraceFormatter INSTANCE;
    /**
     * Holds 18 label fragments that callers pick by fixed index, so the order of the entries
     * shapes every formatted line.
     */
    private static final String[] messageTable;

    static {
        String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        String[] table = new String[18];
        for (int index = 0; index < encoded.length; index++) {
            table[index] = decode(encoded[index]);
        }
        messageTable = table;
        LOG = Logger.getLogger(decode(""));
        // Created last in the static initializer, after messageTable and LOG are set, so
        // getInstance returns a ready object once the class is initialized.
        INSTANCE = new StackTraceFormatter();
    }

    /**
     * XORs each char with a key chosen by its position modulo 5 and interns the result. An empty
     * input gives an empty string.
     */
    private static String decode(String text) {
        char[] chars = text.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 29;
                    break;
                case 1:
                    key = 69;
                    break;
                case 2:
                    key = 6;
                    break;
                case 3:
                    key = 54;
                    break;
                default:
                    key = 57;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    private StackTraceFormatter() {
    }

    public static StackTraceFormatter getInstance() {
        return INSTANCE;
    }

    /**
     * Requests below 200 are raised to 200, and the log line then adds the requested and applied
     * values. For example, setMaxDepth(50) stores 200, while setMaxDepth(500) stores 500.
     */
    public void setMaxDepth(int depth) {
        boolean toggle = DynamicRulesManager_Factory.flowToggle;
        this.maxDepth = depth >= 200 ? depth : 200;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(messageTable[15]);
        stringBuilder.append(this.maxDepth);
        if (depth < 200) {
            stringBuilder.append(messageTable[16]).append(messageTable[14]).append(messageTable[11]).append(depth).append(messageTable[13]).append(200).append(messageTable[12]);
        }
        LOG.info(stringBuilder.toString());
        // The shared flowToggle is flipped only when flowToggleEnabled is set, and it is set to
        // the negation of the value read at entry.
        if (DynamicRulesManager_Factory.flowToggleEnabled) {
            DynamicRulesManager_Factory.flowToggle = !toggle;
        }
    }

    public int getMaxDepth() {
        return this.maxDepth;
    }

    /**
     * Gives the throwable's toString followed by each cause's toString, each cause after
     * messageTable[17], with no frames. The argument must not be null because getCause is called
     * on it.
     */
    public StringBuilder formatThrowable(Throwable throwable) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(throwable);
        this.appendCauseChain(throwable.getCause(), stringBuilder);
        return stringBuilder;
    }

    /**
     * Recursion stops at the first null cause, so every link of the chain is appended in order
     * from outermost to innermost.
     */
    private void appendCauseChain(Throwable throwable, StringBuilder stringBuilder) {
        if (throwable != null) {
            stringBuilder.append(messageTable[17]);
            stringBuilder.append(throwable);
            this.appendCauseChain(throwable.getCause(), stringBuilder);
        }
    }

    /**
     * With truncate, only the top 2 frames of the outer trace are written; otherwise all of
     * elements is written. The depth chosen here also bounds every cause section when truncate is
     * set.
     */
    public void appendThrowable(StringBuilder stringBuilder, ThrowableInfo throwableInfo, StackTraceElement[] elements, boolean truncate) {
        boolean toggle = DynamicRulesManager_Factory.flowToggle;
        int depth = truncate ? 2 : elements.length;
        stringBuilder.append(throwableInfo.getClassName()).append('\n');
        // getMessage is guarded because it can throw. Any Throwable is replaced by a fixed label,
        // so the frames and causes are still written.
        try {
            stringBuilder.append(throwableInfo.getMessage()).append('\n');
        }
        catch (Throwable throwable) {
            stringBuilder.append(messageTable[5]);
        }
        // Clamps depth to the array, so truncate with a one-frame trace gives depth 1.
        if (elements.length < depth) {
            depth = elements.length;
        }
        int printed = 0;
        int index = 0;
        while (index < depth) {
            stringBuilder.append('\t').append(messageTable[4]);
            this.appendFrame(elements[index], stringBuilder);
            // printed counts the frames written before the current one, so maxDepth + 1 frames
            // appear before the omitted line. For example, with maxDepth 200 and depth 300, frames
            // 0 to 200 are written, then a line reporting 299.
            if (printed++ >= this.maxDepth) {
                this.appendOmittedFrames(stringBuilder, depth - 1);
                if (!toggle) {
                    break;
                }
            }
            index++;
            // When the toggle read at entry is true, the loop exits after its first frame.
            if (toggle) {
                break;
            }
        }
        // The cause gets this trace and depth, so appendCause can strip the frames it shares with
        // this trace.
        ThrowableInfo cause = throwableInfo.getCause();
        if (cause != null) {
            this.appendCause(stringBuilder, elements, cause, depth, truncate);
        }
    }

    private void appendCause(StringBuilder stringBuilder, StackTraceElement[] elements, ThrowableInfo throwableInfo, int depth, boolean truncate) {
        boolean toggle = DynamicRulesManager_Factory.flowToggle;
        StackTraceElement[] causeElements = throwableInfo.getStackTrace();
        int last = causeElements.length - 1;
        int enclosingLast = elements.length - 1;
        // skip the frames shared with the enclosing trace
        while (last >= 0 && enclosingLast >= 0 && causeElements[last].equals(elements[enclosingLast])) {
            last--;
            enclosingLast--;
            if (toggle) {
                break;
            }
        }
        int framesInCommon = causeElements.length - 1 - last;
        stringBuilder.append(messageTable[2]).append(throwableInfo).append('\n');
        // Under truncate, a cause section is cut to indices 0 to depth-1 when more unique frames
        // remain than depth.
        if (truncate && last > depth) {
            last = depth - 1;
        }
        int printed = 0;
        int index = 0;
        while (index <= last) {
            stringBuilder.append('\t').append(messageTable[0]);
            this.appendFrame(causeElements[index], stringBuilder);
            if (printed++ >= this.maxDepth) {
                this.appendOmittedFrames(stringBuilder, last - 1);
                if (!toggle) {
                    break;
                }
            }
            index++;
            if (toggle) {
                break;
            }
        }
        // The shared-frames line is written only when at least one bottom frame matched.
        if (framesInCommon != 0) {
            stringBuilder.append(messageTable[1]).append(framesInCommon).append(messageTable[3]).append('\n');
        }
        ThrowableInfo cause = throwableInfo.getCause();
        if (cause != null) {
            // causeElements becomes the enclosing trace, so each deeper cause is compared with its
            // immediate wrapper, while depth and truncate stay fixed.
            this.appendCause(stringBuilder, causeElements, cause, depth, truncate);
        }
    }

    /**
     * Writes the count it is given, then a label, then the current maxDepth, ending the line.
     */
    private void appendOmittedFrames(StringBuilder stringBuilder, int count) {
        stringBuilder.append(count).append(messageTable[8]).append(messageTable[10]).append(this.maxDepth).append(messageTable[9]).append('\n');
    }

    /**
     * Writes class.method and then a location. The location is the native marker if the method is
     * native, else the file and line when the line is not negative, else the file alone, else the
     * messageTable[6] label. Returns the same builder it was given.
     */
    private StringBuilder appendFrame(StackTraceElement stackTraceElement, StringBuilder stringBuilder) {
        String fileName = stackTraceElement.getFileName();
        int lineNumber = stackTraceElement.getLineNumber();
        stringBuilder.append(stackTraceElement.getClassName()).append('.').append(stackTraceElement.getMethodName()).append(stackTraceElement.isNativeMethod() ? messageTable[7] : (fileName != null && lineNumber >= 0 ? "" + fileName + "" + lineNumber + "" : (fileName != null ? "" + fileName + "" : messageTable[6]))).append('\n');
        return stringBuilder;
    }

}
