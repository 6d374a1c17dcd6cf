/*
 * Holds one HTTP request's context together with a URI given at initialization. Callers fill it
 * through initialize, read the URI back through getUri or getDetailString, and call reset before
 * reuse so that the URI and the parent's request state are cleared together.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request;

public class HttpRequestInfo extends HttpRequestContext {
   private static final String headerText = "".intern();
   private String uri;

   /**
    * Hands request, servlet and class name to the parent's initRequest, then stores the URI and
    * returns this object so that calls can be chained.
    */
   public HttpRequestInfo initialize(Object request, Object servlet, String className, String uri) {
      super.initRequest(request, servlet, className);
      this.uri = uri;
      return this;
   }

   @Override
   public void reset() {
      super.reset();
      this.uri = null;
   }

   @Override
   public String getUri() {
      return this.uri;
   }

   /** The detail a snapshot shows for the request: its URI (the whole URL of an outgoing call). */
   public String getDetailString() {
      return this.uri;
   }

   @Override
   public String getTypeName() {
      return "";
   }

   @Override
   public String getTargetClassName() {
      // Without a target the class name is empty and the class falls back to HttpRequestInfo, so
      // callers always get a non-null value.
      return this.target == null?"":this.target.getClass().getName();
   }

   @Override
   public Class getTargetClass() {
      return this.target == null?HttpRequestInfo.class:this.target.getClass();
   }

   @Override
   public String toString() {
      // Wraps the parent's text between the header line and a closing bracket.
      StringBuilder builder = new StringBuilder();
      builder.append(headerText);
      builder.append('\n').append(super.toString()).append('\n');
      builder.append(']');
      return builder.toString();
   }
}
