/*
 * Builds an Amazon SES client from session credentials given by a Cognito caching credentials
 * provider in the US East 1 region. It is a one-argument suspend lambda that returns the client
 * without suspending. invoke creates a fresh instance through create for each call and runs
 * invokeSuspend with Unit, so every call builds a new provider and a new client.
 */
package app.support2;

import app.scheduling.AppUtilsKt;

import android.content.Context;

import com.amazonaws.AmazonWebServiceClient;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.RegionUtils;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.simpleemail.AmazonSimpleEmailServiceClient;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.Unit;

public final class EmailClientFactory extends SuspendLambda implements Function1<Object, Object> {
    public final Context $context;

    public EmailClientFactory(Context context, Continuation continuation) {
        super(1, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new EmailClientFactory(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((EmailClientFactory) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // SES client authenticated through a Cognito identity pool
        Regions regions;
        // The region is assigned inside the argument list so that setRegion below reuses the same
        // value. The provider gets the application context rather than the context held here.
        BasicSessionCredentials credentials = new CognitoCachingCredentialsProvider(this.$context.getApplicationContext(),
                "us-east-1:" + AppUtilsKt.unscramble("39jdq9qvq9w=") + "-0000-0000-0000-000000000000", regions = Regions.US_EAST_1).a();
        AmazonWebServiceClient client = new AmazonSimpleEmailServiceClient(credentials);
        client.setRegion(RegionUtils.getRegion(regions.getName()));
        return client;
    }
}
