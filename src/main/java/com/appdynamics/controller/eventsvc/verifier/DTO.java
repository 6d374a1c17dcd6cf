package com.appdynamics.controller.eventsvc.verifier;

import com.google.protobuf.Internal;

/**
 * Enums of the verifier protocol. The descriptor of the file is hidden (empty), so each enum holds
 * only the constants its users name: DocType.event (the document type an event document defaults
 * to) and VerificationResult.matchedRegular (the result a verification request defaults to).
 * Difference.Missed is read only through MissedDifferenceValueMap; no constant of it is named.
 */
public final class DTO {
	private DTO() {
	}

	public enum DocType implements Internal.EnumLite {
		event(0, 1);

		public static final int event_VALUE = 1;

		private final int index;
		private final int value;

		private DocType(int index, int value) {
			this.index = index;
			this.value = value;
		}

		public final int getNumber() {
			return value;
		}

		public static DocType valueOf(int value) {
			switch (value) {
				case 1:
					return event;
				default:
					return null;
			}
		}
	}

	public enum VerificationResult implements Internal.EnumLite {
		matchedRegular(0, 1);

		public static final int matchedRegular_VALUE = 1;

		private final int index;
		private final int value;

		private VerificationResult(int index, int value) {
			this.index = index;
			this.value = value;
		}

		public final int getNumber() {
			return value;
		}

		public static VerificationResult valueOf(int value) {
			switch (value) {
				case 1:
					return matchedRegular;
				default:
					return null;
			}
		}
	}

	public static final class Difference {
		private Difference() {
		}

		public enum Missed implements Internal.EnumLite {
			;

			private static final Internal.EnumLiteMap<Missed> internalValueMap = new MissedDifferenceValueMap();

			public final int getNumber() {
				return ordinal();
			}

			/** No constant of this enum is known (the descriptor is hidden), so no number maps to one. */
			public static Missed valueOf(int value) {
				return null;
			}

			public static Internal.EnumLiteMap<Missed> internalGetValueMap() {
				return internalValueMap;
			}
		}
	}
}
