/*
 * Abstract key pairing an alias with a LongBox component and that component's String.valueOf text.
 * Subclasses set the alias through setName and decide isResolved. equals and hashCode cover alias,
 * component and componentKey and require the exact same class, so keys of different subclasses
 * never compare equal.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.util.LongBox;

/**
 * A TransactionKey2 identifies a transaction by an alias and a component.
 */
public abstract class TransactionKey2 {
    protected String alias;
    protected LongBox component;
    protected String componentKey;

    /**
     * This constructor leaves component and componentKey null. equals and hashCode dereference
     * both, so they throw NullPointerException on such a key unless a subclass assigns them.
     */
    protected TransactionKey2() {
    }

    /**
     * componentKey is fixed here from the component's text. A null component yields the text
     * "null" rather than an exception.
     */
    protected TransactionKey2(LongBox newComponent) {
        component = newComponent;
        componentKey = String.valueOf(component);
    }

    public String getName() {
        return alias;
    }
    
    public String getAlias() {
        return alias;
    }

    public void setName(String newName) {
        // String.valueOf turns a null name into the text "null", so alias is never null after
        // setName.
        this.alias = String.valueOf(newName);
    }

    public LongBox getComponent() {
        return component;
    }

    public String getComponentKey() {
        return componentKey;
    }

    /**
     * <code>true</code> when the transaction key is resolved
     *
     * @return boolean
     */
    public abstract boolean isResolved();

    @Override
    public String toString() {
        // Built as the header label, the alias label and alias, the component label and component,
        // then a closing brace.
        final StringBuilder sb = new StringBuilder();
        sb.append(LABELS[1]);
        sb.append(LABELS[0]).append(alias);
        sb.append(LABELS[2]).append(component);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final TransactionKey2 that = (TransactionKey2) o;

        if (!component.equals(that.component)) return false;
        if (!componentKey.equals(that.componentKey)) return false;
        if (alias != null ? !alias.equals(that.alias) : that.alias != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines alias (0 when null), component and componentKey in that order with multiplier
        // 31.
        int result = alias != null ? alias.hashCode() : 0;
        result = 31 * result + (component.hashCode());
        result = 31 * result + componentKey.hashCode();
        return result;
    }
    private static final String[] LABELS;
    static {
        // Fills LABELS[0] to [2] in order. Each string is transformed per character with a key
        // chosen by position modulo 5 and then interned, and state 1 ends the loop after the third
        // slot.
        String[] decoded = new String[3];
        String encoded = "";
        int state = -1;
        int index = 0;
        decode:
        while (true)
        {
            char[] chars = encoded.toCharArray();
            for(int pos = 0; chars.length > pos; pos++)
            {
                char c = chars[pos];
                switch(pos % 5)
                {
                case 0:
                    c = (char)(c ^ 'c');
                    break;

                case 1:
                    c = (char)(c ^ 'K');
                    break;

                case 2:
                    c = (char)(c ^ '1');
                    break;

                case 3:
                    c = (char)(c ^ 'j');
                    break;

                default:
                    c = (char)(c ^ '(');
                    break;
                }
                chars[pos] = c;
            }

            decoded[index] = (new String(chars)).intern();
            switch(state)
            {
            default:
                index = 1;
                encoded = "";
                state = 0;
                break;

            case 0:
                index = 2;
                encoded = "";
                state = 1;
                break;

            case 1:
                break decode;
            }
        }
        LABELS = decoded;
    }
}
