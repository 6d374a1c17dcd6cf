package com.appdynamics.rest.api;

/**
 * The builder Condition hands out, so that builders taken under any of the names EntryBuilder, EntityGroupBuilder, EntityBuilder or ConditionBuilder fit.
 */
public final class ConditionBuilder extends EntityBuilder {
   ConditionBuilder() {
      super();
   }

   ConditionBuilder(Object parent) {
      super(parent);
   }
}
