/*
 * Converts StoryNodeWrapper values to and from a kotlinx.serialization structure with one required
 * element, node, which SerialNodeSerializer decodes into a StoryNode. decode reads it either
 * directly in sequential mode or through an index loop that stops at DECODE_DONE. It then passes a
 * presence mask and the node to the StoryNodeWrapper constructor. encode lets StoryNodeWrapper
 * write its fields between beginStructure and endStructure. The untyped deserialize and serialize
 * methods forward to decode and encode.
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

public final class SerialEdgeSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the constructor is private.
     */
    public static final SerialEdgeSerializer INSTANCE = new SerialEdgeSerializer();
    private static final SerialDescriptor descriptor;

    private SerialEdgeSerializer() {
    }

    static {
        // INSTANCE already holds the serializer here, since static initializers run in textual
        // order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.SerialEdge", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("node", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    public final StoryNodeWrapper decode(Decoder decoder) {
        StoryNode storyNode;
        int elementMask;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Sequential mode reads element 0 with no previous value and sets mask 1.
        if (beginStructure.decodeSequentially()) {
            storyNode = (StoryNode) beginStructure.decodeSerializableElement(serialDescriptor, 0, SerialNodeSerializer.INSTANCE, null);
            elementMask = 1;
        } else {
            boolean readMore = true;
            int decodedMask = 0;
            // Stays null with mask 0 if the input carries no node element.
            storyNode = null;
            while (readMore) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readMore = false;
                } else if (decodeElementIndex == 0) {
                    // The earlier node is passed as the previous value for a repeated node
                    // element.
                    storyNode = (StoryNode) beginStructure.decodeSerializableElement(serialDescriptor, 0, SerialNodeSerializer.INSTANCE, storyNode);
                    // With a single element, plain assignment gives the same mask as OR-ing.
                    decodedMask = 1;
                } else {
                    // Indices other than 0 go to UnknownFields.throwUnknownField.
                    UnknownFields.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            elementMask = decodedMask;
        }
        // Closes the structure opened by beginStructure once reading is finished.
        beginStructure.endStructure(serialDescriptor);
        return new StoryNodeWrapper(elementMask, storyNode, null);
    }

    public final void encode(Encoder encoder, StoryNodeWrapper value) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // StoryNodeWrapper writes its own fields inside the opened structure.
        StoryNodeWrapper.write$Self$lib_multisrc_release(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decode(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encode(encoder, (StoryNodeWrapper) value);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry, for element index 0, the same serializer decode uses.
        return new KSerializer[]{SerialNodeSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
