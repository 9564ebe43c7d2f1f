/*
 * Reads and writes a PersistedQueryExtension as a single-element structure holding persistedQuery,
 * decoded by PersistedQuerySerializer. In sequential mode decode reads index 0 directly. Otherwise
 * it loops over indices, setting seen0 to 1 when persistedQuery is found and throwing
 * UnknownFieldException for any other index. The result is built from the mask and value. encode
 * opens the structure, lets PersistedQueryExtension.write emit the field and closes it.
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

public final class PersistedQueryExtensionSerializer implements GeneratedSerializer {
   public static final PersistedQueryExtensionSerializer INSTANCE = new PersistedQueryExtensionSerializer();
   private static final SerialDescriptor descriptor;

   private PersistedQueryExtensionSerializer() {
   }

   public KSerializer[] childSerializers() {
      // One child serializer, used for element 0 both here and in decode.
      return new KSerializer[]{PersistedQuerySerializer.INSTANCE};
   }

   public PersistedQueryExtension decode(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compoundDecoder = decoder.beginStructure(descriptor);
      // Bit 0 represents persistedQuery; the loop path clears it and sets it again only on
      // arrival.
      int seen0 = 1;
      PersistedQuery persistedQuery;

      if (compoundDecoder.decodeSequentially()) {
         // Read without a previous value because the sequential path visits the element once.
         persistedQuery = (PersistedQuery)compoundDecoder.decodeSerializableElement(descriptor, 0, PersistedQuerySerializer.INSTANCE, null);
      } else {
         persistedQuery = null;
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
                     // A repeated key decodes again, with the object read so far given as the
                     // previous value.
                     persistedQuery = (PersistedQuery)compoundDecoder.decodeSerializableElement(descriptor, 0, PersistedQuerySerializer.INSTANCE, persistedQuery);
                     break;
                  default:
                     UnknownFields.throwUnknownField(index);
                     // Not reached, because throwUnknownField never returns normally.
                     return null;
               }
            }
         }
      }

      compoundDecoder.endStructure(descriptor);
      // If the input had no persistedQuery key, the constructor gets seen0 0 and a null value.
      return new PersistedQueryExtension(seen0, persistedQuery, null);
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void encode(Encoder encoder, PersistedQueryExtension value) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      PersistedQueryExtension.write(value, output, descriptor);
      output.endStructure(descriptor);
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (PersistedQueryExtension)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      // Declares one element under this serial name; the name belongs to a different package from
      // the other descriptors in this code.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("keiyoushi.utils.PersistedQueryExtension", INSTANCE, 1);
      serialDesc.addElement("persistedQuery", false);
      descriptor = serialDesc;
   }
}
