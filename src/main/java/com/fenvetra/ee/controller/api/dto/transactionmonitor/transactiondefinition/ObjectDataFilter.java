/*
 * Empty subclass of BackendIdentityOption, kept out of the protobuf schema by @ProtoIgnore.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.ProtoIgnore;

@ProtoIgnore
public class ObjectDataFilter extends BackendIdentityOption
{ }
