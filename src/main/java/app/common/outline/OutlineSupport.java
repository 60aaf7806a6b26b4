package app.common.outline;


import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import app.ui.helpers.UiHelpers;

/**
 * The navigation and LiveData helpers the credit listeners call by these names; each is the
 * UiHelpers one of the same meaning.
 */
public final class OutlineSupport {
    private OutlineSupport() {
    }

    /** Navigates to destinationId with one int argument. */
    public static void navigateWithIntArg(String key, int value, NavController controller, int destinationId, NavOptions navOptions) {
        UiHelpers.navigateWithIntArg(key, value, controller, destinationId, navOptions);
    }

    /** Posts an empty Resource, so a consumed result is not delivered again. */
    public static void clearValue(MutableLiveData liveData) {
        UiHelpers.postEmptyResource(liveData);
    }
}
