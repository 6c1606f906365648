/*
 * Returns the coroutine scope bound to a view model, which is cancelled when the view model is
 * cleared.
 */
package A4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class t_2 {
    private t_2() {
    }

    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
