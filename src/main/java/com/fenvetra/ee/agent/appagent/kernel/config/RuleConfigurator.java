/*
 * Holds one shared set of six boolean flags that decide which kinds of configuration are removed
 * or neutralised in a controller response. The first accept call sets the flags from a key and a
 * value string, and every later call is ignored. applyToRequest then reads the flags and edits the
 * request in place, in this order: node properties, the call graph raw SQL setting, HTTP and POJO
 * data gatherers, exit point gatherers and info point gatherers. Until accept has completed,
 * applyToRequest changes nothing.
 */
package com.fenvetra.ee.agent.appagent.kernel.config;

import com.fenvetra.ee.agent.commonservices.KeyValueCallback;
import com.fenvetra.ee.controller.api.dto.ApplicationConfiguration;
import com.fenvetra.ee.controller.api.dto.CallGraphConfiguration;
import com.fenvetra.ee.controller.api.dto.CustomExitPointDefinition;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ADataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.HTTPRequestDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJODataGathererConfig;
import com.fenvetra.ee.rest.controller.request.DataGathererConfigs;
import com.fenvetra.ee.rest.controller.request.TransactionExitPointHeapMetric;
import com.fenvetra.ee.rest.controller.request.InfoPointGathererConfigs;
import com.fenvetra.ee.rest.controller.request.NodeProperties;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RuleConfigurator implements KeyValueCallback
{
    public static final String IDENTIFIER = decipher("");
    private static Logger log = Logger.getLogger(decipher(""));
    /**
     * Created during class initialisation, so getInstance needs no locking.
     */
    private static final RuleConfigurator INSTANCE = new RuleConfigurator();
    /**
     * Set by every path through accept except the early return and never cleared, so the flags are
     * fixed after the first call.
     */
    private boolean configApplied = false;
    /**
     * Returns the configurator in use. Will return same instance everytime 
     * @return configurator in use
     */
    public static final RuleConfigurator getInstance()
    {
        return INSTANCE;
    }
    /**
     * reset all flags
     * @param flag set flag to true or false
     */
    private void setAllFlags(boolean flag)
    {
        nodePropertyFlag = flag;
        callGraphFlag = flag;
        exitPointFlag = flag;
        pojoFlag = flag;
        httpFlag = flag;
        infoPointFlag = flag;
    }
    //flags used to remember the setting
    boolean nodePropertyFlag = false;
    boolean callGraphFlag = false;
    boolean exitPointFlag = false;
    boolean pojoFlag = false;
    boolean httpFlag = false;
    boolean infoPointFlag = false;
    public boolean getNodePropertyFlag() {
        return nodePropertyFlag;
    }
    public boolean getCallGraphFlag() {
        return callGraphFlag;
    }
    public boolean getExitPointFlag() {
        return exitPointFlag;
    }
    public boolean getPojoFlag() {
        return pojoFlag;
    }
    public boolean getHttpFlag() {
        return httpFlag;
    }
    public boolean getInfoPointFlag() {
        return infoPointFlag;
    }
    /**
     * Synchronized on the instance, so two concurrent first calls cannot both get past the
     * configApplied check.
     */
    @Override
    public synchronized void accept(String key, String value)
    {
    	if(configApplied)
        {
            log.debug(decipher("") + key + decipher(""));
            return;
        }
       log.info(decipher("") + key + decipher("") + value + "");
        // The value becomes a set, so a repeated token counts once.
        Set<String> values = StringUtils.splitToSet(StringUtils.normalize(value));
        // The disabling check runs before the enable-all check, so a value that contains both
        // tokens turns every flag off; an empty set also turns every flag off.
        if(values.isEmpty() || values.contains(decipher("")))
        {
            INSTANCE.setAllFlags(false);
            log.info(INSTANCE.toString());
            configApplied = true;
            return;
        }
        
        if(values.contains(decipher("")))
        {
            INSTANCE.setAllFlags(true);
            log.info(INSTANCE.toString());
            configApplied = true;
            return;
        }
        
        // Example: a value with two recognised tokens and one unknown token ends with exactly
        // those two flags true, the other four false, and one warning logged.
        INSTANCE.setAllFlags(false);
        for(String valueItem : values)
        {
        	// Each item is trimmed, then compared with equals, so only an exact match counts.
        	valueItem = valueItem.trim();
            if(valueItem.equals(decipher("")))
            {
                nodePropertyFlag=true;
            }
            else if(valueItem.equals(decipher("")))
            {
                callGraphFlag=true;
            }
            else if(valueItem.equals(decipher("")))
            {
                exitPointFlag=true;
            }
            else if(valueItem.equals(decipher("")))
            {
                pojoFlag=true;
            }
            else if(valueItem.equals(decipher("")))
            {
                httpFlag=true;
            }
            else if(valueItem.equals(decipher("")))
            {
                infoPointFlag = true;
            }
            else
            {
                log.warn(decipher("") + valueItem + decipher("") + key + decipher(""));
            }
        }
        log.info(INSTANCE.toString());
        // Set even when every token was unknown, so such a value still locks all six flags off.
        configApplied = true;
    }
    
    @Override
    public String toString()
    {
    	// Logged after each accept branch to record the chosen flags.
    	String stringToReturn = decipher("")+nodePropertyFlag+decipher("")
                +callGraphFlag+decipher("")
                +exitPointFlag+decipher("")
                    +pojoFlag+decipher("")
                    +httpFlag+decipher("")
                +infoPointFlag+decipher("");
        return stringToReturn;
    }
    public boolean isConfigApplied()
    {
        return configApplied;
    }
    public void applyToRequest(TransactionExitPointHeapMetric request)
    {
        // Any exception ends processing with a warning, so steps before the failing one stay
        // applied and later steps are skipped; for example, a null instrumentation point in the
        // exit point loop throws before info points are handled.
        try
        {
            if(!isConfigApplied())
            {
                log.debug(decipher("") );
                return;
            }   
        // Either flag needs the node property array rebuilt, because the node property rule and
        // the call graph rule both edit entries in it.
        if(getCallGraphFlag() || getNodePropertyFlag())
        {
            NodeProperties nodeProperties = request.getNodeProperties();
            if(nodeProperties != null)
            {
                // Pairs are copied into a map keyed by name, so a duplicate name keeps its last
                // value, and the array written back holds one pair per name in HashMap order, not
                // the original order.
                Map<String, String> allNP = new HashMap<String,String>();
                if(nodeProperties.getNameValuePairs() != null)
                {
                    for(NameValuePair pair: nodeProperties.getNameValuePairs())
                    {
                        allNP.put(pair.getName(), pair.getValue());
                    }
                }
                String origValue = allNP.get(decipher(""));
                // Only a property that is present with a different value is overwritten; a missing
                // or null property stays missing.
                if(getNodePropertyFlag() && origValue !=null 
                        && !(origValue.equals(decipher(""))))
                {
                    log.info(decipher(""));
                    allNP.put(decipher(""), decipher(""));
                }
                origValue = allNP.get(decipher(""));
                if(getCallGraphFlag() && origValue != null && 
                        !(origValue.equals(decipher(""))))
                {
                    log.info(decipher(""));
                    allNP.put(decipher(""), decipher(""));
                }
                
                // The rebuilt array is written back even when no value changed.
                NameValuePair[] nvps = new NameValuePair[allNP.size()];
                int index = 0;
                for(String key:allNP.keySet())
                {
                    nvps[index++] = new NameValuePair(key, allNP.get(key));
                }
                nodeProperties.setNameValuePairs(nvps);
            }
        }
        
        if(getCallGraphFlag() )
        {
            ApplicationConfiguration ac = request.getApplicationConfiguration();
            if(ac!=null)
            {
                CallGraphConfiguration  cgc = ac.getCallGraphConfiguration();
                if(cgc!=null)
                {
                    log.info(decipher(""));
                    // Only the raw SQL setting changes; the rest of the call graph configuration
                    // is kept.
                    cgc.setRawSQL(false);
                }
            }
        }
        
        if(getHttpFlag() || getPojoFlag())
        {   
            DataGathererConfigs  dgc = request.getDataGathererConfigs();
            if(dgc!=null)
            {
                Collection<ADataGathererConfig> configs = dgc.getDataGathererConfigs();
                // Configs of the flagged types are dropped by leaving them out of the new list,
                // and all other configs keep their order; when the collection is null, the
                // gatherer configs are left untouched.
                ArrayList<ADataGathererConfig> modifiedList = new ArrayList<ADataGathererConfig>();
                if(configs!=null)
                {
                    for(ADataGathererConfig config: configs)
                    {
                        if(config instanceof HTTPRequestDataGathererConfig && getHttpFlag())
                        {
                            log.info(decipher("") + config.getName());
                        }
                        else if( config instanceof POJODataGathererConfig && getPojoFlag())
                        {
                            log.info(decipher("") + config.getName());
                        }
                        else
                            modifiedList.add(config);
                    }
                    dgc.setDataGathererConfigs(modifiedList);
                }
            }
        }
        
        if(getExitPointFlag())
        {
            if(request.getExitPointConfigs() != null)
            {
                log.info(decipher(""));
                Collection<CustomExitPointDefinition> defs = 
                    request.getExitPointConfigs().getDefinitions();
                if(defs!=null)
                {
                    for(CustomExitPointDefinition def : defs)
                    {
                        // The no-argument setter is called once for each custom exit point
                        // definition.
                        def.getInstrumentationPoint().setDataGathererConfigurations();
                    }
                }
            }
        }
        
        if(getInfoPointFlag())
        {
            InfoPointGathererConfigs infoPointConfigs = request.getInfoPointConfigs();
            if(infoPointConfigs != null)
            {
                log.info(decipher(""));
                // The list is replaced with an empty one rather than filtered, so all info point
                // gatherers go whenever the flag is on.
                infoPointConfigs.setInfoPointGathererConfigs(new ArrayList<>());
            }
        }
        }
        catch(Exception e)
        {
            log.warn(decipher(""),e);
        }   
        
    }
    /**
     * XORs each character with one of five fixed values chosen by its index modulo 5 and interns
     * the result, so an input of length n gives a string of length n.
     */
    private static String decipher(String str){char[] orig = str.toCharArray();for(int i=0;i<orig.length;++i){switch(i%5){case 0: orig[i]=(char)(orig[i]^(char)4);break;case 1: orig[i]=(char)(orig[i]^(char)83);break;case 2: orig[i]=(char)(orig[i]^(char)3);break;case 3: orig[i]=(char)(orig[i]^(char)12^(char)3);break;default: orig[i]=(char)(orig[i]^(char)3);}}return new String(orig).intern();}
}
