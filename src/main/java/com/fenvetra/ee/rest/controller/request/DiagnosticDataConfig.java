/*
 * Declares a diagnostic-data exchange. It exposes unresolved backend calls, diagnostic data,
 * backend ids and start and end times, and takes resolved nodes, counts and transaction lists.
 * Unresolved calls can be replaced, added to or removed. It also writes a response code.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;
import com.fenvetra.ee.controller.api.dto.ApplicationDiagnosticData;
import com.fenvetra.ee.controller.api.dto.NodeResolutionInfo;
import com.fenvetra.ee.controller.api.dto.UnresolvedBackendCallInfo;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BusinessTransaction;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletResponse;

public interface DiagnosticDataConfig extends HeapAllocationMetricBuilder, HttpRedirectHandler {

	/**
	 * As an interface field, TEXT is implicitly public static final. decodeText runs once when the
	 * interface is initialized, and every implementor shares the result.
	 */
	String TEXT = decodeText();

	// Decodes the obfuscated constant above
	static String decodeText() {
		// Each character is XORed with one of five masks chosen by its position modulo 5, so
		// position 7 takes mask 9 from case 2. The interned result shares one instance with equal
		// strings.
		char[] chars = "".toCharArray();
		for (int position = 0; position < chars.length; position++) {
			int mask;
			switch (position % 5) {
				case 0:
					mask = 34;
					break;
				case 1:
					mask = 93;
					break;
				case 2:
					mask = 9;
					break;
				case 3:
					mask = 53;
					break;
				default:
					mask = 107;
					break;
			}
			chars[position] = (char) (chars[position] ^ mask);
		}
		return new String(chars).intern();
	}

    public Collection<UnresolvedBackendCallInfo> getUnresolvedBackendCalls();

	void setResolvedNodes(Map<Long, NodeResolutionInfo> resolvedNodes);

	Set<Long> getBackendIds();

	Collection<ApplicationDiagnosticData> getDiagnosticData();

	void setDiagnosticCounts(Map<ApplicationDiagnosticDataType, Map<String, Long>> diagnosticCounts);

	@Override
	int writeResponseCode(HttpServletResponse httpServletResponse) throws IOException;

	long[] getStartTimes();

	long[] getEndTimes();

	void setBusinessTransactions(Collection<BusinessTransaction> businessTransactions);

	void setUnresolvedCalls(Collection<UnresolvedBackendCallInfo> unresolvedCallRegistry);

	void addUnresolvedCalls(Collection<UnresolvedBackendCallInfo> unresolvedCallRegistry);

	void removeUnresolvedCalls(Collection<UnresolvedBackendCallInfo> unresolvedCallRegistry);

	void setTransactionDefinitions(Collection<BusinessTransaction> transactionDefinitions);

	void clearCaches();
}
