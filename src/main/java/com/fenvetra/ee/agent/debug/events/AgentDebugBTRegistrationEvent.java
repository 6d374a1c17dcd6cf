/*
 * A debug event for business-transaction registration, whose event object is a map payload. Typed
 * getters read three transaction collections from that map under keys built at class load.
 * Separate setters attach the request payload and the diagnostic data. The map values are cast
 * without checks, so a value of the wrong type only fails once the caller uses it.
 */
package com.fenvetra.ee.agent.debug.events;

import com.fenvetra.ee.controller.api.dto.ApplicationDiagnosticData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BusinessTransaction;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class AgentDebugBTRegistrationEvent extends AgentDebugEventBase
{

	private static final long serialVersionUID = 7802299396243615864L;
	/**
	 * REQUEST and RESPONSE are public constants, built by decode in the static block below.
	 */
	public static final String REQUEST, RESPONSE;
	private Map<String, Object> requestPayload;
	private List<ApplicationDiagnosticData> applicationDiagnosticDatas;


	public AgentDebugBTRegistrationEvent(String eventType, Object eventObject) {
		super(eventType, eventObject);
	}

	/**
	 * Unchecked cast: it returns null when there is no event object, and a ClassCastException
	 * follows if the object is not a Map.
	 */
	public Map<String, Object> getPayload()
	{
		return (Map<String, Object>)getEventObject();
	}

	public Collection<BusinessTransaction> getBusinessTransactions()
	{
		// payloadKeys[0] holds all business transactions. A missing key gives null, and a null
		// payload throws NullPointerException.
		return (Collection<BusinessTransaction>)getPayload().get(payloadKeys[0]);
	}

	public Collection<BusinessTransaction> getUnregisteredBusinessTransactions()
	{
		// Unregistered transactions use payloadKeys[2], while invalid ones use payloadKeys[1]. The
		// array order set in the static block has to keep this mapping.
		return (Collection<BusinessTransaction>)getPayload().get(payloadKeys[2]);
	}

	public Collection<BusinessTransaction> getInvalidBusinessTransactions()
	{
		return (Collection<BusinessTransaction>)getPayload().get(payloadKeys[1]);
	}

	public void setRequestPayload(Map<String, Object> requestPayload)
	{
		this.requestPayload = requestPayload;
	}

	public Map<String, Object> getRequestPayload()
	{
		return requestPayload;
	}

	public void setApplicationDiagnosticDatas(List<ApplicationDiagnosticData> applicationDiagnosticDatas)
	{
		this.applicationDiagnosticDatas = applicationDiagnosticDatas;
	}
	public List<ApplicationDiagnosticData> getApplicationDiagnosticDatas()
	{
		return applicationDiagnosticDatas;
	}
	/**
	 * Three payload map keys, indexed as the getters use them: 0 for all, 1 for invalid, 2 for
	 * unregistered.
	 */
	private static final String payloadKeys[];

	static {
		RESPONSE = decode("");
		REQUEST = decode("");
		String as[] = new String[3];
		as[0] = decode("");
		as[1] = decode("");
		as[2] = decode("");
		payloadKeys = as;
	}

	// XOR-decodes a string constant.
	private static String decode(String s)
	{
		char ac[] = s.toCharArray();
		for (int k = 0; k < ac.length; k++)
		{
			char c;
			switch(k % 5)
			{
			case 0: // '\0'
				c = '}';
				break;

			case 1: // '\001'
				c = 'C';
				break;

			case 2: // '\002'
				c = 'A';
				break;

			case 3: // '\003'
				c = '\'';
				break;

			default:
				c = '\037';
				break;
			}
			ac[k] = (char)(ac[k] ^ c);
		}
		return (new String(ac)).intern();
	}



}
