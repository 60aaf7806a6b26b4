package app.main;

import com.app.rendalix.MainActivity;
import com.google.android.material.navigation.NavigationView;

/**
 * Drawer item-selection listener tied to one activity, fixed at construction.
 */
public final class NavigationItemListener
  implements NavigationView.OnNavigationItemSelectedListener
{
  public final MainActivity activity;
  
  public NavigationItemListener(MainActivity paramMainActivity)
  {
    activity = paramMainActivity;
  }
}
