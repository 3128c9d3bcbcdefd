/*
 * Process-wide singleton that plays detected videos on one Connect SDK device and mirrors playback
 * on the bound Android views. A search phase (startSearching, then addVideoListToPlay or
 * searchFailed) fills the video list and moves the state from NOT_INITIALIZED to VIDEO_FOUND. play
 * and playFirst set PLAYING and launch media through the device's MediaPlayer capability. Each
 * device command looks up MediaControl on activeDevice and does nothing while it is null, so init
 * must come first. Device callbacks feed duration, position and play state back into the seek
 * bars, time labels and play buttons, while one PlayerControllerListener gets coarse UpdateState
 * events.
 */
package com.zallevex.airplay.tools;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.zallevex.airplay.tools.PlayerController.PlayerState.NOT_INITIALIZED;
import static com.zallevex.airplay.tools.PlayerController.PlayerState.PLAYING;
import static com.zallevex.airplay.tools.PlayerController.PlayerState.VIDEO_FOUND;

public class PlayerController {

    /**
     * Milliseconds during which device play-state reports are ignored after a local play or pause.
     */
    private static long IGNORE_UPDATE_DURATION = 2500;
    private static PlayerController INSTANCE;

    /**
     * addVideoListToPlay stores the caller's list object itself here.
     */
    private List<VideoModel> videoModelList = new ArrayList<>();
    public VideoModel currentPlayingVideo;
    /**
     * Each bind call appends to these view lists, so a view bound twice is updated twice; only
     * reset empties them.
     */
    private List<View> listOfPlayButtons = new ArrayList<>();
    private List<SeekBar> listOfSeekBars = new ArrayList<>();
    private List<TextView> listOfDurations = new ArrayList<>();
    private List<TextView> listOfCurrentTime = new ArrayList<>();
    public PlayerState playerState = PlayerState.NOT_INITIALIZED;
    public ConnectableDevice activeDevice;
    private String currentUrl;
    /**
     * Wall-clock milliseconds before which playStateListener ignores Paused and Playing reports.
     * Example: pause at t=10000 sets it to 12500, so a Playing report at 11000 leaves the buttons
     * deselected.
     */
    public long lastTimeIgnoreThreshold = 0;

    private boolean isSearching = false;
    public boolean isVideoPlaying = false;
    public PlayerControllerListener playerControllerListener;


    private PlayerController() {
    }

