/*
 * Turns an intercepted outgoing call into an exit call record. onInterception picks the rule that
 * applies and builds a cache key from runtime values. reportExitCall then looks for a record
 * already filed under that key; failing that, it resolves identifying properties, builds an
 * ExitCallInfo and searches for a complete or incomplete record before adding a new one.
 * Subclasses supply the exit point type, display name, properties, runtime values and the fallback
 * key. The rule set is replaced whole by setRules; one value-slot array per call is shared by
 * index between matching and key building, so values found while matching are reused. The static
 * store and string table are shared by every instance, and the DynamicRulesManager_Factory debug
 * flag makes the loops over resolvers and keys stop after their first element.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExecutionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallRule2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;
import com.fenvetra.ee.agent.util.CollectionUtil;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.collections.FloatEquality;
import com.fenvetra.ee.util.reflect.ClassNameHelper;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Level;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractExitCallInterceptor implements ExitCallHandler
{
    /**
     * Final, so it is assigned inside the static initializer, only after the string table has been
     * filled; the static helpers below log through it as well.
     */
    protected static final Logger logger;
	/**
	 * Assigned after the initializer's loop from the result of the very first pass, which does not
	 * go into the string table.
	 */
	public static final String LABEL;
    /**
     * Built at the end of the initializer; every instance starts with it until setRules installs a
     * set of its own.
     */
    public static final ExitCallRuleSet DEFAULT_RULE_SET;
    private static final String EMPTY_STRING = "";
    /**
     * setRules replaces the whole object rather than changing it, so a reader holds either the old
     * set or the new one; volatile makes the replacement visible to threads running
     * onInterception.
     */
    protected volatile ExitCallRuleSet ruleSet = DEFAULT_RULE_SET;
    /**
     * The handler's own rule, fixed at construction and null for the no-argument and environment
     * constructors; createValueSlots reads its resolver count, so that path needs it non-null.
     */
    private final ExitCallRule2 rule;
    protected MethodExecutionEnvironment environment;
    /**
     * Shared by all instances and subclasses; filled lazily by defaultStore() or set directly by
     * setDefaultStore, and used whenever getStore() returns null.
     */
    private static ExitCallStore defaultStore;
    /**
     * Holds 57 entries, indices 0 to 56, each filled once by the static initializer; log messages
     * and the sentinel comparisons in the matching methods index into it.
     */
    private static final String[] STRINGS;

    // decodes the string table, the label and the logger name
    static
    {
        // One slot for each table entry; target always points back at this same array, so every
        // store lands in it.
        String[] table = new String[57];
        String[] target = table;
        int index = 0;
        String encoded = "";
        // The state machine starts in state 56, so the first transformed string becomes the label
        // and the table is filled afterwards.
        int next = 56;
        String label = null;
        // Each pass transforms the current input, then a switch on the state saved in current
        // decides where the result goes and which state comes next; every case but 55 ends in
        // continue.
        while (true)
        {
            // Saved before the switch because every case overwrites next with the following state.
            int current = next;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            // Each character is XORed with one of five constants chosen by its position modulo 5;
            // position 7, for example, uses the case 2 constant. Applying the same cycle twice
            // gives back the input.
            for (int pos = 0; length > pos; pos++)
            {
                char c = chars[pos];
                int key;
                switch (pos % 5)
                {
                case 0:
                    key = 104;
                    break;

                case 1:
                    key = 35;
                    break;

                case 2:
                    key = 13;
                    break;

                case 3:
                    key = 96;
                    break;

                default:
                    key = 46;
                    break;
                }
                chars[pos] = (char) (c ^ key);
            }

            // Interned, so each table entry is the canonical instance of its text.
            String decoded = new String(chars).intern();
            switch (current)
            {
            // States 0 to 54 all share one pattern: store the result at index, set index to the
            // state plus two, and move to the state plus one. State 0 therefore fills slot 1 and
            // leaves index at 2, and state 54 fills slot 55.
            case 0:
                target[index] = decoded;
                target = table;
                index = 2;
                encoded = "";
                next = 1;
                continue;

            case 1:
                target[index] = decoded;
                target = table;
                index = 3;
                encoded = "";
                next = 2;
                continue;

            case 2:
                target[index] = decoded;
                target = table;
                index = 4;
                encoded = "";
                next = 3;
                continue;

            case 3:
                target[index] = decoded;
                target = table;
                index = 5;
                encoded = "";
                next = 4;
                continue;

            case 4:
                target[index] = decoded;
                target = table;
                index = 6;
                encoded = "";
                next = 5;
                continue;

            case 5:
                target[index] = decoded;
                target = table;
                index = 7;
                encoded = "";
                next = 6;
                continue;

            case 6:
                target[index] = decoded;
                target = table;
                index = 8;
                encoded = "";
                next = 7;
                continue;

            case 7:
                target[index] = decoded;
                target = table;
                index = 9;
                encoded = "";
                next = 8;
                continue;

            case 8:
                target[index] = decoded;
                target = table;
                index = 10;
                encoded = "";
                next = 9;
                continue;

            case 9:
                target[index] = decoded;
                target = table;
                index = 11;
                encoded = "";
                next = 10;
                continue;

            case 10:
                target[index] = decoded;
                target = table;
                index = 12;
                encoded = "";
                next = 11;
                continue;

            case 11:
                target[index] = decoded;
                target = table;
                index = 13;
                encoded = "";
                next = 12;
                continue;

            case 12:
                target[index] = decoded;
                target = table;
                index = 14;
                encoded = "";
                next = 13;
                continue;

            case 13:
                target[index] = decoded;
                target = table;
                index = 15;
                encoded = "";
                next = 14;
                continue;

            case 14:
                target[index] = decoded;
                target = table;
                index = 16;
                encoded = "";
                next = 15;
                continue;

            case 15:
                target[index] = decoded;
                target = table;
                index = 17;
                encoded = "";
                next = 16;
                continue;

            case 16:
                target[index] = decoded;
                target = table;
                index = 18;
                encoded = "";
                next = 17;
                continue;

            case 17:
                target[index] = decoded;
                target = table;
                index = 19;
                encoded = "";
                next = 18;
                continue;

            case 18:
                target[index] = decoded;
                target = table;
                index = 20;
                encoded = "";
                next = 19;
                continue;

            case 19:
                target[index] = decoded;
                target = table;
                index = 21;
                encoded = "";
                next = 20;
                continue;

            case 20:
                target[index] = decoded;
                target = table;
                index = 22;
                encoded = "";
                next = 21;
                continue;

            case 21:
                target[index] = decoded;
                target = table;
                index = 23;
                encoded = "";
                next = 22;
                continue;

            case 22:
                target[index] = decoded;
                target = table;
                index = 24;
                encoded = "";
                next = 23;
                continue;

            case 23:
                target[index] = decoded;
                target = table;
                index = 25;
                encoded = "";
                next = 24;
                continue;

            case 24:
                target[index] = decoded;
                target = table;
                index = 26;
                encoded = "";
                next = 25;
                continue;

            case 25:
                target[index] = decoded;
                target = table;
                index = 27;
                encoded = "";
                next = 26;
                continue;

            case 26:
                target[index] = decoded;
                target = table;
                index = 28;
                encoded = "";
                next = 27;
                continue;

            case 27:
                target[index] = decoded;
                target = table;
                index = 29;
                encoded = "";
                next = 28;
                continue;

            case 28:
                target[index] = decoded;
                target = table;
                index = 30;
                encoded = "";
                next = 29;
                continue;

            case 29:
                target[index] = decoded;
                target = table;
                index = 31;
                encoded = "";
                next = 30;
                continue;

            case 30:
                target[index] = decoded;
                target = table;
                index = 32;
                encoded = "";
                next = 31;
                continue;

            case 31:
                target[index] = decoded;
                target = table;
                index = 33;
                encoded = "";
                next = 32;
                continue;

            case 32:
                target[index] = decoded;
                target = table;
                index = 34;
                encoded = "";
                next = 33;
                continue;

            case 33:
                target[index] = decoded;
                target = table;
                index = 35;
                encoded = "";
                next = 34;
                continue;

            case 34:
                target[index] = decoded;
                target = table;
                index = 36;
                encoded = "";
                next = 35;
                continue;

            case 35:
                target[index] = decoded;
                target = table;
                index = 37;
                encoded = "";
                next = 36;
                continue;

            case 36:
                target[index] = decoded;
                target = table;
                index = 38;
                encoded = "";
                next = 37;
                continue;

            case 37:
                target[index] = decoded;
                target = table;
                index = 39;
                encoded = "";
                next = 38;
                continue;

            case 38:
                target[index] = decoded;
                target = table;
                index = 40;
                encoded = "";
                next = 39;
                continue;

            case 39:
                target[index] = decoded;
                target = table;
                index = 41;
                encoded = "";
                next = 40;
                continue;

            case 40:
                target[index] = decoded;
                target = table;
                index = 42;
                encoded = "";
                next = 41;
                continue;

            case 41:
                target[index] = decoded;
                target = table;
                index = 43;
                encoded = "";
                next = 42;
                continue;

            case 42:
                target[index] = decoded;
                target = table;
                index = 44;
                encoded = "";
                next = 43;
                continue;

            case 43:
                target[index] = decoded;
                target = table;
                index = 45;
                encoded = "";
                next = 44;
                continue;

            case 44:
                target[index] = decoded;
                target = table;
                index = 46;
                encoded = "";
                next = 45;
                continue;

            case 45:
                target[index] = decoded;
                target = table;
                index = 47;
                encoded = "";
                next = 46;
                continue;

            case 46:
                target[index] = decoded;
                target = table;
                index = 48;
                encoded = "";
                next = 47;
                continue;

            case 47:
                target[index] = decoded;
                target = table;
                index = 49;
                encoded = "";
                next = 48;
                continue;

            case 48:
                target[index] = decoded;
                target = table;
                index = 50;
                encoded = "";
                next = 49;
                continue;

            case 49:
                target[index] = decoded;
                target = table;
                index = 51;
                encoded = "";
                next = 50;
                continue;

            case 50:
                target[index] = decoded;
                target = table;
                index = 52;
                encoded = "";
                next = 51;
                continue;

            case 51:
                target[index] = decoded;
                target = table;
                index = 53;
                encoded = "";
                next = 52;
                continue;

            case 52:
                target[index] = decoded;
                target = table;
                index = 54;
                encoded = "";
                next = 53;
                continue;

            case 53:
                target[index] = decoded;
                target = table;
                index = 55;
                encoded = "";
                next = 54;
                continue;

            case 54:
                target[index] = decoded;
                target = table;
                index = 56;
                encoded = "";
                next = 55;
                continue;

            // Last state: fills slot 56, publishes the table, then transforms the logger name with
            // the same five-key cycle outside the state machine before creating the logger and the
            // default rule set.
            case 55:
            {
                target[index] = decoded;
                STRINGS = table;
                char[] nameChars = "".toCharArray();
                int nameLength = nameChars.length;
                for (int pos = 0; nameLength > pos; pos++)
                {
                    char c = nameChars[pos];
                    int key;
                    switch (pos % 5)
                    {
                    case 0:
                        key = 104;
                        break;

                    case 1:
                        key = 35;
                        break;

                    case 2:
                        key = 13;
                        break;

                    case 3:
                        key = 96;
                        break;

                    default:
                        key = 46;
                        break;
                    }
                    nameChars[pos] = (char) (c ^ key);
                }
                String loggerName = new String(nameChars).intern();
                logger = Logger.getLogger(loggerName);
                // Created after the logger so that every static final is assigned before this
                // block exits.
                DEFAULT_RULE_SET = new ExitCallRuleSet();
                break;
            }

            // Reached only on the first pass; next = -1 routes the second pass to the default
            // case.
            case 56:
                label = decoded;
                encoded = "";
                next = -1;
                continue;

            // Handles state -1 only: fills slot 0 and starts the chain at state 0. In total there
            // is one label pass plus 57 table passes, so slots 0 to 56 are each written exactly
            // once.
            default:
                target[index] = decoded;
                target = table;
                index = 1;
                encoded = "";
                next = 0;
                continue;
            }
            // Reached only from state 55, because every other case uses continue; it ends the
            // loop.
            break;
        }
        // Assigned here instead of inside the loop so the final field is definitely assigned
        // exactly once.
        LABEL = label;
    }

    /**
     * Leaves rule null, so this instance must not reach createValueSlots or any path that reads
     * the rule's resolvers.
     */
    protected AbstractExitCallInterceptor()
    {
        this((ExitCallRule2) null);
    }

    protected AbstractExitCallInterceptor(ExitCallRule2 rule)
    {
        this.rule = rule;
    }

    /**
     * Delegates first so that rule is assigned (as null), then stores the environment, which no
     * method shown here reads.
     */
    protected AbstractExitCallInterceptor(MethodExecutionEnvironment environment)
    {
        this((ExitCallRule2) null);
        this.environment = environment;
    }

    /**
     * The third argument is matchesSingleRule's verdict: true only when the list holds exactly one
     * rule that isSameRule finds equivalent to this handler's own rule; a null handler rule always
     * gives false.
     */
    public void setRules(List<ExitCallRule2> rules, boolean useCache)
    {
        ruleSet = new ExitCallRuleSet(useCache, rules, matchesSingleRule(rules, rule));
    }

    /**
     * One slot per identity resolver, all null at first. Null means "not yet evaluated" in
     * buildCacheKey, matchesRule and collectIdentifyingValues, which share the array by index.
     */
    public String[] createValueSlots()
    {
        return new String[rule.getIdentityResolvers().length];
    }

    protected ExitCallRule2 getRule()
    {
        return rule;
    }

    /**
     * Supplies the key when the rule set uses its default rule, bypassing per-resolver key
     * building.
     */
    public abstract String getOldFashionedCacheKey(ExitCallNode exitCall, Object scope);

    /**
     * Checks the store in a fixed order: composite record by key, incomplete record by key, then,
     * after the properties are resolved, complete and incomplete records by ExitCallInfo; only
     * when all four miss is a new exit call added. Each hit copies state onto the node and
     * returns.
     */
    public void reportExitCall(
                Object scope,
                String signature,
                String language,
				Object[] arguments,
				Throwable throwable,
				Object returnValue,
				ExitCallNode exitCall,
				String cacheKey)
    {

        // validation
        if (StringUtils.isNullOrEmpty(cacheKey))
        {
            // A null or empty key records nothing and logs nothing, so onInterception's null key
            // and buildCacheKey's empty key both end here.
            return;
        }

        // Read once per call; Level.DEBUG.isGreaterOrEqual(level) is true when the effective level
        // is DEBUG or more verbose, so an INFO logger gives false for both flags.
        Level level = logger.getEffectiveLevel();
        boolean isDebugEnabled = Level.DEBUG.isGreaterOrEqual(level);
        boolean isTraceEnabled = Level.TRACE.isGreaterOrEqual(level);
        // A subclass that overrides getStore uses its own store; otherwise the shared static store
        // is used.
        ExitCallStore exitCallsStore = getStore() != null ? getStore() : defaultStore();

        if (isTraceEnabled)
        {
            logger.trace(STRINGS[48] + cacheKey);
        }

        // Catches Throwable, so no failure from the store or a subclass hook leaves this method;
        // it is logged at WARN and the node keeps whatever was set before the failure.
        try
        {
            // check for duplicates
            ExitCallRecord compositeExitCallRecord = exitCallsStore.getCompositeRecord(cacheKey);

            if (isTraceEnabled)
            {
                logger.trace(STRINGS[43] + compositeExitCallRecord + "");
            }
            // Fast path for repeated calls: a record cached under this key already carries the
            // info and decorated flag, so no properties are resolved.
            if (compositeExitCallRecord != null)
            {
                if (logger.isDebugEnabled())
                {
                    logger.debug(STRINGS[46] + cacheKey +
                        STRINGS[51] + compositeExitCallRecord);
                }

                // Wait time is captured from the record before its info is copied, the same order
                // used for every record hit below.
                exitCall.captureWaitTime(compositeExitCallRecord);
                exitCall.setExitCallInfo(compositeExitCallRecord.getExitCallInfo());
                exitCall.setDecorated(compositeExitCallRecord.isDecorated());

                return;
            }

            ExitCallRecord incompleteExitCall = exitCallsStore.getIncompleteRecord(cacheKey);

            if (isTraceEnabled)
            {
                logger.trace(STRINGS[39] + incompleteExitCall + "");
            }
            // An incomplete record gives the node only its incomplete state and no ExitCallInfo.
            if (incompleteExitCall != null)
            {
                exitCall.captureWaitTime(incompleteExitCall);
                exitCall.setIncomplete(incompleteExitCall.getIncompleteState());

                return;
            }

            // Both maps are built before the null check, so generateExtraProperties runs even when
            // the call is later abandoned; its default returns null.
            Map<String, String> identifyingProperties = resolveIdentifyingProperties(scope,
                        signature, language, arguments, throwable, returnValue, exitCall);
            Map<String, String> extraProperties = generateExtraProperties(scope, signature,
                        language, arguments, throwable, returnValue, exitCall);

            if (isDebugEnabled)
            {
                logger.debug(STRINGS[50] + identifyingProperties);
            }

            // A null property map abandons the call without touching the store, leaving the node
            // without exit call info.
            if (identifyingProperties == null)
            {
                if (logger.isInfoEnabled())
                {
                    logger.info(STRINGS[42]);
                }
                if (isDebugEnabled)
                {
                    logger.debug(STRINGS[38]);
                }
                return;
            }

            // The display name receives a fresh empty map, not extraProperties.
            String displayName = generateDisplayName(scope, signature, language, arguments,
                        throwable, returnValue, exitCall, identifyingProperties,
                        CollectionUtil.newMap());

            if (isDebugEnabled)
            {
                logger.debug(STRINGS[45] + displayName);
            }

            // the exit point
            ExitCallInfo exitCallInfo = new ExitCallInfo(getExitPointType(),
                        identifyingProperties, extraProperties);
            // The info must have its display name and subtype set before the two lookups below,
            // which take it as their argument.
            exitCallInfo.setDisplayName(displayName);
            exitCallInfo.setExitPointSubtype(getExitPointSubtype());

            // Finds the same backend filed under a different cache key; the record only counts if
            // it also has a complete call.
            ExitCallRecord exitCallRecord = exitCallsStore.findCompleteRecord(exitCallInfo);

            if (exitCallRecord != null && exitCallRecord.getCompleteCall() != null)
            {
                logger.info(STRINGS[44] +
                            cacheKey + STRINGS[47] + exitCallRecord.getCompleteCall());

                // Filing the record under this key as well lets the next call with the same key
                // stop at the first check.
                exitCallsStore.putCompositeRecord(cacheKey, exitCallRecord);

                exitCall.captureWaitTime(exitCallRecord);
                exitCall.setExitCallInfo(exitCallRecord.getExitCallInfo());
                exitCall.setDecorated(exitCallRecord.isDecorated());

                return;
            }

            // Same lookup for incomplete records, which also need a non-null incomplete call to
            // count.
            exitCallRecord = exitCallsStore.findIncompleteRecord(exitCallInfo);

            if (exitCallRecord != null && exitCallRecord.getIncompleteCall() != null)
            {
                logger.info(STRINGS[52] +
                            cacheKey + STRINGS[41] + exitCallRecord);

                // Filed under this key so the next call with the same key stops at the second
                // check.
                exitCallsStore.putIncompleteRecord(cacheKey, exitCallRecord);

                exitCall.captureWaitTime(exitCallRecord);
                exitCall.setIncomplete(exitCallRecord.getIncompleteState());

                return;
            }

            if (isDebugEnabled)
            {
                logger.debug(STRINGS[40] + exitCallInfo + "");
            }

            // add exit points
            exitCall.setExitCallInfo(exitCallInfo);
            // The node gets the new info before it is stored, so the node is populated even if
            // addExitCall fails.
            exitCallsStore.addExitCall(exitCallInfo, cacheKey);
        }
        catch (Throwable t)
        {
            logger.warn(STRINGS[49], t);
        }
    }

    /**
     * Subclasses override this to use their own store; null selects defaultStore().
     */
    public ExitCallStore getStore()
    {
        return null;
    }

    /**
     * Looked up from the agent context's exit call service on first use and reused afterwards; a
     * null store from the service means it is looked up again on the next call.
     */
    public static ExitCallStore defaultStore()
    {
        if (defaultStore == null)
        {
            defaultStore = AgentContext.getInstance().getExitCallService().getStore();
        }

        return defaultStore;
    }

    /**
     * Replaces the store for every instance; passing null makes the next defaultStore() call look
     * it up again.
     */
    public static void setDefaultStore(ExitCallStore store)
    {
        defaultStore = store;
    }

    /** The running transaction monitor's registry of the backends exit calls went to. */
    public static ExitCallCache getRegistry()
    {
        return AgentContext.getTransactionMonitor().getExitCallCache();
    }

    private Map<String, String> resolveIdentifyingProperties(Object scope,
                String signature, String language, Object[] arguments, Throwable throwable,
                Object returnValue, ExitCallNode exitCall) throws Exception
    {
        Map<String, String> identifyingProperties;

        // Three paths: no rule list, or a list with the default rule, both use the subclass
        // generator; otherwise values are collected for the rule onInterception attached to the
        // node.
        if (ruleSet.getRules() != null)
        {
            if (ruleSet.useDefaultRule())
            {
                identifyingProperties = generateIdentifyingProperties(scope, signature, language, arguments,
                            throwable, returnValue, exitCall);
            }
            else
            { // only collect values for the rules identifierProperties

                // get the slot
                String[] slot = createValueSlots();
                // Fresh slots, so every displayed resolver is evaluated again here even though
                // matching filled a different array; the rule comes from the node, where
                // onInterception or findMatchingRule stored it.
                identifyingProperties = collectIdentifyingValues(slot, exitCall.getTransactionContext(), exitCall, scope);
            }
        }
        else
        {
            if (logger.isDebugEnabled())
            {
                logger.debug(STRINGS[7]);
            }
            identifyingProperties = generateIdentifyingProperties(scope, signature, language,
            			arguments, throwable, returnValue, exitCall);
        }

        return identifyingProperties;
    }

    @Override
    public boolean isEnabled()
    {
        return true;
    }

    protected abstract String generateDisplayName(Object scope,
                String signature, String language, Object[] arguments, Throwable throwable,
                Object returnValue, ExitCallNode exitCall,
                Map<String, String> identifyingProperties, Map<String, String> extraProperties);

    protected abstract TransactionExitPointType getExitPointType();

    /**
     * Subclasses that don't override this get a subtype derived only from their exit point type,
     * passed as both arguments.
     */
    protected String getExitPointSubtype()
    {
        return EnumUtils.nameOfPair(getExitPointType(), getExitPointType());
    }

    protected abstract Map<String, String> generateIdentifyingProperties(Object scope,
                String signature, String language, Object[] arguments, Throwable throwable,
                Object returnValue, ExitCallNode exitCall) throws Exception;

    /**
     * Default adds no extra properties, so ExitCallInfo receives null for them.
     */
    protected Map<String, String> generateExtraProperties(Object scope,
                String signature, String language, Object[] arguments, Throwable throwable,
                Object returnValue, ExitCallNode exitCall) throws Exception
    {
        return null;
    }

    public abstract String getRuntimeValue(ExecutionContext el, ExitCallNode exitCall, Object scope);

    /**
     * collectIdentifyingValues goes through this method, while buildCacheKey and matchesRule call
     * getRuntimeValue directly, so overriding it affects only property collection.
     */
    public String resolveRuntimeValue(ExecutionContext el, ExitCallNode exitCall, Object scope)
    {
        return getRuntimeValue(el, exitCall, scope);
    }

    @Override
    public void onInterception(Object scope, String signature, String language, Object[] args, Throwable throwable,
        Object returnValue, InterceptionEvent event, ExitCallNode exitCall)
    {
        // Stays null only on the default-rule path, when getOldFashionedCacheKey returns null.
        String cacheKey = null;
        // The default-rule path needs a non-empty list: the key comes from the subclass, and the
        // node is tied to the list's first rule.
        if (ruleSet.useDefaultRule() && !ruleSet.getRules().isEmpty())
        {
            cacheKey = getOldFashionedCacheKey(exitCall, scope);
            exitCall.setTransactionContext((ExitCallRule2) ruleSet.getRules().get(0));
        }
        else
        {
            // ... otherwise find the appropriate rule
            String[] valueSlots = createValueSlots();
            // The same slot array goes to matching and then to buildCacheKey, so values computed
            // while matching are not evaluated again.
            ExitCallRule2 rule = findMatchingRule(ruleSet.getRules(), valueSlots, exitCall, scope);

            // No rule matched: nothing is reported and the trace at the end is skipped.
            if (rule == null)
            {
                if (logger.isDebugEnabled())
                {
                    logger.debug(STRINGS[14] + StringUtils.join(valueSlots) +
                                STRINGS[11] + ClassNameHelper.getShortName(getClass()));
                }

                return;
            }

            if (logger.isDebugEnabled())
            {
                logger.debug(STRINGS[8] + rule.getName() + STRINGS[13] +
                    StringUtils.join(valueSlots) + STRINGS[12] + ClassNameHelper.getShortName(getClass()));
            }

            cacheKey = buildCacheKey(rule, valueSlots, exitCall, scope);
        }

        // buildCacheKey cannot return null here because rule is non-null, so only the default path
        // can skip reporting.
        if (cacheKey != null)
        {
            reportExitCall(scope, signature, language, args, throwable, returnValue, exitCall,
                        cacheKey);

            // Outside debug mode a reported call ends here, so the trace below runs only when no
            // key was produced or the debug flag is set.
            if (!DynamicRulesManager_Factory.EXIT_CALL_DEBUG)
            {
                return;
            }
        }

        if (logger.isTraceEnabled())
        {
            logger.trace(STRINGS[10] + exitCall + STRINGS[9] +
                MethodExecutionEnvironment.toString(scope, signature, language, args));
        }
    }

    /**
     * For a rule named R with includesRuleName and displayed resolvers whose values are a and b,
     * the key is R, S, a, S, b joined, where S is getSeparator(). Resolvers that are hidden or
     * evaluate to null add nothing.
     */
    public String buildCacheKey(ExitCallRule2 rule, String[] valueSlots, ExitCallNode exitCall,
                Object scope)
    {
        // when set, the loop stops after its first element
        boolean debug = DynamicRulesManager_Factory.EXIT_CALL_DEBUG;

        // A null rule gives a null key, which onInterception treats as nothing to report.
        if (rule == null)
        {
            return null;
        }

        // The node gets the rule's detail string before the key is built, even if the key ends up
        // empty.
        exitCall.setDetailString(rule.getDetail());

        StringBuffer sb = new StringBuffer();
        boolean firstProperty = true;

        if (rule.includesRuleName())
        {
            sb.append(rule.getName());
            firstProperty = false;
        }

        // Slot i belongs to resolver i; createValueSlots sizes the array from the same resolver
        // list.
        ExecutionContext[] contexts = rule.getIdentityResolvers();
        for (int i = 0; i < contexts.length; ++i)
        {

            ExecutionContext el = contexts[i];

            // only defined ELs that take part in the display name
            if ((el != null) && el.isDisplayed())
            {
                // values already evaluated for this call are reused
                if (valueSlots[i] == null)
                {
                    try
                    {
                        valueSlots[i] = getRuntimeValue(el, exitCall, scope);
                    }
                    catch (Exception ex)
                    {
                        // A failed evaluation leaves the slot null, so that resolver is left out
                        // of the key instead of failing the call.
                        logger.warn(STRINGS[33] + el.getExpression(), ex);
                        valueSlots[i] = null;
                    }
                }

                // The EL can evaluate to null. If that's the case, there is nothing to add.
                if ((valueSlots[i] != null) && (valueSlots[i] != STRINGS[32]))
                {
                    // The first value gets no separator unless the rule name was written; in debug
                    // mode it is appended twice with a separator between.
                    if (firstProperty)
                    {
                        firstProperty = false;
                        sb.append(el.toDisplayValue(valueSlots[i]));

                        if (debug)
                        {
                            sb.append(getSeparator());
                            sb.append(el.toDisplayValue(valueSlots[i]));
                        }
                    }
                    else
                    {
                        sb.append(getSeparator());
                        sb.append(el.toDisplayValue(valueSlots[i]));
                    }
                }
            }

            // In debug mode only the first resolver is considered.
            if (debug)
            {
                break;
            }
        }

        // With no rule name and no values this returns an empty key, which reportExitCall ignores.
        return sb.toString();
    }

    protected ExitCallRule2 findMatchingRule(List<ExitCallRule2> rules, String[] valueSlots,
                ExitCallNode exitCall, Object scope)
    {
        ExitCallRule2 r = null;

        // A null list logs a warning and returns null, so onInterception reports nothing.
        if (rules == null)
        {
            logger.warn(STRINGS[35]);

            return null;
        }

        // The list order is the priority order: the first rule that qualifies wins.
        for (ExitCallRule2 rule : rules)
        {
            if (logger.isDebugEnabled())
            {
                logger.debug(STRINGS[37] + rule.toString());
            }

            // A rule whose isMatched() is false qualifies unconditionally; otherwise matchesRule
            // compares its identifiers against the slot values.
            if (!rule.isMatched() || (rule.isMatched() && matchesRule(valueSlots, rule, exitCall, scope)))
            {
                r = rule;
                if (logger.isTraceEnabled())
                {
                    logger.trace(STRINGS[36] + rule.getName() +
                                STRINGS[34] +
                                EnumUtils.nameOfPair(getExitPointType(), getExitPointType()));
                }

                // associate the transaction
                exitCall.setTransactionContext(r);
                // Stopping at the first match keeps that rule as the node's transaction context.
                break;
            }
        }

        // Null when the list is empty or no rule qualified.
        return r;
    }

    /**
     * For identifiers x and y with values "1" and "2": if both matchers accept, the result is
     * true; if y rejects, it is false; if both values are null, nothing was compared and the
     * result is false.
     */
    boolean matchesRule(String[] valueSlots, ExitCallRule2 rule,
                ExitCallNode exitCall, Object scope)
    {
        boolean debug = DynamicRulesManager_Factory.EXIT_CALL_DEBUG;

        boolean match = true;

        // tracks whether any identifier produced a matching value, so an empty
        // identifier list never matches
        boolean anyELsAreDefined = false;

        // The two arrays and the slots are read by the same index, and the loop runs over the
        // matchers, so the resolver and slot arrays must be at least that long.
        StringMatch[] identifierMatches = rule.getIdentityMatches();
        ExecutionContext[] evals = rule.getIdentityResolvers();

        for (int i = 0; i < rule.getIdentityMatches().length; ++i)
        {
            // An identifier without a matcher is neither evaluated nor counted, outside debug
            // mode.
            if ((identifierMatches[i] != null) || debug)
            {
                // values already evaluated for this call are reused
                if (valueSlots[i] == null)
                {
                    try
                    {
                        // A missing resolver leaves the slot null, so the identifier is skipped
                        // rather than treated as a mismatch.
                        if (evals[i] != null)
                        {
                            valueSlots[i] = getRuntimeValue(evals[i], exitCall, scope);
                        }
                        // In debug mode a value just computed is discarded at once, so nothing is
                        // compared.
                        if ((evals[i] == null) || debug)
                        {
                            if (logger.isTraceEnabled())
                            {
                                logger.trace(STRINGS[53]);
                            }
                            valueSlots[i] = null;
                        }
                    }
                    catch (Exception ex)
                    {
                        // A failed evaluation clears the slot, so it counts as skipped rather than
                        // as a mismatch.
                        logger.warn(STRINGS[54] + evals[i].getExpression());
                        valueSlots[i] = null;
                    }
                }

                // a value that evaluated to null is skipped
                if ((valueSlots[i] != null) && (valueSlots[i] != STRINGS[55]))
                {
                    // Once false, match stays false; anyELsAreDefined is set only while every
                    // comparison so far has passed.
                    match = match && identifierMatches[i].matchString(valueSlots[i]);

                    if (!anyELsAreDefined && match)
                    {
                        anyELsAreDefined = true;
                    }

                    // short-circuit; if any don't match, the rule doesn't match.
                    if (!match && !debug)
                    {
                        break;
                    }
                }
            }

            if (debug)
            {
                break;
            }
        }

        // True only when at least one value was compared and all of them passed.
        if (anyELsAreDefined == false)
        {
            return false;
        }

        return match;
    }

    /**
     * Keys come from the rule's identity values at the same index as each resolver, so two
     * resolvers with the same key leave only the later value. If nothing resolves, the rule name
     * is stored under table entry 25, so a non-null rule never yields an empty map.
     */
    public Map<String, String> collectIdentifyingValues(String[] valueSlots, ExitCallRule2 rule,
                ExitCallNode exitCall, Object scope)
    {
        boolean debug = DynamicRulesManager_Factory.EXIT_CALL_DEBUG;

        Map<String, String> myIdentifyingProperties = new HashMap<String, String>();

        // A null rule gives an empty map without the fallback entry.
        if (rule == null)
        {
            return myIdentifyingProperties;
        }

        // Only resolvers that are defined and displayed contribute.
        ExecutionContext[] contexts = rule.getIdentityResolvers();
        for (int i = 0; i < contexts.length; ++i)
        {
            ExecutionContext el = contexts[i];

            // validate EL is defined:
            if ((el != null) && el.isDisplayed())
            {
                // evaluate to raw string values of the identifier
                String runtimeRawValue = null;

                // if it has already been evaluated, skip it.
                if (valueSlots[i] == null)
                {
                    try
                    {
                        // The raw value comes through resolveRuntimeValue. When the slot was
                        // already filled, runtimeRawValue stays null, the conversion below is
                        // skipped, and the slot's existing value is stored as it stands.
                        runtimeRawValue = resolveRuntimeValue(el, exitCall, scope);

                        if (logger.isDebugEnabled())
                        {
                            logger.debug(STRINGS[16] + el.getExpression() +
                                        STRINGS[24] + runtimeRawValue);
                        }
                    }

                    catch (Exception ex)
                    {
                        logger.warn(STRINGS[19] + el.getExpression() +
                                    STRINGS[23] + rule.getName() +
                                    STRINGS[28],
                                    ex);
                        // A failed evaluation leaves the property out entirely, key included.
                        valueSlots[i] = null;
                    }
                }

                // turn a raw value into its display value
                if ((runtimeRawValue != null) && (runtimeRawValue != STRINGS[20]))
                {
                    try
                    {
                        // The slot is overwritten with the display form, which is what gets
                        // stored.
                        valueSlots[i] = el.toDisplayValue(runtimeRawValue);

                        if (logger.isDebugEnabled())
                        {
                            logger.debug(STRINGS[29] + el.getExpression() +
                                        STRINGS[30] + valueSlots[i]);
                        }
                    }

                    catch (Exception ex)
                    {
                        logger.warn(STRINGS[22] + el.getExpression() + STRINGS[27] +
                                    rule.getName() +
                                    STRINGS[15],
                                    ex);
                        // A failed conversion also leaves the property out.
                        valueSlots[i] = null;
                    }
                }

                // The EL can evaluate to null. If that's the case, there is nothing to add. Not even the key.
                if ((valueSlots[i] != null) && (valueSlots[i] != STRINGS[17]))
                {
                    // Labelled so the first branch can skip the remaining puts for this resolver.
                    store:
                    {
                        // A resolver whose expression equals table entry 21 stores its value
                        // truncated with a limit of 100 and, outside debug mode, leaves the block
                        // so the puts below cannot replace it.
                        if (el.getExpression().equals(STRINGS[21]))
                        {
                            myIdentifyingProperties.put(rule.getIdentityValues()[i],
                                        StringUtils.truncate(valueSlots[i], 100));

                            if (!debug)
                            {
                                break store;
                            }
                        }

                        // Expressions equal to entries 26 or 18 are truncated with a limit of 50;
                        // in debug mode the full value then replaces the truncated one. Any other
                        // expression stores its value whole.
                        if (el.getExpression().equals(STRINGS[26]) || el.getExpression().equals(STRINGS[18]))
                        {
                            myIdentifyingProperties.put(rule.getIdentityValues()[i],
                                        StringUtils.truncate(valueSlots[i], 50));

                            if (debug)
                            {
                                myIdentifyingProperties.put(rule.getIdentityValues()[i], valueSlots[i]);
                            }
                        }
                        else
                        {
                            myIdentifyingProperties.put(rule.getIdentityValues()[i], valueSlots[i]);
                        }
                    }
                }
            }

            // In debug mode only the first resolver is considered.
            if (debug)
            {
                break;
            }
        }

        // without any resolved property, fall back to the rule's display name
        if (myIdentifyingProperties.isEmpty())
        {
            if (logger.isDebugEnabled())
            {
                logger.debug(STRINGS[31] + rule.getName());
            }
            // Falls back to the rule name, so reportExitCall receives a non-empty map on this
            // path.
            myIdentifyingProperties.put(STRINGS[25], rule.getName());
        }

        return myIdentifyingProperties;
    }

    /**
     * Two rules count as the same when, position by position, their resolvers are both absent, or
     * have the same expression, the same displayed flag and equal values. A rule that includes its
     * own name never counts.
     */
    protected static boolean isSameRule(ExitCallRule2 simpleRule, ExitCallRule2 extendedRule)
    {
        boolean debug = DynamicRulesManager_Factory.EXIT_CALL_DEBUG;

        boolean match = true;

        // Checked before simpleRule is used; a null simpleRule is not handled here.
        if (extendedRule == null)
        {
            if (logger.isTraceEnabled())
            {
                logger.trace(STRINGS[2]);
            }
            return false;
        }

        // Rules that put their name into the key never count as the same as another rule.
        if (simpleRule.includesRuleName())
        {
            return false;
        }

        // The variable named for the extended rule holds simpleRule's resolvers, and the inner one
        // holds extendedRule's.
        ExecutionContext[] extendedRuleEvaluationContext = simpleRule.getIdentityResolvers();
        ExecutionContext[] innerRuleEvaluationContexts = extendedRule.getIdentityResolvers();

        // extendedRule with no resolver array is never the same.
        if (innerRuleEvaluationContexts == null)
        {
            if (logger.isTraceEnabled())
            {
                logger.trace(STRINGS[3] +
                            extendedRule.getName());
            }

            return false;
        }

        // Different resolver counts mean different rules; two empty arrays pass this check and the
        // loop, so such rules compare as the same.
        if (innerRuleEvaluationContexts.length != extendedRuleEvaluationContext.length)
        {
            // if the number of elements are not the same, then they are different
            return false;
        }

        for (int i = 0; i < innerRuleEvaluationContexts.length; ++i)
        {
            // Outside debug mode, positions where both resolvers are absent are skipped.
            if ((innerRuleEvaluationContexts[i] != null) ||
                        (extendedRuleEvaluationContext[i] != null) || debug)
            {
                // Exactly one resolver absent at a position means a mismatch.
                if ((innerRuleEvaluationContexts[i] == null) &&
                            (extendedRuleEvaluationContext[i] != null))
                {
                    return false;
                }

                if ((innerRuleEvaluationContexts[i] != null) &&
                            (extendedRuleEvaluationContext[i] == null))
                {
                    return false;
                }

                if (innerRuleEvaluationContexts[i] != null)
                {
                    if (extendedRuleEvaluationContext[i] == null)
                    {
                        match = false;
                        if (!debug)
                        {
                            return match;
                        }
                    }

                    // Fails when the expressions differ, when exactly one of the pair is displayed
                    // (the middle pair of tests means "not both, but at least one"), when the
                    // values differ, or in debug mode.
                    if (!innerRuleEvaluationContexts[i].getExpression().equals(extendedRuleEvaluationContext[i].getExpression()) ||
                                (!innerRuleEvaluationContexts[i].isDisplayed() ||
                                !extendedRuleEvaluationContext[i].isDisplayed()) &&
                                (innerRuleEvaluationContexts[i].isDisplayed() ||
                                extendedRuleEvaluationContext[i].isDisplayed()) ||
                                !valuesEqual(extendedRuleEvaluationContext[i],
                                innerRuleEvaluationContexts[i]) ||
                                !valuesCompatible(extendedRuleEvaluationContext[i],
                                innerRuleEvaluationContexts[i]) ||
                                debug)
                    {
                        if (logger.isDebugEnabled())
                        {
                            logger.debug(STRINGS[0] +
                                        extendedRule.getName() + STRINGS[1]);
                        }
                        match = false;
                        if (!debug)
                        {
                            return match;
                        }
                    }
                }
            }

            // In debug mode only the first position is compared.
            if (debug)
            {
                break;
            }
        }

        // True when every position passed, or when there were no positions.
        return match;
    }

    private static boolean valuesCompatible(ExecutionContext firstEl, ExecutionContext secondEl)
    {
        // note: if values are not defined we are treating it as a wild card

        if ((firstEl.getValueArray() == null || firstEl.getValueArray().length == 0) &&
                    (secondEl.getValueArray() == null || secondEl.getValueArray().length == 0))
        {
            // Two empty or missing value arrays are compatible without comparing the values.
            return true;
        }

        return FloatEquality.areEqual(firstEl.getValues(), secondEl.getValues());
    }

    private static boolean valuesEqual(ExecutionContext firstEl, ExecutionContext secondEl)
    {
        return FloatEquality.areEqual(firstEl.getValues(), secondEl.getValues());
    }

    /**
     * Returns true only for a list of exactly one rule that isSameRule finds equivalent to the
     * given rule; setRules passes the handler's own rule.
     */
    public static boolean matchesSingleRule(List<? extends ExitCallRule2> rules,
                ExitCallRule2 rule)
    {
        boolean matched = false;

        // A null or empty list never matches.
        if ((rules == null) || rules.isEmpty())
        {
            if (logger.isTraceEnabled())
            {
                logger.trace(STRINGS[56]);
            }

            return false;
        }
        else if (rules.size() > 1)
        {
            // Two or more rules never match, whatever they contain.
            return false;
        }

        // Runs exactly once, for the only element.
        for (ExitCallRule2 simpleRule : rules)
        {
            matched = isSameRule(simpleRule, rule);

            break;
        }

        return matched;
    }

    /**
     * For keys k1 and k2 mapped to "a" and "b", with identifierValues holding "/" at index 1, the
     * result is "a/b"; with identifierValues null it is a, S, b joined, where S is getSeparator().
     * Keys must be non-null, and the rule is required.
     */
    public String formatDisplayName(String[] identifierKeys, String[] identifierValues,
                Map<String, String> identifyingProperties, ExitCallRule2 rule)
    {
        boolean debug = DynamicRulesManager_Factory.EXIT_CALL_DEBUG;

        StringBuffer sb = new StringBuffer();
        boolean firstProperty = true;

        // The rule name comes first and makes every following value take a separator.
        if (rule.includesRuleName())
        {
            if (logger.isDebugEnabled())
            {
                logger.debug(STRINGS[6] +
                            rule.getName());
            }
            sb.append(rule.getName());
            firstProperty = false;
        }

        // identifierValues runs parallel to identifierKeys: its entry at i is written before value
        // i in place of the separator.
        for (int i = 0; i < identifierKeys.length; ++i)
        {
            String identifierKey = identifierKeys[i];

            // The key equal to table entry 4 is left out, except in debug mode.
            if (!identifierKey.equals(STRINGS[4]) || debug)
            {
                String identifierValue = identifyingProperties.get(identifierKey);

                // keys without a value are left out
                if (identifierValue != null && identifierValue != STRINGS[5])
                {
                    append:
                    {
                        // The first value is written alone; outside debug mode the labelled block
                        // is then left.
                        if (firstProperty)
                        {
                            firstProperty = false;
                            sb.append(identifierValue);

                            if (!debug)
                            {
                                break append;
                            }
                        }

                        // In debug mode the prefix is followed by an extra separator, and the
                        // first value is written a second time.
                        if ((identifierValues != null) && (identifierValues[i] != null))
                        {
                            sb.append(identifierValues[i]);

                            if (debug)
                            {
                                sb.append(this.getSeparator());
                            }
                        }
                        else
                        {
                            sb.append(this.getSeparator());
                        }

                        sb.append(identifierValue);
                    }
                }
            }

            if (debug)
            {
                break;
            }
        }

        // Nothing written, so the rule name stands in as the display name.
        if (sb.length() == 0)
        {
            sb.append(rule.getName());
        }

        return sb.toString();
    }

    /**
     * Placed between values by buildCacheKey and formatDisplayName; subclasses override it to
     * choose their own separator.
     */
    protected String getSeparator()
    {
        return "";
    }
}
