/*
 * Failure listener for a Play services task that ignores the error; one shared INSTANCE is enough
 * because it holds no state.
 */
package app.main;

import com.app.rendalix.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpFailureListener
  implements com.google.android.gms.tasks.OnFailureListener
{
  public static final NoOpFailureListener INSTANCE = new NoOpFailureListener();
  
  @Override
  public final void onFailure(Exception paramException)
  {
    int i = MainActivity.DEFAULT_FLAGS;
    Intrinsics.checkNotNullParameter(paramException, "e");
  }
}
