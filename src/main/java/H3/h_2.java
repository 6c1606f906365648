package H3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

/**
 * Bottom sheet dialog fragment whose subclasses hook the lifecycle through short method names.
 * Each lifecycle callback runs the fragment's own step first and then the hook, so a hook may skip
 * its super call. m0 is the layout to
 * inflate. X and the dialog settings r0 to F0 are set by subclasses and are not read; the dialog
 * fragment keeps its own defaults.
 */
public class h_2 extends BottomSheetDialogFragment {
    public boolean X;
    public int m0;
    public Object r0;
    public Object s0;
    public Object t0;
    public int u0;
    public int v0;
    public boolean w0;
    public boolean x0;
    public int y0;
    public Object A0;
    public boolean F0;

    public h_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Shows the sheet, added to the given manager under tag. */
    public final void f0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** Runs after the activity attach step. */
    public void A(Activity activity) {
    }

    /** Runs after the context attach step. */
    public void B(Context context) {
    }

    /** Inflates the layout m0 when one is set; the saved state is not passed on. */
    public View D(LayoutInflater inflater, ViewGroup container) {
        if (m0 != 0) {
            return inflater.inflate(m0, container, false);
        }
        return super.onCreateView(inflater, container, null);
    }

    /** Runs after the view is destroyed. */
    public void F() {
    }

    /** Returns the inflater the fragment's views are built with. */
    public LayoutInflater H(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    /** Runs after the fragment is started. */
    public void N() {
    }

    /** Runs after the view is created. */
    public void P(View view, Bundle savedInstanceState) {
    }

    public ViewModelProvider.Factory c() {
        return super.getDefaultViewModelProviderFactory();
    }

    public Context m() {
        return super.getContext();
    }

    public final FragmentManager l() {
        return getParentFragmentManager();
    }

    public final FragmentActivity T() {
        return requireActivity();
    }

    public final Context U() {
        return requireContext();
    }

    public final View W() {
        return requireView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        A(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (X) {
            super.onAttach(requireActivity());
        }
        B(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return D(inflater, container);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        F();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return H(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        N();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        P(view, savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c();
    }

    @Override
    public Context getContext() {
        return m();
    }
}
