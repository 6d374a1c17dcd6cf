package com.fenvetra.ee.controller.api.dto;

/**
 * Defines the exception configuration for a ruby type
 */
@ProtoIgnore
public class RubyErrorConfiguration extends ErrorConfiguration implements SingularitySerializable {

   private static final long serialVersionUID = 1L;

   // default constructor
   public RubyErrorConfiguration() {}

   /**
    * Gets the "programmatically" assigned default properties
    * for {@link RubyErrorConfiguration}.
    * @return a new default configuration
    */
   public static RubyErrorConfiguration getDefaultValue() {
       RubyErrorConfiguration config = new RubyErrorConfiguration();
       return config;
   }

}
