/*
 * Reads and writes a PanelsWrapper as a structure with one element, "panels", decoded as an
 * EdgeConnection by SerialPanelListSerializer. The read path collects that value and a presence
 * mask, then builds the PanelsWrapper. The write path opens a structure on the same descriptor and
 * lets PanelsWrapper.write emit the element.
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

public final class SerialPanelSerializer implements GeneratedSerializer {
   public static final SerialPanelSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public final PanelsWrapper readSerialPanel(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      EdgeConnection panels = null;
      boolean keepReading = true;
      // bit i is set once element i has been read
      int seenMask = 0;
      // Sequential mode reads element 0 at once. Index mode below reads it only if the decoder
      // reports index 0.
      if (input.decodeSequentially()) {
         panels = (EdgeConnection)input.decodeSerializableElement(desc, 0, SerialPanelListSerializer.INSTANCE, panels);
         seenMask |= 1;
      } else {
         while(keepReading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case CompositeDecoder.DECODE_DONE:
                  keepReading = false;
                  break;
               case 0:
                  panels = (EdgeConnection)input.decodeSerializableElement(desc, 0, SerialPanelListSerializer.INSTANCE, panels);
                  seenMask |= 1;
                  break;
               default:
                  UnknownFields.throwUnknownField(index);
                  return null;
            }
         }
      }

      input.endStructure(desc);
      // A mask of 0 here means "panels" never appeared, and panels is null.
      return new PanelsWrapper(seenMask, panels, null);
   }

   public final void writeSerialPanel(Encoder encoder, PanelsWrapper value) {
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Element output is left to PanelsWrapper.write, but the begin and end calls around it stay
      // here so the structure is always opened and closed on this descriptor.
      PanelsWrapper.write(value, output, desc);
      output.endStructure(desc);
   }

   public final KSerializer[] childSerializers() {
      // Position 0 here matches the index 0 used in the descriptor and both read paths.
      return new KSerializer[]{SerialPanelListSerializer.INSTANCE};
   }

   private SerialPanelSerializer() {
   }

   static {
      INSTANCE = new SerialPanelSerializer();
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.SerialPanel", INSTANCE, 1);
      // The false argument declares "panels" non-optional in the descriptor.
      generatedDescriptor.addElement("panels", false);
      descriptor = generatedDescriptor;
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public Object deserialize(Decoder decoder) {
      return this.readSerialPanel(decoder);
   }

   public void serialize(Encoder encoder, Object value) {
      this.writeSerialPanel(encoder, (PanelsWrapper)value);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
