/*
 * Read-only view of a backend naming rule with ten optional sub-rules, one per backend kind: HTTP,
 * DB, Cache, WebService, Rabbitmq, Module, Mongodb, AmazonWebService, CouchBaseDb and CassandraDb.
 * Each sub-rule is reached through the same three methods: a has method that reports presence, a
 * getter that returns the sub-rule message, and an OrBuilder getter that returns a read-only view
 * of it. Nothing here limits how many sub-rules may be set at once, so code that branches on the
 * backend kind should test each has method.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BackendCfg$BackendNamingRuleOrBuilder extends MessageOrBuilder
{
    /**
     * Presence test for the HTTP sub-rule. The has, get and getOrBuilder trio repeats for every
     * kind below, so adding a kind means adding all three methods and implementing them in every
     * class that implements this interface.
     */
    public abstract boolean hasHttpNamingRule();
    public abstract BackendCfg$BackendNamingRule$HTTP getHttpNamingRule();
    public abstract BackendCfg$BackendNamingRule$HTTPOrBuilder getHttpNamingRuleOrBuilder();

    public abstract boolean hasDbNamingRule();
    public abstract BackendCfg$BackendNamingRule$DB getDbNamingRule();
    public abstract BackendCfg$BackendNamingRule$DBOrBuilder getDbNamingRuleOrBuilder();

    public abstract boolean hasCacheNamingRule();
    public abstract BackendCfg$BackendNamingRule$Cache getCacheNamingRule();
    public abstract BackendCfg$BackendNamingRule$CacheOrBuilder getCacheNamingRuleOrBuilder();

    public abstract boolean hasWebServiceNamingRule();
    public abstract BackendCfg$BackendNamingRule$WebService getWebServiceNamingRule();
    public abstract BackendCfg$BackendNamingRule$WebServiceOrBuilder getWebServiceNamingRuleOrBuilder();

    public abstract boolean hasRabbitMQNamingRule();
    public abstract BackendCfg$BackendNamingRule$Rabbitmq getRabbitMQNamingRule();
    public abstract BackendCfg$BackendNamingRule$RabbitmqOrBuilder getRabbitMQNamingRuleOrBuilder();

    public abstract boolean hasModuleNamingRule();
    public abstract BackendCfg$BackendNamingRule$Module getModuleNamingRule();
    public abstract BackendCfg$BackendNamingRule$ModuleOrBuilder getModuleNamingRuleOrBuilder();

    public abstract boolean hasMongodbNamingRule();
    public abstract BackendCfg$BackendNamingRule$Mongodb getMongodbNamingRule();
    public abstract BackendCfg$BackendNamingRule$MongodbOrBuilder getMongodbNamingRuleOrBuilder();

    public abstract boolean hasAmazonwebserviceNamingRule();
    public abstract BackendCfg$BackendNamingRule$AmazonWebService getAmazonwebserviceNamingRule();
    public abstract BackendCfg$BackendNamingRule$AmazonWebServiceOrBuilder getAmazonwebserviceNamingRuleOrBuilder();

    public abstract boolean hasCouchbasedbNamingRule();
    public abstract BackendCfg$BackendNamingRule$CouchBaseDb getCouchbasedbNamingRule();
    public abstract BackendCfg$BackendNamingRule$CouchBaseDbOrBuilder getCouchbasedbNamingRuleOrBuilder();

    public abstract boolean hasCassandradbNamingRule();
    public abstract BackendCfg$BackendNamingRule$CassandraDb getCassandradbNamingRule();
    public abstract BackendCfg$BackendNamingRule$CassandraDbOrBuilder getCassandradbNamingRuleOrBuilder();

}
