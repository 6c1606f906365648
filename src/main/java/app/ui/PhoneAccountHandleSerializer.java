/*
 * Serializes a PhoneAccountHandle as one string of three '~'-separated fields: the flattened
 * component name, the account id and a user number. Deserializing splits that string, builds a
 * handle with a user handle from DeviceUtils, then writes it to a Parcel and returns the handle
 * that the platform CREATOR reads back.
 */
package app.ui;

import app.blocking.DeviceUtils;

import app.scheduling.AppUtilsKt;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.UserHandle;
import android.telecom.PhoneAccountHandle;

import java.util.List;

import app.http.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PhoneAccountHandleSerializer implements KSerializer<PhoneAccountHandle> {
    public static final PhoneAccountHandleSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;


    @Override
    public PhoneAccountHandle deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Parcel parcel = Parcel.obtain();

        String decoded = decoder.decodeString();
        String[] delimiters = new String[]{"~"};

        // Fields are found by position: index 0 is the component, 1 the id and 2 the user number.
        // Fewer than three pieces throw IndexOutOfBoundsException, and a non-numeric third piece
        // throws NumberFormatException.
        List split = StringsKt.split(decoded, delimiters, false, 0);
        ComponentName componentName = ComponentName.unflattenFromString((String) split.get(0));
        // unflattenFromString returns null when the first field contains no '/'.
        Intrinsics.checkNotNull(componentName);
        String str2 = (String) split.get(1);
        DeviceUtils deviceUtilsInstance = DeviceUtils.INSTANCE;

        UserHandle userHandle = deviceUtilsInstance.createUserHandle(Integer.parseInt((String) split.get(2)));

        new PhoneAccountHandle(componentName, str2, userHandle).writeToParcel(parcel, 0);
        // Rewinding to position 0 is needed so that CREATOR reads from the start of what was just
        // written.
        parcel.setDataPosition(0);
        PhoneAccountHandle accountHandle = PhoneAccountHandle.CREATOR.createFromParcel(parcel);
        Intrinsics.checkNotNullExpressionValue(accountHandle, "createFromParcel(...)");
        PhoneAccountHandle phoneAccountHandle = (PhoneAccountHandle) accountHandle;
        parcel.recycle();
        return phoneAccountHandle;
    }


    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }


    @Override
    public void serialize(Encoder encoder, PhoneAccountHandle value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");

        Intrinsics.checkNotNullParameter(value, "value");
        String[] split = new String[3];


        ComponentName componentName = value.getComponentName();
        String str = componentName.flattenToString();
        split[0] = str;

        Intrinsics.checkNotNullExpressionValue(str, "flattenToString(...)");
        String str2 = value.getId();
        split[1] = str2;
        // The user field is always written as "0", so a component a.b/a.b.C with id 1 becomes
        // "a.b/a.b.C~1~0".
        split[2] = "0";
        Intrinsics.checkNotNullExpressionValue(str2, "getId(...)");

        String splitter = "~";
        // joinToString with separator '~', an empty prefix and postfix and limit -1 joins all
        // three fields without truncation.
        String data = CollectionsKt.joinToString((Iterable) AppUtilsKt.asList(split), splitter, "", "", -1, "...", null);
        encoder.encodeString(data);
    }

    static {
        PhoneAccountHandleSerializer phoneaccounthandle = new PhoneAccountHandleSerializer();
        INSTANCE = phoneaccounthandle;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("android.telecom.PhoneAccountHandle", null, 0);
        descriptor = serialDescriptor;
    }
}
