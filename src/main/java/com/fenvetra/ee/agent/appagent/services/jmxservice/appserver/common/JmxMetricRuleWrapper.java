package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.ee.controller.api.dto.jmx.JMXAttributeDefinition;
import com.fenvetra.ee.controller.api.dto.jmx.JMXMetricRule;
import com.fenvetra.ee.controller.api.dto.jmx.MBeanQuery;
import com.fenvetra.ee.controller.api.dto.jmx.QueryExpression;
import com.fenvetra.ee.util.string.StringUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.management.ObjectName;
import javax.management.Query;
import javax.management.QueryExp;

public class JmxMetricRuleWrapper {
    private JMXMetricRule rule;
    private List<JmxAttributeMetric> attributes;
    private QueryExp queryFilter;
    private boolean domainMatch;
    private boolean jmxDomain;
    private String instanceName;
    private ObjectName objectName;
    private String[] keyValues;
    private Object cachedValue;
    private boolean pattern;
    private String metricCategory;
    
    private boolean enabled;
    private boolean reported;
    private String managedObjectType;
    
    public JmxMetricRuleWrapper(JMXMetricRule rule, ObjectName objectName){
        this.rule=rule;
        this.objectName=objectName;
        
        buildQuery();
        parseKeyValues();
        readPatternField();
    }
    
