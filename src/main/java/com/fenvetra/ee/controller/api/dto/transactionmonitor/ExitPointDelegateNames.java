/*
 * Holds exit point name constants, each produced by decode while the class initializes. Fields
 * carrying @DelegateClass also name a delegate class, an enabled flag and a mininumVersion.
 * ExitPointRegistry.registerDelegates reads every field by reflection and turns each annotated,
 * non-null value into an ExitPointSetting keyed by that name. Fields without the annotation are
 * skipped there.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.appdynamics.TypeMarker;
import com.fenvetra.ee.util.javaspecific.DelegateClass;

/**
 * Names of exit points. The annotated ones are backed by delegate classes.
 */
@TypeMarker
public class ExitPointDelegateNames {

    /**
     * Unannotated, so registerDelegates gives this name no setting, and ExitPointPolicy falls back
     * to its own entries or to enabled.
     */
    public static final String firstExitPointName = decode("");
    public static final String secondExitPointName = decode("");
    public static final String thirdExitPointName = decode("");
    public static final String fourthExitPointName = decode("");
    
    // Jolt
    @DelegateClass(className = "com.fenvetra.ee.agent.appagent.services.transactionmonitor.jolt.JoltExitPointDelegate", enabled = true, mininumVersion = "4.2.0.0")
    public static final String joltExitPoint = decode("");
    
    // Kafka
    @DelegateClass(className = "com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka.KafkaExitPointDelegate", enabled = true, mininumVersion = "4.3.0.0")
    public static final String kafkaExitPoint = decode("");
    
    @DelegateClass(className = "com.fenvetra.ee.agent.appagent.services.transactionmonitor.mongodb.MongoDBExitPointDelegate", enabled = true, mininumVersion = "4.2.0.0")
    public static final String mongoDbExitPoint = decode("");

    @DelegateClass(className = "com.fenvetra.ee.agent.appagent.services.transactionmonitor.binary.remoting.cql.CQLExitPointDelegate", enabled = true, mininumVersion = "4.2.0.0")
    public static final String cqlExitPoint = decode("");

    @DelegateClass(className = "com.fenvetra.ee.agent.appagent.services.transactionmonitor.amazon.AWSExitPointDelegate", enabled = true, mininumVersion = "4.2.0.0")
    public static final String awsExitPoint = decode("");
    
    public static final String fifthExitPointName = decode("");

    // Strings are stored XOR-masked with a repeating five-value key.
    private static String decode(String encoded) {
        // Works on a copy of the characters, so the argument string is left unchanged.
        char[] chars = encoded.toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            int key;
            // Position 7 gives 7 % 5 = 2 and so key 16.
            switch (pos % 5) {
                case 0:
                    key = 8;
                    break;
                case 1:
                    key = 58;
                    break;
                case 2:
                    key = 16;
                    break;
                case 3:
                    key = 106;
                    break;
                default:
                    key = 52;
                    break;
            }
            // XOR is its own inverse, so masking a character twice with the same key restores it.
            chars[pos] = (char) (chars[pos] ^ key);
        }
        // intern returns the pooled canonical instance, so equal results share one String object.
        return new String(chars).intern();
    }
}
