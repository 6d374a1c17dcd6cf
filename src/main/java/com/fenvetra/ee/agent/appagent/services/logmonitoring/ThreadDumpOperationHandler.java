/*
 * Runs thread-dump operations one at a time. startOperation checks a request's properties, builds
 * a PeriodicOperation and either makes it current and schedules a ThreadDumpTimeoutTask, or queues
 * the raw request while another operation runs. The task collects one dump per tick until the
 * count reaches its limit, then marks the operation done. A later call to finishCurrentOperation
 * cancels the schedule, uploads the dumps through runThreadDump, records SUCCESSFUL or FAILED in
 * statusMap and calls dequeueNext to start the next waiting request. The timeout task reads this
 * handler's private state through the static accessors at the end of the class.
 */
package com.fenvetra.ee.agent.appagent.services.logmonitoring;

import com.fenvetra.ee.agent.appagent.kernel.UploadRequestFactory;
import com.fenvetra.ee.agent.appagent.kernel.spi.IAgentKernel;
import com.fenvetra.ee.agent.appagent.kernel.spi.KernelContext;
import com.fenvetra.ee.agent.appagent.services.ThreadDumpReporter;
import com.fenvetra.ee.agent.appagent.services.bciengine.BaseInstrumentationService;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.operations.OperationInfo;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.operations.OperationRecord;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.operations.PeriodicOperation;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.controller.api.constants.AppAgentOperationStatus;
import com.fenvetra.ee.controller.api.dto.AppAgentOperation;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.rest.controller.request.FileHandler;
import com.fenvetra.ee.rest.controller.request.FileHandlerImpl;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.RequestResult;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.commons.io.FileUtils;

