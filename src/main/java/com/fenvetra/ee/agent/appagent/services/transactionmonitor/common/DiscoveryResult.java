/*
 * Holds the controller's reply to a discovery report as four collections fixed at construction,
 * each read back through its own getter.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.controller.api.dto.UnresolvedBackendCallInfo;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BusinessTransaction;

import java.util.Collection;

/**
 * What the controller answers to a discovery report: the business transactions it registered,
 * excluded and ignored, and the exit calls (backends) it resolved.
 */
public class DiscoveryResult {
    /**
     * Each field is final, so the references never change after construction; only the contents of
     * the collections could change.
     */
    private final Collection<BusinessTransaction> businessTransactions;
    private final Collection<BusinessTransaction> excludedTransactions;
    private final Collection<BusinessTransaction> ignoredTransactions;
    private final Collection<UnresolvedBackendCallInfo> discovered;

    /**
     * The collections are stored exactly as passed, with no copy and no null check, so a caller
     * that later changes one changes what this result returns, and a null argument comes back as
     * null from its getter.
     */
    public DiscoveryResult(Collection<BusinessTransaction> businessTransactions,
                           Collection<BusinessTransaction> excludedTransactions,
                           Collection<BusinessTransaction> ignoredTransactions,
                           Collection<UnresolvedBackendCallInfo> discovered) {
        this.businessTransactions = businessTransactions;
        this.excludedTransactions = excludedTransactions;
        this.ignoredTransactions = ignoredTransactions;
        this.discovered = discovered;
    }

    public Collection<BusinessTransaction> getBusinessTransactions() {
        return businessTransactions;
    }

    public Collection<BusinessTransaction> getExcludedTransactions() {
        return excludedTransactions;
    }

    public Collection<BusinessTransaction> getIgnoredTransactions() {
        return ignoredTransactions;
    }

    /** The exit calls the controller resolved to backends. */
    public Collection<UnresolvedBackendCallInfo> getDiscovered() {
        return discovered;
    }
}
