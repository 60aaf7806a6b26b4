// Replacement for stfalcon's image viewer (not served here): the images full screen over the app, one at a time (a tap shows the next, back closes), with the members the app calls.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import com.stfalcon.imageviewer.loader.ImageLoader;
import java.util.List;

public class StfalconImageViewer<T> {
    private final Dialog dialog;

    private StfalconImageViewer(Builder<T> b) {
        dialog = new Dialog(b.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView view = new ImageView(b.context);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setBackground(new ColorDrawable(Color.BLACK));
        int[] position = {Math.max(0, Math.min(b.startPosition, b.images.size() - 1))};
        if (!b.images.isEmpty()) b.loader.loadImage(view, b.images.get(position[0]));
        // A tap steps to the next image, wrapping round; the library pages by swiping instead.
        view.setOnClickListener(v -> {
            if (b.images.isEmpty()) return;
            position[0] = (position[0] + 1) % b.images.size();
            b.loader.loadImage(view, b.images.get(position[0]));
        });
        dialog.setContentView(view);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder<T> {
        final Context context;
        final List<T> images;
        final ImageLoader<T> loader;
        int startPosition;

        public Builder(Context context, List<T> images, ImageLoader<T> loader) {
            this.context = context;
            this.images = images;
            this.loader = loader;
        }

        public Builder<T> withStartPosition(int position) {
            startPosition = position;
            return this;
        }

        /**
         * The view is ignored here; the library animates the opening from it.
         */
        public Builder<T> withTransitionFrom(ImageView view) {
            return this;
        }

        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.dialog.show();
            return viewer;
        }
    }
}
