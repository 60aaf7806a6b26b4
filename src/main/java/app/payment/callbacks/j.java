package app.payment.callbacks;

/**
 * The short names the decompiled payment callbacks use for Kotlin's null checks and string concatenation;
 * each hands over to kotlin.jvm.internal.Intrinsics.
 */
final class j {
    private j() {
    }

    static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    static void b(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    static void d(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    static void e(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    static void f(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    static String i(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(String.valueOf(first), second);
    }

    static void k(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
