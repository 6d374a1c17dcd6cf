/*
 * Holds the agent's view of one business transaction. Its identity is the component, entry point
 * type, internal name, match criteria and an id, where 0 means the controller has not assigned one
 * yet. It also carries mutable configuration such as data gatherers, async configuration ids, exit
 * points and flags. Contexts come from the constructors or from fromBusinessTransaction, and turn
 * back into BusinessTransaction objects through toBusinessTransaction. The tracked flag mirrors
 * whether the monitor service watches the current id and is refreshed each time the id is set,
 * which needs monitorService to be present. hashCode uses only final identity fields, so
 * configuration changes do not move a context within a hash-based collection.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitorService;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetrics2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.SqlQueryConfigs;
import com.fenvetra.ee.controller.api.HashUtil;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BusinessTransaction;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MatchCriteria;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.javaspecific.LongHolder;
import com.fenvetra.ee.util.javaspecific.SystemClock;
import com.fenvetra.ee.util.spi.Clock;
import com.fenvetra.ee.util.spi.LongCounter;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TransactionContext 
{
    private static final String[] STRINGS = {
        decode(""), decode(""), decode(""), decode(""), decode("")
    };
	private static final Logger LOGGER = Logger.getLogger(decode(""));
    private static final Clock clock = new SystemClock(0L);

	private final TransactionMonitorService monitorService;
    /**
     * Holds the id. 0 stands for an id the controller has not assigned yet (see hasId).
     */
    private LongCounter transactionIdHolder = new LongHolder();
	private final long componentId;
	private final TransactionEntryPointType entryPointType;
	private final String internalName;
	private final MatchCriteria matchCriteria;
	
	//streaming fields
	private long [] dataGathererConfigIds;
	/**
	 * Rebuilt by setDataGathererConfigIds so membership checks need not scan the array. Null until
	 * that setter is first called.
	 */
	private Set<Long> dataGathererIdSet; //set of data gatherer config ids for faster lookup
	private TransactionMetrics2 metrics;
	private CustomMatchPointDefinition matchPointDefinition;
	private boolean enabled;
    /**
     * Stamped once, when the context is constructed.
     */
    private long creationTime = com.fenvetra.classpath.util.Clock.now();
    private List<CallerChainEntry> exitPoints;
    private boolean tracked;
    private boolean active = true;
    private long[] asyncConfigIds;
    private boolean flagged = false;
    /**
     * These start empty rather than null, so getDataGatherer and isExcludedName work before their
     * setters run. Passing null to those setters makes the lookups throw NullPointerException.
     */
    private Map<Long, SqlQueryConfigs> dataGatherers = CollectionUtils.newMap();
    private Set<String> excludedNames = CollectionUtils.newSet();

    /* Strings are kept XOR-masked with a repeating five-value key. */
    private static String decode(String masked)
    {
        char[] chars = masked.toCharArray();
        for (int idx = 0; idx < chars.length; idx++) {
            int key;
            switch (idx % 5) {
                case 0:
                    key = 42;
                    break;
                case 1:
                    key = 52;
                    break;
                case 2:
                    key = 28;
                    break;
                case 3:
                    key = 63;
                    break;
                default:
                    key = 44;
                    break;
            }
            chars[idx] = (char) (chars[idx] ^ key);
        }
        return new String(chars).intern();
    }
	
	/** undetermined and new transaction */
	public TransactionContext(long componentId, TransactionEntryPointType entryPointType, 
			String internalName, MatchCriteria matchCriteria, TransactionMetrics2 metrics, TransactionMonitorService monitorService)
	{
		super();
		/* ID is unknown */
		long nonId = 0L;
		// setId runs refreshTracked, but monitorService is assigned only below, so here tracked
		// stays false.
		setId(nonId);
		this.componentId = componentId;
		this.entryPointType = entryPointType;
		this.internalName = internalName;
		this.matchCriteria = matchCriteria;
		this.metrics = metrics;
		// Only this constructor sets enabled; the others leave it false.
		this.enabled = true;
		this.monitorService = monitorService;
	}
	
	public TransactionContext(long componentId, TransactionEntryPointType entryPointType, long id, 
			String internalName, MatchCriteria matchCriteria, TransactionMetrics2 metrics, TransactionMonitorService monitorService)
	{
		super();
		this.componentId = componentId;
		this.entryPointType = entryPointType;
		this.transactionIdHolder.set(id);
		this.internalName = internalName;
		this.matchCriteria = matchCriteria;
		this.metrics = metrics;
        this.monitorService = monitorService;
        // Runs after monitorService is set, so tracked reflects whether the monitor service
        // watches this id.
        refreshTracked();
	}
	
    /**
     * Used to reconstruct a transaction metrics context from a discovered one
     * @param id
     */
    public TransactionContext(long id, TransactionMetrics2 metrics, TransactionMonitorService monitorService) 
    {
        // A context rebuilt from an id alone has a null name and null entry point type. By equals,
        // it matches only contexts whose name and type are both null.
        this.componentId = -1;
        this.entryPointType = null;
        this.transactionIdHolder.set(id);
        this.internalName = null;
        this.matchCriteria = null;
        this.metrics = metrics;
        this.monitorService = monitorService;
        refreshTracked();
    }

    public TransactionContext(long componentId, TransactionEntryPointType entryPointType, String internalName, TransactionMonitorService monitorService)
    {
        super();
        this.componentId = componentId;
        this.entryPointType = entryPointType;
        this.internalName = internalName;
        /* Default match criteria */
        this.matchCriteria = new MatchCriteria();
        // metrics stays null and refreshTracked is not called, so tracked is false until setId or
        // setTracked. usesPercentileMetrics would throw on the null metrics.
        this.monitorService = monitorService;
    }

	public long getComponentId() {
		return componentId;
	}


	public TransactionEntryPointType getEntryPointType() {
		return entryPointType;
	}


	public MatchCriteria getMatchCriteria() {
		return matchCriteria;
	}


	public String getInternalName() {
		return internalName;
	}
	
	public String getDisplayName()
	{
		// With a name such as "Checkout", the result is that name followed by the id holder's
		// string form in square brackets. Without a name it is the holder's string form alone.
		return internalName != null ? internalName + '[' + String.valueOf(transactionIdHolder) + ']' : String.valueOf(transactionIdHolder);
	}

	@Override
	public String toString()
	{
		
		return new StringBuilder()
			.append(STRINGS[2])
			.append(getDisplayName())
			.append(STRINGS[4]).append(entryPointType)
			.append(STRINGS[3]).append(componentId)
			.append("")
			.toString();
	}

    public void setId(long id)
    {
        this.transactionIdHolder.set(id);
        // Every id change asks the monitor service again, which keeps tracked in step with the id.
        refreshTracked();
    }
	
	public long getId()
	{
		return transactionIdHolder.get();
	}

	/** The id of this entry point (business transaction): {@link #getId()}. */
	public long getEntryPointId() {
		return getId();
	}

	/** Whether the exit calls made under this entry point are timed against it: while it is tracked (monitored). */
	public boolean isExitCallTrackingEnabled() {
		return isTracked();
	}
	
	public TransactionMetrics2 getMetrics()
	{
		return metrics;
	}

	/** Turbo exit point metric keys of this transaction, by custom exit point id and caller location inclusion. */
	private final Map<String, com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallKey> exitCallKeys =
			new java.util.concurrent.ConcurrentHashMap<String, com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallKey>();

	public com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallKey getExitCallKey(long customExitPointId, boolean includeCallerLocation)
	{
		// The key joins the id with + or - for the caller location flag: id 42 gives "42+" with
		// location and "42-" without. computeIfAbsent on the concurrent map hands out one
		// ExitCallKey per combination even when threads race.
		return exitCallKeys.computeIfAbsent(customExitPointId + (includeCallerLocation ? "+" : "-"),
				key -> new com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallKey());
	}
	
    public BusinessTransaction toBusinessTransaction() {
        BusinessTransaction bt = new BusinessTransaction();
        bt.setId(transactionIdHolder.get());
        bt.setInternalName(internalName);
        bt.setMatchCriteria(matchCriteria);
        bt.setComponentId(componentId);
        bt.setEntryPointType(entryPointType);
        // Background status comes from the POJO match rule, so it depends on matchPointDefinition
        // being set.
        bt.setBackground(TransactionUtils.isBackgroundTask(this));
        if (matchCriteria != null && matchCriteria.getMatchRule() != null && matchPointDefinition != null) {
            // This writes the definition's id into the shared match criteria object itself. The
            // change is seen through getMatchCriteria and by every other holder of that object,
            // not only in the returned BusinessTransaction.
            matchCriteria.getMatchRule().setId(matchPointDefinition.getId());
        }
        return bt;
    }

    public static List<BusinessTransaction> toBusinessTransactions(
            Collection<TransactionContext> transactions) {
        // Keeps the collection's iteration order, with one BusinessTransaction per context.
        List<BusinessTransaction> results = new ArrayList<BusinessTransaction>();
        for (TransactionContext tc : transactions) {
            results.add(tc.toBusinessTransaction());
        }
        return results;
    }

    public long [] getDataGathererConfigIds() {
    	return dataGathererConfigIds;
    }
    
    public void setDataGathererConfigIds(long [] dataGatherers)
    {
    	
    	this.dataGathererConfigIds = dataGatherers;
    	// A new set is built and then swapped in, rather than the old one being altered. A null
    	// array yields an empty set, and duplicate ids collapse: {5, 5, 7} gives {5, 7}.
    	Set<Long> dataGathererIdSet = new HashSet<Long>();    	
    	for(int idx=0; dataGatherers != null && idx < dataGatherers.length; idx++)
    	{
    		Long dgId = Long.valueOf(dataGatherers[idx]); 
    		dataGathererIdSet.add(dgId);    		
    	}    	
    	this.dataGathererIdSet = dataGathererIdSet;
    }

	public static TransactionContext fromBusinessTransaction(BusinessTransaction txn,
			 TransactionMetrics2 registeredMetrics) 
	{
		// The seven-argument constructor refreshes tracked from the agent's monitor service, so
		// the result is tracked exactly when that service monitors txn's id.
		TransactionContext tc = new TransactionContext(txn.getComponentId(), txn.getEntryPointType(), txn.getId(), txn.getInternalName(),
                    txn.getMatchCriteria(), registeredMetrics, AgentContext.getInstance().getTransactionMonitorService());
		tc.setDataGathererConfigIds(txn.getDataGathererConfigIds());
        tc.setAsyncConfigIds(txn.getAsync2ConfigurationIds());

		return tc;
	}
    
    @Override
    public int hashCode() 
    {
    	// Uses only final fields, so the hash never changes over the context's life, even when the
    	// id is set later.
    	return HashUtil.hashCombineWithLong(internalName, entryPointType, componentId);    	
    }
    
    @Override
    public boolean equals(Object obj) 
    {
        if (!(obj instanceof TransactionContext)) 
        {
            return false;
        }
        TransactionContext other = (TransactionContext) obj;
        // An unknown id (0) on the other object matches any id, so a lookup context without an id
        // can equal a registered one with the same name and type. The rule is one-sided: a 0 id on
        // this side must still equal the other's id.
        if (other.getId() == 0 || transactionIdHolder.get() == other.getId()) {
            // ok
        } else {
            return false;
        }
        // Two null names count as equal; a null and a non-null name do not.
        if (internalName == null && other.getInternalName() != null) {
            return false;
        } else if (internalName != null && other.getInternalName() == null) {
            return false;
        }
        if (internalName != null && !internalName.equals(other.getInternalName())) {
            return false;
        }
        if (entryPointType != other.getEntryPointType()) {
            return false;
        }
        return true;
    }

    /**
     * @return if an ID is set
     */
    public boolean hasId() {
        return getId() != 0; // 0 id means we don't know the id
    }

    /** Whether the controller registered this business transaction (it has an id). */
    public boolean isRegistered() {
        return hasId();
    }
    
    //fields not part of equals
	public CustomMatchPointDefinition getMatchPointDefinition() {
		return matchPointDefinition;
	}

	public void setMatchPointDefinition(CustomMatchPointDefinition matchPointDefinition) {
		// A context with the special internal name (STRINGS[1]) never takes a match point
		// definition, and the call is silently ignored.
		if(!hasSpecialInternalName())
			this.matchPointDefinition = matchPointDefinition;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled3() {
		return enabled;
	}
	
    public long getCreationTime()
    {
        return creationTime;
    }

    public void setExitPoints(List<CallerChainEntry> exitPoints) {
        this.exitPoints = exitPoints;
    }

    public List<CallerChainEntry> getExitPoints() {
        return exitPoints;
    }

	/**
	 * @return the dataGathererIdSet
	 */
	public Set<Long> getDataGathererIdSet() {
		return dataGathererIdSet;
	}		

	public boolean hasSpecialInternalName()
	{
		return internalName != null && internalName.equals(STRINGS[1]);
	}

    public void refreshTracked() {
        // Without a monitor service, tracked keeps whatever value it had.
        if (monitorService != null)
            tracked = monitorService.isMonitored(transactionIdHolder.get());
    }

    public boolean isTracked() {
        return tracked;
    }
    
    

    public void setTracked(boolean tracked) {
        this.tracked = tracked;
    }

    /** Whether the CPU times of this business transaction's threads are measured; set from its configuration. */
    private volatile boolean cpuTrackingEnabled;

    public boolean isCpuTrackingEnabled() {
        return cpuTrackingEnabled;
    }

    public void setActive(boolean active)
    {
        if (this.active != active)
        {
            
            this.active = active;
        }
    }
    
    public boolean isActive()
    {
        return active;
    }

    /** Whether StallDetectionTask checks this business transaction's running requests: while it is active. */
    public boolean isStallDetectionEnabled() {
        return isActive();
    }

    /** Whether SlowTransactionChecker checks this business transaction's running requests: while it is active. */
    public boolean isSlowCheckEnabled() {
        return isActive();
    }

    /** Whether the transaction monitor collects snapshots of this business transaction's requests: while it is active. */
    public boolean isSnapshotEnabled() {
        return isActive();
    }
    /**
     * @return true if there are no exit points and the percentile config of the
     * request thresholds is enabled
     */
    public boolean usesPercentileMetrics()
    {
    	// True only when there are no exit points (null or empty) and the metrics' request
    	// thresholds enable percentiles. metrics must be non-null, and the percentile config is
    	// read without a null check.
    	return ((exitPoints == null) || (exitPoints.size() == 0)) && 
    		this.getMetrics().getRequestThresholds() != null && this.getMetrics().getRequestThresholds().getPercentileConfig().isEnabled();
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public boolean isFlagged() {
        return flagged;
    }

    /** Set on the fallback business transaction handed out when the registry is full. */
    private volatile boolean blocked;

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setAsyncConfigIds(long[] asyncConfigIds)
    {
        this.asyncConfigIds = asyncConfigIds;
    }

    public long[] getAsyncConfigIds()
    {
        return asyncConfigIds;
    }

    /** Whether the business transaction has async configurations, so that its hand-offs are correlated. */
    public boolean isAsyncCorrelationEnabled()
    {
        // A null or empty array counts as no async configuration.
        return asyncConfigIds != null && asyncConfigIds.length > 0;
    }
    
    public void setAsyncConfigIdsFromStrings(Collection<String> asyncConfigIdStrings)
    {
        // A null collection throws NullPointerException here.
        long[] ids = new long[asyncConfigIdStrings.size()];
        int idIdx = 0;
        
        try {
            for (String idStr : asyncConfigIdStrings) {
                ids[idIdx++] = Long.parseLong(idStr);
            }
            // Assigned only after every string parses. A bad entry, as in ["3", "x"], leaves the
            // previous ids in place and only logs the error.
            this.asyncConfigIds = ids;
        }
        catch (NumberFormatException e) {
            LOGGER.error(String.format(STRINGS[0], e, asyncConfigIdStrings), e);
        }
        
    }

    public void setDataGatherers(Map<Long, SqlQueryConfigs> dataGatherers)
    {
        this.dataGatherers = dataGatherers;
    }
    
    public SqlQueryConfigs getDataGatherer(long templateId)
    {
        if (!this.dataGatherers.isEmpty()) {
            // The long id is boxed to Long for the lookup. An unknown id gives null, as does an
            // empty map.
            return this.dataGatherers.get(templateId);
        } else {
            return null;
        }
    }

    public void setExcludedNames(Set<String> excludedNames)
    {
        this.excludedNames = excludedNames;
    }
    
    public boolean isExcludedName(String name)
    {
        if (!this.excludedNames.isEmpty()) {
            // An empty set gives false without a lookup.
            return excludedNames.contains(name);
        } else {
            return false;
        }
    }

    /** The business transaction's name (its internal name). */
    public String getName() {
        return internalName;
    }

    public String getTransactionName() {
        return internalName;
    }

    /** The metrics this business transaction reports into. */
    public TransactionMetrics2 getMetricContext() {
        return metrics;
    }
}
