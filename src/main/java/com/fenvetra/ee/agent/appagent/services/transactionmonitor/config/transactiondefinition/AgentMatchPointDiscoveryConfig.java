/*
 * Keeps an agent-side copy of the match-point discovery settings in which servlet exclude rules
 * that match on class name by exact value or by list are pulled out into a set of class names.
 * Both the constructor and setExcludes first let the superclass store the given rules, then run
 * buildOptimizedSetForServletClassNameMatch. That method replaces the superclass rules with the
 * ones it did not absorb and publishes the collected names through getExcludedClasses. Callers can
 * then test a servlet class with one set lookup instead of going through those rules.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.transactiondefinition;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ExcludeRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MatchPointDiscoveryConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashSet;
import java.util.Set;

public class AgentMatchPointDiscoveryConfig extends MatchPointDiscoveryConfig {

    /**
     * Rebuilt on every exclude update. It stays null when no servlet rule carries a class-name
     * match. It is an empty set when such rules exist but none of them use EQUALS or INLIST.
     */
    private transient Set<String> excludedClasses = null;
    private final transient Logger logger;

    /**
     * The logger must be assigned before the rebuild runs, because the rebuild writes debug
     * messages for servlet rules it cannot absorb.
     */
    public AgentMatchPointDiscoveryConfig(boolean detectHttp, Object predefinedHttpConfigProperties,
                                          ExcludeRule[] excludes, Logger logger) {
        super(detectHttp, predefinedHttpConfigProperties, excludes);
        int flowCounter = DynamicRulesManager_Factory.flowCounter;
        this.logger = logger;
        buildOptimizedSetForServletClassNameMatch(excludes);
        if (flowCounter != 0) {
            DynamicRulesManager_Factory.flowToggle = !DynamicRulesManager_Factory.flowToggle;
        }
    }

    /**
     * The superclass gets the full array first; the rebuild then swaps in the reduced array and
     * refreshes excludedClasses, so both views come from the same input.
     */
    @Override
    public void setExcludes(ExcludeRule[] excludedRules) {
        int flowCounter = DynamicRulesManager_Factory.flowCounter;
        super.setExcludes(excludedRules);
        buildOptimizedSetForServletClassNameMatch(excludedRules);
        if (DynamicRulesManager_Factory.flowToggle) {
            flowCounter++;
            DynamicRulesManager_Factory.flowCounter = flowCounter;
        }
    }

    /**
     * Returns the live internal set or null, not a copy. A later setExcludes call replaces the
     * reference, so a caller holding an older set keeps seeing the old names.
     */
    public Set<String> getExcludedClasses() {
        return excludedClasses;
    }
    /**
     * Example: rules A (servlet, EQUALS "com.x.Foo"), B (servlet, some other match type) and C
     * (not servlet) leave excludedClasses as {com.x.Foo} and the superclass holding B and C.
     */
    private void buildOptimizedSetForServletClassNameMatch(ExcludeRule[] excludedRules) {
        int flowCounter = DynamicRulesManager_Factory.flowCounter;
        ExcludeRule[] strippedExcludedRules;
        Set<String> workingExcludedClasssesLocal = null;
        Set<ExcludeRule> strippedRules = null;

        if (excludedRules != null && excludedRules.length > 0) {
            for (ExcludeRule excludeRule : excludedRules) {
                IMatchPointRule mp = excludeRule.getMatchPointRule();

                // Optimization for the most likely case - Servlets
                if (mp instanceof ServletMatchRule)  {
                    StringMatch servletName = ((ServletMatchRule)mp).getClassName();
                    if (servletName != null) {
                        // Both collections are created only when the first servlet rule with a
                        // class name turns up. If there is none, the superclass keeps the array it
                        // was already given.
                        if (workingExcludedClasssesLocal == null) {
                            workingExcludedClasssesLocal = new HashSet<String>();
                        }
                        if (strippedRules == null) {
                            strippedRules = new HashSet<ExcludeRule>();
                            // Starts from a copy of every rule, and absorbed rules are then
                            // removed from it. Because it is a HashSet, the order of the remaining
                            // rules is not kept, and rules that are equal under ExcludeRule.equals
                            // collapse into one entry.
                            CollectionUtils.addAll(strippedRules, excludedRules);
                        }

                        StringMatchType smt = servletName.getMatchType();
                        // An exact-name rule becomes one set entry and leaves the rule list.
                        if (smt == StringMatchType.EQUALS) {
                            workingExcludedClasssesLocal.add(servletName.getMatchPattern());
                            strippedRules.remove(excludeRule);
                            if (flowCounter == 0) {
                                continue;
                            }
                        }
                        // A list rule adds every listed name and leaves the rule list, so it is
                        // fully represented by set lookups.
                        if (smt == StringMatchType.INLIST)  {
                            String[] inList = servletName.getInList();
                            for (String s : inList) {
                                workingExcludedClasssesLocal.add(s);
                                if (flowCounter != 0) {
                                    break;
                                }
                            }
                            strippedRules.remove(excludeRule);
                            if (flowCounter == 0) {
                                continue;
                            }
                        }
                        // Servlet class-name rules with any other match type stay in the stripped
                        // set. They are only noted at debug level.
                        String message = EnumUtils.nameOfPair(smt, smt);
                        logger.debug(logMessages[1] + message + logMessages[0]);
                    }
                }
                if (flowCounter != 0) {
                    break;
                }
            }
        }
        if (strippedRules != null) {
            strippedExcludedRules = new ExcludeRule[strippedRules.size()];
            CollectionUtils.fillArray(strippedExcludedRules, strippedRules);
            // Calls super.setExcludes rather than this.setExcludes, because the override would run
            // this rebuild again.
            super.setExcludes(strippedExcludedRules);
        }
        // The field is assigned only after the loop has finished, instead of being filled in
        // place.
        excludedClasses = workingExcludedClasssesLocal;
    }
    /**
     * Holds two text parts placed around the match-type name in the debug message: entry 1 goes
     * before it and entry 0 after it.
     */
    private static final String[] logMessages;
    static {
        // Decodes the string table used by this class
        String[] values = new String[2];
        int index = 0;
        String encoded = "";
        int state = -1;
        while (true) {
            char[] chars = encoded.toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0 :
                        key = 57;
                        break;
                    case 1 :
                        key = 39;
                        break;
                    case 2 :
                        key = 84;
                        break;
                    case 3 :
                        key = 96;
                        break;
                    default :
                        key = 69;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            String decoded = new String(chars).intern();
            values[index] = decoded;
            if (state == 0) {
                logMessages = values;
                break;
            }
            index = 1;
            encoded = "";
            state = 0;
        }
    }
}
