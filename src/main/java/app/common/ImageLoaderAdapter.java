package app.common;

import android.content.Context;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads an image source into an ImageView. The object argument must be a String, or the cast
 * throws.
 */
public final class ImageLoaderAdapter implements f.q.a.c.a {
    public final Integer drawableRes;
    public final Context context;

    public ImageLoaderAdapter(Integer num, Context context) {
        this.drawableRes = num;
        this.context = context;
    }

    @Override
    public final void a(ImageView imageView, Object obj) {
        Integer num = this.drawableRes;
        Context context = this.context;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(context, "$context");
        // A null drawableRes skips the j call. Otherwise the resource is handed to j before the
        // request is loaded into the view.
        if (num != null) {
            ((f.f.a.g) f.f.a.c.e(context).n(str).j(num)).z(imageView);
        } else {
            f.f.a.c.e(context).n(str).z(imageView);
        }
    }
}