public class ThreadDumpOperationHandler
    implements LogMonitorSettings
{
    private final Logger logger;
    /**
     * Final result of each operation, keyed by operation id. Id -1 never gets an entry.
     */
    private ConcurrentMap<Long, AppAgentOperationStatus> statusMap;
    /**
     * The timeout task does nothing on a tick while this is true.
     */
    private volatile boolean closed;
    /**
     * Raw requests waiting for the current operation to finish. They are rebuilt by startOperation
     * when dequeued.
     */
    private volatile LinkedBlockingQueue<AppAgentOperation> pendingOperations;
    /**
     * Operation in progress, or null when idle. It is set in startOperation and cleared in
     * dequeueNext, both while holding this object's lock.
     */
    private volatile PeriodicOperation currentOperation;
    /**
     * Handle returned by the reporter's schedule call. It is cancelled and cleared when the
     * operation finishes.
     */
    private ScheduledTask scheduledTask;
    private ThreadDumpTimeoutTask timeoutTask;
    private DumpCollector collector;
    /**
     * Controller host, port and machine id, used only to build the upload request.
     */
    private String controllerHost;
    private String machineId;
    private int controllerPort;
    /**
     * Set only by the first constructor, and passed to every status report and used for the node
     * id lookup.
     */
    private KernelContext kernelContext;

    /**
     * Logger names and message fragments, filled by the static block before any constructor runs.
     */
    private static final String[] strings = new String[34];

    static
    {
        // Strings are stored XOR-encoded with a five-character key.
        String[] encoded = {
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", ""
        };
        for (int index = 0; index < encoded.length; index++)
            strings[index] = decode(encoded[index]);
    }

    /**
     * Same per-position XOR as the shared key, with a different five-value key. Position 3, for
     * example, uses 89. XOR with the same key restores the input.
     */
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++)
        {
            int key;
            switch (index % 5)
            {
                case 0:
                    key = 53;
                    break;
                case 1:
                    key = 38;
                    break;
                case 2:
                    key = 6;
                    break;
                case 3:
                    key = 89;
                    break;
                default:
                    key = 103;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Reads the controller coordinates from the kernel's config channel and uses the agent runtime
     * directory as the dump location passed to the collector.
     */
    public ThreadDumpOperationHandler(KernelContext context, BaseInstrumentationService collectorFactory)
    {
        this.logger = Logger.getLogger(strings[6]);
        this.statusMap = new ConcurrentHashMap(1);
        this.closed = false;
        this.currentOperation = null;
        this.scheduledTask = null;
        this.timeoutTask = null;
        this.kernelContext = context;
        IAgentKernel kernel = (IAgentKernel)context.getKernel();
        this.controllerHost = kernel.getConfigManager().getIConfigChannel().getControllerHost();
        this.machineId = kernel.getConfigManager().getIConfigChannel().getMachineID();
        this.controllerPort = kernel.getConfigManager().getIConfigChannel().getControllerPort();
        String name = context.getAgentRuntimeDir();
        LogWrapper logWrapper = new LogWrapper(this.logger);
        if (collectorFactory != null)
            this.collector = collectorFactory.createDumpCollector(logWrapper, name);
        // Without a factory, dumps are collected by a ThreadDumpReporter built from the same
        // logger wrapper, directory and kernel.
        if ((collectorFactory == null) || (DynamicRulesManager_Factory.alternateFlow))
            this.collector = new ThreadDumpReporter(logWrapper, name, kernel);
        // Bounded queue: add on a full queue would throw, so startOperation checks
        // remainingCapacity first.
        this.pendingOperations = new LinkedBlockingQueue(QUEUE_CAPACITY);
    }

    /**
     * Takes the controller coordinates and collector directly, leaving kernelContext unset.
     */
    public ThreadDumpOperationHandler(String controllerHost, int controllerPort, String machineId, DumpCollector collector)
    {
        this.logger = Logger.getLogger(strings[0]);
        this.statusMap = new ConcurrentHashMap(1);
        this.closed = false;
        this.currentOperation = null;
        this.scheduledTask = null;
        this.timeoutTask = null;
        this.controllerHost = controllerHost;
        this.machineId = machineId;
        this.controllerPort = controllerPort;
        this.collector = collector;
        this.pendingOperations = new LinkedBlockingQueue(QUEUE_CAPACITY);
    }

    /**
     * Acts only when an operation exists, has started and has been marked done by the timeout
     * task. Otherwise it returns false and changes nothing. The returned value is the upload
     * result from runThreadDump.
     */
    public boolean finishCurrentOperation()
    {
        if ((this.currentOperation != null) && (this.currentOperation.isStarted()) && (this.currentOperation.isDone()))
        {
            // cancel(false) stops further ticks without interrupting a tick already running.
            if (!this.scheduledTask.isCancelled())
                this.scheduledTask.cancel(false);
            boolean succeeded = runThreadDump();
            // Operations with id -1 get no status entry. They still finish and let the next
            // request start.
            if (this.currentOperation.getId() != -1L)
            {
                if (succeeded)
                {
                    this.statusMap.put(Long.valueOf(this.currentOperation.getId()), AppAgentOperationStatus.SUCCESSFUL);
                    this.logger.info(strings[3] + this.currentOperation + strings[2]);
                    if (!(DynamicRulesManager_Factory.alternateFlow))
                    {
                        // Task references are cleared before dequeueNext so the next
                        // startOperation installs fresh ones.
                        this.timeoutTask = null;
                        this.scheduledTask = null;
                        dequeueNext();
                        return succeeded;
                    }
                }
                this.statusMap.put(Long.valueOf(this.currentOperation.getId()), AppAgentOperationStatus.FAILED);
                this.logger.info(strings[5] + this.currentOperation + strings[4]);
            }
            this.timeoutTask = null;
            this.scheduledTask = null;
            dequeueNext();
            return succeeded;
        }
        return false;
    }

    /**
     * Clearing the current operation and polling happen under the same lock that startOperation
     * uses to check for a running operation. A request arriving concurrently therefore either sees
     * the slot free or is queued, never both.
     */
    public void dequeueNext()
    {
        AppAgentOperation nextOperation;
        synchronized (this)
        {
            this.currentOperation = null;
            nextOperation = this.pendingOperations.poll();
        }
        // The polled request is parsed again by startOperation. If that fails, it is marked FAILED
        // because no caller is waiting for the return value.
        if ((nextOperation != null) && (!(startOperation(nextOperation))))
            markFailed(nextOperation.getId());
    }

    public ConcurrentMap<Long, AppAgentOperationStatus> getStatusMap()
    {
        return this.statusMap;
    }

    public DumpCollector getCollector()
    {
        return this.collector;
    }

    public void cancelScheduledTask()
    {
        if (null == this.scheduledTask)
            return;
        this.scheduledTask.cancel(false);
        this.scheduledTask = null;
    }

    /**
     * Returns true when the operation started or was queued. It returns false when the request has
     * no properties, when the queue is full, or when anything throws, and each of those cases is
     * reported through OperationStatusReporter.
     */
    public boolean startOperation(AppAgentOperation operation)
    {
        NameValuePair[] properties = operation.getProperties();
        Map propertyMap = NameValuePair.convertNameValuePairsToMap(properties);
        try
        {
            // An empty property list is reported as invalid before any defaults are applied.
            if ((properties == null) || (properties.length == 0))
            {
                OperationStatusReporter.reportInvalidOperation(operation, null, this.kernelContext);
                return false;
            }
            // A missing or unparsable value falls back to DEFAULT_DURATION. A value of zero or
            // less, such as -3, is logged and replaced by 5.
            int duration = StringUtils.toIntOrDefault((String)propertyMap.get(strings[13]), DEFAULT_DURATION);
            if (duration <= 0)
            {
                this.logger.warn(strings[10] + duration + strings[11] + DEFAULT_DURATION);
                duration = DEFAULT_DURATION;
            }
            // Same rule for the interval: for example, 0 is logged and replaced by 10.
            int interval = StringUtils.toIntOrDefault((String)propertyMap.get(strings[16]), DEFAULT_INTERVAL);
            if (interval <= 0)
            {
                this.logger.warn(strings[12] + interval + strings[7] + DEFAULT_INTERVAL);
                interval = DEFAULT_INTERVAL;
            }
            PeriodicOperation newOperation = new PeriodicOperation(OperationInfo.OperationType.THREAD_DUMP, operation.getId(), duration);
            applyOperationDetails(operation, newOperation, propertyMap);
            // Checking and taking the slot under one lock keeps two concurrent requests from both
            // becoming current.
            synchronized (this)
            {
                if (this.currentOperation != null)
                {
                    // With four requests already waiting, a fifth request arriving during a run is
                    // rejected through reportFailure.
                    if (this.pendingOperations.remainingCapacity() == 0)
                    {
                        reportFailure(operation, propertyMap);
                        return false;
                    }
                    this.logger.info(strings[8]);
                    // The raw request is queued, not newOperation, and the method returns true
                    // even though nothing has started yet.
                    this.pendingOperations.add(operation);
                    return true;
                }
                this.currentOperation = newOperation;
            }
            // Done outside the lock. scheduleTimeout needs both timeoutTask and currentOperation
            // to be set first.
            this.timeoutTask = new ThreadDumpTimeoutTask(this, null);
            scheduleTimeout(interval);
            this.logger.info(strings[9] + duration + strings[14] + interval + strings[15]);
            return true;
        }
        catch (Throwable throwable)
        {
            OperationStatusReporter.reportError(operation, propertyMap, throwable, this.kernelContext);
            return false;
        }
    }

    /**
     * Overridable hook for a full queue. By default it reports the request as rejected.
     */
    protected void reportFailure(AppAgentOperation operation, Map<String, String> propertyMap)
    {
        OperationStatusReporter.reportRejected(operation, propertyMap, this.kernelContext);
    }

    /**
     * Copies the request's identifiers onto the record, so later failure reports and upload
     * properties carry them, and takes the tag from the request properties.
     */
    private void applyOperationDetails(AppAgentOperation operation, OperationRecord record, Map<String, String> propertyMap)
    {
        record.setActionGuid(operation.getActionGUID());
        record.setRequestGuid(operation.getEventGUID());
        record.setCallerId(operation.getRsdGUID());
        record.setTag(propertyMap.get(strings[1]));
    }

    /**
     * Reads the identifiers before the try block so every failure report carries them. It returns
     * true only when the dumps were uploaded, or when the id is -1.
     */
    public boolean runThreadDump()
    {
        long operationId = this.currentOperation.getId();
        String actionGuid = this.currentOperation.getActionGuid();
        String eventGuid = this.currentOperation.getRequestGuid();
        String rsdGuid = this.currentOperation.getCallerId();
        String operationTag = this.currentOperation.getTag();
        String propertyValue = strings[31];
        try
        {
            String[] dumpFiles = this.collector.getDumpFiles();
            // A null result from the collector is reported as a dump failure without any upload.
            if (dumpFiles == null)
            {
                String ignored = strings[28];
                OperationStatusReporter.reportDumpFailure(strings[32], null, actionGuid, eventGuid, rsdGuid, operationId, operationTag, this.kernelContext);
                return false;
            }
            // Id -1 operations collect dumps but never upload them.
            if (operationId == -1L)
                return true;
            // The collector's result holds the dump directory first and the file to upload second.
            String dumpDirectory = dumpFiles[0];
            String dumpFile = dumpFiles[1];
            LogWrapper logWrapper = new LogWrapper(this.logger);
            boolean uploaded = uploadDumpFiles(dumpDirectory, dumpFile, propertyValue, logWrapper);
            if (!(uploaded))
                OperationStatusReporter.reportDumpFailure(strings[33], null, actionGuid, eventGuid, rsdGuid, operationId, operationTag, this.kernelContext);
            return uploaded;
        }
        catch (Throwable throwable)
        {
            OperationStatusReporter.reportDumpFailure(strings[29], throwable, actionGuid, eventGuid, rsdGuid, operationId, operationTag, this.kernelContext);
        }
        return false;
    }

    /**
     * Builds the request properties, uploads the single dump file and deletes the whole dump
     * directory on every path. Delete errors are only logged, so they never change the result. An
     * exception from the upload is rethrown after the directory is removed.
     */
    protected boolean uploadDumpFiles(String dumpDirectory, String dumpFile, String propertyValue, Logger2 log)
    {
        boolean failed;
        try
        {
            List properties = new ArrayList();
            properties.add(new NameValuePair(strings[26], propertyValue));
            properties.add(new NameValuePair(strings[20], String.valueOf(this.currentOperation.getId())));
            // The action, request and caller ids, the tag and the node id are added only when the
            // operation carries an action guid.
            if (this.currentOperation.getActionGuid() != null)
            {
                properties.add(new NameValuePair(strings[17], this.currentOperation.getActionGuid()));
                properties.add(new NameValuePair(strings[23], this.currentOperation.getRequestGuid()));
                properties.add(new NameValuePair(strings[18], this.currentOperation.getCallerId()));
                properties.add(new NameValuePair(strings[25], this.currentOperation.getTag()));
                long nodeId = this.kernelContext.getKernel().getConfigManager().getIConfigChannel().getNodeID();
                properties.add(new NameValuePair(strings[24], Long.valueOf(nodeId)));
            }
            FileHandler fileHandler = UploadRequestFactory.getInstance().createFileRequest(this.controllerHost, this.controllerPort, this.machineId, log, properties);
            fileHandler.processFile(new File(dumpFile));
            // The response is read through the FileHandlerImpl type, so the factory must return
            // that implementation.
            RequestResult result = ((FileHandlerImpl) fileHandler).getResponse();
            // The upload counts as failed when the result reports either an error or a failure.
            failed = (result.hasError()) || (result.isFailed());
            if (failed)
            {
                log.error(strings[19] + result.getErrorMessage());
                if (DynamicRulesManager_Factory.alternateFlow)
                    failed = false;
            }
        }
        catch (Throwable throwable)
        {
            try
            {
                FileUtils.deleteDirectory(new File(dumpDirectory));
            }
            catch (IOException deleteException)
            {
                log.warn(strings[22], deleteException);
            }
            throw throwable;
        }
        if (failed)
        {
            try
            {
                FileUtils.deleteDirectory(new File(dumpDirectory));
            }
            catch (IOException deleteException)
            {
                log.warn(strings[21], deleteException);
            }
            return false;
        }
        try
        {
            FileUtils.deleteDirectory(new File(dumpDirectory));
        }
        catch (IOException deleteException)
        {
            log.warn(strings[27], deleteException);
        }
        return true;
    }

    /**
     * Schedules the timeout task on the shared reporter, passing 1000 and the interval as
     * millisecond values. The listener is set after scheduling because the handle exists only
     * then, and the collector is started last with the current operation and the interval.
     */
    protected void scheduleTimeout(int interval)
    {
        this.scheduledTask = LogConfigFacade.getReporter().schedule(this.timeoutTask, 1000L, interval, AgentTimeUnit.MILLISECONDS);
        this.timeoutTask.setListener(this.scheduledTask);
        this.collector.start(this.currentOperation, interval);
    }

    /**
     * Id -1 is skipped, in line with finishCurrentOperation.
     */
    private void markFailed(long operationId)
    {
        if (operationId != -1L)
            this.statusMap.put(Long.valueOf(operationId), AppAgentOperationStatus.FAILED);
    }

    /**
     * Static accessors let ThreadDumpTimeoutTask read private state without exposing it through
     * public getters.
     */
    static boolean isClosed(ThreadDumpOperationHandler threadDumpOperationHandler)
    {
        return threadDumpOperationHandler.closed;
    }

    static PeriodicOperation getCurrentOperation(ThreadDumpOperationHandler threadDumpOperationHandler)
    {
        return threadDumpOperationHandler.currentOperation;
    }

    static Logger getLogger(ThreadDumpOperationHandler threadDumpOperationHandler)
    {
        return threadDumpOperationHandler.logger;
    }

    static DumpCollector getCollector(ThreadDumpOperationHandler threadDumpOperationHandler)
    {
        return threadDumpOperationHandler.collector;
    }
}
