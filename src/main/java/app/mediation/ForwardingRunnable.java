package app.mediation;

import ads.debugger.Logger;
import app.strings.StringUtils;

import com.applovin.mediation.MaxAdListener;

/**
 * Runs a listener callback so that an Exception thrown from it is logged with the listener's class
 * name (null if there is no listener) and never reaches the calling thread; Errors still
 * propagate.
 */
public class ForwardingRunnable
        implements Runnable
{

    public final Runnable runnable;
    public final MaxAdListener listener;
    public final String callName;

    public ForwardingRunnable(MediationAdapterWrapper.AdRequestContext adrequestcontext, Runnable runnable1, MaxAdListener maxadlistener, String s)
    {
        runnable = runnable1;
        listener = maxadlistener;
        callName = s;
    }

    public void run()
    {
        try
        {
            runnable.run();
        }
        catch (Exception exception)
        {
            String s;
            if (listener != null)
            {
                s = listener.getClass().getName();
            } else
            {
                s = null;
            }
            Logger.error("MediationAdapterWrapper", StringUtils.appendThreeStringsBuild(StringUtils.newBuilderWithString("Failed to forward call ("), callName, ") to ", s), exception);
            return;
        }
    }
}
