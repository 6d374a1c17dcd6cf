/*
 * Log appender configuration for the Logback framework whose only behaviour beyond the base class
 * is reporting a framework name. The static block derives both name constants once at class load,
 * and getFrameworkName returns the first of them.
 */
package com.fenvetra.ee.controller.api.dto;

@com.appdynamics.InstrumentationHint(enabled=true)
public class LogbackAppenderConfig extends ALogAppenderConfig
{
	private static final long serialVersionUID = 1L;
	private static final String FRAMEWORK_NAME;
	private static final String REPORTED_FRAMEWORK_NAME;

	// both names are kept XOR-encoded and decoded once on class load
	static
	{
		String[] encoded = { "", "" };
		String[] decoded = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++)
		{
			char[] chars = encoded[index].toCharArray();
			for (int pos = 0; pos < chars.length; pos++)
			{
				int mask;
				// Same position-mod-five mask scheme with this class's own masks; position 4, for
				// example, falls to the default branch and is XORed with 124.
				switch (pos % 5)
				{
					case 0:
						mask = 1;
						break;
					case 1:
						mask = 8;
						break;
					case 2:
						mask = 29;
						break;
					case 3:
						mask = 9;
						break;
					default:
						mask = 124;
						break;
				}
				chars[pos] = (char) (chars[pos] ^ mask);
			}
			decoded[index] = new String(chars).intern();
		}
		// Decoded index 0 becomes the name returned by getFrameworkName, and index 1 becomes
		// FRAMEWORK_NAME.
		REPORTED_FRAMEWORK_NAME = decoded[0];
		FRAMEWORK_NAME = decoded[1];
	}

	@Override
	public String getFrameworkName()
	{
		return REPORTED_FRAMEWORK_NAME;
	}

}
