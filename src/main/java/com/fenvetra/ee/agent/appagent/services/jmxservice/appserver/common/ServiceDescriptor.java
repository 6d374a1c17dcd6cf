/*
 * Mutable holder for a service's name, type, label and list of entries, filled through setters and
 * rendered by toString. toString writes type, then name, then entries, each after a label taken
 * from STRINGS, and it leaves out the label field. Null fields print as "null" through
 * StringBuilder.append.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import java.util.List;

public class ServiceDescriptor {

    private String name;
    private String type;
    private String label;
    private List<ServiceEntry> entries;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up here.
     */
    public List<ServiceEntry> getEntries() {
        return entries;
    }

    /**
     * Stores the caller's list by reference, with no copy and no null check.
     */
    public void setEntries(List<ServiceEntry> entries) {
        this.entries = entries;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(STRINGS[2]).append(type);
        builder.append(STRINGS[0]).append(name);
        builder.append(STRINGS[1]).append(entries);
        return builder.toString();
    }

    private static final String[] STRINGS;

    // Decodes the XOR-masked string table.
    static {
        // Each character is XORed with a key chosen by position modulo 5, then interned; toString
        // uses the entries by index.
        String[] encoded = {"", "", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 107;
                        break;
                    case 1:
                        key = 93;
                        break;
                    case 2:
                        key = 99;
                        break;
                    case 3:
                        key = 7;
                        break;
                    default:
                        key = 2;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            decoded[index] = new String(chars).intern();
        }
        STRINGS = decoded;
    }
}
