/*
 * Handles clicks for many unrelated screens through one View.OnClickListener class: each instance
 * pairs an integer kind with a target object, and onClick switches on the kind, casts the target
 * to the type that case expects and acts on it. The kind therefore fixes the target's runtime
 * type, and a mismatched pair fails with a ClassCastException at click time, not at construction.
 * Cases range from media track resets and text field helpers to permission prompts, sheet
 * dismissal, navigation and coroutine launches, and each case returns as soon as its work is done.
 * Kinds 0 to 28 have their own cases; any other value goes to the default branch.
 */
package app.ui5;

import android.content.Intent;
import android.os.UserHandle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.applist.ExcludeDefaultDialerCoroutine;
import app.applist.OpenRuleContinuation;
import com.notification.hush.start.RuleViewModel;
import app.binding.AppListBinding;
import app.binding.BarrierCardBinding;
import com.notification.hush.databinding.NetworkCardBinding;
import app.blocking.DeviceUtils;
import app.blocking.HushUtils;
import app.blocking.ui.BlockingOptionsSheet;
import app.blocking.ui.CalendarDatesSheet;
import app.blocking.ui.CallbackSheet;
import app.blocking.ui.RuleScheduleFragment;
import app.blocking.ui.SendSmsSheetFragment;
import app.blocking.ui.TileInfoFragment;
import app.blocking.ui2.AppListFragment;
import app.blocking.ui2.SmsBlockingFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import app.http.Intrinsics;
import app.more.menu.ContactUsBottomSheetFragment;
import app.more.menu.MoreMenuAction;
import app.permissions.CallScreeningBottomSheetFragment;
import app.permissions.ContactsPermissionFragment;
import app.permissions.LocationPermissionFragment;
import app.registry.CoroutineScopeProvider;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerControlView;
import kotlinx.coroutines.CoroutineScope;
import coroutinescope.MainDispatchers;
import kotlin.jvm.functions.Function0;
import kotlinresults.AppUtils;
import ktx.AndroidExtensions;
import logging.ErrorLogger;
import pricechange.PriceChangeCounterIncrement;
import pricechange.PriceChangeHostFragment;
import pricechange.ShowCountIncrement;
import androidx.media3.common.TrackSelectionParameters;
import app.di.BottomSheetFragment;
import telecom.ThemeUtils;
import android.widget.AutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.notification.hush.more.MoreFragment;
import com.notification.hush.price_change.PriceChangeFragment;
import com.notification.hush.settings.info_screens.PrivacyPolicyFragment;
import com.notification.hush.settings.info_screens.UserPolicyFragment;
import com.notification.hush.start.StartFragment;
import com.notification.hush.start.create_rule_steps.CreateRuleFragment;

public final class ClickListener implements View.OnClickListener {
   /**
    * Selects the case in onClick; it is fixed at construction, so a given listener performs the
    * same action on every click.
    */
   public final int kind;
   /**
    * Object the chosen case acts on; its runtime type must match that case's cast, and only kinds
    * 1 and 26 work with a null target.
    */
   public final Object target;

