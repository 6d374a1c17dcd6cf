/*
 * Collects the text found inside HTML list item tags while a Swing HTML parser drives this
 * callback. An LI start tag turns collecting on and an LI end tag turns it off; each text chunk
 * seen while on is appended to the items list, which getItems returns as the live list. The loader
 * creates it through the package-visible two-argument constructor and empties it through
 * resetCollector before reuse. All other callbacks do nothing.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere;

import java.util.ArrayList;
import java.util.List;

import javax.swing.text.BadLocationException;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;

/**
 * Class providing selective HtmlEditorKit.ParserCallback functionality.
 * The main goal is to handle &lt;li&gt; tags contents only.
 */
class HtmlListItemCollector extends HTMLEditorKit.ParserCallback {
    /**
     * True only between an LI start tag and the next LI end tag; there is no nesting count, so the
     * first end tag stops collecting.
     */
    private boolean collecting;
    private List<String> items;
    final WebSphereMBeanLoader owner;

    private HtmlListItemCollector(WebSphereMBeanLoader owner) {
        super();
        this.collecting = false;
        items = new ArrayList<String>();
        this.owner = owner;
    }

    // accessors for the loader (the constructor and reset are private)
    HtmlListItemCollector(WebSphereMBeanLoader owner, Object unused) {
        // The second argument is ignored.
        this(owner);
    }

    static void resetCollector(HtmlListItemCollector collector) {
        // Clears the list in place, so a list already returned by getItems is emptied too.
        collector.reset();
    }

    public List<String> getItems() {
        return items;
    }

    private void reset() {
        collecting = false;
        items.clear();
    }

    private void clear() {
        collecting = false;
        items.clear();
    }

    @Override
    public void flush() throws BadLocationException {
    }

    @Override
    public void handleText(char[] data, int pos) {
        if (collecting) {
            // Each text callback adds its own entry, so an item delivered in several chunks yields
            // several entries.
            items.add(new String(data));
        }
    }

    @Override
    public void handleComment(char[] data, int pos) {
    }

    @Override
    public void handleStartTag(HTML.Tag tag, MutableAttributeSet attributes, int pos) {
        if (tag == HTML.Tag.LI) {
            // Identity comparison holds because the parser reports known tags as the shared
            // HTML.Tag constants.
            collecting = true;
        }
    }

    @Override
    public void handleEndTag(HTML.Tag tag, int pos) {
        if (tag == HTML.Tag.LI) {
            collecting = false;
        }
    }

    @Override
    public void handleSimpleTag(HTML.Tag tag, MutableAttributeSet attributes, int pos) {
    }

    @Override
    public void handleError(String errorMessage, int pos) {
    }

    @Override
    public void handleEndOfLineString(String eol) {
    }
}
