/*
 * Top-level Kotlin helpers compiled into a single class named AppUtilsKt for Java callers, grouped
 * loosely by concern: view and image-loading shortcuts, string checks and parsing, time and count
 * formatting, animator builders, Lottie keyframe parsing wrappers, sRGB-correct color blending, a
 * tracing probe, Room cursor and dispatcher access, RecyclerView scrollbar arithmetic and Glide
 * image-header probing. Most functions are stateless and independent. The two top-level vars are
 * written only by isTraceEnabled, and the Room dispatcher getters store their dispatchers in the
 * database's own backingFieldMap. The animator builders return unstarted animators, so the caller
 * must start them. The three scroll functions share one guard that yields 0 when nothing is laid
 * out.
 */
@file:JvmName("AppUtilsKt")

package app.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.os.Trace
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.util.Property
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase

import com.app.rendalix.ui.doubts.models.Room
import com.app.rendalix.ui.doubts.models.RoomResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream

import app.common.HomeContent

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.animatable.AnimatableColorValue
import com.airbnb.lottie.model.animatable.AnimatableFloatValue
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue
import com.airbnb.lottie.model.animatable.AnimatablePointValue
import com.airbnb.lottie.parser.ColorParser
import com.airbnb.lottie.parser.FloatParser
import com.airbnb.lottie.parser.IntegerParser
import com.airbnb.lottie.parser.PointFParser
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.value.Keyframe
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import androidx.recyclerview.widget.OrientationHelper

import kotlin.math.abs

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Animatable

/**
 * TextUtils.isEmpty covers the empty string before the platform email pattern runs, so "" is
 * rejected without matching.
 */
fun String.isValidEmail(): Boolean = !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE keeps the view's space in the layout, so hiding does not shift neighbouring views;
 * show() reverses it.
 */
fun View.hide() {
    visibility = View.INVISIBLE
}

/**
 * The first call on a stopped drawable only starts it and draws nothing; drawing happens on later
 * calls once isRunning is true.
 */
fun <T> T.drawOrStartAnimation(canvas: Canvas) where T : Drawable, T : Animatable {
    if (isRunning) draw(canvas) else start()
}

fun Double.roundToTwoDecimals(): Double {
    val df = DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US))
    df.roundingMode = RoundingMode.HALF_UP
    val format =  df.format(this).toDouble()
    return format
}

/**
 * Navigates only if the current destination declares an action with this id; otherwise, or with no
 * current destination, the call is a silent no-op instead of throwing.
 */
fun NavController.navigateSafely(direction: NavDirections) {
    if (currentDestination?.getAction(direction.actionId) != null) {
        navigate(direction)
    }
}

/**
 * The color is fixed and does not follow the theme.
 */
fun TextView.setColoredText(string: String) {
    text = string
    setTextColor(Color.parseColor("#16CB16"))
}

fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadImageWithPlaceholder(url: String, shimmerDrawable: Int) {
    Glide.with(this).load(url).placeholder(shimmerDrawable).into(this)
}

/**
 * Each range keeps only the units it needs, e.g. 45 gives "45s", 125 gives "2m 5s" and 3725 gives
 * "1h 2m 5s"; seconds are never zero-padded.
 */
fun formatSeconds(totalSeconds: Int): String {
    return when {
        totalSeconds < 60 -> "${totalSeconds}s" // less than 1 minute
        totalSeconds < 3600 -> {
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            "${minutes}m ${seconds}s"
        }
        else -> { // 1 hour or more
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60
            "${hours}h ${minutes}m ${seconds}s"
        }
    }
}

/**
 * Maps the listed ordinal strings to fixed indices, e.g. "9th" gives 2 and "4th" gives 8; any
 * other text, including different casing, falls to 0.
 */
fun String.ordinalToIndex(): Int {
    return when (this) {
        "4th" -> 8
        "5th" -> 9
        "9th" -> 2
        "8th" -> 1
        "10th" -> 3
        "6th" -> 5
        "7th" -> 4
        "11th" -> 6
        "12th" -> 7
        else -> 0
    }
}

