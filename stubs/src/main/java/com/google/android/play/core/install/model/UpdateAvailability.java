// Stand-in for Play's in-app update (an app-store service, not served here): it always answers "no update".
package com.google.android.play.core.install.model;

public class UpdateAvailability {
    public static final int UNKNOWN = 0, UPDATE_NOT_AVAILABLE = 1, UPDATE_AVAILABLE = 2, DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3;
}
