package nameselection

import android.view.View
import app.binding.GuidedLayoutBinding

/** The step header's image. */
internal val GuidedLayoutBinding.header: View
    get() = actionButton

/** The step header's subtitle. */
internal val GuidedLayoutBinding.panel: View
    get() = helperText

/** The step header's description under the subtitle. */
internal val GuidedLayoutBinding.valueView: View
    get() = cancelButton
