/*
 * Read-only view shared by an affected-entity message and its builder. It exposes five optional
 * fields: entity type, entity reference, scope query, match spec and node-filter limit. Each
 * message-typed field has a has-check, a value getter and an OrBuilder getter, so callers can read
 * it without building.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.MessageOrBuilder;

public abstract interface AffectedEntityOrBuilder extends MessageOrBuilder {
	public abstract boolean hasEntityType();

	public abstract RestAPI$AffectedEntityType getEntityType();

	public abstract boolean hasEntityRef();

	public abstract EntityRef getEntityRef();

	public abstract EntityRefOrBuilder getEntityRefOrBuilder();

	public abstract boolean hasScope();

	public abstract AffectedEntitiesQuery getScope();

	public abstract AffectedEntitiesQueryOrBuilder getScopeOrBuilder();

	public abstract boolean hasMatch();

	public abstract MatchSpec getMatch();

	public abstract MatchSpecOrBuilder getMatchOrBuilder();

	public abstract boolean hasLimit();

	public abstract NodeFilter getLimit();

	public abstract NodeFilterOrBuilder getLimitOrBuilder();
}
