/*
 * Binds the video player layout: the YouTube player view, the title, description, view-count and
 * likes labels, the like, share and watch-later icons, and the next-chapters list. inflate builds
 * the tree from fragment_video_player without attaching it, adds it to parent only when asked, and
 * passes the root to bind. bind finds nine children by id and then builds the binding with the
 * root cast to a LinearLayout. The first child not found stops binding with an exception naming
 * its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.rendalix.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Views of the video player screen.
 */
public final class FragmentVideoPlayerBinding {
  /**
   * The layout root itself, which is not looked up by id.
   */
  public final LinearLayout root;

  public final YouTubePlayerView youtubePlayerView;

  public final TextView tvVideoTitle;

  public final TextView tvVideoDescription;

  public final TextView tvViewsCount;

  public final TextView tvLikes;

  public final ImageView btnLike;

  public final ImageView btnShare;

  public final ImageView btnWatchLater;

  public final RecyclerView rvNextChapters;

  /**
   * Stores each argument as given with no checks; bind is the path that supplies non-null views.
   */
  public FragmentVideoPlayerBinding(LinearLayout root, YouTubePlayerView youtubePlayerView, TextView tvVideoTitle, TextView tvVideoDescription, TextView tvViewsCount, TextView tvLikes, ImageView btnLike, ImageView btnShare, ImageView btnWatchLater, RecyclerView rvNextChapters) {
    this.root = root;
    this.youtubePlayerView = youtubePlayerView;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoDescription = tvVideoDescription;
    this.tvViewsCount = tvViewsCount;
    this.tvLikes = tvLikes;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.btnWatchLater = btnWatchLater;
    this.rvNextChapters = rvNextChapters;
  }

  public static FragmentVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root, which bind needs, instead of
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static FragmentVideoPlayerBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can report it.
    int id;
    missingId: {
      id = R.id.youtubePlayerView;
      // The explicit cast throws ClassCastException if this id belongs to a view of a different
      // type.
      YouTubePlayerView youtubePlayerView = (YouTubePlayerView) rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = (TextView) rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoDescription;
      TextView tvVideoDescription = (TextView) rootView.findViewById(id);
      if (tvVideoDescription == null) {
        break missingId;
      }

      id = R.id.tvViewsCount;
      TextView tvViewsCount = (TextView) rootView.findViewById(id);
      if (tvViewsCount == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      TextView tvLikes = (TextView) rootView.findViewById(id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.btnLike;
      ImageView btnLike = (ImageView) rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = (ImageView) rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnWatchLater;
      ImageView btnWatchLater = (ImageView) rootView.findViewById(id);
      if (btnWatchLater == null) {
        break missingId;
      }

      // This is the last lookup: if the next-chapters list is absent, all eight earlier views were
      // found and the message names rvNextChapters.
      id = R.id.rvNextChapters;
      RecyclerView rvNextChapters = (RecyclerView) rootView.findViewById(id);
      if (rvNextChapters == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentVideoPlayerBinding((LinearLayout) rootView, youtubePlayerView, tvVideoTitle, tvVideoDescription, tvViewsCount, tvLikes, btnLike, btnShare, btnWatchLater, rvNextChapters);
    }
    // getResourceName gives the full package:type/entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
