/*
 * Decides, for the one entry-point kind its subclass supplies, whether an intercepted invocation
 * starts a business transaction and what the transaction is named. Discovery first tries to
 * continue an upstream transaction: from a request GUID, from a proxy descriptor, or from the
 * subclass's own request matching. Failing that, it applies exclude rules, evaluates custom match
 * points and falls back to the configured default naming scheme. Names become TransactionRequest
 * objects through the agent context's resolver, which finds an existing transaction, registers a
 * new one while under the limit, or creates a local-only one. GUID correlation parameters are
 * turned into call links, checked against this agent's controller, account and application, and
 * applied to a new TransactionContext that is then activated.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.AgentEventSender;
import com.fenvetra.ee.agent.appagent.kernel.AgentKernel;
import com.fenvetra.ee.agent.appagent.kernel.config.NameSanitizer;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotSpotSupport;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AsyncConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.EndToEndConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallExclusions;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.NamingScheme;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.transactiondefinition.AgentMatchPointDiscoveryConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestMatch;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ActiveTransaction;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BciContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallLink;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InvocationInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.LinkFormatter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.LockCollection;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.MetricsContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ProxyDescriptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionDiscovery;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionRequest;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionResolver;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.DefaultServiceEndpointProcessor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointMatch;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointProcessor;
import com.fenvetra.ee.agent.configuration.ReporterRegistry;
import com.fenvetra.ee.agent.util.AgentLists;
import com.fenvetra.ee.agent.util.BoxedLong;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.DiscoveryNamingConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ExcludeRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MatchPointDiscoveryConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.EnumUtil;
import com.fenvetra.ee.agent.util.CollectionUtil;
import com.fenvetra.ee.util.javaspecific.CompatList;
import com.fenvetra.ee.util.spi.IMetaInfoDataReporter;
import com.fenvetra.ee.util.string.StringUtil;
import com.fenvetra.ee.util.version.Version;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses supply the business transaction type, the entry point type, the call context used for
 * rule matching, and their own current-request matching; the discovery, naming and GUID
 * correlation logic is shared by all of them. Log messages and GUID parameter keys are read from
 * the strings table by index.
 */
public abstract class EvaluationTypeMapping implements TransactionDiscovery
{
	// masked string table, decoded once at class load
	private static final String[] strings;

