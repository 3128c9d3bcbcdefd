/*
 * Defines a protocol-buffer message with five optional boolean flags (artwork, now-playing,
 * volume, keyboard and output-device updates), plus an extension that attaches it to
 * ProtocolMessageOuterClass.ProtocolMessage. Builder collects flag values and presence bits, and
 * buildPartial copies the present ones into a new message. The message writes and sizes only
 * fields whose presence bit is set, followed by its unknown fields. Parsing goes through PARSER
 * into a private constructor that reads tags in a loop; on failure it hands its partly filled self
 * to Builder.mergeFrom_13, which merges that before rethrowing. The static initializer builds the
 * descriptors and the accessor table that hashCode, getDescriptorForType and
 * internalGetFieldAccessorTable read.
 */
package com.connectsdk.service.airplay.protobuf;

import app.strings.StringUtils;
import c.k.g.f1;
import c.k.g.i0;
import c.k.g.i1;
import c.k.g.k1;
import c.k.g.k_2;
import c.k.g.l0;
import c.k.g.m_2;
import c.k.g.n0;
import c.k.g.o0;
import c.k.g.s;
import c.k.g.t2;
import c.k.g.w1;
import c.k.g.x;
import c.k.g.z;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holds the shared descriptor state in static fields; the private constructor keeps the class from
 * being instantiated.
 */
public final class ClientUpdatesConfigMessageOuterClass {
    public static final int CLIENTUPDATESCONFIGMESSAGE_FIELD_NUMBER = 21;
    /**
     * Set once by the static initializer and returned by getDescriptor.
     */
    private static s.h_2 descriptor;
    /**
     * Message descriptor, taken from the file descriptor in the static initializer;
     * Builder.getDescriptor, getDescriptorForType and hashCode read it.
     */
    private static final s.b_2 internal_static_ClientUpdatesConfigMessage_descriptor;
    /**
     * Built from the message descriptor and the five field names; both
     * internalGetFieldAccessorTable methods return this one shared instance.
     */
    private static final l0.f_2 internal_static_ClientUpdatesConfigMessage_fieldAccessorTable;
    /**
     * Extension of ProtocolMessage carrying a ClientUpdatesConfigMessage, created from the message
     * class and its default instance. It is registered by registerAllExtensions and gets its
     * descriptor in the static initializer, which runs after this initializer in textual order.
     */
    public static final i0.d_2<ProtocolMessageOuterClass.ProtocolMessage, ClientUpdatesConfigMessage> clientUpdatesConfigMessage = i0.e(ClientUpdatesConfigMessage.class, ClientUpdatesConfigMessage.getDefaultInstance());

    /**
     * Read-only view implemented by both the message and its Builder, so code that only inspects
     * the five flags and their presence can accept either.
     */
    public interface ClientUpdatesConfigMessageOrBuilder extends k1 {
        List<String> findInitializationErrors();

        @Override
        Map<s.g_2, Object> getAllFields();

        boolean getArtworkUpdates();

        @Override
        f1 getDefaultInstanceForType();

        @Override
        i1 getDefaultInstanceForType_2();

        @Override
        s.b_2 getDescriptorForType();

        @Override
        Object getField(s.g_2 field);

        String getInitializationErrorString();

        boolean getKeyboardUpdates();

        boolean getNowPlayingUpdates();

        s.g_2 getOneofFieldDescriptor(s.k_2 oneof);

        boolean getOutputDeviceUpdates();

        Object getRepeatedField(s.g_2 field, int index);

        int getRepeatedFieldCount(s.g_2 field);

        @Override
        t2 getUnknownFields();

        boolean getVolumeUpdates();

        boolean hasArtworkUpdates();

        @Override
        boolean hasField(s.g_2 field);

        boolean hasKeyboardUpdates();

        boolean hasNowPlayingUpdates();

        boolean hasOneof(s.k_2 oneof);

        boolean hasOutputDeviceUpdates();

        boolean hasVolumeUpdates();

        @Override
        boolean isInitialized();
    }

    private ClientUpdatesConfigMessageOuterClass() {
    }

