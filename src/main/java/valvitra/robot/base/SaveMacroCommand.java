/*
 * Builds the command that stores a macro, with id 0x52 on device 2. It holds three values: the
 * macro bytes, a flag byte and a destination byte. sendCommand creates one and posts it through
 * the DeviceMessenger singleton. getPacketData puts those three values into the wire payload. The
 * Parcel and JSON paths carry the same three fields, so all three forms describe the same command.
 */
package valvitra.robot.base;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveMacroCommand extends DeviceCommand {

    /**
     * Each flag is a distinct bit, so they combine with bitwise OR; for example 0x01 | 0x02 gives
     * 0x03 for motor control plus exclusive drive.
     */
    public static final byte MacroFlagNone              = 0x00; // No flags set.
    public static final byte MacroFlagMotorControl      = 0x01; // Enables motor control options.
    public static final byte MacroFlagExclusiveDrive    = 0x02; // Makes drive control exclusive.
    public static final byte MacroFlagUseVersion3       = 0x04; // Uses macro version 3.
    public static final byte MacroFlagInhibitIfConnected= 0x08; // Macro won't run if already connected.
    public static final byte MacroFlagEndMarker         = 0x10; // Marks the end of the macro.
    public static final byte MacroFlagStealth           = 0x20; // Enables stealth action.
    public static final byte MacroFlagUnkillable        = 0x40; // Enables unkillable action.
    /**
     * The cast is required because 0x80 (128) is out of byte range, so the stored value is -128;
     * the same holds for 0xFE below, stored as -2.
     */
    public static final byte MacroFlagExtendedFlags     = (byte) 0x80; // Extended flags.
    public final static byte COMMAND_ID = 0x52;
    public final static byte MACRO_STREAMING_DESTINATION = (byte) 0xFE;
    private final byte macroFlags;
    private final byte [] macroData;
    private final byte destination;

    /**
     * The array is kept as given, not copied, so later changes by the caller show up in the
     * packet. It must be non-null before getPacketData or writeToParcel runs.
     */
    public SaveMacroCommand(byte flags, byte[] data, byte macroDestination) {
        macroFlags = flags;
        macroData = data;
        destination = macroDestination;
    }

    /**
     * The parameter order here (flags, destination, data) differs from the constructor's (flags,
     * data, destination), so check call sites when editing either one.
     */
    public static void sendCommand(Robot robot, byte flags, byte destination, byte[] data) {
        DeviceMessenger.getInstance().postCommand(robot, new SaveMacroCommand(flags, data, destination));
    }

    public byte getFlags() {
        return macroFlags;
    }

    /**
     * Returns the stored array itself, so writes to it change what this command will send.
     */
    public byte[] getMacro() {
        return macroData;
    }

    @Override
    protected byte getDeviceId() {
        return 2;
    }

    @Override
    public byte getCommandId() {
        return COMMAND_ID;
    }

    @Override
    protected byte[] getPacketData() {
        // The payload is two header bytes followed by the macro. For example, 3 macro bytes give a
        // 5-byte array: [destination, flags, m0, m1, m2].
        byte[] sendMe = new byte[macroData.length + 2];
        sendMe[0] = destination;
        sendMe[1] = macroFlags;
        for (int i = 0; i < macroData.length; i++) {
            sendMe[i+2] = macroData[i];
        }

        return sendMe;
    }

// region Parcelable
    
    public int describeContents() {
        return 0; 
    }

    public static final Parcelable.Creator<SaveMacroCommand> CREATOR =
            new Parcelable.Creator<SaveMacroCommand>()
            {
                public SaveMacroCommand createFromParcel(Parcel source)
                {
                    return new SaveMacroCommand(source);
                }

                public SaveMacroCommand[] newArray(int size)
                {
                    return new SaveMacroCommand[size];
                }
            };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's state is written first, then data, flags and destination. The Parcel
        // constructor must read them back in exactly this order.
        super.writeToParcel(dest, flags);

        dest.writeByteArray(macroData);
        dest.writeByte(macroFlags);
        dest.writeByte(destination);
    }

    protected SaveMacroCommand(Parcel in)
    {
        super(in);

        // createByteArray is the read counterpart of writeByteArray and restores the length as
        // well as the contents.
        macroData = in.createByteArray();
        macroFlags = in.readByte();
        destination = in.readByte();
    }

// endregion // Parcelable

    @Override
    public JSONObject getJSON() throws JSONException {
        // The JSON form takes the same three fields as the packet and the Parcel, all passed to
        // JsonProtocol.
        return JsonProtocol.getCommandJson(this, macroData, macroFlags, destination);
    }
}
