/*
 * Holds a list of packages together with a PurchasesError, and either may be null. The
 * constructor's mask argument lets a caller pass both values but null out one or both. equals
 * compares packages and then the error, and hashCode counts 0 for a missing field.
 */
package app.hush.state;

import com.revenuecat.purchases.PurchasesError;

import app.http.Intrinsics;

import java.util.List;

public final class OffersWithError
{
    public final List packages;
    public final PurchasesError purchasesError;

    /**
     * Examples: mask 0 keeps both arguments, mask 2 keeps packages and stores a null
     * purchasesError, and mask 3 stores two nulls whatever was passed.
     */
    public OffersWithError(List packages, PurchasesError purchasesError, int mask)
    {
        super();
        // Each set bit in mask replaces the matching argument with null
        if((byte) (mask & 1) != 0)
            packages = (List) null;
        // Only bits 1 and 2 are tested, so any other bit has no effect: mask 4 behaves like 0 and
        // mask 5 like 1.
        if((byte) (mask & 2) != 0)
            purchasesError = (PurchasesError) null;
        this.packages = packages;
        this.purchasesError = purchasesError;
    }

    public boolean equals(Object other)
    {
        if(this == other)
            return true;
        else
        {
            if(!(other instanceof OffersWithError))
                return false;
            else
            {
                OffersWithError that = (OffersWithError) other;
                if(!Intrinsics.areEqual(this.packages, that.packages))
                    return false;
                else if(!Intrinsics.areEqual(this.purchasesError, that.purchasesError))
                    return false;
                else
                    return true;
            }
        }
    }

    public int hashCode()
    {
        int packagesHash;
        if(this.packages == null)
            packagesHash = 0;
        else
            packagesHash = this.packages.hashCode();
        // Worked values: both fields null gives 0, and an empty packages list (hash 1 under the
        // List contract) with a null error gives 31.
        int result = packagesHash * 31;
        PurchasesError error = this.purchasesError;
        return result + (error != null ? error.hashCode() : 0);
    }

    public String toString()
    {
        // The printed label is HushOffersWithError, not the class name, so log searches must use
        // that text.
        return "HushOffersWithError(packages=" + this.packages + ", purchasesError=" + this.purchasesError + ')';
    }
}
