/*
 * Builds and sends the JSON POST requests for the get, show, click, finish and init endpoints, and
 * applies what the server sends back to shared SDK state. Each factory creates a RequestBuilder
 * whose writer list starts as a copy of the default ParamWriters, then adds writers for that
 * endpoint and sets a response callback. Extra fields can be added with put, addPlacement,
 * addAdIdentity or addPriceFloor before send is called. send attaches a body encoder, a data
 * binder over this builder, and a wrapper callback that forwards results to the builder's callback
 * and error listener. The response callbacks write into global holders such as AppInfo,
 * UserSettingsHolder, SegmentManager and PlacementRegistry, so later requests and ad logic see
 * those values.
 */
package ads.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Pair;

import ads.core.session.PlatformInfo;
import ads.core.session.Session;
import ads.core.session.SessionData;
import ads.core.session.SessionIdentity;

import com.appodeal.ads.AdNetwork;
import com.appodeal.ads.AdType;
import com.appodeal.ads.ApdService;
import com.appodeal.ads.ApdServiceRegistry;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.ConnectionData;
import com.appodeal.ads.ExtraData;
import com.appodeal.ads.LoadingError;
import com.appodeal.ads.NetworkRequest;
import com.appodeal.ads.UserSettings;
import com.appodeal.ads.utils.EventsTracker;
import com.appodeal.ads.utils.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Holds one outgoing request: which ParamWriters run, the extra params added by put, the response
 * callback and the optional error listener; a new builder is made for each request.
 */
public class RequestBuilder {

    /**
     * Static and mutable, shared by every builder; each constructor copies it, so changing it
     * affects only builders created afterwards.
     */
    public static List<ParamWriter> defaultWriters;

    public final Context context;
    /**
     * Per-builder copy of the defaults plus endpoint writers; adding to it never changes
     * defaultWriters.
     */
    public final List<ParamWriter> writers;
    /**
     * Created in the constructor with the endpoint name as controller; the factories then set its
     * URL, cache, flags and empty-response policy.
     */
    public HttpRequest<JSONObject, JSONObject> request;
    /**
     * Endpoint-specific handler; it is not registered on the request directly but is called by the
     * wrapper callback that send installs.
     */
    public HttpRequest.Callback<JSONObject> callback;
    /**
     * Null until the first put, which creates it lazily.
     */
    public JSONObject params;
    /**
     * Set only by forGet; when null, prepareRequestParams skips the timeout override.
     */
    public String requestType;
    /**
     * Level used when send logs the response; forGet lowers it to verbose.
     */
    public Log.LogLevel logLevel = Log.LogLevel.debug;
    /**
     * Receives the same outcome as callback, after it; only forInit sets one.
     */
    public ErrorListener errorListener;

    static {
        // Writers added here come first in every builder's list, ahead of the endpoint writers the
        // factories append.
        defaultWriters = new ArrayList<>();
        defaultWriters.add(new DeviceParams());
        defaultWriters.add(new IdentifierParams());
        defaultWriters.add(new ConnectionParams());
        defaultWriters.add(new LocationParams());
        defaultWriters.add(new UserParams());
        defaultWriters.add(new SessionInfoParams());
    }

    /**
     * Builds the ad-load request: the default writers plus AdTypeParams, session, adapter,
     * ad-stats and debug writers, with AppDataCallback to apply the server's app data.
     */
    public static RequestBuilder forGet(Context context, AdRequestHolder<?, ?, ?> holder, AdRequest<?> adRequest, BaseRequestParams<?> requestParams) {
        // The request type comes from one of two fields depending on the debug flag, and the same
        // flag is passed to DebugParams below.
        String requestType = requestParams.enabled ? requestParams.message : requestParams.title;
        RequestBuilder rb = createBase(context, "get", adRequest);
        // The cache is keyed by the request type, so each type gets its own cache keys (see
        // CacheProvider).
        rb.request.setCacheProvider(new CacheProvider(context, requestType));
        rb.callback = new AppDataCallback(context);
        rb.logLevel = Log.LogLevel.verbose;
        rb.writers.addAll(Arrays.asList(
                new SessionParams(),
                new AdapterParams(holder),
                new AdStatsParams(adRequest.getAdType()),
                new DebugParams(requestParams.enabled)));

        // Without the secured flag the URL stays the default one that HttpRequest derives from the
        // "get" controller.
        if (requestParams.secured) {
            // Debug waterfall endpoint chosen by request type
            String host = "http://waterfall.example/";
            String flag = "android_waterfall_";
            String url;
            // Pairs of plain and debug types map to one suffix, e.g. "debug_video" and "video"
            // both give the "video" endpoint, while "banner" and "debug" give "interstitial"; any
            // unlisted type falls through to "rewarded_video".
            switch (requestType) {
                case "banner":
                case "debug":
                    url = host + flag + "interstitial";
                    break;
                case "video":
                case "debug_video":
                    url = host + flag + "video";
                    break;
                case "native":
                case "debug_native":
                    url = host + flag + "native";
                    break;
                case "banner_mrec":
                case "debug_mrec":
                    url = host + flag + "mrec";
                    break;
                case "banner_320":
                case "debug_banner_320":
                    url = host + flag + "banner";
                    break;
                default:
                    url = host + flag + "rewarded_video";
                    break;
            }

            rb.request.url = url;
        }

        // Set after the URL choice so prepareRequestParams can look this type up in the
        // preferences when the connection opens.
        rb.requestType = requestType;
        return rb;
    }

