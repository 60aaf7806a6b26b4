/*
 * Reacts to the ApiResponse LiveData on the dashboard by handing a successful payload to a
 * coroutine that loads remote configuration. The observer does no UI work itself;
 * RemoteConfigLoadJobKt.loadRemoteConfig receives the fragment, the response and the continuation.
 */
package app.dashboard.listeners;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.Observer;

import com.app.rendalix.common.Resource;
import com.app.rendalix.response.ApiResponse;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Acts only on a Resource.Success with a non-null ApiResponse. It then launches a RemoteConfigLoadJob
 * bound to the fragment. All other states do nothing.
 */
public final class ApiResponseObserver implements Observer {
    /**
     * The fragment whose lifecycle scope hosts the load job; it is also passed into the job.
     */
    public final DashboardFragment fragment;

    public ApiResponseObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DashboardFragment this$0 = this.fragment;
        Resource<? extends ApiResponse> resource = (Resource) obj;
        int i2 = DashboardFragment.DEFAULT_TAB_INDEX;
        // Throws NullPointerException if the stored fragment is null, before the state is
        // inspected.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (resource instanceof Resource.Success) {
            ApiResponse apiResponse = (ApiResponse) resource.getData();
            if (apiResponse != null) {
                // The job runs in the fragment's lifecycle scope, so it is cancelled when that
                // lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> RemoteConfigLoadJobKt.loadRemoteConfig(this$0, apiResponse, continuation));
            }
        } else {
            boolean z = resource instanceof Resource.Error;
        }
    }
}
