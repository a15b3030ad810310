/*
 * Tests that SelfLevelCompleteAsyncData takes its result code from a one-byte payload and keeps it
 * through a Parcel round trip. A two-byte payload reports RESULT_CODE_UKNOWN.
 */
package valvitra.robot.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Self-level complete.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfLevelCompleteAsyncDataTest {

    @Test
    public void theResultCodeComesFromAOneBytePayloadAndIsKeptThroughAParcel() {
        // The robot is null here, and a Parcel does not carry it in any case.
        SelfLevelCompleteAsyncData data = new SelfLevelCompleteAsyncData(null,
                new byte[] {SelfLevelCompleteAsyncData.RESULT_CODE_SUCCESS});
        assertEquals(SelfLevelCompleteAsyncData.RESULT_CODE_SUCCESS, data.getResultCode());

        SelfLevelCompleteAsyncData back = ParcelRoundTrip.of(data, SelfLevelCompleteAsyncData.CREATOR);
        assertEquals(SelfLevelCompleteAsyncData.RESULT_CODE_SUCCESS, back.getResultCode());
    }

    @Test
    public void aPayloadOfAnotherLengthGivesUnknown() {
        // The payload has two bytes, so neither is taken as the result code.
        SelfLevelCompleteAsyncData data = new SelfLevelCompleteAsyncData(null, new byte[] {6, 1});
        assertEquals(SelfLevelCompleteAsyncData.RESULT_CODE_UKNOWN, data.getResultCode());
    }
}
