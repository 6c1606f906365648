/*
 * Immutable record of one app's display name, package name and optional icon, with equality,
 * hashing and a readable string form all built from those three fields. The constructor rejects a
 * null name or package name through Intrinsics checks but accepts a null icon.
 */
package app.applist;

import android.graphics.drawable.Drawable;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import app.http.Intrinsics;

public final class AppForExport {
    public final Drawable icon;
    public final String name;
    public final String packageName;

    public AppForExport(String str, String str2, Drawable drawable) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "packageName");
        this.name = str;
        this.packageName = str2;
        this.icon = drawable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppForExport)) {
            return false;
        }
        AppForExport appForExport = (AppForExport) obj;
        if (!Intrinsics.areEqual(this.name, appForExport.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, appForExport.packageName)) {
            return false;
        }
        return Intrinsics.areEqual(this.icon, appForExport.icon);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the name's hash times 31, folds in packageName through f0_2.c, then
        // adds the icon's hash, using 0 when there is no icon.
        int c = f0_2.c(this.packageName, this.name.hashCode() * 31, 31);
        Drawable drawable = this.icon;
        return c + (drawable == null ? 0 : drawable.hashCode());
    }

    @Override
    public final String toString() {
        return "AppForExport(name=" + this.name + ", packageName=" + this.packageName + ", icon=" + this.icon + ')';
    }
}
