/*
 * Drives a remote-control session with a media device over a length-prefixed protobuf stream.
 * connect() opens a socket and sends a device-info introduction, then either runs PIN-based SRP
 * pairing or, when the config already holds a pairing UUID, goes straight to an X25519
 * verification. handleConnectCompleted reassembles incoming frames and passes each to
 * handleMessage, which routes on the shared state field and, during pairing, on the SRP session's
 * own state. Pairing stores the device identity and our signing seed in AirPlayMRPServiceConfig
 * and then starts verification; verification derives session keys, and from then on messages sent
 * with the encryption flag are encrypted and every inbound frame is decrypted. Key, text, touch,
 * seek and power commands become protobuf messages that all go through sendMessage, while
 * set-state updates feed the play-state and media-info listeners; disconnect resets the session
 * state so the same object can connect again.
 */
package com.connectsdk.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.util.Log;

import app.airplay.tasks.CancelVerificationTask;
import app.airplay.tasks.DisconnectTask;
import app.airplay.tasks.CancelPairingTask;
import app.airplay.tasks.PairingStepTask;
import app.airplay.tasks.SocketErrorHandler;
import app.airplay.tasks.SocketEventListener;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.MessageLite;
import com.koushikdutta.async.AsyncNetworkSocket;
import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.AsyncSocket;
import com.koushikdutta.async.callback.DataCallback;
import com.nimbusds.srp6.BigIntegerUtils;
import com.nimbusds.srp6.SRP6ClientCredentials;
import com.nimbusds.srp6.SRP6ClientSession;
import com.nimbusds.srp6.SRP6CryptoParams;
import com.nimbusds.srp6.SRP6Exception;

import com.connectsdk.core.ImageInfo;
import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.TextInputStatusInfo;
import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.service.airplay.mrp.AirPlayChaChaDecoder;
import com.connectsdk.service.airplay.mrp.AirPlayChaChaEncoder;
import com.connectsdk.service.airplay.mrp.AirPlayClientEvidenceRoutine;
import com.connectsdk.service.airplay.mrp.AirPlayCredentials;
import com.connectsdk.service.airplay.mrp.AirPlayEdsaSigner;
import com.connectsdk.service.airplay.mrp.AirPlayMRPVirtualKeyCodes;
import com.connectsdk.service.airplay.mrp.AirPlayServerEvidenceRoutine;
import com.connectsdk.service.airplay.mrp.AirPlayXRoutineWithUserIdentity;
import com.connectsdk.service.airplay.protobuf.ClientUpdatesConfigMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.CommandInfoOuterClass;
import com.connectsdk.service.airplay.protobuf.CommandOptionsOuterClass;
import com.connectsdk.service.airplay.protobuf.ContentItemOuterClass;
import com.connectsdk.service.airplay.protobuf.CryptoPairingMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.DeviceInfoMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.KeyboardMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.NowPlayingInfoOuterClass;
import com.connectsdk.service.airplay.protobuf.PlaybackQueueRequestMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.ProtocolMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.RegisterHIDDeviceMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.RegisterHIDDeviceResultMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.SendCommandMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.SendHIDEventMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.SendPackedVirtualTouchEventMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.SendVirtualTouchEventMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.SetConnectionStateMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.SetNowPlayingClientMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.SetStateMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.TextInputMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.UpdateClientMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.UpdateContentItemMessageOuterClass;
import com.connectsdk.service.airplay.protobuf.VirtualTouchDeviceDescriptorOuterClass;
import com.connectsdk.service.airplay.protobuf.VirtualTouchEventOuterClass;
import com.connectsdk.service.airplay.protobuf.WakeDeviceMessageOuterClass;
import com.connectsdk.service.airplay.util.AirPlayBerTag;
import com.connectsdk.service.airplay.util.AirPlayBerTagEnum;
import com.connectsdk.service.airplay.util.AirPlayBerTlv;
import com.connectsdk.service.airplay.util.AirPlayBerTlvBuilder;
import com.connectsdk.service.airplay.util.AirPlayBerTlvParser;
import com.connectsdk.service.airplay.util.AirPlayUtil;
import com.connectsdk.service.airplay.util.AirPlayVarInt;
import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.capability.KeyCode;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.config.AirPlayMRPServiceConfig;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.sessions.LaunchSession;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.params.HKDFParameters;
import org.bouncycastle.math.ec.rfc7748.X25519;
import org.bouncycastle.util.BigIntegers;

/**
 * Implements every control interface itself, so each get...Control method below returns this same
 * object, and all commands share one socket, one set of credentials and one handshake state.
 */
