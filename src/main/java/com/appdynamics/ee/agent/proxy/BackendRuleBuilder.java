/*
 * Turns backend discovery settings into the agent's protobuf backend configuration.
 * buildBackendConfig walks the enabled BackendDiscoveryConfig objects and picks a per-type rule
 * method by exit point type, or by subtype for CUSTOM. It collects each resulting entry into a
 * per-key TreeSet ordered by RuleEntryComparator, then passes the flattened lists to
 * AgentProxyHooks. Every rule method builds the common fields through baseRuleBuilder, an optional
 * match rule from discovery conditions, and a naming rule from identity options through
 * buildNamingExpression. All comparison and log strings come from lookupTable, which the static
 * initializer fills, together with the logger, before any method can run.
 */
package com.appdynamics.ee.agent.proxy;

import appdynamics.pb.BackendCfg$BackendConfig;
import appdynamics.pb.BackendCfg$BackendMatchRule;
import appdynamics.pb.BackendCfg$BackendMatchRule$AmazonWebService;
import appdynamics.pb.BackendCfg$BackendMatchRule$AmazonWebService$Builder;
import appdynamics.pb.BackendCfg$BackendMatchRule$Builder;
import appdynamics.pb.BackendCfg$BackendMatchRule$Cache;
import appdynamics.pb.BackendCfg$BackendMatchRule$Cache$Builder;
import appdynamics.pb.BackendCfg$BackendMatchRule$CassandraDb;
import appdynamics.pb.BackendCfg$BackendMatchRule$CassandraDb$Builder;
import appdynamics.pb.BackendCfg$BackendMatchRule$CouchBaseDb;
import appdynamics.pb.BackendCfg$BackendMatchRule$CouchBaseDb$Builder;
import appdynamics.pb.BackendCfg$BackendMatchRule$DB;
import appdynamics.pb.BackendCfg$BackendMatchRule$DB$Builder;
import appdynamics.pb.BackendCfg$BackendMatchRule$HTTP;
import appdynamics.pb.BackendCfg$BackendMatchRule$HTTP$Builder;
import appdynamics.pb.BackendCfg$BackendMatchRule$Module;
import appdynamics.pb.BackendCfg$BackendMatchRule$Module$Builder;
import appdynamics.pb.BackendCfg$BackendMatchRule$Mongodb;
import appdynamics.pb.BackendCfg$BackendMatchRule$Mongodb$Builder;
import appdynamics.pb.BackendCfg$BackendMatchRule$Rabbitmq;
import appdynamics.pb.BackendCfg$BackendMatchRule$Rabbitmq$Builder;
import appdynamics.pb.BackendCfg$BackendMatchRule$WebService;
import appdynamics.pb.BackendCfg$BackendMatchRule$WebService$Builder;
import appdynamics.pb.BackendCfg$BackendNamingRule;
import appdynamics.pb.BackendCfg$BackendNamingRule$AmazonWebService;
import appdynamics.pb.BackendCfg$BackendNamingRule$AmazonWebService$Builder;
import appdynamics.pb.BackendCfg$BackendNamingRule$Builder;
import appdynamics.pb.BackendCfg$BackendNamingRule$Cache;
import appdynamics.pb.BackendCfg$BackendNamingRule$Cache$Builder;
import appdynamics.pb.BackendCfg$BackendNamingRule$CassandraDb;
import appdynamics.pb.BackendCfg$BackendNamingRule$CassandraDb$Builder;
import appdynamics.pb.BackendCfg$BackendNamingRule$CouchBaseDb;
import appdynamics.pb.BackendCfg$BackendNamingRule$CouchBaseDb$Builder;
import appdynamics.pb.BackendCfg$BackendNamingRule$DB;
import appdynamics.pb.BackendCfg$BackendNamingRule$DB$Builder;
import appdynamics.pb.BackendCfg$BackendNamingRule$HTTP;
import appdynamics.pb.BackendCfg$BackendNamingRule$HTTP$Builder;
import appdynamics.pb.BackendCfg$BackendNamingRule$Module;
import appdynamics.pb.BackendCfg$BackendNamingRule$Module$Builder;
import appdynamics.pb.BackendCfg$BackendNamingRule$Mongodb;
import appdynamics.pb.BackendCfg$BackendNamingRule$Mongodb$Builder;
import appdynamics.pb.BackendCfg$BackendNamingRule$Rabbitmq;
import appdynamics.pb.BackendCfg$BackendNamingRule$Rabbitmq$Builder;
import appdynamics.pb.BackendCfg$BackendNamingRule$WebService;
import appdynamics.pb.BackendCfg$BackendNamingRule$WebService$Builder;
import appdynamics.pb.BackendCfg$BackendRule;
import appdynamics.pb.BackendCfg$BackendRule$Builder;
import appdynamics.pb.Common$StringMatchCondition;
import appdynamics.pb.Instrumentation$EntityCollector;
import appdynamics.pb.Instrumentation$EntityCollector$Builder;
import appdynamics.pb.Instrumentation$EntityCollector$Type;
import appdynamics.pb.Instrumentation$ExpressionNode;
import appdynamics.pb.Instrumentation$ExpressionNode$Builder;
import appdynamics.pb.Instrumentation$ExpressionNode$Type;
import appdynamics.pb.Instrumentation$Operator$Getter;
import appdynamics.pb.Instrumentation$Operator$Getter$Builder;
import appdynamics.pb.Instrumentation$Operator$Merge;
import appdynamics.pb.Instrumentation$Operator$Merge$Builder;
import appdynamics.pb.Instrumentation$Operator$RegexCapture;
import appdynamics.pb.Instrumentation$Operator$RegexCapture$Builder;
import appdynamics.pb.Instrumentation$Operator$Split;
import appdynamics.pb.Instrumentation$Operator$Split$Builder;
import appdynamics.pb.Instrumentation$Segments;
import appdynamics.pb.Instrumentation$Segments$Builder;
import appdynamics.pb.Instrumentation$Segments$Type;

