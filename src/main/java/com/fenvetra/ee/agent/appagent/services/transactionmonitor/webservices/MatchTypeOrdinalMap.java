/*
 * Gives each POJOMatchType constant a fixed case number, 1 to 4, so a switch on these numbers does
 * not depend on the order of the enum's constants.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;

class MatchTypeOrdinalMap {
	/**
	 * Sized from the enum when the class loads. A slot stays 0 when its constant has no case or is
	 * absent at run time.
	 */
	static final int[] ordinalMap = new int[POJOMatchType.values().length];
	static {
		try {
			ordinalMap[POJOMatchType.MATCHES_CLASS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalMap[POJOMatchType.IMPLEMENTS_INTERFACE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalMap[POJOMatchType.HAS_CLASS_ANNOTATION.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalMap[POJOMatchType.INHERITS_FROM_CLASS.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
	}
}
