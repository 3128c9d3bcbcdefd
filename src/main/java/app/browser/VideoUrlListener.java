/*
 * Handles the JSON that the injected page script reports about the videos it found. The result is
 * parsed into a VideoWebResult and compared with the fragment's videoResults and videoResultsHost.
 * A list with the same host and the same contentIDs in the same order is skipped. A list that is
 * equal but from a different host is also ignored, and it ends any running PlayerController search
 * as failed. Otherwise the new list and host are stored: a non-empty list is shown through
 * AddVideoListRunnable, while an empty one leads to a remote query if the initial page's host is
 * allowed, with VideoResponseHandler receiving the answer.
 */
package app.browser;

import com.google.gson.Gson;
import static com.zallevex.airplay.tools.LogUtils.LOGV;
import com.zallevex.airplay.tools.PlayerController;
import com.zallevex.airplay.tools.VideoJavaScriptInterface;
import com.zallevex.airplay.tools.VideoModel;
import com.zallevex.airplay.tools.VideoWebResult;

import app.network.UserAgentInterceptor;
import app.network.VideoService;
import app.suggest.model.QueryRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;


/**
 * 解析网页视频的第一步
 * Listener to handle video url grabbing result from WebView
 * injected Javascript.
 * Called from Javascript.
 */
public final class VideoUrlListener implements VideoJavaScriptInterface.VideoUrlListener {
    /**
     * The field is static and built lazily below, so after the first remote query every listener
     * instance shares one Retrofit service and its OkHttp client.
     */
    public static VideoService videoService;
    public final BrowserFragment fragment;

