/*
 * Maps a wire number to its severity constant through valueOf, for use by the protobuf runtime
 * when reading enum values.
 */
package appdynamics.pb;

import com.google.protobuf.Internal;

final class AppAgentEventData$EventNotificationSeverity$ValueMap implements
		Internal.EnumLiteMap<AppAgentEventData$EventNotificationSeverity> {
	public AppAgentEventData$EventNotificationSeverity findValueByNumber(
			int number) {
		return AppAgentEventData$EventNotificationSeverity.valueOf(number);
	}
}
