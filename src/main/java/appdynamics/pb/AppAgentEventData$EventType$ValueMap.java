/*
 * Resolves an event-type wire number to its enum constant through valueOf.
 */
package appdynamics.pb;

import com.google.protobuf.Internal;

final class AppAgentEventData$EventType$ValueMap implements
		Internal.EnumLiteMap<AppAgentEventData$EventType> {
	public AppAgentEventData$EventType findValueByNumber(int number) {
		return AppAgentEventData$EventType.valueOf(number);
	}
}
