/*
 * Defines a protocol buffer message with one optional bytes field, data (field 1), plus an
 * extension that attaches this message to ProtocolMessageOuterClass.ProtocolMessage. The static
 * block builds the file descriptor once, takes its first message type for the reflection accessor
 * table and binds the extension to the file's first extension, so every descriptor lookup in this
 * class depends on that block having run. Bytes are decoded by the private parsing constructor
 * behind PARSER, which every parseFrom overload uses, and encoded by writeTo and
 * getSerializedSize, which emit data only when its presence bit is set. A Builder collects data
 * and unknown fields and copies them into an immutable message in buildPartial, and a nested Phase
 * enum maps the numbers 1 to 5 to named constants.
 */
package com.connectsdk.service.airplay.protobuf;

import app.strings.StringUtils;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class SendPackedVirtualTouchEventMessageOuterClass {
    /**
     * The extension is created unbound here and only becomes usable once the static block calls
     * internalInit on it; that call comes later because static initializers run in textual order.
     */
    public static final GeneratedMessage.GeneratedExtension<ProtocolMessageOuterClass.ProtocolMessage, SendPackedVirtualTouchEventMessage> sendPackedVirtualTouchEventMessage = GeneratedMessage.newFileScopedGeneratedExtension(SendPackedVirtualTouchEventMessage.class, SendPackedVirtualTouchEventMessage.getDefaultInstance());
    /**
     * Assigned once in the static block and returned by the getDescriptor methods of both the
     * message and the builder.
     */
    private static final Descriptors.Descriptor internal_static_SendPackedVirtualTouchEventMessage_descriptor;
    /**
     * Shared by the message and the builder; both call ensureFieldAccessorsInitialized on it
     * before returning it.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_SendPackedVirtualTouchEventMessage_fieldAccessorTable;
    /**
     * Constant for callers that match the extension by number; nothing else in this class reads
     * it.
     */
    public static final int SENDPACKEDVIRTUALTOUCHEVENTMESSAGE_FIELD_NUMBER = 47;
    /**
     * Not final because it is assigned inside the static block rather than in its declaration.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Read-only view shared by the message and its Builder, so code that only reads data, its
     * presence flag or the reflective field accessors can take either object.
     */
    public interface SendPackedVirtualTouchEventMessageOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        ByteString getData();

        @Override
        Message getDefaultInstanceForType();

        @Override
        Descriptors.Descriptor getDescriptorForType();

        @Override
        Object getField(Descriptors.FieldDescriptor fieldDescriptor);

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

        Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

        @Override
        UnknownFieldSet getUnknownFields();

        boolean hasData();

        @Override
        boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

        boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

        @Override
        boolean isInitialized();
    }

    static {
        // The ProtocolMessageOuterClass descriptor is passed as a dependency because the extension
        // defined here extends a message type from that file.
        Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[]{ProtocolMessageOuterClass.getDescriptor()});
        descriptor = fileDescriptor;
        Descriptors.Descriptor messageDescriptor = fileDescriptor.getMessageTypes().get(0);
        internal_static_SendPackedVirtualTouchEventMessage_descriptor = messageDescriptor;
        // The single name "Data" lets the reflection table find the getData, hasData, setData and
        // clearData methods on the message and the builder when the accessors are first resolved.
        internal_static_SendPackedVirtualTouchEventMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, new String[]{"Data"});
        // Binds the extension object created at field initialization to the first extension
        // declared in the built file.
        sendPackedVirtualTouchEventMessage.internalInit(descriptor.getExtensions().get(0));
        ProtocolMessageOuterClass.getDescriptor();
    }

    /**
     * Never instantiated; the class only holds static descriptors and the extension.
     */
    private SendPackedVirtualTouchEventMessageOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Once registered, parsing a ProtocolMessage with this registry decodes the extension's field
     * as this message instead of keeping it as an unknown field.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
        extensionRegistryLite.add(sendPackedVirtualTouchEventMessage);
    }

    /**
     * ExtensionRegistry extends ExtensionRegistryLite, so the cast picks the other overload;
     * without it this method would call itself forever.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    /**
     * Immutable once built; presence of data is tracked in bit 0 of bitField0_, which is what
     * separates an explicitly set empty value from an unset one.
     */
    public static final class SendPackedVirtualTouchEventMessage extends GeneratedMessageV3 implements SendPackedVirtualTouchEventMessageOrBuilder {
        public static final int DATA_FIELD_NUMBER = 1;
        /**
         * Holds empty data with the presence bit clear; mergeFrom and toBuilder compare against it
         * by identity to skip work.
         */
        private static final SendPackedVirtualTouchEventMessage DEFAULT_INSTANCE = new SendPackedVirtualTouchEventMessage();
        @Deprecated
        public static final Parser<SendPackedVirtualTouchEventMessage> PARSER = new AbstractParser<SendPackedVirtualTouchEventMessage>() {
            @Override
            public SendPackedVirtualTouchEventMessage parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new SendPackedVirtualTouchEventMessage(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Only bit 0 is used: 1 means data was set or parsed.
         */
        private int bitField0_;
        private ByteString data_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 0 false and 1 true.
         */
        private byte memoizedIsInitialized;

        /**
         * Declaration order sets the ordinals, which getValueDescriptor and
         * valueOf(EnumValueDescriptor) use as indexes into the descriptor's value list, so
         * reordering constants would mismatch them.
         */
        public enum Phase implements ProtocolMessageEnum {
            Began(1),
            Moved(2),
            Stationary(3),
            Ended(4),
            Cancelled(5);
            
            public static final int Began_VALUE = 1;
            public static final int Cancelled_VALUE = 5;
            public static final int Ended_VALUE = 4;
            public static final int Moved_VALUE = 2;
            public static final int Stationary_VALUE = 3;
            /**
             * Lets the protobuf runtime turn wire numbers into constants through forNumber,
             * keeping the same null result for unknown numbers.
             */
            private static final Internal.EnumLiteMap<Phase> internalValueMap = new Internal.EnumLiteMap<Phase>() {
                @Override
                public Phase findValueByNumber(int number) {
                    return Phase.forNumber(number);
                }
            };
            /**
             * Cached because values() returns a fresh array on every call.
             */
            private static final Phase[] VALUES = values();
            private final int value;

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                // For example Ended has ordinal 3, so it resolves to the fourth value of the enum
                // descriptor.
                return getDescriptor().getValues().get(ordinal());
            }

            @Deprecated
            public static Phase valueOf(int number) {
                return forNumber(number);
            }

            /**
             * For example 4 gives Ended and 5 gives Cancelled, while 0, 6 or any negative number
             * gives null, so callers must handle null for unrecognized numbers.
             */
            public static Phase forNumber(int number) {
                if (number == 1) {
                    return Began;
                }
                if (number == 2) {
                    return Moved;
                }
                if (number == 3) {
                    return Stationary;
                }
                if (number == 4) {
                    return Ended;
                }
                if (number != 5) {
                    return null;
                }
                return Cancelled;
            }

            public static Internal.EnumLiteMap<Phase> internalGetValueMap() {
                return internalValueMap;
            }

            public static Phase valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
                // Rejects a value descriptor from a different enum type; for a matching one its
                // index selects the constant in VALUES.
                if (enumValueDescriptor.getType() == getDescriptor()) {
                    return VALUES[enumValueDescriptor.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // The enum descriptor is the first enum type nested inside this message's
                // descriptor.
                return SendPackedVirtualTouchEventMessage.getDescriptor().getEnumTypes().get(0);
            }

            private Phase(int value) {
                this.value = value;
            }
        }

        /**
         * Used by buildPartial; the superclass constructor takes the builder's unknown fields and
         * the memoized flag is reset so isInitialized recomputes.
         */
        private SendPackedVirtualTouchEventMessage(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Starts with empty data and no presence bit; used for DEFAULT_INSTANCE, newInstance and
         * as the first step of the parsing constructor.
         */
        private SendPackedVirtualTouchEventMessage() {
            this.memoizedIsInitialized = -1;
            this.data_ = ByteString.EMPTY;
        }

        /**
         * Reads tags until end of input, filling data and collecting unrecognized fields so they
         * survive a later writeTo.
         */
        private SendPackedVirtualTouchEventMessage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            // A null registry throws NullPointerException before any input is read.
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at end of input, which ends the loop.
                    int tag = codedInputStream.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // field 1 (data), length-delimited
                        this.bitField0_ |= 1;
                        // Tag 10 is (1 << 3) | 2, field 1 with wire type 2; if the tag appears
                        // several times, each read replaces data_, so the last value in the stream
                        // wins.
                        this.data_ = codedInputStream.readBytes();
                    } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets Builder.mergeFrom keep the fields read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are wrapped so callers of the parser only see
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // The finally block runs on failure too, so the unfinished message attached to an
                // exception still has its unknown fields set.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Called by the protobuf runtime when it needs a blank instance of this type.
         */
        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new SendPackedVirtualTouchEventMessage();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SendPackedVirtualTouchEventMessageOuterClass.internal_static_SendPackedVirtualTouchEventMessage_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = SendPackedVirtualTouchEventMessageOuterClass.internal_static_SendPackedVirtualTouchEventMessage_fieldAccessorTable;
            // Reflective accessors are resolved on the first call; after that the same table is
            // returned.
            fieldAccessorTable.ensureFieldAccessorsInitialized(SendPackedVirtualTouchEventMessage.class, Builder.class);
            return fieldAccessorTable;
        }

        @Override
        public boolean hasData() {
            // True once data was set or parsed, even if the value is empty.
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public ByteString getData() {
            // Never null: an unset field yields ByteString.EMPTY, and setData and parsing only
            // store non-null values.
            return this.data_;
        }

        @Override
        public final boolean isInitialized() {
            byte initializedState = this.memoizedIsInitialized;
            if (initializedState == 1) {
                return true;
            }
            if (initializedState == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // An explicitly set empty value is still written as tag and zero length, the bytes
            // 0x0A 0x00, while an unset field writes nothing.
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeBytes(1, this.data_);
            }
            // Unknown fields are written after data, so fields kept from parsing survive a round
            // trip.
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int size;
            int cachedSize = this.memoizedSize;
            // A value other than -1 is a size computed earlier; caching holds because the message
            // never changes after it is built.
            if (cachedSize != -1) {
                return cachedSize;
            }
            if ((this.bitField0_ & 1) != 0) {
                // Tag byte, length varint and payload: for 3 bytes of data that is 1 + 1 + 3 = 5.
                size = 0 + CodedOutputStream.computeBytesSize(1, this.data_);
            } else {
                size = 0;
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of another type fall back to the superclass comparison rather than returning
            // false directly.
            if (!(obj instanceof SendPackedVirtualTouchEventMessage)) {
                return super.equals(obj);
            }
            SendPackedVirtualTouchEventMessage sendPackedVirtualTouchEventMessage = (SendPackedVirtualTouchEventMessage) obj;
            // Presence is compared first, so a message with data set to empty differs from one
            // where data was never set.
            if (hasData() != sendPackedVirtualTouchEventMessage.hasData()) {
                return false;
            }
            // Data is compared only when both sides have it, and the unknown fields must also
            // match.
            if ((!hasData() || getData().equals(sendPackedVirtualTouchEventMessage.getData())) && this.unknownFields.equals(sendPackedVirtualTouchEventMessage.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // 0 marks an uncomputed hash; a real hash of 0 is recomputed on each call but yields
            // the same value.
            int cachedHashCode = this.memoizedHashCode;
            if (cachedHashCode != 0) {
                return cachedHashCode;
            }
            // Starts from the descriptor's hash so messages of different types with the same
            // content tend to hash apart.
            int hash = getDescriptor().hashCode() + 779;
            if (hasData()) {
                // Data contributes only when present, matching equals, which ignores data when
                // unset.
                hash = StringUtils.multiplyAddScale(hash, 37, 1, 53) + getData().hashCode();
            }
            // Unknown fields are mixed in last since equals compares them as well.
            int result = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        /**
         * Every byte-source overload hands the input to PARSER, which parses and then checks
         * initialization, reporting bad input as InvalidProtocolBufferException.
         */
        public static SendPackedVirtualTouchEventMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static SendPackedVirtualTouchEventMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static SendPackedVirtualTouchEventMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static SendPackedVirtualTouchEventMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static SendPackedVirtualTouchEventMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static SendPackedVirtualTouchEventMessage parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        /**
         * The stream overloads go through parseWithIOException so a failing stream surfaces as its
         * own IOException rather than a wrapped one.
         */
        public static SendPackedVirtualTouchEventMessage parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static SendPackedVirtualTouchEventMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        /**
         * The delimited forms read a varint length prefix first and parse only that many bytes, so
         * several messages can be read one after another from the same stream.
         */
        public static SendPackedVirtualTouchEventMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static SendPackedVirtualTouchEventMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static SendPackedVirtualTouchEventMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static SendPackedVirtualTouchEventMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            // A builder with a parent notifies that parent through onChanged when its content
            // changes.
            return new Builder(builderParent);
        }

        public static Builder newBuilder() {
            // Goes through toBuilder on the default instance, which yields a fresh empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SendPackedVirtualTouchEventMessage sendPackedVirtualTouchEventMessage) {
            // Copies the given message into a fresh builder; null is not checked here.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(sendPackedVirtualTouchEventMessage);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing set, so merging it is skipped.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public static SendPackedVirtualTouchEventMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SendPackedVirtualTouchEventMessage> parser() {
            return PARSER;
        }

        @Override
        public Parser<SendPackedVirtualTouchEventMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public SendPackedVirtualTouchEventMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable counterpart of the message; build and buildPartial take snapshots, and the
         * builder stays usable afterwards.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SendPackedVirtualTouchEventMessageOrBuilder {
            /**
             * Bit 0 mirrors the message's presence bit for data.
             */
            private int bitField0_;
            private ByteString data_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SendPackedVirtualTouchEventMessageOuterClass.internal_static_SendPackedVirtualTouchEventMessage_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = SendPackedVirtualTouchEventMessageOuterClass.internal_static_SendPackedVirtualTouchEventMessage_fieldAccessorTable;
                fieldAccessorTable.ensureFieldAccessorsInitialized(SendPackedVirtualTouchEventMessage.class, Builder.class);
                return fieldAccessorTable;
            }

            private Builder() {
                this.data_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.data_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = SendPackedVirtualTouchEventMessage.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.data_ = ByteString.EMPTY;
                // -2 clears only bit 0: for example 1 & -2 is 0, which marks data as unset.
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SendPackedVirtualTouchEventMessageOuterClass.internal_static_SendPackedVirtualTouchEventMessage_descriptor;
            }

            @Override
            public SendPackedVirtualTouchEventMessage getDefaultInstanceForType() {
                return SendPackedVirtualTouchEventMessage.getDefaultInstance();
            }

            @Override
            public SendPackedVirtualTouchEventMessage build() {
                // isInitialized is always true for this type, so build returns the same result as
                // buildPartial.
                SendPackedVirtualTouchEventMessage builtMessage = buildPartial();
                if (builtMessage.isInitialized()) {
                    return builtMessage;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) builtMessage);
            }

            @Override
            public SendPackedVirtualTouchEventMessage buildPartial() {
                SendPackedVirtualTouchEventMessage sendPackedVirtualTouchEventMessage = new SendPackedVirtualTouchEventMessage(this);
                // Only bit 0 is carried into the message; no other bits are copied.
                int presentBits = (this.bitField0_ & 1) != 0 ? 0 | 1 : 0;
                // ByteString is immutable, so the reference is shared; a later setData on the
                // builder replaces its own reference and leaves the built message unchanged.
                sendPackedVirtualTouchEventMessage.data_ = this.data_;
                sendPackedVirtualTouchEventMessage.bitField0_ = presentBits;
                // Tells the builder that a message was produced from its current state.
                onBuilt();
                return sendPackedVirtualTouchEventMessage;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
                return super.setRepeatedField(fieldDescriptor, index, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public Builder mergeFrom(Message message) {
                // Messages of this exact type take the typed merge below; any other message goes
                // through the reflective merge in the superclass.
                if (message instanceof SendPackedVirtualTouchEventMessage) {
                    return mergeFrom((SendPackedVirtualTouchEventMessage) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(SendPackedVirtualTouchEventMessage sendPackedVirtualTouchEventMessage) {
                // The default instance has nothing set, so it can be skipped without merging.
                if (sendPackedVirtualTouchEventMessage == SendPackedVirtualTouchEventMessage.getDefaultInstance()) {
                    return this;
                }
                // Absent data in the source leaves the builder's current data untouched; present
                // data replaces it, even when empty.
                if (sendPackedVirtualTouchEventMessage.hasData()) {
                    setData(sendPackedVirtualTouchEventMessage.getData());
                }
                // Unknown fields are merged rather than replaced, and onChanged notifies any
                // parent builder.
                mergeUnknownFields(sendPackedVirtualTouchEventMessage.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so a builder is always ready to build.
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                // Stays null unless parsing fails with a partial message attached to the
                // exception.
                SendPackedVirtualTouchEventMessage sendPackedVirtualTouchEventMessage = null;
                SendPackedVirtualTouchEventMessage parsedMessage;
                try {
                    try {
                        parsedMessage = SendPackedVirtualTouchEventMessage.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        sendPackedVirtualTouchEventMessage = (SendPackedVirtualTouchEventMessage) e.getUnfinishedMessage();
                        // unwrapIOException rethrows the original IOException when the protocol
                        // exception only wraps one, otherwise the protocol exception itself.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // keep whatever was read before the failure
                    if (sendPackedVirtualTouchEventMessage != null) {
                        mergeFrom(sendPackedVirtualTouchEventMessage);
                    }
                    // Rethrown after the merge, so callers see the failure while the builder keeps
                    // the fields read before it.
                    throw th;
                }
                // On success the parsed message's data and unknown fields are merged into this
                // builder.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public boolean hasData() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public ByteString getData() {
                return this.data_;
            }

            public Builder setData(ByteString byteString) {
                // getClass() on a null argument throws NullPointerException before any state
                // changes, so null is rejected and the presence bit stays as it was.
                byteString.getClass();
                // The presence bit is set even for an empty value, so writeTo will still emit the
                // field.
                this.bitField0_ |= 1;
                this.data_ = byteString;
                onChanged();
                return this;
            }

            public Builder clearData() {
                this.bitField0_ &= -2;
                // Resets to the default instance's data, which is ByteString.EMPTY, so getData
                // never returns null after clearing.
                this.data_ = SendPackedVirtualTouchEventMessage.getDefaultInstance().getData();
                onChanged();
                return this;
            }
        }
    }
}
