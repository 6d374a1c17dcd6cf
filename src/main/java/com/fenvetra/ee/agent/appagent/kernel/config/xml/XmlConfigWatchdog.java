/*
 * Loads the agent's XML configuration from a watched file or an embedded source, and keeps service
 * properties in step across that file, remote controller responses and in-process listeners. Each
 * reload in doOnChange applies scope properties and scrub rules, hands each enabled service's
 * element to its registered AgentComponent, then merges service properties through
 * collectServiceNames. Remote values arrive through prepareRequest and processResponse, and
 * applyProperties applies them only while the file's enabled flag is false. Both paths feed
 * notifyListeners and removeStaleProperties, which compare incoming values with the per-service
 * maps in servicePropertiesByName and call ServicePropertyListener and PropertyStore on changes.
 * Listeners and handlers registered later are not replayed earlier values.
 */
package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;
import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.kernel.InterceptorSpi;
import com.fenvetra.ee.agent.appagent.kernel.config.AgentProperties;
import com.fenvetra.ee.agent.appagent.kernel.config.PropertyStore;
import com.fenvetra.ee.agent.appagent.kernel.spi.AgentComponent;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServicePropertyListener;
import com.fenvetra.ee.agent.util.NodePropertyFilter;
import com.fenvetra.ee.agent.util.scrub.ScrubConfigParser;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.rest.controller.request.NodeProperties;
import com.fenvetra.ee.rest.controller.request.ConfigRequest;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.TimeFormat;
import com.fenvetra.classpath.util.XmlDocumentWriter;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.collections.NullSafeEquals;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.KeyIterator;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;
import com.fenvetra.util.org.apache.log4j.helpers.FileWatchdog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Watches the agent XML configuration file and passes its service properties and documents
 * to the registered listeners and handlers.
 */
public class XmlConfigWatchdog extends FileWatchdog implements InterceptorSpi {
    
    /**
     * Service name to property name to the listeners for that property; built by addListener and
     * read to decide which keys are notified or reset.
     */
    private final ConcurrentLongMap<String, Map<String/*prop name*/, Set<ServicePropertyListener>>> listenersByService = new
                                                                                  ConcurrentLongMap<String/*service name*/, Map<String/*prop name*/, Set<ServicePropertyListener>>>();
    /**
     * Service name to the one component that receives that service's XML element; a later
     * registerHandler for the same key replaces the earlier one.
     */
    private final ConcurrentLongMap<String/*service name*/, AgentComponent> handlersByService = new ConcurrentLongMap<String/*service name*/, AgentComponent>();

    /**
     * Last known value of each property per service, merged from the file and from remote updates;
     * notifyListeners compares against these maps and writes changed values back.
     */
    private final ConcurrentLongMap<String/*service name*/,
                Map<String, String>/*prop name, value*/> servicePropertiesByName = new ConcurrentLongMap<String/*service name*/,
                        Map<String, String>/*prop name, value*/>();

    /**
     * Property name to the attributes of its declaring element, merged across reloads by
     * parseProperties; applyProperties reads one flag from it to decide whether a remote value may
     * override the local one.
     */
    private final ConcurrentLongMap<String/*prop name*/,
                Map<String, String>/*attrs*/> attributePropertiesByKey = new ConcurrentLongMap<String/*prop name*/,
                        Map<String, String>/*attrs*/>();


    static Logger log;

    public static final String NAME;
    private static final String[] STRINGS;
    ConfigFileListener configListener;
    /**
     * Read from AgentProperties on each reload that has a scope element; true makes
     * applyProperties ignore remote values, false makes a reload skip property broadcasting.
     */
    private boolean enabled;
    private boolean active = false;
    /**
     * False until the first applyConfiguration, which only merges and logs; later reloads take the
     * broadcasting branch.
     */
    private boolean initialized = false;
    /**
     * Sent to the controller by prepareRequest, replaced by each response, and set to 0 when a
     * reload finds the configuration disabled.
     */
    private long timestamp = 0;

