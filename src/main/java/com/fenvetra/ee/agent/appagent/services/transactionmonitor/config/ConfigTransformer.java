package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import javax.xml.parsers.DocumentBuilder;

/**
 * Prepares the transaction rules element of a config response for the entry point monitors: the rules
 * are copied into a document of their own (built by the context's document builder), so the monitors
 * keep no part of the response document, which the config handler goes on changing.
 */
public class ConfigTransformer {

    private final DocumentBuilder documentBuilder;

    public ConfigTransformer(DocumentBuilder documentBuilder) {
        this.documentBuilder = documentBuilder;
    }

    public Element transform(Element rules) {
        Document document = documentBuilder.newDocument();
        Element copy = (Element) document.importNode(rules, true);
        document.appendChild(copy);
        return copy;
    }
}
