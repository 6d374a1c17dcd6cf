/*
 * Holds end-user monitoring settings as a mutable bean: switches, URL and template strings, target
 * tier IDs, and include/exclude servlet match rules. Fields tagged with @ProtoField numbers are
 * kept apart from a second group marked @ProtoIgnore. Turning on the mobile or web switch also
 * turns on the master enabled flag. getDefaultValue builds an instance with all three flags off.
 * Arrays are stored and returned by reference, so changing a returned array changes this
 * configuration.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;

@ProtoFile
public class EUMConfiguration extends APersistentObject {

    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    /**
     * Tags 2 through 19 each appear exactly once in this class, and tag 1 is not used here, so a
     * new tagged field needs a number outside that range.
     */
    @ProtoField(2)
    private boolean enabled;
    @ProtoField(3)
    private String injectedJSTemplate;
    @ProtoField(4)
    private String externalJSFetchURL;
    @ProtoField(5)
    private String heartBeatURL;
    @ProtoField(6)
    private boolean automatic;
    @ProtoField(7)
    private boolean manual;
    @ProtoField(8)
    private String eumCloudApplicationKey;
    @ProtoField(9)
    private String eumBeaconUrl;
    @ProtoField(10)
    private String eumJSUrl;
    @ProtoField(11)
    private long[] targetTierIDs;
    @ProtoField(12)
    private ServletMatchRule[] excludeRules;
    @ProtoField(13)
    private ServletMatchRule[] includeRules;
    @ProtoField(14)
    private String frameworksToEnableAttributeInjection;
    @ProtoField(15)
    private boolean mobileEnabled;
    @ProtoField(16)
    private String globalAccountName;
    @ProtoField(17)
    private boolean btHeaderInjectionEnabled;
    @ProtoField(18)
    private ServletMatchRule[] btExcludeRules;
    @ProtoField(19)
    private ServletMatchRule[] btIncludeRules;

    @ProtoIgnore
    private boolean webEnabled;
    @ProtoIgnore
    private EUMInjectionRule[] injectionRules;
    @ProtoIgnore
    private EUMParserRule[] parsingRules;
    @ProtoIgnore
    private String eumJSUrlHttps;
    @ProtoIgnore
    private String eumBeaconHttpsUrl;
    @ProtoIgnore
    private String externalJSFetchURLHttps;
    /**
     * Boxed, so an unset value stays null rather than becoming zero.
     */
    @ProtoIgnore
    private Long targetedEUMAppId;
    @ProtoIgnore
    private int hostOption;
    @ProtoIgnore
    private boolean enableCrossDomainSessionCorrelation;
    @ProtoIgnore
    private String eumCustomConfig;



    public boolean isEnabled() {
        return enabled;
    }

    /**
     * This is the only setter that can turn enabled off. setMobileEnabled and setWebEnabled can
     * only turn it on.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isMobileEnabled() {
        return mobileEnabled;
    }

    /**
     * For example, after setEnabled(false) and then setMobileEnabled(true), isEnabled() returns
     * true.
     */
    public void setMobileEnabled(boolean mobileEnabled) {
        this.mobileEnabled = mobileEnabled;
        // Only true cascades. Passing false leaves enabled unchanged, so enabled can stay true
        // after both the mobile and web flags are cleared.
        if (mobileEnabled) {
            setEnabled(true);
        }
    }

    public boolean isWebEnabled() {
        return webEnabled;
    }

    /**
     * Follows the same one-way cascade as setMobileEnabled. Any change to one setter's rule should
     * be mirrored in the other.
     */
    public void setWebEnabled(boolean webEnabled) {
        this.webEnabled = webEnabled;
        if (webEnabled) {
            setEnabled(true);
        }
    }

    public String getGlobalAccountName() {
        return globalAccountName;
    }

    public void setGlobalAccountName(String globalAccountName) {
        this.globalAccountName = globalAccountName;
    }

    public String getInjectedJSTemplate() {
        return injectedJSTemplate;
    }

    public void setInjectedJSTemplate(String injectedJSTemplate) {
        this.injectedJSTemplate = injectedJSTemplate;
    }

    public String getExternalJSFetchURL() {
        return externalJSFetchURL;
    }

    public void setExternalJSFetchURL(String externalJSFetchURL) {
        this.externalJSFetchURL = externalJSFetchURL;
    }

    public String getExternalJSFetchURLHttps() {
        return externalJSFetchURLHttps;
    }

    public void setExternalJSFetchURLHttps(String externalJSFetchURLHttps) {
        this.externalJSFetchURLHttps = externalJSFetchURLHttps;
    }

    public String getHeartBeatURL() {
        return heartBeatURL;
    }

    public void setHeartBeatURL(String heartBeatURL) {
        this.heartBeatURL = heartBeatURL;
    }

    public boolean isAutomatic() {
        return automatic;
    }

    public void setAutomatic(boolean automatic) {
        this.automatic = automatic;
    }

    public boolean isManual() {
        return manual;
    }

    public void setManual(boolean manual) {
        this.manual = manual;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public ServletMatchRule[] getExcludeRules() {
        return excludeRules;
    }

    /**
     * Because this is varargs, calling it with no arguments stores a zero-length array, not null.
     * Passing an existing array stores that same array object.
     */
    public void setExcludeRules(ServletMatchRule... excludeRules) {
        this.excludeRules = excludeRules;
    }

    public ServletMatchRule[] getIncludeRules() {
        return includeRules;
    }

    public void setIncludeRules(ServletMatchRule... includeRules) {
        this.includeRules = includeRules;
    }

    public ServletMatchRule[] getBtExcludeRules() {
        return btExcludeRules;
    }

    public void setBtExcludeRules(ServletMatchRule... btExcludeRules) {
        this.btExcludeRules = btExcludeRules;
    }

    public ServletMatchRule[] getBtIncludeRules() {
        return btIncludeRules;
    }

    public void setBtIncludeRules(ServletMatchRule... btIncludeRules) {
        this.btIncludeRules = btIncludeRules;
    }

    public EUMInjectionRule[] getInjectionRules() {
        return injectionRules;
    }

    public void setInjectionRules(EUMInjectionRule... injectionRules) {
        this.injectionRules = injectionRules;
    }

    public String getFrameworksToEnableAttributeInjection() {
        return this.frameworksToEnableAttributeInjection;
    }

    public void setFrameworksToEnableAttributeInjection(String frameworksToEnableAttributeInjection) {
        this.frameworksToEnableAttributeInjection = frameworksToEnableAttributeInjection;
    }

    public EUMParserRule[] getParsingRules() {
        return parsingRules;
    }

    public void setParsingRules(EUMParserRule... parsingRules) {
        this.parsingRules = parsingRules;
    }

    /**
     * Builds an instance with the mobile, web and master enabled flags all false. The other fields
     * keep their Java defaults (null, 0 or false).
     */
    public static EUMConfiguration getDefaultValue() {
        EUMConfiguration configuration = new EUMConfiguration();
        configuration.setMobileEnabled(false);
        configuration.setWebEnabled(false);
        // The two false setters above never touch enabled, so this call is what turns the master
        // flag off. Because it runs last, it still holds if the two calls above it are reordered.
        configuration.setEnabled(false);
        return configuration;
    }

    public String getEumCloudApplicationKey() {
        return this.eumCloudApplicationKey;
    }

    public void setEumCloudApplicationKey(String eumCloudApplicationKey) {
        this.eumCloudApplicationKey = eumCloudApplicationKey;

    }

    public String getEumBeaconUrl() {
        return this.eumBeaconUrl;
    }

    public void setEumBeaconUrl(String eumBeaconUrl) {
        this.eumBeaconUrl = eumBeaconUrl;
    }

    public String getEumBeaconHttpsUrl() {
        return eumBeaconHttpsUrl;
    }

    public void setEumBeaconHttpsUrl(String eumBeaconHttpsUrl) {
        this.eumBeaconHttpsUrl = eumBeaconHttpsUrl;
    }

    public String getEumJSUrl() {
        return this.eumJSUrl;
    }

    public void setEumJSUrl(String eumJSUrl) {
        this.eumJSUrl = eumJSUrl;
    }

    public String getEumJSUrlHttps() {
        return eumJSUrlHttps;
    }

    public void setEumJSUrlHttps(String eumJSUrlHttps) {
        this.eumJSUrlHttps = eumJSUrlHttps;
    }

    /**
     * Returned without copying, so any caller shares this array with the configuration.
     */
    public long[] getTargetTierIDs() {
        return targetTierIDs;
    }

    public void setTargetTierIDs(long[] targetTierIDs) {
        this.targetTierIDs = targetTierIDs;
    }

    public void setTargetedEUMAppId(Long targetedEUMAppId) {
        this.targetedEUMAppId = targetedEUMAppId;
    }

    /**
     * Returns null when setTargetedEUMAppId was never called or was given null.
     */
    public Long getTargetedEUMAppId() {
        return this.targetedEUMAppId;
    }

    public void setBtHeaderInjectionEnabled(boolean btHeaderInjectionEnabled) {
        this.btHeaderInjectionEnabled = btHeaderInjectionEnabled;
    }

    public boolean isBtHeaderInjectionEnabled() {
        return btHeaderInjectionEnabled;
    }

    public boolean isEnableCrossDomainSessionCorrelation() {
        return enableCrossDomainSessionCorrelation;
    }

    public void setEnableCrossDomainSessionCorrelation(boolean enableCrossDomainSessionCorrelation) {
        this.enableCrossDomainSessionCorrelation = enableCrossDomainSessionCorrelation;
    }

    public String getEumCustomConfig() {
        return eumCustomConfig;
    }

    public void setEumCustomConfig(String eumCustomConfig) {
        this.eumCustomConfig = eumCustomConfig;
    }

    /**
     * Returns 0 unless set, because int fields default to zero.
     */
    public int getHostOption() {
        return hostOption;
    }

    public void setHostOption(int hostOption) {
        this.hostOption = hostOption;
    }
}
