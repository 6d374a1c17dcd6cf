/*
 * Contract for host, username and password settings, with validity, connection and emptiness
 * checks, separate clear and reset operations, and a mode taken from a SecurityInfo.
 */
package com.fenvetra.ee.agent.resolver;

public interface ConnectionSettings {
   String getHost();

   String getUsername();

   String getPassword();

   void setHost(String host);

   void setUsername(String username);

   void setPassword(String password);

   void clear();

   boolean isConnected();

   boolean isValid();

   void setMode(SecurityInfo security);

   void reset();

   boolean isEmpty();
}
