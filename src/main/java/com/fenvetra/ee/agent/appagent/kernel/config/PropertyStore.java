package com.fenvetra.ee.agent.appagent.kernel.config;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Objects whose settings follow node properties: a property is handed to each registered object
 * that has a public setter of its name taking a String (property "fooBar" -> setFooBar(String)).
 */
public class PropertyStore {
    private final List<Object> targets = new CopyOnWriteArrayList<Object>();

    public void register(Object target) {
        if (target != null && !targets.contains(target)) {
            targets.add(target);
        }
    }

    /** Sets the property on the registered objects that take it; false when none does. */
    public boolean update(String name, String value) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        boolean applied = false;
        for (Object target : targets) {
            try {
                Method method = target.getClass().getMethod(setter, String.class);
                method.invoke(target, value);
                applied = true;
            } catch (NoSuchMethodException e) {
                // this object does not take the property
            } catch (Exception e) {
                throw new IllegalStateException(setter, e);
            }
        }
        return applied;
    }
}
