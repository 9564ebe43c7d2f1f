/*
 * Reads and writes a MagazineHolder as a structure with one element, "magazine", whose contents
 * StoryInfosHolderSerializer handles. The static descriptor fixes that element at index 0. Reading
 * either takes it in declared order or looks it up by index, then builds the result from the
 * decoded value and a bit mask of what arrived. Writing opens the same structure and leaves the
 * element output to MagazineHolder.write.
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

public final class ChapterResponseSerializer implements GeneratedSerializer {
   public static final ChapterResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   /**
    * Reads the single "magazine" element with StoryInfosHolderSerializer and builds a MagazineHolder
    * from it and the seen-element mask.
    */
   public final MagazineHolder readChapterResponse(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      StoryInfosHolder magazine = null;
      boolean keepReading = true;
      // bit i is set once element i has been read
      int seenMask = 0;
      // When the decoder reports sequential mode, element 0 is read straight away with no index
      // lookup. Otherwise the loop below asks for indices until DECODE_DONE, so a missing key
      // simply leaves magazine null and bit 0 clear.
      if (input.decodeSequentially()) {
         magazine = (StoryInfosHolder)input.decodeSerializableElement(desc, 0, StoryInfosHolderSerializer.INSTANCE, magazine);
         seenMask |= 1;
      } else {
         while(keepReading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case CompositeDecoder.DECODE_DONE:
                  keepReading = false;
                  break;
               case 0:
                  magazine = (StoryInfosHolder)input.decodeSerializableElement(desc, 0, StoryInfosHolderSerializer.INSTANCE, magazine);
                  seenMask |= 1;
                  break;
               default:
                  UnknownFields.throwUnknownField(index);
                  return null;
            }
         }
      }

      // The structure opened at the top is closed with the same descriptor on both reading paths
      // before the holder is constructed.
      input.endStructure(desc);
      return new MagazineHolder(seenMask, magazine, null);
   }

   public final void writeChapterResponse(Encoder encoder, MagazineHolder value) {
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      MagazineHolder.write(value, output, desc);
      output.endStructure(desc);
   }

   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StoryInfosHolderSerializer.INSTANCE};
   }

   private ChapterResponseSerializer() {
   }

   static {
      // INSTANCE is set before the descriptor because the descriptor constructor receives it, so
      // swapping these lines would pass null. The count 1 must match the single addElement call
      // below.
      INSTANCE = new ChapterResponseSerializer();
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.ChapterResponse", INSTANCE, 1);
      generatedDescriptor.addElement("magazine", false);
      descriptor = generatedDescriptor;
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public Object deserialize(Decoder decoder) {
      return this.readChapterResponse(decoder);
   }

   public void serialize(Encoder encoder, Object value) {
      // The cast throws ClassCastException for any value that is not a MagazineHolder, before any
      // structure is begun on the encoder.
      this.writeChapterResponse(encoder, (MagazineHolder)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
