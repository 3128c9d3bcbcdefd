// Stand-in for the AppLovin SDK's internal com.applovin.impl.communicator.CommunicatorMessageImpl (the ad
// SDK is not used here): a message between SDK parts, carried as an Intent.
package com.applovin.impl.communicator;

import android.content.Intent;

public class CommunicatorMessageImpl extends Intent {
}
