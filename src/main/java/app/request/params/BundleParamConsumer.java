/*
 * Writes each accepted bundle value into the params map under the key bundle; the map is the
 * caller's own object, so the caller sees the write.
 */
package app.request.params;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class BundleParamConsumer implements Consumer<String> {
    public final HashMap<String, String> params;
    @Override
    public void accept(final String bundle) {
        params.put("bundle", bundle);
    }
    public BundleParamConsumer(HashMap<String, String> params) {
        this.params = params;
    }
}
