/*
 * Fills the HTTP part of a match condition from a servlet-style match rule. MatchPointConfigMapper
 * uses it as the converter for the WEB, PHP_WEB, PYTHON_WEB and RUBY_WEB entry points. Each field
 * of the rule is copied only when present, so absent fields stay unset in the protobuf builder.
 */
package com.appdynamics.agent;

import appdynamics.pb.Common$StringMatchCondition$Builder;
import appdynamics.pb.TransactionMatchPointConfig;
import appdynamics.pb.TransactionMatchPointConfig$EntryPointMatchCondition$Builder;
import appdynamics.pb.TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder;
import appdynamics.pb.TransactionMatchPointConfig$HTTPMethod;

import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.CookieMatchData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.HTTPParameterMatchData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;

final class ServletRuleConverter extends AbstractMatchRuleConverter<ServletMatchRule> {
    private ServletRuleConverter() {
    }

    /**
     * The class holds no instance fields, so this single instance is shared by every entry point
     * type that uses it.
     */
    static ServletRuleConverter INSTANCE = new ServletRuleConverter();

	@Override
	void applyMatchRule(TransactionMatchPointConfig$EntryPointMatchCondition$Builder out, ServletMatchRule mr) {
		// getHttpBuilder returns a nested builder attached to out, so everything set on b ends up
		// in the condition.
		TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder b = out.getHttpBuilder();
		
		TransactionMatchPointConfig$HTTPMethod m = MatchPointConfigMapper.convertHttpMethod(mr.getHttpMethod());
		if (m != null) {
		    b.setMethod(m);
		}
		
		// A null result from convert leaves the URI unset.
		Common$StringMatchCondition$Builder uri = StringMatchConverter.convert(mr.getUri());
		if (uri != null) {
			b.setUri(uri);
		}
		
		HTTPParameterMatchData[] params = mr.getParameters();
		// Empty arrays are skipped as well. The null check is needed because the helpers iterate
		// the array directly.
		if (params != null && params.length > 0) {
			MatchPointConfigMapper.addParams(b, params);
		}

		HTTPParameterMatchData[] headers = mr.getHeaders();
		if (headers != null && headers.length > 0) {
			MatchPointConfigMapper.addHeaders(b, headers);
		}

		StringMatch host = mr.getHost();
		if (host != null) {
		    b.setHost(StringMatchConverter.convert(host));
		}
		
		StringMatch port = mr.getPort();
		if (port != null) {
		    b.setPort(StringMatchConverter.convert(port));
		}
		
		CookieMatchData[] cookies = mr.getCookies();
		if (cookies != null && cookies.length > 0) {
			MatchPointConfigMapper.addCookies(b, cookies);
		}
		
		// Each rule property becomes one property entry on the HTTP rule; a null property array
		// adds none.
		if (mr.getRuleProperties() != null) {
		    for (NameValuePair prop : mr.getRuleProperties()) {
		        NameValuePairConverter.populate(b.addPropertiesBuilder(), prop);
		    }
		}
		
	}
}
