/*
 * Holds a resolved call as an array of name parts, a CallType and an optional full class name, and
 * is meant to be filled, read and cleared again. The int constructor allocates the name array
 * once. The one- to four-string setters then write its leading slots, and reset nulls every slot
 * and the other fields while keeping the array, so one instance can be reused.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.controller.api.constants.CallType;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

@ProtoIgnore
public class ResolvedCall implements SingularitySerializable {

    @ProtoIgnore
    private static final long serialVersionUID = 1L;
    private String[] callNames;
    private CallType callType;
    private String fullClassName;

    public ResolvedCall() {

    }

    @Deprecated // don't use this.  use the constructor with one arg.
    public ResolvedCall(String[] callNames, CallType callType) {
        this.callNames = callNames;
        this.callType = callType;
    }
    
    /**
     * The size fixed here bounds the setters: fourStringSet on an instance built with size 3
     * throws ArrayIndexOutOfBoundsException when it writes index 3.
     */
    public ResolvedCall(int callArraySize) {
    	this.callNames = new String[callArraySize];
    }
    
    /**
     * Writes only slot 0; any other slots keep what an earlier fill left there unless reset ran
     * first.
     */
    public void oneStringSet(String s, CallType empty){
    	this.callNames[0] = s;
    	this.callType = empty;
    }
    
    public void twoStringSet(String s1, String s2, CallType empty){
    	this.callNames[0] = s1;
    	this.callNames[1] = s2;
    	this.callType = empty;
    }
    
    public void threeStringSet(String s1, String s2, String s3, CallType empty){
    	this.callNames[0] = s1;
    	this.callNames[1] = s2;
    	this.callNames[2] = s3;
    	this.callType = empty;
    }
    
    public void fourStringSet(String s1, String s2, String s3, String s4, CallType empty){
    	this.callNames[0] = s1;
    	this.callNames[1] = s2;
    	this.callNames[2] = s3;
    	this.callNames[3] = s4;
    	this.callType = empty;
    }

    public void setCallNames(String[] callNames) {
        this.callNames = callNames;
    }

    public void setCallType(CallType callType) {
        this.callType = callType;
    }

    public String[] getCallNames() {
        return callNames;
    }

    public CallType getCallType() {
        return callType;
    }
    
    /**
     * Needs a non-null callNames: after the no-arg constructor, with no setCallNames call, the
     * loop throws NullPointerException on length.
     */
    public void reset(){
    	this.callType = null;
    	for(int i = 0; i < this.callNames.length; i++){
    		this.callNames[i] = null;
    	}
    	this.fullClassName = null;
    }

	public String getFullClassName() {
		return this.fullClassName;
	}
	
	public void setFullClassName(String fullClassName) {
		this.fullClassName = fullClassName;
	}
}
