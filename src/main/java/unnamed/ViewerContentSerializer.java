/*
 * Reads and writes a ViewerContent with one element, storyContents. Its value is a ChapterPages
 * decoded by StoryContentSerializer. decode either reads that element in sequential order or loops
 * over indices, marking seen0 when index 0 appears and failing on any other index. It then
 * constructs ViewerContent from the mask and the decoded pages. encode wraps ViewerContent.write
 * in beginStructure and endStructure on the same descriptor.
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

public final class ViewerContentSerializer implements GeneratedSerializer {
   public static final ViewerContentSerializer INSTANCE = new ViewerContentSerializer();
   private static final SerialDescriptor descriptor;

   private ViewerContentSerializer() {
   }

   public KSerializer[] childSerializers() {
      // The single child serializer must be the same one decode uses for index 0.
      return new KSerializer[]{StoryContentSerializer.INSTANCE};
   }

   public ViewerContent decode(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compoundDecoder = decoder.beginStructure(descriptor);
      // Preset to 1 since the sequential branch always decodes storyContents.
      int seen0 = 1;
      ChapterPages storyContents;

      if (compoundDecoder.decodeSequentially()) {
         // StoryContentSerializer produces ChapterPages, which is why the result is cast to that
         // type.
         storyContents = (ChapterPages)compoundDecoder.decodeSerializableElement(descriptor, 0, StoryContentSerializer.INSTANCE, null);
      } else {
         storyContents = null;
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
                     // A second storyContents key is decoded with the earlier ChapterPages passed
                     // as previous value.
                     storyContents = (ChapterPages)compoundDecoder.decodeSerializableElement(descriptor, 0, StoryContentSerializer.INSTANCE, storyContents);
                     break;
                  default:
                     UnknownFields.throwUnknownField(index);
                     return null;
               }
            }
         }
      }

      compoundDecoder.endStructure(descriptor);
      // The mask tells the constructor whether storyContents was actually present in the input.
      return new ViewerContent(seen0, storyContents, null);
   }

   public Object deserialize(Decoder decoder) {
      return decode(decoder);
   }

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void encode(Encoder encoder, ViewerContent value) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      ViewerContent.write(value, output, descriptor);
      output.endStructure(descriptor);
   }

   public void serialize(Encoder encoder, Object value) {
      encode(encoder, (ViewerContent)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.ViewerContent", INSTANCE, 1);
      // Marked not optional, matching the single element counted in the constructor call above.
      serialDesc.addElement("storyContents", false);
      descriptor = serialDesc;
   }
}