    /**
     * Reports a shown ad: the ad's id and positive eCPM go into params, and the session and
     * ad-stats writers are added.
     */
    public static RequestBuilder forShow(Context context, AdRequest adRequest, AbstractAdWrapper ad) {
        RequestBuilder rb = createBase(context, "show", adRequest);
        rb.addAdIdentity(ad);
        rb.writers.addAll(Arrays.asList(
                new SessionParams(),
                new AdStatsParams(adRequest.getAdType())));
        rb.callback = new RefreshCallback(context);
        // An empty body counts as success here, so send passes a null response to RefreshCallback,
        // which checks for null.
        rb.request.setEmptyResponseAllowed(true);
        return rb;
    }

    /**
     * Same setup as forShow, sent to the "click" endpoint.
     */
    public static RequestBuilder forClick(Context context, AdRequest adRequest, AbstractAdWrapper ad) {
        RequestBuilder rb = createBase(context, "click", adRequest);
        rb.addAdIdentity(ad);
        rb.writers.addAll(Arrays.asList(
                new SessionParams(),
                new AdStatsParams(adRequest.getAdType())));
        rb.callback = new RefreshCallback(context);
        rb.request.setEmptyResponseAllowed(true);
        return rb;
    }

    /**
     * Same setup as forShow, sent to the "finish" endpoint.
     */
    public static RequestBuilder forFinish(Context context, AdRequest adRequest, AbstractAdWrapper ad) {
        RequestBuilder rb = createBase(context, "finish", adRequest);
        rb.addAdIdentity(ad);
        rb.writers.addAll(Arrays.asList(
                new SessionParams(),
                new AdStatsParams(adRequest.getAdType())));
        rb.callback = new RefreshCallback(context);
        rb.request.setEmptyResponseAllowed(true);
        return rb;
    }

    /**
     * Builds the init request without createBase, so no AdTypeParams writer; it carries session
     * and installed-service data.
     */
    public static RequestBuilder forInit(Context context) {
        RequestBuilder rb = new RequestBuilder(context, "init");
        rb.writers.addAll(Arrays.asList(
                new SessionParams(),
                new ServicesParams()));
        rb.callback = new InitCallback(context);
        // InitHandler gets onResponse or onError after InitCallback has handled the same result.
        rb.errorListener = new InitHandler();

        HttpRequest<JSONObject, JSONObject> request = rb.request;
        // Marks the init request persistent and high priority; what these flags do is up to
        // HttpRequest.
        request.persistent = true;
        request.highPriority = true;

        return rb;
    }

    /**
     * Shared start for the ad endpoints: a builder for the given path plus the writer that
     * describes the ad request.
     */
    public static RequestBuilder createBase(Context context, String urlPath, AdRequest adRequest) {
        RequestBuilder rb = new RequestBuilder(context, urlPath);
        rb.writers.add(new AdTypeParams(adRequest));
        return rb;
    }

    /**
     * Applies a config response and re-evaluates segments only when ConfigStore reports a change
     * and a segment list has already been received.
     */
    public static class SegmentCallback implements HttpRequest.Callback<JSONObject> {
        public final Context context;

        public SegmentCallback(Context context) {
            this.context = context;
        }

        @Override
        public void onSuccess(JSONObject response, boolean isFirstRequest) {
            if (ConfigStore.getInstance().update(response) && SegmentManager.segmentsJson != null) {
                SegmentManager.refreshSegments(context);
            }
        }

        @Override
        public void onFail(LoadingError error) {

        }
    }

    /**
     * Handles only the "session_drop_store" flag, telling the global session to drop its stored
     * data.
     */
    public static class SessionDropCallback implements HttpRequest.Callback<JSONObject> {
        public final Context context;

        public SessionDropCallback(Context context) {
            this.context = context;
        }

        @Override
        public void onSuccess(JSONObject response, boolean isFirstRequest) {
            if (response != null && response.optBoolean("session_drop_store")) {
                Appodeal.getSession().dropStore(context);
            }
        }

        @Override
        public void onFail(LoadingError error) {

        }
    }

    /**
     * Used for show, click and finish; because those requests allow empty responses, the null
     * check is required.
     */
    public static class RefreshCallback implements HttpRequest.Callback<JSONObject> {
        public Context context;

        public RefreshCallback(Context context) {
            this.context = context;
        }

        @Override
        public void onSuccess(JSONObject response, boolean isFirstRequest) {
            if (response != null) {
                boolean shouldRefresh = response.optBoolean("refresh");
                if (shouldRefresh) {
                    // A true "refresh" flag resets AppState; a missing flag reads as false.
                    AppState.resetState();
                }

                if (response.optBoolean("session_drop_store")) {
                    Appodeal.getSession().dropStore(context);
                }
            }
        }

