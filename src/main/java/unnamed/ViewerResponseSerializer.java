/*
 * Converts MagazineWrapper values to and from a kotlinx.serialization structure with one required
 * element, magazine, whose value ViewerContentSerializer handles. decode reads it either directly
 * when the decoder allows sequential decoding or through an index loop ending at DECODE_DONE. It
 * then builds MagazineWrapper from a presence mask and the decoded ViewerContent. encode brackets
 * MagazineWrapper's own field writer with beginStructure and endStructure. deserialize and
 * serialize forward to the typed methods.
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

public final class ViewerResponseSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the constructor is private.
     */
    public static final ViewerResponseSerializer INSTANCE = new ViewerResponseSerializer();
    private static final SerialDescriptor descriptor;

    private ViewerResponseSerializer() {
    }

    static {
        // INSTANCE is assigned before this block, so the descriptor refers to the live serializer.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.ViewerResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("magazine", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    public final MagazineWrapper decode(Decoder decoder) {
        ViewerContent viewerContent;
        int elementMask;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Sequential mode reads element 0 without a previous value and sets mask 1.
        if (beginStructure.decodeSequentially()) {
            viewerContent = (ViewerContent) beginStructure.decodeSerializableElement(serialDescriptor, 0, ViewerContentSerializer.INSTANCE, null);
            elementMask = 1;
        } else {
            boolean readMore = true;
            int decodedMask = 0;
            // Stays null with mask 0 when the input lacks a magazine element.
            viewerContent = null;
            while (readMore) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readMore = false;
                } else if (decodeElementIndex == 0) {
                    // The value decoded so far is passed back for a repeated magazine element.
                    viewerContent = (ViewerContent) beginStructure.decodeSerializableElement(serialDescriptor, 0, ViewerContentSerializer.INSTANCE, viewerContent);
                    decodedMask = 1;
                } else {
                    // Indices other than 0 go to UnknownFields.throwUnknownField.
                    UnknownFields.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            elementMask = decodedMask;
        }
        // Closes the structure after reading, pairing with beginStructure.
        beginStructure.endStructure(serialDescriptor);
        // The mask tells the constructor whether magazine was present.
        return new MagazineWrapper(elementMask, viewerContent, null);
    }

    public final void encode(Encoder encoder, MagazineWrapper value) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // MagazineWrapper writes its own fields inside the opened structure.
        MagazineWrapper.write$Self$lib_multisrc_release(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decode(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encode(encoder, (MagazineWrapper) value);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry, for element index 0, matching the serializer decode uses.
        return new KSerializer[]{ViewerContentSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
