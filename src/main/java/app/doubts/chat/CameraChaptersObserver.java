/*
 * Rebuilds the camera fragment's chapter lookup each time a new chapter list is observed. The
 * fragment's chaptersBySubject map is cleared and refilled with the chapters grouped by subject,
 * in the order each subject first appears. That same map is what the doubt submit listener passes
 * to showChapterDialog.
 */
package app.doubts.chat;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.doubts.fragments.CameraFragment;
import com.app.rendalix.ui.doubts.models.Chapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CameraChaptersObserver implements Observer {
    public final CameraFragment fragment;

    public CameraChaptersObserver(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final List<Chapter> list = (List<Chapter>)value;
        final CameraFragment this$0 = this.fragment;
        final int unset_FLAG = CameraFragment.UNSET_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Clearing first drops subjects missing from the new list; the map stays empty until
        // putAll at the end.
        this$0.chaptersBySubject.clear();
        final Map<String, List<Chapter>> chaptersBySubject = this$0.chaptersBySubject;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // Group the chapters by their subject, keeping the order of first appearance
        final LinkedHashMap<String, List<Chapter>> grouped = new LinkedHashMap<>();
        // Example: chapters A(math), B(physics), C(math) give math → [A, C] and physics → [B]; an
        // empty list leaves the map empty.
        for (final Chapter next : list) {
            final String subject = next.getSubject();
            List<Chapter> group;
            if ((group = grouped.get(subject)) == null) {
                group = new ArrayList<>();
                grouped.put(subject, group);
            }
            group.add(next);
        }
        chaptersBySubject.putAll(grouped);
    }
}
