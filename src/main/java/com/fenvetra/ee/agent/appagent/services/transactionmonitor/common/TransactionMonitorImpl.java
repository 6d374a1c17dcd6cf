/*
 * Provides a thread-oriented transaction API (begin, continue, end, attach or detach the current
 * thread, per-thread properties, external calls) by delegating to a TransactionCore and an
 * ExternalCallHandler. Nearly every public method first checks isAgentDisabled, then forwards to
 * the helper, and catches any Throwable so callers get null or false instead of an exception; only
 * argument checks on required identifiers throw. The "AndAddCurrentThread" and
 * "AndRemoveCurrentThread" variants reach the same helper methods as their plain forms but pass
 * false instead of true. Thread-bound variants find the current transaction through AgentContext.
 * All log messages come from stringTable, which a static initializer fills by index.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ChangeEvent;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadProperty;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadTransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandling;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.util.ContextNames;
import com.fenvetra.classpath.util.GuidGenerator;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Map;

/**
 * Only ThreadTransactionContext methods backed by the helper do real work; the
 * TransactionRecord-based methods throw UnsupportedOperationException.
 */
@Deprecated
public class TransactionMonitorImpl extends AgentEnabledGuard implements ThreadTransactionContext
{

    /**
     * All transaction begin, continue and end calls go through this helper, which owns the
     * bookkeeping; this class adds only argument checks, the agent-disabled guard and logging.
     */
    private final TransactionCore transactionHelper;

    /**
     * The external-call methods forward to this handler directly, without the agent-disabled check
     * or the Throwable catch used elsewhere.
     */
    private final ExternalCallHandler externalCallHandler;
    /**
     * Started in onStart and handed out unchanged by getTransactionConfig.
     */
    private CorrelationStore moduleDispatcher;
    Logger logger;

 	/**
 	 * Holds ThreadProperty values keyed by arbitrary data objects; only setTransactionName and
 	 * getObjectProperty touch it.
 	 */
 	private TransactionMonitorCaches threadPropertyStore;
 	
    /**
     * Builds the helper from explicit size limits; instrContext is accepted but not stored.
     */
    public TransactionMonitorImpl(
        IConfigManager configManager,
        final TaskScheduler taskScheduler,
        final InstrumentationContext instrContext,
        int maxCustomConfigs,
        final int maxCachedObjectReferencesAllowed,
        TransactionMonitor theContext,
        CorrelationStore dispatcher) {
    	// stringTable is static and filled during class initialization, so it is complete before
    	// any constructor reads it even though it is declared at the end of the class.
    	logger = Logger.getLogger(stringTable[41]);
    	externalCallHandler = new ExternalCallHandler();
    	transactionHelper = new TransactionCore(configManager,taskScheduler,maxCustomConfigs,maxCachedObjectReferencesAllowed);
    	moduleDispatcher = dispatcher;
    	threadPropertyStore = new TransactionMonitorCaches(theContext);

    }
    /**
     * Builds the helper from the properties in configData, so configData must be non-null or
     * getProperties throws NullPointerException.
     */
    public TransactionMonitorImpl(
    		IConfigManager configManager,
    		final TaskScheduler taskScheduler,
    		final ConfigData configData,
    		TransactionMonitor theContext,
    		CorrelationStore dispatcher) {
    	logger = Logger.getLogger(stringTable[3]);
    	externalCallHandler = new ExternalCallHandler();
    	
    	transactionHelper = new TransactionCore(configManager, taskScheduler, configData.getProperties());
    	moduleDispatcher = dispatcher;
    	threadPropertyStore = new TransactionMonitorCaches(theContext);
    }

	/**
	 * Has no body, as do updateConfig and initialize below: the collaborators are fixed by the
	 * constructors and these calls change nothing.
	 */
	@Override
	public void registerContext(InstrumentationContext tracerRegistry) {
		
	}
	@Override
	public void updateConfig(ChangeEvent event) {
		
	}
	@Override
	public void initialize(ConfigData configData,
			IConfigManager configManager) {
		
	}
	/**
	 * Starts the helper before the dispatcher; clearState reuses this method, so any reset
	 * behaviour comes from these two calls.
	 */
	@Override
	public void onStart() {
		transactionHelper.onStart();
		moduleDispatcher.onStart();
	}

