package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

/**
 * Marker of the parameters the controller sends with a transient operation.
 */
public interface ITransientOperationParameters extends SingularitySerializable {
}
