/*
 * Gives a class that is also an HttpServletRequest a way to return its cookies as ICookie values.
 * The cast in getCookiesAsICookies throws ClassCastException on any object that is not an
 * HttpServletRequest.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.templates;

import com.fenvetra.ee.agent.appagent.services.bciengine.templates.ICookie;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

public abstract class HttpServletRequestTemplate {
   private static final String nonCookieMessage = "".intern();

   HttpServletRequestTemplate() {
   }

   public ICookie[] getCookiesAsICookies() throws RuntimeException {
      Cookie[] cookies = ((HttpServletRequest)this).getCookies();
      // A request without cookies yields null rather than an empty array, so callers must check
      // for null.
      if(null != cookies) {
         ArrayList result = new ArrayList(cookies.length);
         Cookie[] source = cookies;
         int count = cookies.length;

         for(int index = 0; index < count; ++index) {
            Cookie cookie = source[index];
            // The first cookie that does not implement ICookie aborts the whole conversion; no
            // partial array is returned.
            if(!(cookie instanceof ICookie)) {
               throw new RuntimeException(nonCookieMessage);
            }

            result.add((ICookie)cookie);
         }

         return (ICookie[])result.toArray(new ICookie[result.size()]);
      } else {
         return null;
      }
   }
}
