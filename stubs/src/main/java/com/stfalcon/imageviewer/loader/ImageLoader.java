// Replacement for stfalcon's image viewer (not served here): the images full screen over the app, one at a time (a tap shows the next, back closes), with the members the app calls.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
