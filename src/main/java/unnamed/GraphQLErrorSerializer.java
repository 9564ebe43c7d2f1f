/*
 * Converts GraphQLError values to and from a kotlinx.serialization structure with one required
 * string element, message. decode reads it either directly when the decoder allows sequential
 * decoding or through an index loop that stops at DECODE_DONE. It then builds GraphQLError from a
 * presence mask and the message. encode brackets GraphQLError's own field writer with
 * beginStructure and endStructure. The untyped deserialize and serialize methods forward to the
 * typed ones.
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

public final class GraphQLErrorSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the constructor is private.
     */
    public static final GraphQLErrorSerializer INSTANCE = new GraphQLErrorSerializer();
    private static final SerialDescriptor descriptor;

    private GraphQLErrorSerializer() {
    }

    static {
        // Runs after INSTANCE is assigned, since static initializers execute in textual order, so
        // the descriptor holds the live serializer.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("keiyoushi.utils.GraphQLResponse.GraphQLError", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    public final GraphQLError decode(Decoder decoder) {
        String message;
        int elementMask;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Sequential mode reads element 0 directly and marks it present with mask 1.
        if (beginStructure.decodeSequentially()) {
            message = beginStructure.decodeStringElement(serialDescriptor, 0);
            elementMask = 1;
        } else {
            boolean readMore = true;
            int decodedMask = 0;
            // Stays null with mask 0 when the input has no message element.
            message = null;
            while (readMore) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readMore = false;
                } else if (decodeElementIndex == 0) {
                    // A repeated message element simply overwrites the earlier string.
                    message = beginStructure.decodeStringElement(serialDescriptor, 0);
                    decodedMask = 1;
                } else {
                    // Indices other than 0 go to UnknownFields.throwUnknownField.
                    UnknownFields.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            elementMask = decodedMask;
        }
        // Closing the structure pairs with the beginStructure call above.
        beginStructure.endStructure(serialDescriptor);
        // The mask tells the constructor whether message was read.
        return new GraphQLError(elementMask, message, null);
    }

    public final void encode(Encoder encoder, GraphQLError value) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // GraphQLError writes its own fields inside the opened structure.
        GraphQLError.write$Self$lib_multisrc_release(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decode(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encode(encoder, (GraphQLError) value);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry, for element index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
