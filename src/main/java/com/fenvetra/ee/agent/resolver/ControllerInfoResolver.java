/*
 * Builds a Settings object from raw string values for the controller connection and records, for
 * each setting, whether a usable value was supplied. The constructor first marks every ValidField
 * valid by storing its ordinal in validFlags. It then overwrites the slot with -1 for each missing
 * or unparseable input and puts in a placeholder before building Settings. The query methods read
 * those flags, and getValidConfig hands out the Settings only when both host and port were
 * supplied. merge and resolveConfig combine two resolvers field by field, preferring the primary's
 * valid values, and build a fresh resolver so every flag is recomputed from the combined strings.
 */
package com.fenvetra.ee.agent.resolver;

import com.fenvetra.ee.util.httpclient.TrustManagerShouldDoDefaultValidation;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.javaspecific.MutableBoolean;
import com.fenvetra.ee.util.string.StringUtils;

public class ControllerInfoResolver {
   /** The controller settings whose values this resolver tracks as valid or missing. */
   enum ValidField {
      /**
       * Each constant owns the validFlags slot at its ordinal; a constant that the constructor
       * never checks would simply stay valid.
       */
      CONTROLLER_HOST, CONTROLLER_PORT, KEYSTORE_FILENAME, KEYSTORE_PASSWORD, USE_ENCRYPTED_CREDENTIALS,
      SECURE_CREDENTIAL_STORE_NAME, SECURE_CREDENTIAL_PASSWORD, USE_SSL_CLIENT_AUTH, ASYMMETRIC_KEYS_STORE_NAME,
      ASYMMETRIC_KEYS_STORE_PASSWORD, ASYMMETRIC_KEY_PASSWORD, SSL_ENABLED, TRUST_MANAGER_VALIDATION
   }

   /**
    * A port string equal to this value is treated as missing, just like an empty port.
    */
   private static final String sentinelValue;
   /**
    * Built once at the end of the constructor from the normalised inputs; getValidConfig returns
    * it and merge reads its getters as the source of each field's value.
    */
   Settings config = null;
   /**
    * Indexed by ValidField ordinal: a slot holding its own ordinal means the input was usable, -1
    * means it was missing or did not parse.
    */
   private int[] validFlags;

   /**
    * All other inputs are null and trust validation is UNSPECIFIED, so those fields are flagged -1
    * and allFieldsValid can never return true for an instance made this way.
    */
   public ControllerInfoResolver(String host, String port, String useSsl) {
      this(host, port, useSsl, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, TrustManagerShouldDoDefaultValidation.UNSPECIFIED);
   }