	/**
	 * Has no body; nothing started in onStart is stopped here.
	 */
	@Override
	public void onEnd() {

	}
	
    /**
     * Reads the name from the static registry shared through TransactionCore, not from an instance
     * field. Returns null when the agent is disabled or the lookup throws, so callers cannot tell
     * those cases apart from "no name".
     */
    public String getUniqueIdentifierForTransaction()
    {
        try
        {
            if (isAgentDisabled()) {
				return null;
			}

            return TransactionCore.transactionRegistry.getName();
        }
        catch (Throwable ex)
        {
            logger.error(stringTable[42], ex);
            return null;
        }
    }

    /**
     * The empty check runs before the disabled check, so a null or empty name throws
     * IllegalArgumentException even when the agent is off; for null the message includes the text
     * "null" from string concatenation. Otherwise returns whether the registry already holds the
     * name, and false on disabled or failure.
     */
    public boolean setUniqueIdentifierForTransaction(String name) throws IllegalArgumentException {
		if (StringUtils.isEmpty(name)) {
			final String error = stringTable[1]
				+ name + stringTable[0];
			throw new IllegalArgumentException(error);
		}

		try {
           if (isAgentDisabled()) {
				return false;
			}

            return TransactionCore.transactionRegistry.hasKey(name);
		}
		catch (Throwable ex) {
            logger.error(stringTable[2], ex);
		}

		return false;
	}

    /**
     * The map form of beginExternalCall; the handler receives the headers map itself.
     */
    public String beginExternalCall(final Map<String, String> headers, String backendName, boolean async)
    {
        return externalCallHandler.beginExternalCallWithMap(headers, backendName, async);
    }

    @Override
    public String beginExternalCall(String headerValue, String backendName, boolean async)
    {
        return externalCallHandler.beginExternalCall(headerValue, backendName, async);
    }

    @Override
    public void endExternalCall(boolean success, String correlationId)
    {
        externalCallHandler.endExternalCall(success, correlationId);
    }

    /**
     * A null message returns null at once, with no log. IllegalArgumentException from the
     * extractor is rethrown to the caller; any other failure is logged and leaves retVal null. The
     * disabled check returns before logJmsHeader, so a disabled agent produces no header log.
     */
    public String extractTransactionHeaderFromJMSMessage(Object jmsMessage) throws IllegalArgumentException
    {
        if (jmsMessage == null) {
			return null;
		}

        String retVal = null;

        try
        {
            if (isAgentDisabled()) {
				return null;
			}

            // retVal is still null here; the extractor receives it along with the logger.
            retVal = JmsHeaderExtractor.extract(jmsMessage, retVal, logger);
        }
        catch (IllegalArgumentException ia)
        {
            throw ia;
        }
        catch (Throwable t)
        {
            logger.error(stringTable[4] + jmsMessage, t);
        }

        // Runs after a caught failure too, so a failed extraction is logged again as "no header"
        // at debug level.
        logJmsHeader( retVal, jmsMessage);

        return retVal;
    }

	/**
	 * A null result is logged only at debug level; a non-null one is logged at info only when it
	 * starts with the stringTable[34] prefix, and any other value is not logged.
	 */
	private void logJmsHeader(String retVal, final Object jmsMessage) {
		if (retVal == null) {
            if (logger.isDebugEnabled()) {
				logger.debug(stringTable[36] + jmsMessage);
			}

        }
        else if (retVal.startsWith(stringTable[34])) {
			logger.info(stringTable[35] + retVal);
		}
	}

    /**
     * The caller's activityDescription is discarded: it is replaced by the GUID extracted from the
     * header, and a header without one returns null. For example, a header from which extractGuid
     * returns G becomes beginNestedTransaction(header, G, true). An empty header is logged at info
     * and returns null without reaching the disabled check.
     */
    public String beginContinuingTransaction(final String continuingTransactionHeader, String activityDescription)
	{
		if (StringUtils.isEmpty(continuingTransactionHeader)) {
			logger.info(stringTable[37]);
			return null;
		}

		try {
            if (isAgentDisabled()) {
				return null;
			}

            activityDescription = StringUtils.extractGuid(continuingTransactionHeader);
            if (activityDescription == null) {
                if (logger.isDebugEnabled()) {
					logger.debug(stringTable[39] + continuingTransactionHeader);
				}

                return null;
            }
			return transactionHelper.beginNestedTransaction(continuingTransactionHeader, activityDescription, true);
		}
		catch (Throwable ex) {
			// activityDescription here is either the extracted GUID or, if extraction itself
			// threw, the caller's original value.
			logger.error(stringTable[38] + continuingTransactionHeader
					+ stringTable[40] + activityDescription + "", ex);
			return null;
		}
	}

