/*
 * Reads and writes a StoryNode as a structure with one element, "storyInfo", whose value
 * StoryInfoSerializer decodes as a StoryInfo. Decoding tracks in a bit mask whether the element
 * appeared and constructs the StoryNode from that mask and the value. Encoding wraps
 * StoryNode.write in a structure opened on the shared static descriptor.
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

public final class SerialNodeSerializer implements GeneratedSerializer {
   public static final SerialNodeSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public final StoryNode readSerialNode(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      StoryInfo storyInfo = null;
      boolean keepReading = true;
      // bit i is set once element i has been read
      int seenMask = 0;
      // In sequential mode the single element is read in declared order and bit 0 is set without
      // any index check.
      if (input.decodeSequentially()) {
         storyInfo = (StoryInfo)input.decodeSerializableElement(desc, 0, StoryInfoSerializer.INSTANCE, storyInfo);
         seenMask |= 1;
      } else {
         while(keepReading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case CompositeDecoder.DECODE_DONE:
                  keepReading = false;
                  break;
               case 0:
                  storyInfo = (StoryInfo)input.decodeSerializableElement(desc, 0, StoryInfoSerializer.INSTANCE, storyInfo);
                  seenMask |= 1;
                  break;
               // Any index other than 0 or DECODE_DONE goes to UnknownFields.throwUnknownField, and
               // this method then returns null rather than a StoryNode.
               default:
                  UnknownFields.throwUnknownField(index);
                  return null;
            }
         }
      }

      input.endStructure(desc);
      // The mask is 1 when storyInfo was read and 0 when the input ended first. In the second case
      // storyInfo is still null.
      return new StoryNode(seenMask, storyInfo, null);
   }

   public final void writeSerialNode(Encoder encoder, StoryNode value) {
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      StoryNode.write(value, output, desc);
      output.endStructure(desc);
   }

   public final KSerializer[] childSerializers() {
      // The child serializer at position 0 is the one used to decode "storyInfo" in both reading
      // paths.
      return new KSerializer[]{StoryInfoSerializer.INSTANCE};
   }

   private SerialNodeSerializer() {
   }

   static {
      // INSTANCE is assigned first because the descriptor built on the next line takes this
      // serializer as an argument.
      INSTANCE = new SerialNodeSerializer();
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.SerialNode", INSTANCE, 1);
      generatedDescriptor.addElement("storyInfo", false);
      descriptor = generatedDescriptor;
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public Object deserialize(Decoder decoder) {
      return this.readSerialNode(decoder);
   }

   public void serialize(Encoder encoder, Object value) {
      // Casting to StoryNode fails with ClassCastException for any other type, before the encoder
      // is touched.
      this.writeSerialNode(encoder, (StoryNode)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
