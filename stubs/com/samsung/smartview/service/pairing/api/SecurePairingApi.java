/*
 * Plain stand-in for Samsung's secure-pairing library (a native vendor library that no registry
 * serves). It does no real cryptography: step 1 sends a SHA-256 of the PIN, the session key is a
 * SHA-256 of the PIN and the TV's nonce, and "encryption" XORs the body with that key. Only a TV
 * stand-in that does the same (stubs.hosts.SamsungHJTvHost) pairs with it.
 */
package com.samsung.smartview.service.pairing.api;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SecurePairingApi {
    private String pin;
    private String serverNonce;

    /** The client hello: the hash of the PIN the user typed. */
    public String clientstep1(String pin) {
        this.pin = pin;
        return "{\"auth_Data\":{\"auth_type\":\"SPC\",\"GeneratorClientHello\":\"" + sha256("pin:" + pin) + "\"}}";
    }

    /** Reads the TV's hello (its nonce) and answers with the acknowledgement the TV checks. */
    public String clientstep2(String reply, String pin) {
        serverNonce = field(reply, "GeneratorServerHello");
        return "{\"auth_Data\":{\"auth_type\":\"SPC\",\"request_id\":\"" + field(reply, "request_id")
                + "\",\"ClientAckMsg\":\"" + sha256("ack:" + sessionKey(pin)) + "\"}}";
    }

    /** Reads the TV's acknowledgement and gives the session: {"session_key":..,"session_id":..}. */
    public String clientstep3(String reply) {
        String sessionId = field(reply, "session_id");
        if (pin == null || serverNonce == null || sessionId == null) {
            return "";
        }
        return "{\"session_key\":\"" + sessionKey(pin) + "\",\"session_id\":\"" + sessionId + "\"}";
    }

    public byte[] encryptbody1(byte[] key, byte[] data, int length) {
        return xor(key, data, length);
    }

    public byte[] decryptbody1(byte[] key, byte[] data, int length) {
        return xor(key, data, length);
    }

    private String sessionKey(String pin) {
        return sha256(pin + ":" + serverNonce).substring(0, 32);
    }

    private static byte[] xor(byte[] key, byte[] data, int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return out;
    }

    /** The replies come with their inner quotes unescaped, so fields are found by pattern. */
    private static String field(String text, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"?([^\",}]*)").matcher(text == null ? "" : text);
        return m.find() ? m.group(1) : null;
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
