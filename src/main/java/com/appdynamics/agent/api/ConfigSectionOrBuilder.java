package com.appdynamics.agent.api;

import java.util.List;

/**
 * Read access shared by {@link ConfigSection} and {@link PayloadBuilder}: entries (1, repeated
 * {@link Entry2}), items (2, repeated {@link Item}).
 */
public interface ConfigSectionOrBuilder extends com.google.protobuf.MessageOrBuilder {
	List<Entry2> getEntriesList();
	Entry2 getEntries(int index);
	int getEntriesCount();
	List<? extends EntryOrBuilder> getEntriesOrBuilderList();
	EntryOrBuilder getEntriesOrBuilder(int index);

	List<Item> getItemsList();
	Item getItems(int index);
	int getItemsCount();
	List<? extends ItemOrBuilder> getItemsOrBuilderList();
	ItemOrBuilder getItemsOrBuilder(int index);
}
