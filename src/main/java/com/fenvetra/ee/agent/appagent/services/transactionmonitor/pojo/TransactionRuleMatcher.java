/*
 * Decides whether an intercepted method call fits a POJO transaction rule and builds a transaction
 * name from the rule's split settings. matches reads the call from the execution context and turns
 * slash-separated class patterns into dotted form. With an invoked object, the class test follows
 * the rule's match type; a static call has no object and is tested by class name only. resolveName
 * joins values produced by EvaluationTypeMapping and puts the given postfix in front of them.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointNameResolver;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AgentExecutionContext;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.SplitConfig;
import com.fenvetra.classpath.util.StringMatchMapper;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;
import com.fenvetra.ee.util.javaspecific.MutableBoolean;
import com.fenvetra.ee.util.reflect.ClassNameHelper;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

public class TransactionRuleMatcher implements MatchPointFilter, MatchPointNameResolver {
	private static final Logger logger = Logger.getLogger(decode(""));
	
	/**
	 * Separator used when joining name pieces; since it is empty, the pieces are concatenated
	 * directly.
	 */
	public static final String EMPTY = "";

	private static final String[] LOG_MESSAGES = new String[] {
			decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode(""), decode("")
	};

	// The texts are stored XOR-masked and unmasked when the class is loaded.
	private static String decode(String encoded)
	{
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 5) {
				case 0:
					mask = 58;
					break;
				case 1:
					mask = 119;
					break;
				case 2:
					mask = 105;
					break;
				case 3:
					mask = 104;
					break;
				default:
					mask = 87;
					break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}

	@Override
	public boolean matches(SwitchableRule switchableRule, IMatchPointRule matchPointRule, String trxName, boolean convertQuery) {
		// Both casts assume the caller passes a POJO rule and an AgentExecutionContext; any other
		// type throws ClassCastException here.
		POJOMatchRule pojoMatchRule = (POJOMatchRule) matchPointRule;
		final AgentExecutionContext agentExecutionContext = (AgentExecutionContext) switchableRule;
		MethodExecutionEnvironment methodEnv = agentExecutionContext.getMethodExecutionEnvironment();

		// Patterns may use '/' as internal class names do; converting to '.' lets them compare
		// with dotted names, so a/b/Shop becomes a.b.Shop.
		StringMatch classMatch = new StringMatch(pojoMatchRule.getClassMatch().getMatchType(),
			pojoMatchRule.getClassMatch().getMatchPattern().replace('/','.'));

		if(methodEnv.getInvokedObject() != null)
		{
			if(logger.isDebugEnabled())
			{
				logger.debug(LOG_MESSAGES[0] +
					pojoMatchRule.getClassMatch().getMatchType() +
					"" + pojoMatchRule.getClassMatch().getMatchPattern().replace('/','.'));
				logger.debug(LOG_MESSAGES[1] + methodEnv.getInvokedObject().getClass() +
					LOG_MESSAGES[2] +	methodEnv.getMethodName());
			}

			return matchesClassAndMethod(methodEnv.getInvokedObject().getClass(),
				methodEnv.getClassName(),	methodEnv.getMethodName(), pojoMatchRule, classMatch);
		}
		else	//this is a static context
		{
			// Without an invoked object the runtime class is unknown, so interface, superclass and
			// annotation rules can't be tested, and only the class pattern against the declared
			// name applies.
			logger.debug(LOG_MESSAGES[3] + methodEnv.getClassName() + LOG_MESSAGES[4]
				+ methodEnv.getMethodName() + "");

			return matchesNameAndMethod(methodEnv.getClassName(), methodEnv.getMethodName(),
				pojoMatchRule, classMatch);
		}
	}
	
	/**
	 * The class must pass first; after that, any one method pattern matching the method name is
	 * enough, and an empty method pattern array never matches.
	 */
	public boolean matchesClassAndMethod(Class aClass,String className, String method, POJOMatchRule pojoMatchRule, StringMatch classMatch)
	{
		if(matchesClassType(aClass, className, pojoMatchRule, classMatch))
		{
			StringMatch[] methodMatches = pojoMatchRule.getMethodMatch();
	
			for (StringMatch methodMatch : methodMatches) {
				if (methodMatch.matchString(method))
					return true;
			}
		}
		
		return false;
	}

	private boolean matchesClassType(Class invokedClass, String className, POJOMatchRule pojoMatchRule, StringMatch classMatch)
	{
		if(logger.isDebugEnabled())
		{
			logger.debug(LOG_MESSAGES[6] + ClassNameHelper.getClassName(invokedClass) + LOG_MESSAGES[7] +
					pojoMatchRule.getMatchClassType() + "");
		}
		
		POJOMatchType matchClassType = pojoMatchRule.getMatchClassType();
		// The boot-form spec is built for every match type but is used only by the reflective
		// checks below.
		StringMatchSpec stringMatchSpec = StringMatchMapper.toBootMatch(classMatch);
		
		switch(matchClassType)
		{
			case MATCHES_CLASS:
				// Accepts either the runtime class name or the declared className, so a call
				// through a subclass instance still matches a rule naming the declaring class.
				return classMatch.matchString(ClassNameHelper.getClassName(invokedClass)) || classMatch.matchString(className);
				
			case IMPLEMENTS_INTERFACE:
				return ReflectionUtil.implementsInterface(invokedClass, stringMatchSpec);
				
			case INHERITS_FROM_CLASS:
				return ReflectionUtil.inheritsFromClass(invokedClass, stringMatchSpec);
				
			case HAS_CLASS_ANNOTATION:
				return ReflectionUtil.hasClassAnnotation(invokedClass, stringMatchSpec);
			// A match type the switch doesn't list never matches.
			default:
				return false;
		}
	}

	/**
	 * Uses the same method test as matchesClassAndMethod, but the class check is a plain pattern
	 * match on the name.
	 */
	private boolean matchesNameAndMethod(String className, String method, POJOMatchRule pojoMatchRule, StringMatch classMatch)
	{
		if(classMatch.matchString(className))
		{
			StringMatch[] methodMatches = pojoMatchRule.getMethodMatch();

			for (StringMatch methodMatch : methodMatches) {
				if (methodMatch.matchString(method))
					return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Builds a name from the rule's split configuration; returns null when no
	 * split configuration exists, the resolved value is empty or it is excluded.
	 */
	@Override
	public String resolveName(SwitchableRule switchableRule, IMatchPointRule matchPointRule, String postfix, MutableBoolean flag) 
	{
		MethodExecutionEnvironment methodEnv =  ((AgentExecutionContext) switchableRule).getMethodExecutionEnvironment();
		POJOMatchRule pojoRule = (POJOMatchRule)matchPointRule;

		SplitConfig[] splitCfg = pojoRule.getSplitConfig();

		if(null != splitCfg)
		{
			StringBuilder pojoName = new StringBuilder();

			for (int i = 0; i<splitCfg.length; i++) {
				SplitConfig split = splitCfg[i];

				// Type 0 yields no value, so it is skipped without calling the resolver.
				if (split.getSplitOperationType() == 0)
					continue;

				// postfix is passed as the fallback, so a parameter or object read that fails adds
				// the postfix text as a piece.
				String value = EvaluationTypeMapping.resolveSplitValue(methodEnv, split.getSplitOperationType(), split.getSplitOperation(), postfix);

				// Null or empty pieces are dropped and add nothing to the name.
				if (StringUtils.isNotEmpty(value)) {
					if (pojoName.length() > 0)
						pojoName.append(EMPTY);

					pojoName.append(value);
				}
			}

			String nameVal = pojoName.toString();

			if(logger.isDebugEnabled())
				logger.debug(LOG_MESSAGES[5] + nameVal);

			if(StringUtils.isEmpty(nameVal))
				return null;

			if(pojoRule.getExcludes() != null && pojoRule.getExcludes().matchString(nameVal))
				return null;

			// The postfix goes in front of the joined name: postfix Checkout with pieces Order and
			// 42 gives CheckoutOrder42.
			return new StringBuilder(postfix).append(EMPTY).append(nameVal).toString();
		}
		return null;
	}
}
