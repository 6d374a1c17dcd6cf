/*
 * Names a static field by its class name and field name, persisted as an APersistentObject and
 * tagged for protobuf. getRuleContextID combines both names with a salt string built once in a
 * static initializer, and copy() puts the two names into a new instance.
 */
package com.fenvetra.ee.controller.api.dto;

@ProtoFile
public class ClassFieldDefinition extends APersistentObject implements SingularitySerializable {

    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    @ProtoField (2)
    private String className;

    @ProtoField (3)
    private String staticFieldName;

    public ClassFieldDefinition() {}

    public ClassFieldDefinition(String className, String staticFieldName) {
        this.className = className;
        this.staticFieldName = staticFieldName;
    }

    public String getClassName() {
        return this.className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getStaticFieldName() {
        return this.staticFieldName;
    }

    public void setStaticFieldName(String staticFieldName) {
        this.staticFieldName = staticFieldName;
    }

    /**
     * Both names must be non-null or hashCode throws. Example: a class hash of 1 and a field hash
     * of 2 give 31 * (31 * 1 + 2) = 1023, to which the salt's hash is added; int arithmetic wraps
     * on overflow.
     */
    public int getRuleContextID() {
        return (31 * (31 * this.className.hashCode() + this.staticFieldName.hashCode())) + ruleContextSalt.hashCode();
    }

    private static final String ruleContextSalt;

    static {
        // XORs each character with a key chosen by its position modulo 5, then interns the result
        // as the salt.
        char[] chars = "".toCharArray();
        for (int j = 0; j < chars.length; j++) {
            int key;
            switch (j % 5) {
                case 0:
                    key = 86;
                    break;
                case 1:
                    key = 99;
                    break;
                case 2:
                    key = 5;
                    break;
                case 3:
                    key = 28;
                    break;
                default:
                    key = 24;
                    break;
            }
            chars[j] = (char) (chars[j] ^ key);
        }
        ruleContextSalt = new String(chars).intern();
    }

    @Override
    public APersistentObject copy() {
        ClassFieldDefinition copy = new ClassFieldDefinition();
        copy.setClassName(this.className);
        copy.setStaticFieldName(this.staticFieldName);
        return copy;
    }
}
