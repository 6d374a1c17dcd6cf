/*
 * Decides whether two security provider types may coexist: LDAP matches only LDAP, and every other
 * pair, including nulls, is compatible.
 */
package com.fenvetra.ee.controller.api.dto;

import com.appdynamics.InstrumentationHint;

@InstrumentationHint (enabled = true)
public class SecurityProviderCompatibility {

    public static boolean areCompatible(SecurityProviderType fst, SecurityProviderType snd) {
        if ((fst == SecurityProviderType.LDAP) || (snd == SecurityProviderType.LDAP)) {
            return fst == snd;
        }
        return true;
    }
}
