/*
 * Pairs an operating system type with an array of property definitions and renders both as text.
 * toString wraps the type and the array text from ArrayUtils.toString in entries from a six-string
 * table that the static initializer fills once. Accessors store and return the array itself
 * without copying.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.util.collections.ArrayUtils;

public class OsPropertyInfo {
    private OSType osType;
    private PropertyDefinition[] propertyDefinitions;


    public OSType getOsType() {
        return osType;
    }

    public void setOsType(OSType osType) {
        this.osType = osType;
    }

    public PropertyDefinition[] getPropertyDefinitions() {
        return propertyDefinitions;
    }

    public void setPropertyDefinitions(PropertyDefinition[] propertyDefinitions) {
        this.propertyDefinitions = propertyDefinitions;
    }

    @Override
    public String toString() {
        // Uses entries 5, 0, 1, 2 and 4 in that order; a null osType prints as "null", and the
        // array text comes from ArrayUtils.toString.
        return strings[5] + osType + strings[0] +
            strings[1] + ArrayUtils.toString(propertyDefinitions) +
            strings[2] + strings[4];
    }

    private static final String strings[];

    static {
        // A small state machine fills the table. State -1 takes the default branch and fills slot
        // 0, states 0 to 3 fill slots 1 to 4, and state 4 fills slot 5 and leaves the labelled
        // loop. Each slot's value is the current text with every character XORed by a key chosen
        // by its position modulo 5, interned before storing.
        String decoded[] = new String[6];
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
                case 0:
                    key = 'R';
                    break;

                case 1:
                    key = 'e';
                    break;

                case 2:
                    key = '=';
                    break;

                case 3:
                    key = 'F';
                    break;

                default:
                    key = '>';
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
                target = decoded;
                index = 5;
                encoded = "";
                state = 4;
                break;

            case 4: // '\004'
                target[index] = value;
                strings = decoded;
                break decode;
            }
        } while (true);
    }
}
