/*
 * Holds the HTTP, JMS and JDBC rules read from a configuration element and looks up the first rule
 * matching a request, destination or query. loadRules parses the definition children into three
 * new sets. Only after the whole parse succeeds does it publish them into the static holders,
 * which the static find methods read. onConfigChange reloads the sets and then asks the rule
 * manager to reload. All instances share the static holders, so the last instance to load wins.
 * Most loops read DynamicRulesManager_Factory.loopOnce; when it is true, each loop handles only
 * its first element.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import com.fenvetra.protocol.TransactionMatchParser;
import com.fenvetra.ee.agent.appagent.kernel.spi.AgentComponent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.HttpRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms.JmsRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.util.javaspecific.ConcurrentHolder;
import com.fenvetra.ee.util.spi.ValueHolder;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TransactionDefinitions implements AgentComponent {

    /**
     * Created in the static block from a name decoded there with the same key cycle as the string
     * table.
     */
    private static final Logger logger;
    /**
     * The three static holders are shared by every instance and by the static lookups. Each one is
     * replaced as a whole on reload and never changed in place.
     */
    static ValueHolder<Set<HttpRule>> httpRules;
    static ValueHolder<Set<JmsRule>> jmsRules;
    static ValueHolder<Set<JdbcRule>> jdbcRules;
    /**
     * A 28-entry table built at class load. It supplies the XML element and attribute names, the
     * type and category values, and the log messages used below.
     */
    private static final String[] strings;

    static {
        // Decodes the string table one entry per pass, then sets up the logger and rule holders.
        String[] table = new String[28];
        String[] target = table;
        int index = 0;
        String encoded = "";
        int next = -1;
        // Each pass XORs the current input with the five-key cycle, interns it, stores it at
        // index, and then the switch selects the next slot.
        while (true) {
            int current = next;
            char[] chars = encoded.toCharArray();
            int len = chars.length;
            char[] buffer = chars;
            for (int pos = 0; len > pos; pos++) {
                char[] data = buffer;
                int at = pos;
                char ch = data[at];
                int key;
                // The key repeats every five characters. For example, position 13 uses key 108,
                // because 13 % 5 is 3.
                switch (pos % 5) {
                    case 0:
                        key = 119;
                        break;
                    case 1:
                        key = 116;
                        break;
                    case 2:
                        key = 36;
                        break;
                    case 3:
                        key = 108;
                        break;
                    default:
                        key = 111;
                        break;
                }
                data[at] = (char) (ch ^ key);
            }
            String decoded = new String(buffer).intern();
            int decodedLength = len;
            // The first pass, with next at -1, writes slot 0 through the default branch. Each case
            // k writes slot k+1. Case 26 writes slot 27, so all 28 slots are filled before the
            // table is published.
            switch (current) {
                case 0:
                    target[index] = decoded;
                    target = table;
                    index = 2;
                    encoded = "";
                    next = 1;
                    continue;
                case 1:
                    target[index] = decoded;
                    target = table;
                    index = 3;
                    encoded = "";
                    next = 2;
                    continue;
                case 2:
                    target[index] = decoded;
                    target = table;
                    index = 4;
                    encoded = "";
                    next = 3;
                    continue;
                case 3:
                    target[index] = decoded;
                    target = table;
                    index = 5;
                    encoded = "";
                    next = 4;
                    continue;
                case 4:
                    target[index] = decoded;
                    target = table;
                    index = 6;
                    encoded = "";
                    next = 5;
                    continue;
                case 5:
                    target[index] = decoded;
                    target = table;
                    index = 7;
                    encoded = "";
                    next = 6;
                    continue;
                case 6:
                    target[index] = decoded;
                    target = table;
                    index = 8;
                    encoded = "";
                    next = 7;
                    continue;
                case 7:
                    target[index] = decoded;
                    target = table;
                    index = 9;
                    encoded = "";
                    next = 8;
                    continue;
                case 8:
                    target[index] = decoded;
                    target = table;
                    index = 10;
                    encoded = "";
                    next = 9;
                    continue;
                case 9:
                    target[index] = decoded;
                    target = table;
                    index = 11;
                    encoded = "";
                    next = 10;
                    continue;
                case 10:
                    target[index] = decoded;
                    target = table;
                    index = 12;
                    encoded = "";
                    next = 11;
                    continue;
                case 11:
                    target[index] = decoded;
                    target = table;
                    index = 13;
                    encoded = "";
                    next = 12;
                    continue;
                case 12:
                    target[index] = decoded;
                    target = table;
                    index = 14;
                    encoded = "";
                    next = 13;
                    continue;
                case 13:
                    target[index] = decoded;
                    target = table;
                    index = 15;
                    encoded = "";
                    next = 14;
                    continue;
                case 14:
                    target[index] = decoded;
                    target = table;
                    index = 16;
                    encoded = "";
                    next = 15;
                    continue;
                case 15:
                    target[index] = decoded;
                    target = table;
                    index = 17;
                    encoded = "";
                    next = 16;
                    continue;
                case 16:
                    target[index] = decoded;
                    target = table;
                    index = 18;
                    encoded = "";
                    next = 17;
                    continue;
                case 17:
                    target[index] = decoded;
                    target = table;
                    index = 19;
                    encoded = "";
                    next = 18;
                    continue;
                case 18:
                    target[index] = decoded;
                    target = table;
                    index = 20;
                    encoded = "";
                    next = 19;
                    continue;
                case 19:
                    target[index] = decoded;
                    target = table;
                    index = 21;
                    encoded = "";
                    next = 20;
                    continue;
                case 20:
                    target[index] = decoded;
                    target = table;
                    index = 22;
                    encoded = "";
                    next = 21;
                    continue;
                case 21:
                    target[index] = decoded;
                    target = table;
                    index = 23;
                    encoded = "";
                    next = 22;
                    continue;
                case 22:
                    target[index] = decoded;
                    target = table;
                    index = 24;
                    encoded = "";
                    next = 23;
                    continue;
                case 23:
                    target[index] = decoded;
                    target = table;
                    index = 25;
                    encoded = "";
                    next = 24;
                    continue;
                case 24:
                    target[index] = decoded;
                    target = table;
                    index = 26;
                    encoded = "";
                    next = 25;
                    continue;
                case 25:
                    target[index] = decoded;
                    target = table;
                    index = 27;
                    encoded = "";
                    next = 26;
                    continue;
                case 26:
                    {
                        target[index] = decoded;
                        strings = table;
                        // The logger name is decoded with the same five-key cycle. The logger and
                        // holders are created only after strings is assigned, so a logging call
                        // never sees an unset table.
                        char[] nameChars = ""
                                .toCharArray();
                        int nameLength = nameChars.length;
                        char[] nameBuffer = nameChars;
                        for (int pos = 0; nameLength > pos; pos++) {
                            char[] data = nameBuffer;
                            int at = pos;
                            char ch = data[at];
                            int key;
                            switch (pos % 5) {
                                case 0:
                                    key = 119;
                                    break;
                                case 1:
                                    key = 116;
                                    break;
                                case 2:
                                    key = 36;
                                    break;
                                case 3:
                                    key = 108;
                                    break;
                                default:
                                    key = 111;
                                    break;
                            }
                            data[at] = (char) (ch ^ key);
                        }
                        String loggerName = new String(nameBuffer).intern();
                        int loggerNameLength = nameLength;
                        logger = Logger.getLogger(loggerName);
                        // The holders start with no rule sets. The find methods check get() for
                        // null and return null until a load publishes sets.
                        httpRules = new ConcurrentHolder<>();
                        jmsRules = new ConcurrentHolder<>();
                        jdbcRules = new ConcurrentHolder<>();
                        break;
                    }
                default:
                    target[index] = decoded;
                    target = table;
                    index = 1;
                    encoded = "";
                    next = 0;
                    continue;
            }
            break;
        }
    }

    /**
     * Loads rules immediately from the given event. This leaves exitCallRegistry and
     * exitCallConfig unset.
     */
    public TransactionDefinitions(com.fenvetra.ee.agent.appagent.kernel.spi.data.ChangeEvent changeEvent) {
        loadRules(changeEvent);
    }

    /** The transaction monitor's definitions: no rules until its agent configuration arrives (onConfigChange). */
    public TransactionDefinitions(ExitCallRegistry exitCallRegistry, com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallConfig exitCallConfig) {
        this.exitCallRegistry = exitCallRegistry;
        this.exitCallConfig = exitCallConfig;
    }

    /**
     * These are set only by the two-argument constructor, and nothing in this class reads them.
     */
    private ExitCallRegistry exitCallRegistry;
    private com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallConfig exitCallConfig;

    /**
     * Builds three new sets and publishes them only after every definition has parsed. A null
     * event, a missing definitions element, or any exception leaves the rules already in the
     * holders untouched.
     */
    private void loadRules(com.fenvetra.ee.agent.appagent.kernel.spi.data.ChangeEvent changeEvent) {
        boolean loopOnce = DynamicRulesManager_Factory.loopOnce;
        // Fresh sets are used so that readers iterating over the published sets never see a partly
        // built rule list.
        Set newHttpRules = new HashSet();
        Set newJmsRules = new HashSet();
        Set newJdbcRules = new HashSet();
        if (changeEvent == null) {
            return;
        } else {
            try {
                // getData() is cast to an Element. Any other payload throws ClassCastException,
                // which the catch below logs as a failed load.
                Element definitionsElement = com.fenvetra.classpath.util.XmlUtils.getChildElement((Node)(Element)changeEvent.getData(), strings[17]);
                if (definitionsElement == null) {
                    return;
                }

                Iterator iterator = com.fenvetra.classpath.util.XmlUtils.getChildElements((Node)definitionsElement, strings[18]).iterator();

                while (iterator.hasNext()) {
                    Element matchElement = (Element)iterator.next();
                    Map attributes = com.fenvetra.classpath.util.XmlUtils.getAttributes(matchElement);
                    // A definition without a name or type attribute makes trim() throw
                    // NullPointerException. This aborts the whole reload, not just that
                    // definition.
                    String name = ((String)attributes.get(strings[14])).trim();
                    String ruleType = ((String)attributes.get(strings[20])).trim();
                    // A missing enabled attribute becomes an empty string, so the equality test
                    // below is simply false.
                    String enabled = com.fenvetra.ee.util.string.StringUtils.defaultIfEmpty((String)attributes.get(strings[21]), "").trim();
                    // A definition yields at most one rule.
                    ruleTypes: {
                        // A definition with an empty name is skipped for every type. Types are
                        // compared case by case against table entries.
                        if (com.fenvetra.ee.util.string.StringUtils.isEqual(strings[22], ruleType) && !com.fenvetra.ee.util.string.StringUtils.isEmpty(name)) {
                            HttpRule httpRule = new HttpRule(name);
                            this.parseHttpMatches(matchElement, httpRule);
                            // Only HTTP rules read the enabled attribute; JMS and JDBC rules are
                            // built without calling setEnabled.
                            if (enabled.equals(strings[15])) {
                                httpRule.setEnabled(true);
                            }

                            newHttpRules.add(httpRule);
                            // When loopOnce is false, the labeled break stops a definition from
                            // being tested against the remaining types.
                            if (!loopOnce) {
                                break ruleTypes;
                            }
                        }

                        if (com.fenvetra.ee.util.string.StringUtils.isEqual(strings[19], ruleType) && !com.fenvetra.ee.util.string.StringUtils.isEmpty(name)) {
                            JmsRule jmsRule = new JmsRule(name);
                            this.parseJmsMatches(matchElement, jmsRule);
                            newJmsRules.add(jmsRule);
                            if (!loopOnce) {
                                break ruleTypes;
                            }
                        }

                        if (com.fenvetra.ee.util.string.StringUtils.isEqual(strings[23], ruleType) && !com.fenvetra.ee.util.string.StringUtils.isEmpty(name)) {
                            JdbcRule jdbcRule = new JdbcRule(name);
                            this.parseJdbcMatches(matchElement, jdbcRule);
                            newJdbcRules.add(jdbcRule);
                        }
                    }

                    // With loopOnce set, only the first definition element is read before the sets
                    // are published.
                    if (loopOnce) {
                        break;
                    }
                }

                // The three holders are set one after another, not as a single step. A lookup that
                // runs between these calls can see new HTTP rules alongside the old JMS or JDBC
                // rules.
                httpRules.set(newHttpRules);
                jmsRules.set(newJmsRules);
                jdbcRules.set(newJdbcRules);
                this.logRuleCounts();
            } catch (Exception exception) {
                logger.error(strings[16], exception);
            }

        }
    }

    /**
     * Logs only the non-empty rule sets. The message includes the holder itself through its string
     * form.
     */
    private void logRuleCounts() {
        if (((Set)httpRules.get()).size() > 0) {
            logger.info(strings[12] + httpRules);
        }

        if (((Set)jmsRules.get()).size() > 0) {
            logger.info(strings[13] + jmsRules);
        }

        if (((Set)jdbcRules.get()).size() > 0) {
            logger.info(strings[11] + jdbcRules);
        }

    }

    /**
     * Reads each match child of a JDBC definition and passes the recognized category to
     * setQueryMatch. If several children match, the last one parsed replaces earlier ones.
     */
    private void parseJdbcMatches(Element definitionNode, JdbcRule jdbcRule) {
        boolean loopOnce = DynamicRulesManager_Factory.loopOnce;
        Iterator iterator = com.fenvetra.classpath.util.XmlUtils.getChildElements((Node)definitionNode, strings[26]).iterator();

        while (iterator.hasNext()) {
            Element matchNode = (Element)iterator.next();
            Map matchAttrs = com.fenvetra.classpath.util.XmlUtils.getAttributes(matchNode);
            String match = (String)matchAttrs.get(strings[24]);
            // A match child without the category attribute is logged and skipped, and the loop
            // moves to the next child.
            if (match == null) {
                logger.info(strings[27]);
                if (!loopOnce) {
                    continue;
                }
            }

            String matchCategory = match.trim();
            // The whole match element is parsed into a StringMatch before the category is checked,
            // so children with an unknown category are parsed and then dropped.
            StringMatch stringMatch = TransactionMatchParser.parse(matchNode);
            if (com.fenvetra.ee.util.string.StringUtils.isEqual(strings[25], matchCategory)) {
                jdbcRule.setQueryMatch(stringMatch);
            }

            if (loopOnce) {
                break;
            }
        }
    }

    /**
     * Sorts each match child of an HTTP definition into one of four slots: URI, host, method or
     * port. A repeated category replaces the earlier match for that slot.
     */
    private void parseHttpMatches(Element definitionNode, HttpRule httpRule) {
        boolean loopOnce = DynamicRulesManager_Factory.loopOnce;
        Iterator iterator = com.fenvetra.classpath.util.XmlUtils.getChildElements((Node)definitionNode, strings[0]).iterator();

        while (iterator.hasNext()) {
            Element matchNode = (Element)iterator.next();
            Map matchAttrs = com.fenvetra.classpath.util.XmlUtils.getAttributes(matchNode);
            String match = (String)matchAttrs.get(strings[4]);
            if (match == null) {
                logger.info(strings[6]);
                if (!loopOnce) {
                    continue;
                }
            }

            String matchCategory = match.trim();
            StringMatch stringMatch = TransactionMatchParser.parse(matchNode);
            // Each match element sets at most one category.
            categories: {
                if (com.fenvetra.ee.util.string.StringUtils.isEqual(strings[2], matchCategory)) {
                    httpRule.setUriMatch(stringMatch);
                    if (!loopOnce) {
                        break categories;
                    }
                }

                if (com.fenvetra.ee.util.string.StringUtils.isEqual(strings[1], matchCategory)) {
                    httpRule.setHostMatch(stringMatch);
                    if (!loopOnce) {
                        break categories;
                    }
                }

                if (com.fenvetra.ee.util.string.StringUtils.isEqual(strings[5], matchCategory)) {
                    httpRule.setMethodMatch(stringMatch);
                    if (!loopOnce) {
                        break categories;
                    }
                }

                if (com.fenvetra.ee.util.string.StringUtils.isEqual(strings[3], matchCategory)) {
                    httpRule.setPortMatch(stringMatch);
                }
            }

            if (loopOnce) {
                break;
            }
        }
    }

    /**
     * Reads match children of a JMS definition. Only the destination category is recognized, and
     * the last matching child wins.
     */
    private void parseJmsMatches(Element definitionNode, JmsRule jmsRule) {
        boolean loopOnce = DynamicRulesManager_Factory.loopOnce;
        Iterator iterator = com.fenvetra.classpath.util.XmlUtils.getChildElements((Node)definitionNode, strings[8]).iterator();

        while (iterator.hasNext()) {
            Element matchNode = (Element)iterator.next();
            Map matchAttrs = com.fenvetra.classpath.util.XmlUtils.getAttributes(matchNode);
            String match = (String)matchAttrs.get(strings[10]);
            if (match == null) {
                logger.info(strings[9]);
                if (!loopOnce) {
                    continue;
                }
            }

            String matchCategory = match.trim();
            StringMatch stringMatch = TransactionMatchParser.parse(matchNode);
            if (com.fenvetra.ee.util.string.StringUtils.isEqual(strings[7], matchCategory)) {
                jmsRule.setDestinationMatch(stringMatch);
            }

            if (loopOnce) {
                break;
            }
        }
    }

    /**
     * Scans the current HTTP set in HashSet iteration order and returns the first rule whose
     * matches(request) is true. When several rules match, which one is returned is not fixed. The
     * result is null when nothing matches or no set is loaded.
     */
    public static HttpRule findHttpRule(HttpRequestInfo request) {
        boolean loopOnce = DynamicRulesManager_Factory.loopOnce;
        if (httpRules.get() != null) {
            // The set is read once from the holder, so a reload during the scan does not change
            // the set being iterated.
            Iterator iterator = ((Set)httpRules.get()).iterator();

            while (iterator.hasNext()) {
                HttpRule httpRule = (HttpRule)iterator.next();
                if (httpRule.matches(request)) {
                    return httpRule;
                }

                if (loopOnce) {
                    break;
                }
            }
        }

        return null;
    }

    /**
     * Returns the first JMS rule whose matches(destName) is true, in HashSet order, or null when
     * none matches or no set is loaded.
     */
    public static JmsRule findJmsRule(String destName) {
        boolean loopOnce = DynamicRulesManager_Factory.loopOnce;
        if (jmsRules.get() != null) {
            Iterator iterator = ((Set)jmsRules.get()).iterator();

            while (iterator.hasNext()) {
                JmsRule jmsRule = (JmsRule)iterator.next();
                if (jmsRule.matches(destName)) {
                    return jmsRule;
                }

                if (loopOnce) {
                    break;
                }
            }
        }

        return null;
    }

    /**
     * Returns the first JDBC rule whose matches(qry) is true, in HashSet order, or null when none
     * matches or no set is loaded.
     */
    public static JdbcRule findJdbcRule(String qry) {
        boolean loopOnce = DynamicRulesManager_Factory.loopOnce;
        if (jdbcRules.get() != null) {
            Iterator iterator = ((Set)jdbcRules.get()).iterator();

            while (iterator.hasNext()) {
                JdbcRule jdbcRule = (JdbcRule)iterator.next();
                if (jdbcRule.matches(qry)) {
                    return jdbcRule;
                }

                if (loopOnce) {
                    break;
                }
            }
        }

        return null;
    }

    /**
     * Rules are reloaded first, so the rule manager reloads after the new sets are published. A
     * failed parse still triggers the manager reload, but against the previous rules.
     */
    @Override
    public void onConfigChange(com.fenvetra.ee.agent.appagent.kernel.spi.data.ChangeEvent changeEvent) {
        this.loadRules(changeEvent);
        AgentContext.getInstance().getServices().getRuleManager().reload();
    }

}
