/*
 * Scans the given paths in order and parses each usable file as XML. It takes the trimmed text of
 * two child elements and stops once both are non-empty. A parse error is logged, and the scan
 * moves on to the next path. The outcome is kept in one field that getResolved and isResolved
 * read, so run must come before either reports anything; onBegin and onEnd do nothing.
 */
package com.fenvetra.ee.agent.configuration;

import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.agent.resolver.NameValuePair2;
import com.fenvetra.ee.agent.resolver.ResolveStep;
import com.fenvetra.ee.agent.resolver.ResolverConstants;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.string.StringUtils;

import org.w3c.dom.Element;

import java.io.File;

/**
 * Reads the account name and access key from the agent's XML configuration files (the first file
 * that holds each wins), as {@link ResolverConfigReader} reads the names beside them.
 */
public class ConfigFileResolver implements ResolveStep {
    private final Logger2 logger;
    private final String[] paths;
    /**
     * Null until run finds at least one of the two values; it stays null when neither is found.
     */
    private NameValuePair2 resolved;

    public ConfigFileResolver(Logger2 logger, String... paths) {
        this.logger = logger;
        this.paths = paths;
    }

    @Override
    public NameValuePair2 getResolved() {
        return resolved;
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public boolean isResolved() {
        return resolved != null;
    }

    @Override
    public boolean isOptional() {
        return false;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public void run() {
        String name = null;
        String value = null;
        for (String path : paths) {
            // A null or unreadable path is skipped without any log line.
            if (path == null || !PathChecker.isUsable(path) || !new File(path).isFile()) {
                continue;
            }
            try {
                Element root = XmlUtils.parseFile(new File(path)).getDocumentElement();
                if (StringUtils.isEmpty(name)) {
                    name = XmlUtils.getTrimmedChildText(root, ResolverConstants.CONST_G);
                }
                if (StringUtils.isEmpty(value)) {
                    value = XmlUtils.getTrimmedChildText(root, ResolverConstants.CONST_H);
                }
            } catch (Exception e) {
                logger.error(getName() + " " + path, e);
            }
            // Checked after every file, even one that failed to parse, so a later file can supply
            // only what the earlier ones lacked, e.g. the name from the first file and the key
            // from the second.
            if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(value)) {
                break;
            }
        }
        // A pair with only one value is still kept, so isResolved is true as soon as either value
        // is found.
        if (!StringUtils.isEmpty(name) || !StringUtils.isEmpty(value)) {
            resolved = new NameValuePair2(name, value, false);
        }
    }
}
