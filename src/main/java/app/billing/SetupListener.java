package app.billing;

import app.strings.StringUtils;

import com.zallevex.airplay.tools.LogUtils;

public class SetupListener implements c.b.a.a.e_2 {

    public final BillingManager2 manager;
    public final Runnable setupCallback;

    public SetupListener(BillingManager2 manager, Runnable setupCallback) {
        this.manager = manager;
        this.setupCallback = setupCallback;
    }

    @Override
    public void a(c.b.a.a.g_2 result) {
        LogUtils.LOGV(StringUtils.newBuilderWithString("Setup finished. Response code: ").append(result.a).toString());
        // Only response code 0 marks setup finished and runs the callback. The code is stored in
        // either case, but only after the callback has run.
        if (result.a == 0) {
            manager.setupFinished = true;
            Runnable setupCallback = this.setupCallback;
            if (setupCallback != null) {
                setupCallback.run();
            }
        }

        manager.setupResponseCode = result.a;
    }

    @Override
    public void b() {
        // Clearing the flag makes the next runWhenSetupFinished start setup again.
        manager.setupFinished = false;
    }
}
