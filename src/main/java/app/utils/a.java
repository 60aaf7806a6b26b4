package app.utils;

import android.database.Cursor;

/**
 * The short name under which the hand-written Room code (RemoteConfigDao_Impl) calls the app.utils helpers of
 * AppUtilsKt: o is getColumnIndexOrThrow.
 */
public final class a {
    private a() {
    }

    public static int o(Cursor cursor, String name) {
        return AppUtilsKt.getColumnIndexOrThrow(cursor, name);
    }
}
