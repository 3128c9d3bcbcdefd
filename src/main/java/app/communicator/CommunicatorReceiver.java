/*
 * Wraps a subscriber and its key as a broadcast receiver, holding the subscriber only through a
 * weak reference so this object does not keep it alive. Each incoming intent is treated as a
 * message and recorded in a set under a lock. Only messages not seen before are passed on to the
 * subscriber. Equality and hashing combine the key with whatever the reference currently holds, so
 * two receivers for the same key and subscriber count as one in hash collections.
 */
package app.communicator;

import android.content.Context;
import android.content.Intent;

import ads.debugger.Logger;

import com.applovin.communicator.AppLovinCommunicatorSubscriber;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class CommunicatorReceiver
        implements AppLovinBroadcastManager.Receiver
{

    public final String key;
    public final WeakReference<AppLovinCommunicatorSubscriber> subscriberRef;
    public boolean enabled;
    /**
     * Messages already forwarded, in arrival order and guarded by lock; nothing here clears it, so
     * a message equal to an earlier one is dropped for the life of this receiver.
     */
    public final Set<CommunicatorMessageImpl> receivedMessages;
    public final Object lock;

    public boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (obj instanceof CommunicatorReceiver)
            {
                if (key.equals(((CommunicatorReceiver) (obj)).key))
                {
                    // Compares the live referents; when this side's subscriber has been collected,
                    // equality holds only if the other side's is also null.
                    if (subscriberRef.get() != null)
                    {
                        if (!subscriberRef.get().equals(((CommunicatorReceiver) (obj)).subscriberRef.get()))
                        {
                            return false;
                        }
                    } else
                    if (subscriberRef.get() != ((CommunicatorReceiver) (obj)).subscriberRef.get())
                    {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return false;
        } else
        {
            return true;
        }
    }

    public int hashCode()
    {
        int subscriberHash;
        if (subscriberRef.get() != null)
        {
            subscriberHash = subscriberRef.get().hashCode();
        } else
        {
            subscriberHash = 0;
        }
        // Example: a key hashing to 2 with a subscriber hashing to 7 gives 2*31+7 = 69; a
        // collected subscriber contributes 0, giving 62.
        return key.hashCode() * 31 + subscriberHash;
    }

    public CommunicatorReceiver(String key, AppLovinCommunicatorSubscriber subscriber)
    {
        enabled = true;
        receivedMessages = new LinkedHashSet();
        lock = new Object();
        this.key = key;
        subscriberRef = new WeakReference(subscriber);
    }

    public void onReceive(Context context, Intent intent, Map map)
    {
        // The referent may have been collected, in which case the message is logged and dropped
        // rather than forwarded.
        if (getSubscriber() == null)
        {
            Logger.error("AppLovinCommunicator", "Message received for GC'd subscriber", null);
            return;
        }
        // The intent is expected to be the message object itself; any other Intent here throws
        // ClassCastException.
        CommunicatorMessageImpl message = (CommunicatorMessageImpl)intent;
        // Each message is delivered to the subscriber only once
        boolean isNew;
        // Check and add happen together under the lock so two concurrent deliveries of one message
        // cannot both see it as new; the subscriber callback then runs outside the lock.
        synchronized (lock)
        {
            if (!receivedMessages.contains(message))
            {
                isNew = true;
                receivedMessages.add(message);
            } else
            {
                isNew = false;
            }
        }
        if (isNew)
        {
            getSubscriber().onMessageReceived(message);
        }
    }

    public AppLovinCommunicatorSubscriber getSubscriber()
    {
        return subscriberRef.get();
    }
}
