/*
 * Stores each accepted device model under the key devicemodel in the caller's params map, and a
 * later call replaces the earlier value.
 */
package app.request.params;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class DeviceModelParamConsumer implements Consumer<String> {
    public final HashMap<String, String> params;
    @Override
    public void accept(final String device) {
        params.put("devicemodel", device);
    }
    public DeviceModelParamConsumer(HashMap<String, String> params) {
        this.params = params;
    }
}
