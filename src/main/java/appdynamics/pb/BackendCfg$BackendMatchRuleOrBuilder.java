/*
 * Gives a read-only view of a backend match rule. For each of its ten optional sub-message fields
 * it offers three methods: a presence check, a getter for the value, and a getter that may return
 * either a message or a builder.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Code that only reads a rule can accept this type and so take either a finished message or a
 * builder in progress.
 */
public interface BackendCfg$BackendMatchRuleOrBuilder extends MessageOrBuilder
{
    /**
     * Each group of three follows one pattern. has reports presence, the plain getter returns the
     * value (in the message class, the default instance when absent), and the OrBuilder getter
     * reads without forcing a nested build.
     */
    public abstract boolean hasHttpMatchRule();
    public abstract BackendCfg$BackendMatchRule$HTTP getHttpMatchRule();
    public abstract BackendCfg$BackendMatchRule$HTTPOrBuilder getHttpMatchRuleOrBuilder();

    public abstract boolean hasDbMatchRule();
    public abstract BackendCfg$BackendMatchRule$DB getDbMatchRule();
    public abstract BackendCfg$BackendMatchRule$DBOrBuilder getDbMatchRuleOrBuilder();

    public abstract boolean hasCacheMatchRule();
    public abstract BackendCfg$BackendMatchRule$Cache getCacheMatchRule();
    public abstract BackendCfg$BackendMatchRule$CacheOrBuilder getCacheMatchRuleOrBuilder();

    public abstract boolean hasWebServiceMatchRule();
    public abstract BackendCfg$BackendMatchRule$WebService getWebServiceMatchRule();
    public abstract BackendCfg$BackendMatchRule$WebServiceOrBuilder getWebServiceMatchRuleOrBuilder();

    public abstract boolean hasRabbitMQMatchRule();
    public abstract BackendCfg$BackendMatchRule$Rabbitmq getRabbitMQMatchRule();
    public abstract BackendCfg$BackendMatchRule$RabbitmqOrBuilder getRabbitMQMatchRuleOrBuilder();

    public abstract boolean hasModuleMatchRule();
    public abstract BackendCfg$BackendMatchRule$Module getModuleMatchRule();
    public abstract BackendCfg$BackendMatchRule$ModuleOrBuilder getModuleMatchRuleOrBuilder();

    public abstract boolean hasMongodbMatchRule();
    public abstract BackendCfg$BackendMatchRule$Mongodb getMongodbMatchRule();
    public abstract BackendCfg$BackendMatchRule$MongodbOrBuilder getMongodbMatchRuleOrBuilder();

    public abstract boolean hasAmazonwebserviceMatchRule();
    public abstract BackendCfg$BackendMatchRule$AmazonWebService getAmazonwebserviceMatchRule();
    public abstract BackendCfg$BackendMatchRule$AmazonWebServiceOrBuilder getAmazonwebserviceMatchRuleOrBuilder();

    public abstract boolean hasCouchbasedbMatchRule();
    public abstract BackendCfg$BackendMatchRule$CouchBaseDb getCouchbasedbMatchRule();
    public abstract BackendCfg$BackendMatchRule$CouchBaseDbOrBuilder getCouchbasedbMatchRuleOrBuilder();

    /**
     * Last group, for field number 10.
     */
    public abstract boolean hasCassandradbMatchRule();
    public abstract BackendCfg$BackendMatchRule$CassandraDb getCassandradbMatchRule();
    public abstract BackendCfg$BackendMatchRule$CassandraDbOrBuilder getCassandradbMatchRuleOrBuilder();

}
