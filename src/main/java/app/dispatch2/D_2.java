package app.dispatch2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment whose subclasses hook the lifecycle through short method names. Each lifecycle
 * callback runs the Fragment's own step first and then the hook, so a hook may skip its super
 * call. A subclass whose onAttach(Activity) skips the super call sets X instead, and the
 * Fragment's own attach step is then marked done in onAttach(Context).
 */
public class D_2 extends Fragment {
    public boolean X;

    public D_2() {
        super();
    }

    public D_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Runs after the activity attach step. */
    public void A(Activity activity) {
    }

    /** Runs after the context attach step. */
    public void B(Context context) {
    }

    /** Inflates the fragment's view; the saved state is not passed on. */
    public View D(LayoutInflater inflater, ViewGroup container) {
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
