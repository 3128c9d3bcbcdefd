/*
 * RxJava filter that drops the query value that arrives while the fragment's skipNextQuery flag is
 * set. All other values pass through.
 */
package app.browser;

import io.reactivex.functions.Predicate;

public final class SkipNextQueryPredicate implements Predicate {
    /**
     * The flag lives on this fragment, so any code that sets fragment.skipNextQuery decides which
     * value gets dropped.
     */
    public final BrowserFragment fragment;

    public SkipNextQueryPredicate(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * skipNextQuery drops exactly one value and then resets: with it set, "a" then "ab" lets only
     * "ab" through.
     */
    @Override
    public boolean test(Object s) {
        // 调用后，初始化标识，避免后续字符变动出现
        boolean passes;
        if (fragment.skipNextQuery) {
            fragment.skipNextQuery = false;
            passes = false;
        } else {
            passes = true;
        }

        return passes;
    }
}
