/*
 * Reads FieldAlias annotations by reflection to build a map from the values of static String
 * fields to their alias keys. getAnnotatedFields picks out the static annotated fields of one
 * class. Each field it returns can then be passed to putFieldMapping, which reads the field's
 * value without an instance.
 */
package com.fenvetra.ee.util.javaspecific;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FieldAnnotations {
	private final static String MESSAGE;

	public static List<Field> getAnnotatedFields(Class clazz){
		ArrayList<Field> fields = new ArrayList<Field>();
		// Only fields declared on this class are scanned. Inherited fields are not.
		Field[] fieldArray = clazz.getDeclaredFields();
		if(fieldArray != null)
		for(Field field: fieldArray){
			FieldAlias alias = (FieldAlias)field.getAnnotation(FieldAlias.class);
			// Non-static fields are skipped. putFieldMapping relies on this, since it reads the
			// field with a null instance.
			if(alias != null && Modifier.isStatic(field.getModifiers()))
				fields.add(field);
		}
		return fields;
	}

	public static void putFieldMapping(Field field, Map<String,String> map){
		try {
			// The field is not made accessible first, so an inaccessible field throws
			// IllegalAccessException, which is rethrown below as an unchecked exception.
			Object name = field.get(null);
			// Non-String values, including null, add nothing. If two fields hold the same string,
			// the key put later replaces the earlier one.
			if(name instanceof String){
				FieldAlias alias = (FieldAlias)field.getAnnotation(FieldAlias.class);
				String key = alias.key();
				map.put((String) name, key);
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(MESSAGE, e);
		}
	}

	public static final String LABEL;

	static{
		MESSAGE = decode("");
		LABEL = decode("");
	}

	// Reverses the XOR encoding of the string constants.
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int pos = 0; pos < chars.length; pos++) {
			int mod = pos % 5;
			int key = (mod == 0 ? 103 : mod == 1 ? 107 : mod == 2 ? 18 : mod == 3 ? 112 : 116);
			chars[pos] = (char) (chars[pos] ^ key);
		}
		return new String(chars).intern();
	}
}
