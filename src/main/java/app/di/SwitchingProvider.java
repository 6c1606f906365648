/*
 * Builds the app-wide bindings for AppComponent2, one binding for each index 0 to 8 chosen at
 * construction. Dependencies between bindings go back through the component's provider fields, so
 * the DAO pulls the Room database and OnboardingPrefs pulls the DAO. Index 3 creates or reuses an
 * Android Keystore master key before opening encrypted preferences, and index 8 assembles an
 * OkHttp client and a Retrofit service. Any exception, checked or not, leaves get unchanged
 * through rethrowUnchecked.
 */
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
  /**
   * Graph whose provider fields this class calls back into for dependencies, and whose module
   * supplies the Context.
   */
  public final AppComponent2 component;
  /**
   * Index 0 to 8, matching the order AppComponent2 assigns to its fields.
   */
  public final int providerIndex;

  public SwitchingProvider(AppComponent2 component, int providerIndex) {
    this.component = component;
    this.providerIndex = providerIndex;
  }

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
            // The database comes from databaseProvider rather than from building index 1 here, so
            // the DAO is taken from the instance that provider hands out.
            HushDao hushDao = database.hushDao();
            u6.c_2.Z(hushDao);
            return hushDao;
          }
        case 1:
          {
            // The Room database.
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
            u6.c_2.Z(context);
            androidx.room.RoomDatabase.Builder builder = androidx.room.Room.databaseBuilder(context, AppDatabase.class, "Hush_room_database");
            // With destructive fallback, a schema version that no registered migration reaches is
            // rebuilt empty; Migration57To58 keeps the data for the step from 57 to 58.
            builder.fallbackToDestructiveMigration();
            builder.addMigrations(Migration57To58.MIGRATION);
            // Room calls this callback when the database is created or opened.
            DatabaseCallback callback = new DatabaseCallback(context);
            builder.addCallback(callback);
            return (AppDatabase) builder.build();
          }
        case 2:
          {
            // Onboarding preferences backed by the DataStore and the DAO.
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
            u6.c_2.Z(context);
            HushDao hushDao = (HushDao) component.hushDaoProvider.get();
            DataStoreModule.INSTANCE.getClass();
            G6.b_2.F(hushDao, "hushDao");
            kotlin.reflect.KProperty property = DataStoreModule.delegatedProperties[0];
            // The property handle from DataStoreModule.delegatedProperties[0] is what the
            // delegate's getValue needs to return the DataStore for this context.
            androidx.datastore.core.DataStore dataStore = (androidx.datastore.core.DataStore) DataStoreModule.dataStoreDelegate.getValue(context, property);
            return new OnboardingPrefs(context, dataStore, hushDao);
          }
        case 3:
          {
            // Settings kept in encrypted shared preferences, keyed by an Android Keystore master key.
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
            u6.c_2.Z(context);
            KeyGenParameterSpec keySpec = K1.g_2.a;
            G6.b_2.E(keySpec, "AES256_GCM_SPEC");
            // The spec must describe exactly AES-256 in GCM mode with no padding; any mismatch
            // throws IllegalArgumentException before the Keystore is touched.
            if (keySpec.getKeySize() != 256) {
              String message = "invalid key size, want 256 bits got " + keySpec.getKeySize() + " bits";
              throw new IllegalArgumentException(message);
            }
            if (!Arrays.equals(keySpec.getBlockModes(), new String[]{"GCM"})) {
              String message = "invalid block mode, want GCM got " + Arrays.toString(keySpec.getBlockModes());
              throw new IllegalArgumentException(message);
            }
            // 3 is KeyProperties.PURPOSE_ENCRYPT (1) ORed with PURPOSE_DECRYPT (2); an
            // encrypt-only spec reports 1 and is rejected.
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
            // A key that needs user authentication for every single use is rejected, so an
            // authenticated key must allow a validity window of at least one second.
            if (keySpec.isUserAuthenticationRequired() && keySpec.getUserAuthenticationValidityDurationSeconds() < 1) {
              throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            // Locking on K1.g_2.b makes the alias check and the key generation one step, so two
            // threads cannot both find the alias missing and each generate a key.
            synchronized (K1.g_2.b) {
              String keystoreAlias = keySpec.getKeystoreAlias();
              KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
              // AndroidKeyStore must be loaded, with a null parameter, before its aliases can be
              // queried.
              keyStore.load(null);
              // An existing key under the alias is reused, so preferences written in earlier runs
              // stay readable.
              if (!keyStore.containsAlias(keystoreAlias)) {
                try {
                  KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                  keyGenerator.init(keySpec);
                  keyGenerator.generateKey();
                } catch (ProviderException e) {
                  // ProviderException is unchecked; wrapping it in GeneralSecurityException keeps
                  // its message and cause, and the outer catch rethrows it as is.
                  String message = e.getMessage();
                  throw new GeneralSecurityException(message, e);
                }
              }
            }
            String keystoreAlias = keySpec.getKeystoreAlias();
            G6.b_2.E(keystoreAlias, "getOrCreate(...)");
            androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme = androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
            androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme valueScheme = androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
            int keyConfig = y4.a_2.a;
            t4.t_2.h(y4.c_2.b);
            if (!x4.e_2.b.get()) {
              // AES-SIV backs the key-name scheme and AEAD the value scheme chosen above; the SIV
              // key manager is registered only when x4.e_2.b reads false.
              com.google.crypto.tink.daead.AesSivKeyManager.register(true);
            }
            com.google.crypto.tink.aead.AeadConfig.register();
            Context applicationContext = context.getApplicationContext();
            // EncryptedSharedPreferences is opened with the application context, and a context
            // that returns none is rejected.
            if (applicationContext == null) {
              throw new IllegalArgumentException("need an Android context");
            }
            // Key names are encrypted with deterministic AES-SIV, so the same name always gives
            // the same stored key and lookups work, while values use AES-GCM; the file is named
            // esp_hush.
            SharedPreferences encryptedPreferences = androidx.security.crypto.EncryptedSharedPreferences.create("esp_hush", keystoreAlias, applicationContext, keyScheme, valueScheme);
            return new SettingsStore(encryptedPreferences);
          }
        case 4:
          // Indexes 4, 5 and 6 return CallbackAdapter with sub-index 0, 1 and 2; through
          // AppComponent2 they become the providers BaseHushApplication registers for the cleanup,
          // license and permissions workers.
          return new CallbackAdapter(this, 0);
        case 5:
          return new CallbackAdapter(this, 1);
        case 6:
          return new CallbackAdapter(this, 2);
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
            okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.SECONDS;
            G6.b_2.F(unit, "unit");
            // Connect, write and read each get their own 10-second limit.
            clientBuilder.connectTimeout(10L, unit);
            clientBuilder.writeTimeout(10L, unit);
            clientBuilder.readTimeout(10L, unit);
            clientBuilder.addInterceptor(loggingInterceptor);
            okhttp3.OkHttpClient client = new okhttp3.OkHttpClient(clientBuilder);
            okhttp3.MediaType mediaType = okhttp3.MediaType.get("application/json");
            kotlinx.serialization.json.Json json = v7.u_2.c(HolidayJsonConfig.INSTANCE);
            // The system property hush.holidayApiUrl overrides the default base URL; HttpUrl.get
            // throws IllegalArgumentException if the value is not a valid http or https URL.
            okhttp3.HttpUrl baseUrl = okhttp3.HttpUrl.get(System.getProperty("hush.holidayApiUrl", "https://date.nager.at/api/v3/"));
            // Retrofit checks that baseUrl ends in "/" and that HolidayApi is an interface without type
            // parameters. Its built-in converters come before the JSON converter.
            com.jakewharton.retrofit2.converter.kotlinx.serialization.Serializer serializer = new com.jakewharton.retrofit2.converter.kotlinx.serialization.Serializer.FromString(json);
            retrofit2.Retrofit retrofit = new retrofit2.Retrofit.Builder().client(client).baseUrl(baseUrl).addConverterFactory(new com.jakewharton.retrofit2.converter.kotlinx.serialization.Factory(mediaType, serializer)).build();
            // Retrofit returns a proxy implementing HolidayApi whose calls go through this client
            // and decode JSON with the configured Json instance.
            return retrofit.create(HolidayApi.class);
          }
        default:
          {
            int index = this.providerIndex;
            // Only AppComponent2 creates these providers, with indexes 0 to 8, so any other index
            // fails at once.
            throw new AssertionError(index);
          }
      }
    } catch (Throwable thrown) {
      // Every Throwable, including checked KeyStore and GeneralSecurityException failures, leaves
      // get as the same object; the throw keyword only satisfies the compiler, since
      // rethrowUnchecked never returns.
      throw rethrowUnchecked(thrown);
    }
  }

  /** Rethrows checked exceptions without declaring them. */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // At the call site T is inferred as RuntimeException, so no throws clause is needed; the cast
    // is erased at run time, so the original exception is thrown unchanged.
    throw (T) thrown;
  }
}
