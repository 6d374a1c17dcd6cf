package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Represents a standard base class for all persistent objects.
 * <p>
 * Each persistent object has a persistent id and version.
 * An id of 0 marks an object that is not persistent; setting it also resets the version to 0.
 */
@ProtoFile(name = "DtoBase.proto")
public abstract class APersistentObject implements SingularitySerializable {

	@ProtoIgnore
	private static final long serialVersionUID = 1L;

	@ProtoField(2)
	private long id;

	@ProtoField(3)
	private int version;

	/**
	 * @return the unique persistent id. Value of 0 indicates that the object is not persistent.
	 */
	public long getId() {
		return id;
	}

	/**
	 * Sets the unique persistent id.
	 *
	 * @param id
	 *            - the id. A value of 0 indicates that the object is not persistent.
	 */
	public void setId(long id) {
        this.id = id;
		if (id == 0) {
			setVersion(0);
		}
	}

	/**
	 * Gets the modifications counter.
	 * @return The modifications counter (0 if the object is not persistent).
	 */
	public int getVersion() {
		return version;
	}

	/**
	 * Sets the modifications (version) counter.
	 * @param version - the version value.
	 */
	public void setVersion(int version) {
        this.version = version;
	}

	/**
	 * @param objs An varargs array of the persistent objects whose ids we want to fetch
	 * @return the ids of the objects given in the array.
	 */
	public static long[] getIds(APersistentObject... objs) {
		if (objs == null) {
			return new long[0];
		}
		return getIds(CollectionUtils.asList(objs));
	}

	/**
	 * @param c A collection of persistent objects whose ids we want to fetch
	 * @return array containing all the ids of all the objects in the collection.
	 */
	public static long[] getIds(Collection<? extends APersistentObject> c) {
		if (c == null) {
			return new long[0];
		}
		long[] res = new long[DtoUtils.sizeOf(c)];
		int i = 0;
		for (APersistentObject po : c) {
			res[i++] = po.getId();
		}
		return res;
	}

	/**
	 * Fetch of an instance of a persistent object by its id
	 * @param persistentId - the id of the requested object
	 * @param objs - An array of objects.
	 * @param <T> the object type. Must be a sub-class of {@link APersistentObject}
	 *
	 * @return a another object with the same ID if exists, or <code>null</code> otherwise.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends APersistentObject> T getObject(long persistentId, T... objs) {
		if (objs == null) {
			return null;
		}
		for (APersistentObject obj : objs) {
			if (obj.getId() == persistentId) {
				return (T) obj;
			}
		}
		return null;
	}

	public static int calculateHashCode(Object... objs) {
		int result = 17;
		for (Object obj : objs) {
			if (obj != null) result = 37 * result + obj.hashCode();
		}
		return result;
	}

	public static Set<Long> getIdSet(Collection<APersistentObject> persistentObjects) {
		Set<Long> ids = new HashSet<Long>(persistentObjects.size());
		for (APersistentObject persistentObject : persistentObjects) {
			ids.add(persistentObject.getId());
		}
		return ids;
	}

	public static Set<Long> getIdSet(APersistentObject... persistentObjects) {
		Set<Long> ids = new HashSet<Long>(persistentObjects.length);
		for (int i = 0; i < persistentObjects.length; i++) {
			ids.add(persistentObjects[i].getId());
		}
		return ids;
	}

	public static List<Long> getIdList(APersistentObject... persistentObjects) {
		List<Long> ids = new ArrayList<Long>(persistentObjects.length);
		for (int i = 0; i < persistentObjects.length; i++) {
			ids.add(persistentObjects[i].getId());
		}
		return ids;
	}

	/**
	 * Override functionality of the default object equals interface.
	 *
	 * @param o the object to compare with
	 * @return True if the IDs and the Versions are matched. False otherwise.
	 *
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof APersistentObject)) {
			return false;
		}
		APersistentObject other = (APersistentObject) o;
		return this.id == other.id && this.version == other.version;
	}

	/**
	 * Override functionality of the default object hashcode interface.
	 *
	 * @return the computed hash code.
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}

	/**
	 * Create an array of copies of the supplied objects
	 * @param clazz Class of the array elements
	 * @param objs  Objects of class clazz
	 * @param <T>
	 * @return  array of copies of the supplied objects
	 */
	@SuppressWarnings("unchecked")
	protected static <T extends APersistentObject> T[] getCopies(Class<T> clazz, T... objs) {
		return DtoUtils.copyArray(clazz, objs);
	}

	public APersistentObject copy() {
		return DtoUtils.unsupported();
	}


	// format for toString(), stored XOR-masked and decoded when the class is loaded
	private static final String toStringFormat;

	static {
		char[] chars = "".toCharArray();
		int[] mask = {39, 115, 34, 45, 118};
		for (int i = 0; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ mask[i % 5]);
		}
		toStringFormat = new String(chars).intern();
	}

	@Override
	public String toString() {
		return String.format(toStringFormat, Long.valueOf(id), Integer.valueOf(version));
	}
}
