/*
 * Wraps one ad network's unified ad for a single ad request. It checks campaign frequency caps
 * before loading, hands loading to the network, and forwards show, impression, click, error and
 * destroy events to the unified ad. loadWithFrequencyCheck runs first. If the cap allows loading,
 * it asks the network to initialize with an AdInitListener, which later calls createAd,
 * createAdParams and createAdCallback on the subclass and then loadAd. Impressions and clicks
 * write frequency history and click markers into shared preferences and bump a static per-campaign
 * session counter that later frequency checks read back. Request metadata lives in adRequestData
 * and is read and written through the AdUnit getters and setters.
 */
package ads.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import ads.core.session.Frequency.CampaignFrequency;
import ads.core.session.Frequency.FrequencyStore;

import org.json.JSONArray;
import org.json.JSONObject;

import com.appodeal.ads.AdNetwork;
import com.appodeal.ads.AdUnit;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedAd;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.utils.ExchangeAd;
import com.appodeal.ads.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The type parameters tie the request, the unified ad, its params and its callback together, so
 * each subclass's factory methods return matching types.
 */
public abstract class AbstractAdWrapper<AdRequestType extends AdRequest, UnifiedAdType extends UnifiedAd, UnifiedAdParamsType extends UnifiedAdParams, UnifiedAdCallbackType extends UnifiedAdCallback> implements AdUnit {

    /**
     * Per-unit data from the request; id, eCPM, JSON config and timeouts are all read and written
     * through it.
     */
    public AdUnitData adRequestData;
    public AdNetwork adNetwork;
    public AdRequestType request;
    public String networkName;
    public UnifiedAdType unifiedAd;
    public UnifiedAdParamsType adParams;
    public UnifiedAdCallbackType adCallback;
    /**
     * Data returned by network initialization; showAd refuses to show while it is null.
     */
    public Object initObject;
    /**
     * Fallback timeout in seconds, used by getLoadingTimeout when the unit data supplies none.
     */
    public int loadingTimeout;
    /**
     * hasKeys reports true as soon as this list holds any entry.
     */
    public List<String> loadedKeys = new ArrayList<String>();
    public ExchangeAd exchangeAd;
    /**
     * Every wrapper starts in Wait.
     */
    public AdState state = AdState.Wait;
    public long requestTime;
    /**
     * showTime, clickTime and impressionTime stay 0 until the first matching event, and later
     * events do not overwrite them.
     */
    public long showTime;
    public long clickTime;
    public long impressionTime;
    public JSONObject additionalStats;
    /**
     * Cap parsed from the unit's freq JSON in loadWithFrequencyCheck. It is null when there is no
     * freq object or parsing failed, and then handleImpression and handleClick skip all frequency
     * bookkeeping.
     */
    public CampaignFrequency frequencyCap;

    /**
     * Returns null when the network cannot serve this ad type, which AdInitListener turns into an
     * AdTypeNotSupportedInAdapter failure.
     */
    public abstract UnifiedAdType createAd(Activity activity, AdNetwork network, Object initData, int adTypeId);

    public abstract UnifiedAdParamsType createAdParams(int adTypeId);

    public abstract UnifiedAdCallbackType createAdCallback();

    public AbstractAdWrapper(AdRequestType request, AdNetwork network, @Deprecated AdUnitData adRequestData, int loadingTimeoutSecs) {
        this.request = request;
        this.adNetwork = network;
        this.adRequestData = adRequestData;
        // Starts as the network's name and may be replaced by the saved demand source in
        // restoreState.
        this.networkName = network.getName();
        this.loadingTimeout = loadingTimeoutSecs;
    }

