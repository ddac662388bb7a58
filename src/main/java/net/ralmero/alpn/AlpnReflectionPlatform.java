/*
 * OkHttp Platform whose ALPN support comes from two reflected Method objects supplied by the
 * caller: one writes protocol names into a socket's SSLParameters, the other reads the negotiated
 * protocol back from the socket. Any reflective failure surfaces as an AssertionError rather than
 * a checked exception.
 */
package net.ralmero.alpn;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

/**
 * Sets and reads the ALPN protocols through reflectively invoked accessors of {@link SSLParameters} and {@link SSLSocket}.
 */
public final class AlpnReflectionPlatform extends Platform {
    public final Method getAlpnMethod;
    public final Method setAlpnMethod;

    public AlpnReflectionPlatform(Method setMethod, Method getMethod) {
        this.setAlpnMethod = setMethod;
        this.getAlpnMethod = getMethod;
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<Protocol> list) {
        try {
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            List<String> names = Platform.Companion.alpnProtocolNames(list);
            // The String[] is wrapped in its own Object[] so invoke passes it as the single
            // argument instead of spreading it as varargs, e.g. [h2, http/1.1] arrives as one
            // array.
            this.setAlpnMethod.invoke(sslParameters, new Object[]{(String[]) ((ArrayList) names).toArray(new String[names.size()])});
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflective failures, including exceptions thrown by the accessor itself, are
            // rethrown as AssertionError.
            throw new AssertionError("unable to set ssl parameters", e);
        }
    }

    @Override
    @Nullable
    public String getSelectedProtocol(SSLSocket sslSocket) {
        try {
            String protocol = (String) this.getAlpnMethod.invoke(sslSocket);
            // A null or empty result means no protocol was negotiated, and both cases are reported
            // as null.
            if (protocol == null || protocol.equals("")) {
                return null;
            }
            return protocol;
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new AssertionError("unable to get selected protocols", e);
        }
    }
}
