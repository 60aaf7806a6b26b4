package app.main;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.navigation.ui.NavigationUI;

import app.ui.helpers.UiHelpers;

import com.app.rendalix.MainActivity;
import com.app.rendalix.R;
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

  /**
   * Screen items carry destination ids and open that destination; share, rate and logout call the
   * activity. The drawer closes either way.
   */
  @Override
  public boolean onNavigationItemSelected(MenuItem paramMenuItem)
  {
    activity.getBinding().drawerLayout.closeDrawer(GravityCompat.START);
    int id = paramMenuItem.getItemId();
    if (id == R.id.navShareApp) {
      activity.shareApp();
      return true;
    }
    if (id == R.id.navRateUs) {
      activity.showRatingDialog();
      return true;
    }
    if (id == R.id.navLogout) {
      activity.showLogoutDialog();
      return true;
    }
    if (id == R.id.recommendedVideosFragment) {
      // Watch later: the list's two arguments have no defaults, so both go along empty.
      Bundle args = new Bundle();
      args.putParcelableArray("videos", null);
      args.putString("type", null);
      activity.getNavController().navigate(id, args);
      return true;
    }
    if (id == R.id.docChapterListFragment) {
      // Syllabus: the chapter list's last branch takes a type none of the others name.
      activity.getNavController().navigate(id, UiHelpers.createBundleWithStrings("type", "syllabus", "id", null));
      return true;
    }
    return NavigationUI.onNavDestinationSelected(paramMenuItem, activity.getNavController());
  }
}
