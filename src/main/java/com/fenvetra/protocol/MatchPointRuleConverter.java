/*
 * Converts the match-point rules of transaction entry points between rule objects and XML strings,
 * and resolves naming-scheme names through a lookup class chosen by entry-point type. Reading
 * parses the XML, asks handlerFor for the parser registered for the type, and hands it the rule
 * element. Writing goes through buildRuleElement, which makes a new writer for the type, and then
 * XmlDocumentWriter. excludeRulesToXml joins several such strings between fragments taken from the
 * literals table. Two static tables are built once at class load and then only read: the handler
 * registry with its pooled set, and the literals table of tag names, fragments and message text.
 */
package com.fenvetra.protocol;

import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import com.fenvetra.classpath.util.XmlDocumentWriter;
import com.fenvetra.classpath.util.XmlException;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ExcludeRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ejb.EJBNamingSchemeType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.nodeJS.web.NodeJSWebNamingSchemeType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.cli.PHPCLINamingSchemeType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.drupal.PHPDrupalNamingSchemeType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.mvc.PHPMVCNamingSchemeType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.normal.PHPNormalNamingSchemeType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.webservices.PHPWebServiceNamingSchemeType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.wordpress.PHPWordpressNamingSchemeType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ruby.rails.RubyRailsNamingSchemeType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.spring.beans.SpringBeanNamingSchemeType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.struts.StrutsActionNamingSchemeType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms.JmsNamingSchemes;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJONamingSchemes;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletNamingSchemes;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.webservices.WebServiceNamingSchemes;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.asp.ASPDotNetNamingSchemes;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.remoting.DotNetRemotingNamingSchemes;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.webservices.ASPDotNetNamingSchemeLookup;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.wcf.WCFNamingSchemeLookup;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.poco.POCONamingSchemes;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.jms.DotNetJMSNamingSchemes;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.binary.remoting.BinaryRemotingNamingSchemeRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Convert an IMatchPointRule instance to and from its XML blob representation.
 */
public class MatchPointRuleConverter implements RuleConverter
{

    /**
     * Maps each entry-point type to the parser for its rule XML; for types not in pooledHandlers,
     * handlerFor uses the stored object only for its class and builds a new instance from it.
     */
    private static final Map<TransactionEntryPointType, AgentDetector> handlersByType;
    // Handlers that are shared as singletons instead of being instantiated per lookup
    private static final Set<AgentDetector> pooledHandlers;

