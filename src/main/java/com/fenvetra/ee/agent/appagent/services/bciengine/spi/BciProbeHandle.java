/*
 * Holds one probe's mutable state. Ids come from a counter shared across all handles, and the
 * point configuration lives in one field reached through several getter and setter aliases. The
 * active and initialized flags are volatile, so a change made by one thread is visible to others.
 * initialize vets the interceptor class once, and matches asks the rule about the class and then
 * the method. Equality rests on the interceptor class, rule and point, never on the id.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A probe: a class/method rule joined with the interceptor class that runs at the instrumented
 * methods, plus what that interceptor needs (its point configuration, exit point, service settings).
 * The engine gives each registered probe an id; a probe is applied once it is activated.
 */
public class BciProbeHandle implements BciInterceptorHandle, Cloneable {
    /**
     * Starts at 1 and is shared by every constructor and by clone. getAndIncrement keeps ids
     * unique across threads, so the first handle gets 1 and the next gets 2.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    /**
     * Every point getter and setter below reads or writes this one field. setInterceptionContext
     * also writes it when given a BciPoint.
     */
    protected BciPoint matchPoint;
    protected ClassMatchRule matchRule;
    protected Class interceptorClass;
    /**
     * Starts as the match rule. setProbeTarget may later replace it with a target that is not a
     * ClassMatchRule.
     */
    private ProbeTarget probeTarget;
    private int id;
    private String name;
    private String qualifier;
    private Object info;
    private Object probe;
    private Object interceptionContext;
    private Object exitPointDescriptor;
    private ServiceSettings serviceSettings;
    private boolean entryPoint;
    private volatile boolean active;
    private volatile boolean initialized;
    private ProbeTransformer transformer = new ProbeTransformer();

    public BciProbeHandle(ClassMatchRule matchRule, Class interceptorClass) {
        this.matchRule = matchRule;
        this.probeTarget = matchRule;
        this.interceptorClass = interceptorClass;
        this.id = NEXT_ID.getAndIncrement();
        // Falls back to the id as text when there is no interceptor class, e.g. "7".
        this.name = interceptorClass == null ? String.valueOf(id) : interceptorClass.getName();
    }

    /** A probe with its point configuration, marked as an entry point when the flag is set. */
    public BciProbeHandle(ClassMatchRule matchRule, Class interceptorClass, BciPoint point, boolean entryPoint) {
        this(matchRule, interceptorClass);
        this.matchPoint = point;
        this.entryPoint = entryPoint;
    }

    public int getId() {
        return id;
    }

    public ClassMatchRule getMatchRule() {
        return matchRule;
    }

    public Class getProbeClass() {
        return interceptorClass;
    }

    public ProbeTarget getProbeTarget() {
        return probeTarget;
    }

    public void setProbeTarget(ProbeTarget probeTarget) {
        this.probeTarget = probeTarget;
        // Only a ClassMatchRule also replaces matchRule, which matches, equals and hashCode use.
        // Any other target leaves them on the previous rule.
        if (probeTarget instanceof ClassMatchRule) {
            this.matchRule = (ClassMatchRule) probeTarget;
        }
    }

    public BciPoint getPoint() {
        return matchPoint;
    }

    public BciPoint getBciPoint() {
        return matchPoint;
    }

    public void setPoint(BciPoint point) {
        this.matchPoint = point;
    }

    public void setMatchPoint(BciPoint point) {
        this.matchPoint = point;
    }

    public BciPoint getUserData() {
        return matchPoint;
    }

    public BciPoint getPayload() {
        return matchPoint;
    }

    public void setPayload(BciPoint payload) {
        this.matchPoint = payload;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQualifier(String qualifier) {
        this.qualifier = qualifier;
    }

    public Object getInfo() {
        return info;
    }

    public void setInfo(Object info) {
        this.info = info;
    }

    public Object getProbe() {
        return probe;
    }

    public void setProbe(Object probe) {
        this.probe = probe;
    }

    public Object getInterceptionContext() {
        return interceptionContext;
    }

    public void setInterceptionContext(Object interceptionContext) {
        this.interceptionContext = interceptionContext;
        // A BciPoint context overwrites any point set earlier through the constructor or setPoint.
        if (interceptionContext instanceof BciPoint) {
            this.matchPoint = (BciPoint) interceptionContext;
        }
    }

    public void setContext(Object interceptionContext) {
        setInterceptionContext(interceptionContext);
    }

    public void setExitPointDescriptor(Object exitPointDescriptor) {
        this.exitPointDescriptor = exitPointDescriptor;
    }

    public Object getDescriptor() {
        return exitPointDescriptor;
    }

    public void setServiceSettings(ServiceSettings serviceSettings) {
        this.serviceSettings = serviceSettings;
    }

    public void markEntryPoint() {
        this.entryPoint = true;
    }

    public boolean isEntryPoint() {
        return entryPoint;
    }

    public ProbeTransformer getTransformer() {
        return transformer;
    }

    /** Makes the probe take effect on the classes it matches. */
    public void activate() {
        this.active = true;
    }

    public void enable() {
        this.active = true;
    }

    public void deactivate() {
        this.active = false;
    }

    public boolean isActive() {
        return active;
    }

    /** Checks that the interceptor class can be used before the probe is registered. */
    public void initialize() {
        // A null interceptor class skips the check. A rejected class leaves initialized false, so
        // every later call throws again.
        if (interceptorClass != null && !initialized) {
            if (interceptorClass.isInterface() || java.lang.reflect.Modifier.isAbstract(interceptorClass.getModifiers())) {
                throw new IllegalStateException(interceptorClass.getName());
            }
            initialized = true;
        }
    }

    /** Whether this probe instruments the given method of the given class. */
    public boolean matches(ClassDescriptor owner, String methodName, String descriptor, int access) {
        // Returns false when there is no rule. The method test runs only after the class test
        // passes.
        return matchRule != null && matchRule.matches(owner) && matchRule.matchesMethod(owner, methodName, descriptor, access);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so the copy shares the rule, point, info and
        // transformer with this handle, and only the id is new.
        BciProbeHandle copy = (BciProbeHandle) super.clone();
        copy.id = NEXT_ID.getAndIncrement();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A subclass handle never equals a base handle, even when their fields match.
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        BciProbeHandle that = (BciProbeHandle) o;
        // Id, name, info and the active state are ignored. Two handles built from the same class
        // and rule with no point are therefore equal despite their distinct ids.
        return interceptorClass == that.interceptorClass
                && (matchRule == null ? that.matchRule == null : matchRule.equals(that.matchRule))
                && (matchPoint == null ? that.matchPoint == null : matchPoint.equals(that.matchPoint));
    }

    @Override
    public int hashCode() {
        // The point is left out, which stays consistent with equals: handles that differ only in
        // point share a hash, and equals tells them apart.
        return (interceptorClass == null ? 0 : interceptorClass.hashCode()) * 31 + (matchRule == null ? 0 : matchRule.hashCode());
    }

    @Override
    public String toString() {
        return "BciProbeHandle[" + id + " " + name + " " + matchRule + "]";
    }
}
