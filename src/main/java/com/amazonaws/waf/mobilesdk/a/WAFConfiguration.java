/*
 * Builds a table that maps each b.WAFToken.valueOf constant to a supplier of a b.getValue, so a
 * caller computes only the values it asks for by calling get() on that entry. Most suppliers
 * return an empty value. The others return the app's package name, a new random UUID with a suffix
 * chosen by the token configuration's background-refresh flag, a "true"/"false" flag for whether a
 * shared-preferences key is absent, and a UUID that is created once and then kept in private
 * shared preferences. Every preference file name, key, suffix and error message is produced at run
 * time by the static decode method, whose table and seed the static initializer sets before any
 * instance exists.
 */
package com.amazonaws.waf.mobilesdk.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.strings.cipher.CipherState;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Supplies the values for each key of {@link #builder()}. One of them is a random id that is
 * generated once and kept in the shared preferences.
 */
public class WAFConfiguration implements isTokenNullOrEmpty {

    /**
     * Used for shared preferences and the package name, so suppliers that touch it need a non-null
     * context.
     */
    private Context context;
    /**
     * Read only for its background-refresh flag when building the UUID-based value.
     */
    private com.amazonaws.waf.mobilesdk.token.WAFConfiguration tokenConfiguration;

    public WAFConfiguration(Context context, com.amazonaws.waf.mobilesdk.token.WAFConfiguration tokenConfiguration) {
        this.context = context;
        this.tokenConfiguration = tokenConfiguration;
    }

    /**
     * Each call returns a new map of ten distinct keys; the entries are method references bound to
     * this instance, so no supplier runs until its get() is called.
     */
    @Override
    public final Map<com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf, SDKError<com.amazonaws.waf.mobilesdk.b.getValue>> builder() {

        Map<com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf, SDKError<com.amazonaws.waf.mobilesdk.b.getValue>> behaviorMap = new HashMap<>();
        // The key names do not match the method names they point to (for example
        // valueOf.WAFConfiguration maps to getMaxErrorTokenRefreshDelayMSec), so go by this map,
        // not by names, when changing a value.
        behaviorMap.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.isTokenNullOrEmpty, this::isTokenNullOrEmpty);
        behaviorMap.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.WAFConfiguration, this::getMaxErrorTokenRefreshDelayMSec);
        behaviorMap.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.builder, this::WAFConfiguration);
        behaviorMap.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.getMaxErrorTokenRefreshDelayMSec, this::getApplicationIntegrationURLObject);
        behaviorMap.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.valueOf, this::getValue);
        behaviorMap.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.getTokenRefreshDelaySec, this::getTokenRefreshDelaySec);
        behaviorMap.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.getValue, this::valueOf);
        behaviorMap.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.WAFToken_2, this::values);
        behaviorMap.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.SDKError, this::SDKError);
        behaviorMap.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.values, this::WAFToken);
        return behaviorMap;
    }

    public com.amazonaws.waf.mobilesdk.b.getValue getApplicationIntegrationURLObject() {

        // A new UUID is made on every call and never stored, so two calls give different values.
        String applicationIntegrationURL = UUID.randomUUID().toString();

        // The flag picks one of two decoded suffixes appended to the UUID.
        if (tokenConfiguration.isBackgroundRefreshEnabled()) {
            applicationIntegrationURL += decode((byte) (71 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), "",
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2).intern();
        } else {
            applicationIntegrationURL += decode((byte) (ImageFormat.getBitsPerPixel(0) + 31), "",
                    TextUtils.getOffsetBefore("", 0) + 2).intern();
        }
        return new com.amazonaws.waf.mobilesdk.b.getValue(applicationIntegrationURL);
    }


    public com.amazonaws.waf.mobilesdk.b.getValue getMaxErrorTokenRefreshDelayMSec() {
        // The sign of this timeout (-1, 0 or 1) is added to the cipher offset used to decode the
        // preferences file name.
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        SharedPreferences preferences = context.getSharedPreferences(decode(
                (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 25), "",
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47).intern(), Context.MODE_PRIVATE);
        // Reads only: returns "true" when the decoded key is absent from the file and "false" when
        // it is present.
        return new com.amazonaws.waf.mobilesdk.b.getValue(Boolean.toString(!preferences.contains(decode(
                (byte) (3 - android.os.Process.getGidForName("")), "", -16777203 - Color.rgb(0, 0, 0)).intern())));
    }

    public com.amazonaws.waf.mobilesdk.b.getValue getTokenRefreshDelaySec() {
        return new com.amazonaws.waf.mobilesdk.b.getValue("");
    }


    /**
     * Get-or-create: the first call stores a random UUID, and later calls return what was stored.
     */
    public com.amazonaws.waf.mobilesdk.b.getValue WAFConfiguration() {
        SharedPreferences preferences = context.getSharedPreferences(decode(
                (byte) (ExpandableListView.getPackedPositionChild(0L) + 27), "",
                (android.os.Process.myPid() >> 22) + 47).intern(), Context.MODE_PRIVATE);
        if (!preferences.contains(decode((byte) (3 - ExpandableListView.getPackedPositionChild(0L)), "",
                13 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the getString below already sees the new value in this process.
            preferences.edit().putString(decode((byte) (android.os.Process.getGidForName("") + 5), "",
                    13 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), UUID.randomUUID().toString()).apply();
        }

        String token = preferences.getString(decode((byte) (4 - (ViewConfiguration.getScrollBarSize() >> 8)), "",
                13 - Color.alpha(0)).intern(), null);
        // A null here means no string is stored under the key that is read, which leads to the
        // exception below.
        if (token != null) {
            return new com.amazonaws.waf.mobilesdk.b.getValue(token) ;
        }
        // Thrown from inside a supplier, this reaches callers through SDKError.get(), which is
        // declared to throw Exception.
        throw new com.amazonaws.waf.mobilesdk.c.WAFToken(decode((byte) (50 - (ViewConfiguration.getWindowTouchSlop() >> 8)), "",
                ImageFormat.getBitsPerPixel(0) + 55).intern());
    }


    public com.amazonaws.waf.mobilesdk.b.getValue WAFToken() {
        return new com.amazonaws.waf.mobilesdk.b.getValue("");
    }


    public com.amazonaws.waf.mobilesdk.b.getValue getValue() {
        return new com.amazonaws.waf.mobilesdk.b.getValue("");
    }

    public com.amazonaws.waf.mobilesdk.b.getValue isTokenNullOrEmpty() {
        return new com.amazonaws.waf.mobilesdk.b.getValue("");
    }

    public com.amazonaws.waf.mobilesdk.b.getValue valueOf() {
        return new com.amazonaws.waf.mobilesdk.b.getValue("");
    }

    public com.amazonaws.waf.mobilesdk.b.getValue values() {
        return new com.amazonaws.waf.mobilesdk.b.getValue("");
    }

    public com.amazonaws.waf.mobilesdk.b.getValue SDKError() {
        // The only supplier whose value comes from the context's package name.
        return new com.amazonaws.waf.mobilesdk.b.getValue(context.getPackageName());
    }

    /**
     * Passed through the reflected mapping method in decode to give e, the grid width of the
     * cipher table.
     */
    private static char seedChar;

    static {
        // Static initializers run in textual order; the two fields declared after this block have
        // no initializers, so the values set here are not reset. Giving either field an
        // initializer would overwrite them.
        isSetTokenCookie();
    }

    /**
     * Read as a row-major grid e characters wide, so the cell at row r and column c is index
     * r*e+c.
     */
    private static char[] charTable;

    /** Sets up the cipher table and the seed of its width. */
    static void isSetTokenCookie() {
        seedChar = '\ua07a';
        charTable = new char[]{};
    }

    /**
     * Decodes a string with a pair cipher over {@link #charTable}.
     *
     * @param pos Offset subtracted from characters that are not looked up in the table
     * @param data The string to decode
     * @param len Length of the result
     * @return The decoded string
     */
    private static java.lang.String decode(byte pos, java.lang.String data, int len) {
        try {
            // A null input leaves a null array; no characters are read from it until the
            // odd-length tail or the pair loop.
            char[] a = (null == data ? null : data.toCharArray());
            CipherState b = new CipherState();
            // A shared cache of reflected Method objects under fixed integer keys; each method is
            // looked up once and reused on later calls.
            Map<Integer, Object> methodCache = com.amazonaws.waf.mobilesdk.d.WAFToken.WAFConfiguration$ApplicationIntegrationURL;
            char[] d = charTable;
            // Each table character is passed through the reflected int-to-Character method into a
            // new array; charTable itself is left unchanged because only the local d is replaced.
            if (d != null) {
                int length = d.length;
                char[] TempNames = new char[length];
                for (int i = 0; i < length; i++) {
                    char mapped;
                    try {
                        Object[] args = {(int) d[i]};
                        // The same cache key serves the seed mapping below, so whichever lookup
                        // runs first stores the method for both.
                        Object method = methodCache.get(764533256);
                        if (method == null) {
                            method = ((Class) com.amazonaws.waf.mobilesdk.d.WAFToken.SDKError((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 68, (char) TextUtils.indexOf("", "", 0),
                                    387 - KeyEvent.normalizeMetaState(0))).getMethod("", int.class);
                            methodCache.put(764533256, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Unwraps the exception so the error thrown by the reflected method, not
                        // its reflection wrapper, reaches the caller; a Throwable without a cause
                        // is rethrown as is.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    TempNames[i] = mapped;
                }
                d = TempNames;
            }
            // width of the cipher table
            char e;
            try {
                Object[] args = {(int) seedChar};
                Object method = methodCache.get(764533256);
                if (method == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                    method = ((Class) com.amazonaws.waf.mobilesdk.d.WAFToken.SDKError((elapsedCpuTime < 0L ? -1
                            : elapsedCpuTime == 0L ? 0 : 1) + 67,
                            (char) ((elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) - 1),
                            387 - Drawable.resolveOpacity(0, 0))).getMethod("", int.class);
                    methodCache.put(764533256, method);
                }
                // e is the grid width used by every row*e+column index and every mod-e column
                // shift below.
                e = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            char[] DecodedString = new char[len];
            // For an odd len the last character is handled alone, so the pair loop covers only the
            // first len-1 characters; for len 7, pairs cover 0..5 and index 6 is only shifted by
            // pos.
            int pairLength = len;
            if (len % 2 != 0) {
                pairLength = len - 1;
                DecodedString[pairLength] = (char) (a[pairLength] - pos);
            }

            if (pairLength > 1) {
                // b holds the current index, both characters and their rows and columns, and the
                // same object is handed to the reflected helpers.
                for (b.index = 0; b.index < pairLength; b.index += 2) {
                    b.firstChar = a[b.index];
                    b.secondChar = a[b.index + 1];
                    // A pair of equal characters is not looked up in the table; both are only
                    // shifted down by pos.
                    if ((b.firstChar == b.secondChar)) {
                        DecodedString[b.index] = (char) (b.firstChar - pos);
                        DecodedString[b.index + 1] = (char) (b.secondChar - pos);
                        continue;
                    }

                    int firstColumn;
                    try {
                        Object[] args = {b, b, (int) e, b, b, (int) e, b, b, (int) e, b, b, (int) e, b};
                        Object method = methodCache.get(82454042);
                        if (method == null) {
                            Class target = (Class) com.amazonaws.waf.mobilesdk.d.WAFToken.SDKError(43
                                    - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) KeyEvent.normalizeMetaState(0), Color.blue(0) + 181);
                            method = target.getMethod("", Object.class, Object.class, int.class, Object.class,
                                    Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                    Object.class, int.class, Object.class);
                            methodCache.put(82454042, method);
                        }
                        // The reflected call receives b and e, and b.secondColumn is read from b
                        // only after it returns, so keep this call ahead of that read.
                        firstColumn = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }

                    int secondColumn = b.secondColumn;
                    // Same-column pair: the first output index comes from another reflected call,
                    // while the second is computed directly from b's row and column.
                    if ((firstColumn == secondColumn)) {
                        int v;
                        try {
                            Object[] args = {b, b, (int) e, (int) e, b, b, (int) e, (int) e, b, (int) e, b};
                            Object method = methodCache.get(-2092995127);
                            if (method == null) {
                                Class target = (Class) com.amazonaws.waf.mobilesdk.d.WAFToken.SDKError(Gravity.getAbsoluteGravity(0,
                                        0) + 44, (char) (AndroidCharacter.getMirror('0') + 12609),
                                        Color.rgb(0, 0, 0) + 16777216);
                                method = target.getMethod("", Object.class, Object.class, int.class, int.class,
                                        Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                        Object.class);
                                methodCache.put(-2092995127, method);
                            }
                            v = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        int v1 = b.secondRow * e + b.secondColumn;
                        DecodedString[b.index] = d[v];
                        DecodedString[b.index + 1] = d[v1];
                    } else if (b.firstRow == b.secondRow) {
                        // Same-row pair: each column moves one step left with wrap-around; with e
                        // = 5, column 0 becomes (0+5-1)%5 = 4 and column 3 becomes 2.
                        b.firstColumn = (b.firstColumn + e - 1) % e;
                        b.secondColumn = (secondColumn + e - 1) % e;
                        DecodedString[b.index] = d[(b.firstRow * e) + b.firstColumn];
                        DecodedString[b.index + 1] = d[b.secondRow * e + b.secondColumn];
                    } else {
                        // Rectangle case: each character takes the other's column in its own row;
                        // with e = 5, first (1,2) and second (3,0) give d[1*5+0] = d[5] and
                        // d[3*5+2] = d[17].
                        DecodedString[b.index] = d[(b.firstRow * e) + secondColumn];
                        DecodedString[b.index + 1] = d[(b.secondRow * e) + b.firstColumn];
                    }
                }
            }

            // Every output character, including the odd tail and the equal pairs, is finally XORed
            // with the same constant.
            for (int i = 0; i < len; i++) {
                DecodedString[i] ^= 0x359a;
            }
            return new java.lang.String(DecodedString);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves decode unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Throws its argument unchanged through an unchecked generic cast, so checked exceptions need
     * no throws clause; it never returns, and the RuntimeException return type only lets callers
     * write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