    /**
     * The store reads service values back through getServiceProperties, so it sees the live maps
     * held in servicePropertiesByName.
     */
    private PropertyStore propertyStore = new PropertyStore(this::getServiceProperties);
    /**
     * Snapshot of the last remote batch applied, as returned by getProperty; null until
     * applyProperties first gets past its enabled check.
     */
    private Map<String, String> currentProperties;

    public XmlConfigWatchdog(String filename, ConfigFileListener listener)
    {
        // Field initializers run only after super(filename) returns, so any doOnChange reached
        // from the superclass constructor sees active still false and returns before touching the
        // uninitialized maps.
        super(filename);
        setName(STRINGS[49]);
        configListener = listener;
        // Setting active before the explicit doOnChange makes this call perform the first load
        // once all fields exist.
        active = true;
        doOnChange();
    }

    /**
     * Reads the embedded configuration stream when the agent context says so; otherwise parses the
     * file named by the inherited filename.
     */
    private Document loadDocument() throws IOException, SAXException, ParserConfigurationException {
        if (AgentContext2.getInstance().isEmbeddedConfig()) { 
            return XmlUtils.parseStream(EmbeddedConfig.open());
        }
        else {
            return XmlUtils.parseFile(new File(filename));
        }
    }

    protected void doOnChange()
    {
        // Guards against calls made before construction has finished.
        if (!active) return;
        if (log.isDebugEnabled()) {
            log.debug(STRINGS[9] + TimeFormat.format(Clock.now()) + "");
        }
        Document document;
        try {
            document = loadDocument();
            Element docElement = document.getDocumentElement();
            if (log.isTraceEnabled()) {
                log.trace(STRINGS[2] + XmlDocumentWriter.toXmlStringSafe(docElement));
            }

            // The scope element is optional; without it enabled keeps its previous value, which is
            // false before any file has set it.
            Element scopeElement = XmlUtils.getChildElement(docElement, STRINGS[6]); 
            if (scopeElement != null) {
                Map<String, String> scopeProperties = XmlUtils.getAttributeMap(scopeElement, STRINGS[4]); 
                AgentProperties.getInstance().putProperties(scopeProperties);
                // Read after putProperties so the flag reflects the scope values just loaded; it
                // defaults to false when the key is absent.
                enabled = AgentProperties.getInstance().getBoolean(STRINGS[0], false);
                log.info(STRINGS[8] + enabled);
            }

            // An IllegalArgumentException from scrub parsing skips only the scrub rules; the
            // handler and property steps below still run.
            try {
                Set<String> scrubMethods = ScrubConfigParser.parse(docElement);
                AgentProperties.getInstance().setScrubRules(scrubMethods);
                log.info(STRINGS[3] + scrubMethods.size() + STRINGS[1]);
            }
            catch (IllegalArgumentException e) {
                log.warn(STRINGS[5], e);
            }

            // Handlers get their elements on every reload regardless of enabled, and before
            // applyConfiguration, which reads the enabled value set above.
            notifyHandlers(document);
            applyConfiguration(document);
        }
        catch(Throwable th)
        {
            // Any failure is logged and ends this reload only; steps that already ran stay in
            // effect and the next change triggers a fresh attempt.
            log.warn(STRINGS[7], th);
        }
    }

    /**
     * Merges the attributes of each named child into attributePropertiesByKey: the first time a
     * name is seen the parsed map itself is stored, later times its attributes are added to the
     * stored map. Returns the separate attribute map that holds the actual property values.
     */
    private Map<String, String> parseProperties(Element propertiesElement) {
        boolean modified = false;
        for (Element attributesElement : XmlUtils.getChildElements(propertiesElement, STRINGS[52])) {
            String name = attributesElement.getAttribute(STRINGS[51]);
            Map<String, String> attributes = XmlUtils.getAttributes(attributesElement);
            Map<String, String> attrs = attributePropertiesByKey.get(name);
            if (attrs == null) {
                attributePropertiesByKey.put(name, attributes);
                if (modified) attrs.putAll(attributes);
            }
            else {
                attrs.putAll(attributes);
            }
            if (modified) break;
        }
        return XmlUtils.getAttributeMap(propertiesElement, STRINGS[50]); 
    }

