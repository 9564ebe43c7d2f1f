/*
 * Reads and writes an Afterword as a structure with one element, imageURL, which is a nullable
 * string. decode takes one of two paths. When the decoder supports sequential decoding, it reads
 * the element in declared order. Otherwise it loops over element indices until DECODE_DONE. Either
 * way it records in the seen0 bitmask whether the element appeared and hands that mask to the
 * Afterword constructor. encode brackets Afterword.write between beginStructure and endStructure.
 * The shared INSTANCE is also the owner given to the static descriptor.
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

public final class AfterwordSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block so it is already set when the descriptor is built with it as
    * owner, since static initialisers run in textual order.
    */
   public static final AfterwordSerializer INSTANCE = new AfterwordSerializer();
   private static final SerialDescriptor descriptor;

   private AfterwordSerializer() {
   }

   public KSerializer[] childSerializers() {
      // Wrapped with getNullable so that a null imageURL can be both written and read.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   public Afterword decode(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compoundDecoder = decoder.beginStructure(descriptor);
      // Bit 0 stands for imageURL; the sequential path reads it unconditionally, so the mask
      // starts with that bit set.
      int seen0 = 1;
      String imageURL;

      if (compoundDecoder.decodeSequentially()) {
         // Sequential mode guarantees element order, so index 0 is read directly with no previous
         // value.
         imageURL = (String)compoundDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
      } else {
         imageURL = null;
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
                     // If the key repeats, the value read so far is passed back as the previous
                     // value and the newly decoded string replaces it.
                     imageURL = (String)compoundDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, imageURL);
                     break;
                  default:
                     // throwUnknownField always throws, so the return below is never reached and
                     // only satisfies the compiler.
                     UnknownFields.throwUnknownField(index);
                     return null;
               }
            }
         }
      }

      // Runs after the loop so the decoder can close the structure before the object is built.
      compoundDecoder.endStructure(descriptor);
      return new Afterword(seen0, imageURL, null);
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void encode(Encoder encoder, Afterword value) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Afterword.write(value, output, descriptor);
      output.endStructure(descriptor);
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (Afterword)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.Afterword", INSTANCE, 1);
      // false marks imageURL as not optional in the descriptor.
      serialDesc.addElement("imageURL", false);
      descriptor = serialDesc;
   }
}
