// Stand-in for the Connect SDK core (com.connectsdk, not served): capability interface, written from this project's callers.
package com.connectsdk.service.capability;

import com.connectsdk.core.ChannelInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

import java.util.List;

/** TV channels, programme guide and 3D mode. */
public interface TVControl extends CapabilityMethods {
    TVControl getTVControl();

    CapabilityPriorityLevel getTVControlCapabilityLevel();

    void get3DEnabled(State3DModeListener listener);

    void set3DEnabled(boolean enabled, ResponseListener<Object> listener);

    ServiceSubscription<State3DModeListener> subscribe3DEnabled(State3DModeListener listener);

    void getChannelList(ChannelListListener listener);

    void getCurrentChannel(ChannelListener listener);

    ServiceSubscription<ChannelListener> subscribeCurrentChannel(ChannelListener listener);

    void setChannel(ChannelInfo channelInfo, ResponseListener<Object> listener);

    void getProgramInfo(ProgramInfoListener listener);

    ServiceSubscription<ProgramInfoListener> subscribeProgramInfo(ProgramInfoListener listener);

    void getProgramList(ProgramListListener listener);

    ServiceSubscription<ProgramListListener> subscribeProgramList(ProgramListListener listener);

    interface ChannelListListener extends ResponseListener<List<ChannelInfo>> {
    }

    interface ChannelListener extends ResponseListener<ChannelInfo> {
    }

    interface State3DModeListener extends ResponseListener<Boolean> {
    }

    /**
     * This listener and ProgramListListener carry Object here, while the SDK types them with
     * ProgramInfo and ProgramList.
     */
    interface ProgramInfoListener extends ResponseListener<Object> {
    }

    interface ProgramListListener extends ResponseListener<Object> {
    }
}
