// Stand-in for the Connect SDK core (com.connectsdk, not served): WakeOnLan, written from this project's callers.
package com.connectsdk.etc.helper;

import com.connectsdk.core.Util;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/** Sends a Wake-on-LAN magic packet (6 x 0xFF, then the MAC 16 times) over UDP port 9 to the address given, in the background. */
public final class WakeOnLan {
    public static final int PORT = 9;

    private WakeOnLan() {
    }

    public static void wake(String ip, String mac) {
        if (ip == null || mac == null) return;
        String[] parts = mac.split("[:\\-]");
        if (parts.length != 6) return;
        byte[] macBytes = new byte[6];
        for (int i = 0; i < 6; i++) macBytes[i] = (byte) Integer.parseInt(parts[i], 16);
        byte[] packet = new byte[6 + 16 * 6];
        for (int i = 0; i < 6; i++) packet[i] = (byte) 0xff;
        for (int i = 6; i < packet.length; i += 6) System.arraycopy(macBytes, 0, packet, i, 6);
        // no network on the UI thread
        Util.runInBackground(() -> {
            try (DatagramSocket socket = new DatagramSocket()) {
                socket.setBroadcast(true);
                socket.send(new DatagramPacket(packet, packet.length, InetAddress.getByName(ip), PORT));
            } catch (IOException e) {
                // the device stays off; powerOn reports nothing either way
            }
        });
    }
}
