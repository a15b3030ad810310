package valvitra.achievement;

/**
 * Counts what the player does toward the achievements.
 */
public final class AchievementManager {

    private static int sMacroCount;

    private AchievementManager() {
    }

    /**
     * A macro ran: one more toward the macro achievement.
     */
    public static synchronized void macroDetected() {
        sMacroCount++;
    }

    public static synchronized int getMacroCount() {
        return sMacroCount;
    }
}
