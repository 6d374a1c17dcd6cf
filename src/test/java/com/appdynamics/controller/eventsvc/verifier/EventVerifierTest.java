package com.appdynamics.controller.eventsvc.verifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EventVerifierTest {

	private static VerifierRequestBuilder event() {
		return EventDocument.newBuilder().setEventId("checkout-slow").setTenantId("Slow checkout").setCorrelationId("agent-7")
				.setDocType(DTO.DocType.event).setDescription("response time above threshold").setSeverity(3)
				.setHeader(Header.getDefaultInstance()).setTimestamp(1700000000000L).setSource("host-1")
				.addTags("web").setMetadata(DetailsBuilder.create().setTimestamp(1700000000000L).setDuration(250L).build());
	}

	/** Job: a verification request carrying an event goes to bytes and back, and the event it carries passes the check. */
	@Test(timeout = 10000)
	public void verificationRequestRoundTripKeepsTheCheckedEvent() throws Exception {
		VerificationRequest request = VerificationRequest.newBuilder().setTarget(event().build())
				.setVerificationResult(DTO.VerificationResult.matchedRegular).setLabel("nightly").addIds(42L).build();

		VerificationRequest parsed = VerificationRequest.parseFrom(request.toByteArray());

		EventDocument target = parsed.getTarget();
		assertTrue(target.isInitialized());
		assertEquals("checkout-slow", target.getName());
		assertEquals("Slow checkout", target.getTitle());
		assertEquals("host-1", target.getHost());
		assertEquals(3, target.getPriority());
		assertEquals("web", target.getTags(0));
		assertEquals(250L, target.getDetails().getDuration());
		assertEquals("nightly", parsed.getLabel());
		assertEquals(42L, parsed.getIds(0));
	}

	/** The check: an event without one of its required fields (here the host) does not pass, in the builder or once parsed. */
	@Test(timeout = 10000)
	public void eventWithoutRequiredHostFailsTheCheck() throws Exception {
		VerifierRequestBuilder builder = event().clearSource();
		assertFalse(builder.isInitialized());
		EventDocument partial = builder.buildPartial();
		assertFalse(partial.isInitialized());
		assertFalse(EventDocument.PARSER.parsePartialFrom(partial.toByteArray()).isInitialized());
	}

	/** Unknown enum numbers are not taken as a document type: docType stays unset and the event fails the check. */
	@Test(timeout = 10000)
	public void unknownDocTypeNumberLeavesTheEventUnchecked() throws Exception {
		byte[] event = event().clearDocType().buildPartial().toByteArray();
		// field 4 (docType) as a varint: tag 32, then 9, a number with no DocType
		byte[] bytes = java.util.Arrays.copyOf(event, event.length + 2);
		bytes[event.length] = 32;
		bytes[event.length + 1] = 9;
		EventDocument parsed = EventDocument.PARSER.parsePartialFrom(bytes);
		assertFalse(parsed.hasDocType());
		assertFalse(parsed.isInitialized());
		assertEquals(9L, (long) parsed.getUnknownFields().getField(4).getVarintList().get(0));
	}
}
