/*
 * Declares each setting the code reads as a constant with its default. AppSdk.getSetting looks
 * each one up by name in the values map and returns this default when it is absent. The plain
 * timeout and retry keys and the API_ keys have matching defaults but separate names, so giving a
 * value to one does not change its counterpart.
 */
package ads.debugger.settings;

/**
 * The SDK settings the code reads, with their defaults.
 */
public class SettingKeys {
    /**
     * Both endpoints share one default, so primary and backup point to the same place until values
     * are given.
     */
    public static final SettingKey<String> API_ENDPOINT = new SettingKey<>("api_endpoint", "http://127.0.0.1/");
    public static final SettingKey<String> API_BACKUP_ENDPOINT = new SettingKey<>("api_backup_endpoint", "http://127.0.0.1/");

    /**
     * In milliseconds: 30000 is thirty seconds, and 2000 below is two seconds.
     */
    public static final SettingKey<Integer> TIMEOUT_MILLIS = new SettingKey<>("timeout_millis", 30000);
    public static final SettingKey<Integer> RETRY_DELAY_MILLIS = new SettingKey<>("retry_delay_millis", 2000);
    public static final SettingKey<Boolean> RETRY_ON_ALL_ERRORS = new SettingKey<>("retry_on_all_errors", false);
    public static final SettingKey<Boolean> ENCODING_ENABLED = new SettingKey<>("encoding_enabled", false);
    public static final SettingKey<Boolean> GZIP_BODY_ENCODING = new SettingKey<>("gzip_body_encoding", false);
    public static final SettingKey<Integer> RETRY_ATTEMPTS = new SettingKey<>("retry_attempts", 3);
    public static final SettingKey<Integer> RETRY_TIMEOUT_MILLIS = new SettingKey<>("retry_timeout_millis", 30000);

    public static final SettingKey<Integer> API_TIMEOUT_MILLIS = new SettingKey<>("api_timeout_millis", 30000);
    public static final SettingKey<Boolean> GZIP_POST_BODY = new SettingKey<>("gzip_post_body", false);
    public static final SettingKey<Integer> API_MAX_RETRIES = new SettingKey<>("api_max_retries", 3);
    public static final SettingKey<Integer> API_RETRY_DELAY = new SettingKey<>("api_retry_delay", 2000);
    /**
     * The three INCLUDE_ flags default to true, unlike every other Boolean key here, which
     * defaults to false.
     */
    public static final SettingKey<Boolean> INCLUDE_CUID = new SettingKey<>("include_cuid", true);
    public static final SettingKey<Boolean> INCLUDE_COMPASS_RANDOM_TOKEN = new SettingKey<>("include_compass_random_token", true);
    public static final SettingKey<Boolean> INCLUDE_SDK_RANDOM_TOKEN = new SettingKey<>("include_sdk_random_token", true);

    public static final SettingKey<Boolean> LOG_UNKNOWN_ZONE = new SettingKey<>("log_unknown_zone", false);
    public static final SettingKey<Boolean> CREATIVE_DEBUGGER_ENABLED = new SettingKey<>("creative_debugger_enabled", false);
}
