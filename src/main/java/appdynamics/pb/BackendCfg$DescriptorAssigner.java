/*
 * Runs while the backend configuration file descriptor is built. It collects the descriptors of
 * all 25 message types into one flat array and hands them, with each type's field names, to
 * BackendCfg.assign, which fills BackendCfg's static descriptor and accessor-table arrays. A
 * message's slot in this array is the index it later uses to look up its descriptor and accessor
 * table.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

final class BackendCfg$DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
    BackendCfg$DescriptorAssigner()
    {
    }

    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
    {
        // top-level messages: BackendRule, BackendMatchRule, BackendNamingRule, BackendConfig; the
        // ten kinds of match and naming rule are nested in their rule, Python in BackendConfig
        Descriptors.Descriptor rule = root.getMessageTypes().get(0);
        Descriptors.Descriptor matchRule = root.getMessageTypes().get(1);
        Descriptors.Descriptor namingRule = root.getMessageTypes().get(2);
        Descriptors.Descriptor config = root.getMessageTypes().get(3);
        // Slot order is fixed: the three rules first, then the ten match-rule kinds at 3 to 12 and
        // the ten naming-rule kinds at 13 to 22, then the configuration and its nested type;
        // assign reads exactly 25 slots.
        Descriptors.Descriptor[] messages = new Descriptors.Descriptor[25];
        messages[0] = rule;
        messages[1] = matchRule;
        messages[2] = namingRule;
        // One pass fills both ranges, so nested type i of the match rule lands at 3 + i and nested
        // type i of the naming rule at 13 + i; fewer than ten nested types throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < 10; i++)
        {
            messages[3 + i] = matchRule.getNestedTypes().get(i);
            messages[13 + i] = namingRule.getNestedTypes().get(i);
        }
        messages[23] = config;
        messages[24] = config.getNestedTypes().get(0);
        // Row i of the names belongs to messages[i], so rows 3 to 12 and rows 13 to 22 repeat the
        // same ten lists in the same order; reordering either array alone breaks the pairing.
        BackendCfg.assign(root, messages, new String[][] {
                { "Name", "Priority", "CorrelationEnabled", "MatchRule", "NamingRule" },
                { "HttpMatchRule", "DbMatchRule", "CacheMatchRule", "WebServiceMatchRule", "RabbitMQMatchRule", "ModuleMatchRule", "MongodbMatchRule", "AmazonwebserviceMatchRule", "CouchbasedbMatchRule", "CassandradbMatchRule" },
                { "HttpNamingRule", "DbNamingRule", "CacheNamingRule", "WebServiceNamingRule", "RabbitMQNamingRule", "ModuleNamingRule", "MongodbNamingRule", "AmazonwebserviceNamingRule", "CouchbasedbNamingRule", "CassandradbNamingRule" },
                { "Host", "Port", "QueryString", "Url" },
                { "Host", "Port", "Url", "Database", "Vendor", "Version" },
                { "Vendor", "ServerPool" },
                { "ServiceName", "Url", "Operation", "SoapAction", "Vendor" },
                { "Host", "Port", "RoutingKey", "Exchange" },
                { "Name", "Version" },
                { "Host", "Port", "Database" },
                { "Vendor", "Service", "Endpoint" },
                { "Vendor", "ServerPool", "Bucket" },
                { "Cluster", "Keyspace", "Host", "Port", "DataCenter", "Rack" },
                { "Host", "Port", "QueryString", "Url" },
                { "Host", "Port", "Url", "Database", "Vendor", "Version" },
                { "Vendor", "ServerPool" },
                { "ServiceName", "Url", "Operation", "SoapAction", "Vendor" },
                { "Host", "Port", "RoutingKey", "Exchange" },
                { "Name", "Version" },
                { "Host", "Port", "Database" },
                { "Vendor", "Service", "Endpoint" },
                { "Vendor", "ServerPool", "Bucket" },
                { "Cluster", "Keyspace", "Host", "Port", "DataCenter", "Rack" },
                { "PythonDefinition" },
                { "CacheBackendConfig", "DbBackendConfig", "HttpBackendConfig", "MongodbBackendConfig" } });
        // No extensions are declared here, so no registry is returned.
        return null;
    }
}
