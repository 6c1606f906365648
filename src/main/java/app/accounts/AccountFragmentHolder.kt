package app.accounts

import androidx.lifecycle.MutableLiveData

/** An accounts screen whose view model keeps the text typed into its field. */
interface AccountFragmentHolder {
    val viewModel: Model

    interface Model {
        /** The text typed so far; null before any input. */
        val enteredText: MutableLiveData<String?>
    }
}
