/*
 * Reads and writes an AfterCursor as a structure with one nullable string element, "after".
 * Decoding stores the string, or null, together with a mask of the elements seen, and builds the
 * AfterCursor from them. Encoding delegates element output to AfterCursor.write inside a structure
 * opened on the shared descriptor. The element is declared non-optional, yet its value may be
 * null.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FinishedVariablesSerializer implements GeneratedSerializer {
   public static final FinishedVariablesSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public final AfterCursor readFinishedVariables(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String after = null;
      boolean keepReading = true;
      // bit i is set once element i has been read
      int seenMask = 0;
      if (input.decodeSequentially()) {
         // The nullable decode accepts an explicit null, so after can be null even when bit 0 is
         // set. For example, a null input value yields a mask of 1 with after null.
         after = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, after);
         seenMask |= 1;
      } else {
         while(keepReading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case CompositeDecoder.DECODE_DONE:
                  keepReading = false;
                  break;
               case 0:
                  after = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, after);
                  seenMask |= 1;
                  break;
               default:
                  UnknownFields.throwUnknownField(index);
                  return null;
            }
         }
      }

      input.endStructure(desc);
      // If the key never arrives in index mode, the mask stays 0. The constructor then receives 0
      // and null, which differs from the explicit-null case only by the mask.
      return new AfterCursor(seenMask, after, null);
   }

   public final void writeFinishedVariables(Encoder encoder, AfterCursor value) {
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      AfterCursor.write(value, output, desc);
      output.endStructure(desc);
   }

   public final KSerializer[] childSerializers() {
      // The string serializer is wrapped with getNullable so that the element reported for index 0
      // admits null, matching the nullable decode calls above.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   private FinishedVariablesSerializer() {
   }

   static {
      INSTANCE = new FinishedVariablesSerializer();
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.FinishedVariables", INSTANCE, 1);
      // Here "not optional" describes whether the key may be left out, not whether its value may
      // be null.
      generatedDescriptor.addElement("after", false);
      descriptor = generatedDescriptor;
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public Object deserialize(Decoder decoder) {
      return this.readFinishedVariables(decoder);
   }

   public void serialize(Encoder encoder, Object value) {
      this.writeFinishedVariables(encoder, (AfterCursor)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
