package app.keyset2;

import app.keyset.proto.KeyStatus;
import app.keyset.proto.Keyset;
import app.keyset.proto.KeysetInfo;
import app.keyset.proto.KeysetInfoEntry;
import app.keyset.proto.KeysetKey;
import app.keyset.proto.OutputPrefixType;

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
    Keyset.Builder builder = Keyset.newBuilder();
    int primaryKeyId = ki.getPrimaryKeyId();
    builder.setPrimaryKeyId(primaryKeyId);
    for (KeysetInfoEntry entry : (List<KeysetInfoEntry>) ki.getKeyList()) {
      KeysetKey.Builder keyBuilder = KeysetKey.newBuilder();
      String typeUrl = entry.getKeyData().getTypeUrl();
      keyBuilder.setTypeUrl(typeUrl);
      KeyStatus status = entry.getStatus();
      keyBuilder.setStatus(status);
      OutputPrefixType outputPrefixType = entry.getOutputPrefixType();
      keyBuilder.setOutputPrefixType(outputPrefixType);
      int keyId = entry.getKeyId();
      keyBuilder.setKeyId(keyId);
      KeysetKey key = keyBuilder.build();
      builder.addKey(key);
    }
    return builder.build();
  }

}
