package com.amazonaws.waf.mobilesdk.a;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.state.CipherState;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class valueOf {

    private static int lastSlot;
    private static int nextSlot = 1;
    private static char keyChar;
    private static int keyInt;
    private static int stateA = 1;
    private static long keyLong;
    private static int stateB;

    static {
        initKeys();
        int i = stateA + 51;
        stateB = i % 128;
        if ((i % 2 != 0 ? (char) 16 : 7) != 7) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    private static com.amazonaws.waf.mobilesdk.publicmodel.isTokenNullOrEmpty buildToken(
            com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf of,
            SDKError<com.amazonaws.waf.mobilesdk.b.getValue> e) {
        int i = stateB + 51;
        stateA = i % 128;
        com.amazonaws.waf.mobilesdk.publicmodel.isTokenNullOrEmpty.WAFToken builder;
        Throwable error;
        com.amazonaws.waf.mobilesdk.b.WAFToken.getValue level;
        if (i % 2 != 0) {
            builder = com.amazonaws.waf.mobilesdk.publicmodel.isTokenNullOrEmpty.WAFToken().values(of.SDKError());
            try {
                if (e == null) {
                    com.amazonaws.waf.mobilesdk.publicmodel.isTokenNullOrEmpty.WAFToken value =
                            builder.getValue(com.amazonaws.waf.mobilesdk.b.WAFToken.getValue.WAFToken_2);
                    StringBuilder message = new StringBuilder();
                    float maxVolume = AudioTrack.getMaxVolume();
                    int offset = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    char seed = (char) (27870 - TextUtils.indexOf("", '0'));
                    Object[] decoded = new Object[1];
                    decryptString(offset, "\0\0\0\0", "", "", seed, decoded);
                    value.SDKError(message.append(((String) decoded[0]).intern()).append(of.SDKError()).toString());
                    return builder.SDKError();
                }
                builder.valueOf(e.get().getValue());
                int i2 = stateB + 35;
                stateA = i2 % 128;
                return builder.SDKError();
            } catch (com.amazonaws.waf.mobilesdk.c.values e2) {
                error = e2;
                TextUtils.indexOf("", "");
                View.MeasureSpec.getSize(0);
                of.SDKError();
                level = com.amazonaws.waf.mobilesdk.b.WAFToken.getValue.SDKError;
            } catch (SecurityException e2) {
                error = e2;
                TextUtils.getOffsetBefore("", 0);
                android.os.Process.myTid();
                of.SDKError();
                level = com.amazonaws.waf.mobilesdk.b.WAFToken.getValue.SDKError;
            } catch (com.amazonaws.waf.mobilesdk.c.SDKError e2) {
                error = e2;
                MotionEvent.axisFromString("");
                TextUtils.lastIndexOf("", '0', 0, 0);
                of.SDKError();
                level = com.amazonaws.waf.mobilesdk.b.WAFToken.getValue.valueOf;
            } catch (com.amazonaws.waf.mobilesdk.c.WAFToken e2) {
                error = e2;
                ViewConfiguration.getFadingEdgeLength();
                ViewConfiguration.getEdgeSlop();
                of.SDKError();
                level = com.amazonaws.waf.mobilesdk.b.WAFToken.getValue.WAFToken_2;
            } catch (Exception e2) {
                error = e2;
                ViewConfiguration.getDoubleTapTimeout();
                ViewConfiguration.getWindowTouchSlop();
                of.SDKError();
                level = com.amazonaws.waf.mobilesdk.b.WAFToken.getValue.WAFToken_2;
            }
        } else {
            builder = com.amazonaws.waf.mobilesdk.publicmodel.isTokenNullOrEmpty.WAFToken().values(of.SDKError());
            try {
                throw null;
            } catch (Exception e2) {
                error = e2;
            }
            ViewConfiguration.getDoubleTapTimeout();
            ViewConfiguration.getWindowTouchSlop();
            of.SDKError();
            level = com.amazonaws.waf.mobilesdk.b.WAFToken.getValue.WAFToken_2;
        }
        // Failures are reported on the token instead of being thrown
        builder.getValue(level).SDKError(error.getMessage());
        return builder.SDKError();
    }

    private static List<isTokenNullOrEmpty> buildTokens(Context context,
            com.amazonaws.waf.mobilesdk.token.WAFConfiguration configuration) {
        List<isTokenNullOrEmpty> arrayList = new ArrayList();
        arrayList.add(new WAFConfiguration(context, configuration));
        arrayList.add(new getTokenRefreshDelaySec(context));
        arrayList.add(new WAFToken(context));
        arrayList.add(new getValue(context));
        int i = stateA + 109;
        stateB = i % 128;
        if ((i % 2 != 0 ? 'B' : '\u0005') != '\u0005') {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return arrayList;
    }

    // Decodes an obfuscated string into result[0]; the mixing steps are resolved reflectively and cached.
    private static void decryptString(int offset, String table, String data, String key, char seed, Object[] result) {
        try {
            int slot = nextSlot;
            int i2 = slot + 49;
            lastSlot = i2 % 128;
            Object keySource;
            if (key == null) {
                keySource = key;
            } else {
                slot += 33;
                lastSlot = slot % 128;
                keySource = key.toCharArray();
                if (slot % 2 != 0) {
                    int unused = 53 / 0;
                }
            }
            char[] keyChars = (char[]) keySource;
            char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
            Object tableSource;
            if (table == null) {
                tableSource = table;
            } else {
                int i4 = nextSlot + 17;
                lastSlot = i4 % 128;
                if (i4 % 2 != 0) {
                    table.toCharArray();
                    throw null;
                }
                tableSource = table.toCharArray();
            }
            char[] tableChars = (char[]) tableSource;
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) offset;
            int dataLength = dataChars.length;
            char[] output = new char[dataLength];
            state.index = 0;
            while (state.index < dataLength) {
                int i4 = nextSlot + 115;
                lastSlot = i4 % 128;
                Map<Integer, Object> cache;
                int tableIndex;
                try {
                    Object[] args = {state};
                    cache = com.amazonaws.waf.mobilesdk.d.WAFToken.WAFConfiguration$ApplicationIntegrationURL;
                    Object method = cache.get(-1838651418);
                    if (method == null) {
                        int nameLength = Color.green(0) + 54;
                        char nameSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) com.amazonaws.waf.mobilesdk.d.WAFToken.SDKError(nameLength, nameSeed,
                                275 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("", Object.class);
                        cache.put(-1838651418, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int slotIndex;
                try {
                    Object[] args = {state};
                    Object method = cache.get(-993247766);
                    if (method == null) {
                        int nameLength = ExpandableListView.getPackedPositionChild(0L) + 55;
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) com.amazonaws.waf.mobilesdk.d.WAFToken.SDKError(nameLength,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                274 - (android.os.Process.myPid() >> 22))).getMethod("", Object.class);
                        cache.put(-993247766, method);
                    }
                    slotIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyed = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = keyed;
                    args[0] = state;
                    Object method = cache.get(465161079);
                    if (method == null) {
                        Class owner = (Class) com.amazonaws.waf.mobilesdk.d.WAFToken.SDKError((byte) KeyEvent.getModifierMetaStateMask()
                                + 44, (char) (android.os.Process.myPid() >> 22), -16777035 - Color.rgb(0, 0, 0));
                        Class[] types = new Class[3];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        method = owner.getMethod("", types);
                        cache.put(465161079, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixed = keyCopy[slotIndex] * 32718;
                char mixedTableChar = tableCopy[tableIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixedTableChar;
                    args[0] = mixed;
                    Object method = cache.get(423168326);
                    if (method == null) {
                        int nameLength = 43 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class) com.amazonaws.waf.mobilesdk.d.WAFToken.SDKError(nameLength,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                View.combineMeasuredStates(0, 0) + 181);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod("", types);
                        cache.put(423168326, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tableCopy[slotIndex] = mixedChar;
                char current = keyCopy[slotIndex] = state.value;
                int position = state.index;
                output[position] = (char) (int) (current ^ dataChars[position] ^ (keyLong ^ 0x5bdb413ba44965feL)
                        ^ (int) (keyInt ^ 0x5bdb413ba44965feL) ^ (char) (int) (keyChar ^ 0x5bdb413ba44965feL));
                state.index = position + 1;
            }
            result[0] = new String(output);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static void initKeys() {
        keyLong = 6618955801766225406L;
        keyChar = '\u1974';
        keyInt = -1538693634;
    }

    public static List<com.amazonaws.waf.mobilesdk.publicmodel.isTokenNullOrEmpty> values(Context context,
            com.amazonaws.waf.mobilesdk.token.WAFConfiguration configuration) {
        List<com.amazonaws.waf.mobilesdk.publicmodel.isTokenNullOrEmpty> tokens = new ArrayList<>();
        Map collected = new HashMap<>();
        List<isTokenNullOrEmpty> collectors = null;
        try {
            collectors = buildTokens(context, configuration);
            Iterator<isTokenNullOrEmpty> collectorIterator = collectors.iterator();
            int i = stateA + 31;
            stateB = i % 128;
            while (collectorIterator.hasNext()) {
                collected.putAll(collectorIterator.next().builder());
            }
            Iterator kinds = Arrays.asList(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.values()).iterator();
            while (kinds.hasNext()) {
                int i2 = stateA + 53;
                stateB = i2 % 128;
                com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf of = (com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf) kinds.next();
                tokens.add(buildToken(of, (SDKError) collected.get(of)));
                if (i2 % 2 != 0) {
                    throw null;
                }
            }
        } catch (Throwable th) {
            if (collectors != null) {
                // walks the collectors without further use
                for (isTokenNullOrEmpty collector : collectors) {
                }
            }
            throw rethrow(th);
        }
        Iterator<isTokenNullOrEmpty> remaining = collectors.iterator();
        int i3 = stateB + 31;
        stateA = i3 % 128;
        while (remaining.hasNext()) {
            remaining.next();
        }
        return tokens;
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
