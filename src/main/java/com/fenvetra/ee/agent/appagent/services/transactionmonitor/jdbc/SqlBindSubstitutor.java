package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import java.util.Map;

/**
 * Puts the values bound by name (":name" markers, as an OCI statement binds them) in place of
 * their markers in the statement text, outside quoted text. A name may be given with or without
 * its leading colon; a marker whose name has no value is left as it is.
 */
public final class SqlBindSubstitutor {
    private SqlBindSubstitutor() {
    }

    public static String substitute(String sql, Map<String, String> namedParameters) {
        if (sql == null || namedParameters == null || namedParameters.isEmpty()) {
            return sql;
        }
        StringBuilder out = new StringBuilder(sql.length() + 16 * namedParameters.size());
        char quote = 0;
        int i = 0;
        while (i < sql.length()) {
            char c = sql.charAt(i);
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                }
                out.append(c);
                i++;
            } else if (c == '\'' || c == '"') {
                quote = c;
                out.append(c);
                i++;
            } else if (c == ':' && i + 1 < sql.length() && isNameChar(sql.charAt(i + 1))) {
                int end = i + 1;
                while (end < sql.length() && isNameChar(sql.charAt(end))) {
                    end++;
                }
                String name = sql.substring(i + 1, end);
                String value = namedParameters.containsKey(name) ? namedParameters.get(name) : namedParameters.get(':' + name);
                if (value == null && !namedParameters.containsKey(name) && !namedParameters.containsKey(':' + name)) {
                    out.append(sql, i, end);
                } else {
                    appendValue(out, value);
                }
                i = end;
            } else {
                out.append(c);
                i++;
            }
        }
        return out.toString();
    }

    private static boolean isNameChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#';
    }

    private static void appendValue(StringBuilder out, String value) {
        if (value == null) {
            out.append("NULL");
        } else {
            out.append('\'').append(value.replace("'", "''")).append('\'');
        }
    }
}
