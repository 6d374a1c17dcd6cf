/*
 * Checks that protobuf messages of the agent protocol survive serialization unchanged. Each test
 * builds a message, writes it to bytes or a ByteString, parses it back and compares fields,
 * including nested, repeated and unset ones. Other tests cover rejection of truncated input,
 * required-field checks, bytes of one message type kept when read as a type with no known fields,
 * and the proxy's mapping of the controller's match point configuration into a language agent's
 * TransactionConfig.
 */
package appdynamics.pb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MessageRoundTripTest {

    @Test
    public void metricDataRequestSurvivesBytes() throws Exception {
        // One metric in the repeated data field is enough to check that a nested message is kept
        // inside the request.
        AppAgentMetricData$MetricDataRequest sent = AppAgentMetricData$MetricDataRequest.newBuilder()
            .setNodeId(7L).setSkewAdjustedTimestamp(1000L).setAccountKey("key")
            .addData(AppAgentMetricData$Metric.newBuilder().setMetricId(42L).setSum(10L).setCount(2L).setMin(3L).setMax(7L).setCurrent(7L))
            .build();

        // Parses from a byte array; backendIdentifierKeepsItsProperties covers the ByteString
        // overload.
        AppAgentMetricData$MetricDataRequest read = AppAgentMetricData$MetricDataRequest.parseFrom(sent.toByteArray());

        assertEquals(7L, read.getNodeId());
        assertEquals(1000L, read.getSkewAdjustedTimestamp());
        assertEquals("key", read.getAccountKey());
        assertEquals(1, read.getDataCount());
        assertEquals(42L, read.getData(0).getMetricId());
        assertEquals(10L, read.getData(0).getSum());
        assertEquals(7L, read.getData(0).getMax());
        // Equal serialized sizes show no field was dropped or added in the round trip, though not
        // that the bytes are identical.
        assertEquals(sent.getSerializedSize(), read.getSerializedSize());
    }

    @Test
    public void backendIdentifierKeepsItsProperties() throws Exception {
        // Two entries in the repeated properties field, so the test can check that their order is
        // kept.
        BackendIdentity$UnRegisteredBackendIdentifier sent = BackendIdentity$UnRegisteredBackendIdentifier.newBuilder()
            .setExitPointType("HTTP").setExitPointSubtype("REST")
            .addProperties(Common$NameValuePair.newBuilder().setName("HOST").setValue("localhost"))
            .addProperties(Common$NameValuePair.newBuilder().setName("PORT").setValue("8080"))
            .build();

        BackendIdentity$UnRegisteredBackendIdentifier read = BackendIdentity$UnRegisteredBackendIdentifier.parseFrom(sent.toByteString());

        assertEquals("HTTP", read.getExitPointType());
        assertEquals("REST", read.getExitPointSubtype());
        assertEquals(2, read.getPropertiesCount());
        // Index 1 must be the second property added, PORT, since repeated fields keep insertion
        // order.
        assertEquals("PORT", read.getProperties(1).getName());
        assertEquals("8080", read.getProperties(1).getValue());
    }

    @Test
    public void matchPointConfigKeepsNestedRules() throws Exception {
        // One condition used three times, as the URI and as the key and value of the parameter
        // match, each copied into its parent when set.
        Common$StringMatchCondition uri = Common$StringMatchCondition.newBuilder()
            .setType(Common$StringMatchCondition$Type.STARTSWITH).addMatchStrings("/shop").build();
        // Nests a custom match, its HTTP condition and a parameter match, plus a discovery naming
        // scheme, so fields three levels deep are checked after parsing.
        TransactionMatchPointConfig$MatchPointConfig sent = TransactionMatchPointConfig$MatchPointConfig.newBuilder()
            .setEntryPointType(EPType$EntryPointType.PHP_WEB).setEnabled(true)
            .addCustomDefinitions(TransactionMatchPointConfig$MatchPointConfig$CustomMatch.newBuilder().setId(3L).setBtName("checkout").setPriority(2)
                .setCondition(TransactionMatchPointConfig$EntryPointMatchCondition.newBuilder()
                    .setHttp(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule.newBuilder()
                        .setMethod(TransactionMatchPointConfig$HTTPMethod.POST).setUri(uri)
                        .addParams(TransactionMatchPointConfig$KeyValueMatch.newBuilder()
                            .setType(TransactionMatchPointConfig$KeyValueMatch$Type.COMPARE_VALUE).setKey(uri).setValue(uri)))))
            .setDiscoveryConfig(TransactionMatchPointConfig$MatchPointConfig$Discovery.newBuilder().setEnabled(true)
                .setNamingScheme(TransactionMatchPointConfig$NamingScheme.newBuilder().setType("uri")
                    .addProperties(Common$NameValuePair.newBuilder().setName("segment-length").setValue("2"))))
            .build();

        TransactionMatchPointConfig$MatchPointConfig read = TransactionMatchPointConfig$MatchPointConfig.parseFrom(sent.toByteArray());

        assertEquals(EPType$EntryPointType.PHP_WEB, read.getEntryPointType());
        TransactionMatchPointConfig$MatchPointConfig$CustomMatch custom = read.getCustomDefinitions(0);
        assertEquals("checkout", custom.getBtName());
        assertEquals(2, custom.getPriority());
        TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule http = custom.getCondition().getHttp();
        assertEquals(TransactionMatchPointConfig$HTTPMethod.POST, http.getMethod());
        assertEquals("/shop", http.getUri().getMatchStrings(0));
        // The enum inside the nested parameter match must come back as the same constant.
        assertEquals(TransactionMatchPointConfig$KeyValueMatch$Type.COMPARE_VALUE, http.getParams(0).getType());
        assertEquals("2", read.getDiscoveryConfig().getNamingScheme().getProperties(0).getValue());
    }

    @Test
    public void transactionConfigForPythonAgentSurvivesBytes() throws Exception {
        // the proxy maps the controller's match point config into the TransactionConfig it hands
        // the language agents
        com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MatchPointDiscoveryConfig discovery =
            new com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MatchPointDiscoveryConfig();
        discovery.setEnabled(true);
        discovery.setNamingConfig(new com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.DiscoveryNamingConfig(
            "uri", new com.fenvetra.ee.controller.api.dto.NameValuePair("segment-length", "2")));
        com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig rules =
            new com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig();
        rules.setEnabled(true);
        rules.setDiscoveryConfig(discovery);
        // The builder starts empty; only the mapper call below fills it.
        PHPAgentProtobufs$TransactionConfig$Builder builder = PHPAgentProtobufs$TransactionConfig.newBuilder();
        // The mapper writes into the builder's pythonWeb entry from the controller-side rules
        // built above.
        com.appdynamics.agent.MatchPointConfigMapper.applyPythonWeb(builder, rules);

        PHPAgentProtobufs$TransactionConfig read = PHPAgentProtobufs$TransactionConfig.parseFrom(builder.build().toByteArray());

        assertTrue(read.hasPythonWeb());
        // Only the Python web branch is set, so the HTTP entry must stay absent.
        assertFalse(read.hasHttp());
        // No entry point type is set on the controller-side rules in this test, yet the parsed
        // entry must say PYTHON_WEB.
        assertEquals(EPType$EntryPointType.PYTHON_WEB, read.getPythonWeb().getEntryPointType());
        assertTrue(read.getPythonWeb().getEnabled());
        // The naming type and property set on the controller DTO must reach the protobuf naming
        // scheme.
        TransactionMatchPointConfig$NamingScheme naming = read.getPythonWeb().getDiscoveryConfig().getNamingScheme();
        assertEquals("uri", naming.getType());
        assertEquals("segment-length", naming.getProperties(0).getName());
    }

    @Test
    public void backendRuleKeepsMatchAndNamingExpression() throws Exception {
        // Left as a builder; setInput takes it and builds the node when the split is set.
        Instrumentation$ExpressionNode$Builder host = Instrumentation$ExpressionNode.newBuilder().setType(Instrumentation$ExpressionNode$Type.ENTITY)
            .setEntityValue(Instrumentation$EntityCollector.newBuilder().setType(Instrumentation$EntityCollector$Type.IDENTIFYING_PROPERTY).setPropertyName("HOST"));
        // An expression tree: an ENTITY node reading the HOST identifying property is the input of
        // a SPLIT node on "." with a FIRST segment setting of 2.
        Instrumentation$ExpressionNode split = Instrumentation$ExpressionNode.newBuilder().setType(Instrumentation$ExpressionNode$Type.SPLIT)
            .setSplitOp(Instrumentation$Operator$Split.newBuilder().setInput(host).setDelimiter(".")
                .setSegments(Instrumentation$Segments.newBuilder().setType(Instrumentation$Segments$Type.FIRST).setNumSegments(2)))
            .build();
        // A backend rule with an HTTP match on the host ending in ".local" and an HTTP naming rule
        // that uses the split tree above for the host.
        BackendCfg$BackendRule sent = BackendCfg$BackendRule.newBuilder().setName("internal http").setPriority(5).setCorrelationEnabled(true)
            .setMatchRule(BackendCfg$BackendMatchRule.newBuilder().setHttpMatchRule(BackendCfg$BackendMatchRule$HTTP.newBuilder()
                .setHost(Common$StringMatchCondition.newBuilder().setType(Common$StringMatchCondition$Type.ENDSWITH).addMatchStrings(".local"))))
            .setNamingRule(BackendCfg$BackendNamingRule.newBuilder().setHttpNamingRule(BackendCfg$BackendNamingRule$HTTP.newBuilder().setHost(split)))
            .build();

        BackendCfg$BackendRule read = BackendCfg$BackendRule.parseFrom(sent.toByteArray());

        assertEquals(5, read.getPriority());
        assertEquals(".local", read.getMatchRule().getHttpMatchRule().getHost().getMatchStrings(0));
        // Only the HTTP match was set, so the DB match must read as unset.
        assertFalse(read.getMatchRule().hasDbMatchRule());
        // Walks back down the parsed tree to check that both the split's input and its segment
        // count survive.
        Instrumentation$Operator$Split readSplit = read.getNamingRule().getHttpNamingRule().getHost().getSplitOp();
        assertEquals("HOST", readSplit.getInput().getEntityValue().getPropertyName());
        assertEquals(2, readSplit.getSegments().getNumSegments());
    }

    @Test
    public void startNodeExchangeWithLanguageAgentSurvivesBytes() throws Exception {
        // The request is built, written and parsed in one expression, so only the parsed copy is
        // checked.
        PHPAgentProtobufs$StartNodeRequest request = PHPAgentProtobufs$StartNodeRequest.parseFrom(PHPAgentProtobufs$StartNodeRequest.newBuilder()
            .setAppName("shop").setTierName("web").setNodeName("node-1").build().toByteArray());
        assertEquals("web", request.getTierName());
        assertEquals("node-1", request.getNodeName());

        // The config response nests the agent identity and error detection, which the start
        // response below carries in turn.
        PHPAgentProtobufs$ConfigResponse config = PHPAgentProtobufs$ConfigResponse.newBuilder().setCurrentVersion(3L)
            .setAgentState(PHPAgentProtobufs$ConfigResponse$AgentState.REGISTERED)
            .setAgentIdentity(PHPAgentProtobufs$AgentIdentity.newBuilder().setAppID(1L).setTierID(2L).setNodeID(7L))
            .setErrorConfig(PHPAgentProtobufs$ErrorConfig.newBuilder().setErrorDetection(PHPAgentProtobufs$ErrorDetection.newBuilder()
                .setDetectErrors(true).setPhpErrorThreshold(PHPAgentProtobufs$PHPErrorThreshold.WARNING)))
            .build();
        PHPAgentProtobufs$StartNodeResponse response = PHPAgentProtobufs$StartNodeResponse.parseFrom(PHPAgentProtobufs$StartNodeResponse.newBuilder()
            .setDataSocketDirPath("/tmp/proxy").setConfigResponse(config).build().toByteArray());

        assertEquals("/tmp/proxy", response.getDataSocketDirPath());
        assertEquals(PHPAgentProtobufs$ConfigResponse$AgentState.REGISTERED, response.getConfigResponse().getAgentState());
        assertEquals(7L, response.getConfigResponse().getAgentIdentity().getNodeID());
        assertEquals(PHPAgentProtobufs$PHPErrorThreshold.WARNING, response.getConfigResponse().getErrorConfig().getErrorDetection().getPhpErrorThreshold());
        // The transaction config was never set, so it must stay absent after the round trip.
        assertFalse(response.getConfigResponse().hasTxConfig());
    }

    @Test
    public void messagesWithoutKnownFieldsPassTheirContentThrough() throws Exception {
        // The bytes of a BTCall with three fields set.
        byte[] sent = PHPAgentProtobufs$BTCall.newBuilder().setBtID(9L).setCount(4L).setTotalTimeTakenMS(120L).build().toByteArray();

        // BTDetails has no known fields, so all of these bytes are kept as unknown fields.
        PHPAgentProtobufs$BTDetails details = PHPAgentProtobufs$BTDetails.parseFrom(sent);

        // Unknown fields are written back as read, so the bytes come out identical.
        assertTrue(java.util.Arrays.equals(sent, details.toByteArray()));
        // Parsing the passed-through bytes as a BTCall again recovers the original field values.
        assertEquals(120L, PHPAgentProtobufs$BTCall.parseFrom(details.toByteString()).getTotalTimeTakenMS());
    }

    @Test
    public void stringMatchConditionKeepsTypeListAndNegation() throws Exception {
        Common$StringMatchCondition sent = Common$StringMatchCondition.newBuilder()
            .setType(Common$StringMatchCondition$Type.REGEX).addMatchStrings("/a/.*").addMatchStrings("/b").setIsNot(true).build();

        Common$StringMatchCondition read = Common$StringMatchCondition.parseFrom(sent.toByteArray());

        assertEquals(Common$StringMatchCondition$Type.REGEX, read.getType());
        // Both match strings must come back in the order added.
        assertEquals(java.util.Arrays.asList("/a/.*", "/b"), read.getMatchStringsList());
        assertTrue(read.getIsNot());
    }

    @Test
    public void unsetFieldsStayUnsetAfterParsing() throws Exception {
        AppAgentMetricData$MetricDataResponse read = AppAgentMetricData$MetricDataResponse.parseFrom(
            AppAgentMetricData$MetricDataResponse.newBuilder().setControllerTimestamp(5L).build().toByteArray());

        assertEquals(5L, read.getControllerTimestamp());
        // Only the controller timestamp was set, so the status message must read as unset rather
        // than as an empty value.
        assertFalse(read.hasStatusMessage());
    }

    @Test(expected = com.google.protobuf.InvalidProtocolBufferException.class)
    public void truncatedBytesAreRejected() throws Exception {
        byte[] whole = AppAgentMetricData$MetricDataRequest.newBuilder().setNodeId(7L).setSkewAdjustedTimestamp(1000L)
            .addData(AppAgentMetricData$Metric.newBuilder().setMetricId(42L).setSum(10L)).build().toByteArray();

        // Keeping only the first 4 bytes either cuts a field midway or leaves required fields out,
        // and parseFrom throws InvalidProtocolBufferException in both cases.
        AppAgentMetricData$MetricDataRequest.parseFrom(java.util.Arrays.copyOf(whole, 4));
    }

    @Test
    public void requiredFieldsDecideInitialization() throws Exception {
        // build()/parseFrom() report a missing field through the descriptor, which is hidden
        // (empty) in this build, so the rule is checked through isInitialized/parsePartialFrom.
        AppAgentMetricData$MetricDataRequest partial = AppAgentMetricData$MetricDataRequest.newBuilder().setNodeId(1L).buildPartial();
        assertFalse(partial.isInitialized());

        // parsePartialFrom, unlike parseFrom, accepts bytes with required fields missing.
        AppAgentMetricData$MetricDataRequest read = AppAgentMetricData$MetricDataRequest.PARSER.parsePartialFrom(partial.toByteArray());
        assertTrue(read.hasNodeId());
        assertFalse(read.hasSkewAdjustedTimestamp());
        // Adding the skew-adjusted timestamp to the node id is enough to make the request
        // initialized.
        assertTrue(read.toBuilder().setSkewAdjustedTimestamp(2L).isInitialized());
    }

    @Test
    public void agentConfigRequestSurvivesBytes() throws Exception {
        // Sets scalar, string, boolean, repeated message, repeated string and nested message
        // fields in one request.
        AppAgentConfigRequest$AgentConfigRequest sent = AppAgentConfigRequest$AgentConfigRequest.newBuilder()
            .setNodeId(7L).setAgentVersion("4.5").setInitialRegistrationAttempt(true).setLogGuidInjectionConfigTimestamp(99L)
            .addMachineInfo(Common$NameValuePair.newBuilder().setName("os").setValue("linux"))
            .addVmStartupOptions("-Xmx1g")
            .setExitCallInfoRequest(com.fenvetra.protocol.ExitCallInfoResponse.newBuilder().setBaseValue(3L).addValues(4L).addValues(5L))
            .build();

        AppAgentConfigRequest$AgentConfigRequest read = AppAgentConfigRequest$AgentConfigRequest.parseFrom(sent.toByteArray());

        assertEquals(7L, read.getNodeId());
        assertEquals("4.5", read.getAgentVersion());
        assertTrue(read.getInitialRegistrationAttempt());
        assertEquals(99L, read.getLogGuidInjectionConfigTimestamp());
        assertEquals("linux", read.getMachineInfo(0).getValue());
        assertEquals("-Xmx1g", read.getVmStartupOptions(0));
        assertEquals(3L, read.getExitCallInfoRequest().getBaseValue());
        assertEquals(java.util.Arrays.asList(4L, 5L), read.getExitCallInfoRequest().getValuesList());
        // Left unset when building, so it must stay unset after parsing.
        assertFalse(read.hasReregisterNodeTicket());
        assertEquals(sent.getSerializedSize(), read.getSerializedSize());
    }

    @Test
    public void metricRegistrationSurvivesBytesAndKeepsDefinitionContent() throws Exception {
        // the definition's own fields are not known to the agent: its content passes through as is
        byte[] definitionBytes = Common$NameValuePair.newBuilder().setName("Calls").setValue("SUM").build().toByteArray();
        AppAgentMetricRegistration$MetricRegistrationRequest sent = AppAgentMetricRegistration$MetricRegistrationRequest.newBuilder()
            .setAccountKey("key")
            .addMetricsToRegister(com.fenvetra.protocol.MetricDefinition.parseFrom(definitionBytes))
            .build();

        AppAgentMetricRegistration$MetricRegistrationRequest read = AppAgentMetricRegistration$MetricRegistrationRequest.parseFrom(sent.toByteArray());
        AppAgentMetricRegistration$MetricRegistrationResponse answer = AppAgentMetricRegistration$MetricRegistrationResponse.parseFrom(
            AppAgentMetricRegistration$MetricRegistrationResponse.newBuilder().addInvalidMetrics("Calls").build().toByteString());

        assertEquals("key", read.getAccountKey());
        assertEquals(1, read.getMetricsToRegisterCount());
        // Parsing the registered definition's bytes as a NameValuePair again gives back the value
        // put in at the start.
        assertEquals("SUM", Common$NameValuePair.parseFrom(read.getMetricsToRegister(0).toByteArray()).getValue());
        assertEquals("Calls", answer.getInvalidMetrics(0));
        // Only invalid metrics were added, so the registered list is empty.
        assertEquals(0, answer.getRegisteredMetricsCount());
    }

    @Test
    public void eventDataRequestSurvivesBytes() throws Exception {
        // The events field holds a Config whose fifth repeated field carries one TaggedValue with
        // two numbers.
        AppAgentEventData$EventDataRequest sent = AppAgentEventData$EventDataRequest.newBuilder()
            .setNodeId(7L).setAccountKey("key")
            .setEvents(com.fenvetra.protocol.Config.newBuilder()
                .addFifthItem(com.fenvetra.protocol.TaggedValue.newBuilder().addNumbers(3L).addNumbers(4L).build()))
            .build();

        AppAgentEventData$EventDataRequest read = AppAgentEventData$EventDataRequest.parseFrom(sent.toByteArray());

        assertEquals(7L, read.getNodeId());
        assertEquals("key", read.getAccountKey());
        assertEquals(1, read.getEvents().getFifthCount());
        assertEquals(java.util.Arrays.asList(3L, 4L), read.getEvents().getFifthItem(0).getNumbersList());
        // Only the fifth list was filled, so the first list must stay empty.
        assertEquals(0, read.getEvents().getFirstCount());
    }
}
