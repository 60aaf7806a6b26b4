/*
 * Click handler for a resources row that can draw on two lists held by the same adapter: resource
 * items and files. Each list is checked on its own. When both are present, one tap fires both
 * callbacks, first the resource click and then a link open, each taken from the same position.
 */
package app.classroom.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.app.rendalix.ui.classroom.models.resources.File;
import com.app.rendalix.ui.classroom.models.resources.ResourcesResponseItems;

import java.util.List;


public final class ResourceItemClickListener implements View.OnClickListener {
    public final ResourcesAdapter owner;
    public final int position;

    public ResourceItemClickListener(ResourcesAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ResourcesAdapter resourcesAdapter = this.owner;
        int position = this.position;
        Intrinsics.checkNotNullParameter(resourcesAdapter, "this$0");
        List<ResourcesResponseItems> list = resourcesAdapter.getItems();
        // A null list skips its callback, while a non-null list shorter than the position throws
        // IndexOutOfBoundsException.
        if (list != null) {
            resourcesAdapter.getListener().onResourceClick(list.get(position));
        }
        List<File> list2 = resourcesAdapter.getFiles();
        if (list2 != null) {
            // The file's URL and title come from the same index, giving the link opener both a
            // target and a display name.
            resourcesAdapter.getListener().onLinkOpen(list2.get(position).getUrl(), resourcesAdapter.getFiles().get(position).getTitle());
        }
    }
}
