package app.dashboard.listeners;

import com.app.rendalix.common.Resource;
import com.app.rendalix.response.ApiResponse;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

import h.u.c.Intrinsics;

/**
 * Acts only on a Resource.d with a non-null ApiResponse. It then launches a RemoteConfigLoadJob
 * bound to the fragment. All other states do nothing.
 */
public final class ApiResponseObserver implements k.u.g0 {
    public final DashboardFragment fragment;

    public ApiResponseObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override // k.u.g0
    public final void a(Object obj) {
        DashboardFragment this$0 = this.fragment;
        Resource<? extends ApiResponse> resource = (Resource) obj;
        int i2 = DashboardFragment.DEFAULT_TAB_INDEX;
        Intrinsics.e(this$0, "this$0");
        if (resource instanceof Resource.d) {
            ApiResponse apiResponse = (ApiResponse) resource.getData();
            if (apiResponse != null) {
                h.a.a.a.y0.m.o1.c.z0(k.u.m.b(this$0), null, null, new RemoteConfigLoadJob(this$0, apiResponse, null), 3, null);
            }
        } else {
            boolean z = resource instanceof Resource.b;
        }
    }
}