    /**
     * Registers 26 types, the same set that buildRuleElement and getNamingSchemeId switch on, so a
     * new type must be added in all three places or the missing path throws
     * IllegalArgumentException. literals is assigned only in the later static block, so this block
     * must not use it.
     */
    static
    {

        // Written only inside this block and only read afterwards, in handlerFor.
        pooledHandlers = new HashSet<AgentDetector>();

        Map<TransactionEntryPointType, AgentDetector> temp = new HashMap<TransactionEntryPointType, AgentDetector>();
        
        temp.put(TransactionEntryPointType.EJB, new EjbRuleHandler());
        temp.put(TransactionEntryPointType.JMS, new JmsRuleHandler());
        temp.put(TransactionEntryPointType.POJO, new PojoRuleHandler());
        temp.put(TransactionEntryPointType.SERVLET, new ServletMatchRuleReader());
        temp.put(TransactionEntryPointType.SPRING_BEAN, new ObservedAgentDetector());

        temp.put(TransactionEntryPointType.STRUTS_ACTION, new ServiceAgentDetector());
        temp.put(TransactionEntryPointType.WEB_SERVICE, new WebServiceRuleHandler());
        temp.put(TransactionEntryPointType.ASP_DOTNET, new AspDotnetRuleHandler());
        temp.put(TransactionEntryPointType.DOTNET_REMOTING, new DotnetRemotingRuleHandler());
        temp.put(TransactionEntryPointType.ASP_DOTNET_WEB_SERVICE, new AspDotnetWebServiceRuleHandler());
        temp.put(TransactionEntryPointType.WCF, new WcfRuleHandler());
        temp.put(TransactionEntryPointType.POCO, new PocoRuleHandler());
        temp.put(TransactionEntryPointType.DOTNET_JMS, new DotnetJmsRuleHandler());

        temp.put(TransactionEntryPointType.PHP_WEB, new PhpWebAgentDetector());
        // Here and for the other getInstance entries, put and add each call getInstance;
        // handlerFor treats the entry as shared only if the set contains an object matching the
        // one stored in the map.
        temp.put(TransactionEntryPointType.PHP_MVC, PhpMvcRuleHandler.getInstance());
        pooledHandlers.add(PhpMvcRuleHandler.getInstance());
        temp.put(TransactionEntryPointType.PHP_DRUPAL, PhpDrupalRuleHandler.getInstance());
        pooledHandlers.add(PhpDrupalRuleHandler.getInstance());
        temp.put(TransactionEntryPointType.PHP_WORDPRESS, PhpWordpressRuleHandler.getInstance());
        pooledHandlers.add(PhpWordpressRuleHandler.getInstance());
        temp.put(TransactionEntryPointType.PHP_CLI, PhpCliRuleHandler.getInstance());
        pooledHandlers.add(PhpCliRuleHandler.getInstance());
        temp.put(TransactionEntryPointType.PHP_WEB_SERVICE, new PhpWebServiceAgentDetector());

        temp.put(TransactionEntryPointType.NODEJS_WEB, new NodeJsWebRuleHandler());


        // NATIVE, WEB, PYTHON_WEB and RUBY_WEB reuse the servlet rule reader, as SERVLET does;
        // each lookup still gets its own reader instance.
        temp.put(TransactionEntryPointType.NATIVE, new ServletMatchRuleReader());
        temp.put(TransactionEntryPointType.WEB, new ServletMatchRuleReader());
        temp.put(TransactionEntryPointType.PYTHON_WEB, new ServletMatchRuleReader());
        temp.put(TransactionEntryPointType.RUBY_WEB, new ServletMatchRuleReader());
        temp.put(TransactionEntryPointType.RUBY_RAILS, RubyRailsRuleHandler.getInstance());
        pooledHandlers.add(RubyRailsRuleHandler.getInstance());

        temp.put(TransactionEntryPointType.BINARY_REMOTING, new BinaryRemotingRuleHandler());

        // Wrapped read-only so no handler can be added or replaced after class load; temp is not
        // kept anywhere else.
        handlersByType = Collections.unmodifiableMap(temp);
    }

    private MatchPointRuleConverter()
    {
    }

    /**
     * A null aDef throws NullPointerException at getEntryPointType before any parsing happens.
     */
    public static IMatchPointRule parseMatchPointRule(CustomMatchPointDefinition aDef, String aRuleBlob)
            throws IllegalArgumentException
    {
        return parseMatchPointRuleString(aRuleBlob, aDef.getEntryPointType());
    }

    public static IMatchPointRule parseMatchPointRuleString(String aRuleBlob, TransactionEntryPointType aPointType)
    {
        Element child;
        // Only the XML parse sits inside the try: any failure there becomes an
        // IllegalArgumentException whose message holds the type and the raw blob. Exceptions
        // thrown by the handler's parse are not wrapped.
        try
        {
            Element ruleRootNode = XmlUtils.parseString(aRuleBlob).getDocumentElement();
            child = ruleRootNode;
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException(literals[8] + aPointType + literals[7] + aRuleBlob, e);
        }

        return parseMatchPointRuleElement(aPointType, child);
    }

    public static IMatchPointRule parseMatchPointRuleElement(TransactionEntryPointType aTxType, Element aRootNode)
    {
        // A null or unregistered type fails in handlerFor with IllegalArgumentException before
        // parse is called.
        return handlerFor(aTxType).parse(aRootNode);

    }

