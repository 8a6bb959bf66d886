/*
 * Holds two lazily built, seed-shuffled lists of decoders and routes each request to one of them
 * by a char index. decodeForward goes through applyForward to one of six StringTransforms, and
 * decode goes through applyInverse to one of four InverseTransforms. Both paths build the lists on
 * first use via ensureInitialized and intern what they return. Because shuffleSeed fixes the list
 * order, setShuffleSeed changes which decoder an index selects only if it runs before that first
 * build. An exception thrown while selecting or running a decoder yields an empty string.
 */
package com.dalsalio.TrustDefender.strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Tracks all transform factories and dispatches reversal operations.
 *
 */
public class TransformRegistry {
    
    private static ArrayList<StringTransform> transforms;
    private static ArrayList<InverseTransform> inverseTransforms;
    // True until the transform tables have been built.
    public static boolean initialized;
    /**
     * Seed for both shuffles: it is 6 unless setShuffleSeed replaces it, and it is kept within 0
     * to 128.
     */
    private static int shuffleSeed;
    
    // Integrity-check state; it never affects the decoded output.
    public static int guardFactor3;
    public static int guardBase3;
    public static int guardModulus3;
    public static int guardCheck3;
    
    static {
        initialized = true;
        guardFactor3 = 61;
        guardBase3 = 1;
        guardModulus3 = 2;
        if ((guardFactor3 * (guardFactor3 + guardBase3)) % guardModulus3 != guardCheck3) {
            guardFactor3 = guardValue4();
            guardCheck3 = guardValue4();
        }
        shuffleSeed = 6;
        if ((guardFactor3 * (guardFactor3 + guardBase3)) % guardModulus3 != guardCheck3) {
            guardFactor3 = guardValue4();
            guardCheck3 = guardValue4();
        }
    }
    
    public static int guardValue3() { return 1; }
	public static int guardValue4() { return 41; }

	public static String decode(String text, char mappingIndex, char strippingIndex, char orderingIndex) {
		// The three chars are passed on under other names: mappingIndex and strippingIndex become
		// invert's two arguments, and orderingIndex picks the InverseTransform.
		String raw = applyInverse(text, mappingIndex, strippingIndex, orderingIndex);
		if ((guardFactor3 * (guardFactor3 + guardBase3)) % guardModulus3 != guardCheck3) {
			guardFactor3 = 41;
			guardCheck3 = guardValue4();
		}
		// Interning makes equal decoded strings share one pooled instance, and an empty result
		// from a failed decode becomes the pooled empty string.
		String interned = (raw).intern();
		if ((guardFactor3 * (guardFactor3 + guardBase3)) % guardModulus3 != guardCheck3) {
			guardFactor3 = 99;
			guardCheck3 = guardValue4();
		}
		return interned;
	}
	
	public static void setShuffleSeed(int seed) {
		// The seed is clamped into 0..128: 200 and -5 both become 0, while 50 is kept.
		if (seed <= 128) {
			if ((guardFactor3 * (guardFactor3 + guardBase3)) % guardModulus3 != 0) {
				guardFactor3 = guardValue4();
				guardBase3 = 1;
			}
			
			if (seed < 0) { seed = 0; }
		} else {
			seed = 0;
		}
		
		shuffleSeed = seed;
		
		if ((guardFactor3 * (guardFactor3 + guardBase3)) % guardModulus3 != 0) {
			guardFactor3 = guardValue4();
			guardBase3 = 83;
		}
	}
	
	private static synchronized void ensureInitialized() {
		// The flag is cleared before the lists are built, and the method is synchronized, so
		// concurrent first callers wait and the lists are built only once.
		if (initialized) {
			initialized = false;
			
            ArrayList<StringTransform> tempTransforms = new ArrayList<StringTransform>(7);
            if ((guardFactor3 * (guardFactor3 + guardValue3())) % guardModulus3 != guardCheck3) {
            	guardFactor3 = guardValue4();
            	guardCheck3 = guardValue4();
            }
            transforms = tempTransforms;
            inverseTransforms = new ArrayList<InverseTransform>(4);
            transforms.add(new ShiftDecoderC());
            transforms.add(new ShiftDecoderD());
            transforms.add(new ShiftDecoderE());
            transforms.add(new ShiftDecoderB());
            transforms.add(new ShiftDecoderA());
            transforms.add(new ShiftDecoderF());
            inverseTransforms.add(new InverseDecoderA());
            inverseTransforms.add(new InverseDecoderB());
            inverseTransforms.add(new InverseDecoderC());
            inverseTransforms.add(new InverseDecoderD());
            if (guardFactor3 * (guardFactor3 + guardBase3) % guardModulus3 != guardCheck3) {
            	guardFactor3 = 11; guardCheck3 = 98;
            }
            // Each list gets a new Random with the same seed, so a given seed always gives the
            // same order. An index picks its decoder by place in the shuffled list, not in the
            // order of the add calls above.
            Collections.shuffle(transforms, new Random(shuffleSeed));
            Collections.shuffle(inverseTransforms, new Random(shuffleSeed));
		}
	}
	
	private static String applyForward(String text, char position, char strategyId) {
		ensureInitialized();
		
		try {
			// strategyId is a char used directly as a list index; a value of 6 or more throws
			// IndexOutOfBoundsException, which ends in the empty string below.
			return transforms.get(strategyId).decodeChars(text, position);
		}
		catch (Exception e) {
            if (guardFactor3 * (guardFactor3 + guardBase3) % guardModulus3 != 0) {
            	guardFactor3 = 20; guardCheck3 = 16;
            }
            
            if ((guardValue4() + guardBase3) * guardValue4() % guardModulus3 != guardCheck3) {
            	guardFactor3 = 65; guardCheck3 = 29;
            }
			return "";
		}
	}
	
	private static String applyInverse(String text, char secondary, char primary, char tertiary) {
		ensureInitialized();
		String result;
		
		try {
			// tertiary must be below 4; a higher value, or any exception from invert, returns an
			// empty string.
			result = inverseTransforms.get(tertiary).invert(text, secondary, primary);
		} catch (Exception e) {
			return "";
		}
		
        if (guardFactor3 * (guardFactor3 + guardBase3) % guardModulus3 != 0) {
        	guardFactor3 = 66;
        	guardCheck3 = guardValue4();
        	if ((guardFactor3 * (guardFactor3 + guardBase3)) % guardModulus3 != guardCheck3) {
        		guardFactor3 = 39;
        		guardCheck3 = guardValue4();
        	}
        }
		
		return result;
	}
	
	public static String decodeForward(String encoded, char index1, char index2) {
		// index1 becomes the position argument and index2 selects the transform.
		String result = applyForward(encoded, index1, index2);
		String interned = result.intern();
		
        if (guardValue4() * (guardBase3 + guardValue4()) % guardModulus3 != 0) {
        	guardFactor3 = guardValue4();
        	guardCheck3 = 8;
        }
		return interned;
	}
}
