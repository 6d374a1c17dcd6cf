/*
 * Mutable value object holding a transaction's name, category, summary and a map of meta info.
 * equals and hashCode cover all four fields, and toString joins them with labels from a static
 * table.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import java.util.Map;

/**
 * Describes a transaction by its name, category, summary and additional key/value pairs.
 *
 */
public class TransactionDescriptor {

    private String name;
    private String category;
    private String summary;
    private Map<String, String> metaInfo;

    /**
     * The map is stored by reference, so later changes to the caller's map show through
     * getMetaInfo, equals and hashCode.
     */
    public TransactionDescriptor(String name, String category, String summary, Map<String, String> metaInfo) {
        this.name = name;
        this.category = category;
        this.summary = summary;
        this.metaInfo = metaInfo;
    }

    public String getName() {
        return name;
    }

    /**
     * Changing any field after the object is placed in a hash-based collection changes its
     * hashCode, so the collection may no longer find it.
     */
    public void setName(String name) {
        this.name = name;
    }

    public Map<String, String> getMetaInfo() {
        return metaInfo;
    }

    public void setMetaInfo(Map<String, String> metaInfo) {
        this.metaInfo = metaInfo;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    @Override
    public String toString() {
        // Each of the first three fields is printed as label, value, closing quote. metaInfo uses
        // the map's own toString with no quote, and a null field prints as null.
        return LABELS[2] + name + '\'' +
               LABELS[0] + category + '\'' +
               LABELS[3] + summary + '\'' +
               LABELS[1] + metaInfo +
               '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain TransactionDescriptor.
        if (o == null || getClass() != o.getClass()) return false;

        TransactionDescriptor that = (TransactionDescriptor) o;

        // Each field is compared null-safely: two nulls match, but one null against a value does
        // not.
        if (category != null ? !category.equals(that.category) : that.category != null) return false;
        if (summary != null ? !summary.equals(that.summary) : that.summary != null) return false;
        if (metaInfo != null ? !metaInfo.equals(that.metaInfo) : that.metaInfo != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines name, category, summary and metaInfo in that order with multiplier 31, and each
        // null field contributes 0; for example, all four null gives 0. Objects equal under equals
        // get equal hashes.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (summary != null ? summary.hashCode() : 0);
        result = 31 * result + (metaInfo != null ? metaInfo.hashCode() : 0);
        return result;
    }
    private static final String[] LABELS;
    static {
        // Fills the four LABELS slots in order 0 to 3. Each string is transformed per character
        // with a key picked by position modulo 5 and then interned. States -1, 0 and 1 advance to
        // the next slot, and state 2 stops the loop.
        String[] decoded = new String[4];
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
                    c ^= '\022';
                    break;

                case 1:
                    c ^= ' ';
                    break;

                case 2:
                    c ^= 't';
                    break;

                case 3:
                    c ^= '\002';
                    break;

                default:
                    c ^= '/';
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
                index = 3;
                encoded = "";
                state = 2;
                break;

            case 2:
                break decode;
            }
        }
        LABELS = decoded;
    }
}
