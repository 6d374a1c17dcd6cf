/*
 * Maps a controller transaction match-point config onto protobuf match-point builders, one entry
 * point type at a time. Each public apply method fixes an entry point type and a rule converter,
 * then calls applyEntryPoint. applyEntryPoint first copies the discovery settings and exclude
 * rules, then adds one custom definition per custom match point, and the converter turns each rule
 * into a match condition. The TransactionConfig overloads do the same work on the nested builder
 * for their entry point. The remaining helpers convert HTTP methods, entry point types, name/value
 * maps and parameter, header and cookie matches for the converters.
 */
package com.appdynamics.agent;

import appdynamics.pb.Common;
import appdynamics.pb.EPType;
import appdynamics.pb.PHPAgentProtobufs;
import appdynamics.pb.TransactionMatchPointConfig;
import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePair$Builder;
import appdynamics.pb.EPType$EntryPointType;
import appdynamics.pb.PHPAgentProtobufs$TransactionConfig;
import appdynamics.pb.PHPAgentProtobufs$TransactionConfig$Builder;
import appdynamics.pb.TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder;
import appdynamics.pb.TransactionMatchPointConfig$HTTPMethod;
import appdynamics.pb.TransactionMatchPointConfig$KeyValueMatch$Builder;
import appdynamics.pb.TransactionMatchPointConfig$KeyValueMatch$Type;
import appdynamics.pb.TransactionMatchPointConfig$MatchPointConfig$Builder;
import appdynamics.pb.TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder;
import appdynamics.pb.TransactionMatchPointConfig$NamingScheme$Builder;