    Map<String, Integer> collectServiceNames(Document document) {
        boolean modified = false;
        Map<String, Integer> result = new HashMap<String, Integer>();

        // Walks the service children of the agent element, merging each enabled service's
        // properties into servicePropertiesByName, then applies agent override elements; returns
        // the names of services that received properties.
        Element agent = XmlUtils.getChildElement(document.getDocumentElement(), STRINGS[33]); 
        for (Element service : XmlUtils.getChildElements(agent, STRINGS[31])) { 
            String serviceName = XmlUtils.getAttributes(service).get(STRINGS[35]); 

            // Boolean.valueOf is true only for the text "true" in any case, so a missing or other
            // value leaves the service disabled.
            Boolean serviceEnabled = Boolean.valueOf(XmlUtils.getAttributes(service).get(STRINGS[29])); 

            if (serviceEnabled) {
                Element propertiesElement = XmlUtils.getChildElement(service, STRINGS[30]); 

                if (propertiesElement != null) {
                    Map<String, String> props = this.parseProperties(propertiesElement);

                    // Services whose properties element yields no values are neither stored nor
                    // returned.
                    if (!props.isEmpty() || modified) {
                        Map<String, String> serviceProperties = this.servicePropertiesByName.get(serviceName);
                        if (serviceProperties == null) {
                            serviceProperties = new HashMap<String, String>();
                            this.servicePropertiesByName.put(serviceName, serviceProperties);
                        }
                        // putAll merges, so a property removed from the file keeps its old value
                        // in the stored map.
                        serviceProperties.putAll(props);
                        // Only the keys matter; the value 1 is never read, so the map serves as a
                        // set.
                        result.put(serviceName, 1);
                    }
                }
            }

            if (modified) break;
        }

        // Override elements sit directly under the root and are keyed by their agent name
        // attribute, so they merge on top of any service entry of the same name handled in the
        // loop above.
        for (Element overrideElement : XmlUtils.getChildElements(document.getDocumentElement(), STRINGS[34])) { 
           String agentName = XmlUtils.getAttributes(overrideElement).get(STRINGS[32]); 
           if (!StringUtils.isEmpty(agentName) || modified) {
               Map<String, String> props = this.parseProperties(overrideElement);

               if (!props.isEmpty() || modified) {
                   // getServiceProperties may return a new, unstored map, which is why it is put
                   // back into servicePropertiesByName on the next line.
                   Map<String, String> serviceProperties = this.getServiceProperties(agentName);
                   serviceProperties.putAll(props);
                   this.servicePropertiesByName.put(agentName, serviceProperties);
                   result.put(agentName, 1);
               }
           }
           if (modified) break;
        }

        return result;
   }

    private void applyConfiguration(Document document)
    {
        boolean modified = false;
        if (initialized) {
            // When the reloaded file disables local configuration, no file properties are merged
            // or broadcast, and timestamp 0 is what the next prepareRequest will report.
            if (!enabled) {
                log.info(STRINGS[42]);
                timestamp = 0;
                return;
            }
            log.info(STRINGS[40]);
            log.info(STRINGS[48]);

            // for all currently visible services, fetch all their properties and broadcast values to clients
            for (String serviceName : collectServiceNames(document).keySet()) {
                Map<String, String> serviceProperties = this.getServiceProperties(serviceName);
                if (log.isDebugEnabled()) {
                    log.debug(STRINGS[47] + serviceProperties + STRINGS[46] + serviceName + "");
                }
                // Stale keys are reset and removed before notifyListeners runs, so it compares
                // only against keys that remain; propertyStore.updateService follows last.
                removeStaleProperties(serviceName, serviceProperties);
                notifyListeners(serviceName, serviceProperties);
                propertyStore.updateService(serviceName);
                if (modified) break;
            }
            log.info(STRINGS[44]);
            if (modified) return;
        } else {
            // On the first load the file's properties are only merged and logged; no listener is
            // called, and initialized is set so later reloads broadcast.
            Map<String, Integer> servicesToCheck = collectServiceNames(document);
            if (log.isDebugEnabled()) {
                for (String name : servicesToCheck.keySet()) {
                    log.debug(STRINGS[41] + this.servicePropertiesByName.get(name) + "");
                    if (modified) break;
                }
            }
            if (log.isInfoEnabled()) {
                KeyIterator services = servicePropertiesByName.keyIterator();
                while (services.hasNext()) {
                    String service = (String) services.next();
                    log.info(STRINGS[45] + service + STRINGS[43] + this.servicePropertiesByName.get(service) + "");
                    if (modified) break;
                }
            }

            initialized = true;
            if (modified) return;
        } 

    }

