/*
 * Collects configuration results for a response: business transactions in full, registered and
 * excluded views, unresolved backend calls, node resolution info, node ids and diagnostic data,
 * alongside the ResponseContext members it inherits.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;
import com.fenvetra.ee.controller.api.dto.ApplicationDiagnosticData;
import com.fenvetra.ee.controller.api.dto.NodeResolutionInfo;
import com.fenvetra.ee.controller.api.dto.UnresolvedBackendCallInfo;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BusinessTransaction;

import java.util.Collection;
import java.util.Map;

public interface ConfigDataSink extends ResponseContext
{
	void setBusinessTransactions(Collection<BusinessTransaction> businessTransactions);

	Collection<BusinessTransaction> getBusinessTransactions();

	Collection<BusinessTransaction> getRegisteredBusinessTransactions();

	Collection<BusinessTransaction> getExcludedBusinessTransactions();

	void setUnresolvedBackendCalls(Collection<UnresolvedBackendCallInfo> unresolvedBackendCalls);

	Collection<UnresolvedBackendCallInfo> getUnresolvedBackendCalls();

	Map<Long, NodeResolutionInfo> getNodeResolutionInfo();

	void setNodeIds(Collection<Long> nodeIds);

	void setDiagnosticData(Collection<ApplicationDiagnosticData> diagnosticData);

	/**
	 * Counts are grouped first by diagnostic data type and then by a String key, with one Long
	 * count per key.
	 */
	Map<ApplicationDiagnosticDataType, Map<String, Long>> getDiagnosticCounts();
	
	/**
	 * setBoxedIds takes Long objects, whose elements may be null, while setIds and setRemovedIds
	 * take primitive longs, which cannot be null.
	 */
	void setBoxedIds(Long boxedIds[]);

	void setIds(long ids[]);
	
	void setRemovedIds(long removedIds[]);

    public Map<String, Object> getAttributes();
}