import com.appdynamics.agent.StringMatchConverter;
import com.appdynamics.ee.agent.proxy.kernel.AgentProxyHooks;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BackendDiscoveryCondition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BackendDiscoveryConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BackendIdentityOption;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.util.string.DelimitedStrings;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class BackendRuleBuilder {
    /**
     * Used by buildBackendConfig for warnings about unhandled exit point types and by every apply
     * helper for errors about unknown identity names. It is assigned at the very end of the static
     * initializer, after lookupTable is complete, so it is set before any static method runs.
     */
    protected static final Logger logger;
    /**
     * Assigned once, from the first string the static initializer produces; no method shown here
     * reads it.
     */
    private static String lookupKey;
    /**
     * Holds the 130 constant strings that the methods index by position. The static initializer
     * fixes which string sits in which slot, so changing an index in a method changes which
     * constant it compares against or prints.
     */
    private static final String[] lookupTable;

    /**
     * Builds one BackendConfig from a batch of discovery configs. Disabled configs are skipped.
     * Each enabled config goes to exactly one rule method chosen by its exit point type, or by
     * subtype for CUSTOM, and the entry lands in the bucket for that key. A config that matches no
     * branch only produces a warning. The buckets are then flattened in comparator order and
     * handed to the AgentProxyHooks singleton, which builds the returned config. An empty
     * collection reaches the hooks as an empty map.
     */
    public static BackendCfg$BackendConfig buildBackendConfig(Collection<BackendDiscoveryConfig> discoveryConfigs) {
        // Keyed by bucket name: enum names for the built-in types and lookupTable strings for the
        // CUSTOM subtypes. A TreeSet rather than a list keeps each bucket sorted by
        // RuleEntryComparator, and add ignores an entry the comparator treats as equal to one
        // already present.
        Map<String, TreeSet<BackendRuleEntry>> ruleBuckets = new HashMap<String, TreeSet<BackendRuleEntry>>();
        for (BackendDiscoveryConfig current : discoveryConfigs) {
            // Only enabled configs contribute rules. A disabled config never reaches the type
            // dispatch, or the warning, whatever its type.
            if (!current.isDiscoveryEnabled()) continue;
            // The five built-in types are tested before the CUSTOM subtypes. Each branch ends with
            // continue, so the chain is first-match and each enabled config adds at most one
            // entry.
            if (TransactionExitPointType.CACHE.name().equals(current.getExitPointType())) {
                BackendRuleBuilder.getOrCreateRuleSet(TransactionExitPointType.CACHE.name(), ruleBuckets).add(BackendRuleBuilder.cacheRule(current));
                continue;
            }
            if (TransactionExitPointType.DB.name().equals(current.getExitPointType())) {
                BackendRuleBuilder.getOrCreateRuleSet(TransactionExitPointType.DB.name(), ruleBuckets).add(BackendRuleBuilder.dbRule(current));
                continue;
            }
            if (TransactionExitPointType.HTTP.name().equals(current.getExitPointType())) {
                BackendRuleBuilder.getOrCreateRuleSet(TransactionExitPointType.HTTP.name(), ruleBuckets).add(BackendRuleBuilder.httpRule(current));
                continue;
            }
            if (TransactionExitPointType.WEB_SERVICE.name().equals(current.getExitPointType())) {
                BackendRuleBuilder.getOrCreateRuleSet(TransactionExitPointType.WEB_SERVICE.name(), ruleBuckets).add(BackendRuleBuilder.webServiceRule(current));
                continue;
            }
            if (TransactionExitPointType.RABBITMQ.name().equals(current.getExitPointType())) {
                BackendRuleBuilder.getOrCreateRuleSet(TransactionExitPointType.RABBITMQ.name(), ruleBuckets).add(BackendRuleBuilder.rabbitmqRule(current));
                continue;
            }
            // A CUSTOM config needs both the type and the subtype to match. The subtype is the
            // argument to equals on the lookupTable constant, so a null subtype fails every test
            // and falls through to the warning. The bucket key is a separate lookupTable entry,
            // not the subtype string.
            if (TransactionExitPointType.CUSTOM.name().equals(current.getExitPointType()) && lookupTable[57].equals(current.getExitPointSubType())) {
                BackendRuleBuilder.getOrCreateRuleSet(lookupTable[53], ruleBuckets).add(BackendRuleBuilder.moduleRule(current));
                continue;
            }
            // Second CUSTOM subtype. The order of these subtype tests matters only if two
            // constants were equal, because the first equal subtype wins.
            if (TransactionExitPointType.CUSTOM.name().equals(current.getExitPointType()) && lookupTable[59].equals(current.getExitPointSubType())) {
                BackendRuleBuilder.getOrCreateRuleSet(lookupTable[61], ruleBuckets).add(BackendRuleBuilder.mongodbRule(current));
                continue;
            }
            if (TransactionExitPointType.CUSTOM.name().equals(current.getExitPointType()) && lookupTable[58].equals(current.getExitPointSubType())) {
                BackendRuleBuilder.getOrCreateRuleSet(lookupTable[55], ruleBuckets).add(BackendRuleBuilder.amazonWebServiceRule(current));
                continue;
            }
            if (TransactionExitPointType.CUSTOM.name().equals(current.getExitPointType()) && lookupTable[54].equals(current.getExitPointSubType())) {
                BackendRuleBuilder.getOrCreateRuleSet(lookupTable[60], ruleBuckets).add(BackendRuleBuilder.couchbaseRule(current));
                continue;
            }
            if (TransactionExitPointType.CUSTOM.name().equals(current.getExitPointType()) && lookupTable[52].equals(current.getExitPointSubType())) {
                BackendRuleBuilder.getOrCreateRuleSet(lookupTable[51], ruleBuckets).add(BackendRuleBuilder.cassandraRule(current));
                continue;
            }
            // Reached by any enabled config whose type, or CUSTOM subtype, matched no branch. The
            // config contributes nothing and the warning carries only its exit point type, not its
            // subtype.
            logger.warn(lookupTable[56] + current.getExitPointType());
        }
        // Sized to the bucket count. Being a HashMap, the order in which buckets reach the hooks
        // is not fixed, but the order inside each list is.
        HashMap<String, List<BackendCfg$BackendRule>> rules = new HashMap<String, List<BackendCfg$BackendRule>>(ruleBuckets.size());
        for (Map.Entry<String, TreeSet<BackendRuleEntry>> entry : ruleBuckets.entrySet()) {
            // Iterating a TreeSet yields entries in RuleEntryComparator order, so each list is
            // sorted before it reaches AgentProxyHooks. For example, three DB entries that the
            // comparator orders B, A, C become the list [B, A, C] whatever order the configs
            // arrived in.
            ArrayList<BackendCfg$BackendRule> bucketRules = new ArrayList<BackendCfg$BackendRule>(entry.getValue().size());
            for (BackendRuleEntry bucketRuleEntry : entry.getValue()) {
                bucketRules.add(bucketRuleEntry.getRule());
            }
            rules.put(entry.getKey(), bucketRules);
        }
        // The protobuf config itself is assembled by the hooks singleton; this class only supplies
        // the rule list for each bucket.
        return AgentProxyHooks.getInstance().buildBackendConfig(rules);
    }

    /**
     * Creates a bucket the first time its key is seen and returns the same set on later calls,
     * which is how several configs of one type accumulate in one bucket. Every set made here uses
     * the same comparator instance, so all buckets sort and deduplicate the same way.
     */
    private static TreeSet<BackendRuleEntry> getOrCreateRuleSet(String exitPointType, Map<String, TreeSet<BackendRuleEntry>> ruleBuckets) {
        TreeSet<BackendRuleEntry> ruleSet = ruleBuckets.get(exitPointType);
        if (ruleSet == null) {
            ruleSet = new TreeSet<BackendRuleEntry>(RuleEntryComparator.getInstance());
            ruleBuckets.put(exitPointType, ruleSet);
        }
        return ruleSet;
    }

    /**
     * Builds the rule list for a single config of this type, without bucketing and without
     * checking the discovery-enabled flag that buildBackendConfig checks. The set holds one entry,
     * so the list always has exactly one rule; it goes through a TreeSet only to share the
     * bucketed conversion path.
     */
    public static List<BackendCfg$BackendRule> amazonWebServiceRules(BackendDiscoveryConfig config) {
        TreeSet<BackendRuleEntry> ruleSet = new TreeSet<BackendRuleEntry>(RuleEntryComparator.getInstance());
        ruleSet.add(BackendRuleBuilder.amazonWebServiceRule(config));
        ArrayList<BackendCfg$BackendRule> bucketRules = new ArrayList<BackendCfg$BackendRule>(ruleSet.size());
        for (BackendRuleEntry bucketRuleEntry : ruleSet) {
            bucketRules.add(bucketRuleEntry.getRule());
        }
        return bucketRules;
    }

    /**
     * Same single-config path as amazonWebServiceRules, using couchbaseRule. The enabled flag is
     * not consulted and the list always holds one rule.
     */
    public static List<BackendCfg$BackendRule> couchbaseRules(BackendDiscoveryConfig config) {
        TreeSet<BackendRuleEntry> ruleSet = new TreeSet<BackendRuleEntry>(RuleEntryComparator.getInstance());
        ruleSet.add(BackendRuleBuilder.couchbaseRule(config));
        ArrayList<BackendCfg$BackendRule> bucketRules = new ArrayList<BackendCfg$BackendRule>(ruleSet.size());
        for (BackendRuleEntry bucketRuleEntry : ruleSet) {
            bucketRules.add(bucketRuleEntry.getRule());
        }
        return bucketRules;
    }

    /**
     * Same single-config path again, built by cassandraRule, returning a one-rule list whatever
     * the config's enabled flag says.
     */
    public static List<BackendCfg$BackendRule> cassandraRules(BackendDiscoveryConfig config) {
        TreeSet<BackendRuleEntry> ruleSet = new TreeSet<BackendRuleEntry>(RuleEntryComparator.getInstance());
        ruleSet.add(BackendRuleBuilder.cassandraRule(config));
        ArrayList<BackendCfg$BackendRule> bucketRules = new ArrayList<BackendCfg$BackendRule>(ruleSet.size());
        for (BackendRuleEntry bucketRuleEntry : ruleSet) {
            bucketRules.add(bucketRuleEntry.getRule());
        }
        return bucketRules;
    }

    /**
     * All per-type rule methods share this shape. baseRuleBuilder supplies the common fields, a
     * type-specific match rule is added only when there is at least one discovery condition, and a
     * type-specific naming rule is always added. The entry pairs the config id with the built
     * rule; RuleEntryComparator orders these entries in the buckets.
     */
    private static BackendRuleEntry cacheRule(BackendDiscoveryConfig config) {
        BackendCfg$BackendRule$Builder pRuleBuilder = BackendRuleBuilder.baseRuleBuilder(config);
        // With a null or zero-length conditions array the match rule is left unset on the rule,
        // rather than set to an empty cache match rule.
        if (config.getDiscoveryConditions() != null && config.getDiscoveryConditions().length > 0) {
            BackendCfg$BackendMatchRule$Builder matchRuleBuilder = BackendCfg$BackendMatchRule.newBuilder();
            BackendCfg$BackendMatchRule$Cache$Builder cacheMatchBuilder = BackendCfg$BackendMatchRule$Cache.newBuilder();
            // The sub-builder is filled before it is handed to setCacheMatchRule, so every
            // recognised condition is present when the outer builder takes it.
            BackendRuleBuilder.applyCacheMatchConditions(config.getDiscoveryConditions(), cacheMatchBuilder);
            matchRuleBuilder.setCacheMatchRule(cacheMatchBuilder);
            pRuleBuilder.setMatchRule(matchRuleBuilder);
        }
        // The naming rule is attached even when no identity option is enabled; the nested cache
        // naming rule then has no fields set.
        BackendCfg$BackendNamingRule$Builder namingRuleBuilder = BackendCfg$BackendNamingRule.newBuilder();
        BackendCfg$BackendNamingRule$Cache$Builder cacheNamingBuilder = BackendCfg$BackendNamingRule$Cache.newBuilder();
        BackendRuleBuilder.applyCacheNamingOptions(config.getIdentityOptions(), cacheNamingBuilder);
        namingRuleBuilder.setCacheNamingRule(cacheNamingBuilder);
        pRuleBuilder.setNamingRule(namingRuleBuilder);
        // build() produces the immutable rule stored in the entry. The builders are local, so
        // repeated calls share no state.
        return new BackendRuleEntry(config.getId(), pRuleBuilder.build());
    }

    /**
     * Couchbase form of the shared rule shape. Conditions fill the couchbase slot of
     * BackendMatchRule and identity options fill the couchbase slot of BackendNamingRule.
     */
    private static BackendRuleEntry couchbaseRule(BackendDiscoveryConfig config) {
        BackendCfg$BackendRule$Builder pRuleBuilder = BackendRuleBuilder.baseRuleBuilder(config);
        // Same guard as the other rule methods: no conditions means the rule carries no match rule
        // at all.
        if (config.getDiscoveryConditions() != null && config.getDiscoveryConditions().length > 0) {
            BackendCfg$BackendMatchRule$Builder matchRuleBuilder = BackendCfg$BackendMatchRule.newBuilder();
            BackendCfg$BackendMatchRule$CouchBaseDb$Builder couchbaseMatchBuilder = BackendCfg$BackendMatchRule$CouchBaseDb.newBuilder();
            BackendRuleBuilder.applyCouchbaseMatchConditions(config.getDiscoveryConditions(), couchbaseMatchBuilder);
            matchRuleBuilder.setCouchbasedbMatchRule(couchbaseMatchBuilder);
            pRuleBuilder.setMatchRule(matchRuleBuilder);
        }
        BackendCfg$BackendNamingRule$Builder namingRuleBuilder = BackendCfg$BackendNamingRule.newBuilder();
        BackendCfg$BackendNamingRule$CouchBaseDb$Builder couchbaseNamingBuilder = BackendCfg$BackendNamingRule$CouchBaseDb.newBuilder();
        BackendRuleBuilder.applyCouchbaseNamingOptions(config.getIdentityOptions(), couchbaseNamingBuilder);
        namingRuleBuilder.setCouchbasedbNamingRule(couchbaseNamingBuilder);
        pRuleBuilder.setNamingRule(namingRuleBuilder);
        return new BackendRuleEntry(config.getId(), pRuleBuilder.build());
    }

    /**
     * Cassandra form of the shared rule shape. Its match and naming sub-rules have the widest
     * field set together with DB: cluster, keyspace, host, port, data center and rack.
     */
    private static BackendRuleEntry cassandraRule(BackendDiscoveryConfig config) {
        BackendCfg$BackendRule$Builder pRuleBuilder = BackendRuleBuilder.baseRuleBuilder(config);
        if (config.getDiscoveryConditions() != null && config.getDiscoveryConditions().length > 0) {
            BackendCfg$BackendMatchRule$Builder matchRuleBuilder = BackendCfg$BackendMatchRule.newBuilder();
            BackendCfg$BackendMatchRule$CassandraDb$Builder cassandraMatchBuilder = BackendCfg$BackendMatchRule$CassandraDb.newBuilder();
            BackendRuleBuilder.applyCassandraMatchConditions(config.getDiscoveryConditions(), cassandraMatchBuilder);
            matchRuleBuilder.setCassandradbMatchRule(cassandraMatchBuilder);
            pRuleBuilder.setMatchRule(matchRuleBuilder);
        }
        BackendCfg$BackendNamingRule$Builder namingRuleBuilder = BackendCfg$BackendNamingRule.newBuilder();
        BackendCfg$BackendNamingRule$CassandraDb$Builder cassandraNamingBuilder = BackendCfg$BackendNamingRule$CassandraDb.newBuilder();
        BackendRuleBuilder.applyCassandraNamingOptions(config.getIdentityOptions(), cassandraNamingBuilder);
        namingRuleBuilder.setCassandradbNamingRule(cassandraNamingBuilder);
        pRuleBuilder.setNamingRule(namingRuleBuilder);
        return new BackendRuleEntry(config.getId(), pRuleBuilder.build());
    }

    /**
     * DB form of the shared rule shape. The DB sub-rules take host, port, url, database, vendor
     * and version.
     */
    private static BackendRuleEntry dbRule(BackendDiscoveryConfig config) {
        BackendCfg$BackendRule$Builder pRuleBuilder = BackendRuleBuilder.baseRuleBuilder(config);
        if (config.getDiscoveryConditions() != null && config.getDiscoveryConditions().length > 0) {
            BackendCfg$BackendMatchRule$Builder matchRuleBuilder = BackendCfg$BackendMatchRule.newBuilder();
            BackendCfg$BackendMatchRule$DB$Builder dbMatchBuilder = BackendCfg$BackendMatchRule$DB.newBuilder();
            BackendRuleBuilder.applyDbMatchConditions(config.getDiscoveryConditions(), dbMatchBuilder);
            matchRuleBuilder.setDbMatchRule(dbMatchBuilder);
            pRuleBuilder.setMatchRule(matchRuleBuilder);
        }
        BackendCfg$BackendNamingRule$Builder namingRuleBuilder = BackendCfg$BackendNamingRule.newBuilder();
        BackendCfg$BackendNamingRule$DB$Builder dbNamingBuilder = BackendCfg$BackendNamingRule$DB.newBuilder();
        BackendRuleBuilder.applyDbNamingOptions(config.getIdentityOptions(), dbNamingBuilder);
        namingRuleBuilder.setDbNamingRule(dbNamingBuilder);
        pRuleBuilder.setNamingRule(namingRuleBuilder);
        return new BackendRuleEntry(config.getId(), pRuleBuilder.build());
    }

    /**
     * HTTP form of the shared rule shape. Only host, port, query string and url can be set on its
     * match and naming sub-rules.
     */
    private static BackendRuleEntry httpRule(BackendDiscoveryConfig config) {
        BackendCfg$BackendRule$Builder pRuleBuilder = BackendRuleBuilder.baseRuleBuilder(config);
        if (config.getDiscoveryConditions() != null && config.getDiscoveryConditions().length > 0) {
            BackendCfg$BackendMatchRule$Builder matchRuleBuilder = BackendCfg$BackendMatchRule.newBuilder();
            BackendCfg$BackendMatchRule$HTTP$Builder httpMatchBuilder = BackendCfg$BackendMatchRule$HTTP.newBuilder();
            BackendRuleBuilder.applyHttpMatchConditions(config.getDiscoveryConditions(), httpMatchBuilder);
            matchRuleBuilder.setHttpMatchRule(httpMatchBuilder);
            pRuleBuilder.setMatchRule(matchRuleBuilder);
        }
        BackendCfg$BackendNamingRule$Builder namingRuleBuilder = BackendCfg$BackendNamingRule.newBuilder();
        BackendCfg$BackendNamingRule$HTTP$Builder httpNamingBuilder = BackendCfg$BackendNamingRule$HTTP.newBuilder();
        BackendRuleBuilder.applyHttpNamingOptions(config.getIdentityOptions(), httpNamingBuilder);
        namingRuleBuilder.setHttpNamingRule(httpNamingBuilder);
        pRuleBuilder.setNamingRule(namingRuleBuilder);
        return new BackendRuleEntry(config.getId(), pRuleBuilder.build());
    }

    /**
     * RabbitMQ form of the shared rule shape, with host, port, routing key and exchange as the
     * available fields.
     */
    private static BackendRuleEntry rabbitmqRule(BackendDiscoveryConfig config) {
        BackendCfg$BackendRule$Builder pRuleBuilder = BackendRuleBuilder.baseRuleBuilder(config);
        if (config.getDiscoveryConditions() != null && config.getDiscoveryConditions().length > 0) {
            BackendCfg$BackendMatchRule$Builder matchRuleBuilder = BackendCfg$BackendMatchRule.newBuilder();
            BackendCfg$BackendMatchRule$Rabbitmq$Builder rabbitmqMatchBuilder = BackendCfg$BackendMatchRule$Rabbitmq.newBuilder();
            BackendRuleBuilder.applyRabbitmqMatchConditions(config.getDiscoveryConditions(), rabbitmqMatchBuilder);
            matchRuleBuilder.setRabbitMQMatchRule(rabbitmqMatchBuilder);
            pRuleBuilder.setMatchRule(matchRuleBuilder);
        }
        BackendCfg$BackendNamingRule$Builder namingRuleBuilder = BackendCfg$BackendNamingRule.newBuilder();
        BackendCfg$BackendNamingRule$Rabbitmq$Builder rabbitmqNamingBuilder = BackendCfg$BackendNamingRule$Rabbitmq.newBuilder();
        BackendRuleBuilder.applyRabbitmqNamingOptions(config.getIdentityOptions(), rabbitmqNamingBuilder);
        namingRuleBuilder.setRabbitMQNamingRule(rabbitmqNamingBuilder);
        pRuleBuilder.setNamingRule(namingRuleBuilder);
        return new BackendRuleEntry(config.getId(), pRuleBuilder.build());
    }

    /**
     * Module form, reached only through a CUSTOM subtype in buildBackendConfig. Its sub-rules
     * carry just a name and a version.
     */
    private static BackendRuleEntry moduleRule(BackendDiscoveryConfig config) {
        BackendCfg$BackendRule$Builder pRuleBuilder = BackendRuleBuilder.baseRuleBuilder(config);
        if (config.getDiscoveryConditions() != null && config.getDiscoveryConditions().length > 0) {
            BackendCfg$BackendMatchRule$Builder matchRuleBuilder = BackendCfg$BackendMatchRule.newBuilder();
            BackendCfg$BackendMatchRule$Module$Builder moduleMatchBuilder = BackendCfg$BackendMatchRule$Module.newBuilder();
            BackendRuleBuilder.applyModuleMatchConditions(config.getDiscoveryConditions(), moduleMatchBuilder);
            matchRuleBuilder.setModuleMatchRule(moduleMatchBuilder);
            pRuleBuilder.setMatchRule(matchRuleBuilder);
        }
        BackendCfg$BackendNamingRule$Builder namingRuleBuilder = BackendCfg$BackendNamingRule.newBuilder();
        BackendCfg$BackendNamingRule$Module$Builder moduleNamingBuilder = BackendCfg$BackendNamingRule$Module.newBuilder();
        BackendRuleBuilder.applyModuleNamingOptions(config.getIdentityOptions(), moduleNamingBuilder);
        namingRuleBuilder.setModuleNamingRule(moduleNamingBuilder);
        pRuleBuilder.setNamingRule(namingRuleBuilder);
        return new BackendRuleEntry(config.getId(), pRuleBuilder.build());
    }

    /**
     * MongoDB form, reached through a CUSTOM subtype, with host, port and database fields.
     */
    private static BackendRuleEntry mongodbRule(BackendDiscoveryConfig config) {
        BackendCfg$BackendRule$Builder pRuleBuilder = BackendRuleBuilder.baseRuleBuilder(config);
        if (config.getDiscoveryConditions() != null && config.getDiscoveryConditions().length > 0) {
            BackendCfg$BackendMatchRule$Builder matchRuleBuilder = BackendCfg$BackendMatchRule.newBuilder();
            BackendCfg$BackendMatchRule$Mongodb$Builder mongodbMatchBuilder = BackendCfg$BackendMatchRule$Mongodb.newBuilder();
            BackendRuleBuilder.applyMongodbMatchConditions(config.getDiscoveryConditions(), mongodbMatchBuilder);
            matchRuleBuilder.setMongodbMatchRule(mongodbMatchBuilder);
            pRuleBuilder.setMatchRule(matchRuleBuilder);
        }
        BackendCfg$BackendNamingRule$Builder namingRuleBuilder = BackendCfg$BackendNamingRule.newBuilder();
        BackendCfg$BackendNamingRule$Mongodb$Builder mongodbNamingBuilder = BackendCfg$BackendNamingRule$Mongodb.newBuilder();
        BackendRuleBuilder.applyMongodbNamingOptions(config.getIdentityOptions(), mongodbNamingBuilder);
        namingRuleBuilder.setMongodbNamingRule(mongodbNamingBuilder);
        pRuleBuilder.setNamingRule(namingRuleBuilder);
        return new BackendRuleEntry(config.getId(), pRuleBuilder.build());
    }

    /**
     * Amazon web service form, reached through a CUSTOM subtype and also through
     * amazonWebServiceRules. Its sub-rules carry vendor, service and endpoint.
     */
    private static BackendRuleEntry amazonWebServiceRule(BackendDiscoveryConfig config) {
        BackendCfg$BackendRule$Builder pRuleBuilder = BackendRuleBuilder.baseRuleBuilder(config);
        if (config.getDiscoveryConditions() != null && config.getDiscoveryConditions().length > 0) {
            BackendCfg$BackendMatchRule$Builder matchRuleBuilder = BackendCfg$BackendMatchRule.newBuilder();
            BackendCfg$BackendMatchRule$AmazonWebService$Builder awsMatchBuilder = BackendCfg$BackendMatchRule$AmazonWebService.newBuilder();
            BackendRuleBuilder.applyAmazonWebServiceMatchConditions(config.getDiscoveryConditions(), awsMatchBuilder);
            matchRuleBuilder.setAmazonwebserviceMatchRule(awsMatchBuilder);
            pRuleBuilder.setMatchRule(matchRuleBuilder);
        }
        BackendCfg$BackendNamingRule$Builder namingRuleBuilder = BackendCfg$BackendNamingRule.newBuilder();
        BackendCfg$BackendNamingRule$AmazonWebService$Builder awsNamingBuilder = BackendCfg$BackendNamingRule$AmazonWebService.newBuilder();
        BackendRuleBuilder.applyAmazonWebServiceNamingOptions(config.getIdentityOptions(), awsNamingBuilder);
        namingRuleBuilder.setAmazonwebserviceNamingRule(awsNamingBuilder);
        pRuleBuilder.setNamingRule(namingRuleBuilder);
        return new BackendRuleEntry(config.getId(), pRuleBuilder.build());
    }

    /**
     * Web service form of the shared rule shape, with service name, url, operation, SOAP action
     * and vendor fields.
     */
    private static BackendRuleEntry webServiceRule(BackendDiscoveryConfig config) {
        BackendCfg$BackendRule$Builder pRuleBuilder = BackendRuleBuilder.baseRuleBuilder(config);
        if (config.getDiscoveryConditions() != null && config.getDiscoveryConditions().length > 0) {
            BackendCfg$BackendMatchRule$Builder matchRuleBuilder = BackendCfg$BackendMatchRule.newBuilder();
            BackendCfg$BackendMatchRule$WebService$Builder webServiceMatchBuilder = BackendCfg$BackendMatchRule$WebService.newBuilder();
            BackendRuleBuilder.applyWebServiceMatchConditions(config.getDiscoveryConditions(), webServiceMatchBuilder);
            matchRuleBuilder.setWebServiceMatchRule(webServiceMatchBuilder);
            pRuleBuilder.setMatchRule(matchRuleBuilder);
        }
        BackendCfg$BackendNamingRule$Builder namingRuleBuilder = BackendCfg$BackendNamingRule.newBuilder();
        BackendCfg$BackendNamingRule$WebService$Builder webServiceNamingBuilder = BackendCfg$BackendNamingRule$WebService.newBuilder();
        BackendRuleBuilder.applyWebServiceNamingOptions(config.getIdentityOptions(), webServiceNamingBuilder);
        namingRuleBuilder.setWebServiceNamingRule(webServiceNamingBuilder);
        pRuleBuilder.setNamingRule(namingRuleBuilder);
        return new BackendRuleEntry(config.getId(), pRuleBuilder.build());
    }

    /**
     * Converts each condition's StringMatch and stores it on the web service match field chosen by
     * the condition's identity name. The name is resolved in two stages: a switch on hashCode
     * narrows to one candidate, then equals against the lookupTable constant confirms it, because
     * different strings can share a hash code. A later condition with the same identity name
     * replaces the earlier one, since each setter overwrites its field.
     */
    private static void applyWebServiceMatchConditions(BackendDiscoveryCondition[] conditions, BackendCfg$BackendMatchRule$WebService$Builder builder) {
        for (BackendDiscoveryCondition cond : conditions) {
            // The match is converted before the name is checked, so a condition with an unknown
            // identity name is still converted and its result discarded.
            Common$StringMatchCondition match = BackendRuleBuilder.toMatchCondition(cond.getMatch());
            String identityName = cond.getIdentityName();
            // Stays -1 when no known name matches, which sends control to the default branch of
            // the second switch.
            int fieldIndex = -1;
            switch (identityName.hashCode()) {
                case -646160747: {
                    // A hash hit with a different string breaks out with fieldIndex still -1, so a
                    // hash collision is logged as an unknown name rather than set on the wrong
                    // field.
                    if (!identityName.equals(lookupTable[111])) break;
                    fieldIndex = 0;
                    break;
                }
                case 84303: {
                    if (!identityName.equals(lookupTable[112])) break;
                    fieldIndex = 1;
                    break;
                }
                case -628296377: {
                    if (!identityName.equals(lookupTable[116])) break;
                    fieldIndex = 2;
                    break;
                }
                case -473201557: {
                    if (!identityName.equals(lookupTable[114])) break;
                    fieldIndex = 3;
                    break;
                }
                case -1736208024: {
                    if (!identityName.equals(lookupTable[115])) break;
                    fieldIndex = 4;
                }
            }
            // Maps the resolved index to a setter. The index values match the order of the cases
            // in the first switch, so adding a field means adding it in both switches with the
            // same number.
            switch (fieldIndex) {
                case 0: {
                    builder.setServiceName(match);
                    break;
                }
                case 1: {
                    builder.setUrl(match);
                    break;
                }
                case 2: {
                    builder.setOperation(match);
                    break;
                }
                case 3: {
                    builder.setSoapAction(match);
                    break;
                }
                case 4: {
                    builder.setVendor(match);
                    break;
                }
                default: {
                    // Unknown identity names are logged with the raw name and skipped. The rule is
                    // still built from the remaining conditions.
                    logger.error(lookupTable[113] + cond.getIdentityName());
                }
            }
        }
    }

    /**
     * Fills the HTTP match sub-rule from the conditions using the same two-stage name lookup. Only
     * four names are recognised, and a repeated name keeps the last condition's match.
     */
    private static void applyHttpMatchConditions(BackendDiscoveryCondition[] conditions, BackendCfg$BackendMatchRule$HTTP$Builder builder) {
        for (BackendDiscoveryCondition cond : conditions) {
            Common$StringMatchCondition match = BackendRuleBuilder.toMatchCondition(cond.getMatch());
            String identityName = cond.getIdentityName();
            int fieldIndex = -1;
            // A hashCode switch followed by equals gives a constant-time branch on the name while
            // still rejecting strings whose hash happens to collide.
            switch (identityName.hashCode()) {
                case 2255304: {
                    if (!identityName.equals(lookupTable[98])) break;
                    fieldIndex = 0;
                    break;
                }
                case 2493601: {
                    if (!identityName.equals(lookupTable[100])) break;
                    fieldIndex = 1;
                    break;
                }
                case 765329065: {
                    if (!identityName.equals(lookupTable[101])) break;
                    fieldIndex = 2;
                    break;
                }
                case 84303: {
                    if (!identityName.equals(lookupTable[102])) break;
                    fieldIndex = 3;
                }
            }
            // For example, a condition whose identity name equals lookupTable[101] resolves to
            // index 2, so its converted match becomes the query string condition.
            switch (fieldIndex) {
                case 0: {
                    builder.setHost(match);
                    break;
                }
                case 1: {
                    builder.setPort(match);
                    break;
                }
                case 2: {
                    builder.setQueryString(match);
                    break;
                }
                case 3: {
                    builder.setUrl(match);
                    break;
                }
                default: {
                    // The error names the condition's identity name; the condition is dropped and
                    // the loop moves on.
                    logger.error(lookupTable[99] + cond.getIdentityName());
                }
            }
        }
    }

    /**
     * Fills the RabbitMQ match sub-rule. Identity names are resolved against lookupTable[46],
     * [50], [49] and [47] for host, port, routing key and exchange, and anything else is logged
     * and ignored.
     */
    private static void applyRabbitmqMatchConditions(BackendDiscoveryCondition[] conditions, BackendCfg$BackendMatchRule$Rabbitmq$Builder builder) {
        for (BackendDiscoveryCondition cond : conditions) {
            Common$StringMatchCondition match = BackendRuleBuilder.toMatchCondition(cond.getMatch());
            String identityName = cond.getIdentityName();
            int fieldIndex = -1;
            switch (identityName.hashCode()) {
                case 2255304: {
                    // A failed equals leaves fieldIndex at -1; the later switch treats that like
                    // an unknown name.
                    if (!identityName.equals(lookupTable[46])) break;
                    fieldIndex = 0;
                    break;
                }
                case 2493601: {
                    if (!identityName.equals(lookupTable[50])) break;
                    fieldIndex = 1;
                    break;
                }
                case -431560763: {
                    if (!identityName.equals(lookupTable[49])) break;
                    fieldIndex = 2;
                    break;
                }
                case 2054419011: {
                    if (!identityName.equals(lookupTable[47])) break;
                    fieldIndex = 3;
                }
            }
            // Each setter replaces the field, so when two conditions resolve to the same index
            // only the later one remains.
            switch (fieldIndex) {
                case 0: {
                    builder.setHost(match);
                    break;
                }
                case 1: {
                    builder.setPort(match);
                    break;
                }
                case 2: {
                    builder.setRoutingKey(match);
                    break;
                }
                case 3: {
                    builder.setExchange(match);
                    break;
                }
                default: {
                    logger.error(lookupTable[48] + cond.getIdentityName());
                }
            }
        }
    }

    /**
     * Fills the module match sub-rule with at most a name and a version condition. Here the
     * version case is listed first but gets index 1; the index, not the case order, decides the
     * setter.
     */
    private static void applyModuleMatchConditions(BackendDiscoveryCondition[] conditions, BackendCfg$BackendMatchRule$Module$Builder builder) {
        for (BackendDiscoveryCondition cond : conditions) {
            Common$StringMatchCondition match = BackendRuleBuilder.toMatchCondition(cond.getMatch());
            String identityName = cond.getIdentityName();
            int fieldIndex = -1;
            switch (identityName.hashCode()) {
                case 2016261304: {
                    if (!identityName.equals(lookupTable[68])) break;
                    fieldIndex = 1;
                    break;
                }
                case -619008727: {
                    if (!identityName.equals(lookupTable[67])) break;
                    fieldIndex = 0;
                }
            }
            // Index 0 sets the name and 1 the version; any other value, including the -1 start, is
            // reported as unknown.
            switch (fieldIndex) {
                case 0: {
                    builder.setName(match);
                    break;
                }
                case 1: {
                    builder.setVersion(match);
                    break;
                }
                default: {
                    logger.error(lookupTable[66] + cond.getIdentityName());
                }
            }
        }
    }

    /**
     * Fills the MongoDB match sub-rule with host, port and database conditions. The set of fields
     * matches the MongoDB naming helper, but the lookupTable slots compared are different ones.
     */
    private static void applyMongodbMatchConditions(BackendDiscoveryCondition[] conditions, BackendCfg$BackendMatchRule$Mongodb$Builder builder) {
        for (BackendDiscoveryCondition cond : conditions) {
            Common$StringMatchCondition match = BackendRuleBuilder.toMatchCondition(cond.getMatch());
            String identityName = cond.getIdentityName();
            int fieldIndex = -1;
            switch (identityName.hashCode()) {
                case 2255304: {
                    if (!identityName.equals(lookupTable[126])) break;
                    fieldIndex = 0;
                    break;
                }
                case 2493601: {
                    if (!identityName.equals(lookupTable[128])) break;
                    fieldIndex = 1;
                    break;
                }
                case 1854109083: {
                    if (!identityName.equals(lookupTable[129])) break;
                    fieldIndex = 2;
                }
            }
            // Resolved indices 0 to 2 map to host, port and database; -1 means no name matched.
            switch (fieldIndex) {
                case 0: {
                    builder.setHost(match);
                    break;
                }
                case 1: {
                    builder.setPort(match);
                    break;
                }
                case 2: {
                    builder.setDatabase(match);
                    break;
                }
                default: {
                    logger.error(lookupTable[127] + cond.getIdentityName());
                }
            }
        }
    }

    /**
     * Fills the Amazon web service match sub-rule with vendor, service and endpoint conditions,
     * resolving names in the same hash-then-equals way as the other helpers.
     */
    private static void applyAmazonWebServiceMatchConditions(BackendDiscoveryCondition[] conditions, BackendCfg$BackendMatchRule$AmazonWebService$Builder builder) {
        for (BackendDiscoveryCondition cond : conditions) {
            Common$StringMatchCondition match = BackendRuleBuilder.toMatchCondition(cond.getMatch());
            String identityName = cond.getIdentityName();
            int fieldIndex = -1;
            switch (identityName.hashCode()) {
                case -1736208024: {
                    if (!identityName.equals(lookupTable[3])) break;
                    fieldIndex = 0;
                    break;
                }
                case -646160747: {
                    if (!identityName.equals(lookupTable[1])) break;
                    fieldIndex = 1;
                    break;
                }
                case 1805746613: {
                    if (!identityName.equals(lookupTable[0])) break;
                    fieldIndex = 2;
                }
            }
            // With several conditions naming the same field, the last one processed in array order
            // is the one stored.
            switch (fieldIndex) {
                case 0: {
                    builder.setVendor(match);
                    break;
                }
                case 1: {
                    builder.setService(match);
                    break;
                }
                case 2: {
                    builder.setEndpoint(match);
                    break;
                }
                default: {
                    logger.error(lookupTable[2] + cond.getIdentityName());
                }
            }
        }
    }

    /**
     * Fills the cache match sub-rule with at most a vendor and a server pool condition; every
     * other identity name is logged.
     */
    private static void applyCacheMatchConditions(BackendDiscoveryCondition[] conditions, BackendCfg$BackendMatchRule$Cache$Builder builder) {
        for (BackendDiscoveryCondition cond : conditions) {
            Common$StringMatchCondition match = BackendRuleBuilder.toMatchCondition(cond.getMatch());
            String identityName = cond.getIdentityName();
            int fieldIndex = -1;
            switch (identityName.hashCode()) {
                case -1736208024: {
                    if (!identityName.equals(lookupTable[117])) break;
                    fieldIndex = 0;
                    break;
                }
                case 850036441: {
                    if (!identityName.equals(lookupTable[118])) break;
                    fieldIndex = 1;
                }
            }
            // Index 0 is vendor and 1 is server pool, in the same order as the cases of the hash
            // switch.
            switch (fieldIndex) {
                case 0: {
                    builder.setVendor(match);
                    break;
                }
                case 1: {
                    builder.setServerPool(match);
                    break;
                }
                default: {
                    logger.error(lookupTable[119] + cond.getIdentityName());
                }
            }
        }
    }

    /**
     * Fills the Cassandra match sub-rule, which accepts six identity names: cluster, keyspace,
     * host, port, data center and rack.
     */
    private static void applyCassandraMatchConditions(BackendDiscoveryCondition[] conditions, BackendCfg$BackendMatchRule$CassandraDb$Builder builder) {
        for (BackendDiscoveryCondition cond : conditions) {
            Common$StringMatchCondition match = BackendRuleBuilder.toMatchCondition(cond.getMatch());
            String identityName = cond.getIdentityName();
            int fieldIndex = -1;
            switch (identityName.hashCode()) {
                case -912896719: {
                    if (!identityName.equals(lookupTable[74])) break;
                    fieldIndex = 0;
                    break;
                }
                case 519468551: {
                    if (!identityName.equals(lookupTable[70])) break;
                    fieldIndex = 1;
                    break;
                }
                case 2255304: {
                    if (!identityName.equals(lookupTable[75])) break;
                    fieldIndex = 2;
                    break;
                }
                case 2493601: {
                    if (!identityName.equals(lookupTable[71])) break;
                    fieldIndex = 3;
                    break;
                }
                case -1127823989: {
                    if (!identityName.equals(lookupTable[76])) break;
                    fieldIndex = 4;
                    break;
                }
                case 2539255: {
                    if (!identityName.equals(lookupTable[73])) break;
                    fieldIndex = 5;
                }
            }
            // Index order follows the hash switch: 0 cluster, 1 keyspace, 2 host, 3 port, 4 data
            // center, 5 rack.
            switch (fieldIndex) {
                case 0: {
                    builder.setCluster(match);
                    break;
                }
                case 1: {
                    builder.setKeyspace(match);
                    break;
                }
                case 2: {
                    builder.setHost(match);
                    break;
                }
                case 3: {
                    builder.setPort(match);
                    break;
                }
                case 4: {
                    builder.setDataCenter(match);
                    break;
                }
                case 5: {
                    builder.setRack(match);
                    break;
                }
                default: {
                    // Unrecognised names do not stop the loop; the remaining conditions are still
                    // applied.
                    logger.error(lookupTable[72] + cond.getIdentityName());
                }
            }
        }
    }

    /**
     * Fills the Couchbase match sub-rule with vendor, server pool and bucket conditions, using
     * lookupTable[17], [16] and [18] to confirm the names.
     */
    private static void applyCouchbaseMatchConditions(BackendDiscoveryCondition[] conditions, BackendCfg$BackendMatchRule$CouchBaseDb$Builder builder) {
        for (BackendDiscoveryCondition cond : conditions) {
            Common$StringMatchCondition match = BackendRuleBuilder.toMatchCondition(cond.getMatch());
            String identityName = cond.getIdentityName();
            int fieldIndex = -1;
            switch (identityName.hashCode()) {
                case -1736208024: {
                    if (!identityName.equals(lookupTable[17])) break;
                    fieldIndex = 0;
                    break;
                }
                case 850036441: {
                    if (!identityName.equals(lookupTable[16])) break;
                    fieldIndex = 1;
                    break;
                }
                case 1892343553: {
                    if (!identityName.equals(lookupTable[18])) break;
                    fieldIndex = 2;
                }
            }
            // Index 2 sets the bucket; an unmatched name, or a hash collision that failed equals,
            // reaches the default branch.
            switch (fieldIndex) {
                case 0: {
                    builder.setVendor(match);
                    break;
                }
                case 1: {
                    builder.setServerPool(match);
                    break;
                }
                case 2: {
                    builder.setBucket(match);
                    break;
                }
                default: {
                    logger.error(lookupTable[19] + cond.getIdentityName());
                }
            }
        }
    }

    /**
     * Fills the DB match sub-rule, which accepts six identity names: host, port, url, database,
     * vendor and version.
     */
    private static void applyDbMatchConditions(BackendDiscoveryCondition[] conditions, BackendCfg$BackendMatchRule$DB$Builder builder) {
        for (BackendDiscoveryCondition cond : conditions) {
            Common$StringMatchCondition match = BackendRuleBuilder.toMatchCondition(cond.getMatch());
            String identityName = cond.getIdentityName();
            int fieldIndex = -1;
            switch (identityName.hashCode()) {
                case 2255304: {
                    if (!identityName.equals(lookupTable[87])) break;
                    fieldIndex = 0;
                    break;
                }
                case 2493601: {
                    if (!identityName.equals(lookupTable[90])) break;
                    fieldIndex = 1;
                    break;
                }
                case 84303: {
                    if (!identityName.equals(lookupTable[88])) break;
                    fieldIndex = 2;
                    break;
                }
                case 1854109083: {
                    if (!identityName.equals(lookupTable[89])) break;
                    fieldIndex = 3;
                    break;
                }
                case -1736208024: {
                    if (!identityName.equals(lookupTable[85])) break;
                    fieldIndex = 4;
                    break;
                }
                case 2016261304: {
                    if (!identityName.equals(lookupTable[86])) break;
                    fieldIndex = 5;
                }
            }
            // A condition resolved to index 3 sets the database match; a second condition
            // resolving to 3 would replace it.
            switch (fieldIndex) {
                case 0: {
                    builder.setHost(match);
                    break;
                }
                case 1: {
                    builder.setPort(match);
                    break;
                }
                case 2: {
                    builder.setUrl(match);
                    break;
                }
                case 3: {
                    builder.setDatabase(match);
                    break;
                }
                case 4: {
                    builder.setVendor(match);
                    break;
                }
                case 5: {
                    builder.setVersion(match);
                    break;
                }
                default: {
                    // Logs and skips, so one misspelled identity name does not prevent the DB rule
                    // from being built.
                    logger.error(lookupTable[84] + cond.getIdentityName());
                }
            }
        }
    }

    /**
     * Fills the HTTP naming sub-rule from the identity options. Disabled options are skipped. Each
     * enabled option's expression is built with the upper-cased option name as the entity
     * property. The unmodified name then picks the field, so the name test is case-sensitive while
     * the property name is upper case. For example, an option named Abc reads property ABC.
     */
    private static void applyHttpNamingOptions(BackendIdentityOption[] options, BackendCfg$BackendNamingRule$HTTP$Builder builder) {
        for (BackendIdentityOption option : options) {
            if (!option.isEnabled()) continue;
            // The expression is built before the name is checked, so an unknown option name still
            // builds an expression, which is then discarded.
            Instrumentation$ExpressionNode expr = BackendRuleBuilder.buildNamingExpression(option, option.getName().toUpperCase());
            String name = option.getName();
            int fieldIndex = -1;
            switch (name.hashCode()) {
                case 2255304: {
                    if (!name.equals(lookupTable[15])) break;
                    fieldIndex = 0;
                    break;
                }
                case 2493601: {
                    if (!name.equals(lookupTable[13])) break;
                    fieldIndex = 1;
                    break;
                }
                case 765329065: {
                    if (!name.equals(lookupTable[12])) break;
                    fieldIndex = 2;
                    break;
                }
                case 84303: {
                    if (!name.equals(lookupTable[11])) break;
                    fieldIndex = 3;
                }
            }
            // Index 0 to 3 map to host, port, query string and url; a later option for the same
            // field replaces the earlier expression.
            switch (fieldIndex) {
                case 0: {
                    builder.setHost(expr);
                    break;
                }
                case 1: {
                    builder.setPort(expr);
                    break;
                }
                case 2: {
                    builder.setQueryString(expr);
                    break;
                }
                case 3: {
                    builder.setUrl(expr);
                    break;
                }
                default: {
                    logger.error(lookupTable[14] + option.getName());
                }
            }
        }
    }

    /**
     * Fills the RabbitMQ naming sub-rule from the enabled identity options, one expression per
     * recognised name: host, port, routing key or exchange.
     */
    private static void applyRabbitmqNamingOptions(BackendIdentityOption[] options, BackendCfg$BackendNamingRule$Rabbitmq$Builder builder) {
        for (BackendIdentityOption option : options) {
            // A disabled option is skipped before any expression is built, so it never reaches the
            // log or the builder.
            if (!option.isEnabled()) continue;
            Instrumentation$ExpressionNode expr = BackendRuleBuilder.buildNamingExpression(option, option.getName().toUpperCase());
            String name = option.getName();
            int fieldIndex = -1;
            switch (name.hashCode()) {
                case 2255304: {
                    if (!name.equals(lookupTable[106])) break;
                    fieldIndex = 0;
                    break;
                }
                case 2493601: {
                    if (!name.equals(lookupTable[107])) break;
                    fieldIndex = 1;
                    break;
                }
                case -431560763: {
                    if (!name.equals(lookupTable[104])) break;
                    fieldIndex = 2;
                    break;
                }
                case 2054419011: {
                    if (!name.equals(lookupTable[105])) break;
                    fieldIndex = 3;
                }
            }
            // The expression goes to the field chosen by fieldIndex; -1 means the option name
            // matched no lookupTable constant.
            switch (fieldIndex) {
                case 0: {
                    builder.setHost(expr);
                    break;
                }
                case 1: {
                    builder.setPort(expr);
                    break;
                }
                case 2: {
                    builder.setRoutingKey(expr);
                    break;
                }
                case 3: {
                    builder.setExchange(expr);
                    break;
                }
                default: {
                    logger.error(lookupTable[103] + option.getName());
                }
            }
        }
    }

    /**
     * Fills the module naming sub-rule. Unlike applyModuleMatchConditions, index 0 here is version
     * and index 1 is name, with the setters swapped to match.
     */
    private static void applyModuleNamingOptions(BackendIdentityOption[] options, BackendCfg$BackendNamingRule$Module$Builder builder) {
        for (BackendIdentityOption option : options) {
            if (!option.isEnabled()) continue;
            Instrumentation$ExpressionNode expr = BackendRuleBuilder.buildNamingExpression(option, option.getName().toUpperCase());
            String name = option.getName();
            int fieldIndex = -1;
            switch (name.hashCode()) {
                case 2016261304: {
                    if (!name.equals(lookupTable[108])) break;
                    fieldIndex = 0;
                    break;
                }
                case -619008727: {
                    if (!name.equals(lookupTable[110])) break;
                    fieldIndex = 1;
                }
            }
            // Setter choice follows this method's own numbering: 0 version, 1 name.
            switch (fieldIndex) {
                case 0: {
                    builder.setVersion(expr);
                    break;
                }
                case 1: {
                    builder.setName(expr);
                    break;
                }
                default: {
                    logger.error(lookupTable[109] + option.getName());
                }
            }
        }
    }

    /**
     * Fills the MongoDB naming sub-rule with host, port and database expressions from the enabled
     * options.
     */
    private static void applyMongodbNamingOptions(BackendIdentityOption[] options, BackendCfg$BackendNamingRule$Mongodb$Builder builder) {
        for (BackendIdentityOption option : options) {
            if (!option.isEnabled()) continue;
            Instrumentation$ExpressionNode expr = BackendRuleBuilder.buildNamingExpression(option, option.getName().toUpperCase());
            String name = option.getName();
            int fieldIndex = -1;
            switch (name.hashCode()) {
                case 2255304: {
                    if (!name.equals(lookupTable[64])) break;
                    fieldIndex = 0;
                    break;
                }
                case 2493601: {
                    if (!name.equals(lookupTable[62])) break;
                    fieldIndex = 1;
                    break;
                }
                case 1854109083: {
                    if (!name.equals(lookupTable[63])) break;
                    fieldIndex = 2;
                }
            }
            // Any option name outside the three confirmed constants is logged through the default
            // branch and contributes nothing.
            switch (fieldIndex) {
                case 0: {
                    builder.setHost(expr);
                    break;
                }
                case 1: {
                    builder.setPort(expr);
                    break;
                }
                case 2: {
                    builder.setDatabase(expr);
                    break;
                }
                default: {
                    logger.error(lookupTable[65] + option.getName());
                }
            }
        }
    }

    /**
     * Fills the Amazon web service naming sub-rule with vendor, service and endpoint expressions,
     * one per recognised enabled option.
     */
    private static void applyAmazonWebServiceNamingOptions(BackendIdentityOption[] options, BackendCfg$BackendNamingRule$AmazonWebService$Builder builder) {
        for (BackendIdentityOption option : options) {
            if (!option.isEnabled()) continue;
            Instrumentation$ExpressionNode expr = BackendRuleBuilder.buildNamingExpression(option, option.getName().toUpperCase());
            String name = option.getName();
            int fieldIndex = -1;
            switch (name.hashCode()) {
                case -1736208024: {
                    if (!name.equals(lookupTable[80])) break;
                    fieldIndex = 0;
                    break;
                }
                case -646160747: {
                    if (!name.equals(lookupTable[81])) break;
                    fieldIndex = 1;
                    break;
                }
                case 1805746613: {
                    if (!name.equals(lookupTable[82])) break;
                    fieldIndex = 2;
                }
            }
            // Because setters overwrite, the last enabled option for a given field determines that
            // field's expression.
            switch (fieldIndex) {
                case 0: {
                    builder.setVendor(expr);
                    break;
                }
                case 1: {
                    builder.setService(expr);
                    break;
                }
                case 2: {
                    builder.setEndpoint(expr);
                    break;
                }
                default: {
                    logger.error(lookupTable[83] + option.getName());
                }
            }
        }
    }

    /**
     * Fills the web service naming sub-rule; five names are recognised, the most of any naming
     * helper besides DB and Cassandra.
     */
    private static void applyWebServiceNamingOptions(BackendIdentityOption[] options, BackendCfg$BackendNamingRule$WebService$Builder builder) {
        for (BackendIdentityOption option : options) {
            if (!option.isEnabled()) continue;
            Instrumentation$ExpressionNode expr = BackendRuleBuilder.buildNamingExpression(option, option.getName().toUpperCase());
            String name = option.getName();
            int fieldIndex = -1;
            switch (name.hashCode()) {
                case -646160747: {
                    if (!name.equals(lookupTable[125])) break;
                    fieldIndex = 0;
                    break;
                }
                case 84303: {
                    if (!name.equals(lookupTable[120])) break;
                    fieldIndex = 1;
                    break;
                }
                case -628296377: {
                    if (!name.equals(lookupTable[123])) break;
                    fieldIndex = 2;
                    break;
                }
                case -473201557: {
                    if (!name.equals(lookupTable[122])) break;
                    fieldIndex = 3;
                    break;
                }
                case -1736208024: {
                    if (!name.equals(lookupTable[121])) break;
                    fieldIndex = 4;
                }
            }
            // Index 3 sets the SOAP action expression and 4 the vendor; values outside 0 to 4 are
            // logged.
            switch (fieldIndex) {
                case 0: {
                    builder.setServiceName(expr);
                    break;
                }
                case 1: {
                    builder.setUrl(expr);
                    break;
                }
                case 2: {
                    builder.setOperation(expr);
                    break;
                }
                case 3: {
                    builder.setSoapAction(expr);
                    break;
                }
                case 4: {
                    builder.setVendor(expr);
                    break;
                }
                default: {
                    logger.error(lookupTable[124] + option.getName());
                }
            }
        }
    }

    /**
     * Fills the cache naming sub-rule. Here server pool is index 0 and vendor index 1, the reverse
     * of applyCacheMatchConditions.
     */
    private static void applyCacheNamingOptions(BackendIdentityOption[] options, BackendCfg$BackendNamingRule$Cache$Builder builder) {
        for (BackendIdentityOption option : options) {
            if (!option.isEnabled()) continue;
            Instrumentation$ExpressionNode expr = BackendRuleBuilder.buildNamingExpression(option, option.getName().toUpperCase());
            String name = option.getName();
            int fieldIndex = -1;
            switch (name.hashCode()) {
                case 850036441: {
                    if (!name.equals(lookupTable[77])) break;
                    fieldIndex = 0;
                    break;
                }
                case -1736208024: {
                    if (!name.equals(lookupTable[79])) break;
                    fieldIndex = 1;
                }
            }
            // Setter choice follows this method's numbering: 0 server pool, 1 vendor.
            switch (fieldIndex) {
                case 0: {
                    builder.setServerPool(expr);
                    break;
                }
                case 1: {
                    builder.setVendor(expr);
                    break;
                }
                default: {
                    logger.error(lookupTable[78] + option.getName());
                }
            }
        }
    }

    /**
     * Fills the Cassandra naming sub-rule with up to six expressions, following the same field
     * order as applyCassandraMatchConditions.
     */
    private static void applyCassandraNamingOptions(BackendIdentityOption[] options, BackendCfg$BackendNamingRule$CassandraDb$Builder builder) {
        for (BackendIdentityOption option : options) {
            if (!option.isEnabled()) continue;
            Instrumentation$ExpressionNode expr = BackendRuleBuilder.buildNamingExpression(option, option.getName().toUpperCase());
            String name = option.getName();
            int fieldIndex = -1;
            switch (name.hashCode()) {
                case -912896719: {
                    if (!name.equals(lookupTable[6])) break;
                    fieldIndex = 0;
                    break;
                }
                case 519468551: {
                    if (!name.equals(lookupTable[4])) break;
                    fieldIndex = 1;
                    break;
                }
                case 2255304: {
                    if (!name.equals(lookupTable[7])) break;
                    fieldIndex = 2;
                    break;
                }
                case 2493601: {
                    if (!name.equals(lookupTable[9])) break;
                    fieldIndex = 3;
                    break;
                }
                case -1127823989: {
                    if (!name.equals(lookupTable[5])) break;
                    fieldIndex = 4;
                    break;
                }
                case 2539255: {
                    if (!name.equals(lookupTable[10])) break;
                    fieldIndex = 5;
                }
            }
            // With no enabled options the loop adds nothing and the Cassandra naming rule stays
            // empty.
            switch (fieldIndex) {
                case 0: {
                    builder.setCluster(expr);
                    break;
                }
                case 1: {
                    builder.setKeyspace(expr);
                    break;
                }
                case 2: {
                    builder.setHost(expr);
                    break;
                }
                case 3: {
                    builder.setPort(expr);
                    break;
                }
                case 4: {
                    builder.setDataCenter(expr);
                    break;
                }
                case 5: {
                    builder.setRack(expr);
                    break;
                }
                default: {
                    logger.error(lookupTable[8] + option.getName());
                }
            }
        }
    }

    /**
     * Fills the Couchbase naming sub-rule with vendor, server pool and bucket expressions from the
     * enabled options.
     */
    private static void applyCouchbaseNamingOptions(BackendIdentityOption[] options, BackendCfg$BackendNamingRule$CouchBaseDb$Builder builder) {
        for (BackendIdentityOption option : options) {
            if (!option.isEnabled()) continue;
            Instrumentation$ExpressionNode expr = BackendRuleBuilder.buildNamingExpression(option, option.getName().toUpperCase());
            String name = option.getName();
            int fieldIndex = -1;
            switch (name.hashCode()) {
                case -1736208024: {
                    if (!name.equals(lookupTable[42])) break;
                    fieldIndex = 0;
                    break;
                }
                case 850036441: {
                    if (!name.equals(lookupTable[44])) break;
                    fieldIndex = 1;
                    break;
                }
                case 1892343553: {
                    if (!name.equals(lookupTable[45])) break;
                    fieldIndex = 2;
                }
            }
            // Fields are overwritten in array order, so a later enabled option naming the same
            // field wins.
            switch (fieldIndex) {
                case 0: {
                    builder.setVendor(expr);
                    break;
                }
                case 1: {
                    builder.setServerPool(expr);
                    break;
                }
                case 2: {
                    builder.setBucket(expr);
                    break;
                }
                default: {
                    logger.error(lookupTable[43] + option.getName());
                }
            }
        }
    }

    /**
     * Fills the DB naming sub-rule with up to six expressions, confirming names against
     * lookupTable entries 91 to 97. The error prefix also comes from that range.
     */
    private static void applyDbNamingOptions(BackendIdentityOption[] options, BackendCfg$BackendNamingRule$DB$Builder builder) {
        for (BackendIdentityOption option : options) {
            if (!option.isEnabled()) continue;
            Instrumentation$ExpressionNode expr = BackendRuleBuilder.buildNamingExpression(option, option.getName().toUpperCase());
            String name = option.getName();
            int fieldIndex = -1;
            switch (name.hashCode()) {
                case 2255304: {
                    if (!name.equals(lookupTable[92])) break;
                    fieldIndex = 0;
                    break;
                }
                case 2493601: {
                    if (!name.equals(lookupTable[96])) break;
                    fieldIndex = 1;
                    break;
                }
                case 84303: {
                    if (!name.equals(lookupTable[91])) break;
                    fieldIndex = 2;
                    break;
                }
                case 1854109083: {
                    if (!name.equals(lookupTable[97])) break;
                    fieldIndex = 3;
                    break;
                }
                case -1736208024: {
                    if (!name.equals(lookupTable[93])) break;
                    fieldIndex = 4;
                    break;
                }
                case 2016261304: {
                    if (!name.equals(lookupTable[94])) break;
                    fieldIndex = 5;
                }
            }
            // Index 2 sets the url expression and 5 the version; index -1 sends the option to the
            // error log.
            switch (fieldIndex) {
                case 0: {
                    builder.setHost(expr);
                    break;
                }
                case 1: {
                    builder.setPort(expr);
                    break;
                }
                case 2: {
                    builder.setUrl(expr);
                    break;
                }
                case 3: {
                    builder.setDatabase(expr);
                    break;
                }
                case 4: {
                    builder.setVendor(expr);
                    break;
                }
                case 5: {
                    builder.setVersion(expr);
                    break;
                }
                default: {
                    logger.error(lookupTable[95] + option.getName());
                }
            }
        }
    }

    /**
     * Every match helper converts through this single call to StringMatchConverter.
     */
    private static Common$StringMatchCondition toMatchCondition(StringMatch match) {
        return StringMatchConverter.toMatchCondition(match);
    }

    /**
     * Builds an ENTITY expression node whose collector reads the identifying property named
     * entityName. It returns a builder, not a built node, so callers can nest it as the input of
     * split, regex capture or getter operators.
     */
    private static Instrumentation$ExpressionNode$Builder entityExpression(String entityName) {
        Instrumentation$EntityCollector$Builder collectorBuilder = Instrumentation$EntityCollector.newBuilder();
        collectorBuilder.setType(Instrumentation$EntityCollector$Type.IDENTIFYING_PROPERTY).setPropertyName(entityName);
        return Instrumentation$ExpressionNode.newBuilder().setType(Instrumentation$ExpressionNode$Type.ENTITY).setEntityValue(collectorBuilder);
    }

    /**
     * Returns a Segments builder with only its type set. Callers then add either selected segment
     * indices or a segment count.
     */
    private static Instrumentation$Segments$Builder segmentsBuilder(Instrumentation$Segments$Type type) {
        return Instrumentation$Segments.newBuilder().setType(type);
    }

    /**
     * Builds one identity option's naming expression. Each naming option pair is tested against
     * four name/value combinations. The first returns the plain entity expression at once and ends
     * the loop. The split and regex combinations build their operator over the entity and wrap it
     * in a MERGE node; the getter combination builds a chain of GETTER nodes. Later matches
     * reassign expressionBuilder, so the last matching pair wins. With no match the result comes
     * from a fresh, empty builder.
     */
    private static Instrumentation$ExpressionNode buildNamingExpression(BackendIdentityOption option, String entityName) {
        Instrumentation$ExpressionNode$Builder expressionBuilder = Instrumentation$ExpressionNode.newBuilder();
        for (NameValuePair nameValuePair : option.getNamingOptions()) {
            // Returning here means no later naming option pair is examined, even if it would
            // select another mode.
            if (nameValuePair.getName().equals(lookupTable[34]) && StringUtils.isEqual(nameValuePair.getValue(), lookupTable[39])) {
                return BackendRuleBuilder.entityExpression(entityName).build();
            }
            if (nameValuePair.getName().equals(lookupTable[28]) && StringUtils.isEqual(nameValuePair.getValue(), lookupTable[37])) {
                // Split mode: the entity value is the split input, and the delimiter and segment
                // selection come from the option's naming actions, which are scanned in full.
                Instrumentation$ExpressionNode$Builder entityExpression = BackendRuleBuilder.entityExpression(entityName);
                Instrumentation$Operator$Split$Builder splitBuilder = Instrumentation$Operator$Split.newBuilder().setInput(entityExpression);
                for (NameValuePair action : option.getNamingActions()) {
                    // A delimiter action sets the split delimiter; if several are present the last
                    // one in the array wins.
                    if (action.getName().equals(lookupTable[23])) {
                        splitBuilder.setDelimiter(action.getValue());
                        continue;
                    }
                    // A selected-segments action carries a list of segment indices. It takes
                    // effect only when another action names the selected style, so the inner loop
                    // rescans all actions for that companion.
                    if (action.getName().equals(lookupTable[30])) {
                        for (NameValuePair option2 : option.getNamingActions()) {
                            if (!option2.getName().equals(lookupTable[22]) || !option2.getValue().equals(lookupTable[27])) continue;
                            // Parsed once for each matching companion; each pass sets a fresh
                            // SELECTED segments value, replacing the previous one.
                            List<Integer> selectedSegments = StringUtils.splitToIntegerList(action.getValue(), "");
                            Instrumentation$Segments$Builder segmentsBuilder = BackendRuleBuilder.segmentsBuilder(Instrumentation$Segments$Type.SELECTED);
                            segmentsBuilder.addAllSelectedSegments(selectedSegments);
                            splitBuilder.setSegments(segmentsBuilder);
                        }
                        continue;
                    }
                    // Remaining actions are ignored unless they are the count action. Its value
                    // gives the number of segments, which is then paired with a first-style or
                    // last-style companion action found anywhere in the array.
                    if (!action.getName().equals(lookupTable[20])) continue;
                    // For example, a value of 2 with a first-style companion yields FIRST segments
                    // with numSegments 2. A value that cannot be read as an int gives 0.
                    int num = StringUtils.toIntOrDefault(action.getValue(), 0);
                    NameValuePair[] actions = option.getNamingActions();
                    int actionCount = actions.length;
                    int actionIndex = 0;
                    // Scans every action. If both a first-style and a last-style companion are
                    // present, the one later in the array sets the segments last and wins.
                    while (actionIndex < actionCount) {
                        NameValuePair option2 = actions[actionIndex];
                        if (option2.getName().equals(lookupTable[26]) && option2.getValue().equals(lookupTable[32])) {
                            Instrumentation$Segments$Builder segmentsBuilder = BackendRuleBuilder.segmentsBuilder(Instrumentation$Segments$Type.FIRST);
                            segmentsBuilder.setNumSegments(num);
                            splitBuilder.setSegments(segmentsBuilder);
                        } else if (option2.getName().equals(lookupTable[24]) && option2.getValue().equals(lookupTable[31])) {
                            Instrumentation$Segments$Builder segmentsBuilder = BackendRuleBuilder.segmentsBuilder(Instrumentation$Segments$Type.LAST);
                            segmentsBuilder.setNumSegments(num);
                            splitBuilder.setSegments(segmentsBuilder);
                        }
                        ++actionIndex;
                    }
                }
                // The split node always carries a delimiter; when no delimiter action was seen,
                // the literal on this line is used instead.
                if (!splitBuilder.hasDelimiter()) {
                    splitBuilder.setDelimiter("");
                }
                // The SPLIT node is passed to applyMergeExpression, which wraps it in a MERGE node
                // so the chosen segments are joined into one value. The loop then continues, so a
                // later matching pair can still replace this result.
                expressionBuilder = BackendRuleBuilder.applyMergeExpression(option, Instrumentation$ExpressionNode.newBuilder().setType(Instrumentation$ExpressionNode$Type.SPLIT).setSplitOp(splitBuilder));
                continue;
            }
            // Regex mode: a RegexCapture operator reads the entity value, with the pattern and
            // capture groups taken from the naming actions.
            if (nameValuePair.getName().equals(lookupTable[33]) && StringUtils.isEqual(nameValuePair.getValue(), lookupTable[35])) {
                Instrumentation$ExpressionNode$Builder entityExpression = BackendRuleBuilder.entityExpression(entityName);
                Instrumentation$Operator$RegexCapture$Builder regexBuilder = Instrumentation$Operator$RegexCapture.newBuilder().setInput(entityExpression);
                for (NameValuePair action : option.getNamingActions()) {
                    // A pattern action sets the regex; with several, the last one in the array is
                    // kept.
                    if (action.getName().equals(lookupTable[40])) {
                        regexBuilder.setRegex(action.getValue());
                        continue;
                    }
                    // Apart from the pattern action, only group actions are used; any other action
                    // name is skipped.
                    if (!action.getName().equals(lookupTable[41])) continue;
                    List<Integer> regexGroups = null;
                    try {
                        // The group indices parsed from the value are added only when the list is
                        // non-empty. addAllRegexGroups appends, so two group actions add up rather
                        // than replace each other.
                        regexGroups = StringUtils.splitToIntegerList(action.getValue(), "");
                        if (regexGroups.size() > 0) {
                            regexBuilder.addAllRegexGroups(regexGroups);
                        }
                    }
                    catch (NumberFormatException e) {
                        // A group value that does not parse is logged with the exception. The
                        // capture node is still built, without groups from that action.
                        logger.error(lookupTable[21] + regexGroups, e);
                    }
                }
                // Like split mode, the capture node is wrapped in a MERGE node by
                // applyMergeExpression before becoming the current result.
                expressionBuilder = BackendRuleBuilder.applyMergeExpression(option, Instrumentation$ExpressionNode.newBuilder().setType(Instrumentation$ExpressionNode$Type.REGEXCAPTURE).setRegexCaptureOp(regexBuilder));
                continue;
            }
            // Getter mode is the last combination; a pair matching none of the four is ignored and
            // leaves the current result unchanged.
            if (!nameValuePair.getName().equals(lookupTable[29]) || !StringUtils.isEqual(nameValuePair.getValue(), lookupTable[25])) continue;
            for (NameValuePair action : option.getNamingActions()) {
                // Each getter action restarts the chain from a fresh entity expression, so with
                // several getter actions only the last one determines the result.
                if (!action.getName().equals(lookupTable[38])) continue;
                String value = action.getValue();
                expressionBuilder = BackendRuleBuilder.entityExpression(entityName);
                // The value is split on the lookupTable delimiter into field names, and each name
                // adds one GETTER layer over the previous node. For example, tokens a and b give
                // GETTER(field b, base GETTER(field a, base ENTITY)).
                String[] toks = DelimitedStrings.split(value, lookupTable[36]);
                int tokCount = toks.length;
                int tokIndex = 0;
                while (tokIndex < tokCount) {
                    String tok = toks[tokIndex];
                    Instrumentation$Operator$Getter$Builder getterBuilder = Instrumentation$Operator$Getter.newBuilder().setBase(expressionBuilder).setField(tok);
                    expressionBuilder = Instrumentation$ExpressionNode.newBuilder().setType(Instrumentation$ExpressionNode$Type.GETTER).setGetterOp(getterBuilder);
                    ++tokIndex;
                }
            }
        }
        // Builds whichever builder was assigned last. When no pair matched, that is the initial
        // builder, producing an ExpressionNode with no type or operator set.
        return expressionBuilder.build();
    }

    /**
     * Chooses the merge delimiter from the first naming action whose name matches lookupTable[69]
     * and whose value is non-null and non-empty. A matching action with an empty value is passed
     * over so a later one can supply the delimiter. With none found, the literal default on the
     * fallback line is used.
     */
    private static Instrumentation$ExpressionNode$Builder applyMergeExpression(BackendIdentityOption option, Instrumentation$ExpressionNode$Builder input) {
        for (NameValuePair action : option.getNamingActions()) {
            String delimiter;
            if (!action.getName().equals(lookupTable[69]) || (delimiter = action.getValue()) == null || delimiter.length() <= 0) continue;
            return BackendRuleBuilder.mergeExpression(delimiter, input);
        }
        return BackendRuleBuilder.mergeExpression("", input);
    }

    /**
     * Places input as the input array of a Merge operator with the given delimiter and returns a
     * MERGE node builder, unbuilt, so it can serve as the final result of buildNamingExpression.
     */
    private static Instrumentation$ExpressionNode$Builder mergeExpression(String delimiter, Instrumentation$ExpressionNode$Builder input) {
        Instrumentation$Operator$Merge$Builder mergeBuilder = Instrumentation$Operator$Merge.newBuilder().setDelimiter(delimiter).setInputArray(input);
        return Instrumentation$ExpressionNode.newBuilder().setType(Instrumentation$ExpressionNode$Type.MERGE).setMergeOp(mergeBuilder);
    }

    /**
     * Sets the fields every backend rule shares: correlation flag, name and priority. It returns
     * the builder unbuilt so the per-type method can add match and naming rules before calling
     * build().
     */
    private static BackendCfg$BackendRule$Builder baseRuleBuilder(BackendDiscoveryConfig config) {
        BackendCfg$BackendRule$Builder ruleBuilder = BackendCfg$BackendRule.newBuilder();
        ruleBuilder.setCorrelationEnabled(config.isCorrelationEnabled());
        ruleBuilder.setName(config.getName());
        ruleBuilder.setPriority(config.getPriority());
        return ruleBuilder;
    }

    static {
        // Produces lookupTable's 130 strings, then the logger, through a small state machine. next
        // names the state that will store the string produced in the coming pass, index names the
        // array slot it goes into, and s is the source text for that pass.
        String[] decoded = new String[130];
        String[] target = decoded;
        int index = 0;
        String s = "";
        // Starts in state 129, so the very first string produced goes to lookupKey rather than
        // into the array.
        int next = 129;
        while (true) {
            int current = next;
            // Each pass copies s into a fresh char array and rewrites it in place; the literal
            // itself is never changed.
            char[] chars = s.toCharArray();
            int length = chars.length;
            int pos = 0;
            // Walks every character once; a zero-length s skips the loop and yields a zero-length
            // string.
            while (length > pos) {
                char ch = chars[pos];
                int mod = pos % 5;
                // The XOR key cycles with the position modulo 5: positions 0, 1, 2, 3 and 4 use
                // 114, 34, 74, 88 and 88. For example, position 7 gives 7 % 5 = 2 and key 74.
                // Applying the same key twice restores the character.
                int key = mod != 0 ? (mod != 1 ? (mod != 2 ? (mod != 3 ? 88 : 88) : 74) : 34) : 114;
                chars[pos] = (char)(ch ^ key);
                ++pos;
            }
            // Interned, so each table entry is the pooled instance of its string.
            String string = new String(chars).intern();
            // Traced order: state 129 stores lookupKey and moves to -1. The default branch stores
            // slot 0 and moves to state 0. Each state k from 0 to 127 stores slot k+1 and moves to
            // k+1. State 128 stores slot 129, so every slot is written exactly once.
            switch (current) {
                // State 0 writes slot 1, since the default branch left index at 1, and then
                // prepares slot 2 and state 1.
                case 0: {
                    target[index] = string;
                    // target is reassigned to the same array on every step; only index, s and next
                    // change between passes.
                    target = decoded;
                    index = 2;
                    s = "";
                    next = 1;
                    // continue restarts the outer loop, so the newly assigned s is processed under
                    // the new state.
                    continue;
                }
                case 1: {
                    target[index] = string;
                    target = decoded;
                    index = 3;
                    s = "";
                    next = 2;
                    continue;
                }
                case 2: {
                    target[index] = string;
                    target = decoded;
                    index = 4;
                    s = "";
                    next = 3;
                    continue;
                }
                case 3: {
                    target[index] = string;
                    target = decoded;
                    index = 5;
                    s = "";
                    next = 4;
                    continue;
                }
                case 4: {
                    target[index] = string;
                    target = decoded;
                    index = 6;
                    s = "";
                    next = 5;
                    continue;
                }
                case 5: {
                    target[index] = string;
                    target = decoded;
                    index = 7;
                    s = "";
                    next = 6;
                    continue;
                }
                case 6: {
                    target[index] = string;
                    target = decoded;
                    index = 8;
                    s = "";
                    next = 7;
                    continue;
                }
                case 7: {
                    target[index] = string;
                    target = decoded;
                    index = 9;
                    s = "";
                    next = 8;
                    continue;
                }
                case 8: {
                    target[index] = string;
                    target = decoded;
                    index = 10;
                    s = "";
                    next = 9;
                    continue;
                }
                case 9: {
                    target[index] = string;
                    target = decoded;
                    index = 11;
                    s = "";
                    next = 10;
                    continue;
                }
                case 10: {
                    target[index] = string;
                    target = decoded;
                    index = 12;
                    s = "";
                    next = 11;
                    continue;
                }
                case 11: {
                    target[index] = string;
                    target = decoded;
                    index = 13;
                    s = "";
                    next = 12;
                    continue;
                }
                case 12: {
                    target[index] = string;
                    target = decoded;
                    index = 14;
                    s = "";
                    next = 13;
                    continue;
                }
                case 13: {
                    target[index] = string;
                    target = decoded;
                    index = 15;
                    s = "";
                    next = 14;
                    continue;
                }
                case 14: {
                    target[index] = string;
                    target = decoded;
                    index = 16;
                    s = "";
                    next = 15;
                    continue;
                }
                case 15: {
                    target[index] = string;
                    target = decoded;
                    index = 17;
                    s = "";
                    next = 16;
                    continue;
                }
                case 16: {
                    target[index] = string;
                    target = decoded;
                    index = 18;
                    s = "";
                    next = 17;
                    continue;
                }
                case 17: {
                    target[index] = string;
                    target = decoded;
                    index = 19;
                    s = "";
                    next = 18;
                    continue;
                }
                case 18: {
                    target[index] = string;
                    target = decoded;
                    index = 20;
                    s = "";
                    next = 19;
                    continue;
                }
                case 19: {
                    target[index] = string;
                    target = decoded;
                    index = 21;
                    s = "";
                    next = 20;
                    continue;
                }
                case 20: {
                    target[index] = string;
                    target = decoded;
                    index = 22;
                    s = "";
                    next = 21;
                    continue;
                }
                case 21: {
                    target[index] = string;
                    target = decoded;
                    index = 23;
                    s = "";
                    next = 22;
                    continue;
                }
                case 22: {
                    target[index] = string;
                    target = decoded;
                    index = 24;
                    s = "";
                    next = 23;
                    continue;
                }
                case 23: {
                    target[index] = string;
                    target = decoded;
                    index = 25;
                    s = "";
                    next = 24;
                    continue;
                }
                case 24: {
                    target[index] = string;
                    target = decoded;
                    index = 26;
                    s = "";
                    next = 25;
                    continue;
                }
                case 25: {
                    target[index] = string;
                    target = decoded;
                    index = 27;
                    s = "";
                    next = 26;
                    continue;
                }
                case 26: {
                    target[index] = string;
                    target = decoded;
                    index = 28;
                    s = "";
                    next = 27;
                    continue;
                }
                case 27: {
                    target[index] = string;
                    target = decoded;
                    index = 29;
                    s = "";
                    next = 28;
                    continue;
                }
                case 28: {
                    target[index] = string;
                    target = decoded;
                    index = 30;
                    s = "";
                    next = 29;
                    continue;
                }
                case 29: {
                    target[index] = string;
                    target = decoded;
                    index = 31;
                    s = "";
                    next = 30;
                    continue;
                }
                case 30: {
                    target[index] = string;
                    target = decoded;
                    index = 32;
                    s = "";
                    next = 31;
                    continue;
                }
                case 31: {
                    target[index] = string;
                    target = decoded;
                    index = 33;
                    s = "";
                    next = 32;
                    continue;
                }
                case 32: {
                    target[index] = string;
                    target = decoded;
                    index = 34;
                    s = "";
                    next = 33;
                    continue;
                }
                case 33: {
                    target[index] = string;
                    target = decoded;
                    index = 35;
                    s = "";
                    next = 34;
                    continue;
                }
                case 34: {
                    target[index] = string;
                    target = decoded;
                    index = 36;
                    s = "";
                    next = 35;
                    continue;
                }
                case 35: {
                    target[index] = string;
                    target = decoded;
                    index = 37;
                    s = "";
                    next = 36;
                    continue;
                }
                case 36: {
                    target[index] = string;
                    target = decoded;
                    index = 38;
                    s = "";
                    next = 37;
                    continue;
                }
                case 37: {
                    target[index] = string;
                    target = decoded;
                    index = 39;
                    s = "";
                    next = 38;
                    continue;
                }
                case 38: {
                    target[index] = string;
                    target = decoded;
                    index = 40;
                    s = "";
                    next = 39;
                    continue;
                }
                case 39: {
                    target[index] = string;
                    target = decoded;
                    index = 41;
                    s = "";
                    next = 40;
                    continue;
                }
                case 40: {
                    target[index] = string;
                    target = decoded;
                    index = 42;
                    s = "";
                    next = 41;
                    continue;
                }
                case 41: {
                    target[index] = string;
                    target = decoded;
                    index = 43;
                    s = "";
                    next = 42;
                    continue;
                }
                case 42: {
                    target[index] = string;
                    target = decoded;
                    index = 44;
                    s = "";
                    next = 43;
                    continue;
                }
                case 43: {
                    target[index] = string;
                    target = decoded;
                    index = 45;
                    s = "";
                    next = 44;
                    continue;
                }
                case 44: {
                    target[index] = string;
                    target = decoded;
                    index = 46;
                    s = "";
                    next = 45;
                    continue;
                }
                case 45: {
                    target[index] = string;
                    target = decoded;
                    index = 47;
                    s = "";
                    next = 46;
                    continue;
                }
                case 46: {
                    target[index] = string;
                    target = decoded;
                    index = 48;
                    s = "";
                    next = 47;
                    continue;
                }
                case 47: {
                    target[index] = string;
                    target = decoded;
                    index = 49;
                    s = "";
                    next = 48;
                    continue;
                }
                case 48: {
                    target[index] = string;
                    target = decoded;
                    index = 50;
                    s = "";
                    next = 49;
                    continue;
                }
                case 49: {
                    target[index] = string;
                    target = decoded;
                    index = 51;
                    s = "";
                    next = 50;
                    continue;
                }
                case 50: {
                    target[index] = string;
                    target = decoded;
                    index = 52;
                    s = "";
                    next = 51;
                    continue;
                }
                case 51: {
                    target[index] = string;
                    target = decoded;
                    index = 53;
                    s = "";
                    next = 52;
                    continue;
                }
                case 52: {
                    target[index] = string;
                    target = decoded;
                    index = 54;
                    s = "";
                    next = 53;
                    continue;
                }
                case 53: {
                    target[index] = string;
                    target = decoded;
                    index = 55;
                    s = "";
                    next = 54;
                    continue;
                }
                case 54: {
                    target[index] = string;
                    target = decoded;
                    index = 56;
                    s = "";
                    next = 55;
                    continue;
                }
                case 55: {
                    target[index] = string;
                    target = decoded;
                    index = 57;
                    s = "";
                    next = 56;
                    continue;
                }
                case 56: {
                    target[index] = string;
                    target = decoded;
                    index = 58;
                    s = "";
                    next = 57;
                    continue;
                }
                case 57: {
                    target[index] = string;
                    target = decoded;
                    index = 59;
                    s = "";
                    next = 58;
                    continue;
                }
                case 58: {
                    target[index] = string;
                    target = decoded;
                    index = 60;
                    s = "";
                    next = 59;
                    continue;
                }
                case 59: {
                    target[index] = string;
                    target = decoded;
                    index = 61;
                    s = "";
                    next = 60;
                    continue;
                }
                case 60: {
                    target[index] = string;
                    target = decoded;
                    index = 62;
                    s = "";
                    next = 61;
                    continue;
                }
                case 61: {
                    target[index] = string;
                    target = decoded;
                    index = 63;
                    s = "";
                    next = 62;
                    continue;
                }
                case 62: {
                    target[index] = string;
                    target = decoded;
                    index = 64;
                    s = "";
                    next = 63;
                    continue;
                }
                case 63: {
                    target[index] = string;
                    target = decoded;
                    index = 65;
                    s = "";
                    next = 64;
                    continue;
                }
                case 64: {
                    target[index] = string;
                    target = decoded;
                    index = 66;
                    s = "";
                    next = 65;
                    continue;
                }
                // Like every numbered state below 128, this one stores into the slot one above its
                // own number (here 66) and advances both index and next by one.
                case 65: {
                    target[index] = string;
                    target = decoded;
                    index = 67;
                    s = "";
                    next = 66;
                    continue;
                }
                case 66: {
                    target[index] = string;
                    target = decoded;
                    index = 68;
                    s = "";
                    next = 67;
                    continue;
                }
                case 67: {
                    target[index] = string;
                    target = decoded;
                    index = 69;
                    s = "";
                    next = 68;
                    continue;
                }
                case 68: {
                    target[index] = string;
                    target = decoded;
                    index = 70;
                    s = "";
                    next = 69;
                    continue;
                }
                case 69: {
                    target[index] = string;
                    target = decoded;
                    index = 71;
                    s = "";
                    next = 70;
                    continue;
                }
                case 70: {
                    target[index] = string;
                    target = decoded;
                    index = 72;
                    s = "";
                    next = 71;
                    continue;
                }
                case 71: {
                    target[index] = string;
                    target = decoded;
                    index = 73;
                    s = "";
                    next = 72;
                    continue;
                }
                case 72: {
                    target[index] = string;
                    target = decoded;
                    index = 74;
                    s = "";
                    next = 73;
                    continue;
                }
                case 73: {
                    target[index] = string;
                    target = decoded;
                    index = 75;
                    s = "";
                    next = 74;
                    continue;
                }
                case 74: {
                    target[index] = string;
                    target = decoded;
                    index = 76;
                    s = "";
                    next = 75;
                    continue;
                }
                case 75: {
                    target[index] = string;
                    target = decoded;
                    index = 77;
                    s = "";
                    next = 76;
                    continue;
                }
                case 76: {
                    target[index] = string;
                    target = decoded;
                    index = 78;
                    s = "";
                    next = 77;
                    continue;
                }
                case 77: {
                    target[index] = string;
                    target = decoded;
                    index = 79;
                    s = "";
                    next = 78;
                    continue;
                }
                case 78: {
                    target[index] = string;
                    target = decoded;
                    index = 80;
                    s = "";
                    next = 79;
                    continue;
                }
                case 79: {
                    target[index] = string;
                    target = decoded;
                    index = 81;
                    s = "";
                    next = 80;
                    continue;
                }
                case 80: {
                    target[index] = string;
                    target = decoded;
                    index = 82;
                    s = "";
                    next = 81;
                    continue;
                }
                case 81: {
                    target[index] = string;
                    target = decoded;
                    index = 83;
                    s = "";
                    next = 82;
                    continue;
                }
                case 82: {
                    target[index] = string;
                    target = decoded;
                    index = 84;
                    s = "";
                    next = 83;
                    continue;
                }
                case 83: {
                    target[index] = string;
                    target = decoded;
                    index = 85;
                    s = "";
                    next = 84;
                    continue;
                }
                case 84: {
                    target[index] = string;
                    target = decoded;
                    index = 86;
                    s = "";
                    next = 85;
                    continue;
                }
                case 85: {
                    target[index] = string;
                    target = decoded;
                    index = 87;
                    s = "";
                    next = 86;
                    continue;
                }
                case 86: {
                    target[index] = string;
                    target = decoded;
                    index = 88;
                    s = "";
                    next = 87;
                    continue;
                }
                case 87: {
                    target[index] = string;
                    target = decoded;
                    index = 89;
                    s = "";
                    next = 88;
                    continue;
                }
                case 88: {
                    target[index] = string;
                    target = decoded;
                    index = 90;
                    s = "";
                    next = 89;
                    continue;
                }
                case 89: {
                    target[index] = string;
                    target = decoded;
                    index = 91;
                    s = "";
                    next = 90;
                    continue;
                }
                case 90: {
                    target[index] = string;
                    target = decoded;
                    index = 92;
                    s = "";
                    next = 91;
                    continue;
                }
                case 91: {
                    target[index] = string;
                    target = decoded;
                    index = 93;
                    s = "";
                    next = 92;
                    continue;
                }
                case 92: {
                    target[index] = string;
                    target = decoded;
                    index = 94;
                    s = "";
                    next = 93;
                    continue;
                }
                case 93: {
                    target[index] = string;
                    target = decoded;
                    index = 95;
                    s = "";
                    next = 94;
                    continue;
                }
                case 94: {
                    target[index] = string;
                    target = decoded;
                    index = 96;
                    s = "";
                    next = 95;
                    continue;
                }
                case 95: {
                    target[index] = string;
                    target = decoded;
                    index = 97;
                    s = "";
                    next = 96;
                    continue;
                }
                case 96: {
                    target[index] = string;
                    target = decoded;
                    index = 98;
                    s = "";
                    next = 97;
                    continue;
                }
                case 97: {
                    target[index] = string;
                    target = decoded;
                    index = 99;
                    s = "";
                    next = 98;
                    continue;
                }
                case 98: {
                    target[index] = string;
                    target = decoded;
                    index = 100;
                    s = "";
                    next = 99;
                    continue;
                }
                case 99: {
                    target[index] = string;
                    target = decoded;
                    index = 101;
                    s = "";
                    next = 100;
                    continue;
                }
                case 100: {
                    target[index] = string;
                    target = decoded;
                    index = 102;
                    s = "";
                    next = 101;
                    continue;
                }
                case 101: {
                    target[index] = string;
                    target = decoded;
                    index = 103;
                    s = "";
                    next = 102;
                    continue;
                }
                case 102: {
                    target[index] = string;
                    target = decoded;
                    index = 104;
                    s = "";
                    next = 103;
                    continue;
                }
                case 103: {
                    target[index] = string;
                    target = decoded;
                    index = 105;
                    s = "";
                    next = 104;
                    continue;
                }
                case 104: {
                    target[index] = string;
                    target = decoded;
                    index = 106;
                    s = "";
                    next = 105;
                    continue;
                }
                case 105: {
                    target[index] = string;
                    target = decoded;
                    index = 107;
                    s = "";
                    next = 106;
                    continue;
                }
                case 106: {
                    target[index] = string;
                    target = decoded;
                    index = 108;
                    s = "";
                    next = 107;
                    continue;
                }
                case 107: {
                    target[index] = string;
                    target = decoded;
                    index = 109;
                    s = "";
                    next = 108;
                    continue;
                }
                case 108: {
                    target[index] = string;
                    target = decoded;
                    index = 110;
                    s = "";
                    next = 109;
                    continue;
                }
                case 109: {
                    target[index] = string;
                    target = decoded;
                    index = 111;
                    s = "";
                    next = 110;
                    continue;
                }
                case 110: {
                    target[index] = string;
                    target = decoded;
                    index = 112;
                    s = "";
                    next = 111;
                    continue;
                }
                case 111: {
                    target[index] = string;
                    target = decoded;
                    index = 113;
                    s = "";
                    next = 112;
                    continue;
                }
                case 112: {
                    target[index] = string;
                    target = decoded;
                    index = 114;
                    s = "";
                    next = 113;
                    continue;
                }
                case 113: {
                    target[index] = string;
                    target = decoded;
                    index = 115;
                    s = "";
                    next = 114;
                    continue;
                }
                case 114: {
                    target[index] = string;
                    target = decoded;
                    index = 116;
                    s = "";
                    next = 115;
                    continue;
                }
                case 115: {
                    target[index] = string;
                    target = decoded;
                    index = 117;
                    s = "";
                    next = 116;
                    continue;
                }
                case 116: {
                    target[index] = string;
                    target = decoded;
                    index = 118;
                    s = "";
                    next = 117;
                    continue;
                }
                case 117: {
                    target[index] = string;
                    target = decoded;
                    index = 119;
                    s = "";
                    next = 118;
                    continue;
                }
                case 118: {
                    target[index] = string;
                    target = decoded;
                    index = 120;
                    s = "";
                    next = 119;
                    continue;
                }
                case 119: {
                    target[index] = string;
                    target = decoded;
                    index = 121;
                    s = "";
                    next = 120;
                    continue;
                }
                case 120: {
                    target[index] = string;
                    target = decoded;
                    index = 122;
                    s = "";
                    next = 121;
                    continue;
                }
                case 121: {
                    target[index] = string;
                    target = decoded;
                    index = 123;
                    s = "";
                    next = 122;
                    continue;
                }
                case 122: {
                    target[index] = string;
                    target = decoded;
                    index = 124;
                    s = "";
                    next = 123;
                    continue;
                }
                case 123: {
                    target[index] = string;
                    target = decoded;
                    index = 125;
                    s = "";
                    next = 124;
                    continue;
                }
                case 124: {
                    target[index] = string;
                    target = decoded;
                    index = 126;
                    s = "";
                    next = 125;
                    continue;
                }
                case 125: {
                    target[index] = string;
                    target = decoded;
                    index = 127;
                    s = "";
                    next = 126;
                    continue;
                }
                case 126: {
                    target[index] = string;
                    target = decoded;
                    index = 128;
                    s = "";
                    next = 127;
                    continue;
                }
                case 127: {
                    target[index] = string;
                    target = decoded;
                    index = 129;
                    s = "";
                    next = 128;
                    continue;
                }
                // Final state: it writes slot 129, publishes the finished array, then derives the
                // logger name with the same five-position key cycle applied to its own literal.
                case 128: {
                    target[index] = string;
                    // lookupTable is assigned only after every slot has been written.
                    lookupTable = decoded;
                    char[] nameChars = "".toCharArray();
                    int nameLength = nameChars.length;
                    int namePos = 0;
                    while (nameLength > namePos) {
                        char ch = nameChars[namePos];
                        int mod = namePos % 5;
                        int key = mod != 0 ? (mod != 1 ? (mod != 2 ? (mod != 3 ? 88 : 88) : 74) : 34) : 114;
                        nameChars[namePos] = (char)(ch ^ key);
                        ++namePos;
                    }
                    String loggerName = new String(nameChars).intern();
                    // The logger is created last, after lookupTable, and the switch is then left
                    // by the break below.
                    logger = Logger.getLogger(loggerName);
                    break;
                }
                // Runs only on the first pass; no later state leads back to 129, so lookupKey is
                // assigned once.
                case 129: {
                    lookupKey = string;
                    s = "";
                    // -1 matches no numbered case, so the next pass lands in the default branch.
                    next = -1;
                    continue;
                }
                // Handles state -1, reached only from state 129; it stores the second string
                // produced into slot 0 and hands off to state 0.
                default: {
                    target[index] = string;
                    target = decoded;
                    index = 1;
                    s = "";
                    next = 0;
                    continue;
                }
            }
            // Reached only from state 128, whose inner break leaves the switch. This break ends
            // the while loop and completes class initialization.
            break;
        }
    }
}
