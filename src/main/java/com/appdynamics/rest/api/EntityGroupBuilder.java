package com.appdynamics.rest.api;

/**
 * The name callers give the builder of an EntityGroup: the builder of Condition (see Entity).
 */
public class EntityGroupBuilder extends EntryBuilder {
   EntityGroupBuilder() {
      super();
   }

   EntityGroupBuilder(Object parent) {
      super(parent);
   }
}
