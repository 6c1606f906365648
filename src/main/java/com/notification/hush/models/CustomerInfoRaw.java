/*
 * Models a nested, all-optional record tree (a top-level record holding a subscriber, which holds
 * entitlements, licenses, subscriptions, non-subscriptions and other purchases) and converts it to
 * and from any kotlinx.serialization format. Each class keeps only nullable public final fields, a
 * constructor that takes a presence bit mask, value-style equals, hashCode and toString, and a
 * singleton $serializer reached through its Companion. Decoding starts at the top serializer,
 * which walks the input element by element, hands nested elements to the nested serializers,
 * records each element seen as one bit and then calls the mask constructor. Encoding walks the
 * same indices in order and skips null fields unless the encoder asks for defaults. The position
 * of each element in a descriptor is shared by four things that must stay in step: the decode
 * switch case, the mask bit, the $childSerializers slot and the childSerializers() entry.
 */
package com.notification.hush.models;

import kotlinx.serialization.Serializable;
import J7.p_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import M7.M_2;
import M7.T_2;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import M7.g_2;
import M7.h0_2;
import M7.u0_2;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import v7.u_2;

@Serializable
public final class CustomerInfoRaw {
    /**
     * Singleton holder whose serializer() hands out $serializer.INSTANCE, so callers can get the
     * serializer without referring to the nested class.
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor's seven elements. Only slot 0 is filled: a map serializer with
     * u0_2.a keys and LicenseDetails values, built once and reused by deserialize, serialize and
     * childSerializers(). The other six slots are null because those methods name the serializer
     * of each other element directly, so nothing reads those slots.
     */
    public static final KSerializer[] $childSerializers = {BuiltinSerializersKt.MapSerializer(u0_2.a, LicenseDetails.$serializer.INSTANCE), null,
            null, null, null, null, null};
    /**
     * Raw map read from purchased_products. Per slot 0 of $childSerializers its values decode as
     * LicenseDetails. It is null both when the element is missing and when the input holds an
     * explicit null.
     */
    public final Map purchasedProducts;
    /**
     * None of these fields has a default. Each is either the value decoded for its element or
     * null, and the class can't tell a missing element from one sent as null.
     */
    public final String requestDate;
    /**
     * Decoded and encoded through T_2.a, the same serializer used for customerInfoRequestDate. The
     * value is cast to Long, so a decoder result of any other type fails the cast.
     */
    public final Long requestDateMs;
    public final Subscriber subscriber;
    /**
     * Decoded through M_2.a and cast to Integer. Nothing here checks its range or compares it
     * against any expected value.
     */
    public final Integer schemaVersion;
    public final String verificationResult;
    public final Long customerInfoRequestDate;

