/*
 * Defines a message type with three optional boolean flags (field numbers 1, 2 and 3), along with
 * its builder and its parsing and serialising entry points. Bytes go through PARSER into a private
 * constructor that reads tagged values, sets a presence bit for each flag it sees, and keeps
 * unrecognised tags as unknown fields. The Builder works the other way: its setters mark presence
 * bits, and buildPartial copies only the marked flags into a new message. writeTo and
 * getSerializedSize emit only the flags whose bits are set, then the unknown fields. The static
 * descriptor and field accessor table are shared by every instance and builder, and they must be
 * initialised in declaration order.
 */
package com.connectsdk.service.airplay.protobuf;

import c.k.g.f1;
import c.k.g.i1;
import c.k.g.j_2;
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

public final class PlaybackQueueCapabilitiesOuterClass {
    /**
     * Java runs static initialisers in textual order, so this must stay above the next line:
     * getDescriptor() returns this field, and it would still be null if the two lines swapped.
     */
    private static s.h_2 descriptor = s.h_2.n(new String[]{""}, new s.h_2[0]);
    /**
     * Takes entry 0 of the list returned by getDescriptor().k() and casts it to s.b_2. Both the
     * message and the Builder return this from getDescriptor and getDescriptorForType.
     */
    private static final s.b_2 internal_static_PlaybackQueueCapabilities_descriptor = (s.b_2) getDescriptor().k().get(0);
    private static final l0.f_2 internal_static_PlaybackQueueCapabilities_fieldAccessorTable;

    /**
     * Read-only view shared by the immutable message and its Builder, so callers can query flag
     * values and presence without knowing which one they hold.
     */
    public interface PlaybackQueueCapabilitiesOrBuilder extends k1 {
        List<String> findInitializationErrors();

        @Override
        Map<s.g_2, Object> getAllFields();

        @Override
        f1 getDefaultInstanceForType();

        @Override
        i1 getDefaultInstanceForType_2();

        @Override
        s.b_2 getDescriptorForType();

        @Override
        Object getField(s.g_2 field);

        String getInitializationErrorString();

        s.g_2 getOneofFieldDescriptor(s.k_2 oneof);

        Object getRepeatedField(s.g_2 field, int index);

        int getRepeatedFieldCount(s.g_2 field);

        boolean getRequestByIdentifiers();

        boolean getRequestByRange();

        boolean getRequestByRequest();

        @Override
        t2 getUnknownFields();

        boolean hasRequestByIdentifiers();

        boolean hasRequestByRange();

        boolean hasRequestByRequest();

        @Override
        boolean hasField(s.g_2 field);

        boolean hasOneof(s.k_2 oneof);

        @Override
        boolean isInitialized();
    }

    static {
        // The three names are listed in field-number order (range = 1, identifiers = 2, request =
        // 3). The table is paired with the two concrete classes each time
        // internalGetFieldAccessorTable is called.
        internal_static_PlaybackQueueCapabilities_fieldAccessorTable = new l0.f_2(internal_static_PlaybackQueueCapabilities_descriptor, new String[]{"RequestByRange", "RequestByIdentifiers", "RequestByRequest"});
    }

    private PlaybackQueueCapabilitiesOuterClass() {
    }

    public static s.h_2 getDescriptor() {
        return descriptor;
    }

    /**
     * Casts the registry to z and forwards to the overload below.
     */
    public static void registerAllExtensions(x registry) {
        registerAllExtensions((z) registry);
    }

    /**
     * The body is empty, so this call leaves the registry unchanged.
     */
    public static void registerAllExtensions(z registry) {
    }

