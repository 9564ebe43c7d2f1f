/*
 * Converts StoryPageRequest values to and from a kotlinx.serialization structure with three
 * elements: the string magazineIdOrAlias, the int first and the nullable string after. decode
 * reads the elements in one of two ways. If the decoder allows sequential decoding it reads them
 * in fixed order; otherwise it asks for element indices in a loop until DECODE_DONE. Either way it
 * records which elements arrived in a bitmask and hands that mask to the StoryPageRequest
 * constructor. encode opens a structure, lets StoryPageRequest write its own fields and closes it.
 * The untyped deserialize and serialize methods forward to decode and encode.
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
import kotlinx.serialization.internal.StringSerializer;

public final class ChapterListVariablesSerializer implements GeneratedSerializer {
    /**
     * Shared serializer instance; the private constructor keeps this the only one.
     */
    public static final ChapterListVariablesSerializer INSTANCE = new ChapterListVariablesSerializer();
    private static final SerialDescriptor descriptor;

    private ChapterListVariablesSerializer() {
    }

    static {
        // INSTANCE is already assigned when this block runs, because Java runs static initializers
        // in textual order and its declaration comes first.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.ganma.ChapterListVariables", INSTANCE, 3);
        // Element indices follow the order of addElement calls (0, 1, 2), and the index checks in
        // decode and the order in childSerializers depend on that order.
        pluginGeneratedSerialDescriptor.addElement("magazineIdOrAlias", false);
        pluginGeneratedSerialDescriptor.addElement("first", false);
        pluginGeneratedSerialDescriptor.addElement("after", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    public final StoryPageRequest decode(Decoder decoder) {
        String after;
        String magazineIdOrAlias;
        int first;
        // Presence bits: 1 for magazineIdOrAlias, 2 for first, 4 for after.
        int elementMask;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // In sequential mode all three elements are read in index order, so every presence bit is
        // set: 1|2|4 = 7.
        if (beginStructure.decodeSequentially()) {
            String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 0);
            int decodeIntElement = beginStructure.decodeIntElement(serialDescriptor, 1);
            after = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            elementMask = 7;
            magazineIdOrAlias = decodeStringElement;
            first = decodeIntElement;
        } else {
            after = null;
            magazineIdOrAlias = null;
            boolean readMore = true;
            // If first never appears it stays 0 and bit 2 of the mask stays clear.
            int decodedFirst = 0;
            int decodedMask = 0;
            while (readMore) {
                // Example: input holding only magazineIdOrAlias and after sets bits 1 and 4,
                // giving a mask of 5.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readMore = false;
                } else if (decodeElementIndex == 0) {
                    magazineIdOrAlias = beginStructure.decodeStringElement(serialDescriptor, 0);
                    decodedMask |= 1;
                } else if (decodeElementIndex == 1) {
                    decodedFirst = beginStructure.decodeIntElement(serialDescriptor, 1);
                    decodedMask |= 2;
                } else if (decodeElementIndex != 2) {
                    // Any index other than 0, 1 or 2 goes to UnknownFields.throwUnknownField.
                    UnknownFields.throwUnknownField(decodeElementIndex);
                    return null;
                } else {
                    // The value decoded so far is passed as the previous value, so a repeated
                    // after element is decoded with the earlier result in hand.
                    after = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, after);
                    decodedMask |= 4;
                }
            }
            first = decodedFirst;
            elementMask = decodedMask;
        }
        // The structure is closed only after every element has been read, matching the
        // beginStructure call above.
        beginStructure.endStructure(serialDescriptor);
        // The mask, not null checks, tells the constructor which elements were present, since
        // after may legitimately be null.
        return new StoryPageRequest(elementMask, magazineIdOrAlias, first, after, null);
    }

    public final void encode(Encoder encoder, StoryPageRequest value) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The field writing is left to StoryPageRequest; this method only brackets it with
        // beginStructure and endStructure.
        StoryPageRequest.write$Self$lib_multisrc_release(value, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decode(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encode(encoder, (StoryPageRequest) value);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries line up with element indices 0 to 2; only after is wrapped as nullable, matching
        // decode's nullable read at index 2.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
