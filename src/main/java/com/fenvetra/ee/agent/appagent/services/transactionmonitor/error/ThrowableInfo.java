/*
 * Takes an immutable snapshot of a Throwable: its class name and simple name, message, toString
 * text, a stack trace capped at the configured line limit, and, recursively, its cause chain with
 * the same cap. For a ReportedError, the reported class name is used instead of the runtime class.
 * Equality and hashing use the class name, description, stack trace and cause, but not the message
 * or simple name. As a result, two errors with the same shape compare equal even when they are
 * separate objects.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.ReportedError;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.ThreadDumps;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.reflect.ClassNameHelper;
import com.fenvetra.util.org.apache.log4j.Logger;

public class ThrowableInfo {
    private static final Logger logger;
    private final String className;
    private final String simpleName;
    private final ThrowableInfo cause;
    private final StackTraceElement[] stackTrace;
    private final String description;
    private final String message;

    public ThrowableInfo(Throwable error) {
        this(error, StackTraceSettings.getInstance().getStackTraceLineLimit());
    }

    private ThrowableInfo(Throwable error, int maxDepth) {
        this.className = error instanceof ReportedError ? ((ReportedError) error).getClassName() : ClassNameHelper.getClassName(error.getClass());
        // For a ReportedError, the simple name is the text after the last dot. "com.a.Foo" gives
        // "Foo", and a name without a dot is used whole, since lastIndexOf returns -1.
        this.simpleName = error instanceof ReportedError ? this.className.substring(this.className.lastIndexOf('.') + 1) : ClassNameHelper.getSimpleClassName(error.getClass());
        Throwable throwableCause = error.getCause();
        this.cause = (throwableCause == null ? null : new ThrowableInfo(throwableCause, maxDepth));
        // className must already be set at this point, because the failure path logs it.
        this.stackTrace = captureStackTrace(error, maxDepth);
        this.description = error.toString();
        this.message = error.getMessage();
    }

    public String getClassName() {
        return this.className;
    }

    public ThrowableInfo getCause() {
        return this.cause;
    }

    public StackTraceElement[] getStackTrace() {
        return this.stackTrace;
    }

    public String getMessage() {
        return this.message;
    }

    public String getSimpleName() {
        return this.simpleName;
    }

    @Override
    public String toString() {
        return this.description;
    }

    private StackTraceElement[] captureStackTrace(Throwable error, int maxDepth) {
        try {
            // If capturing fails, an error is logged and an empty array is returned, so equals and
            // hashCode still have a non-null trace to compare.
            return ThreadDumps.stackTraceOf(error, maxDepth, new LogWrapper(logger));
        } catch (Exception e) {
            logger.error(errorMessagePrefix + this.className);
        }
        return new StackTraceElement[0];
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;

        ThrowableInfo that = (ThrowableInfo) o;

        if (this.cause != null ? !this.cause.equals(that.cause) : that.cause != null) return false;
        if (!this.className.equals(that.className)) return false;
        if (!this.description.equals(that.description)) return false;
        if (!CollectionUtils.arrayEquals(this.stackTrace, that.stackTrace)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        boolean flowSwitch = DynamicRulesManager_Factory.flowSwitch;
        // Mixes in the same four fields that equals compares, which keeps hashCode consistent with
        // equals.
        int result = this.className.hashCode();
        result = 31 * result + (this.cause != null ? this.cause.hashCode() : 0);
        result = 31 * result + CollectionUtils.arrayHashCode(this.stackTrace);
        result = 31 * result + this.description.hashCode();
        if (flowSwitch) {
            DynamicRulesManager_Factory.flowToggle = DynamicRulesManager_Factory.flowToggle ? false : true;
        }
        return result;
    }

    private static final String errorMessagePrefix;
    static {
        // Decodes the error message prefix and the logger name
        String prefix = null;
        String encoded = "";
        int state = -1;
        while (true) {
            char[] chars = encoded.toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0 :
                        key = 82;
                        break;
                    case 1 :
                        key = 2;
                        break;
                    case 2 :
                        key = 105;
                        break;
                    case 3 :
                        key = 121;
                        break;
                    default :
                        key = 109;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            String decoded = new String(chars).intern();
            if (state == 0) {
                logger = Logger.getLogger(decoded);
                break;
            }
            prefix = decoded;
            encoded = "";
            state = 0;
        }
        errorMessagePrefix = prefix;
    }
}
