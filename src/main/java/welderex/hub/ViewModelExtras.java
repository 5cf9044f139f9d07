/*
 * Ignores the owner and always returns the shared empty CreationExtras, so no owner-specific
 * extras reach a view model factory.
 */
package welderex.hub;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class ViewModelExtras {
    public static CreationExtras emptyCreationExtras(HasDefaultViewModelProviderFactory owner) {
        return CreationExtras.Empty.INSTANCE;
    }
}