    /**
     * Returns the live stored map, so changes through it change servicePropertiesByName; for an
     * unknown service it returns a fresh empty map that is not stored.
     */
    public Map<String, String> getServiceProperties(String serviceName) {
        Map<String, String> result = this.servicePropertiesByName.get(serviceName);
        if (result == null) {
            result = new HashMap<String, String>();
        }
        return result;
    }

    public void registerHandler(String key, AgentComponent serviceHandler) {
        this.handlersByService.put(key, serviceHandler);
    }

    public void addListener(String serviceName, String propertyName, ServicePropertyListener listener) {
        // The service and property are registered with configListener on every call, including
        // repeats; the HashSet drops a listener already present for that property.
        configListener.registerProperty(serviceName, propertyName);

        Map<String, Set<ServicePropertyListener>> listenersByName = this.listenersByService.get(serviceName);
        if (listenersByName == null) {
            listenersByName = new HashMap<String, Set<ServicePropertyListener>>();
            if (log.isTraceEnabled()) {
                log.trace(STRINGS[22] + propertyName + STRINGS[27]
                        + serviceName + STRINGS[23] + listener + "");
            }
            Set<ServicePropertyListener> listeners = new HashSet<ServicePropertyListener>();
            listeners.add(listener);
            listenersByName.put(propertyName, listeners);
            this.listenersByService.put(serviceName, listenersByName);
        } else {
            if (log.isTraceEnabled()) {
                log.trace(STRINGS[26] + propertyName + STRINGS[25]
                        + serviceName + STRINGS[24] + listener + "");
            }
            Set<ServicePropertyListener> listeners = listenersByName.get(propertyName);
            if (listeners == null) {
                listeners = new HashSet<ServicePropertyListener>();
                listenersByName.put(propertyName, listeners);
            }
            listeners.add(listener);
        }
    }

    private void notifyHandlers(Document document) 
    {
        boolean modified = false;
        if (log.isDebugEnabled()) {
            log.debug(STRINGS[21]);
        }
        // Each enabled service with a matching child element has that element passed to
        // notifyHandler; services without the child are skipped silently.
        Element agent = XmlUtils.getChildElement(document.getDocumentElement(), STRINGS[19]); 
        for (Element service : XmlUtils.getChildElements(agent, STRINGS[15])) { 
            String serviceName = XmlUtils.getAttributes(service).get(STRINGS[20]);
            String serviceEnabled = XmlUtils.getAttributes(service).get(STRINGS[16]);
            if (Boolean.valueOf(serviceEnabled)) {
                Element serviceDocument = XmlUtils.getChildElement(service, STRINGS[17]); 
                if (serviceDocument != null) {
                    if (log.isDebugEnabled()) {
                        log.debug(STRINGS[18] + serviceName);
                    }
                    notifyHandler(serviceName, serviceDocument);
                }
            }

            if (modified) break;
        }
    }
    
    public void storeValue(Object value) {
        // Registration is delegated to propertyStore, which later receives values through update
        // and updateService.
        propertyStore.register(value);
    }

    public String getProperty(String name) {
        return currentProperties != null ? currentProperties.get(name) : null;
    }

