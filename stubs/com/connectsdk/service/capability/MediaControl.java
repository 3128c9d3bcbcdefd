// Stand-in for the Connect SDK core (com.connectsdk, not served): capability interface, written from this project's callers.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

/** Control of the media playing on a device, and listeners for its state, duration and position. */
public interface MediaControl extends CapabilityMethods {
    enum PlayStateStatus {
        /**
         * Seeking stands where the SDK enum has Buffering, so code that matches on Buffering will
         * not compile against this stub.
         */
        Unknown, Idle, Playing, Paused, Seeking, Finished
    }

    MediaControl getMediaControl();

    CapabilityPriorityLevel getMediaControlCapabilityLevel();

    void play(ResponseListener<Object> listener);

    void pause(ResponseListener<Object> listener);

    void stop(ResponseListener<Object> listener);

    void rewind(ResponseListener<Object> listener);

    void fastForward(ResponseListener<Object> listener);

    void previous(ResponseListener<Object> listener);

    void next(ResponseListener<Object> listener);

    void seek(long position, ResponseListener<Object> listener);

    ServiceSubscription<PlayStateListener> subscribePlayState(PlayStateListener listener);

    void addPlayStateListener(PlayStateListener listener);

    void removePlayStateListener(PlayStateListener listener);

    void addDurationListener(DurationListener listener);

    void removeDurationListener(DurationListener listener);

    void addPositionListener(PositionListener listener);

    void removePositionListener(PositionListener listener);

    interface PlayStateListener extends ResponseListener<PlayStateStatus> {
    }

    interface DurationListener extends ResponseListener<Long> {
    }

    interface PositionListener extends ResponseListener<Long> {
    }
}
