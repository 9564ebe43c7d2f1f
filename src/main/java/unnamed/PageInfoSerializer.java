/*
 * Reads and writes a PageInfo with two elements, hasNextPage (a boolean) and endCursor (a nullable
 * string). decode tracks presence in seen0, with bit 0 for hasNextPage and bit 1 for endCursor.
 * The sequential path sets both bits at once (value 3). The index loop ORs in a bit as each
 * element arrives. For example, input with only hasNextPage yields 1, input with only endCursor
 * yields 2, and input with both yields 3. The mask and values go to the PageInfo constructor, and
 * encode hands field output to PageInfo.write.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PageInfoSerializer implements GeneratedSerializer {
   public static final PageInfoSerializer INSTANCE = new PageInfoSerializer();
   private static final SerialDescriptor descriptor;

   private PageInfoSerializer() {
   }

   public KSerializer[] childSerializers() {
      // Order matters: the boolean serializer is element 0 and the nullable string is element 1,
      // as in the descriptor.
      return new KSerializer[]{
            BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   public PageInfo decode(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compoundDecoder = decoder.beginStructure(descriptor);
      int seen0;
      boolean hasNextPage;
      String endCursor;

      if (compoundDecoder.decodeSequentially()) {
         hasNextPage = compoundDecoder.decodeBooleanElement(descriptor, 0);
         endCursor = (String)compoundDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
         // Both elements were read, so both presence bits are set: 1 | 2 = 3.
         seen0 = 3;
      } else {
         endCursor = null;
         // Defaults hold when a key is missing, and are passed along with a mask that lacks that
         // element's bit.
         hasNextPage = false;
         seen0 = 0;
         boolean decode = true;

         while(decode) {
            int index = compoundDecoder.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
               decode = false;
            } else {
               switch (index) {
                  case 0:
                     hasNextPage = compoundDecoder.decodeBooleanElement(descriptor, 0);
                     // OR rather than assignment, so a bit set earlier for endCursor is kept.
                     seen0 |= 1;
                     break;
                  case 1:
                     // A null endCursor is accepted, and a repeated key passes the current value
                     // as previous.
                     endCursor = (String)compoundDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, endCursor);
                     seen0 |= 2;
                     break;
                  default:
                     UnknownFields.throwUnknownField(index);
                     return null;
               }
            }
         }
      }

      compoundDecoder.endStructure(descriptor);
      return new PageInfo(seen0, hasNextPage, endCursor, null);
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void encode(Encoder encoder, PageInfo value) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      PageInfo.write(value, output, descriptor);
      output.endStructure(descriptor);
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (PageInfo)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      // The element count of 2 must agree with the two addElement calls and with the two mask bits
      // used in decode.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.PageInfo", INSTANCE, 2);
      serialDesc.addElement("hasNextPage", false);
      serialDesc.addElement("endCursor", false);
      descriptor = serialDesc;
   }
}
