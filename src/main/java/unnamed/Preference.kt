package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.game.video.base.BaseApp
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the app's SharedPreferences file [FILE_NAME] under [name]:
 * `var x by Preference("x", default)`. Reading a key never written gives [default].
 * Holds String and Boolean values.
 */
class Preference<T>(private val name: String, private val default: T) : ReadWriteProperty<Any?, T> {

    private val prefs: SharedPreferences
        get() = BaseApp.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (default) {
        is String -> prefs.getString(name, default) as T
        is Boolean -> prefs.getBoolean(name, default) as T
        else -> throw IllegalArgumentException("Preference $name: unsupported type")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = prefs.edit()
        when (value) {
            is String -> editor.putString(name, value)
            is Boolean -> editor.putBoolean(name, value)
            else -> throw IllegalArgumentException("Preference $name: unsupported type")
        }
        editor.apply()
    }

    companion object {
        const val FILE_NAME = "preference"
    }
}
