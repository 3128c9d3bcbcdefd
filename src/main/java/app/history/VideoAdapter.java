package app.history;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import c.e.a.l.n;
import c.e.a.l.t;
import c.e.a.l.x.c.q;
import c.e.a.l.x.c.y;

import com.zallevex.airplay.R;
import com.zallevex.airplay.tools.Utils;
import com.zallevex.airplay.tools.VideoModel;

import java.util.List;
import java.util.Objects;

/**
 * Lists detected videos. darkTheme picks the placeholder drawable, and a null listener makes the
 * play button do nothing.
 */
public class VideoAdapter extends RecyclerView.Adapter {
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
            this.playButton = (ImageView) view.findViewById(R.id.iv_video_play);
            this.urlText = (TextView) view.findViewById(R.id.tv_video_url);
            this.titleText = (TextView) view.findViewById(R.id.tv_video_title);
            this.previewImage = (ImageView) view.findViewById(R.id.iv_video_preview);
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
        // The item is looked up by getAdapterPosition(), so a holder at position -1 makes get()
        // throw.
        VideoModel videoModel = this.videos.get(videoViewHolder.getAdapterPosition());
        View view = videoViewHolder.previewImage;
        Context context = view.getContext();
        // A view without a context stops the bind here with a NullPointerException.
        Objects.requireNonNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        c.e.a.m.l_2 retriever = c.e.a.b_2.b(context).f;
        Objects.requireNonNull(retriever);
        // Finds the request manager scoped to the fragment or activity that hosts the view
        c.e.a.h_2 requestManager;
        // When g() returns true, the manager comes from the application context and no fragment
        // lookup happens.
        if (c.e.a.r.j_2.g()) {
            requestManager = retriever.f(view.getContext().getApplicationContext());
        } else {
            Objects.requireNonNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = c.e.a.m.l_2.a(view.getContext());
            if (activity != null) {
                if (activity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    // The map is cleared before it is filled and again after the walk, so it never
                    // keeps views or fragments between binds.
                    retriever.f.clear();
                    c.e.a.m.l_2.c(fragmentActivity.getSupportFragmentManager().getFragments(), retriever.f);
                    View contentView = fragmentActivity.findViewById(android.R.id.content);
                    Fragment fragment = null;
                    // Walks from the preview up its parents. It stops at the activity's content
                    // view, at the first view mapped to a fragment, or when the parent is not a
                    // View.
                    for (; !view.equals(contentView); view = (View) view.getParent()) {
                        // view is reassigned by the loop. Later code in this branch does not use
                        // it.
                        fragment = retriever.f.getOrDefault(view, null);
                        if (fragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.f.clear();
                    if (fragment != null) {
                        // A fragment found without a context throws here instead of loading.
                        Objects.requireNonNull(fragment.getContext(),
                                "You cannot start a load on a fragment before it is attached or after it is destroyed");
                        if (c.e.a.r.j_2.g()) {
                            requestManager = retriever.f(fragment.getContext().getApplicationContext());
                        } else {
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            // The fragment's current visibility is passed along with its child
                            // fragment manager.
                            requestManager = retriever.k(fragment.getContext(), childFragmentManager, fragment, fragment.isVisible());
                        }
                    } else {
                        // When no fragment holds the view, the activity-level manager is used.
                        requestManager = retriever.g(fragmentActivity);
                    }
                } else {
                    // This is the same walk for a non-FragmentActivity, using the platform
                    // fragment map g.
                    retriever.g.clear();
                    retriever.b(activity.getFragmentManager(), retriever.g);
                    View contentView = activity.findViewById(android.R.id.content);
                    android.app.Fragment fragment = null;
                    for (; !view.equals(contentView); view = (View) view.getParent()) {
                        fragment = retriever.g.getOrDefault(view, null);
                        if (fragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.g.clear();
                    if (fragment == null) {
                        requestManager = retriever.e(activity);
                    } else {
                        if (fragment.getActivity() == null) {
                            // A platform fragment found before it is attached throws instead of
                            // loading.
                            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                        }
                        if (!c.e.a.r.j_2.g()) {
                            android.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
                        } else {
                            requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                        }
                    }
                }
            } else {
                // When no activity can be found from the view's context, the application context
                // is used.
                requestManager = retriever.f(view.getContext().getApplicationContext());
            }
        }
        String str = videoModel.posterID;
        // posterID is preferred, and contentID is used only when posterID is null.
        if (str == null) {
            str = videoModel.contentID;
        }
        String str2 = str;
        Objects.requireNonNull(requestManager);
        c.e.a.g_2 requestBuilder = new c.e.a.g_2(requestManager.a, requestManager, Drawable.class, requestManager.b);
        requestBuilder.F = str2;
        requestBuilder.I = true;
        // The second transformation gets 3 dp converted by Utils.dpToPx.
        t[] tVarArr = {new c.e.a.l.x.c.i_2(), new y(Utils.dpToPx(3))};
        c.e.a.g_2 placeholderBuilder = (c.e.a.g_2) ((c.e.a.g_2) requestBuilder.n(new n<>(tVarArr), true))
                .h(this.darkTheme ? R.drawable.ic_placeholder_dark : R.drawable.ic_placeholder);
        ImageView imageView = videoViewHolder.previewImage;
        Objects.requireNonNull(placeholderBuilder);
        c.e.a.r.j_2.a();
        Objects.requireNonNull(imageView, "Argument must not be null");
        // Applies the default transformation for the view's scale type
        c.e.a.p.a_2 options;
        // Options are adjusted only when bit 2048 of the builder's flags is clear, n is set, and
        // the view has a scale type. Otherwise the builder is used as is.
        if (!c.e.a.p.a_2.e(placeholderBuilder.a, 2048) && placeholderBuilder.n && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    options = placeholderBuilder.b_5().f(c.e.a.l.x.c.l_2.c_5, new c.e.a.l.x.c.i_2());
                    break;
                // CENTER_INSIDE and FIT_XY get identical options.
                case CENTER_INSIDE:
                    options = placeholderBuilder.b_5().f(c.e.a.l.x.c.l_2.b, new c.e.a.l.x.c.j_2());
                    options.y = true;
                    break;
                // FIT_START and FIT_END are handled the same way as FIT_CENTER.
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = placeholderBuilder.b_5().f(c.e.a.l.x.c.l_2.a, new q());
                    options.y = true;
                    break;
                case FIT_XY:
                    options = placeholderBuilder.b_5().f(c.e.a.l.x.c.l_2.b, new c.e.a.l.x.c.j_2());
                    options.y = true;
                    break;
                // CENTER, MATRIX and any other scale type keep the builder's options unchanged.
                default:
                    options = placeholderBuilder;
                    break;
            }
        } else {
            options = placeholderBuilder;
        }
        c.e.a.d_2 glideContext = placeholderBuilder.D;
        Class transcodeClass = placeholderBuilder.C;
        Objects.requireNonNull(glideContext.c);
        c.e.a.p.h.e_2 target;
        // A Bitmap class gets one target type and any Drawable subtype gets another. Any other
        // class throws IllegalArgumentException.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new c.e.a.p.h.b_2(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new c.e.a.p.h.d_2(imageView);
        }
        // The load is started on placeholderBuilder, with the adjusted options passed alongside
        // it.
        placeholderBuilder.s(target, null, options, c.e.a.r.e_2.a);
        // Title and content ID are set on every bind, so recycled holders never keep stale text.
        videoViewHolder.titleText.setText(videoModel.getTitle());
        videoViewHolder.urlText.setText(videoModel.getContentID());
        // A new listener per bind captures the current video and holder.
        videoViewHolder.playButton.setOnClickListener(new VideoClickListener(this, videoModel, videoViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_detected_video, viewGroup, false));
    }
}
