package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.config.naming;

/**
 * Excludes a URI that is at least {@code minLength} characters long and contains {@code text}.
 */
public class SubstringRule {
	final int minLength;
	final String text;

	public SubstringRule(int minLength, String text) {
		this.minLength = minLength;
		this.text = text;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SubstringRule)) {
			return false;
		}
		SubstringRule other = (SubstringRule) o;
		return minLength == other.minLength && (text == null ? other.text == null : text.equals(other.text));
	}

	@Override
	public int hashCode() {
		return 31 * minLength + (text == null ? 0 : text.hashCode());
	}
}
