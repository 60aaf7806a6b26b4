// Stand-in for Play's in-app update (an app-store service, not served here): it always answers "no update".
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
