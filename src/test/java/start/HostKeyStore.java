/*
 * Registers a JCA provider named AndroidKeyStore so that code asking for that key store, or for an
 * AES key generator from it, works on the JVM. Generator makes random AES keys and, when
 * initialised with a spec that carries an alias, files each key in the static KEYS map. Store
 * reads, lists and deletes entries in that same map, so a key generated under an alias can later
 * be fetched through the key store. Nothing is written to disk.
 */
package start;

import java.lang.reflect.Method;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the device's AndroidKeyStore, which Robolectric lacks: AES keys that the app's encrypted preferences ask
 * for are made with the JDK and kept in memory under their alias for the run.
 */
public final class HostKeyStore extends Provider {
    /**
     * Keyed by alias and shared by every Store and Generator, which is how a generated key becomes
     * visible through the key store.
     */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    public static synchronized void install() {
        // The null check runs under the class lock, so repeated calls, such as one per runner
        // construction, add the provider once.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new HostKeyStore());
    }

    private HostKeyStore() {
        super("AndroidKeyStore", "1.0", "in-memory key store of the test host");
        // The JCA looks up services by these type.algorithm keys and instantiates the named class
        // by reflection, so Store and Generator must be public with public no-argument
        // constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * No creation time is kept, so an alias that is present reports the time of the call.
         */
        @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        /**
         * Only Key objects are stored; raw key bytes and certificate entries are refused with
         * UnsupportedOperationException.
         */
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Storing and loading do nothing because the contents live only in KEYS, but load must
         * still return normally, since a KeyStore has to be loaded before use.
         */
        @Override public void engineStore(java.io.OutputStream stream, char[] password) { }
        @Override public void engineLoad(java.io.InputStream stream, char[] password) { }
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        /**
         * Stays 256 unless a spec gives a positive size or the int-size init sets another value.
         */
        private int bits = 256;

        /** The spec is Android's KeyGenParameterSpec, loaded by Robolectric's class loader, so it is read reflectively. */
        @Override
        protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
            try {
                // The spec must offer both getters; if either is missing, or a call fails, the
                // init throws IllegalArgumentException.
                Method getAlias = spec.getClass().getMethod("getKeystoreAlias");
                Method getSize = spec.getClass().getMethod("getKeySize");
                alias = (String) getAlias.invoke(spec);
                int size = (Integer) getSize.invoke(spec);
                // A size of 0 or less leaves the current bits value in place.
                if (size > 0) bits = size;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }

        /**
         * Initialising with only a random source keeps the current alias and size.
         */
        @Override protected void engineInit(SecureRandom random) { }
        @Override protected void engineInit(int keySize, SecureRandom random) { bits = keySize; }

        @Override
        protected SecretKey engineGenerateKey() {
            // The key length is bits / 8 bytes: 256 gives a 32-byte key, 128 gives 16.
            byte[] bytes = new byte[bits / 8];
            // The SecureRandom passed to engineInit is not used; each key draws from a new one.
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Without an alias from a spec, the key is returned but not stored, so the key store
            // cannot find it later.
            if (alias != null) KEYS.put(alias, key);
            return key;
        }
    }
}
