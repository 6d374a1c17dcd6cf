package com.appdynamics.rest.api;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access shared by EntityFilterList and EntityFilterListBuilder: the repeated entity filters
 * (field 1).
 */
public interface EntityFilterListOrBuilder extends MessageOrBuilder
{
  public List<EntityInfo> getEntityFilters();

  public int getEntityFiltersCount();

  public EntityInfo getEntityFilter(int index);

  public EntityFilterOrBuilder getEntityFilterOrBuilder(int index);

  public List<? extends EntityFilterOrBuilder> getEntityFilterOrBuilderList();
}
