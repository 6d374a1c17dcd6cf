/*
 * Mutable holder describing one MBean attribute lookup. It holds where the bean lives (domain,
 * bean and instance names, key properties, type name), a query expression type, the metric
 * category and name, and the attribute values read. The setters and getters only store and return
 * references. toString is the one method that combines fields, and it uses four labels from a
 * table built when the class loads.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.ee.controller.api.dto.jmx.MBeanAttribute;

import java.util.List;

public class MBeanAttributeInfo2 {
	private String domain;
	private String beanName;
	private String instanceName;
	private String metricCategory;
	private String metricName;
	private QueryExpressionType queryType;
	/**
	 * Stored as given and left out of toString.
	 */
	private String keyProperties;
	private String typeName;
	private String attributeName;
	/**
	 * Stays null until setAttributes is called, and in that case toString prints null for it.
	 */
	private List<MBeanAttribute> attributes;

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getBeanName() {
		return beanName;
	}

	public void setBeanName(String beanName) {
		this.beanName = beanName;
	}

	public String getInstanceName() {
		return instanceName;
	}

	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}

	public String getMetricCategory() {
		return metricCategory;
	}

	public void setMetricCategory(String metricCategory) {
		this.metricCategory = metricCategory;
	}

	public String getMetricName() {
		return metricName;
	}

	public void setMetricName(String metricName) {
		this.metricName = metricName;
	}

	public List<MBeanAttribute> getAttributes() {
		return attributes;
	}

	public void setAttributes(List<MBeanAttribute> attributes) {
		this.attributes = attributes;
	}

	public QueryExpressionType getQueryType() {
		return queryType;
	}

	public void setQueryType(QueryExpressionType queryType) {
		this.queryType = queryType;
	}

	public String getKeyProperties() {
		return keyProperties;
	}

	public void setKeyProperties(String keyProperties) {
		this.keyProperties = keyProperties;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getAttributeName() {
		return attributeName;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	/**
	 * Appends the bean name, then the instance name only when it is non-null, then the attribute
	 * name and the attribute list. Each value follows its own label from the table. A null bean or
	 * attribute name prints as null, and the list prints through its own toString.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(decodedStrings[2]).append(beanName);
		if (null != instanceName)
			sb.append(decodedStrings[3]).append(instanceName);

		sb.append(decodedStrings[1]).append(attributeName);
		sb.append(decodedStrings[0]).append(attributes);

		return sb.toString();
	}

	/**
	 * Four labels used only by toString. The static block fills slots 0 to 3 in four passes: the
	 * first runs through the default branch and the last through case 2, which ends the loop.
	 */
	private static final String[] decodedStrings;
	// Decodes the XOR-encoded string table.
	static {
	    String [] ds = new String[4];
	    
	    String s = "";
	    int i=0;
	    int cur =-1;
	    while(true)
	    {
	        char[]cs=s.toCharArray();
	        int j = cs.length;
	        for (int k = 0; k < (j = j); k++) {
	            cs[k] = (char) (cs[k] ^ ((k%5)==0? '=' :((k%5)==1? 'J' :((k%5)==2? '#' :((k%5)==3? 'h' : 'b')))));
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
	    decodedStrings = ds;
	}
}
