/*
 * Supplies dynamic rule sources through the injection framework's Factory contract: create()
 * returns one factory object shared by every caller, and each get() on it builds a fresh
 * DynamicRuleSource. Any reuse of a single source has to come from whoever holds the result, since
 * neither method caches it. The class also carries a block of public static flags and counters
 * that its factory methods neither read nor change.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation;

import dagger.internal.Factory;

/**
 * Shared control-flow state that the agent's classes read and toggle. Every flag starts at
 * false and every counter at 0, which keeps each reader on its ordinary path.
 */
public final class DynamicRulesManager_Factory implements Factory<DynamicRuleSource> {
    /**
     * Built eagerly when the class initializes, so create() needs no locking and every call sees
     * the same object.
     */
    private static final DynamicRulesManager_Factory INSTANCE = new DynamicRulesManager_Factory();

    @Override
    public DynamicRuleSource get() {
        // A new source on each call: two get() calls yield two distinct objects.
        return new DynamicRuleSource();
    }

    public static Factory<DynamicRuleSource> create() {
        // Hands out the shared INSTANCE rather than a new factory.
        return INSTANCE;
    }

    /**
     * Public, static and non-final, so any class that can see this one may change them, with one
     * value per loaded class; get() and create() never depend on them.
     */
    public static boolean AlwaysUseFieldBuilders, B, BANG, BANG_TOGGLE, BRANCH_FLAG, CacheLifecycle,
            DEBUG, EXIT_CALL_DEBUG, FLAG, LiveModeSession, USE_IINST, abortLoops, active,
            activityControlFlowFlag, altFlow, alternateFlow, alternateMode, alternatePath,
            alwaysUseFieldBuilders, asyncToggleEnabled, b, bP, bQ, branchControl, branchFlagToggle,
            breakEarly, breakLoops, checkFlag, clearFlag, configGuard, continueOnFailedMatch,
            controlFlagEnabled, controlFlowFlag, controlFlowToggle, controlToggle,
            conversionBreakFlag, countDefinitions, countEnabled, countInvocations, counterEnabled,
            counting, countingEnabled, db, debugEnabled, debugFlag, dynamicMode,
            dynamicRulesDisabled, dynamicRulesEnabled, dynamicToggle, earlyExit, ejbGuard, enabled,
            fallThrough, flag, flagArmed, flagOne, flagThree, flagToggled, flagTwo, flipBranchFlag,
            flipEarlyExit, flipFlag, flipState, flipStateOnBuild, flowControlFlag,
            flowCounterEnabled, flowCounting, flowSwitch, flowToggle, flowToggleEnabled,
            flowTracking, forceBuild, forwardToBuilder, guardEnabled, guardFlag, guardToggle,
            injectFlag, inverted, isRetransformable, lightweightMode, logAfterActivityExecution,
            logErrorOnMismatch, loopBreakFlag, loopOnce, mapGuard, negate, nestedCall, noRules,
            reflectFlag, renameAfterSnapshotBind, resetToggle, retryOnError, rulesToggle,
            schemeLoopBreakFlag, sharedFlag, shortCircuit, singleIdentifierMode, singleIteration,
            singlePass, singleStep, state, stateFlag, stateToggle, stopEarly, stopIteration,
            stopLoopFlag, strictMode, switchState, toggle, toggleEnabled, toggleFlag, toggleNoRules,
            toggleState, toggleSwitch, toggledState, trackState, trackingEnabled, useAlternatePath,
            useBuilders, useDataBuilder, useNestedBuilders, wcfGuard, webServiceGuard;
    /**
     * The int counterparts of the flags above, equally public, static and mutable; neither factory
     * method reads or writes them.
     */
    public static int BuilderTag, TransactionReporter, branchFlag, branchGuard, branchState,
            breakFlag, callCount, compareGuard, configCount, constructorToggleCount, controlCounter,
            controlFlag, controlFlowState, controlKey, controlMode, count, counter, dc,
            definitionCount, depth, filterLoopGuard, flowControl, flowCounter, flowFlag, flowGuard,
            flowMode, flowSelector, flowState, gcFlowState, gl, globalLimit, guard, guardCount,
            guardCounter, guardValue, hookGuard, initialObjectLimit, installCount, invocationCount,
            invocationCounter, invokerState, keyParseState, logCount, loopGuard, mode, modeFlag,
            passCount, prefixLoopGuard, queryMode, serializeCounter, sharedCounter, stateCounter,
            statusGuard, switchCounter, trackedObjectLimit;
}
