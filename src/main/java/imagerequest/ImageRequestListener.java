/*
 * Lets a Coil request listener be written as two callbacks without arguments: the default methods
 * drop the request and result and forward to onError or onSuccess.
 */
package imagerequest;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

public interface ImageRequestListener extends ImageRequest.Listener {

    void onError();

    void onSuccess();

    @Override
    default void onError(ImageRequest request, ErrorResult result) {
        onError();
    }

    @Override
    default void onSuccess(ImageRequest request, SuccessResult result) {
        onSuccess();
    }
}
