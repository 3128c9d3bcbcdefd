/*
 * Runs the app's main screen: two fragment containers (content and full-screen), a side drawer,
 * and a bottom sheet that mirrors the shared PlayerController's searching, found and playing
 * states. onCreate finds the views, attaches the helper listeners and runnables (each gets the
 * activity and reaches back into its public fields), and reads stored preferences to choose the
 * first screen. onStart registers and starts device discovery and either looks for a recent device
 * or rebuilds the player sheet, and onStop undoes the discovery part. A chosen device goes through
 * setupDevice, which stores it on the application, adds the pairing listener and connects.
 * showContentOrDiscoverScreen and showReconnectScreen then move between the reconnect view and the
 * home or discovery fragment, and every fragment swap first checks canCommitTransaction.
 */
package com.zallevex.airplay.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseActivity;
import app.billing.BillingManager;
import app.billing.BillingClientManager;
import app.billing.InventoryQueryTask;
import app.browser.ActivityCallback;
import app.browser.ActivityHolder;
import app.browser.AppleTvClickListener;
import app.browser.BottomSheetRunnable;
import app.browser.BottomSheetStateListener;
import app.browser.BottomSheetToggleListener;
import app.browser.BrowserFragment;
import app.browser.CloseClickListener;
import app.browser.DelayedExpandClickListener;
import app.browser.DelayedShowRunnable;
import app.browser.DeviceDiscoveryFragment;
import app.browser.DeviceDiscoveryListener;
import app.browser.DevicesListRefresher;
import app.browser.DisconnectClickListener;
import app.browser.DrawerToggleListener;
import app.browser.EmailClickListener;
import app.browser.HideNoteOnClickListener;
import app.browser.HideBottomSheetRunnable;
import app.browser.HomeFragment;
import app.browser.InterstitialAdsCallbacks;
import app.browser.LayoutHeightRunnable;
import app.browser.PairingController;
import app.browser.PlayAnimationRunnable;
import app.browser.PlayToggleClickListener;
import app.browser.PlayerStateUpdater;
import app.browser.PlayerViewRunnable;
import app.browser.RateAppClickListener;
import app.browser.RemoteConfigFetcher;
import app.browser.RemoveContentFragmentRunnable;
import app.browser.SetThemeSwitchRunnable;
import app.browser.ShowHistoryRunnable;
import app.browser.StoreFragment;
import app.browser.SwitchToggleClickListener;
import app.browser.TouchCollapseListener;
import app.browser.WelcomeFragment;
import app.history.VideoAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.appodeal.ads.Appodeal;
import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.discovery.provider.ZeroconfDiscoveryProvider;
import com.connectsdk.service.AirPlayStreamingService;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.zallevex.airplay.AirPlayApplication;
import com.zallevex.airplay.R;
import com.zallevex.airplay.tools.CustomWebView;
import com.zallevex.airplay.tools.DiscoverFragmentListener;
import com.zallevex.airplay.tools.FirebaseEventsHelper;
import com.zallevex.airplay.tools.LogUtils;
import com.zallevex.airplay.tools.NoteEnumState;
import com.zallevex.airplay.tools.PageAdapter;
import com.zallevex.airplay.tools.PlayerController;
import com.zallevex.airplay.tools.Utils;
import com.zallevex.airplay.tools.VideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The discovery fragment reaches the activity through DiscoverFragmentListener: it reports a
 * chosen device or an entered PIN and reads the shared device list.
 */
public class NavigationActivity extends BaseActivity implements DiscoverFragmentListener {

      public boolean mResuming = false;

      public boolean isResumed = false;


      public static final int INITIAL_INDEX = 0;

      public ConstraintLayout detectedContainer;

      public FirebaseRemoteConfig remoteConfig;

      public ConstraintLayout searchContainer;
      public TextView detectedTitle;
      public TextView currentTime;
      public TextView totalDuration;
      public ImageView playButton;
      public SeekBar videoProgress;
      public LottieAnimationView checkboxAnimation;
      public Group playerButtons;
      public ConstraintLayout playerContainer;
      /**
       * One list for the activity's whole life, returned as is by getDiscoveredDevicesList, so
       * anything its callers add or remove shows up here. The back-press disconnect path clears
       * it.
       */
      public final List<ConnectableDevice> discoveredDevices = new ArrayList<>();
      public View reconnectContent;
      public TextView deviceNameText;
      public View contentView;
      /**
       * Holds the 10-second ShowHistoryRunnable that showReconnectScreen posts on contentView.
       * Keeping the reference lets showContentOrDiscoverScreen, showReconnectScreen and the
       * back-press path remove it before it can fire.
       */
      public Runnable reconnectRunnable;
      public DrawerLayout drawerLayout;
      public boolean hasPendingRestore = false;

      /**
       * Created with the no-argument constructor, so it is bound to the looper of the thread that
       * builds the activity. stopCheckBoxAnimation removes deferredRunnable from this handler.
       */
      public final Handler handler = new Handler();

      /**
       * Added to the DiscoveryManager in onStart and removed in onStop. The same instance must be
       * passed both times.
       */
      public DiscoveryManagerListener discoveryListener;
      /**
       * One PairingController per activity, added to a device in setupDevice and
       * showReconnectScreen. It is removed by the back-press disconnect and by onDestroy during a
       * configuration change, and removal needs this same object.
       */
      public ConnectableDeviceListener deviceListener;

