/*
 * Stand-in for an AirPlay receiver (a device, not rebuilt): a plain HTTP host on 127.0.0.1:7000 (system property
 * connectsdk.airplay.port sets another port, for the client too: tests use a free one) that lets
 * AirPlayStreamingService run. It pairs by PIN (a new PIN is printed on /pair-pin-start; /pair-setup-pin is
 * SRP-6a with the PIN, then the client's Ed25519 key comes AES-GCM sealed; /pair-verify is an X25519 exchange
 * with Ed25519 signatures under AES-CTR) and serves /play, /scrub, /rate, /stop and /photo only on a verified
 * connection, with a simulated player: the position advances with the rate over a nominal duration.
 * Advertised as _airplay._tcp with jmDNS on the discovery address (127.0.0.1). main() runs it until killed;
 * start()/stop() and the getters are for tests.
 */
package stubs.hosts;

import com.dd.plist.BinaryPropertyListWriter;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSObject;
import com.dd.plist.PropertyListParser;
import com.nimbusds.srp6.BigIntegerUtils;
import com.nimbusds.srp6.SRP6CryptoParams;
import com.nimbusds.srp6.SRP6ServerSession;
import com.nimbusds.srp6.SRP6VerifierGenerator;
import com.nimbusds.srp6.XRoutineWithUserIdentity;

import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

public class AirPlayReceiver {
    public static final int PORT = 7000;
    public static final String TYPE = "_airplay._tcp.local.";
    private static final SRP6CryptoParams SRP = SRP6CryptoParams.getInstance(2048, "SHA-1");

    private final String name;
    private final int port = Integer.getInteger("connectsdk.airplay.port", PORT);
    private final SecureRandom random = new SecureRandom();
    private final Ed25519PrivateKeyParameters deviceKey = new Ed25519PrivateKeyParameters(random);
    private final Set<String> pairedKeys = ConcurrentHashMap.newKeySet();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private ServerSocket server;
    private JmDNS jmdns;
    private volatile String pin;
    /**
     * Every played URL gets this duration, 600 seconds unless setNominalDuration changes it; no
     * media is fetched, so its real length is never known.
     */
    private double nominalDuration = 600;
    // the player: media url, times in seconds, rate (0 paused, 1 playing), and when the position was taken
    private String url;
    private double duration, position, rate;
    private long since;
    private byte[] photo;

    public AirPlayReceiver(String name) {
        this.name = name;
    }

    public static void main(String[] args) throws Exception {
        AirPlayReceiver receiver = new AirPlayReceiver("AirPlay stand-in");
        receiver.start();
        System.out.println("AirPlay receiver stand-in on 127.0.0.1:" + receiver.port + ", advertised as " + TYPE);
        Runtime.getRuntime().addShutdownHook(new Thread(receiver::stop));
        Thread.currentThread().join();
    }

