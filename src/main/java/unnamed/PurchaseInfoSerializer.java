/*
 * Converts CoinsWrapper values to and from a kotlinx.serialization structure with one required but
 * nullable int element, coins. decode reads it either directly when sequential decoding is allowed
 * or through an index loop ending at DECODE_DONE. It then builds CoinsWrapper from a presence mask
 * and the boxed Integer. encode brackets CoinsWrapper's own field writer with beginStructure and
 * endStructure. deserialize and serialize forward to the typed methods.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PurchaseInfoSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the constructor is private.
     */
    public static final PurchaseInfoSerializer INSTANCE = new PurchaseInfoSerializer();
    private static final SerialDescriptor descriptor;

    private PurchaseInfoSerializer() {
    }

    static {
        // INSTANCE is assigned before this block runs, because of Java's textual order for static
        // initializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.PurchaseInfo", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("coins", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    public final CoinsWrapper decode(Decoder decoder) {
        // Boxed so that an explicit null in the input can be kept.
        Integer coins;
        int elementMask;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Sequential mode reads element 0 directly, so the mask is 1 even when the value read is
        // null.
        if (beginStructure.decodeSequentially()) {
            coins = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
            elementMask = 1;
        } else {
            boolean readMore = true;
            int decodedMask = 0;
            // Both null and mask 0 when coins is absent, which lets the constructor tell absent
            // from present-but-null.
            coins = null;
            while (readMore) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readMore = false;
                } else if (decodeElementIndex == 0) {
                    // The earlier value is passed back in for a repeated coins element.
                    coins = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, coins);
                    decodedMask = 1;
                } else {
                    // Indices other than 0 go to UnknownFields.throwUnknownField.
                    UnknownFields.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            elementMask = decodedMask;
        }
        // Must follow the reads, closing the structure opened above.
        beginStructure.endStructure(serialDescriptor);
        return new CoinsWrapper(elementMask, coins, null);
    }

    public final void encode(Encoder encoder, CoinsWrapper value) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // CoinsWrapper writes its own fields inside the opened structure.
        CoinsWrapper.write$Self$lib_multisrc_release(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decode(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encode(encoder, (CoinsWrapper) value);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A nullable int serializer, matching decode's nullable read at index 0.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
