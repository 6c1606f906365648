/*
 * Models one holiday record with nine nullable properties and moves it to and from
 * kotlinx.serialization formats through the nested $serializer singleton, which
 * Companion.serializer() returns. The static descriptor fixes each property's element index, and
 * childSerializers, serialize and deserialize all address properties by those indices, so all of
 * them must keep the same order. Decoding collects values into locals and records in a bit mask
 * which indices appeared. It then passes both to the mask constructor, which stores null for every
 * property whose bit is clear. equals, hashCode and toString walk the properties in that same
 * index order.
 */
package com.notification.hush.models;

import kotlinx.serialization.Serializable;
import J7.p_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import M7.M_2;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import M7.g_2;
import M7.h0_2;
import M7.u0_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import v7.u_2;

// Every property is optional; an absent one stays null.
@Serializable
public final class Holiday {
    public static final Companion Companion = new Companion();
    /**
     * Fields are declared in a different order from the descriptor, where date is element 1; the
     * element indices, not this declaration order, govern encoding, decoding, equals, hashCode and
     * toString.
     */
    public final String countryCode;
    public final List<String> counties;
    public final Boolean fixed;
    public final Boolean global;
    public final Integer launchYear;
    public final String localName;
    public final String name;
    public final List<String> types;
    public final String date;
    /**
     * Per-index serializer table read by childSerializers, serialize and deserialize. Only slot 5
     * (counties) and slot 8 (types) are filled, and no code here reads the null slots. The types
     * slot wraps its element serializer in u_2.S, while the counties slot passes u0_2.a directly.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, null, null, BuiltinSerializersKt.ListSerializer(u0_2.a), null, null, BuiltinSerializersKt.ListSerializer(u_2.S(u0_2.a))};

    public static final class $serializer implements GeneratedSerializer {
        /**
         * Must be initialized before the static block below, which passes INSTANCE to the
         * descriptor; Java runs static initializers in textual order, so moving this line below
         * that block would hand the descriptor null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = Holiday.fieldSerializers;
            u0_2 stringSerializer = u0_2.a;
            KSerializer nullableString = u_2.S(stringSerializer);
            KSerializer nullableString2 = u_2.S(stringSerializer);
            g_2 booleanSerializer = g_2.a;
            return new KSerializer[]{nullableString, nullableString2, u_2.S(booleanSerializer), u_2.S(booleanSerializer), u_2.S(M_2.a), u_2.S(kSerializerArr[5]), u_2.S(stringSerializer), u_2.S(stringSerializer), u_2.S(kSerializerArr[8])};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order between beginStructure and endStructure, and endStructure
         * must come last to close the structure. Example: a Holiday with only name set, in a
         * format that declines defaults for every index, produces just element 7.
         */
        public void serialize(Encoder encoder, Holiday value) {
            G6.b_2.F(encoder, "encoder");
            G6.b_2.F(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
            Holiday self = value;
            // A null property is written only when defaults are to be encoded.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.countryCode != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, u0_2.a, self.countryCode);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.date != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, u0_2.a, self.date);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.fixed != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, g_2.a, self.fixed);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.global != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, g_2.a, self.global);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.launchYear != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, M_2.a, self.launchYear);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.counties != null) {
                // The two list properties take their serializers from fieldSerializers; every
                // other property uses an inline serializer.
                output.encodeNullableSerializableElement(serialDesc, 5, Holiday.fieldSerializers[5], self.counties);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.localName != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, u0_2.a, self.localName);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.name != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, u0_2.a, self.name);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.types != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, Holiday.fieldSerializers[8], self.types);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a Holiday fails this
            // cast with ClassCastException.
            serialize(encoder, (Holiday) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Holiday declares no type parameters, so the shared h0_2.b array is returned.
            return h0_2.b;
        }

        static {
            // The order of the addElement calls fixes the element indices, from countryCode at 0
            // to types at 8, and the count 9 matches those nine calls. The true flag marks each
            // element optional, so a format may leave it out.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.Holiday", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("countryCode", true);
            pluginGeneratedSerialDescriptor.addElement("date", true);
            pluginGeneratedSerialDescriptor.addElement("fixed", true);
            pluginGeneratedSerialDescriptor.addElement("global", true);
            pluginGeneratedSerialDescriptor.addElement("launchYear", true);
            pluginGeneratedSerialDescriptor.addElement("counties", true);
            pluginGeneratedSerialDescriptor.addElement("localName", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("types", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public Holiday deserialize(Decoder decoder) {
            G6.b_2.F(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = Holiday.fieldSerializers;
            String countryCode = null;
            String date = null;
            Boolean fixed = null;
            Boolean global = null;
            Integer launchYear = null;
            List counties = null;
            String localName = null;
            String name = null;
            List types = null;
            boolean decoding = true;
            // Bit n is set once index n has been read. Example: input holding only countryCode and
            // name gives 1 | 128 = 129, so the constructor keeps those two and stores null for the
            // other seven.
            int bitMask0 = 0;
            while (decoding) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        // The current local is passed as the previous value, so a repeated element
                        // is decoded again with the earlier value available to the decoder;
                        // setting its mask bit again changes nothing.
                        countryCode = (String) input.decodeNullableSerializableElement(serialDesc, 0, u0_2.a, countryCode);
                        bitMask0 |= 1;
                        continue;
                    case 1:
                        date = (String) input.decodeNullableSerializableElement(serialDesc, 1, u0_2.a, date);
                        bitMask0 |= 2;
                        continue;
                    case 2:
                        fixed = (Boolean) input.decodeNullableSerializableElement(serialDesc, 2, g_2.a, fixed);
                        bitMask0 |= 4;
                        continue;
                    case 3:
                        global = (Boolean) input.decodeNullableSerializableElement(serialDesc, 3, g_2.a, global);
                        bitMask0 |= 8;
                        continue;
                    case 4:
                        launchYear = (Integer) input.decodeNullableSerializableElement(serialDesc, 4, M_2.a, launchYear);
                        bitMask0 |= 16;
                        continue;
                    case 5:
                        counties = (List) input.decodeNullableSerializableElement(serialDesc, 5, serializers[5], counties);
                        bitMask0 |= 32;
                        continue;
                    case 6:
                        localName = (String) input.decodeNullableSerializableElement(serialDesc, 6, u0_2.a, localName);
                        bitMask0 |= 64;
                        continue;
                    case 7:
                        name = (String) input.decodeNullableSerializableElement(serialDesc, 7, u0_2.a, name);
                        bitMask0 |= 128;
                        continue;
                    case 8:
                        types = (List) input.decodeNullableSerializableElement(serialDesc, 8, serializers[8], types);
                        bitMask0 |= 256;
                        continue;
                    default:
                        // Any index other than -1 and 0..8 aborts decoding by throwing p_2 with
                        // that index.
                        throw new p_2(index);
                }
            }
            input.endStructure(serialDesc);
            // Arguments follow element index order, which differs from the order in which the
            // fields are declared.
            return new Holiday(bitMask0, countryCode, date, fixed, global, launchYear, counties, localName, name, types);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of mask0 is set when property n was present in the input.
    public Holiday(int mask0, String countryCode, String date, Boolean fixed, Boolean global, Integer launchYear, List counties, String localName, String name, List types) {
        if ((mask0 & 1) == 0) {
            this.countryCode = null;
        } else {
            this.countryCode = countryCode;
        }
        if ((mask0 & 2) == 0) {
            this.date = null;
        } else {
            this.date = date;
        }
        if ((mask0 & 4) == 0) {
            this.fixed = null;
        } else {
            this.fixed = fixed;
        }
        if ((mask0 & 8) == 0) {
            this.global = null;
        } else {
            this.global = global;
        }
        if ((mask0 & 16) == 0) {
            this.launchYear = null;
        } else {
            this.launchYear = launchYear;
        }
        if ((mask0 & 32) == 0) {
            this.counties = null;
        } else {
            this.counties = counties;
        }
        if ((mask0 & 64) == 0) {
            this.localName = null;
        } else {
            this.localName = localName;
        }
        if ((mask0 & 128) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask0 & 256) == 0) {
            this.types = null;
        } else {
            this.types = types;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(object instanceof Holiday)) {
            return false;
        }
        Holiday other = (Holiday) object;
        if (!G6.b_2.q(this.countryCode, other.countryCode)) {
            return false;
        }
        if (!G6.b_2.q(this.date, other.date)) {
            return false;
        }
        if (!G6.b_2.q(this.fixed, other.fixed)) {
            return false;
        }
        if (!G6.b_2.q(this.global, other.global)) {
            return false;
        }
        if (!G6.b_2.q(this.launchYear, other.launchYear)) {
            return false;
        }
        if (!G6.b_2.q(this.counties, other.counties)) {
            return false;
        }
        if (!G6.b_2.q(this.localName, other.localName)) {
            return false;
        }
        if (!G6.b_2.q(this.name, other.name)) {
            return false;
        }
        if (!G6.b_2.q(this.types, other.types)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str1 = this.countryCode;
        int result = (str1 == null ? 0 : str1.hashCode()) * 31;
        String str2 = this.date;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool1 = this.fixed;
        result = (result + (bool1 == null ? 0 : bool1.hashCode())) * 31;
        Boolean bool2 = this.global;
        result = (result + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Integer num1 = this.launchYear;
        result = (result + (num1 == null ? 0 : num1.hashCode())) * 31;
        List list1 = this.counties;
        result = (result + (list1 == null ? 0 : list1.hashCode())) * 31;
        String str3 = this.localName;
        result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.name;
        result = (result + (str4 == null ? 0 : str4.hashCode())) * 31;
        List list2 = this.types;
        return result + (list2 != null ? list2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every property in element order; string concatenation prints null properties as
        // null.
        return "Holiday(countryCode=" + this.countryCode + ", date=" + this.date + ", fixed=" + this.fixed + ", global=" + this.global + ", launchYear=" + this.launchYear + ", counties=" + this.counties + ", localName=" + this.localName + ", name=" + this.name + ", types=" + this.types + ")";
    }
}