fun formatDate(timestamp: Long): String {
    val date = Date(timestamp)
    // No locale is passed, so month abbreviations follow the device locale; the result is a
    // two-digit day, short month and four-digit year with a trailing comma appended.
    val formatter = SimpleDateFormat("dd MMM yyyy")
    val formattedDate = formatter.format(date)

    return formattedDate + ","
}

/**
 * SimpleDateFormat.parse throws ParseException on text it cannot read rather than returning null.
 */
fun String.parseDate(): Date? {
    return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(this)
}

/**
 * Under one minute the result is "00:ss"; under one hour it is "mm:ss" padded to two digits, e.g.
 * 125000 ms gives 2 and 5, printed "02:05"; from one hour on the unpadded form below is used.
 */
fun formatDuration(duration: Long): String {
    var timeStamp = ""
    when {
        duration / 1000 < 60 -> {
            val totalSeconds: Long = duration / 1000
            timeStamp = if (totalSeconds < 10) {
                "00:0$totalSeconds"
            } else {
                "00:$totalSeconds"
            }
        }
        duration / 1000 < 3600 -> {
            val minutes: Long = duration / 1000 / 60
            val hours: Long = duration / 1000 % 60
            timeStamp = if (minutes < 10) {
                if (hours < 10) {
                    "0$minutes:0$hours"
                } else {
                    "0$minutes:$hours"
                }
            } else {
                if (hours < 10) {
                    "$minutes:0$hours"
                } else {
                    "$minutes:$hours"
                }
            }
        }
        else -> {
            // For example, 3725000 ms is 3725 s, giving 1 hour, 2 minutes and 5 seconds, printed
            // "1:2:5s" with no padding.
            val hours: Long = duration / 1000 / 3600
            val minutes: Long = duration / 1000 % 3600 / 60
            val seconds: Long = duration / 1000 % 3600 % 60
            timeStamp = "$hours:$minutes:${seconds}s"
        }
    }
    return timeStamp
}

/**
 * Any count other than 0 or 1 takes the plural form, including negative counts, e.g. -1 gives "-1
 * Replies".
 */
fun formatReplyCount(count: Int): String {
    return when (count) {
        0 -> "No Replies Yet"
        1 -> "1 Reply"
        else -> "$count Replies"
    }
}

/**
 * The arguments are positional, so they must stay in Room's constructor order; swapping two
 * parameters of the same type would still compile.
 */
fun RoomResponse.toRoom(): Room {
    return Room(id, student, studentclass, teacher, status, media, text, timestamp, unseenCount, doubtCount, chapter, feedbackDone, time)
}

/**
 * Under one hour the output is always "00:mm:ss" with two-digit fields, e.g. 65000 ms gives
 * "00:01:05".
 */
fun formatElapsedTime(mills: Long): String {
    var time = ""
    val totalSeconds: Long = mills / 1000
    if (totalSeconds > 59) {
        val minutes: Long = totalSeconds / 60
        val seconds: Long = totalSeconds % 60
        // From 60 minutes on, fields are printed unpadded, e.g. 3725000 ms gives "1:2:5".
        time = if (minutes > 59) {
            val hours: Long = minutes / 60
            val minutes: Long = minutes % 60
            "$hours:$minutes:$seconds"
        } else {
            if (minutes < 10) {
                if (seconds < 10) {
                    "00:0$minutes:0$seconds"
                } else {
                    "00:0$minutes:$seconds"
                }
            } else {
                if (seconds < 10) {
                    "00:$minutes:0$seconds"
                } else {
                    "00:$minutes:$seconds"
                }
            }
        }
    } else {
        time = if (totalSeconds < 10) {
            "00:00:0$totalSeconds"
        } else {
            "00:00:$totalSeconds"
        }
    }
    return time
}

/**
 * "hh" with "a" gives a 12-hour clock with an AM/PM marker, rendered in the device's current time
 * zone and locale.
 */
fun formatTimeOfDay(millis: Long): String {
    val date = Date(millis)
    val formatter = SimpleDateFormat("hh:mm a").apply {
        timeZone = TimeZone.getDefault()
    }
    val timeOfDay = formatter.format(date)
    return timeOfDay
}