      // In-app billing
      public BillingManager deviceSearcher;
      /**
       * Built from deviceSearcher.client, so deviceSearcher has to exist first. onResume queues an
       * InventoryQueryTask on it while setupResponseCode is 0.
       */
      public BillingClientManager connectionMonitor;
      public TextView openListButton;
      public CoordinatorLayout coordinatorLayout;
      public RecyclerView detectedVideosList;
      public ConstraintLayout bottomSheetContainer;
      public BottomSheetBehavior bottomSheetBehavior;
      public TextView playerTitle;
      public TextView detectedTitleText;
      public View topShadow;
      public View rotateArrow;
      /**
       * The "now playing" mark of the player sheet and the one-line detected title of the collapsed
       * sheet, switched by PlayerStateUpdater.
       */
      public View nowPlayingView;
      public View collapsedDetectedView;
      /**
       * Set while an interstitial is on screen (cleared when it closes or fails to load).
       */
      public boolean isAdsActive = false;

      /**
       * The steps run in this order: remote config and ads start first, then billing and the
       * discovery and pairing listeners, then the one-time note, drawer buttons, bottom sheet,
       * player views and toolbar. The first screen is chosen last, once every view field it may
       * touch has been assigned.
       */
      @Override
      public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LogUtils.LOGV("onCreate: activityHash " + hashCode());
            setContentView(R.layout.activity_navigation);
            //firebase config
            remoteConfig = FirebaseRemoteConfig.getInstance();
            // Settings built with no options keep the library's defaults. fetch() below only
            // downloads values; what happens once it completes is up to RemoteConfigFetcher, which
            // runs only while this activity is started.
            remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().build());
            // load the remote config defaults from the XML resource
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            remoteConfig.fetch().addOnCompleteListener(this, new RemoteConfigFetcher(this));

            Appodeal.disableWriteExternalStoragePermissionCheck();
            Appodeal.disableLocationPermissionCheck();
            // Only the interstitial ad type is initialized, and the callbacks below receive the
            // activity.
            Appodeal.initialize(this, getString(R.string.appodeal_sdk_key), Appodeal.INTERSTITIAL, true);
            Appodeal.setInterstitialCallbacks(new InterstitialAdsCallbacks(NavigationActivity.this));

            deviceSearcher = new BillingManager(NavigationActivity.this);
            // Depends on the client created by the line above, so these two lines cannot swap
            // places.
            connectionMonitor = new BillingClientManager(NavigationActivity.this, deviceSearcher.client);

            discoveryListener = new DeviceDiscoveryListener(NavigationActivity.this);
            deviceListener = new PairingController(NavigationActivity.this);

            // valueOf throws IllegalArgumentException if the stored text names no NoteEnumState
            // constant. A missing key reads as NOT_SHOWED.
            NoteEnumState noteState = NoteEnumState.valueOf(getAirPlayApplication().getPreferences()
                            .getString("NOTE_STATE",
                                            NoteEnumState.NOT_SHOWED.toString()));
            TextView tvNote = findViewById(R.id.tv_note_detected);
            String noteStr = getString(R.string.note);
            Utils.setHighLightedNoteText(tvNote,
                            noteStr + " " + getString(R.string.link_is_valid_for), noteStr);
            ImageView ivCloseNote = findViewById(R.id.btn_close_detected_note);
            ivCloseNote.setOnClickListener(new HideNoteOnClickListener(this, tvNote, ivCloseNote));

            // The note moves forward one step per launch. On the first launch NOT_SHOWED is stored
            // as SHOWING and the note is made visible. On the next launch SHOWING becomes SHOWED
            // and nothing here makes it visible. Both checks test the value read before either
            // write, so one launch never moves two steps.
            if (noteState.equals(NoteEnumState.SHOWING)) {
                  getAirPlayApplication().getPreferences().edit().putString("NOTE_STATE",
                                  NoteEnumState.SHOWED.toString()).apply();
            }

            if (noteState.equals(NoteEnumState.NOT_SHOWED)) {
                  getAirPlayApplication().getPreferences().edit().putString("NOTE_STATE",
                                  NoteEnumState.SHOWING.toString()).apply();
                  tvNote.setVisibility(View.VISIBLE);
                  ivCloseNote.setVisibility(View.VISIBLE);
            }

            View btnDisconnect = findViewById(R.id.btn_disconnect);
            View btnSupport = findViewById(R.id.btn_support);
            View btnPremium = findViewById(R.id.btn_premium);
            View btnRateApp = findViewById(R.id.btn_rate_app);
            View btnDarkMode = findViewById(R.id.btn_dark_mode);
            SwitchCompat swDarkMode = findViewById(R.id.sw_dark_mode);

            btnDisconnect.setOnClickListener(new DisconnectClickListener(this));
            btnSupport.setOnClickListener(new EmailClickListener(this));
            btnPremium.setOnClickListener(new CloseClickListener(this));
            btnRateApp.setOnClickListener(new RateAppClickListener(this));
            btnDarkMode.setOnClickListener(new SwitchToggleClickListener(this, swDarkMode));
            // The listener is cleared so that setting the saved dark-mode value does not run a
            // checked-change callback. SetThemeSwitchRunnable then runs 500 ms later with the
            // switch.
            swDarkMode.setOnCheckedChangeListener(null);
            swDarkMode.setChecked(getAirPlayApplication().isDarkModeEnabled());
            swDarkMode.postDelayed(new SetThemeSwitchRunnable(this, swDarkMode), 500);

            contentView = findViewById(R.id.content);
            coordinatorLayout = findViewById(R.id.coordinator);
            topShadow = findViewById(R.id.top_shadow);
            detectedVideosList = findViewById(R.id.rv_detected_videos);
            View toggleBottomSheetButton = findViewById(R.id.iv_player_toggle);
            rotateArrow = findViewById(R.id.iv_rotate_arrow);
            detectedTitleText = findViewById(R.id.tv_title_detected);
            // The same view is stored under two fields. updateSearchView hides it through
            // collapsedDetectedView.
            collapsedDetectedView = detectedTitleText;
            nowPlayingView = findViewById(R.id.tv_now_playing);

            bottomSheetContainer = findViewById(R.id.bottom_sheet_container);

            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetContainer);

            // The sheet must be hideable to start in STATE_HIDDEN. Its collapsed peek is 93 dp
            // converted to pixels, for example 279 px on a 3x-density screen.
            bottomSheetBehavior.setHideable(true);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            bottomSheetBehavior.setPeekHeight(Utils.dpToPx(93));

            // register the state callback only once
            bottomSheetBehavior.addBottomSheetCallback(new BottomSheetStateListener(NavigationActivity.this));

            reconnectContent = findViewById(R.id.reconnect_content);
            playerTitle = findViewById(R.id.tv_player_title);
            detectedTitle = findViewById(R.id.tv_detected_title_player);
            currentTime = findViewById(R.id.tv_current_time);
            totalDuration = findViewById(R.id.tv_total_duration);
            playButton = findViewById(R.id.iv_play);
            videoProgress = findViewById(R.id.sb_video_progress);
            View seekBarBlockView = findViewById(R.id.seek_bar_block_view);

            checkboxAnimation = findViewById(R.id.lav_checkbox);
            playerButtons = findViewById(R.id.player_btns);
            playerContainer = findViewById(R.id.player_container);
            searchContainer = findViewById(R.id.search_container);
            detectedContainer = findViewById(R.id.detected_container);
            deviceNameText = findViewById(R.id.tv_device_name);

            openListButton = findViewById(R.id.btn_open_list);

            findViewById(R.id.background_apple_tv).setOnClickListener(new AppleTvClickListener(this));

            // Touches on the view above the seek bar go to TouchCollapseListener instead of
            // reaching the seek bar.
            seekBarBlockView.setOnTouchListener(new TouchCollapseListener(this));

            toggleBottomSheetButton.setOnClickListener(new BottomSheetToggleListener(this));

            playButton.setOnClickListener(new PlayToggleClickListener(this));

            // Posted rather than called directly, so LayoutHeightRunnable runs after onCreate
            // returns, with the coordinator attached.
            coordinatorLayout.post(new LayoutHeightRunnable(this));

            openListButton.setOnClickListener(new DelayedExpandClickListener(this));
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(
                            "Air Play Streamer");

            // setHomeButtonEnabled(false) hides the whole action bar, not just the home button.
            // showContentFragment shows it again.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setHomeButtonEnabled(false);

            drawerLayout = findViewById(R.id.drawer_layout);
            ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
                            toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

            // register the toggle as a drawer listener
            drawerLayout.addDrawerListener(actionBarDrawerToggle);
            // syncState matches the indicator to the drawer's current open or closed state, which
            // matters when the activity is recreated with the drawer open.
            actionBarDrawerToggle.syncState();
            actionBarDrawerToggle.setDrawerIndicatorEnabled(true);

            String recentDeviceId = getAirPlayApplication()
                            .getPreferences()
                            .getString("RECENT_DEVICE_ID", "");

            // Replaces the navigation click handling that ActionBarDrawerToggle attached to the
            // toolbar, so the toolbar button is handled by DrawerToggleListener.
            toolbar.setNavigationOnClickListener(new DrawerToggleListener(this));

            // The first matching branch wins. A pending theme change always goes to the reconnect
            // screen, then a first launch shows the welcome screen, then a missing recent device
            // id shows discovery, and otherwise the reconnect screen shows. On a fresh install
            // CHANGE_THEME defaults to false and app_first_launch to true, so the welcome branch
            // runs.
            if (AirPlayApplication.instance.getPreferences().getBoolean("CHANGE_THEME", false)) {
                  showReconnectScreen();
            } else if (getAirPlayApplication().getPreferences()
                            .getBoolean("app_first_launch", true)) {

                  String tag;
                  Fragment content = new WelcomeFragment();
                  FragmentManager fragmentManager = getSupportFragmentManager();
                  FragmentTransaction ft = fragmentManager.beginTransaction();
                  // A fragment that has not been added has a null tag, so both the back-stack
                  // entry name and the fragment tag here are null.
                  tag = content.getTag();
                  ft.addToBackStack(tag);
                  ft.replace(R.id.content, content, tag);

                  ft.commit();

                  // The flag is written right away, so the welcome screen is shown only on the
                  // launch that finds the flag missing or true.
                  getAirPlayApplication().getPreferences().edit()
                                  .putBoolean("app_first_launch", false)
                                  .apply();

                  // RemoveContentFragmentRunnable runs 3 seconds later. Until then the drawer
                  // stays locked closed and the bottom sheet is hidden, so neither can cover the
                  // welcome screen.
                  contentView.postDelayed(new RemoveContentFragmentRunnable(this),
                                  3000);
                  setDrawerVisibility(false);
                  setBottomSheetVisibility(false);
            } else if (recentDeviceId.equals("")) {
                  showDiscoverFragment();
            } else {
                  showReconnectScreen();
            }


            applyStatusBarInset();

            Window window = this.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The translucent flags are cleared because the window ignores setStatusBarColor while
            // FLAG_TRANSLUCENT_STATUS is set.
            attributes.flags &= ~(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setAttributes(attributes);
            window.setStatusBarColor(Color.TRANSPARENT);

            setSystemBars(R.color.colorPrimaryDark, true);

      }

      /**
       * LOCK_MODE_LOCKED_CLOSED also closes an open drawer and blocks swipe-open, so screens
       * without a device, such as discovery, welcome and store, cannot show it.
       */
      public void setDrawerVisibility(boolean isVisible) {
            LogUtils.LOGV("setDrawerVisibility: " + isVisible);
            if (isVisible) {
                  drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            } else {
                  drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
      }

      /**
       * Reads the platform's status_bar_height dimension by name. getIdentifier returns 0 when the
       * name is missing, so no margin is applied then. For example, 24 dp at 3x density gives a 72
       * px top margin on the full-screen container.
       */
      public void applyStatusBarInset() {
            int statusBarHeight = 0;
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                  statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }

            if (statusBarHeight > 0) {
                  Utils.updateTopMargin(findViewById(R.id.full_screen_content), statusBarHeight);
            }
      }

      /**
       * Back presses are handled in order: an open store closes first, the discovery screen exits
       * the app, the home screen lets its first browser tab go back, and any other screen uses the
       * default behaviour.
       */
      @Override
      public void onBackPressed() {
            Fragment currentContent = getSupportFragmentManager().findFragmentById(R.id.content);

            if (getSupportFragmentManager().findFragmentById(R.id.full_screen_content)
                            instanceof StoreFragment) {
                  popFullScreenOrContent();
                  return;
            }

            if (currentContent instanceof DeviceDiscoveryFragment) {
                  finish();
            } else if (currentContent instanceof HomeFragment) {
                  HomeFragment contentFragment = (HomeFragment) currentContent;

                  // let the browser page on the first tab handle back navigation first
                  boolean handled = false;
                  // The browser handles back only when the pager is on tab 0 and the browser is
                  // not showing its recent list. A web page with history goes back one page. A
                  // page with no history switches to the recent list with clearOnLoad set. When
                  // the recent list is already showing, handled stays false and the activity
                  // finishes.
                  if (contentFragment.viewPager.getCurrentItem() == 0) {
                        PageAdapter pageAdapter = contentFragment.pageAdapter;
                        if (pageAdapter != null) {
                              Fragment item = pageAdapter.getItem(0);
                              if (item instanceof BrowserFragment) {
                                    BrowserFragment browserFragment = (BrowserFragment) item;
                                    if (!browserFragment.showingRecent) {
                                          CustomWebView webView = browserFragment.webView;
                                          if (webView != null) {
                                                if (webView.canGoBack()) {
                                                      browserFragment.webView.goBack();
                                                } else {
                                                      browserFragment.clearOnLoad = true;
                                                      browserFragment.showRecent(true);
                                                }
                                          }
                                          handled = true;
                                    }
                              }
                        }
                  }

                  if (!handled) {

                        // While a video is playing, the device and controller are left as they are
                        // and only the activity finishes, so playback continues. Otherwise the
                        // controller resets and the device is disconnected and cleared first.
                        if (!PlayerController.getInstance().isPlayingState()) {
                              PlayerController.getInstance().reset();
                              if (getAirPlayApplication().connectedDevice != null) {
                                    // The listener is removed before disconnect(), so this
                                    // activity's PairingController is not told about a disconnect
                                    // it started itself.
                                    getAirPlayApplication().connectedDevice
                                                    .removeListener(deviceListener);

                                    getAirPlayApplication().connectedDevice.disconnect();
                                    getAirPlayApplication().setConnectedDevice(null);
                                    discoveredDevices.clear();
                              }

                              // Stops a pending reconnect timer from running on the finishing
                              // activity.
                              contentView.removeCallbacks(reconnectRunnable);
                        }

                        finish();
                  }
            } else {

                  super.onBackPressed();
            }

      }

      /**
       * Despite its name, shows or hides the whole support action bar. It does nothing while there
       * is no action bar.
       */
      public void setHomeButtonEnabled(boolean isEnabled) {
            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                  if (isEnabled) {
                        ab.show();
                  } else {
                        ab.hide();
                  }
            }
      }

      @Override
      public void onDevicePairingKeyEntered(String pairingCode, ConnectableDevice device, EditText editTextPinView) {
            device.sendPairingKey(pairingCode);

            hideKeyboard();
      }

      @Override
      public void onDeviceSelected(ConnectableDevice device) {
            if (device == null) {
                  return;
            }
            setupDevice(device);
      }

      /**
       * The pending reconnect timer is removed first, so ShowHistoryRunnable cannot later replace
       * the screen chosen here. A device that is stored but not connected counts as no device and
       * leads to discovery.
       */
      public final void showContentOrDiscoverScreen() {
            contentView.removeCallbacks(reconnectRunnable);
            LogUtils.LOGV("showContentOrDiscoverScreen: " + getAirPlayApplication().connectedDevice);
            if (getAirPlayApplication().connectedDevice != null
                            && getAirPlayApplication().connectedDevice.isConnected()) {
                  showContentFragment();
            } else {
                  showDiscoverFragment();
            }
            contentView.setVisibility(View.VISIBLE);
            reconnectContent.setVisibility(View.GONE);
      }

      /**
       * Shows the reconnect view and restarts a single 10-second wait. Any earlier timer is
       * removed before a new one is posted, so at most one is pending.
       */
      public final void showReconnectScreen() {
            contentView.setVisibility(View.GONE);
            reconnectContent.setVisibility(View.VISIBLE);

            // In dark mode the system bars are reset, except while the store covers the screen.
            if (getAirPlayApplication().isDarkModeEnabled()
                            && !(getSupportFragmentManager().findFragmentById(R.id.full_screen_content)
                            instanceof StoreFragment)) {
                  setSystemBars(R.color.colorPrimaryDark, true);
            }
            if (reconnectRunnable != null) {
                  contentView.removeCallbacks(reconnectRunnable);
            }

            // An already connected device skips the wait and goes straight to the content screen.
            // A recreated activity adds its deviceListener to the device again.
            if (getAirPlayApplication().connectedDevice != null
                            && getAirPlayApplication().connectedDevice.isConnected()) {

                  String deviceName = getAirPlayApplication().connectedDevice.getFriendlyName();
                  deviceNameText.setText(getString(R.string.connected_s, deviceName));
                  showContentFragment();
                  contentView.setVisibility(View.VISIBLE);
                  reconnectContent.setVisibility(View.GONE);
                  getAirPlayApplication().connectedDevice.addListener(deviceListener);
                  return;
            }

            // The runnable is stored as it is posted, so later calls can cancel this exact
            // instance.
            contentView.postDelayed(reconnectRunnable = new ShowHistoryRunnable(this),
                            10000);

      }

      @Override
      public void onPause() {
            super.onPause();
            // isResumed follows onPause and onResume. isLifecycleResumed asks the Lifecycle
            // instead.
            isResumed = false;
      }

      @Override
      public void onResume() {
            super.onResume();
            isResumed = true;

            // Checked on every resume, so an inventory query is queued each time the activity
            // returns while setupResponseCode is 0.
            if (connectionMonitor != null && connectionMonitor.setupResponseCode == 0) {
                  connectionMonitor.runWhenSetupFinished(new InventoryQueryTask(connectionMonitor));
            }
      }

      /**
       * Discovery runs only between onStart and onStop. The service class is registered with the
       * Zeroconf provider each time, and pairing level ON lets devices that need a PIN ask for
       * one. Without a connected device the recent-device check may open the reconnect screen;
       * with one, the player sheet is rebuilt for the new views.
       */
      @Override
      public void onStart() {
            LogUtils.LOGV("onStart");
            super.onStart();

            DiscoveryManagerListener listener = discoveryListener;
            DiscoveryManager.getInstance()
                            .registerDeviceService(AirPlayStreamingService.class,
                                            ZeroconfDiscoveryProvider.class);
            DiscoveryManager.getInstance().addListener(listener);
            DiscoveryManager.getInstance().setPairingLevel(DiscoveryManager.PairingLevel.ON);
            DiscoveryManager.getInstance().start();
            if (getAirPlayApplication().connectedDevice == null) {
                  startDeviceDiscovery();
                  showReconnectIfRequired();
            } else {

                  restorePlayerState();
            }

            // A new ActivityCallback is set on every start, replacing the one from any earlier
            // start.
            deviceSearcher.callback = new ActivityCallback(this);
      }

      @Override
      public void onStop() {
            LogUtils.LOGV("onStop");

            super.onStop();

            DiscoveryManagerListener listener = discoveryListener;
            DiscoveryManager.getInstance().removeListener(listener);
            DiscoveryManager.getInstance().stop();
      }

      /**
       * The player stops updating this screen. On a recreation with the device connected the
       * device listener goes too, since the new activity adds its own in showReconnectScreen.
       * Otherwise it stays (a device still pairing, or a finished activity whose video plays on),
       * so a later disconnect still clears the device and stops the service.
       */
      @Override
      public void onDestroy() {
            super.onDestroy();
            // The controller keeps one listener. By the time this activity is destroyed, a newer
            // activity may have set its own, so the listener is removed only if it is still this
            // one.
            if (PlayerController.getInstance().playerControllerListener == playerListener) {
                  PlayerController.getInstance().removeListener();
            }
            if (isChangingConfigurations() && getAirPlayApplication().connectedDevice != null
                            && getAirPlayApplication().connectedDevice.isConnected()) {
                  getAirPlayApplication().connectedDevice.removeListener(deviceListener);
            }
      }


      /**
       * Each call restarts the check mark at frame 0 at half speed and replaces
       * checkBoxAnimationRunnable. If the view is still animating it returns without posting
       * anything. Otherwise the new runnable runs 500 ms later with the direction given by
       * reverse.
       */
      public static void playCheckBoxAnimation(NavigationActivity activity, boolean reverse) {
            activity.checkboxAnimation.setFrame(0);
            activity.checkboxAnimation.setSpeed(0.5f);
            activity.checkboxAnimation.setAnimation(activity.getString(R.string.json_file));

            LogUtils.LOGV("playCheckBoxAnimation: " + reverse);

            activity.checkBoxAnimationRunnable = new PlayAnimationRunnable(activity, reverse);

            if (activity.checkboxAnimation.isAnimating()) {
                  // we are in a middle of animation
                  LogUtils.LOGV("playCheckBoxAnimation: isAnimating: true");
                  return;
            }

            activity.checkboxAnimation.removeCallbacks(activity.checkBoxAnimationRunnable);
            activity.checkboxAnimation.postDelayed(activity.checkBoxAnimationRunnable,
                            500);
      }

      /**
       * The device list is refreshed only while the discovery fragment is in the content
       * container. The refresh goes through Util.runOnUI, so this can be called from discovery
       * callbacks.
       */
      public static void updateDetectedFragment(NavigationActivity activity) {
            Fragment currentContent = activity.getSupportFragmentManager().findFragmentById(R.id.content);
            if (!activity.isDetectedFragmentShown()) {

                  return;
            }

            DeviceDiscoveryFragment contentFragment = (DeviceDiscoveryFragment) currentContent;

            Util.runOnUI(new DevicesListRefresher(contentFragment));
      }

      /**
       * Does nothing once state is saved, because commit() would throw IllegalStateException then.
       * Each fragment is removed in its own transaction. popBackStackImmediate with a null name
       * and POP_BACK_STACK_INCLUSIVE then empties the whole back stack.
       */
      public void clearFragments() {
            if (!canCommitTransaction()) {
                  return;
            }
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                  getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            }
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
      }

      public final int getRemoteConfigInt(String key) {
            long value = remoteConfig.getLong(key);
            // Values outside the int range give 10, not a clamped value, while a key found in
            // neither the active nor the default values gives 0. For example 42 gives 42, but 3000000000 gives 10.
            return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? (int) value : 10;
      }

      /**
       * Returns the prod_ad_enable value from remote config, which is false when neither the
       * fetched nor the default values contain the key.
       */
      public final boolean isAdsEnabled() {
            boolean prod_ad_enable = remoteConfig.getBoolean("prod_ad_enable");
            LogUtils.LOGD("NavigationActivity: isAdsEnabled: " + prod_ad_enable);
            return remoteConfig.getBoolean("prod_ad_enable");
      }

      @Override
      public List<ConnectableDevice> getDiscoveredDevicesList() {
            // The live list is returned, not a copy.
            return discoveredDevices;
      }

      /**
       * Returns early if discovery is already showing or state is saved. Otherwise it clears every
       * fragment and back-stack entry before adding the new fragment, so back from discovery finds
       * nothing to pop and onBackPressed's finish() path applies.
       */
      public void showDiscoverFragment() {
            if (isDetectedFragmentShown()) {
                  return;
            }
            if (!canCommitTransaction()) return;
            clearFragments();
            String tag;
            Fragment content = new DeviceDiscoveryFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            tag = content.getTag();
            ft.addToBackStack(tag);
            ft.replace(R.id.content, content, tag);

            ft.commitAllowingStateLoss();

            contentView.setVisibility(View.VISIBLE);
            reconnectContent.setVisibility(View.GONE);

            // The refresh gets the new fragment instance directly, because commitAllowingStateLoss
            // has not yet placed it in the container.
            Util.runOnUI(new DevicesListRefresher((DeviceDiscoveryFragment) content));

            setHomeButtonEnabled(false);
            setDrawerVisibility(false);

            // The sheet is hidden 500 ms later through a new handler that is not stored, so this
            // hide cannot be cancelled.
            new Handler().postDelayed(new HideBottomSheetRunnable(this),
                            500);
      }

      /**
       * Used for a failed pairing: the PIN field is emptied, the retry controls are shown, and
       * setupDevice runs again for the fragment's pairingDevice. A null pairingDevice stops at
       * setupDevice's null check.
       */
      public final void resetDetectedFragment() {
            Fragment currentContent = getSupportFragmentManager().findFragmentById(R.id.content);
            if (!isDetectedFragmentShown()) {
                  return;
            }

            DeviceDiscoveryFragment contentFragment = (DeviceDiscoveryFragment) currentContent;
            if (contentFragment == null) {
                  return;
            }
            contentFragment.pinView.setText("");
            contentFragment.pairingRetryGroup.setVisibility(View.VISIBLE);
            if (contentFragment.getActivity() != null &&
                            contentFragment.getActivity() instanceof NavigationActivity) {
                  ((NavigationActivity) contentFragment
                                  .getActivity()).setupDevice(contentFragment.pairingDevice);
            }
      }

      /**
       * The controller is set up for the connected device and given playerListener before the
       * fragments are replaced. restorePlayerState then fills the sheet and the drawer is
       * unlocked. Without a connected device the home screen is shown with no controller listener
       * added here.
       */
      public void showContentFragment() {
            if (!canCommitTransaction()) return;
            if (getAirPlayApplication().connectedDevice != null) {
                  LogUtils.LOGV("showContentFragment add PlayerController listener");
                  PlayerController.getInstance()
                                  .init(getAirPlayApplication().connectedDevice);
                  PlayerController.getInstance().addListener(playerListener);
            }
            clearFragments();
            setHomeButtonEnabled(true);
            setSystemBars(R.color.colorPrimaryDark, true);

            String tag;
            Fragment content;
            FragmentTransaction ft;
            content = new HomeFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            ft = fragmentManager.beginTransaction();
            tag = content.getTag();
            ft.addToBackStack(tag);
            ft.replace(R.id.content, content, tag);

            ft.commitAllowingStateLoss();

            restorePlayerState();

            setDrawerVisibility(true);
      }

      /**
       * The store is popped only when it is on top and state is not saved. Because the store is
       * the last back-stack entry added, popBackStackImmediate removes it. A home screen
       * underneath then gets its own status bar colour back and an unlocked drawer.
       */
      public void popFullScreenOrContent() {

            if (getSupportFragmentManager().findFragmentById(R.id.full_screen_content)
                            instanceof StoreFragment &&
                            canCommitTransaction()) {
                  getSupportFragmentManager().popBackStackImmediate();
                  setDrawerVisibility(true);
            }

            Fragment currentContent = getSupportFragmentManager().findFragmentById(R.id.content);

            if (currentContent instanceof HomeFragment) {
                  HomeFragment contentFragment = (HomeFragment) currentContent;
                  contentFragment.setSystemBars(contentFragment.getStatusBarColor(), true);
                  setDrawerVisibility(true);
            }
      }

      /**
       * The store goes on the back stack, so popFullScreenOrContent or a back press can remove it.
       * The drawer stays locked while it is open.
       */
      public void showFullScreenFragment() {
            if (!canCommitTransaction()) return;
            String tag;
            Fragment storeFragment;
            FragmentTransaction ft;
            storeFragment = new StoreFragment();

            FragmentManager fragmentManager = getSupportFragmentManager();
            ft = fragmentManager.beginTransaction();
            tag = storeFragment.getTag();
            ft.addToBackStack(tag);
            ft.replace(R.id.full_screen_content, storeFragment, tag);

            ft.commitAllowingStateLoss();

            setDrawerVisibility(false);
      }

      /**
       * True only when the content container holds a DeviceDiscoveryFragment, and false when it is
       * empty.
       */
      public final boolean isDetectedFragmentShown() {
            return getSupportFragmentManager().findFragmentById(R.id.content) instanceof
                            DeviceDiscoveryFragment;
      }


      public boolean isLifecycleResumed() {
            return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
      }

      private void startDeviceDiscovery() {
            LogUtils.LOGV("startDeviceDiscovery");
      }

      /**
       * One listener object per activity. onDestroy compares the controller's listener with this
       * instance, so it has to stay the same object.
       */
      public PlayerController.PlayerControllerListener playerListener = new PlayerStateListener();

      /**
       * Rebuilds the player sheet from the controller's updates.
       */
      public class PlayerStateListener implements PlayerController.PlayerControllerListener {

            public NavigationActivity getActivity() {
                  return NavigationActivity.this;
            }

            @Override
            public void onPlayerUpdated(PlayerController.UpdateState updateState) {
                  Utils.runOnUI(new PlayerStateUpdater(this, updateState));
            }

            @Override
            public void onVideoListFound(List<VideoModel> list) {

                  setupVideoList(list);

                  PlayerController.getInstance().bindPlayButtons(playButton);
                  PlayerController.getInstance().bindSeekBars(videoProgress);
                  PlayerController.getInstance().bindCurrentTime(currentTime);
                  PlayerController.getInstance().bindDuration(totalDuration);
            }
      }


      /**
       * A new adapter is made on every call, with darkTheme set before it is attached, so the list
       * rows use the current theme.
       */
      public final void setupVideoList(List<VideoModel> list) {
            VideoAdapter discoveredVideoListAdapter = new VideoAdapter(list, new ActivityHolder(this));

            discoveredVideoListAdapter.darkTheme = getAirPlayApplication().isDarkModeEnabled();

            detectedVideosList.setAdapter(discoveredVideoListAdapter);
      }

      /**
       * False after onSaveInstanceState. The fragment methods above use it to skip work instead of
       * committing late.
       */
      public final boolean canCommitTransaction() {
            return !getSupportFragmentManager().isStateSaved();
      }

      /**
       * The four checks are independent ifs, so a state that matches more than one of them has its
       * views set by each in turn. Found videos run last and hide the player and search containers
       * again. A found state with an empty video list returns before any of its changes.
       */
      public void restorePlayerState() {
            LogUtils.LOGV("Restore player state");
            setupVideoList(PlayerController.getInstance().getVideoList());

            // An uninitialized controller has nothing to show, so the sheet is hidden.
            if (PlayerController.getInstance().isNotInitialized()) {
                  LogUtils.LOGV("Restore player state isNotInitialized");
                  setBottomSheetVisibility(false);
            }

            if (PlayerController.getInstance().isSearching()) {
                  searchContainer.setVisibility(View.VISIBLE);
                  LogUtils.LOGV("isSearching");
            }

            // For a playing video the title is the now_playing text, a space and the video's
            // title, with the now_playing part highlighted. The search and detected containers are
            // hidden and the controls are bound to this activity's views.
            if (PlayerController.getInstance().isPlayingState()) {
                  LogUtils.LOGV("isPlayingState");
                  playerContainer.setVisibility(View.VISIBLE);
                  playerButtons.setVisibility(View.VISIBLE);

                  String nowPlaying = getString(R.string.now_playing);
                  String title = nowPlaying + " "
                                  + PlayerController.getInstance().getCurrentPlayingVideo().getTitle();

                  Utils.setHighLightedText(playerTitle, title, nowPlaying);


                  Utils.startHideAnimation(searchContainer, detectedContainer);

                  PlayerController.getInstance().bindPlayButtons(playButton);
                  PlayerController.getInstance().bindSeekBars(videoProgress);
                  PlayerController.getInstance().bindCurrentTime(currentTime);
                  PlayerController.getInstance().bindDuration(totalDuration);
                  // The sheet is shown only from the hidden state, after 500 ms, so one that is
                  // already visible is left where it is.
                  if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                        LogUtils.LOGV("setBottomSheetVisibility: isPlayingState");
                        showBottomSheetDelayed();
                  }
            }

            if (PlayerController.getInstance().isVideoFound()) {
                  LogUtils.LOGV("isVideoFound");
                  if (PlayerController.getInstance().isVideoListEmpty()) {
                        return;
                  }
                  detectedContainer.setVisibility(View.VISIBLE);
                  playerContainer.setVisibility(View.GONE);
                  searchContainer.setVisibility(View.GONE);

                  // Jumps the check mark straight to frame 60, the same frame
                  // stopCheckBoxAnimation leaves it on, instead of playing it.
                  checkboxAnimation.setFrame(60);

                  String detectedTitle = getString(R.string.detected);
                  // The title is the detected text, a space and the list size. With 3 videos it
                  // reads the detected text followed by " 3", and both the detected title and the
                  // player title show it.
                  String title =
                                  detectedTitle
                                                  + " "
                                                  + PlayerController.getInstance()
                                                  .getVideoListSize();

                  this.detectedTitle.setText(title);

                  Utils.setHighLightedText(playerTitle, title, detectedTitle);

                  playerButtons.setVisibility(View.GONE);

                  // Posted with no delay, so PlayerViewRunnable runs after the visibility changes
                  // above have been applied.
                  bottomSheetContainer.postDelayed(new PlayerViewRunnable(this), 0);

                  if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                        LogUtils.LOGV("setBottomSheetVisibility: isVideoFound");
                        showBottomSheetDelayed();
                  }
            }
      }

      /**
       * Each call creates an unstored handler bound to the calling thread's looper, so the 500 ms
       * show cannot be cancelled and repeated calls each post their own DelayedShowRunnable.
       */
      public void showBottomSheetDelayed() {
            Handler handler = new Handler();
            handler.postDelayed(new DelayedShowRunnable(this),
                            500);
      }

      public boolean isShowingAds = false;

      /**
       * Does nothing until onCreate has found the sheet and its behavior. The actual show or hide
       * happens in BottomSheetRunnable, handed to Utils.runOnUI.
       */
      public void setBottomSheetVisibility(boolean isVisible) {
            LogUtils.LOGV("BEFORE Set bottom sheet visibility: " + isVisible);
            if (bottomSheetBehavior == null || bottomSheetContainer == null) {
                  return;
            }
            LogUtils.LOGV("AFTER Set bottom sheet visibility: " + isVisible);
            Utils.runOnUI(new BottomSheetRunnable(this, isVisible));
      }


      /**
       * The device is stored on the application and deviceListener is added before connect(), so
       * connection callbacks find both already in place. A null device is ignored before the
       * analytics event is sent.
       */
      public void setupDevice(ConnectableDevice connectableDevice
      ) {
            LogUtils.LOGV("setupDevice");
            if (connectableDevice == null) {
                  return;
            }

            FirebaseEventsHelper.sendTVModelEvent(analytics, connectableDevice.getModelNumber());
            getAirPlayApplication().setConnectedDevice(connectableDevice);

            connectableDevice.addListener(deviceListener);

            connectableDevice.connect();
            LogUtils.LOGV("setupDevice connect!");
      }

      /**
       * A missing RECENT_DEVICE_ID reads as an empty string and leaves the current screen alone.
       * Any saved id opens the reconnect screen.
       */
      private void showReconnectIfRequired() {
            LogUtils.LOGV("showReconnectIfRequired");

            String deviceId = getAirPlayApplication().getPreferences()
                            .getString("RECENT_DEVICE_ID", "");
            if (!deviceId.equals("")) {
                  showReconnectScreen();
            }
      }

      /**
       * Set by playCheckBoxAnimation each time it runs. stopCheckBoxAnimation checks it for null
       * to tell whether an animation was ever started.
       */
      public Runnable checkBoxAnimationRunnable;

      /**
       * Only when an animation has been set up: the pending runnable is removed, playback is
       * cancelled, the mark is left on frame 60 and all animator listeners are removed.
       * deferredRunnable is removed from handler separately.
       */
      public void stopCheckBoxAnimation() {
            LogUtils.LOGV("stopCheckBoxAnimation:");
            if (checkBoxAnimationRunnable != null) {
                  checkboxAnimation.removeCallbacks(checkBoxAnimationRunnable);
                  checkboxAnimation.cancelAnimation();
                  checkboxAnimation.setFrame(60);

                  checkboxAnimation.removeAllAnimatorListeners();
            }
            if (deferredRunnable != null) {
                  handler.removeCallbacks(deferredRunnable);
            }
      }

      public Runnable deferredRunnable;

      /**
       * A search has started: the collapsed sheet's title says so.
       */
      public void updateSearchView() {
            playerTitle.setText(R.string.searching);
            // Hides detectedTitleText as well, since collapsedDetectedView refers to the same
            // view.
            collapsedDetectedView.setVisibility(View.GONE);
      }

      /**
       * Shows the (hidden) sheet for the search that has started.
       */
      public void updateBottomSheet() {
            setBottomSheetVisibility(true);
      }

      /**
       * Videos were found: the check mark plays. Shown in the collapsed sheet, the detected
       * container then makes way for the one-line title (CheckBoxAnimationRunnable).
       */
      public static void setDetectedListShown(NavigationActivity activity, boolean shown) {
            // shown true plays the check mark forward, and false plays it in reverse.
            playCheckBoxAnimation(activity, !shown);
      }

      /**
       * The browser tab switched between its start page and a web page.
       */
      public void onBrowserModeChanged() {
            LogUtils.LOGV("onBrowserModeChanged");
      }
}
