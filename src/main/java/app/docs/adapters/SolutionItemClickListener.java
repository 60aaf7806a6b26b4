/*
 * Forwards a tap on a solution entry to the SolutionCategoryAdapter's listener, passing only the
 * captured solution's id.
 */
package app.docs.adapters;


import android.view.View;

import com.app.rendalix.ui.docs.models.Solution;
import kotlin.jvm.internal.Intrinsics;

public final class SolutionItemClickListener implements View.OnClickListener{

    public final SolutionCategoryAdapter owner;
    public final Solution solution;

    public SolutionItemClickListener(SolutionCategoryAdapter owner, Solution solution) {
        this.owner = owner;
        this.solution = solution;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // These checks throw before the listener runs if owner or solution is null.
        Intrinsics.checkNotNullParameter(solution, "$solution");
        owner.listener.onSolutionClick(solution.getId());
    }
}
