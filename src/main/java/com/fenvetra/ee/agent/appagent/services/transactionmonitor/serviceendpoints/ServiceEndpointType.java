package com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints;

/**
 * The kind of a service endpoint: the entry point type it was detected on (looked up by that type's name),
 * or ASYNC for an endpoint started by an asynchronous task.
 */
public enum ServiceEndpointType {
    SERVLET, STRUTS_ACTION, SPRING_BEAN, EJB, JMS, WEB_SERVICE, POJO, ASP_DOTNET, ASP_DOTNET_WEB_SERVICE,
    DOTNET_REMOTING, WCF, POCO, DOTNET_JMS, BINARY_REMOTING, PHP_WEB, PHP_MVC, PHP_DRUPAL, PHP_WORDPRESS, PHP_CLI,
    PHP_WEB_SERVICE, NODEJS_WEB, PYTHON_WEB, RUBY_WEB, RUBY_RAILS, NATIVE, WEB,
    ASYNC
}
