/*
 * Pairs an Android telecom PhoneAccount with an optional subscription id and SIM slot index;
 * either Integer may be null, and hashCode counts a null as 0.
 */
package app.hush.state;

import android.telecom.PhoneAccount;

import app.blocking.HushUtils;
import G6.b_2;

public final class PhoneAccountWithSubInfo {
    public final PhoneAccount account;
    public final Integer subscriptionId;
    public final Integer simSlotIndex;

    public PhoneAccountWithSubInfo(PhoneAccount account, Integer subscriptionId, Integer simSlotIndex) {
        this.account = account;
        this.subscriptionId = subscriptionId;
        this.simSlotIndex = simSlotIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PhoneAccountWithSubInfo)) {
            return false;
        } else {
            PhoneAccountWithSubInfo that = (PhoneAccountWithSubInfo) other;
            if (!b_2.q(this.account, that.account)) {
                return false;
            } else if (!b_2.q(this.subscriptionId, that.subscriptionId)) {
                return false;
            } else {
                return b_2.q(this.simSlotIndex, that.simSlotIndex);
            }
        }
    }

    @Override
    public final int hashCode() {
        // account is called directly, so it must be non-null to hash; a null subscriptionId or
        // simSlotIndex counts as 0.
        int accountHash = this.account.hashCode();
        int simSlotHash = 0;
        Integer value = this.subscriptionId;
        int result;

        if (value == null) {
            result = 0;
        } else {
            result = value.hashCode();
        }

        result = (accountHash * 31 + result) * 31;
        value = this.simSlotIndex;
        if (value != null) {
            simSlotHash = value.hashCode();
        }

        // The result is (accountHash * 31 + subHash) * 31 + slotHash. For an account hashing to 1,
        // no subscription id and slot 2, that is (31 + 0) * 31 + 2 = 963.
        return result + simSlotHash;
    }

    @Override
    public final String toString() {
        // Uses braces, unlike the other records here, and shows the account through
        // HushUtils.Companion.describePhoneAccount rather than its own toString.
        return "PhoneAccountWithSubInfo{account=" + HushUtils.Companion.describePhoneAccount(this.account) + ", subscriptionId=" + this.subscriptionId + ", simSlotIndex=" + this.simSlotIndex + "}";
    }
}
