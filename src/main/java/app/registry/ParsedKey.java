package app.registry;

import com.google.crypto.tink.shaded.protobuf.MessageLite;

import com.google.crypto.tink.proto.KeyData;

/** An immutable pair of a proto key and its {@link KeyData}. */
public final class ParsedKey {
  public ParsedKey(MessageLite protoKey, KeyData keyData) {
    this.protoKey = protoKey;
    this.keyData = keyData;
  }

  /**
   * Declared as Object, so readers must cast back to D_2.
   */
  public final Object protoKey;
  public final KeyData keyData;
}
