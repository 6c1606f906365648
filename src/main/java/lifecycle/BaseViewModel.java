/*
 * An abstract ViewModel that adds nothing, so subclasses inherit ViewModel's behaviour unchanged.
 */
package lifecycle;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
