/*
 * Static helpers used across the app: URL string tweaks, duration and date text, device lookup by
 * name, launching intents, styled text highlighting, and view fades, margins and padding. The
 * formatting helpers depend only on their arguments, apart from the date checks, which read the
 * current time. Each intent helper builds an Intent and starts it only when resolveActivity finds
 * a handler, so nothing happens if no app can take it. The fade-out helpers post work to the main
 * looper through runOnUI. The other animation helpers drive the view's property animator directly.
 * The highlight helpers first set plain text, then rebuild it as a Spannable with a regular base
 * span and bold spans for the matches.
 */
package com.zallevex.airplay.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.Constants;
import app.suggest.model.SuggestionModel;
import app.ui.media.DelayedFadeRunnable;
import app.ui.media.DurationCallable;
import app.ui.media.FadeOutRunnable;
import app.ui.media.HideViewRunnable;
import app.ui.media.NullBitmapFilter;
import app.ui.media.VideoFrameCallable;

import com.connectsdk.device.ConnectableDevice;
import com.zallevex.airplay.AirPlayApplication;
import com.zallevex.airplay.R;
import com.zallevex.airplay.models.HistoryModel;

import androidx.core.content.res.ResourcesCompat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class Utils {
    public static final int DEFAULT_DURATION_TIME = 300;
    public static final int DEFAULT_START_DELAY = 0;
    public static final String HTTP = "http://";
    public static final String HTTPS = "https://";
    private static Handler handler;

    public static String addPrefix(String url) {
        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
            url = HTTPS + url;
        }
        return url;
    }

    /**
     * Does nothing for a null activity. Otherwise it fills the support addresses and a subject
     * built from the feedback_subject string with a fixed version argument.
     */
    public static void composeEmail(Activity activity) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // A bare mailto: URI with ACTION_SENDTO narrows the chooser to email apps, and the
        // recipients travel in EXTRA_EMAIL instead.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, Constants.SUPPORT_EMAILS);
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject, "1.0.0"));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Matches on friendly name only, so a different device object with the same name counts as
     * present. Returns false for a null list, a null device or a null name, and for an empty list.
     */
    public static boolean containDevice(List<ConnectableDevice> devices, ConnectableDevice newDevice) {
        if (newDevice == null || newDevice.getFriendlyName() == null || devices == null) {
            return false;
        }

        for (ConnectableDevice device : devices) {
            if (newDevice.getFriendlyName().equals(device.getFriendlyName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds one suggestion per history entry from its title and url, keeping the list order. The
     * list must not be null.
     */
    public static List<SuggestionModel> convertHistoryToSuggestions(List<HistoryModel> list) {
        List<SuggestionModel> suggestions = new ArrayList<>();
        for (HistoryModel model : list) {
            suggestions.add(new SuggestionModel(model.title, model.url));
        }
        return suggestions;
    }

    /**
     * Truncates to whole seconds. For example, 3725000 ms is 3725 s, which gives "01:02:05", and
     * 65000 ms gives "01:05". Hours wrap modulo 24, so 90000000 ms (25 h) gives "01:00:00" and
     * exactly 24 h gives "00:00".
     */
    public static String convertMillieToHMmSs(long millie) {
        long seconds = (millie / 1000);
        long sec = seconds % 60;
        long minutes = (seconds / 60) % 60;
        long hours = (seconds / (60 * 60)) % 24;

        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, sec);
        } else {
            return String.format("%02d:%02d", minutes, sec);
        }
    }

    /**
     * Uses the same split as convertMillieToHMmSs, but takes whole seconds. For example, 59 gives
     * "00:59" and 3600 gives "01:00:00". Hours also wrap at 24.
     */
    public static String convertSecondToHMmSs(int seconds) {
        long sec = seconds % 60;
        long minutes = (seconds / 60) % 60;
        long hours = (seconds / (60 * 60)) % 24;

        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, sec);
        } else {
            return String.format("%02d:%02d", minutes, sec);
        }
    }

    /**
     * Each string becomes a suggestion title with a null url.
     */
    public static List<SuggestionModel> convertStringToSuggestions(List<String> list) {
        List<SuggestionModel> suggestions = new ArrayList<>();
        for (String string : list) {
            suggestions.add(new SuggestionModel(string, null));
        }
        return suggestions;
    }

    /**
     * Uses the system display metrics rather than a context's, and the cast truncates toward zero.
     * For example, 10 dp at density 2.625 gives 26.25, which becomes 26.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return ((int) (dp * displayMetrics.density));
    }

    /**
     * Sets a Calendar to the timestamp in the default time zone and formats the day, full month
     * name and year.
     */
    public static String getDate(long timestamp) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(timestamp);
        String date = DateFormat.format("dd MMMM yyyyy", cal).toString();
        return date;
    }

    /**
     * Uses the same formatting as getDate, but with a leading " - " separator and the weekday
     * name, so the result can be appended to another label.
     */
    public static String getDateWithDayOfWeek(long timestamp) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(timestamp);
        String date = DateFormat.format(" - EEEE, dd MMMM yyyyy", cal).toString();
        return date;
    }

    /**
     * Reads the duration on the io scheduler and formats it with convertMillieToHMmSs. It delivers
     * the text on the main thread. Any error becomes a single empty string instead of an onError
     * signal.
     */
    public static Observable<String> getDurationFromUrl(String url) {
        return Observable.fromCallable(new DurationCallable(url))
                .map(millis -> convertMillieToHMmSs((Long) millis))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem("");
    }

    /**
     * The page URL is appended to the favicon query without encoding.
     */
    public static String getFaviconUrl(String url) {
        return "https://www.google.com/s2/favicons?sz=64&domain_url=" + url;
    }

    /**
     * The name is appended without URL encoding, so spaces or '&' stay as typed.
     */
    public static String getSearchLink(String name) {
        return "https://www.google.com/search?q=" + name;
    }

    /**
     * Grabs the frame on the io scheduler and passes it through NullBitmapFilter.INSTANCE. A
     * subscriber may therefore get only completion with no bitmap. Unlike getDurationFromUrl,
     * errors reach the subscriber.
     */
    public static Observable<Bitmap> getVideoPreviewFromUrl(String url) {
        return Observable.fromCallable(new VideoFrameCallable(url))
                .filter(NullBitmapFilter.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Compares day-of-year and year in the default time zone. For example, 23:59 and 00:01 of the
     * next day give false. A null argument fails on unboxing.
     */
    public static boolean isSameDay(Long date1, Long date2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(date1);
        cal2.setTimeInMillis(date2);
        boolean sameDay = cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
        return sameDay;
    }

    /**
     * Uses the same day-of-year and year test as isSameDay, against the current time.
     */
    public static boolean isToday(Long date) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(date);
        boolean sameDay = cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
        return sameDay;
    }

    /**
     * Treats ENABLING as on. It reaches the system service through AirPlayApplication.instance, so
     * that instance must already be set when this is called.
     */
    public static boolean isWifiEnabled() {
        WifiManager wm = (WifiManager) AirPlayApplication.instance.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm.getWifiState() == WifiManager.WIFI_STATE_ENABLED || wm.getWifiState() == WifiManager.WIFI_STATE_ENABLING;
    }

    /**
     * Calendar.add rolls the year back as needed, so on January 1 this checks December 31 of the
     * previous year.
     */
    public static boolean isYesterday(Long date) {
        Calendar cal1 = Calendar.getInstance();
        cal1.add(Calendar.DAY_OF_YEAR, -1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(date);
        boolean sameDay = cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
        return sameDay;
    }

    /**
     * Asks the package manager for the launch intent of the companion package. A null result or an
     * exception means the app is not launchable, and the store page is opened through
     * openPlayStore instead.
     */
    public static void launchAppleTvApp(Context context) {
        Intent intent = null;
        try {
            intent = context.getPackageManager().getLaunchIntentForPackage("com.zallevex.appletv");
        } catch (Exception e) {
            intent = null;
        }
        if (intent != null) {
            context.startActivity(intent);
        } else {
            openPlayStore(context, "com.zallevex.appletv");
        }
    }

    /**
     * Uses the market: scheme, so nothing happens on devices with no store app to resolve it.
     */
    public static void openPlayStore(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static void openPrivacyPolicy(Context context) {
        Uri uri = Uri.parse("https://vendor.example/privacy/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static void openUrl(Context context, String url) {
        if (context == null) {
            return;
        }
        if (!url.startsWith(HTTPS) && !url.startsWith(HTTP)) {
            url = HTTP + url;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Opens the store page for this app's own package id.
     */
    public static void rateApp(Activity context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zallevex.airplay"));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * For example, "abc" becomes "ab". An empty string throws, because the end index becomes -1.
     */
    public static String removeLastChar(String str) {
        return removeLastChars(str, 1);
    }

    /**
     * Has no bounds check: num larger than the length throws StringIndexOutOfBoundsException, and
     * num 0 returns the string unchanged. For example, ("abcdef", 2) gives "abcd".
     */
    public static String removeLastChars(String str, int num) {
        return str.substring(0, str.length() - num);
    }

    public static String removeUrlPrefixAndSuffix(String url) {
        url = url
                .replace(HTTP, "")
                .replace(HTTPS, "")
                .replace("www.", "");
        // Removes only one trailing slash, so "a.com//" becomes "a.com/".
        if (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /**
     * Always posts, even when already on the main thread. The runnable therefore runs on a later
     * loop pass, never inline.
     */
    public static void runOnUI(Runnable runnable) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }

    /**
     * Like composeEmail, but with no subject and no null check on context.
     */
    public static void sendEmail(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, Constants.SUPPORT_EMAILS);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Sets the plain text first so the search runs over the text the TextView actually holds. A
     * regular 14 dp span covers the whole text and each match gets a bold 14 dp span. The
     * Spannable is applied only inside the match branch. If nothing matches, the view keeps the
     * plain text without the base spans.
     */
    public static void setHighLightedNoteText(TextView tv, String textToPaint, String textToHighlight) {
        tv.setText(textToPaint);
        String shownText = tv.getText().toString();
        int matchStart = shownText.indexOf(textToHighlight, 0);
        Spannable wordToSpan = new SpannableString(tv.getText());
        Typeface typeface = Typeface.create(ResourcesCompat.getFont(tv.getContext(), R.font.roboto_regular), Typeface.NORMAL);
        wordToSpan.setSpan(new CustomTypefaceSpan(typeface), 0, tv.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordToSpan.setSpan(new AbsoluteSizeSpan(14, true), 0, tv.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The next search starts at matchStart + 1, so overlapping matches such as "aa" inside "aaa" are
        // both styled.
        for (int searchFrom = 0; searchFrom < shownText.length() && matchStart != -1; searchFrom = matchStart + 1) {
            // An empty textToHighlight matches at every index from 0 upward and gives zero-length
            // spans. The loop still ends when searchFrom reaches the length.
            matchStart = shownText.indexOf(textToHighlight, searchFrom);
            if (matchStart == -1)
                break;
            else {
                Typeface typefaceBold = Typeface.create(ResourcesCompat.getFont(tv.getContext(), R.font.roboto_bold), Typeface.NORMAL);
                wordToSpan.setSpan(new CustomTypefaceSpan(typefaceBold), matchStart, matchStart + textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                wordToSpan.setSpan(new AbsoluteSizeSpan(14, true), matchStart, matchStart + textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Re-setting the same Spannable on every match is what leaves all spans from
                // earlier matches in place.
                tv.setText(wordToSpan, TextView.BufferType.SPANNABLE);
            }
        }
    }

    /**
     * Uses the same match loop as setHighLightedNoteText, with Source Sans fonts. The base text is
     * 13 dp and matched parts are 16 dp.
     */
    public static void setHighLightedText(TextView tv, String textToPaint, String textToHighlight) {
        tv.setText(textToPaint);
        String shownText = tv.getText().toString();
        int matchStart = shownText.indexOf(textToHighlight, 0);
        Spannable wordToSpan = new SpannableString(tv.getText());
        Typeface typeface = Typeface.create(ResourcesCompat.getFont(tv.getContext(), R.font.sourcesanpro_regular), Typeface.NORMAL);
        wordToSpan.setSpan(new CustomTypefaceSpan(typeface), 0, tv.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordToSpan.setSpan(new AbsoluteSizeSpan(13, true), 0, tv.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        for (int searchFrom = 0; searchFrom < shownText.length() && matchStart != -1; searchFrom = matchStart + 1) {
            matchStart = shownText.indexOf(textToHighlight, searchFrom);
            if (matchStart == -1)
                break;
            else {
                Typeface typefaceBold = Typeface.create(ResourcesCompat.getFont(tv.getContext(), R.font.sourcesanpro_bold), Typeface.NORMAL);
                wordToSpan.setSpan(new CustomTypefaceSpan(typefaceBold), matchStart, matchStart + textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                wordToSpan.setSpan(new AbsoluteSizeSpan(16, true), matchStart, matchStart + textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(wordToSpan, TextView.BufferType.SPANNABLE);

            }
        }
    }

    /**
     * Sets plain text first, then prepares a regular 14 dp base span. An empty query skips the
     * loop and leaves the plain text.
     */
    public static void setHighlightTextInSearch(TextView tv, String textToPaint, String query) {
        tv.setText(textToPaint);
        String tvt = tv.getText().toString();
        Spannable wordToSpan = new SpannableString(tv.getText());
        Typeface typeface = Typeface.create(ResourcesCompat.getFont(tv.getContext(), R.font.roboto_regular), Typeface.NORMAL);
        wordToSpan.setSpan(new CustomTypefaceSpan(typeface), 0, tv.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordToSpan.setSpan(new AbsoluteSizeSpan(14, true), 0, tv.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Shortens the query until the text starts with it, then bolds that leading part
        for (int i = 0; i < query.length(); ) {
            // Each pass removes one more character. For a six-character query the lengths
            // tried are 6, 5, 4, 3, 2 and 1.
            query = removeLastChars(query, i == 0 ? i++ : 1);
            // Compares against textToPaint, case-sensitively, so the first hit is the longest
            // leading part of the query that starts the text. For example, with query "netfx" and
            // text "netflix", "netfx" fails and then "netf" matches, so four characters are
            // bolded. If nothing matches, the view keeps the plain text.
            if (textToPaint.startsWith(query)) {
                Typeface typefaceBold = Typeface.create(ResourcesCompat.getFont(tv.getContext(), R.font.roboto_bold), Typeface.NORMAL);
                wordToSpan.setSpan(new CustomTypefaceSpan(typefaceBold), 0, query.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                wordToSpan.setSpan(new AbsoluteSizeSpan(14, true), 0, query.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(wordToSpan, TextView.BufferType.SPANNABLE);
                break;
            }
        }
    }

    /**
     * Posts a FadeOutRunnable for each view. A null view returns at once and skips every view
     * after it as well.
     */
    public static void startHideAnimation(View... views) {
        for (View view : views) {
            if (view == null) {
                return;
            }

            Utils.runOnUI(new FadeOutRunnable(view));
        }
    }

    /**
     * Follows the same order and null rule as startHideAnimation, but with DelayedFadeRunnable and
     * the given delay.
     */
    public static void startHideAnimationWithStartDelay(long startDelay, View... views) {
        for (View view : views) {
            if (view == null) {
                return;
            }

            Utils.runOnUI(new DelayedFadeRunnable(view, startDelay));
        }
    }

    /**
     * Sets alpha to 0 before VISIBLE so the view never shows a frame at full opacity, then fades
     * to 1 over durationTime. A null view throws here, unlike in the hide helpers.
     */
    public static void startShowAnimation(long durationTime, View... views) {
        for (View view : views) {
            view.clearAnimation();
            view.setAlpha(0F);
            view.setVisibility(View.VISIBLE);
            view.animate()
                    .setStartDelay(DEFAULT_START_DELAY)
                    .setDuration(durationTime)
                    .alpha(1.0f)
                    .start();
        }
    }

    /**
     * Follows the same reset-then-fade steps as startShowAnimation, with a fixed 300 ms duration
     * and a caller-chosen delay.
     */
    public static void startShowAnimationWithStartDelay(long startDelay, View... views) {
        for (View view : views) {
            view.clearAnimation();
            view.setAlpha(0F);
            view.setVisibility(View.VISIBLE);
            view.animate()
                    .setDuration(DEFAULT_DURATION_TIME)
                    .setStartDelay(startDelay)
                    .alpha(1.0f)
                    .start();
        }
    }

    public static void startUrlScheme(Context context, String scheme) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(scheme));
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
        // application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Unlike convertSecondToHMmSs, hours do not wrap: 90000 s gives "25:00:00". The annotation
     * silences the lint warning about String.format using the default locale.
     */
    @SuppressLint("DefaultLocale")
    public static String toHMS(int seconds) {
        String time;
        int hour = seconds / 3600;
        int min = seconds % 3600 / 60;
        int sec = seconds % 60;
        if (hour > 0) {
            time = String.format("%02d:%02d:%02d", hour, min, sec);
        } else {
            time = String.format("%02d:%02d", min, sec);
        }
        return time;
    }

    /**
     * Keeps the left, top and right margins and replaces only the bottom one. The view's layout
     * params must be MarginLayoutParams, or the cast throws. setLayoutParams is what makes the
     * change take effect in layout.
     */
    public static void updateBottomMargin(View controls, int margin) {
        if (controls == null) {
            return;
        }

        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) controls.getLayoutParams();
        marginParams.setMargins(marginParams.leftMargin, marginParams.topMargin, marginParams.rightMargin, margin);
        controls.setLayoutParams(marginParams);
    }

    /**
     * Sets the bottom padding and zeroes the other three sides.
     */
    public static void updateBottomPadding(View controls, int padding) {
        if (controls == null) {
            return;
        }

        controls.setPadding(0, 0, 0, padding);
    }

    /**
     * Unlike updateBottomMargin, this zeroes the left, right and bottom margins while setting the
     * top.
     */
    public static void updateTopMargin(View controls, int margin) {
        if (controls == null) {
            return;
        }
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) controls.getLayoutParams();
        marginParams.setMargins(0, margin, 0, 0);
        controls.setLayoutParams(marginParams);
    }

    /**
     * For example, "hELLO" gives "Hello". An empty string throws on substring(0, 1), and case
     * changes follow the default locale.
     */
    public static String upperCaseFirstLetter(String strOrigin) {
        return strOrigin.substring(0, 1).toUpperCase() + strOrigin.substring(1).toLowerCase();
    }

    /**
     * The cast truncates, so 12.9 becomes 12 px. As in the int version, the other three sides are
     * zeroed.
     */
    public static void updateBottomPadding(View controls, float padding) {
        if (controls == null) {
            return;
        }

        controls.setPadding(0, 0, 0, (int) padding);
    }

    /**
     * Fades alpha to 0 over durationTime, then runs HideViewRunnable at the end. As in the other
     * hide helpers, a null view stops the loop.
     */
    public static void startHideAnimation(long durationTime, View... views) {
        for (View view : views) {
            if (view == null) {
                return;
            }

            view.clearAnimation();
            view.animate()
                    .setStartDelay(DEFAULT_START_DELAY)
                    .setDuration(durationTime)
                    .alpha(0.0f)
                    .withEndAction(new HideViewRunnable(view))
                    .start();
        }
    }

    /**
     * Uses the default 300 ms duration and no delay. Otherwise the reset-then-fade steps match
     * startShowAnimation(long, View...).
     */
    public static void startShowAnimation(View... views) {
        for (View view : views) {
            view.clearAnimation();
            view.setAlpha(0F);
            view.setVisibility(View.VISIBLE);
            view.animate()
                    .setStartDelay(DEFAULT_START_DELAY)
                    .setDuration(DEFAULT_DURATION_TIME)
                    .alpha(1.0f)
                    .start();
        }
    }
}
