package com.appdynamics.rest.api;

/**
 * The name callers give the builder of an EntityRef: the builder of Condition (see Entity).
 */
public class EntityRefBuilder extends EntityBuilder {
   EntityRefBuilder() {
      super();
   }

   EntityRefBuilder(Object parent) {
      super(parent);
   }
}