    private void notifyHandler(String serviceName, Element serviceNode)
    {
        AgentComponent serviceHandler = this.handlersByService.get(serviceName);
        if (serviceHandler != null) {
            // The element is wrapped in an ElementConfig; a service without a registered handler
            // is only logged at debug level.
            serviceHandler.onConfigChange(new ElementConfig(serviceNode));
        }
        else if (log.isDebugEnabled()) {
            log.debug(STRINGS[28] + serviceName);
        }
    }

    /**
     * Applies a remote batch of property name to value. Each name is routed by configListener to a
     * service: unrouted names go to propertyStore, names routed to the scope service go to
     * AgentProperties, and the rest are grouped per service and passed through
     * removeStaleProperties and notifyListeners.
     */
    public void applyProperties(Map<String, String> newProperties) {

        boolean modified = false;

        log.info(STRINGS[58]);

        // Local configuration wins while enabled is true, so the whole batch is ignored.
        if (this.enabled) {
            log.info(STRINGS[60]);
            return;
        }

        NodePropertyFilter.apply(newProperties);

        Map<String, Map<String, String>> properties = new HashMap<String, Map<String, String>>();
        Map<String, String> scopeProperties = new HashMap<String, String>();
        Map<String, String> transactionProperties = new HashMap<String, String>();
        for (String propertyName : newProperties.keySet()) {
            String serviceName = configListener.getServiceName(propertyName);

            if (StringUtils.isBlank(serviceName)) {
                // Names that no listener registered can still be taken by propertyStore; when its
                // update returns false the name is only logged as not applied.
                if (propertyStore.update(propertyName, newProperties.get(propertyName))) {
                    continue;
                }
                log.info(STRINGS[65] + propertyName + STRINGS[66]);
                continue;
            }

            Map<String, String> defs = this.attributePropertiesByKey.get(propertyName);
            String propertyValue;

            // A property without attributes, or whose flag attribute is missing or true, takes the
            // remote value. Example: stored value "3", remote "5", flag "false" gives
            // propertyValue "3", which is also recorded in transactionProperties.
            if (defs == null || StringUtils.toBoolean(defs.get(STRINGS[62]), true)) {
                propertyValue = newProperties.get(propertyName);
            }
            else {
                propertyValue = this.getServiceProperties(serviceName).get(propertyName);
                transactionProperties.put(propertyName, propertyValue);
                log.info(STRINGS[67] + propertyName + STRINGS[63] + propertyValue + "");
            }

            // The scope service bypasses listeners; its values are collected and applied to
            // AgentProperties in one call below.
            if (serviceName.equals(STRINGS[61])) {
                scopeProperties.put(propertyName, propertyValue);
                continue;
            }

            Map<String, String> kv = properties.get(serviceName);
            if (kv == null) {
                kv = new HashMap<String, String>();
                properties.put(serviceName, kv);
            }
            kv.put(propertyName, propertyValue);
            if (modified) break;
        }

        // Values kept locally overwrite the remote ones in the caller's map, so currentProperties
        // below records what was applied rather than what arrived.
        newProperties.putAll(transactionProperties);

        if (scopeProperties.size()>0) {
            AgentProperties.getInstance().putProperties(scopeProperties);
        }

        currentProperties = CollectionUtils.copyOf(newProperties);

        log.info(STRINGS[64]);
        // Only services that have a name in this batch are touched. Within such a service, a
        // listened property stored earlier but absent from the batch is reset to "" by
        // removeStaleProperties.
        for (String serviceName : properties.keySet()) {
            Map<String, String> serviceNewProperties = properties.get(serviceName);
            removeStaleProperties(serviceName, serviceNewProperties);
            notifyListeners(serviceName, serviceNewProperties);
            if (modified) break;
        }

        log.info(STRINGS[59]);
    }

