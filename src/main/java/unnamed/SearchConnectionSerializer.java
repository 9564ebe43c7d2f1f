/*
 * Converts SearchConnection to and from a kotlinx.serialization structure with two required
 * elements. "edges" is a List decoded with a serializer taken lazily from
 * SearchConnection.getChildSerializers, and "pageInfo" is decoded through PageInfoSerializer. The
 * singleton INSTANCE owns the static descriptor that every method uses, and indices 0 and 1 must
 * match across the descriptor, childSerializers and the decode loop. Decoding gathers both values
 * and a presence mask for the constructor, and encoding hands the writes to SearchConnection.write
 * inside beginStructure and endStructure.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchConnectionSerializer implements GeneratedSerializer<SearchConnection> {

    public static final SearchConnectionSerializer INSTANCE;
    static {
        INSTANCE = new SearchConnectionSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.SearchConnection", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("edges", false);
        pluginGeneratedSerialDescriptor.addElement("pageInfo", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    private SearchConnectionSerializer() {
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public KSerializer<?>[] childSerializers() {
        // Index 0 resolves the Lazy list serializer held by SearchConnection, and index 1 is
        // PageInfoSerializer.
        return new KSerializer[]{(KSerializer) SearchConnection.getChildSerializers()[0].getValue(), PageInfoSerializer.INSTANCE};
    }

    public SearchConnection deserialize(Decoder decoder) {
        List list;
        PageInfo pageInfo;
        int mask;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The Lazy array is fetched once, before either branch, and resolved with getValue only
        // when "edges" is decoded.
        Lazy[] serializers = SearchConnection.getChildSerializers();
        // Sequential formats give "edges" and then "pageInfo" in order, so both are read once and
        // mask 3 marks both as present.
        if (beginStructure.decodeSequentially()) {
            list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            pageInfo = (PageInfo) beginStructure.decodeSerializableElement(serialDescriptor, 1, PageInfoSerializer.INSTANCE, null);
            mask = 3;
        } else {
            boolean reading = true;
            int decodedMask = 0;
            PageInfo decodedPageInfo = null;
            List decodedList = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
                    // Bit 1 marks "edges" and bit 2 marks "pageInfo", so a payload with only
                    // "pageInfo" ends with mask 2; any index past 1 goes to
                    // UnknownFields.throwUnknownField.
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            UnknownFields.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                        decodedPageInfo = (PageInfo) beginStructure.decodeSerializableElement(serialDescriptor, 1, PageInfoSerializer.INSTANCE, decodedPageInfo);
                        decodedMask |= 2;
                    } else {
                        // The list decoded so far is passed as the previous value, so a repeated
                        // "edges" key hands the earlier list to the list deserializer.
                        decodedList = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), decodedList);
                        decodedMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            list = decodedList;
            pageInfo = decodedPageInfo;
            mask = decodedMask;
        }
        beginStructure.endStructure(serialDescriptor);
        return new SearchConnection(mask, list, pageInfo, null);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    public void serialize(Encoder encoder, SearchConnection value) {
        encoder.getClass();
        // The getClass calls reject a null encoder or value with NullPointerException before
        // encoding starts.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        SearchConnection.write(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