	/**
	 * Same steps as beginContinuingTransaction, but passes false as the helper flag and uses its
	 * own log entries.
	 */
	@Override
	public String beginContinuingTransactionAndAddCurrentThread(final String continuingTransactionHeader, String activityDescription) {

		if (StringUtils.isEmpty(continuingTransactionHeader)) {
			logger.info(stringTable[9]);
			return null;
		}

		try {
            if (isAgentDisabled()) {
				return null;
			}

            activityDescription = StringUtils.extractGuid(continuingTransactionHeader);
            if (activityDescription == null) {
                if (logger.isDebugEnabled()) {
					logger.debug(stringTable[11] + continuingTransactionHeader);
				}

                return null;
            }
			return transactionHelper.beginNestedTransaction(continuingTransactionHeader, activityDescription, false);
		}
		catch (Throwable ex) {
			logger.error(stringTable[10] + continuingTransactionHeader
					+ stringTable[8] + activityDescription + "", ex);
		}

		return null;
	}

	/**
	 * Only null is rejected, and it is rejected even when the agent is disabled; an empty
	 * identifier is passed on. An empty description gets a fresh GUID, so ("id-1", "") reaches
	 * beginTransaction("id-1", newGuid, true).
	 */
	public String beginOriginatingTransaction(final String uniqueIdentifierForTransaction, String activityDescription)
    {
        if(uniqueIdentifierForTransaction == null)
        {
            throw new IllegalArgumentException(stringTable[20]);
        }

        try
        {
            if (isAgentDisabled()) {
				return null;
			}

            if(StringUtils.isEmpty(activityDescription)) {
				activityDescription = GuidGenerator.newGuid();
			}
            return transactionHelper.beginTransaction(uniqueIdentifierForTransaction, activityDescription, true);
        }
        catch (Throwable ex)
        {
            logger.error(stringTable[21] + uniqueIdentifierForTransaction
                    + stringTable[22] + activityDescription + "", ex);
            return null;
        }
    }

	/**
	 * Mirrors beginOriginatingTransaction with the helper flag false; a null correlationId throws
	 * before the disabled check.
	 */
	@Override
	public String beginOriginatingTransactionAndAddCurrentThread(String correlationId, String activityDescription) {
        if(correlationId == null) {
			throw new IllegalArgumentException(stringTable[15]);
		}

        try
        {
            if (isAgentDisabled()) {
				return null;
			}
            if(StringUtils.isEmpty(activityDescription)) {
				activityDescription = GuidGenerator.newGuid();
			}
            return transactionHelper.beginTransaction(correlationId, activityDescription, false);
        }
        catch (Throwable ex) {
            logger.error(stringTable[14] + correlationId
                    + stringTable[16] + activityDescription + "", ex);
        }

		return null;
	}

	/**
	 * An empty correlation id is logged and returns false before the disabled check. The
	 * description and property map go to the helper unchanged, so their handling of null or empty
	 * is up to continueAsyncTransaction.
	 */
	public boolean addCurrentThreadToTransaction(final String correlationId, String activityDescription, final Map<String, String> theBootPropertyMap) {

		if (StringUtils.isEmpty(correlationId)) {
			logger.info(stringTable[29]);
			return false;
		}

		try {
            if (isAgentDisabled()) {
				return false;
			}

			return transactionHelper.continueAsyncTransaction(correlationId, activityDescription, theBootPropertyMap);
		}
		catch (Throwable ex) {
			logger.error(stringTable[28] + correlationId + "", ex);
			return false;
		}
	}

	/**
	 * The activity name is stored through the helper's setExitCallDetail; false on disabled or any
	 * failure.
	 */
	public boolean setActivityNameForCurrentThread(final String activityName) {
		try {
            if (isAgentDisabled()) {
				return false;
			}

            return transactionHelper.setExitCallDetail(activityName);
		}
		catch (Throwable t) {
			logger.error(stringTable[43] + activityName + "", t);
			return false;
		}
	}

