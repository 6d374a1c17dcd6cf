/*
 * Represents a named service endpoint of a given type, optionally marked custom, and carries a
 * mutable long value alongside it. Identity rests on the three immutable fields. equals compares
 * them, and the hash code is built from them once in the constructor, so instances behave
 * consistently as map keys while the counter value changes freely.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints;

import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.classpath.util.Preconditions2;
import com.fenvetra.ee.util.javaspecific.LongHolder;
import com.fenvetra.ee.util.spi.LongValue;

public class ServiceEndpoint {
    private final String name;
    private final ServiceEndpointType type;
    private final boolean custom;
    private final int hashCodeValue;
    private final LongValue counter;
    /**
     * Becomes true only after a non-null value is stored and is never reset, which lets callers
     * tell a stored value from the counter's initial one.
     */
    private boolean valueSet = false;
    private static final String[] messages;

    public ServiceEndpoint(final String name, final ServiceEndpointType type) {
        this(name, type, false);
    }

    public ServiceEndpoint(final String name, final ServiceEndpointType type, final boolean custom) {
        // Rejecting null here lets equals, hashCode and getKey dereference name and type without
        // checks.
        if (name == null || type == null) {
            throw new IllegalArgumentException(ServiceEndpoint.messages[0]);
        }
        this.counter = new LongHolder();
        this.name = name;
        this.type = type;
        this.custom = custom;
        // Builds a standard 31-multiplier hash. With name hash n, type hash t and custom's Boolean
        // hash b, the result is 31*(31*(31*17+n)+t)+b. It is computed once because every field it
        // uses is final.
        int hash = 17;
        hash = 31 * hash + name.hashCode();
        hash = 31 * hash + type.hashCode();
        hash = 31 * hash + new Boolean(custom).hashCode();
        this.hashCodeValue = hash;
    }

    public String getName() {
        return this.name;
    }

    public String getKey() {
        // Concatenates the name and the type's string form with no separator.
        return this.name + "" + this.type;
    }

    public String getTypeName() {
        return EnumUtils.nameOfPair(this.type, this.type);
    }

    public ServiceEndpointType getType() {
        return this.type;
    }

    public boolean isCustom() {
        return this.custom;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ServiceEndpoint)) {
            return false;
        }
        final ServiceEndpoint se = (ServiceEndpoint)other;
        // Compares the same three fields the cached hash uses, which keeps equals and hashCode
        // consistent. The counter value plays no part.
        return this.type.equals(se.getType()) && this.name.equals(se.getName()) && this.custom == se.isCustom();
    }

    public Long getValue() {
        return this.counter.get();
    }

    public void setValue(final Long value) {
        // A null argument is ignored, leaving both the counter and valueSet as they were.
        if (value != null) {
            this.counter.set(Preconditions2.requireNonNull(value));
            this.valueSet = true;
        }
    }

    public boolean isValueSet() {
        return this.valueSet;
    }

    @Override
    public int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public String toString() {
        return ServiceEndpoint.messages[1] + this.name + ServiceEndpoint.messages[4] + EnumUtils.nameOfPair(this.type, this.type) + ServiceEndpoint.messages[2] + this.custom + ServiceEndpoint.messages[3];
    }

    // Reverses the XOR encoding applied to the string constants
    private static String decode(final String in) {
        final char[] chars = in.toCharArray();
        for (int length = chars.length, i = 0; i < length; ++i) {
            final char c = chars[i];
            int i2 = 0;
            switch (i % 5) {
                case 0: {
                    i2 = 125;
                    break;
                }
                case 1: {
                    i2 = 31;
                    break;
                }
                case 2: {
                    i2 = 40;
                    break;
                }
                case 3: {
                    i2 = 54;
                    break;
                }
                default: {
                    i2 = 87;
                    break;
                }
            }
            chars[i] = (char)(c ^ i2);
        }
        return new String(chars).intern();
    }

    static {
        messages = new String[5];
        messages[0] = decode("");
        messages[1] = decode("");
        messages[2] = decode("");
        messages[3] = decode("");
        messages[4] = decode("");
    }
}
