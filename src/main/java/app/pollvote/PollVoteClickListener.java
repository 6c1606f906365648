/*
 * Handles every button on the poll-vote screen with one listener class, choosing the behaviour
 * from clickAction, which is fixed at construction. Values 0 to 8 have their own cases, and any
 * other value opens the custom-feature editor. The option buttons and the editors' confirm buttons
 * write the choice into the fragment's view model through pollState and feedbackText. The submit
 * case later reads those same LiveData values back, logs a PollVoting event, saves a voted flag
 * and shows a snackbar. Both case 0 and case 3 end by navigating to the same destination id.
 */
package app.pollvote;

import app.blocking.DeviceUtils;

import app.hush.state.AgendaRulesOption;
import app.hush.state.BluetoothRulesOption;
import contactmodels.RuleOption;
import app.hush.state.UserInputOption;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.blocking.HushUtils;

import app.actions.AnalyticsLogger;
import app.actions.LogMessage;
import app.actions.PollVoting;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.crypto.tink.shaded.protobuf.f0_2;
import com.notification.hush.global.NavigationActivity;
import com.notification.hush.poll_vote.PollVoteFragment;

import coroutinescope.MainDispatchers;

import core.CornerTreatment;

import kotlinstrings.StringUtils;

import lookup.ContextStringLookup;

import logging.ErrorLogger;

import telecom.ThemeUtils;

public final class PollVoteClickListener implements View.OnClickListener
{
    public final int clickAction;
    public final PollVoteFragment fragment;

