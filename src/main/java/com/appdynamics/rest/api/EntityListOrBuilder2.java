/*
 * Read-only view of a list message whose single repeated field holds AgentMessage entries,
 * readable as a whole list, by index below the count, or as AgentMessageOrBuilder views.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface EntityListOrBuilder2 extends MessageOrBuilder {
	public abstract List<AgentMessage> getItemsList();

	public abstract AgentMessage getItems(int paramInt);

	public abstract int getItemsCount();

	public abstract List<? extends AgentMessageOrBuilder> getItemsOrBuilderList();

	public abstract AgentMessageOrBuilder getItemsOrBuilder(int paramInt);
}
