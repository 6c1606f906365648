package app.keyset2;

import app.keyset.proto.KeyStatus;
import app.keyset.proto.Keyset;
import app.keyset.proto.KeysetInfo;
import app.keyset.proto.KeysetInfoEntry;
import app.keyset.proto.KeysetKey;
import app.keyset.proto.OutputPrefixType;

import com.google.crypto.tink.shaded.protobuf.A_2;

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

  /**
   * Each KeysetInfo entry becomes one key, in list order, carrying only its type URL, status,
   * output prefix type and key id. An empty key list gives a keyset holding just the primary id,
   * copied unchanged.
   */
  public static Keyset toKeysetProto(KeysetInfo ki) {
    A_2 builder = Keyset.newBuilder();
    int primaryKeyId = ki.getPrimaryKeyId();
    builder.g();
    Keyset.setPrimaryKeyId((Keyset) builder.u, primaryKeyId);
    for (KeysetInfoEntry entry : (List<KeysetInfoEntry>) ki.getKeyList()) {
      A_2 keyBuilder = KeysetKey.newBuilder();
      String typeUrl = entry.getKeyData().getTypeUrl();
      keyBuilder.g();
      KeysetKey.setTypeUrl((KeysetKey) keyBuilder.u, typeUrl);
      KeyStatus status = entry.getStatus();
      keyBuilder.g();
      KeysetKey.setStatus((KeysetKey) keyBuilder.u, status);
      OutputPrefixType outputPrefixType = entry.getOutputPrefixType();
      keyBuilder.g();
      KeysetKey.setOutputPrefixType((KeysetKey) keyBuilder.u, outputPrefixType);
      int keyId = entry.getKeyId();
      keyBuilder.g();
      KeysetKey.setKeyId((KeysetKey) keyBuilder.u, keyId);
      KeysetKey key = (KeysetKey) keyBuilder.c();
      builder.g();
      Keyset.addKey((Keyset) builder.u, key);
    }
    return (Keyset) builder.c();
  }

}
