package app.browser;

import com.zallevex.airplay.tools.PlayerController;

public final class AddVideoListRunnable implements Runnable {

    public final BrowserFragment searchFragment;

    public AddVideoListRunnable(BrowserFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public final void run() {
        BrowserFragment fragment = searchFragment;
        // videoResults is read when run, not when constructed, so results added before then are
        // included.
        PlayerController.getInstance().addVideoListToPlay(fragment.videoResults);
    }

}
