// Replacement for the obfuscated name (Intrinsics in h.u.c) under which the decompiled code calls Kotlin's null-check
// class, kotlin.jvm.internal.Intrinsics: the same members as h.u.c.j, each handing over to the real member.
package h.u.c;

public final class Intrinsics extends j {
    private Intrinsics() {
    }
}
