package app.classroom.fragment.listeners;

/**
 * Has no members of its own, so the single shared INSTANCE is enough.
 */
public final class DefaultSheetCallback implements f.k.a.d.d0.e.b {
    public static final DefaultSheetCallback INSTANCE;

    static {
        DefaultSheetCallback defaultSheetCallback = new DefaultSheetCallback();
        INSTANCE = defaultSheetCallback;
    }
}
