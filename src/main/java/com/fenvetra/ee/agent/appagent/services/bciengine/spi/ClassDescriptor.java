/*
 * Holds one class's name, loader, direct super class, directly declared interfaces and class
 * annotations, with every stored name in slash-separated internal form. The of factory builds one
 * from an already loaded Class by converting each reflective dotted name to slash form, and
 * getName and getPackageName convert back to dotted form for callers. The interface and annotation
 * arrays are never null, so matchers can loop over them without checks.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * A class seen by the BCI engine while it is loaded or retransformed: its internal name
 * (with slashes), its loader, its super class, interfaces and class annotations.
 */
public class ClassDescriptor {
    private final String className;
    private final ClassLoader classLoader;
    private final String superClassName;
    private final String[] interfaceNames;
    private final String[] annotationNames;

    public ClassDescriptor(String className, ClassLoader classLoader, String superClassName,
                           String[] interfaceNames, String[] annotationNames) {
        this.className = className;
        this.classLoader = classLoader;
        this.superClassName = superClassName;
        // A null array becomes an empty one; a non-null array is stored as given and not copied.
        this.interfaceNames = interfaceNames == null ? new String[0] : interfaceNames;
        this.annotationNames = annotationNames == null ? new String[0] : annotationNames;
    }

    /** Describes an already loaded class. */
    public static ClassDescriptor of(Class<?> c) {
        Class<?>[] ifaces = c.getInterfaces();
        String[] names = new String[ifaces.length];
        for (int i = 0; i < ifaces.length; i++) {
            // Class.getName gives java.io.Serializable, stored as java/io/Serializable so it
            // agrees with the slash form of className.
            names[i] = ifaces[i].getName().replace('.', '/');
        }
        // getDeclaredAnnotations returns only annotations present on this class itself, not ones
        // inherited from a super class.
        java.lang.annotation.Annotation[] annotations = c.getDeclaredAnnotations();
        String[] anames = new String[annotations.length];
        for (int i = 0; i < annotations.length; i++) {
            anames[i] = annotations[i].annotationType().getName().replace('.', '/');
        }
        // getSuperclass is null for Object, interfaces and primitives; the descriptor then keeps a
        // null super class name, which matchers test before matching.
        Class<?> sup = c.getSuperclass();
        return new ClassDescriptor(c.getName().replace('.', '/'), c.getClassLoader(),
                sup == null ? null : sup.getName().replace('.', '/'), names, anames);
    }

    public String getClassName() {
        return className;
    }

    /** The class name in dotted form. */
    public String getName() {
        // For example java/util/HashMap becomes java.util.HashMap.
        return className.replace('/', '.');
    }

    public ClassLoader getClassLoader() {
        return classLoader;
    }

    /**
     * Returns this same descriptor, not a copy.
     */
    public ClassDescriptor getClassInfo() {
        return this;
    }

    public String getSuperClassName() {
        return superClassName;
    }

    /**
     * Returns the stored array itself, so a caller that writes into it changes this descriptor.
     */
    public String[] getInterfaceNames() {
        return interfaceNames;
    }

    public String[] getAnnotationNames() {
        return annotationNames;
    }

    public String getPackageName() {
        // For java/util/Map$Entry the last slash is at index 9, giving java.util; a name with no
        // slash gives an empty package name.
        int idx = className.lastIndexOf('/');
        return idx < 0 ? "" : className.substring(0, idx).replace('/', '.');
    }

    @Override
    public String toString() {
        return getName();
    }
}
