package app.view

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.CompoundButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.slider.Slider

object ViewUtils {
    /** The theme's colour for [attr], or 0 when the theme has none. */
    fun resolveColorAttr(context: Context, attr: Int): Int = telecom.ThemeUtils.getThemeColor(context, attr)

    fun appWidgetManager(context: Context): AppWidgetManager = AppWidgetManager.getInstance(context)

    /** Hands each check change of [toggle] to [onChange] while [owner] lives. */
    fun onCheckedChange(toggle: CompoundButton, owner: LifecycleOwner, onChange: (Any?) -> Unit) {
        toggle.setOnCheckedChangeListener { _, checked -> onChange(checked) }
        observeLifecycle(owner, "onCheckedChange", {}, { toggle.setOnCheckedChangeListener(null) })
    }

    /** Hands each value change of [slider] to [onChange] while [owner] lives. */
    fun onValueChange(slider: Slider, owner: LifecycleOwner, onChange: (Float) -> Unit) {
        val listener = Slider.OnChangeListener { _, value, _ -> onChange(value) }
        slider.addOnChangeListener(listener)
        observeLifecycle(owner, "onValueChange", {}, { slider.removeOnChangeListener(listener) })
    }

    /**
     * Runs [onAttach] at once and [onDetach] when [owner] is destroyed; [name] tells the pair apart
     * in logs.
     */
    fun observeLifecycle(owner: LifecycleOwner, name: String, onAttach: () -> Unit, onDetach: () -> Unit) {
        onAttach()
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    onDetach()
                }
            }

            override fun toString(): String = name
        })
    }
}