	static {
		// Entries are decoded in array order into the same positions, so strings[i] used below is
		// always the decoded form of encoded[i].
		String[] encoded = {
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", ""
		};
		strings = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++) {
			strings[index] = decode(encoded[index]);
		}
	}

	/**
	 * The logger name is decoded directly instead of being read from the strings table.
	 */
	private static final Logger logger = Logger.getLogger(decode(""));

	/**
	 * Controllers at or above this version get cross-application breadcrumbs for any caller; the
	 * field is package-private, so other classes in this package can read the same threshold.
	 */
	static final Version minSupportedVersion = new Version(4, 1, 0);
	/**
	 * Lower threshold that addCrossAppBreadCrumb applies only when the orphaning caller is
	 * asynchronous.
	 */
	private static final Version asyncSupportedVersion = new Version(4, 0, 3);
	/**
	 * Controller GUIDs already reported as mismatched. The set is static and wrapped as a
	 * synchronized collection, so every instance and thread shares one record and a repeated
	 * mismatch does not send a new agent event.
	 */
	private static final Collection<String> controllerMismatchWarnings = CollectionUtil.synchronizedCollection(new HashSet<String>());
	private static final Collection<String> suppressedWarnings = CollectionUtil.synchronizedCollection(new HashSet<String>());
	/**
	 * Same shared record as the controller set, but keyed by account GUID for account mismatches.
	 */
	private static final Collection<String> accountMismatchWarnings = CollectionUtil.synchronizedCollection(new HashSet<String>());

	/**
	 * Read by buildLinks to decide whether exit-call correlation IDs are attached to links.
	 */
	private final AgentKernel agentKernel;

	/**
	 * Set once by the constructor, falling back to the global context; almost every method
	 * dereferences it without a null check, so in practice it must be non-null.
	 */
	private AgentContext agentContext;
	/**
	 * Captured once at construction from the context's resolver. It stays null when there is no
	 * context or no resolver, and later changes to the resolver are not seen here.
	 */
	private ExitCallRegistry exitCallRegistry;

	/**
	 * Fixed at construction; every service endpoint match is delegated to it.
	 */
	private final ServiceEndpointProcessor serviceEndpoints;

	/**
	 * Uses the kernel singleton and the default service endpoint processor.
	 */
	public EvaluationTypeMapping(AgentContext agentContext)
	{
		this(agentContext, AgentKernel.getInstance());
	}

	/**
	 * Lets a caller supply the kernel while still using the default service endpoint processor.
	 */
	public EvaluationTypeMapping(AgentContext agentContext, AgentKernel agentKernel)
	{
		this(agentContext, agentKernel, new DefaultServiceEndpointProcessor());
	}

	/**
	 * A null agentContext falls back to TransactionMonitorState.getContext(). The exit call
	 * registry is looked up only after that fallback, so it comes from whichever context was
	 * chosen.
	 */
	public EvaluationTypeMapping(AgentContext agentContext, AgentKernel agentKernel, ServiceEndpointProcessor services)
	{
		this.agentContext = agentContext != null ? agentContext : TransactionMonitorState.getContext();
		this.agentKernel = agentKernel;

		if (this.agentContext != null) {
			TransactionResolver agentResolver = this.agentContext.getTransactionResolver();
			if (agentResolver != null) {
				this.exitCallRegistry = agentResolver.getExitCallRegistry();
			}
		}

		serviceEndpoints = services;
	}

	/**
	 * XOR-decodes one entry of the masked string table.
	 */
	private static String decode(String value)
	{
		// Each character is XORed with one of five keys chosen by its index mod 5, so the key
		// pattern repeats every five characters; for example, index 7 uses the same key as index
		// 2. An empty input returns an empty string without looping.
		char[] chars = value.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
				case 0:
					key = 104;
					break;
				case 1:
					key = 62;
					break;
				case 2:
					key = 87;
					break;
				case 3:
					key = 101;
					break;
				default:
					key = 61;
					break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		// Interning makes equal decoded strings share one instance.
		return new String(chars).intern();
	}

	protected abstract BusinessTransactionType getBusinessTransactionType();

	protected abstract TransactionEntryPointType getEntryPointType();

	@Override
	public ServiceEndpointProcessor getServiceEndpointProcessor()
	{
		return serviceEndpoints;
	}

	/**
	 * Passes this object and the subclass's call context along, so the processor can call back
	 * into naming and transaction creation here.
	 */
	@Override
	public ServiceEndpointMatch matchServiceEndpoint(BciContext bciContext,
							   TransactionContext transactionContext, Object bean, String className, String methodName,
							   Object[] params, int invocationHashcode, AgentContext agentContext, MetricsContext metricsContext, MatchRule matchRule)
	{
		return serviceEndpoints.match(bciContext, transactionContext, bean, className, methodName,
				params, invocationHashcode, agentContext, metricsContext, this, getCallContext(), matchRule);
	}

	/**
	 * Determine the generated BT name.
	 */
	@Override
	public String getBusinessTransactionName(
					MatchRule matchRule,
					int classHash,
					InvocationInfo collectedInfo,
				    boolean useDefaultNaming)
	{
		// When the request already carries a GUID, a transaction is started through
		// matchesRequestGuid instead, so no locally derived name is returned.
		BciContext bciContext = agentContext.getBciContext();
		if (bciContext.getRequestGuid() != null)
		{
			return null;
		}

		// With early exclusion on, the exclude rules are checked here. With it off, they are
		// checked later in resolveDefaultName, which only the default-naming path reaches.
		if (TransactionMonitorState.isEarlyExclusionEnabled() && isExcluded(matchRule, collectedInfo.getMatchPointConfig())) {
			return null;
		}

		// Unlike discoverTransaction, all matching definitions are collected.
		// resolveBusinessTransactionName still returns just one name from them.
		MatchResult matches = collectAllMatchedTransactions(matchRule, classHash, agentContext,
				collectedInfo);

		if (null != matches) {
			return resolveBusinessTransactionName(matches, matchRule, collectedInfo, useDefaultNaming, bciContext);
		} else {
			return null;
		}
	}

	@Override
	public boolean discoverLazyTransaction(MatchRule matchRule, int classHash, InvocationInfo collectedInfo)
	{
		return discoverTransaction(matchRule, classHash, collectedInfo, true);
	}

	@Override
	public boolean discoverInstrumentedTransaction(MatchRule matchRule, int classHash, InvocationInfo collectedInfo)
	{
		return discoverTransaction(matchRule, classHash, collectedInfo, false);
	}

	/**
	 * Order matters: upstream correlation, then the ignored-transaction check, then exclusion,
	 * then match points and naming, and only then the agent-enabled check. The lazy flag only
	 * changes which creation path getTransactionRequest takes for a new configured transaction.
	 */
	private boolean discoverTransaction(MatchRule matchRule, int classHash, InvocationInfo collectedInfo, boolean lazyInstrumentation)
	{
		if (logger.isDebugEnabled())
		{
			logger.debug(strings[103] + getEntryPointType() + strings[104] + matchRule);
		}

		if (matchRule == null) {
			return false;
		}

		// When request matching is enabled, a positive match returns true at once, without
		// evaluating any match points.
		if (agentContext.isRequestMatchingEnabled()) {
			if (matchesRequest(matchRule)) {
				if (logger.isDebugEnabled())
				{
					logger.debug(strings[107] + getEntryPointType() + "");
				}
				return true;
			}

			// An active transaction flagged as ignored stops discovery completely, so no new
			// transaction is started on top of it.
			ActiveTransaction businessTransaction = agentContext.getActiveTransaction();
			if (businessTransaction != null && businessTransaction.isIgnored())
			{
				if (logger.isDebugEnabled())
				{
					logger.debug(strings[105]);
				}
				return false;
			}
		}

		// Evaluate against the defined exclude rules, return immediately if they match
		if (TransactionMonitorState.isEarlyExclusionEnabled() && isExcluded(matchRule, collectedInfo.getMatchPointConfig())) {
			return false;
		}

		// Stops at the first matching custom definition. The request list can still hold more than
		// one entry, because existing transactions from the result are added as well.
		MatchResult matches = collectMatchedTransactions(matchRule, classHash, agentContext,
				collectedInfo);
		List<TransactionRequest> transactions = collectTransactionRequests(matches, matchRule, collectedInfo, lazyInstrumentation);

		// collectTransactionRequests returns null rather than an empty list when nothing was
		// produced, so both cases are checked.
		if (transactions != null && !transactions.isEmpty())
		{
			if (logger.isDebugEnabled())
			{
				logger.debug(strings[106] + CollectionUtil.toDebugString(transactions) + "");
			}

			// The disabled check runs only after a transaction would have been started, so
			// handleDisabled is only triggered by real candidates.
			if (agentContext.isDisabling() || !agentContext.getConfigurationChannel().isInitializedAndAgentEnabled())
			{
				// the agent is disabled or is being disabled
				agentContext.handleDisabled();
				return false;
			}

			// Only the first request starts the transaction; the rest only affect lock collection
			// below.
			agentContext.startTransaction(transactions.get(0));
			TransactionContext transactionContext = agentContext.getPendingTransactionContext();
			// A null pending context means starting did not produce a context, and the invocation
			// is then treated as not discovered.
			if (transactionContext == null) {
				return false;
			}

			// Lock collection is switched on if any request needs it, either through the context's
			// per-key setting or through LockCollection; it is never switched off here.
			for (TransactionRequest transaction : transactions) {
				if (agentContext.shouldCollectLocks(transaction.getKey()))
				{
					transactionContext.setCollectLocks(true);
				}
				else if (LockCollection.isRequired(transaction)){
					transactionContext.setCollectLocks(true);
				}
			}

			return true;
		}
		else
		{
			return false;
		}
	}

	protected abstract CallContext getCallContext();

	/**
	 * Precedence is request GUID, then proxy descriptor, then the subclass's own matching, and the
	 * first source present decides the result alone.
	 */
	private boolean matchesRequest(MatchRule matchRule)
	{
		if (logger.isTraceEnabled())
		{
			logger.trace(strings[74] + EnumUtil.nameOf(getBusinessTransactionType(), getBusinessTransactionType()));
		}

		BciContext bciContext = agentContext.getBciContext();

		String requestGUID = bciContext.getRequestGuid();
		if (requestGUID != null)
		{
			if (logger.isDebugEnabled())
			{
				logger.debug(strings[77] + requestGUID + strings[75] + EnumUtil.nameOf(getBusinessTransactionType(), getBusinessTransactionType()));
			}

			// A present GUID decides the result even when it fails to match; the proxy descriptor
			// is then not consulted.
			return matchesRequestGuid(requestGUID);
		}

		ProxyDescriptor proxyDescriptor = bciContext.getProxyDescriptor();
		if (proxyDescriptor != null)
		{
			if (logger.isDebugEnabled())
			{
				logger.debug(strings[73] + proxyDescriptor.getServiceEndpointId() + strings[76] + bciContext + "");
			}

			return matchesProxyDescriptor(proxyDescriptor);
		}

		return matchesCurrentRequest(matchRule);
	}

	/**
	 * @param matchRule matchRule to be compared
	 * @return true if match is found else false
	 */
	protected abstract boolean matchesCurrentRequest(MatchRule matchRule);

	/**
	 * For SERVLET and ASP_DOTNET entry points, the discovery config is cast to
	 * AgentMatchPointDiscoveryConfig and the rule to HttpRequestMatch, so those types must be what
	 * is passed in. A class name in the excluded set excludes the request outright. After that,
	 * the exclude rules are tried in array order, and the first match wins.
	 */
	private boolean isExcluded(MatchRule matchRule, TransactionMatchPointConfig mpConfig)
	{
		if (getEntryPointType() == TransactionEntryPointType.SERVLET || getEntryPointType() == TransactionEntryPointType.ASP_DOTNET)
		{
			AgentMatchPointDiscoveryConfig discoveryConfig = (AgentMatchPointDiscoveryConfig) mpConfig.getDiscoveryConfig();
			Set<String> excludedNames = discoveryConfig.getExcludedClasses();
			if (excludedNames != null && excludedNames.size() > 0)
			{
				if (excludedNames.contains(((HttpRequestMatch)matchRule).getClassName()))
				{
					return true;
				}
			}
		}

		// A null excludes array means there are no rules to apply.
		if (mpConfig.getDiscoveryConfig().getExcludes() != null) {
			ExcludeRule[] excludes = mpConfig.getDiscoveryConfig().getExcludes();
			for (ExcludeRule exclude : excludes) {
				if (getCallContext().matches(matchRule, exclude.getMatchPointRule(), exclude.getName(),  true)) {
					if (logger.isDebugEnabled())
					{
						logger.debug(strings[85] + exclude.getName());
					}
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Evaluates the configured custom match points against this rule and
	 * invocation hashcode, reporting only the first match.
	 */
	protected MatchResult collectMatchedTransactions(MatchRule matchRule,
			int invocationHashcode, AgentContext agentContext,
			InvocationInfo invocationInfo) {
		// false makes the evaluator stop at the first matching definition.
		boolean showAllMatches = false;

		return MatchPointEvaluator.evaluate(
				invocationInfo.getMatchPointConfig()
						.getCustomMatchPointDefinitionsAsArrayList(),
				matchRule, getCallContext(),
				invocationHashcode, agentContext, showAllMatches);
	}

	/**
	 * Evaluates the configured custom match points against this rule and
	 * invocation hashcode, reporting all matches.
	 */
	protected MatchResult collectAllMatchedTransactions(MatchRule matchRule,
				int invocationHashcode, AgentContext agentContext,
				InvocationInfo invocationInfo)
	{
		// true makes the evaluator report every matching definition.
		boolean showAllMatches = true;

		return MatchPointEvaluator.evaluate(
			invocationInfo.getMatchPointConfig().getCustomMatchPointDefinitionsAsArrayList(),
				matchRule, getCallContext(),
			invocationHashcode, agentContext, showAllMatches);
	}


	/**
	 * The result's matched definitions pick the case. A null set means no custom point applied, so
	 * default naming is tried. An empty set means an existing transaction may be reused. A
	 * non-empty set means the first definition's name is used unless it is excluded. For the sets,
	 * "first" is whatever their iterator returns first.
	 */
	private String resolveBusinessTransactionName(MatchResult bTType, MatchRule matchRule,
												  InvocationInfo invocationInfo,
												  boolean useDefaultNaming, BciContext crumb)
	{

		Set<CustomMatchPointDefinition> matchedDefinitions = bTType.getMatchedDefinitions();
		if (matchedDefinitions == null)
		{
			boolean okToUseDefaultNaming = false;
			// useDefaultNaming selects the lazy-naming switch on the BCI context; otherwise the
			// regular default-naming switch is consulted. Both must allow it, and discovery must
			// also be enabled.
			if (useDefaultNaming)
			{
				okToUseDefaultNaming = !crumb.isLazyDefaultNamingDisabled();
			}
			else
			{
				okToUseDefaultNaming = !crumb.isDefaultNamingDisabled();
			}
			if (okToUseDefaultNaming && isDefaultNamingEnabled(invocationInfo))
			{
				return resolveDefaultName(matchRule, invocationInfo);
			}
		}
		else
		{
			if (matchedDefinitions.size() == 0)
			{
				// no new transaction matched, but an existing one may have
				Set<String> existingTransactions = bTType.getExistingTransactions();
				// A null existing-transaction set falls through to the final null return, the same
				// result as an empty set.
				if (existingTransactions != null)
				{
					if (existingTransactions.size() > 0)
					{
						return existingTransactions.iterator().next();
					}
					else
					{
						return null;
					}
				}
			}
			else
			{
				CustomMatchPointDefinition def = matchedDefinitions.iterator()
						.next();
				String rvalue = def.getBusinessTransactionName();
				// An excluded definition name yields null; this method does not try later
				// definitions.
				if (!agentContext.isExcludedBusinessTransaction(rvalue, def.getEntryPointType()))
				{
					return rvalue;
				}
			}
		}
		return null;
	}

	/**
	 * Builds the requests for discoverTransaction and returns null when none were produced. Null
	 * from getTransactionRequest, meaning excluded or not creatable, is skipped silently. A null
	 * naming config is passed for matched and existing names, so any newly created transaction
	 * goes through the default-transaction path.
	 */
	private List<TransactionRequest> collectTransactionRequests(MatchResult bTType,
			MatchRule matchRule, InvocationInfo invocationInfo, boolean lazyInstrumentation)
	{
		List<TransactionRequest> transactions = null;
		if (bTType.getMatchedDefinitions() != null)
		{
			for (CustomMatchPointDefinition def : bTType.getMatchedDefinitions())
			{
				if (logger.isDebugEnabled())
				{
					logger.debug(strings[70] + def.getBusinessTransactionName() + "");
				}

				TransactionRequest transactionRequest = getTransactionRequest(
									def.getBusinessTransactionName(),
									null, lazyInstrumentation);
				if (transactionRequest != null)
				{
					if (transactions == null)
					{
						transactions = new ArrayList<TransactionRequest>();
					}
					transactions.add(transactionRequest);
				}
			}

			if (bTType.getExistingTransactions() != null)
			{
				for (String bt : bTType.getExistingTransactions())
				{
					if (logger.isDebugEnabled())
					{
						logger.debug(strings[69] + bt + "");
					}

					TransactionRequest transactionRequest = getTransactionRequest(bt, null, lazyInstrumentation);
					if (transactionRequest != null)
					{
						if (transactions == null)
						{
							transactions = new ArrayList<TransactionRequest>();
						}
						transactions.add(transactionRequest);
					}
				}
			}
		}
		else
		{
			// With no matched definitions, a default-named request is only created when no active
			// transaction has started yet, so a running transaction is not renamed by a nested
			// entry point.
			ActiveTransaction businessTransaction = agentContext.getActiveTransaction();

			if (businessTransaction == null || !businessTransaction.isStarted())
			{
				if (!isDefaultNamingEnabled(invocationInfo))
				{
					if (logger.isTraceEnabled())
					{
						logger.trace(getEntryPointType() + strings[72]);
					}
					return transactions;
				}

				if (logger.isTraceEnabled())
				{
					logger.trace(strings[71]);
				}

				TransactionRequest transactionRequest = createDefaultTransactionRequest(matchRule, invocationInfo, lazyInstrumentation);
				if (transactionRequest != null)
				{
					if (transactions == null)
					{
						transactions = new ArrayList<TransactionRequest>();
					}
					transactions.add(transactionRequest);
				}
			}
		}

		// Any request still lacking an entry point definition inherits the result's default
		// definition. For a definition local to the agent, the descriptor's match rule is cleared
		// instead, and no definition is attached.
		if (transactions != null)
		{
			for (TransactionRequest transaction : transactions)
			{
				if (transaction.getEntryPointDefinition() == null && bTType.getDefaultDefinition() != null)
				{
					CustomMatchPointDefinition def = bTType.getDefaultDefinition();

					if (def.isLocalToAgent())
					{
						transaction.getDescriptor().setMatchRule(null);
					}
					else
					{
						transaction.setEntryPointDefinition(def);
					}
				}
			}
		}

		return transactions;
	}

	/**
	 * Test whether the discovery configuration allows default BT naming.
	 */
	protected boolean isDefaultNamingEnabled(InvocationInfo invocationInfo)
	{
		return invocationInfo.getMatchPointConfig().getDiscoveryConfig().isEnabled();
	}

	public AgentContext getAgentContext()
	{
		return agentContext;
	}

	/**
	 * Create a transaction request named by the default naming scheme.
	 *
	 * @param matchRule used to calculate the name of the BT
	 * @return the transaction request, or null if no name could be resolved
	 */
	protected TransactionRequest createDefaultTransactionRequest(MatchRule matchRule,
												   InvocationInfo bciContext, boolean lazyInstrumentaion)
	{
		// Unlike collectTransactionRequests, this path passes the discovery naming config.
		// getTransactionRequest therefore takes the lazy or configured creation path, unless that
		// config is null.
		TransactionRequest transactionRequest = null;
		String btName = resolveDefaultName(matchRule, bciContext);
		if (null != btName)
		{
			transactionRequest = getTransactionRequest(
					btName,
					bciContext.getMatchPointConfig().getDiscoveryConfig()
							.getNamingConfig(), lazyInstrumentaion);

		}
		return transactionRequest;
	}

	/**
	 * Resolve the business transaction name for this entry point using the
	 * default naming scheme.
	 */
	protected String resolveDefaultName(MatchRule matchRule, InvocationInfo bciContext)
	{
		// The exclusion check runs here only when early exclusion is off, because with it on the
		// callers have already checked. Either way, each path checks exclusion once.
		if (!TransactionMonitorState.isEarlyExclusionEnabled() && isExcluded(matchRule, bciContext.getMatchPointConfig())) {
			return null;
		}

		if (isDefaultNamingEnabled(bciContext))
		{
			// The generated name is sanitized here, and getTransactionRequest sanitizes it again
			// before lookup.
			return NameSanitizer.sanitize(generateDefaultName(matchRule, bciContext));
		}
		else
		{
			return null;
		}
	}

	/**
	 * @return the name produced by the configured naming scheme, or null if
	 *         no naming scheme is configured
	 */
	protected String generateDefaultName(MatchRule matchRule,
												InvocationInfo bciContext)
	{
		MatchPointDiscoveryConfig discoveryConfig = bciContext.getMatchPointConfig()
				.getDiscoveryConfig();
		// The discovery config's naming scheme must be a NamingScheme, or this cast throws.
		NamingScheme discoverystrategy = (NamingScheme) discoveryConfig
				.getNamingScheme();

		if (discoverystrategy != null)
		{
			return discoverystrategy.generateName(matchRule, discoveryConfig
					.getNamingSchemeProperties());
		}
		return null;
	}

	@Override
	public String generateName(MatchRule customActivityPointDefinition, DiscoveryNamingConfig namingConfig, MetricsContext metricsContext)
	{
		// The scheme is looked up by the config's scheme type in the metrics context's scheme map;
		// an unknown type yields null.
		NamingScheme discoverystrategy = metricsContext.getNamingSchemes().get(namingConfig.getNamingSchemeType());
		if (discoverystrategy != null)
		{
			Map<String, String> properties = null;

			if (namingConfig.getProperties() != null)
			{
				properties = NameValuePair.convertNameValuePairsToMap(namingConfig.getProperties());
			}

			// A scheme is never handed null properties from here; missing properties become an
			// empty map.
			if (properties == null)
			{
				properties = new HashMap<String,String>();
			}

			return discoverystrategy.generateName(customActivityPointDefinition, properties);
		}

		return null;
	}

	/**
	 * @param businessTransactionName
	 * @param namingConfig the naming configuration, or null for default naming
	 * @return the transaction request for this name, or null
	 */
	@Override
	public TransactionRequest getTransactionRequest(String businessTransactionName,
															DiscoveryNamingConfig namingConfig, boolean lazyInstrumentation)
	{
		// The name is sanitized before lookup, exclusion and registration, so all three use the
		// same form.
		businessTransactionName = NameSanitizer.sanitize(businessTransactionName);

		TransactionResolver resolver = agentContext.getTransactionResolver();
		// A transaction the resolver already knows is returned as is; the exclusion and limit
		// checks below apply only to new names.
		TransactionRequest transactionRequest = resolver.findTransaction(businessTransactionName, getEntryPointType(), namingConfig);
		if (transactionRequest != null)
		{
			return transactionRequest;
		}
		else
		{
			// A null naming config marks default naming. That decides which creation path is taken
			// and how the discovery tracker records the name.
			boolean isDefaultNaming = namingConfig == null;

			if (agentContext.isExcludedBusinessTransaction(businessTransactionName, getEntryPointType()))
			{
				if (logger.isDebugEnabled())
				{
					logger.debug(String.format(strings[96], businessTransactionName, getEntryPointType()));
				}

				return null;
			}

			// Counts discovered plus registered transactions against the maximum. For example, 40
			// discovered and 10 registered with a maximum of 50 gives 50 >= 50, so the name is
			// treated as over the limit and a local transaction is created instead.
			int remainingSlots = resolver.getDiscoveredCount() + resolver.getRegisteredCount();
			boolean overessioned = remainingSlots >= agentContext.getMaxBusinessTransactions();
			if (!overessioned && !agentContext.isRegistrationThrottled() )
			{
				TransactionRequest btCorrelation = null;
				// Three creation paths: default naming, lazy instrumentation with a naming config,
				// or a configured transaction. Each registers the name with the discovery tracker
				// afterwards.
				if (isDefaultNaming)
				{
					btCorrelation = resolver.createDefaultTransaction(businessTransactionName,
							getEntryPointType(),
							getBusinessTransactionType(), agentContext
									.getBusinessTransactionCache(), TransactionMonitorState
									.getDiscoveryListener());
					registerDiscovered(businessTransactionName,
							isDefaultNaming);
				}
				else if(lazyInstrumentation)
				{
					btCorrelation = resolver.createLazyTransaction(businessTransactionName,
							namingConfig, getEntryPointType(),
							getBusinessTransactionType(), agentContext
									.getBusinessTransactionCache(), TransactionMonitorState
									.getDiscoveryListener());
					registerDiscovered(businessTransactionName,
							isDefaultNaming);

				}
				else{
					btCorrelation = resolver.createConfiguredTransaction(businessTransactionName, namingConfig, getEntryPointType(),
							getBusinessTransactionType(), TransactionMonitorState.getContext()
									.getBusinessTransactionCache(), TransactionMonitorState
									.getDiscoveryListener());
					registerDiscovered(businessTransactionName,
							isDefaultNaming);
				}
				return btCorrelation;

			}
			else
			{
				if(logger.isDebugEnabled()){
					logger.debug(strings[99] + businessTransactionName + "");

					if(overessioned){
						logger.debug(strings[97] + TransactionMonitorState.getContext().businessTransactionLimit.getValue() + strings[98]);
					}
					else{
						logger.debug(strings[100]);
					}
				}

				// Over the limit or throttled, the name is only declared to the tracker, not
				// registered. The returned transaction is a local one from the cache. A null local
				// transaction triggers handleDisabled, and null is returned.
				agentContext.getDiscoveryTracker().declareDiscovered(businessTransactionName, getEntryPointType(), isDefaultNaming);

				TransactionRequest localCorrelation = agentContext.getBusinessTransactionCache().createLocalTransaction(businessTransactionName, getBusinessTransactionType(), lazyInstrumentation);
				if (localCorrelation == null) {
					agentContext.handleDisabled();
				}
				return localCorrelation;
			}
		}
	}

	private void registerDiscovered(String businessTransactionName, boolean isDefaultNaming)
	{
		agentContext.getDiscoveryTracker().registerDiscovered(businessTransactionName, getEntryPointType(), isDefaultNaming);
	}

	/**
	 * Starts a transaction from a proxy descriptor. The checks run in order: null descriptor,
	 * ignored active transaction, disabled descriptor, excluded links, disabled agent. The context
	 * is then built, filled from the descriptor, and activated.
	 */
	@Override
	public boolean matchesProxyDescriptor(ProxyDescriptor proxyDescriptor)
	{
		if (proxyDescriptor == null)
		{
			return false;
		}

		if (logger.isDebugEnabled())
		{
			logger.debug(strings[80] + proxyDescriptor);
		}

		if (agentContext.getActiveTransaction() != null && agentContext.getActiveTransaction().isIgnored())
		{
			logger.debug(strings[83]);
			return false;
		}

		// A disabled descriptor turns off discovery for this entry point and business transaction
		// type pair in the global context, not only for this request.
		if (proxyDescriptor.isDisabled()) {
			logger.debug(strings[82]);

			TransactionMonitorState.getContext().disableDiscovery(getEntryPointType(), getBusinessTransactionType());
			return false;
		}

		// The descriptor's naming becomes the only naming convention of the new context.
		List<String> providedBusinesstrasnsactionNaming = new ArrayList<String>(1);
		providedBusinesstrasnsactionNaming.add(String.valueOf(proxyDescriptor.getNaming()));

		boolean isExcluded = areLinksExcluded(proxyDescriptor.getLinks());
		if (isExcluded)
		{
			if (logger.isDebugEnabled())
			{
				logger.debug(strings[81] + CollectionUtil.toDebugString(proxyDescriptor.getLinks()));
			}

			return false;
		}

		if (agentContext.isDisabling() || !agentContext.getConfigurationChannel().isInitializedAndAgentEnabled())
		{
			// the agent is disabled or is being disabled
			agentContext.handleDisabled();
			return false;
		}

		// A descriptor carries no entry point names, classes, packages, methods or hash codes, so
		// those lists are empty; only naming and links are supplied.
		TransactionContext transactionContext = agentContext.createTransactionContext(AgentLists.newList(),
								AgentLists.newList(),
								AgentLists.newList(),
								AgentLists.newList(),
								AgentLists.newList(),
								providedBusinesstrasnsactionNaming,
								getBusinessTransactionType(),
								getEntryPointType(),
								proxyDescriptor.getLinks());
		if (transactionContext == null) {
			return false;
		}

		if  (proxyDescriptor.isMarked())
		{
			transactionContext.setMarked(true);
		}

		boolean ignoreSubordinates = proxyDescriptor.isIgnoreSubordinates();
		transactionContext.setServiceEndpointId(proxyDescriptor.getServiceEndpointId());
		// The descriptor is also read as TransactionSettings, so a descriptor that does not
		// implement it makes this cast throw.
		TransactionSettings model = (TransactionSettings) proxyDescriptor;
		TransactionSettings transactionSnapshotConfig = transactionContext.getSettings();
		// Only non-null async and end-to-end settings from the descriptor replace the context's
		// own; null values keep the existing ones.
		if(transactionSnapshotConfig != null){
			AsyncConfig asyncConfig = model.getAsyncConfig();
			if(asyncConfig != null)
				transactionSnapshotConfig.setAsyncConfig(asyncConfig);

			EndToEndConfig  eToEConfig = model.getEndToEndConfig();
			if(eToEConfig != null)
				transactionSnapshotConfig.setEndToEndConfig(eToEConfig);
		}

		transactionContext.setErrorOnCallGraph(proxyDescriptor.isErrorOnCallGraph());
		transactionContext.setMaxSnapshots(proxyDescriptor.getMaxSnapshots());
		transactionContext.setDoNotSnapshot(proxyDescriptor.isIgnoreSubordinates());
		transactionContext.setDontTakeDeepDumps(proxyDescriptor.isDontTakeDeepDumps());
		transactionContext.setProperties(proxyDescriptor.getProperties());
		// Activation comes after every field has been set.
		agentContext.activateTransactionContext(transactionContext);

		if (logger.isDebugEnabled())
		{
			logger.debug(strings[79] + LinkFormatter.format(proxyDescriptor.getLinks()));
			logger.debug(strings[78] + proxyDescriptor.getServiceEndpointId() + "");
			logger.debug(strings[84] + ignoreSubordinates + "");
		}

		return true;

	}

	/**
	 * An empty or null value gives the default. Otherwise Boolean.parseBoolean is true only for
	 * "true" in any letter case, so "TRUE" gives true and "yes" gives false. The property name is
	 * used only in the warning text.
	 */
	private static boolean parseBooleanProperty(String property, String propValue,
												boolean defaultValue, Logger logger) {
		if (StringUtil.isEmpty(propValue))
			return defaultValue;

		try {
			return Boolean.parseBoolean(propValue);
		} catch (Exception e1) {
			logger.warn(strings[101] + property + strings[102] + propValue);
			return defaultValue;
		}
	}

	/**
	 * Parses the parameters carried by a request GUID and, if they describe a
	 * transaction for this agent, sets up the transaction context.
	 *
	 * @param requestGUID
	 * @return true if a transaction context was activated
	 */
	@Override
	public boolean matchesRequestGuid(String requestGUID)
	{
		// Returns true only after a new transaction context is activated. Every rejection returns
		// false, and some rejections also disable discovery for this type pair. An application
		// name mismatch can still record cross-application data in the BCI context before
		// returning false.
		if (StringUtil.isEmpty(requestGUID))
			return false;

		if (logger.isDebugEnabled())
			logger.debug(strings[11] + requestGUID);

		// If we are ignoring this transaction, then return immediately
		if (agentContext.getActiveTransaction() != null && agentContext.getActiveTransaction().isIgnored())
		{
			logger.debug(strings[43]);
			return false;
		}

		// All later lookups read named values parsed from this GUID.
		GuidParameters controllerParams = new GuidParameters(requestGUID);

		// An ignore flag that parses as true disables discovery for this entry point and business
		// transaction type pair, and the method stops.
		String bt_ignore = controllerParams.get(strings[50]);
		if (parseBooleanProperty(strings[55], bt_ignore, false, logger)) {
			logger.debug(strings[58]);

			TransactionMonitorState.getContext().disableDiscovery(getEntryPointType(), getBusinessTransactionType());
			return false;
		}

		String controllerGUID = controllerParams.get(strings[59]);
		String accountGUID = controllerParams.get(strings[25]);

		String appName = controllerParams.get(strings[23]);
		String agentAppName = agentContext.getConfigurationChannel().getApplicationID();
		String namingConventionsStr = controllerParams.get(strings[41]);
		// Naming conventions and links are built before any validation, because the
		// cross-application branch below needs the links.
		List<String> namingConventions = splitList(namingConventionsStr);
		List<CallLink> linkList = buildLinks(controllerParams);

		boolean error_oncallgraph = StringUtil.toBoolean(controllerParams.get(strings[34]), false);

		// ensure the controller and agent belong to the same deployment
		IConfigurationChannel cfg = agentContext.getConfigurationChannel();
		// Both controller GUIDs must be non-empty for the comparison. If either is missing, the
		// check is skipped and the request is accepted.
		if (cfg != null) {
			String cfgControllerGUID = cfg.getControllerGUID();
			if (controllerGUID != null && controllerGUID.length() > 0 && cfgControllerGUID != null && cfgControllerGUID.length() > 0 && !controllerGUID.equals(cfgControllerGUID)) {
				String warn = String.format(strings[54], cfg.getControllerGUID(), controllerGUID);
				warnControllerMismatch(controllerGUID, warn);

				logger.debug(warn);

				return false;
			}

			// ensure the controller and agent belong to the same account
			String cfgAccountGUID = cfg.getAccountGUID();
			// The account check follows the same rule: it applies only when both account GUIDs are
			// non-empty, and a mismatch is reported once per GUID.
			if (accountGUID != null && accountGUID.length() > 0 && cfgAccountGUID != null && cfgAccountGUID.length() > 0 && !accountGUID.equals(cfgAccountGUID)) {
				String warn = String.format(strings[18], cfg.getAccountGUID(), accountGUID);
				warnAccountMismatch(accountGUID, warn);

				logger.debug(warn);

				return false;
			}
		}

		// check appName
		if (appName != null && agentAppName != null) {
			if (!appName.equals(agentAppName)) {
				if (logger.isDebugEnabled()){
					logger.debug(strings[56] + agentAppName + strings[31] + appName + "");
				}

				// Cross-application handling needs an account GUID and the global cross-app
				// correlation switch. The last link is the one examined.
				if (accountGUID != null && TransactionMonitorState.isCrossAppCorrelationEnabled()) {
					if (linkList.size() > 0) {
						CallLink link = linkList.get(linkList.size() - 1);
						String exitPointType = link.getExitPointTypeName();
						String posExitPointType = null;
						if (exitPointType.startsWith("")) {
							posExitPointType = exitPointType.substring("".length());
							exitPointType = null;
						}

						addCrossAppBreadCrumb(appName, link, controllerParams, cfg, error_oncallgraph);

						TransactionExitPointType linkType = link.getExitPointType();
						// JMS, .NET messaging and RabbitMQ links count as asynchronous, and
						// orphaned exit calls are never cleaned up for them.
						boolean isAsync = linkType == TransactionExitPointType.JMS || linkType == TransactionExitPointType.DOTNETMessaging || linkType == TransactionExitPointType.RABBITMQ;
						if (!error_oncallgraph && !isAsync) {
							String endToEndExitCallKeyStr = controllerParams.get(strings[12]);
							if (endToEndExitCallKeyStr != null && (StringUtil.contentEquals(exitPointType, strings[51])
									|| !StringUtil.safeEquals(posExitPointType, agentAppName))) {
								BoxedLong endToEndOrphanedExitCallKey = parseExitCallKey(endToEndExitCallKeyStr);
								// The exit call key must parse as a long, be tracked and not yet
								// be reported; it is then marked orphaned and removed from the
								// registry.
								if (endToEndOrphanedExitCallKey != null && !exitCallRegistry.isReported(endToEndOrphanedExitCallKey) && exitCallRegistry.isTracked(endToEndOrphanedExitCallKey)) {
									logger.info(String.format(strings[21], exitPointType, posExitPointType, agentAppName, endToEndOrphanedExitCallKey));
									exitCallRegistry.markOrphaned(endToEndOrphanedExitCallKey.longValue());
									exitCallRegistry.remove(endToEndOrphanedExitCallKey);
								}
							}
						}
					}

					// Client process ID, OST ID and the node-name collision flag are copied into
					// the BCI context even when there are no links.
					BciContext bciContext = agentContext.getBciContext();
					String localClientPID = controllerParams.get(strings[33]);
					if (localClientPID != null) {
						bciContext.setClientProcessId(localClientPID);
						if (logger.isDebugEnabled()) {
							logger.debug(String.format(strings[36], localClientPID, appName));
						}
					}
					String ostID = controllerParams.get(strings[29]);
					if (ostID != null) {
						bciContext.setOstId(ostID);
						if (logger.isDebugEnabled()) {
							logger.debug(String.format(strings[61], ostID, appName));
						}
					}

					String clientProcessNameLocalCollision = controllerParams.get(strings[66]);
					boolean clientProcessNameLocalCollisionFound = parseBooleanProperty(strings[53], clientProcessNameLocalCollision, false, logger);
					bciContext.setClientNodeNameCollision(clientProcessNameLocalCollisionFound);
					if (clientProcessNameLocalCollisionFound && logger.isDebugEnabled())
						logger.debug(strings[16]);
				}
				return false;
			}
		} else {
			// When either application name is missing, the mismatch check cannot run; the request
			// is logged as an error but correlation continues.
			logger.error(strings[28] + requestGUID + strings[35] + agentAppName + strings[46] + appName + "");
		}

		String entryPointName = controllerParams.get(strings[24]);
		String entryPointClassName = controllerParams.get(strings[64]);
		String entryPointPackageName = controllerParams.get(strings[13]);
		String entryPointMethodName = controllerParams.get(strings[44]);
		String entryPointHashCodeStr = controllerParams.get(strings[67]);
		String markTransaction = controllerParams.get(strings[49]);
		String entryPointTypeStr = controllerParams.get(strings[30]);
		List<String> entryPointNames = splitList(entryPointName);
		List<String> entryPointClassNames = splitList(entryPointClassName);
		List<String> entryPointPackageNames = splitList(entryPointPackageName);
		List<String> entryPointMethodNames = splitList(entryPointMethodName);
		List<String> entryPointHashCodes = splitList(entryPointHashCodeStr);

		String calleeName = controllerParams.get(strings[26]);
		boolean hasCallee = !StringUtil.isEmpty(calleeName);

		// With neither links nor a callee there is nothing to correlate, so discovery is disabled
		// for this type pair.
		if (linkList.size() == 0 && !hasCallee) {
			logger.info(strings[9] + requestGUID + strings[52]);

			agentContext.disableDiscovery(getEntryPointType(), getBusinessTransactionType());

			return false;
		}

		// A link list already matched for this entry point type is not started twice.
		if (agentContext.isAlreadyMatched(linkList, entryPointTypeStr)) {
			return false;
		}

		// Links are recorded before the exclusion checks, so they are recorded even if the request
		// is excluded below; error call graphs and requests with a callee are not recorded.
		if (!error_oncallgraph && !hasCallee) {
			agentContext.recordLinks(linkList);
		}

		// The client process check disables discovery for the pair, while the link exclusion check
		// below only rejects this request.
		if (isExcludedClientProcess(controllerParams)) {
			if (logger.isDebugEnabled()) {
				logger.debug(strings[60] + CollectionUtil.toDebugString(linkList));
			}

			agentContext.disableDiscovery(getEntryPointType(), getBusinessTransactionType());
			return false;
		}


		if (areLinksExcluded(linkList)) {

			if (logger.isDebugEnabled()) {
				logger.debug(strings[57] + CollectionUtil.toDebugString(linkList));
			}

			return false;
		}

		// The callee is appended only after the exclusion checks, so those checks see the links
		// without it.
		if (hasCallee) {
			appendCallee(linkList, calleeName);
		}

		if (agentContext.isDisabling() || !agentContext.getConfigurationChannel().isInitializedAndAgentEnabled())
		{
			// the agent is disabled or is being disabled
			agentContext.handleDisabled();
			return false;
		}

		TransactionContext transactionContext = agentContext.createTransactionContext(entryPointNames, entryPointClassNames,
				entryPointPackageNames, entryPointMethodNames, entryPointHashCodes, namingConventions,
				getBusinessTransactionType(), getEntryPointType(),
				linkList);

		if (transactionContext == null) {
			return false;
		}

		transactionContext.setErrorOnCallGraph(error_oncallgraph);

		// Marking needs the exact lowercase string "true", unlike the case-insensitive flags
		// parsed below.
		if (markTransaction != null && Boolean.TRUE.toString().equals(markTransaction)) {
			transactionContext.setMarked(true);
		}

		// The stall setting is changed only when the parameter is present; an unparseable value
		// becomes false.
		String errorOnStall = controllerParams.get(strings[42]);
		if (errorOnStall != null) {
			transactionContext.setErrorOnStall(StringUtil.toBoolean(errorOnStall, false));
		}

		// The business transaction name parameter becomes the context's service endpoint ID and
		// the key for the service endpoint tracker.
		String bt_name = controllerParams.get(strings[22]);
		boolean doNotSnapshot = parseBooleanProperty(strings[38], controllerParams.get(strings[65]), false, logger);
		boolean dontTakeDeepDumps = parseBooleanProperty(strings[14], controllerParams.get(strings[37]), false, logger);
		boolean dontTakeThreadDumps = parseBooleanProperty(strings[47], controllerParams.get(strings[39]), false, logger);
		boolean dontTakeDeadlockInfo = parseBooleanProperty(strings[19], controllerParams.get(strings[10]), false, logger);

		String maxSnapshots = controllerParams.get(strings[62]);
		if (maxSnapshots != null) {
			transactionContext.setMaxSnapshots(maxSnapshots);
		}

		transactionContext.setServiceEndpointId(bt_name);
		transactionContext.setEntryPointUniqueId(controllerParams.get(strings[63]));
		transactionContext.setRequestGuid(requestGUID);

		// The service endpoint tracker is used only when persistent IDs are off.
		if (!isPersistentIdsEnabled()) {
			TransactionMonitorState.getServiceEndpointTracker().track(transactionContext, bt_name);
		}

		if (logger.isDebugEnabled()) {
			logger.debug(strings[27] + controllerParams.get(strings[15]));
		}

		if (doNotSnapshot) {
			transactionContext.setDoNotSnapshot(true);
		}

		if (dontTakeDeepDumps) {
			transactionContext.setDontTakeDeepDumps(true);
		}

		// The thread dump and deadlock flags take effect only when HotSpot support is enabled;
		// otherwise they are parsed but ignored.
		if(HotSpotSupport.enabled){
        	if(dontTakeThreadDumps){
        		if(logger.isDebugEnabled()){
        		   logger.debug(strings[40] + transactionContext.toString());
        		}
        		transactionContext.setSkipThreadDumps(true);
        	}

        	if(dontTakeDeadlockInfo){
        		if(logger.isDebugEnabled()){
        			logger.debug(strings[48] + transactionContext.toString());
        		}
        		transactionContext.setSkipDeadlockInfo(true);
        	}
		}

        // Activation comes after every setting above has been applied.
        agentContext.activateTransactionContext(transactionContext);

        if (logger.isDebugEnabled())
        {
        	logger.debug(strings[20] + entryPointName + "" + namingConventionsStr + "");
        	logger.debug(strings[45] + LinkFormatter.format(linkList));
        	logger.debug(strings[17] + bt_name + "");
        	logger.debug(strings[32] + doNotSnapshot + "");
        }
		return true;
	}

	/**
	 * Returns null for text that is not a valid long, including null, instead of throwing.
	 */
	private static BoxedLong parseExitCallKey(String value) {
		try {
			return new BoxedLong(Long.parseLong(value));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * Sends one agent event per new controller GUID; later mismatches with the same GUID only go
	 * to the debug log.
	 */
	private void warnControllerMismatch(String controllerGuid, String warnMsgString) {
		if (!controllerMismatchWarnings.contains(controllerGuid)) {
			CollectionUtil.add(controllerMismatchWarnings, controllerGuid);
			sendAgentEvent(warnMsgString);
		}
	}

	/**
	 * Same once-per-GUID rule, applied to account mismatches.
	 */
	private void warnAccountMismatch(String accountGuid, String warnMsgString) {
		if (!accountMismatchWarnings.contains(accountGuid)) {
			CollectionUtil.add(accountMismatchWarnings, accountGuid);
			sendAgentEvent(warnMsgString);
		}
	}

	/**
	 * Builds a WARN agent event stamped with the current time and sends it through the registered
	 * reporter.
	 */
	private void sendAgentEvent(String message) {
		AgentEventData event = new AgentEventData(Clock.now(), NotificationSeverity.WARN, EventType.AGENT_EVENT, null, message);
		event.setSubType(strings[8]);

		IMetaInfoDataReporter reporter = ReporterRegistry.getReporter();
		new AgentEventSender(event, reporter).send();
	}

	/**
	 * The excluded-process parameter is parsed as a single long and checked against the agent
	 * context; an absent or empty parameter excludes nothing.
	 */
	private boolean isExcludedClientProcess(GuidParameters controllerParams) {
		String excludedClientPIDsStr = controllerParams.get(strings[68]);
		if (StringUtil.isEmpty(excludedClientPIDsStr)) {
			return false;
		}
		long localPID = StringUtil.parseLong(excludedClientPIDsStr);
		return agentContext.isExcludedProcess(localPID);
	}

	/**
	 * An empty list gets a new link from the local node to the callee. If the last link lacks a
	 * callee, it is filled in. Otherwise a new local-node link is appended. An empty callee name
	 * changes nothing.
	 */
	private void appendCallee(List<CallLink> linkList, String caleeName) {

		if (StringUtil.isEmpty(caleeName))
			return;
		if (linkList.isEmpty()) {
			linkList.add(new CallLink(TransactionMonitorState.getLocalNodeName(), caleeName, (String) null, (TransactionExitPointType) null));
			return;
		}

		final CallLink link = linkList.get(linkList.size() - 1);

		// the last link still lacks its callee, so fill it in
		if (link.isCalleeMissing()) {
			link.setCalleeId(caleeName);
			return;
		}

		linkList.add(new CallLink(TransactionMonitorState.getLocalNodeName(), caleeName, (String) null, (TransactionExitPointType) null));
	}

	/**
	 * @param linkList
	 * @return true if the links are excluded from monitoring
	 */
	protected boolean areLinksExcluded(List<CallLink> linkList) {
		// Shared by GUID and proxy-descriptor matching; subclasses may override it.
		return ExitCallExclusions.isExcluded(linkList);
	}

	/**
	 * Builds the call graph links from the caller, callee, type and display
	 * name lists carried in the request parameters.
	 *
	 * @param controllerParams
	 * @return the links; empty if the caller and callee lists differ in size
	 */
	protected List<CallLink> buildLinks(GuidParameters controllerParams) {
		// The caller, type, display-name and callee lists are parallel, with link i built from
		// entry i of each. The result is empty when the counts do not fit.
		List<CallLink> controlGraphList = new CompatList<CallLink>();

		List<String> linkCallers = splitList(controllerParams.get(strings[2]));
		List<String> linkTypes = splitList(controllerParams.get(strings[5]));
		List<String> linkCallerDisplayNames = splitList(controllerParams.get(strings[3]));
		List<String> linkCallees = splitList(controllerParams.get(strings[4]));
		Map<Integer,String> correlationIDMapping = null;

		boolean usePeristentIDs = isPersistentIdsEnabled();
		// The exit point index map is parsed only when persistent IDs or exit-call correlation are
		// on, the same condition used below to attach IDs.
		if (usePeristentIDs || agentKernel.isExitCallCorrelationEnabled()) {
			correlationIDMapping = this.parseExitPointIndexMap(controllerParams.get(strings[7]));
		}

		// Callers and callees must have equal counts, and types must be at least as many. For
		// example, 2 callers, 2 callees and 1 type logs a warning and returns no links.
		if (linkCallers.size() != linkCallees.size() || linkTypes.size() < linkCallers.size()) {
			logger.warn(strings[0] + StringUtil.join(linkCallers) + strings[1] + StringUtil.join(linkCallees));
			return controlGraphList;
		}

		for (int i = 0; i < linkCallers.size(); i++) {
			TransactionExitPointType exitType = EnumUtil.valueOf(TransactionExitPointType.class, linkTypes.get(i));
			String callerName = linkCallers.get(i);
			String calleeName = linkCallees.get(i);
			String displayName;

			// Missing display names fall back to the exit type's name.
			if (i >= linkCallerDisplayNames.size()) {
				displayName = EnumUtil.nameOf(exitType, exitType);
			} else {
				displayName = linkCallerDisplayNames.get(i);
			}

			CallLink link = new CallLink(
					callerName,
					calleeName,
					exitType, displayName);

			if ((agentKernel.isExitCallCorrelationEnabled() || usePeristentIDs) && correlationIDMapping != null) {
				// The index map is one-based, so link i gets mapping entry i + 1; the first link
				// (i = 0) gets entry 1. A missing entry sets a null callee ID.
				link.setCalleeId(correlationIDMapping.get(i + 1));
			}

			controlGraphList.add(link);
		}

		// When the flag parameter is true, an extra link runs from the last callee back to the
		// local node. It uses the last type and the last display name, or the raw type text when
		// there are no display names.
		if (StringUtil.toBoolean(controllerParams.get(strings[6]), false) && !linkTypes.isEmpty() && !linkCallees.isEmpty()) {
			String genericExit = linkTypes.get(linkTypes.size() - 1);
			TransactionExitPointType exitType = EnumUtil.valueOf(TransactionExitPointType.class, genericExit);
			String displayName;
			if (linkCallerDisplayNames.isEmpty()) {
				displayName = genericExit;
			} else {
				displayName = linkCallerDisplayNames.get(linkCallerDisplayNames.size() - 1);
			}

			String callee = linkCallees.get(linkCallees.size() - 1);

			controlGraphList.add(new CallLink(callee,
					TransactionMonitorState.getLocalNodeName(), exitType, displayName));
		}

		return controlGraphList;
	}

	public boolean isPersistentIdsEnabled() {
		return TransactionMonitorState.persistentIdsEnabled;
	}

	protected static List<String> splitList(String hintsStr) {
		return StringUtil.split(hintsStr);
	}

	private Map<Integer,String> parseExitPointIndexMap(String mapping) {
		return ExitIdMappings.parseMappings(mapping);
	}

	@Override
	public void addCustomActivityContact(CustomActivityContact customActivityContact)
	{
		agentContext.getTransactionResolver().addCustomActivityContact(customActivityContact);
	}

	@Override
	public void reportIncompleteContact(CustomActivityContact customActivityContact)
	{
		agentContext.getTransactionResolver().reportIncompleteContact(customActivityContact);
	}

	/**
	 * Static, and it uses the global context's BCI context rather than an instance's. The first
	 * breadcrumb set wins, and later calls return at once. It needs a non-empty orphan ID list, a
	 * controller version that qualifies, a non-empty caller ID list and a non-empty correlation
	 * ID.
	 */
	public static void addCrossAppBreadCrumb(String applicationID, CallLink currentLink, GuidParameters controllerParams, IConfigurationChannel cfg, boolean errorOnCallGraph) {
		BciContext bciContext = ((AgentContext) TransactionMonitorState.getContext()).getBciContext();
		if (bciContext.getCrossAppBreadCrumb() != null) {
			return;
		}

		Version version = cfg.getControllerVersion();

		TransactionExitPointType type = currentLink.getExitPointType();

		List<String> orphanIDs = splitList(controllerParams.get(strings[88]));
		if (orphanIDs.size() > 0) {
			// Only the last orphan ID in the list is used.
			String orphanID = orphanIDs.get(orphanIDs.size() -1);
			// messaging exit points are always treated as asynchronous
			boolean orphaningCallerIsAsync = errorOnCallGraph && orphanID.startsWith(strings[90]) && orphanID.endsWith(strings[89])
					|| type == TransactionExitPointType.JMS || type == TransactionExitPointType.DOTNETMessaging
					|| type == TransactionExitPointType.RABBITMQ;

			// A null version never qualifies. For example, 4.1.0 or later always qualifies; 4.0.5
			// qualifies only for an asynchronous orphaning caller (at least 4.0.3 but below
			// 4.1.0); 4.0.2 never qualifies.
			boolean cacs_supported = version != null &&
					(version.isAtLeast(minSupportedVersion) || (orphaningCallerIsAsync && version.isAtLeast(asyncSupportedVersion)));

			if (cacs_supported) {
				List<String> callerIDs = splitList(controllerParams.get(strings[95]));
				if (callerIDs.size() > 0) {
					// As with orphan IDs, only the last caller ID is used.
					String callerID = callerIDs.get(callerIDs.size() -1);
					String correlationID = controllerParams.get(strings[87]);
					if (correlationID != null && !correlationID.equals("")) {
						CrossAppBreadCrumb.CallType async_exit_point = orphaningCallerIsAsync
								? CrossAppBreadCrumb.CallType.ASYNC
								: CrossAppBreadCrumb.CallType.SYNC;

						// An orphan ID without the expected prefix and suffix is replaced by a
						// separate GUID parameter.
						if (!(orphanID.startsWith(strings[94]) && orphanID.endsWith(strings[93]))) {
							orphanID = controllerParams.get(strings[86]);
						}

						CrossAppBreadCrumb breadcrumb = new CrossAppBreadCrumb(applicationID, orphanID, type,
								currentLink.getCalleeId(), callerID, correlationID, cfg.getComponentIDString(), async_exit_point);

						bciContext.setCrossAppBreadCrumb(breadcrumb);

						if (logger.isDebugEnabled()) {
							logger.debug(String.format(strings[91], breadcrumb));
						}
						return;
					}
					// Reached only when caller IDs exist but the correlation ID is missing or
					// empty; an empty caller ID list returns without a warning.
					logger.warn(strings[92]);
				}
			}
		}
	}
}
