package com.fenvetra.ee.controller.api.dto;

/**
 * A base class for Serializable objects that extends the NameValueHolder
 * to provide pairs of NameValuePairs.
 */
public class PairedNameValueHolder extends NameValueHolder {
    private static final long serialVersionUID = 1L;
    private NameValuePair[] primaryPairs;
    private NameValuePair[] secondaryPairs;

    public PairedNameValueHolder() {
    }

    public PairedNameValueHolder(NameValuePair[] nameValuePairs) {
        super (nameValuePairs);
    }

    public NameValuePair[] getPrimaryPairs() {
        return primaryPairs;
    }

    public void setPrimaryPairs(NameValuePair[] primaryPairs) {
        this.primaryPairs = primaryPairs;
    }

    public NameValuePair[] getSecondaryPairs() {
        return secondaryPairs;
    }

    public void setSecondaryPairs(NameValuePair[] secondaryPairs) {
        this.secondaryPairs = secondaryPairs;
    }

    /** The counts, kept as the primary pairs. */
    public void setCountPairs(NameValuePair[] countPairs) {
        setPrimaryPairs(countPairs);
    }

    /** The path counts, kept as the secondary pairs. */
    public void setPathCountPairs(NameValuePair[] pathCountPairs) {
        setSecondaryPairs(pathCountPairs);
    }
}
