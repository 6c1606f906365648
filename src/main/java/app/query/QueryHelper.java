package app.query;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class QueryHelper {

    private QueryHelper() {
    }

    public static <V> V getDone(Future<V> future) throws ExecutionException {
        return Futures.getDone(future);
    }

    public static int beginObjectHeader(int header, Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        SafeParcelWriter.writeBundle(parcel, id, bundle, false);
    }

    public static void finishObjectHeader(int start, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
