/*
 * Identifies an exit call by one of three keys: a lowercased name with a namespace, a URL, or an
 * alias. An attached ExitCallInfo is carried along but takes no part in hashing or equality.
 * hashCode folds in every non-null key field, while equals uses the URL or else the alias only
 * when this key has no name, and otherwise compares name and namespace.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

public class ExitCallKey {
   private String name;
   private String namespace;
   private boolean wildcard;
   private String url;
   private String alias;
   private ExitCallInfo info;
   private static final String[] labels;

   public ExitCallKey() {
   }

   public ExitCallKey(String name, String namespace) {
      // Names are stored lowercased so lookups ignore case; a null name throws
      // NullPointerException here.
      this.name = name.toLowerCase();
      this.namespace = namespace;
   }

   public ExitCallKey(String url) {
      this.url = url;
   }

   public ExitCallKey(ExitCallInfo info) {
      this.info = info;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      // Same lowercasing as the constructor, so keys built either way compare alike.
      this.name = name.toLowerCase();
   }

   public String getNamespace() {
      return this.namespace;
   }

   public void setNamespace(String namespace) {
      this.namespace = namespace;
   }

   public String getUrl() {
      return this.url;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   public ExitCallInfo getInfo() {
      return this.info;
   }

   public String getAlias() {
      return this.alias;
   }

   public void setAlias(String alias) {
      this.alias = alias;
   }

   public boolean isWildcard() {
      return this.wildcard;
   }

   public void setWildcard(boolean wildcard) {
      this.wildcard = wildcard;
   }

   @Override
   public String toString() {
      // The URL form wins over the alias form, which wins over name and namespace; unlike equals,
      // the URL is used even when a name is also set.
      return null == this.url?(null == this.alias?labels[1] + this.name + labels[0] + this.namespace + "":labels[3] + this.alias + ""):labels[2] + this.url + "";
   }

   @Override
   public int hashCode() {
      // Seed 17 with multiplier 37, skipping null fields; a key built from a URL alone hashes to
      // 37 * 17 + url.hashCode().
      int result = 17;
      if(null != this.name) {
         result = 37 * result + this.name.hashCode();
      }

      if(null != this.namespace) {
         result = 37 * result + this.namespace.hashCode();
      }

      if(null != this.url) {
         result = 37 * result + this.url.hashCode();
      }

      if(null != this.alias) {
         result = 37 * result + this.alias.hashCode();
      }

      return result;
   }

   @Override
   public boolean equals(Object obj) {
      
      if(!(obj instanceof ExitCallKey)) {
         return false;
      } else {
         ExitCallKey item = (ExitCallKey)obj;
         // With no name on this key, a URL or else an alias decides equality outright, ignoring
         // the other key's remaining fields.
         if(this.name == null) {
            if(this.url != null) {
               return this.getUrl().equals(item.getUrl());
            }

            if(this.alias != null) {
               return this.getAlias().equals(item.getAlias());
            }
         }

         // Name and namespace are compared only when set on this key, so a null field here matches
         // anything, and a key with no name, namespace, URL or alias equals every ExitCallKey.
         return null != this.getName() && !this.getName().equals(item.getName())?false:(null != this.getNamespace() && !this.getNamespace().equals(item.getNamespace())?false:true);
      }
   }

   public void setInfo(ExitCallInfo info) {
      this.info = info;
   }

   static {
      // Fills labels, the prefixes toString uses, by XOR-ing each character with a key that cycles
      // every five positions.
      String[] encoded = new String[] {"", "", "", ""};
      String[] decoded = new String[encoded.length];

      for(int index = 0; index < encoded.length; ++index) {
         char[] chars = encoded[index].toCharArray();

         for(int pos = 0; pos < chars.length; ++pos) {
            int key;
            switch(pos % 5) {
            case 0:
               key = 27;
               break;
            case 1:
               key = 80;
               break;
            case 2:
               key = 38;
               break;
            case 3:
               key = 113;
               break;
            default:
               key = 79;
            }

            chars[pos] = (char)(chars[pos] ^ key);
         }

         decoded[index] = (new String(chars)).intern();
      }

      labels = decoded;
   }
}
