/*
 * Builds a static table indexed by HttpOperation ordinal that maps DELETE, GET, POST and PUT to 1
 * through 4, while any other constant keeps 0.
 */
package com.fenvetra.ee.util.httpclient;

class HttpOperationIndex {
   // Maps HttpOperation ordinals to switch case numbers
   static final int[] SWITCH_MAP = new int[HttpOperation.values().length];

   static {
      // Each assignment sits in its own try, so a constant missing from the enum at run time
      // leaves only its own slot at 0.
      try {
         SWITCH_MAP[HttpOperation.DELETE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         SWITCH_MAP[HttpOperation.GET.ordinal()] = 2;
      } catch (NoSuchFieldError e2) {
      }
      try {
         SWITCH_MAP[HttpOperation.POST.ordinal()] = 3;
      } catch (NoSuchFieldError e3) {
      }
      try {
         SWITCH_MAP[HttpOperation.PUT.ordinal()] = 4;
      } catch (NoSuchFieldError e4) {
      }
   }
}
