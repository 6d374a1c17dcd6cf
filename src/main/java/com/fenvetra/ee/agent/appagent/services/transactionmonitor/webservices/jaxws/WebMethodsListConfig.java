/*
 * Holds a web-method list's type, fixed at construction, and a set of names assigned later, and
 * renders both as three newline-terminated text lines.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxws;

import java.util.Set;

public class WebMethodsListConfig {

    private WebMethodsList.ListType listType;
    /**
     * Stays null until setNames is called; the caller's set is stored by reference, so later
     * changes to it show through getNames and toString.
     */
    private Set<String> names;
    private static final String[] TEXTS = { decode(""), decode(""), decode("") };

    public WebMethodsListConfig( WebMethodsList.ListType listType) {
        this.listType = listType;
    }

    // Strings are stored XOR-masked with a rolling five-value key.
    private static String decode(String text) {
        // Each character is XORed with a mask picked by its index modulo 5, so the masks repeat
        // every five characters.
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 39;
                    break;
                case 1:
                    mask = 102;
                    break;
                case 2:
                    mask = 11;
                    break;
                case 3:
                    mask = 25;
                    break;
                default:
                    mask = 108;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        // Interning makes equal decoded labels share one String instance.
        return new String(chars).intern();
    }

    public void setNames(Set<String> names) {
        this.names = names;
    }

    public Set<String> getNames() {
        return names;
    }

    public WebMethodsList.ListType getListType() {
        return listType;
    }

    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        // Labels are used in reverse array order: TEXTS[2] before the list type, TEXTS[1] before
        // the names, and TEXTS[0] alone on the last line; a null names set prints as null.
        sb.append(TEXTS[2]).append(listType).append('\n');
        sb.append(TEXTS[1]).append(names).append('\n');
        sb.append(TEXTS[0]).append('\n');
        return sb.toString();
    }
}