    /**
     * Restores only keys present in the bundle; absent keys leave current values untouched, and a
     * null bundle is ignored.
     */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        if (savedInstanceState.containsKey("exchange_ad")) {
            exchangeAd = savedInstanceState.getParcelable("exchange_ad");
        }
        String id = savedInstanceState.getString("id");
        // An empty saved id is ignored, so the current id is kept.
        if (!TextUtils.isEmpty(id)) {
            adRequestData.setId(id);
        }
        if (savedInstanceState.containsKey("demand_source")) {
            networkName = savedInstanceState.getString("demand_source");
        }
        if (savedInstanceState.containsKey("ecpm")) {
            adRequestData.setEcpm(savedInstanceState.getDouble("ecpm"));
        }
        if (savedInstanceState.containsKey("additional_stats")) {
            // A malformed stats string is logged and leaves additionalStats unchanged.
            try {
                additionalStats = new JSONObject(savedInstanceState.getString("additional_stats"));
            } catch (Throwable t) {
                Log.log(t);
            }
        }
    }

    /**
     * Shows only after initialization has produced both params and init data; otherwise the
     * callback reports a show failure. With no unified ad nothing happens and no callback fires.
     */
    public void showAd(Activity activity) {
        if (unifiedAd != null) {
            if (adParams != null && initObject != null) {
                unifiedAd.onPrepareToShow(activity, adParams, initObject);
                return;
            }
            if (adCallback != null) {
                adCallback.onAdShowFailed();
            }
        }
    }

    public void destroyAd() {
        if (unifiedAd != null) {
            unifiedAd.onDestroy();
        }
    }

    /**
     * Defers destroyAd through Utils.post instead of running it in the caller; being final,
     * subclasses change teardown by overriding destroyAd instead.
     */
    public final void postDestroy() {
        Utils.post(new Runnable() {
            @Override
            public void run() {
                destroyAd();
            }
        });
    }

    public boolean hasKeys() {
        return !loadedKeys.isEmpty();
    }

    /**
     * Tracks the impression, records it against the frequency cap, then notifies the unified ad.
     */
    public void handleImpression(int impressionInterval) {
        if (exchangeAd != null) {
            exchangeAd.trackImpression(impressionInterval);
        }
        CampaignFrequency frequency = frequencyCap;
        if (frequency != null) {
            Context context = Appodeal.applicationContext;
            try {
                // History is a JSON object mapping each image id to an array of impression times
                // in minutes; a missing history starts empty.
                JSONObject history = frequency.store.load(context);
                if (history == null) {
                    history = new JSONObject();
                }
                // JSON errors here are logged without stopping the save and the session count
                // below.
                try {
                    JSONArray times;
                    if (history.has(frequency.imageId)) {
                        times = history.getJSONArray(frequency.imageId);
                    } else {
                        times = new JSONArray();
                    }
                    // impression time in minutes
                    times.put(System.currentTimeMillis() / 1000L / 60L);
                    history.put(frequency.imageId, times);
                } catch (Exception e) {
                    Log.log(e);
                }
                FrequencyStore store = frequency.store;
                try {
                    // Saved as a string under the store's key in the freq preferences, replacing
                    // the previous value.
                    PrefsHelper.forName(context, "freq").prefs.edit().putString(store.key, history.toString()).apply();
                } catch (Exception e) {
                    Log.log(e);
                }
                // impressions of this session, per campaign and image
                Map<String, HashMap<String, Integer>> counts = CampaignFrequency.counts;
                HashMap<String, Integer> imageCounts;
                if (counts.containsKey(frequency.campaignId)) {
                    imageCounts = counts.get(frequency.campaignId);
                } else {
                    imageCounts = new HashMap<>();
                    counts.put(frequency.campaignId, imageCounts);
                }
                // Example: the first impression of image 7 in campaign 3 creates {3: {7: 1}}, and
                // the next makes it 2. These counts stay in the static map and feed the session
                // limit check.
                int count;
                if (imageCounts.containsKey(frequency.imageId)) {
                    count = imageCounts.get(frequency.imageId).intValue();
                } else {
                    count = 0;
                }
                count++;
                imageCounts.put(frequency.imageId, count);
            } catch (Exception e) {
                Log.log(e);
            }
        }
        if (unifiedAd != null) {
            unifiedAd.onImpression();
        }
        // Only the first impression sets this time.
        if (impressionTime == 0) {
            impressionTime = System.currentTimeMillis();
        }
    }

    /**
     * With a frequency cap, a click writes a marker that makes later loads skip this campaign when
     * stop_after_click is set.
     */
    public void handleClick(Context context) {
        if (exchangeAd != null) {
            exchangeAd.trackClick();
        }
        if (frequencyCap != null) {
            stopCampaign(context);
        }
        if (unifiedAd != null) {
            unifiedAd.onClicked();
        }
        if (clickTime == 0) {
            clickTime = System.currentTimeMillis();
        }
    }

    /**
     * Decides from the unit's freq settings whether this campaign may load. If it may not, it
     * drops this wrapper from the request and fails with Canceled; otherwise it runs the load
     * checks and starts network initialization.
     */
    public void loadWithFrequencyCheck(final Activity activity, final AdRequestType request, final int adTypeId, AdLoadCallback<AdRequestType> callback) throws Exception {
        JSONObject freqData = adRequestData.getJsonData().optJSONObject("freq");
        if (freqData != null) {
            // The package comes from the top level of the unit JSON, not from the freq object.
            String packageName = getJsonData().optString("package");
            CampaignFrequency frequency;
            try {
                // campaign_id, image_id, impressions, period and cap_type are required. session
                // defaults to -1 (no limit), interval to 0 (off) and the three flags to false.
                // cap_type "image" selects IMAGE, and any other value selects CAMPAIGN.
                String campaignId = String.valueOf(freqData.getInt("campaign_id"));
                String imageId = String.valueOf(freqData.getInt("image_id"));
                int impressions = freqData.getInt("impressions");
                int period = freqData.getInt("period");
                int sessionLimit = freqData.optInt("session", -1);
                int interval = freqData.optInt("interval", 0);
                boolean perApp = freqData.optBoolean("per_app", false);
                boolean stopAfterInstall = freqData.optBoolean("stop_after_install", false);
                boolean stopAfterClick = freqData.optBoolean("stop_after_click", false);
                CampaignFrequency.CapType capType = freqData.getString("cap_type").equals("image") ? CampaignFrequency.CapType.IMAGE : CampaignFrequency.CapType.CAMPAIGN;
                frequency = new CampaignFrequency(packageName, campaignId, imageId, capType, impressions, period, sessionLimit, interval, perApp, stopAfterInstall, stopAfterClick);
            } catch (Throwable t) {
                Log.log(t);
                frequency = null;
            }
            frequencyCap = frequency;
            if (frequency != null) {
                boolean canLoad = false;
                // Breaking out of this labelled block ends the checks with canLoad at its current
                // value, so the install and click exits leave it false.
                check:
                try {
                    if (frequency.bundleName != null && frequency.stopAfterInstall) {
                        boolean installed = false;
                        try {
                            // getApplicationInfo throws NameNotFoundException when the package is
                            // absent, which leaves installed false.
                            activity.getPackageManager().getApplicationInfo(frequency.bundleName, 0);
                            installed = true;
                        } catch (PackageManager.NameNotFoundException ignored) {
                        }
                        if (installed) {
                            Log.log("CampaignFrequency", "Can Load Campaign", String.format("%s skipped: %s is already installed", frequency.campaignId, frequency.bundleName));
                            break check;
                        }
                    }
                    if (frequency.stopAfterClick) {
                        FrequencyStore store = frequency.store;
                        // Only the presence of the key written by stopCampaign matters, not the
                        // time stored under it.
                        if (PrefsHelper.forName(activity, "freq_clicks").prefs.contains(store.key)) {
                            Log.log("CampaignFrequency", "Can Load Campaign", String.format("%s skipped: already clicked", frequency.campaignId));
                            break check;
                        }
                    }
                    List<Integer> timestamps = new ArrayList<>();
                    JSONObject history = frequency.store.load(activity);
                    int sessionCount = 0;
                    // latest starts at 0, so with no history the interval check passes.
                    int latest = 0;
                    switch (frequency.capType) {
                        // A CAMPAIGN cap counts the stored times of every image in the history and
                        // sums session counts over all images of the campaign.
                        case CAMPAIGN: {
                            if (history != null) {
                                Iterator<String> keys = history.keys();
                                while (keys.hasNext()) {
                                    JSONArray times = history.getJSONArray(keys.next());
                                    for (int index = 0; index < times.length(); index++) {
                                        int time = times.getInt(index);
                                        timestamps.add(time);
                                        if (time > latest) {
                                            latest = time;
                                        }
                                    }
                                }
                            }
                            Map<String, HashMap<String, Integer>> counts = CampaignFrequency.counts;
                            if (counts.containsKey(frequency.campaignId)) {
                                for (Integer count : counts.get(frequency.campaignId).values()) {
                                    sessionCount += count.intValue();
                                }
                            }
                            break;
                        }
                        // An IMAGE cap counts only this image's stored times and session count.
                        case IMAGE: {
                            if (history != null && history.has(frequency.imageId)) {
                                JSONArray times = history.getJSONArray(frequency.imageId);
                                for (int index = 0; index < times.length(); index++) {
                                    int time = times.getInt(index);
                                    timestamps.add(time);
                                    if (time > latest) {
                                        latest = time;
                                    }
                                }
                            }
                            Map<String, HashMap<String, Integer>> counts = CampaignFrequency.counts;
                            if (counts.containsKey(frequency.campaignId)) {
                                Map<String, Integer> imageCounts = counts.get(frequency.campaignId);
                                if (imageCounts.containsKey(frequency.imageId)) {
                                    sessionCount = imageCounts.get(frequency.imageId);
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    // times are kept in minutes
                    long periodStart = System.currentTimeMillis() / 1000L / 60L - frequency.period;
                    // Example: with period 1440 and now at minute 1,000,000, periodStart is
                    // 998,560. Stored times 998,000, 999,000 and 999,500 give recent 2, so a limit
                    // of 3 impressions still allows loading.
                    int recent = 0;
                    for (Integer time : timestamps) {
                        if (time.intValue() >= periodStart) {
                            recent++;
                        }
                    }
                    // Loading is allowed only while impressions in the period stay below the
                    // limit; the session limit applies only when it is positive.
                    canLoad = recent < frequency.impressions;
                    if (frequency.sessionLimit > 0) {
                        canLoad = canLoad && sessionCount < frequency.sessionLimit;
                    }
                    long now = System.currentTimeMillis() / 1000L / 60L;
                    int interval = frequency.interval;
                    // Example: interval 30 at minute 1,000,000 gives intervalStart 999,970, so a
                    // last impression at 999,500 passes but one at 999,980 blocks.
                    long intervalStart = now - interval;
                    if (interval > 0) {
                        canLoad = canLoad && latest < intervalStart;
                    }
                    if (canLoad) {
                        break check;
                    }
                    // The log message names the first reason found, checking the interval, then
                    // the session limit, then the period limit.
                    String message;
                    if (interval > 0 && latest >= intervalStart) {
                        message = String.format("%s skipped: impression limit per interval was reached", frequency.campaignId);
                    } else if (frequency.sessionLimit > 0 && sessionCount >= frequency.sessionLimit) {
                        message = String.format("%s skipped: impression limit per session was reached", frequency.campaignId);
                    } else {
                        if (recent < frequency.impressions) {
                            break check;
                        }
                        message = String.format("%s skipped: impression limit was reached", frequency.campaignId);
                    }
                    Log.log("CampaignFrequency", "Can Load Campaign", message);
                } catch (Exception e) {
                    Log.log(e);
                    // Any error while reading the history lets the load proceed rather than
                    // blocking it.
                    canLoad = true;
                }
                // A blocked load removes the wrapper with the same id from the request's wrappers,
                // or removes this wrapper from pendingWrappers when none matches, and then reports
                // Canceled.
                if (!canLoad) {
                    Iterator iterator = request.wrappers.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            request.pendingWrappers.remove(this);
                            break;
                        }
                        AbstractAdWrapper wrapper = (AbstractAdWrapper) iterator.next();
                        if (wrapper.getId().equals(getId())) {
                            request.wrappers.remove(wrapper);
                            break;
                        }
                    }
                    //return as canceled
                    ((AdLoader.LoadCallback) callback).onLoadFailed(request, LoadingError.Canceled);
                    return;
                }
            }
        }
        // The subclass check and the network check run only after the cap allows loading; the
        // first error found fails the load without initializing the network.
        LoadingError error = checkLoadError();
        if (error == null) {
            error = adNetwork.verifyLoadAvailability(request.getAdType());
        }
        if (error != null) {
            ((AdLoader.LoadCallback) callback).onLoadFailed(request, error);
            return; // verification error, return/fail immediately
        }

        // Initialization reports back through AdInitListener, which creates the ad and posts the
        // actual load.
        adNetwork.initialize(activity, this, new NetworkMediationParams(request, this, new NetworkInfo(adNetwork.getName())), new AdInitListener(this, activity, adTypeId, callback, request));
    }

    /**
     * Called from LoadAdRunnable; exceptions propagate to it and are reported there as load
     * errors.
     */
    public void loadAd(Activity activity, UnifiedAdParamsType adParams, Object initData, UnifiedAdCallbackType adCallback, UnifiedAdType unifiedAd) throws Exception {
        unifiedAd.load(activity, adParams, initData, adCallback);
    }

    /**
     * Hook for subclasses; null means there is no local reason to refuse the load.
     */
    public LoadingError checkLoadError() {
        return null;
    }

    public void handleShow() {
        if (unifiedAd != null) {
            unifiedAd.onShow();
        }
        if (showTime == 0) {
            showTime = System.currentTimeMillis();
        }
    }

    /**
     * The exchange error is tracked only for timeouts, but every error still reaches the unified
     * ad.
     */
    public void handleError(LoadingError loadingError) {
        if (exchangeAd != null && loadingError == LoadingError.TimeoutError)
            exchangeAd.trackError(1005);
        if (unifiedAd != null) {
            unifiedAd.onError(loadingError);
        }
    }

    /**
     * Stores the click time under the cap's store key in the freq_clicks preferences; failures are
     * only logged.
     */
    private void stopCampaign(Context context) {
        try {
            FrequencyStore store = frequencyCap.store;
            try {
                PrefsHelper.forName(context, "freq_clicks").edit().putLong(store.key, System.currentTimeMillis()).apply();
            } catch (Exception e) {
                Log.log(e);
            }
        } catch (Exception e) {
            Log.log(e);
        }
    }

    /**
     * These overrides delegate to adRequestData, so values set there or restored by restoreState
     * are what they return.
     */
    @Override
    public double getEcpm() {
        return adRequestData.getEcpm();
    }

    @Override
    public long getExpTime() {
        return adRequestData.getExpTime();
    }

    @Override
    public String getId() {
        return adRequestData.getId();
    }

    @Override
    public int getImpressionInterval() {
        return adRequestData.getImpressionInterval();
    }

    @Override
    public JSONObject getJsonData() {
        return adRequestData.getJsonData();
    }

    @Override
    public String getMediatorName() {
        return adRequestData.getMediatorName();
    }

    @Override
    public RequestResult getRequestResult() {
        return adRequestData.getRequestResult();
    }

    @Override
    public String getStatus() {
        return adRequestData.getStatus();
    }

    @Override
    public boolean isAsync() {
        return adRequestData.isAsync();
    }

    @Override
    public Boolean isMuted() {
        return adRequestData.isMuted();
    }

    @Override
    public boolean isPrecache() {
        return adRequestData.isPrecache();
    }

    @Override
    public int getLoadingTimeout() {
        // A positive timeout from the unit data wins; 0 or less falls back to the constructor
        // value. For example, 0 with 30 passed in gives 30.
        int timeout = adRequestData.getLoadingTimeout();
        return timeout > 0 ? timeout : loadingTimeout;
    }

    @Override
    public void setId(String uuid) {
        adRequestData.setId(uuid);
    }

    @Override
    public void setAsync(boolean async) {
        adRequestData.setAsync(async);
    }

    @Override
    public void setEcpm(double ecpm) {
        adRequestData.setEcpm(ecpm);
    }

    @Override
    public String toString() {
        // Produces the simple class name, the hex hash code and the unit id, such as
        // SomeWrapper[@1b6d3586]: followed by the id.
        return String.format("%s[@%s]: %s", getClass().getSimpleName(), Integer.toHexString(hashCode()), getId());
    }

    public enum AdState {
        Wait,
        Loaded,
        FailedToLoad
    }

    /**
     * Empty marker type; the loading code casts it to AdLoader.LoadCallback to report failures.
     */
    public interface AdLoadCallback<AdRequestType extends AdRequest> {
    }
}
