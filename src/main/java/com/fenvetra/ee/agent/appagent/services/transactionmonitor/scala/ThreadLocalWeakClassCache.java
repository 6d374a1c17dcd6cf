/*
 * A cache for each thread that maps a ClassLoader to a map of String keys to weakly held classes.
 * The WeakHashMap keys let an unused loader be collected, and the WeakReference values do not keep
 * classes alive.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

final class ThreadLocalWeakClassCache extends ThreadLocal<Map<ClassLoader, Map<String, WeakReference<Class<?>>>>> {

    @Override
    protected Map<ClassLoader, Map<String, WeakReference<Class<?>>>> initialValue() {
        return new WeakHashMap<ClassLoader, Map<String, WeakReference<Class<?>>>>();
    }

}
