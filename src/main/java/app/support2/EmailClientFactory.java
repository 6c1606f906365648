package app.support2;

import app.scheduling.AppUtilsKt;

import android.content.Context;

import com.amazonaws.AmazonWebServiceClient;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.RegionUtils;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.simpleemail.AmazonSimpleEmailServiceClient;

import coroutineimpl.SuspendLambdaBase;
import coroutineintrinsics.SuspendState;
import coroutines.CoroutineContinuation;
import kotlinfunctions.BindingFunction;
import kotlinresults.AppUtils;
import kotlinunit.UnitValue;

/**
 * Suspend lambda that builds an SES client. It does no suspending work, so invoke returns the
 * client directly.
 */
public final class EmailClientFactory extends SuspendLambdaBase implements BindingFunction {
    public final Context $context;

    public EmailClientFactory(Context context, CoroutineContinuation continuation) {
        super(1, continuation);
        this.$context = context;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation) {
        // Each invocation gets a fresh instance bound to the same context.
        return new EmailClientFactory(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((EmailClientFactory) create((CoroutineContinuation) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        // SES client authenticated through a Cognito identity pool
        Regions regions;
        // The application context keeps an activity out of the credentials provider. regions is
        // assigned inline so the identity pool and the client's setRegion use the same region.
        BasicSessionCredentials credentials = new CognitoCachingCredentialsProvider(this.$context.getApplicationContext(),
                "us-east-1:" + AppUtilsKt.unscramble("39jdq9qvq9w=") + "-0000-0000-0000-000000000000", regions = Regions.US_EAST_1).a();
        AmazonWebServiceClient client = new AmazonSimpleEmailServiceClient(credentials);
        client.setRegion(RegionUtils.getRegion(regions.getName()));
        return client;
    }
}
