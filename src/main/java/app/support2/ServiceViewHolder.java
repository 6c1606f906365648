/*
 * Holds a topic card's binding and the topic click callback, with the card view as the item view;
 * the callback must not be null.
 */
package app.support2;

import app.binding.LottieCardBinding;
import app.http.KotlinSupport;
import kotlin.jvm.functions.Function1;
import listui.RecyclerViewHolder;

public final class ServiceViewHolder extends RecyclerViewHolder {
    public static final int $stable = 0;
    public final LottieCardBinding binding;
    public final Function1 onClick;

    public ServiceViewHolder(LottieCardBinding lottieCardBinding, Function1 bindingFunction) {
        super(lottieCardBinding.getCardView());
        KotlinSupport.checkNotNullParameter(bindingFunction, "onClick");
        this.binding = lottieCardBinding;
        this.onClick = bindingFunction;
    }
}
