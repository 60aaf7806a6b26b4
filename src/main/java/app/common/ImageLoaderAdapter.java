package app.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.stfalcon.imageviewer.loader.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads an image source into an ImageView. The object argument must be a String, or the cast
 * throws.
 */
public final class ImageLoaderAdapter implements ImageLoader<Object> {
    public final Integer drawableRes;
    public final Context context;

    public ImageLoaderAdapter(Integer num, Context context) {
        this.drawableRes = num;
        this.context = context;
    }

    @Override
    public final void loadImage(ImageView imageView, Object obj) {
        Integer num = this.drawableRes;
        Context context = this.context;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(context, "$context");
        // A null drawableRes skips the placeholder call. Otherwise the resource is the placeholder shown before the
        // request is loaded into the view.
        if (num != null) {
            ((RequestBuilder) Glide.with(context).load(str).placeholder(num)).into(imageView);
        } else {
            Glide.with(context).load(str).into(imageView);
        }
    }
}
