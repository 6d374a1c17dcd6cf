/*
 * Read-only view of a bundle holding three repeated fields: items, tags and conditions. Each field
 * offers list, indexed and count accessors plus OrBuilder forms. Items come back as RuleMessage
 * but are viewed through EntityItemOrBuilder, and tags come back as TaggedStrings viewed through
 * EntryOrBuilder.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface EntityBundleOrBuilder extends MessageOrBuilder {
	public abstract List<RuleMessage> getItemsList();

	public abstract RuleMessage getItems(int paramInt);

	public abstract int getItemsCount();

	public abstract List<? extends EntityItemOrBuilder> getItemsOrBuilderList();

	public abstract EntityItemOrBuilder getItemsOrBuilder(int paramInt);

	public abstract List<TaggedStrings> getTagsList();

	public abstract TaggedStrings getTags(int paramInt);

	public abstract int getTagsCount();

	public abstract List<? extends EntryOrBuilder> getTagsOrBuilderList();

	public abstract EntryOrBuilder getTagsOrBuilder(int paramInt);

	public abstract List<Condition> getConditionsList();

	public abstract Condition getConditions(int paramInt);

	public abstract int getConditionsCount();

	public abstract List<? extends ConditionOrBuilder> getConditionsOrBuilderList();

	public abstract ConditionOrBuilder getConditionsOrBuilder(int paramInt);
}
