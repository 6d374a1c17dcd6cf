/*
 * Holds a warning and a critical integer limit, each paired with an enabled flag, and maps the
 * four values to proto fields 2–5 of DtoBase.proto. The Integer-based setters and constructor
 * treat null as "disabled" and leave the stored number unchanged. isValid checks ordering only
 * when both limits are enabled. equals and hashCode compare all four fields, so the number behind
 * a disabled limit still counts. toString joins the fields with labels from a static table filled
 * once when the class loads.
 */
package com.fenvetra.ee.controller.api.dto;

@ProtoFile(value = "DtoBase.proto")
public class Threshold implements SingularitySerializable {

   @ProtoIgnore
   private static final long serialVersionUID = 1L;  
	
	/**
	 * Field numbers fix each value's slot in the proto message, so renumbering changes the encoded
	 * form.
	 */
	@ProtoField(2)
	private int warningThreshold;
	@ProtoField(3)
	private int criticalThreshold;
	@ProtoField(4)
	private boolean warningThresholdEnabled;
	@ProtoField(5)
	private boolean criticalThresholdEnabled;

	public Threshold(int warningThreshold, int criticalThreshold, boolean warningEnabled, boolean criticalEnabled) {
		super();
		this.warningThreshold = warningThreshold;
		this.criticalThreshold = criticalThreshold;
		this.warningThresholdEnabled = warningEnabled;
		this.criticalThresholdEnabled = criticalEnabled;
	}

	/**
	 * Leaves both limits at 0 and disabled, so isValid returns true.
	 */
	public Threshold() {
		super();
	}

	public int getWarningThreshold() {
		return warningThreshold;
	}

	public void setWarningThreshold(int warningThreshold) {
		this.warningThreshold = warningThreshold;
	}

	public int getCriticalThreshold() {
		return criticalThreshold;
	}

	public void setCriticalThreshold(int criticalThreshold) {
		this.criticalThreshold = criticalThreshold;
	}

	public boolean isWarningThresholdEnabled() {
		return warningThresholdEnabled;
	}

	public void setWarningThresholdEnabled(boolean warningThresholdEnabled) {
		this.warningThresholdEnabled = warningThresholdEnabled;
	}

	public boolean isCriticalThresholdEnabled() {
		return criticalThresholdEnabled;
	}

	public void setCriticalThresholdEnabled(boolean criticalThresholdEnabled) {
		this.criticalThresholdEnabled = criticalThresholdEnabled;
	}

	/**
	 * With both enabled, warning 80 and critical 90 passes, while 90/80 or -1/5 fails. If either
	 * limit is disabled, any numbers pass, e.g. 90/80.
	 */
	public boolean isValid(){
		if(warningThresholdEnabled && criticalThresholdEnabled){
			return criticalThreshold >= warningThreshold && criticalThreshold >= 0 && warningThreshold >= 0;
		}
		else{
			return true;
		}
	}
	
	/**
	 * A null argument only clears the flag; the previous number stays and still affects equals and
	 * hashCode.
	 */
	public void setWarning(Integer warning) {
		if(warning != null){
			warningThreshold = warning.intValue();
			warningThresholdEnabled = true;
		}
		else{
			warningThresholdEnabled = false;
		}
	}

	public void setCritical(Integer critical) {
		if(critical != null){
			criticalThreshold = critical.intValue();
			criticalThresholdEnabled = true;
		}
		else{
			criticalThresholdEnabled = false;
		}
	}

	/**
	 * Goes through the Integer setters, so Threshold(null, 5) has warning 0 and disabled, and
	 * critical 5 and enabled.
	 */
	public Threshold(Integer warning, Integer critical) {
		super();
		setWarning(warning);
		setCritical(critical);
	}
	
	@Override
	public boolean equals(Object obj) {
		// instanceof also rejects null, so no separate null check is needed.
		if (!(obj instanceof Threshold)) {
			return false;
		}
		
		Threshold t = (Threshold)obj;
		
		return (this.warningThresholdEnabled == t.warningThresholdEnabled) && this.warningThreshold == t.warningThreshold
				 && this.criticalThresholdEnabled == t.criticalThresholdEnabled && this.criticalThreshold == t.criticalThreshold;
	}
	
	@Override
	public int hashCode() {
		// Example: warning 1, critical 2, both disabled gives 1, then 33, then 1023, then 31713.
		int result = warningThreshold;
		result = 31 * result + criticalThreshold;
		result = 31 * result + (warningThresholdEnabled ? 1 : 0);
		result = 31 * result + (criticalThresholdEnabled ? 1 : 0);
		return result;
	}

    @Override
    public String toString() {
        return strings[3] + warningThreshold + strings[2] + criticalThreshold
               + strings[4] + warningThresholdEnabled + strings[0] + criticalThresholdEnabled + strings[1];
    }

	private static final String[] strings;
	
	// Decodes the string table used by toString()
	static {
		String[] strs = new String[5];
		int strsIndex = 0;
		String str = "";
		int i = -1;
		// Each pass XORs every char with a key chosen by its position mod 5, interns the result
		// and stores it. With i starting at -1, the passes fill slots 0, 1, 2, 3, 4 in order.
		while (true) {
			char[] charArray = str.toCharArray();
			for (int keyIndex = 0; keyIndex < charArray.length; keyIndex++) {
				char c = charArray[keyIndex];
				char key;
				switch (keyIndex % 5) {
				case 0:
					key = 95;
					break;
				case 1:
					key = 34;
					break;
				case 2:
					key = 42;
					break;
				case 3:
					key = 11;
					break;
				default:
					key = 49;
					break;
				}
				charArray[keyIndex] = (char) (c ^ key);
			}
			String s = new String(charArray).intern();
			switch (i) {
			case 0:
				strs[strsIndex] = s;
				strsIndex = 2;
				str = "";
				i = 1;
				continue;
			case 1:
				strs[strsIndex] = s;
				strsIndex = 3;
				str = "";
				i = 2;
				continue;
			case 2:
				strs[strsIndex] = s;
				strsIndex = 4;
				str = "";
				i = 3;
				continue;
			// The last slot exits the switch, and the break below ends the loop.
			case 3:
				strs[strsIndex] = s;
				break;
			default:
				strs[strsIndex] = s;
				strsIndex = 1;
				str = "";
				i = 0;
				continue;
			}
			break;
		}
		strings = strs;
	}
}
