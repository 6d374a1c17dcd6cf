/*
 * Holds one shared XmlEscaper whose escape method replaces &, <, >, double quote and apostrophe
 * with their XML entities, and copies the text only when one of them occurs.
 */
package com.fenvetra.classpath.util;

/**
 * String helpers: the XML escaper for text written into XML content and attributes.
 */
public final class StringUtil
{
    /** Escapes the five XML special characters. */
    public static final XmlEscaper xmlEscaper = new XmlEscaper();

    private StringUtil()
    {
    }

    public static final class XmlEscaper
    {
        XmlEscaper()
        {
        }

        public String escape(String text)
        {
            if (text == null)
            {
                return null;
            }
            // Stays null until the first special character, so text that needs no escaping is
            // returned as the same instance without copying.
            StringBuilder sb = null;
            for (int i = 0; i < text.length(); i++)
            {
                char c = text.charAt(i);
                String r;
                switch (c)
                {
                    case '&': r = "&amp;"; break;
                    case '<': r = "&lt;"; break;
                    case '>': r = "&gt;"; break;
                    case '"': r = "&quot;"; break;
                    case '\'': r = "&apos;"; break;
                    default: r = null; break;
                }
                if (r != null && sb == null)
                {
                    // On the first special character the untouched prefix is copied; for "a<b" the
                    // builder starts as "a", then gets "&lt;" and "b", giving "a&lt;b".
                    sb = new StringBuilder(text.length() + 16).append(text, 0, i);
                }
                if (sb != null)
                {
                    if (r != null)
                    {
                        sb.append(r);
                    }
                    else
                    {
                        sb.append(c);
                    }
                }
            }
            return sb == null ? text : sb.toString();
        }
    }
}
