/*
 * Pairs an AppWithUser with its icon bitmap, an uninstalled flag and an index string, as an
 * immutable value with field-by-field equality, hashing and text form. copy builds a new instance
 * that keeps the first three fields of the source and takes a new index, leaving the source
 * unchanged.
 */
package app.hush.state;

import android.graphics.Bitmap;

import com.notification.hush.models.AppWithUser;

public final class AppWithUserPlus {

    public final AppWithUser appWithUser;
    public final Bitmap icon;
    public final boolean isUninstalled;
    /**
     * Index string; both the constructor and copy pass it to G6.b_2.F, and it is the only field
     * copy replaces.
     */
    public final String index;

    public AppWithUserPlus(AppWithUser appWithUser, Bitmap icon, boolean isUninstalled, String index) {
        G6.b_2.F(appWithUser, "appWithUser");
        G6.b_2.F(icon, "icon");
        G6.b_2.F(index, "index");
        this.appWithUser = appWithUser;
        this.icon = icon;
        this.isUninstalled = isUninstalled;
        this.index = index;
    }

    /**
     * Reads the three kept fields straight from the source, so a null source fails with
     * NullPointerException on the first read. The result shares the source's AppWithUser and
     * Bitmap references.
     */
    public static AppWithUserPlus copy(AppWithUserPlus appWithUserPlus, String index) {
        AppWithUser appWithUser = appWithUserPlus.appWithUser;
        Bitmap icon = appWithUserPlus.icon;
        boolean isUninstalled = appWithUserPlus.isUninstalled;
        appWithUserPlus.getClass();
        G6.b_2.F(appWithUser, "appWithUser");
        G6.b_2.F(icon, "icon");
        G6.b_2.F(index, "index");
        return new AppWithUserPlus(appWithUser, icon, isUninstalled, index);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppWithUserPlus)) {
            return false;
        }
        AppWithUserPlus other = (AppWithUserPlus) o;
        AppWithUser appWithUser = other.appWithUser;
        if (!G6.b_2.q(this.appWithUser, appWithUser)) {
            return false;
        }
        if (!G6.b_2.q(this.icon, other.icon)) {
            return false;
        }
        // The flag is a primitive, so it is compared with != instead of through G6.b_2.q.
        if (this.isUninstalled != other.isUninstalled) {
            return false;
        }
        if (!G6.b_2.q(this.index, other.index)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running total is multiplied by 31 after each field in declaration order, so
        // reordering the fields changes every hash.
        int hash = this.appWithUser.hashCode() * 31;
        int hash1 = (this.icon.hashCode() + hash) * 31;
        int isUninstalledHash = com.google.crypto.tink.shaded.protobuf.f0_2.d(this.isUninstalled, hash1, 31);
        return this.index.hashCode() + isUninstalledHash;
    }

    @Override
    public final String toString() {
        return com.google.crypto.tink.shaded.protobuf.f0_2.l(new StringBuilder("AppWithUserPlus(appWithUser=").append(this.appWithUser)
                .append(", icon=").append(this.icon).append(", isUninstalled=").append(this.isUninstalled).append(", index="), this.index, ')');
    }
}
