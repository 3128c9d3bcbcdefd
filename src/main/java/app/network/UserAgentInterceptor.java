package app.network;

import h.j.i_2;
import h.n.b.d_2;

import j.a0;
import j.f0;
import j.j0;
import j.k0;
import j.r0.c_2;
import j.r0.g.g_2;
import j.y;
import j.z;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class UserAgentInterceptor implements a0
{
    public UserAgentInterceptor(final String userAgent) {
    }

    // Rebuilds the request with a fixed iPad user agent header.
    @Override
    public k0 a(final a0.a_2 chain) throws IOException {
        // The cast assumes the chain is always of this concrete type; any other type throws
        // ClassCastException.
        final g_2 interceptorChain = (g_2) chain;
        final f0 request = interceptorChain.f;
        if (request == null) {
            d_2.e("request");
            throw null;
        }
        new LinkedHashMap<>();
        final z url = request.b;
        final String method = request.c_5;
        final j0 body = request.e;
        Map map;
        // Non-empty tags are copied into an insertion-ordered map, so the rebuilt request never
        // shares the original map.
        if (request.f.isEmpty()) {
            map = new LinkedHashMap<>();
        } else {
            final Map tags = request.f;
            if (tags == null) {
                d_2.e("$this$toMutableMap");
                throw null;
            }
            map = new LinkedHashMap<>(tags);
        }
        final y.a_2 headers = request.d.h();
        headers.g("useragent", "Mozilla/5.0 (iPad; CPU OS 9_3_5 like Mac OS X) AppleWebKit/601.1.46 (KHTML, like Gecko) Mobile/13G36");
        // A request without a url cannot be rebuilt, so this fails before anything is passed on.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        final y builtHeaders = headers.d();
        final byte[] emptyBytes = c_2.a;
        Map immutableTags;
        // An empty tag map reuses the shared i_2.a instead of wrapping a new empty map.
        if (map.isEmpty()) {
            immutableTags = i_2.a;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(map));
            d_2.b(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        // A new request with the same url, method and body is passed on, and the incoming one is
        // left unchanged.
        return interceptorChain.c(new f0(url, method, builtHeaders, body, immutableTags));
    }
}
