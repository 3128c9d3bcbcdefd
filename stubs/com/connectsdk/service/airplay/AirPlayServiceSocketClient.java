/*
 * Replacement for the Connect SDK's AirPlayServiceSocketClient (the Connect SDK is not served by any registry),
 * written from its caller AirPlayStreamingService and the AirPlay HTTP protocol. It keeps one HTTP/1.1
 * connection to the receiver's port 7000 (system property connectsdk.airplay.port sets another). With no stored token it starts PIN pairing (/pair-pin-start, then
 * onBeforeRegister); pair(pin) runs /pair-setup-pin (SRP-6a 2048/SHA-1 over binary plists, then the client's
 * Ed25519 public key sealed with AES-GCM) and stores the token "clientId@hex(Ed25519 seed)" in the config.
 * Either way /pair-verify (X25519, Ed25519 signatures under AES-CTR) makes the connection trusted, onConnect
 * follows, and sendCommand() then sends the service's HTTP requests on it, one at a time.
 */
package com.connectsdk.service.airplay;

import com.connectsdk.core.Util;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommand;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.AirPlayStreamingServiceConfig;
import com.dd.plist.BinaryPropertyListWriter;
import com.dd.plist.NSData;
import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;
import com.nimbusds.srp6.BigIntegerUtils;
import com.nimbusds.srp6.SRP6ClientCredentials;
import com.nimbusds.srp6.SRP6ClientSession;
import com.nimbusds.srp6.SRP6CryptoParams;
import com.nimbusds.srp6.SRP6Exception;
import com.nimbusds.srp6.XRoutineWithUserIdentity;

