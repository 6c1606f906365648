package app.hush.state;

import android.net.Uri;

import app.http.Intrinsics;

/**
 * A ScreenResult for a finished export that holds a Uri and appPackageName. Only appPackageName
 * goes through checkNotNullParameter, and the uri is stored as given. Two results are equal only
 * when both the uri and the package name match, with uri checked first.
 */
public final class ExportSuccess extends ScreenResult
{
    public final Uri uri;
    public final String appPackageName;

    public ExportSuccess(Uri uri, String appPackageName)
    {
        super();
        Intrinsics.checkNotNullParameter(appPackageName, "appPackageName");
        this.uri = uri;
        this.appPackageName = appPackageName;
    }

    public boolean equals(Object other)
    {
        if(this == other)
            return true;
        else
        {
            if(!(other instanceof ExportSuccess))
                return false;
            else
            {
                ExportSuccess that = (ExportSuccess)other;
                if(!Intrinsics.areEqual(this.uri, that.uri))
                    return false;
                else if(!Intrinsics.areEqual(this.appPackageName, that.appPackageName))
                    return false;
                else
                    return true;
            }
        }
    }

    public int hashCode()
    {
        // Uses the usual 31 fold over the two fields in equals order. For example, if the uri
        // hashed to 2 and the package name to 5, the result would be 2*31+5 = 67.
        return this.uri.hashCode() * 31 + this.appPackageName.hashCode();
    }

    public String toString()
    {
        // Prints both fields as name=value under the class name; a null uri prints as null.
        return "ExportSuccess(uri=" + this.uri + ", appPackageName=" + this.appPackageName + ')';
    }
}
