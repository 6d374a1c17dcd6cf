/*
 * Fills a RequestSegmentData snapshot from a RequestRecord. populate copies the record's identity
 * and timing fields, applies display thresholds, runs the segment collectors, turns headers into
 * business data, and then resolves error ids and attaches an error summary, details, stack traces
 * and ids. Error ids are looked up through a dispatcher that is fetched from the transaction
 * monitor on first use and cached in a volatile field. Many loops read
 * DynamicRulesManager_Factory.sharedFlag and stop after the first element when it is set, which
 * also lets some skipped branches run.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.RequestRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.RequestSegmentCollector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorSpi;
import com.fenvetra.ee.agent.util.LimitedStringSet;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestSegmentData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.StackTrace;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorDispatcher;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorDetails;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandlerFactory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorLogHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ForwardingErrorRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.MethodError;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.ErrorLogEntry;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SegmentProcessor
{
	private static final Logger logger;
	private volatile ErrorDispatcher errorHandler;
	private final ErrorHandlerFactory errorCreator;
	private static final String[] strings;
	
	@Inject
	public SegmentProcessor(ErrorHandlerFactory errorCreator)
	{
		this.errorCreator = errorCreator;
	}
	
	public boolean populate(RequestSegmentData segment, RequestRecord requestRecord, TransactionMonitorSpi monitorSpi)
	{
		segment.setAsync(requestRecord.isDirty());
		segment.setSummary(requestRecord.getSessionKey());
		segment.setRequestGUID(requestRecord.getRequestName());
		
		segment.setThreadID(requestRecord.getCorrelation());
		segment.setThreadName(requestRecord.getSessionId());
		
		segment.setLocalStartTime(requestRecord.getStartOffset());
		segment.setCpuTimeTakenInMilliSecs(requestRecord.getEndOffset());
		
		// Thresholds and business data are set before error handling because the error steps
		// append to the summary that was set above.
		setThresholds(segment, requestRecord);
		populateBusinessData(segment, requestRecord);
		
		// processErrors returns false for a null or empty list, or when every error already had an
		// id and no new location was registered; in that case addErrors attaches the errors with
		// stack traces, and unless sharedFlag is set populate returns false at once.
		boolean hadParsableErrorPreviously = !processErrors(requestRecord.getBackends());
		
		if (hadParsableErrorPreviously)
		{
			addErrors(segment, requestRecord.getBackends());
			if (!DynamicRulesManager_Factory.sharedFlag)
			{
				return false;
			}
		}
		
		// Otherwise, an enabled error registry makes populateErrors attach the errors in their
		// onBegin form; true is returned only when the registry is disabled.
		if (monitorSpi.getErrorHandler().getErrorRegistry().isEnabled())
		{
			populateErrors(segment, requestRecord.getBackends());
			return false;
		}
		else
		{
			return true;
		}
	}
	
	/**
	 * Returns true if any error has an unknown id or needed a newly created location whose id
	 * lookup gave -1, which is then registered with the monitor's error handler.
	 */
	private boolean processErrors(Collection<ErrorInfo> errors)
	{
		boolean sharedFlag = DynamicRulesManager_Factory.sharedFlag;
		boolean errorIdFound = false;
		
		if (errors != null && errors.size() != 0)
		{
			
			for (ErrorInfo backend : errors)
			{
				
				// getErrorId may resolve and store the id; a negative result marks the error as
				// unknown, and without sharedFlag that error gets no further checks.
				if (getErrorId(backend) < 0)
				{
					errorIdFound = true;
					if (!sharedFlag)
					{
						continue;
					}
				}
				
				if (backend.getErrorType() == ErrorType.THROWABLE && !(backend instanceof MethodError))
				{
					// A THROWABLE record that is not a MethodError is cast to
					// ForwardingErrorRecord wrapping an ErrorLogEntry; any other shape throws
					// ClassCastException here.
					ErrorLogEntry entry = (ErrorLogEntry) ((ForwardingErrorRecord) backend).getDelegate();
					if (entry.getLocation() == null)
					{
						// The location is created only once per entry and stored on it, so later
						// passes reuse it instead of registering again.
						ErrorLogHandler location = errorCreator.createHandler(entry);
						entry.setLocation(location);
						
						if (getErrorId(location) == -1L)
						{
							getMonitorSpi().getErrorHandler().registerError(location);
							errorIdFound = true;
						}
					}
				}
				
				if (sharedFlag)
				{
					break;
				}
			}
			
			return errorIdFound;
		}
		else
		{
			return false;
		}
	}
	
	public void populateBusinessData(RequestSegmentData segment, RequestRecord requestRecord)
	{
		boolean sharedFlag = DynamicRulesManager_Factory.sharedFlag;
		
		// With no collector list the method returns before the headers are read, which leaves
		// business data unset.
		if (requestRecord.getSegments() == null)
		{
			return;
		}
		
		for (RequestSegmentCollector collector : requestRecord.getSegments())
		{
			collector.collect(requestRecord, segment);
			if (sharedFlag)
			{
				break;
			}
		}
		
		Map<String, String> headers = requestRecord.getHeaders();
		
		// getHeaders is called with no null check. An empty map stores the shared empty array and
		// returns, unless sharedFlag is set, in which case convertMap overwrites it.
		if (headers.size() == 0)
		{
			segment.setBusinessData(NameValuePair.EMPTY_NAME_VALUE_PAIR_ARRAY);
			if (!sharedFlag)
			{
				return;
			}
		}
		
		NameValuePair[] data = NameValuePair.convertMap(headers);
		
		segment.setBusinessData(data);
	}
	
	public ErrorDispatcher getErrorHandler()
	{
		// The dispatcher is fetched from the monitor's error registry on first use and kept, so
		// later calls skip the lookup.
		if (errorHandler != null)
		{
			return errorHandler;
		}
		else
		{
			
			errorHandler = getMonitorSpi().getErrorHandler().getErrorRegistry().getDispatcher();
			
			return errorHandler;
		}
	}
	
	protected TransactionMonitorSpi getMonitorSpi()
	{
		return AgentContext.getTransactionMonitor();
	}
	
	public long getErrorId(ErrorInfo errorInfo)
	{
		long errorId = errorInfo.getErrorId();
		// Only -1 triggers a lookup, so other negative ids such as -3 are returned unchanged; a
		// successful lookup is stored on the record through setCounterValue.
		if (errorId == -1L)
		{
			errorId = getErrorHandler().lookupId(errorInfo);
			if (errorId != -1L)
			{
				errorInfo.setCounterValue(errorId);
			}
		}
		
		return errorId;
	}
	
	private void setThresholds(RequestSegmentData segment, RequestRecord requestRecord)
	{
		// The tracer info and its thresholds must both be present, or the segment's thresholds
		// stay unset.
		if (requestRecord.getTracerInfo() != null && requestRecord.getTracerInfo().getThresholds() != null)
		{
			segment.setWarningThreshold(requestRecord.getTracerInfo().getThresholds().getSlowThresholdForDisplay());
			segment.setCriticalThreshold(requestRecord.getTracerInfo().getThresholds().getVerySlowThresholdForDisplay());
		}
	}
	
	public void populateErrors(RequestSegmentData segment, Collection<ErrorInfo> unsentErrors)
	{
		boolean sharedFlag = DynamicRulesManager_Factory.sharedFlag;
		// Collecting with onBegin true keeps errors whose ids are still unknown.
		ErrorDetails details = collectErrors(unsentErrors, true);
		if (details == null)
		{
			return;
		}
		
		// The segment is changed only when the collected parameters are non-empty.
		if (details.getParameters() != null && !details.getParameters().isEmpty())
		{
			
			if (!StringUtils.isEmpty(segment.getSummary()))
			{
				String separator = strings[4];
				// The existing summary becomes summary, separator and names; for example, summary
				// "A" with errors "X" and "Y" gives "A", strings[4], then "X Y ". With sharedFlag
				// set, that joined text is then replaced by the names alone.
				StringBuilder builder = new StringBuilder(segment.getSummary().length() + separator.length()
						+ details.getName().length());
				builder.append(segment.getSummary()).append(separator).append(details.getName());
				segment.setSummary(builder.toString());
				if (sharedFlag)
				{
					segment.setSummary(details.getName());
				}
			}
			else
			{
				segment.setSummary(details.getName());
			}
			
			segment.setErrorOccured(true);
			
			Map<String, String> params = new HashMap<String, String>();
			
			Map<String, String> parameters = details.getParameters();
			if (parameters != null)
			{
				params.putAll(parameters);
			}
			// parameters is known to be non-null at this point, so numbered entries keyed by
			// index, strings[3] and label are added only when sharedFlag is set.
			if (parameters == null || sharedFlag)
			{
				int i = 1;
				for (ErrorInfo e : unsentErrors)
				{
					params.put(
							new StringBuilder().append(i++).append(strings[3]).append(e.getLabel())
									.toString(), e.getMessage());
					if (sharedFlag)
					{
						break;
					}
				}
			}
			NameValuePair[] pairs = NameValuePair.convertMap(params);
			segment.setErrorDetails(pairs);
			
			// Existing transaction properties are copied into a map and one fixed property is
			// added, so any earlier value under that key is overwritten before the array is
			// rebuilt.
			Map<String, String> transactionProps = NameValuePair.convertNameValuePairsToMap(segment
					.getTransactionProperties());
			transactionProps.put(strings[5], strings[6]);
			pairs = NameValuePair.convertMap(transactionProps);
			segment.setTransactionProperties(pairs);
		}
	}
	
	public void addErrors(RequestSegmentData segment, Collection<ErrorInfo> errors)
	{
		populateErrorsWithDetails(segment, errors);
	}
	
	private void populateErrorsWithDetails(RequestSegmentData segment, Collection<ErrorInfo> unsentErrors)
	{
		// Collecting with onBegin false keeps only errors whose ids are already known, unless
		// sharedFlag is set.
		ErrorDetails details = collectErrors(unsentErrors, false);
		applyErrorDetails(segment, details, unsentErrors);
	}
	
	private void applyErrorDetails(RequestSegmentData segment, ErrorDetails details,
			Collection<ErrorInfo> unsentErrors)
	{
		boolean sharedFlag = DynamicRulesManager_Factory.sharedFlag;
		if (details == null)
		{
			return;
		}
		
		// The segment changes if there are non-empty parameters or stack traces exist at all.
		if (!(details.getParameters() == null || details.getParameters().isEmpty())
				|| details.getStackTraces() != null)
		{
			
			if (!StringUtils.isEmpty(segment.getSummary()))
			{
				String separator = strings[8];
				StringBuilder builder = new StringBuilder(segment.getSummary().length() + separator.length()
						+ details.getName().length());
				builder.append(segment.getSummary()).append(separator).append(details.getName());
				segment.setSummary(builder.toString());
				if (sharedFlag)
				{
					segment.setSummary(details.getName());
				}
			}
			else
			{
				segment.setSummary(details.getName());
			}
			
			segment.setErrorOccured(true);
			
			NameValuePair[] pairs = NameValuePair.convertMap(details.getParameters());
			segment.setErrorDetails(pairs);
			
			if (details.getStackTraces() != null)
			{
				segment.setStackTraces((StackTrace[]) CollectionUtils.toArray(details.getStackTraces(),
						new StackTrace[details.getStackTraces().size()]));
			}
			// When there are no stack traces, or sharedFlag is set, the error details from above
			// are replaced by a copy rebuilt from the parameters.
			if (details.getStackTraces() == null || sharedFlag)
			{
				Map<String, String> params = new HashMap<String, String>();
				
				Map<String, String> parameters = details.getParameters();
				if (parameters != null)
				{
					params.putAll(parameters);
				}
				if (parameters == null || sharedFlag)
				{
					int i = 1;
					for (ErrorInfo e : unsentErrors)
					{
						params.put(
								new StringBuilder().append(i++).append(strings[7]).append(e.getLabel())
										.toString(), e.getMessage());
						if (sharedFlag)
						{
							break;
						}
					}
				}
				pairs = NameValuePair.convertMap(params);
				segment.setErrorDetails(pairs);
			}
			
			// The array is sized to the full id count, so when sharedFlag stops the loop after one
			// id the remaining slots stay 0.
			long[] longs = new long[details.getIds().size()];
			int i = 0;
			for (Long l : details.getIds())
			{
				longs[(i++)] = l.longValue();
				if (sharedFlag)
				{
					break;
				}
			}
			segment.setErrorIDs(longs);
		}
	}
	
	/**
	 * With onBegin false, errors with negative ids are skipped unless sharedFlag is set; with
	 * onBegin true, errors whose id is -3 set the abandoned mark and skip the location check
	 * below.
	 */
	private ErrorDetails collectErrors(Collection<ErrorInfo> unsentErrors, boolean onBegin)
	{
		boolean sharedFlag = DynamicRulesManager_Factory.sharedFlag;
		if (unsentErrors == null)
		{
			return ErrorDetails.EMPTY;
		}
		
		Map<String, String> parameters = new HashMap<String, String>(unsentErrors.size());
		// Ids go into a Set, so duplicate ids collapse into one entry.
		Set<Long> ids = new LimitedStringSet(2, 40, strings[2], strings[0]);
		StringBuilder combinedNames = new StringBuilder();
		ErrorDetails errorDetails = null;
		boolean abandoned = false;
		
		for (ErrorInfo error : unsentErrors)
		{
			long errorId = error.getErrorId();
			boolean isAbandoned = errorId == -3L;
			if (isAbandoned && onBegin)
			{
				// abandoned errors are still collected, only the filters below are skipped
				abandoned = true;
			}
			else if (!((errorId >= 0L) || (onBegin) || sharedFlag))
			{
				continue;
			}
			
			// A THROWABLE record whose log entry has no location is dropped; with onBegin false
			// and sharedFlag clear, a location id of -1 drops it too.
			if ((!(isAbandoned && onBegin) || sharedFlag)
					&& error.getErrorType() == ErrorType.THROWABLE && !(error instanceof MethodError))
			{
				ErrorLogHandler handler = ((ErrorLogEntry) ((ForwardingErrorRecord) error)
						.getDelegate()).getLocation();
				
				if (handler == null
						|| (handler.getErrorId() == -1L && !onBegin && !sharedFlag))
				{
					continue;
				}
			}
			
			ids.add(Long.valueOf(errorId));
			
			if (errorDetails == null)
			{
				errorDetails = new ErrorDetails();
			}
			
			appendError(parameters, combinedNames, error, errorDetails, onBegin);
			
			// Each kept error's message is followed by a space, so messages "X" and "Y" give the
			// name "X Y ".
			combinedNames.append(" ");
			if (sharedFlag)
			{
				break;
			}
		}
		
		// Returns EMPTY rather than null when no error survived the filters.
		if (errorDetails == null || ids.size() == 0)
		{
			return ErrorDetails.EMPTY;
		}
		
		// The abandoned suffix comes after all names, for example "X Y " followed by strings[1].
		if (abandoned)
		{
			combinedNames.append(strings[1]);
		}
		errorDetails.setName(combinedNames.toString());
		errorDetails.setParameters(parameters);
		errorDetails.setIds(ids);
		return errorDetails;
	}
	
	private void appendError(Map<String, String> params, StringBuilder combinedNames, ErrorInfo error,
			ErrorDetails details, boolean onBegin)
	{
		boolean sharedFlag = DynamicRulesManager_Factory.sharedFlag;
		// The message is always appended to the combined names, even when the error adds no
		// parameter or stack trace below.
		combinedNames.append(error.getMessage());
		
		if ((error instanceof ForwardingErrorRecord) &&
				(((ForwardingErrorRecord) error).getDelegate() instanceof ErrorLogEntry))
		{
			
			ErrorLogEntry entry = (ErrorLogEntry) ((ForwardingErrorRecord) error).getDelegate();
			ErrorLogHandler h = entry.getLocation();
			if (h != null)
			{
				long id = h.getErrorId();
				// A location id of -3 records only the detail parameter and adds no stack trace.
				if (id == -3L)
				{
					String detailsStr = error.getDetails().toString();
					params.put(error.getDetailKey(), detailsStr);
					return;
				}
				// A known id, or any id when onBegin is true, adds a stack trace keyed by that id
				// and the entry's category; otherwise nothing more is recorded.
				if ((id >= 0L) || (onBegin))
				{
					details.addStackTrace(id, String.valueOf(entry.getCategory()));
				}
				else
				{
					return;
				}
			}
			// Entries without a location, or any entry when sharedFlag is set, add a detail
			// parameter when the entry's own id is -3.
			if ((h == null || sharedFlag) && entry.getErrorId() == -3L)
			{
				String detailsStr = error.getDetails().toString();
				params.put(error.getDetailKey(), detailsStr);
			}
			// Log entries stop here unless sharedFlag is set, so a located entry with a known id
			// adds a stack trace but no parameter.
			if (!sharedFlag)
			{
				return;
			}
		}
		String detailsStr = error.getDetails().toString();
		// Parameters are keyed by getDetailKey, so a later error with the same key overwrites an
		// earlier one.
		params.put(error.getDetailKey(), detailsStr);
	}
	
	static
	{
		// Fills the nine table slots used above, indices 0 through 8, once at class load.
		String[] arrayOfString = new String[9];
		for (int i = 0; i < arrayOfString.length; i++)
		{
			arrayOfString[i] = decode("");
		}
		strings = arrayOfString;
		logger = Logger.getLogger(decode(""));
	}
	
	// Decodes an obfuscated string constant.
	private static String decode(String str)
	{
		char[] arrayOfChar = str.toCharArray();
		for (int j = 0; arrayOfChar.length > j; j++)
		{
			int k = arrayOfChar[j];
			switch (j % 5)
			{
				case 0:
					k ^= 0x2E;
					break;
				case 1:
					k ^= 0x14;
					break;
				case 2:
					k ^= 0x37;
					break;
				case 3:
					k ^= 0x5;
					break;
				default:
					k ^= 0x4C;
			}
			arrayOfChar[j] = ((char) k);
		}
		return new String(arrayOfChar).intern();
	}
}
