/*
 * Describes a named range of HTTP error codes, bounded by lowerBound and upperBound, with a flag
 * that disables it. The name, bounds and flag carry ProtoField numbers 2 through 5 for the proto
 * file named in ProtoFile, while serialVersionUID and captureURL are marked ProtoIgnore. The
 * three-argument constructor sets the name and bounds and leaves disable and captureURL false.
 * toString lists the name, the disable flag and both bounds between entries from a static string
 * table.
 */
package com.fenvetra.ee.controller.api.dto;

/**
 * An HTTP error return code range with a name, which can be disabled in the configuration.
 */
@ProtoFile(protoFile = "ErrorMonitor.proto")
public class HttpErrorReturnCode extends APersistentObject implements SingularitySerializable {

    /**
     * Because it's Serializable
     */
    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    /**
     * Error name.
     */
    @ProtoField(2)
    private String name;
    /**
     * Lower bound of the code range.
     */
    @ProtoField(3)
    private int lowerBound;
    /**
     * Upper bound of the code range.
     */
    @ProtoField(4)
    private int upperBound;
    /**
     * Disable flag
     */
    @ProtoField(5)
    private boolean disable;

    /**
     * Marked ProtoIgnore and given no field number, unlike the four fields above.
     */
    @ProtoIgnore
    private boolean captureURL;

    /**
     * Filled once by the static block below; toString reads all five slots.
     */
    private static final String[] STRINGS;

    // Decodes the string table used by toString.
    static {
        String[] decoded = new String[5];
        int index = 0;
        String encoded = "";
        // The first pass fills slot 0; later passes fill slots 1 through 4 as state steps from 0
        // to 3, and the state-3 case breaks, so five passes run.
        int state = -1;
        while (true) {
            char[] chars = encoded.toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 62;
                        break;
                    case 1:
                        key = 8;
                        break;
                    case 2:
                        key = 2;
                        break;
                    case 3:
                        key = 95;
                        break;
                    default:
                        key = 46;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            decoded[index] = new String(chars).intern();
            switch (state) {
                case 0:
                    index = 2;
                    encoded = "";
                    state = 1;
                    continue;
                case 1:
                    index = 3;
                    encoded = "";
                    state = 2;
                    continue;
                case 2:
                    index = 4;
                    encoded = "";
                    state = 3;
                    continue;
                case 3:
                    break;
                default:
                    index = 1;
                    encoded = "";
                    state = 0;
                    continue;
            }
            break;
        }
        STRINGS = decoded;
    }

    public HttpErrorReturnCode() {

    }

    /**
     * The bounds are stored as given; nothing here checks their order or range.
     */
    public HttpErrorReturnCode(String name, int lowerBound, int upperBound) {
        this.name = name;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLowerBound() {
        return lowerBound;
    }

    public void setLowerBound(int lowerBound) {
        this.lowerBound = lowerBound;
    }

    public int getUpperBound() {
        return upperBound;
    }

    public void setUpperBound(int upperBound) {
        this.upperBound = upperBound;
    }

    public boolean isCaptureURL() {
        return captureURL;
    }

    public void setCaptureURL(boolean captureURL) {
        this.captureURL = captureURL;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Reads table slots in the order 2, 4, 3, 1, 0; the name is followed by a single quote,
        // and the output ends with a closing brace.
        sb.append(STRINGS[2]);
        sb.append(STRINGS[4]).append(name).append('\'');
        sb.append(STRINGS[3]).append(disable);
        sb.append(STRINGS[1]).append(lowerBound);
        sb.append(STRINGS[0]).append(upperBound);
        sb.append('}');
        return sb.toString();
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }
}