import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;
import org.bouncycastle.util.encoders.Hex;
import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AirPlayServiceSocketClient {
    public static final int PORT = 7000;
    public static final String PORT_PROPERTY = "connectsdk.airplay.port";
    private static final SRP6CryptoParams SRP = SRP6CryptoParams.getInstance(2048, "SHA-1");

    public interface AirPlayServiceSocketClientListener {
        void onConnect();

        Boolean onReceiveMessage(JSONObject payload);

        void onCloseWithError(ServiceCommandError error);

        void onFailWithError(ServiceCommandError error);

        void onBeforeRegister(DeviceService.PairingType pairingType);

        void onRegistrationFailed(ServiceCommandError error);
    }

    /** An HTTP answer other than 2xx. */
    private static class StatusException extends IOException {
        final int status;
        final String body;

        StatusException(int status, String reason, String body) {
            super(status + " " + reason);
            this.status = status;
            this.body = body;
        }
    }

    private final AirPlayStreamingServiceConfig config;
    private final DeviceService.PairingType pairingType;
    private final String host;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final SecureRandom random = new SecureRandom();
    private volatile AirPlayServiceSocketClientListener listener;
    private Socket socket;
    private InputStream in;
    private OutputStream out;
    private volatile boolean verified;

    public AirPlayServiceSocketClient(AirPlayStreamingServiceConfig config, DeviceService.PairingType pairingType, String ip) {
        this.config = config;
        this.pairingType = pairingType;
        this.host = ip;
    }

    public void setListener(AirPlayServiceSocketClientListener listener) {
        this.listener = listener;
    }

    public String getAuthToken() {
        String token = config.getAuthToken();
        return token == null ? "" : token;
    }

    public boolean isConnected() {
        Socket s = socket;
        return verified && s != null && s.isConnected() && !s.isClosed();
    }

    /** Opens the connection, then verifies with the stored token or, without one, asks the receiver for a PIN. */
    public void connect() {
        executor.execute(() -> {
            try {
                socket = new Socket();
                socket.connect(new InetSocketAddress(host, Integer.getInteger(PORT_PROPERTY, PORT)), 5000);
                in = new BufferedInputStream(socket.getInputStream());
                out = socket.getOutputStream();
                if (getAuthToken().isEmpty()) {
                    request("POST", "/pair-pin-start", null, null);
                    AirPlayServiceSocketClientListener l = listener;
                    if (l != null) l.onBeforeRegister(pairingType);
                } else {
                    verify();
                }
            } catch (StatusException e) {
                AirPlayServiceSocketClientListener l = listener;
                if (l != null) l.onFailWithError(new ServiceCommandError(e.status, e.getMessage(), e.body));
            } catch (IOException | GeneralSecurityException | RuntimeException e) {
                AirPlayServiceSocketClientListener l = listener;
                if (l != null) l.onCloseWithError(new ServiceCommandError(0, String.valueOf(e.getMessage()), null));
            }
        });
    }

    /** Pairs with the PIN the receiver shows, stores the token, then verifies. */
    public void pair(final String pin) {
        executor.execute(() -> {
            try {
                String clientId = Hex.toHexString(randomBytes(8)).toUpperCase(Locale.US);
                byte[] seed = randomBytes(32);
                if (!pairSetup(clientId, pin, seed)) {
                    AirPlayServiceSocketClientListener l = listener;
                    if (l != null) l.onRegistrationFailed(new ServiceCommandError(470, "Invalid PIN code.", null));
                    return;
                }
                config.setAuthToken(clientId + "@" + Hex.toHexString(seed));
                verify();
            } catch (StatusException e) {
                AirPlayServiceSocketClientListener l = listener;
                if (l != null) l.onRegistrationFailed(new ServiceCommandError(e.status, e.getMessage(), e.body));
            } catch (IOException | GeneralSecurityException | RuntimeException e) {
                AirPlayServiceSocketClientListener l = listener;
                if (l != null) l.onCloseWithError(new ServiceCommandError(0, String.valueOf(e.getMessage()), null));
            }
        });
    }

    public void disconnect() {
        verified = false;
        executor.shutdownNow();
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
    }

    /** Sends the command's HTTP request; the response body reaches its listener as a String. */
    public void sendCommand(final ServiceCommand<?> command) {
        try {
            executor.execute(() -> send(command));
        } catch (RejectedExecutionException e) {
            // disconnected
            Util.postError(command.getResponseListener(), new ServiceCommandError(0, "Not connected", null));
        }
    }

    private void send(ServiceCommand<?> command) {
        if (!isConnected()) {
            Util.postError(command.getResponseListener(), new ServiceCommandError(0, "Not connected", null));
            return;
        }
        Object payload = command.getPayload();
        byte[] body = payload instanceof byte[] ? (byte[]) payload
                : payload == null ? null : payload.toString().getBytes(StandardCharsets.UTF_8);
        String type = body == null ? null : startsWith(body, "bplist") ? "application/x-apple-binary-plist"
                : command.getTarget().startsWith("/photo") ? "image/jpeg" : "text/parameters";
        try {
            byte[] reply = request(command.getHttpMethod(), command.getTarget(), body, type);
            Util.postSuccess(command.getResponseListener(), new String(reply, StandardCharsets.UTF_8));
        } catch (StatusException e) {
            Util.postError(command.getResponseListener(), new ServiceCommandError(e.status, e.getMessage(), e.body));
        } catch (IOException e) {
            Util.postError(command.getResponseListener(), new ServiceCommandError(0, String.valueOf(e.getMessage()), null));
        }
    }

    // ---- pairing

    private boolean pairSetup(String clientId, String pin, byte[] seed) throws IOException, GeneralSecurityException {
        NSDictionary start = new NSDictionary();
        start.put("method", "pin");
        start.put("user", clientId);
        NSDictionary challenge = plist(request("POST", "/pair-setup-pin", plist(start), "application/x-apple-binary-plist"));

        SRP6ClientSession srp = new SRP6ClientSession();
        srp.setXRoutine(new XRoutineWithUserIdentity());
        srp.setClientEvidenceRoutine((params, c) -> clientEvidence(c.userID, c.s, c.A, c.B, c.S));
        srp.setServerEvidenceRoutine((params, c) ->
                BigIntegerUtils.bigIntegerFromBytes(sha("SHA-1", bytes(c.A), bytes(c.M1), sessionKey(c.S))));
        srp.step1(clientId, pin);
        SRP6ClientCredentials credentials;
        try {
            credentials = srp.step2(SRP, BigIntegerUtils.bigIntegerFromBytes(data(challenge, "salt")),
                    BigIntegerUtils.bigIntegerFromBytes(data(challenge, "pk")));
        } catch (SRP6Exception e) {
            throw new GeneralSecurityException(e);
        }
        NSDictionary proof = new NSDictionary();
        proof.put("pk", bytes(credentials.A));
        proof.put("proof", bytes(credentials.M1));
        NSDictionary answer;
        try {
            answer = plist(request("POST", "/pair-setup-pin", plist(proof), "application/x-apple-binary-plist"));
            srp.step3(BigIntegerUtils.bigIntegerFromBytes(data(answer, "proof")));
        } catch (StatusException | SRP6Exception e) {
            return false;
        }

        byte[] key = sessionKey(srp.getSessionKey());
        byte[] iv = derive("Pair-Setup-AES-IV", key);
        iv[15]++;
        Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
        gcm.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(derive("Pair-Setup-AES-Key", key), "AES"), new GCMParameterSpec(128, iv));
        byte[] sealed = gcm.doFinal(new Ed25519PrivateKeyParameters(seed, 0).generatePublicKey().getEncoded());
        NSDictionary epk = new NSDictionary();
        epk.put("epk", Arrays.copyOf(sealed, 32));
        epk.put("authTag", Arrays.copyOfRange(sealed, 32, sealed.length));
        request("POST", "/pair-setup-pin", plist(epk), "application/x-apple-binary-plist");
        return true;
    }

    private void verify() throws IOException, GeneralSecurityException {
        String token = getAuthToken();
        Ed25519PrivateKeyParameters identity = new Ed25519PrivateKeyParameters(Hex.decode(token.substring(token.indexOf('@') + 1)), 0);
        X25519PrivateKeyParameters curve = new X25519PrivateKeyParameters(random);
        byte[] curvePublic = curve.generatePublicKey().getEncoded();
        byte[] reply = request("POST", "/pair-verify",
                concat(new byte[]{1, 0, 0, 0}, curvePublic, identity.generatePublicKey().getEncoded()), "application/octet-stream");
        if (reply.length < 96) throw new StatusException(470, "Bad pair-verify answer", null);
        byte[] deviceCurve = Arrays.copyOf(reply, 32);
        byte[] shared = new byte[32];
        X25519Agreement agreement = new X25519Agreement();
        agreement.init(curve);
        agreement.calculateAgreement(new X25519PublicKeyParameters(deviceCurve, 0), shared, 0);

        Cipher ctr = Cipher.getInstance("AES/CTR/NoPadding");
        ctr.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(derive("Pair-Verify-AES-Key", shared), "AES"),
                new IvParameterSpec(derive("Pair-Verify-AES-IV", shared)));
        // the receiver's signature takes the first 64 bytes of the key stream
        ctr.update(reply, 32, 64);
        Ed25519Signer signer = new Ed25519Signer();
        signer.init(true, identity);
        byte[] signed = concat(curvePublic, deviceCurve);
        signer.update(signed, 0, signed.length);
        request("POST", "/pair-verify", concat(new byte[]{0, 0, 0, 0}, ctr.update(signer.generateSignature())), "application/octet-stream");
        verified = true;
        AirPlayServiceSocketClientListener l = listener;
        if (l != null) l.onConnect();
    }

    private static BigInteger clientEvidence(String user, BigInteger s, BigInteger A, BigInteger B, BigInteger S) {
        byte[] hN = sha("SHA-1", bytes(SRP.N));
        byte[] hg = sha("SHA-1", bytes(SRP.g));
        for (int i = 0; i < hN.length; i++) hN[i] ^= hg[i];
        return BigIntegerUtils.bigIntegerFromBytes(sha("SHA-1", hN, sha("SHA-1", user.getBytes(StandardCharsets.UTF_8)),
                bytes(s), bytes(A), bytes(B), sessionKey(S)));
    }

    /** K = SHA-1(S | 00000000) | SHA-1(S | 00000001) */
    private static byte[] sessionKey(BigInteger S) {
        byte[] s = bytes(S);
        return concat(sha("SHA-1", s, new byte[]{0, 0, 0, 0}), sha("SHA-1", s, new byte[]{0, 0, 0, 1}));
    }

    private static byte[] derive(String label, byte[] secret) {
        return Arrays.copyOf(sha("SHA-512", label.getBytes(StandardCharsets.US_ASCII), secret), 16);
    }

    private static byte[] sha(String algorithm, byte[]... parts) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            for (byte[] part : parts) digest.update(part);
            return digest.digest();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] bytes(BigInteger value) {
        return BigIntegerUtils.bigIntegerToBytes(value);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        for (byte[] part : parts) stream.write(part, 0, part.length);
        return stream.toByteArray();
    }

    private byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private static boolean startsWith(byte[] data, String prefix) {
        return data.length >= prefix.length()
                && new String(data, 0, prefix.length(), StandardCharsets.ISO_8859_1).equals(prefix);
    }

    private static byte[] plist(NSDictionary dict) throws IOException {
        return BinaryPropertyListWriter.writeToArray(dict);
    }

    private static NSDictionary plist(byte[] data) throws IOException {
        try {
            return (NSDictionary) PropertyListParser.parse(data);
        } catch (Exception e) {
            throw new IOException("Bad property list", e);
        }
    }

    private static byte[] data(NSDictionary dict, String key) throws IOException {
        if (!(dict.objectForKey(key) instanceof NSData)) throw new IOException("No " + key + " in the answer");
        return ((NSData) dict.objectForKey(key)).bytes();
    }

    // ---- HTTP/1.1 on the one connection

    private byte[] request(String method, String target, byte[] body, String contentType) throws IOException {
        StringBuilder head = new StringBuilder(method).append(' ').append(target).append(" HTTP/1.1\r\n")
                .append("Host: ").append(host).append(':').append(socket.getPort()).append("\r\n")
                .append("User-Agent: MediaControl/1.0\r\n")
                .append("Content-Length: ").append(body == null ? 0 : body.length).append("\r\n");
        if (contentType != null) head.append("Content-Type: ").append(contentType).append("\r\n");
        out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
        if (body != null) out.write(body);
        out.flush();

        String statusLine = readLine();
        if (statusLine == null) throw new IOException("Connection closed");
        String[] status = statusLine.split(" ", 3);
        int length = 0;
        String header;
        while ((header = readLine()) != null && !header.isEmpty()) {
            if (header.toLowerCase(Locale.US).startsWith("content-length:"))
                length = Integer.parseInt(header.substring(15).trim());
        }
        byte[] reply = new byte[length];
        for (int read = 0; read < length; ) {
            int n = in.read(reply, read, length - read);
            if (n < 0) throw new IOException("Connection closed");
            read += n;
        }
        int code = Integer.parseInt(status[1]);
        if (code / 100 != 2)
            throw new StatusException(code, status.length > 2 ? status[2] : "", new String(reply, StandardCharsets.UTF_8));
        return reply;
    }

    private String readLine() throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0) {
            if (c == '\n') return line.toString("ISO-8859-1").replace("\r", "");
            line.write(c);
        }
        return line.size() > 0 ? line.toString("ISO-8859-1") : null;
    }
}
