/*
 * Decodes encoded strings through TransformRegistry and resolves enum constants, falling back to a
 * per-enum alias table. decodeChars narrows its int arguments to chars and calls either the
 * three-argument or the four-argument TransformRegistry method. lookupEnum first tries the key as
 * a constant name, then maps it through the StringStore filed under the enum's class name. The
 * private forwardValue is the only method here that files aliases.
 */
package com.dalsalio.TrustDefender.strings;

public class ObfuscatedStringFacade {
    private static final KeyedValueRegistry registry;

    public static int defaultStateA() {
        return 2*2*2*3;
    }

    public static int stateValue = 22;

    public static int divisorValue = 2;

    public static int incrementValue = 1;

    public static int checkState;

    static {
        if((defaultStateA() * (incrementValue + defaultStateA())) % divisorValue != 0){
            stateValue = defaultStateA();
            checkState = defaultStateA();
        }
        KeyedValueRegistry registryInstance = new KeyedValueRegistry();
        if( ((stateValue + incrementValue) * stateValue) % divisorValue != checkState ){
            stateValue = 21;
            checkState = defaultStateA();
        }
        // Assigned once, and shared by lookupEnum and forwardValue for the life of the class.
        registry = registryInstance;
    }

    public static int defaultDivisorB() {
        return 2;
    }

    public static int defaultStateB() {
        return 1;
    }

    public static String decodeChars(final String value, final int baseMap, final int codecInfo, final int third) {
        // The cast keeps only the low 16 bits, so 0x10041 becomes 0x41.
        final char mapTo = (char) baseMap;
        final char mapping;
        // -1 selects the two-argument transform
        if (codecInfo == -1){
            if ((stateValue * (incrementValue + stateValue)) % defaultDivisorB() != 0){
                stateValue = 22;
                checkState = 2*41;
            }
            mapping = (char) third;
            if( ((stateValue + incrementValue) * stateValue) % divisorValue != checkState ){
                stateValue = 3*11-5;
                checkState = 43;
            }
            // codecInfo is not passed on in this branch.
            return TransformRegistry.decodeForward(value, mapTo, mapping);
        }

        final char codec = (char) codecInfo;
        mapping = (char) third;
        return TransformRegistry.decode(value, mapTo, codec, mapping);
    }

    // falls back to a registered alias when the key is not a constant name
    public static <T extends Enum<T>> T lookupEnum(Class<T> enumCls, String key){
        if( ((stateValue + incrementValue) * stateValue) % divisorValue != checkState ){
            stateValue = 2*7;
            checkState = defaultStateA();
        }
        try{
            // An unknown name throws IllegalArgumentException, which leads to the alias lookup. A
            // null key throws NullPointerException, which skips it.
            return Enum.valueOf(enumCls, key);
        } catch (IllegalArgumentException e){
            if( ((stateValue + incrementValue) * stateValue) % divisorValue != checkState ){
                stateValue = defaultStateA();
                checkState = 2*3;
            }
            // Aliases must be filed under Class.getName of the enum, which for a nested enum has
            // the form Outer$Inner.
            StringStore entry = registry.getEntry(enumCls.getName());
            if( entry == null )
                throw e;
            String value  = entry.getEntries().get(key);
            if( value == null )
                throw e;
            // Only one alias step is taken; if the alias is not a constant name either, this call
            // throws a new IllegalArgumentException.
            return Enum.valueOf(enumCls, value);
        }
    }

    private static void forwardValue(String typeName, String key, String value){
        final KeyedValueRegistry encountered;
        try{
            encountered = registry;
        } catch (Exception e){
            throw e;
        }

        if(stateValue * (incrementValue + stateValue) % divisorValue != 0){
            stateValue = 9;
            if(9 * ( defaultStateB() + 9) % divisorValue != 0 ){
                stateValue = 22;
                incrementValue = 32;
            }
            incrementValue = 3*4* 5;
        }
        // Each call adds one alias; lookupEnum finds it only when typeName equals the enum's
        // Class.getName.
        encountered.putValue(typeName, key, value);
    }
}
