package app.hush.state;

import app.http.Intrinsics;

/**
 * Pairs a title string with a text string. equals compares title and then text, and hashCode folds
 * the same two fields with 31.
 */
public final class VersionInfo
{
    public final String title;
    public final String text;

    public VersionInfo(String title, String text)
    {
        super();
        this.title = title;
        this.text = text;
    }

    public boolean equals(Object other)
    {
        if(this == other)
            return true;
        else
        {
            if(!(other instanceof VersionInfo))
                return false;
            else
            {
                VersionInfo that = (VersionInfo) other;
                if(!Intrinsics.areEqual(this.title, that.title))
                    return false;
                else if(!Intrinsics.areEqual(this.text, that.text))
                    return false;
                else
                    return true;
            }
        }
    }

    public int hashCode()
    {
        // For example, a title hashing to 1 and a text hashing to 2 give 1*31+2 = 33.
        return this.title.hashCode() * 31 + this.text.hashCode();
    }

    public String toString()
    {
        // Prints under the label HushVersionInfo rather than the class name, for example
        // HushVersionInfo(title=About, text=...).
        return "HushVersionInfo(title=" + this.title + ", text=" + this.text + ')';
    }
}
