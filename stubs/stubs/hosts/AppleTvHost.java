/*
 * Stand-in for an Apple TV's MediaRemote (MRP) port (a device, not rebuilt): a plain TCP host on port 49152 that
 * lets AirPlayMRPService run. Frames are a varint length and a ProtocolMessage. It answers DEVICE_INFO, pairs by
 * PIN (a new PIN is printed for each pair-setup; SRP-6a 3072/SHA-512, then the Ed25519 long-term keys are
 * exchanged under ChaCha20-Poly1305), runs pair-verify (X25519, Ed25519 signatures) for a paired client, and then
 * reads and writes the session encrypted with the derived keys. It records every session message it receives,
 * answers HID registration and text input, and pushes now-playing state (SET_STATE) that a test sets.
 * Advertised as _mediaremotetv._tcp with jmDNS when started by main(). start()/stop() and the getters are for tests.
 */
package stubs.hosts;

import com.connectsdk.service.airplay.protobuf.ClientUpdatesConfigMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.CryptoPairingMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.CryptoPairingMessageOuterClass.CryptoPairingMessage;
import com.connectsdk.service.airplay.protobuf.DeviceInfoMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.KeyboardMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.NowPlayingInfoOuterClass.NowPlayingInfo;
import com.connectsdk.service.airplay.protobuf.PlaybackQueueRequestMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.ProtocolMessageOuterClass.ProtocolMessage;
import com.connectsdk.service.airplay.protobuf.RegisterHIDDeviceMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.RegisterHIDDeviceResultMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.SendCommandMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.SendHIDEventMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.SendVirtualTouchEventMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.SetConnectionStateMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.SetStateMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.SetStateMessageOuterClass.SetStateMessage;
import com.connectsdk.service.airplay.protobuf.TextInputMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.TextInputMessageOuterClass.TextInputMessage;
import com.connectsdk.service.airplay.protobuf.WakeDeviceMessageOuterClass;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.GeneratedExtension;
import com.google.protobuf.MessageLite;
import com.nimbusds.srp6.BigIntegerUtils;
import com.nimbusds.srp6.SRP6CryptoParams;
import com.nimbusds.srp6.SRP6Exception;
import com.nimbusds.srp6.SRP6ServerSession;
import com.nimbusds.srp6.SRP6VerifierGenerator;
import com.nimbusds.srp6.XRoutineWithUserIdentity;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.modes.ChaCha20Poly1305;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.params.HKDFParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.signers.Ed25519Signer;
import org.bouncycastle.math.ec.rfc7748.X25519;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.BigIntegers;
import org.bouncycastle.util.Pack;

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
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

/**
 * Each accepted connection runs a Session thread that reads length-prefixed frames, decrypts them
 * once pair-verify has set the read key, and hands them to pair-setup, pair-verify or the session
 * handler, while the shared pairings, received list and text buffer let a test see the result of
 * each step.
 */
public class AppleTvHost {
    public static final int PORT = 49152;
    public static final String TYPE = "_mediaremotetv._tcp.local.";
    private static final SRP6CryptoParams SRP = SRP6CryptoParams.getInstance(3072, "SHA-512");
    // TLV8 tags of the pairing data
    private static final int METHOD = 0, IDENTIFIER = 1, SALT = 2, PUBLIC_KEY = 3, PROOF = 4, ENCRYPTED = 5,
            SEQUENCE = 6, ERROR = 7, SIGNATURE = 10;

    private final String address;
    private final SecureRandom random = new SecureRandom();
    private final byte[] deviceId = "AppleTV-StandIn-0001".getBytes(StandardCharsets.UTF_8);
    private final Ed25519PrivateKeyParameters deviceKey = new Ed25519PrivateKeyParameters(random);
    /**
     * Pairings live only in this map, so they are lost when the process ends, whereas a real Apple
     * TV keeps its paired controllers across restarts.
     */
    private final Map<String, byte[]> pairings = new ConcurrentHashMap<>();
    private final List<ProtocolMessage> received = new CopyOnWriteArrayList<>();
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final ExtensionRegistry registry = ExtensionRegistry.newInstance();
    private ServerSocket server;
    private JmDNS jmdns;
    private volatile String pin;
    private volatile SetStateMessage nowPlaying;
    private final StringBuilder text = new StringBuilder();

