/*
 * Converts LatestResponse to and from a kotlinx.serialization structure with one required element,
 * "serialPerDayOfWeek", which SerialPanelSerializer decodes as a PanelsWrapper. The singleton
 * INSTANCE and its static descriptor are shared by getDescriptor, deserialize and serialize. Index
 * 0 must mean the same element in the descriptor, childSerializers and the decode loop. Decoding
 * returns the value with a one-bit presence mask, and encoding hands the element writes to
 * LatestResponse.write between beginStructure and endStructure.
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

public final class LatestResponseSerializer implements GeneratedSerializer<LatestResponse> {

    public static final LatestResponseSerializer INSTANCE;
    static {
        // INSTANCE must exist before the descriptor is built, because the descriptor records it as
        // its serializer.
        INSTANCE = new LatestResponseSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.LatestResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("serialPerDayOfWeek", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    private LatestResponseSerializer() {
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{SerialPanelSerializer.INSTANCE};
    }

    public LatestResponse deserialize(Decoder decoder) {
        PanelsWrapper panelsWrapper;
        int mask;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // With sequential decoding the single element is read directly and the mask is 1;
        // otherwise the loop reads indices until DECODE_DONE.
        if (beginStructure.decodeSequentially()) {
            panelsWrapper = (PanelsWrapper) beginStructure.decodeSerializableElement(serialDescriptor, 0, SerialPanelSerializer.INSTANCE, null);
            mask = 1;
        } else {
            int decodedMask = 0;
            boolean reading = true;
            PanelsWrapper decodedPanelsWrapper = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
                    // Index 0 is the only known element; any other index goes to
                    // UnknownFields.throwUnknownField and decoding stops with null.
                    if (decodeElementIndex != 0) {
                        UnknownFields.throwUnknownField(decodeElementIndex);
                        return null;
                    } else {
                        // A repeated key passes the earlier PanelsWrapper as the previous value.
                        decodedPanelsWrapper = (PanelsWrapper) beginStructure.decodeSerializableElement(serialDescriptor, 0, SerialPanelSerializer.INSTANCE, decodedPanelsWrapper);
                        decodedMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            panelsWrapper = decodedPanelsWrapper;
            // An empty structure leaves the mask at 0 and the wrapper null, and both reach the
            // constructor unchanged.
            mask = decodedMask;
        }
        beginStructure.endStructure(serialDescriptor);
        return new LatestResponse(mask, panelsWrapper, null);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    public void serialize(Encoder encoder, LatestResponse value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LatestResponse.write(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