/**
 * The minute difference is taken as an absolute value, so a future timestamp under an hour away
 * reads as elapsed minutes; 0 gives "0 mins".
 */
fun formatRelativeTime(timeInMillis: Long): String {
    val now: Long = System.currentTimeMillis()
    val diffInMillis: Long = now - timeInMillis
    val diffInSeconds = diffInMillis / 1000
    val diffInMinutes = abs(diffInSeconds / 60)
    var formattedTime = ""

    if (diffInMinutes < 60) {
        formattedTime = if (diffInMinutes == 1L) {
            "1 min"
        } else {
            "${diffInMinutes.toInt()} mins"
        }
    } else {
        val diffInHours = diffInMinutes / 60
        // Differences of 23 hours or more fall through to days: 23 hours is 0 whole days, so both
        // 23 and 47 hours print "1 day", and 31 days or more are shown as whole 30-day months,
        // e.g. 65 days gives "2 months".
        if (diffInHours < 23) {
            formattedTime = "${diffInHours.toInt()} hrs"
        } else {
            val diffInDays = diffInHours / 24
            if (diffInDays < 2) {
                formattedTime = "1 day"
            } else if (diffInDays in 2..30) {
                formattedTime = "${diffInDays.toInt()} days"
            } else {
                val diffInMonths = diffInDays / 30
                formattedTime = "${diffInMonths.toInt()} months"
            }
        }
    }

    return formattedTime
}

fun String.parseDateTime() : Long {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    // Every 'T' is replaced, turning "yyyy-MM-ddTHH:mm:ss" into the pattern's form; the parse uses
    // the default time zone, ignores any trailing text such as fractions, and throws
    // ParseException on a mismatch.
    return dateFormat.parse(this.replace("T", " ")).time
}

/**
 * Walks down through theme-wrapper layers until it reaches a LifecycleOwner; both the platform and
 * AppCompat wrappers are checked because they are separate classes, and any other context leaves
 * the observer unregistered without error.
 */
fun Context.addLifecycleObserver(observer: LifecycleObserver) {
    when (this) {
        is LifecycleOwner -> lifecycle.addObserver(observer)
        is ContextThemeWrapper -> baseContext.addLifecycleObserver(observer)
        is androidx.appcompat.view.ContextThemeWrapper -> baseContext.addLifecycleObserver(observer)
    }
}

/**
 * Each call adds another listener; AnimatorListenerAdapter also gets onAnimationEnd after a
 * cancel, so the callback runs on both.
 */
fun Animator.onAnimationEnd(onAnimationEnd: () -> Unit) {
    addListener(object : AnimatorListenerAdapter() { override fun onAnimationEnd(animation: Animator) = onAnimationEnd() })
}

/**
 * The animator is returned unstarted; each frame writes the width into the existing layoutParams,
 * and requestLayout is needed because changing the params alone does not trigger a new measure
 * pass.
 */
fun animateViewSize(view: View, startSize: Int, endSize: Int): ValueAnimator {
    val animator = ValueAnimator.ofInt(startSize, endSize)
    animator.addUpdateListener { view.layoutParams.width = it.animatedValue as Int; view.requestLayout() }
    return animator
}

/**
 * end() runs first so the animated value lands on its final frame and current listeners see the
 * end; listeners are then removed so the following cancel notifies nobody.
 */
fun Animator.endAndCancel() {
    end()
    removeAllListeners()
    cancel()
}

fun animateViewBounds(view: View, startSize: Int, endSize: Int): ValueAnimator {
    val animator = ValueAnimator.ofInt(startSize, endSize)

    animator.addUpdateListener { view.layoutParams.height = it.animatedValue as Int; view.requestLayout() }

    return animator
}

/**
 * "cornerRadius" is resolved by name to GradientDrawable.setCornerRadius, so the target must be a
 * GradientDrawable; other drawables are first converted and the animator drives whatever
 * toGradientDrawable returns.
 */
fun animateCornerRadius(drawable: Drawable, fromRadius: Float, toRadius: Float): ObjectAnimator {
    return if (drawable is GradientDrawable) {
        ObjectAnimator.ofFloat(drawable, "cornerRadius", fromRadius, toRadius)
    } else {
        val gradientDrawable = toGradientDrawable(drawable)
        ObjectAnimator.ofFloat(gradientDrawable, "cornerRadius", fromRadius, toRadius)
    }
}