public class AirPlayMRPService extends AirPlayService implements KeyControl, TextInputControl, MediaControl, MouseControl,
        PowerControl, MediaPlayer {

    // region Variables
    public static final String ID = "AirPlayMRPService";

    /**
     * Exact byte lengths the pairing flow accepts: salt and device public key are checked on the
     * first pairing reply, the proof on the second, and our own public value and proof are padded
     * to these sizes in sendPairingKey. 384 bytes is 3072 bits, matching BITSIZE.
     */
    private static final int AIRPLAY_SALT_LENGTH = 16;
    private static final int AIRPLAY_PROOF_LENGTH = 64;
    private static final int AIRPLAY_PUBLIC_KEY_LENGTH = 384;

    /**
     * Hash name and group size passed to SRP6CryptoParams.getInstance in sendPairingKey; the
     * 3072-bit group is why both SRP public values are 384 bytes long.
     */
    private static final String SHA_512 = "SHA-512";
    private static final int BITSIZE = 3072;

    /**
     * Created by setupSRP only when connect starts a fresh pairing; its state (INIT, STEP_2,
     * STEP_3) picks which pairing branch in handleMessage handles each reply, and disconnect sets
     * it back to null.
     */
    private SRP6ClientSession srp;
    /**
     * Handshake phase that handleMessage routes on; only CONNECTED enables the session-update
     * handlers, and every other value sends frames to the pairing and verification handlers.
     */
    private State state = State.INITIAL;
    /**
     * Bytes of a random UUID string naming this controller; sent as the device-info identifier,
     * used as the pairing username and inside both signatures, and persisted in the config so a
     * later connect can skip pairing.
     */
    private byte[] pairingUUID;
    /**
     * Ephemeral X25519 key pair for one verification run; the private half is 32 random bytes and
     * the public half is derived from it in proceedVerificationStep1.
     */
    private byte[] verificationPublic;
    private byte[] verificationPrivate;
    /**
     * X25519 product of our verification private key and the device's verification public key; the
     * verification encryption key and both session keys are derived from it by HKDF.
     */
    private byte[] sharedSecret;
    /**
     * SRP salt and device public value from the first pairing reply, held until the PIN arrives in
     * sendPairingKey.
     */
    private byte[] salt;
    private byte[] devicePublicKey;
    /**
     * Pair-setup ChaCha key derived in finishSRP; setupCredentials needs it to decrypt the
     * device's final pairing message and cancels pairing when it is null.
     */
    private byte[] encryptionKey;
    /**
     * Session cipher state built once verification succeeds; while null, inbound frames are parsed
     * as plaintext and outbound messages go out unencrypted.
     */
    private AirPlayCredentials credentials;
    /**
     * Set only when the connect callback succeeds and cleared first in disconnect, so isConnected
     * and sendMessage both treat null as no connection.
     */
    private AsyncSocket socket;
    /**
     * Passed to every parseFrom; an extension type missing from it stays an unknown field, and
     * getExtension then yields only the default instance.
     */
    private final ExtensionRegistry registry;
    /**
     * Identifier the device assigns to our virtual touch device; -1 means none is registered,
     * which connectMouse, touchEnabled, disconnectMouse and disconnect all rely on.
     */
    private int deviceIdentifier = -1;
    private final ArrayList<TextInputControl.TextInputStatusListener> keyboardListeners;
    private final ArrayList<MediaPlayer.MediaInfoListener> mediaInfoListeners;
    private final ArrayList<MediaControl.PlayStateListener> playStateListeners;
    /**
     * Last reported play state; setPlayStateStatus compares against it so listeners hear only real
     * changes.
     */
    private MediaControl.PlayStateStatus playStateStatus = MediaControl.PlayStateStatus.Unknown;
    /**
     * Created lazily by getMediaInfo and set back to null when the device reports nothing playing
     * or the connection ends.
     */
    private MediaInfo mediaInfo;
    /**
     * Bytes received but not yet consumed as whole frames; the data callback appends to it and
     * trims each complete frame off the front.
     */
    private byte[] buffer = new byte[0];
    /**
     * Periodic playback-queue poll; non-null only between generateSessionKeys and disconnect.
     */
    private Timer timer;
    // endregion

    // region Constructors
    public AirPlayMRPService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
        registry = ExtensionRegistry.newInstance();
        // Forced to PIN_CODE here and again in setPairingType, because sendPairingKey feeds the
        // PIN into SRP step1.
        this.pairingType = DeviceService.PairingType.PIN_CODE;
        this.keyboardListeners = new ArrayList<>();
        this.mediaInfoListeners = new ArrayList<>();
        this.playStateListeners = new ArrayList<>();
        connected = false;
        // Must run before the socket delivers anything, or the extensions on inbound messages
        // would parse as unknown fields and the handlers would see default instances.
        registerMessages();
    }

    // endregion


    // region Methods
    // HKDF with HMAC-SHA512, producing a 32-byte key
    private byte[] HKDF(byte[] ikm, byte[] salt, byte[] info) {
        // The same derivation serves every key in the handshake; only the salt and info labels
        // differ, so changing a label pair yields a different key and the two sides stop agreeing.
        HKDFBytesGenerator hkdf = new HKDFBytesGenerator(new SHA512Digest());
        hkdf.init(new HKDFParameters(ikm, salt, info));
        // 32 bytes is the key size ChaCha20 takes, which is what the ChaCha coders and
        // AirPlayCredentials receive from this method.
        byte[] key = new byte[32];
        hkdf.generateBytes(key, 0, key.length);
        return key;
    }

    /**
     * Ends a failed verification by wiping the stored username, pairing UUID, device public key
     * and seed, so the next connect finds no pairing UUID and runs full PIN pairing instead of
     * retrying verification. The UI task is posted only when a listener is set; the disconnect
     * always runs.
     */
    private void cancelVerification(final Error error) {
        if (listener != null) {
            Util.runOnUI(new CancelVerificationTask(this, error));
        }
        ((AirPlayMRPServiceConfig) serviceConfig).setUsername(null);
        ((AirPlayMRPServiceConfig) serviceConfig).setPairingUUID(null);
        ((AirPlayMRPServiceConfig) serviceConfig).setPublicKey(null);
        ((AirPlayMRPServiceConfig) serviceConfig).setSeed(null);
        disconnect(error);
    }

    /**
     * Maps the device's playback state to the library enum by equality; any value other than
     * Paused, Playing and Seeking becomes Unknown.
     */
    private static MediaControl.PlayStateStatus convert(SetStateMessageOuterClass.SetStateMessage.PlaybackState playbackState) {
        if (playbackState.equals(SetStateMessageOuterClass.SetStateMessage.PlaybackState.Paused)) {
            return MediaControl.PlayStateStatus.Paused;
        } else if (playbackState.equals(SetStateMessageOuterClass.SetStateMessage.PlaybackState.Playing)) {
            return MediaControl.PlayStateStatus.Playing;
        } else if (playbackState.equals(SetStateMessageOuterClass.SetStateMessage.PlaybackState.Seeking)) {
            return MediaControl.PlayStateStatus.Seeking;
        } else {
            return MediaControl.PlayStateStatus.Unknown;
        }
    }

    public static DiscoveryFilter discoveryFilter() {
        // DNS-SD service type the discovery layer browses for; matching services are tagged with
        // this class's ID.
        return new DiscoveryFilter(ID, "_mediaremotetv._tcp.local.");
    }

    /**
     * Frames a payload as a varint length followed by the bytes. For a 10-byte payload where
     * size(10) is 1, the result is 11 bytes: one prefix byte, then the payload. The receive loop
     * in handleConnectCompleted undoes this framing.
     */
    private static byte[] encode(byte[] bytes) {
        ByteBuffer lengthPrefix = ByteBuffer.allocate(AirPlayUtil.size(bytes.length));
        AirPlayVarInt.encode(lengthPrefix, bytes.length);
        return AirPlayUtil.joinBytes(lengthPrefix.array(), bytes);
    }

    /**
     * Runs after the device's 64-byte proof arrives: srp.step3 checks it, and any exception there
     * or later cancels pairing. On success it makes a fresh 32-byte signing seed, signs the HKDF
     * sign key, pairing UUID and signer public key, and sends username, public key and signature
     * encrypted under the pair-setup key as sequence 5.
     */
    private void finishSRP(byte[] proof) {
        BigInteger clientProof = BigIntegerUtils.bigIntegerFromBytes(proof);
        try {
            srp.step3(clientProof);
            byte[] srpSessionKeyHash = srp.getSessionKeyHash();
            // Persisted before anything is sent, so verification on this and later connections can
            // rebuild the same signer from the config.
            byte[] randomData = SecureRandom.getSeed(32);
            ((AirPlayMRPServiceConfig) serviceConfig).setSeed(randomData);

            AirPlayEdsaSigner signer = new AirPlayEdsaSigner(randomData);
            byte[] signingKey = HKDF(srpSessionKeyHash, "Pair-Setup-Controller-Sign-Salt".getBytes(),
                    "Pair-Setup-Controller-Sign-Info".getBytes());
            // The signed bytes are, in order, the derived sign key, the pairing UUID and our
            // signer public key; the device checks them in that order.
            byte[] concatenated = AirPlayUtil.joinBytes(signingKey, pairingUUID, signer.getPublicKey());
            byte[] signed = signer.sign(concatenated);
            // Kept in the field because setupCredentials decrypts the device's reply to this
            // message with the same key.
            encryptionKey = HKDF(srpSessionKeyHash, "Pair-Setup-Encrypt-Salt".getBytes(),
                    "Pair-Setup-Encrypt-Info".getBytes());

            byte[] dataToEncode = new AirPlayBerTlvBuilder()
                    .addBytes(new AirPlayBerTag(AirPlayBerTagEnum.Username.getCode()),
                            pairingUUID)
                    .addBytes(new AirPlayBerTag(AirPlayBerTagEnum.PublicKey.getCode()),
                            signer.getPublicKey())
                    .addBytes(new AirPlayBerTag(AirPlayBerTagEnum.Signature.getCode()),
                            signed)
                    .buildArray();

            // Fixed label nonce for this message; the device's reply is decrypted with PS-Msg06 in
            // setupCredentials, so the two directions use different nonces under this key.
            byte[] nonce = "PS-Msg05".getBytes();
            byte[] encoded = new AirPlayChaChaEncoder(nonce, encryptionKey)
                    .encodeCiphertext(dataToEncode);

            // Only the sequence number travels in clear; the identity and signature sit inside the
            // EncryptedData value.
            ByteString tlvData = ByteString.copyFrom(
                    new AirPlayBerTlvBuilder()
                            .addByte(new AirPlayBerTag(AirPlayBerTagEnum.Sequence.getCode()), (byte) 5)
                            .addBytes(new AirPlayBerTag(AirPlayBerTagEnum.EncryptedData.getCode()),
                                    encoded)
                            .buildArray());

            CryptoPairingMessageOuterClass.CryptoPairingMessage outMessage =
                    CryptoPairingMessageOuterClass.CryptoPairingMessage.newBuilder()
                            .setStatus(0)
                            .setPairingData(tlvData)
                            .build();

            // Sent with the encryption flag off because session credentials do not exist during
            // pairing.
            sendMessage(CryptoPairingMessageOuterClass.cryptoPairingMessage, outMessage, ProtocolMessageOuterClass.ProtocolMessage.Type.CRYPTO_PAIRING_MESSAGE, null, 0, false);
        } catch (Exception ex) {
            cancelPairing(new Error(AIRPLAY_MRP_ERROR_CONNECT_DURING_PAIRING));
        }
    }

    /**
     * Completes verification: derives two keys from the X25519 shared secret, one labelled for
     * writing and one for reading, and wraps them in AirPlayCredentials. Credentials and state are
     * set before any send, so the connection-state, updates-config and wake messages below already
     * go out encrypted and later inbound frames are routed to the session handlers.
     */
    private void generateSessionKeys() {
        byte[] streamEncryptionSalt = "MediaRemote-Salt".getBytes();
        byte[] streamEncryptionReadInfo = "MediaRemote-Read-Encryption-Key".getBytes();
        byte[] streamEncryptionSendInfo = "MediaRemote-Write-Encryption-Key".getBytes();
        byte[] controlKey = HKDF(sharedSecret, streamEncryptionSalt, streamEncryptionSendInfo);
        byte[] eventKey = HKDF(sharedSecret, streamEncryptionSalt, streamEncryptionReadInfo);
        credentials = new AirPlayCredentials(controlKey, eventKey
        );
        // Setting CONNECTED before the sends means any reply to them is handled by the session
        // branch of handleMessage, not the handshake branch.
        state = State.CONNECTED;
        reportConnected(true);
        sendConnectionState();
        sendClientUpdatesConfig();
        // Starts the five-second playback-queue poll; a repeated call while the timer exists is
        // ignored.
        scheduleUpdateRequest();
        powerOn(null);
    }

    /**
     * Never returns null: creates an empty MediaInfo on first use, so duration, position and
     * media-info queries made before any update report that empty object's values.
     */
    private MediaInfo getMediaInfo() {
        if (mediaInfo == null) {
            mediaInfo = new MediaInfo.Builder().build();
        }
        return mediaInfo;
    }

    /**
     * Socket callback for connect. On failure it only posts a disconnect task and leaves socket
     * null. On success it installs the frame reassembler and the close and end handlers before
     * sending the introduction, so the device's reply always finds a data callback in place.
     */
    private void handleConnectCompleted(Exception error, final AsyncSocket socket) {
        if (error != null) {
            Util.runOnUI(new DisconnectTask(this, new Error(error.getMessage(), error)));
            return;
        }
        this.connected = true;
        this.socket = socket;
        // Reassembles frames: each read is appended to buffer, then whole frames are cut off the
        // front until only a partial frame remains. Example: with a 1-byte prefix saying 10, a
        // 7-byte buffer waits for more, while a 15-byte buffer yields bytes 1 to 10 as the payload
        // and keeps the last 4 for the next pass.
        DataCallback callback = (emitter, result) -> {
            byte[] received = result.getAllByteArray();
            buffer = AirPlayUtil.joinBytes(buffer, received);
            while (buffer.length != 0) {
                int bytesToRead = AirPlayUtil.decode(buffer);
                // wait until the length prefix and the whole payload have arrived
                if (bytesToRead + AirPlayUtil.size(bytesToRead) > buffer.length) {
                    break;
                }
                int sizeOfBytesToRead = AirPlayUtil.size(bytesToRead);
                int limit = sizeOfBytesToRead + bytesToRead;
                // The sum is smaller than the prefix size only when the decoded length is negative
                // or the addition overflows; the loop then stops instead of slicing with bad
                // bounds.
                if (sizeOfBytesToRead > limit) {
                    break;
                }
                byte[] payload = Arrays.copyOfRange(buffer, sizeOfBytesToRead, limit);
                buffer = Arrays.copyOfRange(buffer, limit, buffer.length);
                // Frames are handled one at a time inside the data callback, in arrival order, so
                // handshake steps never interleave.
                handleMessage(payload);
            }
        };
        AsyncNetworkSocket networkSocket = (AsyncNetworkSocket) socket;
        networkSocket.setDataCallback(callback);
        networkSocket.setClosedCallback(new SocketEventListener(this));
        networkSocket.setEndCallback(new SocketErrorHandler(this));
        // Opens the handshake; the device's DEVICE_INFO reply decides between pairing and
        // verification in handleMessage.
        this.sendIntroduction();
    }

    /**
     * Single entry for every inbound frame. Once credentials exist each frame is decrypted first,
     * and a null result drops it. In CONNECTED state six update types are dispatched and others
     * ignored; before that, DEVICE_INFO and CRYPTO_PAIRING drive the handshake by state and
     * anything else is logged. Exceptions from parsing or handlers are printed and swallowed, so
     * one bad frame does not stop the receive loop.
     */
    private void handleMessage(byte[] bytes) {
        if (credentials != null) {
            bytes = credentials.decrypt(bytes);
        }
        if (bytes == null) {
            return;
        }
        try {
            final ProtocolMessageOuterClass.ProtocolMessage message = ProtocolMessageOuterClass.ProtocolMessage.parseFrom(bytes, registry);
            ProtocolMessageOuterClass.ProtocolMessage.Type messageType = message.getType();
            if (state == State.CONNECTED) {
                if (ProtocolMessageOuterClass.ProtocolMessage.Type.KEYBOARD_MESSAGE == messageType) {
                    proceedKeyboardUpdate(message.getExtension(KeyboardMessageOuterClass.keyboardMessage));
                } else if (ProtocolMessageOuterClass.ProtocolMessage.Type.REGISTER_HID_DEVICE_RESULT_MESSAGE == messageType) {
                    proceedRegisterMouseControlUpdate(message.getExtension(RegisterHIDDeviceResultMessageOuterClass.registerHIDDeviceResultMessage));
                } else if (ProtocolMessageOuterClass.ProtocolMessage.Type.SET_STATE_MESSAGE == messageType) {
                    proceedSetStateMessageUpdate(message.getExtension(SetStateMessageOuterClass.setStateMessage));
                } else if (ProtocolMessageOuterClass.ProtocolMessage.Type.UPDATE_CONTENT_ITEM_MESSAGE == messageType) {
                    proceedUpdateContentItemMessage(message.getExtension(UpdateContentItemMessageOuterClass.updateContentItemMessage));
                } else if (ProtocolMessageOuterClass.ProtocolMessage.Type.SET_NOW_PLAYING_CLIENT_MESSAGE == messageType) {
                    proceedSetNowPlayingClient(message.getExtension(SetNowPlayingClientMessageOuterClass.setNowPlayingClientMessage));
                } else if (ProtocolMessageOuterClass.ProtocolMessage.Type.UPDATE_CLIENT_MESSAGE == messageType) {
                    proceedUpdateClientMessage(message.getExtension(UpdateClientMessageOuterClass.updateClientMessage));
                }
            } else {
                // The device's introduction reply: VERIFICATION_STEP_1, set by connect when a
                // pairing UUID was stored, starts verification; any other state starts PIN
                // pairing.
                if (ProtocolMessageOuterClass.ProtocolMessage.Type.DEVICE_INFO_MESSAGE == messageType) {
                    if (state == State.VERIFICATION_STEP_1) {
                        proceedVerificationStep1();
                    } else {
                        initiatePairing();
                    }
                } else if (ProtocolMessageOuterClass.ProtocolMessage.Type.CRYPTO_PAIRING_MESSAGE == messageType) {
                    CryptoPairingMessageOuterClass.CryptoPairingMessage cryptoPairingMessage = message.getExtension(CryptoPairingMessageOuterClass.cryptoPairingMessage);
                    final ByteString pairingData = cryptoPairingMessage.getPairingData();
                    // The pairing data is parsed once here for the pairing and final-verification
                    // branches; proceedVerificationStep2 reparses the raw bytes itself.
                    AirPlayBerTlvParser tlvParser = new AirPlayBerTlvParser();
                    byte[] data = pairingData.toByteArray();
                    List<AirPlayBerTlv> tlvList = tlvParser.parse(data);
                    // A pairing reply while in VERIFICATION_STEP_1 is the device's answer to our
                    // X25519 public key.
                    if (state == State.VERIFICATION_STEP_1) {
                        proceedVerificationStep2(data);
                    } else if (state == State.VERIFICATION_STEP_2) {
                        // Final verification reply: a message carrying both a sequence and an
                        // error code is treated as failure and wipes the stored pairing; anything
                        // else leads to session key derivation.
                        AirPlayBerTlv seqTlv = tlvParser.findTlv(tlvList, new AirPlayBerTag(AirPlayBerTagEnum.Sequence.getCode()));
                        AirPlayBerTlv errTlv = tlvParser.findTlv(tlvList, new AirPlayBerTag(AirPlayBerTagEnum.ErrorCode.getCode()));
                        if (errTlv != null && seqTlv != null) {
                            cancelVerification(new Error(AIRPLAY_MRP_ERROR_CONNECT_DURING_VERIFICATION));
                        } else {
                            generateSessionKeys();
                        }
                    } else if (state == State.PAIRING) {
                        // Pairing branches follow the SRP session's own state, which advances only
                        // inside sendPairingKey (step1 and step2) and finishSRP (step3), so each
                        // device reply lands in the step that expects it.
                        if (srp.getState() == SRP6ClientSession.State.INIT) {
                            //step 0
                            AirPlayBerTlv backOffTlv = tlvParser.findTlv(tlvList, new AirPlayBerTag(AirPlayBerTagEnum.BackOff.getCode()));
                            AirPlayBerTlv errTlv = tlvParser.findTlv(tlvList, new AirPlayBerTag(AirPlayBerTagEnum.ErrorCode.getCode()));
                            // A back-off or error code in the first reply ends pairing at once,
                            // each with its own message.
                            if (backOffTlv != null) {
                                cancelPairing(new Error(AIRPLAY_MRP_ERROR_CONNECT_BACK_OFF));
                                return;
                            } else if (errTlv != null) {
                                cancelPairing(new Error(AIRPLAY_MRP_ERROR_CONNECT_REBOOT));
                                return;
                            }

                            AirPlayBerTlv saltTlv = tlvParser.findTlv(tlvList,
                                    new AirPlayBerTag(AirPlayBerTagEnum.Salt.getCode()));
                            AirPlayBerTlv pubKeyTlv =
                                    tlvParser.findTlv(tlvList, new AirPlayBerTag(AirPlayBerTagEnum.PublicKey.getCode()));

                            salt = saltTlv.getBytesValue();
                            if (salt.length != AIRPLAY_SALT_LENGTH) {
                                return;
                            }

                            devicePublicKey = pubKeyTlv.getBytesValue();
                            if (devicePublicKey.length != AIRPLAY_PUBLIC_KEY_LENGTH) {
                                return;
                            }
                            // The SRP step needs the PIN, which arrives through sendPairingKey;
                            // that method continues the flow using the salt and key stored just
                            // above.
                            Runnable taskToMainThread = new PairingStepTask(this);
                            Util.runOnUI(taskToMainThread);
                        } else if (srp.getState() == SRP6ClientSession.State.STEP_2) {
                            //step 2
                            AirPlayBerTlv tlv = tlvParser.findTlv(tlvList, new AirPlayBerTag(AirPlayBerTagEnum.Proof.getCode()));
                            // The device's proof must be exactly 64 bytes, the SHA-512 digest
                            // size, before finishSRP checks it.
                            if (tlv == null || tlv.getBytesValueLength() != AIRPLAY_PROOF_LENGTH) {
                                cancelPairing(new Error(AIRPLAY_MRP_ERROR_CONNECT_DURING_PAIRING));
                                return;
                            }
                            finishSRP(tlv.getBytesValue());
                        } else if (srp.getState() == SRP6ClientSession.State.STEP_3) {
                            //step 3
                            AirPlayBerTlv tlv = tlvParser.findTlv(tlvList, new AirPlayBerTag(AirPlayBerTagEnum.EncryptedData.getCode()));
                            // The last pairing reply carries the device identity encrypted;
                            // setupCredentials decrypts and stores it.
                            if (tlv == null) {
                                cancelPairing(new Error(AIRPLAY_MRP_ERROR_CONNECT_DURING_PAIRING));
                                return;
                            }
                            setupCredentials(tlv.getBytesValue());
                        }
                    }
                } else {
                    Log.d(Util.T, "Unknown message type: " + message.toString());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Starts PIN pairing with sequence 1 and pairing method 0; the device's first reply carries
     * the SRP salt and public value handled in the INIT branch of handleMessage.
     */
    private void initiatePairing() {
        state = State.PAIRING;
        ByteString tlvData = ByteString.copyFrom(
                new AirPlayBerTlvBuilder()
                        .addByte(new AirPlayBerTag(AirPlayBerTagEnum.PairingMethod.getCode()), (byte) 0)
                        .addByte(new AirPlayBerTag(AirPlayBerTagEnum.Sequence.getCode()), (byte) 1)
                        .buildArray());

        CryptoPairingMessageOuterClass.CryptoPairingMessage message =
                CryptoPairingMessageOuterClass.CryptoPairingMessage.newBuilder()
                        .setStatus(0)
                        .setIsUsingSystemPairing(false)
                        .setIsRetrying(false)
                        .setState(2)
                        .setPairingData(tlvData)
                        .build();

        sendMessage(CryptoPairingMessageOuterClass.cryptoPairingMessage, message, ProtocolMessageOuterClass.ProtocolMessage.Type.CRYPTO_PAIRING_MESSAGE, null, 0, false);
    }

    /**
     * Posts mediaInfo to each subscriber; only called after proceedSetStateMessageUpdate changed
     * it through getMediaInfo, so it is non-null here.
     */
    private void notifyMediaInfoListeners() {
        for (MediaInfoListener mediaInfoListener : mediaInfoListeners) {
            Util.postSuccess(mediaInfoListener, mediaInfo);
        }
    }

    /**
     * Posts the current play state to each subscriber; setPlayStateStatus calls it only on a
     * change.
     */
    private void notifyMediaStateListeners() {
        for (MediaControl.PlayStateListener playStateListener : playStateListeners) {
            Util.postSuccess(playStateListener, playStateStatus);
        }
    }

    /**
     * Turns a keyboard update into a status: focused when the state field equals 4, content read
     * as UTF-8 from the text field. The listener list is walked on the UI thread.
     */
    private void proceedKeyboardUpdate(final KeyboardMessageOuterClass.KeyboardMessage updateMessage) {
        String content = updateMessage.getEncryptedTextCyphertext().toStringUtf8();
        TextInputStatusInfo statusInfo = new TextInputStatusInfo();
        statusInfo.setFocused(4 == updateMessage.getState());
        statusInfo.setContent(content);

        Util.runOnUI(() -> {
            for (TextInputStatusListener keyboardListener : keyboardListeners) {
                Util.postSuccess(keyboardListener, statusInfo);
            }
        });
    }

    /**
     * Stores the device-assigned identifier only on error code 0; on any other code
     * deviceIdentifier stays as it was, so touchEnabled keeps returning false after a failed first
     * registration.
     */
    private void proceedRegisterMouseControlUpdate(RegisterHIDDeviceResultMessageOuterClass.RegisterHIDDeviceResultMessage message) {
        if (message.getErrorCode() == 0) {
            this.deviceIdentifier = message.getDeviceIdentifier();
        }
    }

    private void proceedSetNowPlayingClient(SetNowPlayingClientMessageOuterClass.SetNowPlayingClientMessage setNowPlayingClientMessage) {
    }

    /**
     * Merges a set-state update: playback state goes through setPlayStateStatus, now-playing
     * fields and the first queue item's artwork go into mediaInfo. Example: a message with no
     * playback state, no now-playing info and an empty queue clears mediaInfo and reports Idle;
     * one with only a playback state changes that status and leaves mediaInfo untouched.
     */
    private void proceedSetStateMessageUpdate(SetStateMessageOuterClass.SetStateMessage setStateMessage) {
        if (setStateMessage == null) {
            return;
        }
        if (setStateMessage.hasPlaybackState()) {
            setPlayStateStatus(convert(setStateMessage.getPlaybackState()));
        }
        boolean hadMediaInfoUpdate = false;
        if (setStateMessage.hasNowPlayingInfo()) {
            NowPlayingInfoOuterClass.NowPlayingInfo info = setStateMessage.getNowPlayingInfo();
            getMediaInfo().setElapsedTime(info.getElapsedTime());
            getMediaInfo().setTitle(info.getTitle());
            // The artist is stored in the description field.
            getMediaInfo().setDescription(info.getArtist());
            // The cast truncates toward zero, so a duration of 215.9 becomes 215.
            getMediaInfo().setDuration((long) info.getDuration());
            hadMediaInfoUpdate = true;
        }
        if (!setStateMessage.getPlaybackQueue().getContentItemsList().isEmpty()) {
            // Only the first queued item is read, matching the single-item request that
            // sendPlaybackQueue makes.
            ContentItemOuterClass.ContentItem contentItem = setStateMessage.getPlaybackQueue().getContentItems(0);
            if (contentItem.getArtworkData() != null) {
                byte[] data = contentItem.getArtworkData().toByteArray();
                if (data != null && data.length != 0) {
                    int width = contentItem.getArtworkDataWidth();
                    int height = contentItem.getArtworkDataHeight();
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    ImageInfo imageInfo = new ImageInfo(bitmap, ImageInfo.ImageType.Album_Art, width, height);
                    // Replaces any earlier images with this one album-art entry, tagged with the
                    // width and height the device reports.
                    getMediaInfo().setImages(Collections.singletonList(imageInfo));
                    hadMediaInfoUpdate = true;
                }
            }
        }
        if (hadMediaInfoUpdate) {
            notifyMediaInfoListeners();
        } else if (!setStateMessage.hasPlaybackState()) {
            this.mediaInfo = null;
            setPlayStateStatus(MediaControl.PlayStateStatus.Idle);
        }
    }

    private void proceedUpdateClientMessage(UpdateClientMessageOuterClass.UpdateClientMessage message) {
    }

    private void proceedUpdateContentItemMessage(UpdateContentItemMessageOuterClass.UpdateContentItemMessage updateContentItemMessage) {
    }

    /**
     * First verification message: generates a fresh X25519 key pair and sends its public half as
     * sequence 1. Reached from the device-info reply on a reconnect, or directly from
     * setupCredentials at the end of pairing on the same socket.
     */
    private void proceedVerificationStep1() {
        state = State.VERIFICATION_STEP_1;
        verificationPublic = new byte[32];
        // X25519 clamps the scalar itself, so 32 random bytes serve directly as the private key.
        verificationPrivate = SecureRandom.getSeed(32);
        X25519.scalarMultBase(verificationPrivate, 0, verificationPublic, 0);
        ByteString tlvData = ByteString.copyFrom(
                new AirPlayBerTlvBuilder()
                        .addByte(new AirPlayBerTag(AirPlayBerTagEnum.Sequence.getCode()), (byte) 1)
                        .addBytes(new AirPlayBerTag(AirPlayBerTagEnum.PublicKey.getCode()), verificationPublic)
                        .buildArray());

        CryptoPairingMessageOuterClass.CryptoPairingMessage message =
                CryptoPairingMessageOuterClass.CryptoPairingMessage.newBuilder()
                        .setStatus(0)
                        .setIsUsingSystemPairing(false)
                        .setIsRetrying(false)
                        .setState(3)
                        .setPairingData(tlvData)
                        .build();

        sendMessage(CryptoPairingMessageOuterClass.cryptoPairingMessage, message, ProtocolMessageOuterClass.ProtocolMessage.Type.CRYPTO_PAIRING_MESSAGE, null, 0, false);
    }

    /**
     * Checks the device's verification reply and answers it. The shared secret and an HKDF key
     * decrypt the device's username and signature; the username must equal the one stored at
     * pairing, and the signature over device key, username and our key must verify against the
     * stored device public key. We then sign our key, pairing UUID and device key with the stored
     * seed and send that encrypted as sequence 3. Each missing field or failed check here ends in
     * cancelVerification.
     */
    private void proceedVerificationStep2(byte[] bytes) {
        // State moves first, so the device's next pairing message is handled as the final
        // verification step.
        state = State.VERIFICATION_STEP_2;
        AirPlayBerTlvParser tlvParser = new AirPlayBerTlvParser();
        List<AirPlayBerTlv> tlvList = tlvParser.parse(bytes);
        AirPlayBerTlv devicePublicKeyTLV =
                tlvParser.findTlv(tlvList, new AirPlayBerTag(AirPlayBerTagEnum.PublicKey.getCode()));
        AirPlayBerTlv encryptedTlv =
                tlvParser.findTlv(tlvList, new AirPlayBerTag(AirPlayBerTagEnum.EncryptedData.getCode()));

        if (devicePublicKeyTLV != null && encryptedTlv != null) {
            byte[] pubKey = devicePublicKeyTLV.getBytesValue();
            // An X25519 public key is always 32 bytes; any other length cannot be used for
            // scalarMult.
            if (pubKey.length != 32) {
                cancelVerification(new Error(AIRPLAY_MRP_ERROR_CONNECT_DURING_VERIFICATION));
                return;
            }
            byte[] encryptedData = encryptedTlv.getBytesValue();
            sharedSecret = new byte[32];
            X25519.scalarMult(verificationPrivate, 0, pubKey, 0, sharedSecret, 0);
            byte[] salt = "Pair-Verify-Encrypt-Salt".getBytes();
            byte[] info = "Pair-Verify-Encrypt-Info".getBytes();
            // This local key shadows the pair-setup field and is used both to decrypt PV-Msg02 and
            // to encrypt PV-Msg03.
            byte[] encryptionKey = HKDF(sharedSecret, salt, info);
            byte[] nonce = "PV-Msg02".getBytes();
            byte[] decodedData = new AirPlayChaChaDecoder(nonce, encryptionKey).decodeCiphertext(encryptedData);

            List<AirPlayBerTlv> decodedTlvList = tlvParser.parse(decodedData);
            AirPlayBerTlv usernameTlv = tlvParser.findTlv(decodedTlvList,
                    new AirPlayBerTag(AirPlayBerTagEnum.Username.getCode()));
            AirPlayBerTlv signatureTlv = tlvParser.findTlv(decodedTlvList,
                    new AirPlayBerTag(AirPlayBerTagEnum.Signature.getCode()));

            if (usernameTlv != null && signatureTlv != null) {
                byte[] username = usernameTlv.getBytesValue();
                if (!Arrays.equals(((AirPlayMRPServiceConfig) serviceConfig).getUsername(), username)) {
                    cancelVerification(new Error(AIRPLAY_MRP_ERROR_CONNECT_DURING_VERIFICATION));
                    return;
                }
                byte[] signature = signatureTlv.getBytesValue();
                AirPlayMRPServiceConfig config = ((AirPlayMRPServiceConfig) this.serviceConfig);
                // Byte order matters for the check: device key, then username, then our key; our
                // reply below signs the mirror order of our key, our UUID, then the device key.
                byte[] payload = AirPlayUtil.joinBytes(pubKey, username, verificationPublic);
                boolean verified = AirPlayEdsaSigner.verify(payload, signature, config.getPublicKey());
                if (verified) {
                    // The seed persisted in finishSRP rebuilds the signing key whose public half
                    // the device received during pairing.
                    byte[] ltsk = ((AirPlayMRPServiceConfig) this.serviceConfig).getSeed();
                    AirPlayEdsaSigner signer = new AirPlayEdsaSigner(ltsk);
                    byte[] data = AirPlayUtil.joinBytes(verificationPublic, ((AirPlayMRPServiceConfig) this.serviceConfig).getPairingUUID(),
                            pubKey);
                    byte[] signed = signer.sign(data);
                    byte[] clientDataEncodeTLV = new AirPlayBerTlvBuilder()
                            .addBytes(new AirPlayBerTag(AirPlayBerTagEnum.Username.getCode()),
                                    ((AirPlayMRPServiceConfig) this.serviceConfig).getPairingUUID())
                            .addBytes(new AirPlayBerTag(AirPlayBerTagEnum.Signature.getCode()),
                                    signed)
                            .buildArray();
                    byte[] nonceEncrypt = "PV-Msg03".getBytes();
                    byte[] encrypted = new AirPlayChaChaEncoder(nonceEncrypt, encryptionKey).encodeCiphertext(clientDataEncodeTLV);
                    ByteString tlvData = ByteString.copyFrom(
                            new AirPlayBerTlvBuilder()
                                    .addByte(new AirPlayBerTag(AirPlayBerTagEnum.Sequence.getCode()), (byte) 3)
                                    .addBytes(new AirPlayBerTag(AirPlayBerTagEnum.EncryptedData.getCode()), encrypted)
                                    .buildArray());

                    CryptoPairingMessageOuterClass.CryptoPairingMessage message =
                            CryptoPairingMessageOuterClass.CryptoPairingMessage.newBuilder()
                                    .setStatus(0)
                                    .setState(3)
                                    .setIsRetrying(false)
                                    .setIsUsingSystemPairing(true)
                                    .setPairingData(tlvData)
                                    .build();

                    sendMessage(CryptoPairingMessageOuterClass.cryptoPairingMessage, message, ProtocolMessageOuterClass.ProtocolMessage.Type.CRYPTO_PAIRING_MESSAGE, null, 0, false);
                    return;
                }
            }
        }

        // Reached when either TLV is missing, when the decrypted data lacks username or signature,
        // or when the signature fails to verify.
        cancelVerification(new Error(AIRPLAY_MRP_ERROR_CONNECT_DURING_VERIFICATION));
    }


    /**
     * Registers each message extension this class reads or writes, so parseFrom in handleMessage
     * can populate them; a new message type needs an entry here as well as a branch in the
     * dispatch.
     */
    private void registerMessages() {
        registry.add(DeviceInfoMessageOuterClass.deviceInfoMessage);
        registry.add(CryptoPairingMessageOuterClass.cryptoPairingMessage);
        registry.add(SetConnectionStateMessageOuterClass.setConnectionStateMessage);
        registry.add(ClientUpdatesConfigMessageOuterClass.clientUpdatesConfigMessage);
        registry.add(RegisterHIDDeviceMessageOuterClass.registerHIDDeviceMessage);
        registry.add(RegisterHIDDeviceResultMessageOuterClass.registerHIDDeviceResultMessage);
        registry.add(SendHIDEventMessageOuterClass.sendHIDEventMessage);
        registry.add(KeyboardMessageOuterClass.keyboardMessage);
        registry.add(WakeDeviceMessageOuterClass.wakeDeviceMessage);
        registry.add(TextInputMessageOuterClass.textInputMessage);
        registry.add(SendPackedVirtualTouchEventMessageOuterClass.sendPackedVirtualTouchEventMessage);
        registry.add(SendVirtualTouchEventMessageOuterClass.sendVirtualTouchEventMessage);
        registry.add(SetStateMessageOuterClass.setStateMessage);
        registry.add(PlaybackQueueRequestMessageOuterClass.playbackQueueRequestMessage);
        registry.add(SendCommandMessageOuterClass.sendCommandMessage);
        registry.add(UpdateContentItemMessageOuterClass.updateContentItemMessage);
        registry.add(SetNowPlayingClientMessageOuterClass.setNowPlayingClientMessage);
        registry.add(UpdateClientMessageOuterClass.updateClientMessage);
    }

    /**
     * Polls for the current queue item with no initial delay and then every 5000 ms on the Timer's
     * own thread; sendMessage hands the actual write to the socket thread. The null check keeps
     * one timer per connection.
     */
    private void scheduleUpdateRequest() {
        if (timer != null) {
            return;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                sendPlaybackQueue();
            }
        }, 0, 5000);
    }

    /**
     * Asks the device to push keyboard, artwork and now-playing updates but not volume updates;
     * sent encrypted right after the session keys exist.
     */
    private void sendClientUpdatesConfig() {
        ClientUpdatesConfigMessageOuterClass.ClientUpdatesConfigMessage message =
                ClientUpdatesConfigMessageOuterClass.ClientUpdatesConfigMessage.newBuilder()
                        .setKeyboardUpdates(true)
                        .setArtworkUpdates(true)
                        .setNowPlayingUpdates(true)
                        .setVolumeUpdates(false)
                        .build();
        sendMessage(ClientUpdatesConfigMessageOuterClass.clientUpdatesConfigMessage, message, ProtocolMessageOuterClass.ProtocolMessage.Type.CLIENT_UPDATES_CONFIG_MESSAGE, null, 0, true);
    }

    /**
     * Tells the device this controller is connected; the first encrypted message of a session.
     */
    private void sendConnectionState() {
        SetConnectionStateMessageOuterClass.SetConnectionStateMessage message =
                SetConnectionStateMessageOuterClass.SetConnectionStateMessage.newBuilder()
                        .setState(SetConnectionStateMessageOuterClass.SetConnectionStateMessage.ConnectionState.Connected)
                        .build();
        sendMessage(SetConnectionStateMessageOuterClass.setConnectionStateMessage, message, ProtocolMessageOuterClass.ProtocolMessage.Type.SET_CONNECTION_STATE_MESSAGE, null, 0, true);
    }

    /**
     * First message on a new socket, sent in plaintext with a fresh random identifier; it presents
     * the pairing UUID as this controller's identity and says pairing is allowed. It reads
     * pairingUUID, which connect always sets before opening the socket.
     */
    private void sendIntroduction() {
        DeviceInfoMessageOuterClass.DeviceInfoMessage message =
                DeviceInfoMessageOuterClass.DeviceInfoMessage.newBuilder()
                        .setUniqueIdentifier(new String(pairingUUID))
                        .setName("Example Inc")
                        .setSystemBuildVersion("17C54")
                        .setApplicationBundleIdentifier("com.example.appletv")
                        .setProtocolVersion(1)
                        .setAllowsPairing(true)
                        .setSupportsSystemPairing(true)
                        .build();
        sendMessage(DeviceInfoMessageOuterClass.deviceInfoMessage, message, ProtocolMessageOuterClass.ProtocolMessage.Type.DEVICE_INFO_MESSAGE, UUID.randomUUID().toString(), 0, false);
    }

    /**
     * Wraps a typed message as an extension of the outer ProtocolMessage with type and priority,
     * adds the optional identifier, and passes the serialized bytes to the byte-level sendMessage.
     * A null message sends the envelope with only type and priority.
     */
    private <T extends MessageLite> void sendMessage(GeneratedMessage.GeneratedExtension<ProtocolMessageOuterClass.ProtocolMessage, T> extension, T message,
                             ProtocolMessageOuterClass.ProtocolMessage.Type type, String identifier, int priority,
                             boolean needsEncryption) {
        ProtocolMessageOuterClass.ProtocolMessage.Builder builder =
                ProtocolMessageOuterClass.ProtocolMessage.newBuilder().setType(type).setPriority(priority);
        if (message != null) {
            builder.setExtension(extension, message);
        }
        if (identifier != null) {
            builder.setIdentifier(identifier);
        }
        sendMessage(builder.build().toByteArray(), needsEncryption);
    }

    /**
     * Encryption needs both credentials and the flag. Handshake messages pass false and stay
     * plaintext. Session messages pass true but still go out unencrypted if credentials are not
     * yet set. With no socket the message is dropped without error. Encrypting and writing run on
     * the socket's server thread, so frames go out in their counter's order whichever thread sends.
     */
    private void sendMessage(byte[] plain, boolean needsEncryption) {
        AsyncServer.getDefault().run(() -> {
        byte[] message = plain;
        AirPlayCredentials credentials = this.credentials;
        if (credentials != null && needsEncryption)
            message = credentials.encrypt(message);
        message = encode(message);
        AsyncSocket socket = this.socket;
        if (socket != null)
            com.koushikdutta.async.Util.writeAll(socket, message, null);
        });
    }

    /**
     * Requests one item from position 0 with 500 x 500 artwork; a fresh identifier tags each
     * request.
     */
    private void sendPlaybackQueue() {
        PlaybackQueueRequestMessageOuterClass.PlaybackQueueRequestMessage message =
                PlaybackQueueRequestMessageOuterClass.PlaybackQueueRequestMessage.newBuilder()
                        .setArtworkHeight(500.0)
                        .setArtworkWidth(500.0)
                        .setLocation(0)
                        .setLength(1)
                        .build();

        sendMessage(PlaybackQueueRequestMessageOuterClass.playbackQueueRequestMessage, message, ProtocolMessageOuterClass.ProtocolMessage.Type.PLAYBACK_QUEUE_REQUEST_MESSAGE, UUID.randomUUID().toString(), 0, true);
    }

    /**
     * Registers a relative, non-display virtual touch device of 282 x 320; the device answers with
     * a result message whose identifier proceedRegisterMouseControlUpdate stores for move and
     * release.
     */
    private void sendRegisterHIDDeviceMessage() {
        VirtualTouchDeviceDescriptorOuterClass.VirtualTouchDeviceDescriptor inner =
                VirtualTouchDeviceDescriptorOuterClass.VirtualTouchDeviceDescriptor.newBuilder()
                        .setAbsolute(false)
                        .setIntegratedDisplay(false)
                        .setScreenSizeHeight(320.0f)
                        .setScreenSizeWidth(282.0f)
                        .build();
        RegisterHIDDeviceMessageOuterClass.RegisterHIDDeviceMessage message =
                RegisterHIDDeviceMessageOuterClass.RegisterHIDDeviceMessage.newBuilder()
                        .setDeviceDescriptor(inner)
                        .build();
        sendMessage(RegisterHIDDeviceMessageOuterClass.registerHIDDeviceMessage, message, ProtocolMessageOuterClass.ProtocolMessage.Type.REGISTER_HID_DEVICE_MESSAGE, null, 0, true);
    }

    /**
     * Assigns and notifies only when the status differs, so a repeated Playing report posts
     * nothing.
     */
    private void setPlayStateStatus(MediaControl.PlayStateStatus newStatus) {
        if (!this.playStateStatus.equals(newStatus)) {
            this.playStateStatus = newStatus;
            notifyMediaStateListeners();
        }
    }

    /**
     * Last pairing step: decrypts the device's final message with the pair-setup key and nonce
     * PS-Msg06, stores the device's username and public key in the config, and moves straight into
     * verification on the same socket. A missing key, empty input, null TLV list or missing field
     * cancels pairing.
     */
    private void setupCredentials(byte[] bytes) {
        if (this.encryptionKey == null || bytes == null || bytes.length == 0) {
            cancelPairing(new Error(AIRPLAY_MRP_ERROR_CONNECT_DURING_PAIRING));
            return;
        }
        byte[] nonce = "PS-Msg06".getBytes();
        byte[] decodedData = new AirPlayChaChaDecoder(nonce, this.encryptionKey).decodeCiphertext(bytes);
        AirPlayBerTlvParser parser = new AirPlayBerTlvParser();
        List<AirPlayBerTlv> tlvList = parser.parse(decodedData);
        if (tlvList == null) {
            cancelPairing(new Error(AIRPLAY_MRP_ERROR_CONNECT_DURING_PAIRING));
            return;
        }
        AirPlayBerTlv usernameBerTlv = parser.findTlv(tlvList, new AirPlayBerTag(AirPlayBerTagEnum.Username.getCode()));
        AirPlayBerTlv publicKeyBerTlv = parser.findTlv(tlvList, new AirPlayBerTag(AirPlayBerTagEnum.PublicKey.getCode()));
        if (usernameBerTlv == null || publicKeyBerTlv == null) {
            cancelPairing(new Error(AIRPLAY_MRP_ERROR_CONNECT_DURING_PAIRING));
            return;
        }
        byte[] username = usernameBerTlv.getBytesValue();
        byte[] publicKey = publicKeyBerTlv.getBytesValue();
        ((AirPlayMRPServiceConfig) this.serviceConfig).setUsername(username);
        ((AirPlayMRPServiceConfig) this.serviceConfig).setPublicKey(publicKey);
        this.proceedVerificationStep1();
    }

    /**
     * Fresh SRP session with custom routines for x, client evidence and server evidence; the group
     * and hash are supplied later in step2.
     */
    private void setupSRP() {
        srp = new SRP6ClientSession();
        srp.setXRoutine(new AirPlayXRoutineWithUserIdentity());
        srp.setClientEvidenceRoutine(new AirPlayClientEvidenceRoutine());
        srp.setServerEvidenceRoutine(new AirPlayServerEvidenceRoutine());
    }

    /**
     * Cancels the poll and clears the field so the next connection's scheduleUpdateRequest can
     * start a new timer.
     */
    private void unscheduleUpdateRequest() {
        if (this.timer == null) {
            return;
        }
        this.timer.cancel();
        this.timer = null;
    }
    // endregion


    // region Connectable
    @Override
    public boolean isConnectable() {
        return true;
    }
    // endregion


    // region DeviceService
    public void cancelPairing(final Error error) {
        // Wipes the same config entries as cancelVerification, so no partial pairing survives into
        // the next connect, then disconnects with the error. The UI task is posted only when a
        // listener is set.
        if (listener != null) {
            Util.runOnUI(new CancelPairingTask(this, error));
        }
        ((AirPlayMRPServiceConfig) serviceConfig).setUsername(null);
        ((AirPlayMRPServiceConfig) serviceConfig).setPairingUUID(null);
        ((AirPlayMRPServiceConfig) serviceConfig).setPublicKey(null);
        ((AirPlayMRPServiceConfig) serviceConfig).setSeed(null);
        disconnect(error);
    }

    @Override
    public void connect() {
        if (this.isConnected()) {  // prevent from reconnecting
            return;
        }
        // Stored pairing data lives only in AirPlayMRPServiceConfig, so a generic config is
        // replaced by one with the same service UUID that keeps the old listener.
        if (!(serviceConfig instanceof AirPlayMRPServiceConfig)) {
            ServiceConfig.ServiceConfigListener listener = serviceConfig.getListener();
            this.serviceConfig = new AirPlayMRPServiceConfig(this.serviceConfig.getServiceUUID());
            ((AirPlayMRPServiceConfig) this.serviceConfig).setListener(listener);
        }

        AirPlayMRPServiceConfig serviceConfig =
                (AirPlayMRPServiceConfig) this.serviceConfig;

        // The stored pairing UUID selects the path: none means a new UUID, a new SRP session and
        // state PAIRING; a stored one means state VERIFICATION_STEP_1 and reuse of the earlier
        // identity.
        byte[] uuid = serviceConfig.getPairingUUID();
        if (uuid == null) {
            setupSRP();
            uuid = UUID.randomUUID().toString().getBytes();
            this.pairingUUID = uuid;
            serviceConfig.setPairingUUID(uuid);
            this.state = State.PAIRING;
        } else {
            this.pairingUUID = uuid;
            this.state = State.VERIFICATION_STEP_1;
        }
        int port = getServiceDescription().getPort();
        String ipAddress = getServiceDescription().getIpAddress();
        // handleConnectCompleted continues the setup once the socket opens or fails.
        AsyncServer.getDefault().connectSocket(ipAddress, port, (ex, connectedSocket) -> handleConnectCompleted(ex, connectedSocket));
    }

    @Override
    public void disconnect() {
        this.disconnect(null);
    }

    @Override
    public boolean isConnected() {
        // Reads the socket, not the connected flag, so a socket that has closed reports false even
        // before disconnect runs.
        return this.socket != null && this.socket.isOpen();
    }

    /**
     * Does nothing without a socket, so repeated calls are harmless. Resets every handshake
     * field so the next connect starts clean, also after the device closed the socket. Listeners
     * are cleared too, so subscribers must subscribe again after reconnecting.
     */
    public void disconnect(final Error error) {
        if (this.socket == null) {
            return;
        }
        Log.d(Util.T, "Attempting to disconnect from " + serviceDescription.getIpAddress());
        if (this.socket != null) {
            AsyncSocket socket = this.socket;
            // Clearing the field before close() means that if a close callback calls back into
            // disconnect, it finds no socket and returns.
            this.socket = null;
            socket.close();
        }
        this.srp = null;
        this.verificationPublic = null;
        this.verificationPrivate = null;
        this.sharedSecret = null;
        this.salt = null;
        this.devicePublicKey = null;
        this.encryptionKey = null;
        this.keyboardListeners.clear();
        this.mediaInfoListeners.clear();
        this.playStateListeners.clear();
        this.credentials = null;
        this.state = State.INITIAL;
        this.pairingUUID = null;
        this.connected = false;
        this.deviceIdentifier = -1;
        this.mediaInfo = null;
        this.buffer = new byte[0];
        this.playStateStatus = MediaControl.PlayStateStatus.Unknown;
        // Stops the poll so no playback-queue request is queued after the socket is gone.
        unscheduleUpdateRequest();
        // Posted with a null error too, which is how disconnect() reports a normal teardown.
        Util.runOnUI(new DisconnectTask(this, error));
    }

    @Override
    public void sendPairingKey(String pin) {
        // Resumes pairing with the user's PIN, using the salt and device value stored by the INIT
        // branch. step1 fixes the identity Pair-Setup and the PIN as password, step2 yields our
        // public value A and proof M1, left-padded to 384 and 64 bytes, and both go out as
        // sequence 3. The SRP session is then in STEP_2, so the device's proof reply reaches
        // finishSRP.
        SRP6CryptoParams config = SRP6CryptoParams.getInstance(BITSIZE, SHA_512);
        srp.step1("Pair-Setup", pin);
        BigInteger srpSalt;
        BigInteger srpDevicePublicKey;
        try {
            srpSalt = BigIntegerUtils.bigIntegerFromBytes(salt);
            srpDevicePublicKey = BigIntegerUtils.bigIntegerFromBytes(devicePublicKey);
            SRP6ClientCredentials client = srp.step2(config, srpSalt, srpDevicePublicKey);
            byte[] clientPublicKeyData = BigIntegers.asUnsignedByteArray(AIRPLAY_PUBLIC_KEY_LENGTH, client.A);
            if (clientPublicKeyData.length != AIRPLAY_PUBLIC_KEY_LENGTH) {
                cancelPairing(new Error(AIRPLAY_MRP_ERROR_CONNECT_DURING_PAIRING));
                return;
            }
            byte[] proofData = BigIntegers.asUnsignedByteArray(AIRPLAY_PROOF_LENGTH, client.M1);
            if (proofData.length != AIRPLAY_PROOF_LENGTH) {
                cancelPairing(new Error(AIRPLAY_MRP_ERROR_CONNECT_DURING_PAIRING));
                return;
            }
            ByteString tlvData = ByteString.copyFrom(
                    new AirPlayBerTlvBuilder()
                            .addByte(new AirPlayBerTag(AirPlayBerTagEnum.Sequence.getCode()), (byte) 3)
                            .addBytes(new AirPlayBerTag(AirPlayBerTagEnum.PublicKey.getCode()), clientPublicKeyData)
                            .addBytes(new AirPlayBerTag(AirPlayBerTagEnum.Proof.getCode()), proofData)
                            .buildArray());

            CryptoPairingMessageOuterClass.CryptoPairingMessage message =
                    CryptoPairingMessageOuterClass.CryptoPairingMessage.newBuilder()
                            .setStatus(0)
                            .setPairingData(tlvData)
                            .build();

            sendMessage(CryptoPairingMessageOuterClass.cryptoPairingMessage, message, ProtocolMessageOuterClass.ProtocolMessage.Type.CRYPTO_PAIRING_MESSAGE, null, 0, false);
        } catch (SRP6Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setPairingType(DeviceService.PairingType pairingType) {
        // Any requested type is ignored; pairing here always uses a PIN.
        this.pairingType = DeviceService.PairingType.PIN_CODE;
    }

    @Override
    public void updateCapabilities() {
        // Builds the advertised capability strings and hands them to setCapabilities.
        List<String> capabilities = new ArrayList<>();

        capabilities.add("KeyControl.Up");
        capabilities.add("KeyControl.Down");
        capabilities.add("KeyControl.Left");
        capabilities.add("KeyControl.Right");
        capabilities.add("KeyControl.OK");
        capabilities.add("KeyControl.Back");
        capabilities.add("KeyControl.Home");
        capabilities.add("KeyControl.SendKey");
        capabilities.add("KeyControl.VolumeMute");
        capabilities.add("KeyControl.VolumeDown");
        capabilities.add("KeyControl.VolumeUp");
        capabilities.add("KeyControl.PowerOff");
        capabilities.add("KeyControl.ChannelUp");
        capabilities.add("KeyControl.ChannelDown");
        capabilities.add("PowerControl.Off");
        capabilities.add("PowerControl.On");
        capabilities.add("MediaControl.Play");
        capabilities.add("MediaControl.Pause");
        capabilities.add("MediaControl.Seek");
        capabilities.add("MediaControl.Duration");
        capabilities.add("MediaControl.PlayState");
        capabilities.add("MediaControl.PlayState.Subscribe");
        capabilities.add("MediaControl.PlayState");
        capabilities.add("MediaControl.Position");
        capabilities.add("MediaControl.Stop");
        capabilities.add("MediaControl.FastForward");
        capabilities.add("MediaControl.Rewind");
        capabilities.add("MediaPlayer.MetaData.Title");
        capabilities.add("MediaPlayer.MetaData.Description");
        capabilities.add("MediaPlayer.MetaData.Thumbnail");
        capabilities.add("MediaPlayer.MediaInfo.Subscribe");
        capabilities.add("MediaPlayer.MediaInfo.Get");
        capabilities.add("TextInputControl.Send");
        capabilities.add("TextInputControl.Delete");
        capabilities.add("TextInputControl.Enter");
        capabilities.add("MouseControl.Click");
        capabilities.add("MouseControl.Move");

        setCapabilities(capabilities);
    }

    @Override
    public KeyControl getKeyControl() {
        return this;
    }

    @Override
    public MediaPlayer getMediaPlayer() {
        return this;
    }

    @Override
    public TextInputControl getTextInputControl() {
        return this;
    }

    @Override
    public MediaControl getMediaControl() {
        return this;
    }

    @Override
    public MouseControl getMouseControl() {
        return this;
    }

    @Override
    public PowerControl getPowerControl() {
        return this;
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getKeyControlCapabilityLevel() {
        return CapabilityMethods.CapabilityPriorityLevel.HIGH;
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getTextInputControlCapabilityLevel() {
        return CapabilityMethods.CapabilityPriorityLevel.HIGH;
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getMediaControlCapabilityLevel() {
        return CapabilityMethods.CapabilityPriorityLevel.HIGH;
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getMediaPlayerCapabilityLevel() {
        return CapabilityMethods.CapabilityPriorityLevel.HIGH;
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getMouseControlCapabilityLevel() {
        return CapabilityMethods.CapabilityPriorityLevel.HIGH;
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getPowerControlCapabilityLevel() {
        return CapabilityMethods.CapabilityPriorityLevel.HIGH;
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getPriorityLevel(Class<? extends CapabilityMethods> clazz) {
        // Compares exact interface classes; each supported interface reports HIGH, and any other
        // class, including a subinterface, gets NOT_SUPPORTED.
        if (clazz.equals(KeyControl.class)) {
            return getKeyControlCapabilityLevel();
        } else if (clazz.equals(TextInputControl.class)) {
            return getTextInputControlCapabilityLevel();
        } else if (clazz.equals(MediaControl.class)) {
            return getMediaControlCapabilityLevel();
        } else if (clazz.equals(MouseControl.class)) {
            return getMouseControlCapabilityLevel();
        } else if (clazz.equals(PowerControl.class)) {
            return getPowerControlCapabilityLevel();
        }
        if (clazz.equals(MediaPlayer.class)) {
            return getMediaPlayerCapabilityLevel();
        }
        return CapabilityMethods.CapabilityPriorityLevel.NOT_SUPPORTED;
    }
    // endregion


    // region MediaControl
    @Override
    public void addDurationListener(DurationListener listener) {
        // Posts the current duration once without subscribing; before any update this is the empty
        // MediaInfo's duration.
        if (listener == null) {
            return;
        }
        Util.postSuccess(listener, (long) getMediaInfo().getDuration());
    }

    @Override
    public void addPlayStateListener(PlayStateListener listener) {
        if (listener == null) {
            return;
        }
        // One-off report of the last known status; continuous updates come only through
        // subscribePlayState.
        Util.postSuccess(listener, playStateStatus);
    }

    @Override
    public void addPositionListener(PositionListener listener) {
        if (listener == null) {
            return;
        }
        // Reports the elapsed time stored by the last now-playing update, cast to long.
        Util.postSuccess(listener, (long) getMediaInfo().getElapsedTime());
    }

    @Override
    public void fastForward(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.FAST_FORWARD, listener);
    }

    @Override
    public void getMediaInfo(MediaInfoListener listener) {
        if (listener == null) {
            return;
        }
        Util.postSuccess(listener, getMediaInfo());
    }

    @Override
    public void next(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.SKIP_FORWARD, listener);
    }

    @Override
    public void pause(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.PAUSE, listener);
    }

    @Override
    public void play(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.PLAY, listener);
    }

    @Override
    public void previous(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.SKIP_BACKWARD, listener);
    }

    @Override
    public void rewind(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.REWIND, listener);
    }

    @Override
    public void seek(long position, ResponseListener<Object> listener) {
        // Sent as a SeekToPlaybackPosition command carrying the position unchanged, with a fresh
        // identifier.
        CommandOptionsOuterClass.CommandOptions carrier = CommandOptionsOuterClass.CommandOptions.newBuilder()
                .setPlaybackPosition(position)
                .build();
        SendCommandMessageOuterClass.SendCommandMessage message =
                SendCommandMessageOuterClass.SendCommandMessage.newBuilder()
                        .setOptions(carrier)
                        .setCommand(CommandInfoOuterClass.Command.SeekToPlaybackPosition)
                        .build();

        sendMessage(SendCommandMessageOuterClass.sendCommandMessage, message, ProtocolMessageOuterClass.ProtocolMessage.Type.SEND_COMMAND_MESSAGE, UUID.randomUUID().toString(), 0, true);
    }

    @Override
    public void stop(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.STOP, listener);
    }

    @Override
    public void removeDurationListener(DurationListener listener) {
        // The add methods only post once and keep nothing, so there is nothing to remove; both
        // remove calls report notSupported.
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void removePlayStateListener(PlayStateListener listener) {
        if (listener == null) {
            return;
        }
        if (!playStateListeners.contains(listener)) {
            return;
        }
        playStateListeners.remove(listener);
    }

    @Override
    public void removePositionListener(PositionListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public ServiceSubscription<PlayStateListener> subscribePlayState(PlayStateListener listener) {
        // Adds the listener at most once; null and duplicates are ignored.
        if (listener != null && !playStateListeners.contains(listener)) {
            playStateListeners.add(listener);
        }
        return null;
    }
    // endregion


    // region MediaPlayer
    @Override
    public void closeMedia(LaunchSession launchSession, ResponseListener<Object> listener) {
        // This class does not launch or close media; each such call reports notSupported to its
        // listener.
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void displayImage(String url, String mimeType, String title, String description, String iconSrc,
                             LaunchListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void playMedia(String url, String mimeType, String title, String description, String iconSrc,
                          boolean shouldLoop, LaunchListener listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public ServiceSubscription<MediaInfoListener> subscribeMediaInfo(MediaInfoListener listener) {
        // Adds the listener at most once; it then hears each media-info change from set-state
        // updates.
        if (listener != null && !mediaInfoListeners.contains(listener)) {
            mediaInfoListeners.add(listener);
        }
        return null;
    }
    // endregion


    // region KeyControl
    @Override
    public void back(ResponseListener<Object> listener) {
        // Back is sent as the MENU HID key, pressed and released.
        sendKeyCode(KeyCode.MENU);
    }

    @Override
    public void channelDown(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.CHANNEL_DOWN);
    }

    @Override
    public void channelUp(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.CHANNEL_UP);
    }

    @Override
    public void down(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.KEY_DOWN);
    }

    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {
        // Delegates to the press-and-release form for every key code.
        sendKeyCode(keyCode);
    }

    @Override
    public void left(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.KEY_LEFT);
    }

    @Override
    public void right(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.KEY_RIGHT);
    }

    @Override
    public void home(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.HOME);
    }

    @Override
    public void up(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.KEY_UP);
    }

    @Override
    public void ok(ResponseListener<Object> listener) {
        // OK sends CONFIRM, which sendKeyCode maps to the SELECT key.
        sendKeyCode(KeyCode.CONFIRM);
    }

    @Override
    public void volumeDown(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.VOLUME_DOWN);
    }

    @Override
    public void volumeUp(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.VOLUME_UP);
    }

    @Override
    public void volumeMute(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.MUTE);
    }
    // endregion


    // region TextInputControl
    @Override
    public void sendText(String input) {
        // Sends the whole string as a single Insert action.
        TextInputMessageOuterClass.TextInputMessage sendTextMessage = TextInputMessageOuterClass.TextInputMessage.newBuilder()
                .setActionType(TextInputMessageOuterClass.TextInputMessage.ActionType.Insert)
                .setText(input)
                .build();

        sendMessage(TextInputMessageOuterClass.textInputMessage, sendTextMessage, ProtocolMessageOuterClass.ProtocolMessage.Type.TEXT_INPUT_MESSAGE, null, 0, true);
    }

    @Override
    public void sendDelete() {
        // A Delete action with no text attached.
        TextInputMessageOuterClass.TextInputMessage deleteMessage = TextInputMessageOuterClass.TextInputMessage.newBuilder()
                .setActionType(TextInputMessageOuterClass.TextInputMessage.ActionType.Delete)
                .build();

        sendMessage(TextInputMessageOuterClass.textInputMessage, deleteMessage, ProtocolMessageOuterClass.ProtocolMessage.Type.TEXT_INPUT_MESSAGE, null, 0, true);
    }

    @Override
    public void sendEnter() {

    }

    @Override
    public ServiceSubscription<TextInputStatusListener> subscribeTextInputStatus(TextInputStatusListener listener) {
        if (listener != null && keyboardListeners != null && !keyboardListeners.contains(listener)) {
            keyboardListeners.add(listener);
        }
        return null;
    }
    // endregion


    // region MouseControl
    @Override
    public void connectMouse() {
        // Registers the virtual touch device only when none is known; the identifier arrives
        // asynchronously, so touchEnabled stays false until the device's result is handled.
        if (deviceIdentifier == -1) {
            sendRegisterHIDDeviceMessage();
        } else {
            Log.d(Util.T, "Device has already registered mouse control.");
        }
    }

    @Override
    public void disconnectMouse() {
        // Only forgets the identifier locally; nothing is sent, and a later connectMouse registers
        // again.
        deviceIdentifier = -1;
    }

    @Override
    public boolean touchEnabled() {
        return (deviceIdentifier != -1);
    }

    @Override
    public void click() {
        // A click is a SELECT press and release, not a touch event.
        sendKeyCode(KeyCode.CONFIRM);
    }

    @Override
    public void move(final double dx, final double dy) {
        // Finger 1 at the given coordinates with phase 2; release below sends the same finger with
        // phase 4, and both carry the current deviceIdentifier.
        VirtualTouchEventOuterClass.VirtualTouchEvent touchEvent = VirtualTouchEventOuterClass.VirtualTouchEvent.newBuilder()
                .setX(dx)
                .setY(dy)
                .setFinger(1)
                .setPhase(2)
                .build();

        SendVirtualTouchEventMessageOuterClass.SendVirtualTouchEventMessage sendVirtualTouchEventMessage =
                SendVirtualTouchEventMessageOuterClass.SendVirtualTouchEventMessage.newBuilder()
                        .setDeviceIdentifier(deviceIdentifier)
                        .setEvent(touchEvent)
                        .build();

        sendMessage(SendVirtualTouchEventMessageOuterClass.sendVirtualTouchEventMessage, sendVirtualTouchEventMessage, ProtocolMessageOuterClass.ProtocolMessage.Type.SEND_VIRTUAL_TOUCH_EVENT_MESSAGE, null, 0, true);
    }

    @Override
    public void move(PointF delta) {

    }

    @Override
    public void release(final double dx, final double dy) {
        VirtualTouchEventOuterClass.VirtualTouchEvent touchEvent = VirtualTouchEventOuterClass.VirtualTouchEvent.newBuilder()
                .setX(dx)
                .setY(dy)
                .setFinger(1)
                .setPhase(4)
                .build();

        SendVirtualTouchEventMessageOuterClass.SendVirtualTouchEventMessage sendVirtualTouchEventMessage =
                SendVirtualTouchEventMessageOuterClass.SendVirtualTouchEventMessage.newBuilder()
                        .setDeviceIdentifier(deviceIdentifier)
                        .setEvent(touchEvent)
                        .build();

        sendMessage(SendVirtualTouchEventMessageOuterClass.sendVirtualTouchEventMessage, sendVirtualTouchEventMessage, ProtocolMessageOuterClass.ProtocolMessage.Type.SEND_VIRTUAL_TOUCH_EVENT_MESSAGE, null, 0, true);
    }

    @Override
    public void scroll(double dx, double dy) {

    }

    @Override
    public void scroll(PointF scroll) {

    }
    // endregion


    // region PowerControl
    @Override
    public void powerOff(ResponseListener<Object> listener) {
        sendKeyCode(KeyCode.POWER);
        disconnect();
    }

    @Override
    public void powerOn(ResponseListener<Object> listener) {
        // Sends an empty wake message encrypted; generateSessionKeys calls it right after the
        // session starts, with no listener.
        WakeDeviceMessageOuterClass.WakeDeviceMessage message = WakeDeviceMessageOuterClass.WakeDeviceMessage.newBuilder().build();
        sendMessage(WakeDeviceMessageOuterClass.wakeDeviceMessage, message, ProtocolMessageOuterClass.ProtocolMessage.Type.WAKE_DEVICE_MESSAGE, null, 0, true);
    }

    @Override
    public void powerStatus(ResponseListener<PowerStatus> listener) {

    }
    // endregion


    // region Overrides
    @Override
    public void info(ResponseListener<Object> listener) {
        Util.postError(listener, ServiceCommandError.notSupported());
    }

    @Override
    public void move(KeyCode keyCode) {
        // Key-based movement is a full press and release of that key.
        sendKeyCode(keyCode);
    }

    @Override
    public void release(KeyCode keyCode) {
        // Sends only the key-up half; the matching key-down must come from sendKeyCode(keyCode,
        // true).
        sendReleaseKeyCode(keyCode, null);
    }

    /**
     * Press then release; sendMessage queues both writes on the socket thread in call order.
     */
    public void sendKeyCode(KeyCode keyCode) {
        sendKeyCode(keyCode, true);
        sendKeyCode(keyCode, false);
    }

    @Override
    public void instantReplay(ResponseListener<Object> listener) {

    }

    @Override
    public void sendReleaseKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {
        sendKeyCode(keyCode, false);
    }

    /**
     * Translates a library key code into HID event data for key down (isBeginning true) or key up,
     * then sends it encrypted. Some codes share a key: POWER_ON and WAKE_UP both use WAKE_UP, and
     * CONFIRM and ENTER both use SELECT. Codes not listed send nothing.
     */
    public void sendKeyCode(KeyCode keyCode, boolean isBeginning) {
        byte[] eventData;
        switch (keyCode) {
            case POWER:
                eventData = AirPlayMRPVirtualKeyCodes.POWER.getHidEventData(isBeginning);
                break;
            case POWER_ON:
                eventData = AirPlayMRPVirtualKeyCodes.WAKE_UP.getHidEventData(isBeginning);
                break;
            case HOME:
                eventData = AirPlayMRPVirtualKeyCodes.HOME.getHidEventData(isBeginning);
                break;
            case MUTE:
                eventData = AirPlayMRPVirtualKeyCodes.MUTE.getHidEventData(isBeginning);
                break;
            case WAKE_UP:
                eventData = AirPlayMRPVirtualKeyCodes.WAKE_UP.getHidEventData(isBeginning);
                break;
            case CONFIRM:
                eventData = AirPlayMRPVirtualKeyCodes.SELECT.getHidEventData(isBeginning);
                break;
            case ENTER:
                eventData = AirPlayMRPVirtualKeyCodes.SELECT.getHidEventData(isBeginning);
                break;
            case KEY_LEFT:
                eventData = AirPlayMRPVirtualKeyCodes.KEY_LEFT.getHidEventData(isBeginning);
                break;
            case KEY_RIGHT:
                eventData = AirPlayMRPVirtualKeyCodes.KEY_RIGHT.getHidEventData(isBeginning);
                break;
            case KEY_UP:
                eventData = AirPlayMRPVirtualKeyCodes.KEY_UP.getHidEventData(isBeginning);
                break;
            case KEY_DOWN:
                eventData = AirPlayMRPVirtualKeyCodes.KEY_DOWN.getHidEventData(isBeginning);
                break;
            case PAUSE:
                eventData = AirPlayMRPVirtualKeyCodes.PAUSE.getHidEventData(isBeginning);
                break;
            case PLAY:
                eventData = AirPlayMRPVirtualKeyCodes.PLAY.getHidEventData(isBeginning);
                break;
            case MENU:
                eventData = AirPlayMRPVirtualKeyCodes.MENU.getHidEventData(isBeginning);
                break;
            case REWIND:
                eventData = AirPlayMRPVirtualKeyCodes.REWIND.getHidEventData(isBeginning);
                break;
            case VOLUME_UP:
                eventData = AirPlayMRPVirtualKeyCodes.VOLUME_UP.getHidEventData(isBeginning);
                break;
            case VOLUME_DOWN:
                eventData = AirPlayMRPVirtualKeyCodes.VOLUME_DOWN.getHidEventData(isBeginning);
                break;
            case FAST_FORWARD:
                eventData = AirPlayMRPVirtualKeyCodes.FAST_FORWARD.getHidEventData(isBeginning);
                break;
            case SKIP_FORWARD:
                eventData = AirPlayMRPVirtualKeyCodes.SKIP_FORWARD.getHidEventData(isBeginning);
                break;
            case SKIP_BACKWARD:
                eventData = AirPlayMRPVirtualKeyCodes.SKIP_BACKWARD.getHidEventData(isBeginning);
                break;
            case PLAY_PAUSE:
                eventData = AirPlayMRPVirtualKeyCodes.PLAY_PAUSE.getHidEventData(isBeginning);
                break;
            default:
                return;
        }
        // The event bytes travel unchanged as the HID payload.
        ByteString eventDataBytes = ByteString.copyFrom(eventData);
        SendHIDEventMessageOuterClass.SendHIDEventMessage message = SendHIDEventMessageOuterClass.SendHIDEventMessage.newBuilder()
                .setHidEventData(eventDataBytes)
                .build();

        sendMessage(SendHIDEventMessageOuterClass.sendHIDEventMessage, message,
                ProtocolMessageOuterClass.ProtocolMessage.Type.SEND_HID_EVENT_MESSAGE, null, 0, true);
    }

    // endregion


    // region Constants
    public static final String AIRPLAY_MRP_ERROR_CONNECT_REBOOT = "MRP error occurred. Try rebooting your Apple TV.";

    /**
     * Raised when the first pairing reply carries a back-off value; the reboot message above is
     * raised when it carries an error code.
     */
    public static final String AIRPLAY_MRP_ERROR_CONNECT_BACK_OFF =
            "MRP backOff: You've attempt to pair too recently. Invalid pin code. Wait some time";

    /**
     * Used for every other pairing failure, including a wrong proof length, a missing encrypted
     * field and exceptions inside finishSRP.
     */
    public static final String AIRPLAY_MRP_ERROR_CONNECT_DURING_PAIRING =
            "MRP error occurred during pairing. Any of parameters doesn't fit constraints";

    /**
     * Used for each verification failure; raising it through cancelVerification also wipes the
     * stored pairing.
     */
    public static final String AIRPLAY_MRP_ERROR_CONNECT_DURING_VERIFICATION =
            "MRP error occurred during verification previous connection";
    // endregion


    // region Inner Classes
    public enum State {
        /**
         * Start value and the value disconnect returns to.
         */
        INITIAL,
        /**
         * Set by connect on a first connection and by initiatePairing; pairing replies are then
         * routed by the SRP session state.
         */
        PAIRING,
        /**
         * Waiting for the device-info reply on a reconnect, and then for the device's answer to
         * our X25519 key.
         */
        VERIFICATION_STEP_1,
        /**
         * Our signed reply has been sent; the next pairing message decides between session keys
         * and cancelVerification.
         */
        VERIFICATION_STEP_2,
        /**
         * Session keys exist; only update messages are handled from here on.
         */
        CONNECTED
    }
    // endregion
}