   /**
    * Argument order is target first, then kind, the reverse of the field order.
    */
   public ClickListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Used only by kinds 15 and 16 as the scope for Intrinsics.launch, but read on every click.
      MainDispatchers mainScope = MainDispatchers.INSTANCE;
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            PlayerControlView owner = (PlayerControlView) target;
            Player connector = owner.getPlayer();
            // Acts only when a player is attached and reports command 29 as available; otherwise
            // the click is ignored.
            if (connector != null && connector.isCommandAvailable(29)) {
               TrackSelectionParameters state = connector.getTrackSelectionParameters();
               Player current = owner.getPlayer();
               TrackSelectionParameters.Builder builder = state.buildUpon();
               // Builds from the current parameters, so only the overrides of track type 1 are
               // dropped and that type is re-enabled, while every other setting carries over.
               builder.clearOverridesOfType(1);
               builder.setTrackTypeDisabled(1, false);
               TrackSelectionParameters updated = builder.build();
               current.setTrackSelectionParameters(updated);
            }
            return;
         }
         case 1: {
            return;
         }
         case 2: {
            PlayerControlView owner = (PlayerControlView) target;
            Player connector = owner.getPlayer();
            if (connector != null && connector.isCommandAvailable(29)) {
               TrackSelectionParameters state = connector.getTrackSelectionParameters();
               Player current = owner.getPlayer();
               TrackSelectionParameters.Builder builder = state.buildUpon();
               // Same rebuild as kind 0 but for track type 3: its overrides are cleared and the
               // ignored text selection flags are set to -3 instead of re-enabling the type.
               builder.clearOverridesOfType(3);
               builder.setIgnoredTextSelectionFlags(-3);
               TrackSelectionParameters updated = builder.build();
               current.setTrackSelectionParameters(updated);
            }
            return;
         }
         case 3: {
            MaterialDatePicker picker = (MaterialDatePicker) target;
            // Forwards the click to the picker's header toggle view; requireView throws if the
            // picker has no view yet.
            picker.requireView().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
            return;
         }
         case 4: {
            TextInputLayout input = (TextInputLayout) target;
            // Nothing happens without an EditText; a null Editable is skipped, but the end icon
            // state is still refreshed.
            EditText editor = input.getEditText();
            if (editor != null) {
               Editable text = editor.getText();
               if (text != null) {
                  text.clear();
               }
               input.refreshEndIconDrawableState();
            }
            return;
         }
         case 5:
            // A showing popup is dismissed and a hidden one is shown, so each click flips the
            // drop-down.
            if (((AutoCompleteTextView) target).isPopupShowing()) {
               ((AutoCompleteTextView) target).dismissDropDown();
            } else {
               ((AutoCompleteTextView) target).showDropDown();
            }
            return;
         case 6: {
            TextInputLayout toggle = (TextInputLayout) target;
            TextView input = toggle.getEditText();
            if (input != null) {
               // The cursor position is saved before the transformation method is swapped and
               // reapplied afterwards; getSelectionEnd gives -1 when there is no selection, and
               // the check below skips the restore in that case.
               int selectionEnd = input.getSelectionEnd();
               TextView current = toggle.getEditText();
               // Masking is removed when a PasswordTransformationMethod is present and added
               // otherwise, so each click switches between hidden and plain text.
               if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                  toggle.getEditText().setTransformationMethod(null);
               } else {
                  toggle.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
               }
               if (selectionEnd >= 0) {
                  toggle.getEditText().setSelection(selectionEnd);
               }
               toggle.refreshEndIconDrawableState();
            }
            return;
         }
         case 7: {
            NetworkCardBinding binding = (NetworkCardBinding) target;
            binding.input.setText("");
            return;
         }
         case 8: {
            BarrierCardBinding binding = (BarrierCardBinding) target;
            View answer = (TextView) binding.iconView;
            // Visibility flips between VISIBLE and GONE, and the next lines read the new state: a
            // view that has just been shown starts at alpha 0 and fades to 1 over 300 ms, and the
            // title image turns to 270 degrees; a hidden one gets alpha 1, is animated toward 0,
            // and the title turns to 90.
            answer.setVisibility(answer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            answer.setAlpha(answer.getVisibility() == View.VISIBLE ? 0.0F : 1.0F);
            answer.animate().alpha(answer.getVisibility() != View.VISIBLE ? 0.0F : 1.0F).setDuration(300L);
            ((ImageView) binding.titleText).setRotation(answer.getVisibility() == View.VISIBLE ? 270.0F : 90.0F);
            return;
         }
         case 9: {
            BottomSheetBehavior adapter = (BottomSheetBehavior) target;
            adapter.setState(3);
            return;
         }
         case 10: {
            BottomSheetFragment sheet = (ContactUsBottomSheetFragment) target;
            sheet.dismissSheet();
            return;
         }
         case 11: {
            MoreFragment fragment = (MoreFragment) target;
            // The action is built before the check but invoked only when GET_ACCOUNTS is already
            // held; otherwise the contacts permission sheet opens in the child fragment manager,
            // tagged with its simple class name.
            MoreMenuAction action = new MoreMenuAction(fragment, 2);
            FragmentManager manager = fragment.getChildFragmentManager();
            if (ThemeUtils.hasPermissions(fragment.requireContext(), "android.permission.GET_ACCOUNTS")) {
               action.invoke();
            } else {
               new ContactsPermissionFragment().show(manager, ContactsPermissionFragment.class.getSimpleName());
            }
            return;
         }
         case 12: {
            CallScreeningBottomSheetFragment sheet = (CallScreeningBottomSheetFragment) target;
            try {
               // The call screening role is requested only when it is not held, with request code
               // 5 on the activity, so the result goes to the activity and not to this sheet.
               if (!ThemeUtils.getRoleManager(sheet.requireContext()).isRoleHeld("android.app.role.CALL_SCREENING")) {
                  Intent intent = ThemeUtils.getRoleManager(sheet.requireContext()).createRequestRoleIntent("android.app.role.CALL_SCREENING");
                  sheet.requireActivity().startActivityForResult(intent, 5);
               } else {
                  Toast.makeText(sheet.requireContext(), sheet.getString(2132017563), Toast.LENGTH_LONG).show();
               }
            } catch (Exception e) {
               // Any exception from the role check or the launch is logged and turned into a toast
               // instead of propagating.
               ErrorLogger.instance.error("Error launching CallingBottomSheet, probably due to Hush running in work profile",
                       new Object[0], e);
               UserHandle handle = android.os.Process.myUserHandle();
               // User 0 is the primary profile; anything else means a cloned or work profile.
               String message = handle.equals(DeviceUtils.INSTANCE.createUserHandle(0)) ? "Error launching calling sheet"
                       : "Hush will probably not function well when cloned and run in a work profile";
               Toast.makeText(sheet.requireContext(), message, Toast.LENGTH_LONG).show();
            }
            // Runs after the try and the catch alike, so the sheet closes whether the role was
            // requested, was already held or the launch failed.
            sheet.dismissSheet();
            return;
         }
         case 13: {
            ContactsPermissionFragment fragment = (ContactsPermissionFragment) target;
            // Both permissions must be held; lacking either one requests both with code 1.
            // dismissSheet runs in both branches, before any permission result comes back.
            if (!ThemeUtils.hasPermissions(fragment.requireContext(), "android.permission.READ_CONTACTS", "android.permission.GET_ACCOUNTS")) {
               fragment.requireActivity().requestPermissions(new String[]{"android.permission.READ_CONTACTS", "android.permission.GET_ACCOUNTS"}, 1);
            } else {
               AppUtils.showMessage(fragment, 2132017330);
            }
            fragment.dismissSheet();
            return;
         }
         case 14: {
            LocationPermissionFragment fragment = (LocationPermissionFragment) target;
            // With location permission missing, isAtLeastR picks between opening app settings and
            // a runtime request for fine, coarse and background location with code 2; with
            // permission held, only a toast is shown.
            if (!ThemeUtils.hasLocationPermission(fragment.requireContext())) {
               if (DeviceUtils.INSTANCE.isAtLeastR()) {
                  fragment.openAppSettings();
               } else {
                  fragment.requireActivity().requestPermissions(
                          new String[]{"android.permission.ACCESS_FINE_LOCATION",
                          "android.permission.ACCESS_COARSE_LOCATION",
                          "android.permission.ACCESS_BACKGROUND_LOCATION"}, 2);
               }
            } else {
               Toast.makeText(fragment.requireContext(), fragment.getString(2132017545), Toast.LENGTH_LONG).show();
            }
            // Dismissed in every branch, before any settings or permission result can arrive.
            fragment.dismissSheet();
            return;
         }
         case 15: {
            PriceChangeHostFragment fragment = (PriceChangeHostFragment) target;
            // The close button's event name goes through requireValidName before the counter
            // coroutine is launched, and refreshState follows the launch call directly.
            DeviceUtils.INSTANCE.requireValidName("price_change_info_close_button");
            Intrinsics.launch(mainScope, null, null, new ShowCountIncrement(fragment, null), 3);
            fragment.refreshState();
            return;
         }
         case 16: {
            PriceChangeFragment fragment = (PriceChangeFragment) target;
            DeviceUtils.INSTANCE.requireValidName("price_change_info_close_button");
            // Same counter launch pattern as kind 15, followed by navigation to destination
            // 2131362931 with the default animations instead of a refresh.
            Intrinsics.launch(mainScope, null, null, new PriceChangeCounterIncrement(fragment, null), 3);
            HushUtils.Companion.navigateToWithDefaults(fragment, 2131362931, true, HushUtils.Companion.getDefaultAnimations(), null);
            return;
         }
         case 17: {
            BottomSheetFragment sheet = (CalendarDatesSheet) target;
            sheet.dismissSheet();
            return;
         }
         case 18: {
            CallbackSheet sheet = (CallbackSheet) target;
            // Runs the callback stored on the sheet; the sheet itself is not dismissed here.
            sheet.callback.invoke();
            return;
         }
         case 19: {
            SendSmsSheetFragment fragment = (SendSmsSheetFragment) target;
            androidx.fragment.app.Fragment activity = fragment.getParentFragment();
            BlockingOptionsSheet options = null;
            // If the parent fragment is not a BlockingOptionsSheet, the sheet is only dismissed.
            if (activity instanceof BlockingOptionsSheet) {
               options = (BlockingOptionsSheet) activity;
            }
            if (options != null) {
               options.bindViews();
            }
            fragment.dismissSheet();
            return;
         }
         case 20: {
            BottomSheetFragment sheet = (TileInfoFragment) target;
            sheet.dismissSheet();
            return;
         }
         case 21: {
            BottomSheetFragment sheet = (RuleScheduleFragment) target;
            sheet.dismissSheet();
            return;
         }
         case 22: {
            PrivacyPolicyFragment fragment = (PrivacyPolicyFragment) target;
            // Both policy screens close by navigating back.
            HushUtils.Companion.navigateBack(fragment);
            return;
         }
         case 23: {
            UserPolicyFragment fragment = (UserPolicyFragment) target;
            HushUtils.Companion.navigateBack(fragment);
            return;
         }
         case 24: {
            StartFragment fragment = (StartFragment) target;
            // The scope comes from the view lifecycle owner, and getViewLifecycleOwner throws when
            // the fragment has no view.
            Intrinsics.launch(AndroidExtensions.lifecycleScopeOf(fragment.getViewLifecycleOwner()), null, null, new OpenRuleContinuation(fragment, null), 3);
            return;
         }
         case 25: {
            CreateRuleFragment fragment = (CreateRuleFragment) target;
            // The info flag, dialog visibility and filters are reset before navigating up, so
            // these values are cleared before the screen is left.
            fragment.getViewModel().showInfo = false;
            fragment.getViewModel().setDialogVisible(Boolean.FALSE);
            fragment.getViewModel().resetFilters();
            AndroidExtensions.findNavController(fragment).navigateUp();
            return;
         }
         case 26: {
            Function0 callback = (Function0) target;
            // A null callback makes the click a no-op.
            if (callback != null) {
               callback.invoke();
            }
            return;
         }
         case 27: {
            AppListFragment fragment = (AppListFragment) target;
            RuleViewModel viewModel = fragment.getViewModel();
            CoroutineScope scope = CoroutineScopeProvider.scopeFor(viewModel);
            ExcludeDefaultDialerCoroutine block = new ExcludeDefaultDialerCoroutine(viewModel, null);
            // The coroutine runs in the view model's scope on viewModel.getAppsDispatcher().
            Intrinsics.launch(scope, viewModel.getAppsDispatcher(), null, block, 2);
            return;
         }
         case 28: {
            AppListBinding binding = (AppListBinding) target;
            // Clears the search field's existing Editable in place rather than setting new text.
            binding.searchInput.getText().clear();
            return;
         }
         default: {
            // Every kind outside 0 to 28 lands here, and its target is treated as an
            // SmsBlockingFragment.
            BottomSheetFragment sheet = (SmsBlockingFragment) target;
            sheet.dismissSheet();
            return;
         }
      }
   }
}