    /**
     * Immutable message. Each flag has a value and a separate presence bit, so an explicitly set
     * false can be told apart from an unset field, even though both read back as false.
     */
    public static final class PlaybackQueueCapabilities extends l0 implements PlaybackQueueCapabilitiesOrBuilder {
        /**
         * Field numbers used in the tags on the wire. Parsing checks tags 8, 16 and 24, which are
         * these numbers shifted left three bits with wire type zero.
         */
        public static final int REQUESTBYIDENTIFIERS_FIELD_NUMBER = 2;
        public static final int REQUESTBYRANGE_FIELD_NUMBER = 1;
        public static final int REQUESTBYREQUEST_FIELD_NUMBER = 3;
        /**
         * Built with the no-argument constructor, so all three flags are false and no presence
         * bits are set. newBuilder and several identity checks compare against this exact
         * instance.
         */
        private static final PlaybackQueueCapabilities DEFAULT_INSTANCE = new PlaybackQueueCapabilities();
        /**
         * parsePartialFrom builds the message straight through the private parsing constructor.
         * parser() and getParserForType return this same object.
         */
        @Deprecated
        public static final w1<PlaybackQueueCapabilities> PARSER = new c.k.g.c_2<PlaybackQueueCapabilities>() {
            @Override
            public PlaybackQueueCapabilities parsePartialFrom(k_2 input, z extensionRegistry) throws o0 {
                return new PlaybackQueueCapabilities(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Presence mask: bit 1 is requestByRange, bit 2 is requestByIdentifiers and bit 4 is
         * requestByRequest. The has-methods, writeTo, getSerializedSize, equals and hashCode all
         * read it.
         */
        private int bitField0_;
        /**
         * Cached result of isInitialized: -1 means not yet computed and 1 means true. Every
         * constructor here starts it at -1.
         */
        private byte memoizedIsInitialized;
        private boolean requestByIdentifiers_;
        private boolean requestByRange_;
        private boolean requestByRequest_;

        public static PlaybackQueueCapabilities getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final s.b_2 getDescriptor() {
            return PlaybackQueueCapabilitiesOuterClass.internal_static_PlaybackQueueCapabilities_descriptor;
        }

        /**
         * Going through toBuilder on the default instance gives a fresh, empty Builder without a
         * merge step.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The static parse helpers all delegate to PARSER, directly or through l0 helpers. The
         * delimited forms take their message from an InputStream through
         * l0.parseDelimitedWithIOException.
         */
        public static PlaybackQueueCapabilities parseDelimitedFrom(InputStream inputStream) throws IOException {
            return l0.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static PlaybackQueueCapabilities parseFrom(ByteBuffer byteBuffer) throws o0 {
            return PARSER.parseFrom(byteBuffer);
        }

        public static w1<PlaybackQueueCapabilities> parser() {
            return PARSER;
        }

        /**
         * Compares presence first and then, only for present flags, the value. For example, two
         * messages that both lack requestByRange are equal on that field even if their stored
         * values differ. Any other type is handed to super.equals.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PlaybackQueueCapabilities)) {
                return super.equals(obj);
            }
            PlaybackQueueCapabilities playbackQueueCapabilities = (PlaybackQueueCapabilities) obj;
            if (hasRequestByRange() != playbackQueueCapabilities.hasRequestByRange()) {
                return false;
            }
            // A present flag whose value differs skips this block and falls through to the final
            // return false.
            if (!hasRequestByRange() || getRequestByRange() == playbackQueueCapabilities.getRequestByRange()) {
                if (hasRequestByIdentifiers() != playbackQueueCapabilities.hasRequestByIdentifiers()) {
                    return false;
                }
                if (!hasRequestByIdentifiers() || getRequestByIdentifiers() == playbackQueueCapabilities.getRequestByIdentifiers()) {
                    if (hasRequestByRequest() != playbackQueueCapabilities.hasRequestByRequest()) {
                        return false;
                    }
                    if (hasRequestByRequest() && getRequestByRequest() != playbackQueueCapabilities.getRequestByRequest()) {
                        return false;
                    }
                    // All flags matched, so equality now depends only on the unknown fields kept
                    // from parsing.
                    return this.unknownFields.equals(playbackQueueCapabilities.unknownFields);
                }
            }
            return false;
        }

        @Override
        public PlaybackQueueCapabilities getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public i1 getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }

        @Override // com.connectsdk.service.airplay.protobuf.PlaybackQueueCapabilitiesOuterClass.PlaybackQueueCapabilitiesOrBuilder
        public boolean getRequestByIdentifiers() {
            return this.requestByIdentifiers_;
        }

        @Override // com.connectsdk.service.airplay.protobuf.PlaybackQueueCapabilitiesOuterClass.PlaybackQueueCapabilitiesOrBuilder
        public boolean getRequestByRange() {
            return this.requestByRange_;
        }

        @Override // com.connectsdk.service.airplay.protobuf.PlaybackQueueCapabilitiesOuterClass.PlaybackQueueCapabilitiesOrBuilder
        public boolean getRequestByRequest() {
            return this.requestByRequest_;
        }

        @Override
        public w1<PlaybackQueueCapabilities> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // A cached size other than -1 is returned at once. This is valid because the message
            // cannot change after construction.
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            // Only flags with their presence bit set add to the size. A message with no bits set
            // and no unknown fields sums to 0.
            int i2 = this.bitField0_ & 1;
            int i3 = 0;
            if (i2 != 0) {
                i3 = 0 + m_2.c(1, this.requestByRange_);
            }
            if ((this.bitField0_ & 2) != 0) {
                i3 += m_2.c(2, this.requestByIdentifiers_);
            }
            if ((this.bitField0_ & 4) != 0) {
                i3 += m_2.c(3, this.requestByRequest_);
            }
            // Unknown fields are counted as well, because writeTo writes them after the known
            // flags.
            int serializedSize = i3 + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public final t2 getUnknownFields() {
            return this.unknownFields;
        }

        @Override // com.connectsdk.service.airplay.protobuf.PlaybackQueueCapabilitiesOuterClass.PlaybackQueueCapabilitiesOrBuilder
        public boolean hasRequestByIdentifiers() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.connectsdk.service.airplay.protobuf.PlaybackQueueCapabilitiesOuterClass.PlaybackQueueCapabilitiesOrBuilder
        public boolean hasRequestByRange() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.connectsdk.service.airplay.protobuf.PlaybackQueueCapabilitiesOuterClass.PlaybackQueueCapabilitiesOrBuilder
        public boolean hasRequestByRequest() {
            return (this.bitField0_ & 4) != 0;
        }

        public int hashCode() {
            // A cached value of 0 counts as not yet computed, so a hash that happens to be 0 is
            // worked out again on every call.
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Seeds the hash from the descriptor. Each present field then mixes in its number and
            // value, e.g. requestByRange gives ((h * 37) + 1) * 53 + n0.a(value), so presence
            // changes the hash just as it changes equals.
            int hashCode = getDescriptor().hashCode() + 779;
            if (hasRequestByRange()) {
                hashCode = (((hashCode * 37) + 1) * 53) + n0.a(getRequestByRange());
            }
            if (hasRequestByIdentifiers()) {
                hashCode = (((hashCode * 37) + 2) * 53) + n0.a(getRequestByIdentifiers());
            }
            if (hasRequestByRequest()) {
                hashCode = (((hashCode * 37) + 3) * 53) + n0.a(getRequestByRequest());
            }
            int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        @Override
        public l0.f_2 internalGetFieldAccessorTable() {
            // Pairs the shared table with the message and Builder classes before returning it. The
            // Builder's copy of this method does the same.
            l0.f_2 internalGetFieldAccessorTable = PlaybackQueueCapabilitiesOuterClass.internal_static_PlaybackQueueCapabilities_fieldAccessorTable;
            internalGetFieldAccessorTable.c(PlaybackQueueCapabilities.class, Builder.class);
            return internalGetFieldAccessorTable;
        }

        @Override
        public final boolean isInitialized() {
            // No flag is required, so the first call stores 1 and returns true. Later calls return
            // the cached 1.
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Object newInstance(l0.g_2 unused) {
            return new PlaybackQueueCapabilities();
        }

        @Override
        public void writeTo(m_2 output) throws IOException {
            // Writes present flags in field-number order 1, 2, 3, then the unknown fields.
            // getSerializedSize adds up the same parts in the same order.
            if ((this.bitField0_ & 1) != 0) {
                output.M(1, this.requestByRange_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.M(2, this.requestByIdentifiers_);
            }
            if ((this.bitField0_ & 4) != 0) {
                output.M(3, this.requestByRequest_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Copies the given message's present flags and unknown fields into a new Builder.
         */
        public static Builder newBuilder(PlaybackQueueCapabilities playbackQueueCapabilities) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(playbackQueueCapabilities);
        }

        public static PlaybackQueueCapabilities parseFrom(ByteBuffer byteBuffer, z extensionRegistry) throws o0 {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        private PlaybackQueueCapabilities(k_2 input, z extensionRegistry) throws o0 {
            this();
            // A null registry throws NullPointerException here, before any input is read.
            Objects.requireNonNull(extensionRegistry);
            t2.b_2 unknownFieldsBuilder = t2.b();
            boolean done = false;
            try {
                while (!done) {
                    // Reads tags until tag 0 ends the loop. Each known tag sets its presence bit
                    // before its value is read, so a repeated tag keeps the last value.
                    int tag = input.G();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0_ |= 1;
                        this.requestByRange_ = input.m();
                    } else if (tag == 16) {
                        this.bitField0_ |= 2;
                        this.requestByIdentifiers_ = input.m();
                    } else if (tag == 24) {
                        this.bitField0_ |= 4;
                        this.requestByRequest_ = input.m();
                    } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (o0 e) {
                // Attaches the partly filled message to the exception so callers can recover what
                // was read before the error.
                e.a = this;
                throw e;
            } catch (IOException e2) {
                // Other I/O failures are wrapped in o0, which carries the partial message the same
                // way.
                o0 exception = new o0(e2);
                exception.a = this;
                throw exception;
            } finally {
                // Runs on success and on failure alike, so even a partial message has its unknown
                // fields set.
                this.unknownFields = unknownFieldsBuilder.build_2();
                makeExtensionsImmutable();
            }
        }

        public static PlaybackQueueCapabilities parseDelimitedFrom(InputStream inputStream, z extensionRegistry) throws IOException {
            return l0.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        /**
         * The Builder path leaves the flags and bitField0_ at Java defaults. buildPartial then
         * assigns only the present ones.
         */
        private PlaybackQueueCapabilities(l0.b_2<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Sets every flag to false explicitly. DEFAULT_INSTANCE and newInstance use this
         * constructor, and the parsing constructor runs it first.
         */
        private PlaybackQueueCapabilities() {
            this.memoizedIsInitialized = -1;
            this.requestByRange_ = false;
            this.requestByIdentifiers_ = false;
            this.requestByRequest_ = false;
        }

        public static PlaybackQueueCapabilities parseFrom(byte[] data) throws o0 {
            return PARSER.parseFrom(data);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(l0.c_2 parent) {
            return new Builder(parent);
        }

        public static PlaybackQueueCapabilities parseFrom(byte[] data, z extensionRegistry) throws o0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PlaybackQueueCapabilities parseFrom(InputStream inputStream) throws IOException {
            return l0.parseWithIOException(PARSER, inputStream);
        }

        public static PlaybackQueueCapabilities parseFrom(InputStream inputStream, z extensionRegistry) throws IOException {
            return l0.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static PlaybackQueueCapabilities parseFrom(k_2 input) throws IOException {
            return l0.parseWithIOException(PARSER, input);
        }

        public static PlaybackQueueCapabilities parseFrom(k_2 input, z extensionRegistry) throws IOException {
            return l0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to merge, so it gets a plain new Builder. Any other
            // message is merged in, so the Builder starts with its present flags and unknown
            // fields.
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public static PlaybackQueueCapabilities parseFrom(j_2 data) throws o0 {
            return PARSER.parseFrom(data);
        }

        public static PlaybackQueueCapabilities parseFrom(j_2 data, z extensionRegistry) throws o0 {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Mutable counterpart of the message. Its own bitField0_ uses the same bit layout, and
         * each setter or clearer calls onChanged after updating the value and its bit.
         */
        public static final class Builder extends l0.b_2<Builder> implements PlaybackQueueCapabilitiesOrBuilder {
            private int bitField0_;
            private boolean requestByIdentifiers_;
            private boolean requestByRange_;
            private boolean requestByRequest_;

            public static final s.b_2 getDescriptor() {
                return PlaybackQueueCapabilitiesOuterClass.internal_static_PlaybackQueueCapabilities_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                boolean z = l0.alwaysUseFieldBuilders;
            }

            public Builder clearRequestByIdentifiers() {
                // -3 is ~2, so this clears only the requestByIdentifiers bit. The other clearers
                // use -2 (~1) and -5 (~4) in the same way.
                this.bitField0_ &= -3;
                this.requestByIdentifiers_ = false;
                onChanged();
                return this;
            }

            public Builder clearRequestByRange() {
                this.bitField0_ &= -2;
                this.requestByRange_ = false;
                onChanged();
                return this;
            }

            public Builder clearRequestByRequest() {
                this.bitField0_ &= -5;
                this.requestByRequest_ = false;
                onChanged();
                return this;
            }

            @Override
            public s.b_2 getDescriptorForType() {
                return PlaybackQueueCapabilitiesOuterClass.internal_static_PlaybackQueueCapabilities_descriptor;
            }

            @Override // com.connectsdk.service.airplay.protobuf.PlaybackQueueCapabilitiesOuterClass.PlaybackQueueCapabilitiesOrBuilder
            public boolean getRequestByIdentifiers() {
                return this.requestByIdentifiers_;
            }

            @Override // com.connectsdk.service.airplay.protobuf.PlaybackQueueCapabilitiesOuterClass.PlaybackQueueCapabilitiesOrBuilder
            public boolean getRequestByRange() {
                return this.requestByRange_;
            }

            @Override // com.connectsdk.service.airplay.protobuf.PlaybackQueueCapabilitiesOuterClass.PlaybackQueueCapabilitiesOrBuilder
            public boolean getRequestByRequest() {
                return this.requestByRequest_;
            }

            @Override // com.connectsdk.service.airplay.protobuf.PlaybackQueueCapabilitiesOuterClass.PlaybackQueueCapabilitiesOrBuilder
            public boolean hasRequestByIdentifiers() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override // com.connectsdk.service.airplay.protobuf.PlaybackQueueCapabilitiesOuterClass.PlaybackQueueCapabilitiesOrBuilder
            public boolean hasRequestByRange() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override // com.connectsdk.service.airplay.protobuf.PlaybackQueueCapabilitiesOuterClass.PlaybackQueueCapabilitiesOrBuilder
            public boolean hasRequestByRequest() {
                return (this.bitField0_ & 4) != 0;
            }

            @Override
            public l0.f_2 internalGetFieldAccessorTable() {
                l0.f_2 internalGetFieldAccessorTable = PlaybackQueueCapabilitiesOuterClass.internal_static_PlaybackQueueCapabilities_fieldAccessorTable;
                internalGetFieldAccessorTable.c(PlaybackQueueCapabilities.class, Builder.class);
                return internalGetFieldAccessorTable;
            }

            /**
             * Setting any value, false included, marks the flag as present, so it will be written
             * out and will override the flag in merges.
             */
            public Builder setRequestByIdentifiers(boolean value) {
                this.bitField0_ |= 2;
                this.requestByIdentifiers_ = value;
                onChanged();
                return this;
            }

            public Builder setRequestByRange(boolean value) {
                this.bitField0_ |= 1;
                this.requestByRange_ = value;
                onChanged();
                return this;
            }

            public Builder setRequestByRequest(boolean value) {
                this.bitField0_ |= 4;
                this.requestByRequest_ = value;
                onChanged();
                return this;
            }

            /**
             * These overrides only forward to the typed methods (build, clone_4, clear_3,
             * mergeFrom_13 and others), so every API path ends in the same logic.
             */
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

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder addRepeatedField(s.g_2 field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public PlaybackQueueCapabilities build() {
                // The check always passes here, because this type's isInitialized has no required
                // fields to test.
                PlaybackQueueCapabilities buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw c.k.g.a_2.a_3.newUninitializedMessageException(buildPartial);
            }

            @Override
            public PlaybackQueueCapabilities buildPartial() {
                // Copies values only for bits that are set and builds a new mask from them. For
                // example, a Builder with mask 5 gives a message with range and request present
                // and identifiers absent (false).
                PlaybackQueueCapabilities result = new PlaybackQueueCapabilities(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) != 0) {
                    result.requestByRange_ = this.requestByRange_;
                    toBitField0 = 1;
                }
                if ((fromBitField0 & 2) != 0) {
                    result.requestByIdentifiers_ = this.requestByIdentifiers_;
                    toBitField0 |= 2;
                }
                if ((fromBitField0 & 4) != 0) {
                    result.requestByRequest_ = this.requestByRequest_;
                    toBitField0 |= 4;
                }
                result.bitField0_ = toBitField0;
                onBuilt();
                return result;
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
            public PlaybackQueueCapabilities getDefaultInstanceForType() {
                return PlaybackQueueCapabilities.getDefaultInstance();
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
            public Builder setRepeatedField_2(s.g_2 field, int index, Object value) {
                return super.setRepeatedField_2(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(t2 unknownFields) {
                return super.setUnknownFields(unknownFields);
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
            public f1.a_2 clone() {
                return clone_4();
            }

            @Override
            public f1.a_2 mergeFrom(k_2 input, z extensionRegistry) throws IOException {
                return mergeFrom_13(input, extensionRegistry);
            }

            @Override
            public final Builder mergeUnknownFields_2(t2 unknownFields) {
                return super.mergeUnknownFields_2(unknownFields);
            }

            private Builder(l0.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clear_3() {
                // Resets each value to false and clears its presence bit, so after this the
                // Builder matches the default instance's field state.
                super.clear_3();
                this.requestByRange_ = false;
                this.bitField0_ &= -2;
                this.requestByIdentifiers_ = false;
                this.bitField0_ &= -3;
                this.requestByRequest_ = false;
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public i1.a_2 clone_2() {
                return clone_4();
            }

            @Override
            public Builder clone_4() {
                return super.clone_4();
            }

            @Override
            public Builder mergeFrom(f1 other) {
                // A message of this same type takes the typed merge below, which honours presence
                // bits. Any other message goes to the generic super.mergeFrom.
                if (other instanceof PlaybackQueueCapabilities) {
                    return mergeFrom((PlaybackQueueCapabilities) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public Builder mergeFrom_13(k_2 input, z extensionRegistry) throws IOException {
                // Parses a separate message from the input and then merges it in the finally
                // block. Flags already set on this Builder are kept unless the input carries them
                // too.
                PlaybackQueueCapabilities playbackQueueCapabilities = null;
                try {
                    playbackQueueCapabilities = PlaybackQueueCapabilities.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (o0 e) {
                    // keep whatever was parsed before the failure
                    playbackQueueCapabilities = (PlaybackQueueCapabilities) e.a;
                    // The finally block merges the partial message before the exception from e.k()
                    // leaves this method, so the Builder keeps the flags parsed before the error.
                    throw e.k();
                } finally {
                    if (playbackQueueCapabilities != null) {
                        mergeFrom(playbackQueueCapabilities);
                    }
                }
                return this;
            }

            /**
             * Always true, because no field of this message is required.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(PlaybackQueueCapabilities playbackQueueCapabilities) {
                // An identity check against the default instance, which has no flags set, skips
                // the merge and onChanged.
                if (playbackQueueCapabilities == PlaybackQueueCapabilities.getDefaultInstance()) {
                    return this;
                }
                // Only present flags overwrite. For example, if this Builder has range = true and
                // the other message has range present as false, the result is false; if the other
                // lacks range, it stays true.
                if (playbackQueueCapabilities.hasRequestByRange()) {
                    setRequestByRange(playbackQueueCapabilities.getRequestByRange());
                }
                if (playbackQueueCapabilities.hasRequestByIdentifiers()) {
                    setRequestByIdentifiers(playbackQueueCapabilities.getRequestByIdentifiers());
                }
                if (playbackQueueCapabilities.hasRequestByRequest()) {
                    setRequestByRequest(playbackQueueCapabilities.getRequestByRequest());
                }
                // Unknown fields from the other message are merged in as well, so none of them are
                // lost.
                mergeUnknownFields_2(playbackQueueCapabilities.unknownFields);
                onChanged();
                return this;
            }
        }
    }
}
