/*
 * Holds campaign frequency caps and reads their saved history. CampaignFrequency records one ad's
 * caps and picks its FrequencyStore key, and FrequencyStore loads that key's saved JSON from the
 * freq preferences file.
 */
package ads.core.session;

import android.content.Context;

import ads.core.PrefsHelper;

import com.appodeal.ads.utils.Log;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Frequency capping of campaigns: how often a campaign's ads may be shown.
 */
public class Frequency {

    /** The caps of one campaign's ad, as its ad unit gave them. Times are in minutes. */
    public static class CampaignFrequency {
        /**
         * Whether a cap counts impressions of one image or of the whole campaign.
         */
        public enum CapType {
            IMAGE, CAMPAIGN
        }

        /** Impressions in this run: campaign id to image id to count. */
        public static final Map<String, HashMap<String, Integer>> counts = new HashMap<>();

        public final String bundleName;
        public final String campaignId;
        public final String imageId;
        public final CapType capType;
        public final int impressions;
        public final int period;
        public final int sessionLimit;
        public final int interval;
        public final boolean perApp;
        public final boolean stopAfterInstall;
        public final boolean stopAfterClick;
        public final FrequencyStore store;

        public CampaignFrequency(String bundleName, String campaignId, String imageId, CapType capType, int impressions,
                                 int period, int sessionLimit, int interval, boolean perApp, boolean stopAfterInstall,
                                 boolean stopAfterClick) {
            this.bundleName = bundleName;
            this.campaignId = campaignId;
            this.imageId = imageId;
            this.capType = capType;
            this.impressions = impressions;
            this.period = period;
            this.sessionLimit = sessionLimit;
            this.interval = interval;
            this.perApp = perApp;
            this.stopAfterInstall = stopAfterInstall;
            this.stopAfterClick = stopAfterClick;
            // With perApp, campaigns for the same bundle share one store and one history;
            // otherwise each campaign has its own.
            this.store = new FrequencyStore(perApp ? bundleName : campaignId);
        }
    }

    /** The saved impression times of a campaign (or of an advertised app, per app), per image. */
    public static class FrequencyStore {
        public final String key;

        public FrequencyStore(String key) {
            this.key = key;
        }

        /** Image id to impression times in minutes; null when nothing is saved. */
        public JSONObject load(Context context) {
            // Stored in the separate freq file, under the campaign id or bundle name chosen by
            // CampaignFrequency.
            String saved = PrefsHelper.forName(context, "freq").prefs.getString(key, null);
            try {
                return saved != null ? new JSONObject(saved) : null;
            } catch (Exception e) {
                Log.log(e);
                return null;
            }
        }
    }
}
