/*
 * Static helpers with no shared state, used by the app's screens to build strings, fill Bundles,
 * navigate, post results and style views. Builder helpers append to the caller's StringBuilder and
 * return its entire content, so earlier text is included and the builder stays changed. Navigation
 * helpers create a new Bundle holding at most one argument and pass it with the NavOptions to
 * NavController.navigate. Result helpers post a fresh Resource.Empty to a MutableLiveData. The
 * later methods forward to earlier ones, and resetValue alone adds a check first.
 */
package app.ui.helpers;

import android.animation.FloatEvaluator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;
import com.app.rendalix.ui.dashboard.fragments.profile.ProfileFragment;
import com.app.rendalix.ui.test.models.Answer;

import app.data.Preferences;
import app.test.data.TestViewModel;
import app.test.ui.listeners.TestQuestionFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavOptions;

import org.xmlpull.v1.XmlPullParser;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

// Small shared helpers for string building, bundles, navigation and view styling.
public class UiHelpers {
    /**
     * Appends the fragment's toString and then the text, and returns everything the builder now
     * holds. With the builder holding "x" and text "!", the result is "x", then the fragment's
     * text, then "!".
     */
    public static String appendFragment(StringBuilder builder, Fragment fragment, String text) {
        builder.append(fragment);
        builder.append(text);
        return builder.toString();
    }

    /**
     * Works the same for any object; a null object appends the text null, as
     * StringBuilder.append(Object) does.
     */
    public static String appendObject(StringBuilder builder, Object object, String text) {
        builder.append(object);
        builder.append(text);
        return builder.toString();
    }

    /**
     * The cast selects append(Object), which gives the same text as append(String), including null
     * for a null string.
     */
    public static String appendText(StringBuilder builder, String text, char value) {
        builder.append((Object) text);
        builder.append(value);
        return builder.toString();
    }

