/*
 * Cloneable holder of a single FunctionType, with a text form built from a table of six strings.
 * The static initializer fills the table once, and toString joins selected entries around the
 * inherited Object text and the function type. clone makes a shallow field copy through
 * Object.clone, so the copy shares the same FunctionType reference.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.FunctionType;

public class FunctionDescriptor implements Cloneable {
    private FunctionType functionType;

    public FunctionDescriptor() {
    }

    public FunctionDescriptor(FunctionType functionType) {
        this.functionType = functionType;
    }

    public FunctionType getFunctionType() {
        return functionType;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public void setFunctionType(FunctionType functionType) {
        this.functionType = functionType;
    }

    @Override
    public String toString() {
        // Uses entries 0, 4, 1, 5 and 3 in that order. super.toString() is Object's class name and
        // hash code, and a null functionType prints as "null".
        return strings[0] + super.toString() +
            strings[4] + strings[1] + functionType + strings[5] +
            strings[3];
    }

    private static final String strings[];

    static {
        // Each pass XORs the characters of the current text with a key chosen by position modulo
        // 5, interns the result and stores it. State starts at -1, which takes the default branch
        // and fills slot 0, and each later state fills the next slot until state 4 fills slot 5
        // and leaves the loop.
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
                    key = '\r';
                    break;

                case 1:
                    key = '>';
                    break;

                case 2:
                    key = 'V';
                    break;

                case 3:
                    key = 'e';
                    break;

                default:
                    key = ':';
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
