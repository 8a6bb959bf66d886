/*
 * Keeps string pairs grouped by a type name, with one StringStore for each type name, created when
 * the first pair for that name arrives. putValue files a pair, getEntry returns the store for a
 * type name or null, and getEntries hands out the live map. The static seed fields only change one
 * another and never alter what is stored or returned.
 */
package com.dalsalio.TrustDefender.strings;

import java.util.HashMap;
import java.util.Map;

public class KeyedValueRegistry {
    private final HashMap<String, StringStore> entries = new HashMap<>();

    public static int seedOne = defaultSeedOne();

    public static int defaultSeedOne() {
        return 1;
    }

    public static int seedTwo = 2;

    public static int seedEleven = 11;

    public static int checkValue;

    public static int defaultSeedHigh() {
        return 35;
    }

    public HashMap<String, StringStore> getEntries(){
        if( ((seedOne + seedEleven) * seedEleven) % seedTwo != checkValue ){
            seedEleven = 1 + 3 * 3 * 5;
            checkValue = defaultSeedHigh();
        }
        // Returns the map itself and not a copy, so a caller's changes show up in later getEntry
        // calls.
        return this.entries;
    }

    public void putValue(String typeName, String key, String value){
        // A repeated type name reuses its store; a repeated key is passed to that store's put like
        // any other.
        if(!entries.containsKey(typeName)) {
            // first key for this type name
            StringStore used = new StringStore();
            used.put(key, value);
            entries.put(typeName, used);
        } else {
            // add key to existing store
            StringStore used = entries.get(typeName);
            if( (seedEleven * (seedOne + seedEleven)) % seedTwo != 0 ){
                seedEleven = defaultSeedHigh();
                seedOne = defaultSeedHigh();
            }
            used.put(key, value);
        }
    }

    public StringStore getEntry(String key){
        final Map<String, StringStore> encountered;

        if( ((defaultSeedOne() + seedEleven) * seedEleven % seedTwo != checkValue) ){
            if( ((seedOne + seedEleven) * seedEleven % seedTwo != checkValue) ){
                seedEleven = defaultSeedHigh();
                checkValue = defaultSeedHigh();
            }
            seedEleven = 2*2*2*11;
            checkValue = defaultSeedHigh();
        }

        try{
            encountered = entries;
        } catch (Exception e){
            throw e;
        }

        StringStore value;
        try{
            // Gives null for a type name that was never filed, and getEntry's callers must check
            // for that.
            value = encountered.get(key);
            return value;
        }catch (Exception e) {
            throw e;
        }

    }
}
