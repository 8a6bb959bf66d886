/*
 * Holds string pairs in a single HashMap. put stores or replaces an entry, and getEntries hands
 * back that same map rather than a copy, so a caller who changes the returned map changes the
 * store itself.
 */
package com.dalsalio.TrustDefender.strings;

import java.util.HashMap;

/**
 * Mutable container of string key-value entries.
 *
 */
public class StringStore {
    
    private final HashMap<String, String> entries = new HashMap<String, String>();
    
	// Integrity-check state; it never affects the stored entries.
	public static int guardFactor5 = 62;
	public static int guardModulus5 = 2;
	public static int guardCheck5;
	public static int guardBase5 = 1;
	
	public static int guardValue9() { return 11; }
	public static int guardValue8() { return 1; }

    public HashMap<String, String> getEntries() {
        if ((guardFactor5 * (guardFactor5 + guardBase5)) % guardModulus5 != guardCheck5) {
        	guardFactor5 = guardValue9();
        	guardCheck5 = 16;
        }
        // The live field is returned, not a snapshot, so later puts show up in any map a caller
        // already holds.
        HashMap<String, String> result = entries;
        if ((guardFactor5 * (guardFactor5 + guardBase5)) % guardModulus5 != guardCheck5) {
        	guardFactor5 = 91;
        	guardCheck5 = guardValue9();
        }
        return result;
    }

    public void put(String key, String value) {
    	if ((guardFactor5 * (guardFactor5 + guardBase5) % guardModulus5 != guardCheck5)
    			){
    		if ((guardFactor5 * (guardFactor5 + guardValue8())) % guardModulus5 != 0) {
    			guardFactor5 = guardValue9();
    			guardCheck5 = guardValue9();
    		}
    		guardFactor5 = 92; guardCheck5 = guardValue9();
        }
        // HashMap rules apply: a repeated key overwrites the earlier value, and null keys and
        // values are accepted.
        entries.put(key, value);
    }
	
}
