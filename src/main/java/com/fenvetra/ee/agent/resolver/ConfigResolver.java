package com.fenvetra.ee.agent.resolver;

import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.security.credentialstore.CredentialCipher;
import com.fenvetra.ee.util.security.credentialstore.CredentialCipherFactory;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Container for status of resolution steps.
 */
public class ConfigResolver {
    public static final long UNLIMITED = -1;
    private final List<ResolutionContext> rules = new ArrayList<ResolutionContext>();
    private String token;
    private Settings settings;
    private SecurityInfo securityInfo;
    private NameValuePair2 credentials;
    private String[] endpoints;
    private static final String[] messages;
    static {
        final String[] encoded = {"", "", "", "", ""};
        final String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            decoded[index] = decode(encoded[index]);
        }
        messages = decoded;
    }
    // strings are stored XOR-masked with a repeating five-value key
    private static String decode(final String value) {
        final char[] chars = value.toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            final int key;
            switch (pos % 5) {
                case 0:
                    key = 126;
                    break;
                case 1:
                    key = 28;
                    break;
                case 2:
                    key = 112;
                    break;
                case 3:
                    key = 31;
                    break;
                default:
                    key = 70;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ key);
        }
        return new String(chars).intern();
    }
    public void addRule(ResolutionContext rule) {
        if (rule == null) {
            throw new NullPointerException(messages[0]);
        }
        rules.add(rule);
    }
    /**
     * Waits specified time for resolution of all registered jobs.
     * @param timeoutMS max time to wait for resolution of all jobs (in millis) OR {@link #UNLIMITED}
     * @param sleepMS polling frequency (in millis)
     * @return {@code true} if resolution was successful (all tasks completed), {@code false} otherwise
     */
    public boolean waitForState(long timeoutMS, long sleepMS) throws InterruptedException {
        if (timeoutMS == 0) {
            throw new IllegalArgumentException(messages[2] + timeoutMS);
        }
        if (sleepMS <= 0) {
            throw new IllegalArgumentException(messages[1] + sleepMS);
        }
        if (timeoutMS <= UNLIMITED) {
            timeoutMS = Long.MAX_VALUE;
        }
        final boolean impacts = hasRuleA();
        final boolean uses = hasRuleB();
        final boolean ruleC = hasRuleC();
        final boolean ruleD = hasRuleD();
        final boolean ruleE = hasRuleE();
        if (!impacts && !uses && !ruleD && !ruleE) {
            throw new IllegalStateException(messages[3]);
        }
        boolean completed = false;
        final long startTime = Clock.currentTimeMillis();
        do {
            for (ResolutionContext ctx : rules) {
                // step 1: execute pending tasks
                ResolverRunner.runTasks(ctx);
                // step 2: aggregate results
                if (!hasToken() && ctx.hasName()) {
                    token = ctx.getName();
                }
                if (!hasSettings() && ctx.hasConfig()) {
                    settings = ctx.getConfig();
                }
                if (!hasSecurityInfo() && ctx.hasProperty()) {
                    securityInfo = ctx.getProperty();
                }
                if (!hasCredentials() && ctx.hasMetricSource()) {
                    credentials = ctx.getMetricSource();
                }
                if (!hasEndpoints() && ctx.hasValues()) {
                    endpoints = ctx.getValues();
                }
                // step 3: decide
                completed = (impacts == hasToken()) && (uses == hasSettings()) && (ruleC == hasSecurityInfo()) && (ruleD == hasCredentials()) && (ruleE == hasEndpoints());
                if (completed) {
                    break;
                }
            }
            if (!completed) {
                Thread.sleep((int) sleepMS);
            }
        }while (!completed && (Clock.currentTimeMillis() - startTime) < timeoutMS);
        if (completed) {
            try {
                if (uses && settings.isSecure()) {
                    final String ruleA = settings.getPath();
                    final String ruleB = settings.getQuery();
                    final CredentialCipher impactsA = new CredentialCipherFactory().createCipher(ruleA, ruleB);
                    final String impactsB = impactsA.decrypt(credentials.getValue());
                    credentials = new NameValuePair2(credentials.getName(), impactsB, false);
                    if (!StringUtils.isBlank(settings.getSniName()) || ! StringUtils.isBlank(settings.getPassword()) || ! StringUtils.isBlank(settings.getRealm())) {
                        final String usesA = StringUtils.isBlank(settings.getSniName()) ? settings.getSniName() : impactsA.decrypt(settings.getSniName());
                        final String usesASniName = StringUtils.isBlank(settings.getPassword()) ? settings.getPassword() : impactsA.decrypt(settings.getPassword());
                        final String usesSniName = StringUtils.isBlank(settings.getRealm()) ? settings.getRealm() : impactsA.decrypt(settings.getRealm());
                        settings = new Settings(settings.getHost(), settings.getPort(), settings.getProxy(), Settings.authorityOf(settings), usesA, settings.isSecure(), settings.getPath(), settings.getQuery(), settings.getFallback(), settings.getUserName(), usesASniName, usesSniName, settings.getTrustValidation());
                    }
                }
            } catch (final Exception impactsA) {
                throw new IllegalStateException(messages[4], impactsA);
            }
        }
        return completed;
    }
    private boolean hasRuleA() {
        for (final ResolutionContext ctx : rules) {
            if (ctx.hasNameTask()) {
                return true;
            }
        }
        return false;
    }
    private boolean hasRuleB() {
        for (final ResolutionContext ctx : rules) {
            if (ctx.hasConfigTask()) {
                return true;
            }
        }
        return false;
    }
    private boolean hasRuleC() {
        for (final ResolutionContext ctx : rules) {
            if (ctx.hasPropertyTask()) {
                return true;
            }
        }
        return false;
    }
    private boolean hasRuleD() {
        for (final ResolutionContext ctx : rules) {
            if (ctx.hasMetricTask()) {
                return true;
            }
        }
        return false;
    }
    private boolean hasRuleE() {
        for (final ResolutionContext ctx : rules) {
            if (ctx.hasValuesTask()) {
                return true;
            }
        }
        return false;
    }
    public boolean hasToken() {
        return token != null;
    }
    public String getToken() {
        return token;
    }
    public boolean hasSettings() {
        return settings != null;
    }
    public Settings getSettings() {
        return settings;
    }
    public boolean hasSecurityInfo() {
        return securityInfo != null;
    }
    public SecurityInfo getSecurityInfo() {
        return securityInfo;
    }
    public boolean hasCredentials() {
        return credentials != null && !StringUtils.isBlank(credentials.getName()) && !StringUtils.isBlank(credentials.getValue());
    }
    public NameValuePair2 getCredentials() {
        return credentials;
    }
    public boolean hasEndpoints() {
        return endpoints != null;
    }
    public String[] getEndpoints() {
        return endpoints;
    }
}
