/*
 * Describes HTTP error status categories and picks the one for a given status code. A few exact
 * codes (401, 404, 500) map to their own carriers through the errorCodes table, and any other code
 * from 400 to 505 falls back to a shared range carrier. Each carrier decides whether request URLs
 * are captured, either from its own setting or from a process-wide default flag that can be
 * changed at runtime. All carriers and the lookup table are built once in the static initializer.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http;

import java.util.HashMap;
import java.util.Map;

public class HttpErrorCarrier {
    /**
     * Exact-code lookup table, keyed by status code; it holds only the single-code carriers, not
     * the 400–505 range carrier.
     */
    private static final Map<Integer, HttpErrorCarrier> errorCodes;
    private final HttpErrorInfo label;
    private final String name;
    private final int minCode;
    private final int maxCode;
    private final boolean logged;
    private final HttpErrorCodeConfig.CaptureURLSettings captureUrlSetting;
    /**
     * Process-wide flag read by every carrier whose setting is CAPTURE_URL_USE_DEFAULT; starts
     * false in the static initializer.
     */
    private static boolean isCaptureUrlsEnabledDefault;

    /**
     * Exact matches win over the range. For example, 404 returns NOT_FOUND; 403 is not in the
     * table but lies within 400–505, so it returns CLIENT_ERROR_DEFAULT; 302 and 600 return null,
     * so callers must handle null.
     */
    public static HttpErrorCarrier fromCode(int code) {
        HttpErrorCarrier cat = errorCodes.get(code);
        if (cat != null) return cat;
        if (code >= 400 && code <= 505)
            return CLIENT_ERROR_DEFAULT;
        return null;
    }

    public static HttpErrorCarrier getFallback() {
        return CLIENT_ERROR_DEFAULT;
    }

    /**
     * Only the carriers in errorCodes are checked. All three are registered with CAPTURE_URL_TRUE,
     * so the range carrier and the default flag do not affect the result.
     */
    public static boolean anyCaptureUrl() {
        for (HttpErrorCarrier carrier : errorCodes.values()) {
            if (carrier.isCaptureUrl()) return true;
        }
        return false;
    }

    public static boolean isCaptureUrlsEnabledDefault() {
        return isCaptureUrlsEnabledDefault;
    }

    public static void setCaptureUrlsEnabledDefault(boolean captureUrlsEnabledDefault) {
        isCaptureUrlsEnabledDefault = captureUrlsEnabledDefault;
    }

    /**
     * Leaves URL capture to the process-wide default flag.
     */
    public HttpErrorCarrier(String name, int minCode, int maxCode, boolean logged) {
        this(name, minCode, maxCode, logged, HttpErrorCodeConfig.CaptureURLSettings.CAPTURE_URL_USE_DEFAULT);
    }

    public HttpErrorCarrier(String name, int minCode, int maxCode, boolean logged, HttpErrorCodeConfig.CaptureURLSettings captureUrlSetting) {
        this.name = name;
        this.minCode = minCode;
        this.maxCode = maxCode;
        this.logged = logged;
        this.captureUrlSetting = captureUrlSetting;

        // Only a single-code carrier (minCode == maxCode) gets a label, for example "404"; range
        // carriers keep a null label. The label is built after the other fields are assigned, so
        // the HttpErrorInfo that receives this sees them filled in.
        HttpErrorInfo lbl = null;
        if (minCode == maxCode) {
            lbl = new HttpErrorInfo(this, String.valueOf(minCode));
        }
        this.label = lbl;
    }

    public boolean inRange(int code) {
        return minCode <= code && code <= maxCode;
    }

    public String getName() {
        return name;
    }

    public int getMinCode() {
        return minCode;
    }

    public int getMaxCode() {
        return maxCode;
    }

    public boolean isLogged() {
        return logged;
    }

    public HttpErrorInfo getLabel() {
        return label;
    }

    /**
     * USE_DEFAULT reads the static flag on every call, so a later setCaptureUrlsEnabledDefault
     * changes the result for carriers that already exist.
     */
    public boolean isCaptureUrl() {
        switch (captureUrlSetting) {
            case CAPTURE_URL_TRUE:
                return true;
            case CAPTURE_URL_FALSE:
                return false;
            case CAPTURE_URL_USE_DEFAULT:
                return isCaptureUrlsEnabledDefault;
            default:
                return false;
        }
    }


    @Override
    public String toString() {
        // Writes name, minCode, maxCode, logged and captureUrlSetting in that order and closes
        // with ']'.
        StringBuilder sb = new StringBuilder();
        sb.append(strings[0]).append(strings[2]).append(name).append('\'');
        sb.append(strings[5]).append(minCode);
        sb.append(strings[1]).append(maxCode);
        sb.append(strings[4]).append(logged);
        sb.append(strings[3]).append(captureUrlSetting);
        sb.append(']');
        return sb.toString();
    }

    // XOR-decodes an obfuscated string constant
    private static String decode(String value) {
        char[] chars = value.toCharArray();
        for (int position = 0; position < chars.length; position++) {
            int key;
            switch (position % 5) {
                case 0:
                    key = 44;
                    break;
                case 1:
                    key = 1;
                    break;
                case 2:
                    key = 99;
                    break;
                case 3:
                    key = 93;
                    break;
                default:
                    key = 72;
                    break;
            }
            chars[position] = (char) (chars[position] ^ key);
        }
        return new String(chars).intern();
    }

    private static HttpErrorCarrier UNAUTHORIZED;
    private static HttpErrorCarrier NOT_FOUND;
    private static HttpErrorCarrier SERVER_ERROR;
    private static HttpErrorCarrier CLIENT_ERROR_DEFAULT;

    private static final String[] strings;

    static {
        strings = new String[] {
                decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""), decode("")
        };
        isCaptureUrlsEnabledDefault = false;
        // The carriers are created only after strings is filled, because their names are taken
        // from it; the map is filled last, once every carrier exists.
        UNAUTHORIZED = new HttpErrorCarrier(strings[8], 401, 401, false, HttpErrorCodeConfig.CaptureURLSettings.CAPTURE_URL_TRUE);
        NOT_FOUND = new HttpErrorCarrier(strings[6], 404, 404, false, HttpErrorCodeConfig.CaptureURLSettings.CAPTURE_URL_TRUE);
        SERVER_ERROR = new HttpErrorCarrier(strings[9], 500, 500, false, HttpErrorCodeConfig.CaptureURLSettings.CAPTURE_URL_TRUE);
        CLIENT_ERROR_DEFAULT = new HttpErrorCarrier(strings[7], 400, 505, false, HttpErrorCodeConfig.CaptureURLSettings.CAPTURE_URL_USE_DEFAULT);

        // CLIENT_ERROR_DEFAULT is not added here; it can be reached only through the range check
        // in fromCode or through getFallback.
        errorCodes = new HashMap<Integer, HttpErrorCarrier>();
        errorCodes.put(401, UNAUTHORIZED);
        errorCodes.put(404, NOT_FOUND);
        errorCodes.put(500, SERVER_ERROR);
    }
}
