package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http.HttpErrorRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.HttpContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.HttpErrorFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Collects the errors of the transactions into the queue the {@link ErrorDispatcher} drains
 * periodically to register and report them, and keeps the error configuration the collection
 * follows (ignored exceptions and logger messages).
 */
public class ErrorCollector implements com.fenvetra.ee.agent.appagent.services.transactionmonitor.IErrorHandler.ErrorRegistry {
    private static final int QUEUE_CAPACITY = 5000;
    private static final long DISPATCH_INTERVAL_SECONDS = 60L;

    private final BlockingQueue<ErrorInfo> queue = new LinkedBlockingQueue<ErrorInfo>(QUEUE_CAPACITY);
    private final ErrorDispatcher dispatcher;
    private final TaskScheduler scheduler;
    private final HttpErrorFilter httpFilter;
    private volatile ErrorMatchers ignoredExceptions = new ErrorMatchers(null, null);
    private volatile StringMatch[] ignoredLoggerMessagePatterns;
    private ScheduledTask dispatchTask;
    private final ErrorIdGenerator idGenerator = new ErrorIdGenerator();

    public ErrorCollector(IConfigManager configManager, EventSink eventSink, TaskScheduler scheduler,
            AgentContext agentContext, HttpErrorFilter httpFilter, ErrorHandlerFactory factory) {
        this.scheduler = scheduler;
        this.httpFilter = httpFilter;
        this.dispatcher = new ErrorDispatcher(queue, configManager.getIConfigChannel(), eventSink, agentContext,
                scheduler, new HttpContext2(), factory);
        // the throwables ErrorHandling.createErrorInfo leaves out entirely: those the exception filter's rules name
        ErrorHandling.setThrowableFilter(exceptionFilter::isIgnored);
        // like the error tasks beside it (DiagnosticsTask, AbstractErrorTask) the dispatch is scheduled on creation:
        // nothing calls the error capture's start()
        start();
    }

    private final ExceptionFilter exceptionFilter = new ExceptionFilter();

    /** Starts the periodic dispatch of the collected errors (once). */
    public synchronized void start() {
        if (dispatchTask == null) {
            dispatcher.onStart();
            dispatchTask = scheduler.scheduleWithFixedDelay(dispatcher, DISPATCH_INTERVAL_SECONDS,
                    DISPATCH_INTERVAL_SECONDS, AgentTimeUnit.SECONDS);
        }
    }

    /** Queues the error of the event, if it has one. */
    public void handleEvent(TransactionEvent event) {
        ErrorInfo error = event.getError();
        if (error != null) {
            queue.offer(error);
        }
    }

    /**
     * Queues the error of the event to be reported; an error the ignore rules marked as not reported
     * (ErrorHandling.createErrorInfo) stays so.
     */
    public void reportEvent(TransactionEvent event) {
        handleEvent(event);
    }

    /** Gives the errors collected here their ids. */
    public ErrorIdGenerator getIdGenerator() {
        return idGenerator;
    }

    /** Queues an error recorded with a transaction, so the dispatcher registers and reports it. */
    public void register(ErrorInfo error) {
        if (error != null) {
            queue.offer(error);
        }
    }

    public void setIgnoredExceptions(String[] exceptionNames, StringMatch[] messagePatterns) {
        ignoredExceptions = new ErrorMatchers(exceptionNames, messagePatterns);
        // ErrorHandling marks the errors of the exceptions these rules match as not reported
        ErrorHandling.setExceptionRules(exceptionNames, messagePatterns);
    }

    public ErrorMatchers getIgnoredExceptions() {
        return ignoredExceptions;
    }

    public void setIgnoredLoggerMessagePatterns(StringMatch[] patterns) {
        ignoredLoggerMessagePatterns = patterns;
        ErrorHandling.setStringMatchRules(patterns);
    }

    /** The rule that makes the HTTP status code an error, or null. */
    public HttpErrorRule getErrorRule(int statusCode) {
        return httpFilter.getErrorRule(statusCode);
    }

    /** Whether new error locations are still registered: not once the dispatcher reached its registration limit. */
    @Override
    public boolean isEnabled() {
        return !dispatcher.isOverLimit();
    }

    @Override
    public ErrorDispatcher getDispatcher() {
        return dispatcher;
    }
}
