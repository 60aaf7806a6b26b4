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

    /** Same as readString, under the name the dashboard flows call. */
    fun getString(key: String, defaultValue: String): String = readString(key, defaultValue)

    /** Same as readInt, under the name the dashboard flows call. */
    fun getInt(key: String, defaultValue: Int): Int = readInt(key, defaultValue)

    fun readInt(key: String, defaultValue: Int): Int {
        return prefs.getInt(key, defaultValue)
    }

    /**
     * Removes every key in the default preferences file, not only keys written through this class.
     */
    fun clearAll() {
        editor.clear().apply()
    }

    // The other names callers use for the same reads and writes.
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = readBoolean(key, defaultValue)

    fun putString(key: String, value: String?) = writeString(key, value)

    fun putInt(key: String, value: Int) = writeInt(key, value)

    fun putBoolean(key: String, value: Boolean) = writeBoolean(key, value)

    fun clear() = clearAll()
}