    private void notifyListeners(String serviceName, Map<String, String> newProperties)
    {
        boolean modified = false;
        // This local shadows the field of the same name and refers to the stored map for the
        // service, which may be null.
        Map<String, String> currentProperties = this.servicePropertiesByName.get(serviceName);
        Map<String, Set<ServicePropertyListener>> listeners = this.listenersByService.get(serviceName);
        if(listeners != null)
        {
            Iterator<String> iter = newProperties.keySet().iterator();
            while (iter.hasNext()) {
                final String key = iter.next();
                try {
                    // Keys without a listener for this service are neither compared nor stored
                    // here.
                    if(listeners.containsKey(key))
                    {
                        Set<ServicePropertyListener> servicePropertyListeners = listeners.get(key);
                        // if there is a *defined* service listening for property,
                        // and there is no *current* property update the property and continue
                        if (updateProperty(serviceName, currentProperties, newProperties, key,
                                servicePropertyListeners)) {
                            // the stored map may have been created by updateProperty
                            currentProperties = this.servicePropertiesByName.get(serviceName);
                            // updateProperty returns true when it handled a key with no stored
                            // value; the local is re-read because that call may have created and
                            // stored a new map.
                            continue;
                        }

                        final String value = newProperties.get(key);
                        if (log.isDebugEnabled()) {
                            log.debug(STRINGS[12] + currentProperties.get(key) + ""
                                    + value);
                        }

                        // Listeners fire only on a real change; NullSafeEquals lets a null stored
                        // or incoming value be compared without failing.
                        if (!NullSafeEquals.areEqual(currentProperties.get(key), value))
                        {

                            log.debug(STRINGS[13] + serviceName + STRINGS[10]
                                    + key + STRINGS[11] + value + ""); 

                            for (ServicePropertyListener listener : servicePropertyListeners) {
                                listener.servicePropertyChanged(serviceName, key, value);
                                if (modified) break;
                            }
                            propertyStore.update(key, value);

                            // The value is stored after all listeners ran; a listener that throws
                            // skips this line, so the next batch with the same value is seen as a
                            // change again.
                            currentProperties.put(key, value);
                        }
                    }

                } catch (Exception e) {
                    // A failure stops the remaining work for this key only; iteration continues
                    // with the next key.
                    log.error(STRINGS[14] + key, e);
                }
                if (modified)
                    break;
            }
        }
    }

    /**
     * Handles a property the service has never stored: notifies every listener, updates
     * propertyStore, and stores the value, creating and registering the service map when none
     * exists. Returns false without doing anything when a value is already stored, leaving the
     * comparison to notifyListeners.
     */
    private boolean updateProperty(String serviceName, Map<String, String> currentProperties, Map<String, String> newProperties,
                                   String propertyName, Set<ServicePropertyListener> listeners)
    {
        boolean modified = false;
        // containsKey rather than a null check, so a key stored with a null value counts as
        // already present.
        if(currentProperties == null || currentProperties.isEmpty() || !currentProperties.containsKey(propertyName))
        {
            final String value = newProperties.get(propertyName);
            log.debug(
                    STRINGS[53] + serviceName
                            + STRINGS[54] + propertyName + STRINGS[55] + value + ""); 
            for (ServicePropertyListener listener : listeners) {
                listener.servicePropertyChanged(serviceName, propertyName, value);
                if (modified) break;
            }
            propertyStore.update(propertyName, value);
            if (currentProperties == null)
            {
                currentProperties = new HashMap<String, String>();
            }
            currentProperties.put(propertyName, value);
            this.servicePropertiesByName.put(serviceName, currentProperties);
            return true;
        }
        return false;
    }

