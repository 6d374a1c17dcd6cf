/*
 * Reads a transaction-definition XML element and registers instrumentation probes (BciProbeHandle)
 * built from it with a BciEngineRegistrar. register binds the three interceptor classes and then
 * calls load. load walks three kinds of child under one container element: gatherer definitions
 * get a MethodDataGatherInterceptor probe and, optionally, a PojoEntryPointInterceptor probe; a
 * second kind of definition is bound to FastMethodInterceptor; and rule elements become
 * TransactionRule objects bound to RuleInterceptor. parseMatchDefinition and parseTransactionRule
 * fill TransactionRuleHolder and TransactionRule objects, and createMatcher turns a match type,
 * pattern and method name into a ClassMatchRule. Every element and attribute name is an index into
 * the xmlNames table, which the static initializer fills.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import com.fenvetra.protocol.ConfigHelper;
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
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

import java.util.Iterator;

public class TransactionDefinitionLoader implements TransactionRuleSource {

    /**
     * Holds 36 entries, filled by the static initializer in the same order as the 13-entry table
     * in MethodSignature. Every XML lookup here uses a fixed index into this table, so reordering
     * it would change which elements and attributes are read.
     */
    private static final java.lang.String[] xmlNames;

    /**
     * Binds the interceptors before load runs, so each interceptor class is bound before any probe
     * that names it is registered.
     */
    public static void register(ChangeEvent changeEvent, BciEngineRegistrar bciEngineRegistrar) {

        // FastMethodInterceptor is bound as a ready-made instance. The other two interceptors are
        // bound by class name together with their Class objects.
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new FastMethodInterceptor());
        InterceptorClassRegistryBoot.bindClass(MethodDataGatherInterceptor.class.getName(), MethodDataGatherInterceptor.class);
        InterceptorClassRegistryBoot.bindClass(PojoEntryPointInterceptor.class.getName(), PojoEntryPointInterceptor.class);
        TransactionDefinitionLoader.load(changeEvent, bciEngineRegistrar);
    }

    public static void load(ChangeEvent td, BciEngineRegistrar bciEngineRegistrar) {

        // The flag is read once so that all three loops see the same value. When it is nonzero,
        // each loop stops after handling its first element.
        int flowControl = (DynamicRulesManager_Factory.flowControl);
        // A null event registers nothing. A null payload also leaves the container null, and the
        // whole block below is skipped.
        if (td == null) return;
        Element element = (Element) td.getData();
        Element pojoDataGatherersEl = null;
        if (element != null)
            pojoDataGatherersEl = XmlUtils.getChildElement((Node) element, xmlNames[28]);
        if (pojoDataGatherersEl != null) {
            Iterator pojoDataGatherersItor = XmlUtils.getChildElements((Node) pojoDataGatherersEl, xmlNames[32]).iterator();
            do {
                if (!pojoDataGatherersItor.hasNext()) break;
                Element pojoDataGathererEl = (Element) pojoDataGatherersItor.next();
                // A gatherer element without a matcher child leaves the match type null, so
                // createMatcher returns a null matcher for this probe.
                TransactionRuleHolder ruleHolder = parseMatchDefinition(pojoDataGathererEl);
                // This binding must come before the setters below. createMatcher reads the
                // holder's match fields at bind time, so this probe matches on the matcher child,
                // while the entry-point probe matches on the entry-point attributes. Both probes'
                // contexts are built from the same holder object.
                bindMatchRule(ruleHolder, bciEngineRegistrar, MethodDataGatherInterceptor.class);
                Element pojoEntryPointEl = XmlUtils.getChildElement((Node) pojoDataGathererEl, xmlNames[34]);
                if (pojoEntryPointEl != null) {
                    String matchType = pojoEntryPointEl.getAttribute(xmlNames[31]);
                    String matchPattern = pojoEntryPointEl.getAttribute(xmlNames[35]);
                    String methodName = pojoEntryPointEl.getAttribute(xmlNames[29]);
                    ruleHolder.setMatchType(POJOMatchTypeParser.parse(matchType));
                    ruleHolder.setMatchPattern(matchPattern);
                    // The method-name attribute goes into matchParam, which createMatcher uses as
                    // an exact (EQUALS) method-name match.
                    ruleHolder.setMatchParam(methodName);
                    bindMatchRule(ruleHolder, bciEngineRegistrar, PojoEntryPointInterceptor.class);
                }
                if (flowControl != 0) break;
            } while (true);
            // These definitions get only the FastMethodInterceptor probe. No entry-point child is
            // read for them.
            Iterator oeDataGatherersItor = XmlUtils.getChildElements((Node) pojoDataGatherersEl, xmlNames[33]).iterator();
            do {
                if (!oeDataGatherersItor.hasNext()) break;
                Element oeDataGathererEl = (Element) oeDataGatherersItor.next();
                TransactionRuleHolder ruleHolder = parseMatchDefinition(oeDataGathererEl);
                bindMatchRule(ruleHolder, bciEngineRegistrar, FastMethodInterceptor.class);
                if (flowControl != 0) break;
            } while (true);
            Iterator ruleItor = XmlUtils.getChildElements((Node) pojoDataGatherersEl, xmlNames[30]).iterator();
            do {
                if (!ruleItor.hasNext()) break;
                Element ruleEl = (Element) ruleItor.next();
                // Throws NullPointerException if the rule lacks the entry-point or data-gatherer
                // child, because parseTransactionRule reads attributes from both without a null
                // check.
                TransactionRule rule = parseTransactionRule(ruleEl);
                bindTransactionRule(rule, bciEngineRegistrar, RuleInterceptor.class);
                if (flowControl != 0) break;
            } while (true);
        }
    }

    /**
     * Builds a TransactionRule in this order: class match from the entry-point child,
     * data-gatherer config from a second required child, an optional same-thread condition, then
     * the disabled flag, the name and an optional match definition.
     */
    private static TransactionRule parseTransactionRule(Element rule) {
        Element entryPointEl = XmlUtils.getChildElement((Node) rule, xmlNames[9]);
        String openSelectType = entryPointEl.getAttribute(xmlNames[1]);
        String openSelectMatchPattern = entryPointEl.getAttribute(xmlNames[10]);
        String openSelectParams = entryPointEl.getAttribute(xmlNames[7]);
        TransactionRule transactionRule = new TransactionRule();
        transactionRule.setClassMatch(POJOMatchTypeParser.parse(openSelectType), openSelectMatchPattern, openSelectParams);
        Element openRuleEl = XmlUtils.getChildElement((Node) rule, xmlNames[8]);
        MethodInvocationDataGathererConfig dataGathererConfig = ConfigHelper.fromElement(openRuleEl);
        Element sameThreadConditionOption = null;
        // Only the first condition child is read. Any further ones are ignored.
        Iterator sameThreadConditionList = XmlUtils.getChildElements((Node) rule, xmlNames[5]).iterator();
        if (sameThreadConditionList.hasNext()) {
            sameThreadConditionOption = (Element) sameThreadConditionList.next();
            String type = sameThreadConditionOption.getAttribute(xmlNames[2]);
            // A condition whose type equals entry 0 is pattern-based. It gets a config only when
            // the shared flag is nonzero.
            if (type != null && type.equals(xmlNames[0])) {
                String pattern = sameThreadConditionOption.getAttribute(xmlNames[11]);
                transactionRule.setConditionType(type);
                transactionRule.setConditionPattern(pattern);
                if (DynamicRulesManager_Factory.flowControl != 0) {
                    MethodInvocationDataGathererConfig config = ConfigHelper.fromElement(sameThreadConditionOption);
                    transactionRule.setConditionType(type);
                    transactionRule.setConditionConfig(config);
                }
            } else {
                // Every other condition type, including a missing one, gets its config parsed from
                // the condition element itself, with no pattern.
                MethodInvocationDataGathererConfig config = ConfigHelper.fromElement(sameThreadConditionOption);
                transactionRule.setConditionType(type);
                transactionRule.setConditionConfig(config);
            }
        }
        // The boolean comes from an attribute on the data-gatherer element. A missing attribute,
        // or any value other than a case-insensitive "true", gives false.
        transactionRule.setDataGathererConfig(dataGathererConfig, Boolean.parseBoolean(openRuleEl.getAttribute(xmlNames[12])));
        // The attribute means "disabled", so its value is inverted. For example, "true" gives
        // enabled = false, and a missing attribute parses as false, giving enabled = true.
        boolean enabled = !Boolean.parseBoolean(rule.getAttribute(xmlNames[4]));
        transactionRule.setEnabled(enabled);
        transactionRule.setRuleName(rule.getAttribute(xmlNames[3]));
        // The match definition is optional. Without it, the rule keeps whatever default
        // TransactionRule has.
        Element matchDefEl = XmlUtils.getChildElement((Node) rule, xmlNames[6]);
        if (matchDefEl != null) {
            TransactionRuleHolder ruleHolder = parseMatchDefinition(matchDefEl);
            transactionRule.setMatchDefinition(ruleHolder);
        }
        return transactionRule;
    }

    /**
     * Every part is optional: a matcher child, a data-gatherer child and a method-signature child.
     * A missing part leaves the matching holder field null.
     */
    private static TransactionRuleHolder parseMatchDefinition(Element el) {
        TransactionRuleHolder ruleHolder = new TransactionRuleHolder();
        Element matcherEl = XmlUtils.getChildElement((Node) el, xmlNames[19]);
        Element dataEl = XmlUtils.getChildElement((Node) el, xmlNames[17]);
        if (matcherEl != null) {
            String matchType = matcherEl.getAttribute(xmlNames[26]);
            String matchPattern = matcherEl.getAttribute(xmlNames[21]);
            // Missing attributes come back from DOM getAttribute as empty strings, not null, so
            // createMatcher can receive an empty method name here.
            String matchParam = matcherEl.getAttribute(xmlNames[15]);
            ruleHolder.setMatchType(POJOMatchTypeParser.parse(matchType));
            ruleHolder.setMatchPattern(matchPattern);
            ruleHolder.setMatchParam(matchParam);
        }
        if (dataEl != null) {
            MethodInvocationDataGathererConfig config = ConfigHelper.fromElement(dataEl);
            ruleHolder.setDataGathererConfig(config);
        }
        Element methodSignatureEl = XmlUtils.getChildElement((Node) el, xmlNames[27]);
        if (methodSignatureEl != null) {
            String methodName = methodSignatureEl.getAttribute(xmlNames[13]);
            String ownerName = methodSignatureEl.getAttribute(xmlNames[18]);
            String paramType1Name = methodSignatureEl.getAttribute(xmlNames[14]);
            String paramType2Name = methodSignatureEl.getAttribute(xmlNames[24]);
            String returnTypeName = methodSignatureEl.getAttribute(xmlNames[25]);
            String interfaceName = methodSignatureEl.getAttribute(xmlNames[23]);
            String extraName = methodSignatureEl.getAttribute(xmlNames[16]);
            String extraInfo = methodSignatureEl.getAttribute(xmlNames[22]);
            // Any value other than a case-insensitive "true" parses as false.
            String matchAllX = methodSignatureEl.getAttribute(xmlNames[20]);
            boolean matchAll = Boolean.parseBoolean(matchAllX);
            // The three-argument constructor is always used. A missing second parameter type
            // therefore arrives as an empty name, which MethodSignature.resolveClass maps to null.
            MethodSignature methodSignature = new MethodSignature(methodName, paramType1Name, paramType2Name);
            methodSignature.setMatchAll(matchAll);
            methodSignature.setReturnTypeName(returnTypeName);
            methodSignature.setInterfaceName(interfaceName);
            methodSignature.setExtraName(extraName);
            methodSignature.setOwnerClassName(ownerName);
            methodSignature.setExtraInfo(extraInfo);
            ruleHolder.setMethodSignature(methodSignature);
        }
        return ruleHolder;
    }

    /**
     * Builds the matcher from the holder's current match fields and attaches the holder as the
     * probe's interception context through GathererConfigRegistry.
     */
    private static void bindMatchRule(TransactionRuleHolder ruleHolder, BciEngineRegistrar bciEngineRegistrar, Class interceptorClass) {

        ClassMatchRule classMatch = createMatcher(ruleHolder.getMatchType(), ruleHolder.getMatchPattern(), ruleHolder.getMatchParam());
        BciProbeHandle probeHandle = new BciProbeHandle(classMatch, interceptorClass);
        probeHandle.setInterceptionContext(new GathererConfigRegistry(ruleHolder));
        bciEngineRegistrar.registerProbe(probeHandle);
    }

    /**
     * Same steps as bindMatchRule, but the match fields come from the rule's class match and the
     * context wraps the whole rule in a TransactionRuleHandler.
     */
    private static void bindTransactionRule(TransactionRule rule, BciEngineRegistrar bciEngineRegistrar, Class interceptorClass) {

        ClassMatchRule classMatch = createMatcher(rule.getMatchType(), rule.getMatchPattern(), rule.getMatchParam());
        BciProbeHandle probeHandle = new BciProbeHandle(classMatch, interceptorClass);
        probeHandle.setInterceptionContext(new TransactionRuleHandler(rule));
        bciEngineRegistrar.registerProbe(probeHandle);
    }

    /**
     * Each listed match type pairs the pattern with an exact (EQUALS) match on the method name.
     * For example, IMPLEMENTS_INTERFACE with pattern p and name m gives a ClassInterceptorSpec(p,
     * EQUALS m).
     */
    private static ClassMatchRule createMatcher(POJOMatchType matchType, String matchPattern, String methodName) {
        ClassMatchRule classMatch = null;
        // A null type returns null here, and the default branch below also returns null for any
        // type not listed. The caller passes that null straight into BciProbeHandle.
        if (matchType == null) return classMatch;
        switch (matchType) {
            case MATCHES_CLASS:
                classMatch = new ClassMatchRule2(matchPattern, new StringMatchSpec(StringMatchBootType.EQUALS, methodName));
                break;
            case IMPLEMENTS_INTERFACE:
                classMatch = new ClassInterceptorSpec(matchPattern, new StringMatchSpec(StringMatchBootType.EQUALS, methodName));
                break;
            case INHERITS_FROM_CLASS:
                classMatch = new InterceptorSpecWrapper(matchPattern, new StringMatchSpec(StringMatchBootType.EQUALS, methodName));
                break;
            case HAS_CLASS_ANNOTATION:
                classMatch = new NestedRule(matchPattern, new StringMatchSpec(StringMatchBootType.EQUALS, methodName));
                break;
            default:
                break;
        }
        return classMatch;
    }

    // Decodes the XOR-obfuscated string table.
    static {
        // Has one slot for each of the 36 names that load and the parse methods index.
        java.lang.String[] tmp = new java.lang.String[36];
        int a = 0;
        java.lang.String s = "";
        // Same stepping as in MethodSignature: -1 stores index 0, and case b stores index b + 1,
        // up to case 34 storing index 35.
        int next = -1;
        decode:
        for (; ; ) {
            int b = next;
            char[] b_array = s.toCharArray();
            for (int i = 0, n = b_array.length; i < n; i++) {
                int key;
                // The five keys repeat by position modulo 5, but they differ from
                // MethodSignature's, so the two tables are decoded independently.
                switch (i % 5) {
                    case 0:
                        key = 90;
                        break;
                    case 1:
                        key = 5;
                        break;
                    case 2:
                        key = 69;
                        break;
                    case 3:
                        key = 57;
                        break;
                    default:
                        key = 49;
                        break;
                }
                b_array[i] = (char) (b_array[i] ^ key);
            }
            // Interned so that equal names share one instance.
            java.lang.String k = new java.lang.String(b_array).intern();
            switch (b) {
                case 0:
                    tmp[a] = k;
                    a = 2;
                    s = "";
                    next = 1;
                    continue;
                case 1:
                    tmp[a] = k;
                    a = 3;
                    s = "";
                    next = 2;
                    continue;
                case 2:
                    tmp[a] = k;
                    a = 4;
                    s = "";
                    next = 3;
                    continue;
                case 3:
                    tmp[a] = k;
                    a = 5;
                    s = "";
                    next = 4;
                    continue;
                case 4:
                    tmp[a] = k;
                    a = 6;
                    s = "";
                    next = 5;
                    continue;
                case 5:
                    tmp[a] = k;
                    a = 7;
                    s = "";
                    next = 6;
                    continue;
                case 6:
                    tmp[a] = k;
                    a = 8;
                    s = "";
                    next = 7;
                    continue;
                case 7:
                    tmp[a] = k;
                    a = 9;
                    s = "";
                    next = 8;
                    continue;
                case 8:
                    tmp[a] = k;
                    a = 10;
                    s = "";
                    next = 9;
                    continue;
                case 9:
                    tmp[a] = k;
                    a = 11;
                    s = "";
                    next = 10;
                    continue;
                case 10:
                    tmp[a] = k;
                    a = 12;
                    s = "";
                    next = 11;
                    continue;
                case 11:
                    tmp[a] = k;
                    a = 13;
                    s = "";
                    next = 12;
                    continue;
                case 12:
                    tmp[a] = k;
                    a = 14;
                    s = "";
                    next = 13;
                    continue;
                case 13:
                    tmp[a] = k;
                    a = 15;
                    s = "";
                    next = 14;
                    continue;
                case 14:
                    tmp[a] = k;
                    a = 16;
                    s = "";
                    next = 15;
                    continue;
                case 15:
                    tmp[a] = k;
                    a = 17;
                    s = "";
                    next = 16;
                    continue;
                case 16:
                    tmp[a] = k;
                    a = 18;
                    s = "";
                    next = 17;
                    continue;
                case 17:
                    tmp[a] = k;
                    a = 19;
                    s = "";
                    next = 18;
                    continue;
                case 18:
                    tmp[a] = k;
                    a = 20;
                    s = "";
                    next = 19;
                    continue;
                case 19:
                    tmp[a] = k;
                    a = 21;
                    s = "";
                    next = 20;
                    continue;
                case 20:
                    tmp[a] = k;
                    a = 22;
                    s = "";
                    next = 21;
                    continue;
                case 21:
                    tmp[a] = k;
                    a = 23;
                    s = "";
                    next = 22;
                    continue;
                case 22:
                    tmp[a] = k;
                    a = 24;
                    s = "";
                    next = 23;
                    continue;
                case 23:
                    tmp[a] = k;
                    a = 25;
                    s = "";
                    next = 24;
                    continue;
                case 24:
                    tmp[a] = k;
                    a = 26;
                    s = "";
                    next = 25;
                    continue;
                case 25:
                    tmp[a] = k;
                    a = 27;
                    s = "";
                    next = 26;
                    continue;
                case 26:
                    tmp[a] = k;
                    a = 28;
                    s = "";
                    next = 27;
                    continue;
                case 27:
                    tmp[a] = k;
                    a = 29;
                    s = "";
                    next = 28;
                    continue;
                case 28:
                    tmp[a] = k;
                    a = 30;
                    s = "";
                    next = 29;
                    continue;
                case 29:
                    tmp[a] = k;
                    a = 31;
                    s = "";
                    next = 30;
                    continue;
                case 30:
                    tmp[a] = k;
                    a = 32;
                    s = "";
                    next = 31;
                    continue;
                case 31:
                    tmp[a] = k;
                    a = 33;
                    s = "";
                    next = 32;
                    continue;
                case 32:
                    tmp[a] = k;
                    a = 34;
                    s = "";
                    next = 33;
                    continue;
                case 33:
                    tmp[a] = k;
                    a = 35;
                    s = "";
                    next = 34;
                    continue;
                case 34:
                    tmp[a] = k;
                    break decode;
                default:
                    tmp[a] = k;
                    a = 1;
                    s = "";
                    next = 0;
                    continue;
            }
        }
        // Assigned only after all 36 slots are set, and the static initializer runs before
        // register or load can use the table.
        xmlNames = tmp;
    }
}
