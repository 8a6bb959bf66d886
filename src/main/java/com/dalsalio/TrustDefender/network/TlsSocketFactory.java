package com.dalsalio.TrustDefender.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {

    // Self-check counters; they do not change the sockets that are created.
    public static int checkIncrement = 1;
    public static int checkExpected;
    public static int checkSeed = 19;
    public static int checkModulus = 2;

    private static final String tag = TrustLogger.tagFor(TlsSocketFactory.class);

    private SSLSocketFactory delegate;

    public static int getStateOne() {
        return 1;
    }

    public static int getStateFortyNine() {
        return 49;
    }

    public static int getStateTwo() {
        return 2;
    }

    public TlsSocketFactory() {
        try {
            final SSLContext context = SSLContext.getInstance(StringDecryptor2.decrypt("", '{', '\u0001'));
            context.init(null, null, null);
            delegate = context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            TrustLogger.Log.error(tag, StringDecryptor2.decryptExtended("", 'N', '\u00cb', '\u0001'));
        }
    }

    private Socket enableProtocols(final Socket socket) {
        if (socket != null && (socket instanceof SSLSocket)) {
            try {
                ((SSLSocket)socket).setEnabledProtocols(new String[] {
                    StringDecryptor2.decryptExtended("", 'e', '\u00fb', '\u0003'),
                });
            } catch (IllegalArgumentException e) {
                TrustLogger.Log.warn(tag, StringDecryptor2.decryptExtended("", '\u00a2', '\u00ae', '\0'));
            }
        }
        return socket;
    }

    @Override
    public Socket createSocket(final String host, final int port) throws IOException {
        return enableProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(final String host, final int port, final InetAddress localAddress, final int localPort) throws IOException {
        final int seed = checkSeed;
        if (seed * (checkIncrement + seed) % getStateTwo() != 0) {
            checkSeed = 28;
            checkExpected = 79;
        }
        return enableProtocols(delegate.createSocket(host, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(final InetAddress inetAddress, final int port) throws IOException {
        final int seed = checkSeed;
        if (seed * (getStateOne() + seed) % checkModulus != 0) {
            checkSeed = getStateFortyNine();
            checkExpected = getStateFortyNine();
        }
        return enableProtocols(delegate.createSocket(inetAddress, port));
    }

    @Override
    public Socket createSocket(final InetAddress inetAddress, final int port, final InetAddress localAddress, final int localPort) throws IOException {
        final int seed = checkSeed;
        if (seed * (checkIncrement + seed) % checkModulus != 0) {
            checkSeed = 45;
            checkExpected = getStateFortyNine();
        }
        return enableProtocols(delegate.createSocket(inetAddress, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(final Socket socket, final String host, final int port, final boolean autoClose) throws IOException {
        if ((getStateFortyNine() + checkIncrement) * getStateFortyNine() % checkModulus != checkExpected) {
            checkSeed = getStateFortyNine();
            checkExpected = getStateFortyNine();
        }
        return enableProtocols(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        final int seed = checkSeed;
        if (seed * (getStateOne() + seed) % checkModulus != 0) {
            checkSeed = getStateFortyNine();
            checkModulus = 83;
        }
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

}
