package app.hush.state;

import app.http.Intrinsics;

import java.util.List;
import java.util.Set;

/**
 * Describes a caller selection with six fields: a stored count, a set of caller groups, three
 * flags for private numbers, non-contact numbers and a black list, and the list of selected
 * contacts. equals compares the six fields in declaration order, and hashCode folds them with 31.
 * The Set and List are held by reference, so changing them elsewhere changes this object's
 * equality and hash.
 */
public final class SelectedCallersState
{
    /**
     * Kept as its own number. Nothing here ties it to the size of selectedContacts, so the two can
     * disagree unless whoever builds the state keeps them in step.
     */
    public final int selectedCallersSize;
    /**
     * Raw Set and List types: their element types are not checked by this class.
     */
    public final Set callerGroup;
    public final boolean hasPrivateNumbers;
    public final boolean hasNonContactNumbers;
    public final boolean hasBlackList;
    public final List selectedContacts;

    public SelectedCallersState(int selectedCallersSize, Set callerGroup, boolean hasPrivateNumbers, boolean hasNonContactNumbers, boolean hasBlackList, List selectedContacts)
    {
        super();
        this.selectedCallersSize = selectedCallersSize;
        this.callerGroup = callerGroup;
        this.hasPrivateNumbers = hasPrivateNumbers;
        this.hasNonContactNumbers = hasNonContactNumbers;
        this.hasBlackList = hasBlackList;
        this.selectedContacts = selectedContacts;
    }

    public boolean equals(Object other)
    {
        if(this == other)
            return true;
        else if(!(other instanceof SelectedCallersState))
            return false;
        else
        {
            SelectedCallersState that = (SelectedCallersState) other;
            // The cheap int comparison runs first; the set and list are compared only after every
            // primitive field matches.
            if(this.selectedCallersSize != that.selectedCallersSize)
                return false;
            else if(!Intrinsics.areEqual(this.callerGroup, that.callerGroup))
                return false;
            else if(this.hasPrivateNumbers != that.hasPrivateNumbers)
                return false;
            else if(this.hasNonContactNumbers != that.hasNonContactNumbers)
                return false;
            else if(this.hasBlackList != that.hasBlackList)
                return false;
            else
                return Intrinsics.areEqual(this.selectedContacts, that.selectedContacts);
        }
    }

    public int hashCode()
    {
        // Example: with selectedCallersSize 2 the first step gives 2. After a callerGroup hash h
        // the value is 62+h, and each flag then adds 1231 for true or 1237 for false after
        // multiplying by 31.
        int result = Integer.hashCode(this.selectedCallersSize);
        result = result * 31 + this.callerGroup.hashCode();
        result = result * 31 + Boolean.hashCode(this.hasPrivateNumbers);
        result = result * 31 + Boolean.hashCode(this.hasNonContactNumbers);
        result = result * 31 + Boolean.hashCode(this.hasBlackList);
        result = result * 31 + this.selectedContacts.hashCode();
        return result;
    }

    public String toString()
    {
        // Prints all six fields in declaration order, with the set and list shown through their
        // own toString.
        return "SelectedCallersState(selectedCallersSize=" + this.selectedCallersSize + ", callerGroup=" + this.callerGroup + ", hasPrivateNumbers=" + this.hasPrivateNumbers + ", hasNonContactNumbers=" + this.hasNonContactNumbers + ", hasBlackList=" + this.hasBlackList + ", selectedContacts=" + this.selectedContacts + ')';
    }
}
