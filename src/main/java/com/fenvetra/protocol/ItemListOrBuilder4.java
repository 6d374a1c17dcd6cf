/*
 * Read-only accessors for a protobuf message holding a single repeated list of ItemMessage2
 * entries, read by list, by count or by index.
 */
package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ItemListOrBuilder4 extends

		MessageOrBuilder {

	List<ItemMessage2> getField1List();

	ItemMessage2 getField1(int index);

	int getField1Count();

	List<? extends ItemOrBuilder7> getField1OrBuilderList();

	ItemOrBuilder7 getField1OrBuilder(int index);
}
