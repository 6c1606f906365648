/*
 * A snapshot of one SIM: its SIMAccount, t, a nullable call state, the SIM state, subscription id,
 * modem count and carrier names, stamped with its creation time. equals and hashCode include that
 * timestamp, so snapshots built from identical inputs in different milliseconds are unequal.
 * toString prints a multi-line report that turns the numeric call and SIM states into labels. It
 * shows a copy of the account that keeps at most the first six characters of the phone number.
 */
package app.hush.state;

import android.telecom.PhoneAccountHandle;
import android.telephony.TelephonyManager;

import app.http.Intrinsics;
import kotlin.text.StringsKt;

import com.notification.hush.models.SIMAccount;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SimInfo
{
    public final SIMAccount account;
    public final TelephonyManager t;
    /**
     * Nullable. toString prints Error (null) when it is absent and maps 0, 1 and 2 to labels.
     */
    public final Integer callState;
    public final int SIMState;
    public final int subscriptionId;
    public final int modemCount;
    /**
     * Not a constructor argument: it is taken from the wall clock when the object is built.
     */
    public final long createdAtMillis;
    public final List carrierNames;

    public SimInfo(SIMAccount account, TelephonyManager t, Integer callState, int SIMState, int subscriptionId, int modemCount, ArrayList carrierNames)
    {
        this.account = account;
        this.t = t;
        this.callState = callState;
        this.SIMState = SIMState;
        this.subscriptionId = subscriptionId;
        this.modemCount = modemCount;
        // Reads System.currentTimeMillis during construction, so this value marks build time
        // rather than anything passed in.
        this.createdAtMillis = System.currentTimeMillis();
        this.carrierNames = carrierNames;
    }

    /**
     * Compares the fields in declaration order, and createdAtMillis is included. A newly built
     * SimInfo with the same account and states is unequal to an older one unless both were made in
     * the same millisecond.
     */
    public boolean equals(Object other)
    {
        if(this == other)
            return true;
        else
        {
            if(!(other instanceof SimInfo))
                return false;
            else
            {
                SimInfo that = (SimInfo)other;
                if(!Intrinsics.areEqual(this.account, that.account))
                    return false;
                else if(!Intrinsics.areEqual(this.t, that.t))
                    return false;
                else if(!Intrinsics.areEqual(this.callState, that.callState))
                    return false;
                else if(this.SIMState != that.SIMState)
                    return false;
                else if(this.subscriptionId != that.subscriptionId)
                    return false;
                else if(this.modemCount != that.modemCount)
                    return false;
                else if(this.createdAtMillis != that.createdAtMillis)
                    return false;
                else if(!Intrinsics.areEqual(this.carrierNames, that.carrierNames))
                    return false;
                else
                    return true;
            }
        }
    }

    public int hashCode()
    {
        // Starts the 31 fold with account, which is hashed directly. t adds its hash only when
        // non-null, so a null t leaves result at the account hash times 31.
        int result = this.account.hashCode() * 31;
        TelephonyManager telephonyManager = this.t;
        int callStateHash = 0;
        if(telephonyManager != null)
            result += telephonyManager.hashCode();
        Integer callState = this.callState;
        if(callState != null)
        {
            callStateHash = callState.hashCode();
        }

        // Continues the fold with callState (0 when null), SIMState, subscriptionId, modemCount,
        // createdAtMillis and carrierNames. For example, with result 31 and a null callState, the
        // first step gives 31*31+0 = 961 before SIMState is added.
        return (((((result * 31 + callStateHash) * 31 + Integer.hashCode(this.SIMState)) * 31 + Integer.hashCode(this.subscriptionId)) * 31 + Integer.hashCode(this.modemCount)) * 31 + Long.hashCode(this.createdAtMillis)) * 31 + this.carrierNames.hashCode();
    }

    public String toString()
    {
        Integer callState = this.callState;
        String callStateText;
        String text;
        // Turns the call state into a label: null gives Error (null), 0 gives IDLE, 1 RINGING and
        // 2 OFFHOOK. Any other value, say 5, gives NOT INT 0-2 (5).
        if(callState == null)
        {
            text = "Error (null)";
        }
        else
        {
            int value = callState;
            switch(value)
            {
                case 0:
                    text = "IDLE";
                    break;
                case 1:
                    text = "RINGING";
                    break;
                case 2:
                    text = "OFFHOOK";
                    break;
                default:
                    text = "NOT INT 0-2 (" + value + ')';
                    break;
            }
        }

        callStateText = text;
        // text is reused here. Its call-state label has been saved in callStateText, so text can
        // now collect the masked number.
        text = "";
        // Takes the country name in English from the account's ISO code with an empty language
        // tag; for example, DE yields Germany.
        String countryName = new Locale("", this.account.countryIso).getDisplayCountry(Locale.ENGLISH);
        // When account.phoneNumber is null or empty, text stays empty and the copy below gets that empty
        // value.
        if(this.account.phoneNumber != null && this.account.phoneNumber.length() != 0)
        {
            StringBuilder builder = new StringBuilder();
            String number = this.account.phoneNumber;
            String maskedNumber = null;
            if(number != null)
            {
                // take(6) keeps at most six characters, so 0123456789 becomes 012345*** and a
                // four-digit 1234 becomes 1234***.
                maskedNumber = StringsKt.take(number, 6);
            }

            text = builder.append(maskedNumber).append("***").toString();
        }

        SIMAccount sim = this.account;
        Intrinsics.checkNotNull(countryName);
        PhoneAccountHandle handle = this.account.handle;
        // A new SIMAccount built from the account's slot, carrier name, label, handle and phone
        // account id, plus the masked text and countryName. This copy, not account, is what gets
        // appended after SIM=.
        SIMAccount numberMasked = new SIMAccount(sim.simSlot, sim.carrierName, sim.label, text, countryName, handle, sim.phoneAccountId);
        // Sections are separated by a comma and a newline. The call state prints as SIM, the slot,
        // a colon and the label, for example SIM1: RINGING when slot 1 is ringing.
        StringBuilder sb = (new StringBuilder()).append("SIMInfo{SIM=").append(numberMasked).append(", \n").append("t=").append(this.t).append(", \ncallState=").append("SIM").append(this.account.simSlot).append(": ").append(callStateText).append(", \nSIMState=").append("SIM").append(this.account.simSlot)
                .append(": ");
        String simStateText;
        // SIM state codes 0 to 9 map in order from UNKNOWN to CARD_RESTRICTED. Anything else, say
        // 12, prints NOT INT 0-9 (12).
        switch(this.SIMState)
        {
            case 0:
                simStateText = "UNKNOWN";
                break;
            case 1:
                simStateText = "ABSENT";
                break;
            case 2:
                simStateText = "PIN_REQUIRED";
                break;
            case 3:
                simStateText = "PUK_REQUIRED";
                break;
            case 4:
                simStateText = "NETWORK_LOCKED";
                break;
            case 5:
                simStateText = "READY";
                break;
            case 6:
                simStateText = "NOT_READY";
                break;
            case 7:
                simStateText = "PERM_DISABLED";
                break;
            case 8:
                simStateText = "CARD_IO_ERROR";
                break;
            case 9:
                simStateText = "CARD_RESTRICTED";
                break;
            default:
                simStateText = "NOT INT 0-9 (" + this.SIMState + ')';
        }

        // modemCount, carrierNames and createdAt are separated only by newlines. createdAt turns
        // the stored epoch milliseconds into the device's default time zone before printing.
        return sb.append(simStateText).append(", \nsubscriptionId=").append(this.subscriptionId).append(", \nmodemCount=").append(this.modemCount).append("\ncarrierNames=").append(this.carrierNames).append("\ncreatedAt=").append(ZonedDateTime.ofInstant(Instant.ofEpochMilli(this.createdAtMillis), ZoneId.systemDefault())).append('}').toString();
    }
}