/**
 * Unwraps the drawable until a GradientDrawable is found. A ColorDrawable yields a new gradient
 * with the same color, an inset's inner drawable is unwrapped (a ripple through its first layer),
 * a layer list (ripples included) through layer 0, and a state list only when its current state is
 * already a gradient. Any other type throws RuntimeException.
 */
fun toGradientDrawable(drawable: Drawable): GradientDrawable {
    return when (drawable) {
        is GradientDrawable -> drawable
        is ColorDrawable -> {
            GradientDrawable().apply {
                setColor(drawable.color)
            }
        }
        is InsetDrawable -> {
            // A null inner drawable reaches the elvis branch and throws, the same as an
            // unsupported type.
            drawable.drawable?.let { drawable ->
                when (drawable) {
                    is RippleDrawable -> { toGradientDrawable(drawable.getDrawable(0)) }
                    else -> toGradientDrawable(drawable)
                }
            } ?: throw RuntimeException("Error reading background... Use a shape or a color in xml!")
        }
        is StateListDrawable -> {
            if (drawable.current !is GradientDrawable) {
                throw RuntimeException("Error reading background... Use a shape or a color in xml!")
            } else {
                drawable.current as GradientDrawable
            }
        }
        is LayerDrawable -> { toGradientDrawable(drawable.getDrawable(0)) }
        else -> {
            throw RuntimeException("Error reading background... Use a shape or a color in xml!")
        }
    }
}

/**
 * With a null converter the property must take PointF values, and the animator moves the target's
 * point along the path.
 */
fun <T> createPathAnimator(target: T, property: Property<T, PointF>, path: Path): ObjectAnimator {
    return ObjectAnimator.ofObject(target, property, null, path)
}

/**
 * Starts from default CropImageOptions and lets the builder lambda mutate the options in place
 * before they are returned; a null uri is passed straight through.
 */
fun createOptions(uri: Uri?, builder: CropImageContractOptions.() -> Unit): CropImageContractOptions {
    val options = CropImageContractOptions(uri, CropImageOptions())
    options.builder()
    return options
}

