/*
 * Navigation listener that adjusts the activity's chrome each time the NavController moves to a
 * new destination. It may first cancel chat loading, then syncs one bottom-navigation item, and
 * finally picks a toolbar setup for the destination id. That setup comes either from the
 * activity's configureToolbar or from setting view visibilities directly. Destinations without a
 * case get the default setup.
 */
package app.main;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.app.rendalix.MainActivity;
import com.app.rendalix.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationChangedListener
  implements NavController.OnDestinationChangedListener
{
  public final MainActivity activity;
  
  public DestinationChangedListener(MainActivity paramMainActivity)
  {
    activity = paramMainActivity;
  }
  
  @Override
  public final void onDestinationChanged(NavController paramNavController, NavDestination paramNavDestination, Bundle paramBundle)
  {
    MainActivity localMainActivity = activity;
    int i = MainActivity.DEFAULT_FLAGS;
    Intrinsics.checkNotNullParameter(localMainActivity, "this$0");
    Intrinsics.checkNotNullParameter(paramNavController, "$noName_0");
    Intrinsics.checkNotNullParameter(paramNavDestination, "destination");
    // Loading is cancelled only when the new destination is neither the doubts nor the chat screen
    // and the chat view model's isLoading flag is already false; moving to chat or doubts leaves
    // it untouched.
    i = paramNavDestination.getId();
    if ((i != R.id.doubtsFragment) && (i != R.id.chatFragment) && (!localMainActivity.getChatViewModel().isLoading)) {
      localMainActivity.getChatViewModel().cancelLoading();
    }
    // On the doubt class screen the mitaLorInfoFragment menu item is checked instead; findItem
    // may return null, which is skipped.
    if (paramNavDestination.getId() == R.id.mitaLorFragment)
    {
      BottomNavigationView localNavigation = localMainActivity.getBinding().navigation;
      Intrinsics.checkNotNullExpressionValue(localNavigation, "binding.navigation");
      Intrinsics.checkNotNullParameter(localNavigation, "<this>");
      MenuItem localMenuItem = localNavigation.getMenu().findItem(R.id.mitaLorInfoFragment);
      if (localMenuItem != null) {
        localMenuItem.setChecked(true);
      }
    }
    // The menu sync above runs first, so the mitaLor screen gets both the checked menu item and
    // the toolbar setup from its case below.
    switch (paramNavDestination.getId())
    {
    // Full-screen flows such as splash, login, sign-up, camera and web view all get
    // configureToolbar(false, false, false).
    case R.id.allQueDialogFragment: 
    case R.id.cameraFragment: 
    case R.id.continueTestBottomSheet: 
    case R.id.earnCredit2Fragment: 
    case R.id.introFragment: 
    case R.id.inviteTermsBottomSheet: 
    case R.id.loginFragment: 
    case R.id.otpBottomSheet: 
    case R.id.paymentDialog: 
    case R.id.registerFragment: 
    case R.id.resetPassFragment: 
    case R.id.signInOptionsFragment: 
    case R.id.signUpFragment: 
    case R.id.splashFragment: 
    case R.id.testFragment: 
    case R.id.webviewFragment: 
      localMainActivity.configureToolbar(false, false, false);
      break;
    // These screens make the same toolbar call as the group above, but hide the title view first.
    case R.id.creditStoreFragment: 
    case R.id.mitaLorInfoFragment: 
    case R.id.editProfileFragment: 
    case R.id.guideChatFragment: 
    case R.id.howToUseFragment: 
    case R.id.profileFragment: 
    case R.id.referralFragment: 
    case R.id.referralVerificationFragment: 
    {
      View localView = localMainActivity.getBinding().toolbar.tvTitle;
      Intrinsics.checkNotNullExpressionValue(localView, "binding.toolbar.tvTitle");
      localView.setVisibility(View.GONE);
      localMainActivity.configureToolbar(false, false, false);
      break;
    }
    // The dashboard sets each view by hand instead of calling configureToolbar. The title,
    // watch-later and share icons are hidden; profile, coins, notifications, bottom navigation and
    // the toolbar itself are shown.
    case R.id.dashboardFragment: 
    {
      View localView = localMainActivity.getBinding().toolbar.tvTitle;
      Intrinsics.checkNotNullExpressionValue(localView, "binding.toolbar.tvTitle");
      localView.setVisibility(View.GONE);
      localView = localMainActivity.getBinding().toolbar.ivWatchLater;
      Intrinsics.checkNotNullExpressionValue(localView, "binding.toolbar.ivWatchLater");
      localView.setVisibility(View.GONE);
      localView = localMainActivity.getBinding().toolbar.ivShare;
      Intrinsics.checkNotNullExpressionValue(localView, "binding.toolbar.ivShare");
      localView.setVisibility(View.GONE);
      localView = localMainActivity.getBinding().toolbar.ivProfile;
      Intrinsics.checkNotNullExpressionValue(localView, "binding.toolbar.ivProfile");
      localView.setVisibility(View.VISIBLE);
      localView = localMainActivity.getBinding().toolbar.coins;
      Intrinsics.checkNotNullExpressionValue(localView, "binding.toolbar.coins");
      localView.setVisibility(View.VISIBLE);
      localView = localMainActivity.getBinding().toolbar.ivNotifications;
      Intrinsics.checkNotNullExpressionValue(localView, "binding.toolbar.ivNotifications");
      localView.setVisibility(View.VISIBLE);
      localView = localMainActivity.getBinding().navigation;
      Intrinsics.checkNotNullExpressionValue(localView, "binding.navigation");
      localView.setVisibility(View.VISIBLE);
      localView = localMainActivity.getBinding().toolbar.toolbar;
      Intrinsics.checkNotNullExpressionValue(localView, "binding.toolbar.toolbar");
      localView.setVisibility(View.VISIBLE);
      // Lock mode 0 is DrawerLayout.LOCK_MODE_UNLOCKED, so the side drawer can be swiped open from
      // the dashboard.
      localMainActivity.getBinding().drawerLayout.setDrawerLockMode(0);
      break;
    }
    // These three screens and the doubts screen share configureToolbar(true, true, true); the
    // doubts screen also clears its badge.
    case R.id.torlaDorFragment: 
    case R.id.mitaLorFragment: 
    case R.id.studyMaterialFragment: 
      localMainActivity.configureToolbar(true, true, true);
      break;
    case R.id.doubtsFragment: 
    {
      localMainActivity.configureToolbar(true, true, true);
      // Clear the badge shown on the doubts tab
      localMainActivity.getBinding().navigation.removeBadge(R.id.doubtsFragment);
      break;
    }
    // This bottom sheet makes no toolbar change, so the previous destination's setup stays while
    // it is shown.
    case R.id.videoInfoBottomSheet: 
      break;
    default: 
      // Any destination without its own case, such as the notifications screen, gets
      // configureToolbar(true, false, false).
      localMainActivity.configureToolbar(true, false, false);
      break;
    }
  }
}
