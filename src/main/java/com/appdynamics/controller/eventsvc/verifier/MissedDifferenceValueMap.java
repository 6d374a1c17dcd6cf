/*
 * Maps a wire number to a DTO.Difference.Missed constant by delegating to its valueOf, as
 * EnumLiteMap requires.
 */
package com.appdynamics.controller.eventsvc.verifier;

import com.google.protobuf.Internal.EnumLiteMap;

final class MissedDifferenceValueMap implements EnumLiteMap<DTO.Difference.Missed> {
	public DTO.Difference.Missed findValueByNumber(int number) {
		return DTO.Difference.Missed.valueOf(number);
	}
}
