/*
 * Lists detected videos in a RecyclerView, one item_detected_video row per VideoModel, with a
 * rounded preview image loaded by Glide, a title and a content ID line. The list given to the
 * constructor is kept and read directly. Only the play button is clickable; it hands the video to
 * VideoClickListener, which reaches the adapter's listener field. darkTheme picks which
 * placeholder shows while the preview loads.
 */
package app.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.zallevex.airplay.R;
import com.zallevex.airplay.tools.Utils;
import com.zallevex.airplay.tools.VideoModel;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter {
    /**
     * Read at each bind, so a change affects rows bound afterwards; rows already on screen keep
     * their placeholder until they are rebound.
     */
    public boolean darkTheme = false;
    public List<VideoModel> videos;
    public OnVideoActionListener listener;

    public interface OnVideoActionListener {
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView playButton;
        public TextView urlText;
        public TextView titleText;
        public ImageView previewImage;

        public VideoViewHolder(View view) {
            super(view);
            this.playButton = view.findViewById(R.id.iv_video_play);
            this.urlText = view.findViewById(R.id.tv_video_url);
            this.titleText = view.findViewById(R.id.tv_video_title);
            this.previewImage = view.findViewById(R.id.iv_video_preview);
        }
    }

    public VideoAdapter(List<VideoModel> list, OnVideoActionListener onVideoActionListener) {
        this.videos = list;
        this.listener = onVideoActionListener;
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        // The item is looked up by the bound position passed in.
        VideoModel videoModel = this.videos.get(position);
        // The poster is preferred for the preview; when posterID is null, the content ID itself is
        // passed to Glide as the image source.
        String imageUrl = videoModel.posterID;
        if (imageUrl == null) {
            imageUrl = videoModel.contentID;
        }
        Glide.with(videoViewHolder.previewImage)
                .load(imageUrl)
                .transform(new CenterCrop(), new RoundedCorners(Utils.dpToPx(3)))
                .placeholder(this.darkTheme ? R.drawable.ic_placeholder_dark : R.drawable.ic_placeholder)
                .into(videoViewHolder.previewImage);
        videoViewHolder.titleText.setText(videoModel.getTitle());
        videoViewHolder.urlText.setText(videoModel.getContentID());
        videoViewHolder.playButton.setOnClickListener(new VideoClickListener(this, videoModel, videoViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_detected_video, viewGroup, false));
    }
}
