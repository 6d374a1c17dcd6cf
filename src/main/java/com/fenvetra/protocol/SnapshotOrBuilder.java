/*
 * Read-only accessors for a protobuf snapshot of two optional ints and two repeated Record3 lists.
 */
package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface SnapshotOrBuilder extends

		MessageOrBuilder {

	boolean hasField1();

	int getField1();

	boolean hasField2();

	int getField2();

	/**
	 * The two lists share one element type, so field 3 and field 4 are easy to mix up. Index each
	 * list only with its own count.
	 */
	List<Record3> getField3List();

	Record3 getField3(int index);

	int getField3Count();

	List<? extends RecordOrBuilder4> getField3OrBuilderList();

	RecordOrBuilder4 getField3OrBuilder(int index);

	/**
	 * Field 4 has the same accessors as field 3 but is a second, separate Record3 list.
	 */
	List<Record3> getField4List();

	Record3 getField4(int index);

	int getField4Count();

	List<? extends RecordOrBuilder4> getField4OrBuilderList();

	RecordOrBuilder4 getField4OrBuilder(int index);

	// the same fields under their names, as SnapshotBuilder2 implements them
	boolean hasMajor();
	int getMajor();
	boolean hasMinor();
	int getMinor();
	/**
	 * Each named list getter takes indexes from 0 to its own count minus 1.
	 */
	List<Record3> getEntryList();
	int getEntryCount();
	Record3 getEntry(int index);
	RecordOrBuilder4 getEntryOrBuilder(int index);
	List<? extends RecordOrBuilder4> getEntryOrBuilderList();
	List<Record3> getExtraList();
	int getExtraCount();
	Record3 getExtra(int index);
	RecordOrBuilder4 getExtraOrBuilder(int index);
	List<? extends RecordOrBuilder4> getExtraOrBuilderList();
}
