/*
 * Builds a KeysetInfo from a Keyset by copying the primary key id and, for each key, its type URL,
 * status, output prefix type and key id, so the result describes the keys without carrying their
 * key material.
 */
package app.keyset2;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.KeysetInfo;
import com.google.crypto.tink.proto.OutputPrefixType;


import java.nio.charset.Charset;
import java.util.List;

/**
 * Static methods for lifting KeysetInfo into Keyset.
 */
public abstract class KeysetConverter {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    Charset.forName("UTF-8");
  }

  public static KeysetInfo toKeysetProto(Keyset ki) {
    KeysetInfo.Builder builder = KeysetInfo.newBuilder();
    int primaryKeyId = ki.getPrimaryKeyId();
    builder.setPrimaryKeyId(primaryKeyId);
    // Key order is kept, and an empty key list yields a KeysetInfo holding only the primary key
    // id.
    for (Keyset.Key entry : ki.getKeyList()) {
      KeysetInfo.KeyInfo.Builder keyBuilder = KeysetInfo.KeyInfo.newBuilder();
      // Only the type URL is read from the key data; the key value itself is never copied into the
      // result.
      String typeUrl = entry.getKeyData().getTypeUrl();
      keyBuilder.setTypeUrl(typeUrl);
      KeyStatusType status = entry.getStatus();
      keyBuilder.setStatus(status);
      OutputPrefixType outputPrefixType = entry.getOutputPrefixType();
      keyBuilder.setOutputPrefixType(outputPrefixType);
      int keyId = entry.getKeyId();
      keyBuilder.setKeyId(keyId);
      KeysetInfo.KeyInfo key = (KeysetInfo.KeyInfo) keyBuilder.build();
      builder.addKeyInfo(key);
    }
    return (KeysetInfo) builder.build();
  }

}
