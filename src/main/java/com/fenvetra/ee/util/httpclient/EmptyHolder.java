/*
 * Declares an empty package-private class that holds no state and defines no methods.
 */
package com.fenvetra.ee.util.httpclient;

class EmptyHolder {

}
