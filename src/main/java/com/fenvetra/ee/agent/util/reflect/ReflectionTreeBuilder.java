package com.fenvetra.ee.agent.util.reflect;

import com.fenvetra.ee.controller.api.dto.transientoperations.TreeNameValuePair;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Describes an object as a tree for introspection: the object's value as text, with its fields (and
 * their fields, down to the given depth) below it. Values of simple types (primitives, their boxes,
 * strings, enums) and objects at the last level have no children.
 */
public final class ReflectionTreeBuilder {

    /** One described value: its name (the field's, null at the root), its text and the values below it. */
    public static final class Node {
        private final String name;
        private final String value;
        private final List<Node> children = new ArrayList<Node>();

        Node(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    private ReflectionTreeBuilder() {
    }

    public static Node describe(Object object, int depth) {
        return describe(null, object, depth);
    }

    private static Node describe(String name, Object object, int depth) {
        Node node = new Node(name, String.valueOf(object));
        if (object == null || depth <= 0 || isSimple(object.getClass())) {
            return node;
        }
        for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    node.children.add(describe(field.getName(), field.get(object), depth - 1));
                } catch (RuntimeException e) {
                    // a field of a module that is not open to the agent: left out
                } catch (IllegalAccessException e) {
                    // left out
                }
            }
        }
        return node;
    }

    private static boolean isSimple(Class<?> type) {
        return type.isPrimitive() || type.isArray() || type.isEnum() || type == String.class
                || Number.class.isAssignableFrom(type) || type == Boolean.class || type == Character.class
                || type.getName().startsWith("java.");
    }

    public static TreeNameValuePair toTreeNameValuePair(Node node) {
        TreeNameValuePair[] children = new TreeNameValuePair[node.children.size()];
        for (int i = 0; i < children.length; i++) {
            children[i] = toTreeNameValuePair(node.children.get(i));
        }
        return new TreeNameValuePair(node.name, node.value, children);
    }
}
