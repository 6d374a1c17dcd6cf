/*
 * Fills RequestProto's static descriptors and field accessor tables once the protobuf runtime has
 * built its file descriptor. It sets them in the order each lookup needs: the file first, then the
 * request message, then its first nested type. It also increments a shared counter in
 * DynamicRulesManager_Factory when that factory's flag allows.
 */
package com.fenvetra.ee.rest.controller;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

final class RequestDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    
    /**
     * Field names for the accessor tables, used by index: entry 2 for the request table, and
     * entries 0 and 1 for the entry table.
     */
    private static final String[] descriptorNames = new String[] {
        "",
        "",
        
        ""
    };
    
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
	
        int count = DynamicRulesManager_Factory.count;
        
        RequestProto.setDescriptor(root);
        RequestProto.setRequestDescriptor(RequestProto.getDescriptor().getMessageTypes().get(0));
        RequestProto.setRequestFieldTable(
                new FieldAccessorTable(
                    RequestProto.getRequestDescriptor(),
                    new String[] { descriptorNames[2] }));
        // This must follow setRequestDescriptor, since the entry descriptor is looked up from the
        // request descriptor's nested types.
        RequestProto.setEntryDescriptor(RequestProto.getRequestDescriptor().getNestedTypes().get(0));
	RequestProto.setEntryFieldTable(
	        new FieldAccessorTable(
	       	     RequestProto.getEntryDescriptor(),
	        	     new String[] {descriptorNames[0], descriptorNames[1]}));
	// Bump the shared counter only while counting is enabled.
	if (DynamicRulesManager_Factory.countEnabled) {
	    count++;
	    DynamicRulesManager_Factory.count = count;
	}
        // Returning null tells the runtime there is no extension registry to apply.
        return null;
    }
}
