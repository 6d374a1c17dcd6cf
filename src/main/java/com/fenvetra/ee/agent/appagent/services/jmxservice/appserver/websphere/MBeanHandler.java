/*
 * Parses XML into MBean DTOs with SAX. It tracks the depth of open elements so it knows where the
 * current bean ends. Call reset, then addFilter and optionally setObjectName, before parsing, and
 * read getBeans afterwards. getBeans returns the live list, which the next reset clears together
 * with the filters.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere;

import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.controller.api.dto.jmx.MBean;
import com.fenvetra.ee.controller.api.dto.jmx.MBeanAttribute;

import java.util.ArrayList;
import java.util.List;

import javax.management.ObjectName;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Turns the XML description of a bean sent by the server into {@link MBean}s: the element whose
 * name matches the filter opens a bean, each named element inside it is one of its attributes
 * (its value from the value attribute or from its text).
 */
class MBeanHandler extends DefaultHandler {
    private static final String NAME = "name";
    private static final String TYPE = "type";
    private static final String VALUE = "value";

    final WebSphereMBeanLoader owner;
    private final LogWrapper log;
    private final List<String> filters = new ArrayList<String>();
    private final List<MBean> beans = new ArrayList<MBean>();
    private ObjectName objectName;
    private MBeanAttributeHolder current;
    /**
     * Depth of the element that opened the current bean. For <root><b name="X"><a
     * name="p"/></b></root>, b opens at depth 2 and a sits at 3. Closing a leaves depth 3, which
     * is not 2, so the bean stays open. Closing b meets depth 2 and the bean is finished.
     */
    private int beanDepth;
    private int depth;
    private MBeanAttribute openAttribute;
    private final StringBuilder text = new StringBuilder();

    MBeanHandler(WebSphereMBeanLoader owner, LogWrapper log, Object unused) {
        this.owner = owner;
        this.log = log;
    }

    void reset() {
        filters.clear();
        beans.clear();
        objectName = null;
        current = null;
        openAttribute = null;
        beanDepth = 0;
        depth = 0;
        text.setLength(0);
    }

    void addFilter(String filter) {
        filters.add(filter);
    }

    static void setObjectName(MBeanHandler handler, ObjectName objectName) {
        handler.objectName = objectName;
    }

    List<MBean> getBeans() {
        return beans;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        depth++;
        String name = attributes.getValue(NAME);
        if (current == null) {
            // While no bean is open, an element becomes a bean only if its name attribute matches
            // a filter, at any nesting level.
            if (name != null && filters.contains(name)) {
                MBean bean = new MBean();
                // An object name set through setObjectName replaces the element name for every
                // bean found in the parse.
                bean.setObjectName(objectName != null ? objectName.getCanonicalName() : name);
                current = new MBeanAttributeHolder(this, bean, bean.getObjectName());
                beanDepth = depth;
            }
            return;
        }
        // Inside a bean, any element with a name attribute becomes an attribute, however deeply it
        // is nested.
        if (name != null) {
            MBeanAttribute attribute = new MBeanAttribute();
            attribute.setName(name);
            String type = attributes.getValue(TYPE);
            // The type attribute takes precedence; without one, the element's tag name is used as
            // the type.
            attribute.setType(type != null ? type : qName);
            attribute.setValue(attributes.getValue(VALUE));
            current.addAttribute(attribute);
            openAttribute = attribute;
            // The text buffer is cleared so that it collects character data only from this
            // attribute element onward.
            text.setLength(0);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // SAX may split an element's text across several calls, so the chunks are appended rather
        // than replaced.
        if (openAttribute != null) {
            text.append(ch, start, length);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (openAttribute != null) {
            // An explicit value attribute wins, and text counts only if it is non-blank after
            // trimming. The first end tag seen, from whichever element, closes the open attribute.
            if (openAttribute.getValue() == null && text.toString().trim().length() > 0) {
                openAttribute.setValue(text.toString().trim());
            }
            openAttribute = null;
        }
        if (current != null && depth == beanDepth) {
            List<MBeanAttribute> attributes = current.attributes;
            // A bean with no attributes gets an empty array rather than null.
            current.bean.setAttributes(attributes == null ? new MBeanAttribute[0]
                    : attributes.toArray(new MBeanAttribute[attributes.size()]));
            current.bean.setAttributesPresent(true);
            beans.add(current.bean);
            if (log != null) {
                log.debug("loaded bean " + current.objectName);
            }
            current = null;
        }
        // The decrement comes last so the depth check above compares the depth of the element
        // being closed.
        depth--;
    }
}
