/*
 * Reads and writes a DetailsResponse as a structure with one element, magazine, decoded by
 * MagazineSerializer. decode either reads that element straight away in sequential mode or scans
 * element indices until DECODE_DONE. It sets bit 0 of seen0 only when index 0 is seen. Any other
 * index ends decoding with an UnknownFieldException. The mask and the decoded Magazine go to the
 * DetailsResponse constructor, while encode delegates to DetailsResponse.write inside a begin/end
 * structure pair.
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

public final class DetailsResponseSerializer implements GeneratedSerializer {
   public static final DetailsResponseSerializer INSTANCE = new DetailsResponseSerializer();
   private static final SerialDescriptor descriptor;

   private DetailsResponseSerializer() {
   }

   public KSerializer[] childSerializers() {
      // Lists the one child serializer in element order, matching index 0 in the descriptor.
      return new KSerializer[]{MagazineSerializer.INSTANCE};
   }

   public DetailsResponse decode(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compoundDecoder = decoder.beginStructure(descriptor);
      // Starts set because the sequential branch always reads magazine; the index loop resets it
      // to 0.
      int seen0 = 1;
      Magazine magazine;

      if (compoundDecoder.decodeSequentially()) {
         magazine = (Magazine)compoundDecoder.decodeSerializableElement(descriptor, 0, MagazineSerializer.INSTANCE, null);
      } else {
         magazine = null;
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
                     // The non-nullable decode call means a null magazine value is not accepted
                     // here.
                     magazine = (Magazine)compoundDecoder.decodeSerializableElement(descriptor, 0, MagazineSerializer.INSTANCE, magazine);
                     break;
                  default:
                     // Any index other than 0 is rejected through an exception rather than
                     // skipped.
                     UnknownFields.throwUnknownField(index);
                     return null;
               }
            }
         }
      }

      compoundDecoder.endStructure(descriptor);
      // The trailing null argument is passed through to the constructor unchanged.
      return new DetailsResponse(seen0, magazine, null);
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void encode(Encoder encoder, DetailsResponse value) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      DetailsResponse.write(value, output, descriptor);
      output.endStructure(descriptor);
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (DetailsResponse)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.DetailsResponse", INSTANCE, 1);
      // The element name must match the key used in the encoded data for index 0 to be found.
      serialDesc.addElement("magazine", false);
      descriptor = serialDesc;
   }
}
