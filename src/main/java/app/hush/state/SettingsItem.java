/*
 * Describes one settings entry: an icon int, optional title and category title ints, a
 * SettingsSection, an optional string title and an optional subtitle int. The constructor's last
 * argument is a bit mask that forces chosen optional fields to null, whatever was passed for them.
 * The stored fields then drive equality, hashing and text form.
 */
package app.hush.state;

public final class SettingsItem {

    public final int icon;
    public final Integer title;
    public final SettingsSection settingsType;
    public final Integer catTitle;
    public final String stringTitle;
    public final Integer subTitle;

    /**
     * Bits 0x2, 0x8, 0x10 and 0x20 clear title, catTitle, stringTitle and subTitle respectively.
     * Bits 0x1 and 0x4 are never read, so icon and settingsType are always kept. For example, mask
     * 0x22 keeps catTitle and stringTitle but stores null for title and subTitle, and mask 0 keeps
     * every argument.
     */
    public SettingsItem(int icon, Integer title, SettingsSection settingsType, Integer catTitle, String stringTitle, Integer subTitle, int mask) {
        G6.b_2.F(settingsType, "settingsType");
        title = (mask & 2) != 0 ? null : title;
        catTitle = (mask & 8) != 0 ? null : catTitle;
        stringTitle = (mask & 0x10) != 0 ? null : stringTitle;
        subTitle = (mask & 0x20) != 0 ? null : subTitle;
        this.icon = icon;
        this.title = title;
        this.settingsType = settingsType;
        this.catTitle = catTitle;
        this.stringTitle = stringTitle;
        this.subTitle = subTitle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsItem)) {
            return false;
        }
        SettingsItem other = (SettingsItem) o;
        int icon = other.icon;
        if (this.icon != icon) {
            return false;
        }
        if (!G6.b_2.q(this.title, other.title)) {
            return false;
        }
        if (this.settingsType != other.settingsType) {
            return false;
        }
        if (!G6.b_2.q(this.catTitle, other.catTitle)) {
            return false;
        }
        if (!G6.b_2.q(this.stringTitle, other.stringTitle)) {
            return false;
        }
        if (!G6.b_2.q(this.subTitle, other.subTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each nullable field adds 0 when null, so an item with only icon and settingsType set
        // hashes from those two alone.
        int hash = Integer.hashCode(this.icon) * 31;
        Integer title = this.title;
        int hash1 = (hash + (title == null ? 0 : title.hashCode())) * 31;
        int hash2 = (this.settingsType.hashCode() + hash1) * 31;
        Integer catTitle = this.catTitle;
        int hash3 = (hash2 + (catTitle == null ? 0 : catTitle.hashCode())) * 31;
        String stringTitle = this.stringTitle;
        int hash4 = (hash3 + (stringTitle == null ? 0 : stringTitle.hashCode())) * 31;
        Integer subTitle = this.subTitle;
        return hash4 + (subTitle != null ? subTitle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SettingsItem(icon=" + this.icon + ", title=" + this.title + ", settingsType=" + this.settingsType + ", catTitle=" + this.catTitle + ", stringTitle=" + this.stringTitle + ", subTitle=" + this.subTitle + ")";
    }
}
