/*
 * Reads and writes a MagazinesByCategoryWrapper as a structure with one element,
 * "magazinesByCategory", whose contents are handled by FinishedCategoryDtoSerializer and decoded
 * as a MagazinesWrapper. Decoding collects that value and a seen-element mask, then passes both to
 * the wrapper constructor. Encoding wraps MagazinesByCategoryWrapper.write between beginStructure
 * and endStructure on the shared static descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FinishedResponseDtoSerializer implements GeneratedSerializer {
   public static final FinishedResponseDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public final MagazinesByCategoryWrapper readFinishedResponse(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      MagazinesWrapper magazinesByCategory = null;
      boolean keepReading = true;
      // bit i is set once element i has been read
      int seenMask = 0;
      // In sequential mode there is exactly one element to read, so bit 0 is set unconditionally.
      // In index mode the bit is set only if the decoder actually returns index 0.
      if (input.decodeSequentially()) {
         magazinesByCategory = (MagazinesWrapper)input.decodeSerializableElement(desc, 0, FinishedCategoryDtoSerializer.INSTANCE, magazinesByCategory);
         seenMask |= 1;
      } else {
         while(keepReading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case CompositeDecoder.DECODE_DONE:
                  keepReading = false;
                  break;
               case 0:
                  magazinesByCategory = (MagazinesWrapper)input.decodeSerializableElement(desc, 0, FinishedCategoryDtoSerializer.INSTANCE, magazinesByCategory);
                  seenMask |= 1;
                  break;
               default:
                  UnknownFields.throwUnknownField(index);
                  return null;
            }
         }
      }

      input.endStructure(desc);
      // The third constructor argument is passed as null. The mask is 1 if the element was read
      // and 0 if the input closed without it.
      return new MagazinesByCategoryWrapper(seenMask, magazinesByCategory, null);
   }

   public final void writeFinishedResponse(Encoder encoder, MagazinesByCategoryWrapper value) {
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      MagazinesByCategoryWrapper.write(value, output, desc);
      output.endStructure(desc);
   }

   /**
    * Position 0 in this array lines up with element index 0 in the descriptor, which is the
    * serializer used for "magazinesByCategory".
    */
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{FinishedCategoryDtoSerializer.INSTANCE};
   }

   private FinishedResponseDtoSerializer() {
   }

   static {
      INSTANCE = new FinishedResponseDtoSerializer();
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.FinishedResponseDto", INSTANCE, 1);
      // The false argument declares the element non-optional in the descriptor.
      generatedDescriptor.addElement("magazinesByCategory", false);
      descriptor = generatedDescriptor;
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public Object deserialize(Decoder decoder) {
      return this.readFinishedResponse(decoder);
   }

   public void serialize(Encoder encoder, Object value) {
      this.writeFinishedResponse(encoder, (MagazinesByCategoryWrapper)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
