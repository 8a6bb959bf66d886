package com.dalsalio.TrustDefender.network;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.net.UnknownHostException;

public class SocketProbe implements Runnable {

    private static final String TAG = DebugLog.tagOf(SocketProbe.class);

    public static int flagA = 0;
    public static int modulusB = 2;
    public static int keyB = 94;

    public static int one() {
        return 1;
    }

    public static int nextKey() {
        return '0';
    }

    private final String host;
    private final int port;
    private final int timeout;
    private final String payload;

    public SocketProbe(String host, int port, String payload, int timeout) {
        this.host = host;
        this.port = port;
        this.timeout = timeout;
        this.payload = payload;
    }

    @Override
    public void run() {
        try {
            Socket sock = null;
            BufferedWriter bw = null;
            BufferedReader br = null;
            // set once the matching failure has been logged; each outcome releases resources with its own messages
            boolean hostFailed = false;
            boolean ioFailed = false;
            try {
                try {
                    sock = new Socket(host, port);
                    sock.setSoTimeout(timeout);
                    Method getOutputStream = Class.forName(Strings.decodeName("", 'Ù', '\u0002')).getMethod(Strings.decodeName("", 'Ö', '\u0000'));
                    Object result;
                    try {
                        result = getOutputStream.invoke(sock, new Object[0]);
                    } catch (InvocationTargetException e13) {
                        throw e13.getCause();
                    }
                    bw = new BufferedWriter(new PrintWriter((OutputStream) result));
                    Method getInputStream = Class.forName(Strings.decodeNameWide("", '\u00ae', 'a', '\u0002')).getMethod(Strings.decodeName("", '8', '\u0000'));
                    Object result3;
                    try {
                        result3 = getInputStream.invoke(sock, new Object[0]);
                    } catch (InvocationTargetException e4) {
                        throw e4.getCause();
                    }
                    br = new BufferedReader(new InputStreamReader((InputStream) result3));
                    bw.write(payload);
                    bw.flush();

                    if (br.read() != -1) {
                        // shuffles the static state; it has no effect on the exchange
                        if (((keyB * (one() + keyB)) % modulusB) != flagA) {
                            keyB = nextKey();
                            flagA = 0;
                        }
                        // pads with 15 NUL characters, then reads once more
                        char[] drain = new char[] { '\u0000' };
                        for (int i = 0; i < 15; i++) {
                            bw.write(drain);
                        }
                        br.read();
                    }
                } catch (UnknownHostException uhe) {
                    hostFailed = true;
                    DebugLog.Output.logException(TAG, StringDecryptor2.decodeWide("", '\u001a', ']', '\u0003'), uhe);
                } catch (IOException ioe) {
                    ioFailed = true;
                    DebugLog.Output.logException(TAG, StringDecryptor2.decode("", '\u0004', '\u0004'), ioe);
                }
            } catch (Throwable failure) {
                if (sock != null) {
                    Method close4 = Class.forName(Strings.decodeNameWide("", 'i', 'F', '\u0001')).getMethod(Strings.decodeName("", '2', '\u0001'));
                    try {
                        try {
                            close4.invoke(sock, new Object[0]);
                        } catch (InvocationTargetException e14) {
                            throw e14.getCause();
                        }
                    } catch (IOException e15) {
                        DebugLog.Output.logError(TAG, StringDecryptor2.decode("", '¨', '\u0000'));
                    }
                }
                if (bw != null) {
                    try {
                        bw.close();
                    } catch (IOException e16) {
                        DebugLog.Output.logError(TAG, StringDecryptor2.decodeWide("", '\u0081', '+', '\u0001'));
                    }
                }
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e17) {
                        DebugLog.Output.logError(TAG, StringDecryptor2.decode("", 'è', '\u0005'));
                    }
                }
                throw failure;
            }

            if (hostFailed) {
                if (sock != null) {
                    Method close2 = Class.forName(Strings.decodeNameWide("", '7', '\u0006', '\u0001')).getMethod(Strings.decodeName("", 'þ', '\u0004'));
                    try {
                        try {
                            close2.invoke(sock, new Object[0]);
                        } catch (InvocationTargetException e5) {
                            throw e5.getCause();
                        }
                    } catch (IOException e6) {
                        DebugLog.Output.logError(TAG, StringDecryptor2.decode("", 'X', '\u0004'));
                    }
                }
                if (bw != null) {
                    try {
                        bw.close();
                    } catch (IOException e7) {
                        DebugLog.Output.logError(TAG, StringDecryptor2.decode("", '½', '\u0004'));
                    }
                }
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e8) {
                        DebugLog.Output.logError(TAG, StringDecryptor2.decode("", '¾', '\u0004'));
                    }
                }
                return;
            }

            if (ioFailed) {
                if (sock != null) {
                    Method close3 = Class.forName(Strings.decodeName("", 'Ú', '\u0004')).getMethod(Strings.decodeName("", '¾', '\u0003'));
                    try {
                        try {
                            close3.invoke(sock, new Object[0]);
                        } catch (InvocationTargetException e9) {
                            throw e9.getCause();
                        }
                    } catch (IOException e10) {
                        DebugLog.Output.logError(TAG, StringDecryptor2.decode("", 'Ó', '\u0000'));
                    }
                }
                if (bw != null) {
                    try {
                        bw.close();
                    } catch (IOException e11) {
                        DebugLog.Output.logError(TAG, StringDecryptor2.decode("", '\u001c', '\u0004'));
                    }
                }
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e12) {
                        DebugLog.Output.logError(TAG, StringDecryptor2.decode("", 'ö', '\u0001'));
                    }
                }
                return;
            }

            Method close = Class.forName(Strings.decodeName("", '|', '\u0004')).getMethod(Strings.decodeNameWide("", '=', '\u0004', '\u0000'));
            try {
                try {
                    close.invoke(sock, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (IOException e1) {
                DebugLog.Output.logError(TAG, StringDecryptor2.decode("", 'â', '\u0002'));
            }
            try {
                bw.close();
            } catch (IOException e2) {
                DebugLog.Output.logError(TAG, StringDecryptor2.decodeWide("", '3', '\u0094', '\u0003'));
            }
            try {
                br.close();
            } catch (IOException e3) {
                DebugLog.Output.logError(TAG, StringDecryptor2.decode("", '\u0002', '\u0001'));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
