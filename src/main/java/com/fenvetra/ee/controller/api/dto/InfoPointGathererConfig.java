/*
 * Binds one method definition to an array of metric definitions, together with a JSON string that
 * is marked ProtoIgnore. deepCopy creates a fresh instance and hands it to the protected overload,
 * which a subclass can call to fill its own instance under a different application id. The method
 * and metric definitions are copied through their own copy methods, while the name and JSON text
 * are shared string references.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a method that has one or more metrics associated with it.
 */
@ProtoFile
public class InfoPointGathererConfig extends AAppConfigObject implements SingularitySerializable {

	@ProtoIgnore
    private static final long serialVersionUID = 1L;
	@ProtoField(2)
	private POJOMethodDefinition methodDefinition;

	@ProtoField(3)
	private InfoPointMetricDefinition[] metricDefinitions;
	
	@ProtoIgnore
	private String jsonDefinition;

	public InfoPointGathererConfig deepCopy() {
		InfoPointGathererConfig copy = new InfoPointGathererConfig();
		// Passes this object's own application id, so the copy stays in the same application.
		deepCopy(copy, getApplicationId());
		return copy;
	}

	/**
	 * Copies the internals of this configuration object into the supplied config object.
	 *
	 * @param configToCopy -config being created.
	 * @param applicationId -application for this configuration.
	 */
	protected void deepCopy(InfoPointGathererConfig configToCopy, long applicationId) {
		configToCopy.setName(getName());
		// The supplied id replaces this object's id, which lets a caller move the copy to another
		// application.
		configToCopy.setApplicationId(applicationId);

		POJOMethodDefinition methodDefinition = getMethodDefinition();
		// When the method definition is null, the target's existing value is left untouched rather
		// than set to null.
		if (methodDefinition != null) {
			configToCopy.setMethodDefinition(methodDefinition.copy());
		}

		InfoPointMetricDefinition[] metrics = getMetricDefinitions();
		// When metrics is null, the target's metrics stay untouched; otherwise each element is
		// deep-copied in order, so two metrics give two independent copies at the same positions.
		if (metrics != null) {
			List<InfoPointMetricDefinition> metricDefinitions = new ArrayList<InfoPointMetricDefinition>();
			for (InfoPointMetricDefinition infoPointMetricDefinition : metrics) {
				metricDefinitions.add(infoPointMetricDefinition.deepCopy());
			}
			configToCopy.setMetricDefinitions((InfoPointMetricDefinition[]) CollectionUtils.toArray(metricDefinitions, new InfoPointMetricDefinition[metricDefinitions.size()]));
		}
		configToCopy.setJsonDefinition(this.getJsonDefinition());
	}

	public POJOMethodDefinition getMethodDefinition() {
		return methodDefinition;
	}

	public void setMethodDefinition(POJOMethodDefinition methodDefinition) {
		this.methodDefinition = methodDefinition;
	}
	
	public InfoPointMetricDefinition[] getMetricDefinitions() {
		return metricDefinitions;
	}

	/**
	 * Varargs lets callers pass metrics one by one; the resulting array is stored as given.
	 */
	public void setMetricDefinitions(InfoPointMetricDefinition...metricDefinitions) {
		this.metricDefinitions = metricDefinitions;
	}

	public String getJsonDefinition() {
		return jsonDefinition;
	}

	public void setJsonDefinition(String jsonDefinition) {
		this.jsonDefinition = jsonDefinition;
	}
	
}