import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.DiscoveryNamingConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ExcludeRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MatchPointDiscoveryConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.HTTPMethod;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.CookieMatchData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.HTTPParameterMatchData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ParameterMatchType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MatchPointConfigMapper {
	/**
	 * PHP_WEB uses the servlet converter, so its HTTP rules are mapped the same way as those of
	 * WEB, PYTHON_WEB and RUBY_WEB.
	 */
	public static void applyPhpWeb(TransactionMatchPointConfig$MatchPointConfig$Builder out, com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in) {
		applyEntryPoint(out, EPType$EntryPointType.PHP_WEB, in, ServletRuleConverter.INSTANCE);
	}

	/**
	 * Writes into the nested builder from getHttpBuilder, which protobuf keeps attached to out, so
	 * the result shows up in out without a separate set call.
	 */
	public static void applyPhpWeb(PHPAgentProtobufs$TransactionConfig$Builder out, com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in) {
    	applyPhpWeb(out.getHttpBuilder(), in);
	}

	/**
	 * NODEJS_WEB uses NodejsWebRules instead of the servlet converter.
	 */
	public static void applyNodejsWeb(TransactionMatchPointConfig$MatchPointConfig$Builder out, com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in) {
		applyEntryPoint(out, EPType$EntryPointType.NODEJS_WEB, in, NodejsWebRules.INSTANCE);
	}

    public static void applyNodejsWeb(PHPAgentProtobufs$TransactionConfig$Builder out, com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in) {
    	applyNodejsWeb(out.getNodejsWebBuilder(), in);
    }

    public static void applyWeb(TransactionMatchPointConfig$MatchPointConfig$Builder out, com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in) {
		applyEntryPoint(out, EPType$EntryPointType.WEB, in, ServletRuleConverter.INSTANCE);
	}

    public static void applyWeb(PHPAgentProtobufs$TransactionConfig$Builder out, com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in) {
    	applyWeb(out.getWebBuilder(), in);
    }

    /**
     * Does the same as applyWeb: it uses the WEB type with the servlet converter.
     */
    public static void applyWebRules(TransactionMatchPointConfig$MatchPointConfig$Builder out, com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in) {
		applyEntryPoint(out, EPType$EntryPointType.WEB, in, ServletRuleConverter.INSTANCE);
	}

    public static void applyWebRules(PHPAgentProtobufs$TransactionConfig$Builder out, com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in) {
    	applyWebRules(out.getWebBuilder(), in);
    }
    
    public static void applyPythonWeb(TransactionMatchPointConfig$MatchPointConfig$Builder out, com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in) {
   		applyEntryPoint(out, EPType$EntryPointType.PYTHON_WEB, in, ServletRuleConverter.INSTANCE);
   	}
    
    public static void applyPythonWeb(PHPAgentProtobufs$TransactionConfig$Builder out, com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in) {
    	applyPythonWeb(out.getPythonWebBuilder(), in);
    }

    public static void applyRubyWeb(TransactionMatchPointConfig$MatchPointConfig$Builder out, com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in) {
   		applyEntryPoint(out, EPType$EntryPointType.RUBY_WEB, in, ServletRuleConverter.INSTANCE);
   	}

    public static void applyRubyRails(TransactionMatchPointConfig$MatchPointConfig$Builder out, com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in) {
   		applyEntryPoint(out, EPType$EntryPointType.RUBY_RAILS, in, RubyRailsRules.INSTANCE);
   	}

	public static void applyPhpMvc(TransactionMatchPointConfig$MatchPointConfig$Builder out, com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in) {
		applyEntryPoint(out, EPType$EntryPointType.PHP_MVC, in, PhpMvcRules.INSTANCE);
	}
	
	public static void applyPhpMvc(PHPAgentProtobufs$TransactionConfig$Builder out, com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in) {
    	applyPhpMvc(out.getMvcBuilder(), in);
    }

	public static void applyPhpDrupal(TransactionMatchPointConfig$MatchPointConfig$Builder out,
			com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in) {
		applyEntryPoint(out, EPType$EntryPointType.PHP_DRUPAL, in, PhpDrupalRules.INSTANCE);
	}

    public static void applyPhpDrupal(PHPAgentProtobufs$TransactionConfig$Builder out,
			com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in) {
    	applyPhpDrupal(out.getDrupalBuilder(), in);
	}

	public static void applyPhpWordpress(TransactionMatchPointConfig$MatchPointConfig$Builder out,
			com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in) {
		applyEntryPoint(out, EPType$EntryPointType.PHP_WORDPRESS, in, PhpWordpressRules.INSTANCE);
	}

    public static void applyPhpWordpress(PHPAgentProtobufs$TransactionConfig$Builder out,
			com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in) {
    	applyPhpWordpress(out.getWordpressBuilder(), in);
	}

    public static void applyPhpCli(TransactionMatchPointConfig$MatchPointConfig$Builder out,
			com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in) {
    	applyEntryPoint(out, EPType$EntryPointType.PHP_CLI, in, PhpCliRules.INSTANCE);
	}

    public static void applyPhpCli(PHPAgentProtobufs$TransactionConfig$Builder out,
			com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in) {
    	applyPhpCli(out.getCliBuilder(), in);
	}

    public static void applyPhpWebService(TransactionMatchPointConfig$MatchPointConfig$Builder out,
			com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in) {
		applyEntryPoint(out, EPType$EntryPointType.PHP_WEB_SERVICE, in, PhpWebServiceRules.INSTANCE);
	}

    public static void applyPhpWebService(PHPAgentProtobufs$TransactionConfig$Builder out,
			com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in) {
    	applyPhpWebService(out.getWebserviceBuilder(), in);
	}

	// Copies the entry point type, naming scheme, enabled flags and exclude rules; disables the entry point when there is no discovery config.
	private static void applyDiscoveryConfig(TransactionMatchPointConfig$MatchPointConfig$Builder out,
                                             EPType$EntryPointType type, com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in, MatchRuleConverter converter) {
        // The type is set before the null check, so an entry point that is disabled for lack of a
        // discovery config still carries its type.
        out.setEntryPointType(type);
        MatchPointDiscoveryConfig dc = in.getDiscoveryConfig();
        if (dc == null) {
            // This disables the entry point whatever in.isEnabled() returns, but applyEntryPoint
            // still goes on to add custom definitions afterwards.
            out.setEnabled(false);
            return;
        }
        
        // Precondition: dc must carry a naming config, since getNamingSchemeType is called on it
        // directly.
        DiscoveryNamingConfig namingConfig = dc.getNamingConfig();
        TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder dscv = out.getDiscoveryConfigBuilder();
        
        TransactionMatchPointConfig$NamingScheme$Builder ns = dscv.getNamingSchemeBuilder();
        ns.setType(namingConfig.getNamingSchemeType());
        // Each name/value property becomes one entry in the naming scheme's properties, in the
        // order the array holds them.
        for (NameValuePair nvp : namingConfig.getProperties()) {
            NameValuePairConverter.populate(ns.addPropertiesBuilder(), nvp);
        }

        // These are two separate flags. The discovery builder gets discovery's own flag and out
        // gets the match-point config's flag, so discovery can be off while the entry point stays
        // enabled.
        dscv.setEnabled(dc.isEnabled());
        
        out.setEnabled(in.isEnabled());
        // A null excludes array adds nothing, and the converter also skips each disabled exclude
        // rule.
        ExcludeRule[] excls = dc.getExcludes();
        if (excls != null) {
            for (ExcludeRule excl : excls) {
                converter.addExcludeRule(dscv, excl);
            }
        }
    }

    /**
     * Discovery is applied first and custom matches after it; a null custom list leaves only the
     * discovery part in out.
     */
    private static void applyEntryPoint(TransactionMatchPointConfig$MatchPointConfig$Builder out,
                                        EPType$EntryPointType type, com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig in, MatchRuleConverter converter) {
    	applyDiscoveryConfig(out, type, in, converter);
        
        List<CustomMatchPointDefinition> customMatchPointDefs = in.getCustomMatchPointDefinitionsAsArrayList();
        if (customMatchPointDefs != null) {
            for (CustomMatchPointDefinition customMatchPointDef : customMatchPointDefs) {
                // Disabled rules and rules without a business-transaction name add nothing, so out
                // can end up with fewer custom definitions than the list has entries.
                converter.addCustomMatch(out, customMatchPointDef);
            }
        }
    }

    /**
     * Returns a new list even for a null map, with pairs in the map's iteration order. Protobuf
     * setters reject null, so a null key or value throws NullPointerException.
     */
    public static List<Common$NameValuePair> toNameValuePairs(Map<String, String> map) {
        List<Common$NameValuePair> list = new ArrayList<Common$NameValuePair>();
        if (map == null) {
            return list;
        }
        for (Map.Entry<String, String> nvp : map.entrySet()) {
            Common$NameValuePair$Builder b = Common$NameValuePair.newBuilder();
            b.setName(nvp.getKey());
            b.setValue(nvp.getValue());
            list.add(b.build());
        }
        return list;
    }

    /**
     * A null cookie or null name adds nothing. With CHECK_FOR_EXISTENCE only the key is written
     * and any value is ignored. Every other match type is treated as a value comparison and needs
     * a non-null value, or no entry is added. Example: name session, value abc and a non-existence
     * type give one COMPARE_VALUE cookie entry with key session and value abc.
     */
    private static void addCookieMatch(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder out, CookieMatchData cookie) {
        if (cookie == null) {
            return;
        }
        StringMatch nm = cookie.getName();
        if (nm == null) {
            return;
        }
        if (cookie.getMatchType() == ParameterMatchType.CHECK_FOR_EXISTENCE) {
            TransactionMatchPointConfig$KeyValueMatch$Builder b = out.addCookiesBuilder();
            b.setType(TransactionMatchPointConfig$KeyValueMatch$Type.CHECK_FOR_EXISTENCE);
            b.setKey(StringMatchConverter.convert(nm));
            return;
        }
        StringMatch vl = cookie.getValue();
        if (vl == null) {
            return;
        }
        TransactionMatchPointConfig$KeyValueMatch$Builder b = out.addCookiesBuilder();
        b.setType(TransactionMatchPointConfig$KeyValueMatch$Type.COMPARE_VALUE);
        b.setKey(StringMatchConverter.convert(nm));
        b.setValue(StringMatchConverter.convert(vl));
    }

    private static void addCookieMatches(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder out, CookieMatchData[] cookies) {
        // cookies must not be null, because the for-each would throw NullPointerException; callers
        // check first. addCookieMatch skips null elements.
        for (CookieMatchData cookie : cookies) {
            addCookieMatch(out, cookie);
        }
    }

    /**
     * Follows the same rules as addCookieMatch, but its entries go to the headers list.
     */
    private static void addHeaderMatch(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder out, HTTPParameterMatchData header) {
        if (header == null) {
            return;
        }
        StringMatch nm = header.getName();
        if (nm == null) {
            return;
        }
        if (header.getMatchType() == ParameterMatchType.CHECK_FOR_EXISTENCE) {
            TransactionMatchPointConfig$KeyValueMatch$Builder b = out.addHeadersBuilder();
            b.setType(TransactionMatchPointConfig$KeyValueMatch$Type.CHECK_FOR_EXISTENCE);
            b.setKey(StringMatchConverter.convert(nm));
            return;
        }
        StringMatch vl = header.getValue();
        if (vl == null) {
            return;
        }
        TransactionMatchPointConfig$KeyValueMatch$Builder b = out.addHeadersBuilder();
        b.setType(TransactionMatchPointConfig$KeyValueMatch$Type.COMPARE_VALUE);
        b.setKey(StringMatchConverter.convert(nm));
        b.setValue(StringMatchConverter.convert(vl));
    }

    private static void addHeaderMatches(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder out, HTTPParameterMatchData[] headers) {
        for (HTTPParameterMatchData header : headers) {
            addHeaderMatch(out, header);
        }
    }

    /**
     * Follows the same rules as addCookieMatch, writing to the params list.
     */
    private static void addParamMatch(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder out, HTTPParameterMatchData param) {
        if (param == null) {
            return;
        }
        StringMatch nm = param.getName();
        if (nm == null) {
            return;
        }
        if (param.getMatchType() == ParameterMatchType.CHECK_FOR_EXISTENCE) {
            TransactionMatchPointConfig$KeyValueMatch$Builder b = out.addParamsBuilder();
            b.setType(TransactionMatchPointConfig$KeyValueMatch$Type.CHECK_FOR_EXISTENCE);
            b.setKey(StringMatchConverter.convert(nm));
            return;
        }
        StringMatch vl = param.getValue();
        if (vl == null) {
            return;
        }
        TransactionMatchPointConfig$KeyValueMatch$Builder b = out.addParamsBuilder();
        b.setType(TransactionMatchPointConfig$KeyValueMatch$Type.COMPARE_VALUE);
        b.setKey(StringMatchConverter.convert(nm));
        b.setValue(StringMatchConverter.convert(vl));
    }

    private static void addParamMatches(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder out, HTTPParameterMatchData[] params) {
        for (HTTPParameterMatchData param : params) {
            addParamMatch(out, param);
        }
    }

	public static EPType$EntryPointType toEntryPointType(TransactionEntryPointType e) {
        // Switching on a null enum throws NullPointerException, and any constant not listed falls
        // through to the null return.
        switch (e) {
            case NODEJS_WEB:
                return EPType$EntryPointType.NODEJS_WEB;
            case WEB:
                return EPType$EntryPointType.WEB;
            case PYTHON_WEB:
                return EPType$EntryPointType.PYTHON_WEB;
            case PHP_WEB:
                return EPType$EntryPointType.PHP_WEB;
            case RUBY_WEB:
                return EPType$EntryPointType.RUBY_WEB;
            case PHP_MVC:
                return EPType$EntryPointType.PHP_MVC;
            case PHP_DRUPAL:
                return EPType$EntryPointType.PHP_DRUPAL;
            case PHP_WORDPRESS:
                return EPType$EntryPointType.PHP_WORDPRESS;
            case RUBY_RAILS:
                return EPType$EntryPointType.RUBY_RAILS;
            case PHP_WEB_SERVICE:
                return EPType$EntryPointType.PHP_WEB_SERVICE;
            case PHP_CLI:
                return EPType$EntryPointType.PHP_CLI;
        }
		return null;
	}

    // Returns null for a missing method or one without a protobuf counterpart.
    static TransactionMatchPointConfig$HTTPMethod convertHttpMethod(HTTPMethod m) {
        if (m == null) {
            return null;
        }
        // ServletRuleConverter sets the method only when the result is non-null, so any method
        // outside these four leaves the method field unset.
        switch (m) {
            case GET: return TransactionMatchPointConfig$HTTPMethod.GET;
            case POST: return TransactionMatchPointConfig$HTTPMethod.POST;
            case PUT: return TransactionMatchPointConfig$HTTPMethod.PUT;
            case DELETE: return TransactionMatchPointConfig$HTTPMethod.DELETE;
        }
        return null;
    }

    /**
     * These package-level wrappers let converters in this package reach the private match helpers;
     * the array passed in must be non-null.
     */
    static void addParams(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder out, HTTPParameterMatchData[] params) {
        addParamMatches(out, params);
    }

    static void addHeaders(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder out, HTTPParameterMatchData[] headers) {
        addHeaderMatches(out, headers);
    }

    static void addCookies(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder out, CookieMatchData[] cookies) {
        addCookieMatches(out, cookies);
    }
}
