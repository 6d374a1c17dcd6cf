package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

import java.util.HashMap;

/**
 * Holds ErrorMatcher objects that are grouped by the first part of the pattern.
 */

public class ErrorMatchers {   

    HashMap<String,ErrorMatcher> rootsByName;
    boolean emptyPatternFound = false;
    
    private static final String[] messages;
    static {
		char[] chars; // Character array used to decrypt strings.
		int msgIndex = 1;
		String[] encryptedStrings = messages = new String[msgIndex + 2];
		msgIndex = 0; // String decryption loop index variable.
		String baseString = "";
		chars = baseString.toCharArray();

		// Decrypt all strings by the loop below.
		int c = -1;
		decrypt:
		while (true) {
			baseString = new String(chars).intern();
			switch (c) {
			case 0:
				encryptedStrings[msgIndex] = baseString;
				encryptedStrings = messages;
				msgIndex = 2;
				baseString = "";
				c = 1;
				break;
			case 1:
				encryptedStrings[msgIndex] = baseString;
				break decrypt;
			default:
				encryptedStrings[msgIndex] = baseString;
				encryptedStrings = messages;
				msgIndex = 1;
				baseString = "";
				c = 0;
			}
			chars = baseString.toCharArray();
			for (int i = 0, charLen = chars.length; charLen > i; ++i) {
				chars[i] = (char) (chars[i] ^ "s\u0054%`\u001c".charAt(i % 5));
			}
			baseString = "";
		}
	}
    
    /**
     * Add the match patterns which are needed to match.
     * Both arrays must have the same size unless matches is null or empty.
     * 
     * @param matchNames the match names.
     * @param matches the string match objects.
     */
    public ErrorMatchers(String[] matchNames, StringMatch[] matches)
    {
        rootsByName = new HashMap<String,ErrorMatcher>(1);
        if (matchNames == null)
        	return;
        
        if (matches != null && matches.length == 0)
        	matches = null;

    	if (matches != null && matchNames.length != matches.length)
    		throw new IllegalArgumentException(messages[0] + matchNames.length + messages[1] + matches.length + messages[2]);
    	
        for (int i = 0; i < matchNames.length; i++)
        {
        	if (matchNames[i] == null)
        		matchNames[i] = ErrorMatcher.DEFAULT_TEXT;
        	int dotIdx = matchNames[i].indexOf(ErrorMatcher.NO_VALUE);
        	if (dotIdx < 0)
        		dotIdx = matchNames[i].length();
        	String root = matchNames[i].substring(0, dotIdx);
        	StringMatch match = (matches == null ? null : matches[i]); 
        	ErrorMatcher matcher = rootsByName.get(root);
        	if (matcher == null)
        	{
        		matcher = new ErrorMatcher();
        		if (matcher.addPattern(matchNames[i], match))
        			this.emptyPatternFound = true;
        		rootsByName.put(root, matcher);
        	}
        	else
        		if (matcher.addPattern(matchNames[i], match))
        			this.emptyPatternFound = true;
        }
    }
    
    public boolean isEmptyPatternFound()
    {
        return emptyPatternFound;
    }
}
