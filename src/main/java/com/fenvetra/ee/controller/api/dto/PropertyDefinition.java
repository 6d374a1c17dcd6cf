/*
 * Describes one typed property: its name, description, required flag and the constraints and
 * defaults that apply to its type. Strings have allowed values, a maximum length and a default,
 * integer and numeric types have bounds kept as strings, and files have a default File. copy()
 * duplicates an instance and deepCopy() also clears its id and version. merge() overwrites this
 * definition from another one of the same type. createValidProperty() builds a Property with a
 * starter value for the type, and the static helpers find a definition by name and read its
 * default.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.PropertyType;
import com.fenvetra.ee.util.collections.ArrayUtils;

public class PropertyDefinition extends APersistentObject {

    private PropertyType type;
    private String name;
    private String description;
    private boolean required;
    /**
     * The setter stores the caller's array itself, so a caller that later changes that array also
     * changes this definition; copy() is the one place that makes a separate array.
     */
    private String[] allowedStringValues;
    private int stringMaxLen;
    /**
     * The bounds are held as strings and are only read and written here; merge() takes them from
     * the other definition only for INTEGER and NUMERIC.
     */
    private String upperNumericBound;
    private String lowerNumericBound;
    private String defaultStringValue;
    private File defaultFileBinary;
    /**
     * Built once when the class loads and read by merge() error messages, toString() and
     * createValidProperty().
     */
    private static final String[] STRINGS;

    // decodes the XOR-masked string table
    static {
        String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "" };
        STRINGS = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            char[] chars = encoded[i].toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int key;
                // The key cycles with the character position modulo 5, so positions 0 to 4 use the
                // five keys in order and position 5 starts again; for example, j = 7 gives 7 % 5 =
                // 2, so key 46.
                switch (j % 5) {
                    case 0:
                        key = 91;
                        break;
                    case 1:
                        key = 62;
                        break;
                    case 2:
                        key = 46;
                        break;
                    case 3:
                        key = 68;
                        break;
                    default:
                        key = 111;
                        break;
                }
                chars[j] = (char) (chars[j] ^ key);
            }
            // Interning makes equal entries share one String instance.
            STRINGS[i] = new String(chars).intern();
        }
    }

    public String getUpperNumericBound() {
        return upperNumericBound;
    }

    public void setUpperNumericBound(String upperNumericBound) {
        this.upperNumericBound = upperNumericBound;
    }

    public String getLowerNumericBound() {
        return lowerNumericBound;
    }

    public void setLowerNumericBound(String lowerNumericBound) {
        this.lowerNumericBound = lowerNumericBound;
    }

    @Override
    public PropertyDefinition copy() {
        // Keeps the id and version, so the copy has the same identity as this instance; deepCopy()
        // clears them afterwards.
        PropertyDefinition copy = new PropertyDefinition();
        copy.setId(getId());
        copy.setVersion(getVersion());
        copy.setName(getName());
        copy.setType(getType());
        copy.setDescription(getDescription());
        copy.setRequired(isRequired());
        copy.setStringMaxLen(getStringMaxLen());
        copy.setDefaultStringValue(getDefaultStringValue());
        copy.setUpperNumericBound(getUpperNumericBound());
        copy.setLowerNumericBound(getLowerNumericBound());
        String[] allowedVals = getAllowedStringValues();
        // When there are no allowed values, the copy's field stays null rather than becoming an
        // empty array.
        if(allowedVals != null){
            // Copies the elements into a new array, so changing the copy's array leaves this one
            // alone; the String elements themselves are shared.
            String[] allowedStringValues = new String[allowedVals.length];
            for (int i = 0; i < allowedStringValues.length; i++) {
                allowedStringValues[i] = allowedVals[i];
            }
            copy.setAllowedStringValues(allowedStringValues);
        }
        File valBinary = getDefaultFileBinary();
        if (valBinary != null) {
            // The file goes through File.copy() instead of sharing the same File object.
            copy.setDefaultFileBinary(valBinary.copy());
        }
        return copy;
    }

    /**
     * make a copy of this PropertyDefinition but reset the id and version to 0.
     *
     * @return the new PropertyDefinition instance
     */
    public PropertyDefinition deepCopy() {
        // Reuses copy() and then zeroes the identity that copy() carried over, so everything
        // except id and version matches this instance.
        PropertyDefinition copy = copy();
        copy.setId(0L);
        copy.setVersion(0);
        return copy;
    }

    /**
     * merge with a definition of the same type.
     *
     * @param y the PropertyDefinition to merge into this.
     */
    public void merge(PropertyDefinition y) {
        // The type check runs before any field changes, so a mismatch leaves this instance
        // untouched; if both types are null the check passes and the switch below throws
        // NullPointerException.
        if (getType() != y.getType()) {
            throw new IllegalArgumentException(STRINGS[4] + getType() + STRINGS[2]
                    + y.getType());
        }
        // These three fields are taken from y for every type, and they are already overwritten
        // when the default branch throws.
        setName(y.getName());
        setDescription(y.getDescription());
        setRequired(y.isRequired());
        switch (getType()) {
            case STRING:
                setStringMaxLen(y.getStringMaxLen());
                // Stores y's array reference, so afterwards both definitions share one array.
                setAllowedStringValues(y.getAllowedStringValues());
                setDefaultStringValue(y.getDefaultStringValue());
                return;
            case FILE:
                File yDefaultFileBinary = y.getDefaultFileBinary();
                // When y has no default file, this definition's file is left as it is.
                if (yDefaultFileBinary == null) {
                    return;
                }
                File getDefaultFileBinary1 = getDefaultFileBinary();
                if (getDefaultFileBinary1 == null) {
                    getDefaultFileBinary1 = new File();
                    setDefaultFileBinary(getDefaultFileBinary1);
                }
                // Only the file name comes from y, and the file is flagged as upload pending; y's
                // File object itself is not attached.
                getDefaultFileBinary1.setUploadPending(true);
                getDefaultFileBinary1.setFileName(yDefaultFileBinary.getFileName());
                return;
            case INTEGER:
            case NUMERIC:
                setUpperNumericBound(y.getUpperNumericBound());
                setLowerNumericBound(y.getLowerNumericBound());
                return;
            case BOOLEAN:
                // BOOLEAN has no fields beyond the three common ones.
                return;
            default:
                throw new IllegalArgumentException(STRINGS[3] + getType());
        }
    }

    public PropertyType getType() {
        return type;
    }

    public void setType(PropertyType type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getDefaultStringValue() {
        return defaultStringValue;
    }

    public void setDefaultStringValue(String defaultStringValue) {
        this.defaultStringValue = defaultStringValue;
    }

    public File getDefaultFileBinary() {
        return defaultFileBinary;
    }

    public void setDefaultFileBinary(File defaultFileBinary) {
        this.defaultFileBinary = defaultFileBinary;
    }

    public int getStringMaxLen() {
        return stringMaxLen;
    }

    public void setStringMaxLen(int stringMaxLen) {
        this.stringMaxLen = stringMaxLen;
    }

    public String[] getAllowedStringValues() {
        return allowedStringValues;
    }

    public void setAllowedStringValues(String... allowedStringValues) {
        this.allowedStringValues = allowedStringValues;
    }

    /**
     * look through an array of definitions for a given name.
     *
     * @param definitions the array in which to search
     * @param name        the name to look for
     * @return the property definition or null
     */
    public static PropertyDefinition getDefinition(
            PropertyDefinition[] definitions, String name) {
        // Linear scan that returns the first match, so with duplicate names later entries are
        // never returned; a definition whose name is null throws NullPointerException here.
        for (PropertyDefinition pd : definitions) {
            if (pd.getName().equals(name)) {
                return pd;
            }
        }
        return null;
    }

    public static Object getDefaultValue(PropertyDefinition[] definitions,
            String name) {
        // Returns null when no definition has that name, because
        // getDefaultValue(PropertyDefinition) treats null as "no default".
        return PropertyDefinition.getDefaultValue(PropertyDefinition
                .getDefinition(definitions, name));
    }

    public static Object getDefaultValue(PropertyDefinition definition) {
        if (definition != null) {
            // Only STRING reads the string default; every other type, including INTEGER, NUMERIC
            // and BOOLEAN, returns defaultFileBinary.
            if (definition.getType() == PropertyType.STRING) {
                return definition.getDefaultStringValue();
            } else {
                return definition.getDefaultFileBinary();

            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Joins table entries with each field in a fixed order; the allowed values go through
        // ArrayUtils.arrayToString, and the File is added through its own toString().
        return STRINGS[10] + super.toString() + STRINGS[12] + STRINGS[19]
                + getId() + STRINGS[14] + STRINGS[13] + type + STRINGS[20] + STRINGS[15] + name
                + STRINGS[27] + STRINGS[11] + description + STRINGS[29] + STRINGS[26] + required
                + STRINGS[22] + STRINGS[7] + ArrayUtils.arrayToString(allowedStringValues)
                + STRINGS[28] + STRINGS[24] + defaultStringValue
                + STRINGS[25] + STRINGS[5] + stringMaxLen + STRINGS[6] + STRINGS[17]
                + upperNumericBound + STRINGS[21] + STRINGS[8]
                + lowerNumericBound + STRINGS[30] + STRINGS[18]
                + defaultFileBinary + STRINGS[16] + STRINGS[9];
    }

    /**
     * create a valid Property for this PropertyDefinition.
     * <p/>
     * The definition for this property will be set to this PropertyDefinition.
     * <p/>
     * If this PropertyDefinition is of type STRING then :
     * <ul>
     * <li>if it contains allowed values the first is set</li>
     * <li>if it is required, a placeholder value is set</li>
     * <li>set to a " " otherwise</li>
     * </ul>
     * <p/>
     * if this PropertyDefinition is of type FILE the Property's fileBinary is
     * set to a new File. It is not the last uploaded file.
     * <p/>
     * If this PropertyDefinition is numeric, its value is set to zero; if it is
     * of type BOOLEAN, its value is set to true.
     *
     * @return Property that is valid for this PropertyDefinition.
     */
    public Property createValidProperty() {
        Property prop = new Property();
        // The property points to this instance, not a copy, so later changes to the definition
        // show through the property.
        prop.setDefinition(this);
        // A null type throws NullPointerException here; a type with no case below returns a
        // property with only its definition set.
        switch (this.type) {
            case STRING:
                String[] allowedValues = getAllowedStringValues();
                // An empty array counts as having no allowed values, so the code falls through to
                // the required check.
                if (allowedValues != null && allowedValues.length > 0) {
                    prop.setStringValue(allowedValues[0]);
                    break;
                }
                if (this.required) {
                    prop.setStringValue(STRINGS[0]);
                    break;
                }
                // A property that is not required and has no allowed values gets a single space.
                prop.setStringValue(" ");
                break;
            case FILE:
                File file = new File();
                file.setFileName(STRINGS[1]);
                prop.setFileBinary(file);
                break;
            case INTEGER:
            case NUMERIC:
                // INTEGER and NUMERIC both start at "0", made from the int 0.
                prop.setStringValue(String.valueOf(0));
                break;
            case BOOLEAN:
                prop.setStringValue(Boolean.TRUE.toString());
                break;
        }
        return prop;
    }

}