    public AppleTvHost(String address) {
        this.address = address;
        registry.add(DeviceInfoMessageOuterClass.deviceInfoMessage);
        registry.add(CryptoPairingMessageOuterClass.cryptoPairingMessage);
        registry.add(SetConnectionStateMessageOuterClass.setConnectionStateMessage);
        registry.add(ClientUpdatesConfigMessageOuterClass.clientUpdatesConfigMessage);
        registry.add(PlaybackQueueRequestMessageOuterClass.playbackQueueRequestMessage);
        registry.add(WakeDeviceMessageOuterClass.wakeDeviceMessage);
        registry.add(SendHIDEventMessageOuterClass.sendHIDEventMessage);
        registry.add(SendCommandMessageOuterClass.sendCommandMessage);
        registry.add(TextInputMessageOuterClass.textInputMessage);
        registry.add(RegisterHIDDeviceMessageOuterClass.registerHIDDeviceMessage);
        registry.add(SendVirtualTouchEventMessageOuterClass.sendVirtualTouchEventMessage);
    }

    public static void main(String[] args) throws Exception {
        AppleTvHost host = new AppleTvHost(System.getProperty("connectsdk.discovery.address", "127.0.0.1"));
        host.start();
        host.jmdns = JmDNS.create(InetAddress.getByName(host.address), "appletv-standin");
        host.jmdns.registerService(ServiceInfo.create(TYPE, "Apple TV stand-in", PORT, ""));
        System.out.println("Apple TV (MRP) stand-in on " + host.address + ":" + PORT + ", advertised as " + TYPE);
        Runtime.getRuntime().addShutdownHook(new Thread(host::stop));
        Thread.currentThread().join();
    }

