package valvitra.drive;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