   /**
    * Each input is checked in turn, and a missing one is flagged and replaced by a placeholder: ""
    * for strings, "1" for the port, UNSPECIFIED for trust validation.
    */
   public ControllerInfoResolver(String host, String port, String useSslFallback, String keyStoreName, String keyStorePassword, String useSecureCredentialStore, String secureCredentialStoreName, String secureCredentialStorePassword, String useClientAuth, String clientKeyStoreName, String clientKeyStorePassword, String clientKeyPassword, TrustManagerShouldDoDefaultValidation tmDefaultValidation) {
      // Every field starts out valid (flag equals its ordinal); missing values are marked with -1.
      this.validFlags = new int[EnumUtils.constantCount(ValidField.class)];
      ValidField[] fields = EnumUtils.constantsOf(ValidField.class);
      int count = fields.length;

      int i;
      ValidField validField;
      for(i = 0; i < count; ++i) {
         validField = fields[i];
         this.validFlags[EnumUtils.ordinalOf(validField)] = EnumUtils.ordinalOf(validField);
      }

      if(StringUtils.isEmpty(host)) {
         this.validFlags[EnumUtils.ordinalOf(ValidField.CONTROLLER_HOST)] = -1;
         host = "";
      }

      // The placeholder "1" keeps parsePortValue fed a numeric string, so callers must use the
      // CONTROLLER_PORT flag, not the port value, to learn that the port was absent.
      if(StringUtils.isEmpty(port) || port.equals(sentinelValue)) {
         this.validFlags[EnumUtils.ordinalOf(ValidField.CONTROLLER_PORT)] = -1;
         port = "1";
      }

      if(StringUtils.isEmpty(keyStoreName)) {
         this.validFlags[EnumUtils.ordinalOf(ValidField.KEYSTORE_FILENAME)] = -1;
         keyStoreName = "";
      }

      if(keyStorePassword == null || keyStorePassword.equals("")) {
         this.validFlags[EnumUtils.ordinalOf(ValidField.KEYSTORE_PASSWORD)] = -1;
         keyStorePassword = "";
      }

      if(StringUtils.isEmpty(useSecureCredentialStore)) {
         this.validFlags[EnumUtils.ordinalOf(ValidField.USE_ENCRYPTED_CREDENTIALS)] = -1;
         useSecureCredentialStore = "";
      }

      if(StringUtils.isEmpty(secureCredentialStoreName)) {
         this.validFlags[EnumUtils.ordinalOf(ValidField.SECURE_CREDENTIAL_STORE_NAME)] = -1;
         secureCredentialStoreName = "";
      }

      if(StringUtils.isEmpty(secureCredentialStorePassword)) {
         this.validFlags[EnumUtils.ordinalOf(ValidField.SECURE_CREDENTIAL_PASSWORD)] = -1;
         secureCredentialStorePassword = "";
      }

      // Client auth and SSL are judged by whether MutableBoolean.parse yields a value rather than
      // by emptiness, so a non-empty string that does not parse also counts as missing.
      if(MutableBoolean.parse(useClientAuth) == null) {
         this.validFlags[EnumUtils.ordinalOf(ValidField.USE_SSL_CLIENT_AUTH)] = -1;
         useClientAuth = "";
      }

      if(StringUtils.isEmpty(clientKeyStoreName)) {
         this.validFlags[EnumUtils.ordinalOf(ValidField.ASYMMETRIC_KEYS_STORE_NAME)] = -1;
         clientKeyStoreName = "";
      }

      if(StringUtils.isEmpty(clientKeyStorePassword)) {
         this.validFlags[EnumUtils.ordinalOf(ValidField.ASYMMETRIC_KEYS_STORE_PASSWORD)] = -1;
         clientKeyStorePassword = "";
      }

      if(StringUtils.isEmpty(clientKeyPassword)) {
         this.validFlags[EnumUtils.ordinalOf(ValidField.ASYMMETRIC_KEY_PASSWORD)] = -1;
         clientKeyPassword = "";
      }

      if(MutableBoolean.parse(useSslFallback) == null) {
         this.validFlags[EnumUtils.ordinalOf(ValidField.SSL_ENABLED)] = -1;
         useSslFallback = "";
      }

      // Null and UNSPECIFIED both mean no choice was made; null is normalised to UNSPECIFIED so
      // Settings and merge see a single marker.
      if(tmDefaultValidation == null || tmDefaultValidation == TrustManagerShouldDoDefaultValidation.UNSPECIFIED) {
         this.validFlags[EnumUtils.ordinalOf(ValidField.TRUST_MANAGER_VALIDATION)] = -1;
         tmDefaultValidation = TrustManagerShouldDoDefaultValidation.UNSPECIFIED;
      }

      // The encrypted-credentials flag uses StringUtils.toBoolean with default false, while SSL
      // and client auth are parsed with MutableBoolean.parse from the possibly replaced strings.
      this.config = new Settings(host, Settings.parsePortValue(port), MutableBoolean.parse(useSslFallback), keyStoreName, keyStorePassword, StringUtils.toBoolean(useSecureCredentialStore, false), secureCredentialStoreName, secureCredentialStorePassword, MutableBoolean.parse(useClientAuth), clientKeyStoreName, clientKeyStorePassword, clientKeyPassword, tmDefaultValidation);
   }

   /**
    * Only host and port decide the result; callers that care about credentials or client auth must
    * ask credentialsValid or sslClientAuthValid separately.
    */
   public Settings getValidConfig() {
      return this.hostAndPortValid()?this.config:null;
   }

   /**
    * Stops at the first slot that no longer holds its own ordinal, that is, the first input the
    * constructor marked -1.
    */
   public boolean allFieldsValid() {
      ValidField[] fields = EnumUtils.constantsOf(ValidField.class);
      int count = fields.length;

      for(int i = 0; i < count; ++i) {
         ValidField validField = fields[i];
         if(this.validFlags[EnumUtils.ordinalOf(validField)] != EnumUtils.ordinalOf(validField)) {
            return false;
         }
      }

      return true;
   }

   public boolean hostAndPortValid() {
      return this.isFieldValid(ValidField.CONTROLLER_HOST) && this.isFieldValid(ValidField.CONTROLLER_PORT);
   }

   /**
    * True when the encrypted-credentials flag was not supplied or config.isSecure() is false;
    * otherwise both store name and password must have been supplied. Example: flag supplied,
    * isSecure true, password missing gives false.
    */
   public boolean credentialsValid() {
      return !this.isFieldValid(ValidField.USE_ENCRYPTED_CREDENTIALS) || !this.config.isSecure() || this.isFieldValid(ValidField.SECURE_CREDENTIAL_STORE_NAME) && this.isFieldValid(ValidField.SECURE_CREDENTIAL_PASSWORD);
   }

