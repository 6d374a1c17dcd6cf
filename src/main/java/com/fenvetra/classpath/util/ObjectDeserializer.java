package com.fenvetra.classpath.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Reads objects written by {@link ObjectSerializer}, resolving classes through the agent's class
 * loader first and then the thread's context class loader.
 */
public class ObjectDeserializer extends ObjectInputStream {

    public ObjectDeserializer(InputStream in) throws IOException {
        super(in);
    }

    @Override
    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        try {
            return Class.forName(desc.getName(), false, ObjectDeserializer.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            ClassLoader context = Thread.currentThread().getContextClassLoader();
            if (context != null) {
                return Class.forName(desc.getName(), false, context);
            }
            return super.resolveClass(desc);
        }
    }
}
