/*
 * Stores each accepted carrier under the key carrier in the caller's params map, and a later call
 * replaces the earlier value.
 */
package app.request.params;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class CarrierParamConsumer implements Consumer<String> {
    public final HashMap<String, String> params;
    @Override
    public void accept(final String carrier) {
        params.put("carrier", carrier);
    }
    public CarrierParamConsumer(HashMap<String, String> params) {
        this.params = params;
    }
}
