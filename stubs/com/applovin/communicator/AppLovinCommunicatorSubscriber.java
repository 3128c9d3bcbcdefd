// Stand-in for the AppLovin SDK's com.applovin.communicator.AppLovinCommunicatorSubscriber (the ad SDK is
// not used here): receives the messages it subscribed to.
package com.applovin.communicator;

import com.applovin.impl.communicator.CommunicatorMessageImpl;

public interface AppLovinCommunicatorSubscriber {

    void onMessageReceived(CommunicatorMessageImpl message);
}
