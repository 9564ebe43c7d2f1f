/*
 * Converts generic GraphQLResponse values, whose data element is handled by a serializer supplied
 * at construction. It reads two optional, nullable elements: data, through that serializer, and
 * errors, through the serializer held at index 1 of GraphQLResponse.getChildSerializers(). Unlike
 * the single-instance serializers, each object builds its own descriptor, because the data
 * serializer varies. decode uses sequential reads or an index loop and passes a presence mask to
 * the GraphQLResponse constructor. encode hands the data serializer to GraphQLResponse.write.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GraphQLResponseSerializer implements GeneratedSerializer {
    private final SerialDescriptor descriptor;
    /**
     * Set only by the public constructor; decode, encode and childSerializers all use it for the
     * data element.
     */
    private KSerializer typeSerializer;

    private GraphQLResponseSerializer() {
        // Both elements are added with optional set to true, so an input missing either one still
        // decodes, leaving its mask bit clear.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("keiyoushi.utils.GraphQLResponse", this, 2);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        pluginGeneratedSerialDescriptor.addElement("errors", true);
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    public GraphQLResponseSerializer(KSerializer typeSerializer) {
        // The private constructor must run first to build the descriptor before the type
        // serializer is stored.
        this();
        this.typeSerializer = typeSerializer;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Exposes the data serializer as this generic serializer's single type argument.
        return new KSerializer[]{this.typeSerializer};
    }

    public final GraphQLResponse decode(Decoder decoder) {
        int elementMask;
        Object errors;
        Object data;
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Lazily created serializers from GraphQLResponse; only index 1, for errors, is used here,
        // and getValue() creates it on first use.
        Lazy[] serializers = GraphQLResponse.getChildSerializers();
        if (beginStructure.decodeSequentially()) {
            data = beginStructure.decodeNullableSerializableElement(descriptor, 0, this.typeSerializer, null);
            errors = beginStructure.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
            // Sequential mode reads both elements, giving mask 1|2 = 3.
            elementMask = 3;
        } else {
            Object decodedData = null;
            boolean readMore = true;
            // one bit per element that was present in the input
            int decodedMask = 0;
            Object decodedErrors = null;
            while (readMore) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // Example: input carrying only errors sets the mask to 2 and leaves data null.
                if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
                    if (decodeElementIndex == 0) {
                        // Passing decodedData as the previous value lets a repeated data element
                        // decode with the earlier result in hand.
                        decodedData = beginStructure.decodeNullableSerializableElement(descriptor, 0, this.typeSerializer, decodedData);
                        decodedMask |= 1;
                    } else if (decodeElementIndex != 1) {
                        // Indices other than 0 and 1 go to UnknownFields.throwUnknownField.
                        UnknownFields.throwUnknownField(decodeElementIndex);
                        return null;
                    } else {
                        decodedErrors = beginStructure.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), decodedErrors);
                        decodedMask |= 2;
                    }
                } else {
                    readMore = false;
                }
            }
            errors = decodedErrors;
            data = decodedData;
            elementMask = decodedMask;
        }
        beginStructure.endStructure(descriptor);
        // errors is held as Object during decoding and cast to List for the constructor.
        return new GraphQLResponse<>(elementMask, data, (List) errors, null);
    }

    public final void encode(Encoder encoder, GraphQLResponse value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The data serializer is passed along because GraphQLResponse cannot know which serializer
        // fits its type argument.
        GraphQLResponse.write(value, beginStructure, descriptor, this.typeSerializer);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decode(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encode(encoder, (GraphQLResponse) value);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = GraphQLResponse.getChildSerializers();
        // Order matches element indices: nullable data serializer first, then the nullable errors
        // serializer from the same lazy array decode uses.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(this.typeSerializer), BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue())};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
