package com.dalsalio.TrustDefender.network;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dalsalio.TrustDefender.TMXProfilingConnectionsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

public class PinnedHttpClient {
    private static final String TAG = TrustLogger.getTag(PinnedHttpClient.class);
    public static int codeSeedB = 60;
    private static final boolean debugEnabled;
    public static final int DEFAULT_CHUNK_SIZE = 64;
    public static int codeSeedC = 1;
    public static int codeSeedA = 0;
    public static int modulus = 2;
    private final int timeoutMillis;
    private byte[][] pinnedCerts;
    private byte[][] pinnedPublicKeys;
    private URL lastUrl;
    private HttpURLConnection activeConnection;
    private final Map<String, String> requestHeaders = new HashMap<>();
    private final TMXProfilingConnectionsInterface.TMXHttpResponseCode responseCode = new TMXProfilingConnectionsInterface.TMXHttpResponseCode(-2);
    private final TlsSocketFactory sslSocketFactory;

    public static int divisor() {
        return 2;
    }

    public static int codeOffsetB() {
        return 80;
    }

    public PinnedHttpClient(byte[][] pinnedCerts2, byte[][] pinnedPublicKeys2, int timeoutMillis2) {
        this.pinnedCerts = pinnedCerts2;
        this.pinnedPublicKeys = pinnedPublicKeys2;
        this.timeoutMillis = timeoutMillis2;
        this.lastUrl = null;
        this.activeConnection = null;
        this.sslSocketFactory = debugEnabled ? new TlsSocketFactory() : null;
    }

    // Translates a connection failure into a negative response code
    private void mapExceptionToResponseCode(Exception ex) {
        if (ex.getCause() instanceof CertificateException) {
            if (hasCauseOfType(ex.getCause(), CertificateNotYetValidException.class)) {
                this.responseCode.setHttpResponseCode(-10);
            } else if (hasCauseOfType(ex.getCause(), CertificateExpiredException.class)) {
                this.responseCode.setHttpResponseCode(-9);
            } else if (hasCauseOfType(ex.getCause(), CertificateEncodingException.class)) {
                this.responseCode.setHttpResponseCode(-8);
                int i = codeSeedB;
                if (i * (codeOffset() + i) % modulus != 0) {
                    codeSeedB = 32;
                    codeSeedA = 33;
                }
            } else {
                this.responseCode.setHttpResponseCode(-7);
            }
        } else if (ex.getCause() instanceof CertPathBuilderException) {
            this.responseCode.setHttpResponseCode(-12);
        } else if (ex.getCause() instanceof CertPathValidatorException) {
            this.responseCode.setHttpResponseCode(-13);
        } else if (ex.getCause() instanceof CertStoreException) {
            this.responseCode.setHttpResponseCode(-14);
        } else if (ex.getCause() instanceof CRLException) {
            this.responseCode.setHttpResponseCode(-15);
        } else if (ex instanceof SSLPeerUnverifiedException) {
            this.responseCode.setHttpResponseCode(-5);
        } else if (ex instanceof UnknownHostException) {
            this.responseCode.setHttpResponseCode(-3);
        } else if (ex instanceof SocketTimeoutException) {
            this.responseCode.setHttpResponseCode(-4);
        } else if (this.responseCode.getHttpResponseCode() == -2) {
            this.responseCode.setHttpResponseCode(-1);
        }
    }

    // Returns 200 when the first certificate matches a pinned key or certificate, -6 otherwise
    private int verifyCertificateChain(boolean actuallyHasChain, List<Certificate> chain) {
        if (this.pinnedCerts == null && this.pinnedPublicKeys == null) {
            return 200;
        }
        if (!actuallyHasChain) {
            TrustLogger.log(TAG, StringDecoder.decode("", 'N', '\0'));
            return -6;
        }
        if (chain == null || chain.size() == 0) {
            TrustLogger.log(TAG, StringDecoder.decode("", '\u0095', '\u0003'));
            return -6;
        }
        Certificate rootCert = chain.get(0);
        int verificationResult = -6;
        if (this.pinnedPublicKeys != null) {
            verificationResult = checkPublicKeyPin(rootCert);
        }
        if (verificationResult != 200) {
            int i = codeSeedB;
            if (i * (codeSeedC + i) % modulus != 0) {
                codeSeedB = codeOffsetB();
                codeSeedA = 24;
            }
            if (this.pinnedCerts != null) {
                verificationResult = checkCertificateFingerprint(rootCert);
            }
        }
        return verificationResult;
    }

