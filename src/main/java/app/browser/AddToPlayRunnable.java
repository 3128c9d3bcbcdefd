/*
 * Hands a captured list of videos to the shared PlayerController singleton, which queues them for
 * playback when this runs.
 */
package app.browser;

import com.zallevex.airplay.tools.PlayerController;

import java.util.List;

final class AddToPlayRunnable implements Runnable {
    private final List videos;
    AddToPlayRunnable(List videos) {
        this.videos = videos;
    }

    @Override
    public void run() {
        PlayerController.getInstance().addVideoListToPlay(videos);
    }
}
