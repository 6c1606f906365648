package app.dispatch3

import androidx.lifecycle.ViewModel

/** Holds the saved state handles of one view model store owner. */
class SavedStateHandlesVM : ViewModel()