    /**
     * The first element named literals[1] is the container, and each of its child elements is one
     * exclude rule holding a name attribute and a nested match-point rule.
     */
    public static ExcludeRule[] parseExcludeRules(String aRulesBlob, TransactionEntryPointType aTxPointType)
    {
        List<Element> nodes;
        try
        {
            // getElementsByTagName searches every descendant in document order, so item(0) is the
            // first matching element at any depth.
            Node excludesNode = (Node) XmlUtils.parseString(aRulesBlob).getElementsByTagName(literals[1]).item(0);
            nodes = XmlUtils.getAllChildElements(excludesNode);
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException(literals[0] + aTxPointType + literals[3] + aRulesBlob, e);
        }

        // One handler is fetched once and reused for every entry in the loop.
        AgentDetector handler = handlerFor(aTxPointType);

        Collection<ExcludeRule> excludes = new ArrayList<ExcludeRule>(nodes.size());
        for (Element ruleNode : nodes)
        {
            String name = ruleNode.getAttribute(literals[2]);

            // Only the first child element of each entry is parsed and any others are ignored; an
            // entry with no child element makes get(0) throw IndexOutOfBoundsException, which is
            // not wrapped.
            List<Element> rules = XmlUtils.getAllChildElements(ruleNode);
            IMatchPointRule matchPointRule = handler.parse(rules.get(0));

            excludes.add(new ExcludeRule(name, matchPointRule));
        }

        // The array keeps the entries in document order; a container with no child elements gives
        // an empty array.
        return excludes.toArray(new ExcludeRule[excludes.size()]);
    }

    /**
     * Example: PHP_MVC returns the same shared object on every call, while EJB yields a new
     * EjbRuleHandler each time, so a non-pooled handler's instance state is never carried from one
     * parse to the next.
     */
    private static AgentDetector handlerFor(TransactionEntryPointType ruleType)
    {
        if (ruleType == null)
        {
            throw new IllegalArgumentException(literals[15]);
        }
        AgentDetector handler = handlersByType.get(ruleType);
        if (handler == null)
        {
            throw new IllegalArgumentException(literals[11] + ruleType + "");
        }
        if (pooledHandlers.contains(handler))
        {
            return handler;
        }
        else
        {
            // Non-shared handlers get a fresh instance of the registered handler's class
            try
            {
                // Class.newInstance needs an accessible no-argument constructor on the registered
                // class; both failure kinds are reported as IllegalArgumentException naming the
                // class and the type.
                return handler.getClass().newInstance();
            }
            catch (InstantiationException e)
            {
                throw new IllegalArgumentException(literals[14] + handler.getClass() + literals[12] + ruleType + "");
            }
            catch (IllegalAccessException e)
            {
                throw new IllegalArgumentException(literals[10] + handler.getClass() + literals[13] + ruleType + "");
            }
        }
    }

    public static String toXmlFromDefinition(CustomMatchPointDefinition aDef) throws IllegalArgumentException
    {
        return toXmlString(aDef.getMatchPointRule(), aDef.getEntryPointType());
    }

    /**
     * ParserConfigurationException is kept as the cause itself, but for XmlException only its
     * cause is kept, so the XmlException's own message is dropped. An IllegalArgumentException
     * from buildRuleElement passes through unchanged.
     */
    public static String toXmlString(IMatchPointRule rule, TransactionEntryPointType aPointType)
    {
        try
        {
            return XmlDocumentWriter.toXmlString(buildRuleElement(rule, aPointType));
        }
        catch (ParserConfigurationException e)
        {
            throw new IllegalArgumentException(literals[4] + aPointType, e);
        }
        catch (XmlException e)
        {
            throw new IllegalArgumentException(literals[5] + aPointType, e.getCause());
        }
    }

    /**
     * Builds the list by string concatenation: literals[20] opens it, each rule adds literals[19],
     * its name, literals[17], its serialized rule and literals[16], and literals[18] closes it. A
     * null array gives only the opening and closing fragments; a null element throws
     * NullPointerException at getName.
     */
    public static String excludeRulesToXml(ExcludeRule[] excludes, TransactionEntryPointType aPointType)
    {
        StringBuilder buf = new StringBuilder(literals[20]);
        if (excludes != null)
        {
            for (ExcludeRule rule : excludes)
            {
                buf.append(literals[19]);
                buf.append(rule.getName());
                buf.append(literals[17]);
                buf.append(toXmlString(rule.getMatchPointRule(), aPointType));
                buf.append(literals[16]);
            }
        }
        buf.append(literals[18]);
        return buf.toString();
    }

