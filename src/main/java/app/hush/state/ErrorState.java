/*
 * A ScreenResult that carries an error message. msg goes through checkNotNullParameter before it
 * is stored, two ErrorStates are equal when their msg values match under Intrinsics.areEqual, and
 * hashing and printing depend on msg alone.
 */
package app.hush.state;

import app.http.Intrinsics;

public final class ErrorState extends ScreenResult
{
    public final String msg;

    public ErrorState(String msg)
    {
        super();
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.msg = msg;
    }

    public boolean equals(Object other)
    {
        if(this == other)
            return true;
        else
        {
            if(!(other instanceof ErrorState))
                return false;
            else
            {
                ErrorState that = (ErrorState)other;
                if(!Intrinsics.areEqual(this.msg, that.msg))
                    return false;
                else
                    return true;
            }
        }
    }

    public int hashCode()
    {
        // The hash is exactly the message's String hash, so equal messages give equal hashes, as
        // equals requires.
        return this.msg.hashCode();
    }

    public String toString()
    {
        // Prints with the label Error rather than the class name, for example Error(msg=timeout).
        return "Error(msg=" + this.msg + ')';
    }
}
