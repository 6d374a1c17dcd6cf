package com.fenvetra.ee.agent.appagent.kernel;

/**
 * Static holder of the {@link AppAgentContext} implementation. A system property may
 * name a class to instantiate instead of the default {@link RequestFactoryImpl}.
 */
public final class ImplementationRegistry
{

	private static AppAgentContext implementation;

    /**
     * Name of the system property that may name the implementation class.
     */
    private static final String propertyKey;

	private ImplementationRegistry()
	{
		
	}
	
	static
	{
		// Decodes the obfuscated property name
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int mask;
			switch (i % 5)
			{
				case 0: mask = 54; break;
				case 1: mask = 49; break;
				case 2: mask = 15; break;
				case 3: mask = 40; break;
				default: mask = 36; break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		propertyKey = new String(chars).intern();
		loadImplementation();
	}
	
	/**
     * Instantiates the class named by the {@link #propertyKey} system property, if set,
     * and falls back to {@link RequestFactoryImpl} when none could be created.
     */
    private static void loadImplementation()
    {
        String className = System.getProperty(propertyKey);

        // Load a custom implementation class, if named by the system property
        if (className != null)
        {
            try
            {
                implementation = (AppAgentContext) Class.forName(className)
                        .newInstance();
            }
            catch (Throwable t)
            {
                t.printStackTrace(System.err);
            }
        }

        if (implementation == null)
        {
            // Fall back to the default implementation
            implementation = new RequestFactoryImpl();
        }

    }
    
    public static AppAgentContext getImplementation()
    {
    	return implementation;
    }
    
    public static void setImplementation(AppAgentContext newImplementation)
    {
    	implementation = newImplementation;
    }
    
    public static void resetImplementation()
    {
    	implementation = null;
    	loadImplementation();
    }
}
