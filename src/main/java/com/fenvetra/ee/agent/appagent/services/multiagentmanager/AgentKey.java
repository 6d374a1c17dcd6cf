/*
 * Identifies an agent by up to six optional string parts and an integer version, in a form usable
 * as a hash key. Both constructors compute the hash once by XORing the hashes of the non-null
 * parts with the version; equals checks that hash first and then every field. toString renders the
 * non-null parts as name and value pairs and caches the text, while parse reads such text back
 * into a key and rejects malformed or unknown entries. The names used in both directions come from
 * the keys table built in the static initializer.
 */
package com.fenvetra.ee.agent.appagent.services.multiagentmanager;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.string.StringUtils;

public class AgentKey implements AgentIdentity, Keyed {
    static {
        // Runs before the keys declaration below is reached. Java allows this because keys is a
        // blank final assigned exactly once here; its seventeen entries serve as part names and
        // error messages for toString and parse.
        String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            decoded[index] = decode(encoded[index]);
        }
        keys = decoded;
    }

    /**
     * Fields are set only by the constructors, so hash and cachedString stay valid for the whole
     * life of the object.
     */
    private String application = null;
    private String tier = null;
    private String node = null;
    private String instance = null;
    private String group = null;
    private String region = null;
    /**
     * Filled lazily by toString; if two threads race, both build the same text.
     */
    private String cachedString = null;
    private int version = 0;
    private int hash = 0;
    private static final String[] keys;

    /**
     * XOR ignores which field a value sits in and lets equal parts cancel. Application "x" with
     * tier "x" contributes 0, and swapping the tier and node values gives the same hash, so equals
     * must still compare each field.
     */
    AgentKey(String application, String tier, String node, String instance, int version, String group, String region) {
        this.application = application;
        this.tier = tier;
        this.node = node;
        this.instance = instance;
        this.version = version;
        this.group = group;
        this.region = region;

        this.hash = 0;

        if (application != null) {
            this.hash ^= application.hashCode();
        }
        if (tier != null) {
            this.hash ^= tier.hashCode();
        }
        if (node != null) {
            this.hash ^= node.hashCode();
        }
        if (instance != null) {
            this.hash ^= instance.hashCode();
        }
        if (group != null) {
            this.hash ^= group.hashCode();
        }
        if (region != null) {
            this.hash ^= region.hashCode();
        }
        this.hash ^= version;
    }

    /**
     * Leaves group and region null, so the result hashes and compares exactly like the
     * seven-argument form called with null for both.
     */
    AgentKey(String application, String tier, String node, String instance, int version) {
        this.application = application;
        this.tier = tier;
        this.node = node;
        this.instance = instance;
        this.version = version;

        this.hash = 0;

        if (application != null) {
            this.hash ^= application.hashCode();
        }
        if (tier != null) {
            this.hash ^= tier.hashCode();
        }
        if (node != null) {
            this.hash ^= node.hashCode();
        }
        if (instance != null) {
            this.hash ^= instance.hashCode();
        }
        this.hash ^= version;
    }

    @Override
    public int hashCode() {
        return this.hash;
    }

    @Override
    public boolean equals(Object other) {
        // Keys with different hashes are rejected without comparing strings. An equal hash still
        // needs all six strings, compared through StringUtils.isEqualNullSafe, and the version to
        // match.
        boolean same = this == other;
        if ((!same) && ((other instanceof AgentKey))) {
            AgentKey that = (AgentKey) other;
            if (this.hash == that.hash) {
                same = (StringUtils.isEqualNullSafe(this.application, that.application)) && (StringUtils.isEqualNullSafe(this.tier, that.tier)) && (StringUtils.isEqualNullSafe(this.node, that.node)) && (StringUtils.isEqualNullSafe(this.instance, that.instance)) && (StringUtils.isEqualNullSafe(this.group, that.group)) && (StringUtils.isEqualNullSafe(this.region, that.region)) && (this.version == that.version);
            }
        }

        return same;
    }

    @Override
    public String toString() {
        // Null parts and a zero version are left out. parse defaults missing parts to null and
        // version to 0, so omitting them loses nothing.
        if (this.cachedString == null) {
            StringBuilder builder = new StringBuilder("");

            if (this.application != null) {
                builder.append(keys[5]).append('=').append(this.application);
            }
            if (this.tier != null) {
                builder.append(builder.length() > 0 ? "" : "").append(keys[1]).append('=')
                        .append(this.tier);
            }
            if (this.node != null) {
                builder.append(builder.length() > 0 ? "" : "").append(keys[0]).append('=')
                        .append(this.node);
            }
            if (this.instance != null) {
                builder.append(builder.length() > 0 ? "" : "").append(keys[3]).append('=')
                        .append(this.instance);
            }
            if (this.group != null) {
                builder.append(builder.length() > 0 ? "" : "").append(keys[6]).append('=')
                        .append(this.group);
            }
            if (this.region != null) {
                builder.append(builder.length() > 0 ? "" : "").append(keys[2]).append('=')
                        .append(this.region);
            }
            if (this.version != 0) {
                builder.append(builder.length() > 0 ? "" : "").append(keys[4]).append('=')
                        .append(Integer.toString(this.version));
            }

            builder.append("");

            this.cachedString = builder.toString();
        }

        return this.cachedString;
    }

    /**
     * Every part absent from the text stays null and version stays 0, and the result is built with
     * the seven-argument constructor so the hash covers group and region.
     */
    static AgentKey parse(String text)
            throws Exception {
        int state = DynamicRulesManager_Factory.keyParseState;
        String application = null;
        String tier = null;
        String node = null;
        String instance = null;
        String group = null;
        String region = null;
        int version = 0;

        // Null text fails here with a NullPointerException.
        if ((!text.startsWith("")) || (!text.endsWith(""))) {
            throw new Exception(keys[10]);
        }
        // Drops the first and last characters, which the check above treats as delimiters. Text
        // shorter than two characters makes substring throw StringIndexOutOfBoundsException.
        text = text.substring(1, text.length() - 1).trim();

        String[] entries = text.split("");
        int count = entries.length;
        for (int index = 0; count > index; index++) {
            String entry = entries[index];
            // Every entry must split into exactly a name and a value, each trimmed before use;
            // anything else aborts the whole parse, with the entry in the message.
            String[] pair = entry.trim().split("");
            if (pair.length != 2) {
                throw new Exception(keys[16] + entry);
            }
            // A repeated name overwrites the earlier value, so the last occurrence wins. The
            // continue that accepts a recognised name runs only while keyParseState is zero; at
            // any other value, control falls through to the exception at the end of the loop.
            if (pair[0].trim().equals(keys[7])) {
                application = pair[1].trim();
                if (state == 0) {
                    continue;
                }
            }
            if (pair[0].trim().equals(keys[14])) {
                tier = pair[1].trim();
                if (state == 0) {
                    continue;
                }
            }
            if (pair[0].trim().equals(keys[8])) {
                node = pair[1].trim();
                if (state == 0) {
                    continue;
                }
            }
            if (pair[0].trim().equals(keys[15])) {
                instance = pair[1].trim();
                if (state == 0) {
                    continue;
                }
            }
            if (pair[0].trim().equals(keys[11])) {
                group = pair[1].trim();
                if (state == 0) {
                    continue;
                }
            }
            if (pair[0].trim().equals(keys[13])) {
                region = pair[1].trim();
                if (state == 0) {
                    continue;
                }
            }
            if (pair[0].trim().equals(keys[9])) {
                // A value that is not an integer makes Integer.parseInt throw
                // NumberFormatException, which propagates to the caller.
                version = Integer.parseInt(pair[1].trim());
                if (state == 0) {
                    continue;
                }
            }

            // Reached by any name that none of the checks above matched.
            throw new Exception(keys[12] + entry);
        }
        AgentKey agentKey = new AgentKey(application, tier, node, instance, version, group, region);

        // As in ReflectiveInvoker.invokeWithArg, the counter read at entry is written back one
        // higher only after a successful parse.
        if (DynamicRulesManager_Factory.trackState) {
            state++;
            DynamicRulesManager_Factory.keyParseState = state;
        }
        return agentKey;
    }

    @Override
    public String getApplication() {
        return this.application;
    }

    @Override
    public String getTier() {
        return this.tier;
    }

    @Override
    public String getNode() {
        return this.node;
    }

    @Override
    public String getInstance() {
        return this.instance;
    }

    @Override
    public int getVersion() {
        return this.version;
    }

    public String getGroup() {
        return this.group;
    }

    public String getRegion() {
        return this.region;
    }

    // Reverses the XOR masking of the string constants
    private static String decode(String encoded) {
        // Uses the same scheme as ReflectiveInvoker.decode with a different cycle of five masks,
        // and the results are interned.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mask;
            switch (index % 5) {
                case 0:
                    mask = 29;
                    break;
                case 1:
                    mask = 127;
                    break;
                case 2:
                    mask = 30;
                    break;
                case 3:
                    mask = 34;
                    break;
                default:
                    mask = 108;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
        }
        return new String(chars).intern();
    }
}
