// Stand-in for Play's in-app update (an app-store service, not served here): it always answers "no update".
package com.google.android.play.core.install.model;

public class AppUpdateType {
    public static final int FLEXIBLE = 0, IMMEDIATE = 1;
}
