package app.data

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.app.rendalix.RendaLixApplication

class Preferences {
    /**
     * Created on first use, so RendaLixApplication.instance must already be set by then.
     */
    val prefs: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(RendaLixApplication.instance)
    }
    /**
     * One editor is shared by all writes. Each apply updates memory at once and writes to disk
     * asynchronously.
     */
    val editor: SharedPreferences.Editor by lazy { prefs.edit() }

    fun writeString(key: String, value: String?) {
        editor.putString(key, value).apply()
    }

    fun writeBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    fun writeInt(key: String, value: Int) {
        editor.putInt(key, value).apply()
    }

    fun readString(key: String, defaultValue: String): String {
        return prefs.getString(key, defaultValue) ?: defaultValue
    }

    fun readBoolean(key: String, defaultValue: Boolean): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }

    fun readInt(key: String, defaultValue: Int): Int {
        return prefs.getInt(key, defaultValue)
    }

    /**
     * Removes every key in the default preferences file, not only keys written through this class.
     */
    fun clearAll() {
        editor.clear().apply()
    }
}
