package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

/**
 * The text a database exit call shows in a snapshot: its statement normalized, with the literal
 * values (quoted strings and numbers) replaced by parameter markers, so calls that differ only
 * in their values merge into one.
 */
public class ConnectionLogHolder {
    private final String message;

    private ConnectionLogHolder(String message) {
        this.message = message;
    }

    public static ConnectionLogHolder create(SqlStatementInfo info) {
        return new ConnectionLogHolder(normalize(info.getSql()));
    }

    public String getMessage() {
        return message;
    }

    static String normalize(String sql) {
        if (sql == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(sql.length());
        int i = 0;
        int n = sql.length();
        while (i < n) {
            char c = sql.charAt(i);
            if (c == '\'') {
                // skip the quoted literal; a doubled quote stays inside it
                i++;
                while (i < n) {
                    if (sql.charAt(i) == '\'') {
                        if (i + 1 < n && sql.charAt(i + 1) == '\'') {
                            i += 2;
                            continue;
                        }
                        break;
                    }
                    i++;
                }
                out.append('?');
                i++;
            } else if (Character.isDigit(c) && (i == 0 || !isIdentifierChar(sql.charAt(i - 1)))) {
                while (i < n && (Character.isDigit(sql.charAt(i)) || sql.charAt(i) == '.')) {
                    i++;
                }
                out.append('?');
            } else {
                out.append(c);
                i++;
            }
        }
        return out.toString();
    }

    private static boolean isIdentifierChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '$';
    }
}
