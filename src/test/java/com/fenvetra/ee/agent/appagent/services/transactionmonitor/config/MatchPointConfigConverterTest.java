/*
 * Checks how MatchPointConfigConverter turns a parsed XML element into a
 * TransactionMatchPointConfig. A DOM is built from an in-memory string and passed in with a PHP
 * web detector and PHP_WEB entry point settings, and the result of convert() is then asserted. A
 * separate case passes a null element and checks the null result.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.normal.PHPNormalMatchRule;
import com.fenvetra.protocol.PhpWebAgentDetector;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

/**
 * A monitor's match rules read from its configuration element (the XML branch of
 * AbstractTransactionMonitor2.toMatchPointConfig): every child element becomes a custom match point
 * of the monitor's entry point type, read by the monitor's rule reader.
 */
public class MatchPointConfigConverterTest {

    @Test
    public void everyRuleElementBecomesAMatchPointOfTheMonitorsEntryType() throws Exception {
        // The root holds two rule elements plus a text node and a comment node between and after
        // them. Expecting exactly 2 definitions below means only element children count, not the
        // text or comment nodes.
        String xml = "<monitor><rule/> text <rule/><!-- note --></monitor>";
        // The document is parsed from the UTF-8 bytes of the string with a default factory, so the
        // monitor element becomes the document root that is handed to the converter.
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();

        TransactionMatchPointConfig config = new MatchPointConfigConverter(root, new PhpWebAgentDetector(),
                new EntryPointSettings(TransactionEntryPointType.PHP_WEB)).convert();

        assertTrue(config.isEnabled());
        assertEquals(TransactionEntryPointType.PHP_WEB, config.getEntryPointType());
        List<CustomMatchPointDefinition> definitions = config.getCustomMatchPointDefinitionsAsArrayList();
        assertEquals(2, definitions.size());
        // Every definition must carry the monitor's PHP_WEB type rather than a type of its own,
        // and its rule must come out of the detector as a PHPNormalMatchRule, even though the rule
        // elements have no attributes.
        for (CustomMatchPointDefinition definition : definitions) {
            assertEquals(TransactionEntryPointType.PHP_WEB, definition.getEntryPointType());
            assertTrue(definition.getMatchPointRule() instanceof PHPNormalMatchRule);
        }
    }

    @Test
    public void aMonitorWithoutItsElementHasNoConfiguration() {
        // With no element, convert() returns null rather than a disabled configuration, so any
        // caller has to check the result for null.
        assertNull(new MatchPointConfigConverter(null, new PhpWebAgentDetector(),
                new EntryPointSettings(TransactionEntryPointType.PHP_WEB)).convert());
    }
}
