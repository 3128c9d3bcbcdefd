/*
 * Adds a round info button to the current activity's content frame so that the ad shown by the
 * host can be inspected. Each run records an event first. It then returns early if the debugger
 * setting is off, if the host still references a button, or if the content view is not a
 * FrameLayout. Clicking the button opens AdInfoClickListener's dialog. A ButtonLayoutListener is
 * registered on the content view's tree with the host, button and frame. The host stores a weak
 * reference to the button, which makes later runs no-ops while that view is still reachable.
 */
package ads.debugger;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.strings.StringUtils;

import com.applovin.sdk.AppLovinSdkUtils;
import com.zallevex.airplay.R;

import java.lang.ref.WeakReference;

public class CreativeDebuggerTask implements Runnable {

    public final AdDisplayHost host;

    public CreativeDebuggerTask(AdDisplayHost host) {
        this.host = host;
    }

    @Override
    public void run() {

        // The event is tracked on every run, even when the checks below skip showing the button.
        host.sdk.eventService.trackEvent(new Bundle(), "show_creative_debugger");

        AdDisplayHost adDisplayHost = host;
        if (!adDisplayHost.sdk.settings.isCreativeDebuggerEnabled())
            return;

        // debuggerButton is only assigned at the end of run, so this check limits each host to one
        // live button at a time.
        if (adDisplayHost.debuggerButton.get() != null) return;

        Activity activity = adDisplayHost.sdk.activityProvider.getCurrentActivity();

        View contentView = activity.findViewById(android.R.id.content);
        if (!(contentView instanceof FrameLayout)) return;

        adDisplayHost.sdk.logger.log("AppLovinSdk", StringUtils.newBuilderWithString("Displaying creative debugger button for ad: ").append(adDisplayHost.ad).toString());

        FrameLayout contentFrameLayout = (FrameLayout) contentView;

        int size = AppLovinSdkUtils.dpToPx(activity, 40);
        // Example: 40 dp on a density-2 screen is 80 px, which gives an 8 px margin on every side.
        int margin = size / 10;

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size, Gravity.CENTER_VERTICAL | Gravity.END);
        layoutParams.setMargins(margin, margin, margin, margin);

        View button;

        try {
            ImageButton infoButton = new ImageButton(activity);
            infoButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.applovin_ic_white_small));
            infoButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
            infoButton.setPadding(margin, margin, margin, 2 * margin);
            button = infoButton;
        } catch (Resources.NotFoundException e) {
            Button infoTextButton = new Button(activity);
            infoTextButton.setText("\u24d8");  // circled small letter I
            infoTextButton.setTextColor(Color.WHITE);
            infoTextButton.setAllCaps(false);
            infoTextButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            infoTextButton.setPadding(0, 0, 0, 0);
            button = infoTextButton;
        }

        button.setLayoutParams(layoutParams);

        GradientDrawable defaultShape = new GradientDrawable();
        defaultShape.setShape(GradientDrawable.OVAL);
        defaultShape.setColor(Color.rgb(5, 131, 170));

        GradientDrawable pressedShape = new GradientDrawable();
        pressedShape.setShape(GradientDrawable.OVAL);
        pressedShape.setColor(Color.rgb(2, 98, 127));

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedShape);
        // The empty state set matches any state, so it must be added after the pressed entry, or
        // the pressed colour would never be picked.
        stateListDrawable.addState(new int[]{}, defaultShape);

        button.setBackground(stateListDrawable);

        button.setOnClickListener(new AdInfoClickListener(adDisplayHost, activity));
        button.setElevation(AppLovinSdkUtils.dpToPx(activity, 5));
        contentFrameLayout.addView(button);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(150);
        button.startAnimation(alphaAnimation);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ButtonLayoutListener(adDisplayHost, button, contentFrameLayout));

        // Assigned only after the button is attached and animating, so an early return above
        // leaves any previous reference untouched.
        adDisplayHost.debuggerButton = new WeakReference<>(button);
    }
}
