package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.AAppConfigObject;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.Threshold;

/**
 * abstract base class for business transaction definition app config objects that carry an SLA
 */
@ProtoFile(file = "TransactionMonitor.proto")
public abstract class ABusinessTransactionObject extends AAppConfigObject {
	
	@ProtoIgnore
	private static final long	serialVersionUID	= 1L;
	
	/**
	 * The SLA configuration for the entity.
	 */
	@ProtoField(2)
	private SLA					sla;
	
	public SLA getSla() {
		return sla;
	}
	
	public void setSla(SLA sla) {
		this.sla = sla;
	}	
	
	/**
	 *  
	 * @return the default SLA object 
	 */
	public static SLA getDefaultSLA() {		
		SLA sla = new SLA();		
		sla.setAverageResponseTimeThreshold(new Threshold(15000, 30000));
		sla.setErrorsPerMinuteThreshold(new  Threshold(20, 100));
		return sla;		
	}
}