	/**
	 * Adds one key/value snapshot property through the helper; false on disabled or any failure.
	 */
	public boolean addPropertyForCurrentThread(final String key, final String value) {
		try {
            if (isAgentDisabled()) {
				return false;
			}

            return transactionHelper.addSnapshotProperty(key, value);
		}
		catch (Throwable ex) {
            logger.error(stringTable[5], ex);
            return false;
		}
	}

	/**
	 * The whole map is handed to the helper in one call, so how null maps or entries are handled
	 * is up to addSnapshotProperties.
	 */
	public boolean addPropertiesForCurrentThread(final Map<String, String> theBootPropertyMap) {

		try {
            if (isAgentDisabled()) {
				return false;
			}

			return transactionHelper.addSnapshotProperties(theBootPropertyMap);
		}
		catch (Throwable ex) {
            logger.error(stringTable[19], ex);
			return false;
		}
	}

	/**
	 * Delegates with a null error name so only the Throwable is recorded.
	 */
	@Override
	public boolean removeCurrentThreadFromTransaction(final Throwable errorInfo)  {
		return removeCurrentThreadFromTransaction(null, errorInfo);
	}

	/**
	 * Both arguments go to endCurrentWithError as given; false on disabled or any failure.
	 */
	@Override
	public boolean removeCurrentThreadFromTransaction(String errorName, final Throwable errorInfo)  {
		try {
           	if (isAgentDisabled()) {
				return false;
			}

            return transactionHelper.endCurrentWithError(errorName, errorInfo);
		}
		catch (Throwable ex) {
            logger.error(stringTable[33], ex);
			return false;
		}
	}

	/**
	 * An empty header is logged and returns false before the disabled check; otherwise the helper
	 * finishes the transaction keyed by the raw header with flag true.
	 */
	public boolean endContinuingTransaction(final String continuingTransactionHeader)
    {
        if (StringUtils.isEmpty(continuingTransactionHeader))
        {
            logger.info(stringTable[24]);
            return false;
        }

        try
        {
            if (isAgentDisabled()) {
				return false;
			}

            return transactionHelper.finishTransaction(continuingTransactionHeader, true);
        }
        catch (Throwable ex)
        {
            logger.error(stringTable[23] + continuingTransactionHeader + "", ex);
            return false;
        }
    }

	/**
	 * Takes the correlation key from the thread's current context instead of an argument. No
	 * context is logged only at debug level, a context without a key at info; both return false
	 * without calling the helper.
	 */
	@Override
	public boolean endContinuingTransactionAndRemoveCurrentThread() {
		try {

            if (isAgentDisabled()) {
				return false;
			}
            TransactionContext2 context = AgentContext.getInstance().getCurrentTransactionContext();
            if(null == context) {
            	if(logger.isDebugEnabled()) {
					logger.debug(stringTable[27]);
				}
				return false;
            }

            String correlationID = context.getCorrelationKey();
            if(null == correlationID) {
           		logger.info(stringTable[25]);
           		return false;
            }
            return transactionHelper.finishTransaction(correlationID, false);
		}
		catch (Throwable ex) {
            logger.error(stringTable[26], ex);
			return false;
		}
	}

	/**
	 * Same lookup as the no-argument form, but a non-null error is recorded before finishing. If
	 * any step throws, including a null result from the registry find, the catch logs it and
	 * returns false, and finishTransaction is not called.
	 */
	@Override
	public boolean endContinuingTransactionAndRemoveCurrentThread(final Throwable errorInfo) 
	{
		try
		{

		    if (isAgentDisabled()) {
				return false;
			}
		    TransactionContext2 context = AgentContext.getInstance().getCurrentTransactionContext();
		    if(null == context) {
		    	if(logger.isDebugEnabled()) {
					logger.debug(stringTable[30]);
				}
				return false;
		    }

            String correlationID = context.getCorrelationKey();
            if(null == correlationID) {
           		logger.info(stringTable[31]);
           		return false;
            }

            if (null != errorInfo) 
            {
       			// The error is reported to the monitor's error collector and also added to the
       			// thread context of the registered context found through the transaction record.
       			ErrorInfo errInfo = ErrorHandling.createErrorInfo(errorInfo, null);
       			AgentContext.getTransactionMonitor().getErrorCollector().report(errInfo);
       			TransactionContext2 txContext = AgentContext.getCorrelationRegistry().find(context.getTransactionRecord());
    	 		String contextName = ContextNames.nameOf(context);
        		txContext.getListener().getThreadContext().add(errInfo);

            } 
		    return transactionHelper.finishTransaction(correlationID, false);
		}
		catch (Throwable t) {
	        logger.error(stringTable[32], t);
			return false;
		}
	}

