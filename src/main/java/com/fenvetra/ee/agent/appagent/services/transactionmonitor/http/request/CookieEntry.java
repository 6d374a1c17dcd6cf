package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request;

import com.fenvetra.ee.agent.appagent.services.bciengine.templates.ICookie;

/**
 * A cookie (or a header carried like one) read from a request or to be written to a response.
 */
public class CookieEntry {
    private final String name;
    private String value;
    private String domain;
    private String path;
    private int maxAge = -1;
    private boolean secure;
    private int state = 1;

    public CookieEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public CookieEntry(String name, ICookie cookie) {
        this.name = name;
        if (cookie != null) {
            this.value = cookie.getValue();
            this.domain = cookie.getDomain();
            this.path = cookie.getPath();
            this.maxAge = cookie.getMaxAge();
            this.secure = cookie.getSecure();
        }
    }

    public String getName() {
        return name;
    }

    /** The key this entry is kept under in a map of cookies and headers: its name. */
    public String getKey() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public boolean isSecure() {
        return secure;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    /** 1 while the entry is live in the call that carries it, 0 once that call has ended. */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
