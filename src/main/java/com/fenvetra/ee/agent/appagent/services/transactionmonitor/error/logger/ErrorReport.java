/*
 * Wraps a Throwable with a category, a cause-chain signature and a source string, and turns it
 * into several text forms. Each getter builds its string once by walking the cause chain, stores
 * it in a volatile field and returns the stored copy afterwards. Type and detail text comes from
 * the ErrorLogEntry passed to setSettings, which therefore has to be set before getMessage,
 * getDescription, getClassChain, getTruncatedTrace, getStackSummary or getHeader is called.
 * formatError builds a fresh, length-capped stack trace on each call and consults a TimedGate.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ErrorSettings;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TimedGate;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.StackTraceFormatter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.ThrowableInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorCategory;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

public class ErrorReport {
    private static final Logger log;
    private static final String prefix;
    private static final String EMPTY = "";
    private static final String suffix;
    private static final int MAX_LENGTH = 8000;

    /**
     * Replaced by setError; formatError and getError read the current wrapper.
     */
    private volatile ThrowableInfo error;
    private final String category;
    private final ErrorCategory details;
    private final String source;

    /**
     * Lazily built results; null means not built yet. Two threads may both build one, and the last
     * write is kept.
     */
    private volatile String cachedMessage;
    private volatile String cachedDetailedMessage;
    private volatile String cachedClassChain;
    private volatile String cachedHeader;
    private volatile String cachedTrace;
    private volatile String cachedRawStack;
    private volatile String cachedStackSummary;
    /**
     * Formatter used by every builder that calls formatType or formatDetails; it stays null until
     * setSettings is called.
     */
    private volatile ErrorLogEntry settings;

    public ErrorReport(Throwable error,
                       String category,
                       String source
    ) {
        // Derives the signature from the class names along the cause chain, outermost first.
        this(error, category, collectCauseChain(error), source);
    }

    public ErrorReport(Throwable error,
                       String category,
                       ErrorCategory details,
                       String source
    ) {
        this.error = new ThrowableInfo(error);
        this.category = category;
        this.details = details;
        this.source = source;
    }

    /** Takes the error again once its stack trace is set (a language agent's error gets it after creation). */
    void setError(Throwable error) {
        this.error = new ThrowableInfo(error);
    }

    /**
     * The top throwable's type comes first, followed by each cause's type, separated by
     * strings[1]. For example, A caused by B gives A, separator, B.
     */
    private String buildMessage(ThrowableInfo error) {
        if (cachedMessage != null) return cachedMessage;
        StringBuilder builder = new StringBuilder(settings.formatType(error));
        cachedMessage = appendMessage(error.getCause(), builder).toString();
        return cachedMessage;
    }

    private StringBuilder appendMessage(ThrowableInfo error, StringBuilder builder) {
        if (error != null) {
            builder.append(strings[1]).append(settings.formatType(error));
            appendMessage(error.getCause(), builder);
        }
        return builder;
    }

    /**
     * Same chain walk as buildClassChain, but with the category appended when it is non-null. It
     * has its own cache, so the two results never share text.
     */
    private String buildDescription(ThrowableInfo error, String category) {
        if (cachedDetailedMessage != null) return cachedDetailedMessage;
        StringBuilder builder = new StringBuilder(settings.formatDetails(error));
        StringBuilder b = appendClassChain(error.getCause(), builder);
        if (category != null) {
            b.append(strings[6]);
            b.append(strings[7]);
            b.append(category);
        }
        cachedDetailedMessage = b.toString();
        return cachedDetailedMessage;
    }

    private String buildClassChain(ThrowableInfo error) {
        if (cachedClassChain != null) return cachedClassChain;
        StringBuilder builder = new StringBuilder(settings.formatDetails(error));
        cachedClassChain = appendClassChain(error.getCause(), builder).toString();
        return cachedClassChain;
    }

    private StringBuilder appendClassChain(ThrowableInfo error, StringBuilder builder) {
        if (error != null) {
            builder.append(strings[8]).append(settings.formatDetails(error));
            appendClassChain(error.getCause(), builder);
        }
        return builder;
    }

    /**
     * Every throwable's details are concatenated in cause order, and the result is trimmed through
     * StringUtils.truncateBuilder once it goes past 760 characters.
     */
    private String buildTrace(ThrowableInfo error) {
        if (cachedTrace != null) return cachedTrace;
        StringBuilder builder = new StringBuilder();
        appendTrace(error, builder);
        if (builder.length() > 760) {
            StringUtils.truncateBuilder(builder, 760);
        }
        cachedTrace = builder.toString();
        return cachedTrace;
    }

    /**
     * A null Throwable gives an empty collector. Otherwise one class name is added per level of
     * getCause, and the recursion is as deep as the chain.
     */
    private static ErrorCategory collectCauseChain(Throwable error) {
        ErrorTraceCollector collector = new ErrorTraceCollector();
        return collectCauses(error, collector);
    }

    private static ErrorCategory collectCauses(Throwable error, ErrorTraceCollector collector) {
        if (error != null) {
            collector.addClassOf(error);
            collectCauses(error.getCause(), collector);
        }
        return collector;
    }

    private StringBuilder appendTrace(ThrowableInfo error, StringBuilder builder) {
        if (error != null) {
            builder.append(settings.formatDetails(error)).append(EMPTY);
            appendTrace(error.getCause(), builder);
        }
        return builder;
    }

    /**
     * Never cached. When the gate is not ready at the given timestamp, the formatter is told to
     * cut the trace short and a closing note is added after a newline. Either way the builder is
     * then passed to StringUtils.truncatedString with the 8000-character limit.
     */
    public String formatError(long timestamp) {
        TimedGate tr = getConfig();
        boolean cutOff = false;
        if (!tr.isReadyAt(timestamp)) {
            if (log.isDebugEnabled()) {
                log.debug(strings[2]);
            }
            cutOff = true;
        }

        StringBuilder builder = new StringBuilder(1024);
        StackTraceFormatter.getInstance().appendThrowable(builder, error, error.getStackTrace(), cutOff);
        if (cutOff) {
            builder.append('\n').append(strings[3]);
        }
        StringUtils.truncatedString(builder, ErrorReport.MAX_LENGTH);
        return builder.toString();
    }

    /**
     * Protected, so a subclass can supply a different gate.
     */
    protected TimedGate getConfig() {
        return ErrorSettings.getTimedGate();
    }

    private String buildRawStack(ThrowableInfo error) {
        if (cachedRawStack != null) return cachedRawStack;
        StringBuilder builder = new StringBuilder(1024);
        appendRawStack(error, builder);
        cachedRawStack = builder.toString();
        return cachedRawStack;
    }

    /**
     * Only the top throwable contributes its message. Each cause after it adds strings[0] and its
     * toString form.
     */
    private StringBuilder appendRawStack(ThrowableInfo error, StringBuilder builder) {
        if (error != null) {
            builder.append(error.getMessage());
            appendStackSummary(error.getCause(), builder);
        }
        return builder;
    }

    private StringBuilder appendStackSummary(ThrowableInfo error, StringBuilder builder) {
        if (error != null) {
            builder.append(strings[0]);
            builder.append(error.toString());
            appendStackSummary(error.getCause(), builder);
        }
        return builder;
    }

    private String buildStackSummary(ThrowableInfo error) {
        if (cachedStackSummary != null) return cachedStackSummary;
        StringBuilder builder = new StringBuilder(128);
        cachedStackSummary = appendReversed(error, builder).toString();
        return cachedStackSummary;
    }

    /**
     * Recurses before appending, so the innermost cause comes first. For example, A caused by B
     * caused by C yields C, B, A.
     */
    private StringBuilder appendReversed(ThrowableInfo error, StringBuilder builder) {
        if (error != null) {
            appendReversed(error.getCause(), builder);
            builder
                    .append(settings.formatType(error))
                    .append(EMPTY);
        }
        return builder;
    }

    public String getStackSummary() {
        return buildStackSummary(error);
    }

    /**
     * Optional category with strings[4], then the type, then strings[5] and the message only when
     * the message is non-null. An empty category is skipped just like a null one.
     */
    private String buildHeader(ThrowableInfo error) {
        if (cachedHeader != null) return cachedHeader;
        StringBuilder builder = new StringBuilder();
        if (StringUtils.isNotEmpty(category)) {
            builder.append(category).append(strings[4]);
        }
        builder.append(settings.formatType(error));
        String message = error.getMessage();
        if (message != null) {
            builder.append(strings[5]).append(message);
        }
        cachedHeader = builder.toString();
        return cachedHeader;
    }

    public String getSource() {
        return source;
    }

    public String getMessage() {
        return buildMessage(error);
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return buildDescription(error, category);
    }

    public String getClassChain() {
        return buildClassChain(error);
    }

    public String getTruncatedTrace() {
        return buildTrace(error);
    }

    public ErrorCategory getErrorDetails() {
        return details;
    }

    public String getRawStack() {
        return buildRawStack(error);
    }

    public ThrowableInfo getError() {
        return error;
    }

    public String getHeader() {
        return buildHeader(error);
    }

    public void setSettings(ErrorLogEntry settings) {
        this.settings = settings;
    }

    // XOR-decodes an obfuscated string constant
    private static String decode(String value) {
        char[] chars = value.toCharArray();
        for (int position = 0; position < chars.length; position++) {
            int key;
            switch (position % 5) {
                case 0:
                    key = 29;
                    break;
                case 1:
                    key = 93;
                    break;
                case 2:
                    key = 125;
                    break;
                case 3:
                    key = 19;
                    break;
                default:
                    key = 102;
                    break;
            }
            chars[position] = (char) (chars[position] ^ key);
        }
        return new String(chars).intern();
    }

    private static final String[] strings;

    static {
        prefix = decode("");
        suffix = decode("");
        strings = new String[] {
                decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode("")
        };
        log = Logger.getLogger(decode(""));
    }
}
