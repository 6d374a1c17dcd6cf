/*
 * Decides whether an instrumentation rule covers a class and then which of its methods. matches
 * runs the class-level checks in a fixed order (ruleSet, classFilter, each added ClassMatcher,
 * each TypeFilter, each EntityFilter), any of which can veto, and finally tests classSpec against
 * the name that matchKind selects. matchesMethod then applies the method filters, the optional
 * method matcher and the optional InterceptorSpec list, parsing the JVM descriptor with
 * Descriptors. The filter lists grow through addFilter, and clone gives the copy its own lists so
 * filters added to it leave the original unchanged.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The class and method part of an instrumentation rule: which classes (by their own name,
 * super class, interfaces or class annotations) and which of their methods a probe instruments.
 * The subclasses only fix how the class is matched.
 */
public class ClassMatchRule implements ProbeTarget {
    /**
     * The matchKind values select which name of the descriptor classSpec is tested against: the
     * class's own, its direct super class, its interfaces or its annotations.
     */
    protected static final int MATCH_CLASS_NAME = 0;
    protected static final int MATCH_SUPER_CLASS = 1;
    protected static final int MATCH_INTERFACE = 2;
    protected static final int MATCH_ANNOTATION = 3;

    protected int matchKind;
    protected StringMatchSpec classSpec;
    /**
     * Null means no method list applies; a non-null list, even an empty one, requires at least one
     * spec to match.
     */
    protected List<InterceptorSpec> methodSpecs;
    protected MethodMatcher methodMatcher;
    protected RuleScope scope;
    protected ClassMatcher ruleSet;
    protected ClassMatcher classFilter;
    protected Object matchHandler;
    /**
     * The lists start empty, so a rule with no added filters passes these checks.
     */
    protected List<ClassMatcher> classMatchers = new ArrayList<ClassMatcher>();
    protected List<TypeFilter> typeFilters = new ArrayList<TypeFilter>();
    protected List<EntityFilter> entityFilters = new ArrayList<EntityFilter>();
    protected List<MethodFilter> methodFilters = new ArrayList<MethodFilter>();

    /** A rule on the named class, all of its methods, reaching as far as the scope says. */
    public ClassMatchRule(String className, RuleScope scope) {
        // Scope is set after delegating, so this class-name rule can also reach subclasses or
        // implementors, as matchesClass decides.
        this(MATCH_CLASS_NAME, className, null);
        this.scope = scope;
    }

    /** A rule built from separate filters on the class, its hierarchy and its methods. */
    public ClassMatchRule(TypeFilter typeFilter, EntityFilter entityFilter, MethodFilter methodFilter,
                          MethodNameMatcher methodNameMatcher) {
        // classSpec stays null here, so matches decides by the filters alone.
        this.matchKind = MATCH_CLASS_NAME;
        this.typeFilters.add(typeFilter);
        this.entityFilters.add(entityFilter);
        this.methodFilters.add(methodFilter);
        this.methodMatcher = methodNameMatcher;
    }

    /**
     * @param classMatch a class name (String) or a StringMatchSpec
     * @param methodMatch null (all methods), a StringMatchSpec on the name, a method name array,
     *                    an InterceptorSpec, an array or a list of them, a ClassMatcherSpec, a MethodMatcher or a RuleScope
     */
    @SuppressWarnings("unchecked")
    protected ClassMatchRule(int matchKind, Object classMatch, Object methodMatch) {
        this.matchKind = matchKind;
        // A null classMatch leaves classSpec null, and matches then accepts any class that passes
        // the filters.
        if (classMatch instanceof StringMatchSpec) {
            this.classSpec = (StringMatchSpec) classMatch;
        } else if (classMatch != null) {
            this.classSpec = new StringMatchSpec(StringMatchBootType.EQUALS, MatchHelper.toDotted((String) classMatch));
        }
        // With no method match both methodMatcher and methodSpecs stay null, so matchesMethod
        // accepts every method that passes the method filters.
        if (methodMatch == null) {
            return;
        }
        // A RuleScope given here sets the reach of the class match rather than limiting methods;
        // any other unlisted type throws IllegalArgumentException carrying the value's text.
        if (methodMatch instanceof StringMatchSpec) {
            this.methodMatcher = new MethodNameMatcher((StringMatchSpec) methodMatch);
        } else if (methodMatch instanceof String[]) {
            this.methodSpecs = new ArrayList<InterceptorSpec>();
            for (String name : (String[]) methodMatch) {
                // Each name becomes its own SingleClassRule entry in the spec list.
                this.methodSpecs.add(new SingleClassRule(name));
            }
        } else if (methodMatch instanceof InterceptorSpec[]) {
            // The array or list is copied into a new ArrayList, so later changes by the caller do
            // not alter the rule.
            this.methodSpecs = new ArrayList<InterceptorSpec>(Arrays.asList((InterceptorSpec[]) methodMatch));
        } else if (methodMatch instanceof InterceptorSpec) {
            this.methodSpecs = new ArrayList<InterceptorSpec>(Arrays.asList((InterceptorSpec) methodMatch));
        } else if (methodMatch instanceof List) {
            this.methodSpecs = new ArrayList<InterceptorSpec>((List<InterceptorSpec>) methodMatch);
        } else if (methodMatch instanceof ClassMatcherSpec) {
            this.methodSpecs = new ArrayList<InterceptorSpec>(((ClassMatcherSpec) methodMatch).getSpecs());
        } else if (methodMatch instanceof MethodMatcher) {
            this.methodMatcher = (MethodMatcher) methodMatch;
        } else if (methodMatch instanceof RuleScope) {
            this.scope = (RuleScope) methodMatch;
        } else {
            throw new IllegalArgumentException(String.valueOf(methodMatch));
        }
    }