    public static PlayerController getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PlayerController();
        }
        return INSTANCE;
    }

    /**
     * Holds one listener only; a second call replaces the first.
     */
    public void addListener(PlayerControllerListener controllerListener) {
        playerControllerListener = controllerListener;
    }

    public void addVideoListToPlay(List<VideoModel> _videoModelList) {

        // Null or empty results leave the previous list, state and search flag untouched.
        if (_videoModelList == null || _videoModelList.isEmpty()) {
            return;
        }

        isSearching = false;
        videoModelList = _videoModelList;

        // Only the first list moves the state forward; while PLAYING, a new list does not change
        // the state.
        if (playerState == PlayerState.NOT_INITIALIZED) {
            playerState = PlayerState.VIDEO_FOUND;
        }

        notifyVideoListFound(videoModelList);

        if (playerControllerListener != null) {
            // The event chosen depends on whether playback is already running, so the listener can
            // react differently during playback.
            if (isPlayingState()) {
                playerControllerListener.onPlayerUpdated(UpdateState.SHOW_DETECTED_AND_HIDE);
            } else {
                playerControllerListener.onPlayerUpdated(UpdateState.SHOW_DETECTED);
            }
        }
    }

    public void bindCurrentTime(TextView... view) {
        listOfCurrentTime.addAll(Arrays.asList(view));
    }

    public void bindDuration(TextView... durationTextView) {
        listOfDurations.addAll(Arrays.asList(durationTextView));
    }

    public void bindPlayButtons(View... playBtn) {
        listOfPlayButtons.addAll(Arrays.asList(playBtn));
        // Newly bound buttons take the current state at once when playing; otherwise they are left
        // as they are.
        if (isVideoPlaying()) {
            notifyPlayButtonState(true);
        }
    }

    public void bindSeekBars(SeekBar... seekBars) {
        listOfSeekBars.addAll(Arrays.asList(seekBars));

        // Each bar starts disabled and is enabled by the first duration or position report.
        for (SeekBar seekBarL : seekBars) {
            seekBarL.setEnabled(false);
            seekBarL.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Releasing a drag pauses, seeks to the bar's progress and resumes; play()
                    // also renews the ignore window.
                    pause();
                    seek(seekBar.getProgress());
                    play();
                }
            });
        }
    }

    public ConnectableDevice getActiveDevice() {
        return activeDevice;
    }

    public VideoModel getCurrentPlayingVideo() {
        return currentPlayingVideo;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public VideoModel getFirstVideo() {
        if (videoModelList != null && videoModelList.size() > 0) {
            return videoModelList.get(0);
        }
        return null;
    }

    public MediaPlayer getMediaPlayer() {
        if (activeDevice == null) {
            LogUtils.LOGV("Active device null");
            return null;
        }
        return activeDevice.getCapability(MediaPlayer.class);
    }

    public MediaControl getMedialControl() {
        if (activeDevice == null) {
            LogUtils.LOGV("Active device null");
            return null;
        }
        return activeDevice.getCapability(MediaControl.class);
    }

    public PlayerState getPlayerState() {
        return playerState;
    }

    public List<VideoModel> getVideoList() {
        if (videoModelList == null) {
            // Returns a fresh empty list instead of null; anything added to it is not kept.
            return new ArrayList<>();
        }
        return videoModelList;
    }

    public int getVideoListSize() {
        return videoModelList == null ? 0 : videoModelList.size();
    }

    /**
     * Must run before any control call. The three listeners attached here are detached by
     * removeListeners, which reset calls.
     */
    public void init(ConnectableDevice connectableDevice) {
        setActiveDevice(connectableDevice);

        MediaControl mediaControl = getMedialControl();
        if (mediaControl == null) {
            return;
        }

        mediaControl.addPlayStateListener(playStateListener);
        mediaControl.addDurationListener(durationListener);
        mediaControl.addPositionListener(positionListener);
    }

    public boolean isNotInitialized() {
        return getPlayerState() == NOT_INITIALIZED;
    }

    public boolean isPlayingState() {
        return getPlayerState() == PLAYING;
    }

    public boolean isSearching() {
        return isSearching;
    }

    public boolean isVideoFound() {
        return getPlayerState() == VIDEO_FOUND;
    }

    public boolean isVideoListEmpty() {
        return videoModelList == null || videoModelList.size() == 0;
    }

    public boolean isVideoPlaying() {
        return isVideoPlaying;
    }

    public void notifyPlayButtonState(boolean isPlaying) {
        for (View view : listOfPlayButtons) {
            if (view != null) {
                view.setSelected(isPlaying);
            }
        }
    }

    public void notifySearchFailed() {
        if (playerControllerListener != null) {
            if (isPlayingState()) {
                playerControllerListener.onPlayerUpdated(UpdateState.HIDE_SEARCH);
            } else {
                playerControllerListener.onPlayerUpdated(UpdateState.HIDE_SEARCH_AND_HIDE_SHEET);
                // Only when nothing plays does a failed search drop the state back to
                // NOT_INITIALIZED; running playback keeps PLAYING.
                playerState = NOT_INITIALIZED;
            }
        }
    }

    public void notifySearchStarted() {
        if (playerControllerListener != null) {
            playerControllerListener.onPlayerUpdated(UpdateState.SHOW_SEARCH);
        }
    }

    public void notifyVideoListFound(List<VideoModel> _videoModelList) {
        if (playerControllerListener != null) {
            playerControllerListener.onVideoListFound(_videoModelList);
        }
    }

    public void pause() {
        MediaControl mediaControl = getMedialControl();
        if (mediaControl != null) {
            mediaControl.pause(null);
        }
        setIsVideoPlaying(false);
        // Opens the ignore window so a late device report cannot undo the button state just set.
        lastTimeIgnoreThreshold = System.currentTimeMillis() + IGNORE_UPDATE_DURATION;
    }

    public void play(VideoModel _videoModel) {

        LogUtils.LOGV("Play");

        if (_videoModel == null) {
            return;
        }

        LogUtils.LOGV("Play videoModel != null");

        // State and current video are set before launching, so the listener still gets SHOW_PLAYER
        // when no device is available.
        playerState = PLAYING;
        currentPlayingVideo = _videoModel;
        MediaPlayer mediaPlayer = getMediaPlayer();

        if (mediaPlayer != null) {
            LogUtils.LOGV("Play playMedia");

            // contentID is passed as the media URL with a fixed "video/mp4" type and an empty
            // description; launchListener only logs the result.
            mediaPlayer.playMedia(new MediaInfo(_videoModel.contentID, "video/mp4", _videoModel.title, ""), false, launchListener);
        }

        if (playerControllerListener != null) {
            playerControllerListener.onPlayerUpdated(UpdateState.SHOW_PLAYER);
        }
    }

    public void playFirst() {
        // The state becomes PLAYING even when the list is empty and nothing is launched.
        playerState = PLAYING;
        if (!isVideoListEmpty()) {
            VideoModel mVideoModel = getFirstVideo();
            if (mVideoModel != null) {
                play(mVideoModel);
            }
        }
    }

    public void removeListener() {
        playerControllerListener = null;
    }

    public void removeListeners() {
        MediaControl mediaControl = getMedialControl();

        if (mediaControl != null) {
            mediaControl.removePlayStateListener(playStateListener);
            mediaControl.removeDurationListener(durationListener);
            mediaControl.removePositionListener(positionListener);
        }
    }

    public void reset() {
        LogUtils.LOGV("reset");
        // Listeners are detached and views cleared while the old device and view lists are still
        // referenced; only then are the references dropped.
        removeListeners();

        resetDuration();
        resetCurrentTime();
        resetSeekBarDuration();

        currentPlayingVideo = null;
        playerState = NOT_INITIALIZED;
        videoModelList = new ArrayList<>();
        listOfPlayButtons = new ArrayList<>();
        listOfSeekBars = new ArrayList<>();
        listOfDurations = new ArrayList<>();
        listOfCurrentTime = new ArrayList<>();
        playerControllerListener = null;
        activeDevice = null;
        currentUrl = null;

        isSearching = false;
        isVideoPlaying = false;
    }

    public void resetCurrentTime() {
        for (TextView textView : listOfCurrentTime) {
            if (textView != null) {
                textView.setText("");
            }
        }
    }

    public void resetDuration() {
        for (TextView textView : listOfDurations) {
            if (textView != null) {
                textView.setText("");
            }
        }
    }

    public void resetSeekBarDuration() {
        for (SeekBar seekBar : listOfSeekBars) {
            if (seekBar != null) {
                seekBar.setEnabled(false);
                seekBar.setProgress(0);
            }
        }
    }

    public void searchFailed() {
        isSearching = false;
        notifySearchFailed();
    }

    public void seek(int sec) {
        MediaControl mediaControl = getMedialControl();

        if (mediaControl != null) {
            mediaControl.seek(sec, null);
        }
    }

    public void setActiveDevice(ConnectableDevice _activeDevice) {
        this.activeDevice = _activeDevice;
    }

    public void setCurrentUrl(String _currentUrl) {
        this.currentUrl = _currentUrl;
    }

    public void setIsVideoPlaying(boolean isPlaying) {
        this.isVideoPlaying = isPlaying;
        notifyPlayButtonState(isPlaying);
    }

    public void startSearching() {
        // Calls made while a search runs are ignored. Otherwise the list is cleared, and the
        // listener gets the empty list before SHOW_SEARCH.
        if (isSearching) {
            return;
        }
        isSearching = true;
        videoModelList = new ArrayList<>();

        notifyVideoListFound(videoModelList);
        notifySearchStarted();
        LogUtils.LOGV("Start searching");
    }

    public void stop() {
        MediaControl mediaControl = getMedialControl();
        if (mediaControl != null) {
            mediaControl.stop(null);
        }
        setIsVideoPlaying(false);
    }

    /**
     * Returns to VIDEO_FOUND and keeps the video list, so togglePlay can start the first video
     * again.
     */
    public void stopPlaying() {

        playerState = VIDEO_FOUND;

        stop();

        resetDuration();
        resetCurrentTime();
        resetSeekBarDuration();

        currentPlayingVideo = null;

        if (playerControllerListener != null) {
            playerControllerListener.onPlayerUpdated(UpdateState.HIDE_PLAYER);
        }
    }

    /**
     * Only clears the flag; unlike searchFailed, it sends no listener event.
     */
    public void stopSearch() {
        isSearching = false;
    }

    public void togglePlay() {
        // In VIDEO_FOUND nothing has been launched yet, so toggling starts the first video. In any
        // other state it pauses or resumes according to the local isVideoPlaying flag.
        if (isVideoFound()) {
            playFirst();
        } else {
            if (isVideoPlaying) {
                pause();
            } else {
                play();
            }
        }
    }

    public void updateCurrentTime(final int sec) {
        for (TextView textView : listOfCurrentTime) {
            if (textView != null) {
                textView.setText(Utils.convertSecondToHMmSs(sec));
            }
        }
    }

    public void updateDuration(final int sec) {
        for (TextView textView : listOfDurations) {
            if (textView != null) {
                // A zero duration clears the label instead of showing a zero time.
                if (sec == 0) {
                    textView.setText("");
                } else {
                    textView.setText(Utils.convertSecondToHMmSs(sec));
                }
            }
        }
    }

    /**
     * Any duration report enables the bars; resetSeekBarDuration disables them again.
     */
    public void updateSeekBarsDuration(int sec) {
        for (SeekBar seekBar : listOfSeekBars) {
            if (seekBar != null) {
                seekBar.setEnabled(true);
                seekBar.setMax(sec);
            }
        }
    }

    public void updateSeekBarsProgress(int sec) {
        for (SeekBar seekBar : listOfSeekBars) {
            if (seekBar != null) {
                seekBar.setEnabled(true);
                seekBar.setProgress(sec);
            }
        }
    }

    /**
     * Resumes the current media on the device, unlike play(VideoModel), which launches new media.
     */
    public void play() {

        MediaControl mediaControl = getMedialControl();
        if (mediaControl != null) {
            mediaControl.play(null);
        }
        setIsVideoPlaying(true);
        lastTimeIgnoreThreshold = System.currentTimeMillis() + IGNORE_UPDATE_DURATION;
    }

    private final MediaControl.DurationListener durationListener = new MediaControl.DurationListener() {

        @Override
        public void onError(ServiceCommandError error) {
            LogUtils.LOGV("Error fetching duration: " + error.toString());
        }

        @Override
        public void onSuccess(Long duration) {
            // The same value sets the bar maximum and the duration label, so bar progress shares
            // the unit of the position reports.
            updateSeekBarsDuration(duration.intValue());
            updateDuration(duration.intValue());
        }
    };

    private final MediaPlayer.LaunchListener launchListener = new MediaPlayer.LaunchListener() {

        @Override
        public void onError(ServiceCommandError error) {
            LogUtils.LOGV("launchListener: onError: " + error.toString());
        }

        @Override
        public void onSuccess(MediaPlayer.MediaLaunchObject object) {
            LogUtils.LOGV("launchListener: onSuccess");
        }
    };

    private final MediaControl.PositionListener positionListener = new MediaControl.PositionListener() {
        // Reports are applied only in PLAYING, so those arriving after stopPlaying or reset do not
        // refill the cleared bars and labels.
        @Override
        public void onSuccess(Long sec) {
            //  current position second relative to video
            if (playerState == PLAYING) {
                updateSeekBarsProgress(sec.intValue());
                updateCurrentTime(sec.intValue());
            }
        }

        @Override
        public void onError(ServiceCommandError error) {

        }
    };

    private final MediaControl.PlayStateListener playStateListener = new MediaControl.PlayStateListener() {
        @Override
        public void onSuccess(MediaControl.PlayStateStatus status) {

            // Finished runs the full stopPlaying teardown; the three checks are separate, and a
            // status matches at most one of them.
            if (status == MediaControl.PlayStateStatus.Finished) {
                LogUtils.LOGV("Finished");
                stopPlaying();
            }

            if (status == MediaControl.PlayStateStatus.Paused) {
                LogUtils.LOGV("Paused");

                // Example: play at t=5000 sets the threshold to 7500. A Paused report at 6000 is
                // dropped, and one at 8000 deselects the buttons.
                if (System.currentTimeMillis() > lastTimeIgnoreThreshold) {
                    setIsVideoPlaying(false);
                }
            }

            if (status == MediaControl.PlayStateStatus.Playing) {
                LogUtils.LOGV("Playing");

                if (System.currentTimeMillis() > lastTimeIgnoreThreshold) {
                    setIsVideoPlaying(true);
                }
            }
        }

        @Override
        public void onError(ServiceCommandError error) {
            LogUtils.LOGV("playStateListener: " + error);
        }
    };

    public enum PlayerState {
        PLAYING,
        VIDEO_FOUND,
        NOT_INITIALIZED
    }

    /**
     * Single UI callback; onVideoListFound also receives the empty list when a search starts.
     */
    public interface PlayerControllerListener {
        void onPlayerUpdated(UpdateState updateState);

        void onVideoListFound(List<VideoModel> videoModels);
    }

    /**
     * Senders: SHOW_SEARCH from notifySearchStarted, the two HIDE_SEARCH forms from
     * notifySearchFailed, the two SHOW_DETECTED forms from addVideoListToPlay, SHOW_PLAYER from
     * play, HIDE_PLAYER from stopPlaying.
     */
    public enum UpdateState {
        SHOW_SEARCH,
        HIDE_SEARCH,
        HIDE_SEARCH_AND_HIDE_SHEET,
        SHOW_DETECTED,
        SHOW_DETECTED_AND_HIDE,
        SHOW_PLAYER,
        HIDE_PLAYER
    }
}
