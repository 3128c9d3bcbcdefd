/*
 * RxJava filter that shares a one-shot skip flag with the fragment. Code that sets skipNextEvent
 * decides which event gets dropped.
 */
package app.browser;

import io.reactivex.functions.Predicate;

/**
 * Drops one event when the fragment's skip flag is set, passes all others.
 */
public final class SkipNextEventPredicate implements Predicate {
    public final BrowserFragment owner;

    public SkipNextEventPredicate(BrowserFragment browserFragment) {
        this.owner = browserFragment;
    }

    /**
     * One-shot. The flag is cleared by the first event it blocks, so exactly one event is dropped
     * per set.
     */
    @Override
    public boolean test(Object event) {
        if (this.owner.skipNextEvent) {
            // Clearing the flag before returning means the second of two events in a row passes,
            // unless the flag is set again in between.
            this.owner.skipNextEvent = false;
            return false;
        }
        return true;
    }
}
