/*
 * Describes an instrumented method together with the custom metrics and data gatherer
 * configurations attached to it. It also records whether it applies to every business transaction
 * or only to the listed business transaction ids. copy builds a new instance field by field and
 * deep-copies each metric definition and gatherer configuration into a new array. The array
 * setters take varargs, so callers may pass elements one by one or as a whole array.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

@ProtoFile
public class InstrumentationPoint extends APersistentObject implements SingularitySerializable
{

	@ProtoIgnore
    private static final long serialVersionUID = 1L;

    @FieldOrder(2)
	private POJOMethodDefinition methodDefinition;
    
    @FieldOrder(3)
	private InfoPointMetricDefinition[] customMetricDefinitions;
    
    @FieldOrder(4)
    private MethodInvocationDataGathererConfig[] dataGathererConfigurations;
    
    @FieldOrder(5)
    private boolean applyForAllTransactions;
    
    @FieldOrder(6)
    private long[] businessTransactionIds;

    /**
     * creates a defensive copy of self
     */
	@Override
	public InstrumentationPoint copy()
	{
	    InstrumentationPoint ip = new InstrumentationPoint();
	    
	    // copy requires methodDefinition, customMetricDefinitions and dataGathererConfigurations
	    // to be non-null; a null in any of them throws NullPointerException here or in the loops
	    // below.
	    ip.setMethodDefinition(methodDefinition.copy());

	    List<InfoPointMetricDefinition> metricDefinitions = new ArrayList<InfoPointMetricDefinition> ();
	    // Each element must be non-null, since deepCopy is called on it without a check; order is
	    // kept, so the copy lists definitions in the same sequence.
	    for (InfoPointMetricDefinition metricDefinition: customMetricDefinitions)
	    {
	        metricDefinitions.add(metricDefinition.deepCopy());
	    }
	    
	    // The list is turned into an array of the matching element type and size so the varargs
	    // setter receives a typed array.
	    ip.setCustomMetricDefinitions((InfoPointMetricDefinition[]) CollectionUtils.toArray(metricDefinitions, new InfoPointMetricDefinition[metricDefinitions.size()]));
	    
	    List<MethodInvocationDataGathererConfig> configList = new ArrayList<MethodInvocationDataGathererConfig>();
	    for (MethodInvocationDataGathererConfig config : dataGathererConfigurations)
	    {
	        // Gatherer configurations follow the same rule as the metric definitions: every
	        // element must be non-null and is replaced by its own deep copy.
	        configList.add(config.deepCopy());
	    }
	    
	    ip.setDataGathererConfigurations((MethodInvocationDataGathererConfig[]) CollectionUtils.toArray(configList,  new MethodInvocationDataGathererConfig[configList.size()]));
	    
	    ip.setApplyForAllTransactions(applyForAllTransactions);

	    // Unlike the other arrays, the business transaction id array is passed by reference, so
	    // the copy and the original share it and changes to its elements show in both.
	    ip.setBusinessTransactionIds(businessTransactionIds);
	    
	    return ip;
	}
	
	public boolean isApplyForAllTransactions()
    {
        return applyForAllTransactions;
    }

    public void setApplyForAllTransactions(boolean applyForAllTransactions)
    {
        this.applyForAllTransactions = applyForAllTransactions;
    }

    public long[] getBusinessTransactionIds()
    {
        return businessTransactionIds;
    }

    public void setBusinessTransactionIds(long[] businessTransactionIds)
    {
        this.businessTransactionIds = businessTransactionIds;
    }

    public MethodInvocationDataGathererConfig[] getDataGathererConfigurations()
    {
        return dataGathererConfigurations;
    }

    public void setDataGathererConfigurations(
            MethodInvocationDataGathererConfig... dataGathererConfigurations)
    {
        this.dataGathererConfigurations = dataGathererConfigurations;
    }

    public InfoPointMetricDefinition[] getCustomMetricDefinitions()
    {
        return customMetricDefinitions;
    }

    public void setCustomMetricDefinitions(
            InfoPointMetricDefinition... customMetricDefinitions)
    {
        this.customMetricDefinitions = customMetricDefinitions;
    }

    public POJOMethodDefinition getMethodDefinition()
	{
		return methodDefinition;
	}
	
	public void setMethodDefinition(POJOMethodDefinition methodDefinition)
	{
		this.methodDefinition = methodDefinition;
	}
}
