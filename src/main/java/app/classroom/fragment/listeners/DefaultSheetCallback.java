package app.classroom.fragment.listeners;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Has no members of its own, so the single shared INSTANCE is enough.
 */
public final class DefaultSheetCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public static final DefaultSheetCallback INSTANCE;

    static {
        DefaultSheetCallback defaultSheetCallback = new DefaultSheetCallback();
        INSTANCE = defaultSheetCallback;
    }

    /**
     * The tabs keep the icons set by the host; nothing is configured here.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }
}
