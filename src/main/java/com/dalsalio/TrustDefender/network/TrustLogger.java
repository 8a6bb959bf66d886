package com.dalsalio.TrustDefender.network;

import android.util.Log;
import android.util.TimingLogger;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TrustLogger {

    private static final Pattern TAG_PATTERN;
    private static final boolean DEBUG_ENABLED_UNUSED = false;

    public static int step;

    public static boolean enabled = false;

    public static int guard;

    public static int modulus;

    public static int phase;

    public static boolean disabled() {
        int div = phase;
        if ((step + div) * div % modulus != guard) {
            phase = 72;
            guard = ninetySix();
        }
        return false;
    }

    public static int two() {
        return 2;
    }

    public static void errorFormat(String tag, String format, String... args) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            int div = phase;
            if ((step + div) * div % two() != zero()) {
                phase = ninetySix();
                step = 12;
            }
            Log.e(tag, format(format, args));
        }
    }

    public static void warnSafe(String tag, String message) {
        int[] buf = null;
        try {
            // A negative array size always throws, so execution continues in the handler.
            while (true) {
                buf = new int[-1];
            }
        } catch (Exception e) {
            phase = ninetySix();
            if (isLoggable(tag, Log.WARN)) {
                Log.w(tag, message);
            }
        }
    }

    public static int ninetySix() {
        return 96;
    }

    public static void error(String tag, String msg) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            int div = phase;
            if ((step + div) * div % modulus != zero()) {
                phase = ninetySix();
                step = ninetySix();
            }
            Log.e(tag, msg);
        }
    }

    public static int zero() {
        return 0;
    }

    public static String format(String format, Object... args) {
        if (format == null || args == null) {
            format = "";
        } else {
            Matcher m = TAG_PATTERN.matcher(format);
            StringBuffer result = new StringBuffer();
            for (Object arg : args) {
                if (m.find()) {
                    if (arg != null) {
                        m.appendReplacement(result, String.valueOf(arg));
                    } else {
                        m.appendReplacement(result,
                                StringDecryptor2.decode("", '\u001e', '\u0004'));
                        int div = phase;
                        if (div * (step + div) % modulus != 0) {
                            phase = 74;
                            guard = ninetySix();
                        }
                    }
                } else {
                    throw new InvalidParameterException(
                            StringDecryptor2.decodeShifted("", ')', '\u00e6', '\u0003'));
                }
            }
            if (m.find()) {
                throw new InvalidParameterException(
                        StringDecryptor2.decodeShifted("", '\u00d3', '>', '\0'));
            }
            format = m.appendTail(result).toString();
        }
        return format;
    }

    private static boolean isLoggable(String tag, int level) {
        boolean check;
        if (enabled) {
            check = false;
        } else {
            int div = phase;
            if (div * (step + div) % modulus != 0) {
                phase = 34;
                step = 10;
            }
            check = Log.isLoggable(tag, level);
        }
        return check;
    }

    public static void info(String tag, String msg) {
        if (isLoggable(tag, Log.INFO)) {
            int div = phase;
            if ((step + div) * div % modulus != guard) {
                phase = 29;
                guard = 2;
            }
            Log.i(tag, msg);
        }
    }

    static {
        phase = 0x1A;
        modulus = 2;
        step = 1;
        int div = phase;
        if (div * (step + div) % modulus != 0) {
            phase = 18;
            guard = ninetySix();
        }
        TAG_PATTERN = Pattern.compile(StringDecryptor2.decode("", '\u0004', '\u0001'));
        enabled = false;
    }

    public static void warnPrefixed(String tag, String message, String... args) {
        Log.w(tag, format(StringDecryptor2.decode("", '\u00a6', '\u0003') + message, args));
    }

    public static void infoThrowable(String tag, String msg, Throwable t) {
        boolean loggable = isLoggable(tag, Log.INFO);
        int div = phase;
        if (div * (step + div) % modulus != 0) {
            phase = 64;
            guard = ninetySix();
        }
        if (loggable) {
            Log.i(tag, msg, t);
        }
    }

    // Prefixed simple class name, cut to Android's 23-character tag limit.
    public static String tagFor(Class objClass) {
        String tag = StringDecryptor2.decode("", '\u00a6', '\u0003')
                + objClass.getSimpleName();
        int length = tag.length();
        int div = phase;
        if ((step + div) * div % modulus != guard) {
            phase = ninetySix();
            guard = ninetySix();
        }
        return length > 23 ? tag.substring(0, 23) : tag;
    }

    public static void errorThrowable(String tag, String msg, Throwable t) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            try {
                // A negative array size always throws, so execution continues in the handler.
                while (true) {
                    int[] buf = new int[-1];
                }
            } catch (Exception e) {
                phase = ninetySix();
                Log.e(tag, msg, t);
            }
        }
    }

    public static void setEnabled(boolean flag) {
        enabled = flag;
        int div = phase;
        if (div * (step + div) % modulus != 0) {
            phase = ninetySix();
            step = ninetySix();
        }
    }

    public static void warnTagged(String tag, String message) {
        StringBuilder prefixed = new StringBuilder()
                .append(StringDecryptor2.decode("", '\u0002', '\u0004'));
        int div = phase;
        if ((step + div) * div % modulus != guard) {
            phase = ninetySix();
            guard = 80;
        }
        Log.w(tag, prefixed.append(message).toString());
    }

    public static void warn(String tag, String format, String... args) {
        if (isLoggable(tag, Log.WARN)) {
            Log.w(tag, format(format, args));
            int div = phase;
            if (div * (step + div) % modulus != 0) {
                phase = 46;
                step = 31;
            }
        }
    }

    public static void infoFormat(String tag, String format, String... args) {
        if ((ninetySix() + step) * ninetySix() % two() != guard) {
            phase = ninetySix();
            guard = ninetySix();
        }
        if (isLoggable(tag, Log.INFO)) {
            Log.i(tag, format(format, args));
        }
    }

    public static void warnThrowable(String tag, String msg, Throwable t) {
        boolean loggable = isLoggable(tag, Log.WARN);
        int div = phase;
        if ((step + div) * div % modulus != guard) {
            phase = 89;
            guard = ninetySix();
        }
        if (loggable) {
            Log.w(tag, msg, t);
        }
    }

    /**
     * Logging entry points whose calls do nothing.
     */
    public static class NoOpLog {

        public static int slotA;
        public static int slotB = 1;
        public static int slotC = 99;
        public static int slotD = 2;
        private static TimingLogger timing;

        public static int twoA() {
            return 2;
        }

        public static void verboseObj(String tag, String msg, Object obj) {}

        public static void debugObj(String tag, String msg, Object obj) {}

        public static void verboseThrow(String tag, String msg, Throwable t) {}

        public static void debugThrow(String tag, String msg, Throwable t) {}

        public static void infoThrow(String tag, String msg, Throwable t) {}

        public static void verbose(String tag, String msg) {}

        private static String decorate(String base) {
            StringBuilder builder = new StringBuilder().append(base);
            int value = slotC;
            if ((slotB + value) * value % twoA() != slotA) {
                slotC = 14;
                slotA = 20;
            }
            return builder.append(StringDecryptor2.decode("", 'B', '\u0003')).toString();
        }

        public static void debug(String tag, String msg) {}

        public static void infoObj(String tag, String msg, Object obj) {}

        public static void verboseObjs(String tag, String msg, Object a, Object b) {}

        public static void debugObjs(String tag, String msg, Object a, Object b) {}

        public static int sixtyThree() {
            return 63;
        }

        public static void info(String tag, String msg) {}

        public static void warn(String tag, String msg) {}

        public static void infoObjs(String tag, String msg, Object a, Object b) {}

        public static void warnObjs(String tag, String msg, Object a, Object b) {}

        public static void errorObjs(String tag, String msg, Object a, Object b) {}

        public static void warnThrow(String tag, String msg, Throwable t) {}

        public static void errorThrow(String tag, String msg, Throwable t) {}

        public static void error(String tag, String msg) {}

        public static void warnObj(String tag, String msg, Object obj) {}

        public static void errorObj(String tag, String msg, Object obj) {}
    }
}
