/*
 * Reads and writes a MagazineStoryId as a structure with two string elements, "magazineIdOrAlias"
 * at index 0 and "storyId" at index 1. Decoding fills both strings and a two-bit mask, then passes
 * them to the MagazineStoryId constructor. Encoding delegates both elements to
 * MagazineStoryId.write inside one structure. Element order in the descriptor, the
 * childSerializers array and the read code must stay the same.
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
import kotlinx.serialization.internal.StringSerializer;

public final class ViewerVariablesSerializer implements GeneratedSerializer {
   public static final ViewerVariablesSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public final MagazineStoryId readViewerVariables(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String magazineIdOrAlias = null;
      String storyId = null;
      boolean keepReading = true;
      // bit i is set once element i has been read
      int seenMask = 0;
      if (input.decodeSequentially()) {
         // The elements are read in index order, 0 then 1, so the mask is set to 3 (binary 11),
         // marking both as seen at once.
         magazineIdOrAlias = input.decodeStringElement(desc, 0);
         storyId = input.decodeStringElement(desc, 1);
         seenMask |= 3;
      } else {
         while(keepReading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case CompositeDecoder.DECODE_DONE:
                  keepReading = false;
                  break;
               case 0:
                  magazineIdOrAlias = input.decodeStringElement(desc, 0);
                  seenMask |= 1;
                  break;
               case 1:
                  storyId = input.decodeStringElement(desc, 1);
                  // Bit 1 (value 2) marks storyId. For example, input with only storyId gives mask
                  // 2, and magazineIdOrAlias stays null.
                  seenMask |= 2;
                  break;
               default:
                  UnknownFields.throwUnknownField(index);
                  return null;
            }
         }
      }

      input.endStructure(desc);
      // With both keys present in index mode, the mask becomes 1 | 2 = 3, the same as on the
      // sequential path. A repeated key overwrites the earlier string and leaves the mask
      // unchanged.
      return new MagazineStoryId(seenMask, magazineIdOrAlias, storyId, null);
   }

   public final void writeViewerVariables(Encoder encoder, MagazineStoryId value) {
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      MagazineStoryId.write(value, output, desc);
      output.endStructure(desc);
   }

   public final KSerializer[] childSerializers() {
      // There are two entries, in the same order as the element indices 0 and 1.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   private ViewerVariablesSerializer() {
   }

   static {
      INSTANCE = new ViewerVariablesSerializer();
      // The element count 2 must equal the two addElement calls below. Their call order assigns
      // index 0 and index 1.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.ViewerVariables", INSTANCE, 2);
      generatedDescriptor.addElement("magazineIdOrAlias", false);
      generatedDescriptor.addElement("storyId", false);
      descriptor = generatedDescriptor;
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public Object deserialize(Decoder decoder) {
      return this.readViewerVariables(decoder);
   }

   public void serialize(Encoder encoder, Object value) {
      this.writeViewerVariables(encoder, (MagazineStoryId)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