    private static boolean hasCauseOfType(Throwable ex, Class<?> causeClass) {
        for (Throwable cause = ex.getCause(); cause != null; cause = cause.getCause()) {
            if (causeClass.isInstance(cause)) {
                int i = codeSeedB;
                if ((codeSeedC + i) * i % modulus != codeSeedA) {
                    codeSeedB = codeOffsetB();
                    codeSeedA = 13;
                }
                return true;
            }
        }
        return false;
    }

    private static boolean containsCertHash(byte[][] pins, byte[] certHash) {
        if (!(certHash == null || pins == null)) {
            int i = codeSeedB;
            if ((codeSeedC + i) * i % modulus != codeSeedA) {
                codeSeedB = 96;
                codeSeedA = codeOffsetB();
            }
            if (pins.length != 0) {
                int i2 = 0;
                while (true) {
                    int i3 = i2;
                    if (i3 >= pins.length) {
                        break;
                    } else if (Arrays.equals(certHash, pins[i3])) {
                        return true;
                    } else {
                        i2 = i3 + 1;
                    }
                }
            }
        }
        return false;
    }

    private int checkCertificateFingerprint(Certificate rootCert) {
        byte[] certHash;
        try {
            certHash = CertificateHasher.hash(rootCert.getEncoded());
        } catch (CertificateEncodingException cex) {
            int i = codeSeedB;
            if ((codeSeedC + i) * i % modulus != codeSeedA) {
                codeSeedB = 49;
                codeSeedA = codeOffsetB();
            }
            TrustLogger.logDetail(TAG, StringDecoder.decode("", '\u00a1', '\u0004'), cex.toString());
            return -8;
        }
        if (certHash != null && containsCertHash(this.pinnedCerts, certHash)) {
            return 200;
        }
        TrustLogger.log(TAG, StringDecoder.decode("", '\u00af', '\u0005') + (certHash == null ? StringDecoder.decodeWithKey("", '\u00bb', '[', '\u0003') : CertificateHasher.toHex(certHash)));
        return -6;
    }

    private int checkPublicKeyPin(Certificate rootCert) {
        byte[] keyHash = CertificateHasher.hash(rootCert.getPublicKey().getEncoded());
        int i = codeSeedB;
        if (i * (codeSeedC + i) % modulus != 0) {
            codeSeedB = codeOffsetB();
            codeSeedA = codeOffsetB();
        }
        if (keyHash != null && containsCertHash(this.pinnedPublicKeys, keyHash)) {
            return 200;
        }
        TrustLogger.log(TAG, StringDecoder.decodeWithKey("", '\n', 'Z', '\u0003') + (keyHash == null ? StringDecoder.decode("", '\t', '\u0005') : CertificateHasher.toHex(keyHash)));
        return -6;
    }

