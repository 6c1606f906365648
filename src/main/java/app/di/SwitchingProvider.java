package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import app.database.HushDao;
import app.database.Migration57To58;
import app.flow.OnboardingPrefs;
import app.flow.SettingsStore;
import app.scheduling.DatabaseCallback;
import com.notification.hush.storage.room.AppDatabase;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;

/** Provider for the application-wide bindings, dispatching on the binding index. */
public final class SwitchingProvider implements dagger.internal.Provider {
  public final AppComponent2 component;
  public final int providerIndex;

  public SwitchingProvider(AppComponent2 component, int providerIndex) {
    this.component = component;
    this.providerIndex = providerIndex;
  }

  /**
   * Builds the binding selected by providerIndex. Each call constructs a new object, because this
   * class keeps no cache. Checked exceptions from the keystore and keyset code reach the catch
   * below and leave get() unchecked.
   */
  @Override
  public final Object get() {
    try {
      int providerIndex = this.providerIndex;
      switch (providerIndex) {
        case 0:
          {
            // The DAO taken from the Room database.
            AppDatabase database = (AppDatabase) component.databaseProvider.get();
            G6.b_2.F(database, "database");
            HushDao hushDao = database.hushDao();
            u6.c_2.Z(hushDao);
            return hushDao;
          }
        case 1:
          {
            // The Room database.
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
            u6.c_2.Z(context);
            G1.D_2 builder = G1.h_2.a(context, AppDatabase.class, "Hush_room_database");
            builder.l = false;
            builder.m = true;
            builder.a(Migration57To58.MIGRATION);
            // The callback goes into the builder's list before b() builds the database. Adding it
            // after b() would leave it out of the database built here.
            DatabaseCallback callback = new DatabaseCallback(context);
            builder.d.add(callback);
            return (AppDatabase) builder.b();
          }
        case 2:
          {
            // Onboarding preferences backed by the DataStore and the DAO.
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
            u6.c_2.Z(context);
            // This binding depends on the DAO binding (case 0), which in turn reads the database
            // binding (case 1).
            HushDao hushDao = (HushDao) component.hushDaoProvider.get();
            DataStoreModule.INSTANCE.getClass();
            G6.b_2.F(hushDao, "hushDao");
            kotlin.reflect.KProperty property = DataStoreModule.delegatedProperties[0];
            androidx.datastore.core.DataStore dataStore = (androidx.datastore.core.DataStore) DataStoreModule.dataStoreDelegate.a(context, property);
            return new OnboardingPrefs(context, dataStore, hushDao);
          }
        case 3:
          {
            // Settings kept in encrypted shared preferences, keyed by an Android Keystore master key.
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
            u6.c_2.Z(context);
            KeyGenParameterSpec keySpec = K1.g_2.a;
            G6.b_2.E(keySpec, "AES256_GCM_SPEC");
            // The spec must describe a 256-bit AES-GCM key with no padding. Any other value stops
            // the build here, before any key is created or looked up.
            if (keySpec.getKeySize() != 256) {
              String message = "invalid key size, want 256 bits got " + keySpec.getKeySize() + " bits";
              throw new IllegalArgumentException(message);
            }
            if (!Arrays.equals(keySpec.getBlockModes(), new String[]{"GCM"})) {
              String message = "invalid block mode, want GCM got " + Arrays.toString(keySpec.getBlockModes());
              throw new IllegalArgumentException(message);
            }
            // A value of 3 is PURPOSE_ENCRYPT (1) | PURPOSE_DECRYPT (2). A key allowed only one of
            // the two is rejected.
            if (keySpec.getPurposes() != 3) {
              String message = "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got "
                  + keySpec.getPurposes();
              throw new IllegalArgumentException(message);
            }
            if (!Arrays.equals(keySpec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
              String message = "invalid padding mode, want NoPadding got "
                  + Arrays.toString(keySpec.getEncryptionPaddings());
              throw new IllegalArgumentException(message);
            }
            // A key that needs user authentication must stay usable for at least 1 second after
            // unlock. A duration of 0 or below would demand authentication on every operation, and
            // that is refused.
            if (keySpec.isUserAuthenticationRequired() && keySpec.getUserAuthenticationValidityDurationSeconds() < 1) {
              throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            // The lock covers both the alias check and the key generation. Without it, two callers
            // could both find the alias missing and generate the key twice.
            synchronized (K1.g_2.b) {
              String keystoreAlias = keySpec.getKeystoreAlias();
              KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
              // An AndroidKeyStore instance must be loaded with a null parameter before
              // containsAlias can be queried.
              keyStore.load(null);
              // A key is generated only when the alias is missing. An existing key is reused, so
              // data encrypted earlier stays readable.
              if (!keyStore.containsAlias(keystoreAlias)) {
                try {
                  KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                  keyGenerator.init(keySpec);
                  keyGenerator.generateKey();
                } catch (ProviderException e) {
                  String message = e.getMessage();
                  throw new GeneralSecurityException(message, e);
                }
              }
            }
            String keystoreAlias = keySpec.getKeystoreAlias();
            G6.b_2.E(keystoreAlias, "getOrCreate(...)");
            // Preference names are encrypted deterministically with AES256-SIV, so the same name
            // always maps to the same stored key. Values use AES256-GCM.
            K1.d_2 keyScheme = K1.d_2.AES256_SIV;
            K1.e_2 valueScheme = K1.e_2.AES256_GCM;
            int keyConfig = y4.a_2.a;
            t4.t_2.h(y4.c_2.b);
            if (!x4.e_2.b.get()) {
              com.google.crypto.tink.daead.AesSivKeyManager.register(true);
            }
            u4.a_2.a();
            Context applicationContext = context.getApplicationContext();
            Q2.Y_2 keyKeysetBuilder = new Q2.Y_2();
            keyKeysetBuilder.g = keyScheme.getKeyTemplate();
            // Without an application context, the build fails here, before either keyset is read
            // or created.
            if (applicationContext == null) {
              throw new IllegalArgumentException("need an Android context");
            }
            keyKeysetBuilder.a = applicationContext;
            // Both keysets are stored under these names in "esp_hush", the same file opened below
            // for the settings. Changing either name or the file name leaves existing settings
            // undecryptable.
            keyKeysetBuilder.c = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
            keyKeysetBuilder.d = "esp_hush";
            keyKeysetBuilder.g("android-keystore://".concat(keystoreAlias));
            com.google.crypto.tink.integration.android.AndroidKeysetManager keyKeysetManager = keyKeysetBuilder.a();
            com.google.crypto.tink.KeysetHandle keyKeysetHandle;
            synchronized (keyKeysetManager) {
              keyKeysetHandle = keyKeysetManager.getKeysetHandle();
            }
            Q2.Y_2 valueKeysetBuilder = new Q2.Y_2();
            valueKeysetBuilder.g = valueScheme.getKeyTemplate();
            valueKeysetBuilder.a = applicationContext;
            valueKeysetBuilder.c = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
            valueKeysetBuilder.d = "esp_hush";
            valueKeysetBuilder.g("android-keystore://".concat(keystoreAlias));
            com.google.crypto.tink.integration.android.AndroidKeysetManager valueKeysetManager = valueKeysetBuilder.a();
            com.google.crypto.tink.KeysetHandle valueKeysetHandle;
            synchronized (valueKeysetManager) {
              valueKeysetHandle = valueKeysetManager.getKeysetHandle();
            }
            com.google.crypto.tink.DeterministicAead keyPrimitive = (com.google.crypto.tink.DeterministicAead) keyKeysetHandle.getPrimitive(com.google.crypto.tink.DeterministicAead.class);
            com.google.crypto.tink.Aead valuePrimitive = (com.google.crypto.tink.Aead) valueKeysetHandle.getPrimitive(com.google.crypto.tink.Aead.class);
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("esp_hush", 0);
            K1.f_2 encryptedPreferences = new K1.f_2(sharedPreferences, valuePrimitive, keyPrimitive);
            return new SettingsStore(encryptedPreferences);
          }
        case 4:
          return new AssistedWorkerFactory(this, 0);
        case 5:
          return new AssistedWorkerFactory(this, 1);
        case 6:
          return new AssistedWorkerFactory(this, 2);
        case 7:
          {
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
            u6.c_2.Z(context);
            return new WifiSsidMonitor(context);
          }
        case 8:
          {
            // Retrofit service for the holiday API.
            okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
            Q7.A_2 clientBuilder = new Q7.A_2();
            TimeUnit unit = TimeUnit.SECONDS;
            G6.b_2.F(unit, "unit");
            clientBuilder.x = R7.b_2.b(0L, unit);
            clientBuilder.z = R7.b_2.b(0L, unit);
            clientBuilder.y = R7.b_2.b(0L, unit);
            clientBuilder.c.add(loggingInterceptor);
            Q7.B_2 client = new Q7.B_2(clientBuilder);
            Pattern mediaTypePattern = Q7.w_2.d;
            Q7.w_2 mediaType = Y3.e_2.b0("application/json");
            N7.q_2 json = v7.u_2.c(HolidayJsonConfig.INSTANCE);
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            Q7.t_2 urlBuilder = new Q7.t_2();
            urlBuilder.c(null, "https://date.nager.at/api/v3/");
            Q7.u_2 baseUrl = urlBuilder.a();
            List pathSegments = baseUrl.f;
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
              String message = "baseUrl must end in /: " + baseUrl;
              throw new IllegalArgumentException(message);
            }
            com.jakewharton.retrofit2.converter.kotlinx.serialization.Serializer.FromString serializer = new com.jakewharton.retrofit2.converter.kotlinx.serialization.Serializer.FromString(json);
            converterFactories.add(new com.jakewharton.retrofit2.converter.kotlinx.serialization.Factory(mediaType, serializer));
            O.g_2 callbackExecutor = k8.O_2.a;
            Y3.e_2 platform = k8.O_2.c;
            ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
            List defaultCallAdapterFactories = platform.R(callbackExecutor);
            allCallAdapterFactories.addAll(defaultCallAdapterFactories);
            List defaultConverterFactories = platform.S();
            int defaultCount = defaultConverterFactories.size();
            // Capacity is the JSON converter plus the one added first plus the platform defaults.
            // With 1 JSON converter and 2 defaults, that gives 1 + 1 + 2 = 4.
            int capacity = converterFactories.size() + 1 + defaultCount;
            ArrayList allConverterFactories = new ArrayList<>(capacity);
            // Converters are tried in list order, so this one takes precedence over the JSON
            // converter, and the platform defaults come last.
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(defaultConverterFactories);
            List converters = Collections.unmodifiableList(allConverterFactories);
            List callAdapters = Collections.unmodifiableList(allCallAdapterFactories);
            defaultCallAdapterFactories.size();
            retrofit2.Retrofit retrofit = new retrofit2.Retrofit.Builder().client(client).baseUrl(baseUrl).addConverterFactory((retrofit2.Converter.Factory) converterFactories.get(0)).build();
            Object service = retrofit.create(HolidayApi.class);
            G6.b_2.E(service, "create(...)");
            return (HolidayApi) service;
          }
        default:
          {
            // An index with no case above means the provider was wired with a wrong number.
            int index = this.providerIndex;
            throw new AssertionError(index);
          }
      }
    } catch (Throwable thrown) {
      // Every Throwable, checked or not, leaves get() unchanged through this call.
      throw rethrowUnchecked(thrown);
    }
  }

  /** Rethrows checked exceptions without declaring them. */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // T is erased, so the cast never fails at runtime. A checked exception escapes even though
    // get() does not declare it.
    throw (T) thrown;
  }
}
