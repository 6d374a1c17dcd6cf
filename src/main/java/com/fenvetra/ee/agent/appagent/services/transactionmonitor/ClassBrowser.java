/*
 * Answers class and method browse requests in one of two ways. With an Instrumentation it reads
 * the classes the JVM reports as loaded; with a ClassLoader it loads one class by exact name.
 * browse lists matching class names, and listMethods describes the declared methods of a class
 * located through findClass. toInfo turns each Method into a MethodBrowseInfo of type names and
 * modifier flags, and both results are capped at MAX_RESULTS entries.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.transientoperations.ClassBrowseOperationResult;
import com.fenvetra.ee.controller.api.dto.transientoperations.ClassMethodBrowserConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.MethodBrowseInfo;
import com.fenvetra.ee.controller.api.dto.transientoperations.MethodBrowseOperationResult;

import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers the controller's class and method browse requests of a discovery session: the names of
 * the loaded classes starting with a given name, and the declared methods of a class.
 */
public class ClassBrowser {

    /** At most this many class names or methods are returned; the method result says when more exist. */
    private static final int MAX_RESULTS = 1000;

    private final ClassLoader classLoader;
    private final Instrumentation instrumentation;

    /**
     * Exactly one of the two sources is set, and a null instrumentation is what selects the class
     * loader path in browse and findClass.
     */
    public ClassBrowser(ClassLoader classLoader) {
        this.classLoader = classLoader;
        this.instrumentation = null;
    }

    public ClassBrowser(Instrumentation instrumentation) {
        this.classLoader = null;
        this.instrumentation = instrumentation;
    }

    /** The names of the loaded classes whose name starts with the config's target class name. */
    public ClassBrowseOperationResult browse(ClassMethodBrowserConfig config) {
        // A null target name becomes the empty prefix, which with instrumentation matches every
        // loaded non-array class. The config itself must not be null.
        String prefix = config.getTargetClassName() == null ? "" : config.getTargetClassName();
        List<String> names = new ArrayList<String>();
        if (instrumentation != null) {
            for (Class<?> c : instrumentation.getAllLoadedClasses()) {
                String name = c.getName();
                // The same name can be loaded by several class loaders, so duplicates are skipped;
                // contains scans the list built so far.
                if (name.startsWith(prefix) && !c.isArray() && !names.contains(name)) {
                    names.add(name);
                }
            }
            // Sorting before cutting keeps the alphabetically first 1000 names, and no truncated
            // flag is set on this result.
            Collections.sort(names);
            if (names.size() > MAX_RESULTS) {
                names = names.subList(0, MAX_RESULTS);
            }
        } else {
            // Without instrumentation the prefix is taken as an exact class name, so at most one
            // name comes back and an empty prefix yields none.
            Class<?> c = findClass(prefix);
            if (c != null) {
                names.add(c.getName());
            }
        }
        ClassBrowseOperationResult result = new ClassBrowseOperationResult();
        result.setClassNames(names.toArray(new String[names.size()]));
        return result;
    }

    /** The declared methods of the named class (none when it can't be found). */
    public MethodBrowseOperationResult listMethods(String className) {
        MethodBrowseOperationResult result = new MethodBrowseOperationResult();
        List<MethodBrowseInfo> infos = new ArrayList<MethodBrowseInfo>();
        Class<?> c = findClass(className);
        if (c != null) {
            Method[] methods;
            try {
                // getDeclaredMethods can throw a linkage error such as NoClassDefFoundError when a
                // referenced type can't be loaded, and the class is then reported with no methods.
                methods = c.getDeclaredMethods();
            } catch (Throwable t) {
                methods = new Method[0];
            }
            for (Method m : methods) {
                // The check runs before adding, so truncated is set only when a 1001st method
                // exists; a class with exactly 1000 methods comes back whole.
                if (infos.size() >= MAX_RESULTS) {
                    result.setTruncated(true);
                    break;
                }
                infos.add(toInfo(m));
            }
        }
        result.setMethodsInfo(infos.toArray(new MethodBrowseInfo[infos.size()]));
        return result;
    }

    private static MethodBrowseInfo toInfo(Method m) {
        MethodBrowseInfo info = new MethodBrowseInfo();
        int mod = m.getModifiers();
        Class<?>[] paramTypes = m.getParameterTypes();
        String[] params = new String[paramTypes.length];
        for (int i = 0; i < paramTypes.length; i++) {
            // Class.getName gives primitives as written (int) and arrays in descriptor form, so
            // String[] becomes [Ljava.lang.String;.
            params[i] = paramTypes[i].getName();
        }
        info.setName(m.getName());
        info.setReturnType(m.getReturnType().getName());
        info.setParamLength(params.length);
        info.setParams(params);
        info.setAbstractMethod(Modifier.isAbstract(mod));
        info.setFinalMethod(Modifier.isFinal(mod));
        info.setNativeMethod(Modifier.isNative(mod));
        info.setStaticMethod(Modifier.isStatic(mod));
        info.setSynchronizedMethod(Modifier.isSynchronized(mod));
        info.setPrivateMethod(Modifier.isPrivate(mod));
        info.setProtectedMethod(Modifier.isProtected(mod));
        info.setPublicMethod(Modifier.isPublic(mod));
        return info;
    }

    private Class<?> findClass(String className) {
        if (className == null || className.length() == 0) {
            return null;
        }
        if (instrumentation != null) {
            for (Class<?> c : instrumentation.getAllLoadedClasses()) {
                // Returns the first loaded class with that exact name, so when several loaders
                // hold it, the order of getAllLoadedClasses decides which one is used.
                if (c.getName().equals(className)) {
                    return c;
                }
            }
            return null;
        }
        try {
            // Passing false loads the class without running its static initializers, and any
            // failure, including a missing class, becomes null.
            return Class.forName(className, false, classLoader);
        } catch (Throwable t) {
            return null;
        }
    }
}
