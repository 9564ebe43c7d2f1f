/*
 * Converts ContentsAccessCondition to and from kotlinx.serialization structures with two elements:
 * a required string "__typename" and a nullable "info" that PurchaseInfoSerializer reads as a
 * CoinsWrapper. The singleton INSTANCE owns one static descriptor, which getDescriptor,
 * deserialize and serialize all use. Element indices 0 and 1 must stay in the same order in the
 * descriptor, in childSerializers and in the decode loop. Decoding collects both values plus a bit
 * mask of which elements were seen and passes them to the constructor, while encoding hands the
 * element writes to ContentsAccessCondition.write.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ContentsAccessConditionSerializer implements GeneratedSerializer<ContentsAccessCondition> {

    public static final ContentsAccessConditionSerializer INSTANCE;
    static {
        // INSTANCE is set first because the descriptor takes the serializer as its owner;
        // descriptor is assigned here though declared below, which Java allows from a static
        // initializer.
        INSTANCE = new ContentsAccessConditionSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.ContentsAccessCondition", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("__typename", false);
        pluginGeneratedSerialDescriptor.addElement("info", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    private ContentsAccessConditionSerializer() {
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Index 0 is a plain string, and index 1 wraps PurchaseInfoSerializer as nullable so that a
     * null "info" value is accepted.
     */
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(PurchaseInfoSerializer.INSTANCE)};
    }

    public ContentsAccessCondition deserialize(Decoder decoder) {
        String typename;
        CoinsWrapper coinsWrapper;
        int mask;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // When the format decodes sequentially, both elements arrive in declared order, so each is
        // read once and the mask is 3 (both bits).
        if (beginStructure.decodeSequentially()) {
            typename = beginStructure.decodeStringElement(serialDescriptor, 0);
            coinsWrapper = (CoinsWrapper) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, PurchaseInfoSerializer.INSTANCE, null);
            mask = 3;
        } else {
            int decodedMask = 0;
            boolean reading = true;
            CoinsWrapper decodedCoinsWrapper = null;
            String decodedTypename = null;
            while (reading) {
                // Out-of-order formats name each element by index: bit 1 marks "__typename" and
                // bit 2 marks "info", so a payload with only "__typename" ends with mask 1.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            // Any index other than 0 or 1 goes to UnknownFields.throwUnknownField,
                            // and decoding stops with null.
                            UnknownFields.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                        // The value decoded so far is passed as the previous value, so a repeated
                        // "info" key hands the earlier result to the deserializer.
                        decodedCoinsWrapper = (CoinsWrapper) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, PurchaseInfoSerializer.INSTANCE, decodedCoinsWrapper);
                        decodedMask |= 2;
                    } else {
                        decodedTypename = beginStructure.decodeStringElement(serialDescriptor, 0);
                        decodedMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            typename = decodedTypename;
            coinsWrapper = decodedCoinsWrapper;
            mask = decodedMask;
        }
        beginStructure.endStructure(serialDescriptor);
        return new ContentsAccessCondition(mask, typename, coinsWrapper, null);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    public void serialize(Encoder encoder, ContentsAccessCondition value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        ContentsAccessCondition.write(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