    public void start() throws IOException {
        server = new ServerSocket(PORT, 50, InetAddress.getByName(address));
        Thread acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Session session = new Session(server.accept());
                    Thread t = new Thread(session, "appletv-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "appletv-host");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public void stop() {
        try {
            if (jmdns != null) jmdns.close();
            if (server != null) server.close();
            for (Session session : sessions) session.socket.close();
        } catch (IOException ignored) {
        }
    }

    /** The PIN shown (printed) for the running pair-setup, or null. */
    public String getPin() {
        return pin;
    }

    /** Every message received on a verified (encrypted) session, in order. */
    public List<ProtocolMessage> getReceived() {
        return received;
    }

    /** Client ids that completed pair-setup. */
    public java.util.Set<String> getPairedClients() {
        return pairings.keySet();
    }

    /** The text field's content, as text input left it. */
    public String getText() {
        synchronized (text) {
            return text.toString();
        }
    }

    /** The player's state, sent now to every verified client and then to each playback-queue request. */
    public void setNowPlaying(String title, String artist, double duration, double elapsed, boolean playing) {
        nowPlaying = SetStateMessage.newBuilder()
                .setNowPlayingInfo(NowPlayingInfo.newBuilder().setTitle(title).setArtist(artist)
                        .setDuration(duration).setElapsedTime(elapsed))
                .setPlaybackState(playing ? SetStateMessage.PlaybackState.Playing : SetStateMessage.PlaybackState.Paused)
                .build();
        for (Session session : sessions) {
            if (session.readKey != null) session.send(SetStateMessageOuterClass.setStateMessage, nowPlaying,
                    ProtocolMessage.Type.SET_STATE_MESSAGE);
        }
    }

    private class Session implements Runnable {
        final Socket socket;
        SRP6ServerSession srp;
        byte[] setupKey, verifyPublic, verifyPrivate, clientVerifyPublic, shared;
        byte[] readKey, writeKey;
        long readCount, writeCount;
        boolean verified;

        Session(Socket socket) {
            this.socket = socket;
        }

        @Override
        public void run() {
            sessions.add(this);
            try (InputStream in = socket.getInputStream()) {
                byte[] frame;
                while ((frame = readFrame(in)) != null) {
                    if (readKey != null) frame = seal(false, readKey, Pack.longToLittleEndian(readCount++), frame);
                    handle(ProtocolMessage.parseFrom(frame, registry));
                }
            } catch (Exception e) {
                if (!socket.isClosed()) System.out.println("Apple TV stand-in: connection ended: " + e);
            } finally {
                sessions.remove(this);
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }

        void handle(ProtocolMessage message) throws Exception {
            if (verified) {
                received.add(message);
                session(message);
            } else if (message.getType() == ProtocolMessage.Type.DEVICE_INFO_MESSAGE) {
                // The identifier, name and build version are fixed values here, while a real Apple
                // TV reports its own.
                send(DeviceInfoMessageOuterClass.deviceInfoMessage, DeviceInfoMessageOuterClass.DeviceInfoMessage.newBuilder()
                        .setUniqueIdentifier(new String(deviceId, StandardCharsets.UTF_8)).setName("Apple TV stand-in")
                        .setSystemBuildVersion("17K795").setProtocolVersion(1).build(), ProtocolMessage.Type.DEVICE_INFO_MESSAGE);
            } else if (message.getType() == ProtocolMessage.Type.CRYPTO_PAIRING_MESSAGE) {
                Map<Integer, byte[]> tlv = readTlv(message.getExtension(CryptoPairingMessageOuterClass.cryptoPairingMessage)
                        .getPairingData().toByteArray());
                int seq = tlv.get(SEQUENCE)[0];
                sendPairing(tlv.containsKey(METHOD) || srp != null ? pairSetup(seq, tlv) : pairVerify(seq, tlv));
                if (verified) {
                    // verified: session keys from the shared secret; the client writes with "Write"
                    readKey = hkdf(shared, "MediaRemote-Salt", "MediaRemote-Write-Encryption-Key");
                    writeKey = hkdf(shared, "MediaRemote-Salt", "MediaRemote-Read-Encryption-Key");
                }
            }
        }

        byte[] pairSetup(int seq, Map<Integer, byte[]> tlv) throws Exception {
            switch (seq) {
                case 1: {
                    // The PIN goes to standard output and to getPin, where a real Apple TV shows
                    // it on the screen.
                    pin = String.format("%04d", random.nextInt(10000));
                    System.out.println("Apple TV stand-in: pairing PIN " + pin);
                    byte[] salt = new byte[16];
                    random.nextBytes(salt);
                    SRP6VerifierGenerator generator = new SRP6VerifierGenerator(SRP);
                    generator.setXRoutine(new XRoutineWithUserIdentity());
                    BigInteger s = BigIntegerUtils.bigIntegerFromBytes(salt);
                    BigInteger v = generator.generateVerifier(s, "Pair-Setup", pin);
                    srp = new SRP6ServerSession(SRP);
                    srp.setClientEvidenceRoutine((params, ctx) -> hash(hashXor(params), hashBytes(ctx.userID.getBytes()),
                            bytes(ctx.s), bytes(ctx.A), bytes(ctx.B), hashBytes(bytes(ctx.S))));
                    srp.setServerEvidenceRoutine((params, ctx) -> hash(bytes(ctx.A), bytes(ctx.M1), hashBytes(bytes(ctx.S))));
                    BigInteger b = srp.step1("Pair-Setup", s, v);
                    return tlv(SEQUENCE, new byte[] {2}, SALT, salt, PUBLIC_KEY, BigIntegers.asUnsignedByteArray(384, b));
                }
                case 3: {
                    try {
                        BigInteger m2 = srp.step2(BigIntegerUtils.bigIntegerFromBytes(tlv.get(PUBLIC_KEY)),
                                BigIntegerUtils.bigIntegerFromBytes(tlv.get(PROOF)));
                        setupKey = srp.getSessionKeyHash();
                        return tlv(SEQUENCE, new byte[] {4}, PROOF, BigIntegers.asUnsignedByteArray(64, m2));
                    } catch (SRP6Exception e) {
                        System.out.println("Apple TV stand-in: wrong PIN");
                        srp = null;
                        return tlv(SEQUENCE, new byte[] {4}, ERROR, new byte[] {2});
                    }
                }
                case 5: {
                    byte[] key = hkdf(setupKey, "Pair-Setup-Encrypt-Salt", "Pair-Setup-Encrypt-Info");
                    Map<Integer, byte[]> inner = readTlv(seal(false, key, "PS-Msg05".getBytes(), tlv.get(ENCRYPTED)));
                    byte[] clientId = inner.get(IDENTIFIER), clientKey = inner.get(PUBLIC_KEY);
                    byte[] signed = Arrays.concatenate(hkdf(setupKey, "Pair-Setup-Controller-Sign-Salt",
                            "Pair-Setup-Controller-Sign-Info"), clientId, clientKey);
                    srp = null;
                    if (!verify(clientKey, signed, inner.get(SIGNATURE))) return tlv(SEQUENCE, new byte[] {6}, ERROR, new byte[] {2});
                    pairings.put(new String(clientId, StandardCharsets.UTF_8), clientKey);
                    byte[] devicePublic = deviceKey.generatePublicKey().getEncoded();
                    byte[] signature = sign(Arrays.concatenate(hkdf(setupKey, "Pair-Setup-Accessory-Sign-Salt",
                            "Pair-Setup-Accessory-Sign-Info"), deviceId, devicePublic));
                    byte[] sealed = seal(true, key, "PS-Msg06".getBytes(),
                            tlv(IDENTIFIER, deviceId, PUBLIC_KEY, devicePublic, SIGNATURE, signature));
                    setupKey = null;
                    return tlv(SEQUENCE, new byte[] {6}, ENCRYPTED, sealed);
                }
                default:
                    return tlv(SEQUENCE, new byte[] {(byte) (seq + 1)}, ERROR, new byte[] {1});
            }
        }

        byte[] pairVerify(int seq, Map<Integer, byte[]> tlv) throws Exception {
            if (seq == 1) {
                clientVerifyPublic = tlv.get(PUBLIC_KEY);
                verifyPrivate = new byte[32];
                random.nextBytes(verifyPrivate);
                verifyPublic = new byte[32];
                X25519.scalarMultBase(verifyPrivate, 0, verifyPublic, 0);
                shared = new byte[32];
                X25519.scalarMult(verifyPrivate, 0, clientVerifyPublic, 0, shared, 0);
                byte[] signature = sign(Arrays.concatenate(verifyPublic, deviceId, clientVerifyPublic));
                byte[] sealed = seal(true, verifyKey(), "PV-Msg02".getBytes(), tlv(IDENTIFIER, deviceId, SIGNATURE, signature));
                return tlv(SEQUENCE, new byte[] {2}, PUBLIC_KEY, verifyPublic, ENCRYPTED, sealed);
            }
            Map<Integer, byte[]> inner = readTlv(seal(false, verifyKey(), "PV-Msg03".getBytes(), tlv.get(ENCRYPTED)));
            byte[] clientKey = pairings.get(new String(inner.get(IDENTIFIER), StandardCharsets.UTF_8));
            if (clientKey == null || !verify(clientKey, Arrays.concatenate(clientVerifyPublic, inner.get(IDENTIFIER),
                    verifyPublic), inner.get(SIGNATURE))) {
                shared = null;
                return tlv(SEQUENCE, new byte[] {4}, ERROR, new byte[] {2});
            }
            verified = true;
            return tlv(SEQUENCE, new byte[] {4});
        }

        byte[] verifyKey() {
            return hkdf(shared, "Pair-Verify-Encrypt-Salt", "Pair-Verify-Encrypt-Info");
        }

        void session(ProtocolMessage message) {
            switch (message.getType()) {
                case PLAYBACK_QUEUE_REQUEST_MESSAGE:
                    if (nowPlaying != null) send(SetStateMessageOuterClass.setStateMessage, nowPlaying,
                            ProtocolMessage.Type.SET_STATE_MESSAGE);
                    break;
                case REGISTER_HID_DEVICE_MESSAGE:
                    send(RegisterHIDDeviceResultMessageOuterClass.registerHIDDeviceResultMessage,
                            RegisterHIDDeviceResultMessageOuterClass.RegisterHIDDeviceResultMessage.newBuilder()
                                    .setErrorCode(0).setDeviceIdentifier(1 + random.nextInt(1000)).build(),
                            ProtocolMessage.Type.REGISTER_HID_DEVICE_RESULT_MESSAGE);
                    break;
                case TEXT_INPUT_MESSAGE: {
                    TextInputMessage input = message.getExtension(TextInputMessageOuterClass.textInputMessage);
                    String content;
                    synchronized (text) {
                        if (input.getActionType() == TextInputMessage.ActionType.Insert) text.append(input.getText());
                        if (input.getActionType() == TextInputMessage.ActionType.Delete && text.length() > 0) {
                            text.setLength(text.length() - 1);
                        }
                        content = text.toString();
                    }
                    // keyboard state 4: the text changed
                    send(KeyboardMessageOuterClass.keyboardMessage, KeyboardMessageOuterClass.KeyboardMessage.newBuilder()
                            .setState(4).setEncryptedTextCyphertext(ByteString.copyFromUtf8(content)).build(),
                            ProtocolMessage.Type.KEYBOARD_MESSAGE);
                    break;
                }
                // Commands, HID and touch events, wake and connection-state messages end here:
                // they are only recorded in received and have no effect and no reply, whereas a
                // real Apple TV acts on them.
                default:
                    break;
            }
        }

        <T extends MessageLite> void send(GeneratedExtension<ProtocolMessage, T> extension, T inner, ProtocolMessage.Type type) {
            byte[] bytes = ProtocolMessage.newBuilder().setType(type).setExtension(extension, inner).build().toByteArray();
            try {
                synchronized (this) {
                    if (writeKey != null) bytes = seal(true, writeKey, Pack.longToLittleEndian(writeCount++), bytes);
                    ByteArrayOutputStream frame = new ByteArrayOutputStream();
                    for (int n = bytes.length; ; n >>>= 7) {
                        if (n < 0x80) {
                            frame.write(n);
                            break;
                        }
                        frame.write(n & 0x7f | 0x80);
                    }
                    frame.write(bytes);
                    OutputStream out = socket.getOutputStream();
                    out.write(frame.toByteArray());
                    out.flush();
                }
            } catch (IOException | InvalidCipherTextException e) {
                System.out.println("Apple TV stand-in: send failed: " + e);
            }
        }

        void sendPairing(byte[] pairingData) {
            send(CryptoPairingMessageOuterClass.cryptoPairingMessage, CryptoPairingMessage.newBuilder()
                    .setStatus(0).setPairingData(ByteString.copyFrom(pairingData)).build(),
                    ProtocolMessage.Type.CRYPTO_PAIRING_MESSAGE);
        }
    }

    /** A varint length, then that many bytes; null at the end of the stream. */
    private static byte[] readFrame(InputStream in) throws IOException {
        int length = 0;
        for (int shift = 0; ; shift += 7) {
            int b = in.read();
            if (b < 0) return null;
            length |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) break;
        }
        return in.readNBytes(length);
    }

    /** ChaCha20-Poly1305 with a 12-byte nonce of four zero bytes and the given 8; the tag follows the text. */
    private static byte[] seal(boolean encrypt, byte[] key, byte[] nonce8, byte[] data) throws InvalidCipherTextException {
        ChaCha20Poly1305 aead = new ChaCha20Poly1305();
        aead.init(encrypt, new AEADParameters(new KeyParameter(key), 128, Arrays.concatenate(new byte[4], nonce8)));
        byte[] out = new byte[aead.getOutputSize(data.length)];
        int n = aead.processBytes(data, 0, data.length, out, 0);
        aead.doFinal(out, n);
        return out;
    }

    private static byte[] hkdf(byte[] ikm, String salt, String info) {
        HKDFBytesGenerator generator = new HKDFBytesGenerator(new SHA512Digest());
        generator.init(new HKDFParameters(ikm, salt.getBytes(StandardCharsets.UTF_8), info.getBytes(StandardCharsets.UTF_8)));
        byte[] out = new byte[32];
        generator.generateBytes(out, 0, out.length);
        return out;
    }

    private byte[] sign(byte[] message) {
        Ed25519Signer signer = new Ed25519Signer();
        signer.init(true, deviceKey);
        signer.update(message, 0, message.length);
        return signer.generateSignature();
    }

    private static boolean verify(byte[] publicKey, byte[] message, byte[] signature) {
        Ed25519Signer signer = new Ed25519Signer();
        signer.init(false, new Ed25519PublicKeyParameters(publicKey, 0));
        signer.update(message, 0, message.length);
        return signer.verifySignature(signature);
    }

    private static byte[] bytes(BigInteger value) {
        return BigIntegerUtils.bigIntegerToBytes(value);
    }

    private static byte[] hashXor(SRP6CryptoParams params) {
        byte[] n = hashBytes(bytes(params.N)), g = hashBytes(bytes(params.g));
        for (int i = 0; i < n.length; i++) n[i] ^= g[i];
        return n;
    }

    private static byte[] hashBytes(byte[]... parts) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-512");
            for (byte[] part : parts) digest.update(part);
            return digest.digest();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static BigInteger hash(byte[]... parts) {
        return BigIntegerUtils.bigIntegerFromBytes(hashBytes(parts));
    }

    /** TLV8: tag, length, value; values over 255 bytes go in several items of the same tag. */
    private static byte[] tlv(Object... tagsAndValues) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < tagsAndValues.length; i += 2) {
            byte[] value = (byte[]) tagsAndValues[i + 1];
            int offset = 0;
            do {
                int n = Math.min(255, value.length - offset);
                out.write((Integer) tagsAndValues[i]);
                out.write(n);
                out.write(value, offset, n);
                offset += n;
            } while (offset < value.length);
        }
        return out.toByteArray();
    }

    private static Map<Integer, byte[]> readTlv(byte[] data) {
        Map<Integer, byte[]> items = new java.util.HashMap<>();
        for (int i = 0; i + 1 < data.length; i += 2 + (data[i + 1] & 0xff)) {
            byte[] value = java.util.Arrays.copyOfRange(data, i + 2, i + 2 + (data[i + 1] & 0xff));
            items.merge(data[i] & 0xff, value, Arrays::concatenate);
        }
        return items;
    }
}