	/**
	 * An empty identifier is logged and returns false before the disabled check; otherwise ends
	 * the transaction by that identifier with flag true.
	 */
	public boolean endOriginatingTransaction(final String uniqueIdentifierForTransaction)
    {
        if (StringUtils.isEmpty(uniqueIdentifierForTransaction))
        {
            logger.info(stringTable[7]);
            return false;
        }

        try
        {
            if (isAgentDisabled()) {
				return false;
			}

            return transactionHelper.endTransaction(uniqueIdentifierForTransaction, true);
        }
        catch (Throwable ex)
        {
            logger.error(stringTable[6] + uniqueIdentifierForTransaction + "", ex);
            return false;
        }
    }

	/**
	 * Takes the identifier from getUniqueIdentifierForTransaction, which repeats the disabled
	 * check and turns its own failures into null; a null identifier is logged and returns false.
	 */
	@Override
	public boolean endOriginatingTransactionAndRemoveCurrentThread() {

		try {
            if (isAgentDisabled()) {
				return false;
			}

            final String correlationId = getUniqueIdentifierForTransaction();
            if (correlationId == null) {
				logger.info(stringTable[18]);
				return false;
			}

            return transactionHelper.endTransaction(correlationId, false);
		}
        catch (Throwable ex)
        {
            logger.error(stringTable[17], ex);
            return false;
        }
    }


	/**
	 * Same lookup as the no-argument form, then passes the error name and Throwable to the
	 * four-argument endTransaction.
	 */
	public boolean endOriginatingTransactionAndRemoveCurrentThread(String errorName, final Throwable errorInfo) {

		try {
            if (isAgentDisabled()) {
				return false;
			}

            final String correlationId = getUniqueIdentifierForTransaction();
            if (correlationId == null) {
				logger.info(stringTable[12]);
				return false;
			}

            return transactionHelper.endTransaction(correlationId, false, errorName, errorInfo);
		}
        catch (Throwable t)
        {
            logger.error(stringTable[13], t);
        }
		return false;
	}

	/**
	 * Resetting is just a second onStart, so it restarts the helper and dispatcher.
	 */
	@Override
	public void clearState()
	{
		onStart();
	}

	/**
	 * Returns the helper's tracked limit value as the started count.
	 */
	@Override
	public int getStartedTransactionCount()
    {
        return transactionHelper.getTrackedLimit();
    }

	/**
	 * Returns the helper's collection limit value as the continuing count.
	 */
	@Override
	public int getContinuingTransactionCount()
    {
        return transactionHelper.getCollectionLimit();
    }

	/**
	 * This method and the six after it up to isEntryPoint always throw
	 * UnsupportedOperationException, so callers of the record-based interface must not be routed
	 * here.
	 */
	@Override
	public TransactionRecord beginTransaction(Object dataObject, TransactionRecord context) 
	{
	        throw new UnsupportedOperationException();
	}
	@Override
	public TransactionRecord continueTransaction(final Object dataObject,
			final TransactionRecord context) 
	{
	    throw new UnsupportedOperationException();
	}
	@Override
	public TransactionRecord getTransaction(Object dataObject) {
	        throw new UnsupportedOperationException();
	}
	    
	@Override
	public TransactionRecord restoreTransaction(TransactionRecord context) 
	{
	    throw new UnsupportedOperationException();
	}
	@Override
	public boolean matchesProperties(TransactionRecord context, String name,
			Map<String, String> propertyBag) {
	 throw new UnsupportedOperationException(); 
	}

	@Override
	public void addProperty(String name, String value) {
	    throw new UnsupportedOperationException();
	}
	@Override
	public boolean isEntryPoint(Object dataObject)
	{
	    throw new UnsupportedOperationException();
	}

