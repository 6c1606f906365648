/*
 * Wraps a Bundle so it can be written to a Parcel in safe-parcel form, with the bundle stored as
 * field 1 between an opened and a closed object header.
 */
package app.connection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.query.QueryHelper;
import com.google.android.gms.common.internal.I_2;

public final class BundleParcelable extends AbstractSafeParcelable {
   public static final Parcelable.Creator<BundleParcelable> CREATOR = new I_2(25);
   public final Bundle bundle;

   public BundleParcelable(Bundle bundle) {
      this.bundle = bundle;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value returned here must be passed to finishObjectHeader once every field is written,
      // so that call can close the object around field 1.
      int header = QueryHelper.beginObjectHeader(20293, parcel);
      QueryHelper.writeBundle(parcel, 1, this.bundle);
      QueryHelper.finishObjectHeader(header, parcel);
   }
}
