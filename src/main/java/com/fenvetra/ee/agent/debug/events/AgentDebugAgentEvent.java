/*
 * An agent-level debug event with a public type constant and public sub-type constants. All of
 * these strings are built once at class load by a position-keyed XOR pass. Each instance carries
 * an arbitrary event object, and getMessage renders it as text.
 */
package com.fenvetra.ee.agent.debug.events;

public class AgentDebugAgentEvent extends AgentDebugEventBase {
	private static final long serialVersionUID = 3602019330734895990L;

	public static final String TYPE_AGENT_REGISTRATION;

	// Sub-types.
	public static final String AGENT_REGISTRATION_SUCCESSFUL;
	public static final String AGENT_REGISTRATION_FAILURE;
	public static final String AGENT_REREGISTRATION_SUCCESSFUL;
	public static final String AGENT_REREGISTRATION_FAILURE;
	public static final String AGENT_ENABLED;
	public static final String AGENT_DISABLED;
	public static final String CONFIG_UPDATE;
	public static final String NODE_PROPERTY_UPDATE;
	public static final String EVENT_SENT;

	static {
		// The constants are assigned in a different order from their declarations. Each value
		// depends only on its own argument, so the order does not change any result.
		AGENT_REREGISTRATION_FAILURE = decode("");
		AGENT_REGISTRATION_SUCCESSFUL = decode("");
		AGENT_REREGISTRATION_SUCCESSFUL = decode("");
		CONFIG_UPDATE = decode("");
		AGENT_DISABLED = decode("");
		AGENT_ENABLED = decode("");
		NODE_PROPERTY_UPDATE = decode("");
		AGENT_REGISTRATION_FAILURE = decode("");
		EVENT_SENT = decode("");
		TYPE_AGENT_REGISTRATION = decode("");
    }

	// XOR-decodes a string constant.
	private static String decode(String s) {
        char[] c = s.toCharArray();
        for (int i = 0; i < c.length; i++)
        {
            char c1;
            switch(i % 5)
            {
            case 0: // '\0'
                c1 = 't';
                break;

            case 1: // '\001'
                c1 = 'E';
                break;

            case 2: // '\002'
                c1 = 'Y';
                break;

            case 3: // '\003'
                c1 = '4';
                break;

            default:
                c1 = 'R';
                break;
            }
            c[i] = (char)(c[i] ^ c1);
        }
        return (new String(c)).intern();
	}

	public AgentDebugAgentEvent(String eventType, Object eventObject) {
		super(eventType, eventObject);
	}
	
	/**
	 * Returns the event object's toString, or an empty string when no event object was given.
	 */
	public String getMessage()
	{
		if (getEventObject() != null)
		{
			return getEventObject().toString();
		}
		else 
		{
			return "";
		}
	}	
}
