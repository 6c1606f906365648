package app.registry;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.proto.OutputPrefixType;

import util.bytes.Bytes;

import java.security.GeneralSecurityException;

/**
 * An immutable serialized key: type URL, proto value, key material type, output prefix type and
 * id requirement.
 */
public final class KeyInfo implements KeyProto {

    /**
     * The constructor skips the id-requirement rule; only create() enforces it.
     */
    public KeyInfo(
            String typeUrl,
            ByteString protoValue,
            KeyMaterialType keyMaterialType,
            OutputPrefixType outputPrefixType,
            Integer idRequirement) {
        this.typeUrl = typeUrl;
        // Computed once from typeUrl. The key registry looks up parsers by this identifier, not by
        // the URL string.
        this.identifier = Identifiers.fromTypeUrl(typeUrl);
        this.protoValue = protoValue;
        this.keyMaterialType = keyMaterialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    /**
     * @param typeUrl the key type identifier.
     * @param protoValue the serialized key.
     * @param keyMaterialType the key's type.
     * @param outputPrefixType the key's prefix.
     * @param idRequirement the ID that has to be present, in case outputPrefixType is not {@code RAW}
     * @return a KeyInfo with the given fields.
     * @throws GeneralSecurityException if the id requirement does not match the output prefix type.
     */
    public static KeyInfo create(
            String typeUrl,
            ByteString protoValue,
            KeyMaterialType keyMaterialType,
            OutputPrefixType outputPrefixType,
            Integer idRequirement)
            throws GeneralSecurityException {
        // RAW keys must have no id requirement; every other prefix type must have one. RAW with id
        // 7 is rejected, and non-RAW with null is rejected.
        if (outputPrefixType == OutputPrefixType.RAW) {
            if (idRequirement != null) {
                throw new GeneralSecurityException(
                        "Keys with output prefix type raw should not have an id requirement.");
            }
        } else {
            if (idRequirement == null) {
                throw new GeneralSecurityException(
                        "Keys with output prefix type different from raw should have an id requirement.");
            }
        }

        return new KeyInfo(typeUrl, protoValue, keyMaterialType, outputPrefixType, idRequirement);
    }

    public final String typeUrl;
    public final Bytes identifier;
    public final ByteString protoValue;
    public final KeyMaterialType keyMaterialType;
    public final OutputPrefixType outputPrefixType;
    public final Integer idRequirement;
}