   /**
    * True when client auth was not supplied or config.isFallbackEnabled() is false; otherwise
    * config.isProxyEnabled() must hold and all three client key values must have been supplied,
    * since && binds tighter than ||.
    */
   public boolean sslClientAuthValid() {
      return !this.isFieldValid(ValidField.USE_SSL_CLIENT_AUTH) || !this.config.isFallbackEnabled() || this.config.isProxyEnabled() && this.isFieldValid(ValidField.ASYMMETRIC_KEYS_STORE_NAME) && this.isFieldValid(ValidField.ASYMMETRIC_KEYS_STORE_PASSWORD) && this.isFieldValid(ValidField.ASYMMETRIC_KEY_PASSWORD);
   }

   private boolean isFieldValid(ValidField field) {
      return this.validFlags[EnumUtils.ordinalOf(field)] == EnumUtils.ordinalOf(field);
   }

   /**
    * Returns resolver as is when primaryResolver is null; otherwise resolver is read field by
    * field and must be non-null. A field takes the primary's value when valid and resolver's only
    * when the primary's is invalid and resolver's is valid.
    */
   public static ControllerInfoResolver merge(ControllerInfoResolver primaryResolver, ControllerInfoResolver resolver) {
      if(primaryResolver == null) {
         return resolver;
      } else {
         // Values are read back through the config getters and turned into strings so the final
         // constructor call reruns every validity check on them.
         String host = primaryResolver.isFieldValid(ValidField.CONTROLLER_HOST)?primaryResolver.config.getHost():"";
         String port = primaryResolver.isFieldValid(ValidField.CONTROLLER_PORT)?String.valueOf(primaryResolver.config.getPort()):"";
         // The boolean-style fields use null instead of "" as their missing marker.
         String useSsl = primaryResolver.isFieldValid(ValidField.SSL_ENABLED)?MutableBoolean.format(primaryResolver.config.getProxy()):null;
         String keyStoreName = primaryResolver.isFieldValid(ValidField.KEYSTORE_FILENAME)?Settings.authorityOf(primaryResolver.config):"";
         String keyStorePassword = primaryResolver.isFieldValid(ValidField.KEYSTORE_PASSWORD)?primaryResolver.config.getSniName():"";
         String useSecureCredentialStore = primaryResolver.isFieldValid(ValidField.USE_ENCRYPTED_CREDENTIALS)?String.valueOf(primaryResolver.config.isSecure()):"";
         String secureCredentialStoreName = primaryResolver.isFieldValid(ValidField.SECURE_CREDENTIAL_STORE_NAME)?primaryResolver.config.getPath():"";
         String secureCredentialStorePassword = primaryResolver.isFieldValid(ValidField.SECURE_CREDENTIAL_PASSWORD)?primaryResolver.config.getQuery():"";
         String useClientAuth = primaryResolver.isFieldValid(ValidField.USE_SSL_CLIENT_AUTH)?MutableBoolean.format(primaryResolver.config.getFallback()):null;
         String clientKeyStoreName = primaryResolver.isFieldValid(ValidField.ASYMMETRIC_KEYS_STORE_NAME)?primaryResolver.config.getUserName():"";
         String clientKeyStorePassword = primaryResolver.isFieldValid(ValidField.ASYMMETRIC_KEYS_STORE_PASSWORD)?primaryResolver.config.getPassword():"";
         String clientKeyPassword = primaryResolver.isFieldValid(ValidField.ASYMMETRIC_KEY_PASSWORD)?primaryResolver.config.getRealm():"";
         TrustManagerShouldDoDefaultValidation tmDefaultValidation = primaryResolver.isFieldValid(ValidField.TRUST_MANAGER_VALIDATION)?primaryResolver.config.getTrustValidation():TrustManagerShouldDoDefaultValidation.UNSPECIFIED;
         // For example, a primary without a port and a resolver holding 8080 gives port "8080",
         // while a valid primary host is never replaced.
         if(!primaryResolver.isFieldValid(ValidField.CONTROLLER_HOST) && resolver.isFieldValid(ValidField.CONTROLLER_HOST)) {
            host = resolver.config.getHost();
         }

         if(!primaryResolver.isFieldValid(ValidField.CONTROLLER_PORT) && resolver.isFieldValid(ValidField.CONTROLLER_PORT)) {
            port = String.valueOf(resolver.config.getPort());
         }

         if(!primaryResolver.isFieldValid(ValidField.SSL_ENABLED) && resolver.isFieldValid(ValidField.SSL_ENABLED)) {
            useSsl = MutableBoolean.format(resolver.config.getProxy());
         }

         if(!primaryResolver.isFieldValid(ValidField.KEYSTORE_FILENAME) && resolver.isFieldValid(ValidField.KEYSTORE_FILENAME)) {
            keyStoreName = Settings.authorityOf(resolver.config);
         }

         if(!primaryResolver.isFieldValid(ValidField.KEYSTORE_PASSWORD) && resolver.isFieldValid(ValidField.KEYSTORE_PASSWORD)) {
            keyStorePassword = resolver.config.getSniName();
         }

         if(!primaryResolver.isFieldValid(ValidField.USE_ENCRYPTED_CREDENTIALS) && resolver.isFieldValid(ValidField.USE_ENCRYPTED_CREDENTIALS)) {
            useSecureCredentialStore = String.valueOf(resolver.config.isSecure());
         }

         if(!primaryResolver.isFieldValid(ValidField.SECURE_CREDENTIAL_STORE_NAME) && resolver.isFieldValid(ValidField.SECURE_CREDENTIAL_STORE_NAME)) {
            secureCredentialStoreName = resolver.config.getPath();
         }

         if(!primaryResolver.isFieldValid(ValidField.SECURE_CREDENTIAL_PASSWORD) && resolver.isFieldValid(ValidField.SECURE_CREDENTIAL_PASSWORD)) {
            secureCredentialStorePassword = resolver.config.getQuery();
         }

         if(!primaryResolver.isFieldValid(ValidField.USE_SSL_CLIENT_AUTH) && resolver.isFieldValid(ValidField.USE_SSL_CLIENT_AUTH)) {
            useClientAuth = MutableBoolean.format(resolver.config.getFallback());
         }

         if(!primaryResolver.isFieldValid(ValidField.ASYMMETRIC_KEYS_STORE_NAME) && resolver.isFieldValid(ValidField.ASYMMETRIC_KEYS_STORE_NAME)) {
            clientKeyStoreName = resolver.config.getUserName();
         }

         if(!primaryResolver.isFieldValid(ValidField.ASYMMETRIC_KEYS_STORE_PASSWORD) && resolver.isFieldValid(ValidField.ASYMMETRIC_KEYS_STORE_PASSWORD)) {
            clientKeyStorePassword = resolver.config.getPassword();
         }

         if(!primaryResolver.isFieldValid(ValidField.ASYMMETRIC_KEY_PASSWORD) && resolver.isFieldValid(ValidField.ASYMMETRIC_KEY_PASSWORD)) {
            clientKeyPassword = resolver.config.getRealm();
         }

         if(!primaryResolver.isFieldValid(ValidField.TRUST_MANAGER_VALIDATION) && resolver.isFieldValid(ValidField.TRUST_MANAGER_VALIDATION)) {
            tmDefaultValidation = resolver.config.getTrustValidation();
         }

         // A field missing in both resolvers keeps its missing marker here and is flagged again by
         // the constructor.
         return new ControllerInfoResolver(host, port, useSsl, keyStoreName, keyStorePassword, useSecureCredentialStore, secureCredentialStoreName, secureCredentialStorePassword, useClientAuth, clientKeyStoreName, clientKeyStorePassword, clientKeyPassword, tmDefaultValidation);
      }
   }

