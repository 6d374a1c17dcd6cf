/*
 * Reads an XML change event and turns each rule element in it into a bytecode probe registered
 * with the BCI engine. registerInterceptors binds the two interceptor types first. registerRules
 * then walks two lists of rule elements: the first list is paired with MethodDataGatherInterceptor
 * and the second with FastMethodInterceptor. Each element's match child gives a match type, class
 * name and method name, which addMatchRule turns into one of four ClassMatchRule kinds with an
 * exact method-name match. The element names and attribute names come from the strings table built
 * by the static initializer.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices;

import org.w3c.dom.Element;
import com.fenvetra.protocol.ConfigHelper;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.FastMethodInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.GathererConfigRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.MethodDataGatherInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionRuleSource;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.InterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ChangeEvent;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassInterceptorSpec;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpecWrapper;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.NestedRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchTypeParser;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;

import java.util.List;

public class WebServiceRuleRegistrar implements TransactionRuleSource
{
	/**
	 * The bindings run before registerRules, so both interceptor classes are already bound when
	 * any probe naming them is added.
	 */
	public static void registerInterceptors(ChangeEvent changeEvent, BciEngineRegistrar bciEngineRegistrar)
	{
		FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new FastMethodInterceptor());
		InterceptorClassRegistryBoot.bindClass(MethodDataGatherInterceptor.class.getName(), MethodDataGatherInterceptor.class);
		registerRules(changeEvent, bciEngineRegistrar);
	}
	
	private static void registerRules(ChangeEvent changeEvent, BciEngineRegistrar bciEngineRegistrar)
	{
		// Read before the null check. Any nonzero value makes each of the two loops below stop
		// after its first element.
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (changeEvent == null)
		{
			return;
		}
		Element changeEventRoot = null;
		// The event payload is cast to a DOM Element. A null payload leaves changeEventRoot null,
		// and then nothing is registered.
		Element localInput = (Element)changeEvent.getData();
		if (localInput != null)
		{
			changeEventRoot = XmlUtils.getChildElement(localInput, strings[7]);
		}

		if (changeEventRoot != null)
		{
			// Elements named by strings[6] get the data-gathering interceptor, and those named by
			// strings[5] get the fast one.
			List<Element> prepareElements = XmlUtils.getChildElements(changeEventRoot, strings[6]);
			for (Element e : prepareElements) {
				addElementRule(
					e, 
					MethodDataGatherInterceptor.class, 
					bciEngineRegistrar);
				if (controlFlag != 0) {
					break;
				}
			}
			List<Element> exitElements = XmlUtils.getChildElements(changeEventRoot, strings[5]);
			for (Element e : exitElements) {
				addElementRule(
					(Element)e, 
					FastMethodInterceptor.class, 
					bciEngineRegistrar);
				if (controlFlag != 0)
					break;
			}
		}
	}

	/**
	 * Takes the type from attribute strings[2], the class from strings[3] and the method from
	 * strings[1] of the match child. The config child is converted with ConfigHelper.fromElement.
	 */
	private static void addElementRule(Element element, Class interceptorClass, BciEngineRegistrar bciEngineRegistrar)
	{
		Element matchElement = XmlUtils.getChildElement(element, strings[4]);
		Element config = XmlUtils.getChildElement(element, strings[0]);

		addMatchRule(matchElement.getAttribute(strings[2]), matchElement.getAttribute(strings[3]), matchElement.getAttribute(strings[1]), interceptorClass, ConfigHelper.fromElement(config), bciEngineRegistrar);
	}

	private static void addMatchRule(String matchTypeStr, String className, String methodName, Class interceptorClass, MethodInvocationDataGathererConfig config, BciEngineRegistrar bciEngineRegistrar)
	{
		POJOMatchType matchType = POJOMatchTypeParser.parse(matchTypeStr);
		ClassMatchRule rule =null;
		// The parsed type's ordinal indexes MatchTypeOrdinalMap. For example, INHERITS_FROM_CLASS
		// maps to 4 and builds an InterceptorSpecWrapper. A type mapped to 0 matches no case, so
		// rule stays null.
		switch (MatchTypeOrdinalMap.ordinalMap[matchType.ordinal()]) {
		case 1:
			rule = new ClassMatchRule2(
				className, 
				new StringMatchSpec(StringMatchBootType.EQUALS, methodName));
			break;
		case 2:
			rule = new ClassInterceptorSpec(
				className, 
				new StringMatchSpec(StringMatchBootType.EQUALS, methodName));
			break;
		case 3:
			rule = new NestedRule(
				className, 
				new StringMatchSpec(StringMatchBootType.EQUALS, methodName));
			break;
		case 4:
			rule = new InterceptorSpecWrapper(
				className, 
				new StringMatchSpec(StringMatchBootType.EQUALS, methodName));
		}

		// Each probe pairs the rule with the interceptor class. It carries the gatherer config,
		// wrapped in a GathererConfigRegistry, as its interception context.
		BciProbeHandle bciProbeHandle = new BciProbeHandle(rule, interceptorClass);
		bciProbeHandle.setInterceptionContext(new GathererConfigRegistry(config));
		bciEngineRegistrar.addProbe(bciProbeHandle);
	}

	/**
	 * Eight names, filled once by the static initializer below and used as XML child and attribute
	 * names.
	 */
	private static final String[] strings;

	// Decodes the XOR-obfuscated lookup keys into strings[0..7]
	static {
		String[] arrayOfString = new String[8];
		int index = 0;
		String str1 = "";
		// index starts at 0 and i at -1. Each pass stores one entry, then sets index to i + 2 and
		// increments i. The passes therefore write slots 0 through 7, and the eighth pass, with i
		// at 6, breaks.
		int i = -1;
		while (true) {
			char[] arrayOfChar = str1.toCharArray();
			for (int j = 0; j < arrayOfChar.length; j++)
			{
				int key;
				// Each character is XORed with a key that cycles through five values by position.
				// Characters 0 and 5 use 24, and characters 1 and 6 use 15.
				switch (j % 5)
				{
				case 0: 
					key = 24; break; 
				case 1: 
					key = 15; break; 
				case 2: 
					key = 10; break; 
				case 3: 
					key = 44; break; 
				default: 
					key = 2; 
				}
				arrayOfChar[j] = (char)(arrayOfChar[j] ^ key);
			}
			// Interning makes equal names share one String instance.
			String str2 = new String(arrayOfChar).intern();
			arrayOfString[index] = str2;
			if (i == 6) {
				break;
			}
			index = i + 2;
			str1 = "";
			i++;
		}
		strings = arrayOfString;
	}
}