        @Override
        public void onFail(LoadingError error) {

        }
    }

    /**
     * Applies the ad-load response: the session drop flag, app metadata, AppInfo fields, the
     * "corona" flag, and then user data, segments and placements through applyResponseUserData.
     */
    public static class AppDataCallback implements HttpRequest.Callback<JSONObject> {
        public final Context context;

        public AppDataCallback(Context context) {
            this.context = context;
        }

        @Override
        public void onSuccess(JSONObject response, boolean isFirstRequest) {
            if (response != null) {
                if (response.optBoolean("session_drop_store")) {
                    Appodeal.getSession().dropStore(context);
                }

                if (context != null) {
                    JSONObject app_data = response.optJSONObject("app_data");
                    if (app_data != null) {
                        // A present "store_url" is used, falling back to the current value if it
                        // is not a string; when the key is absent, a store link is built from the
                        // package name.
                        AppInfo.storeUrl = app_data.has("store_url") ?
                                app_data.optString("store_url", AppInfo.storeUrl) :
                                "https://play.google.com/store/apps/details?id=" + context.getPackageName();

                        AppInfo.appName = app_data.optString("name");
                        // An empty or missing server name falls back to the app label from
                        // PackageManager; a failure there is only logged and leaves the name
                        // empty.
                        if (TextUtils.isEmpty(AppInfo.appName)) {
                            try {
                                PackageManager pm = context.getPackageManager();
                                AppInfo.appName = (String) pm.getApplicationLabel(context.getApplicationInfo());
                            } catch (Exception e) {
                                Log.log(e);
                            }
                        }

                        if (app_data.has("paid")) {
                            app_data.optInt("paid");
                        }

                        app_data.optString("publisher", null);
                        if (app_data.has("id")) {
                            String.valueOf(app_data.optInt("id"));
                        }
                        AppInfo.extras = app_data.optJSONObject("ext");
                        AppInfo.adBoxSize = app_data.optInt("ad_box_size");
                        // "hr" defaults to true when the server leaves it out, while ad_box_size
                        // defaults to 0.
                        AppInfo.hrEnabled = app_data.optBoolean("hr", true);
                    }
                }
                // Runs even when app_data is missing or context is null, so AppInfo.update always
                // sees the full response.
                AppInfo.update(response);

                AppInfo.corona = response.optBoolean("corona");

                applyResponseUserData(context, response);
                Log.logObject("SDK", "Response", response, Log.LogLevel.verbose);
            }
        }

        @Override
        public void onFail(LoadingError error) {

        }
    }

    /**
     * Applies the init response: the session drop flag, then user data, segments and placements.
     */
    public static class InitCallback implements HttpRequest.Callback<JSONObject> {
        public final Context context;

        public InitCallback(Context context) {
            this.context = context;
        }

        @Override
        public void onSuccess(JSONObject response, boolean isFirstRequest) {
            if (response != null) {
                if (response.optBoolean("session_drop_store")) {
                    Appodeal.getSession().dropStore(context);
                }
                applyResponseUserData(context, response);
            }
        }

        @Override
        public void onFail(LoadingError error) {

        }
    }

