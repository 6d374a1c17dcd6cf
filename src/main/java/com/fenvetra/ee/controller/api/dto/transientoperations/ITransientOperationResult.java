package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

/**
 * Marker of the results an agent returns for a transient operation.
 */
public interface ITransientOperationResult extends SingularitySerializable {
}
