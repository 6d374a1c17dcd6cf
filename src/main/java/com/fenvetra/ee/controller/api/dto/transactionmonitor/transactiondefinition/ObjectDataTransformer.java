/*
 * Holds the settings that choose how an object is turned into text: a type string, plus getter
 * method names, a field name, a user-defined name or a regex used with that type. The is*
 * predicates compare the type against entries of a STRINGS table that the static block fills once
 * through decode, at class load, before any predicate or toString call can run. Fields tagged
 * ProtoField travel through the proto mapping, while the filter and the hash cache stay in memory
 * only. Equality and the cached hash are built from the same six fields.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.util.collections.NullSafeEquals;
import com.fenvetra.ee.util.collections.HashCodes;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines different ways to transform Object to String
 */
@ProtoFile(value = "TransactionMonitor.proto")
public class ObjectDataTransformer implements SingularitySerializable
{
    
    @ProtoIgnore
    private static final long serialVersionUID = 1L;
    
    /**
     * Public type constants assigned in the static block; the is* predicates read STRINGS entries
     * instead of these.
     */
    @ProtoIgnore
    public static final String TO_STRING_OBJECT_DATA_TRANSFORMER_TYPE;
    @ProtoIgnore
    public static final String GETTER_METHODS_OBJECT_DATA_TRANSFORMER_TYPE;
    @ProtoIgnore
    public static final String FIELD_NAME_OBJECT_DATA_TRANSFORMER_TYPE;
    @ProtoIgnore
    public static final String SIMPLE_CLASS_NAME_OBJECT_DATA_TRANSFORMER_TYPE;
    @ProtoIgnore
    public static final String USER_DEFINED_NAME_OBJECT_DATA_TRANSFORMER_TYPE;
    @ProtoIgnore
    public static final String REGEX_OBJECT_DATA_TRANSFORMER_TYPE;
    
    
    
    /**
     * Selects the transformer kind; each is* predicate tests it against one STRINGS entry, so a
     * null type makes every predicate return false.
     */
    @ProtoField(2)
    private String transformerType;
    /**
     * Still carried under tag 3 and still compared in equals and hashCode, though no predicate
     * reads it.
     */
    @ProtoField(3)
    @Deprecated
    private boolean useToString;
    /**
     * Stored by reference as passed to the constructor or setters; only deepCopy builds a separate
     * array.
     */
    @ProtoField(4)
    private String[] objectStateGetterMethods;
    @ProtoField(5)
    private String fieldName;
    @ProtoField(6)
    private String userDefinedName;
    @ProtoField(7)
    private String regex;
    /**
     * Left out of the proto mapping, yet it takes part in equals and hashCode.
     */
    @ProtoIgnore
    private ObjectDataFilter objectDataFilter;
    
    /**
     * Hash cache filled by hashCode; volatile so writes from one thread are visible to others, and
     * the flag below marks it as filled.
     */
    @ProtoIgnore
    private transient volatile int hashValue;
    @ProtoIgnore
    private transient volatile boolean hashValueDetermined;
    
    /**
     * Lookup table read by the is* predicates and by toString, indexed by fixed positions.
     */
    private static final String[] STRINGS;

    // String literals are stored XOR-encoded and decoded when the class is loaded
    static
    {
        REGEX_OBJECT_DATA_TRANSFORMER_TYPE = decode("");
        USER_DEFINED_NAME_OBJECT_DATA_TRANSFORMER_TYPE = decode("");
        FIELD_NAME_OBJECT_DATA_TRANSFORMER_TYPE = decode("");
        GETTER_METHODS_OBJECT_DATA_TRANSFORMER_TYPE = decode("");
        TO_STRING_OBJECT_DATA_TRANSFORMER_TYPE = decode("");
        SIMPLE_CLASS_NAME_OBJECT_DATA_TRANSFORMER_TYPE = decode("");
        STRINGS = new String[] {
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode("")
        };
    }

