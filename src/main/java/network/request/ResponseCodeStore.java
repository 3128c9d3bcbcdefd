/*
 * Keeps a persisted count of HTTP response codes per request URL, stored as one JSON string under
 * a fixed storage key, shaped as URL to an object of code to count. recordResponseCode loads the
 * whole map, increments one count, and writes the map back. loadResponseCodeMap takes the same
 * static lock, and because Java locks are re-entrant, record can call it while already holding the
 * lock.
 */
package network.request;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import ads.debugger.settings.Storage;
import ads.debugger.settings.StorageKey;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseCodeStore {

    public static final Object lock = new Object();

    public static void recordResponseCode(int responseCode, String requestUrl, Context context) {
        // Null or empty URLs are ignored and nothing is stored.
        if (TextUtils.isEmpty( requestUrl)) return;
        synchronized (lock) {
            Uri parsedUri = Uri.parse( requestUrl);
            // Rebuilding the URL from only its scheme, authority and path drops the query and
            // fragment, so requests that differ only in parameters share one count.
            String cleanedUrl = new Uri.Builder()
                            .scheme( parsedUri.getScheme())
                            .authority( parsedUri.getAuthority())
                            .path( parsedUri.getPath())
                            .build().toString();
            JSONObject storedMapping = loadResponseCodeMap(context);
            if(!storedMapping.has(cleanedUrl)){
                try {
                    storedMapping.put( cleanedUrl, new JSONObject());
                }catch (JSONException e){}
            }
            String responseCodeKey = Integer.toString( responseCode);
            JSONObject responseCodes = storedMapping.optJSONObject(cleanedUrl);
            // optInt gives 0 for a code not yet seen, so the first record stores 1, and a stored 2
            // becomes 3.
            int currentCount = responseCodes.optInt( responseCodeKey);
            
            try {
                responseCodes.put( responseCodeKey, ++currentCount);
            } catch (JSONException e) {}
            try {
                storedMapping.put( cleanedUrl, responseCodes);
            } catch (JSONException e) {}
            // Reading the key loads its class before the mapping is stored
            StorageKey<String> mappingKey = StorageKey.NETWORK_RESPONSE_CODE_MAPPING;
            Storage.put( "com.applovin.sdk.network_response_code_mapping", storedMapping.toString(), Storage.getStore( context), null);

        }
    }

    /**
     * Falls back to "{}" when nothing is stored, and returns an empty object if the stored text is
     * not valid JSON.
     */
    public static JSONObject loadResponseCodeMap(Context context){
        synchronized (lock){
            try {
                String storedJson = Storage
                        .get("com.applovin.sdk.network_response_code_mapping", "{}", StorageKey.NETWORK_RESPONSE_CODE_MAPPING.type, Storage.getStore( context));
                JSONObject loadedMapping = new JSONObject(storedJson);
                return loadedMapping;
            }catch (JSONException e){}
        }
        return new JSONObject();
    }
}
