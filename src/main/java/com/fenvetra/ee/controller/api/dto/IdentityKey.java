/*
 * Value object naming a registered identity by numeric id, identity type, username and domain.
 * equals and hashCode cover all four fields, so it can serve as a map or set key. toString builds
 * a brace-closed description from a five-entry string table that the static initializer fills
 * once.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.IdentityType;

/**
 * An identifier for a registered identity.
 */
public class IdentityKey {
    private long identityId;
    private IdentityType identityType;

    private String username;
    private String domain;


    /**
     *
     * @return the identityId
     */
    public long getIdentityId() {
        return identityId;
    }

    /**
     *
     * @param identityId the identityId to set
     */
    public void setIdentityId(long identityId) {
        this.identityId = identityId;
    }


    public IdentityType getIdentityType() {
        return identityType;
    }

    public void setIdentityType(IdentityType identityType) {
        this.identityType = identityType;
    }


    /**
     *
     * @return the username for the identity
     */
    public String getUsername() {
        return username;
    }

    /**
     *
     * @param username the username for the identity.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IdentityKey that = (IdentityKey) o;

        // All four fields must match. username and domain are compared with equals on this
        // object's values, so they must be non-null here or a NullPointerException is thrown, and
        // identityType is compared by reference.
        if (identityId != that.identityId) return false;
        if (identityType != that.identityType) return false;
        if (!username.equals(that.username)) return false;
        if (!domain.equals(that.domain)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves: an id of (1L << 32)
        // | 5 gives 1 ^ 5 = 4. The other fields are mixed in with the multiply-by-31 step and must
        // be non-null. Because the same fields are used as in equals, equal keys share a hash.
        int result = (int) (identityId ^ (identityId >>> 32));
        result = 31 * result + identityType.hashCode();
        result = 31 * result + username.hashCode();
        result = 31 * result + domain.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Starts with entry 3 and appends entries 0, 2, 1 and 4 before the id, type, username and
        // domain respectively, quoting username and domain in single quotes; null fields print as
        // "null".
        final StringBuilder sb = new StringBuilder(strings[3]);
        sb.append(strings[0]).append(identityId);
        sb.append(strings[2]).append(identityType);
        sb.append(strings[1]).append(username).append('\'');
        sb.append(strings[4]).append(domain).append('\'');
        sb.append('}');
        return sb.toString();
    }

    private static final String strings[];

    static {
        // Fills the five slots in order: state -1 reaches the default branch for slot 0, states 0
        // to 2 fill slots 1 to 3, and state 3 fills slot 4 and exits. Each value is the current
        // text with every character XORed against a key cycling every five positions, then
        // interned.
        String decoded[] = new String[5];
        String target[] = decoded;
        int index = 0;
        String encoded = "";
        int state = -1;
        decode:
        do {
            String pending = encoded;
            int step = state;
            String text = pending;
            char chars[] = text.toCharArray();
            int length = chars.length;
            for (int pos = 0; length > pos; pos++) {
                char ch = chars[pos];
                char key;
                switch (pos % 5) {
                case 0: // '\0'
                    key = '\'';
                    break;

                case 1: // '\001'
                    key = 'r';
                    break;

                case 2: // '\002'
                    key = 'h';
                    break;

                case 3: // '\003'
                    key = 'A';
                    break;

                default:
                    key = ' ';
                    break;
                }
                chars[pos] = (char) (ch ^ key);
            }

            String value = new String(chars);
            value = value.intern();
            switch (step) {
            default:
                target[index] = value;
                target = decoded;
                index = 1;
                encoded = "";
                state = 0;
                break;

            case 0: // '\0'
                target[index] = value;
                target = decoded;
                index = 2;
                encoded = "";
                state = 1;
                break;

            case 1: // '\001'
                target[index] = value;
                target = decoded;
                index = 3;
                encoded = "";
                state = 2;
                break;

            case 2: // '\002'
                target[index] = value;
                target = decoded;
                index = 4;
                encoded = "";
                state = 3;
                break;

            case 3: // '\003'
                target[index] = value;
                strings = decoded;
                break decode;
            }
        } while (true);
    }
}