    /**
     * Unlike handlerFor there is no pooling: a new writer is made on every call. Switching on a
     * null aPointType throws NullPointerException rather than IllegalArgumentException.
     */
    private static Element buildRuleElement(IMatchPointRule rule, TransactionEntryPointType aPointType)
            throws ParserConfigurationException, IllegalArgumentException
    {
        Element ruleEl;
        switch (aPointType)
        {
        case EJB:
            ruleEl = new EjbRuleWriter().write(rule);
            break;
        case JMS:
            ruleEl = new JmsRuleWriter().write(rule);
            break;
        case POJO:
            ruleEl = new PojoRuleWriter().write(rule);
            break;
        case SPRING_BEAN:
            ruleEl = new SpringBeanRuleWriter().write(rule);
            break;
        // SERVLET, NATIVE, WEB, PYTHON_WEB and RUBY_WEB all use the same serializer, matching the
        // readers registered for them.
        case SERVLET:
            ruleEl = new ServletMatchRuleSerializer().write(rule);
            break;
        case NATIVE:
            ruleEl = new ServletMatchRuleSerializer().write(rule);
            break;
        case WEB:
            ruleEl = new ServletMatchRuleSerializer().write(rule);
            break;
        case PYTHON_WEB:
            ruleEl = new ServletMatchRuleSerializer().write(rule);
            break;
        case NODEJS_WEB:
            ruleEl = new NodeJsWebRuleWriter().write(rule);
            break;

        case ASP_DOTNET_WEB_SERVICE:
            ruleEl = new AspDotnetWebServiceRuleWriter().write(rule);
            break;
        case ASP_DOTNET:
            ruleEl = new AspDotnetRuleWriter().write(rule);
            break;
        case DOTNET_REMOTING:
            ruleEl = new DotnetRemotingRuleWriter().write(rule);
            break;
        case STRUTS_ACTION:
            ruleEl = new StrutsActionRuleWriter().write(rule);
            break;
        case WEB_SERVICE:
            ruleEl = new WebServiceRuleWriter().write(rule);
            break;
        case WCF:
            ruleEl = new WcfRuleWriter().write(rule);
            break;
        case POCO:
            ruleEl = new PocoRuleWriter().write(rule);
            break;
        case DOTNET_JMS:
            ruleEl = new DotnetJmsRuleWriter().write(rule);
            break;
        case PHP_WEB:
            ruleEl = new PhpNormalRuleWriter().write(rule);
            break;
        case PHP_MVC:
            ruleEl = new PhpMvcRuleWriter().write(rule);
            break;
        case PHP_DRUPAL:
            ruleEl = new PhpDrupalRuleWriter().write(rule);
            break;
        case PHP_WORDPRESS:
            ruleEl = new PhpWordpressRuleWriter().write(rule);
            break;
        case PHP_CLI:
            ruleEl = new PhpCliRuleWriter().write(rule);
            break;
        case PHP_WEB_SERVICE:
            ruleEl = new PhpWebServiceRuleWriter().write(rule);
            break;

        case BINARY_REMOTING:
            ruleEl = new BinaryRemotingRuleWriter().write(rule);
            break;

        case RUBY_RAILS:
            ruleEl = new RubyRailsRuleWriter().write(rule);
            break;
        case RUBY_WEB:
            ruleEl = new ServletMatchRuleSerializer().write(rule);
            break;
        // Reached only for entry-point types outside the 26 listed cases.
        default:
            throw new IllegalArgumentException(literals[9] + aPointType + "");
        }
        return ruleEl;
    }

