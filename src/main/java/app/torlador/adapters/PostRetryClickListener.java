/*
 * Click handler that asks the adapter's listener to retry, through onRetry, carrying no post data.
 */
package app.torlador.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PostRetryClickListener implements View.OnClickListener {
    public final PostAdapter presenter;

    public PostRetryClickListener(PostAdapter postAdapter) {
        this.presenter = postAdapter;
    }

    @Override
    public final void onClick(View view) {
        PostAdapter postAdapter = this.presenter;
        Intrinsics.checkNotNullParameter(postAdapter, "this$0");
        postAdapter.listener.onRetry();
    }
}
