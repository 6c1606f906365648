/*
 * Adapts a ValueEncoderContext so that it writes exactly one value into a
 * ProtobufDataEncoderContext. Every add overload first calls ensureSingleValue and then forwards
 * to protoWriter, using whatever fieldDescriptor and inlineValue hold at that moment. Those two
 * public fields therefore have to be set before the add call. Nothing in this class clears
 * valueAdded, so an instance accepts one value unless the flag is reset from outside.
 */
package encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.proto.ProtobufDataEncoderContext;

import java.io.IOException;

public final class SingleValueEncoderContext implements ValueEncoderContext {
  public final ProtobufDataEncoderContext protoWriter;
  public boolean valueAdded = false;
  public FieldDescriptor fieldDescriptor;
  public boolean inlineValue = false;

  public SingleValueEncoderContext(ProtobufDataEncoderContext protoWriter) {
    this.protoWriter = protoWriter;
  }

  @Override
  public final ValueEncoderContext add(String value) throws IOException {
    ensureSingleValue();
    this.protoWriter.add(fieldDescriptor, value, inlineValue);
    return this;
  }

  @Override
  public final ValueEncoderContext add(float value) throws IOException {
    ensureSingleValue();
    this.protoWriter.add(fieldDescriptor, value, inlineValue);
    return this;
  }

  @Override
  public final ValueEncoderContext add(double value) throws IOException {
    ensureSingleValue();
    this.protoWriter.add(fieldDescriptor, value, inlineValue);
    return this;
  }

  @Override
  public final ValueEncoderContext add(int value) throws IOException {
    ensureSingleValue();
    this.protoWriter.add(fieldDescriptor, value, inlineValue);
    return this;
  }

  @Override
  public final ValueEncoderContext add(long value) throws IOException {
    ensureSingleValue();
    this.protoWriter.add(fieldDescriptor, value, inlineValue);
    return this;
  }

  @Override
  public final ValueEncoderContext add(boolean value) throws IOException {
    ensureSingleValue();
    // Booleans go through the int overload as 1 for true and 0 for false.
    this.protoWriter.add(fieldDescriptor, value ? 1 : 0, inlineValue);
    return this;
  }

  @Override
  public final ValueEncoderContext add(byte[] value) throws IOException {
    ensureSingleValue();
    this.protoWriter.add(fieldDescriptor, value, inlineValue);
    return this;
  }

  /**
   * The flag is set only after the check passes, so the first add on an instance goes through. Any
   * later add throws EncodingException before anything reaches protoWriter.
   */
  public final void ensureSingleValue() {
    if (valueAdded) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    valueAdded = true;
  }
}