    /**
     * Returns whatever the type's lookup class gives for aSchemeName, unchanged. A null type
     * throws NullPointerException at the switch, and an unlisted type throws
     * IllegalArgumentException.
     */
    public static String getNamingSchemeId(TransactionEntryPointType aPointType, String aSchemeName)
    {
        String id;
        switch (aPointType)
        {

        // The five servlet-like types all resolve through ServletNamingSchemes, as they share the
        // servlet reader and serializer.
        case NATIVE:
            id = ServletNamingSchemes.getSchemeId(aSchemeName);
            break;
        case SERVLET:
            id = ServletNamingSchemes.getSchemeId(aSchemeName);
            break;
        case WEB:
            id = ServletNamingSchemes.getSchemeId(aSchemeName);
            break;
        case PYTHON_WEB:
            id = ServletNamingSchemes.getSchemeId(aSchemeName);
            break;
        case NODEJS_WEB:
            id = NodeJSWebNamingSchemeType.getIDForScheme(aSchemeName);
            break;
        case RUBY_WEB:
            id = ServletNamingSchemes.getSchemeId(aSchemeName);
            break;

        case EJB:
            id = EJBNamingSchemeType.getIDForScheme(aSchemeName);
            break;

        // Some lookups are named getPrimaryName, getSchemeName or resolveName, but each result is
        // returned as the id the same way.
        case JMS:
            id = JmsNamingSchemes.getPrimaryName(aSchemeName);
            break;
        case POJO:
            id = POJONamingSchemes.getSchemeId(aSchemeName);
            break;
        case ASP_DOTNET:
            id = ASPDotNetNamingSchemes.getSchemeName(aSchemeName);
            break;
        case DOTNET_REMOTING:
            id = DotNetRemotingNamingSchemes.getSchemeName(aSchemeName);
            break;
        case DOTNET_JMS:
            id = DotNetJMSNamingSchemes.getSchemeName(aSchemeName);
            break;
        case ASP_DOTNET_WEB_SERVICE:
            id = ASPDotNetNamingSchemeLookup.resolveName(aSchemeName);
            break;
        case WEB_SERVICE:
            id = WebServiceNamingSchemes.getSchemeId(aSchemeName);
            break;
        case WCF:
            id = WCFNamingSchemeLookup.resolveName(aSchemeName);
            break;
        case POCO:
            id = POCONamingSchemes.getSchemeName(aSchemeName);
            break;
        case STRUTS_ACTION:
            id = StrutsActionNamingSchemeType.getIDForScheme(aSchemeName);
            break;
        case SPRING_BEAN:
            id = SpringBeanNamingSchemeType.getIDForScheme(aSchemeName);
            break;

        case BINARY_REMOTING:
            id = BinaryRemotingNamingSchemeRegistry.getSchemeName(aSchemeName);
            break;

        case PHP_WEB:
            id = PHPNormalNamingSchemeType.getIDForScheme(aSchemeName);
            break;
        case PHP_MVC:
            id = PHPMVCNamingSchemeType.getIDForScheme(aSchemeName);
            break;
        case PHP_DRUPAL:
            id = PHPDrupalNamingSchemeType.getIDForScheme(aSchemeName);
            break;
        case PHP_WORDPRESS:
            id = PHPWordpressNamingSchemeType.getIDForScheme(aSchemeName);
            break;
        case PHP_CLI:
            id = PHPCLINamingSchemeType.getIDForScheme(aSchemeName);
            break;
        case PHP_WEB_SERVICE:
            id = PHPWebServiceNamingSchemeType.getIDForScheme(aSchemeName);
            break;

        case RUBY_RAILS:
            id = RubyRailsNamingSchemeType.getIDForScheme(aSchemeName);
            break;

        default:
            throw new IllegalArgumentException(literals[6] + aPointType + "");

        }
        return id;
    }

    /**
     * Positional table of 21 strings used above as tag names, attribute names, XML fragments and
     * message prefixes; it is set once in the static block below and only read after that.
     */
    private static final String[] literals;

    // Decodes the XOR-encoded string table used for tag names, XML fragments and messages
    static
    {
        // The loop runs over ds.length, so encoded must hold exactly 21 entries, one per index
        // used through literals.
        String[] encoded = new String[] { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "" };
        String[] ds = new String[21];
        for (int i = 0; i < ds.length; i++)
        {
            char[] c1 = encoded[i].toCharArray();
            // Each character is transformed on its own, and the key depends only on its position
            // within that string.
            for (int xi = 0; xi < c1.length; xi++)
            {
                int key;
                // The key cycles through five values by position: index 0 uses 113, index 7 gives
                // 7 % 5 = 2 and uses 74, and index 9 gives 4 and falls to the default, 80.
                switch (xi % 5)
                {
                case 0:
                    key = 113;
                    break;
                case 1:
                    key = 17;
                    break;
                case 2:
                    key = 74;
                    break;
                case 3:
                    key = 72;
                    break;
                default:
                    key = 80;
                    break;
                }
                // Every key is below 128, so XOR changes only the low seven bits of the char, and
                // applying the same key again gives the original char back.
                c1[xi] = (char) (c1[xi] ^ key);
            }
            // intern makes equal decoded strings share one canonical instance.
            ds[i] = new String(c1).intern();
        }
        literals = ds;
    }
}
