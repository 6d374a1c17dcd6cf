package com.fenvetra.ee.agent.appagent.services.multiagentmanager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Substitutes the values of elements of the agent configuration XML file. The substitution is
 * a comma separated list of <code>element=value</code> pairs; in each line the text of every
 * <code>&lt;element&gt;text&lt;/element&gt;</code> named in the list is replaced by its value.
 */
public class XmlSubstitutionEditor implements XmlEditor {

    private final List<Pattern> patterns = new ArrayList<Pattern>();
    private final List<String> replacements = new ArrayList<String>();

    /**
     * @param substitution the <code>element=value</code> pairs, comma separated
     * @throws IllegalArgumentException if a pair has no element name or no '='
     */
    public XmlSubstitutionEditor(String substitution) {
        for (String pair : substitution.split(",")) {
            if (pair.trim().length() == 0) {
                continue;
            }
            int eq = pair.indexOf('=');
            String element = eq > 0 ? pair.substring(0, eq).trim() : "";
            if (element.length() == 0) {
                throw new IllegalArgumentException("Invalid XML substitution: " + pair);
            }
            String value = pair.substring(eq + 1).trim();
            patterns.add(Pattern.compile("(<" + Pattern.quote(element) + "(?:\\s[^>]*)?>)([^<]*)(</"
                    + Pattern.quote(element) + "\\s*>)"));
            replacements.add(escape(value));
        }
    }

    public String edit(String line) {
        String result = line;
        for (int i = 0; i < patterns.size(); i++) {
            Matcher matcher = patterns.get(i).matcher(result);
            if (matcher.find()) {
                result = matcher.replaceAll("$1" + Matcher.quoteReplacement(replacements.get(i)) + "$3");
            }
        }
        return result;
    }

    private static String escape(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
