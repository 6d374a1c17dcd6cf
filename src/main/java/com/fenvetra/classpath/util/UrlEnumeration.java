/*
 * Enumerates at most one URL: hasMoreElements is true until nextElement has been called once, and
 * is never true for a null URL. A second call to nextElement throws IllegalStateException.
 */
package com.fenvetra.classpath.util;

import java.net.URL;
import java.util.Enumeration;

class UrlEnumeration implements Enumeration<URL> {

    /**
     * Public, so code outside this class can set it and change what hasMoreElements reports.
     */
    public boolean exhausted;
    final URL url;
    final ClassLoaderProvider owner;

    UrlEnumeration(ClassLoaderProvider owner, URL prefix) {
        this.owner = owner;
        this.url = prefix;
        this.exhausted = false;
    }

    @Override
    public boolean hasMoreElements() {
        return url != null && !exhausted;
    }

    @Override
    public URL nextElement() {
        if (exhausted) {
            // With a null URL, the first call still returns null instead of throwing.
            throw new IllegalStateException(errorMessage);
        } else {
            exhausted = true;
            return url;
        }
    }
/**
 * Exception text built once by the static block, which XORs each character with a key picked by
 * its position modulo 5.
 */
private static final String errorMessage;
    static  {
        char[] revealArray = "".toCharArray();
        int revealLength = revealArray.length;
        for (int revealPtr=0; revealPtr<revealLength; revealPtr++){
            char revealChar = 0;
            switch ((revealPtr) % 5) {
                case 0: revealChar |= (char) (revealArray[revealPtr] ^ 34);
                break;
                case 1: revealChar |= (char) (revealArray[revealPtr] ^ 49);
                break;
                case 2: revealChar |= (char) (revealArray[revealPtr] ^ 51);
                break;
                case 3: revealChar |= (char) (revealArray[revealPtr] ^ 59);
                break;
                default: revealChar |= (char) (revealArray[revealPtr] ^ 8);
                break;
            }
            revealArray[revealPtr] = revealChar;
        }
        errorMessage = (new String(revealArray)).intern();
    }

}
