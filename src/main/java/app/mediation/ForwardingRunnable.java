/*
 * Runs a wrapped call and catches any Exception it throws. The exception is logged with the call
 * name and the listener's class name, so it does not escape to the thread running this task.
 */
package app.mediation;

import ads.debugger.Logger;
import app.strings.StringUtils;

import com.applovin.mediation.MaxAdListener;

public class ForwardingRunnable
        implements Runnable
{

    public final Runnable runnable;
    public final MaxAdListener listener;
    public final String callName;

    public ForwardingRunnable(MediationAdapterWrapper.AdRequestContext requestContext, Runnable runnable, MaxAdListener listener, String callName)
    {
        this.runnable = runnable;
        this.listener = listener;
        this.callName = callName;
    }

    public void run()
    {
        // Only Exception is caught; an Error thrown by the wrapped runnable still propagates.
        try
        {
            runnable.run();
        }
        catch (Exception exception)
        {
            // With no listener the log text shows null as the target name.
            String listenerName;
            if (listener != null)
            {
                listenerName = listener.getClass().getName();
            } else
            {
                listenerName = null;
            }
            Logger.error("MediationAdapterWrapper", StringUtils.appendThreeStringsBuild(StringUtils.newBuilderWithString("Failed to forward call ("), callName, ") to ", listenerName), exception);
            return;
        }
    }
}
