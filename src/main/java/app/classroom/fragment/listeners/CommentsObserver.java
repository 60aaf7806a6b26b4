package app.classroom.fragment.listeners;

import com.app.rendalix.common.Resource;

import app.classroom.adapter.CommentAdapter;
import app.ui.binding.ClassroomChatBinding;
import h.u.c.Intrinsics;
import k.u.g0;

import java.util.List;

/**
 * Replaces the chat adapter with the latest comments, then moves to the last one.
 */
public final class CommentsObserver implements g0 {
    public final ClassroomChatFragment fragment;

    public CommentsObserver(ClassroomChatFragment classroomChatFragment) {
        this.fragment = classroomChatFragment;
    }

    @Override
    public final void a(Object obj) {
        ClassroomChatFragment classroomChatFragment = this.fragment;
        Resource resource = (Resource) obj;
        int defaultZero = ClassroomChatFragment.DEFAULT_ZERO;
        Intrinsics.e(classroomChatFragment, "this$0");
        if (resource instanceof Resource.Success) {
            ClassroomChatBinding binding = classroomChatFragment.binding;
            Intrinsics.c(binding);
            // The adapter is set even when the data is null.
            binding.recyclerView.setAdapter(new CommentAdapter(null, (List) resource.getData(), k.u.m.b(classroomChatFragment), classroomChatFragment));
            List list = (List) resource.getData();
            if (list != null) {
                int size = list.size();
                ClassroomChatBinding listBinding = classroomChatFragment.binding;
                Intrinsics.c(listBinding);
                // The index passed is size minus one: 12 comments give 11, and an empty list gives
                // -1.
                listBinding.recyclerView.s0(size - 1);
            }
        }
    }
}
