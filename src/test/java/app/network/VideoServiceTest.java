package app.network;

import static org.junit.Assert.assertEquals;

import app.suggest.model.QueryRequest;

import com.sun.net.httpserver.HttpServer;
import com.zallevex.airplay.tools.VideoResponse;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.hosts.VideoBackend;

@RunWith(RobolectricTestRunner.class)
public class VideoServiceTest {

    @Test
    public void backendFindsThePostedPagesVideo() throws Exception {
        HttpServer pages = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pages.createContext("/", exchange -> {
            byte[] html = (exchange.getRequestURI().getPath().equals("/watch")
                    ? "<html><head><title>Clip page</title><meta property=\"video:duration\" content=\"125\"></head>"
                    + "<body><video poster=\"/p.jpg\"><source src=\"/media/clip.mp4\"></video></body></html>"
                    : "<html><body>nothing here</body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, html.length);
            exchange.getResponseBody().write(html);
            exchange.close();
        });
        pages.start();
        VideoBackend backend = new VideoBackend(0);
        backend.start();
        try {
            String site = "http://127.0.0.1:" + pages.getAddress().getPort();
            String endpoint = "http://127.0.0.1:" + backend.port() + "/";
            VideoService service = new Retrofit.Builder().baseUrl(endpoint)
                    .client(new OkHttpClient.Builder().addInterceptor(new UserAgentInterceptor("ua")).build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(VideoService.class);

            VideoResponse video = service.getVideos(endpoint, new QueryRequest(site + "/watch")).blockingFirst();
            assertEquals(site + "/media/clip.mp4", video.url);
            assertEquals("Clip page", video.title);
            assertEquals(site + "/p.jpg", video.thumbnail);
            assertEquals(125, (int) video._duration_raw);

            service.getVideos(endpoint, new QueryRequest(site + "/empty")).test().await()
                    .assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 404);
        } finally {
            backend.stop();
            pages.stop(0);
        }
    }
}