    public PollVoteClickListener(PollVoteFragment fragment, int value)
    {
        super();
        this.clickAction = value;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        switch (clickAction)
        {
            case 0:
            {
                CornerTreatment.checkNotNullParameter(
                        fragment,
                        "this$0");
                AnalyticsLogger logger = AnalyticsLogger.instance;
                f0_2.w("closed poll without voting");
                // Leaves the poll screen first. It then launches PollVoteCountUpdater on
                // MainDispatchers, and this happens only on this no-vote path.
                HushUtils.Companion.navigateToWithDefaults(
                        fragment,
                        2131362931,
                        true,
                        HushUtils.Companion.getDefaultAnimations(),
                        null);
                CornerTreatment.launch(
                        MainDispatchers.instance,
                        null,
                        null,
                        new PollVoteCountUpdater(fragment, null),
                        3);
                break;
            }
            case 1:
            {
                CornerTreatment.checkNotNullParameter(
                        fragment,
                        "this$0");
                // Clears only the field's text and closes the feedback editor. The view model's
                // feedbackText is not touched, so feedback confirmed earlier is still what a later
                // submit sends.
                TextInputEditText feedbackInput = (TextInputEditText) fragment.getBinding().feedbackInput.getEditText();
                feedbackInput.setText(null);
                fragment.setFirstEditorState(false);
                break;
            }
            case 2:
            {
                CornerTreatment.checkNotNullParameter(
                        fragment,
                        "this$0");
                // Clears only the custom-feature field. pollState keeps any UserInputOption
                // confirmed earlier, so a cleared field does not undo that choice.
                EditText customFeatureInput = (EditText) fragment.getBinding().customFeatureInput.getEditText();
                customFeatureInput.setText(null);
                fragment.setSecondEditorState(false);
                break;
            }
            case 3:
            {
                CornerTreatment.checkNotNullParameter(
                        fragment,
                        "this$0");

                // Any exception inside this block is logged and swallowed, so navigation below
                // still happens. This covers requireContext, requireActivity, the
                // NavigationActivity cast and the data store save.
                try
                {
                    String finalCustomFeature;
                    AnalyticsLogger logger = AnalyticsLogger.instance;
                    AnalyticsLogger.logEvent(new LogMessage("poll vote casted"));
                    RuleOption pollType = (RuleOption) fragment.getViewModel().pollState.getValue();

                    // Maps the chosen option to a label. Anything else, including the view model's
                    // initial EmptyRuleOption, is reported as "no result".
                    String ruleName = pollType instanceof AgendaRulesOption ? "Agenda rules"
                            : (pollType instanceof BluetoothRulesOption ? "Bluetooth rules" : (pollType instanceof UserInputOption ? "Other feature" : "no result"));

                    Context context = fragment.requireContext();
                    String deviceModel = (String) DeviceUtils.runCatchingLogged(
                            null,
                            new ContextStringLookup(
                                    context, 5),
                            3);
                    // A null result from the device lookup is sent as "unknown".
                    String safeDeviceModel = deviceModel == null ? "unknown" : deviceModel;
                    String feedback = (String) fragment.getViewModel().feedbackText.getValue();
                    // Only null becomes "no feedback". The view model starts feedbackText at "",
                    // so a user who never confirms feedback sends an empty string, which is passed
                    // through StringUtils.truncate with 99.
                    String trimmedFeedback = feedback == null ? "no feedback" : StringUtils.truncate(99,
                            feedback);
                    // pollState is read a second time here. The custom text is taken only when the
                    // choice is a UserInputOption. For example, after confirming "dark mode", the
                    // event carries rule "Other feature" and the feature "dark mode"; for any
                    // other choice it carries "no custom feature".
                    Object pollResult = fragment.getViewModel().pollState.getValue();
                    UserInputOption customFeatureOption = pollResult
                            instanceof UserInputOption ? (UserInputOption) pollResult
                            : null;


                    String customFeature = customFeatureOption == null
                            ? null
                            : customFeatureOption.userInput;
                    if (customFeature == null)
                    {
                        finalCustomFeature = "no custom feature";
                    }
                    else
                    {
                        finalCustomFeature = StringUtils.truncate(99,
                                customFeature);
                    }
                    AnalyticsLogger.logEvent(new PollVoting(safeDeviceModel,
                            ruleName, trimmedFeedback, finalCustomFeature));
                    // The voted flag is saved only after the PollVoting event is built and logged.
                    // An exception thrown earlier in the block skips this save.
                    fragment.getDataStoreManager().saveBooleanAsync(fragment.getDataStoreManager().pollVotedKey, true);
                    // Anchors the snackbar to the host activity's anchor view. This requires the
                    // host to be a NavigationActivity; any other host throws ClassCastException,
                    // which the catch below handles.
                    View anchorView = ((NavigationActivity) fragment.requireActivity()).getSnackbarAnchor();
                    int backgroundColor = ThemeUtils.resolveColor(
                            fragment.requireContext(),
                            2130968943);
                    FragmentActivity activity = fragment.requireActivity();
                    int duration = fragment.getResources().getInteger(2131427401);
                    HushUtils.Companion.showSnackbar(anchorView, 2132017884, 2131231571, "", 0,
                            backgroundColor, duration,
                            "", activity, 250L,
                            null, null, null,
                            false);
                }
                catch (Exception e)
                {
                    ErrorLogger.instance.logError(
                            "Error sending poll result",
                            new Object[0], e);
                }

                // Runs whether or not the block above succeeded, so the user always leaves the
                // poll after pressing submit.
                HushUtils.Companion.navigateToWithDefaults(
                        fragment,
                        2131362931,
                        true,
                        HushUtils.Companion.getDefaultAnimations(),
                        null);
                break;
            }
            case 4:
            {
                CornerTreatment.checkNotNullParameter(
                        fragment,
                        "this$0");
                PollVoteViewModel viewModel = fragment.getViewModel();
                Editable text = ((EditText) fragment.getBinding().customFeatureInput.getEditText()).getText();
                String input = null;
                if (text != null)
                {
                    input = text.toString();
                }

                String userInput;
                // A null Editable becomes "", so confirming an empty field still stores
                // UserInputOption(""). That choice then reports "Other feature" with an empty
                // custom feature rather than "no custom feature".
                if (input == null)
                {
                    userInput = "";
                }
                else
                {
                    userInput = input;
                }
                UserInputOption option = new UserInputOption(userInput);
                // Replaces any agenda or bluetooth choice, because pollState holds a single
                // option.
                viewModel.pollState.setValue(option);
                fragment.setSecondEditorState(false);
                break;
            }
            case 5:
            {
                CornerTreatment.checkNotNullParameter(
                        fragment,
                        "this$0");
                PollVoteViewModel viewModel = fragment.getViewModel();
                Editable text = ((TextInputEditText) fragment.getBinding().feedbackInput.getEditText()).getText();
                String input = null;
                if (text != null)
                {
                    input = text.toString();
                }

                String feedback;
                if (input == null)
                {
                    feedback = "";
                }
                else
                {
                    feedback = input;
                }
                // Only this confirm step copies the field into feedbackText, and submit reads only
                // feedbackText. Text typed but never confirmed is therefore not sent.
                viewModel.feedbackText.setValue(feedback);
                fragment.setFirstEditorState(false);
                break;
            }
            case 6:
            {
                CornerTreatment.checkNotNullParameter(
                        fragment,
                        "this$0");
                fragment.setFirstEditorState(true);
                break;
            }
            case 7:
            {
                CornerTreatment.checkNotNullParameter(
                        fragment,
                        "this$0");
                // The view must be non-null because the snackbar is anchored to it.
                CornerTreatment.checkNotNull(view);
                // Uses a delay argument of 0L, where the submit snackbar uses 250L. The snackbar
                // is shown before pollState changes.
                HushUtils.Companion.showSnackbar(view, 2132017871, 2131231440, "", 1, ThemeUtils.resolveColor(
                        fragment.requireContext(),
                        2130968943), fragment.getResources().getInteger(2131427401), "", fragment.requireActivity(), 0L, null, null, null, false);
                PollVoteViewModel viewModel = fragment.getViewModel();
                AgendaRulesOption agendaOption = new AgendaRulesOption();
                // A fresh AgendaRulesOption replaces whatever option was chosen before.
                viewModel.pollState.setValue(agendaOption);
                break;
            }
            case 8:
            {
                CornerTreatment.checkNotNullParameter(
                        fragment,
                        "this$0");
                CornerTreatment.checkNotNull(view);
                HushUtils.Companion.showSnackbar(view, 2132017873, 2131231450, "", 1, ThemeUtils.resolveColor(
                        fragment.requireContext(),
                        2130968943), fragment.getResources().getInteger(2131427401), "", fragment.requireActivity(), 0L, null, null, null, false);
                PollVoteViewModel viewModel = fragment.getViewModel();
                BluetoothRulesOption bluetoothOption = new BluetoothRulesOption();
                // Selecting this replaces any custom text previously stored as a UserInputOption.
                viewModel.pollState.setValue(bluetoothOption);
                break;
            }
            default:
            {
                CornerTreatment.checkNotNullParameter(
                        fragment,
                        "this$0");
                // Every clickAction above 8, and any negative value, lands here and opens the
                // custom-feature editor.
                fragment.setSecondEditorState(true);
            }
        }

    }
}
