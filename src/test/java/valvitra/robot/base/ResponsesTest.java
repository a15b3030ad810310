/*
 * Tests the response classes. Each one comes back from a Parcel through its own CREATOR with the
 * same class, response code and command id. A RunMacroResponse counts toward the macro achievement
 * only with code zero, and a SaveMacroResponse logs its code under the Valvitra tag.
 */
package valvitra.robot.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import valvitra.achievement.AchievementManager;

/**
 * The responses.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponsesTest {

    @Test
    public void eachResponseComesBackThroughItsOwnCreatorWithItsCode() {
        // The last argument is the command id each response must report, for example 3 for
        // RotationRateResponse and 80 for RunMacroResponse.
        assertRoundTrip(new RotationRateResponse(null, (byte) 1, null), RotationRateResponse.CREATOR, 3);
        assertRoundTrip(new RunMacroResponse(null, (byte) 2, null), RunMacroResponse.CREATOR, 80);
        assertRoundTrip(new SaveMacroResponse(null, (byte) 3, null), SaveMacroResponse.CREATOR, 82);
        assertRoundTrip(new SaveTemporaryMacroResponse(null, (byte) 4, null), SaveTemporaryMacroResponse.CREATOR, 81);
        assertRoundTrip(new SaveTemporaryMacroChunkResponse(null, (byte) 5, null),
                SaveTemporaryMacroChunkResponse.CREATOR, 88);
        assertRoundTrip(new SelfLevelResponse(null, (byte) 6, null), SelfLevelResponse.CREATOR, 9);
    }

    private static void assertRoundTrip(DeviceResponse response, Parcelable.Creator<? extends DeviceResponse> creator,
            int commandId) {
        DeviceResponse back = ParcelRoundTrip.of(response, creator);
        // Comparing the classes catches a CREATOR that builds the wrong subclass, even when the
        // code and id still match.
        assertSame(response.getClass(), back.getClass());
        assertEquals(response.getResponseCode(), back.getResponseCode());
        assertEquals(commandId, back.getCommandId());
    }

    @Test
    public void onlyARunMacroResponseWithCodeZeroCountsTowardTheMacroAchievement() {
        // The macro count is static and shared by every test in the run, so the test compares
        // against the value before rather than against zero.
        int before = AchievementManager.getMacroCount();
        new RunMacroResponse(null, (byte) 0, null);
        assertEquals(before + 1, AchievementManager.getMacroCount());
        // A non-zero code must leave the count where it was.
        new RunMacroResponse(null, (byte) 1, null);
        assertEquals(before + 1, AchievementManager.getMacroCount());
    }

    @Test
    public void aSaveMacroResponseLogsItsCode() {
        new SaveMacroResponse(null, (byte) 7, null);
        assertTrue(ShadowLog.getLogsForTag("Valvitra").stream()
                .anyMatch(log -> log.msg.equals("SaveMacroResponse code: 7")));
    }
}
