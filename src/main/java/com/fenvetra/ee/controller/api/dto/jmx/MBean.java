package com.fenvetra.ee.controller.api.dto.jmx;

import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationResult;

/**
 * DTO this represents an MBean
 */
public class MBean  implements ITransientOperationResult {

    private static final long serialVersionUID = 1L;

    private String objectName;

    private boolean needsLazyLoading = false;

    private Boolean attributesPresent = true;

    private MBeanAttribute[] attributes;
    private MBeanOperation[] operations;

    public MBeanAttribute[] getAttributes() {
        return attributes;
    }

    public void setAttributes(MBeanAttribute[] attributes) {
        this.attributes = attributes;
    }

    public MBeanOperation[] getOperations() {
        return operations;
    }

    public void setOperations(MBeanOperation[] operations) {
        this.operations = operations;
    }

    public boolean isNeedsLazyLoading() {
        return needsLazyLoading;
    }

    public void setNeedsLazyLoading(boolean needsLazyLoading) {
        this.needsLazyLoading = needsLazyLoading;
    }

    public Boolean getAttributesPresent() {
        return attributesPresent;
    }

    public void setAttributesPresent(Boolean attributesPresent) {
        this.attributesPresent = attributesPresent;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(toStringLabels[1]);
        builder.append(objectName);
        builder.append(toStringLabels[0]);
        return builder.toString();
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    private static final String[] toStringLabels;

    // Decodes the XOR-masked toString labels.
    static {
        String[] labels = new String[2];
        int state = -1;
        String s = "";
        String[] array = labels;
        int slot = 0;
        decodeLoop: while (true) {
            final int step = state;
            final char[] charArray = s.toCharArray();
            int len = charArray.length;
            for (int i = 0; len > i; ++i) {
                charArray[i] ^= (char)"\u002f\u0012\u0057\u0034\u0052".charAt(i % 5);
                len = charArray.length;
            }
            final String intern = new String(charArray).intern();
            switch (step) {
                default: {
                    array[slot] = intern;
                    array = labels;
                    slot = 1;
                    s = "";
                    state = 0;
                    continue decodeLoop;
                }
                case 0: {
                    array[slot] = intern;
                    toStringLabels = labels;
                }
            }
            break;
        }
    }
}
