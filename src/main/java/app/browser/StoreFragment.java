/*
 * Store screen that shows prices and purchase state for the weekly, monthly and lifetime products.
 * onViewCreated binds the views, gives each buy button a click listener that launches its
 * purchase, and loads the about text into a transparent WebView. It also adopts the activity's
 * deviceSearcher as billingManager and registers a PurchaseUpdateListener on it, which calls
 * updatePrices and applyPurchases when billing data changes. Both methods are also called once at
 * the end of setup, and both return early while billingManager is null.
 */
package app.browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.zallevex.airplay.R;

import app.ui.BaseFragment;
import app.billing.BillingManager;

public class StoreFragment extends BaseFragment {

    public TextView weeklyPrice;
    public TextView monthlyPrice;
    public TextView lifetimePrice;
    public ImageView weeklyButton;
    public ImageView monthlyButton;
    public ImageView lifetimeButton;
    public TextView weeklySubtitle;
    public TextView monthlySubtitle;
    public TextView lifetimeSubtitle;
    public ImageView weeklyCheckbox;
    public ImageView monthlyCheckbox;
    public ImageView lifetimeCheckbox;
    public WebView webView;
    /**
     * Null until onViewCreated finds a deviceSearcher on the navigation activity; while it is
     * null, both refresh methods leave the views at their layout defaults.
     */
    @Nullable
    public BillingManager billingManager;

    @NonNull
    @Override
    public Integer getStatusBarColor() {
        return R.color.blue_3;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_store, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        weeklyPrice = view.findViewById(R.id.tv_weekly_price);
        monthlyPrice = view.findViewById(R.id.tv_montly_price);
        lifetimePrice = view.findViewById(R.id.tv_lifitime_price);
        weeklyButton = view.findViewById(R.id.btn_weekly);
        monthlyButton = view.findViewById(R.id.btn_monthly);
        lifetimeButton = view.findViewById(R.id.btn_lifetime);
        weeklyCheckbox = view.findViewById(R.id.iv_weekly_checkbox);
        monthlyCheckbox = view.findViewById(R.id.iv_monthly_checkbox);
        lifetimeCheckbox = view.findViewById(R.id.iv_lifetime_checkbox);
        weeklySubtitle = view.findViewById(R.id.tv_weekly_subtitle);
        monthlySubtitle = view.findViewById(R.id.tv_monthly_subtitle);
        lifetimeSubtitle = view.findViewById(R.id.tv_lifetime_subtitle);
        webView = view.findViewById(R.id.web_view);

        weeklyButton.setOnClickListener(new WeeklyPurchaseClickListener(this));

        monthlyButton.setOnClickListener(new MonthlyPurchaseClickListener(this));

        lifetimeButton.setOnClickListener(new LifetimePurchaseClickListener(this));

        final String text = this.getString(R.string.about_text);

        // An ARGB value with zero alpha, so the WebView draws the page over the fragment's own
        // background.
        webView.setBackgroundColor(0x00000000);
        webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        // The about_text string resource is rendered as inline HTML with UTF-8 encoding, not
        // fetched from a URL.
        webView.loadData(text, "text/html","utf-8");

        if (getView() != null) {
            // The manager is adopted only when the navigation activity exposes a non-null
            // deviceSearcher. Setting purchaseListener replaces any listener stored on that field
            // before, so this fragment's listener receives the refresh callbacks.
            if (getNavigationActivity() != null && getNavigationActivity().deviceSearcher != null) {
                billingManager = getNavigationActivity().deviceSearcher;
                billingManager.purchaseListener = new PurchaseUpdateListener(this);
            }
        }

        // Both refreshes run here so the screen shows prices and purchases that are already known
        // before any billing callback arrives; by now the views they touch are bound.
        updatePrices();
        applyPurchases();
    }

    public final void updatePrices() {
        if (billingManager == null) {
            return;
        }
        // Billing callbacks can also reach this method, so isAdded and isVisible keep a detached
        // or hidden fragment from writing to its views.
        if (!isAdded() || !isVisible()) {
            // If fragment is not visible, don't update prices.
            return;
        }
        // A null price leaves that view's current text unchanged, so each product's price is
        // updated on its own.
        @Nullable String weeklyPriceStr = billingManager.getPrice("com.zallevex.airplay.subs.weekly");
        if (weeklyPriceStr != null) {
            weeklyPrice.setText(weeklyPriceStr);
        }
        @Nullable String monthlyPriceStr = billingManager.getPrice("com.zallevex.airplay.subs.monthly");
        if (monthlyPriceStr != null) {
            monthlyPrice.setText(monthlyPriceStr);
        }
        @Nullable String lifetimePriceStr = billingManager.getPrice("com.zallevex.airplay.lifetime");
        if (lifetimePriceStr != null) {
            lifetimePrice.setText(lifetimePriceStr);
        }
    }

    /**
     * Walks every owned purchase and marks the matching product as bought: stroke background,
     * button disabled, price hidden, checkbox and "purchased" subtitle shown. Nothing here reverts
     * those changes, so a product shown as bought stays that way until the views are recreated.
     */
    public final void applyPurchases() {
        if (billingManager == null) {
            return;
        }
        for (Purchase purchase : billingManager.purchases) {
            // Product ids other than the three cases are ignored. A lifetime purchase marks all
            // three products as bought, with a green stroke on the lifetime button and blue on the
            // other two.
            switch(purchase.getSku()) {
                case "com.zallevex.airplay.subs.weekly": {
                    weeklyButton.setBackgroundResource(R.drawable.shape_blue_rounded_stroke);
                    weeklyButton.setEnabled(false);
                    weeklyPrice.setVisibility(View.GONE);
                    weeklyCheckbox.setVisibility(View.VISIBLE);
                    weeklySubtitle.setVisibility(View.VISIBLE);
                    weeklySubtitle.setText(R.string.purchased);
                    break;
                }
                case "com.zallevex.airplay.subs.monthly": {
                    monthlyButton.setBackgroundResource(R.drawable.shape_blue_rounded_stroke);
                    monthlyButton.setEnabled(false);
                    monthlyPrice.setVisibility(View.GONE);
                    monthlyCheckbox.setVisibility(View.VISIBLE);
                    monthlySubtitle.setVisibility(View.VISIBLE);
                    monthlySubtitle.setText(R.string.purchased);
                    break;
                }
                case "com.zallevex.airplay.lifetime": {
                    weeklyButton.setBackgroundResource(R.drawable.shape_blue_rounded_stroke);
                    weeklyButton.setEnabled(false);
                    weeklyPrice.setVisibility(View.GONE);
                    weeklyCheckbox.setVisibility(View.VISIBLE);
                    weeklySubtitle.setVisibility(View.VISIBLE);
                    weeklySubtitle.setText(R.string.purchased);

                    monthlyButton.setBackgroundResource(R.drawable.shape_blue_rounded_stroke);
                    monthlyButton.setEnabled(false);
                    monthlyPrice.setVisibility(View.GONE);
                    monthlyCheckbox.setVisibility(View.VISIBLE);
                    monthlySubtitle.setVisibility(View.VISIBLE);
                    monthlySubtitle.setText(R.string.purchased);

                    lifetimeButton.setBackgroundResource(R.drawable.shape_green_rounded_stroke);
                    lifetimeButton.setEnabled(false);
                    lifetimePrice.setVisibility(View.GONE);
                    lifetimeCheckbox.setVisibility(View.VISIBLE);
                    lifetimeSubtitle.setVisibility(View.VISIBLE);
                    lifetimeSubtitle.setText(R.string.purchased);
                    break;
                }
            }
        }
    }
}
