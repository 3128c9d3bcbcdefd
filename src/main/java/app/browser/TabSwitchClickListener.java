package app.browser;

import android.view.View;

public final class TabSwitchClickListener implements View.OnClickListener {

    public final BrowserFragment fragment;

    public TabSwitchClickListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Every click selects tab index 2, whatever view was clicked.
        fragment.selectTab(2);
    }

}