    public VideoUrlListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoUrlsReady(String result) {
        LOGV("handleVideoUrls: " + result);
        VideoWebResult videoWebResult = VideoWebResult.fromJson(result);
        // A null parse result stops here, before any stored result or search state is touched.
        if (videoWebResult == null) {
            LOGV("handleVideoUrls: result could not be parsed");
            return;
        }

        // flag for check if we trying to skip new one list with same video list
        boolean flagSame = false;

        // All four values must be non-null before comparing; otherwise flagSame stays false and
        // the later branches decide.
        if (fragment.videoResultsHost != null
                && videoWebResult.hostname != null && videoWebResult.getVideos() != null && fragment.videoResults != null) {
            // check if we had same host name
            if (videoWebResult.hostname.equals(fragment.videoResultsHost)) {
                // check id collections are same
                List<VideoModel> currentList = videoWebResult.getVideos();
                List<VideoModel> previousList = fragment.videoResults;
                // The comparison is positional: sizes must match and each index must hold equal
                // contentID values, so [a,b] against [a,b] matches but [a,b] against [b,a] does
                // not. equals is called on the previous item's contentID.
                final boolean idsMatch = (previousList != null && currentList != null && previousList.size() == currentList.size())
                        && IntStream.range(0, currentList.size()).allMatch(i -> {
                    VideoModel previous = previousList.get(i);
                    VideoModel current = currentList.get(i);
                    return previous.contentID.equals(current.contentID);
                });

                if (idsMatch) {
                    // ok we have a same video list lets skip it
                    flagSame = true;
                }
            }
        }

        // A skipped list leaves videoResults and videoResultsHost unchanged.
        if (flagSame) {
            LOGV("Current and previous list equals and host name equals");
        } else if (fragment.videoResults != null && videoWebResult.getVideos() != null &&
                fragment.videoResults.equals(videoWebResult.getVideos())) {
            // some shadow case, we have same results
            if (PlayerController.getInstance().isSearching()) {
                // This branch uses List.equals, which compares the elements pairwise with
                // VideoModel.equals, so it can match lists the contentID check did not, such as
                // lists from another host. A search still running then ends as failed, because
                // nothing new arrived.
                PlayerController.getInstance().searchFailed();
            }
            LOGV("Video model list equals!");
        } else {
            // The new list and host replace the stored pair before the emptiness check, so the
            // next callback compares against this result even when it is empty.
            fragment.videoResults = videoWebResult.getVideos();
            fragment.videoResultsHost = videoWebResult.hostname;
            if (fragment.videoResults != null && !fragment.videoResults.isEmpty()) {
                // runOnUiThread runs the task at once when already on the UI thread and posts it
                // otherwise, so the list is always shown on the UI thread.
                fragment.getActivity().runOnUiThread(new AddVideoListRunnable(fragment));
            } else {
                // make new query to api
                String pageUrl = fragment.initialUrl;

                // pageUrl is the fragment's initialUrl; both the host check and the remote query
                // use it.
                LOGV("Parse url started");
                if (fragment.getNavigationActivity() != null) {
                    fragment.getNavigationActivity().remoteConfig.getString("prod_base_url");

                    LOGV("IS Url container Host: " + pageUrl);

                    boolean hostAllowed = false;

                    // allowed_hosts is read from remote config as a comma-separated list. set
                    // works on the list from Arrays.asList because it is fixed-size but writable.
                    List<String> items = Arrays.asList(fragment.getNavigationActivity().remoteConfig.getString("allowed_hosts").split(","));
                    for (int i = 0; i < items.size(); i++) {
                        // Spaces and Unicode format characters (category Cf, such as zero-width
                        // joiners) are removed and the entry is lower-cased, so " Example.COM"
                        // becomes "example.com".
                        String normalizedHost = items.get(i).replace(" ", "")
                                .replaceAll("[\\p{Cf}]", "").toLowerCase();
                        items.set(i, normalizedHost);
                    }
                    try {
                        URL currentUrl = new URL(pageUrl);
                        String currentHost = currentUrl.getHost();
                        for (String item : items) {
                            if (currentHost.contains(item.toLowerCase())) {
                                hostAllowed = true;
                                break;
                            }
                        }
                    } catch (MalformedURLException exception) {
                        // A malformed initial URL leaves hostAllowed false, which ends in searchFailed
                        // below.
                        exception.printStackTrace();
                    }

                    if (!hostAllowed) {
                        LOGV("Parse url started : searchFailed 2");
                        PlayerController.getInstance().searchFailed();
                    } else {
                        if (videoService == null) {
                            // build the video service once and cache it
                            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                            // Connect, read and write are each limited to 30 seconds. The
                            // BODY-level logging interceptor logs full request and response
                            // bodies, and every request carries the fixed user-agent string.
                            OkHttpClient client = new OkHttpClient.Builder()
                                    .connectTimeout(30L, TimeUnit.SECONDS)
                                    .readTimeout(30L, TimeUnit.SECONDS)
                                    .writeTimeout(30L, TimeUnit.SECONDS)
                                    .addInterceptor(loggingInterceptor)
                                    .addInterceptor(new UserAgentInterceptor("Mozilla/5.0 (iPad; CPU OS 9_3_5 like Mac OS X) AppleWebKit/601.1.46 (KHTML, like Gecko) Mobile/13G36"))
                                    .build();
                            videoService = new Retrofit.Builder()
                                    .baseUrl("http://203.0.113.10:3000/")
                                    .client(client)
                                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                                    .build()
                                    .create(VideoService.class);
                        }
                        // getVideos is passed the remote-config prod_base_url and a QueryRequest
                        // for pageUrl, and the answer is converted with Gson and delivered through
                        // the RxJava 2 call adapter.
                        io.reactivex.disposables.Disposable disposable = videoService.getVideos(fragment.getNavigationActivity().remoteConfig.getString("prod_base_url"),
                                new QueryRequest(pageUrl))
                                // 在子线程中执行
                                .subscribeOn(Schedulers.io())
                                // 返回到主线程去处理
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        new VideoResponseHandler(fragment),
                                        ParseErrorConsumer.INSTANCE);
                        // The fragment holds the disposable, so the network call can be cancelled
                        // together with the fragment's other subscriptions.
                        fragment.disposables.add(disposable);
                    }
                } else {
                    LOGV("Parse url started : searchFailed 1");
                    // Without a NavigationActivity there is no remote config to read the allowed
                    // hosts from, so the search fails at once and no request is made.
                    PlayerController.getInstance().searchFailed();
                }
            }
        }
    }
}