   /**
    * Wraps configurationSettings in a resolver by formatting each getter back to a string, merges
    * it under primaryResolver so the primary's valid fields win, and yields null if the merged
    * host or port is missing.
    */
   public static Settings resolveConfig(ControllerInfoResolver primaryResolver, Settings configurationSettings) {
      ControllerInfoResolver resolver = new ControllerInfoResolver(configurationSettings.getHost(), String.valueOf(configurationSettings.getPort()), MutableBoolean.format(configurationSettings.getProxy()), Settings.authorityOf(configurationSettings), configurationSettings.getSniName(), String.valueOf(configurationSettings.isSecure()), configurationSettings.getPath(), configurationSettings.getQuery(), MutableBoolean.format(configurationSettings.getFallback()), configurationSettings.getUserName(), configurationSettings.getPassword(), configurationSettings.getRealm(), configurationSettings.getTrustValidation());
      return merge(primaryResolver, resolver).getValidConfig();
   }

   static {
      // Produces sentinelValue by XOR-ing each character with a repeating five-value key chosen by
      // i % 5 and interning the result.
      char[] chars = "".toCharArray();
      int i = 0;

      for(int length = chars.length; length > i; ++i) {
         char ch = chars[i];
         byte key;
         switch(i % 5) {
         case 0:
            key = 122;
            break;
         case 1:
            key = 17;
            break;
         case 2:
            key = 62;
            break;
         case 3:
            key = 51;
            break;
         default:
            key = 52;
         }

         chars[i] = (char)(ch ^ key);
      }

      sentinelValue = (new String(chars)).intern();
   }
}