    public void start() throws IOException {
        InetAddress address = InetAddress.getByName(System.getProperty("connectsdk.discovery.address", "127.0.0.1"));
        server = new ServerSocket(port, 50, address);
        Thread acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread t = new Thread(new Connection(socket), "airplay-receiver-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "airplay-receiver");
        acceptor.setDaemon(true);
        acceptor.start();
        Map<String, String> txt = new HashMap<>();
        txt.put("deviceid", "02:00:00:00:70:00");
        txt.put("model", "StandIn1,1");
        txt.put("features", "0x7");
        jmdns = JmDNS.create(address, "airplay-standin");
        jmdns.registerService(ServiceInfo.create(TYPE, name, port, 0, 0, txt));
    }

    public void stop() {
        try {
            if (jmdns != null) jmdns.close();
            if (server != null) server.close();
        } catch (IOException ignored) {
        }
    }

    /** The PIN the receiver shows (prints) for the running pairing, or null. */
    public String getPin() {
        return pin;
    }

    /** "METHOD /path?query" of every request, in order. */
    public List<String> getRequests() {
        return requests;
    }

    public void setNominalDuration(double seconds) {
        nominalDuration = seconds;
    }

    public synchronized String getUrl() {
        advance();
        return url;
    }

    public synchronized double getPosition() {
        advance();
        return position;
    }

    public synchronized double getRate() {
        return rate;
    }

    public synchronized byte[] getPhoto() {
        return photo;
    }

    /**
     * The position follows the wall clock at the current rate. For example, /play with
     * Start-Position 0.25 and the default duration starts at 150 s; ten seconds at rate 1 later
     * this gives 160 s, and at 600 s the player is cleared as if playback had ended.
     */
    private synchronized void advance() {
        long now = System.currentTimeMillis();
        if (url != null) {
            position = Math.max(0, position + rate * (now - since) / 1000.0);
            if (position >= duration) {
                System.out.println("AirPlay receiver stand-in: finished " + url);
                url = null;
                duration = position = rate = 0;
            }
        }
        since = now;
    }

    private synchronized byte[] player(String method, String path, Map<String, String> query, byte[] body) throws Exception {
        advance();
        switch (path) {
            case "/play": {
                String location;
                double start;
                if (new String(body, 0, Math.min(6, body.length), StandardCharsets.ISO_8859_1).equals("bplist")) {
                    NSDictionary dict = (NSDictionary) PropertyListParser.parse(body);
                    location = dict.objectForKey("Content-Location").toString();
                    NSObject startPosition = dict.objectForKey("Start-Position");
                    start = startPosition == null ? 0 : ((NSNumber) startPosition).doubleValue();
                } else {
                    Map<String, String> lines = new HashMap<>();
                    for (String line : new String(body, StandardCharsets.UTF_8).split("\n")) {
                        int colon = line.indexOf(':');
                        if (colon > 0) lines.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                    }
                    location = lines.get("Content-Location");
                    start = Double.parseDouble(lines.getOrDefault("Start-Position", "0"));
                }
                if (location == null) return null;
                url = location;
                duration = nominalDuration;
                // Start-Position is a fraction of the duration
                position = start * duration;
                rate = 1;
                System.out.println("AirPlay receiver stand-in: playing " + url);
                return new byte[0];
            }
            case "/scrub":
                if (method.equals("GET")) {
                    // Reports the simulated values, so the duration is the nominal one, not the
                    // length of the media at the URL.
                    return String.format(Locale.US, "duration: %.6f\nposition: %.6f\n", duration, position)
                            .getBytes(StandardCharsets.US_ASCII);
                }
                if (url != null) position = Math.min(duration, Double.parseDouble(query.get("position")));
                return new byte[0];
            case "/rate":
                if (url != null) rate = Double.parseDouble(query.get("value"));
                return new byte[0];
            case "/stop":
                url = null;
                duration = position = rate = 0;
                return new byte[0];
            case "/photo":
                // The picture is only kept for getPhoto and its size printed; nothing is
                // displayed.
                photo = body;
                System.out.println("AirPlay receiver stand-in: showing a photo of " + body.length + " bytes");
                return new byte[0];
            default:
                return null;
        }
    }

    // ---- pairing

    private static byte[] bytes(BigInteger value) {
        return BigIntegerUtils.bigIntegerToBytes(value);
    }

    private static byte[] sha(String algorithm, byte[]... parts) throws Exception {
        MessageDigest digest = MessageDigest.getInstance(algorithm);
        for (byte[] part : parts) digest.update(part);
        return digest.digest();
    }

    /** K = SHA-1(S | 00000000) | SHA-1(S | 00000001) */
    private static byte[] sessionKey(BigInteger S) throws Exception {
        byte[] s = bytes(S);
        return concat(sha("SHA-1", s, new byte[]{0, 0, 0, 0}), sha("SHA-1", s, new byte[]{0, 0, 0, 1}));
    }

    /** M1 = H(H(N) xor H(g) | H(I) | s | A | B | K) */
    private static BigInteger clientEvidence(String user, BigInteger s, BigInteger A, BigInteger B, BigInteger S) throws Exception {
        byte[] hN = sha("SHA-1", bytes(SRP.N));
        byte[] hg = sha("SHA-1", bytes(SRP.g));
        for (int i = 0; i < hN.length; i++) hN[i] ^= hg[i];
        return BigIntegerUtils.bigIntegerFromBytes(sha("SHA-1", hN, sha("SHA-1", user.getBytes(StandardCharsets.UTF_8)),
                bytes(s), bytes(A), bytes(B), sessionKey(S)));
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }

    private static byte[] derive(String label, byte[] secret) throws Exception {
        return Arrays.copyOf(sha("SHA-512", label.getBytes(StandardCharsets.US_ASCII), secret), 16);
    }

    private static byte[] plist(NSDictionary dict) throws IOException {
        return BinaryPropertyListWriter.writeToArray(dict);
    }

    private static byte[] data(NSDictionary dict, String key) {
        return ((com.dd.plist.NSData) dict.objectForKey(key)).bytes();
    }

    /** One client connection: its pairing state and whether pair-verify succeeded on it. */
    private class Connection implements Runnable {
        private final Socket socket;
        private SRP6ServerSession srp;
        private byte[] setupKey;
        private byte[] clientCurve, clientEd, deviceCurve;
        private Cipher verifyCipher;
        private boolean verified;

        Connection(Socket socket) {
            this.socket = socket;
        }

        @Override
        public void run() {
            try (Socket s = socket) {
                InputStream in = new BufferedInputStream(s.getInputStream());
                OutputStream out = s.getOutputStream();
                String requestLine;
                while ((requestLine = readLine(in)) != null) {
                    if (requestLine.isEmpty()) continue;
                    String[] parts = requestLine.split(" ");
                    int length = 0;
                    String header;
                    while ((header = readLine(in)) != null && !header.isEmpty()) {
                        if (header.toLowerCase(Locale.US).startsWith("content-length:"))
                            length = Integer.parseInt(header.substring(15).trim());
                    }
                    byte[] body = new byte[length];
                    for (int read = 0; read < length; ) {
                        int n = in.read(body, read, length - read);
                        if (n < 0) return;
                        read += n;
                    }
                    requests.add(parts[0] + " " + parts[1]);
                    int status = 200;
                    byte[] reply;
                    try {
                        reply = handle(parts[0], parts[1], body);
                        if (reply == null) status = 404;
                    } catch (SecurityException e) {
                        status = e.getMessage().equals("forbidden") ? 403 : 470;
                        reply = null;
                    } catch (Exception e) {
                        status = 400;
                        reply = null;
                    }
                    if (reply == null) reply = new byte[0];
                    String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Length: "
                            + reply.length + "\r\nServer: AirTunes/StandIn\r\n\r\n";
                    out.write(head.getBytes(StandardCharsets.US_ASCII));
                    out.write(reply);
                    out.flush();
                }
            } catch (IOException ignored) {
            }
        }

        private byte[] handle(String method, String target, byte[] body) throws Exception {
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            Map<String, String> query = new HashMap<>();
            if (q >= 0) {
                for (String pair : target.substring(q + 1).split("[&?]")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
            switch (path) {
                case "/pair-pin-start":
                    // The PIN goes to standard output, where a real receiver shows it on its
                    // screen. Each call replaces the previous PIN.
                    pin = String.format(Locale.US, "%04d", random.nextInt(10000));
                    System.out.println("AirPlay receiver stand-in: PIN " + pin);
                    return new byte[0];
                case "/pair-setup-pin":
                    return pairSetup((NSDictionary) PropertyListParser.parse(body));
                case "/pair-verify":
                    return pairVerify(body);
                default:
                    if (!verified) throw new SecurityException("forbidden");
                    return player(method, path, query, body);
            }
        }

        private byte[] pairSetup(NSDictionary request) throws Exception {
            NSDictionary reply = new NSDictionary();
            if (request.containsKey("method")) {
                String user = request.objectForKey("user").toString();
                if (pin == null) throw new SecurityException("no PIN shown");
                byte[] salt = new byte[16];
                random.nextBytes(salt);
                BigInteger s = BigIntegerUtils.bigIntegerFromBytes(salt);
                SRP6VerifierGenerator generator = new SRP6VerifierGenerator(SRP);
                generator.setXRoutine(new XRoutineWithUserIdentity());
                srp = new SRP6ServerSession(SRP);
                srp.setClientEvidenceRoutine((params, c) -> {
                    try {
                        return clientEvidence(c.userID, c.s, c.A, c.B, c.S);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                });
                srp.setServerEvidenceRoutine((params, c) -> {
                    try {
                        return BigIntegerUtils.bigIntegerFromBytes(sha("SHA-1", bytes(c.A), bytes(c.M1), sessionKey(c.S)));
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                });
                BigInteger B = srp.step1(user, s, generator.generateVerifier(s, user, pin));
                reply.put("pk", bytes(B));
                reply.put("salt", bytes(s));
            } else if (request.containsKey("proof")) {
                if (srp == null) throw new SecurityException("no pairing");
                BigInteger M2;
                try {
                    M2 = srp.step2(BigIntegerUtils.bigIntegerFromBytes(data(request, "pk")),
                            BigIntegerUtils.bigIntegerFromBytes(data(request, "proof")));
                } catch (com.nimbusds.srp6.SRP6Exception e) {
                    System.out.println("AirPlay receiver stand-in: wrong PIN");
                    srp = null;
                    throw new SecurityException("wrong PIN");
                }
                setupKey = sessionKey(srp.getSessionKey());
                reply.put("proof", bytes(M2));
            } else {
                if (setupKey == null) throw new SecurityException("no pairing");
                byte[] iv = derive("Pair-Setup-AES-IV", setupKey);
                iv[15]++;
                Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
                gcm.init(Cipher.DECRYPT_MODE, new SecretKeySpec(derive("Pair-Setup-AES-Key", setupKey), "AES"),
                        new GCMParameterSpec(128, iv));
                byte[] key = gcm.doFinal(concat(data(request, "epk"), data(request, "authTag")));
                // Paired keys live only in memory, so a restart forgets every pairing, unlike a
                // real device, which keeps them.
                pairedKeys.add(new BigInteger(1, key).toString(16));
                setupKey = null;
                pin = null;
                System.out.println("AirPlay receiver stand-in: paired");
            }
            return plist(reply);
        }

        private byte[] pairVerify(byte[] body) throws Exception {
            if (body.length == 68 && body[0] == 1) {
                clientCurve = Arrays.copyOfRange(body, 4, 36);
                clientEd = Arrays.copyOfRange(body, 36, 68);
                if (!pairedKeys.contains(new BigInteger(1, clientEd).toString(16))) throw new SecurityException("not paired");
                X25519PrivateKeyParameters curve = new X25519PrivateKeyParameters(random);
                deviceCurve = curve.generatePublicKey().getEncoded();
                byte[] shared = new byte[32];
                X25519Agreement agreement = new X25519Agreement();
                agreement.init(curve);
                agreement.calculateAgreement(new X25519PublicKeyParameters(clientCurve, 0), shared, 0);
                verifyCipher = Cipher.getInstance("AES/CTR/NoPadding");
                verifyCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(derive("Pair-Verify-AES-Key", shared), "AES"),
                        new IvParameterSpec(derive("Pair-Verify-AES-IV", shared)));
                Ed25519Signer signer = new Ed25519Signer();
                signer.init(true, deviceKey);
                byte[] signed = concat(deviceCurve, clientCurve);
                signer.update(signed, 0, signed.length);
                return concat(deviceCurve, verifyCipher.update(signer.generateSignature()));
            }
            if (body.length == 68 && body[0] == 0 && verifyCipher != null) {
                byte[] signature = verifyCipher.update(Arrays.copyOfRange(body, 4, 68));
                Ed25519Signer verifier = new Ed25519Signer();
                verifier.init(false, new Ed25519PublicKeyParameters(clientEd, 0));
                byte[] signed = concat(clientCurve, deviceCurve);
                verifier.update(signed, 0, signed.length);
                verifyCipher = null;
                if (!verifier.verifySignature(signature)) throw new SecurityException("bad signature");
                verified = true;
                return new byte[0];
            }
            throw new SecurityException("bad pair-verify");
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0) {
            if (c == '\n') return line.toString("ISO-8859-1").replace("\r", "");
            line.write(c);
        }
        return line.size() > 0 ? line.toString("ISO-8859-1") : null;
    }
}
