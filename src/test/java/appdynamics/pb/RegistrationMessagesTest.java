/*
 * Builds agent registration protobuf messages, turns them into bytes with toByteArray, reads the
 * bytes back through parseFrom or the PARSER, and checks the fields. The first two tests are round
 * trips whose assertions fail if any field that was set is lost or changed. The third test builds
 * messages with buildPartial so that required fields can be left out. It then checks isInitialized
 * on the builder, on the built message and on a parsed copy. The tests share no state; each builds
 * its own messages.
 */
package appdynamics.pb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class RegistrationMessagesTest {

	/** Job: the agent's registration request goes to bytes and is read back with every field. */
	@Test(timeout = 10000)
	public void registrationRequestRoundTrip() throws Exception {
		// Two backend ids, and one id in each EUM list, give the repeated fields more than one
		// element and exactly one element, so the read-back checks both order and element count.
		AppAgentObjectsRegistration$RegistrationRequest request = AppAgentObjectsRegistration$RegistrationRequest.newBuilder()
				.setNodeId(17L).setAccountKey("key-1").addBackendsToResolve(5L).addBackendsToResolve(6L)
				.addEumAutoEnablePossibleBTs(100L).addEumAutoEnableImpossibleBTs(200L).build();

		AppAgentObjectsRegistration$RegistrationRequest parsed = AppAgentObjectsRegistration$RegistrationRequest.parseFrom(request.toByteArray());

		assertEquals(17L, parsed.getNodeId());
		assertEquals("key-1", parsed.getAccountKey());
		assertEquals(Arrays.asList(5L, 6L), parsed.getBackendsToResolveList());
		assertEquals(Arrays.asList(100L), parsed.getEumAutoEnablePossibleBTsList());
		assertEquals(Arrays.asList(200L), parsed.getEumAutoEnableImpossibleBTsList());
		// Equal serialized sizes show that parsing picked up no extra or unknown bytes.
		assertEquals(request.getSerializedSize(), parsed.getSerializedSize());
	}

	/** Job: the controller's registration answer, with a diagnostic data group, is read back into the message. */
	@Test(timeout = 10000)
	public void registrationResponseRoundTrip() throws Exception {
		AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup group = AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.newBuilder()
				.setType(AppAgentObjectsRegistration$ApplicationDiagnosticDataType.STACK_TRACE)
				.addApplicationDiagnosticDatas(AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData.newBuilder().setKey("NullPointerException").setId(9L).build())
				.build();
		AppAgentObjectsRegistration$RegistrationResponse response = AppAgentObjectsRegistration$RegistrationResponse.newBuilder()
				.addApplicationDiagnosticDataGroups(group).setBtRegistrationAttempted(true).setIsSuccess(true).setStatusMessage("ok").build();

		AppAgentObjectsRegistration$RegistrationResponse parsed = AppAgentObjectsRegistration$RegistrationResponse.parseFrom(response.toByteArray());

		assertTrue(parsed.getIsSuccess());
		assertTrue(parsed.getBtRegistrationAttempted());
		assertEquals("ok", parsed.getStatusMessage());
		// Only one group was added, so index 0 reads back the group built above.
		AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup readGroup = parsed.getApplicationDiagnosticDataGroups(0);
		assertEquals(AppAgentObjectsRegistration$ApplicationDiagnosticDataType.STACK_TRACE, readGroup.getType());
		assertEquals("NullPointerException", readGroup.getApplicationDiagnosticDatas(0).getKey());
		assertEquals(9L, readGroup.getApplicationDiagnosticDatas(0).getId());
	}

	/** Required fields: a request without its node id, or an answer with a diagnostic entry without id, is not complete. */
	@Test(timeout = 10000)
	public void missingRequiredFieldsLeaveMessagesIncomplete() throws Exception {
		AppAgentObjectsRegistration$RegistrationRequest$Builder request = AppAgentObjectsRegistration$RegistrationRequest.newBuilder().setAccountKey("key-1");
		assertFalse(request.isInitialized());
		// buildPartial skips the required-field check that build performs, so the incomplete
		// message can exist and its isInitialized can be tested.
		assertFalse(request.buildPartial().isInitialized());

		AppAgentObjectsRegistration$RegistrationResponse response = AppAgentObjectsRegistration$RegistrationResponse.newBuilder()
				.addApplicationDiagnosticDataGroups(AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.newBuilder()
						.addApplicationDiagnosticDatas(AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData.newBuilder().setKey("x").buildPartial()).buildPartial())
				.buildPartial();
		assertFalse(response.isInitialized());
		// parsePartialFrom reads the bytes without the required-field check that parseFrom
		// performs, so the parsed copy can be inspected and must still report itself incomplete.
		assertFalse(AppAgentObjectsRegistration$RegistrationResponse.PARSER.parsePartialFrom(response.toByteArray()).isInitialized());
	}
}