    /**
     * Returns the file descriptor built in the static initializer.
     */
    public static s.h_2 getDescriptor() {
        return descriptor;
    }

    /**
     * Adds the one extension this class declares to the given registry.
     */
    public static void registerAllExtensions(z extensionRegistry) {
        extensionRegistry.a(clientUpdatesConfigMessage);
    }

    /**
     * Casts the argument to z and delegates, so a registry that is not also a z fails with
     * ClassCastException.
     */
    public static void registerAllExtensions(x extensionRegistry) {
        registerAllExtensions((z) extensionRegistry);
    }

    /**
     * Its flag and presence fields are private and written only by the parsing constructor and by
     * Builder.buildPartial before the instance is handed out.
     */
    public static final class ClientUpdatesConfigMessage extends l0 implements ClientUpdatesConfigMessageOrBuilder {
        public static final int ARTWORKUPDATES_FIELD_NUMBER = 1;
        /**
         * Shared empty instance with every presence bit clear and every flag false; toBuilder and
         * Builder.mergeFrom compare against it by identity.
         */
        private static final ClientUpdatesConfigMessage DEFAULT_INSTANCE = new ClientUpdatesConfigMessage();
        public static final int KEYBOARDUPDATES_FIELD_NUMBER = 4;
        public static final int NOWPLAYINGUPDATES_FIELD_NUMBER = 2;
        public static final int OUTPUTDEVICEUPDATES_FIELD_NUMBER = 5;
        /**
         * Each parse builds a new message through the private parsing constructor; a failure
         * carries the partly filled message in the thrown o0.
         */
        @Deprecated
        public static final w1<ClientUpdatesConfigMessage> PARSER = new c.k.g.c_2<ClientUpdatesConfigMessage>() {
            @Override
            public ClientUpdatesConfigMessage parsePartialFrom(k_2 input, z extensionRegistry) throws o0 {
                return new ClientUpdatesConfigMessage(input, extensionRegistry);
            }
        };
        public static final int VOLUMEUPDATES_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        /**
         * Presence bits, one per field in field-number order: 1 artwork, 2 now-playing, 4 volume,
         * 8 keyboard, 16 output device. A flag whose bit is clear reads as false and is neither
         * written nor compared in equals or hashCode.
         */
        private int bitField0_;
        private boolean artworkUpdates_;
        /**
         * Cache for isInitialized: -1 not yet checked, 1 initialized, 0 not initialized.
         */
        private byte memoizedIsInitialized;
        private boolean nowPlayingUpdates_;
        private boolean volumeUpdates_;
        private boolean keyboardUpdates_;
        private boolean outputDeviceUpdates_;

        /**
         * Mutable holder with the same five flags and presence bits as the message. Each setter
         * sets the bit and the value, each clearer drops both, and build or buildPartial copies
         * the present ones into a new message.
         */
        public static final class Builder extends l0.b_2<Builder> implements ClientUpdatesConfigMessageOrBuilder {
            private boolean artworkUpdates_;
            /**
             * Same bit layout as the message's bitField0_.
             */
            private int bitField0_;
            private boolean keyboardUpdates_;
            private boolean nowPlayingUpdates_;
            private boolean outputDeviceUpdates_;
            private boolean volumeUpdates_;

            public static final s.b_2 getDescriptor() {
                return ClientUpdatesConfigMessageOuterClass.internal_static_ClientUpdatesConfigMessage_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = l0.alwaysUseFieldBuilders;
            }

            public Builder clearArtworkUpdates() {
                // -2 is ~1 in two's complement, so only the artwork bit is cleared and the other
                // four presence bits survive.
                this.bitField0_ &= -2;
                this.artworkUpdates_ = false;
                onChanged();
                return this;
            }

            public Builder clearKeyboardUpdates() {
                // -9 is ~8, so only the keyboard bit is cleared.
                this.bitField0_ &= -9;
                this.keyboardUpdates_ = false;
                onChanged();
                return this;
            }

            public Builder clearNowPlayingUpdates() {
                // -3 is ~2, so only the now-playing bit is cleared.
                this.bitField0_ &= -3;
                this.nowPlayingUpdates_ = false;
                onChanged();
                return this;
            }

