/*
 * Success callback for creating a short dynamic link to share the app. It writes a bundled share
 * image to the external cache and builds a send intent carrying that image, a referral message and
 * the short link. It then opens a chooser, and shareTarget can pin the intent to one app package.
 */
package app.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.content.FileProvider;

import com.app.rendalix.MainActivity;
import com.app.rendalix.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import app.data.Preferences;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;

public final class ShareAppSuccessListener
  implements OnSuccessListener<ShortDynamicLink>
{
  public final MainActivity activity;
  /**
   * The values 1, 2 and 3 each select a fixed receiving package; any other value leaves the
   * package unset, so the chooser lists every matching app.
   */
  public final int shareTarget;
  
  public ShareAppSuccessListener(MainActivity paramMainActivity, int paramInt)
  {
    activity = paramMainActivity;
    shareTarget = paramInt;
  }
  
  @Override
  public final void onSuccess(ShortDynamicLink paramObject)
  {
    try
    {
      MainActivity localMainActivity = activity;
      int i = shareTarget;
      ShortDynamicLink localShortLink = paramObject;
      int j = MainActivity.DEFAULT_FLAGS;
      Intrinsics.checkNotNullParameter(localMainActivity, "this$0");
      // Fallback texts are used when no name or referral code has been stored.
      String localFirstName = new Preferences().readString("firstName", "Your friend");
      String localReferralCode = new Preferences().readString("referralCode", "ABCDE");
      Bitmap localBitmap = BitmapFactory.decodeResource(localMainActivity.getResources(), R.drawable.share_card);
      File localFile = new File(localMainActivity.getExternalCacheDir(), "share.jpg");
      FileOutputStream localFileOutputStream = new FileOutputStream(localFile);
      try
      {
        // Quality 100 is the highest JPEG setting; the finally block closes the stream even if
        // compressing or flushing throws.
        localBitmap.compress(Bitmap.CompressFormat.JPEG, 100, localFileOutputStream);
        localFileOutputStream.flush();
      }
      finally
      {
        localFileOutputStream.close();
      }
      localFile.setReadable(true, false);
      Intent localIntent = new Intent();
      localIntent.setAction("android.intent.action.SEND");
      if (i != 1)
      {
        if (i != 2)
        {
          if (i == 3) {
            localIntent.setPackage("com.google.android.gm");
          }
        }
        else
        {
          localIntent.setPackage("com.whatsapp");
        }
      }
      else
      {
        localIntent.setPackage("com.facebook.katana");
      }
      // getUriForFile needs a FileProvider declared with the package name plus ".provider" that
      // covers the cache path; otherwise it throws IllegalArgumentException.
      localIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(localMainActivity, Intrinsics.stringPlus(localMainActivity.getPackageName(), ".provider"), localFile));
      localIntent.putExtra("android.intent.extra.SUBJECT", "Referral Link");
      localIntent.putExtra("android.intent.extra.TEXT", localFirstName + " has invited you to join Brightlearn and clear your maths doubts. Sign up using referral code " + localReferralCode + " to get free doubts \n" + localShortLink.getShortLink());
      localIntent.setType("image/jpeg");
      // The read grant lets the chosen app open the content URI; NEW_TASK lets the chooser start
      // as its own task.
      localIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      localMainActivity.startActivity(Intent.createChooser(localIntent, "Share App"));
    }
    catch (Throwable localThrowable)
    {
      // Any failure, including a checked IOException from the file stream, is rethrown unchanged
      // through sneakyThrow.
      throw sneakyThrow(localThrowable);
    }
  }
  
  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    // The cast to T is erased, so no ClassCastException occurs and the original throwable
    // propagates; the RuntimeException return type only lets the caller write throw.
    throw (T)paramThrowable;
  }
}
