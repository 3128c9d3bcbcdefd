/*
 * Holds the state of one ad request: loaded ads keyed by id, shown, finished and expired ad lists,
 * pending and loaded JSON responses, status flags and timestamps, while subclasses supply only the
 * ad type. Callers ask isReadyToLoad, isLoading or isBusy before loading, and pick ads through
 * selectBestAd, which shares cache.bestAd with releaseCurrentAd. onCacheStateChanged times the
 * caching phase and cancels unfinished stats listeners when it ends. resetIfNeeded clears
 * everything, but only after needsReset has been set.
 */
package ads.core;

import android.text.TextUtils;

import com.appodeal.ads.AdType;
import com.appodeal.ads.AdUnit;
import com.appodeal.ads.LoadingError;
import com.appodeal.ads.utils.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AdRequest<AdObjectType extends AbstractAdWrapper> {

    /**
     * hasAd, getAd and containsAd look ads up by key here, while removeAd and clearCache remove
     * entries through the values iterator.
     */
    public final Map<String, AdObjectType> adsById = new HashMap();

    /**
     * Copy-on-write lists let a caller iterate while another adds; addShownAd keeps shownAds free
     * of duplicates.
     */
    public final List<AdObjectType> shownAds = new CopyOnWriteArrayList();
    public final List<AdObjectType> finishedAds = new CopyOnWriteArrayList();
    public final List<AdObjectType> expiredAds = new CopyOnWriteArrayList();

    // meta
    public String requestId;

    /**
     * getResponse, getResponseCount and hasResponses read only pendingResponses, never
     * loadedResponses.
     */
    public List<JSONObject> pendingResponses = new ArrayList(0);
    public List<JSONObject> loadedResponses = new ArrayList(0);

    //state
    public boolean loaded;
    public boolean loading;
    public boolean isCaching;
    /**
     * Set from the params' enabled flag in the constructor; while true, isReadyToLoad is false
     * whatever the other flags say.
     */
    public boolean skipLoad;
    public boolean skipCacheLoad;
    public boolean cacheFinished;
    public boolean pendingShow;
    public boolean fromCache;
    public boolean autoLoad;
    public boolean needsReset;
    /**
     * When set, isLoading and isBusy return false and isReadyToLoad returns true unless skipLoad
     * is set; it also silences logNetworkError.
     */
    public boolean disabled;

    /**
     * Returned by getAd as the fallback for a null or unknown id.
     */
    public AdObjectType currentAd;
    public JSONObject cachedData;

    public JSONObject lastResponse;
    public double price;
    public String placement;

    //Timestamps
    public Long lastRequestTime;
    public long lastLoadTime;
    public long lastShowTime;
    public long retryTime;
    /**
     * isCacheValid treats the cache as valid for two minutes after this start time.
     */
    public long cacheStartTime;
    public long cacheEndTime;

    /**
     * onCacheStateChanged cancels the ones still without a result, and resetIfNeeded empties the
     * list.
     */
    public ArrayList<AdStatsSource> listeners;
    public boolean requested;
    /**
     * Its bestAd is chosen in selectBestAd and cleared in releaseCurrentAd.
     */
    public AdCache<AdObjectType> cache;

    public boolean wasReset;
    public boolean silent;
    /** The ad units of the waterfall, and those whose load is under way. */
    public final List<AdObjectType> wrappers = new CopyOnWriteArrayList<>();
    public final List<AdObjectType> pendingWrappers = new CopyOnWriteArrayList<>();

    public abstract AdType getAdType();

    /**
     * Every flag starts false, each request gets a fresh random UUID, and null params leave
     * skipLoad and skipCacheLoad false.
     */
    public AdRequest(BaseRequestParams baseRequestParams) {
        this.loaded = false;
        this.loading = false;
        this.lastLoadTime = 0L;
        this.lastShowTime = 0L;
        this.fromCache = false;
        this.retryTime = 0;
        this.requestId = UUID.randomUUID().toString();
        this.lastRequestTime = null;
        this.isCaching = false;
        this.cacheFinished = false;
        this.cacheStartTime = 0;
        this.cacheEndTime = 0;
        this.listeners = new ArrayList();
        this.pendingShow = false;
        this.autoLoad = false;
        this.needsReset = false;
        this.disabled = false;
        this.requested = false;
        this.cache = new AdCache<AdObjectType>() {
        };
        this.wasReset = false;
        this.silent = false;

        if (baseRequestParams != null) {
            this.skipLoad = baseRequestParams.enabled;
            this.skipCacheLoad = baseRequestParams.cacheAllowed;
        }
    }

    /**
     * Null is ignored, and the contains check keeps each ad at most once even though the list
     * itself allows repeats.
     */
    public void addShownAd(AdObjectType ad) {
        if (ad == null) return;

        if (!shownAds.contains(ad)) {
            shownAds.add(ad);
        }
    }

    /**
     * While the request is loaded or loading this is true for any id, even an absent one; only
     * otherwise is the map consulted.
     */
    public boolean hasAd(String impressionId) {
        return loaded || loading || adsById.containsKey(impressionId);
    }

    /**
     * A null or absent id yields currentAd, which may itself be null.
     */
    public AdObjectType getAd(String impressionId) {
        return (impressionId != null && adsById.containsKey(impressionId)) ? adsById.get(impressionId) : currentAd;
    }

    public boolean containsAd(String adId) {
        return adsById.containsKey(adId);
    }

    /**
     * Valid means non-null, carrying adRequestData, and having a non-empty id.
     */
    public final boolean isValidAd(AdObjectType adObject) {
        return adObject != null && adObject.adRequestData != null && !TextUtils.isEmpty(adObject.getId());
    }

    /**
     * Matches on each ad's own getId rather than the map key, and removes every match; an
     * exception such as a null ad stops the loop and is only logged.
     */
    public void removeAd(String id) {
        try {
            Iterator<AdObjectType> iterator = adsById.values().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getId().equals(id)) {
                    iterator.remove();
                }
            }
        } catch (Exception e) {
            Log.log(e);
        }
    }

    public void onAdAdded(AdObjectType adObject) {}

    /**
     * Each non-null ad gets postDestroy before its entry is removed, so the map ends empty unless
     * an exception stops the loop part way.
     */
    public void clearCache() {
        try {
            Iterator<AdObjectType> iterator = adsById.values().iterator();
            while (iterator.hasNext()) {
                AdObjectType adObject = iterator.next();
                if (adObject != null) {
                    adObject.postDestroy();
                }
                iterator.remove();
            }
        } catch (Exception e) {
            Log.log(e);
        }
    }

    /**
     * Example: skipLoad false, not loaded, caching began 30 s ago, so the cache is valid and the
     * result is false; after two minutes it becomes true; with disabled set it is true even when
     * loaded.
     */
    public boolean isReadyToLoad() {
        return !skipLoad && (!loaded && !isCacheValid() || disabled);
    }

    public boolean isCacheValid() {
        // The window is inclusive at 120000 ms, and a request that is not caching never counts as
        // valid.
        return isCaching && System.currentTimeMillis() - cacheStartTime <= 2 * 60 * 1_000L;
    }

    public boolean isLoading() {
        return !disabled && !loaded && loading;
    }

    public boolean isBusy() {
        return !disabled && (loaded || loading);
    }

    /**
     * Candidate must be non-null. Only a candidate without keys can become bestAd, and only with
     * strictly higher eCPM: best 1.5 vs candidate 2.0 stores and returns the candidate, while
     * candidate 1.0 returns the 1.5 ad.
     */
    public AdObjectType selectBestAd(AdObjectType candidate) {
        if (!candidate.hasKeys()) {
            AdObjectType best = cache.bestAd;
            if (best == null || best.getEcpm() < candidate.getEcpm()) {
                cache.bestAd = candidate;
            }
            // walks the expired ads until one with a higher eCPM; the result is not used
            Iterator<AdObjectType> iterator = expiredAds.iterator();
            while (iterator.hasNext() && !(iterator.next().getEcpm() > candidate.getEcpm())) {
            }
        }
        AdObjectType best = cache.bestAd;
        // candidate is returned only when no best ad is cached.
        return best != null ? best : candidate;
    }

    /**
     * With no currentAd nothing changes, so cache.bestAd survives; otherwise the ad is destroyed
     * and loaded and loading drop.
     */
    public void releaseCurrentAd() {
        if (currentAd != null) {
            currentAd.postDestroy();
            currentAd = null;
            this.cache.bestAd = null;
            loaded = false;
            loading = false;
        }
    }

    /**
     * Only flags are reset; lists, responses, timestamps, isCaching and skipLoad keep their
     * values.
     */
    public void resetFlags() {
        disabled = false;
        needsReset = false;
        loading = false;
        loaded = false;
        pendingShow = false;
        autoLoad = false;
        requested = false;
        fromCache = false;
    }

    /**
     * Clears lists and listeners first, marks wasReset, then releases currentAd before destroying
     * every mapped ad; needsReset itself stays set until resetFlags runs.
     */
    public void resetIfNeeded() {
        if (needsReset) {
            pendingResponses.clear();
            loadedResponses.clear();
            expiredAds.clear();
            shownAds.clear();
            finishedAds.clear();
            listeners.clear();
            wasReset = true;
            releaseCurrentAd();
            clearCache();
        }
    }

    public JSONObject getResponse(int index) {
        // An index at or past the end yields null instead of throwing.
        return index < pendingResponses.size() ? pendingResponses.get(index) : null;
    }

    public int getResponseCount() {
        return pendingResponses.size();
    }

    public boolean hasResponses() {
        return !pendingResponses.isEmpty();
    }

    public void clearLastResponse(JSONObject jsonObject) {
        lastResponse = null;
    }

    public void onRequestEvent(ads.core.stats.Stats.RequestEvent event) {
    }

    /**
     * Code and message combine as "(3) timeout"; a null message gets fixed text and loses the
     * code, and a null code leaves the message unchanged.
     */
    public void logFailure(AdUnit lastUnit, String message, Object code) {
        if (message != null && code != null) {
            message = "(" + code + ") " + message;
        } else if (message == null) {
            message = "(network not provided any appropriate text or code)";
        }

        logNetworkError(lastUnit, message);
    }

    /**
     * Nothing is logged for a null unit, a unit that timed out, or a silent or disabled request;
     * otherwise the line carries the ad type's display name and the capitalised unit status.
     */
    public final void logNetworkError(AdUnit adUnit, String message) {
        if (adUnit == null) {
            return;
        }

        if (adUnit.getRequestResult() == RequestResult.TimeOutReached) {
            return;
        }

        if (!silent && !disabled) {
            Log.log(
                    getAdType().getDisplayName(),
                    "Network Error",
                    String.format(
                            "%s - %s",
                            LogText.capitalize(adUnit.getStatus()),
                            message
                    )
            );
        }
    }

    public Long getLastRequestTime() {
        // A request never timed reports -1.
        return lastRequestTime == null ? -1L : lastRequestTime;
    }

    /**
     * Only transitions act: false to true stamps the start and clears cacheFinished; true to false
     * stamps the end and stores isCached; repeated calls with the same state just rewrite
     * isCaching.
     */
    public void onCacheStateChanged(AdRequestHolder<AdObjectType, ?, ?> holder, boolean started, boolean isCached) {
        if (!this.isCaching && started) {
            this.cacheStartTime = System.currentTimeMillis();
            this.cacheFinished = false;
        } else if (isCaching && !started) {
            // end caching
            this.cacheEndTime = System.currentTimeMillis();
            this.cacheFinished = isCached;

            // Each listener still without a result gets a canceled result and an end time, and a
            // "Cancel" event is sent through the holder.
            for (AdStatsSource listener : listeners) {
                if (listener.getRequestResult() == null) {
                    LoadingError error = LoadingError.Canceled;
                    listener.setRequestResult(
                            error != null
                                    ? error.getRequestResult()
                                    : RequestResult.Exception
                    );
                    listener.onSessionEnd(System.currentTimeMillis());
                    holder.sendEvent("Cancel", listener, null);
                }
            }
        }
        this.isCaching = started;
    }
}