    /**
     * Merges the server's user_data into UserSettingsHolder, then applies "segments" and
     * "placements" from the response. Each part is optional, and a missing part leaves the current
     * state as it is.
     */
    static public void applyResponseUserData(Context context, JSONObject response) {
        JSONObject user_data = response.optJSONObject("user_data");
        if (user_data != null) {
            UserSettingsHolder userData = UserSettingsHolder.getInstance();

            JSONObject user_settings = user_data.optJSONObject("user_settings");
            if (user_settings != null) {
                // Gender and age are filled only while the local value is null, so server values
                // never overwrite ones already set; gender is set only when fromInteger returns
                // non-null.
                if (userData.gender == null && user_settings.has("gender")) {
                    int data = user_settings.optInt("gender", -1);
                    // -1 is the default for a missing or non-numeric value, so any negative number
                    // is ignored.
                    if (data > -1) {
                        UserSettings.Gender gender = UserSettings.Gender.fromInteger(data);
                        if (gender != null) {
                            userData.gender = gender;
                        }
                    }
                }
                if (userData.age == null && user_settings.has("age")) {
                    int data = user_settings.optInt("age", -1);
                    if (data > -1) {
                        userData.age = data;
                    }
                }
                // NaN marks a missing or non-numeric value; unlike gender and age, lat and lon
                // overwrite current values.
                if (user_settings.has("lat")) {
                    double data = user_settings.optDouble("lat", Double.NaN);
                    if (!Double.isNaN(data)) {
                        userData.lat = (float) data;
                    }
                }
                if (user_settings.has("lon")) {
                    double data = user_settings.optDouble("lon", Double.NaN);
                    if (!Double.isNaN(data)) {
                        userData.lon = (float) data;
                    }
                }
                // The current value is passed as the fallback for a missing key.
                userData.city = Utils.optStringOr(user_settings, "city", userData.city);
                userData.zip = Utils.optStringOr(user_settings, "zip", userData.zip);
            }
            userData.ip = Utils.optStringOr(user_data, "ip", userData.ip);
            userData.ipv6 = Utils.optStringOr(user_data, "ipv6", userData.ipv6);
            userData.countryId = Utils.optStringOr(user_data, "country_id", userData.countryId);
            userData.address = Utils.optStringOr(user_data, "address", userData.address);
        }

        ConfigStore.getInstance().update(user_data);

        JSONArray segments = response.optJSONArray("segments");
        Segment backupCurrent = SegmentManager.current;
        // A missing or empty array leaves the current segment and placements untouched.
        if (segments != null && segments.length() != 0) {
            SegmentManager.segmentsJson = segments;

            Segment segment = SegmentManager.findSegment(context, segments);
            // No match means the default segment: current becomes null and every registered
            // placement is dropped.
            if (segment == null) {
                SegmentManager.current = null;
                PlacementRegistry.registered.clear();
                Log.log("Segment", "Set", "matched default segment");
            } else if (segment.id != SegmentManager.getCurrent().id) {
                try {
                    segment.validate();
                } catch (JSONException exception) {
                    Log.log(exception);
                }
                SegmentManager.setCurrent(segment);
            }
        }

        // Any failure in placement parsing, such as an entry missing "id" or "name", stops the
        // loop; the error is logged, and later entries and the holder rebinding are skipped.
        try {
            JSONArray jsonPlacements = response.optJSONArray("placements");

            Map<String, Placement> placements = PlacementRegistry.registered;

            if (jsonPlacements != null) {
                for (int i = 0; i < jsonPlacements.length(); i++) {
                    JSONObject placementJson = jsonPlacements.getJSONObject(i);
                    int placementId = placementJson.getInt("id");
                    String placementName = placementJson.getString("name");

                    Map<String, Placement> registeredPlacements = PlacementRegistry.loaded;
                    Placement placement = registeredPlacements
                            .get(placementName);
                    // Placements are keyed by name: an existing one is updated in place, otherwise
                    // a new one is built from the JSON, and the result is stored under that name.
                    if (placement == null) {
                        placement = new Placement(placementId, placementName, placementJson);
                    } else {
                        placement.update(placementJson);
                    }
                    registeredPlacements.put(placementName, placement);
                }
            }

            // Rebinds each holder that has a name and a valid id to the placement now registered
            // under that name.
            for (PlacementRegistry.PlacementHolder holder : PlacementRegistry.holders) {
                String currentName = holder.getName();
                if (currentName != null && PlacementRegistry.isValidId(holder.getId())) {
                    holder.setPlacement(PlacementRegistry.get(currentName));
                }
            }
        } catch (Throwable throwable) {
            Log.log(throwable);
        }
    }

    /**
     * Creates the builder and its HTTP POST request for the given controller path, with no body
     * yet.
     */
    public RequestBuilder(Context context, final String controller) {
        this.context = context;
        // A copy, so the factories' additions stay local to this builder.
        this.writers = new ArrayList<>(defaultWriters);
        this.request = new HttpRequest<JSONObject, JSONObject>(controller, NetworkRequest.Method.Post, null) {
            @Override
            public void prepareRequestParams(URLConnection connection) {
                // Longer timeouts for request types flagged in the preferences
                if (RequestBuilder.this.requestType != null && RequestBuilder.getPrefs(context).contains(RequestBuilder.this.requestType)) {
                    // 10000 replaces both timeouts when the request type is a key in the SDK
                    // preferences; other requests keep HttpRequest's defaults.
                    connectTimeout = readTimeout = 10000;
                }
                super.prepareRequestParams(connection);
            }
        };

    }

    /**
     * A null placement adds nothing.
     */
    public RequestBuilder addPlacement(Placement placement) {
        if (placement != null) {
            put("placement_id", placement.id);
        }
        return this;
    }

    /**
     * Always puts the ad id; "ecpm" is added only when it is above zero, so 0 or a negative value
     * is left out.
     */
    public final RequestBuilder addAdIdentity(AbstractAdWrapper ad) {
        put("id", ad.getId());
        if (ad.getEcpm() > 0) {
            put("ecpm", ad.getEcpm());
        }
        return this;
    }

    /**
     * Adds one group of fields to the request JSON; an exception it throws propagates to whatever
     * calls write.
     */
    public interface ParamWriter {
        void write(RequestBuilder rb, JSONObject json) throws Exception;
    }

    /**
     * A JSONException is logged and the field is skipped; the builder is returned either way so
     * calls can be chained.
     */
    public RequestBuilder put(String name, Object value) {
        try {
            if (params == null) {
                params = new JSONObject();
            }
            params.put(name, value);
        } catch (JSONException e) {
            Log.log(e);
        }
        return this;
    }

