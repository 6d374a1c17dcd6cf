/*
 * Holds the list of log appender configurations and renders them as text. toString walks each
 * appender and writes its framework name and its name/value appender patterns between labels built
 * by the static initializer. It prints a null array differently from an empty one.
 */
package com.fenvetra.ee.controller.api.dto;

@com.appdynamics.InstrumentationHint(enabled=true)
public class LogAnalyticsConfig implements SingularitySerializable
{
	private static final long serialVersionUID = 1L;
	
	private ILogAppenderConfig[] logAppenderConfigs;

    /**
     * Six labels decoded below; toString uses index 3 as the prefix, 4 for a null array, 0 for an
     * empty array, and 1, 2 and 5 as separators around each appender and pattern.
     */
    private static final String[] toStringLabels;

    // the toString labels are kept XOR-encoded and decoded once on class load
    static
    {
        String[] encoded = { "", "", "", "", "", "" };
        toStringLabels = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++)
        {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++)
            {
                int mask;
                // The mask depends on the position mod five, so position 8 gives 8 % 5 = 3 and is
                // XORed with 63.
                switch (pos % 5)
                {
                    case 0:
                        mask = 46;
                        break;
                    case 1:
                        mask = 17;
                        break;
                    case 2:
                        mask = 38;
                        break;
                    case 3:
                        mask = 63;
                        break;
                    default:
                        mask = 33;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ mask);
            }
            toStringLabels[index] = new String(chars).intern();
        }
    }

	public ILogAppenderConfig[] getLogAppenderConfigs()
	{
		return logAppenderConfigs;
	}

	public void setLogAppenderConfigs(ILogAppenderConfig[] logAppenderConfigs)
	{
		this.logAppenderConfigs = logAppenderConfigs;
	}
    
	@Override
	public String toString()
	{
        StringBuilder stringBuilder = new StringBuilder(toStringLabels[3]);

        // A null array ends the text with label 4 right away, so the null case never reaches the
        // empty-array label.
        if (logAppenderConfigs == null)
        {
            stringBuilder.append(toStringLabels[4]);
            return stringBuilder.toString();
        }
        
        // Stays true only when the array has no elements, so label 0 marks an array that is empty
        // but not null.
        boolean empty = true;

        for (ILogAppenderConfig lac : logAppenderConfigs)
        {
            // Each element must be an ALogAppenderConfig because the patterns are read through
            // that class; any other ILogAppenderConfig would cause a ClassCastException here.
            ALogAppenderConfig alac = (ALogAppenderConfig) lac;
            String frameworkName = lac.getFrameworkName();
            stringBuilder.append(frameworkName);
            stringBuilder.append(toStringLabels[1]);

            // Each pattern adds its name, then label 2, then its value; label 5 closes the
            // appender after its last pattern.
            for (NameValuePair nvp : alac.getAppenderPatterns())
            {
                stringBuilder.append("");
                stringBuilder.append(nvp.getName());
                stringBuilder.append(toStringLabels[2]);
                stringBuilder.append(nvp.getValue());
                stringBuilder.append("");

            }
            
            stringBuilder.append(toStringLabels[5]);
            empty = false;
        }
        
        if (empty) {
            stringBuilder.append(toStringLabels[0]);
        }
        return stringBuilder.toString();
	}

}
