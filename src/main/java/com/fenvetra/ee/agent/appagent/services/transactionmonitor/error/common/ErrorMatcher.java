/*
 * Decides whether a Throwable matches configured error patterns. addPattern stores each
 * StringMatch in a flat list and builds a tree of MatchNode children from the tokens after the
 * first, placing the match on the last node reached. matchesThrowable tests every stored match
 * against the message of the throwable and of each of its causes. matchesCause instead walks the
 * cause chain down the tree, pairing cause class names with child keys while testing only the
 * top-level message. Both methods branch on the most recently added pattern.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.util.org.apache.log4j.Logger;
import com.fenvetra.ee.util.reflect.ClassNameHelper;
import com.fenvetra.ee.util.spi.StringTokenizer2;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.ArrayList;

public class ErrorMatcher {


	/**
	 * Overwritten by each addPattern call, so the DEFAULT_TEXT checks in the match methods see
	 * only the latest pattern.
	 */
	private String pattern;
	/**
	 * Every StringMatch passed in, in call order, nulls included; matchesThrowable skips nulls.
	 */
	private ArrayList<StringMatch> matches;
	/**
	 * The root's own match is set only by a pattern with no tokens after the first, because the
	 * loop then never descends.
	 */
	private MatchNode rootNode;

	/**
	 * Set once any pattern has more than one token and never cleared.
	 */
	boolean hasNested;
	/**
	 * Assigned rather than combined, so it reflects only the latest addPattern call.
	 */
	boolean hasMatchPattern;

	private static Logger logger;
	/**
	 * Nine entries, filled in the static block, that prefix the trace messages below.
	 */
	private static final String[] messages;
	static {
		char[] chars; // Character array used to decrypt strings.
		int msgIndex = 7;
		String[] encyptStrings = messages = new String[msgIndex + 2];
		msgIndex = 0; // String decryption loop index variable.
		String baseString = "";
		chars = baseString.toCharArray();

		// Decrypt all strings by the loop below.
		int c = -1;
		// Runs nine passes: the default case fills slot 0, cases 0 to 6 fill slots 1 to 7, and
		// case 7 fills slot 8 and exits. Each pass first applies the repeating five-character key
		// to the characters.
		decrypt:
		while (true) {
			for (int i = 0, charLen = chars.length; charLen > i; ++i) {
				chars[i] = (char) (chars[i] ^ "\u0052(YF\u001e".charAt(i % 5));
			}
			baseString = new String(chars).intern();
			switch (c) {
			case 0:
				encyptStrings[msgIndex] = baseString;
				encyptStrings = messages;
				msgIndex = 2;
				baseString = "";
				c = 1;
				break;
			case 1:
				encyptStrings[msgIndex] = baseString;
				encyptStrings = messages;
				msgIndex = 3;
				baseString = "";
				c = 2;
				break;
			case 2:
				encyptStrings[msgIndex] = baseString;
				encyptStrings = messages;
				msgIndex = 4;
				baseString = "";
				c = 3;
				break;
			case 3:
				encyptStrings[msgIndex] = baseString;
				encyptStrings = messages;
				msgIndex = 5;
				baseString = "";
				c = 4;
				break;
			case 4:
				encyptStrings[msgIndex] = baseString;
				encyptStrings = messages;
				msgIndex = 6;
				baseString = "";
				c = 5;
				break;
			case 5:
				encyptStrings[msgIndex] = baseString;
				encyptStrings = messages;
				msgIndex = 7;
				baseString = "";
				c = 6;
				break;
			case 6:
				encyptStrings[msgIndex] = baseString;
				encyptStrings = messages;
				msgIndex = 8;
				baseString = "";
				c = 7;
				break;
			case 7:
				encyptStrings[msgIndex] = baseString;
				break decrypt;
			default:
				encyptStrings[msgIndex] = baseString;
				encyptStrings = messages;
				msgIndex = 1;
				baseString = "";
				c = 0;
			}
			chars = baseString.toCharArray();
			baseString = "";
		}

		// Decrypt the logger name.
		chars = "".toCharArray();
		for (int i = 0, charLen = chars.length; charLen > i; ++i) {
			chars[i] = (char) (chars[i] ^ "\u0052(YF\u001e".charAt(i % 5));
		}
		// The logger name is produced with the same per-character key.
		logger = Logger.getLogger(new String(chars).intern());
	}

	public static final String DEFAULT_TEXT = "";
	public static final String NO_VALUE = "";


	public ErrorMatcher()
	{
		matches = new ArrayList<StringMatch>();
		rootNode = new MatchNode();
	}
	
	/**
	 * Returns true only for a DEFAULT_TEXT pattern, which is still listed but adds no tree node.
	 * For example, tokens A, B, C give the path root, B, C, with the match stored at C.
	 */
	public boolean addPattern(String pattern, StringMatch match)
	{
		this.pattern = pattern;
		matches.add(match);
		if (StringUtils.isEqual(this.pattern, DEFAULT_TEXT))
			return true;
		
		StringTokenizer2 st = StringUtils.tokenizer(pattern, NO_VALUE);
		
			
		hasMatchPattern = (match == null ? false : !StringMatch.isEmptyPattern(match.getMatchPattern()));
		this.hasNested |= st.countTokens() > 1;
		
		MatchNode node = rootNode; 
		// skip the first token
		st.nextToken();
		while (st.hasMoreTokens())
		{
			String key = st.nextToken();
			// Reusing an existing child lets patterns with a shared prefix share nodes.
			if (!node.hasChild(key))
				node.addChild(key, new MatchNode());
			node = node.getChild(key);
			
		}
		node.setMatch(match);
		
		return false;
	}

	/**
	 * Returns true at the first non-null match that accepts the message of t or of any cause. When
	 * the latest pattern is DEFAULT_TEXT, only t itself is checked.
	 */
	public boolean matchesThrowable(Throwable t)
	{
		boolean debug = logger.isTraceEnabled();
		if (t == null)
			return false;
			
		while (t != null)
		{
			String message = t.getMessage();
							
			// loop through matches.
			for (StringMatch match : matches)
			{
				if (debug)
					logger.trace(messages[6] + match);
				if (match != null && match.matchString(message))
					return true;
				if (debug)
					logger.trace(messages[5] + match);
			}
			
			// check if only one level of nesting is needed.
			if (StringUtils.isEqual(this.pattern, DEFAULT_TEXT))
				return false;
			
			t = t.getCause();
		}
		
		return false;
	}
	
	/**
	 * A DEFAULT_TEXT pattern returns true without examining t. Otherwise t must be non-null,
	 * because getMessage is called on it.
	 */
	public boolean matchesCause(Throwable t)
	{
		boolean debug = logger.isTraceEnabled();

		// special case - only top exception is checked. 
		if (StringUtils.isEqual(this.pattern, DEFAULT_TEXT))
			return true;

		String message = t.getMessage();
		
		// check top level
			
		MatchNode node = rootNode;
		if (debug && node.hasMatch())
			logger.trace(messages[8] + node.getMatch());
		if (node.hasMatch() && node.getMatch().matchString(message))
		{
			if (debug)
				logger.trace(messages[7] + node.getMatch());
			return true;
		}
		

		return matchesCauseNode(t, node, message);
		
	}
	
	/**
	 * Moves to the cause before each check, so the throwable passed in is never compared itself.
	 * Causes whose class names are not children are skipped, so for the tree root, B, C, the chain
	 * X caused by Q caused by B caused by C still reaches C through recursion. If that recursion
	 * fails, the loop keeps scanning later causes against the same node.
	 */
	private boolean matchesCauseNode(Throwable t, MatchNode node, String message)
	{
		boolean debug = logger.isTraceEnabled();

		while (t != null)
		{
			t = t.getCause();
			if (debug && t == null)
				logger.trace(messages[1]);
			if (t == null)
				return false;
			
			String className = ClassNameHelper.getClassName(t.getClass());
			
			if (debug)
				logger.trace(messages[2] + className);
			if (node.hasChild(className))
			{
				MatchNode child = node.getChild(className);
			
				if (debug && child.hasMatch())
					logger.trace(messages[4] + child.getMatch() + messages[0] + message);
				if (child.hasMatch() && child.getMatch().matchString(message))
				{
					if (debug)
						logger.trace(messages[3] + child.getMatch());
					return true;
				}
				
				if (matchesCauseNode(t, child, message))
					return true;
			}
		}
		
		return false;

	}
	
}
