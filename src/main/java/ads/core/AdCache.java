/*
 * Abstract base for ad holders. bestAd is a plain public field and stays null until a subclass or
 * caller sets it.
 */
package ads.core;

/**
 * The ads of a request kept for showing; bestAd is the one with the highest eCPM.
 */
public abstract class AdCache<AdObjectType> {
    public AdObjectType bestAd;
}