	/**
	 * Wraps the value in a new ThreadProperty and stores it under the data object in the shared
	 * caches.
	 */
	@Override
	public void setTransactionName(Object dataObject, String value) 
	{
		threadPropertyStore.putTransaction(dataObject, new ThreadProperty(value));
	}

	/**
	 * Returns the stored name for the data object, or null when the caches return no property.
	 */
	public String getObjectProperty(Object dataObject) {
	     	    
		ThreadProperty prop = threadPropertyStore.getTransaction(dataObject);
		return (prop != null)?prop.getName():null;
	}

	/**
	 * A null context is ignored. An async context with a correlation key is cleared by that key
	 * first; when DynamicRulesManager_Factory.active is false it stops there, otherwise it also
	 * clears by transaction id. Any other context is cleared by transaction id only.
	 */
	@Override
	public void registerNonbootRule(TransactionContext2 context) {
		if (null != context)
		{ 
			// an async context carrying a correlation id is resumed by that id
			if ( context.isAsync() && (null!=context.getCorrelationKey()) )
			{
				transactionHelper.clearTransaction(context.getCorrelationKey());
				if (!DynamicRulesManager_Factory.active) {
					return;
				}
			}
			transactionHelper.clearTransaction(context.getTransactionId());
		} 
		
	}
	    
	/**
	 * Returns the same dispatcher passed to the constructor.
	 */
	@Override
	public CorrelationStore getTransactionConfig() {
	        return moduleDispatcher;
	}
 