            public Builder clearOutputDeviceUpdates() {
                // -17 is ~16, so only the output-device bit is cleared.
                this.bitField0_ &= -17;
                this.outputDeviceUpdates_ = false;
                onChanged();
                return this;
            }

            public Builder clearVolumeUpdates() {
                // -5 is ~4, so only the volume bit is cleared.
                this.bitField0_ &= -5;
                this.volumeUpdates_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean getArtworkUpdates() {
                // Reads false both when unset and when explicitly set to false; hasArtworkUpdates
                // tells the two apart.
                return this.artworkUpdates_;
            }

            @Override
            public s.b_2 getDescriptorForType() {
                return ClientUpdatesConfigMessageOuterClass.internal_static_ClientUpdatesConfigMessage_descriptor;
            }

            @Override
            public boolean getKeyboardUpdates() {
                return this.keyboardUpdates_;
            }

            @Override
            public boolean getNowPlayingUpdates() {
                return this.nowPlayingUpdates_;
            }

            @Override
            public boolean getOutputDeviceUpdates() {
                return this.outputDeviceUpdates_;
            }

            @Override
            public boolean getVolumeUpdates() {
                return this.volumeUpdates_;
            }

            @Override
            public boolean hasArtworkUpdates() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public boolean hasKeyboardUpdates() {
                return (this.bitField0_ & 8) != 0;
            }

            @Override
            public boolean hasNowPlayingUpdates() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public boolean hasOutputDeviceUpdates() {
                return (this.bitField0_ & 16) != 0;
            }

            @Override
            public boolean hasVolumeUpdates() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override
            public l0.f_2 internalGetFieldAccessorTable() {
                // Passes the message and builder classes to c on every call before handing back
                // the shared table.
                l0.f_2 fieldAccessorTable = ClientUpdatesConfigMessageOuterClass.internal_static_ClientUpdatesConfigMessage_fieldAccessorTable;
                fieldAccessorTable.c(ClientUpdatesConfigMessage.class, Builder.class);
                return fieldAccessorTable;
            }

            public Builder setArtworkUpdates(boolean artworkUpdates) {
                // Setting the bit marks the field present even for false, so an explicit false is
                // still copied by buildPartial and written by writeTo.
                this.bitField0_ |= 1;
                this.artworkUpdates_ = artworkUpdates;
                onChanged();
                return this;
            }

            public Builder setKeyboardUpdates(boolean keyboardUpdates) {
                this.bitField0_ |= 8;
                this.keyboardUpdates_ = keyboardUpdates;
                onChanged();
                return this;
            }

            public Builder setNowPlayingUpdates(boolean nowPlayingUpdates) {
                this.bitField0_ |= 2;
                this.nowPlayingUpdates_ = nowPlayingUpdates;
                onChanged();
                return this;
            }

            public Builder setOutputDeviceUpdates(boolean outputDeviceUpdates) {
                this.bitField0_ |= 16;
                this.outputDeviceUpdates_ = outputDeviceUpdates;
                onChanged();
                return this;
            }

            public Builder setVolumeUpdates(boolean volumeUpdates) {
                this.bitField0_ |= 4;
                this.volumeUpdates_ = volumeUpdates;
                onChanged();
                return this;
            }

            @Override
            public i1 build_2() {
                return build();
            }

            @Override
            public c.k.g.b_2.a_2 clone_3() {
                return clone_4();
            }

            @Override
            public i1 getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            @Override
            public f1.a_2 setRepeatedField(s.g_2 field, int index, Object value) {
                return setRepeatedField_2(field, index, value);
            }

            @Override
            public Builder addRepeatedField(s.g_2 field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Builds through buildPartial and then checks isInitialized; on success the same
             * instance buildPartial made is returned, otherwise the exception from
             * newUninitializedMessageException is thrown.
             */
            @Override
            public ClientUpdatesConfigMessage build() {
                ClientUpdatesConfigMessage buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw c.k.g.a_2.a_3.newUninitializedMessageException(buildPartial);
            }

            @Override
            public ClientUpdatesConfigMessage buildPartial() {
                // A fresh message starts with every flag false and its initialized cache at -1;
                // only present fields are copied over below.
                ClientUpdatesConfigMessage clientUpdatesConfigMessage = new ClientUpdatesConfigMessage(this);
                int fromBitField = this.bitField0_;
                // toBitField starts at 1 as if artwork were present and is zeroed when it is not;
                // the other bits are ORed in. Example: fromBitField 22 (2+4+16) gives 0, then 2, 6
                // and 22, so the message gets exactly the builder's bits.
                int toBitField = 1;
                if ((fromBitField & 1) != 0) {
                    clientUpdatesConfigMessage.artworkUpdates_ = this.artworkUpdates_;
                } else {
                    toBitField = 0;
                }
                if ((fromBitField & 2) != 0) {
                    clientUpdatesConfigMessage.nowPlayingUpdates_ = this.nowPlayingUpdates_;
                    toBitField |= 2;
                }
                if ((fromBitField & 4) != 0) {
                    clientUpdatesConfigMessage.volumeUpdates_ = this.volumeUpdates_;
                    toBitField |= 4;
                }
                if ((fromBitField & 8) != 0) {
                    clientUpdatesConfigMessage.keyboardUpdates_ = this.keyboardUpdates_;
                    toBitField |= 8;
                }
                if ((fromBitField & 16) != 0) {
                    clientUpdatesConfigMessage.outputDeviceUpdates_ = this.outputDeviceUpdates_;
                    toBitField |= 16;
                }
                // Absent fields were not copied and keep their default of false.
                clientUpdatesConfigMessage.bitField0_ = toBitField;
                onBuilt();
                return clientUpdatesConfigMessage;
            }

            @Override
            public f1.a_2 clear() {
                return clear_3();
            }

            @Override
            public Builder clearField(s.g_2 field) {
                return super.clearField(field);
            }

            @Override
            public f1.a_2 clearOneof(s.k_2 oneof) {
                return clearOneof_2(oneof);
            }

            @Override
            public f1.a_2 clone() {
                return clone_4();
            }

            @Override
            public ClientUpdatesConfigMessage getDefaultInstanceForType() {
                return ClientUpdatesConfigMessage.getDefaultInstance();
            }

            @Override
            public c.k.g.b_2.a_2 mergeFrom_11(k_2 input, z extensionRegistry) throws IOException {
                return mergeFrom_13(input, extensionRegistry);
            }

            @Override
            public f1.a_2 mergeUnknownFields(t2 unknownFields) {
                return mergeUnknownFields_2(unknownFields);
            }

            @Override
            public Builder setField(s.g_2 field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clear_3() {
                // Resets the inherited state first, then each presence bit and value, leaving the
                // builder like a new one.
                super.clear_3();
                this.bitField0_ &= -2;
                this.artworkUpdates_ = false;
                this.bitField0_ &= -3;
                this.nowPlayingUpdates_ = false;
                this.bitField0_ &= -5;
                this.volumeUpdates_ = false;
                this.bitField0_ &= -9;
                this.keyboardUpdates_ = false;
                this.bitField0_ &= -17;
                this.outputDeviceUpdates_ = false;
                return this;
            }

            @Override
            public i1.a_2 clear_2() {
                return clear_3();
            }

            @Override
            public Builder clearOneof_2(s.k_2 oneof) {
                return super.clearOneof_2(oneof);
            }

            @Override
            public f1.a_2 mergeFrom(k_2 input, z extensionRegistry) throws IOException {
                return mergeFrom_13(input, extensionRegistry);
            }

            @Override
            public Builder setRepeatedField_2(s.g_2 field, int index, Object value) {
                return super.setRepeatedField_2(field, index, value);
            }

            @Override
            public i1.a_2 clone_2() {
                return clone_4();
            }

            @Override
            public Builder clone_4() {
                return super.clone_4();
            }

            /**
             * Returns true without any check, so no field has to be set before building.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder setUnknownFields(t2 unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields_2(t2 unknownFields) {
                return super.mergeUnknownFields_2(unknownFields);
            }

            @Override
            public Builder mergeFrom_13(k_2 input, z extensionRegistry) throws IOException {
                // Set only when the parser throws an o0 that carries a partly read message.
                ClientUpdatesConfigMessage partialMessage = null;
                ClientUpdatesConfigMessage parsedMessage;
                try {
                    try {
                        // Reads until input ends or a tag is rejected by parseUnknownField in the
                        // parsing constructor.
                        parsedMessage = ClientUpdatesConfigMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (o0 e) {
                        // keep whatever was parsed before the failure
                        partialMessage = (ClientUpdatesConfigMessage) e.a;
                        // This throw is still inside the outer try, so the partial message is
                        // merged before the exception from e.k() leaves the method.
                        throw e.k();
                    }
                } catch (Throwable e) {
                    if (partialMessage != null) {
                        // Fields read before the failure are kept in this builder even though the
                        // call throws.
                        mergeFrom(partialMessage);
                    }
                    throw e;
                }
                // Uses the typed mergeFrom, so only fields present in the parsed message overwrite
                // the builder's values.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public Builder mergeFrom(f1 other) {
                // Same-type messages take the typed field-by-field path; any other f1 goes through
                // the base class merge.
                if (other instanceof ClientUpdatesConfigMessage) {
                    return mergeFrom((ClientUpdatesConfigMessage) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ClientUpdatesConfigMessage clientUpdatesConfigMessage) {
                // The shared empty instance has no presence bits set, so nothing would be copied
                // and the builder is returned unchanged.
                if (clientUpdatesConfigMessage == ClientUpdatesConfigMessage.getDefaultInstance()) {
                    return this;
                }
                // Copies only fields whose presence bit is set in the source, through the setters.
                // Example: builder volume true, source volume present and false, result volume
                // false and present; an unset source field leaves the builder's value alone.
                if (clientUpdatesConfigMessage.hasArtworkUpdates()) {
                    setArtworkUpdates(clientUpdatesConfigMessage.getArtworkUpdates());
                }
                if (clientUpdatesConfigMessage.hasNowPlayingUpdates()) {
                    setNowPlayingUpdates(clientUpdatesConfigMessage.getNowPlayingUpdates());
                }
                if (clientUpdatesConfigMessage.hasVolumeUpdates()) {
                    setVolumeUpdates(clientUpdatesConfigMessage.getVolumeUpdates());
                }
                if (clientUpdatesConfigMessage.hasKeyboardUpdates()) {
                    setKeyboardUpdates(clientUpdatesConfigMessage.getKeyboardUpdates());
                }
                if (clientUpdatesConfigMessage.hasOutputDeviceUpdates()) {
                    setOutputDeviceUpdates(clientUpdatesConfigMessage.getOutputDeviceUpdates());
                }
                // Unknown fields from the source are merged as well, so they are kept in later
                // builds.
                mergeUnknownFields_2(clientUpdatesConfigMessage.unknownFields);
                onChanged();
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Used by newBuilderForType(l0.c_2) to create a builder tied to a parent.
             */
            private Builder(l0.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }

        public static ClientUpdatesConfigMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final s.b_2 getDescriptor() {
            return ClientUpdatesConfigMessageOuterClass.internal_static_ClientUpdatesConfigMessage_descriptor;
        }

        /**
         * Same as DEFAULT_INSTANCE.toBuilder(), which yields a new empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Reads one length-prefixed message from the stream through PARSER.
         */
        public static ClientUpdatesConfigMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
            return l0.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static ClientUpdatesConfigMessage parseFrom(ByteBuffer byteBuffer) throws o0 {
            return PARSER.parseFrom(byteBuffer);
        }

        public static w1<ClientUpdatesConfigMessage> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            // Compares field by field in number order: presence first, then the value only when
            // present, so two messages that both lack a field agree on it. Unknown fields must
            // match too; objects of other types fall back to super.equals.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ClientUpdatesConfigMessage)) {
                return super.equals(obj);
            }
            ClientUpdatesConfigMessage clientUpdatesConfigMessage = (ClientUpdatesConfigMessage) obj;
            if (hasArtworkUpdates() != clientUpdatesConfigMessage.hasArtworkUpdates()) {
                return false;
            }
            // Each condition joins the previous field's value check with the next field's presence
            // check; either mismatch ends the comparison.
            if ((hasArtworkUpdates() && getArtworkUpdates() != clientUpdatesConfigMessage.getArtworkUpdates()) || hasNowPlayingUpdates() != clientUpdatesConfigMessage.hasNowPlayingUpdates()) {
                return false;
            }
            if ((hasNowPlayingUpdates() && getNowPlayingUpdates() != clientUpdatesConfigMessage.getNowPlayingUpdates()) || hasVolumeUpdates() != clientUpdatesConfigMessage.hasVolumeUpdates()) {
                return false;
            }
            if ((hasVolumeUpdates() && getVolumeUpdates() != clientUpdatesConfigMessage.getVolumeUpdates()) || hasKeyboardUpdates() != clientUpdatesConfigMessage.hasKeyboardUpdates()) {
                return false;
            }
            if ((hasKeyboardUpdates() && getKeyboardUpdates() != clientUpdatesConfigMessage.getKeyboardUpdates()) || hasOutputDeviceUpdates() != clientUpdatesConfigMessage.hasOutputDeviceUpdates()) {
                return false;
            }
            // Reached only when all earlier fields agree: true if output-device matches or is
            // absent in both, and the unknown fields are equal.
            if ((!hasOutputDeviceUpdates() || getOutputDeviceUpdates() == clientUpdatesConfigMessage.getOutputDeviceUpdates()) && this.unknownFields.equals(clientUpdatesConfigMessage.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public boolean getArtworkUpdates() {
            return this.artworkUpdates_;
        }

        @Override
        public boolean getKeyboardUpdates() {
            return this.keyboardUpdates_;
        }

        @Override
        public boolean getNowPlayingUpdates() {
            return this.nowPlayingUpdates_;
        }

        @Override
        public boolean getOutputDeviceUpdates() {
            return this.outputDeviceUpdates_;
        }

        @Override
        public w1<ClientUpdatesConfigMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // -1 marks an uncomputed size; the cached value holds because the fields it counts are
            // fixed once the message is constructed.
            int cachedSize = this.memoizedSize;
            if (cachedSize != -1) {
                return cachedSize;
            }
            int size = 0;
            // Counts only present fields, under the same bits and in the same order as writeTo, so
            // the size matches the bytes written.
            if ((this.bitField0_ & 1) != 0) {
                size = 0 + m_2.c(1, this.artworkUpdates_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size += m_2.c(2, this.nowPlayingUpdates_);
            }
            if ((this.bitField0_ & 4) != 0) {
                size += m_2.c(3, this.volumeUpdates_);
            }
            if ((this.bitField0_ & 8) != 0) {
                size += m_2.c(4, this.keyboardUpdates_);
            }
            if ((this.bitField0_ & 16) != 0) {
                size += m_2.c(5, this.outputDeviceUpdates_);
            }
            // Unknown fields are counted too, matching the final write in writeTo.
            int serializedSize = this.unknownFields.getSerializedSize() + size;
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public final t2 getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean getVolumeUpdates() {
            return this.volumeUpdates_;
        }

        @Override
        public boolean hasArtworkUpdates() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public boolean hasKeyboardUpdates() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public boolean hasNowPlayingUpdates() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasOutputDeviceUpdates() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public boolean hasVolumeUpdates() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public int hashCode() {
            // 0 is treated as not yet computed, so a hash that comes out as 0 is computed again on
            // each call.
            int cachedHashCode = this.memoizedHashCode;
            if (cachedHashCode != 0) {
                return cachedHashCode;
            }
            // Seeded from the message descriptor's hash plus 779. Each present field then folds
            // its field number and n0.a of its value into the running hash through
            // StringUtils.multiplyAddScale with 37 and 53, so absent fields leave it unchanged.
            int hashCode = getDescriptor().hashCode() + 779;
            if (hasArtworkUpdates()) {
                hashCode = StringUtils.multiplyAddScale(hashCode, 37, 1, 53) + n0.a(getArtworkUpdates());
            }
            if (hasNowPlayingUpdates()) {
                hashCode = StringUtils.multiplyAddScale(hashCode, 37, 2, 53) + n0.a(getNowPlayingUpdates());
            }
            if (hasVolumeUpdates()) {
                hashCode = StringUtils.multiplyAddScale(hashCode, 37, 3, 53) + n0.a(getVolumeUpdates());
            }
            if (hasKeyboardUpdates()) {
                hashCode = StringUtils.multiplyAddScale(hashCode, 37, 4, 53) + n0.a(getKeyboardUpdates());
            }
            if (hasOutputDeviceUpdates()) {
                hashCode = StringUtils.multiplyAddScale(hashCode, 37, 5, 53) + n0.a(getOutputDeviceUpdates());
            }
            // Unknown fields enter last, after scaling by 29, since equals also compares them.
            int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        @Override
        public l0.f_2 internalGetFieldAccessorTable() {
            l0.f_2 fieldAccessorTable = ClientUpdatesConfigMessageOuterClass.internal_static_ClientUpdatesConfigMessage_fieldAccessorTable;
            fieldAccessorTable.c(ClientUpdatesConfigMessage.class, Builder.class);
            return fieldAccessorTable;
        }

        @Override
        public final boolean isInitialized() {
            // Values 1 and 0 return at once; -1, set by both constructors, means unchecked, and
            // with nothing to verify it is recorded as 1.
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public Object newInstance(l0.g_2 unusedParameter) {
            // Returns a new empty message; the argument is not read.
            return new ClientUpdatesConfigMessage();
        }

        @Override
        public void writeTo(m_2 output) throws IOException {
            // Writes present fields in field-number order and then the unknown fields, the same
            // sequence getSerializedSize counts.
            if ((this.bitField0_ & 1) != 0) {
                output.M(1, this.artworkUpdates_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.M(2, this.nowPlayingUpdates_);
            }
            if ((this.bitField0_ & 4) != 0) {
                output.M(3, this.volumeUpdates_);
            }
            if ((this.bitField0_ & 8) != 0) {
                output.M(4, this.keyboardUpdates_);
            }
            if ((this.bitField0_ & 16) != 0) {
                output.M(5, this.outputDeviceUpdates_);
            }
            this.unknownFields.writeTo(output);
        }

        public static Builder newBuilder(ClientUpdatesConfigMessage clientUpdatesConfigMessage) {
            // Starts from a new empty builder and merges the given message's present fields and
            // unknown fields into it.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(clientUpdatesConfigMessage);
        }

        public static ClientUpdatesConfigMessage parseFrom(ByteBuffer byteBuffer, z extensionRegistry) throws o0 {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        @Override
        public i1 getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }

        private ClientUpdatesConfigMessage(l0.b_2<?> builder) {
            super(builder);
            // -1 marks isInitialized as not yet checked.
            this.memoizedIsInitialized = (byte) -1;
        }

        public static ClientUpdatesConfigMessage parseDelimitedFrom(InputStream inputStream, z extensionRegistry) throws IOException {
            return l0.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static ClientUpdatesConfigMessage parseFrom(c.k.g.j_2 data) throws o0 {
            return PARSER.parseFrom(data);
        }

        @Override
        public ClientUpdatesConfigMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder toBuilder() {
            // The shared empty instance needs no merge; any other message is copied into a new
            // builder through mergeFrom.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public static ClientUpdatesConfigMessage parseFrom(c.k.g.j_2 data, z extensionRegistry) throws o0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(l0.c_2 parent) {
            // Builder tied to the given parent, through the private Builder(l0.c_2) constructor.
            return new Builder(parent);
        }

        private ClientUpdatesConfigMessage() {
            this.memoizedIsInitialized = (byte) -1;
        }

        public static ClientUpdatesConfigMessage parseFrom(byte[] data) throws o0 {
            return PARSER.parseFrom(data);
        }

        public static ClientUpdatesConfigMessage parseFrom(byte[] data, z extensionRegistry) throws o0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ClientUpdatesConfigMessage parseFrom(InputStream inputStream) throws IOException {
            return l0.parseWithIOException(PARSER, inputStream);
        }

        public static ClientUpdatesConfigMessage parseFrom(InputStream inputStream, z extensionRegistry) throws IOException {
            return l0.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static ClientUpdatesConfigMessage parseFrom(k_2 input) throws IOException {
            return l0.parseWithIOException(PARSER, input);
        }

        public static ClientUpdatesConfigMessage parseFrom(k_2 input, z extensionRegistry) throws IOException {
            return l0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Fills this new instance straight from the input; this() sets the initialized cache
         * before any field is read.
         */
        private ClientUpdatesConfigMessage(k_2 input, z extensionRegistry) throws o0 {
            this();
            // A null registry throws NullPointerException before any input is read.
            Objects.requireNonNull(extensionRegistry);
            // Collects tags this message does not recognize so they are stored with it and written
            // back out by writeTo.
            t2.b_2 unknownFieldsBuilder = t2.b();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Each value from input.G() is matched as a wire tag, the field number
                        // shifted left by three ORed with the wire type. All five fields are
                        // varints (type 0), so field 1 is 8, 2 is 16, 3 is 24, 4 is 32 and 5 is
                        // 40; tag 0 ends the loop.
                        int tag = input.G();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0_ |= 1;
                            // A repeated tag for the same field overwrites the earlier value, so
                            // the last occurrence wins.
                            this.artworkUpdates_ = input.m();
                        } else if (tag == 16) {
                            this.bitField0_ |= 2;
                            this.nowPlayingUpdates_ = input.m();
                        } else if (tag == 24) {
                            this.bitField0_ |= 4;
                            this.volumeUpdates_ = input.m();
                        } else if (tag == 32) {
                            this.bitField0_ |= 8;
                            this.keyboardUpdates_ = input.m();
                        } else if (tag == 40) {
                            this.bitField0_ |= 16;
                            this.outputDeviceUpdates_ = input.m();
                        } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (o0 e) {
                        // Attaching this partly filled message lets Builder.mergeFrom_13 recover
                        // the fields read so far.
                        e.a = this;
                        throw e;
                    } catch (IOException e) {
                        // Plain IOExceptions are wrapped in o0 so the constructor declares only
                        // o0, with the partial message attached the same way.
                        o0 exception = new o0(e);
                        exception.a = this;
                        throw exception;
                    }
                } catch (Throwable th) {
                    // Unknown fields gathered before the failure are still stored on the partial
                    // message before the exception propagates.
                    this.unknownFields = unknownFieldsBuilder.build_2();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal end: unknown fields and extensions are finalized once, after the loop.
            this.unknownFields = unknownFieldsBuilder.build_2();
            makeExtensionsImmutable();
        }
    }

    static {
        // Listed in field-number order 1 to 5, the same order as the presence bits and the tag
        // checks in the parsing constructor.
        String[] fieldNames = {"ArtworkUpdates", "NowPlayingUpdates", "VolumeUpdates", "KeyboardUpdates", "OutputDeviceUpdates"};
        // ProtocolMessageOuterClass.getDescriptor() is evaluated here, so that class is
        // initialized before this file descriptor is built.
        s.h_2 fileDescriptor = s.h_2.n(new String[]{""}, new s.h_2[]{ProtocolMessageOuterClass.getDescriptor()});
        descriptor = fileDescriptor;
        // The first entry of the file descriptor's k() list is cast and kept as the message
        // descriptor that Builder.getDescriptor and hashCode read afterwards.
        s.b_2 messageDescriptor = (s.b_2) fileDescriptor.k().get(0);
        internal_static_ClientUpdatesConfigMessage_descriptor = messageDescriptor;
        internal_static_ClientUpdatesConfigMessage_fieldAccessorTable = new l0.f_2(messageDescriptor, fieldNames);
        // Binds the extension created in the clientUpdatesConfigMessage field initializer, which
        // runs before this block in textual order, to the first entry of descriptor.j().
        clientUpdatesConfigMessage.i((s.g_2) descriptor.j().get(0));
        ProtocolMessageOuterClass.getDescriptor();
    }
}
