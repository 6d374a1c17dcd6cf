/*
 * Read-only view of a list message with one repeated Item field, read as a whole list, by index
 * below the count, or through ItemOrBuilder2 views.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface ItemListOrBuilder extends MessageOrBuilder {
	public abstract List<Item> getItemsList();

	public abstract Item getItems(int paramInt);

	public abstract int getItemsCount();

	public abstract List<? extends ItemOrBuilder2> getItemsOrBuilderList();

	public abstract ItemOrBuilder2 getItemsOrBuilder(int paramInt);
}
