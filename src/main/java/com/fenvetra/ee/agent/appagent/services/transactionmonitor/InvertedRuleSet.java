/*
 * Decides class matches with the exclusion check first: a class that hits no exclude pattern
 * matches, and an excluded class matches only when an include pattern also hits it. Both checks
 * read the lists of the current snapshot held in the inherited rules field.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassDescriptor;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

import java.util.List;

public class InvertedRuleSet
extends TransactionRuleSet {
    public InvertedRuleSet(List<StringMatch> includeMatches, List<StringMatch> excludeMatches) {
        super(false, includeMatches, excludeMatches);
    }

    @Override
    public boolean matches(ClassDescriptor className) {
        if (this.matchesAny(this.rules.excludeMatches, className) || this.matchesAny(this.rules.excludeClassMatches, className)) {
            return this.matchesAny(this.rules.includeMatches, className) || this.matchesAny(this.rules.includeClassMatches, className);
        }
        return true;
    }
}