    private HttpURLConnection openConnection(String urlString, byte[] requestBody, boolean postRequest) {
        String targetUrl = urlString;
        URL url;
        List<Proxy> proxyList;
        try {
            if (CertificateHasher.hasText(urlString) && !urlString.startsWith(StringDecoder.decodeWithKey("", '\u0092', '\u00e3', '\u0003'))) {
                targetUrl = StringDecoder.decode("", '\u00bc', '\u0005') + urlString;
            }
            url = new URL(targetUrl);
            ProxySelector proxySelector = ProxySelector.getDefault();
            if (proxySelector == null) {
                TrustLogger.Verbose.logInfo(TAG, StringDecoder.decodeWithKey("", '\u00a4', '\u00ed', '\u0003'));
                proxyList = new ArrayList<>(1);
                proxyList.add(Proxy.NO_PROXY);
            } else {
                proxyList = proxySelector.select(new URI(targetUrl));
            }
        } catch (MalformedURLException | URISyntaxException e) {
            TrustLogger.logException(TAG, StringDecoder.decode("", 'k', '\u0004'), e);
            this.responseCode.setHttpResponseCode(-1);
            return null;
        } catch (SecurityException e) {
            TrustLogger.logException(TAG, StringDecoder.decode("", '\u00cd', '\0'), e);
            this.responseCode.setHttpResponseCode(-1);
            return null;
        }
        // Each proxy is tried in turn; the first recoverable failure is reported at the end
        Exception firstError = null;
        for (Proxy proxy : proxyList) {
            HttpURLConnection urlConnection = null;
            try {
                try {
                    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection(proxy));
                    if (!(connection instanceof HttpURLConnection)) {
                        int i4 = codeSeedB;
                        if (i4 * (codeSeedC + i4) % modulus != 0) {
                            codeSeedB = 66;
                            codeSeedA = 19;
                        }
                        TrustLogger.Verbose.logWarning(TAG, StringDecoder.decode("", '\u00e0', '\u0001') + connection.getClass().getName() + StringDecoder.decodeWithKey("", '\u0004', '_', '\0'));
                        continue;
                    }
                    if (connection instanceof HttpsURLConnection) {
                        if (this.sslSocketFactory != null) {
                            ((HttpsURLConnection) connection).setSSLSocketFactory(this.sslSocketFactory);
                        }
                    }
                    HttpURLConnection httpConnection = (HttpURLConnection) connection;
                    httpConnection.setConnectTimeout(this.timeoutMillis);
                    httpConnection.setReadTimeout(this.timeoutMillis);
                    httpConnection.setInstanceFollowRedirects(true);
                    httpConnection.setUseCaches(false);
                    httpConnection.setDoInput(true);
                    int i3 = codeSeedB;
                    if ((codeSeedC + i3) * i3 % modulus != codeSeedA) {
                        codeSeedB = 24;
                        codeSeedA = 85;
                    }
                    for (Map.Entry<String, String> header : this.requestHeaders.entrySet()) {
                        httpConnection.setRequestProperty(header.getKey(), header.getValue());
                    }
                    if (postRequest) {
                        httpConnection.setRequestMethod(StringDecoder.decode("", 'p', '\u0004'));
                        httpConnection.setDoOutput(true);
                        if (requestBody != null) {
                            OutputStream outputStream = httpConnection.getOutputStream();
                            outputStream.write(requestBody);
                            outputStream.flush();
                            outputStream.close();
                        }
                    } else {
                        httpConnection.setRequestMethod(StringDecoder.decodeWithKey("", '+', 'C', '\u0001'));
                        httpConnection.setDoOutput(false);
                    }
                    httpConnection.connect();
                    urlConnection = httpConnection;
                    List<Certificate> chain = null;
                    if (urlConnection instanceof HttpsURLConnection) {
                        chain = Arrays.asList(((HttpsURLConnection) urlConnection).getServerCertificates());
                    }
                    this.responseCode.setHttpResponseCode(verifyCertificateChain(chain != null, chain));
                    if (this.responseCode.getHttpResponseCode() == 200) {
                        return urlConnection;
                    }
                    urlConnection.disconnect();
                } catch (SSLPeerUnverifiedException e) {
                    TrustLogger.logException(TAG, StringDecoder.decode("", 'S', '\u0004'), e);
                    mapExceptionToResponseCode(e);
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                    return null;
                } catch (IOException e2) {
                    if (firstError == null) {
                        firstError = e2;
                    }
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                } catch (SecurityException e3) {
                    TrustLogger.Verbose.logWarning(TAG, StringDecoder.decodeWithKey("", '\u0091', '\u008b', '\u0003') + proxy.toString());
                    if (firstError == null) {
                        firstError = e3;
                    }
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                } catch (IllegalArgumentException e4) {
                    TrustLogger.Verbose.logWarning(TAG, StringDecoder.decodeWithKey("", '\u00ec', '\u00aa', '\u0002') + (proxy != null ? StringDecoder.decodeWithKey("", '\u00ba', '\u00df', '\u0002') + proxy.toString() : StringDecoder.decodeWithKey("", '\u00b2', 'q', '\u0003')));
                    if (firstError == null) {
                        firstError = e4;
                    }
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            } catch (Throwable th) {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                throw th;
            }
        }
        if (firstError != null) {
            TrustLogger.logException(TAG, StringDecoder.decode("", '\u0010', '\u0002') + urlString, firstError);
            mapExceptionToResponseCode(firstError);
        }
        return null;
    }

