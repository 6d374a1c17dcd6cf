/*
 * Holds the settings of one instrumented method, read once from its XML config element: how often
 * calls are sampled, and an optional data gatherer configuration that may carry a user-defined
 * name. The constructor parses the element and fills every field. After that, shouldSample counts
 * calls on a counter shared by all callers so that only every Nth call is chosen, N being the
 * sampling interval. The gatherer configuration can later be replaced through its setter, but the
 * name and its flag stay as parsed.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import com.fenvetra.protocol.ConfigHelper;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentedMethodInfo;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.concurrent.atomic.AtomicLong;

public class MethodInvocationSettings implements BciPoint {
    /**
     * Default number of calls per sample; configureFromElement passes it as the fallback when the
     * config element gives no usable value.
     */
    private int samplingInterval = 10000;
    /**
     * Shared by all threads that call shouldSample; the atomic increment keeps concurrent calls
     * from losing counts. Starting at 0 makes the first chosen call the samplingInterval-th one.
     */
    private final AtomicLong invocationCounter = new AtomicLong(0);

    private MethodInvocationDataGathererConfig gathererConfig;

    private String userDefinedName;

    /**
     * True only when a gatherer configuration was parsed and its transformer gave a non-empty
     * name; false otherwise.
     */
    private boolean userDefinedNameSet;


    public MethodInvocationSettings(InstrumentedMethodInfo methodInfo) {
        // Reads the config element at once, so methodInfo must be non-null and carry its element.
        configureFromElement(methodInfo.getConfigElement());
    }

    private void configureFromElement(Element configElement) {
        // The interval is read before the gatherer, and the current field value serves as the
        // fallback, so a missing or unparsable child keeps 10000.
        samplingInterval = StringUtils.toIntOrDefault(XmlUtils.getTrimmedChildText((Node) configElement,  strings[1]), samplingInterval);

        Element methodInvocationElement = XmlUtils.getChildElement((Node) configElement, strings[0]);
        // A null result skips the block below, leaving the name null and the flag false.
        gathererConfig = ConfigHelper.fromElement(methodInvocationElement);
        if (gathererConfig != null) {
            // When a gatherer configuration is present, its object data transformer is
            // dereferenced directly, so it must be non-null.
            String configName = gathererConfig.getObjectDataTransformer().getUserDefinedName();
            userDefinedNameSet = StringUtils.isNotEmpty(configName);
            // The name is stored only when non-empty, so an empty name leaves userDefinedName
            // null.
            if (userDefinedNameSet) {
                userDefinedName = configName;
            }
        }
    }

    public String getUserDefinedName2() {
        return userDefinedName;
    }

    public boolean hasUserDefinedName() {
        return userDefinedNameSet;
    }

    /**
     * Returns true on every call whose count is a multiple of the interval. With an interval of
     * 10000, calls 10000 and 20000 return true and all others false. An interval of 1 samples
     * every call, and the interval must be nonzero or the remainder throws ArithmeticException.
     */
    public boolean shouldSample() {
        return invocationCounter.incrementAndGet() % samplingInterval == 0;
    }

    public MethodInvocationDataGathererConfig getGathererConfig() {
        return gathererConfig;
    }

    /**
     * Replaces only the gatherer configuration; userDefinedName and the flag keep the values
     * parsed in the constructor.
     */
    public void setGathererConfig(MethodInvocationDataGathererConfig gathererConfig) {
        this.gathererConfig = gathererConfig;
    }

    /**
     * Compares the interval, gatherer configuration, counter and name; the name flag is left out.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MethodInvocationSettings that = (MethodInvocationSettings) o;

        if (samplingInterval != that.samplingInterval) return false;
        if (gathererConfig != null ? !gathererConfig.equals(that.gathererConfig) : that.gathererConfig != null)
            return false;
        if (invocationCounter != null ? !invocationCounter.equals(that.invocationCounter) : that.invocationCounter != null)
            return false;
        if (userDefinedName != null ? !userDefinedName.equals(that.userDefinedName) : that.userDefinedName != null)
            return false;

        return true;
    }

    /**
     * Combines the same four fields as equals with the usual multiplier of 31, so objects that are
     * equal give equal hashes.
     */
    @Override
    public int hashCode() {
        int counter = DynamicRulesManager_Factory.stateCounter;
        int result = userDefinedName != null ? userDefinedName.hashCode() : 0;
        result = 31 * result + samplingInterval;
        result = 31 * result + (invocationCounter != null ? invocationCounter.hashCode() : 0);
        result = 31 * result + (gathererConfig != null ? gathererConfig.hashCode() : 0);
        if (DynamicRulesManager_Factory.debugFlag) {
            counter++;
            DynamicRulesManager_Factory.stateCounter = counter;
        }
        return result;
    }

    @Override
    public String toString() {
        // Joins the labels held in strings with the name, interval, current counter value and
        // gatherer configuration.
        return strings[4] + userDefinedName + '\''+ strings[2] + samplingInterval + strings[3] + invocationCounter +  strings[5] + gathererConfig + '}';
    }

    /**
     * Six texts built once in the static initializer; entries 0 and 1 name the child elements that
     * configureFromElement reads, and the rest are labels for toString.
     */
    private static final String[] strings;

    static {
        // Builds each entry by XOR-ing every source character with a key picked by its position
        // modulo five (96, 7, 40, 125, 101), then interns the result.
        StringBuilder s = new StringBuilder(6);
        int pos = 0;
        for (char c : "".toCharArray()) {
            switch (pos++ % 5) {
                case 0: s.append((char) (c ^ 96)); break;
                case 1: s.append((char) (c ^ 7)); break;
                case 2: s.append((char) (c ^ 40)); break;
                case 3: s.append((char) (c ^ 125)); break;
                default : s.append((char) (c ^ 101)); break;
            }
        }
        final String[] initStrings = new String[6];
        initStrings[0] = s.toString().intern();
        s = new StringBuilder();
        pos = 0;
        for (char c : "".toCharArray()) {
            switch (pos++ % 5) {
                case 0: s.append((char) (c ^ 96)); break;
                case 1: s.append((char) (c ^ 7)); break;
                case 2: s.append((char) (c ^ 40)); break;
                case 3: s.append((char) (c ^ 125)); break;
                default : s.append((char) (c ^ 101)); break;
            }
        }
        initStrings[1] = s.toString().intern();
        s = new StringBuilder();
        pos = 0;
        for (char c : "".toCharArray()) {
            switch (pos++ % 5) {
                case 0: s.append((char) (c ^ 96)); break;
                case 1: s.append((char) (c ^ 7)); break;
                case 2: s.append((char) (c ^ 40)); break;
                case 3: s.append((char) (c ^ 125)); break;
                default : s.append((char) (c ^ 101)); break;
            }
        }
        initStrings[2] = s.toString().intern();
        s = new StringBuilder();
        pos = 0;
        for (char c : "".toCharArray()) {
            switch (pos++ % 5) {
                case 0: s.append((char) (c ^ 96)); break;
                case 1: s.append((char) (c ^ 7)); break;
                case 2: s.append((char) (c ^ 40)); break;
                case 3: s.append((char) (c ^ 125)); break;
                default : s.append((char) (c ^ 101)); break;
            }
        }
        initStrings[3] = s.toString().intern();
        s = new StringBuilder();
        pos = 0;
        for (char c : "".toCharArray()) {
            switch (pos++ % 5) {
                case 0: s.append((char) (c ^ 96)); break;
                case 1: s.append((char) (c ^ 7)); break;
                case 2: s.append((char) (c ^ 40)); break;
                case 3: s.append((char) (c ^ 125)); break;
                default : s.append((char) (c ^ 101)); break;
            }
        }
        initStrings[4] = s.toString().intern();
        s = new StringBuilder();
        pos = 0;
        for (char c : "".toCharArray()) {
            switch (pos++ % 5) {
                case 0: s.append((char) (c ^ 96)); break;
                case 1: s.append((char) (c ^ 7)); break;
                case 2: s.append((char) (c ^ 40)); break;
                case 3: s.append((char) (c ^ 125)); break;
                default : s.append((char) (c ^ 101)); break;
            }
        }
        initStrings[5] = s.toString().intern();
        strings = initStrings;
    }
}
