/*
 * Loads derived-metric rules from the agent's XML configuration and publishes each rule as a
 * computed aggregation in the metric registry. setServiceContext registers the service as a config
 * listener, configure only stores the config data, and allServicesStarted fetches the registry and
 * performs the first refreshRules. Later config changes store the new data and call refreshRules
 * again. refreshRules parses matching child elements into RollupMetricExpression objects and binds
 * a DerivedMetricValueSource to each rule's metric name. The config data, the registry and the
 * current rule list are shared instance state across these calls.
 */
package com.fenvetra.ee.agent.appagent.services.derivedmetric;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import com.fenvetra.ee.agent.appagent.kernel.KernelContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.AgentStartupException;
import com.fenvetra.ee.agent.appagent.kernel.spi.AgentComponent;
import com.fenvetra.ee.agent.appagent.kernel.spi.KernelService;
import com.fenvetra.ee.agent.appagent.kernel.spi.LifecycleException;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServiceContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.ShutdownException;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ChangeEvent;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.List;

public class DerivedMetricService implements KernelService, AgentComponent {
    private static final String[] MESSAGES = {
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode("")
    };
    private static final Logger logger = Logger.getLogger(decode(""));

    private ServiceContext serviceContext;
    /**
     * Held as Object because it is taken straight from change data; refreshRules parses it only
     * when it is a DOM Element.
     */
    private Object configElement;
    private MetricRegistry metricRegistry;
    /**
     * Set to null by refreshRules before reparsing, so it stays null when the config is not an
     * Element or parsing throws.
     */
    private List<RollupMetricExpression> rules = new ArrayList();

    // Strings are stored XOR-masked with a repeating five-value key.
    private static String decode(String masked) {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 112;
                    break;
                case 1:
                    mask = 109;
                    break;
                case 2:
                    mask = 22;
                    break;
                case 3:
                    mask = 87;
                    break;
                default:
                    mask = 117;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    public String getName() {
        return MESSAGES[0];
    }

    @Override
    public void setServiceContext(ServiceContext serviceContext) {
        this.serviceContext = serviceContext;
        // The listener is registered under getName(), which routes later XML config changes to
        // onConfigChange.
        this.serviceContext.getKernel().getConfigManager().registerAgentXMLConfigChangeListener(getName(), this);
    }

    @Override
    public void configure(ConfigData agentConfig) throws AgentStartupException {
        // Only stored here, because the registry that rules are bound to is not fetched until
        // allServicesStarted.
        this.configElement = agentConfig.getChange().getData();
    }

    @Override
    public void onConfigChange(ChangeEvent change) {
        try {
            this.configElement = change.getData();
            // Any failure is logged and swallowed, so a bad config can leave rules null with no
            // aggregations rebound.
            refreshRules();
        } catch (Exception e) {
            logger.error(MESSAGES[1], e);
        }
    }

    /**
     * Only direct element children whose tag equals MESSAGES[5] become rules, in document order;
     * text nodes and other tags are skipped, and a RuntimeException from parseRule aborts the
     * whole list.
     */
    public List<RollupMetricExpression> parseRules(Element configElement) {
        NodeList childNodes = configElement.getChildNodes();
        List<RollupMetricExpression> rules = new ArrayList<RollupMetricExpression>();
        for (int i = 0; i < childNodes.getLength(); ++i) {
            Node item = childNodes.item(i);
            if (!(item instanceof Element)) continue;
            Element el = (Element)item;
            if (!el.getTagName().equals(MESSAGES[5])) continue;
            rules.add(this.parseRule((Element)item));
        }
        return rules;
    }

    /**
     * The first element child supplies the tag name and child nodes for the expression, along with
     * the registry as it is at call time and the whole rule element; later element children are
     * ignored, and a rule with no element child throws.
     */
    public RollupMetricExpression parseRule(Element rule) {
        NodeList metricPath = rule.getChildNodes();
        for (int i = 0; i < metricPath.getLength(); ++i) {
            Node n = metricPath.item(i);
            if (!(n instanceof Element)) continue;
            Element e = (Element)n;
            return new RollupMetricExpression(e.getTagName(), n.getChildNodes(), this.metricRegistry, rule);
        }
        throw new RuntimeException(MESSAGES[4]);
    }

    @Override
    public void allServicesStarted() {
        try {
            // The cast requires the service context to be a KernelContext; otherwise the catch
            // logs the error and no rules are loaded.
            KernelContext context = (KernelContext)this.serviceContext;
            this.metricRegistry = context.getRuntime().getRegistry();
            this.refreshRules();
        } catch (Exception e) {
            logger.error(MESSAGES[6], e);
        }
    }

    private void refreshRules() {
        // Before allServicesStarted the registry is null, so a config change that arrives early is
        // only logged; its stored data is parsed later by allServicesStarted.
        if (this.metricRegistry == null) {
            logger.error(MESSAGES[2]);
            return;
        }
        if (this.rules != null) {
            for (RollupMetricExpression rule : this.rules) {
                this.metricRegistry.getAggregation(rule.getMetricName());
            }
            // Cleared before parsing, so a non-Element config or a parse failure leaves no rule
            // list behind.
            this.rules = null;
        }
        if (!(this.configElement instanceof Element)) {
            return;
        }
        this.rules = this.parseRules((Element)this.configElement);
        // Each rule gets a new value source, registered with replaceAggregation under the rule's
        // metric name.
        for (RollupMetricExpression rule : this.rules) {
            AggregatedMetric metric = new DerivedMetricValueSource(this, rule);
            this.metricRegistry.replaceAggregation(rule.getMetricName(), metric);
            logger.info(MESSAGES[3] + rule);
        }
    }

    /**
     * These lifecycle hooks do nothing; the service's work happens in allServicesStarted and
     * onConfigChange.
     */
    @Override
    public void hotEnable() {
    }

    @Override
    public void hotDisable() {
    }

    @Override
    public void start() throws LifecycleException {
    }

    public void stop() throws ShutdownException {
    }

    /**
     * Package-level access lets DerivedMetricValueSource log through this service's logger.
     */
    static Logger getLogger() {
        return logger;
    }

}
