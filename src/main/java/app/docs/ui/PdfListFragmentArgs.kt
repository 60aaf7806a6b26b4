/*
 * Reads the optional pdf_value argument from a Bundle, leaving it null when the key is absent.
 */
package app.docs.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.rendalix.ui.docs.models.docsHome.Value
import java.io.Serializable

data class PdfListFragmentArgs(
    val pdfValue: Value? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PdfListFragmentArgs {
            bundle.classLoader = PdfListFragmentArgs::class.java.classLoader
            val __pdfValue: Value?
            if (bundle.containsKey("pdf_value")) {
                // This reflection check runs only when the key exists. It throws
                // UnsupportedOperationException unless Value implements Parcelable or
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(Value::class.java)
                    || Serializable::class.java.isAssignableFrom(Value::class.java)
                ) {
                    // A value stored under pdf_value with another type fails this cast with
                    // ClassCastException.
                    __pdfValue = bundle.get("pdf_value") as Value?
                } else {
                    throw UnsupportedOperationException(Value::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __pdfValue = null
            }
            return PdfListFragmentArgs(__pdfValue)
        }
    }
}
