/*
 * Converts SearchEdge to and from a kotlinx.serialization structure whose one required element,
 * "node", is decoded through SearchNodeSerializer. The singleton INSTANCE owns the static
 * descriptor used by getDescriptor, deserialize and serialize. Index 0 must stay aligned across
 * the descriptor, childSerializers and the decode loop. Decoding returns the node with a presence
 * mask, and encoding passes the element writes to SearchEdge.write between beginStructure and
 * endStructure.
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

public final class SearchEdgeSerializer implements GeneratedSerializer<SearchEdge> {

    public static final SearchEdgeSerializer INSTANCE;
    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor records it as
        // its serializer; descriptor itself is assigned here although it is declared below.
        INSTANCE = new SearchEdgeSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.SearchEdge", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("node", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    private SearchEdgeSerializer() {
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{SearchNodeSerializer.INSTANCE};
    }

    public SearchEdge deserialize(Decoder decoder) {
        SearchNode searchNode;
        int mask;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // When decoding is sequential, the node is read at index 0 at once and mask 1 is set.
        if (beginStructure.decodeSequentially()) {
            searchNode = (SearchNode) beginStructure.decodeSerializableElement(serialDescriptor, 0, SearchNodeSerializer.INSTANCE, null);
            mask = 1;
        } else {
            int decodedMask = 0;
            boolean reading = true;
            SearchNode decodedSearchNode = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
                    // Only index 0 is known; other indices go to UnknownFields.throwUnknownField
                    // and decoding stops with null.
                    if (decodeElementIndex != 0) {
                        UnknownFields.throwUnknownField(decodeElementIndex);
                        return null;
                    } else {
                        // A repeated "node" key passes the earlier SearchNode as the previous
                        // value.
                        decodedSearchNode = (SearchNode) beginStructure.decodeSerializableElement(serialDescriptor, 0, SearchNodeSerializer.INSTANCE, decodedSearchNode);
                        decodedMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            searchNode = decodedSearchNode;
            // If DECODE_DONE came first, the node is null and the mask is 0 when the constructor
            // is called.
            mask = decodedMask;
        }
        beginStructure.endStructure(serialDescriptor);
        return new SearchEdge(mask, searchNode, null);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    public void serialize(Encoder encoder, SearchEdge value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        SearchEdge.write(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
