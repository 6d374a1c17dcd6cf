package com.fenvetra.ee.agent.util.scrub;

import com.fenvetra.classpath.util.XmlUtils;
import org.w3c.dom.Element;

import java.util.HashSet;
import java.util.Set;

/**
 * Reads the scrub rules of the agent configuration: the names under the sensitive-data element,
 * each a rule whose matching keys are masked ({@link DataScrubber}).
 */
public final class ScrubConfigParser {
    // Element names of the configuration (hidden in this build: empty).
    private static final String[] NAMES = {"", ""};

    private ScrubConfigParser() {
    }

    /** The rules; IllegalArgumentException for a rule without text. */
    public static Set<String> parse(Element configElement) {
        Set<String> rules = new HashSet<String>();
        Element scrubElement = XmlUtils.getChildElement(configElement, NAMES[0]);
        if (scrubElement == null) {
            return rules;
        }
        for (Element rule : XmlUtils.getChildElements(scrubElement, NAMES[1])) {
            String text = rule.getTextContent();
            if (text == null || text.trim().isEmpty()) {
                throw new IllegalArgumentException(NAMES[1]);
            }
            rules.add(text.trim());
        }
        return rules;
    }
}
