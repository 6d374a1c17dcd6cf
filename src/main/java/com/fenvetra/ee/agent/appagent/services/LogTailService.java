/*
 * Manages one log-tailing session. A LOGS_TAIL_LOG request becomes the current operation and
 * reconciles a map of per-file tailers: it creates tailers for newly requested files, updates the
 * regex on existing ones and cancels those no longer requested. getPendingEvents later drains
 * every tailer's buffered lines, plus any recorded per-file errors, into a single event stamped
 * with the current operation's identifiers. Async requests are scheduled as a LogTailDispatchTask
 * that calls back into fetchEvents. The tailers map doubles as the lock for tailer changes and for
 * draining errors.
 */
package com.fenvetra.ee.agent.appagent.services;

import com.fenvetra.ee.agent.commonservices.EventsCallback;
import com.fenvetra.ee.agent.commonservices.TransientSession;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationParameters;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationResult;
import com.fenvetra.ee.controller.api.dto.transientoperations.TailLogsOnNodeParameters;
import com.fenvetra.ee.controller.api.dto.transientoperations.TailLogsOnNodeParametersFileNameAndRegex;
import com.fenvetra.ee.controller.api.dto.transientoperations.TailLogsOnNodeResult;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LogTailService implements TransientSession {
	private static final Logger logger = Logger.getLogger(decode(""));
	private static final String[] messages = { decode(""), decode(""),
			decode(""), decode(""), decode("") };
	/**
	 * The same scheduler drives every LogFileTailer this service creates and the deferred dispatch
	 * tasks.
	 */
	private final TaskScheduler scheduler;

	// snapshot of tailers currently in use, filenames. Guarded by tailers
	private final Map<File, LogFileTailer> tailers = new HashMap<File, LogFileTailer>();
	// recent errors, filename to error mapping. Repeated errors for same file
	// name are ignored.
	private final Map<String, String> errors = new HashMap<String, String>();

	// the current session. should be thread safe
	private volatile TransientOperationRequest currentOperation;

	// string constants are kept XOR-masked and decoded on class load
	private static String decode(String masked) {
		// Each character is XORed with the mask for its index, and the result is interned so equal
		// constants share one instance.
		char[] chars = masked.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ maskAt(i));
		}
		return new String(chars).intern();
	}

	/**
	 * The mask repeats every five characters; index 7, for example, uses the case-2 value because
	 * 7 % 5 = 2.
	 */
	private static int maskAt(int index) {
		switch (index % 5) {
		case 0:
			return 113;
		case 1:
			return 68;
		case 2:
			return 42;
		case 3:
			return 102;
		default:
			return 29;
		}
	}

	/**
	 * Returns null for a missing path or a directory, and for any exception thrown by the checks,
	 * recording an error keyed by the raw filename in each case.
	 */
	private File resolveLogFile(String filename) {
		try {
			File f = new File(filename);
			if (!f.exists() || f.isDirectory()) {
				recordError(filename, messages[1] + filename + messages[2]);
				return null;
			}
			return f;
		} catch (Exception e) {
			recordError(filename, messages[3] + e.getMessage() + messages[0]
					+ filename);
			return null;
		}
	}

	/**
	 * Every error is logged, but only the first one per filename is kept until getPendingEvents
	 * clears the map.
	 */
	private void recordError(String fname, String error) {
		logger.warn(error);
		if (!errors.containsKey(fname))
			errors.put(fname, error);
	}

	public LogTailService(TaskScheduler scheduler) {
		this.scheduler = scheduler;
	}

	@Override
	public TransientOperationConstants.SESSION_TYPE getSessionType() {
		return TransientOperationConstants.SESSION_TYPE.LOGS;
	}

	/**
	 * Files are keyed by File, whose equality compares path strings, so "a.log" and "./a.log"
	 * would get separate tailers.
	 */
	private void startTailing(TransientOperationRequest op) {
		ITransientOperationParameters[] opParams = op.getNvpList();
		Set<File> activeLogFileNames = new HashSet<File>(); // which should be
															// active now
		synchronized (tailers) {
			for (ITransientOperationParameters param : opParams) {
				if (param instanceof TailLogsOnNodeParameters) {
					TailLogsOnNodeParameters tailParams = (TailLogsOnNodeParameters) param;
					for (TailLogsOnNodeParametersFileNameAndRegex tailParam : tailParams
							.getLogFilesToTail()) {
						String filename = tailParam.getFullFileNameWithPath();
						// An unresolved file is not added to the active set, so any tailer it
						// already had is cancelled by the cleanup below.
						File f = resolveLogFile(filename);
						if (f == null)
							continue;
						activeLogFileNames.add(f); // so that we retain this

						String regex = tailParam.getRegex();
						// An existing tailer keeps its read offset; only its filter is replaced,
						// which also appends marker lines to its buffer.
						LogFileTailer tailer = tailers.get(f); // can be null
						if (tailer != null)
							tailer.updateFilter(regex); // update
						else {
							// The new tailer schedules itself in its constructor, so reading
							// starts without a further call.
							tailer = new LogFileTailer(filename, regex,
									scheduler);
							tailers.put(f, tailer); // entry was not there
						}
					}
				}
			}
			// cleanup
			Iterator<Map.Entry<File, LogFileTailer>> it = tailers.entrySet()
					.iterator();
			// Removal goes through the iterator so the map can shrink while it is being walked.
			while (it.hasNext()) {
				Map.Entry<File, LogFileTailer> logFile = it.next();
				File lfName = logFile.getKey();
				if (!activeLogFileNames.contains(lfName)) { // no longer
															// requested
					LogFileTailer f = logFile.getValue();
					if (f != null)
						f.cancel();
					it.remove();
				}
			}
		}
	}

	/**
	 * Only LOGS_TAIL_LOG requests change the current operation and the tailers; every request gets
	 * a null result, because data is delivered through getPendingEvents.
	 */
	@Override
	public TransientEventData fetchEvent(TransientOperationRequest transientOperationRequest) {
		if (transientOperationRequest.getOperation().equals(
				TransientOperationConstants.OPERATIONS.LOGS_TAIL_LOG.name())) {
			currentOperation = transientOperationRequest;
			startTailing(transientOperationRequest);
		}
		// we do not produce any events immediately. We just note that now we
		// are tailing some more logs.
		return null;
	}

	@Override
	public Set<TransientEventData> fetchEvents(
			Set<TransientOperationRequest> transientOperationRequests) {
		if (transientOperationRequests == null
				|| transientOperationRequests.isEmpty())
			return null;
		Set<TransientEventData> results = new HashSet<TransientEventData>();
		for (TransientOperationRequest req : transientOperationRequests) {
			TransientEventData data = fetchEvent(req);
			if (data != null)
				results.add(data);
			else {
				// Since fetchEvent returns null, each request reaches this branch and the result
				// set stays empty.
				if (logger.isDebugEnabled()) {
					logger.debug(messages[4] + currentOperation);
				}
			}
		}
		return results;
	}

	@Override
	public void fetchEventsAsync(
			Set<TransientOperationRequest> transientOperationRequests,
			EventsCallback eventsCallback) {
		if (transientOperationRequests == null
				|| transientOperationRequests.size() == 0)
			return;
		// The requests are processed one second later on the scheduler's thread instead of the
		// caller's thread.
		scheduler.schedule(new LogTailDispatchTask(this,
				transientOperationRequests, eventsCallback), 1L,
				AgentTimeUnit.SECONDS);
	}

	@Override
	public void fetchEventAsync(TransientOperationRequest transientOperationRequest,
			EventsCallback eventsCallback) {
		Set<TransientOperationRequest> tmp = new HashSet<TransientOperationRequest>();
		tmp.add(transientOperationRequest);
		fetchEventsAsync(tmp, eventsCallback);

	}

	@Override
	public void addTag(String tag) {
		// NO - OP
	}

	@Override
	public void removeTag(String tag) {
		// cancel the current thing and stop tailing
		if (currentOperation == null)
			return;
		// Only a tag equal to the current session id stops tailing: every tailer is cancelled and
		// the map emptied.
		if (currentOperation.getSessionId().equals(tag)) {
			synchronized (tailers) {
				for (Map.Entry<File, LogFileTailer> logFileTailer : tailers
						.entrySet()) {
					LogFileTailer tailer = logFileTailer.getValue();
					if (tailer != null)
						tailer.cancel();
				}
				tailers.clear();
			}
		}
	}

	@Override
	public String getSessionId() {
		return (currentOperation == null) ? null : currentOperation
				.getSessionId();
	}

	@Override
	public boolean isActive() {
		return (currentOperation != null);
	}

	@Override
	public List<TransientEventData> getPendingEvents() {
		// With no current operation there is no session to report, so the result is null rather
		// than an empty list.
		if (currentOperation == null)
			return null;
		TransientEventData eventData = new TransientEventData();
		eventData.setOperation(currentOperation.getOperation());
		eventData.setOpId(currentOperation.getOpId());
		eventData.setSessionId(currentOperation.getSessionId());
		eventData.setSessionType(currentOperation.getSessionType());
		List<ITransientOperationResult> responses = new LinkedList<ITransientOperationResult>();
		// Holding the lock keeps startTailing or removeTag from replacing tailers while their
		// buffers are drained.
		synchronized (tailers) {
			for (Map.Entry<File, LogFileTailer> entry : tailers.entrySet()) {
				LogFileTailer tailer = entry.getValue();
				if (tailer != null) {
					TailLogsOnNodeResult result = tailer.collectResult();
					if (result != null)
						responses.add(result);
				}
			}
			// Each stored error becomes a result of its own that carries only a filename and a
			// message; clearing the map afterwards means it is reported once.
			for (Map.Entry<String, String> error : errors.entrySet()) {
				TailLogsOnNodeResult tmp = new TailLogsOnNodeResult();
				tmp.setLogFileName(error.getKey());
				tmp.setErrorMessage(error.getValue());
				responses.add(tmp);
			}
			errors.clear();
		}
		// All results, both log data and errors, travel in a single event wrapped in a one-element
		// list.
		eventData.setData((ITransientOperationResult[]) responses
				.toArray(new ITransientOperationResult[responses.size()]));
		List<TransientEventData> result = Arrays
				.asList(new TransientEventData[] { eventData });
		return result;
	}
}
