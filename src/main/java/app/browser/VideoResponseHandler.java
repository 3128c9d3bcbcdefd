/*
 * Turns a VideoResponse into a one-item list of VideoModel and runs AddToPlayRunnable with it on
 * the UI thread of the fragment's activity. A null response is logged and then ignored.
 */
package app.browser;

import androidx.fragment.app.Fragment;

import com.zallevex.airplay.tools.LogUtils;
import com.zallevex.airplay.tools.Utils;
import com.zallevex.airplay.tools.VideoModel;
import com.zallevex.airplay.tools.VideoResponse;

import java.util.ArrayList;
import java.util.Objects;

public final class VideoResponseHandler implements io.reactivex.functions.Consumer
{
    public final BrowserFragment fragment;
    
    public VideoResponseHandler(final BrowserFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void accept(final Object o) {
        final Fragment fragment = this.fragment;
        final VideoResponse response = (VideoResponse) o;
        Objects.requireNonNull(fragment);
        LogUtils.LOGV("handleVideoResponse");
        if (response == null) {
            return;
        }
        final VideoModel model = new VideoModel();
        final String manifest_url = response.manifest_url;
        if (manifest_url == null || manifest_url.isEmpty()) {
            model.contentID = response.url;
        }
        else {
            model.contentID = response.manifest_url;
        }
        model.title = response.title;
        model.posterID = response.thumbnail;
        // The raw duration is narrowed to int before toHMS formats it.
        model.duration = Utils.toHMS((int)response._duration_raw);
        final ArrayList list = new ArrayList<>();
        list.add(model);
        // The list is handed over through runOnUiThread, so the runnable runs on the activity's
        // main thread even when accept is called elsewhere.
        fragment.getActivity().runOnUiThread(new AddToPlayRunnable(list));
    }
}
