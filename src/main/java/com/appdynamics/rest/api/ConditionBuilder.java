package com.appdynamics.rest.api;

/**
 * The builder Condition hands out, so that builders taken under any of the names EntryBuilder,
 * EntityBuilder, EntityRefBuilder or ConditionBuilder fit.
 */
public final class ConditionBuilder extends EntityRefBuilder {
   ConditionBuilder() {
      super();
   }

   ConditionBuilder(Object parent) {
      super(parent);
   }
}
