/*
 * Turns each object content summary into an INFO event of type OBJECT_CONTENT_SUMMARY and adds it
 * to the EventSink. Resource info built from the summary's timestamp, properties and title is
 * converted into an identifier map by the details converter. That converter comes from the
 * EventServiceLocator singleton when the instance is created. The summary id serves both as the
 * event's id and as its ADD_ID correlation id.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.controller.api.constants.EventCorrelationType;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.ResourceInfo;
import com.fenvetra.ee.events.EventServiceLocator;
import com.fenvetra.ee.events.ObjectContentSummaryEventData;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.memory.ObjectContentSummary;
import com.fenvetra.ee.util.memory.ObjectContentSummaryListener;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Map;

public class ObjectSummaryReporter implements ObjectContentSummaryListener {
	private static final Logger LOG;
	private EventSink commonServices;
	/**
	 * Fetched once per reporter at construction, not per summary.
	 */
	private EventServiceLocator.DetailsConverter eventService = EventServiceLocator.getInstance().getDetailsConverter();

	static {
		LOG = Logger.getLogger(decode(""));
	}

	public ObjectSummaryReporter(EventSink commonServices) {
		this.commonServices = commonServices;
	}

	@Override
	public void onSummary(ObjectContentSummary objectContentSummary) {
		ResourceInfo resourceInfo = new ResourceInfo();
		resourceInfo.setTimestamp(objectContentSummary.getTimestamp());
		// The summary's property map is converted to name-value pairs for the resource info.
		resourceInfo.setPairs(NameValuePair.convertMap(objectContentSummary.getProperties()));
		resourceInfo.setTitle(objectContentSummary.getTitle());

		Map _resourceIdentifier = this.eventService.createResourceIdentifier(resourceInfo);

		// The event is stamped with the current clock time, while the resource keeps the summary's
		// own timestamp. The summary's toString text becomes the event description.
		ObjectContentSummaryEventData eventData = new ObjectContentSummaryEventData(Clock.now(),
				NotificationSeverity.INFO, EventType.OBJECT_CONTENT_SUMMARY, _resourceIdentifier, objectContentSummary.toString(), objectContentSummary.getId());

		// The summary id, as a string, lets related events be matched by correlation.
		eventData.addCorrelationID(String.valueOf(objectContentSummary.getId()), EventCorrelationType.ADD_ID);
		this.commonServices.addEvent(eventData);
	}

	// XOR-decodes an obfuscated string constant
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			// The key cycles with the position modulo 5, and XOR with the same key reverses
			// itself.
			switch (i % 5) {
				case 0:
					key = 40;
					break;
				case 1:
					key = 8;
					break;
				case 2:
					key = 6;
					break;
				case 3:
					key = 9;
					break;
				default:
					key = 99;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
