// Stand-in for the Connect SDK core (com.connectsdk, not served): capability interface, written from this project's callers.
package com.connectsdk.service.capability;

import android.graphics.PointF;

/** A pointer on the device's screen. */
public interface MouseControl extends CapabilityMethods {
    MouseControl getMouseControl();

    CapabilityPriorityLevel getMouseControlCapabilityLevel();

    void connectMouse();

    void disconnectMouse();

    void click();

    void move(double dx, double dy);

    void move(PointF distance);

    void move(KeyCode keyCode);

    void release(double dx, double dy);

    void release(KeyCode keyCode);

    void scroll(double dx, double dy);

    void scroll(PointF distance);

    boolean touchEnabled();
}