    /**
     * XORs each character with one of five keys chosen by its position and returns the interned
     * result, so equal decoded strings share one instance.
     */
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            // The keys repeat every five characters, so index 7 uses the key for 7 % 5 = 2, the
            // same as index 2.
            switch (i % 5)
            {
                case 0:
                    key = 55;
                    break;
                case 1:
                    key = 23;
                    break;
                case 2:
                    key = 105;
                    break;
                case 3:
                    key = 99;
                    break;
                default:
                    key = 126;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
    
    
    public ObjectDataTransformer()
    {}

    /**
     * equals is called on the table entry, so a null transformerType gives false instead of
     * throwing.
     */
    public boolean isToStringTransformer()
    {
        return STRINGS[2].equals(transformerType);
    }
    public boolean isGetterMethodTransformer()
    {
        return STRINGS[1].equals(transformerType);
    }
    public boolean isFieldNameTransformer()
    {
        return STRINGS[13].equals(transformerType);
    }
    public boolean isSimpleClassNameTransformer()
    {
        return STRINGS[4].equals(transformerType);
    }
    public boolean isUserDefinedNameTransformer()
    {
        return STRINGS[0].equals(transformerType);
    }
    public boolean isRegexTransformer()
    {
        return STRINGS[3].equals(transformerType);
    }
    
    /**
     * Sets only the type and getter names; the other fields keep their defaults of null and false.
     */
    public ObjectDataTransformer(String transformerType,String... objectStateGetterMethods)
    {
        this.transformerType=transformerType;
        this.objectStateGetterMethods=objectStateGetterMethods;
    }

    /**
     * Builds a fresh instance and copies the type, names and regex; the getter-name array is
     * rebuilt element by element, so the copy never shares the original array, and a null array
     * stays null.
     */
    public ObjectDataTransformer deepCopy()
    {
        ObjectDataTransformer copyOfObj = new ObjectDataTransformer();
        copyOfObj.setTransformerType(this.transformerType);
        String[] objectStateGetterMethods = getObjectStateGetterMethods();
        if (objectStateGetterMethods != null)
        {
            List<String> objectStateGetterMethodsCopy = new ArrayList<String>();
            for (String objectStateGetterMethod : objectStateGetterMethods)
            {
                objectStateGetterMethodsCopy.add(objectStateGetterMethod);
            }
            copyOfObj.setObjectStateGetterMethods(CollectionUtils.toArray(objectStateGetterMethodsCopy, new String[objectStateGetterMethodsCopy.size()]));
        }
        copyOfObj.setFieldName(this.fieldName);
        copyOfObj.setUserDefinedName(this.userDefinedName);
        copyOfObj.setRegex(this.regex);
        return copyOfObj;
    }

    /**
     * @return the transformer type
     */
    public String getTransformerType()
    {
        return transformerType;
    }

    /**
     * @param transformerType
     *            the transformer type to set
     */
    public void setTransformerType(String transformerType)
    {
        this.transformerType = transformerType;
    }

    @Deprecated
    public boolean isUseToString()
    {
        return useToString;
    }

    @Deprecated
    public void setUseToString(boolean useToString)
    {
        this.useToString = useToString;
    }

    public String[] getObjectStateGetterMethods()
    {
        return objectStateGetterMethods;
    }

    public void setObjectStateGetterMethods(String ... objectStateGetterMethods)
    {
        this.objectStateGetterMethods = objectStateGetterMethods;
    }
    /**
     * Same effect as the varargs setter, for callers holding a plain array.
     */
    public void setObjectStateGetterMethodsArr(String[] objectStateGetterMethods)
    {
        this.objectStateGetterMethods = objectStateGetterMethods;
    }
    
    public String getFieldName()
    {
        return fieldName;
    }
    
    public void setFieldName(String fieldName)
    {
        this.fieldName = fieldName;
    }
    
    public String getUserDefinedName()
    {
        return userDefinedName;
    }
    
    public void setUserDefinedName(String userDefinedName)
    {
        this.userDefinedName = userDefinedName;
    }
    
    public String getRegex()
    {
        return regex;
    }
    
    public void setRegex(String regex)
    {
        this.regex = regex;
    }

    public ObjectDataFilter getObjectDataFilter()
    {
        return objectDataFilter;
    }

    public void setObjectDataFilter(ObjectDataFilter objectDataFilter)
    {
        this.objectDataFilter = objectDataFilter;
    }

    public int getHashValue()
    {
        return hashValue;
    }

    /**
     * Lets a caller preload the cache; hashCode returns it only once hashValueDetermined is true.
     */
    public void setHashValue(int hashValue)
    {
        this.hashValue = hashValue;
    }

    public boolean isHashValueDetermined()
    {
        return hashValueDetermined;
    }

    public void setHashValueDetermined(boolean hashValueDetermined)
    {
        this.hashValueDetermined = hashValueDetermined;
    }

    @Override
    public int hashCode()
    {
        // Computes the hash on the first call only; later calls return the cached value.
        if (!hashValueDetermined)
        {
            // XORs three parts; a null filter contributes -1, so it still changes the result.
            hashValue = HashCodes.hashOf(Boolean.valueOf(useToString),fieldName,userDefinedName,regex)^
                                  (objectDataFilter!=null?objectDataFilter.hashCode():-1)^
                                  HashCodes.arrayHashOf(objectStateGetterMethods);
            hashValueDetermined = true;
        }
        return hashValue;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Identity short-cuts to true; null or a different class fails instanceof and gives false.
        boolean result = this==obj;
        
        if ((!result) && (obj instanceof ObjectDataTransformer))
        {
            ObjectDataTransformer other = (ObjectDataTransformer)obj;
            // All six fields must match; transformerType is not compared, matching the fields
            // hashCode uses.
            result = useToString == other.useToString &&
                      NullSafeEquals.areEqual(this.fieldName,other.fieldName) &&
                      NullSafeEquals.areEqual(this.userDefinedName,other.userDefinedName) &&
                      NullSafeEquals.areEqual(this.regex,other.regex) &&
                      NullSafeEquals.areEqual(this.objectDataFilter,other.objectDataFilter) &&
                      NullSafeEquals.areEqual(this.objectStateGetterMethods,other.objectStateGetterMethods);
        }
        return result;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append(STRINGS[9]);
        // Type, field name, user-defined name and regex are each closed by a single quote; a null
        // value prints as null.
        sb.append(STRINGS[7]).append(transformerType).append('\'');
        sb.append(STRINGS[8]).append(useToString);
        // A null getter array prints as a fixed table entry instead of a list.
        sb.append(STRINGS[10]).append(objectStateGetterMethods == null ? STRINGS[5] : CollectionUtils.asList(objectStateGetterMethods).toString());
        sb.append(STRINGS[11]).append(fieldName).append('\'');
        sb.append(STRINGS[12]).append(userDefinedName).append('\'');
        sb.append(STRINGS[6]).append(regex).append('\'');
        sb.append('}');
        return sb.toString();
    }
    
}
