/*
 * Renders up to two sessions from a successful Resource into the dashboard's secondItem and
 * thirdItem cards and stops the swipe-refresh spinner. The spinner is cleared for every emission.
 * A non-empty list then fills the first card from index 0 and, if there is a second entry, the
 * next card from index 1, each wired to open its session's timeline on click. An empty list
 * instead reveals dateText. A null list or a non-success state changes nothing beyond the spinner.
 */
package app.mitalor.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.binding.DoubtItemBinding;
import app.ui.binding.DoubtsListBinding;
import app.utils.AppUtilsKt;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.mitalor.fragments.MitaLorDashboardFragment;
import com.app.rendalix.ui.mitalor.models.Session;
import com.app.rendalix.ui.mitalor.models.TeacherX;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SessionsObserver2 implements Observer {
    public final MitaLorDashboardFragment fragment;

    public SessionsObserver2(MitaLorDashboardFragment mitaLorDashboardFragment) {
        this.fragment = mitaLorDashboardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MitaLorDashboardFragment mitaLorDashboardFragment = this.fragment;
        Resource resource = (Resource) obj;
        int i = MitaLorDashboardFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(mitaLorDashboardFragment, "this$0");
        DoubtsListBinding doubtsListBinding = mitaLorDashboardFragment.binding;
        Intrinsics.checkNotNull(doubtsListBinding);
        // Runs before the state check, so loading and error emissions also end the pull-to-refresh
        // animation.
        doubtsListBinding.refreshLayout.setRefreshing(false);
        if (resource instanceof Resource.Success) {
            List<Session> list = (List) resource.getData();
            // Entries after index 1 are never shown: a three-item list fills both cards and
            // ignores the third.
            if (list != null && (true ^ list.isEmpty())) {
                Session session = (Session) CollectionsKt.first(list);
                DoubtsListBinding access$getBinding$p = mitaLorDashboardFragment.binding;
                Intrinsics.checkNotNull(access$getBinding$p);
                DoubtItemBinding doubtItemBinding = access$getBinding$p.secondItem;
                doubtItemBinding.rootLayout.setVisibility(View.VISIBLE);
                doubtItemBinding.titleText.setText(session.getSessionType());
                TextView textView = doubtItemBinding.facultyText;
                TeacherX teacher = session.getTeacher();
                String str;
                // Falls back to the placeholder when there is no teacher or the teacher has no
                // full name, giving Faculty: will be updated soon.
                if (teacher == null || (str = teacher.getFullName()) == null) {
                    str = "will be updated soon";
                }
                textView.setText(Intrinsics.stringPlus("Faculty: ", str));
                TextView textView2 = doubtItemBinding.timeStampText;
                // The timestamp is the formatted fixedTime, a space, then slotTime.
                StringBuilder sb = new StringBuilder();
                Long fixedTime = session.getFixedTime();
                sb.append(fixedTime == null ? null : AppUtilsKt.formatDate(fixedTime.longValue()));
                sb.append(' ');
                sb.append(session.getSlotTime());
                textView2.setText(sb.toString());
                // Each success sets a new click listener, replacing the one bound to the session
                // from the previous emission.
                doubtItemBinding.rootLayout.setOnClickListener(new SessionTapClickListener(mitaLorDashboardFragment, session));
                // The second card repeats the first card's steps for list index 1, using
                // SessionItemClickListener instead of SessionTapClickListener; both call
                // openTimeline.
                if (list.size() > 1) {
                    Session session2 = (Session) list.get(1);
                    DoubtsListBinding access$getBinding$p2 = mitaLorDashboardFragment.binding;
                    Intrinsics.checkNotNull(access$getBinding$p2);
                    DoubtItemBinding doubtItemBinding2 = access$getBinding$p2.thirdItem;
                    doubtItemBinding2.rootLayout.setVisibility(View.VISIBLE);
                    doubtItemBinding2.titleText.setText(session2.getSessionType());
                    TextView textView3 = doubtItemBinding2.facultyText;
                    TeacherX teacher2 = session2.getTeacher();
                    String str2;
                    textView3.setText(Intrinsics.stringPlus("Faculty: ", (teacher2 == null || (str2 = teacher2.getFullName()) == null) ? "will be updated soon" : str2));
                    TextView textView4 = doubtItemBinding2.timeStampText;
                    StringBuilder sb2 = new StringBuilder();
                    Long fixedTime2 = session2.getFixedTime();
                    sb2.append(fixedTime2 == null ? null : AppUtilsKt.formatDate(fixedTime2.longValue()));
                    sb2.append(' ');
                    sb2.append(session2.getSlotTime());
                    textView4.setText(sb2.toString());
                    doubtItemBinding2.rootLayout.setOnClickListener(new SessionItemClickListener(mitaLorDashboardFragment, session2));
                    return;
                }
                return;
            }
            // Reached only for a null or empty list; the null case is skipped, so only an empty
            // success shows dateText.
            if (list != null) {
                DoubtsListBinding access$getBinding$p3 = mitaLorDashboardFragment.binding;
                Intrinsics.checkNotNull(access$getBinding$p3);
                TextView textView5 = access$getBinding$p3.dateText;
                textView5.setVisibility(View.VISIBLE);
            }
        }
    }
}
