/*
 * A Parcelable creator that rebuilds a PerfSession from a Parcel through its two-argument
 * constructor, and allocates arrays of null slots of the requested size.
 */
package app.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.perf.session.PerfSession;

public final class PerfSessionCreator implements Parcelable.Creator<PerfSession> {
  @Override
  public PerfSession createFromParcel(Parcel source) {
    return new PerfSession(source, null);
  }

  @Override
  public PerfSession[] newArray(int size) {
    return new PerfSession[size];
  }
}
