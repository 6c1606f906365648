package app.license.ui;

import android.os.Bundle;

/**
 * Creates the upsell sheet with the arguments it reads.
 */
public final class UpsellFragmentCompanion {

    private UpsellFragmentCompanion() {
    }

    /**
     * saveInt is the percentage saved, shown unless isLifetime offers the lifetime licence.
     */
    public static UpsellYearlyFragment newInstance(int saveInt, boolean isLifetime) {
        UpsellYearlyFragment fragment = new UpsellYearlyFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(UpsellYearlyFragment.LIFETIME_KEY, isLifetime);
        arguments.putInt(UpsellYearlyFragment.SAVE_INT, saveInt);
        fragment.setArguments(arguments);
        return fragment;
    }
}
