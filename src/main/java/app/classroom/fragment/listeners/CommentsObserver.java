/*
 * Observer that puts the chat comments into the fragment's list whenever a successful result
 * arrives, then scrolls toward the newest comment. The adapter is replaced on every success, even
 * when the data is null or empty, and it receives the fragment as its callback target. Loading and
 * error results are ignored.
 */
package app.classroom.fragment.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import com.app.rendalix.common.Resource;

import app.classroom.adapter.CommentAdapter;
import app.ui.binding.FragmentClassroomLivechatBinding;

import java.util.List;

public final class CommentsObserver implements Observer {
    public final ClassroomChatFragment fragment;

    public CommentsObserver(ClassroomChatFragment classroomChatFragment) {
        this.fragment = classroomChatFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ClassroomChatFragment classroomChatFragment = this.fragment;
        Resource resource = (Resource) obj;
        int defaultZero = ClassroomChatFragment.DEFAULT_ZERO;
        Intrinsics.checkNotNullParameter(classroomChatFragment, "this$0");
        if (resource instanceof Resource.Success) {
            FragmentClassroomLivechatBinding binding = classroomChatFragment.binding;
            Intrinsics.checkNotNull(binding);
            // The comments go in the adapter's second slot with the fragment as callback target,
            // while the assignment detail screen uses the first slot and no callback.
            binding.recyclerView.setAdapter(new CommentAdapter(null, (List) resource.getData(), LifecycleOwnerKt.getLifecycleScope(classroomChatFragment), classroomChatFragment));
            List list = (List) resource.getData();
            if (list != null && !list.isEmpty()) {
                int size = list.size();
                FragmentClassroomLivechatBinding listBinding = classroomChatFragment.binding;
                // The binding is read again here and must still be non-null, or this check throws
                // before the scroll.
                Intrinsics.checkNotNull(listBinding);
                // The index passed is size minus one: 12 comments give 11. An empty list has no
                // position to scroll to (-1 throws), so it scrolls nowhere.
                listBinding.recyclerView.smoothScrollToPosition(size - 1);
            }
        }
    }
}
