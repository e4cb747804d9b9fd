/*
 * Wraps the JDK's https connections so that a chunk length set on one reaches the real connection
 * only when its body stream is requested.
 */
package graphstub;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.cert.Certificate;

import javax.net.ssl.HttpsURLConnection;

/**
 * Stand-in for the phone's https handler. The phone's HTTP client applies chunked streaming only
 * when a body is written, where the JDK's then wants doOutput even for a GET; this handler gives
 * the JDK's connections the phone's behaviour, so that the Facebook SDK runs unchanged.
 */
public class PhoneHttpsHandler extends sun.net.www.protocol.https.Handler {

    /** Installs the handler JVM-wide, once. */
    public static void install() {
        try {
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new PhoneHttpsHandler() : null);
        } catch (Error alreadyInstalled) {
            // Installed by an earlier test in this JVM.
        }
    }

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        return new Connection((HttpsURLConnection) super.openConnection(url));
    }

    /**
     * Methods not overridden here, such as getHeaderFields, act on this wrapper's own unconnected
     * state rather than on the real connection.
     */
    private static class Connection extends HttpsURLConnection {
        private final HttpsURLConnection real;
        private int chunkLength = -1;

        Connection(HttpsURLConnection real) {
            super(real.getURL());
            this.real = real;
        }

        @Override
        public void setChunkedStreamingMode(int chunkLength) {
            // The length is only stored here, unlike the JDK, where this call takes effect at once
            // and throws IllegalStateException after connecting.
            this.chunkLength = chunkLength;
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            if (chunkLength >= 0) {
                real.setChunkedStreamingMode(chunkLength);
            }
            return real.getOutputStream();
        }

        @Override
        public void setDoOutput(boolean doOutput) {
            real.setDoOutput(doOutput);
        }

        @Override
        public void setRequestMethod(String method) throws java.net.ProtocolException {
            real.setRequestMethod(method);
        }

        @Override
        public String getRequestMethod() {
            return real.getRequestMethod();
        }

        @Override
        public void setRequestProperty(String key, String value) {
            real.setRequestProperty(key, value);
        }

        @Override
        public String getRequestProperty(String key) {
            return real.getRequestProperty(key);
        }

        @Override
        public void setUseCaches(boolean useCaches) {
            real.setUseCaches(useCaches);
        }

        @Override
        public void setConnectTimeout(int timeout) {
            real.setConnectTimeout(timeout);
        }

        @Override
        public void setReadTimeout(int timeout) {
            real.setReadTimeout(timeout);
        }

        @Override
        public void connect() throws IOException {
            real.connect();
        }

        @Override
        public void disconnect() {
            real.disconnect();
        }

        @Override
        public boolean usingProxy() {
            return real.usingProxy();
        }

        @Override
        public int getResponseCode() throws IOException {
            return real.getResponseCode();
        }

        @Override
        public String getResponseMessage() throws IOException {
            return real.getResponseMessage();
        }

        @Override
        public String getHeaderField(String name) {
            return real.getHeaderField(name);
        }

        @Override
        public InputStream getInputStream() throws IOException {
            return real.getInputStream();
        }

        @Override
        public InputStream getErrorStream() {
            return real.getErrorStream();
        }

        @Override
        public String getCipherSuite() {
            return real.getCipherSuite();
        }

        @Override
        public Certificate[] getLocalCertificates() {
            return real.getLocalCertificates();
        }

        @Override
        public Certificate[] getServerCertificates() throws javax.net.ssl.SSLPeerUnverifiedException {
            return real.getServerCertificates();
        }
    }
}
