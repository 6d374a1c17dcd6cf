/*
 * Collects include and exclude string patterns, turning dots in each pattern into slashes, and
 * matches a class only when an include pattern hits its class name. Both pattern lists start null
 * and are created on the first add. The public rules list holds probe handles, and hasRules also
 * requires that list to be non-empty.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassDescriptor;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatcher;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StringMatchFilter extends ClassMatcher {
    private List<StringMatch> includes = null;
    private List<StringMatch> excludes = null;
    public List<BciProbeHandle> rules = new ArrayList<BciProbeHandle>(3);

    public void addInclude(StringMatch includeMatch) {
        if (this.includes == null) {
            this.includes = new ArrayList<StringMatch>(1);
        }
        String pattern = includeMatch.getMatchPattern();
        // The literal dot is replaced, not a regex. The passed StringMatch is changed in place, so
        // the caller's object also holds the slash form afterwards. Example: "a.b.C" becomes
        // "a/b/C".
        pattern = pattern.replace(".", "/");
        includeMatch.setMatchPattern(pattern);
        this.includes.add(includeMatch);
    }

    public void addExclude(StringMatch excludeMatch) {
        if (this.excludes == null) {
            this.excludes = new ArrayList<StringMatch>(1);
        }
        String pattern = excludeMatch.getMatchPattern();
        pattern = pattern.replace(".", "/");
        excludeMatch.setMatchPattern(pattern);
        this.excludes.add(excludeMatch);
    }

    public void clearExcludes() {
        // Sets the list to null rather than emptying it, so the next addExclude creates a new list
        // and equals treats the filter as having no excludes.
        this.excludes = null;
    }

    public boolean matches(ClassDescriptor className) {
        int loopGuard = DynamicRulesManager_Factory.filterLoopGuard;
        // With neither list set nothing matches; in every case the result is true only when an
        // include pattern hits the name.
        if (this.includes == null && this.excludes == null) {
            return false;
        }
        // An include hit returns true at once, and the exclude patterns are not consulted for that
        // class.
        if (this.includes != null) {
            for (StringMatch stringMatch : this.includes) {
                if (stringMatch.matchString(className.getClassName())) {
                    return true;
                }
                if (loopGuard != 0) break;
            }
        }
        if (this.excludes != null) {
            Iterator<StringMatch> it = this.excludes.iterator();
            while (it.hasNext()) {
                StringMatch excludeMatch = it.next();
                if (excludeMatch.matchString(className.getClassName())) {
                    return false;
                }
                if (loopGuard != 0) break;
            }
        }
        return false;
    }

    public boolean hasRules() {
        // True only when at least one include or exclude pattern exists and the rules list is
        // non-empty; an empty rules list gives false even when patterns exist.
        return ((this.includes == null || this.includes.size() <= 0) && (this.excludes == null || this.excludes.size() <= 0) || this.rules.size() <= 0) == false;
    }

    /**
     * Loads and initialises both classes, and throws ClassNotFoundException if either is missing.
     */
    public void preloadClasses() throws ClassNotFoundException {
        Class.forName(ClassDescriptor.class.getName());
        Class.forName(StringMatch.class.getName());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        StringMatchFilter that = (StringMatchFilter)o;
        // Two null lists count as equal, but a null list and an empty list do not; the rules list
        // is left out of both equality and hashCode.
        if (this.excludes != null ? !this.excludes.equals(that.excludes) : that.excludes != null) {
            return false;
        }
        return !(this.includes != null ? !this.includes.equals(that.includes) : that.includes != null);
    }

    @Override
    public int hashCode() {
        int result = this.includes != null ? this.includes.hashCode() : 0;
        result = 31 * result + (this.excludes != null ? this.excludes.hashCode() : 0);
        return result;
    }
}
