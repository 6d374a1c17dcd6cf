package com.fenvetra.ee.agent.appagent.kernel.config;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Objects whose settings follow node properties: a property is handed to each registered object
 * that has a public setter marked with its name (@ConfigProperty(name)); the setter takes the
 * declared default value when the object is registered and when the property is removed (empty).
 */
public class PropertyStore {
    private final List<Object> targets = new CopyOnWriteArrayList<Object>();

    public void register(Object target) {
        if (target != null && !targets.contains(target)) {
            targets.add(target);
            for (Method method : target.getClass().getMethods()) {
                ConfigProperty property = method.getAnnotation(ConfigProperty.class);
                if (property != null && !property.defaultValue().isEmpty()) {
                    apply(target, method, property.defaultValue());
                }
            }
        }
    }

    /** Sets the property on the registered objects that take it; false when none does. */
    public boolean update(String name, String value) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        boolean applied = false;
        for (Object target : targets) {
            for (Method method : target.getClass().getMethods()) {
                ConfigProperty property = method.getAnnotation(ConfigProperty.class);
                if (property != null && name.equals(property.name())) {
                    apply(target, method, value != null && !value.isEmpty() ? value : property.defaultValue());
                    applied = true;
                }
            }
        }
        return applied;
    }

    private static void apply(Object target, Method method, String value) {
        Class<?> type = method.getParameterTypes()[0];
        Object argument = value;
        if (type == boolean.class || type == Boolean.class) {
            argument = Boolean.valueOf(value.trim());
        } else if (type == int.class || type == Integer.class) {
            argument = Integer.valueOf(value.trim());
        } else if (type == long.class || type == Long.class) {
            argument = Long.valueOf(value.trim());
        }
        try {
            method.invoke(target, argument);
        } catch (Exception e) {
            throw new IllegalStateException(method.getName(), e);
        }
    }
}
