/*
 * Fills the query-detail screen when its Resource arrives. On Success the query text goes into the
 * header of the fragment's binding, and the answers are shown in a vertical RecyclerView through
 * QuerySolutionAdapter. Error and the other states change nothing on screen. The fragment's
 * binding must be non-null whenever a Success arrives.
 */
package app.helpcenter.complaint;

import androidx.lifecycle.Observer;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helpcenter.adapters.QuerySolutionAdapter;
import app.ui.binding.ListHeaderBinding;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.helpcenter.fragments.QueryDetailFragment;
import com.app.rendalix.ui.helpcenter.models.QueryDetail;
import com.app.rendalix.ui.helpcenter.models.Queryanswer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QueryDetailObserver implements Observer {
    public final QueryDetailFragment fragment;

    public QueryDetailObserver(QueryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        QueryDetailFragment fragment = this.fragment;
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            ListHeaderBinding binding = fragment.binding;
            // A null binding throws NullPointerException here instead of skipping the update.
            Intrinsics.checkNotNull(binding);
            TextView header = binding.header;
            Object data = resource.getData();
            Intrinsics.checkNotNull(data);
            header.setText(((QueryDetail) data).getQuery());
            RecyclerView list = binding.list;
            // The header text and the answer list both come from the same QueryDetail in the
            // Success data.
            Object answerData = resource.getData();
            Intrinsics.checkNotNull(answerData);
            List<Queryanswer> queryanswer = ((QueryDetail) answerData).getQueryanswer();
            // A new adapter is set on every Success, so a repeated emission rebuilds the list from
            // the latest answers.
            list.setAdapter(new QuerySolutionAdapter(queryanswer));
            Context context = fragment.requireContext();
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the order unreversed,
            // so answers run top to bottom in list order.
            list.setLayoutManager(new LinearLayoutManager(context, 1, false));
        } else if (!(resource instanceof Resource.Error)) {
            boolean isLoading = resource instanceof Resource.Loading;
        }
    }
}