    public boolean isJmxDomain() {
        return jmxDomain;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Type of the server's managed objects whose properties the rule's attribute values set (none: empty). */
    public String getManagedObjectType() {
        return managedObjectType;
    }

    public String getMetricCategoryName() {
        return metricCategory;
    }

    public boolean isReported() {
        return reported;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }

    private void readPatternField(){
        try{
            Field p = ObjectName.class.getDeclaredField(strings[3]);
            p.setAccessible(true);
            pattern = (Boolean)p.get(objectName);
        }
        catch(Exception ex){}
    }
    
    public boolean isPattern() {
        return pattern;
    }
    
    public ObjectName getObjectName() {
        return objectName;
    }

    public String[] getKeyValues() {
        return keyValues;
    }
    
    public Object getCachedValue() {
        return cachedValue;
    }

    public void setCachedValue(Object cachedValue) {
        this.cachedValue = cachedValue;
    }
    
    private void parseKeyValues() {
        domainMatch = strings[0].equals(objectName.getDomain());
        
        jmxDomain = objectName.getDomain().equals(strings[1]);
        if(jmxDomain){
            int size = objectName.getKeyPropertyList().size();
            
            List<String> values = new ArrayList<String>(size);
            keyValues = new String[size];
            StringBuilder sb = new StringBuilder();
            String key;
            String value;
            for(int i=0;i<size;++i){
                sb.setLength(0);
                key = sb.append(strings[2]).append(i).toString();
                value = (String)objectName.getKeyPropertyList().get(key);
                int length = value.length();
                // Quoted values are stored without their surrounding quotes
                if(length>=2 && value.charAt(0)=='\"' && value.charAt(length-1)=='\"')
                    values.add(value.substring(1, length-1));
                else
                    values.add(value);
            }
            
            values.toArray(keyValues);
        }
    }
    
    public List<JmxAttributeMetric> getAttributes(){
        if(null==attributes){
            attributes = new ArrayList<JmxAttributeMetric>();
            JMXAttributeDefinition[] attributeDefinitions = rule.getAttributeDefinitions();
            if(null!=attributeDefinitions && attributeDefinitions.length>0){
                for(JMXAttributeDefinition jmxad:attributeDefinitions)
                    attributes.add(new JmxAttributeMetric(jmxad));
            }
        }
        
        return attributes;
    }
    
    public String getMbeanPattern2() {
        return rule.getMbeanQuery().getMbeanPattern();
    }

    public String getDomain() {
    	return objectName.getDomain();
    }
    
    public boolean isDomainMatch(){
        return domainMatch;
    }
    
    public void setMetricCategory(String metricCategory) {
        
    }

    public String getMetricCategory() {
        return rule.getMetricCategory();
    }

    public void setInstanceIdentifier(String instanceIdentifier) {
 
    }

    public String getInstanceIdentifier() {
    	if (StringUtils.isBlank(rule.getInstanceIdentifier())) {
    		return null;    	
    	} else {
    		return rule.getInstanceIdentifier();
    	}
    }

    public void setDomain(String domain) {

    }

    public String getInstanceName() {
    	if (! StringUtils.isBlank(this.instanceName)) {
    		return this.instanceName;
    	} else {
    		if (StringUtils.isBlank(rule.getInstanceName())) {
    			return null;    	
    		} else {
    			return rule.getInstanceName();
    		}
    	}
    }
    
    public void setInstanceName(String instanceName) {
    	this.instanceName = instanceName;
    	
    }
    
    public QueryExpressionType getQueryExpressionType() {
        return null;
    }    
    
    public void setQueryExpressionType(QueryExpressionType type) {
        
    }
    
    public String getLabel() {
        return null;
    }
    
    public void setLabel(String label) {
        
    }
    
    public String getAttributeName() {
        return null;
    }

    public void setAttributeName(String attributeName) {
        
    }
    
    public String getBeanName() {
    	if (StringUtils.isBlank(rule.getBeanName())) {
    		return null;
    	} else {
    		return rule.getBeanName();
    	}
    }
    
    public void setBeanName(String beanName) {
        
    }
    
    public QueryExp getQueryExp() { return queryFilter; }
    public void setQueryExp(QueryExp queryExp) {
        this.queryFilter = queryExp;
    }
    
    /**
     * Combines the rule's query expressions into one query filter using the rule's logical operator.
     */
    void  buildQuery() {
        MBeanQuery mBeanQuery = rule.getMbeanQuery();
    	QueryExpression[] queryExpressions = mBeanQuery.getQueryExpressions();
    	
    	if (null != queryExpressions
    			&& queryExpressions.length > 0) {
    		if (StringUtils.isEmpty(mBeanQuery.getQueryLogicalOperator())) {
    			mBeanQuery.setQueryLogicalOperator(strings[10]);
    		}
    		
    		if (strings[11].equals(mBeanQuery.getQueryLogicalOperator())
    				|| strings[8].equals(mBeanQuery.getQueryLogicalOperator())) {
    			int qeSize = queryExpressions.length;
    			queryFilter = toQueryExp(queryExpressions[0]);
    			for (int i = 1;i < qeSize;i ++) {
    				queryFilter = Query.and(queryFilter, toQueryExp(queryExpressions[i]));
    			}
    			return;
    		} 
    		
    		if (strings[9].equals(mBeanQuery.getQueryLogicalOperator())) {
    			int qeSize = queryExpressions.length;
    			queryFilter = toQueryExp(queryExpressions[0]);
    			for (int i = 1;i < qeSize;i ++) {
    				queryFilter = Query.or(queryFilter, toQueryExp(queryExpressions[i]));
    			}
    		} 
    	}
    }
    
    private QueryExp toQueryExp(QueryExpression queryExpression) {
    	QueryExp query = null;
    	String attr = queryExpression.getName();
    	String value = queryExpression.getVaue();
    	if (strings[7].equals(queryExpression.getQueryExpressionType())) {
    		query = Query.match(Query.attr(attr), Query.value(value));
    	} else if (strings[6].equals(queryExpression.getQueryExpressionType())) {
    		query = Query.anySubString(Query.attr(attr), Query.value(value));
    	} else if (strings[4].equals(queryExpression.getQueryExpressionType())) {
    		query = Query.initialSubString(Query.attr(attr), Query.value(value));
    	} else if (strings[5].equals(queryExpression.getQueryExpressionType())) {
    		query = Query.finalSubString(Query.attr(attr), Query.value(value));
    	}
    	return query;
    }
    
    public JMXMetricRule getRule() {
    	return rule;
    }
    
    public void setRule(JMXMetricRule rule) {
    	this.rule = rule;
    }
    
    public long getId() {
    	return rule.getId();
    }
    
    public boolean isExclude() {
    	return rule.isExclude();
    }
    
    private static final String[] strings;
    // Decodes the XOR-encoded string table.
    static {
        String [] ds = new String[12];
        
        String s = "";
        int i=0;
        int cur =-1;
        while(true)
        {
            char[]cs=s.toCharArray();
            int j = cs.length;
            for (int k = 0; k < (j = j); k++) {
                cs[k] = (char) (cs[k] ^ ((k%5)==0? 'T' :((k%5)==1? '>' :((k%5)==2? 'L' :((k%5)==3? '>' : '\u000b')))));
            }
            String d = new String(cs).intern();
            switch (cur) {
            case 0:
                ds[i++] = d;
                s = "";
                cur = 1;
                continue;
            case 1:
                ds[i++] = d;
                s = "";
                cur = 2;
                continue;
            case 2:
                ds[i++] = d;
                s = "";
                cur = 3;
                continue;
            case 3:
                ds[i++] = d;
                s = "";
                cur = 4;
                continue;
            case 4:
                ds[i++] = d;
                s = "";
                cur = 5;
                continue;
            case 5:
                ds[i++] = d;
                s = "";
                cur = 6;
                continue;
            case 6:
                ds[i++] = d;
                s = "";
                cur = 7;
                continue;
            case 7:
                ds[i++] = d;
                s = "";
                cur = 8;
                continue;
            case 8:
                ds[i++] = d;
                s = "";
                cur = 9;
                continue;
            case 9:
                ds[i++] = d;
                s = "";
                cur = 10;
                continue;
            case 10:
                ds[i] = d;
                break;
            default:
                ds[i++] = d;
                s = "";
                cur = 0;
                continue;
            }
            break;
        }
        strings = ds;
    }
}