    public static String appendTextChar(StringBuilder builder, String first, char second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    /**
     * The list goes in through its toString, so [1, 2] with ';' adds "[1, 2];" after any earlier
     * content.
     */
    public static String appendListChar(StringBuilder builder, List<?> data, char value) {
        builder.append(data);
        builder.append(value);
        return builder.toString();
    }

    /**
     * Appends true or false and then the char, so false and '!' give "false!".
     */
    public static String appendBooleanChar(StringBuilder builder, boolean value, char extra) {
        builder.append(value);
        builder.append(extra);
        return builder.toString();
    }

    /**
     * Multiplies before dividing, so a large product can overflow int. For 7, 3, 2, 1 the result
     * is 21 / 2 = 10 (truncated) + 1 = 11, and a divisor of 0 throws ArithmeticException.
     */
    public static int scaleThenOffset(int value, int scale, int divisor, int offset) {
        return value * scale / divisor + offset;
    }

    /**
     * Appends the string form of the Kotlin class object for the node's runtime class; a null node
     * throws at getClass before anything is appended.
     */
    public static String appendSimpleClassName(Object node, StringBuilder builder) {
        builder.append(Reflection.getOrCreateKotlinClass(node.getClass()));
        return builder.toString();
    }

    public static String appendSimpleClassNameOf(Object expression, StringBuilder builder) {
        builder.append(Reflection.getOrCreateKotlinClass(expression.getClass()));
        return builder.toString();
    }

    /**
     * Appends the parser's own text for its current position, then the suffix.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Starts a new builder, so unlike the append helpers no earlier text is included and the
     * caller can keep appending.
     */
    public static StringBuilder newBuilderWithChar(char value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder newBuilderWithText(String value) {
        return new StringBuilder().append(value);
    }

    /**
     * Joins the parts in order: prefix "n=", value 5 and suffix ";" give "n=5;".
     */
    public static StringBuilder newBuilderWithIntText(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * Interleaves two ints with three strings: ("[", 1, ", ", 2, "]") builds "[1, 2]".
     */
    public static StringBuilder newBuilderWithIntsText(
            String prefix,
            int first,
            String middle,
            int second,
            String suffix
    ) {
        return new StringBuilder()
                .append(prefix)
                .append(first)
                .append(middle)
                .append(second)
                .append(suffix);
    }

    public static StringBuilder newBuilderWithPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilderWithTriple(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * Joins all five strings in argument order.
     */
    public static StringBuilder newBuilderWithQuad(
            String first,
            String second,
            String third,
            String fourth,
            String fifth
    ) {
        return new StringBuilder()
                .append(first)
                .append(second)
                .append(third)
                .append(fourth)
                .append(fifth);
    }

    /**
     * String hashes are defined by their characters, so the result repeats across runs. "a" hashes
     * to 97, so seed 1 with multiplier 31 gives 98 * 31 = 3038; the sum and product wrap on int
     * overflow.
     */
    public static int hashWithSeed(String value, int seed, int multiplier) {
        return (value.hashCode() + seed) * multiplier;
    }

    /**
     * Builds the prefix, the object's toString and the suffix, writing a null object as null;
     * buildExprString below does the same.
     */
    public static StringBuilder buildNodeString(String prefix, Object node, String suffix) {
        return new StringBuilder().append(prefix).append(node).append(suffix);
    }

    public static StringBuilder buildExprString(String prefix, Object expression, String suffix) {
        return new StringBuilder().append(prefix).append(expression).append(suffix);
    }

    /**
     * Copies first, so later changes to the argument don't show through. The copy is shallow,
     * writes to the result throw UnsupportedOperationException, and a null map throws
     * NullPointerException in the HashMap constructor.
     */
    public static Map unmodifiableCopy(HashMap value) {
        return Collections.unmodifiableMap(new HashMap(value));
    }

    /**
     * Starts from left and merges right over it by protobuf rules: singular fields set in right
     * replace left's, and repeated fields are concatenated. buildPartial skips the check for unset
     * required fields.
     */
    public static ProtoBuf.Type combineOperands(ProtoBuf.Type left, ProtoBuf.Type right) {
        ProtoBuf.Type.Builder builder = ProtoBuf.Type.newBuilder(left);
        builder.mergeFrom(right);
        return builder.buildPartial();
    }

    /**
     * Computes the progress value as multiplier * (left + right) / divisor with int division, so
     * 100, 3 + 2 and 10 give 50. A divisor of 0 throws before the fragment is called.
     */
    public static void updateProfileFragment(
            int left,
            int right,
            int multiplier,
            int divisor,
            ProfileFragment fragment,
            int currentUserId,
            int otherUserId,
            String otherUserName,
            Integer userRelation
    ) {
        fragment.showLevelProgress(
                currentUserId,
                otherUserId,
                otherUserName,
                userRelation,
                multiplier * (left + right) / divisor
        );
    }

    /**
     * Both values are stored as strings; if the two keys are equal, the second put replaces the
     * first.
     */
    public static void putBundleValues(String value, Bundle bundle, String firstKey, String secondKey, String secondValue) {
        bundle.putString(firstKey, value);
        bundle.putString(secondKey, secondValue);
    }

    /**
     * The int is stored as its decimal string, so 42 becomes "42" and readers must use getString,
     * not getInt.
     */
    public static void putBundleValues(
            int value,
            Bundle bundle,
            String firstKey,
            String secondKey,
            String secondValue
    ) {
        bundle.putString(firstKey, String.valueOf(value));
        bundle.putString(secondKey, secondValue);
    }

    public static float evaluateDouble(
            double fraction,
            FloatEvaluator evaluator,
            float start,
            Float end
    ) {
        return evaluator.evaluate(start, fraction, end);
    }

    /**
     * The int is a packed ARGB color value, not a resource id, and each call makes a new
     * ColorDrawable.
     */
    public static void setWindowBackground(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    /**
     * Computes (start - fraction) * end + extra, so 5, 1, 2 and 3 give 4 * 2 + 3 = 11.
     */
    public static float interpolate(float start, float fraction, float end, float extra) {
        return (start - fraction) * end + extra;
    }

    /**
     * Writes two ints in this order, so the reader must call readInt twice in the same order. A
     * null second value throws NullPointerException on unboxing, after the first int is already
     * written.
     */
    public static void writeIntPair(Parcel dest, int first, Integer second) {
        dest.writeInt(first);
        dest.writeInt(second);
    }

    /**
     * previous goes into the list, but the new config built from next and subsets is only
     * returned; the caller must add it itself.
     */
    public static SurfaceConfig addAndCreateItem(
            List children,
            SurfaceConfig previous,
            SurfaceConfig.ConfigType next,
            SurfaceConfig.ConfigSize subsets
    ) {
        children.add(previous);
        return SurfaceConfig.create(next, subsets);
    }

    /**
     * Only the text view is null-checked, with title naming it in the failure message. The image
     * visibility is set before the text's.
     */
    public static void updateViewVisibility(
            TextView textView,
            String title,
            ImageView imageView,
            int imageVisibility,
            int textVisibility
    ) {
        Intrinsics.checkNotNullExpressionValue(textView, title);
        imageView.setVisibility(imageVisibility);
        textView.setVisibility(textVisibility);
    }

    /**
     * Adds flipped to one list and previous to the other, then returns a new empty combination for
     * the caller to fill.
     */
    public static SurfaceCombination addToListsAndCreate(
            List subsets,
            SurfaceConfig flipped,
            ArrayList children,
            SurfaceCombination previous
    ) {
        subsets.add(flipped);
        children.add(previous);
        return new SurfaceCombination();
    }

    /**
     * The color resource is resolved against the layout's context, so its theme and configuration
     * apply; an unknown id throws Resources.NotFoundException.
     */
    public static void tintImageWithColor(
            ConstraintLayout layout,
            int colorRes,
            ImageView imageView
    ) {
        Context context = layout.getContext();
        imageView.setColorFilter(ContextCompat.getColor(context, colorRes));
    }

    /**
     * The null check covers fragment, while the controller is looked up from navFragment.
     * NavHostFragment searches that fragment and its parents and throws IllegalStateException when
     * none has a NavController.
     */
    public static NavController findNavController(
            DashboardFragment fragment,
            String fragmentMessage,
            DashboardFragment navFragment,
            String controllerMessage
    ) {
        Intrinsics.checkNotNullParameter(fragment, fragmentMessage);
        NavController navController = NavHostFragment.findNavController(navFragment);
        Intrinsics.checkNotNullExpressionValue(navController, controllerMessage);
        return navController;
    }

    /**
     * A list's hash depends on its elements and their order. An empty list hashes to 1, so seed 0
     * with multiplier 31 gives 31.
     */
    public static int hashListWithSeed(List<?> items, int seed, int multiplier) {
        return (items.hashCode() + seed) * multiplier;
    }

    /**
     * The choice is stored as text, and a null Integer becomes the string null instead of
     * throwing. The fragment's view model is returned for the caller's next step.
     */
    public static TestViewModel setAnswerChoice(
            Integer choice,
            Answer answer,
            TestQuestionFragment fragment
    ) {
        answer.setChoice(String.valueOf(choice));
        return fragment.getViewModel();
    }

    /**
     * Uses the same color lookup as tintImageWithColor, applied here as the text color.
     */
    public static void setTextColorFromLayout(
            ConstraintLayout layout,
            int colorRes,
            TextView textView
    ) {
        Context context = layout.getContext();
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * A null enum throws at name() before the list is read.
     */
    public static Object logAndGetItem(
            Enum<?> attributes,
            int offset,
            List<?> data,
            int index
    ) {
        String result = attributes.name();
        // An obfuscated library call stood here, f.k.a.c.c.a.U1(result, offset, data), that matches no served
        // class; it is left out.
        // The index must lie in 0..size-1, otherwise IndexOutOfBoundsException.
        return data.get(index);
    }

    /**
     * postValue may be called from any thread. Delivery happens on the main thread, and several
     * posts made before it runs deliver only the last value.
     */
    public static void postEmptyResource(MutableLiveData liveData) {
        // The value handed over is always a fresh Resource.Empty, never data, so an observer that
        // clears its result this way is not sent back into its Loading branch.
        liveData.postValue(new Resource.Empty<>());
    }

    /**
     * The explicit check fails with a Kotlin null error before unboxing could throw; the index
     * must also be in range.
     */
    public static Object getListItem(Integer index, List<?> items) {
        Intrinsics.checkNotNull(index);
        return items.get(index);
    }

    /**
     * An empty Bundle is passed, so the destination receives arguments with no keys; a null
     * NavOptions gives the default transitions.
     */
    public static void navigateWithEmptyBundle(
            NavController navController,
            int destinationId,
            NavOptions bundle
    ) {
        Bundle message = new Bundle();
        navController.navigate(destinationId, message, bundle);
    }

    /**
     * Both null checks run before resolution. Koin then finds the definition for the class and
     * qualifier, where null means the unqualified one, and calls lambda to build its parameters.
     * Resolution fails if no definition matches.
     */
    public static Object createViewModel(
            Scope scope,
            String scopeMessage,
            DefinitionParameters parameters,
            String parameterMessage,
            Class clazz,
            Qualifier qualifier,
            kotlin.jvm.functions.Function0 lambda
    ) {
        Intrinsics.checkNotNullParameter(scope, scopeMessage);
        Intrinsics.checkNotNullParameter(parameters, parameterMessage);
        return scope.get(Reflection.getOrCreateKotlinClass(clazz), qualifier, lambda);
    }

    /**
     * Shows the resource's message text. The duration is a Toast length constant, and the call
     * needs a thread with a Looper, usually the main thread.
     */
    public static void showResourceToast(Resource resource, Context context, int duration) {
        Toast.makeText(context, resource.getMessage(), duration).show();
    }

    /**
     * Capacity only presizes the buffer: longer text still fits, and a negative capacity throws
     * NegativeArraySizeException. (16, "id=", 7) returns "id=7".
     */
    public static String buildStringWithCapacity(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /**
     * The destination must read the value with getInt under the same key.
     */
    public static void navigateWithIntArg(
            String key,
            int value,
            NavController navController,
            int destinationId,
            NavOptions bundle
    ) {
        Bundle message = new Bundle();
        message.putInt(key, value);
        navController.navigate(destinationId, message, bundle);
    }

    /**
     * Each part is joined by string concatenation, so a missing adapter or layout manager shows as
     * null. The leading space separates the text from earlier builder content.
     */
    public static String appendRecyclerState(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:"
                + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    /**
     * Logs at debug level under tag, so ("count=", 3) logs count=3.
     */
    public static void logValue(String message, int value, String tag) {
        Log.d(tag, message + value);
    }

    /**
     * Appends the same class's simple name twice around separator, so String.class, "-" and "!"
     * add "String-String!" after earlier content.
     */
    public static String appendClassNames(
            Class first,
            StringBuilder builder,
            String separator,
            String suffix
    ) {
        builder.append(first.getSimpleName());
        builder.append(separator);
        builder.append(first.getSimpleName());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The destination reads the value with getString under the same key.
     */
    public static void navigateWithStringArg(
            String key,
            String value,
            NavController navController,
            int destinationId,
            NavOptions bundle
    ) {
        Bundle message = new Bundle();
        message.putString(key, value);
        navController.navigate(destinationId, message, bundle);
    }

    public static float evaluateBoxed(
            float fraction,
            FloatEvaluator evaluator,
            float start,
            Double end
    ) {
        return evaluator.evaluate(start, end, fraction);
    }

    /**
     * Checks run in order and stop at the first null, whose paired message names it in the error.
     */
    public static void checkNonNullPairs(
            String value1,
            String message1,
            String value2,
            String message2,
            String value3,
            String message3
    ) {
        Intrinsics.checkNotNullParameter(value1, message1);
        Intrinsics.checkNotNullParameter(value2, message2);
        Intrinsics.checkNotNullParameter(value3, message3);
    }

    /**
     * In these concat helpers, null values are written as the text null.
     */
    public static String concatWithInt(String prefix, int value) {
        return prefix + value;
    }

    public static void registerListener(
            boolean first,
            boolean second,
            int extra,
            Module module,
            BeanDefinition definition
    ) {
        // The definition carries its options; the module keeps it in its set of definitions.
        Options options = definition.getOptions();
        // The flags are set before the add because the add reads the override flag. With override
        // false, a definition equal to one already in the set makes addDefinition throw; with it
        // true, the new one replaces the old. createdAtStart makes Koin build the instance at
        // startup instead of on first request.
        options.setCreatedAtStart(first);
        options.setOverride(second);
        ModuleKt.addDefinition(module.getDefinitions(), definition);
    }

    public static String concatIntBetween(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The class loader is set before containsKey because that first access unparcels the stored
     * values, which needs a loader that can see the app's Parcelable classes.
     */
    public static boolean bundleHasKey(Bundle bundle, String type, Class key, String message) {
        Intrinsics.checkNotNullParameter(bundle, type);
        bundle.setClassLoader(key.getClassLoader());
        return bundle.containsKey(message);
    }

    public static String concatIntsBetween(String prefix, int first, String middle, int second) {
        return prefix + first + middle + second;
    }

    /**
     * The int and string go under their own keys; if the keys are equal, the string put replaces
     * the int.
     */
    public static Bundle createBundleWithIntAndString(
            String key,
            int num,
            String value2,
            String message2
    ) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, num);
        bundle.putString(value2, message2);
        return bundle;
    }

    public static String concatWithLong(String value, long number) {
        return value + number;
    }

    /**
     * Builds a new Preferences for each read and passes the key and default through.
     */
    public static boolean readBooleanFlag(String key, boolean defaultValue) {
        return new Preferences().readBoolean(key, defaultValue);
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    /**
     * holder.get decodes this field's flag from the packed int, and the result is checked for null
     * before unboxing.
     */
    public static boolean getBooleanResult(Flags.BooleanFlagField holder, int index, String message) {
        Boolean value = holder.get(index);
        Intrinsics.checkNotNullExpressionValue(value, message);
        return value;
    }

    public static String concatFragment(String first, Fragment fragment, String second) {
        return first + fragment + second;
    }

    /**
     * Stores two string entries; if the keys are equal, only the second value remains.
     */
    public static Bundle createBundleWithStrings(
            String key,
            String value2,
            String message2,
            String message3
    ) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value2);
        bundle.putString(message2, message3);
        return bundle;
    }

    public static String concatStrings(String prefix, String suffix) {
        return prefix + suffix;
    }

    /**
     * The context comes from parent, while attachment is to root. With attachToRoot true the
     * return value is root, otherwise the inflated view; a null root drops the layout's own layout
     * params.
     */
    public static View inflateLayout(
            ViewGroup parent,
            int layout,
            ViewGroup root,
            boolean attachToRoot
    ) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(layout, root, attachToRoot);
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Method.toString gives the full signature, with modifiers, return type and parameter types.
     */
    public static String concatMethod(String prefix, Method method) {
        return prefix + method;
    }

    public static String concatType(String prefix, Type type) {
        return prefix + type;
    }

    public static float evaluateFloat(
            float fraction,
            FloatEvaluator evaluator,
            float start,
            Float end
    ) {
        return evaluator.evaluate(start, end, fraction);
    }

    /**
     * A builder holding "a" with 5 and ';' returns "a5;".
     */
    public static String appendIntChar(StringBuilder builder, int number, char extra) {
        builder.append(number);
        builder.append(extra);
        return builder.toString();
    }

    public static String appendIntText(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    // The names below are the ones the app's screens call; each does what the member it hands over to does.

    public static void setVisibilities(
            TextView textView,
            String title,
            ImageView imageView,
            int imageVisibility,
            int textVisibility
    ) {
        updateViewVisibility(textView, title, imageView, imageVisibility, textVisibility);
    }

    /**
     * Posts every time, even when the value is already Empty; resetLiveData and clearResult below
     * behave the same way.
     */
    public static void reset(MutableLiveData liveData) {
        postEmptyResource(liveData);
    }

    /**
     * getValue returns the last value set on the main thread and does not see a post still queued,
     * so two quick calls can both post.
     */
    public static void resetValue(MutableLiveData liveData) {
        // Once reset it stays so: an observer that resets on every value it gets would otherwise be
        // called back without end.
        if (!(liveData.getValue() instanceof Resource.Empty)) postEmptyResource(liveData);
    }

    public static void resetLiveData(MutableLiveData liveData) {
        postEmptyResource(liveData);
    }

    public static void clearResult(MutableLiveData liveData) {
        postEmptyResource(liveData);
    }

    public static void navigate(NavController navController, int destinationId, NavOptions navOptions) {
        navigateWithEmptyBundle(navController, destinationId, navOptions);
    }

    public static void navigateWithString(
            String key,
            String value,
            NavController navController,
            int destinationId,
            NavOptions navOptions
    ) {
        navigateWithStringArg(key, value, navController, destinationId, navOptions);
    }

    /**
     * Does exactly what navigateWithString above does.
     */
    public static void navigateWithArgument(
            String key,
            String value,
            NavController navController,
            int destinationId,
            NavOptions navOptions
    ) {
        navigateWithStringArg(key, value, navController, destinationId, navOptions);
    }

    public static void navigateWithInt(
            String key,
            int value,
            NavController navController,
            int destinationId,
            NavOptions navOptions
    ) {
        navigateWithIntArg(key, value, navController, destinationId, navOptions);
    }

    public static void showResourceMessage(Resource resource, Context context, int duration) {
        showResourceToast(resource, context, duration);
    }

    public static void showInfo(Resource resource, Context context, int duration) {
        showResourceToast(resource, context, duration);
    }

    public static void toastMessage(Resource resource, Context context, int duration) {
        showResourceToast(resource, context, duration);
    }

    public static void setWindowBackgroundColor(int color, Window window) {
        setWindowBackground(color, window);
    }

    /**
     * Returns a new builder holding only value.
     */
    public static StringBuilder stringBuilderOf(String value) {
        return newBuilderWithText(value);
    }
}
