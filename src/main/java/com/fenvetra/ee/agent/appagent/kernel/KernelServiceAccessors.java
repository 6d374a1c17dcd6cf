/*
 * Interface of no-argument getters, each returning one kernel service or interceptor.
 * KernelSubcomponent extends it, so the component Dagger generates for that subcomponent
 * implements every getter here. ServiceNameResolver returns the results of getMultiAgentManager,
 * getPluginManager and getJmxService as Service, which compiles only because those return types
 * are Service subtypes. The order in which the getters are declared does not affect how they are
 * bound.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.services.multiagentmanager.MultiAgentManagerService;

public interface KernelServiceAccessors {
    com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotSpotTracker getHotSpotTracker();
    /**
     * ServiceNameResolver returns this for its third lookup key.
     */
    com.fenvetra.ee.agent.appagent.services.jmxservice.JmxService getJmxService();
    /**
     * ServiceNameResolver returns this for its second lookup key.
     */
    InstrumentationSdkPluginManager getPluginManager();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.ServletEntryPointInterceptor getServletMonitor();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.JaxRsEntryPoint getJaxRsEntryPoint();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.GlassfishJerseyInterceptor getGlassfishJerseyInterceptor();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.SunJerseyInterceptor getSunJerseyInterceptor();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.ServletInterceptor getServletInterceptor();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyChannelInterceptor getNettyChannelInterceptor();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyPolicySource getNettyPolicySource();
    /**
     * The declared return type is NettyConfigStore, so callers get that store type from this
     * getter.
     */
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyConfigStore getHttpRequestReflector();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.HttpResponseReflector getHttpResponseReflector();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.PlayInterceptor getPlayInterceptor();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.PlayFrameworkConfig getPlayFrameworkConfig();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyRequestInterceptor getNettyRequestInterceptor();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.HttpClientInterceptor getHttpClientInterceptor();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.RibbonHttpInterceptor getRibbonHttpInterceptor();
    /**
     * Imported rather than written fully qualified; ServiceNameResolver returns this for its first
     * lookup key.
     */
    MultiAgentManagerService getMultiAgentManager();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaConsumerConfig getKafkaConsumerConfig();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcInterceptor getJdbcInterceptor();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyResponseInterceptor getNettyResponseInterceptor();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.ScalaDispatchInterceptor getScalaDispatchInterceptor();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.ScalaActorInterceptor getScalaActorInterceptor();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala.ScalaFutureInterceptor getScalaFutureInterceptor();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaEventHandler getKafkaEventHandler();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaRuleHandler getKafkaRuleHandler();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaSpanHandler getKafkaSpanHandler();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaBatchHandler getKafkaBatchHandler();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaRecordHandler getKafkaRecordHandler();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaMessageHandler getKafkaMessageHandler();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaTraceHandler getKafkaTraceHandler();
    com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaMetricHandler getKafkaMetricHandler();
}
