package com.fenvetra.ee.controller.api.dto;

/**
 * Defines the exception configuration for a node js type
 */
@ProtoIgnore
public class NodeJsErrorConfiguration extends ErrorConfiguration implements SingularitySerializable {

   private static final long serialVersionUID = 1L;

   // default constructor
   public NodeJsErrorConfiguration() {}
   
   /**
    * Gets the "programmatically" assigned default properties
    * for {@link NodeJsErrorConfiguration}.
    * @return a new default configuration
    */
   public static NodeJsErrorConfiguration getDefaultValue() {
       NodeJsErrorConfiguration config = new NodeJsErrorConfiguration();
       return config;
   }

}
