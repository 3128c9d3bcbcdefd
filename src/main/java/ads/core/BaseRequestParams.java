/*
 * Request options with text; AdRequest copies enabled into skipLoad and cacheAllowed into
 * skipCacheLoad.
 */
package ads.core;

public abstract class BaseRequestParams<SelfType extends BaseRequestParams> {
    public String title;
    public String message;

    public boolean secured;
    public boolean enabled;
    public boolean cacheAllowed;

    public BaseRequestParams(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
