package o6;

/** The singleton component's entry point for Hilt's fragment getContext() flag. */
public interface a_2 extends dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
