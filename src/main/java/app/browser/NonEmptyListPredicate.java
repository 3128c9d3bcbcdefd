/*
 * Rx predicate that passes only lists that are non-null and non-empty; any non-List object fails
 * the cast with a ClassCastException.
 */
package app.browser;

import io.reactivex.functions.Predicate;

import java.util.List;

public final class NonEmptyListPredicate implements Predicate {
    public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

    @Override
    public boolean test(Object o) {
        List historyModels = (List) o;
        return historyModels != null && !historyModels.isEmpty();
    }
}
