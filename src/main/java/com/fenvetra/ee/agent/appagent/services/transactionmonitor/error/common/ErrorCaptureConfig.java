/*
 * Holds the agent's error-capture settings and keeps them in step with both controller
 * configuration and single property changes. The constructor builds the HTTP filter, the logger
 * error config and an ErrorCollector that shares that filter, then registers for four property
 * changes and computes the HTTP error flag. configure pushes an ErrorConfiguration through three
 * apply steps, but skips one whose string form equals the last one applied. Event handling,
 * reporting, error-rule lookup and error-location registration are handed to the collector. The
 * HTTP code and redirect arrays live in volatile fields that are replaced by new arrays and are
 * never edited in place.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigPropertyChangeListener;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentService;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionEventHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorHolder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.StackTraceSettings;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http.ErrorRedirectRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http.HttpErrorCode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http.HttpErrorRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.LoggerErrorConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.LoggerNameFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.HttpErrorFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.MutableInt;
import com.fenvetra.ee.controller.api.dto.ErrorConfiguration;
import com.fenvetra.ee.controller.api.dto.ErrorRedirectPage;
import com.fenvetra.ee.controller.api.dto.HttpErrorReturnCode;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.util.collections.CollectionUtil;
import com.fenvetra.ee.util.string.StringUtil;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.List;

public class ErrorCaptureConfig
        implements AgentService, ConfigPropertyChangeListener, TransactionEventHandler, com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorHandlerAware,
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.IErrorHandler {

    static Logger logger;
    private final ErrorCollector errorCollector;
    private final HttpErrorFilter httpFilter;
    private final LoggerErrorConfig loggerErrorConfig;
    private final StackTraceSettings errorRuleFactory;
    private final RootCauseConfig rootCauseConfig;
    public static final String ERROR_CONFIG_PROPERTY;
    public static final String ERROR_CONFIG_SERVICE;
    /**
     * Replaced by a new array on every apply, so a caller that already holds an array keeps the
     * one it read.
     */
    private volatile ErrorRedirectRule[] redirectPages;
    private volatile HttpErrorCode[] httpErrorCodes;
    private volatile boolean markErrorOnLog = true;
    private volatile boolean httpErrorFlag;
    private volatile int maxMessageLength = 50;
    /**
     * Null until the first configure call, so the first non-null configuration is always applied,
     * because equals(null) is false.
     */
    private volatile String lastConfigString;
    private static final String[] strings;

    public ErrorCaptureConfig(com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationService bciProcessor, IConfigManager configManager, com.fenvetra.ee.agent.commonservices.EventSink eventManager, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext anAgentContext, com.fenvetra.ee.util.spi.TaskScheduler scheduledExecutorService, RootCauseConfig _rootCauseConfig, ErrorHandlerFactory factory) {
        this.httpFilter = new HttpErrorFilter(this, anAgentContext);
        this.loggerErrorConfig = new LoggerErrorConfig(bciProcessor, configManager);
        // Initialized before anything else in this constructor touches it.
        this.loggerErrorConfig.initialize();
        // Both arrays start empty, so the getters and updateHttpErrorFlag never see null before
        // the first configure.
        this.httpErrorCodes = new HttpErrorCode[]{};
        this.redirectPages = new ErrorRedirectRule[]{};
        this.errorRuleFactory = StackTraceSettings.getInstance();
        this.rootCauseConfig = _rootCauseConfig;
        // The collector gets this same filter instance, so the status range set later by
        // applyHttpErrorCodes acts on the filter the collector uses.
        this.errorCollector = new ErrorCollector(configManager, eventManager, scheduledExecutorService, anAgentContext, this.httpFilter, factory);
        // Registers for four service/property pairs; every change to one of them arrives in
        // servicePropertyChanged.
        configManager.registerConfigPropertyChangeListener(strings[2], strings[6], this);
        configManager.registerConfigPropertyChangeListener(strings[5], strings[8], this);
        configManager.registerConfigPropertyChangeListener(strings[4], strings[9], this);
        configManager.registerConfigPropertyChangeListener(strings[3], strings[7], this);
        // With the codes still empty, this sets the flag to HttpErrorCode.isDefaultActive().
        this.updateHttpErrorFlag();
    }

    static {
        ERROR_CONFIG_SERVICE = "".intern();
        ERROR_CONFIG_PROPERTY = "".intern();
        strings = new String[]{
                "".intern(), "".intern(), "".intern(), "".intern(), "".intern(),
                "".intern(), "".intern(), "".intern(), "".intern(), "".intern(),
                "".intern(), "".intern(), "".intern(), "".intern(), "".intern(),
                "".intern(), "".intern(), "".intern(), "".intern(), "".intern(),
                "".intern(), "".intern(), "".intern(), "".intern(), "".intern()};
        logger = Logger.getLogger("".intern());
    }

    /**
     * Hands the ignored logger names to LoggerNameFilter's static setter rather than to an
     * instance field.
     */
    private static void applyLoggerFilter(String[] ss) {
        LoggerNameFilter.setIgnoredLoggerNames(ss);
    }

    @Override
    public void start() {
        // Only the collector has start-up work; stop below does nothing and does not stop the
        // collector.
        this.errorCollector.start();
    }

    @Override
    public void stop() {
    }

    @Override
    public void handleEvent(TransactionEvent event) {
        // Null events are dropped here, before they reach the collector.
        if (event == null) {
            return;
        }
        this.errorCollector.handleEvent(event);
    }

    public void reportEvent(TransactionEvent event) {
        this.errorCollector.reportEvent(event);
    }

    public HttpErrorFilter getHttpFilter() {
        return this.httpFilter;
    }

    public HttpErrorCode[] getHttpErrorCodes() {
        return this.httpErrorCodes;
    }

    public ErrorRedirectRule[] getRedirectPages() {
        return this.redirectPages;
    }

    /**
     * Compares toString output, so sending the same configuration twice makes the second call a
     * no-op. lastConfigString is set only after all three apply steps return, so if one throws,
     * the same configuration is applied again next time.
     */
    public void configure(ErrorConfiguration errorConfiguration) {
        if (errorConfiguration == null) {
            return;
        }
        String configString = errorConfiguration.toString();
        if (!configString.equals(this.lastConfigString)) {
            this.applyErrorSettings(errorConfiguration);
            this.applyHttpErrorCodes(errorConfiguration);
            this.applyRedirectPages(errorConfiguration);
            this.lastConfigString = configString;
        }
    }

    /**
     * Keeps only enabled pages. For example, three pages with the middle one disabled give two
     * rules. Null or empty input clears the rules to an empty array. The loop moves to the next
     * page only while controlFlag, read on entry, is zero.
     */
    private void applyRedirectPages(ErrorConfiguration errorConfiguration) {
        int flowFlag = DynamicRulesManager_Factory.controlFlag;
        ErrorRedirectPage[] errorRedirectPages = errorConfiguration.getErrorRedirectPages();
        if (errorRedirectPages == null || errorRedirectPages.length == 0) {
            this.redirectPages = new ErrorRedirectRule[]{};
            return;
        }
        List list = new ArrayList<>();
        ErrorRedirectPage[] pages = errorRedirectPages;
        int length = pages.length;
        int index = 0;
        while (index < length) {
            ErrorRedirectPage page = pages[index];
            if (!page.isDisable()) {
                list.add(new ErrorRedirectRule(page.getName(), page.getMatch()));
            }
            ++index;
            if (flowFlag != 0) {
                break;
            }
        }
        if (list.size() > 0) {
            logger.info(strings[0] + list);
        }
        // A fresh array is published in one assignment, so readers never see a half-filled list.
        this.redirectPages = (ErrorRedirectRule[]) CollectionUtil.toArray(list, new ErrorRedirectRule[list.size()]);
    }

    /**
     * Builds the code list and the overall status range in one pass. The range starts from the
     * default codes when those are enabled, and otherwise from the first enabled configured code.
     * For example, with defaults off and enabled codes 400-404 and 500-599, the range becomes 400
     * to 599.
     */
    private void applyHttpErrorCodes(ErrorConfiguration errorConfiguration) {
        int flowFlag = DynamicRulesManager_Factory.controlFlag;
        HttpErrorReturnCode[] httpErrorReturnCodes = errorConfiguration.getHttpErrorReturnCodes();
        // The monitor must already be set in TransactionMonitorHolder, because it is dereferenced
        // at once.
        TransactionMonitor transactionMonitor = TransactionMonitorHolder.getMonitor();
        // Both bounds stay null when defaults are off and no code is enabled, and they are passed
        // to the filter as null.
        MutableInt lowerBound = null;
        MutableInt upperBound = null;
        if (transactionMonitor.isDefaultHttpErrorCodesEnabled()) {
            lowerBound = new MutableInt(HttpErrorCode.getDefault().getLowerBound());
            upperBound = new MutableInt(HttpErrorCode.getDefault().getUpperBound());
        }
        List list = new ArrayList<>();
        if (httpErrorReturnCodes != null) {
            HttpErrorReturnCode[] codes = httpErrorReturnCodes;
            int length = codes.length;
            int index = 0;
            do {
                if (index >= length) break;
                HttpErrorReturnCode httpErrorReturnCode = codes[index];
                // enabled codes widen the overall status range handed to the HTTP filter
                if (!httpErrorReturnCode.isDisable()) {
                    if (lowerBound == null || httpErrorReturnCode.getLowerBound() < lowerBound.getValue()) {
                        lowerBound = new MutableInt(httpErrorReturnCode.getLowerBound());
                    }
                    if (upperBound == null || httpErrorReturnCode.getUpperBound() > upperBound.getValue()) {
                        upperBound = new MutableInt(httpErrorReturnCode.getUpperBound());
                    }
                }
                // Disabled codes are still listed, with their disable flag, even though they do
                // not widen the range.
                list.add(new HttpErrorCode(httpErrorReturnCode.getName(), httpErrorReturnCode.getLowerBound(), httpErrorReturnCode.getUpperBound(), httpErrorReturnCode.isDisable()));
                ++index;
            } while (flowFlag == 0);
        }
        this.httpErrorCodes = (HttpErrorCode[]) CollectionUtil.toArray(list, new HttpErrorCode[list.size()]);
        // The flag is recomputed after the array has been replaced, because updateHttpErrorFlag
        // reads this.httpErrorCodes.
        this.httpFilter.setStatusCodeRange(lowerBound, upperBound);
        this.updateHttpErrorFlag();
        if (list.size() > 0) {
            logger.info(strings[1] + list);
        }
    }

    /**
     * Pushes each setting to the object that owns it (collector, root-cause config, stack trace
     * settings, logger config, name filter and LoggingConfigurator) and logs each value as it is
     * applied.
     */
    private void applyErrorSettings(ErrorConfiguration errorConfiguration) {
        String[] ignoreExceptions = errorConfiguration.getIgnoreExceptions();
        String ignoreExceptionsText = CollectionUtil.arrayToString(ignoreExceptions);
        logger.info(strings[15] + ignoreExceptionsText);
        StringMatch[] ignoreExceptionMsgPatterns = errorConfiguration.getIgnoreExceptionMsgPatterns();
        String ignoreExceptionMsgPatternsText = CollectionUtil.arrayToString(ignoreExceptionMsgPatterns);
        logger.info(strings[12] + ignoreExceptionMsgPatternsText);
        // Exception class names and message patterns are set together in one call.
        this.errorCollector.setIgnoredExceptions(ignoreExceptions, ignoreExceptionMsgPatterns);
        int maxFramesInRootCause = errorConfiguration.getMaxFramesInRootCause();
        this.rootCauseConfig.setMaxFramesInRootCause(maxFramesInRootCause);
        logger.info(strings[14] + maxFramesInRootCause);
        int stackTraceLineLimit = errorConfiguration.getStackTraceLineLimit();
        this.errorRuleFactory.setStackTraceLineLimit(stackTraceLineLimit);
        logger.info(strings[11] + stackTraceLineLimit);
        this.loggerErrorConfig.setCustomerLoggerDefinitions(errorConfiguration.getCustomerLoggerDefinitions());
        String[] ignoreLoggerNames = errorConfiguration.getIgnoreLoggerNames();
        String ignoreLoggerNamesText = CollectionUtil.arrayToString(ignoreLoggerNames);
        logger.info(strings[13] + ignoreLoggerNamesText);
        ErrorCaptureConfig.applyLoggerFilter(ignoreLoggerNames);
        LoggingConfigurator.applyConfiguration(errorConfiguration);
        // Logger message patterns are replaced only when logger capture is on; otherwise the
        // patterns from earlier remain.
        if (errorConfiguration.isCaptureLoggerErrorAndFatalMessages()) {
            String ignoreLoggerMsgPatternsText = CollectionUtil.arrayToString(errorConfiguration.getIgnoreLoggerMsgPatterns());
            logger.info(strings[10] + ignoreLoggerMsgPatternsText);
            this.errorCollector.setIgnoredLoggerMessagePatterns(errorConfiguration.getIgnoreLoggerMsgPatterns());
        }
        // Set last, after the logger-related settings above have been applied.
        this.markErrorOnLog = errorConfiguration.isMarkTransactionAsErrorOnErrorMessageLog();
    }

    /** The stack trace settings the captured errors are formatted with. */
    public StackTraceSettings getSettings() {
        return this.errorRuleFactory;
    }

    public ErrorCollector getErrorCollector() {
        return this.errorCollector;
    }

    /** The error locations known (the collector's dispatcher registers them), and whether new ones are registered. */
    @Override
    public ErrorCollector getErrorRegistry() {
        return this.errorCollector;
    }

    /** Queues an error location not known yet, so the dispatcher registers it with the controller. */
    @Override
    public void registerError(ErrorLogHandler location) {
        this.errorCollector.getDispatcher().requeueIfUnknown(location);
    }

    /** Queues the error to be reported. */
    public void report(com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo error) {
        // Wraps the error in an ErrorEvent and queues it through the same path as reportEvent.
        this.errorCollector.reportEvent(new com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorEvent(error));
    }

    @Override
    public void servicePropertyChanged(String serviceName, String propertyName, String value) {
        int flowFlag = DynamicRulesManager_Factory.controlFlag;
        logger.info(strings[16] + propertyName + strings[24] + value + "");
        if (propertyName.equals(strings[20])) {
            // The current limit is the fallback passed to StringUtil.parseInt.
            this.errorRuleFactory.setStackTraceLineLimit(StringUtil.parseInt(value, this.errorRuleFactory.getStackTraceLineLimit()));
            if (flowFlag == 0) return;
        }
        if (propertyName.equals(strings[21])) {
            // A null or empty value for this property returns at once, without the closing
            // warning.
            if (value == null) return;
            if (value.length() <= 0) {
                return;
            }
            HttpErrorCode.setErrorCodeLimit(StringUtil.parseInt(value, HttpErrorCode.getErrorCodeLimit()));
            if (flowFlag == 0) return;
        }
        if (propertyName.equals(strings[17])) {
            // The current length is the fallback passed to the parser.
            this.maxMessageLength = StringUtil.parseInt(value, this.maxMessageLength);
            if (flowFlag == 0) return;
        }
        if (propertyName.equals(strings[22])) {
            if (StringUtil.isEmpty(value)) {
                return;
            }
            // 500 is the fallback passed to the parser; a non-positive result such as "0" logs a
            // warning and leaves the dispatcher capacity unchanged.
            int limit = StringUtil.parseInt(value, 500);
            if (limit <= 0) {
                logger.warn(strings[18]);
                return;
            }
            // A static call, so the new capacity is not tied to this collector instance.
            ErrorDispatcher.updateCapacity(limit);
            if (flowFlag == 0) return;
        }
        logger.warn(strings[23] + propertyName + strings[19]);
    }

    public boolean isMarkErrorOnLog() {
        return this.markErrorOnLog;
    }

    public int getMaxMessageLength() {
        return this.maxMessageLength;
    }

    public boolean hasHttpErrorFlag() {
        return this.httpErrorFlag;
    }

    // set when any configured code is active, otherwise falls back to the default setting
    private void updateHttpErrorFlag() {
        int flowFlag = DynamicRulesManager_Factory.controlFlag;
        boolean found = false;
        if (this.httpErrorCodes != null) {
            HttpErrorCode[] codes = this.httpErrorCodes;
            int length = codes.length;
            int index = 0;
            do {
                if (index >= length) break;
                HttpErrorCode code = codes[index];
                if (code.isActive()) {
                    found = true;
                    if (flowFlag == 0) break;
                }
                ++index;
            } while (flowFlag == 0);
        }
        if (!found) {
            found = HttpErrorCode.isDefaultActive();
        }
        this.httpErrorFlag = found;
    }

    public HttpErrorRule getErrorRule(int n) {
        // Looks up the rule for the given number through the collector.
        return this.errorCollector.getErrorRule(n);
    }

    public LoggerErrorConfig getLoggerErrorConfig() {
        return this.loggerErrorConfig;
    }
}