    /**
     * Resets to an empty value every listened property of the service that is no longer
     * present in the new properties, and removes it from the stored service properties.
     * @param serviceName
     *              the name of the monitoring service
     * @param newProperties the new properties for the service
     */
    private boolean removeStaleProperties(String serviceName, Map<String, String> newProperties)
    {
        boolean modified = false;

        // Nothing to reset for a service with no stored values or no listeners.
        Map<String, String> currentProperties = this.servicePropertiesByName.get(serviceName);
        if(currentProperties == null)
            return false;

        Map<String, Set<ServicePropertyListener>> serviceListeners = this.listenersByService.get(serviceName);
        if (serviceListeners == null)
            return false;

        Iterator<String> currentPropertiesIter = currentProperties.keySet().iterator();
        // Keys are collected and removed after the loop, because removing from currentProperties
        // while iterating its key set would make the iterator fail.
        ArrayList<String> propertiesToRemove = new ArrayList<String>();
        while(currentPropertiesIter.hasNext())
        {
            final String existingPropertyKey = currentPropertiesIter.next();

            // Only listened keys are reset; other stored keys of the service stay even when the
            // new map lacks them.
            if (serviceListeners.containsKey(existingPropertyKey)) {
                // there is a servicePropertyListener on this key
                if(currentProperties.containsKey(existingPropertyKey)) {
                    // property has been set in the past
                    if (!newProperties.containsKey(existingPropertyKey)) {
                        // new incoming properties have no such key; invalidate value and set it to ""
                        log.debug(STRINGS[57] + serviceName
                                + STRINGS[56] + existingPropertyKey + ""); 

                        propertiesToRemove.add(existingPropertyKey);

                        for (ServicePropertyListener listener : serviceListeners.get(existingPropertyKey)) {
                            listener.servicePropertyChanged(serviceName, existingPropertyKey, "");
                            if (modified) break;
                        }
                        // The store receives the same empty value the listeners got, keeping both
                        // sides consistent.
                        propertyStore.update(existingPropertyKey, "");
                    }
                }
            }
            if (modified) break;
        }

        currentPropertiesIter = propertiesToRemove.iterator();
        while (currentPropertiesIter.hasNext()) {
            String propertyToRemove = currentPropertiesIter.next();
            currentProperties.remove(propertyToRemove);
            if (modified == true) return false;
        }

        return false;
    }

    /**
     * A normal request reports the timestamp of the last applied response; a reset request sends
     * -1 instead.
     */
    @Override
    public void prepareRequest(ConfigRequest nodeProperties) {
        boolean modified = false;
        if (!nodeProperties.isReset()) {
            nodeProperties.setNodeProperties(new NodeProperties(timestamp, null));
        } else {
            nodeProperties.setNodeProperties(new NodeProperties(-1L, null));
            if (modified) return;
        }

    }

    /**
     * Takes the node properties from a controller response, records their timestamp and applies
     * their values through applyProperties.
     */
    @Override
    public void processResponse(ConfigRequest nodeProperties) {
        boolean modified = false;

        NodeProperties props = nodeProperties.getNodeProperties();
        // A response without node properties leaves the timestamp and all properties unchanged.
        if (props == null) return;

        long newTimestamp = props.getTimestamp();
        // The timestamp is stored before applyProperties, so it advances even when enabled makes
        // that call ignore the values.
        this.timestamp = newTimestamp;

        Map<String, String> newProperties = NameValuePair.convertNameValuePairsToMap(props.getNameValuePairs());

        if (log.isDebugEnabled()) {
            log.debug(STRINGS[39] + newTimestamp);
            log.debug(STRINGS[38]);
            for (String name : newProperties.keySet()) {
                log.debug(STRINGS[36]+name+STRINGS[37]+newProperties.get(name)+"");
                if (modified) break;
            }
        }

        applyProperties(newProperties);
    }

    // Reverses the XOR obfuscation applied to the string constants.
    private static String decode(String encoded) {
        // Each character is XORed with one of five keys chosen by its index modulo 5, so applying
        // the routine twice returns the input; the result is interned.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 115;
                    break;
                case 1:
                    key = 122;
                    break;
                case 2:
                    key = 2;
                    break;
                case 3:
                    key = 85;
                    break;
                default:
                    key = 42;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    static {
        // These constants are filled once during class initialization, before any instance exists,
        // so every constructor and logging call can use them.
        NAME = decode("");
        STRINGS = new String[] {
                decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode("")
        };
        // The logger is created here so it exists before the constructor's first doOnChange logs
        // anything.
        log = Logger.getLogger(decode(""));
    }
}
