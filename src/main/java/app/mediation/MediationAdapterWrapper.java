package app.mediation;

/**
 * Wraps a mediation network's adapter.
 */
public class MediationAdapterWrapper {

    /** The ad request an adapter call belongs to. */
    public static class AdRequestContext {
    }
}
