/*
 * Reads and writes a TotalRanking as a structure with one list element, "totalRanking". The list
 * serializer comes from TotalRanking.getSerializers(), a Lazy array indexed by element position.
 * Reading resolves entry 0 and decodes the list with it, tracking presence in a mask, then
 * constructs the TotalRanking. Writing delegates to TotalRanking.write inside a structure on the
 * shared descriptor.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RankingDtoSerializer implements GeneratedSerializer {
   public static final RankingDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public final TotalRanking readRankingDto(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // The Lazy array is fetched once before any decoding. Entry 0 is resolved with getValue only
      // at the point where element 0 is actually read.
      Lazy[] serializers = TotalRanking.getSerializers();
      List totalRanking = null;
      boolean keepReading = true;
      // bit i is set once element i has been read
      int seenMask = 0;
      if (input.decodeSequentially()) {
         // The current totalRanking, null on this path, is passed as the previous value argument.
         // The decoded result replaces it, and bit 0 is set.
         totalRanking = (List)input.decodeSerializableElement(desc, 0, (DeserializationStrategy)serializers[0].getValue(), totalRanking);
         seenMask |= 1;
      } else {
         while(keepReading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case CompositeDecoder.DECODE_DONE:
                  keepReading = false;
                  break;
               case 0:
                  totalRanking = (List)input.decodeSerializableElement(desc, 0, (DeserializationStrategy)serializers[0].getValue(), totalRanking);
                  seenMask |= 1;
                  break;
               default:
                  UnknownFields.throwUnknownField(index);
                  return null;
            }
         }
      }

      input.endStructure(desc);
      // A response without the key still reaches here in index mode, producing mask 0 and a null
      // list.
      return new TotalRanking(seenMask, totalRanking, null);
   }

   public final void writeRankingDto(Encoder encoder, TotalRanking value) {
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      TotalRanking.write(value, output, desc);
      output.endStructure(desc);
   }

   public final KSerializer[] childSerializers() {
      // Taking the serializer from the same Lazy entry as the read path keeps the descriptor's
      // element 0 consistent with what is decoded.
      return new KSerializer[]{(KSerializer)TotalRanking.getSerializers()[0].getValue()};
   }

   private RankingDtoSerializer() {
   }

   static {
      // The element count of 1 given on the next line must match the one addElement call, or index
      // 0 would not line up.
      INSTANCE = new RankingDtoSerializer();
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.RankingDto", INSTANCE, 1);
      generatedDescriptor.addElement("totalRanking", false);
      descriptor = generatedDescriptor;
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public Object deserialize(Decoder decoder) {
      return this.readRankingDto(decoder);
   }

   public void serialize(Encoder encoder, Object value) {
      this.writeRankingDto(encoder, (TotalRanking)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
