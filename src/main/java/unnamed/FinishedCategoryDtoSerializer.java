/*
 * Converts MagazinesWrapper values to and from a kotlinx.serialization structure with one required
 * element, magazines, whose value is handled by SearchConnectionSerializer. decode reads that
 * element either directly when sequential decoding is allowed or through an index loop that ends
 * at DECODE_DONE. It then passes a presence mask (0 or 1) to the MagazinesWrapper constructor.
 * encode opens a structure, lets MagazinesWrapper write its fields and closes it. deserialize and
 * serialize are untyped forwards to decode and encode.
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

public final class FinishedCategoryDtoSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the constructor is private.
     */
    public static final FinishedCategoryDtoSerializer INSTANCE = new FinishedCategoryDtoSerializer();
    private static final SerialDescriptor descriptor;

    private FinishedCategoryDtoSerializer() {
    }

    static {
        // INSTANCE is assigned before this static block because of its earlier textual position,
        // so the descriptor gets a non-null serializer reference.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.FinishedCategoryDto", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("magazines", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    public final MagazinesWrapper decode(Decoder decoder) {
        SearchConnection searchConnection;
        int elementMask;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Sequential mode reads element 0 unconditionally, so the mask is 1.
        if (beginStructure.decodeSequentially()) {
            searchConnection = (SearchConnection) beginStructure.decodeSerializableElement(serialDescriptor, 0, SearchConnectionSerializer.INSTANCE, null);
            elementMask = 1;
        } else {
            boolean readMore = true;
            // Stays 0 if the input holds no magazines element, which the constructor receives as
            // the mask.
            int decodedMask = 0;
            searchConnection = null;
            while (readMore) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readMore = false;
                } else if (decodeElementIndex == 0) {
                    // The previously decoded value is passed back in, so a repeated magazines
                    // element is decoded with the earlier result in hand.
                    searchConnection = (SearchConnection) beginStructure.decodeSerializableElement(serialDescriptor, 0, SearchConnectionSerializer.INSTANCE, searchConnection);
                    // Plain assignment suffices with one element, and a repeated element leaves
                    // the mask at 1.
                    decodedMask = 1;
                } else {
                    // Every index other than 0 goes to UnknownFields.throwUnknownField.
                    UnknownFields.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            elementMask = decodedMask;
        }
        // The structure must be closed after reading, pairing with beginStructure.
        beginStructure.endStructure(serialDescriptor);
        return new MagazinesWrapper(elementMask, searchConnection, null);
    }

    public final void encode(Encoder encoder, MagazinesWrapper value) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // MagazinesWrapper writes its own fields inside the opened structure.
        MagazinesWrapper.write$Self$lib_multisrc_release(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decode(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encode(encoder, (MagazinesWrapper) value);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single entry matches element index 0 and the serializer decode uses for it.
        return new KSerializer[]{SearchConnectionSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
