/*
 * Reads and writes a RankingWrapper as a structure with one element, "ranking", decoded as a
 * TotalRanking by RankingDtoSerializer. Reading fills that single slot from the decoder and
 * records, in a bit mask, whether it was seen. The RankingWrapper is then built from the mask and
 * the value. Writing hands the element output to RankingWrapper.write inside one structure.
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

public final class HomeDtoSerializer implements GeneratedSerializer {
   public static final HomeDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public final RankingWrapper readHomeDto(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      TotalRanking ranking = null;
      boolean keepReading = true;
      // bit i is set once element i has been read
      int seenMask = 0;
      // This is the sequential path: the decoder is trusted to supply element 0 without being
      // asked for its index, so no DECODE_DONE check happens here.
      if (input.decodeSequentially()) {
         ranking = (TotalRanking)input.decodeSerializableElement(desc, 0, RankingDtoSerializer.INSTANCE, ranking);
         seenMask |= 1;
      } else {
         while(keepReading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case CompositeDecoder.DECODE_DONE:
                  keepReading = false;
                  break;
               case 0:
                  ranking = (TotalRanking)input.decodeSerializableElement(desc, 0, RankingDtoSerializer.INSTANCE, ranking);
                  seenMask |= 1;
                  break;
               default:
                  // Unknown indices are not skipped: they go to UnknownFields.throwUnknownField and no
                  // RankingWrapper is returned.
                  UnknownFields.throwUnknownField(index);
                  return null;
            }
         }
      }

      input.endStructure(desc);
      // If element 0 was never seen, ranking reaches the constructor as null with a mask of 0.
      return new RankingWrapper(seenMask, ranking, null);
   }

   public final void writeHomeDto(Encoder encoder, RankingWrapper value) {
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      RankingWrapper.write(value, output, desc);
      output.endStructure(desc);
   }

   public final KSerializer[] childSerializers() {
      // This is the same RankingDtoSerializer instance that decodes element 0, so the descriptor
      // and the read path describe the element identically.
      return new KSerializer[]{RankingDtoSerializer.INSTANCE};
   }

   private HomeDtoSerializer() {
   }

   static {
      // INSTANCE must exist before it is handed to the descriptor constructor on the next line.
      INSTANCE = new HomeDtoSerializer();
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.HomeDto", INSTANCE, 1);
      generatedDescriptor.addElement("ranking", false);
      descriptor = generatedDescriptor;
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public Object deserialize(Decoder decoder) {
      return this.readHomeDto(decoder);
   }

   public void serialize(Encoder encoder, Object value) {
      this.writeHomeDto(encoder, (RankingWrapper)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
