/*
 * Reads and writes a ChapterEdge as a one-element structure whose element, edges, is a List. The
 * element's serializer is not named here. It comes lazily from ChapterEdge.getChildSerializers,
 * and both childSerializers and decode resolve it from there. decode follows the same two paths as
 * the other serializers: sequential reading, or an index loop that sets bit 0 of seen0 when edges
 * arrives. It then passes the mask and list to the ChapterEdge constructor. encode defers field
 * output to ChapterEdge.write.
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

public final class ChapterEdgeSerializer implements GeneratedSerializer {
   public static final ChapterEdgeSerializer INSTANCE = new ChapterEdgeSerializer();
   private static final SerialDescriptor descriptor;

   private ChapterEdgeSerializer() {
   }

   public KSerializer[] childSerializers() {
      // Resolves the first lazily held child serializer, so the descriptor's child matches what
      // decode uses.
      return new KSerializer[]{(KSerializer)ChapterEdge.getChildSerializers()[0].getValue()};
   }

   public ChapterEdge decode(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compoundDecoder = decoder.beginStructure(descriptor);
      // Fetched once per call; getValue creates each serializer on its first use and returns the
      // same one afterwards.
      Lazy[] lazySerializers = ChapterEdge.getChildSerializers();
      int seen0 = 1;
      List edges;

      if (compoundDecoder.decodeSequentially()) {
         // Uses the non-nullable element call, so edges is expected to hold a list rather than
         // null.
         edges = (List)compoundDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), null);
      } else {
         edges = null;
         seen0 = 0;
         boolean decode = true;

         while(decode) {
            int index = compoundDecoder.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
               decode = false;
            } else {
               switch (index) {
                  case 0:
                     seen0 = 1;
                     // For a repeated edges key, the list decoded so far is handed in as the
                     // previous value.
                     edges = (List)compoundDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), edges);
                     break;
                  default:
                     UnknownFields.throwUnknownField(index);
                     return null;
               }
            }
         }
      }

      compoundDecoder.endStructure(descriptor);
      // When no edges key arrived, seen0 is 0 and edges is null, and the constructor receives
      // both.
      return new ChapterEdge(seen0, edges, null);
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void encode(Encoder encoder, ChapterEdge value) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      ChapterEdge.write(value, output, descriptor);
      output.endStructure(descriptor);
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (ChapterEdge)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      // The element count of 1 must equal the number of addElement calls that follow.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.ChapterEdge", INSTANCE, 1);
      serialDesc.addElement("edges", false);
      descriptor = serialDesc;
   }
}
