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

import j.s0.a_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

import m.e_2;

/**
 * 解析网页视频的第一步
 * Listener to handle video url grabbing result from WebView
 * injected Javascript.
 * Called from Javascript.
 */
public final class VideoUrlListener implements VideoJavaScriptInterface.VideoUrlListener {
    public final BrowserFragment fragment;

    public VideoUrlListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on the thread the WebView uses for JavaScript calls, not the UI thread. A repeated list
     * is skipped, an equal list ends a pending search, a new non-empty list is shown, and a new
     * empty list falls back to the parse request.
     */
    @Override
    public void onVideoUrlsReady(String result) {
        LOGV("handleVideoUrls: " + result);
        VideoWebResult videoWebResult = VideoWebResult.fromJson(result);

        // flag for check if we trying to skip new one list with same video list
        boolean flagSame = false;

        // All five values must be non-null before comparing; otherwise flagSame stays false and
        // the later branches decide.
        if (videoWebResult != null && fragment.lastQuery != null
                && videoWebResult.hostname != null && videoWebResult.getVideos() != null && fragment.videoResults != null) {
            // check if we had same host name
            if (videoWebResult.hostname.equals(fragment.lastQuery)) {
                // check id collections are same
                List<VideoModel> currentList = videoWebResult.getVideos();
                List<VideoModel> tmp = fragment.videoResults;
                // Lists match only with equal size and equal contentID at every index, so order
                // counts: [A, B] against [B, A] is not a match.
                final boolean songsMatch = (tmp != null && currentList != null && tmp.size() == currentList.size())
                        && IntStream.range(0, currentList.size()).allMatch(i -> {
                    VideoModel o1 = tmp.get(i);
                    VideoModel o2 = currentList.get(i);
                    return o1.contentID.equals(o2.contentID);
                });

                if (songsMatch) {
                    // ok we have a same video list lets skip it
                    flagSame = true;
                }
            }
        }

        // A skipped list leaves videoResults and lastQuery unchanged.
        if (flagSame) {
            LOGV("Current and previous list equals and host name equals");
        } else if (fragment.videoResults != null && videoWebResult.getVideos() != null &&
                fragment.videoResults.equals(videoWebResult.getVideos())) {
            // some shadow case, we have same results
            if (PlayerController.getInstance().isSearching()) {
                // Here the hostname or the IDs differed but equals() holds on the whole list, so a
                // running search is reported as failed.
                PlayerController.getInstance().searchFailed();
            }
            LOGV("Video model list equals!");
        } else {
            // Both are stored before branching, so the next callback compares against this list
            // and host even when the list is empty.
            fragment.videoResults = videoWebResult.getVideos();
            fragment.lastQuery = videoWebResult.hostname;
            if (!fragment.videoResults.isEmpty()) {
                // Showing the list touches views, so it is posted to the UI thread.
                fragment.getActivity().runOnUiThread(new AddVideoListRunnable(fragment));
            } else {
                // make new query to api
                String isUrlContainerHost = fragment.initialUrl;

                LOGV("Parse url started");
                // Without the activity there is no remote config to check hosts against, so the
                // search is reported as failed.
                if (fragment.getNavigationActivity() != null) {
                    fragment.getNavigationActivity().remoteConfig.b("prod_base_url");

                    LOGV("IS Url container Host: " + isUrlContainerHost);

                    boolean ready = false;

                    // allowed_hosts is comma-separated; Arrays.asList is fixed-size but allows
                    // set(), so entries are normalised in place.
                    List<String> items = Arrays.asList(fragment.getNavigationActivity().remoteConfig.b("allowed_hosts").split(","));
                    for (int i = 0; i < items.size(); i++) {
                        // Spaces and Unicode format characters such as zero-width spaces are
                        // removed and the entry lowercased, so " Example.com" becomes
                        // "example.com".
                        String newStr = items.get(i).replace(" ", "")
                                .replaceAll("[\\p{Cf}]", "").toLowerCase();
                        items.set(i, newStr);
                    }
                    try {
                        URL currentUrl = new URL(isUrlContainerHost);
                        String currentHost = currentUrl.getHost();
                        for (String item : items) {
                            // Substring match on the host: the entry "example.com" accepts
                            // "m.example.com".
                            if (currentHost.contains(item.toLowerCase())) {
                                ready = true;
                                break;
                            }
                        }
                    } catch (MalformedURLException exception) {
                        // A malformed initial URL leaves ready false, which ends in searchFailed
                        // below.
                        exception.printStackTrace();
                    }

                    if (!ready) {
                        LOGV("Parse url started : searchFailed 2");
                        PlayerController.getInstance().searchFailed();
                    } else {
                        // The service is held in a static field and shared by every fragment; this
                        // block runs only while that field is null.
                        if (c.l.a.a.d.h.b_2.b == null) {
                            // build the video service once and cache it
                            m.x platform = m.x.c;
                            ArrayList converterFactories = new ArrayList<>();
                            ArrayList callAdapterFactories = new ArrayList<>();
                            j.z baseUrl = j.z.f("http://203.0.113.10:3000/");
                            List<String> pathSegments = baseUrl.g;
                            // An empty last path segment means the base URL ends with a slash.
                            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                            }
                            a_2 loggingInterceptor = new a_2();
                            loggingInterceptor.b = a_2.a_3.BODY;
                            j.d0.a_2 clientBuilder = new j.d0().b();
                            TimeUnit unit = TimeUnit.SECONDS;
                            // Three 30-second timeouts are set on the client builder.
                            clientBuilder.y = j.r0.c_2.b("timeout", 30L, unit);
                            clientBuilder.b(30L, unit);
                            clientBuilder.A = j.r0.c_2.b("timeout", 30L, unit);
                            clientBuilder.a(loggingInterceptor);
                            // Every request carries this fixed mobile user agent.
                            clientBuilder.a(new UserAgentInterceptor("Mozilla/5.0 (iPad; CPU OS 9_3_5 like Mac OS X) AppleWebKit/601.1.46 (KHTML, like Gecko) Mobile/13G36"));
                            j.d0 client = new j.d0(clientBuilder);
                            callAdapterFactories.add(new m.h0.a.g_2(null, false));
                            Gson gson = new Gson();
                            converterFactories.add(new m.i0.a.a_2(gson));
                            Executor callbackExecutor = platform.a();
                            ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                            m.i_2 defaultCallAdapterFactory = new m.i_2(callbackExecutor);
                            // Order is kept: the adapter factories added above come before the
                            // platform defaults.
                            adapterFactories.addAll(platform.a ? Arrays.asList(new e_2.a_2[]{m.g_2.a, defaultCallAdapterFactory})
                                    : Collections.singletonList(defaultCallAdapterFactory));
                            ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
                            // Sized for the built-in first converter, the ones added above and an
                            // optional platform one: 2 with one Gson converter, or 3 when
                            // platform.a is true.
                            allConverterFactories.add(new m.c_2());
                            allConverterFactories.addAll(converterFactories);
                            allConverterFactories.addAll(platform.a ? Collections.singletonList(m.t.a) : Collections.emptyList());
                            m.c0 retrofit = new m.c0(client, baseUrl, Collections.unmodifiableList(allConverterFactories),
                                    Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
                            if (!VideoService.class.isInterface()) {
                                throw new IllegalArgumentException("API declarations must be interfaces.");
                            }
                            // Breadth-first walk over VideoService and every interface it extends;
                            // any with type parameters is rejected before the proxy is built.
                            ArrayDeque deque = new ArrayDeque<>(1);
                            deque.add(VideoService.class);
                            while (!deque.isEmpty()) {
                                Class candidate = (Class) deque.removeFirst();
                                if (candidate.getTypeParameters().length != 0) {
                                    StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                                    builder.append(candidate.getName());
                                    if (candidate != VideoService.class) {
                                        builder.append(" which is an interface of ");
                                        builder.append(VideoService.class.getName());
                                    }
                                    throw new IllegalArgumentException(builder.toString());
                                }
                                Collections.addAll(deque, candidate.getInterfaces());
                            }
                            // Only when retrofit.g is true is each non-static method passed to
                            // retrofit.b here; default methods are skipped when platform.a is
                            // true.
                            if (retrofit.g) {
                                m.x currentPlatform = m.x.c;
                                for (Method method : VideoService.class.getDeclaredMethods()) {
                                    if (!(currentPlatform.a && method.isDefault())
                                            && !Modifier.isStatic(method.getModifiers())) {
                                        retrofit.b(method);
                                    }
                                }
                            }
                            // Every call on the proxy goes to the m.b0 handler with this retrofit
                            // instance.
                            c.l.a.a.d.h.b_2.b = (VideoService) Proxy.newProxyInstance(VideoService.class.getClassLoader(),
                                    new Class[]{VideoService.class}, new m.b0(retrofit, VideoService.class));
                        }

                        // The endpoint comes from the "prod_base_url" remote config value and the
                        // body carries the page's initial URL.
                        f.c.x.c_2 subscribe = c.l.a.a.d.h.b_2.b.parseUrl(fragment.getNavigationActivity().remoteConfig.b("prod_base_url"),
                                new QueryRequest(isUrlContainerHost))
                                // 在子线程中执行
                                .k(f.c.c0.a_2.c)
                                // 返回到主线程去处理
                                .g(f.c.w.b.a_2.a())
                                .i(
                                        new VideoResponseHandler(fragment),
                                        ParseErrorConsumer.INSTANCE,
                                        f.c.a0.b.a_2.b,
                                        f.c.a0.b.a_2.c_5);

                        fragment.disposables.b(subscribe);
                    }
                } else {
                    LOGV("Parse url started : searchFailed 1");
                    PlayerController.getInstance().searchFailed();
                }
            }
        }
    }
}
