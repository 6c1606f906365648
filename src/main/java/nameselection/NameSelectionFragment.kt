/*
 * Shows a screen where the user types a rule name, backed by a RuleViewModel shared at activity
 * scope. Each edit in the text field goes to the view model, and three LiveData observers bind
 * state back to the screen. The error state colours the card stroke, nameValid shows or hides the
 * apply button, and nameInput decides whether that button has a click handler. Pressing done on
 * the keyboard or tapping the button hides the keyboard.
 */
package nameselection

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.notification.hush.R
import app.binding.FragmentNameSelectionBinding
import extensions.viewBinding
import telecom.doOnTextChanged
import telecom.hideKeyboard
import telecom.resolveThemeColor
import telecom.setDoneOnEditorActionListener
import telecom.setOnFocusChangeListener
import com.notification.hush.start.RuleViewModel
import com.notification.hush.start.isNameError
import com.notification.hush.start.nameValid
import com.notification.hush.start.onNameChanged

class NameSelectionFragment : BaseFragment() {

    val viewModel: RuleViewModel by activityViewModels()

    private val binding: FragmentNameSelectionBinding by viewBinding(
        NameSelectionBindingFunction
    )

    private val tag = NameSelectionFragment::class.java.simpleName

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val fragmentBinding = binding

        val guided = fragmentBinding.guided

        (guided.header as ImageView).setImageResource(R.drawable.ic_edit_name_selection)
        guided.titleText.setText(getString(R.string.suggest_new_rule_name))
        (guided.panel as TextView).setText(getString(R.string.name_selection_info))
        (guided.valueView as TextView).setText(resources.getText(R.string.name_selection_empty))


        // An error picks colorFailure from the theme; otherwise the stroke uses the divider
        // colour.
        viewModel.isNameError.observe(viewLifecycleOwner) {
            val color = resolveThemeColor(
                fragmentBinding.root.context,
                if (it) R.attr.colorFailure else R.attr.divider
            )
            fragmentBinding.card.setStrokeColor(color)
        }

        viewModel.nameValid.observe(viewLifecycleOwner) {
            fragmentBinding.applyRuleNameButton.isVisible = it
        }

        // A fresh listener is built on each emission. A null or blank name attaches null instead,
        // so taps do nothing.
        viewModel.nameInput.observe(viewLifecycleOwner) {
            val enabled = !it.isNullOrBlank()

            val listener = View.OnClickListener {
                fragmentBinding.nameEditText.clearFocus()
                // The button is hidden by hand here, but the nameValid observer can show it again
                // on its next emission.
                fragmentBinding.applyRuleNameButton.isVisible = false
                W().hideKeyboard()
            }

            fragmentBinding.applyRuleNameButton.setOnClickListener(when (enabled) {
                true -> listener

                else -> null
            })
        }

        val editText = fragmentBinding.nameEditText

        // The field is filled from the view model before the text listener below is attached, so
        // this initial text is not fed back through onNameChanged.
        editText.setText(viewModel.nameInput.value)

        editText.setDoneOnEditorActionListener(viewLifecycleOwner) { _, _, _ ->
            W().hideKeyboard()
        }

        editText.doOnTextChanged(viewLifecycleOwner) { s, _, _, _ ->
            viewModel.onNameChanged(s.toString())
        }

        editText.setOnFocusChangeListener(viewLifecycleOwner) {
            // Whenever focus changes, the cursor moves to the end of the current text.
            editText.setSelection(editText.length())
        }
    }

    override fun screenName(): String? {
        return tag
    }
}
