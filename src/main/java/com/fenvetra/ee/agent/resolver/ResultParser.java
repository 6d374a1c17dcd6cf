package com.fenvetra.ee.agent.resolver;

import com.fenvetra.ee.util.logging.Logger2;

import java.net.URI;

/**
 * Reads what a remote or file resolution step found: one controller address of the form
 * scheme://name:value@host:port/path. The scheme and host/port give the controller settings,
 * the user part the name/value pair, the first path segment the host name.
 */
class ResultParser {
    private Settings settings;
    private String path;
    private NameValuePair2 pair;
    private boolean valid;

    ResultParser(String result, Logger2 logger) {
        if (result == null || result.trim().length() == 0) {
            return;
        }
        try {
            URI uri = new URI(result.trim());
            if (uri.getHost() != null) {
                boolean secure = "https".equalsIgnoreCase(uri.getScheme());
                String port = uri.getPort() > 0 ? String.valueOf(uri.getPort()) : null;
                settings = new ControllerInfoResolver(uri.getHost(), port, String.valueOf(secure)).getValidConfig();
            }
            String userInfo = uri.getUserInfo();
            if (userInfo != null) {
                int split = userInfo.indexOf(':');
                pair = split < 0 ? new NameValuePair2(userInfo, null, false)
                        : new NameValuePair2(userInfo.substring(0, split), userInfo.substring(split + 1), false);
            }
            String uriPath = uri.getPath();
            if (uriPath != null) {
                String name = uriPath.startsWith("/") ? uriPath.substring(1) : uriPath;
                int end = name.indexOf('/');
                name = end < 0 ? name : name.substring(0, end);
                path = name.length() == 0 ? null : name;
            }
            valid = settings != null;
        } catch (Exception e) {
            logger.debug(result, e);
        }
    }

    boolean isValid() {
        return valid;
    }

    Settings getSettings() {
        return settings;
    }

    String getPath() {
        return path;
    }

    NameValuePair2 getPair() {
        return pair;
    }
}
