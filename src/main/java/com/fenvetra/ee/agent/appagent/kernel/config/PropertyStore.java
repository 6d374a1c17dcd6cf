package com.fenvetra.ee.agent.appagent.kernel.config;

import com.fenvetra.ee.agent.appagent.kernel.spi.IServiceConfigListener;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * Objects whose settings follow node properties: a property is handed to each registered object
 * that has a public setter marked with its name (@ConfigProperty(name)); the setter takes the
 * declared default value when the object is registered and when the property is removed (empty).
 * A registered IServiceConfigListener marked @ConfigurableService(name) is handed the properties of
 * that service (from the given source) when it is registered and on {@link #updateService(String)}.
 */
public class PropertyStore {
    private final List<Object> targets = new CopyOnWriteArrayList<Object>();
    private final Function<String, Map<String, String>> serviceProperties;

    public PropertyStore(Function<String, Map<String, String>> serviceProperties) {
        this.serviceProperties = serviceProperties;
    }

    public void register(Object target) {
        if (target != null && !targets.contains(target)) {
            targets.add(target);
            for (Method method : target.getClass().getMethods()) {
                ConfigProperty property = method.getAnnotation(ConfigProperty.class);
                if (property != null && !property.defaultValue().isEmpty()) {
                    apply(target, method, property.defaultValue());
                }
            }
            configureService(target, null);
        }
    }

    /** Hands the service's current properties to the registered listeners of its configuration. */
    public void updateService(String serviceName) {
        for (Object target : targets) {
            configureService(target, serviceName);
        }
    }

    /** An object listening to a service's configuration (that service, or any when null) is handed its properties. */
    private void configureService(Object target, String serviceName) {
        ConfigurableService service = target.getClass().getAnnotation(ConfigurableService.class);
        if (service != null && target instanceof IServiceConfigListener
                && (serviceName == null || service.name().equals(serviceName))) {
            Map<String, String> properties = serviceProperties.apply(service.name());
            ((IServiceConfigListener) target).onServiceConfig(() -> properties);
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
        } else if (value.isEmpty() && (type == int.class || type == Integer.class
                || type == long.class || type == Long.class)) {
            return;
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
