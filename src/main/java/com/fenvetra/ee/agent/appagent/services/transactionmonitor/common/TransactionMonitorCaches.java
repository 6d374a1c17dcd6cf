/*
 * Holds four bounded maps keyed by object identity, which let transaction monitoring code tie
 * state to arbitrary objects: thread properties, non-boot transaction descriptors, HTTP request
 * contexts and generic attributes. The constructor builds each map with the same builder chain:
 * identity comparisons, a 10000-entry limit, labels from the decodedStrings table and the given
 * agent context. Callers use thin put, get and remove wrappers. fetchNonBootEntry can either read
 * or remove in one call, and the context attach and lookup methods throw
 * UnsupportedOperationException on every call.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadProperty;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionDescriptor;
import com.fenvetra.ee.agent.util.CacheBuilder;
import com.fenvetra.ee.util.collections.ConcurrentReferenceHashMap;
import com.fenvetra.ee.util.collections.RuleCounterMap;

import java.util.EnumSet;

public class TransactionMonitorCaches {

    /**
     * Each of the eight entries is used exactly once in the constructor, as either a cache name or
     * a cache description.
     */
    private static final String[] decodedStrings = {"", "", "", "", "", "", "", ""};

    /**
     * Keys are compared with == rather than equals, so two equal but distinct key objects give two
     * separate entries.
     */
    private final RuleCounterMap<Object, ThreadProperty> transactionCache;
    private final RuleCounterMap<Object, TransactionDescriptor> nonBootCache;
    private final RuleCounterMap<Object, HttpRequestContext> httpCache;
    private final RuleCounterMap<Object, Object> attributeCache;

    /**
     * All four builders receive the same agent context and limit, and differ only in their name
     * and description labels.
     */
    public TransactionMonitorCaches(AgentContext severity) {
        transactionCache = new CacheBuilder().withOptions(EnumSet.of(ConcurrentReferenceHashMap.Option.IDENTITY_COMPARISONS))
                .withMaxSize(10000).withName(decodedStrings[1]).withDescription(decodedStrings[3]).withContext(severity).build();
        nonBootCache = new CacheBuilder().withOptions(EnumSet.of(ConcurrentReferenceHashMap.Option.IDENTITY_COMPARISONS))
                .withMaxSize(10000).withName(decodedStrings[2]).withDescription(decodedStrings[4]).withContext(severity).build();
        httpCache = new CacheBuilder().withOptions(EnumSet.of(ConcurrentReferenceHashMap.Option.IDENTITY_COMPARISONS))
                .withMaxSize(10000).withName(decodedStrings[5]).withDescription(decodedStrings[0]).withContext(severity).build();
        attributeCache = new CacheBuilder().withOptions(EnumSet.of(ConcurrentReferenceHashMap.Option.IDENTITY_COMPARISONS))
                .withMaxSize(10000).withName(decodedStrings[6]).withDescription(decodedStrings[7]).withContext(severity).build();
    }

    protected RuleCounterMap<Object, TransactionDescriptor> getNonBootCache() {
        return nonBootCache;
    }


    public RuleCounterMap<Object, HttpRequestContext> getHttpCache() {
        return httpCache;
    }

    public ThreadProperty putTransaction(Object id, ThreadProperty property) {
        return transactionCache.put(id, property);
    }

    public ThreadProperty getTransaction(Object id) {
        return transactionCache.get(id);
    }

    /**
     * Returns the removed property so the caller can finish with it after the key is gone.
     */
    public ThreadProperty removeTransaction(Object id) {
        return transactionCache.remove(id);
    }

    /**
     * Unlike putTransaction, any descriptor this replaces is not handed back to the caller.
     */
    public void putNonBootEntry(Object descriptor, TransactionDescriptor eViewState) {
        nonBootCache.put(descriptor, eViewState);
    }

    /**
     * Throws on every call, so MonitorState cannot be stored through this class.
     */
    public void attachContext(Object elementData, MonitorState state) {
        throw new UnsupportedOperationException();
    }

    public MonitorState getContext(Object context) {
        throw new UnsupportedOperationException();
    }

    public void putAttribute(Object id, Object attribute) {
        attributeCache.put(id, attribute);
    }

    public Object removeAttribute(Object id) {
        return attributeCache.remove(id);
    }

    /**
     * With remove set, the entry is taken out in the same call and a later fetch with the same key
     * misses. Without it, the entry stays for further lookups.
     */
    public TransactionDescriptor fetchNonBootEntry(Object element, boolean remove){
        if (remove){
           return nonBootCache.remove(element);
        }else {
            return nonBootCache.get(element);
        }
    }

    public void putHttpEntry(Object elementData, HttpRequestContext httpEntry) {
        httpCache.put(elementData, httpEntry);
    }

    public HttpRequestContext getHttpEntry(Object elementData){
        return httpCache.get(elementData);
    }

    /**
     * Unlike removeTransaction and removeAttribute, the removed context is not returned.
     */
    public void removeHttpEntry(Object elementData){
        httpCache.remove(elementData);
    }
}
