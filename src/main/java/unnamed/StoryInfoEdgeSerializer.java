/*
 * Converts StoryInfoEdge to and from a kotlinx.serialization structure with one required element,
 * "node", which StoryInfoNodeSerializer decodes. The singleton INSTANCE and its static descriptor
 * serve getDescriptor, deserialize and serialize. Index 0 must mean "node" in the descriptor,
 * childSerializers and the decode loop alike. Decoding hands the node and a presence mask to the
 * constructor, and encoding hands the element writes to StoryInfoEdge.write inside a
 * beginStructure and endStructure pair.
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

public final class StoryInfoEdgeSerializer implements GeneratedSerializer<StoryInfoEdge> {

    public static final StoryInfoEdgeSerializer INSTANCE;
    static {
        // INSTANCE comes first because the descriptor takes it as its owning serializer.
        INSTANCE = new StoryInfoEdgeSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.StoryInfoEdge", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("node", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    private StoryInfoEdgeSerializer() {
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StoryInfoNodeSerializer.INSTANCE};
    }

    public StoryInfoEdge deserialize(Decoder decoder) {
        StoryInfoNode storyInfoNode;
        int mask;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Sequential formats supply "node" in place, so it is read once and mask 1 is set without
        // asking for indices.
        if (beginStructure.decodeSequentially()) {
            storyInfoNode = (StoryInfoNode) beginStructure.decodeSerializableElement(serialDescriptor, 0, StoryInfoNodeSerializer.INSTANCE, null);
            mask = 1;
        } else {
            int decodedMask = 0;
            boolean reading = true;
            StoryInfoNode decodedStoryInfoNode = null;
            while (reading) {
                // Indexed formats report each element's index until DECODE_DONE; an empty object
                // leaves the node null and the mask 0.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
                    // Any index but 0 goes to UnknownFields.throwUnknownField and the method
                    // returns null.
                    if (decodeElementIndex != 0) {
                        UnknownFields.throwUnknownField(decodeElementIndex);
                        return null;
                    } else {
                        // The node decoded so far is passed as the previous value, so a repeated
                        // key hands the earlier StoryInfoNode to the deserializer.
                        decodedStoryInfoNode = (StoryInfoNode) beginStructure.decodeSerializableElement(serialDescriptor, 0, StoryInfoNodeSerializer.INSTANCE, decodedStoryInfoNode);
                        decodedMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            storyInfoNode = decodedStoryInfoNode;
            mask = decodedMask;
        }
        beginStructure.endStructure(serialDescriptor);
        return new StoryInfoEdge(mask, storyInfoNode, null);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    public void serialize(Encoder encoder, StoryInfoEdge value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        StoryInfoEdge.write(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