    /**
     * Finishes setup and starts the request; the factory and any put calls must come before this.
     */
    public void send() {
        request.addContentEncoder(new NetworkRequest.BodyEncoder<JSONObject>(NetworkRequest.BodyEncoder.Direction.In));
        // The data binder receives this whole builder, so the writers and params it holds are read
        // through it.
        request.setDataBinder(new HttpRequest.DataBinder(this));
        request.setCallback(new HttpRequest.Callback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response, boolean isFirstRequest) {
                Log.logObject("SDK", "Response", response, RequestBuilder.this.logLevel);
                RequestBuilder rb = RequestBuilder.this;
                // A null response fails with RequestError unless the factory allowed empty
                // responses; in that case it goes to onSuccess as null.
                if (response == null && !rb.request.isEmptyResponseAllowed()) {
                    LoadingError error = LoadingError.RequestError;
                    if (rb.callback != null) {
                        rb.callback.onFail(error);
                    }
                    if (rb.errorListener != null) {
                        rb.errorListener.onError(error);
                    }
                } else {
                    if (rb.callback != null) {
                        rb.callback.onSuccess(response, isFirstRequest);
                    }
                    if (rb.errorListener != null) {
                        rb.errorListener.onResponse(response);
                    }
                }
            }

            // Transport failures reach both handlers, callback first, then errorListener.
            @Override
            public void onFail(LoadingError error) {
                RequestBuilder rb = RequestBuilder.this;
                if (rb.callback != null) {
                    rb.callback.onFail(error);
                }
                if (rb.errorListener != null) {
                    rb.errorListener.onError(error);
                }
            }
        });
        request.request();
    }

    /**
     * The named preference file whose keys mark request types that need the longer timeouts.
     */
    public static SharedPreferences getPrefs(Context context) {
        return PrefsHelper.forName(context, "Appodeal").prefs;
    }

    /**
     * "price_floor" is sent only when the holder's floor is above zero.
     */
    public RequestBuilder addPriceFloor(AdRequestHolder requester) {
        double priceFloor = requester.getPriceFloor();
        if (priceFloor > 0) {
            put("price_floor", priceFloor);
        }
        return this;
    }

    /**
     * Reports each registered service under its name with its version and SDK version.
     */
    public static class ServicesParams implements ParamWriter {

        @Override
        public void write(RequestBuilder rb, JSONObject json) throws Exception {
            Collection<ApdService> services = ApdServiceRegistry.getInstance().getServices().values();
            // With no services, the "services" key is left out.
            if (!services.isEmpty()) {
                JSONObject servicesJson = new JSONObject();
                for (ApdService service : services) {
                    JSONObject serviceJson = new JSONObject();
                    serviceJson.put("ver", service.getVersion());
                    serviceJson.put("sdk", service.getSdkVersion());

                    servicesJson.put(service.getName(), serviceJson);
                }
                json.put("services", servicesJson);
            }
        }
    }

    /**
     * Reports the holder's ad networks: their names in order in "show_array", and per-name adapter
     * and SDK versions in "adapters".
     */
    public static class AdapterParams implements ParamWriter {
        public final AdRequestHolder holder;

        public AdapterParams(AdRequestHolder holder) {
            this.holder = holder;
        }

        @Override
        public void write(RequestBuilder rb, JSONObject json) throws Exception {
            JSONArray showArray;
            JSONObject adapters = new JSONObject();

            if (this.holder != null) {
                NetworkRegistry registry = this.holder.networks;
                // Initializes the registry with the builder's context before its networks are
                // read.
                registry.init(rb.context);

                showArray = new JSONArray();
                for (AdNetwork provider : registry.adNetworks.values()) {
                    showArray.put(provider.getName());

                    JSONObject adapterJson = new JSONObject();
                    adapterJson.put("ver", provider.getAdapterVersion());
                    adapterJson.put("sdk", provider.getVersion());

                    adapters.put(provider.getName(), adapterJson);
                }
            } else {
                // A null holder still sends both keys, as an empty array and an empty object.
                showArray = new JSONArray();
            }

            json.put("show_array", showArray);
            json.put("adapters", adapters);
        }
    }

    /**
     * Adds the debug flag, the session identity and the SDK version check flag.
     */
    public static class DebugParams implements ParamWriter {
        public final boolean enabled;

        public DebugParams(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public void write(RequestBuilder rb, JSONObject json) throws Exception {
            if (enabled) {
                json.put("debug", true);
            }

            // A failure to get the identity is logged and only "sa" is left out.
            try {
                json.put("sa", SessionIdentity.getIdentity(rb.context));
            } catch (Exception e) {
                Log.log(e);
            }

            // The version check is requested until AppState.sdkVersionChecked is set.
            if (AppState.sdkVersionChecked == null) {
                json.put("check_sdk_version", true);
            }
        }
    }

    /**
     * Maps the ad type to the server's type names and adds the placement, segment, timestamps,
     * impression id and cached properties.
     */
    public static class AdTypeParams implements ParamWriter {
        public final AdRequest adRequest;

        public AdTypeParams(AdRequest adRequest) {
            this.adRequest = adRequest;
        }

        @Override
        public void write(RequestBuilder rb, JSONObject json) throws Exception {
            AdType adType = adRequest.getAdType();
            // Interstitial is sent as "banner", Video and Rewarded as "video" (Rewarded adds
            // "rewarded_video"), Banner as "banner_320", Mrec as "banner_mrec" and Native as
            // "native"; any other type sends no "type".
            if (adType == AdType.Interstitial) {
                json.put("type", "banner");
            } else if (adType == AdType.Video || adType == AdType.Rewarded) {
                json.put("type", "video");
                if (adType == AdType.Rewarded) {
                    json.put("rewarded_video", true);
                }
            } else if (adType == AdType.Banner) {
                json.put("type", "banner_320");
                //get large banner flag
                if (NetworkFlags.supportsLargeBanners(rb.context)) {
                    json.put("large_banners", true);
                }
            } else if (adType == AdType.Mrec) {
                json.put("type", "banner_mrec");
            } else if (adType == AdType.Native) {
                json.put("type", "native");
            }

            json.put("main_id", adRequest.placement);
            // Calls getCurrent on the segment manager, which is expected to return a non-null
            // segment here.
            json.put("segment_id", SegmentManager.getCurrent().id);

            // A zero time means not set and is left out; other values are divided by 1000 before
            // sending.
            if (adRequest.lastLoadTime != 0) {
                json.put("show_timestamp", adRequest.lastLoadTime / 1000);
            }
            if (adRequest.lastShowTime != 0) {
                json.put("click_timestamp", adRequest.lastShowTime / 1000);
            }
            if (adRequest.retryTime != 0) {
                json.put("finish_timestamp", adRequest.retryTime / 1000);
            }

            // The impression id and cached ad properties are sent only when present.
            if (adRequest.requestId != null) {
                json.put("impid", adRequest.requestId);
            }

            if (adRequest.cachedData != null) {
                json.put("ad_properties", adRequest.cachedData);
            }
        }
    }

    /**
     * Sends event counts: totals for all ad types plus counts for this type under keys built from
     * its server code name.
     */
    public static class AdStatsParams implements ParamWriter {
        public final AdType adType;

        public AdStatsParams(AdType adType) {
            this.adType = adType;
        }

        @Override
        public void write(RequestBuilder rb, JSONObject json) throws Exception {
            JSONObject adStats = new JSONObject();
            // For a code name p the per-type keys are "p_show", "p_click" and, for Video and
            // Rewarded, "p_finish".
            String prefix = this.adType.getServerCodeName();
            int impressionsCount = EventsTracker.get().getTotalCount(EventsTracker.EventType.Impression);
            int clicksCount = EventsTracker.get().getTotalCount(EventsTracker.EventType.Click);
            int finishesCount = EventsTracker.get().getTotalCount(EventsTracker.EventType.Finish);
            try {
                adStats.put("show", impressionsCount);
                adStats.put("click", clicksCount);

                adStats.put(String.format("%s_%s", prefix, "show"), EventsTracker.get().getCount(this.adType, EventsTracker.EventType.Impression));
                adStats.put(String.format("%s_%s", prefix, "click"), EventsTracker.get().getCount(this.adType, EventsTracker.EventType.Click));
                // Finish counts are added only for Video and Rewarded.
                if (this.adType == AdType.Video || this.adType == AdType.Rewarded) {
                    adStats.put("finish", finishesCount);
                    adStats.put(String.format("%s_%s", prefix, "finish"), EventsTracker.get().getCount(this.adType, EventsTracker.EventType.Finish));
                }
            } catch (Exception e) {
                Log.log(e);
            }
            json.put("ad_stats", adStats);
        }
    }

    /**
     * Adds the location type and coordinates from LocationProvider, using the shared UserInfo.
     */
    public static class LocationParams implements ParamWriter {
        @Override
        public void write(RequestBuilder rb, JSONObject json) throws Exception {
            UserInfo userInfo = UserInfo.instance;
            LocationProvider locationProvider = new LocationProvider(rb.context, userInfo);
            json.put("lt", locationProvider.getDeviceLocationType());
            json.put("lat", locationProvider.obtainLatitude());
            json.put("lon", locationProvider.obtainLongitude());
        }
    }

    /**
     * Adds the connection type, subtype and fast flag from the current connection data.
     */
    public static class ConnectionParams implements ParamWriter {
        @Override
        public void write(RequestBuilder rb, JSONObject json) throws Exception {
            ConnectionData data = Utils.getConnectionData(rb.context);
            json.put("connection", data.type);
            json.put("connection_subtype", data.subType);
            json.put("connection_fast", data.isFast);
        }
    }

    /**
     * Adds user identity, consent, the saved token, user agent, time zone, local time and, when
     * allowed, gender and age.
     */
    public static class UserParams implements ParamWriter {
        @Override
        public void write(RequestBuilder rb, JSONObject json) throws Exception {
            UserInfo userInfo = UserInfo.instance;
            json.put("user_id", userInfo.getUserId());

            json.put("locale", Locale.getDefault().toString());

            json.put("consent", IdentityStore.getConsentState());
            if (IdentityStore.consentReport != null) {
                // The consent report's JSON text is parsed, so a malformed report throws out of
                // write.
                json.put("consent_report", new JSONObject(IdentityStore.consentReport.json));
            }
            JSONObject backupResponse = InitHandler.loadSavedResponse();
            JSONObject token = null;
            // The token comes from the saved init response, using "token" first and "fingerprint"
            // if it is absent.
            if (backupResponse != null) {
                token = backupResponse.optJSONObject("token");
                if (token == null) {
                    token = backupResponse.optJSONObject("fingerprint");
                }
            }
            // Android's JSONObject.put with a null value removes the key, so without a token,
            // "token" is left out.
            json.put("token", token);

            json.put("user_agent", userInfo.getHttpAgent(rb.context));

            TimeZone tz = TimeZone.getTimeZone("GMT");
            // The "Z" pattern gives a sign and four digits, e.g. "+0300" for a device three hours
            // ahead of GMT.
            Calendar calendar = Calendar.getInstance(tz, Locale.ENGLISH);
            //simple date format will return offset for current timezone by default
            json.put("timezone", new SimpleDateFormat("Z", Locale.ENGLISH).format(calendar.getTime()));

            // Seconds since the epoch, e.g. 1700000000123 ms becomes 1700000000.
            json.put("local_time", System.currentTimeMillis() / 1000);

            if (userInfo.canSendUserSettings()) {
                JSONObject settings = new JSONObject();
                try {
                    UserSettings.Gender gender = userInfo.getGender();
                    // A null gender removes the key, so only a known gender is sent.
                    settings.put("gender", gender != null ? gender.getIntValue() : null);
                    settings.put("age", userInfo.getAge());
                } catch (JSONException e) {
                    Log.log(e);
                }
                json.put("user_settings", settings);
            }
        }
    }

    /**
     * Adds session and app uptime figures from the global session and from SessionTracker.
     */
    public static class SessionInfoParams implements ParamWriter {
        @Override
        public void write(final RequestBuilder rb, JSONObject json) throws Exception {
            Session session = Appodeal.getSession();
            // The session is updated before any field is read, so the values are current as of
            // this request.
            session.update(rb.context);
            json.put("session_id", session.getId());
            // Current session length
            json.put("session_uptime", session.getUptime());
            json.put("session_uptime_m", session.getUptimeMs());
            SessionData sessionData = session.sessionData;
            json.put("session_start_ts", sessionData != null ? sessionData.startTime / 1000 : 0L);
            sessionData = session.sessionData;
            json.put("session_start_ts_m", sessionData != null ? sessionData.startElapsedTime : 0L);
            // App duration
            json.put("app_uptime", session.getAppUptime(rb.context));
            json.put("app_uptime_m", session.getAppUptimeMs(rb.context));
            // Session UUID
            sessionData = session.sessionData;
            json.put("session_uuid", sessionData != null ? sessionData.uuid : null);
            // The tracker is refreshed first so the three "active" values agree with each other.
            SessionTracker.getInstance().refresh();
            SessionTracker tracker = SessionTracker.getInstance();
            json.put("session_id_active", tracker.getSessionId(rb.context));
            json.put("app_uptime_active", tracker.getAppUptime(rb.context));
            json.put("session_uptime_active", tracker.getSessionUptime());
        }
    }

    /**
     * Marks the session active now, stores it, and sends the previous sessions merged with the
     * in-memory list.
     */
    public static class SessionParams implements ParamWriter {
        @Override
        public void write(RequestBuilder rb, JSONObject json) throws Exception {
            Session session = Appodeal.getSession();
            // Uses elapsedRealtime, which keeps counting through deep sleep and does not change
            // when the wall clock is set.
            session.lastActiveTime = SystemClock.elapsedRealtime();
            session.store(rb.context, session.sessionInfo);
            JSONArray previousSessions = session.getPreviousSessions(PrefsHelper.forContext(rb.context));
            // Locks the shared session list while it is merged into the array, so other threads
            // holding the same lock cannot change it mid-merge.
            synchronized (Session.sessions) {
                session.addPreviousSessions(previousSessions, Session.sessions);
            }
            json.put("previous_sessions", previousSessions);
        }
    }

    /**
     * Sends the advertising id when a usable one exists; otherwise it sends a random UUID kept in
     * preferences, and "adidg" tells the server which case was used.
     */
    public static class IdentifierParams implements ParamWriter {
        @Override
        public void write(RequestBuilder rb, JSONObject json) throws Exception {
            String ifa;
            // A null id, or one equal to the constant string, counts as unusable.
            if (IdentityStore.advertisingId != null &&
                    !"00000000-0000-0000-0000-000000000000".equals(IdentityStore.advertisingId)) {
                IdentityStore.generated = false;
                ifa = IdentityStore.advertisingId;
            } else {
                IdentityStore.generated = true;
                Context context = Appodeal.applicationContext;
                SharedPreferences prefs = PrefsHelper.forContext(context).prefs;
                String uuid;
                // The UUID is created once and saved with apply, so later requests and app
                // launches send the same value.
                if (prefs.contains("uuid")) {
                    uuid = prefs.getString("uuid", null);
                } else {
                    uuid = null;
                }
                if (uuid == null) {
                    uuid = UUID.randomUUID().toString();
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putString("uuid", uuid);
                    edit.apply();
                }
                ifa = uuid;
            }
            // "0" is sent when tracking is limited, otherwise "1".
            String advertisingTracking = IdentityStore.trackingLimited ? "0" : "1";
            json.put("ifa", ifa);
            json.put("advertising_tracking", advertisingTracking);
            json.put("adidg", IdentityStore.generated);
        }
    }

    /**
     * Adds app, OS, device, build and environment fields; it requires a stored app key.
     */
    public static class DeviceParams implements ParamWriter {
        @Override
        public void write(RequestBuilder rb, JSONObject json) throws Exception {
            Context context = rb.context;
            String appKey = PrefsHelper.forContext(context).prefs.getString("appKey", null);
            // A missing app key throws, so write fails instead of sending a request without one.
            if (appKey == null) {
                throw new IllegalArgumentException("App key not found");
            } else {
                json.put("app_key", appKey);
                json.put("sdk", "2.10.0");
                json.put("os", "Android");
                String osVersion = Build.VERSION.RELEASE;
                json.put("os_version", osVersion);
                json.put("osv", osVersion);
                json.put("platform", PlatformInfo.platformName);
                json.put("android", osVersion);
                json.put("android_level", Build.VERSION.SDK_INT);
                String packageName = context.getPackageName();
                json.put("package", packageName);
                PackageManager pm = context.getPackageManager();
                // If the package lookup fails, the error is logged and the version, install-time
                // and target SDK fields are left out.
                try {
                    PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
                    json.put("package_version", packageInfo.versionName);
                    json.put("package_code", packageInfo.versionCode);
                    json.put("install_time", packageInfo.firstInstallTime / 1000);
                    json.put("target_sdk_version", pm.getApplicationInfo(packageName, 0).targetSdkVersion);
                } catch (PackageManager.NameNotFoundException exception) {
                    Log.log(exception);
                }
                try {
                    String installerPackageName = pm.getInstallerPackageName(packageName);
                    // A null installer is sent as "unknown".
                    if (installerPackageName == null) {
                        installerPackageName = "unknown";
                    }
                    json.put("installer", installerPackageName);
                } catch (Exception exception) {
                    Log.log(exception);
                }
                if (Appodeal.frameworkName != null) {
                    json.put("framework", Appodeal.frameworkName);
                }
                if (Appodeal.frameworkVersion != null) {
                    json.put("framework_version", Appodeal.frameworkVersion);
                }
                if (Appodeal.pluginVersion != null) {
                    json.put("plugin_version", Appodeal.pluginVersion);
                }

                json.put("pxratio", Utils.getPixelRatio(context));
                json.put("device_type", Utils.isTablet(context) ? "tablet" : "phone");
                // Cleartext permission is read once and cached in AppState for later requests.
                if (AppState.cleartextAllowed == null) {
                    AppState.cleartextAllowed = NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                }
                json.put("http_allowed", AppState.cleartextAllowed.booleanValue());

                String manufacturer = Build.MANUFACTURER;
                json.put("manufacturer", manufacturer);
                // The model is sent with the manufacturer in front, separated by a space.
                json.put("model", String.format("%s %s", manufacturer, Build.MODEL));
                json.put("rooted", Utils.isRooted());
                json.put("webview_version", Utils.getWebviewVersion(context));
                json.put("multidex", Utils.isMultidex());

                Pair<Integer, Integer> screenSize = Utils.getScreenSize(context);
                json.put("width", screenSize.first);
                json.put("height", screenSize.second);

                json.put("crr", Utils.getCarrier(context));
                json.put("battery", Utils.getBatteryLevel(context));
                json.put("coppa", AppInfo.getCoppa());

                if (AppState.testMode) {
                    json.put("test", true);
                }

                // Extra data is sent only when it has at least one key.
                if (ExtraData.json.length() > 0) {
                    json.put("ext", ExtraData.json);
                }
            }
        }
    }

    /**
     * Holds the context and name used for a request's cache; forGet passes the request type as the
     * name.
     */
    public static class CacheProvider implements NetworkRequest.Cache {
        public final Context context;
        public final String name;

        public CacheProvider(Context context, String name) {
            this.context = context;
            this.name = name;
        }

        /**
         * For the name "video" this gives "video_wst".
         */
        public static String wstKey(String nameOfProvider) {
            return String.format("%s_wst", nameOfProvider);
        }

        /**
         * For the name "video" this gives "video_timestamp".
         */
        public static String timestampKey(String nameOfProvider) {
            return String.format("%s_timestamp", nameOfProvider);
        }

    }
}