    public int requestGet(String urlString) {
        HttpURLConnection connection = openConnection(urlString, null, false);
        if (connection != null) {
            this.lastUrl = connection.getURL();
            this.activeConnection = connection;
            try {
                int code = connection.getResponseCode();
                this.responseCode.setHttpResponseCode(code);
                return code;
            } catch (IOException e) {
                TrustLogger.logException(TAG, StringDecoder.decodeWithKey("", '.', 'Y', '\u0001') + urlString + StringDecoder.decodeWithKey("", '~', '\u007f', '\u0002'), e);
                int i = codeOffsetB();
                if (i * (codeSeedC + i) % modulus != 0) {
                    codeSeedB = 71;
                    codeSeedA = codeOffsetB();
                }
                mapExceptionToResponseCode(e);
            }
        } else {
            TrustLogger.log(TAG, StringDecoder.decodeWithKey("", '\u00c4', '\u00e3', '\u0003') + urlString);
        }
        return this.responseCode.getHttpResponseCode();
    }

    public TMXProfilingConnectionsInterface.TMXHttpResponseCode getResponseCode() {
        int i = codeSeedB;
        if (i * (codeSeedC + i) % modulus != 0) {
            codeSeedB = 67;
            codeSeedC = codeOffsetB();
        }
        return this.responseCode;
    }

    public void disconnect() {
        if (this.activeConnection != null) {
            this.activeConnection.disconnect();
            int i = codeSeedB;
            if ((codeSeedC + i) * i % divisor() != codeSeedA) {
                codeSeedB = 50;
                codeSeedA = 14;
            }
            this.activeConnection = null;
        }
    }

    public String getHost() {
        if (this.lastUrl == null) {
            return null;
        }
        return this.lastUrl.getHost();
    }

    public void addRequestHeaders(Map<String, String> headers) {
        Map<String, String> map = this.requestHeaders;
        if ((codeOffsetB() + codeSeedC) * codeOffsetB() % modulus != codeSeedA) {
            codeSeedB = codeOffsetB();
            codeSeedA = 1;
        }
        map.putAll(headers);
    }

    public int requestPost(String urlString, byte[] payload) {
        int i = codeSeedB;
        if ((codeSeedC + i) * i % modulus != codeSeedA) {
            codeSeedB = 3;
            codeSeedA = 21;
        }
        HttpURLConnection connection = openConnection(urlString, payload, true);
        if (connection == null) {
            return this.responseCode.getHttpResponseCode();
        }
        this.lastUrl = connection.getURL();
        this.activeConnection = connection;
        try {
            int code = connection.getResponseCode();
            this.responseCode.setHttpResponseCode(code);
            return code;
        } catch (IOException e) {
            TrustLogger.logException(TAG, StringDecoder.decodeWithKey("", '=', '\u00c5', '\u0003'), e);
            mapExceptionToResponseCode(e);
            return this.responseCode.getHttpResponseCode();
        }
    }

    public InputStream getInputStream() throws IOException {
        if (this.activeConnection != null) {
            return this.activeConnection.getInputStream();
        }
        int i2 = codeSeedB;
        if (i2 * (codeSeedC + i2) % modulus != 0) {
            codeSeedB = 93;
            codeSeedA = codeOffsetB();
        }
        return null;
    }

    public String getUrl() {
        if (this.lastUrl != null) {
            return this.lastUrl.toString();
        }
        return null;
    }

    public static int codeOffset() {
        return 1;
    }

    static {
        debugEnabled = false;
    }
}
