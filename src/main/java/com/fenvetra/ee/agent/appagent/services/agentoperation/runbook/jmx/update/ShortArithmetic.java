/*
 * Checks short additions and subtractions against a caller-given bound and against wraparound,
 * returning the new value or null. A four-entry table of format strings, built once when the class
 * loads, supplies the error text. On failure each method marks the caller's ResultHolder invalid
 * and stores the formatted message; on success it leaves the holder untouched.
 */
package com.fenvetra.ee.agent.appagent.services.agentoperation.runbook.jmx.update;

/* Arithmetic with short integer values */
public class ShortArithmetic implements UpdateArithmetic
{
    /**
     * Format strings indexed by failure kind: slots 2 and 3 are used by add, slots 1 and 0 by
     * subtract, and each is given two short values.
     */
    private static final String[] ERROR_MESSAGES;
    
    // Builds the message table by XOR-decoding each entry
    static {
    	final String[] decoded;
    	// State starts at -1, so the default branch stores slot 0 first; state k then stores slot
    	// k+1, filling slots 0 to 3 in order.
    	int state = -1;
    	String[] target = decoded = new String[4];
    	int index = 0;
    	String encoded = "";
    	while (true) {
    		final int i = state;
    		final char[] charArray = encoded.toCharArray();
    		for (int length = charArray.length, j = 0; j < length; ++j) {
    			final char[] array = charArray;
    			final int n = j;
    			final char c = array[n];
    			int value = 0;
    			// The XOR key repeats every five characters, chosen by j % 5, so one encoded
    			// character decodes differently by position.
    			switch (j % 5) {
    				default: {
    					value = 52;
    					break;
    				}
    				case 1: {
    					value = 6;
    					break;
    				}
    				case 0: {
    					value = 121;
    					break;
    				}
    				case 3: {
    					value = 34;
    					break;
    				}
    				case 2: {
    					value = 14;
    					break;
    				}
    			}
    			array[n] = (char)(c ^ value);
    		}
    		final String intern = new String(charArray).intern();
    		switch (i) {
    			case 2: {
    				target[index] = intern;
    				// The table is published only here, after the last slot is filled; every
    				// earlier branch continues the loop.
    				ERROR_MESSAGES = decoded;
    				break;
    			}
    			case 1: {
    				target[index] = intern;
    				target = decoded;
    				index = 3;
    				encoded = "";
    				state = 2;
    				continue;
    			}
    			case 0: {
    				target[index] = intern;
    				target = decoded;
    				index = 2;
    				encoded = "";
    				state = 1;
    				continue;
    			}
    			default: {
    				target[index] = intern;
    				target = decoded;
    				index = 1;
    				encoded = "";
    				state = 0;
    				continue;
    			}
    		}
    		break;
    	}
    }

    /**
     * The sum is cast to short, so it wraps: 32767 + 1 gives -32768. A result above max is
     * rejected first, then one below val; so wraparound and any negative inc (10 + -3 = 7, below
     * 10) both return null. A null argument fails on unboxing with NullPointerException.
     */
    public static Short add(Short val, Short inc, Short max, ResultHolder res)
    {
        short newVal = (short)(val + inc);
        if (newVal > max) {
            String errorMsg = String.format(ERROR_MESSAGES[2], newVal, max);
            res.setValid(false);
            res.setMessage(errorMsg);
            return null;
        } else if (newVal < val) {
            String errorMsg = String.format(ERROR_MESSAGES[3], val, newVal);
            res.setValid(false);
            res.setMessage(errorMsg);
            return null;
        } else {
            return newVal;
        }
    }
    
    /**
     * newVal is checked against min before val. -32768 - 1 wraps to 32767, which no short min
     * exceeds, so the second check rejects it as greater than val; a negative dec likewise gives
     * newVal > val and returns null.
     */
    public static Short subtract(Short val, Short dec, Short min, ResultHolder resultHolder)
    {
        short newVal = (short)(val - dec);
        if (newVal < min) {
            String errorMsg = String.format(ERROR_MESSAGES[1], newVal, min);
            resultHolder.setValid(false);
            resultHolder.setMessage(errorMsg);
            return null;
        } else if (newVal > val) {
            String errorMsg = String.format(ERROR_MESSAGES[0], val, newVal);
            resultHolder.setValid(false);
            resultHolder.setMessage(errorMsg);
            return null;
        } else {
            return newVal;
        }
    }
}
