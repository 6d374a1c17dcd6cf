package com.appdynamics.rest.api;

/**
 * The name callers give the builder of an Entity: the builder of Condition (see Entity).
 */
public class EntityBuilder extends EntryBuilder {
   EntityBuilder() {
      super();
   }

   EntityBuilder(Object parent) {
      super(parent);
   }
}
