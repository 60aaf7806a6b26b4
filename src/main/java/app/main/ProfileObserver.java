/*
 * LiveData observer that rebuilds the navigation drawer each time a StudentProfile is emitted. It
 * reads the guest flag from Preferences, reloads the drawer menu and swaps the header. Guests get
 * a header whose sign-in button uses GuestSignInClickListener. Other users get a header filled
 * from the profile, whose edit button uses EditProfileClickListener; the profile picture also goes
 * into the toolbar.
 */
package app.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.app.rendalix.MainActivity;
import com.app.rendalix.R;
import com.app.rendalix.ui.StudentProfile;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

import app.data.Preferences;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileObserver
  implements Observer
{
  public final MainActivity activity;
  
  public ProfileObserver(MainActivity paramMainActivity)
  {
    activity = paramMainActivity;
  }
  
  @Override
  public final void onChanged(Object paramObject)
  {
    MainActivity localMainActivity = activity;
    StudentProfile localStudentProfile = (StudentProfile)paramObject;
    int i = MainActivity.DEFAULT_FLAGS;
    Intrinsics.checkNotNullParameter(localMainActivity, "this$0");
    // A null profile throws here, even in the guest branch, which reads no profile field.
    Intrinsics.checkNotNullExpressionValue(localStudentProfile, "it");
    Intrinsics.checkNotNullParameter(localStudentProfile, "profile");
    // The guest flag comes from stored preferences, not from the profile, so a profile emitted
    // during a guest session still gets the guest header.
    if (new Preferences().readBoolean("is_guest", false))
    {
      NavigationView localNavigationView = localMainActivity.getBinding().navView;
      // Clearing before inflating keeps the menu items from doubling on each emission.
      localNavigationView.getMenu().clear();
      localNavigationView.inflateMenu(R.menu.nav_drawer_menu);
      // The old header at index 0 is removed before the new one is inflated; with a single header,
      // index 0 then refers to the fresh one read below.
      localNavigationView.removeHeaderView(localMainActivity.getBinding().navView.getHeaderView(0));
      localNavigationView.inflateHeaderView(R.layout.guest_drawer_header);
      MaterialButton localMaterialButton = (MaterialButton)localNavigationView.getHeaderView(0).findViewById(R.id.btnSignIn);
      localMaterialButton.setOnClickListener(new GuestSignInClickListener(localMainActivity));
    }
    else
    {
      NavigationView localNavigationView = localMainActivity.getBinding().navView;
      localNavigationView.getMenu().clear();
      localNavigationView.inflateMenu(R.menu.nav_drawer_menu);
      localNavigationView.removeHeaderView(localMainActivity.getBinding().navView.getHeaderView(0));
      localNavigationView.inflateHeaderView(R.layout.nav_header);
      View localView = localNavigationView.getHeaderView(0);
      TextView localButton = (TextView)localView.findViewById(R.id.btnEditProfile);
      localButton.setOnClickListener(new EditProfileClickListener(localMainActivity));
      TextView localTextView = (TextView)localView.findViewById(R.id.tvUsername);
      localTextView.setText((CharSequence)localStudentProfile.getFirstName());
      localTextView = (TextView)localView.findViewById(R.id.tvClass);
      // stringPlus concatenates like Java's +, so a class of "10" gives "Class 10" and a null
      // class gives "Class null".
      localTextView.setText(Intrinsics.stringPlus("Class ", localStudentProfile.getKlass()));
      localTextView = (TextView)localView.findViewById(R.id.tvBoard);
      localTextView.setText(Intrinsics.stringPlus(localStudentProfile.getBoard(), " Board"));
      localTextView = (TextView)localView.findViewById(R.id.textClass);
      localTextView.setText((CharSequence)localStudentProfile.getKlass());
      localTextView = (TextView)localView.findViewById(R.id.textAskCount);
      localTextView.setText((CharSequence)String.valueOf(localStudentProfile.getDoubtCount()));
      localTextView = (TextView)localView.findViewById(R.id.tvPostCount);
      localTextView.setText((CharSequence)String.valueOf(localStudentProfile.getPostCount()));
      // Glide loads the profile image with ic_man as a placeholder; the next line loads the same
      // image into the toolbar's profile icon.
      Glide.with(localMainActivity).load(localStudentProfile.getImage()).placeholder(R.drawable.ic_man).into((ImageView)localView.findViewById(R.id.ivProfileImage));
      Glide.with(localMainActivity).load(localStudentProfile.getImage()).placeholder(R.drawable.ic_man).into(localMainActivity.getBinding().toolbar.ivProfile);
    }
  }
}
