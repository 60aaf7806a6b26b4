/*
 * Collects the views of the main toolbar from an already inflated Toolbar. There is no inflate
 * method, so bind must be given the Toolbar root itself. bind looks up, in order, the title, the
 * share, watch-later and profile images, the coins container, the notifications image and the coin
 * and notification count texts, and it throws at the first one that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.app.rendalix.R;

/**
 * Views of the main toolbar (layout main_toolbar, included in main_layout as R.id.toolbar). The
 * include's root is the Toolbar itself, so root and toolbar are the same view; title is tvTitle.
 */
public final class MainToolbarBinding {
    public final Toolbar root;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    public final TextView title;
    public final ImageView ivShare;
    public final ImageView ivWatchLater;
    public final ImageView ivProfile;
    /**
     * coins is the LinearLayout found by R.id.coins; the count text is the separate tvCoinCount.
     */
    public final LinearLayout coins;
    public final ImageView ivNotifications;
    public final TextView tvCoinCount;
    public final TextView tvNotificationCount;

    public MainToolbarBinding(Toolbar root, TextView tvTitle, ImageView ivShare, ImageView ivWatchLater, ImageView ivProfile, LinearLayout coins, ImageView ivNotifications, TextView tvCoinCount, TextView tvNotificationCount) {
        this.root = root;
        this.toolbar = root;
        this.tvTitle = tvTitle;
        this.title = tvTitle;
        this.ivShare = ivShare;
        this.ivWatchLater = ivWatchLater;
        this.ivProfile = ivProfile;
        this.coins = coins;
        this.ivNotifications = ivNotifications;
        this.tvCoinCount = tvCoinCount;
        this.tvNotificationCount = tvNotificationCount;
    }

    /**
     * view must be the Toolbar root, not a parent holding it. The lookups search its subtree, and
     * the final cast to Toolbar throws for any other type even when every child was found.
     */
    public static MainToolbarBinding bind(View view) {
        int id;
        missingId:
        {
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) view.findViewById(id);
            if (tvTitle == null) break missingId;
            id = R.id.ivShare;
            ImageView ivShare = (ImageView) view.findViewById(id);
            if (ivShare == null) break missingId;
            id = R.id.ivWatchLater;
            ImageView ivWatchLater = (ImageView) view.findViewById(id);
            if (ivWatchLater == null) break missingId;
            id = R.id.ivProfile;
            ImageView ivProfile = (ImageView) view.findViewById(id);
            if (ivProfile == null) break missingId;
            id = R.id.coins;
            LinearLayout coins = (LinearLayout) view.findViewById(id);
            if (coins == null) break missingId;
            id = R.id.ivNotifications;
            ImageView ivNotifications = (ImageView) view.findViewById(id);
            if (ivNotifications == null) break missingId;
            id = R.id.tvCoinCount;
            TextView tvCoinCount = (TextView) view.findViewById(id);
            if (tvCoinCount == null) break missingId;
            id = R.id.tvNotificationCount;
            TextView tvNotificationCount = (TextView) view.findViewById(id);
            if (tvNotificationCount == null) break missingId;
            return new MainToolbarBinding((Toolbar) view, tvTitle, ivShare, ivWatchLater, ivProfile, coins, ivNotifications, tvCoinCount, tvNotificationCount);
        }
        // getResourceName turns the failed int id into its full resource name, so the exception
        // identifies the view by name rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
