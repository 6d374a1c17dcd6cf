package com.fenvetra.ee.util.sql;

/**
 * Normalizes SQL statements: literal values (quoted strings and numbers) are replaced by '?', so
 * statements that differ only in their values read the same. One instance is reused for many
 * statements (setSql, then normalize).
 */
public class SqlNormalizer {
    private String sql;
    private final StringBuilder out = new StringBuilder();

    public SqlNormalizer(String sql) {
        this.sql = sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public String normalize() {
        if (sql == null) {
            return null;
        }
        out.setLength(0);
        int i = 0;
        int n = sql.length();
        while (i < n) {
            char c = sql.charAt(i);
            if (c == '\'') {
                // a doubled quote stays inside the literal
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