    /**
     * Holds the 44 log and logger-name entries, indexed 0 to 43, that the methods above read by
     * position.
     */
    private static final String stringTable[];
    static {
        // target always points back at table, so every pass writes into the same array.
        String table[] = new String[44];
        String target[] = table;
        int slot = 0;
        String encoded = "";
        // Starting at -1 makes the first pass fall into the default case, which fills slot 0.
        int step = -1;

        decode:
        do
        {
            // The step is copied before decoding because the switch below both reads it and sets
            // the next one.
            int current = step;
            char chars[] = encoded.toCharArray();
            int length = chars.length;

            for(int index = 0; length > index; index++)
            {
                char key;
                // The XOR key repeats every five characters, so index 7 uses the case 2 key and
                // index 10 starts over at case 0.
                switch(index % 5)
                {
                case 0:
                    key = '\n';
                    break;

                case 1:
                    key = '|';
                    break;

                case 2:
                    key = '9';
                    break;

                case 3:
                    key = 'k';
                    break;

                default:
                    key = 'l';
                    break;
                }

                // XOR with the same key is its own inverse, so each character is restored in
                // place.
                chars[index] = (char)(chars[index] ^ key);
            }

            // Interning lets equal entries share one instance with any equal literal.
            String decoded = (new String(chars)).intern();
            switch(current)
            {
            // Reached only on the first pass, when step is -1; each later case k stores into slot
            // k+1 and moves to step k+1.
            default:
                target[slot] = decoded;
                target = table;
                slot = 1;
                encoded = "";
                step = 0;
                break;

            case 0:
                target[slot] = decoded;
                target = table;
                slot = 2;
                encoded = "";
                step = 1;
                break;

            case 1:
                target[slot] = decoded;
                target = table;
                slot = 3;
                encoded = "";
                step = 2;
                break;

            case 2:
                target[slot] = decoded;
                target = table;
                slot = 4;
                encoded = "";
                step = 3;
                break;

            case 3:
                target[slot] = decoded;
                target = table;
                slot = 5;
                encoded = "";
                step = 4;
                break;

            case 4:
                target[slot] = decoded;
                target = table;
                slot = 6;
                encoded = "";
                step = 5;
                break;

            case 5:
                target[slot] = decoded;
                target = table;
                slot = 7;
                encoded = "";
                step = 6;
                break;

            case 6:
                target[slot] = decoded;
                target = table;
                slot = 8;
                encoded = "";
                step = 7;
                break;

            case 7:
                target[slot] = decoded;
                target = table;
                slot = 9;
                encoded = "";
                step = 8;
                break;

            case 8:
                target[slot] = decoded;
                target = table;
                slot = 10;
                encoded = "";
                step = 9;
                break;

            case 9:
                target[slot] = decoded;
                target = table;
                slot = 11;
                encoded = "";
                step = 10;
                break;

            case 10:
                target[slot] = decoded;
                target = table;
                slot = 12;
                encoded = "";
                step = 11;
                break;

            case 11:
                target[slot] = decoded;
                target = table;
                slot = 13;
                encoded = "";
                step = 12;
                break;

            case 12:
                target[slot] = decoded;
                target = table;
                slot = 14;
                encoded = "";
                step = 13;
                break;

            case 13:
                target[slot] = decoded;
                target = table;
                slot = 15;
                encoded = "";
                step = 14;
                break;

            case 14:
                target[slot] = decoded;
                target = table;
                slot = 16;
                encoded = "";
                step = 15;
                break;

            case 15:
                target[slot] = decoded;
                target = table;
                slot = 17;
                encoded = "";
                step = 16;
                break;

            case 16:
                target[slot] = decoded;
                target = table;
                slot = 18;
                encoded = "";
                step = 17;
                break;

            case 17:
                target[slot] = decoded;
                target = table;
                slot = 19;
                encoded = "";
                step = 18;
                break;

            case 18:
                target[slot] = decoded;
                target = table;
                slot = 20;
                encoded = "";
                step = 19;
                break;

            case 19:
                target[slot] = decoded;
                target = table;
                slot = 21;
                encoded = "";
                step = 20;
                break;

            case 20:
                target[slot] = decoded;
                target = table;
                slot = 22;
                encoded = "";
                step = 21;
                break;

            case 21:
                target[slot] = decoded;
                target = table;
                slot = 23;
                encoded = "";
                step = 22;
                break;

            case 22:
                target[slot] = decoded;
                target = table;
                slot = 24;
                encoded = "";
                step = 23;
                break;

            case 23:
                target[slot] = decoded;
                target = table;
                slot = 25;
                encoded = "";
                step = 24;
                break;

            case 24:
                target[slot] = decoded;
                target = table;
                slot = 26;
                encoded = "";
                step = 25;
                break;

            case 25:
                target[slot] = decoded;
                target = table;
                slot = 27;
                encoded = "";
                step = 26;
                break;

            case 26:
                target[slot] = decoded;
                target = table;
                slot = 28;
                encoded = "";
                step = 27;
                break;

            case 27:
                target[slot] = decoded;
                target = table;
                slot = 29;
                encoded = "";
                step = 28;
                break;

            case 28:
                target[slot] = decoded;
                target = table;
                slot = 30;
                encoded = "";
                step = 29;
                break;

            case 29:
                target[slot] = decoded;
                target = table;
                slot = 31;
                encoded = "";
                step = 30;
                break;

            case 30:
                target[slot] = decoded;
                target = table;
                slot = 32;
                encoded = "";
                step = 31;
                break;

            case 31:
                target[slot] = decoded;
                target = table;
                slot = 33;
                encoded = "";
                step = 32;
                break;

            case 32:
                target[slot] = decoded;
                target = table;
                slot = 34;
                encoded = "";
                step = 33;
                break;

            case 33:
                target[slot] = decoded;
                target = table;
                slot = 35;
                encoded = "";
                step = 34;
                break;

            case 34:
                target[slot] = decoded;
                target = table;
                slot = 36;
                encoded = "";
                step = 35;
                break;

            case 35:
                target[slot] = decoded;
                target = table;
                slot = 37;
                encoded = "";
                step = 36;
                break;

            case 36:
                target[slot] = decoded;
                target = table;
                slot = 38;
                encoded = "";
                step = 37;
                break;

            case 37:
                target[slot] = decoded;
                target = table;
                slot = 39;
                encoded = "";
                step = 38;
                break;

            case 38:
                target[slot] = decoded;
                target = table;
                slot = 40;
                encoded = "";
                step = 39;
                break;

            case 39:
                target[slot] = decoded;
                target = table;
                slot = 41;
                encoded = "";
                step = 40;
                break;

            case 40:
                target[slot] = decoded;
                target = table;
                slot = 42;
                encoded = "";
                step = 41;
                break;

            case 41:
                target[slot] = decoded;
                target = table;
                slot = 43;
                encoded = "";
                step = 42;
                break;

            // The last pass stores slot 43 and leaves the labeled loop; without this break the
            // do-while(true) would never end.
            case 42:
                target[slot] = decoded;
                break decode;
            }
        } while(true);
        // The static final field is assigned only after all 44 slots are filled.
        stringTable = table;
    }


}
