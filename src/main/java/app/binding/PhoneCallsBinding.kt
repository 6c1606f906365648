package app.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup

/**
 * Binding of the phone calls step: the SIM toggle, the two SIM cards with their buttons, labels
 * and hint, the SIM card selector, the calling capability group and the no-SIM layout.
 */
class PhoneCallsBinding(
    @JvmField val sim1Toggle: MaterialButtonToggleGroup,
    @JvmField val sim1Button: MaterialButton,
    @JvmField val sim2Button: MaterialButton,
    @JvmField val sim1Label: MaterialButton,
    @JvmField val sim2Label: MaterialButton,
    @JvmField val simCardSelector: MaterialButton,
    @JvmField val sim2Hint: MaterialButton,
    @JvmField val sim1Card: View,
    @JvmField val sim2Card: View,
    @JvmField val hasCallingCapabilityGroup: Group,
    @JvmField val cardView: CardView,
    @JvmField val sim2Icon: CardPanelBinding,
    @JvmField val selectionCard: ViewBinding,
    @JvmField val scrollView: ScrollView,
    @JvmField val layout: GuidedLayoutBinding,
    @JvmField val profileCard: ProfileCardBinding,
    @JvmField val secondToggleGroup: MaterialButtonToggleGroup,
    @JvmField val headerText: TextView,
    @JvmField val secondGuidedLayout: GuidedLayoutBinding,
    @JvmField val bottomView: View,
) : ViewBinding {
    /** The step's root, the nearest FrameLayout above the scroll view. */
    override fun getRoot(): View {
        var view: View = scrollView.parent as? View ?: scrollView
        while (view !is FrameLayout) {
            view = view.parent as? View ?: break
        }
        return view
    }
}