// Lottie's keyframe parsing, as in com.airbnb.lottie.parser.AnimatableValueParser. KeyframesParser and ValueParser
// are package-private there, so these functions (which the app does not call) compile only with the suppressions.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@Throws(com.airbnb.lottie.parser.moshi.JsonEncodingException::class)
fun <T> parseKeyframes(reader: JsonReader, composition: LottieComposition, valueParser: com.airbnb.lottie.parser.ValueParser<T>): List<Keyframe<T>> {
    // A scale of 1.0 leaves parsed values unscaled, and the final false marks the keyframes as
    // single-dimensional.
    return com.airbnb.lottie.parser.KeyframesParser.parse(reader, composition, 1.0f, valueParser, false)
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@Throws(com.airbnb.lottie.parser.moshi.JsonEncodingException::class)
fun parseUnscaledValue(reader: JsonReader, composition: LottieComposition): AnimatableColorValue {
    return AnimatableColorValue(parseKeyframes(reader, composition, ColorParser.INSTANCE))
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@Throws(com.airbnb.lottie.parser.moshi.JsonEncodingException::class)
fun parseScalableValue(reader: JsonReader, composition: LottieComposition): AnimatableFloatValue {
    // The two-argument form always scales by density.
    return parseScalableValue(reader, composition, true)
}

// Values are multiplied by the display density scale only when scaleByDp is set.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@Throws(com.airbnb.lottie.parser.moshi.JsonEncodingException::class)
fun parseScalableValue(reader: JsonReader, composition: LottieComposition, scaleByDp: Boolean): AnimatableFloatValue {
    return AnimatableFloatValue(com.airbnb.lottie.parser.KeyframesParser.parse(reader, composition, if (scaleByDp) com.airbnb.lottie.utils.Utils.dpScale() else 1.0f, FloatParser.INSTANCE, false))
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@Throws(com.airbnb.lottie.parser.moshi.JsonEncodingException::class)
fun parseRawValue(reader: JsonReader, composition: LottieComposition): AnimatableIntegerValue {
    return AnimatableIntegerValue(parseKeyframes(reader, composition, IntegerParser.INSTANCE))
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@Throws(com.airbnb.lottie.parser.moshi.JsonEncodingException::class)
fun parseDpScaledValue(reader: JsonReader, composition: LottieComposition): AnimatablePointValue {
    // Point keyframes are always density-scaled and, unlike the other wrappers, are parsed with
    // the multi-dimensional flag set to true.
    return AnimatablePointValue(com.airbnb.lottie.parser.KeyframesParser.parse(reader, composition, com.airbnb.lottie.utils.Utils.dpScale(), PointFParser.INSTANCE, true))
}

/**
 * Channels are read from an ARGB int; alpha is blended directly, while RGB is blended in linear
 * light. For example, black to white at fraction 0.5 gives a linear 0.5, which converts back to
 * about 0.735 in sRGB, i.e. 188 (0xBC) per channel rather than 128. The fraction is not clamped.
 */
fun interpolateColor(fraction: Float, startColor: Int, endColor: Int): Int {
    // Equal colors return at once, skipping the round trip and its rounding.
    if (startColor == endColor) return startColor

    val startA = ((startColor shr 24) and 0xff) / 255.0f
    val startR = srgbToLinear(((startColor shr 16) and 0xff) / 255.0f)
    val startG = srgbToLinear(((startColor shr 8) and 0xff) / 255.0f)
    val startB = srgbToLinear(((startColor shr 0) and 0xff) / 255.0f)

    val endA = ((endColor shr 24) and 0xff) / 255.0f
    val endR = srgbToLinear(((endColor shr 16) and 0xff) / 255.0f)
    val endG = srgbToLinear(((endColor shr 8) and 0xff) / 255.0f)
    val endB = srgbToLinear(((endColor shr 0) and 0xff) / 255.0f)

    // compute the interpolated color in linear space.
    val a = (endA - startA) * fraction + startA
    val r = (endR - startR) * fraction + startR
    val g = (endG - startG) * fraction + startG
    val b = (endB - startB) * fraction + startB

    // convert back to sRGB in the [0..255] range.
    val r1 = linearToSrgb(r) * 255
    val g1 = linearToSrgb(g) * 255
    val b1 = linearToSrgb(b) * 255

    // Alpha 255 shifted left by 24 sets the sign bit, which is expected for an opaque ARGB int.
    return Math.round(a * 255) shl 24 or (Math.round(r1) shl 16) or (Math.round(g1) shl 8) or Math.round(b1)
}

/**
 * Standard sRGB decoding for a channel in 0..1: a linear segment below the threshold and a 2.4
 * power curve above it.
 */
fun srgbToLinear(c: Float): Float {
    return if (c <= 0.04045f) c / 12.92f  else Math.pow(((c + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
}

/**
 * Inverse of srgbToLinear, so converting a value and back returns it up to float rounding.
 */
fun linearToSrgb(c: Float): Float {
    return if (c <= 0.0031308f) c * 12.92f  else (1.055f * Math.pow(c.toDouble(), (1.0f / 2.4f).toDouble()) - 0.055f).toFloat()
}

/**
 * Caches the TRACE_TAG_APP constant read by reflection in isTraceEnabled.
 */
var traceTagAppValue: Long = 0
/**
 * Stays null until the reflection fallback succeeds; once set, isTraceEnabled skips the direct
 * Trace.isEnabled call.
 */
var isTagEnabledMethod: Method? = null

/**
 * Checks whether app tracing is enabled, falling back to the hidden Trace.isTagEnabled
 * via reflection when Trace.isEnabled is unavailable.
 */
fun isTraceEnabled(): Boolean {
    // The direct API is tried only while no reflected method is cached; on platforms without it,
    // the NoSuchMethodError or NoClassDefFoundError is swallowed and control moves to the
    // reflection path.
    try {
        if (isTagEnabledMethod == null) {
            return Trace.isEnabled()
        }
    } catch (e: NoSuchMethodError) {
        // Trace.isEnabled() is unavailable; fall back to reflection below.
    } catch (e: NoClassDefFoundError) {
        // Same as above.
    }
    var isEnabled = false
    try {
        // The field and method are looked up once and reused on later calls.
        if (isTagEnabledMethod == null) {
            val traceTagApp = Trace::class.java.getField("TRACE_TAG_APP")
            traceTagAppValue = traceTagApp.getLong(null)
            isTagEnabledMethod =
                Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
        }
        isEnabled = (isTagEnabledMethod!!.invoke(null, traceTagAppValue) as Boolean)
    } catch (e: Exception) {
        // An exception thrown inside isTagEnabled is rethrown unwrapped if it is a
        // RuntimeException, or otherwise wrapped, so callers do not receive
        // InvocationTargetException.
        if (e is InvocationTargetException) {
            val cause: Throwable? = e.cause
            if (cause is RuntimeException) {
                throw cause
            } else {
                throw RuntimeException(cause)
            }
        }
        // Lookup failures such as a missing field or method are logged at verbose level, and the
        // result stays false.
        Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
    }
    return isEnabled
}

/**
 * Int.MIN_VALUE is rejected in either dimension; any other value within the upper bounds passes,
 * including zero and negatives.
 */
fun isValidSize(width: Int, height: Int): Boolean =
    width != Int.MIN_VALUE && height != Int.MIN_VALUE &&
            width <= 512 && height <= 384

/**
 * This is a case-sensitive substring test anywhere in the string, so "clip.mp3?x=1" passes and
 * "CLIP.MP3" does not.
 */
fun String.isAudioFile(): Boolean = this.contains(".3gp") || this.contains(".mp3")

/**
 * For the short-link host, the id is everything after the last '/'. Otherwise it is everything
 * after the last "v=", so "watch?v=abc&t=5" gives "abc&t=5". If the marker is absent, lastIndexOf
 * returns -1 and the result is the string minus its first character.
 */
fun String.getYoutubeVideoId(): String {
    return if (this.contains("https://youtu.be")) {
        substring(lastIndexOf("/") + 1)
    } else {
        substring(lastIndexOf("v=") + 2)
    }
}

/**
 * containsMatchIn succeeds if HomeContent.latexRegex matches any substring, not the whole text.
 */
fun String.containsMatch(): Boolean {
    val pattern = HomeContent.latexRegex
    val matcher = pattern.containsMatchIn(this)
    return matcher
}

/**
 * isLoggable defaults to INFO for most tags, so verbose output appears only after the tag's level
 * is lowered, for example through its log.tag system property.
 */
fun logVerbose(tag: String, message: String) {
    if (Log.isLoggable(tag, Log.VERBOSE)) Log.v(tag, message)
}

fun logWarning(tag: String, message: String) {
    if (Log.isLoggable(tag, Log.WARN)) Log.w(tag, message)
}

/**
 * Requires both the content scheme and the MediaStore authority; a null uri or a file uri returns
 * false.
 */
fun isMediaContentUri(uri: Uri?): Boolean {
    return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority
}

/**
 * Check that the given expression is `true`.
 *
 * @param expression An expression that must be `true`.
 * @param msg A message to print on exception if the expression is `false`.
 * @throws IllegalArgumentException if the expression is `false`.
 */
fun checkArgument(expression: Boolean, msg: String) {
    if (!expression) {
        throw IllegalArgumentException(msg)
    }
}

/**
 * Lookup proceeds in order: the exact name, then the backtick-quoted name, then (on API 25 and
 * below) a suffix match. Any negative index is normalised to -1 between steps, and if all steps
 * fail an IllegalArgumentException lists the available columns.
 */
fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
    var index = cursor.getColumnIndex(name)
    if (index < 0) {
        index = cursor.getColumnIndex("`$name`")
    }
    if (index < 0) {
        index = -1
        // On API 25 and below, column names may carry a prefix, so match by suffix
        if (Build.VERSION.SDK_INT <= 25 && name.isNotEmpty()) {
            val columnNames = cursor.columnNames
            val suffix = ".$name"
            val quotedSuffix = ".$name`"
            for (i in columnNames.indices) {
                val columnName = columnNames[i]
                // The length check requires at least one prefix character plus the dot, e.g. name
                // "id" matches "user.id" (7 ≥ 4) or "`user.id`", but a bare ".id" does not.
                if (columnName.length >= name.length + 2 &&
                    (columnName.endsWith(suffix) || columnName[0] == '`' && columnName.endsWith(quotedSuffix))
                ) {
                    index = i
                    break
                }
            }
        }
    }
    if (index >= 0) {
        return index
    }
    // If reading the column names itself fails, the error message carries an empty list instead of
    // masking the original problem.
    val availableColumns = try {
        Arrays.toString(cursor.columnNames)
    } catch (e: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
        ""
    }
    throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
}

// The short names the scroll helpers below call on RecyclerView's State, LayoutManager and OrientationHelper.
private fun RecyclerView.State.b() = itemCount
private fun RecyclerView.LayoutManager.A() = childCount
private fun RecyclerView.LayoutManager.T(view: View) = getPosition(view)
private fun OrientationHelper.b(view: View) = getDecoratedEnd(view)
private fun OrientationHelper.e(view: View) = getDecoratedStart(view)
private fun OrientationHelper.l() = totalSpace
private fun OrientationHelper.k() = startAfterPadding

/**
 * With no children, no items or a missing edge child the result is 0. Otherwise it is the
 * inclusive count of adapter positions spanned, e.g. positions 3 and 7 give 5. In single-item mode
 * it is instead the pixel span from the start child's decorated start to the end child's decorated
 * end, capped at the helper's total space.
 */
fun countItemsBetween(
    state: RecyclerView.State, helper: OrientationHelper, startChild: View?, endChild: View?, layoutManager: RecyclerView.LayoutManager,
    singleItem: Boolean,
) =
    if (layoutManager.A() == 0 || state.b() == 0 || startChild == null || endChild == null) {
        0
    } else if (!singleItem) {
        Math.abs(layoutManager.T(startChild) - layoutManager.T(endChild)) + 1
    } else {
        val laidOutArea = helper.b(endChild) - helper.e(startChild)

        Math.min(helper.l(), laidOutArea)
    }

/**
 * Without single-item mode this returns the number of items before the lowest visible position, or
 * after the highest when reverseLayout is set, and never less than 0.
 */
fun computeScrollDistance(
    state: RecyclerView.State,
    helper: OrientationHelper,
    startChild: View?,
    endChild: View?,
    layoutManager: RecyclerView.LayoutManager,
    singleItem: Boolean,
    reverseLayout: Boolean,
): Int {
    if (layoutManager.A() == 0 || state.b() == 0 || startChild == null || endChild == null) {
        return 0
    }

    // The pixel span covered by the visible children, independent of which child comes first.
    val scrolledPixels = Math.abs(helper.b(endChild) - helper.e(startChild))

    val startAdapterPos = layoutManager.T(startChild)
    val endAdapterPos = layoutManager.T(endChild)
    val lowerPosition = Math.min(startAdapterPos, endAdapterPos)
    val upperPosition = Math.max(startAdapterPos, endAdapterPos)

    val totalSpace: Int
    totalSpace = if (reverseLayout) {
        // For example, with 20 items and 15 as the highest visible position, 4 items lie beyond
        // it.
        val distanceToItem = state.b() - upperPosition - 1
        Math.max(0, distanceToItem)
    } else {
        Math.max(0, lowerPosition)
    }

    return if (!singleItem) {
        totalSpace
    } else {
        val laidOutRange = Math.abs(layoutManager.T(startChild) - layoutManager.T(endChild)) + 1

        // Items before the visible range are converted to pixels using the average visible item
        // size, then the part of the start child already scrolled past the padding is added. For
        // example, 10 items, 300 px over 3 items and a start child 40 px above the padding give
        // 1000 + 40 = 1040.
        Math.round(totalSpace * (scrolledPixels / laidOutRange.toFloat()) + (helper.k() - helper.e(startChild)))
    }
}

/**
 * Without single-item mode the extent is the total item count.
 */
fun computeScrollExtent(
    state: RecyclerView.State, helper: OrientationHelper, startChild: View?, endChild: View?,
    layoutManager: RecyclerView.LayoutManager, singleItem: Boolean,
) =
    if (layoutManager.A() == 0 || state.b() == 0 || startChild == null || endChild == null) {
        0
    } else if (!singleItem) {
        state.b()
    } else {
        // In single-item mode the visible pixel span is scaled up to all items, e.g. 300 px over 3
        // items with 20 items gives 2000.
        val laidOutArea = (helper.b(endChild) - helper.e(startChild)).toFloat()
        val laidOutRange = Math.abs(layoutManager.T(startChild) - layoutManager.T(endChild)) + 1
        (laidOutArea / laidOutRange * state.b()).toInt()
    }

/**
 * A null stream gives UNKNOWN; a null parser list throws at the !! below, and an empty list gives
 * UNKNOWN.
 */
@Throws(IOException::class)
fun getImageType(
    parsers: List<ImageHeaderParser>?,
    `is`: InputStream?,
    byteArrayPool: ArrayPool
): ImageHeaderParser.ImageType {
    if (`is` == null) {
        return ImageHeaderParser.ImageType.UNKNOWN
    }

    val `in`: InputStream
    // Streams without mark support are buffered through the pool so the reset after each parser
    // works.
    `in` = if (!`is`.markSupported()) {
        RecyclableBufferedInputStream(`is`, byteArrayPool)
    } else {
        `is`
    }

    // Allow each parser to read up to 5 MiB before the stream is reset for the next one.
    `in`.mark(5242880)
    val parsersSize = parsers!!.size
    for (i in 0 until parsersSize) {
        val parser = parsers[i]
        try {
            // The first parser to report a known type wins, so list order decides precedence.
            val type = parser.getType(`in`)
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type
            }
        } finally {
            // Runs even when a parser throws, so the stream is rewound before the exception
            // propagates or the next parser reads.
            `in`.reset()
        }
    }
    return ImageHeaderParser.ImageType.UNKNOWN
}

@Throws(IOException::class)
fun getOrientation(
    parsers: List<ImageHeaderParser>?,
    `is`: InputStream?,
    byteArrayPool: ArrayPool
): Int {
    if (`is` == null) {
        return ImageHeaderParser.UNKNOWN_ORIENTATION
    }

    val `in`: InputStream
    `in` = if (!`is`.markSupported()) {
        RecyclableBufferedInputStream(`is`, byteArrayPool)
    } else {
        `is`
    }

    // Allow each parser to read up to 5 MiB before the stream is reset for the next one.
    `in`.mark(5242880)
    val parsersSize = parsers!!.size
    for (i in 0 until parsersSize) {
        val parser = parsers[i]
        try {
            // The same mark-and-reset loop as getImageType is used, and the pool is passed to each
            // parser; the first orientation other than UNKNOWN_ORIENTATION wins.
            val orientation = parser.getOrientation(`in`, byteArrayPool)
            if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return orientation
            }
        } finally {
            `in`.reset()
        }
    }
    return ImageHeaderParser.UNKNOWN_ORIENTATION
}

/**
 * Creates the dispatcher lazily from the query executor and stores it in the database's
 * backingFieldMap, so later calls on the same database reuse one instance.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun RoomDatabase.getQueryDispatcher(): CoroutineDispatcher {
    val backingFieldMap = backingFieldMap
    val result = backingFieldMap["QueryDispatcher"]
    return if (result != null) {
        result as CoroutineDispatcher
    } else {
        val queryDispatcher = queryExecutor.asCoroutineDispatcher()
        backingFieldMap["QueryDispatcher"] = queryDispatcher
        queryDispatcher
    }
}

/**
 * Mirrors getQueryDispatcher but wraps the transaction executor and uses its own map key, so the
 * two dispatchers never share an entry.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun RoomDatabase.getTransactionDispatcher(): CoroutineDispatcher {
    val backingFieldMap = backingFieldMap
    val result = backingFieldMap["TransactionDispatcher"]
    return if (result != null) {
        result as CoroutineDispatcher
    } else {
        val transactionDispatcher = transactionExecutor.asCoroutineDispatcher()
        backingFieldMap["TransactionDispatcher"] = transactionDispatcher
        transactionDispatcher
    }
}
