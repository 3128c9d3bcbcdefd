/*
 * Puts the coppa value under the key coppa in the caller's map as text: String.valueOf turns 1
 * into "1" and null into "null".
 */
package app.request.params;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class CoppaParamConsumer implements Consumer<Integer> {
    public final HashMap<String, String> params;
    @Override
    public void accept(final Integer coppa) {
        params.put("coppa", String.valueOf(coppa));
    }
    public CoppaParamConsumer(HashMap<String, String> params) {
        this.params = params;
    }
}
