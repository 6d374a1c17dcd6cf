/*
 * Carries a user's display name, password, roles, account role ids, email, provider unique name,
 * security provider type and mobile device ids, on top of the scoped config base. toString builds
 * a summary from ten labels that the static block fills once at class initialization. The password
 * and the device ids are not written to that summary.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.collections.ArrayFormatter;

public class User extends AScopedConfigObject
{
	private static final long serialVersionUID = 1L;

	private String displayName;
	private String password;
	private Role[] roles;
	private long[] accountRoleIds;
	private String email;
	private String providerUniqueName;
	private SecurityProviderType securityProviderType;
	private String[] mobileDeviceUuids;
	
	/**
	 * Filled in index order 0 to 9, but toString reads the slots out of that order, so each slot
	 * number ties a label to its field.
	 */
	private static final String [] LABELS = new String[10];

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public String getProviderUniqueName()
	{
		return providerUniqueName;
	}

	public void setProviderUniqueName(String providerUniqueName)
	{
		this.providerUniqueName = providerUniqueName;
	}
	
	public void setSecurityProviderType(SecurityProviderType securityProviderType)
	{
		this.securityProviderType = securityProviderType;
	}
	
	public SecurityProviderType getSecurityProviderType()
	{
		return this.securityProviderType;
	}

	public Role[] getRoles()
	{
		return roles;
	}

	public void setRoles(Role[] roles)
	{
		this.roles = roles;
	}

	public long[] getAccountRoleIds() {
		return accountRoleIds;
	}

	public void setAccountRoleIds(long[] accountRoleIds) {
		this.accountRoleIds = accountRoleIds;
	}

	public String[] getMobileDeviceUuids() {
		return mobileDeviceUuids;
	}

	public void setMobileDeviceUuids(String[] mobileDeviceUuids) {
		this.mobileDeviceUuids = mobileDeviceUuids;
	}
	
    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        // Read once per call; when it is nonzero, the loop below stops after appending the first
        // account role id.
        int controlFlag = DynamicRulesManager_Factory.controlFlag;
        sb.append(LABELS[4]);
        sb.append(LABELS[5]).append(displayName).append('\'');
        // A null roles array is written as label 3; otherwise the array is passed to
        // ArrayFormatter.format as a single Object.
        sb.append(LABELS[7]).append(roles == null ? LABELS[3] : ArrayFormatter.format((Object) roles));
        sb.append(LABELS[9]).
                append(accountRoleIds == null ? LABELS[6] : "");
        // The null test in the condition skips the loop for a null array. Ids are joined with
        // label 1 between them, so {3, 7} gives 3, label 1, then 7.
        for (int i = 0; accountRoleIds != null && i < accountRoleIds.length; ++i) {
            sb.append(i == 0 ? "" : LABELS[1]).append(accountRoleIds[i]);
            if (controlFlag != 0) {
                break;
            }
        }
        // Email and the provider unique name are each followed by a single quote, but the provider
        // type is appended without one.
        sb.append(LABELS[8]).append(email).append('\'');
        sb.append(LABELS[2]).append(providerUniqueName).append('\'');
        sb.append(LABELS[0]).append(securityProviderType);
        sb.append('}');
        return sb.toString();
    }

	// Decodes the toString labels into LABELS.
	static {
		String label;
		String[] pointer;
		String[] args = pointer = LABELS;
		int index = 0;
		int state = -1;
		String literal = "";
		// Each pass XORs literal's chars with one of five fixed keys, chosen by position mod 5,
		// and interns the result. State -1 fills slot 0, and each state n from 0 to 7 fills slot
		// n+1 and moves to n+1; state 8 fills slot 9 and breaks.
		for (int phase;;) {
			phase = state;
			char[] shuffle = literal.toCharArray();
			for (int cur = 0; shuffle.length > cur; cur++) {
				char c = shuffle[cur];
				int bit;
				switch (cur % 5) {
				case 0: bit = 89;
					break;
				case 1: bit = 127;
					break;
				case 2: bit = 107;
					break;
				case 3: bit = 40;
					break;
				default: bit = 89;
					break;
				}
				shuffle[cur] = (char)(c ^ bit);
			}
			label = new String(shuffle).intern();

			switch (phase) {
			case 0: args[index] = label;
				args = pointer;
				index = 2;
				literal = "";
				state = 1;
				continue;
			case 1: args[index] = label;
				args = pointer;
				index = 3;
				literal = "";
				state = 2;
				continue;
			case 2: args[index] = label;
				args = pointer;
				index = 4;
				literal = "";
				state = 3;
				continue;
			case 3: args[index] = label;
				args = pointer;
				index = 5;
				literal = "";
				state = 4;
				continue;
			case 4: args[index] = label;
				args = pointer;
				index = 6;
				literal = "";
				state = 5;
				continue;
			case 5: args[index] = label;
				args = pointer;
				index = 7;
				literal = "";
				state = 6;
				continue;
			case 6: args[index] = label;
				args = pointer;
				index = 8;
				literal = "";
				state = 7;
				continue;
			case 7: args[index] = label;
				args = pointer;
				index = 9;
				literal = "";
				state = 8;
				continue;
			case 8: args[index] = label;
				break;
			default: args[index] = label;
				args = pointer;
				index = 1;
				literal = "";
				state = 0;
				continue;
			}
			break;
		}
	}
}
