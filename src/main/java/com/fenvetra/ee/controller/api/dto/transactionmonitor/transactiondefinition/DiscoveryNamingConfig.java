/*
 * Holds a naming scheme type plus an array of name/value properties that describe how discovered
 * transactions are named. clone gives a copy whose property array and pairs are newly built, so
 * changing one copy's pairs does not reach the other. A static block computes both the
 * PHP_VIRTUAL_HOST_ENABLED constant and the labels used by toString before any instance is used.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.List;

@ProtoFile(fileName = "TransactionMonitor.proto")
public class DiscoveryNamingConfig implements SingularitySerializable {

    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    /**
     * A static final with no initializer, so it is set once, at the end of the static block.
     */
    @ProtoIgnore
    public static final String PHP_VIRTUAL_HOST_ENABLED;

    @ProtoField(2)
    private String namingSchemeType;

    @ProtoField(3)
    private NameValuePair[] properties;

    public DiscoveryNamingConfig() {
    }

    /**
     * Varargs store the caller's array itself; calling with no properties stores a zero-length
     * array, not null.
     */
    public DiscoveryNamingConfig(String namingSchemeType, NameValuePair... properties) {
        this.namingSchemeType = namingSchemeType;
        this.properties = properties;
    }

    public String getNamingSchemeType() {
        return namingSchemeType;
    }

    public void setNamingSchemeType(String namingSchemeType) {
        this.namingSchemeType = namingSchemeType;
    }

    /**
     * Returns the stored array directly, so callers that write into it change this config.
     */
    public NameValuePair[] getProperties() {
        return properties;
    }

    public void setProperties(NameValuePair[] properties) {
        this.properties = properties;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(decodedLabels[2]);
        builder.append(decodedLabels[0]).append(namingSchemeType).append('\'');
        builder.append(decodedLabels[1]).append(CollectionUtils.toStringOf(properties));
        builder.append('}');

        return builder.toString();
    }

    /**
     * Builds new NameValuePair objects from each name and value, so pairs are not shared with the
     * source. A null or empty property array becomes an empty list before conversion, and a null
     * element in the array throws NullPointerException at getName.
     */
    @Override
    public DiscoveryNamingConfig clone() {
        DiscoveryNamingConfig configDefinition = new DiscoveryNamingConfig();
        configDefinition.setNamingSchemeType(namingSchemeType);

        List<NameValuePair> nvpList = CollectionUtils.newList();
        if (properties != null && properties.length > 0) {
            for (NameValuePair nvp : properties) {
                nvpList.add(new NameValuePair(nvp.getName(), nvp.getValue()));
            }
        }

        // Gives toArray a target array sized to the list, for example length 2 when two pairs were
        // copied.
        configDefinition.setProperties((NameValuePair[]) CollectionUtils.toArray(nvpList, new NameValuePair[nvpList.size()]));

        return configDefinition;
    }


    private static final String[] decodedLabels;

    // Decodes PHP_VIRTUAL_HOST_ENABLED and the labels used by toString().
    static {
        String[] labels = new String[3];
        String phpVirtualHostKey = null;
        int index = 0;
        String encoded = "";
        // Starting at step 2 means the first string decoded is the PHP_VIRTUAL_HOST_ENABLED value,
        // not a label.
        int step = 2;

        while (true) {
            int current = step;
            char[] chars = encoded.toCharArray();
            int length = chars.length;

            for (int pos = 0; length > pos; ++pos) {
                char c = chars[pos];
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 20;
                        break;
                    case 1:
                        key = 72;
                        break;
                    case 2:
                        key = 65;
                        break;
                    case 3:
                        key = 74;
                        break;
                    default:
                        key = 31;
                        break;
                }

                chars[pos] = (char) (c ^ key);
            }

            String decoded = (new String(chars)).intern();
            // The order is step 2, which sets the constant, then -1 to slot 0, 0 to slot 1, and 1
            // to slot 2, which publishes decodedLabels and breaks out of the loop.
            switch (current) {
                case 0:
                    labels[index] = decoded;
                    index = 2;
                    encoded = "";
                    step = 1;
                    continue;
                case 1:
                    labels[index] = decoded;
                    decodedLabels = labels;
                    break;
                case 2:
                    phpVirtualHostKey = decoded;
                    encoded = "";
                    step = -1;
                    continue;
                default:
                    labels[index] = decoded;
                    index = 1;
                    encoded = "";
                    step = 0;
                    continue;
            }
            break;
        }
        // Assigned after the loop from a local, because a static final field must be definitely
        // assigned exactly once.
        PHP_VIRTUAL_HOST_ENABLED = phpVirtualHostKey;
    }
}