    public void setMethodMatch(MethodMatcher methodMatcher) {
        this.methodMatcher = methodMatcher;
    }

    public MethodMatcher getMethodMatch() {
        return methodMatcher;
    }

    public void setRuleSet(ClassMatcher ruleSet) {
        this.ruleSet = ruleSet;
    }

    public ClassMatcher getRuleSet() {
        return ruleSet;
    }

    public void setMatchHandler(Object matchHandler) {
        this.matchHandler = matchHandler;
    }

    public void setClassFilter(ClassMatcher classFilter) {
        this.classFilter = classFilter;
    }

    /**
     * getClassMatcher and setClassMatcher read and write the same ruleSet field as getRuleSet and
     * setRuleSet.
     */
    public ClassMatcher getClassMatcher() {
        return ruleSet;
    }

    public void setClassMatcher(ClassMatcher classMatcher) {
        this.ruleSet = classMatcher;
    }

    public void addFilter(ClassMatcher filter) {
        classMatchers.add(filter);
    }

    public void addFilter(TypeFilter filter) {
        typeFilters.add(filter);
    }

    public void addFilter(EntityFilter filter) {
        entityFilters.add(filter);
    }

    public void addFilter(MethodFilter filter) {
        methodFilters.add(filter);
    }

    public StringMatchSpec getClassSpec() {
        return classSpec;
    }

    public RuleScope getScope() {
        return scope;
    }

    /** Whether the rule covers the class at all. */
    public boolean matches(ClassDescriptor descriptor) {
        // Each check returns false at once on failure, so the later filters are not called for
        // that class.
        if (ruleSet != null && !ruleSet.matches(descriptor)) {
            return false;
        }
        if (classFilter != null && !classFilter.matches(descriptor)) {
            return false;
        }
        for (ClassMatcher m : classMatchers) {
            if (!m.matches(descriptor)) {
                return false;
            }
        }
        for (TypeFilter f : typeFilters) {
            if (!f.accept(descriptor)) {
                return false;
            }
        }
        for (EntityFilter f : entityFilters) {
            if (!f.accept(descriptor)) {
                return false;
            }
        }
        // Only after every filter passes is the class spec tested; with no spec the class is
        // covered.
        return classSpec == null || matchesClass(descriptor);
    }

    private boolean matchesClass(ClassDescriptor descriptor) {
        // Only direct relations are checked: with MATCH_SUPER_CLASS and a spec for Base, a class
        // extending Base matches, but a class extending a subclass of Base does not.
        switch (matchKind) {
            case MATCH_SUPER_CLASS:
                return descriptor.getSuperClassName() != null
                        && MatchHelper.matchesClassName(classSpec, descriptor.getSuperClassName());
            case MATCH_INTERFACE:
                return anyMatches(descriptor.getInterfaceNames());
            case MATCH_ANNOTATION:
                return anyMatches(descriptor.getAnnotationNames());
            default:
                // A class-name rule tries the class's own name first, then its direct super class
                // if the scope covers subclasses, then its declared interfaces if the scope covers
                // implementors; with no scope, only the own name counts.
                if (MatchHelper.matchesClassName(classSpec, descriptor.getClassName())) {
                    return true;
                }
                if (scope != null && scope.appliesToSubclasses() && descriptor.getSuperClassName() != null
                        && MatchHelper.matchesClassName(classSpec, descriptor.getSuperClassName())) {
                    return true;
                }
                return scope != null && scope.appliesToImplementors() && anyMatches(descriptor.getInterfaceNames());
        }
    }

    /**
     * Returns false for an empty array; ClassDescriptor guarantees the array is never null.
     */
    private boolean anyMatches(String[] names) {
        for (String name : names) {
            if (MatchHelper.matchesClassName(classSpec, name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the rule covers a method of a class it matches.
     * @param descriptor the method's JVM descriptor, or null if unknown
     * @param access the method's access flags
     */
    public boolean matchesMethod(ClassDescriptor owner, String methodName, String descriptor, int access) {
        // Method filters veto first, before the matcher or spec list is consulted.
        for (MethodFilter f : methodFilters) {
            if (!f.accept(owner, methodName, descriptor, access)) {
                return false;
            }
        }
        if (methodMatcher != null && !methodMatcher.matches(methodName, descriptor)) {
            return false;
        }
        if (methodSpecs != null) {
            // For (Ljava/lang/String;I)V this gives parameters java.lang.String and int and return
            // type void; with a null descriptor both stay null, and InterceptorSpec.matches then
            // compares names only.
            String[] params = descriptor == null ? null : Descriptors.parameterClassNames(descriptor);
            String ret = descriptor == null ? null : Descriptors.returnClassName(descriptor);
            for (InterceptorSpec spec : methodSpecs) {
                if (spec.matches(methodName, ret, params)) {
                    return true;
                }
            }
            // No spec matched, which is always the result for an empty list.
            return false;
        }
        return true;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone is shallow: classSpec, scope, methodMatcher, the methodSpecs list and the
        // filter objects stay shared, and only the four filter lists are replaced by new lists
        // holding the same filters.
        ClassMatchRule copy = (ClassMatchRule) super.clone();
        copy.classMatchers = new ArrayList<ClassMatcher>(classMatchers);
        copy.typeFilters = new ArrayList<TypeFilter>(typeFilters);
        copy.entityFilters = new ArrayList<EntityFilter>(entityFilters);
        copy.methodFilters = new ArrayList<MethodFilter>(methodFilters);
        return copy;
    }

    @Override
    public String toString() {
        // Uses the subclass's simple name, so for example a ClassNameRule prints as
        // ClassNameRule[...] followed by its method specs when present.
        return getClass().getSimpleName() + "[" + classSpec + (methodSpecs != null ? " " + methodSpecs : "") + "]";
    }
}
