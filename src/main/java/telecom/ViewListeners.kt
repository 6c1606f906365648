package telecom

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.RangeSlider

// View listeners that live as long as a lifecycle owner: each is removed when the owner is
// destroyed, so a fragment's callbacks never outlive its view.

private fun LifecycleOwner.onDestroy(block: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            block()
        }
    })
}

/** Calls [listener] with the start, the number of replaced and of inserted characters too. */
fun TextView.doOnTextChanged(owner: LifecycleOwner, listener: (CharSequence?, Int, Int, Int) -> Unit) {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            listener(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }
    addTextChangedListener(watcher)
    owner.onDestroy { removeTextChangedListener(watcher) }
}

/** Calls [onText] with the whole text after each change. */
fun TextView.bindTextChange(owner: LifecycleOwner, onText: (String) -> Any?) {
    doOnTextChanged(owner) { s, _, _, _ -> onText(s?.toString().orEmpty()) }
}

fun TextView.doOnTextChange(owner: LifecycleOwner, onText: (String) -> Any?) = bindTextChange(owner, onText)

fun TextView.onTextChanged(owner: LifecycleOwner, onText: (String) -> Any?) = bindTextChange(owner, onText)

/** Calls [onQuery] with the search text after each change, so results follow the typing. */
fun TextView.bindSearch(owner: LifecycleOwner, onQuery: (String) -> Any?) = bindTextChange(owner, onQuery)

/** Hands each editor action to [listener]; a Boolean true result marks it handled. */
fun TextView.bindEditorAction(owner: LifecycleOwner, listener: (TextView, Int?, KeyEvent?) -> Any?) {
    setOnEditorActionListener { view, actionId, event -> listener(view, actionId, event) == true }
    owner.onDestroy { setOnEditorActionListener(null) }
}

fun TextView.doOnEditorAction(owner: LifecycleOwner, listener: (TextView, Int?, KeyEvent?) -> Any?) =
    bindEditorAction(owner, listener)

fun TextView.onEditorAction(owner: LifecycleOwner, listener: (TextView, Int?, KeyEvent?) -> Any?) =
    bindEditorAction(owner, listener)

/** Calls [listener] when the Done key is pressed, and marks that action handled. */
fun TextView.setDoneOnEditorActionListener(owner: LifecycleOwner, listener: (TextView, Int, KeyEvent?) -> Unit) {
    bindEditorAction(owner) { view, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            listener(view, actionId, event)
            true
        } else {
            false
        }
    }
}

/** Hands each focus change of this view to [listener]. */
fun View.bindFocus(owner: LifecycleOwner, listener: (View, Boolean) -> Any?) {
    onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus -> listener(view, hasFocus) }
    owner.onDestroy { onFocusChangeListener = null }
}

fun View.doOnFocusChange(owner: LifecycleOwner, listener: (View, Boolean) -> Any?) = bindFocus(owner, listener)

fun View.onFocusChanged(owner: LifecycleOwner, listener: (Boolean) -> Any?) =
    bindFocus(owner) { _, hasFocus -> listener(hasFocus) }

fun View.setOnFocusChangeListener(owner: LifecycleOwner, listener: (Boolean) -> Unit) = onFocusChanged(owner, listener)

/** Hands each value change of the slider to [listener] with the value and whether the user made it. */
fun RangeSlider.doOnValueChange(owner: LifecycleOwner, listener: (RangeSlider, Float, Boolean) -> Any?) {
    val changeListener = RangeSlider.OnChangeListener { slider, value, fromUser -> listener(slider, value, fromUser) }
    addOnChangeListener(changeListener)
    owner.onDestroy { removeOnChangeListener(changeListener) }
}

/** Calls [onStart] when the user starts dragging a thumb and [onStop] when the thumb is let go. */
fun RangeSlider.doOnTouch(owner: LifecycleOwner, onStart: () -> Any?, onStop: () -> Any?) {
    val touchListener = object : RangeSlider.OnSliderTouchListener {
        override fun onStartTrackingTouch(slider: RangeSlider) {
            onStart()
        }

        override fun onStopTrackingTouch(slider: RangeSlider) {
            onStop()
        }
    }
    addOnSliderTouchListener(touchListener)
    owner.onDestroy { removeOnSliderTouchListener(touchListener) }
}

/** Calls [onScroll] whenever the user starts dragging the list. */
fun RecyclerView.observeScroll(owner: LifecycleOwner, onScroll: () -> Any?) {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) onScroll()
        }
    }
    addOnScrollListener(listener)
    owner.onDestroy { removeOnScrollListener(listener) }
}

fun TextView.observeTextChanges(owner: LifecycleOwner, onText: (String) -> Any?) = bindTextChange(owner, onText)

fun TextView.observeEditorAction(owner: LifecycleOwner, listener: (TextView, Int?, KeyEvent?) -> Any?) =
    bindEditorAction(owner, listener)

fun View.observeFocus(owner: LifecycleOwner, listener: (Boolean) -> Any?) = onFocusChanged(owner, listener)