    // Each bit of mask tells whether the matching field was present in the decoded input.
    public CustomerInfoRaw(int mask, Map purchasedProducts, String requestDate, Long requestDateMs, Subscriber subscriber,
            Integer schemaVersion, String verificationResult, Long customerInfoRequestDate) {
        // Bit 1 << i belongs to descriptor element i. Worked example: input holding only
        // request_date and subscriber gives mask 2 | 8 = 10, so requestDate and subscriber keep
        // their arguments and the other five fields become null. A non-null argument whose bit is
        // clear is dropped, so a caller building this by hand must set the bit of every field it
        // wants kept.
        if ((mask & 1) == 0) {
            this.purchasedProducts = null;
        } else {
            this.purchasedProducts = purchasedProducts;
        }
        if ((mask & 2) == 0) {
            this.requestDate = null;
        } else {
            this.requestDate = requestDate;
        }
        if ((mask & 4) == 0) {
            this.requestDateMs = null;
        } else {
            this.requestDateMs = requestDateMs;
        }
        if ((mask & 8) == 0) {
            this.subscriber = null;
        } else {
            this.subscriber = subscriber;
        }
        if ((mask & 16) == 0) {
            this.schemaVersion = null;
        } else {
            this.schemaVersion = schemaVersion;
        }
        if ((mask & 32) == 0) {
            this.verificationResult = null;
        } else {
            this.verificationResult = verificationResult;
        }
        if ((mask & 64) == 0) {
            this.customerInfoRequestDate = null;
        } else {
            this.customerInfoRequestDate = customerInfoRequestDate;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerInfoRaw)) {
            return false;
        }
        CustomerInfoRaw customerInfoRaw = (CustomerInfoRaw) obj;
        // Field order here matches hashCode and toString. A field added to the class has to go
        // into all three, or equal objects could hash differently.
        return G6.b_2.q(this.purchasedProducts, customerInfoRaw.purchasedProducts) && G6.b_2.q(this.requestDate, customerInfoRaw.requestDate) && G6.b_2.q(this.requestDateMs, customerInfoRaw.requestDateMs) && G6.b_2.q(this.subscriber, customerInfoRaw.subscriber) && G6.b_2.q(this.schemaVersion, customerInfoRaw.schemaVersion) && G6.b_2.q(this.verificationResult, customerInfoRaw.verificationResult) && G6.b_2.q(this.customerInfoRequestDate, customerInfoRaw.customerInfoRequestDate);
    }

    @Override
    public final int hashCode() {
        Map products = this.purchasedProducts;
        int hash = (products == null ? 0 : products.hashCode()) * 31;
        String date = this.requestDate;
        hash = (hash + (date == null ? 0 : date.hashCode())) * 31;
        Long dateMs = this.requestDateMs;
        hash = (hash + (dateMs == null ? 0 : dateMs.hashCode())) * 31;
        Subscriber subscriber = this.subscriber;
        hash = (hash + (subscriber == null ? 0 : subscriber.hashCode())) * 31;
        Integer version = this.schemaVersion;
        hash = (hash + (version == null ? 0 : version.hashCode())) * 31;
        String verification = this.verificationResult;
        hash = (hash + (verification == null ? 0 : verification.hashCode())) * 31;
        Long infoRequestDate = this.customerInfoRequestDate;
        // The last field is added without a further * 31, which is why the loop-like pattern ends
        // here instead of on the line above.
        return hash + (infoRequestDate != null ? infoRequestDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Absent fields print as "null" through string concatenation. Nested records and maps
        // print through their own toString.
        return "CustomerInfoRaw(purchasedProducts=" + this.purchasedProducts + ", requestDate=" + this.requestDate + ", requestDateMs=" + this.requestDateMs + ", subscriber=" + this.subscriber + ", schemaVersion=" + this.schemaVersion + ", verificationResult=" + this.verificationResult + ", customerInfoRequestDate=" + this.customerInfoRequestDate + ')';
    }

    /**
     * Stateless singleton. All per-type data sits in the static descriptor, so INSTANCE can be
     * shared across threads and calls.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below. The same object is returned by getDescriptor() and
         * passed to every beginStructure, decode, encode and endStructure call.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The count 7 must equal the number of addElement calls that follow. Raising one
            // without the other misaligns element indices.
            PluginGeneratedSerialDescriptor customerInfoRawDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.CustomerInfoRaw", INSTANCE, 7);
            // The true flag marks each element optional, so input missing any of them still
            // decodes. The order of these calls fixes the index: purchased_products is 0 and
            // customer_info_request_date is 6. Those indices match the switch cases and mask bits
            // in deserialize.
            customerInfoRawDescriptor.addElement("purchased_products", true);
            customerInfoRawDescriptor.addElement("request_date", true);
            customerInfoRawDescriptor.addElement("request_date_ms", true);
            customerInfoRawDescriptor.addElement("subscriber", true);
            customerInfoRawDescriptor.addElement("schema_version", true);
            customerInfoRawDescriptor.addElement("verification_result", true);
            customerInfoRawDescriptor.addElement("customer_info_request_date", true);
            descriptor = customerInfoRawDescriptor;
        }

        /**
         * Private so that INSTANCE, which both Companion.serializer() and the nested references
         * use, is the only instance.
         */
        private $serializer() {
        }

        @Override
        public CustomerInfoRaw deserialize(Decoder decoder) {
            // Runs before any decoding, with the parameter name passed alongside the decoder. The
            // same call opens every deserialize and serialize in this file.
            G6.b_2.F(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = CustomerInfoRaw.$childSerializers;
            // Starts at 0 so that only elements actually seen set bits. An empty structure yields
            // mask 0 and an instance whose fields are all null.
            int mask = 0;
            Map purchasedProducts = null;
            String requestDate = null;
            Long requestDateMs = null;
            Subscriber subscriber = null;
            Integer schemaVersion = null;
            String verificationResult = null;
            Long customerInfoRequestDate = null;
            boolean decoding = true;
            while (decoding) {
                // kotlinx.serialization returns -1 (CompositeDecoder.DECODE_DONE) once the
                // structure has no more elements. Any other value is the descriptor index of the
                // next element.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value, so if
                        // purchased_products appears twice the decoder decides how the second
                        // occurrence relates to the first. The mask bit is simply set again.
                        purchasedProducts = (Map) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, childSerializers[0], purchasedProducts);
                        // The bit is set even when the decoded value is null, so an explicit null
                        // and a real value both count as present. The constructor ends with null
                        // either way in the explicit-null case.
                        mask |= 1;
                        break;
                    case 1:
                        // Decoded through u0_2.a and cast to String. verificationResult below uses
                        // the same serializer.
                        requestDate = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, u0_2.a, requestDate);
                        mask |= 2;
                        break;
                    case 2:
                        requestDateMs = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, T_2.a, requestDateMs);
                        mask |= 4;
                        break;
                    case 3:
                        // Nested record: decoding recurses into Subscriber.$serializer, which
                        // opens and closes its own structure inside this one.
                        subscriber = (Subscriber) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, Subscriber.$serializer.INSTANCE, subscriber);
                        mask |= 8;
                        break;
                    case 4:
                        schemaVersion = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, M_2.a, schemaVersion);
                        mask |= 16;
                        break;
                    case 5:
                        verificationResult = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, u0_2.a, verificationResult);
                        mask |= 32;
                        break;
                    case 6:
                        customerInfoRequestDate = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, T_2.a, customerInfoRequestDate);
                        mask |= 64;
                        break;
                    default:
                        // Reached for any index other than -1 through 6. The exception is built
                        // from that index, and decoding stops without closing the structure or
                        // building an instance.
                        throw new p_2(index);
                }
            }
            // Must follow the loop and pair with beginStructure. Formats that track nesting depend
            // on it before the next sibling or parent element is read.
            compositeDecoder.endStructure(descriptor);
            // Hands the raw locals to the mask constructor. Since every local starts at null, the
            // result is the same as passing the locals alone, but the mask keeps the constructor's
            // contract.
            return new CustomerInfoRaw(mask, purchasedProducts, requestDate, requestDateMs, subscriber, schemaVersion, verificationResult, customerInfoRequestDate);
        }

        /**
         * Opens one structure and writes the seven elements in index order. Each element is
         * written only when it is non-null or when the encoder asks for defaults. Nested values go
         * through the same serializers deserialize uses, so a round trip keeps the shape.
         */
        public void serialize(Encoder encoder, CustomerInfoRaw value) {
            G6.b_2.F(encoder, "encoder");
            G6.b_2.F(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Worked example: for an instance with only requestDate set and an encoder that does
            // not ask for defaults (for Json, encodeDefaults false), only request_date is written.
            // When the encoder does ask, all seven are written and the null ones appear as
            // explicit nulls.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.purchasedProducts != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, CustomerInfoRaw.$childSerializers[0], value.purchasedProducts);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.requestDate != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, u0_2.a, value.requestDate);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.requestDateMs != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, T_2.a, value.requestDateMs);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.subscriber != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, Subscriber.$serializer.INSTANCE, value.subscriber);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.schemaVersion != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, M_2.a, value.schemaVersion);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.verificationResult != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 5, u0_2.a, value.verificationResult);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.customerInfoRequestDate != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 6, T_2.a, value.customerInfoRequestDate);
            }
            // Closes the structure opened above. Skipping it would leave the encoder with an
            // unfinished object.
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CustomerInfoRaw) obj);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Slot 0 reuses the shared map serializer from $childSerializers instead of building a
            // second one.
            KSerializer productsSerializer = u_2.S(CustomerInfoRaw.$childSerializers[0]);
            u0_2 stringSerializer = u0_2.a;
            KSerializer requestDateSerializer = u_2.S(stringSerializer);
            T_2 longSerializer = T_2.a;
            return new KSerializer[]{productsSerializer, requestDateSerializer, u_2.S(longSerializer), u_2.S(Subscriber.$serializer.INSTANCE), u_2.S(M_2.a), u_2.S(stringSerializer), u_2.S(longSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the static descriptor, so every call gives the same object.
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return h0_2.b;
        }
    }

    public static final class Companion {
        /**
         * Entry point for callers that need the serializer for this type. It always returns the
         * same INSTANCE.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Serializable
    public static final class LicenseDetails {
        public static final Companion Companion = new Companion();
        /**
         * Value type of the purchasedProducts map, holding one optional flag decoded from
         * should_consume through g_2.a. Null when the element is missing or explicitly null.
         */
        public final Boolean shouldConsume;

        /**
         * Single-field form of the mask scheme: bit 1 is should_consume. Mask 0 leaves
         * shouldConsume null even when a value is passed.
         */
        public LicenseDetails(int mask, Boolean shouldConsume) {
            if ((mask & 1) == 0) {
                this.shouldConsume = null;
            } else {
                this.shouldConsume = shouldConsume;
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LicenseDetails)) {
                return false;
            }
            // Equality rests only on shouldConsume, compared through G6.b_2.q. Two instances that
            // both lack the flag are equal.
            return G6.b_2.q(this.shouldConsume, ((LicenseDetails) obj).shouldConsume);
        }

        @Override
        public final int hashCode() {
            // Returns the Boolean's own hash, which in Java is 1231 for true and 1237 for false,
            // or 0 when the flag is absent, so the three states hash apart.
            Boolean consume = this.shouldConsume;
            if (consume == null) {
                return 0;
            }
            return consume.hashCode();
        }

        @Override
        public final String toString() {
            return "LicenseDetails(shouldConsume=" + this.shouldConsume + ')';
        }

        /**
         * Singleton serializer for the map values. The top-level $childSerializers map serializer
         * calls it once per map entry.
         */
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // One element, so the only valid index is 0. The name must stay in step with the
                // single case handled in deserialize.
                PluginGeneratedSerialDescriptor licenseDetailsDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.CustomerInfoRaw.LicenseDetails", INSTANCE, 1);
                licenseDetailsDescriptor.addElement("should_consume", true);
                descriptor = licenseDetailsDescriptor;
            }

            private $serializer() {
            }

            @Override
            public LicenseDetails deserialize(Decoder decoder) {
                G6.b_2.F(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                int mask = 0;
                Boolean shouldConsume = null;
                boolean decoding = true;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index == -1) {
                        decoding = false;
                    } else {
                        // Any index other than 0 throws p_2 built from that index, leaving the
                        // structure open and the value undecoded.
                        if (index != 0) {
                            throw new p_2(index);
                        }
                        shouldConsume = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, g_2.a, shouldConsume);
                        // Assigned instead of OR-ed because bit 1 is the only bit in use. A
                        // repeated should_consume just sets it to 1 again.
                        mask = 1;
                    }
                }
                compositeDecoder.endStructure(descriptor);
                return new LicenseDetails(mask, shouldConsume);
            }

            /**
             * Writes should_consume only when non-null or when the encoder asks for defaults. An
             * absent flag therefore yields an empty structure, which decodes back to a null flag.
             */
            public void serialize(Encoder encoder, LicenseDetails value) {
                G6.b_2.F(encoder, "encoder");
                G6.b_2.F(value, "value");
                SerialDescriptor descriptor = getDescriptor();
                kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.shouldConsume != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 0, g_2.a, value.shouldConsume);
                }
                compositeEncoder.endStructure(descriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (LicenseDetails) obj);
            }

            @Override
            public KSerializer[] childSerializers() {
                // One entry, for index 0, built from g_2.a through u_2.S, in step with the
                // descriptor's single element.
                return new KSerializer[]{u_2.S(g_2.a)};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return h0_2.b;
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    @Serializable
    public static final class Subscriber {
        public static final Companion Companion = new Companion();
        /**
         * Ten slots matching the descriptor indices. Only slots 4, 8 and 9 (the three maps) are
         * filled, and the rest are null because those elements name their serializer directly.
         */
        public static final KSerializer[] $childSerializers;
        /**
         * Nested record decoded by Entitlements.$serializer. Null when entitlements is missing or
         * explicitly null.
         */
        public final Entitlements entitlements;
        public final String firstSeen;
        public final String lastSeen;
        public final String managementUrl;
        /**
         * Map keyed through u0_2.a. Each value goes through ListSerializer wrapped around the NonSubscription
         * serializer, per slot 4 of $childSerializers.
         */
        public final Map nonSubscriptions;
        public final String originalAppUserId;
        public final String originalApplicationVersion;
        public final String originalPurchaseDate;
        /**
         * Per slot 8, a map with u0_2.a keys and OtherPurchase values. Unlike nonSubscriptions,
         * each value is a single record, not a list.
         */
        public final Map otherPurchases;
        /**
         * Per slot 9, a map with u0_2.a keys and Subscription values, one record per key.
         */
        public final Map subscriptions;

        static {
            // The three map serializers built here reference the NonSubscription, OtherPurchase
            // and Subscription serializers. Those nested classes are initialized when this static
            // block first reaches their INSTANCE fields, before any Subscriber is decoded.
            u0_2 stringSerializer = u0_2.a;
            $childSerializers = new KSerializer[]{null, null, null, null, BuiltinSerializersKt.MapSerializer(stringSerializer, BuiltinSerializersKt.ListSerializer(NonSubscription.$serializer.INSTANCE)), null, null, null, BuiltinSerializersKt.MapSerializer(stringSerializer, OtherPurchase.$serializer.INSTANCE), BuiltinSerializersKt.MapSerializer(stringSerializer, Subscription.$serializer.INSTANCE)};
        }

        /**
         * Ten presence bits, 1 through 512, follow the descriptor order from entitlements to
         * subscriptions. Worked example: input with only first_seen and subscriptions gives mask 2
         * | 512 = 514, and the other eight fields become null.
         */
        public Subscriber(int mask, Entitlements entitlements, String firstSeen, String lastSeen, String managementUrl, Map nonSubscriptions, String originalAppUserId, String originalApplicationVersion, String originalPurchaseDate, Map otherPurchases, Map subscriptions) {
            if ((mask & 1) == 0) {
                this.entitlements = null;
            } else {
                this.entitlements = entitlements;
            }
            if ((mask & 2) == 0) {
                this.firstSeen = null;
            } else {
                this.firstSeen = firstSeen;
            }
            if ((mask & 4) == 0) {
                this.lastSeen = null;
            } else {
                this.lastSeen = lastSeen;
            }
            if ((mask & 8) == 0) {
                this.managementUrl = null;
            } else {
                this.managementUrl = managementUrl;
            }
            if ((mask & 16) == 0) {
                this.nonSubscriptions = null;
            } else {
                this.nonSubscriptions = nonSubscriptions;
            }
            if ((mask & 32) == 0) {
                this.originalAppUserId = null;
            } else {
                this.originalAppUserId = originalAppUserId;
            }
            if ((mask & 64) == 0) {
                this.originalApplicationVersion = null;
            } else {
                this.originalApplicationVersion = originalApplicationVersion;
            }
            if ((mask & 128) == 0) {
                this.originalPurchaseDate = null;
            } else {
                this.originalPurchaseDate = originalPurchaseDate;
            }
            if ((mask & 256) == 0) {
                this.otherPurchases = null;
            } else {
                this.otherPurchases = otherPurchases;
            }
            if ((mask & 512) == 0) {
                this.subscriptions = null;
            } else {
                this.subscriptions = subscriptions;
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Subscriber)) {
                return false;
            }
            Subscriber subscriber = (Subscriber) obj;
            // Compares all ten fields through G6.b_2.q in declaration order. Map fields compare
            // whole maps, so nested records take part through their own equals.
            return G6.b_2.q(this.entitlements, subscriber.entitlements) && G6.b_2.q(this.firstSeen, subscriber.firstSeen) && G6.b_2.q(this.lastSeen, subscriber.lastSeen) && G6.b_2.q(this.managementUrl, subscriber.managementUrl) && G6.b_2.q(this.nonSubscriptions, subscriber.nonSubscriptions) && G6.b_2.q(this.originalAppUserId, subscriber.originalAppUserId) && G6.b_2.q(this.originalApplicationVersion, subscriber.originalApplicationVersion) && G6.b_2.q(this.originalPurchaseDate, subscriber.originalPurchaseDate) && G6.b_2.q(this.otherPurchases, subscriber.otherPurchases) && G6.b_2.q(this.subscriptions, subscriber.subscriptions);
        }

        @Override
        public final int hashCode() {
            Entitlements entitlements = this.entitlements;
            int hash = (entitlements == null ? 0 : entitlements.hashCode()) * 31;
            String first = this.firstSeen;
            hash = (hash + (first == null ? 0 : first.hashCode())) * 31;
            String last = this.lastSeen;
            hash = (hash + (last == null ? 0 : last.hashCode())) * 31;
            String url = this.managementUrl;
            hash = (hash + (url == null ? 0 : url.hashCode())) * 31;
            Map nonSubs = this.nonSubscriptions;
            hash = (hash + (nonSubs == null ? 0 : nonSubs.hashCode())) * 31;
            String userId = this.originalAppUserId;
            hash = (hash + (userId == null ? 0 : userId.hashCode())) * 31;
            String appVersion = this.originalApplicationVersion;
            hash = (hash + (appVersion == null ? 0 : appVersion.hashCode())) * 31;
            String purchase = this.originalPurchaseDate;
            hash = (hash + (purchase == null ? 0 : purchase.hashCode())) * 31;
            Map others = this.otherPurchases;
            hash = (hash + (others == null ? 0 : others.hashCode())) * 31;
            Map subs = this.subscriptions;
            return hash + (subs != null ? subs.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Subscriber(entitlements=" + this.entitlements + ", firstSeen=" + this.firstSeen + ", lastSeen=" + this.lastSeen + ", managementUrl=" + this.managementUrl + ", nonSubscriptions=" + this.nonSubscriptions + ", originalAppUserId=" + this.originalAppUserId + ", originalApplicationVersion=" + this.originalApplicationVersion + ", originalPurchaseDate=" + this.originalPurchaseDate + ", otherPurchases=" + this.otherPurchases + ", subscriptions=" + this.subscriptions + ')';
        }

        /**
         * Singleton serializer for the subscriber element. It recurses into the Entitlements
         * serializer and the three map serializers from $childSerializers.
         */
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Ten elements, indices 0 to 9. The count and the addElement order must match the
                // ten switch cases and the ten mask bits 1 through 512.
                PluginGeneratedSerialDescriptor subscriberDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.CustomerInfoRaw.Subscriber", INSTANCE, 10);
                subscriberDescriptor.addElement("entitlements", true);
                subscriberDescriptor.addElement("first_seen", true);
                subscriberDescriptor.addElement("last_seen", true);
                subscriberDescriptor.addElement("management_url", true);
                subscriberDescriptor.addElement("non_subscriptions", true);
                subscriberDescriptor.addElement("original_app_user_id", true);
                subscriberDescriptor.addElement("original_application_version", true);
                subscriberDescriptor.addElement("original_purchase_date", true);
                subscriberDescriptor.addElement("other_purchases", true);
                subscriberDescriptor.addElement("subscriptions", true);
                descriptor = subscriberDescriptor;
            }

            private $serializer() {
            }

            @Override
            public Subscriber deserialize(Decoder decoder) {
                G6.b_2.F(decoder, "decoder");
                SerialDescriptor descriptor = getDescriptor();
                kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                // Read once before the loop. Cases 4, 8 and 9 take their map serializers from
                // here, and the other cases name a serializer directly.
                KSerializer[] childSerializers = Subscriber.$childSerializers;
                Map otherPurchases = null;
                Map subscriptions = null;
                Entitlements entitlements = null;
                String firstSeen = null;
                String lastSeen = null;
                String managementUrl = null;
                Map nonSubscriptions = null;
                String originalAppUserId = null;
                String originalApplicationVersion = null;
                String originalPurchaseDate = null;
                // Starts at 0 and gains one bit per element seen. It is declared after the locals,
                // but only its final value matters when it reaches the constructor.
                int mask = 0;
                boolean decoding = true;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    // Cases 0 through 9 each decode one element into its local and OR in bit 1 <<
                    // index. Case -1 ends the loop and any other index falls to default.
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            entitlements = (Entitlements) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, Entitlements.$serializer.INSTANCE, entitlements);
                            mask |= 1;
                            break;
                        case 1:
                            firstSeen = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, u0_2.a, firstSeen);
                            mask |= 2;
                            break;
                        case 2:
                            lastSeen = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, u0_2.a, lastSeen);
                            mask |= 4;
                            break;
                        case 3:
                            managementUrl = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, u0_2.a, managementUrl);
                            mask |= 8;
                            break;
                        case 4:
                            // Each map value is a list of NonSubscription records, decoded through
                            // slot 4's list-of-records serializer. The previous map is passed back
                            // if the key repeats.
                            nonSubscriptions = (Map) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, childSerializers[4], nonSubscriptions);
                            mask |= 16;
                            break;
                        case 5:
                            originalAppUserId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, u0_2.a, originalAppUserId);
                            mask |= 32;
                            break;
                        case 6:
                            originalApplicationVersion = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, u0_2.a, originalApplicationVersion);
                            mask |= 64;
                            break;
                        case 7:
                            originalPurchaseDate = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, u0_2.a, originalPurchaseDate);
                            mask |= 128;
                            break;
                        case 8:
                            // Slot 8 decodes a map whose values are single OtherPurchase records.
                            otherPurchases = (Map) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, childSerializers[8], otherPurchases);
                            mask |= 256;
                            break;
                        case 9:
                            // Slot 9 decodes a map whose values are single Subscription records,
                            // each with its own thirteen optional elements.
                            subscriptions = (Map) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, childSerializers[9], subscriptions);
                            mask |= 512;
                            break;
                        default:
                            // An index outside 0 to 9 aborts decoding with p_2 built from that
                            // index, before endStructure is called.
                            throw new p_2(index);
                    }
                }
                compositeDecoder.endStructure(descriptor);
                // The argument order must match the constructor's parameter order, which follows
                // descriptor order, not the order in which the locals are declared above.
                return new Subscriber(mask, entitlements, firstSeen, lastSeen, managementUrl, nonSubscriptions, originalAppUserId, originalApplicationVersion, originalPurchaseDate, otherPurchases, subscriptions);
            }

            /**
             * Writes the ten elements in index order, each only when non-null or when the encoder
             * asks for defaults, and uses the $childSerializers slots for the three maps.
             */
            public void serialize(Encoder encoder, Subscriber value) {
                G6.b_2.F(encoder, "encoder");
                G6.b_2.F(value, "value");
                SerialDescriptor descriptor = getDescriptor();
                kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.entitlements != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 0, Entitlements.$serializer.INSTANCE, value.entitlements);
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.firstSeen != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 1, u0_2.a, value.firstSeen);
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.lastSeen != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 2, u0_2.a, value.lastSeen);
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.managementUrl != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 3, u0_2.a, value.managementUrl);
                }
                // The default query for index 4 runs before the shared array is read. Reordering
                // these two lines changes nothing, since neither depends on the other.
                boolean encodeNonSubscriptions = compositeEncoder.shouldEncodeElementDefault(descriptor, 4);
                KSerializer[] childSerializers = Subscriber.$childSerializers;
                if (encodeNonSubscriptions || value.nonSubscriptions != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 4, childSerializers[4], value.nonSubscriptions);
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.originalAppUserId != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 5, u0_2.a, value.originalAppUserId);
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.originalApplicationVersion != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 6, u0_2.a, value.originalApplicationVersion);
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.originalPurchaseDate != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 7, u0_2.a, value.originalPurchaseDate);
                }
                // Uses the same slot-8 serializer as deserialize, so encoded other_purchases
                // decodes back to OtherPurchase values.
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.otherPurchases != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 8, childSerializers[8], value.otherPurchases);
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.subscriptions != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 9, childSerializers[9], value.subscriptions);
                }
                compositeEncoder.endStructure(descriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (Subscriber) obj);
            }

            @Override
            public KSerializer[] childSerializers() {
                KSerializer[] childSerializers = Subscriber.$childSerializers;
                KSerializer entitlementsSerializer = u_2.S(Entitlements.$serializer.INSTANCE);
                u0_2 stringSerializer = u0_2.a;
                return new KSerializer[]{entitlementsSerializer, u_2.S(stringSerializer), u_2.S(stringSerializer), u_2.S(stringSerializer), u_2.S(childSerializers[4]), u_2.S(stringSerializer), u_2.S(stringSerializer), u_2.S(stringSerializer), u_2.S(childSerializers[8]), u_2.S(childSerializers[9])};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return h0_2.b;
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        @Serializable
        public static final class Entitlements {
            public static final Companion Companion = new Companion();
            /**
             * The only slot holds the licenses map serializer. deserialize, serialize and
             * childSerializers() all read this one instance.
             */
            public static final KSerializer[] $childSerializers = {BuiltinSerializersKt.MapSerializer(u0_2.a, License.$serializer.INSTANCE)};
            /**
             * Map whose values decode as License. Null when licenses is missing or explicitly
             * null.
             */
            public final Map licenses;

            /**
             * Bit 1 is licenses. A mask of 0 leaves the map null even if one is passed.
             */
            public Entitlements(int mask, Map licenses) {
                if ((mask & 1) == 0) {
                    this.licenses = null;
                } else {
                    this.licenses = licenses;
                }
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Entitlements)) {
                    return false;
                }
                return G6.b_2.q(this.licenses, ((Entitlements) obj).licenses);
            }

            @Override
            public final int hashCode() {
                Map licenses = this.licenses;
                // A missing map hashes to 0, so an Entitlements without licenses hashes the same
                // as an empty-but-present map only if that map's own hash is also 0.
                if (licenses == null) {
                    return 0;
                }
                return licenses.hashCode();
            }

            @Override
            public final String toString() {
                return "Entitlements(licenses=" + this.licenses + ')';
            }

            /**
             * Singleton serializer for entitlements. It delegates each map entry's value to
             * License.$serializer through slot 0.
             */
            public static final class $serializer implements GeneratedSerializer {
                public static final $serializer INSTANCE = new $serializer();
                private static final PluginGeneratedSerialDescriptor descriptor;

                static {
                    // One element, so index 0 is the only valid index and its mask bit is 1.
                    PluginGeneratedSerialDescriptor entitlementsDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.CustomerInfoRaw.Subscriber.Entitlements", INSTANCE, 1);
                    entitlementsDescriptor.addElement("licenses", true);
                    descriptor = entitlementsDescriptor;
                }

                private $serializer() {
                }

                @Override
                public Entitlements deserialize(Decoder decoder) {
                    G6.b_2.F(decoder, "decoder");
                    SerialDescriptor descriptor = getDescriptor();
                    kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                    // Fetched once so the loop body uses the shared map serializer from slot 0.
                    KSerializer[] childSerializers = Entitlements.$childSerializers;
                    Map licenses = null;
                    int mask = 0;
                    boolean decoding = true;
                    while (decoding) {
                        int index = compositeDecoder.decodeElementIndex(descriptor);
                        if (index == -1) {
                            decoding = false;
                        } else {
                            // An index other than -1 or 0 throws p_2 built from that index, and
                            // nothing is returned.
                            if (index != 0) {
                                throw new p_2(index);
                            }
                            licenses = (Map) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, childSerializers[0], licenses);
                            // Plain assignment works because this type has a single presence bit.
                            // A repeated licenses element leaves the mask at 1.
                            mask = 1;
                        }
                    }
                    compositeDecoder.endStructure(descriptor);
                    return new Entitlements(mask, licenses);
                }

                public void serialize(Encoder encoder, Entitlements value) {
                    G6.b_2.F(encoder, "encoder");
                    G6.b_2.F(value, "value");
                    SerialDescriptor descriptor = getDescriptor();
                    kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                    // An instance without licenses encodes as an empty structure unless the
                    // encoder asks for defaults, in which case licenses is written as null.
                    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.licenses != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, Entitlements.$childSerializers[0], value.licenses);
                    }
                    compositeEncoder.endStructure(descriptor);
                }

                @Override
                public void serialize(Encoder encoder, Object obj) {
                    serialize(encoder, (Entitlements) obj);
                }

                @Override
                public KSerializer[] childSerializers() {
                    // One entry built from slot 0 through u_2.S, so descriptor index 0 and this
                    // array agree.
                    return new KSerializer[]{u_2.S(Entitlements.$childSerializers[0])};
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public KSerializer[] typeParametersSerializers() {
                    return h0_2.b;
                }
            }

            public static final class Companion {
                public final KSerializer serializer() {
                    return $serializer.INSTANCE;
                }
            }

            @Serializable
            public static final class License {
                public static final Companion Companion = new Companion();
                public final String expiresDate;
                public final String gracePeriodExpiresDate;
                public final String productIdentifier;
                public final String purchaseDate;

                /**
                 * Bits 1, 2, 4 and 8 follow the descriptor order expires_date,
                 * grace_period_expires_date, product_identifier, purchase_date. Worked example:
                 * mask 5 keeps expiresDate and productIdentifier and sets the other two to null.
                 */
                public License(int mask, String expiresDate, String gracePeriodExpiresDate, String productIdentifier, String purchaseDate) {
                    if ((mask & 1) == 0) {
                        this.expiresDate = null;
                    } else {
                        this.expiresDate = expiresDate;
                    }
                    if ((mask & 2) == 0) {
                        this.gracePeriodExpiresDate = null;
                    } else {
                        this.gracePeriodExpiresDate = gracePeriodExpiresDate;
                    }
                    if ((mask & 4) == 0) {
                        this.productIdentifier = null;
                    } else {
                        this.productIdentifier = productIdentifier;
                    }
                    if ((mask & 8) == 0) {
                        this.purchaseDate = null;
                    } else {
                        this.purchaseDate = purchaseDate;
                    }
                }

                @Override
                public final boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof License)) {
                        return false;
                    }
                    License license = (License) obj;
                    // All four string fields must pass G6.b_2.q, checked in declaration order.
                    return G6.b_2.q(this.expiresDate, license.expiresDate) && G6.b_2.q(this.gracePeriodExpiresDate, license.gracePeriodExpiresDate) && G6.b_2.q(this.productIdentifier, license.productIdentifier) && G6.b_2.q(this.purchaseDate, license.purchaseDate);
                }

                @Override
                public final int hashCode() {
                    // Worked example: with only productIdentifier = "a" (Java hash 97), the steps
                    // give 0, then 0, then (0 + 97) * 31 = 3007, and the null purchaseDate adds 0,
                    // so the result is 3007.
                    String expires = this.expiresDate;
                    int hash = (expires == null ? 0 : expires.hashCode()) * 31;
                    String graceExpires = this.gracePeriodExpiresDate;
                    hash = (hash + (graceExpires == null ? 0 : graceExpires.hashCode())) * 31;
                    String product = this.productIdentifier;
                    hash = (hash + (product == null ? 0 : product.hashCode())) * 31;
                    String purchase = this.purchaseDate;
                    return hash + (purchase != null ? purchase.hashCode() : 0);
                }

                @Override
                public final String toString() {
                    // Builds the text field by field with a StringBuilder. The last field and the
                    // closing ')' go to f0_2.l together with the builder, and its return value is
                    // what toString returns.
                    StringBuilder sb = new StringBuilder("License(expiresDate=");
                    sb.append(this.expiresDate);
                    sb.append(", gracePeriodExpiresDate=");
                    sb.append(this.gracePeriodExpiresDate);
                    sb.append(", productIdentifier=");
                    sb.append(this.productIdentifier);
                    sb.append(", purchaseDate=");
                    return f0_2.l(sb, this.purchaseDate, ')');
                }

                public static final class $serializer implements GeneratedSerializer {
                    public static final $serializer INSTANCE = new $serializer();
                    private static final PluginGeneratedSerialDescriptor descriptor;

                    static {
                        // Four elements, indices 0 to 3, in the same order as the constructor's
                        // mask bits and the if chain in deserialize.
                        PluginGeneratedSerialDescriptor licenseDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.CustomerInfoRaw.Subscriber.Entitlements.License", INSTANCE, 4);
                        licenseDescriptor.addElement("expires_date", true);
                        licenseDescriptor.addElement("grace_period_expires_date", true);
                        licenseDescriptor.addElement("product_identifier", true);
                        licenseDescriptor.addElement("purchase_date", true);
                        descriptor = licenseDescriptor;
                    }

                    private $serializer() {
                    }

                    @Override
                    public License deserialize(Decoder decoder) {
                        G6.b_2.F(decoder, "decoder");
                        SerialDescriptor descriptor = getDescriptor();
                        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                        int mask = 0;
                        String expiresDate = null;
                        String gracePeriodExpiresDate = null;
                        String productIdentifier = null;
                        String purchaseDate = null;
                        boolean decoding = true;
                        // Each pass handles one index. -1 ends the loop, 0 to 2 are tested in
                        // turn, and the final else handles 3 or throws.
                        while (decoding) {
                            int index = compositeDecoder.decodeElementIndex(descriptor);
                            if (index == -1) {
                                decoding = false;
                            } else if (index == 0) {
                                expiresDate = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, u0_2.a, expiresDate);
                                mask |= 1;
                            } else if (index == 1) {
                                gracePeriodExpiresDate = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, u0_2.a, gracePeriodExpiresDate);
                                mask |= 2;
                            } else if (index == 2) {
                                productIdentifier = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, u0_2.a, productIdentifier);
                                mask |= 4;
                            } else {
                                // Any index above 3 or below -1 throws p_2 built from that index.
                                // Only 3 gets past this check to decode purchaseDate.
                                if (index != 3) {
                                    throw new p_2(index);
                                }
                                purchaseDate = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, u0_2.a, purchaseDate);
                                mask |= 8;
                            }
                        }
                        compositeDecoder.endStructure(descriptor);
                        return new License(mask, expiresDate, gracePeriodExpiresDate, productIdentifier, purchaseDate);
                    }

                    /**
                     * Writes up to four string elements in index order, skipping null ones unless
                     * the encoder asks for defaults. A License with all fields null encodes as an
                     * empty structure by default.
                     */
                    public void serialize(Encoder encoder, License value) {
                        G6.b_2.F(encoder, "encoder");
                        G6.b_2.F(value, "value");
                        SerialDescriptor descriptor = getDescriptor();
                        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.expiresDate != null) {
                            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, u0_2.a, value.expiresDate);
                        }
                        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.gracePeriodExpiresDate != null) {
                            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, u0_2.a, value.gracePeriodExpiresDate);
                        }
                        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.productIdentifier != null) {
                            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, u0_2.a, value.productIdentifier);
                        }
                        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.purchaseDate != null) {
                            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, u0_2.a, value.purchaseDate);
                        }
                        compositeEncoder.endStructure(descriptor);
                    }

                    @Override
                    public void serialize(Encoder encoder, Object obj) {
                        serialize(encoder, (License) obj);
                    }

                    @Override
                    public KSerializer[] childSerializers() {
                        u0_2 stringSerializer = u0_2.a;
                        // Four entries, one per element, all built from u0_2.a through u_2.S and
                        // in descriptor order.
                        return new KSerializer[]{u_2.S(stringSerializer), u_2.S(stringSerializer), u_2.S(stringSerializer), u_2.S(stringSerializer)};
                    }

                    @Override
                    public SerialDescriptor getDescriptor() {
                        return descriptor;
                    }

                    @Override
                    public KSerializer[] typeParametersSerializers() {
                        return h0_2.b;
                    }
                }

                public static final class Companion {
                    public final KSerializer serializer() {
                        return $serializer.INSTANCE;
                    }
                }
            }
        }

        /**
         * Value type in Subscriber's non_subscriptions map. Each map value is wrapped with ListSerializer
         * around this serializer rather than used directly.
         */
        @Serializable
        public static final class NonSubscription {
            public static final Companion Companion = new Companion();
            /**
             * Six optional fields read through the list-of-records serializer in Subscriber slot
             * 4. isSandbox goes through g_2.a, and the other five go through u0_2.a.
             */
            public final String id;
            public final Boolean isSandbox;
            public final String originalPurchaseDate;
            public final String purchaseDate;
            public final String store;
            public final String storeTransactionId;

            /**
             * Bits 1 to 32 follow the descriptor order id, is_sandbox, original_purchase_date,
             * purchase_date, store, store_transaction_id. Worked example: mask 18 (2 | 16) keeps
             * isSandbox and store and nulls the rest.
             */
            public NonSubscription(int mask, String id, Boolean isSandbox, String originalPurchaseDate, String purchaseDate, String store, String storeTransactionId) {
                if ((mask & 1) == 0) {
                    this.id = null;
                } else {
                    this.id = id;
                }
                if ((mask & 2) == 0) {
                    this.isSandbox = null;
                } else {
                    this.isSandbox = isSandbox;
                }
                if ((mask & 4) == 0) {
                    this.originalPurchaseDate = null;
                } else {
                    this.originalPurchaseDate = originalPurchaseDate;
                }
                if ((mask & 8) == 0) {
                    this.purchaseDate = null;
                } else {
                    this.purchaseDate = purchaseDate;
                }
                if ((mask & 16) == 0) {
                    this.store = null;
                } else {
                    this.store = store;
                }
                if ((mask & 32) == 0) {
                    this.storeTransactionId = null;
                } else {
                    this.storeTransactionId = storeTransactionId;
                }
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NonSubscription)) {
                    return false;
                }
                NonSubscription nonSubscription = (NonSubscription) obj;
                // All six fields must pass G6.b_2.q. The Boolean isSandbox is compared the same
                // way as the strings.
                return G6.b_2.q(this.id, nonSubscription.id) && G6.b_2.q(this.isSandbox, nonSubscription.isSandbox) && G6.b_2.q(this.originalPurchaseDate, nonSubscription.originalPurchaseDate) && G6.b_2.q(this.purchaseDate, nonSubscription.purchaseDate) && G6.b_2.q(this.store, nonSubscription.store) && G6.b_2.q(this.storeTransactionId, nonSubscription.storeTransactionId);
            }

            @Override
            public final int hashCode() {
                String id = this.id;
                // Worked example: with only isSandbox = true (Java hash 1231), the steps give 0,
                // then 1231 * 31 = 38161, then 1182991, 36672721 and 1136854351 as each null field
                // multiplies by 31, and the last adds 0. The result shows that a field's position
                // changes its weight.
                int hash = (id == null ? 0 : id.hashCode()) * 31;
                Boolean sandbox = this.isSandbox;
                hash = (hash + (sandbox == null ? 0 : sandbox.hashCode())) * 31;
                String originalPurchase = this.originalPurchaseDate;
                hash = (hash + (originalPurchase == null ? 0 : originalPurchase.hashCode())) * 31;
                String purchase = this.purchaseDate;
                hash = (hash + (purchase == null ? 0 : purchase.hashCode())) * 31;
                String store = this.store;
                hash = (hash + (store == null ? 0 : store.hashCode())) * 31;
                String transactionId = this.storeTransactionId;
                return hash + (transactionId != null ? transactionId.hashCode() : 0);
            }

            @Override
            public final String toString() {
                // Appends each label and field in order. The last field and ')' go to f0_2.l with
                // the builder, whose result is returned.
                StringBuilder sb = new StringBuilder("NonSubscription(id=");
                sb.append(this.id);
                sb.append(", isSandbox=");
                sb.append(this.isSandbox);
                sb.append(", originalPurchaseDate=");
                sb.append(this.originalPurchaseDate);
                sb.append(", purchaseDate=");
                sb.append(this.purchaseDate);
                sb.append(", store=");
                sb.append(this.store);
                sb.append(", storeTransactionId=");
                return f0_2.l(sb, this.storeTransactionId, ')');
            }

            public static final class $serializer implements GeneratedSerializer {
                public static final $serializer INSTANCE = new $serializer();
                private static final PluginGeneratedSerialDescriptor descriptor;

                static {
                    // Six elements, indices 0 to 5, which match the switch cases and mask bits 1
                    // to 32 in deserialize.
                    PluginGeneratedSerialDescriptor nonSubscriptionDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.CustomerInfoRaw.Subscriber.NonSubscription", INSTANCE, 6);
                    nonSubscriptionDescriptor.addElement("id", true);
                    nonSubscriptionDescriptor.addElement("is_sandbox", true);
                    nonSubscriptionDescriptor.addElement("original_purchase_date", true);
                    nonSubscriptionDescriptor.addElement("purchase_date", true);
                    nonSubscriptionDescriptor.addElement("store", true);
                    nonSubscriptionDescriptor.addElement("store_transaction_id", true);
                    descriptor = nonSubscriptionDescriptor;
                }

                private $serializer() {
                }

                @Override
                public NonSubscription deserialize(Decoder decoder) {
                    G6.b_2.F(decoder, "decoder");
                    SerialDescriptor descriptor = getDescriptor();
                    kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                    int mask = 0;
                    String id = null;
                    Boolean isSandbox = null;
                    String originalPurchaseDate = null;
                    String purchaseDate = null;
                    String store = null;
                    String storeTransactionId = null;
                    boolean decoding = true;
                    while (decoding) {
                        // Cases 0 to 5 decode one element each and OR in bit 1 << index. Case -1
                        // ends the loop, and any other index throws p_2 built from that index.
                        int index = compositeDecoder.decodeElementIndex(descriptor);
                        switch (index) {
                            case -1:
                                decoding = false;
                                break;
                            case 0:
                                id = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, u0_2.a, id);
                                mask |= 1;
                                break;
                            case 1:
                                // The only element here not decoded through u0_2.a. It goes
                                // through g_2.a and is cast to Boolean, and serialize and
                                // childSerializers() use the same serializer for index 1.
                                isSandbox = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, g_2.a, isSandbox);
                                mask |= 2;
                                break;
                            case 2:
                                originalPurchaseDate = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, u0_2.a, originalPurchaseDate);
                                mask |= 4;
                                break;
                            case 3:
                                purchaseDate = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, u0_2.a, purchaseDate);
                                mask |= 8;
                                break;
                            case 4:
                                store = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, u0_2.a, store);
                                mask |= 16;
                                break;
                            case 5:
                                storeTransactionId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, u0_2.a, storeTransactionId);
                                mask |= 32;
                                break;
                            default:
                                throw new p_2(index);
                        }
                    }
                    compositeDecoder.endStructure(descriptor);
                    return new NonSubscription(mask, id, isSandbox, originalPurchaseDate, purchaseDate, store, storeTransactionId);
                }

                public void serialize(Encoder encoder, NonSubscription value) {
                    G6.b_2.F(encoder, "encoder");
                    G6.b_2.F(value, "value");
                    SerialDescriptor descriptor = getDescriptor();
                    kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                    // Each of the six elements is written only when non-null or when the encoder
                    // asks for defaults. Index 1 uses g_2.a, matching deserialize.
                    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, u0_2.a, value.id);
                    }
                    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.isSandbox != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, g_2.a, value.isSandbox);
                    }
                    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.originalPurchaseDate != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, u0_2.a, value.originalPurchaseDate);
                    }
                    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.purchaseDate != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, u0_2.a, value.purchaseDate);
                    }
                    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.store != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, u0_2.a, value.store);
                    }
                    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.storeTransactionId != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, u0_2.a, value.storeTransactionId);
                    }
                    compositeEncoder.endStructure(descriptor);
                }

                @Override
                public void serialize(Encoder encoder, Object obj) {
                    serialize(encoder, (NonSubscription) obj);
                }

                @Override
                public KSerializer[] childSerializers() {
                    u0_2 stringSerializer = u0_2.a;
                    // Six entries in descriptor order. Index 1 is built from g_2.a and the rest
                    // from u0_2.a, all through u_2.S.
                    return new KSerializer[]{u_2.S(stringSerializer), u_2.S(g_2.a), u_2.S(stringSerializer), u_2.S(stringSerializer), u_2.S(stringSerializer), u_2.S(stringSerializer)};
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public KSerializer[] typeParametersSerializers() {
                    return h0_2.b;
                }
            }

            public static final class Companion {
                public final KSerializer serializer() {
                    return $serializer.INSTANCE;
                }
            }
        }

        @Serializable
        public static final class OtherPurchase {
            public static final Companion Companion = new Companion();
            public final String purchaseDate;

            /**
             * Bit 1 is purchase_date. Mask 0 gives an instance whose purchaseDate is null whatever
             * argument is passed.
             */
            public OtherPurchase(int mask, String purchaseDate) {
                if ((mask & 1) == 0) {
                    this.purchaseDate = null;
                } else {
                    this.purchaseDate = purchaseDate;
                }
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OtherPurchase)) {
                    return false;
                }
                return G6.b_2.q(this.purchaseDate, ((OtherPurchase) obj).purchaseDate);
            }

            @Override
            public final int hashCode() {
                String purchase = this.purchaseDate;
                // The hash is the string's own hash, or 0 when purchaseDate is absent.
                return purchase == null ? 0 : purchase.hashCode();
            }

            @Override
            public final String toString() {
                // Hands a builder already holding the prefix, the field and ')' to f0_2.l, and
                // returns what it returns.
                return f0_2.l(new StringBuilder("OtherPurchase(purchaseDate="), this.purchaseDate, ')');
            }

            public static final class $serializer implements GeneratedSerializer {
                public static final $serializer INSTANCE = new $serializer();
                private static final PluginGeneratedSerialDescriptor descriptor;

                static {
                    // One element at index 0, whose name must stay in step with the single decode
                    // branch and mask bit 1.
                    PluginGeneratedSerialDescriptor otherPurchaseDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.CustomerInfoRaw.Subscriber.OtherPurchase", INSTANCE, 1);
                    otherPurchaseDescriptor.addElement("purchase_date", true);
                    descriptor = otherPurchaseDescriptor;
                }

                private $serializer() {
                }

                @Override
                public OtherPurchase deserialize(Decoder decoder) {
                    G6.b_2.F(decoder, "decoder");
                    SerialDescriptor descriptor = getDescriptor();
                    kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                    String purchaseDate = null;
                    int mask = 0;
                    boolean decoding = true;
                    while (decoding) {
                        // -1 ends the loop, 0 decodes purchaseDate and any other index throws p_2
                        // built from that index.
                        int index = compositeDecoder.decodeElementIndex(descriptor);
                        if (index == -1) {
                            decoding = false;
                        } else {
                            if (index != 0) {
                                throw new p_2(index);
                            }
                            purchaseDate = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, u0_2.a, purchaseDate);
                            // Assignment instead of OR works because bit 1 is the only presence
                            // bit for this type.
                            mask = 1;
                        }
                    }
                    compositeDecoder.endStructure(descriptor);
                    return new OtherPurchase(mask, purchaseDate);
                }

                public void serialize(Encoder encoder, OtherPurchase value) {
                    G6.b_2.F(encoder, "encoder");
                    G6.b_2.F(value, "value");
                    SerialDescriptor descriptor = getDescriptor();
                    kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                    // An absent purchaseDate gives an empty structure unless the encoder asks for
                    // defaults.
                    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.purchaseDate != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, u0_2.a, value.purchaseDate);
                    }
                    compositeEncoder.endStructure(descriptor);
                }

                @Override
                public void serialize(Encoder encoder, Object obj) {
                    serialize(encoder, (OtherPurchase) obj);
                }

                @Override
                public KSerializer[] childSerializers() {
                    // One entry for index 0, built from u0_2.a through u_2.S.
                    return new KSerializer[]{u_2.S(u0_2.a)};
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public KSerializer[] typeParametersSerializers() {
                    return h0_2.b;
                }
            }

            public static final class Companion {
                public final KSerializer serializer() {
                    return $serializer.INSTANCE;
                }
            }
        }

        @Serializable
        public static final class Subscription {
            public static final Companion Companion = new Companion();
            public final String autoResumeDate;
            public final String billingIssuesDetectedAt;
            public final String expiresDate;
            public final String gracePeriodExpiresDate;
            public final Boolean isSandbox;
            public final String originalPurchaseDate;
            public final String periodType;
            public final String productPlanIdentifier;
            public final String purchaseDate;
            public final String refundedAt;
            public final String store;
            public final String storeTransactionId;
            public final String unsubscribeDetectedAt;

            /**
             * Thirteen presence bits, 1 through 4096, follow the descriptor order from
             * auto_resume_date to unsubscribe_detected_at. Worked example: input with only
             * period_type (index 6) and store (index 10) gives mask 64 | 1024 = 1088, and the
             * other eleven fields become null.
             */
            public Subscription(int mask, String autoResumeDate, String billingIssuesDetectedAt, String expiresDate, String gracePeriodExpiresDate, Boolean isSandbox, String originalPurchaseDate, String periodType, String productPlanIdentifier, String purchaseDate, String refundedAt, String store, String storeTransactionId, String unsubscribeDetectedAt) {
                if ((mask & 1) == 0) {
                    this.autoResumeDate = null;
                } else {
                    this.autoResumeDate = autoResumeDate;
                }
                if ((mask & 2) == 0) {
                    this.billingIssuesDetectedAt = null;
                } else {
                    this.billingIssuesDetectedAt = billingIssuesDetectedAt;
                }
                if ((mask & 4) == 0) {
                    this.expiresDate = null;
                } else {
                    this.expiresDate = expiresDate;
                }
                if ((mask & 8) == 0) {
                    this.gracePeriodExpiresDate = null;
                } else {
                    this.gracePeriodExpiresDate = gracePeriodExpiresDate;
                }
                if ((mask & 16) == 0) {
                    this.isSandbox = null;
                } else {
                    this.isSandbox = isSandbox;
                }
                if ((mask & 32) == 0) {
                    this.originalPurchaseDate = null;
                } else {
                    this.originalPurchaseDate = originalPurchaseDate;
                }
                if ((mask & 64) == 0) {
                    this.periodType = null;
                } else {
                    this.periodType = periodType;
                }
                if ((mask & 128) == 0) {
                    this.productPlanIdentifier = null;
                } else {
                    this.productPlanIdentifier = productPlanIdentifier;
                }
                if ((mask & 256) == 0) {
                    this.purchaseDate = null;
                } else {
                    this.purchaseDate = purchaseDate;
                }
                if ((mask & 512) == 0) {
                    this.refundedAt = null;
                } else {
                    this.refundedAt = refundedAt;
                }
                if ((mask & 1024) == 0) {
                    this.store = null;
                } else {
                    this.store = store;
                }
                if ((mask & 2048) == 0) {
                    this.storeTransactionId = null;
                } else {
                    this.storeTransactionId = storeTransactionId;
                }
                if ((mask & 4096) == 0) {
                    this.unsubscribeDetectedAt = null;
                } else {
                    this.unsubscribeDetectedAt = unsubscribeDetectedAt;
                }
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Subscription)) {
                    return false;
                }
                Subscription subscription = (Subscription) obj;
                // Thirteen field pairs compared through G6.b_2.q in declaration order. The chain
                // stops at the first that fails.
                return G6.b_2.q(this.autoResumeDate, subscription.autoResumeDate) && G6.b_2.q(this.billingIssuesDetectedAt, subscription.billingIssuesDetectedAt) && G6.b_2.q(this.expiresDate, subscription.expiresDate) && G6.b_2.q(this.gracePeriodExpiresDate, subscription.gracePeriodExpiresDate) && G6.b_2.q(this.isSandbox, subscription.isSandbox) && G6.b_2.q(this.originalPurchaseDate, subscription.originalPurchaseDate) && G6.b_2.q(this.periodType, subscription.periodType) && G6.b_2.q(this.productPlanIdentifier, subscription.productPlanIdentifier) && G6.b_2.q(this.purchaseDate, subscription.purchaseDate) && G6.b_2.q(this.refundedAt, subscription.refundedAt) && G6.b_2.q(this.store, subscription.store) && G6.b_2.q(this.storeTransactionId, subscription.storeTransactionId) && G6.b_2.q(this.unsubscribeDetectedAt, subscription.unsubscribeDetectedAt);
            }

            @Override
            public final int hashCode() {
                String autoResume = this.autoResumeDate;
                // Same 31-fold as the other records. With thirteen fields the repeated * 31 easily
                // passes the int range and wraps, as Java int arithmetic does, and equal objects
                // still hash equal.
                int hash = (autoResume == null ? 0 : autoResume.hashCode()) * 31;
                String billingIssues = this.billingIssuesDetectedAt;
                hash = (hash + (billingIssues == null ? 0 : billingIssues.hashCode())) * 31;
                String expires = this.expiresDate;
                hash = (hash + (expires == null ? 0 : expires.hashCode())) * 31;
                String graceExpires = this.gracePeriodExpiresDate;
                hash = (hash + (graceExpires == null ? 0 : graceExpires.hashCode())) * 31;
                Boolean sandbox = this.isSandbox;
                hash = (hash + (sandbox == null ? 0 : sandbox.hashCode())) * 31;
                String originalPurchase = this.originalPurchaseDate;
                hash = (hash + (originalPurchase == null ? 0 : originalPurchase.hashCode())) * 31;
                String period = this.periodType;
                hash = (hash + (period == null ? 0 : period.hashCode())) * 31;
                String productPlan = this.productPlanIdentifier;
                hash = (hash + (productPlan == null ? 0 : productPlan.hashCode())) * 31;
                String purchase = this.purchaseDate;
                hash = (hash + (purchase == null ? 0 : purchase.hashCode())) * 31;
                String refunded = this.refundedAt;
                hash = (hash + (refunded == null ? 0 : refunded.hashCode())) * 31;
                String store = this.store;
                hash = (hash + (store == null ? 0 : store.hashCode())) * 31;
                String transactionId = this.storeTransactionId;
                hash = (hash + (transactionId == null ? 0 : transactionId.hashCode())) * 31;
                String unsubscribe = this.unsubscribeDetectedAt;
                return hash + (unsubscribe != null ? unsubscribe.hashCode() : 0);
            }

            @Override
            public final String toString() {
                // Appends each label and value in declaration order. The last field and ')' go to
                // f0_2.l with the builder, and its result is returned.
                StringBuilder sb = new StringBuilder("Subscription(autoResumeDate=");
                sb.append(this.autoResumeDate);
                sb.append(", billingIssuesDetectedAt=");
                sb.append(this.billingIssuesDetectedAt);
                sb.append(", expiresDate=");
                sb.append(this.expiresDate);
                sb.append(", gracePeriodExpiresDate=");
                sb.append(this.gracePeriodExpiresDate);
                sb.append(", isSandbox=");
                sb.append(this.isSandbox);
                sb.append(", originalPurchaseDate=");
                sb.append(this.originalPurchaseDate);
                sb.append(", periodType=");
                sb.append(this.periodType);
                sb.append(", productPlanIdentifier=");
                sb.append(this.productPlanIdentifier);
                sb.append(", purchaseDate=");
                sb.append(this.purchaseDate);
                sb.append(", refundedAt=");
                sb.append(this.refundedAt);
                sb.append(", store=");
                sb.append(this.store);
                sb.append(", storeTransactionId=");
                sb.append(this.storeTransactionId);
                sb.append(", unsubscribeDetectedAt=");
                return f0_2.l(sb, this.unsubscribeDetectedAt, ')');
            }

            public static final class $serializer implements GeneratedSerializer {
                public static final $serializer INSTANCE = new $serializer();
                private static final PluginGeneratedSerialDescriptor descriptor;

                static {
                    // Thirteen elements, indices 0 to 12. The count, this order, the switch cases,
                    // the mask bits and the childSerializers() entries all have to agree.
                    PluginGeneratedSerialDescriptor subscriptionDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.CustomerInfoRaw.Subscriber.Subscription", INSTANCE, 13);
                    subscriptionDescriptor.addElement("auto_resume_date", true);
                    subscriptionDescriptor.addElement("billing_issues_detected_at", true);
                    subscriptionDescriptor.addElement("expires_date", true);
                    subscriptionDescriptor.addElement("grace_period_expires_date", true);
                    subscriptionDescriptor.addElement("is_sandbox", true);
                    subscriptionDescriptor.addElement("original_purchase_date", true);
                    subscriptionDescriptor.addElement("period_type", true);
                    subscriptionDescriptor.addElement("product_plan_identifier", true);
                    subscriptionDescriptor.addElement("purchase_date", true);
                    subscriptionDescriptor.addElement("refunded_at", true);
                    subscriptionDescriptor.addElement("store", true);
                    subscriptionDescriptor.addElement("store_transaction_id", true);
                    subscriptionDescriptor.addElement("unsubscribe_detected_at", true);
                    descriptor = subscriptionDescriptor;
                }

                private $serializer() {
                }

                @Override
                public Subscription deserialize(Decoder decoder) {
                    G6.b_2.F(decoder, "decoder");
                    SerialDescriptor descriptor = getDescriptor();
                    kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                    int mask = 0;
                    String autoResumeDate = null;
                    String billingIssuesDetectedAt = null;
                    String expiresDate = null;
                    String gracePeriodExpiresDate = null;
                    Boolean isSandbox = null;
                    String originalPurchaseDate = null;
                    String periodType = null;
                    String productPlanIdentifier = null;
                    String purchaseDate = null;
                    String refundedAt = null;
                    String store = null;
                    String storeTransactionId = null;
                    String unsubscribeDetectedAt = null;
                    boolean decoding = true;
                    while (decoding) {
                        int index = compositeDecoder.decodeElementIndex(descriptor);
                        // Each case from 0 to 12 decodes one element into its local, passing the
                        // previous value back, and ORs in bit 1 << index. Case -1 ends the loop.
                        switch (index) {
                            case -1:
                                decoding = false;
                                break;
                            case 0:
                                autoResumeDate = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, u0_2.a, autoResumeDate);
                                mask |= 1;
                                break;
                            case 1:
                                billingIssuesDetectedAt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, u0_2.a, billingIssuesDetectedAt);
                                mask |= 2;
                                break;
                            case 2:
                                expiresDate = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, u0_2.a, expiresDate);
                                mask |= 4;
                                break;
                            case 3:
                                gracePeriodExpiresDate = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, u0_2.a, gracePeriodExpiresDate);
                                mask |= 8;
                                break;
                            case 4:
                                // Index 4 is the only element decoded through g_2.a and cast to
                                // Boolean. Any change to its serializer has to be made in
                                // serialize and childSerializers() as well.
                                isSandbox = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, g_2.a, isSandbox);
                                mask |= 16;
                                break;
                            case 5:
                                originalPurchaseDate = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, u0_2.a, originalPurchaseDate);
                                mask |= 32;
                                break;
                            case 6:
                                periodType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, u0_2.a, periodType);
                                mask |= 64;
                                break;
                            case 7:
                                productPlanIdentifier = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, u0_2.a, productPlanIdentifier);
                                mask |= 128;
                                break;
                            case 8:
                                purchaseDate = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, u0_2.a, purchaseDate);
                                mask |= 256;
                                break;
                            case 9:
                                refundedAt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, u0_2.a, refundedAt);
                                mask |= 512;
                                break;
                            case 10:
                                store = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, u0_2.a, store);
                                mask |= 1024;
                                break;
                            case 11:
                                storeTransactionId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, u0_2.a, storeTransactionId);
                                mask |= 2048;
                                break;
                            case 12:
                                // The last element, index 12, sets the highest bit, 4096. A
                                // fourteenth element would need index 13, bit 8192, a new
                                // descriptor entry and a new constructor parameter.
                                unsubscribeDetectedAt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, u0_2.a, unsubscribeDetectedAt);
                                mask |= 4096;
                                break;
                            default:
                                // Any index outside -1 to 12 throws p_2 built from that index
                                // before endStructure runs.
                                throw new p_2(index);
                        }
                    }
                    compositeDecoder.endStructure(descriptor);
                    return new Subscription(mask, autoResumeDate, billingIssuesDetectedAt, expiresDate, gracePeriodExpiresDate, isSandbox, originalPurchaseDate, periodType, productPlanIdentifier, purchaseDate, refundedAt, store, storeTransactionId, unsubscribeDetectedAt);
                }

                public void serialize(Encoder encoder, Subscription value) {
                    G6.b_2.F(encoder, "encoder");
                    G6.b_2.F(value, "value");
                    SerialDescriptor descriptor = getDescriptor();
                    kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
                    // u0_2.a is read once into a local and reused for the twelve string elements.
                    // Index 4 below still uses g_2.a.
                    u0_2 stringSerializer = u0_2.a;
                    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.autoResumeDate != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.autoResumeDate);
                    }
                    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.billingIssuesDetectedAt != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.billingIssuesDetectedAt);
                    }
                    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.expiresDate != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.expiresDate);
                    }
                    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.gracePeriodExpiresDate != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.gracePeriodExpiresDate);
                    }
                    // The only element not written through the local above. It matches the g_2.a
                    // used for index 4 in deserialize.
                    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.isSandbox != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, g_2.a, value.isSandbox);
                    }
                    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.originalPurchaseDate != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.originalPurchaseDate);
                    }
                    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.periodType != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.periodType);
                    }
                    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.productPlanIdentifier != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.productPlanIdentifier);
                    }
                    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.purchaseDate != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 8, stringSerializer, value.purchaseDate);
                    }
                    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.refundedAt != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 9, stringSerializer, value.refundedAt);
                    }
                    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.store != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 10, stringSerializer, value.store);
                    }
                    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || value.storeTransactionId != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 11, stringSerializer, value.storeTransactionId);
                    }
                    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || value.unsubscribeDetectedAt != null) {
                        compositeEncoder.encodeNullableSerializableElement(descriptor, 12, stringSerializer, value.unsubscribeDetectedAt);
                    }
                    compositeEncoder.endStructure(descriptor);
                }

                @Override
                public void serialize(Encoder encoder, Object obj) {
                    serialize(encoder, (Subscription) obj);
                }

                @Override
                public KSerializer[] childSerializers() {
                    u0_2 stringSerializer = u0_2.a;
                    // Thirteen entries in descriptor order, each passed through u_2.S. Index 4 is
                    // built from g_2.a and every other index from u0_2.a.
                    return new KSerializer[]{u_2.S(stringSerializer), u_2.S(stringSerializer), u_2.S(stringSerializer), u_2.S(stringSerializer), u_2.S(g_2.a), u_2.S(stringSerializer), u_2.S(stringSerializer), u_2.S(stringSerializer), u_2.S(stringSerializer), u_2.S(stringSerializer), u_2.S(stringSerializer), u_2.S(stringSerializer), u_2.S(stringSerializer)};
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public KSerializer[] typeParametersSerializers() {
                    return h0_2.b;
                }
            }

            public static final class Companion {
                public final KSerializer serializer() {
                    // Returns the same shared INSTANCE, which the Subscriber map serializer in
                    // slot 9 also uses.
                    return $serializer.INSTANCE;
                }
            }
        }
    }
}
