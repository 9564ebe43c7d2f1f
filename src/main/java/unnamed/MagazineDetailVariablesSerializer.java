/*
 * Converts MagazineDetailVariables to and from a kotlinx.serialization structure holding one
 * required string element, "magazineIdOrAlias". getDescriptor, deserialize and serialize share the
 * static descriptor owned by the singleton INSTANCE. Element index 0 has to line up across the
 * descriptor, childSerializers and the decode loop. Decoding builds the object from the string and
 * a presence mask, and encoding hands the element write to MagazineDetailVariables.write inside a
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
import kotlinx.serialization.internal.StringSerializer;

public final class MagazineDetailVariablesSerializer implements GeneratedSerializer<MagazineDetailVariables> {

    public static final MagazineDetailVariablesSerializer INSTANCE;
    static {
        // Created before the descriptor, which takes INSTANCE as its owning serializer.
        INSTANCE = new MagazineDetailVariablesSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.MagazineDetailVariables", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("magazineIdOrAlias", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    private MagazineDetailVariablesSerializer() {
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    public MagazineDetailVariables deserialize(Decoder decoder) {
        String magazineIdOrAlias;
        int mask;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Sequential formats deliver the string at index 0 straight away, so mask 1 is set without
        // checking indices.
        if (beginStructure.decodeSequentially()) {
            magazineIdOrAlias = beginStructure.decodeStringElement(serialDescriptor, 0);
            mask = 1;
        } else {
            int decodedMask = 0;
            boolean reading = true;
            String decodedMagazineIdOrAlias = null;
            while (reading) {
                // Indexed formats may return DECODE_DONE at once, as for an empty object; then the
                // string stays null and the mask stays 0.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
                    // Only index 0 is known; any other index goes to
                    // UnknownFields.throwUnknownField and the method returns null.
                    if (decodeElementIndex != 0) {
                        UnknownFields.throwUnknownField(decodeElementIndex);
                        return null;
                    } else {
                        // A repeated key simply overwrites the earlier string and sets bit 1
                        // again.
                        decodedMagazineIdOrAlias = beginStructure.decodeStringElement(serialDescriptor, 0);
                        decodedMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            magazineIdOrAlias = decodedMagazineIdOrAlias;
            mask = decodedMask;
        }
        beginStructure.endStructure(serialDescriptor);
        return new MagazineDetailVariables(mask, magazineIdOrAlias, null);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    public void serialize(Encoder encoder, MagazineDetailVariables value) {
        // getClass on a null encoder or value throws NullPointerException before any structure is
        // opened.
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        MagazineDetailVariables.write(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
