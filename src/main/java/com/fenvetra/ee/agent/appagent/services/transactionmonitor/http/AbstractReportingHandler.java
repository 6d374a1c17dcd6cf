/*
 * Base for HTTP handlers that turn each intercepted call into one report. On every call, handle
 * logs the context at debug level, asks the subclass for a payload built from the call's
 * arguments, names it from the transaction context, and passes both to the ReportSink. Subclasses
 * supply the logger and the payload. The name comes from the ExitCallNamer given at construction,
 * reached only through the overridable formatName. These handlers report unconditionally, because
 * isEnabled returns true.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallNamer;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * A common base for all reporting handlers.
 */
abstract class AbstractReportingHandler extends HandlerBase {

    /**
     * Destination of every payload built by handle; it is protected so subclasses can send extra
     * data to the same sink.
     */
    protected final ReportSink reporter;
    /**
     * Read only by formatName, so a subclass that overrides formatName never uses this namer.
     */
    private final ExitCallNamer nameFormatter;

    protected AbstractReportingHandler(ReportSink reporter, ExitCallNamer nameFormatter) {
        this.reporter = reporter;
        this.nameFormatter = nameFormatter;
    }

    /**
     * @return the logger used for debug output.
     */
    protected abstract Logger getLogger();

    /**
     * @return the payload to be added to the reporter.
     */
    protected abstract Object createPayload(Object[] params);

    /**
     * Only params and context feed the report; target, names, error, result and code are ignored
     * here, so outcome data must be folded in by createPayload or an override.
     */
    @Override
    protected void handle(Object target, String className, String methodName, Object[] params, Throwable error, Object result,
            TransactionContext2 context, int code) {
        // The debug text is built only when debug is enabled, so the concatenation with the
        // context costs nothing otherwise.
        Logger logger = getLogger();
        if (logger.isDebugEnabled()) {
            logger.debug(getName() + separator + context);
        }
        // The payload is built before the name, and report is the last step, so if createPayload
        // or formatName throws, nothing reaches the sink.
        Object payload = createPayload(params);
        String name = formatName(context);
        reporter.report(payload, name);
    }

    /**
     * Formats the payload name for the given context with this handler's namer.
     *
     * @param context the context the payload belongs to
     *
     * @return the formatted name for the payload
     */
    protected String formatName(TransactionContext2 context) {
        return nameFormatter.nameFor(context);
    }

    /**
     * Always true, so a subclass must override this to be switched off.
     */
    @Override
    protected boolean isEnabled() {
        return true;
    }

    /**
     * Text placed between the handler name and the context in the debug line; it is assigned once
     * by the static initializer below.
     */
    private static final String separator;

    static {
        int key;
        String str = "";
        char[] chars = str.toCharArray();
        int length = chars.length;
        int pos = 0;
        char[] buffer = chars;
        char[] source = chars;
        // Each character is XORed in place with a key that cycles every five positions, then the
        // array is interned as the separator.
        while (true) {
            if (length <= pos) {
                break;
            }
            char ch = source[pos];
            switch (pos % 5) {
                case 0:
                    key = 54;
                    break;
                case 1:
                    key = 91;
                    break;
                case 2:
                    key = 63;
                    break;
                case 3:
                    key = 125;
                    break;
                default:
                    key = 64;
                    break;
            }
            buffer[pos] = (char) (ch ^ key);
            pos++;
        }
        separator = new String(source).intern();
    }

}
