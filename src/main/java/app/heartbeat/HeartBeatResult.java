/*
 * Immutable value that holds an SDK name and a millisecond count. Its equality, hashing and text
 * form are all computed from those two fields.
 */
package app.heartbeat;

import com.google.firebase.heartbeatinfo.SdkHeartBeatResult;

public final class HeartBeatResult extends SdkHeartBeatResult{
    public final String sdkName;
    public final long millis;

    public HeartBeatResult(String sdkName,long millis){
        // A null name is rejected before any field is set, so equals, hashCode and toString can
        // call methods on sdkName without a check.
        if(sdkName==null){
            throw new NullPointerException("Null sdkName");
        } else {
            this.sdkName = sdkName;
            this.millis = millis;
        }
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof SdkHeartBeatResult)) {
            return false;
        } else {
            SdkHeartBeatResult result = (SdkHeartBeatResult)other;
            return !this.sdkName.equals(result.getSdkName())?false:this.millis == result.getMillis();
        }
    }

    public String getSdkName() {
        return this.sdkName;
    }

    public long getMillis() {
        return this.millis;
    }

    public int hashCode() {
        int nameHash = this.sdkName.hashCode();
        long value = this.millis;
        // Folds millis to 32 bits by xoring its high half into its low half; for example millis =
        // 4294967297 (2^32 + 1) gives 4294967296, which casts to int 0.
        return (nameHash ^ 1000003) * 1000003 ^ (int)(value ^ value >>> 32);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SdkHeartBeatResult{sdkName=");
        builder.append(this.sdkName);
        builder.append(", millis=");
        builder.append(this.millis);
        builder.append("}");
        return builder.toString();
    }

}
