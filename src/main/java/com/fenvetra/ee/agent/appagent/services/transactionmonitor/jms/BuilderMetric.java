package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms.MessageType;

import java.lang.reflect.Method;

/**
 * An incoming JMS message as the JMS match rules see it: its destination, correlation id, properties and type.
 * The message is read through its own public JMS methods, so no JMS API is needed on the agent's class path.
 */
public class BuilderMetric implements SwitchableRule {
    protected final Object message;
    private final JmsDestinationConfig destination;
    private boolean enabled = true;

    public BuilderMetric(Object message, JmsDestinationConfig destination) {
        this.message = message;
        this.destination = destination;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public JmsDestinationConfig getDestination() {
        return destination;
    }

    public String getCorrelationId() {
        Object id = call("getJMSCorrelationID");
        return id == null ? null : id.toString();
    }

    /** TEXT for a text message, MAP for a map message, null for any other kind. */
    public MessageType getMessageType() {
        if (message == null) {
            return null;
        }
        if (find(message.getClass(), "getText", 0) != null) {
            return MessageType.TEXT;
        }
        if (find(message.getClass(), "getMapNames", 0) != null) {
            return MessageType.MAP;
        }
        return null;
    }

    public boolean propertyExists(String name) {
        return Boolean.TRUE.equals(call("propertyExists", name));
    }

    public boolean getBooleanProperty(String name) {
        return Boolean.TRUE.equals(call("getBooleanProperty", name));
    }

    public Byte getByteProperty(String name) {
        return (Byte) call("getByteProperty", name);
    }

    public Double getDoubleProperty(String name) {
        return (Double) call("getDoubleProperty", name);
    }

    public Float getFloatProperty(String name) {
        return (Float) call("getFloatProperty", name);
    }

    public Integer getIntProperty(String name) {
        return (Integer) call("getIntProperty", name);
    }

    public Long getLongProperty(String name) {
        return (Long) call("getLongProperty", name);
    }

    public String getStringProperty(String name) {
        Object value = call("getStringProperty", name);
        return value == null ? null : value.toString();
    }

    /** Calls a public method of the message taking no argument or one name; null if it has none or it fails. */
    protected Object call(String methodName, String... args) {
        if (message == null) {
            return null;
        }
        Method method = find(message.getClass(), methodName, args.length);
        if (method == null) {
            return null;
        }
        try {
            method.setAccessible(true);
            return method.invoke(message, (Object[]) args);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method find(Class<?> type, String name, int parameterCount) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == parameterCount
                    && (parameterCount == 0 || method.getParameterTypes()[0] == String.class)) {
                return method;
            }
        }
        return null;
    }
}
