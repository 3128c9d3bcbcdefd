package app.browser;

import f.c.z.e_2;

import java.util.List;

public final class NonEmptyListPredicate implements e_2 {
    public static final NonEmptyListPredicate instance = new NonEmptyListPredicate();

    /**
     * Null and empty lists fail, so only lists with items pass.
     */
    @Override
    public boolean test(Object o) {
        List historyModels = (List) o;
        return historyModels != null && !historyModels.isEmpty();
    }
}
