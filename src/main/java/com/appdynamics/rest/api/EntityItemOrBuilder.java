/*
 * Read-only view of one entity item. It has optional name and description strings, each readable
 * decoded or as raw bytes, plus an optional config message and an optional metadata message. It
 * also holds a repeated list of long ids and a repeated list of tagged strings. Has-checks tell
 * unset optional fields apart from defaults, and repeated fields are read by index below their
 * count.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface EntityItemOrBuilder extends MessageOrBuilder {
	public abstract boolean hasName();

	public abstract String getName();

	public abstract ByteString getNameBytes();

	public abstract boolean hasDescription();

	public abstract String getDescription();

	public abstract ByteString getDescriptionBytes();

	public abstract boolean hasConfig();

	public abstract ConfigMessage2 getConfig();

	public abstract ConfigMessageOrBuilder getConfigOrBuilder();

	public abstract List<Long> getIdsList();

	public abstract int getIdsCount();

	/**
	 * Returns a primitive long, while getIdsList gives the same values boxed as Long.
	 */
	public abstract long getIds(int paramInt);

	public abstract boolean hasMeta();

	public abstract AffectedEntity getMeta();

	public abstract AffectedEntityOrBuilder getMetaOrBuilder();

	public abstract List<TaggedStrings> getItemsList();

	public abstract TaggedStrings getItems(int paramInt);

	public abstract int getItemsCount();

	public abstract List<? extends EntryOrBuilder> getItemsOrBuilderList();

	public abstract EntryOrBuilder getItemsOrBuilder(int paramInt);
}
