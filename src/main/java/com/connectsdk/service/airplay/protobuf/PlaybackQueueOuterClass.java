/*
 * Defines the PlaybackQueue message and its Builder, which hold a location number, a list of
 * ContentItem entries, an optional PlaybackQueueContext, a request id, a transaction flag and a
 * queue identifier, with presence of each single field tracked by bits in bitField0_. The static
 * block builds the file descriptor and the field accessor table, which the message and the Builder
 * both reach through getDescriptor and internalGetFieldAccessorTable. Bytes come in through
 * PARSER, which runs the private parsing constructor. They go out through writeTo, and
 * getSerializedSize mirrors its field order. Builder gathers values, directly or through nested
 * field builders, and buildPartial copies them into a PlaybackQueue, translating the Builder's
 * presence bits into the message's own bit layout.
 */
package com.connectsdk.service.airplay.protobuf;

import c.k.g.e2;
import c.k.g.f1;
import c.k.g.i1;
import c.k.g.i2;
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
import com.connectsdk.service.airplay.protobuf.ContentItemOuterClass.ContentItem;
import com.connectsdk.service.airplay.protobuf.ContentItemOuterClass.ContentItemOrBuilder;
import com.connectsdk.service.airplay.protobuf.PlaybackQueueContextOuterClass.PlaybackQueueContext;
import com.connectsdk.service.airplay.protobuf.PlaybackQueueContextOuterClass.PlaybackQueueContextOrBuilder;
import app.strings.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PlaybackQueueOuterClass {
    /**
     * Assigned once in the static block and returned by getDescriptor at the end of the class; it
     * is built with the ContentItemOuterClass and PlaybackQueueContextOuterClass descriptors as
     * dependencies, so calling their getDescriptor here initializes those classes first.
     */
    private static s.h_2 descriptor;
    private static final s.b_2 internal_static_PlaybackQueue_descriptor;
    private static final l0.f_2 internal_static_PlaybackQueue_fieldAccessorTable;

    static {
        // The names follow field-number order 1, 2, 3, 4, 6, 7 and are handed to the accessor
        // table together with the message descriptor, so adding a field means adding its name here
        // in the same position.
        String[] strArr = new String[6];
        strArr[0] = "Location";
        strArr[1] = "ContentItems";
        strArr[2] = "Context";
        strArr[3] = "RequestId";
        strArr[4] = "SendingPlaybackQueueTransaction";
        strArr[5] = "QueueIdentifier";
        descriptor = s.h_2.n(new String[]{""}, new s.h_2[]{ContentItemOuterClass.getDescriptor(), PlaybackQueueContextOuterClass.getDescriptor()});
        // The PlaybackQueue message descriptor is the first message type, index 0, listed in the
        // file descriptor.
        internal_static_PlaybackQueue_descriptor = (s.b_2) getDescriptor().k().get(0);
        internal_static_PlaybackQueue_fieldAccessorTable = new l0.f_2(internal_static_PlaybackQueue_descriptor, strArr);
        ContentItemOuterClass.getDescriptor();
        PlaybackQueueContextOuterClass.getDescriptor();
    }

    /**
     * Read-only view shared by PlaybackQueue and its Builder, so code that only reads can accept
     * either; getters of unset fields return defaults, and the has methods report presence
     * separately.
     */
    public interface PlaybackQueueOrBuilder extends k1 {
        List<String> findInitializationErrors();

        @Override
        Map<s.g_2, Object> getAllFields();

        ContentItem getContentItems(int i);

        int getContentItemsCount();

        List<ContentItem> getContentItemsList();

        ContentItemOrBuilder getContentItemsOrBuilder(int i);

        List<? extends ContentItemOrBuilder> getContentItemsOrBuilderList();

        PlaybackQueueContext getContext();

        PlaybackQueueContextOrBuilder getContextOrBuilder();

        @Override
        f1 getDefaultInstanceForType();

        @Override
        i1 getDefaultInstanceForType_2();

        @Override
        s.b_2 getDescriptorForType();

        @Override
        Object getField(s.g_2 field);

        String getInitializationErrorString();

        int getLocation();

        s.g_2 getOneofFieldDescriptor(s.k_2 oneof);

        String getQueueIdentifier();

        c.k.g.j_2 getQueueIdentifierBytes();

        Object getRepeatedField(s.g_2 field, int index);

        int getRepeatedFieldCount(s.g_2 field);

        String getRequestId();

        c.k.g.j_2 getRequestIdBytes();

        boolean getSendingPlaybackQueueTransaction();

        @Override
        t2 getUnknownFields();

        boolean hasContext();

        @Override
        boolean hasField(s.g_2 field);

        boolean hasLocation();

        boolean hasOneof(s.k_2 oneof);

        boolean hasQueueIdentifier();

        boolean hasRequestId();

        boolean hasSendingPlaybackQueueTransaction();

        @Override
        boolean isInitialized();
    }

    /**
     * Instances are filled only by the parsing constructor or by Builder.buildPartial and have no
     * setters; bitField0_ bits 1, 2, 4, 8 and 16 mark location, context, requestId,
     * sendingPlaybackQueueTransaction and queueIdentifier as present, while contentItems_ has no
     * bit and counts as present only when non-empty.
     */
    public static final class PlaybackQueue extends l0 implements PlaybackQueueOrBuilder {
        /**
         * Field numbers used in the tags and in writeTo; number 5 is not used by this message.
         */
        public static final int CONTENTITEMS_FIELD_NUMBER = 2;
        public static final int CONTEXT_FIELD_NUMBER = 3;
        public static final int LOCATION_FIELD_NUMBER = 1;
        public static final int QUEUEIDENTIFIER_FIELD_NUMBER = 7;
        public static final int REQUESTID_FIELD_NUMBER = 4;
        public static final int SENDINGPLAYBACKQUEUETRANSACTION_FIELD_NUMBER = 6;
        /**
         * Built with the no-argument constructor, so every field holds its default and no presence
         * bit is set; newBuilder and toBuilder start from it.
         */
        private static final PlaybackQueue DEFAULT_INSTANCE = new PlaybackQueue();
        @Deprecated
        public static final w1<PlaybackQueue> PARSER = new c.k.g.c_2<PlaybackQueue>() {
            @Override
            public PlaybackQueue parsePartialFrom(k_2 input, z extensionRegistry) throws o0 {
                return new PlaybackQueue(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Message presence bits; the Builder uses a different layout where bit 2 marks a private
         * mutable list, and buildPartial maps one onto the other.
         */
        private int bitField0_;
        /**
         * After the parsing constructor finishes, a list it filled has been wrapped as
         * unmodifiable in its finally block; an empty queue keeps the shared empty list.
         */
        private List<ContentItem> contentItems_;
        private PlaybackQueueContext context_;
        /**
         * Holds either a String or the byte form read from input; the getters convert lazily and
         * store the converted form, and volatile makes that swapped reference visible to other
         * threads.
         */
        private volatile Object queueIdentifier_;
        private int location_;
        private volatile Object requestId_;
        private boolean sendingPlaybackQueueTransaction_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
         */
        private byte memoizedIsInitialized = (byte) -1;

        /**
         * Used only by Builder.buildPartial, which then assigns each field and bitField0_
         * directly.
         */
        private PlaybackQueue(l0.b_2<?> builder) {
            super(builder);
        }

        /**
         * Sets every field to its default with no presence bit; the parsing constructor calls this
         * first, so fields absent from the input keep these values.
         */
        private PlaybackQueue() {
            this.location_ = 0;
            this.contentItems_ = Collections.emptyList();
            this.requestId_ = "";
            this.sendingPlaybackQueueTransaction_ = false;
            this.queueIdentifier_ = "";
        }

        /**
         * The same descriptor object is returned by Builder.getDescriptor and
         * getDescriptorForType.
         */
        public static final s.b_2 getDescriptor() {
            return PlaybackQueueOuterClass.internal_static_PlaybackQueue_descriptor;
        }

        @Override
        public l0.f_2 internalGetFieldAccessorTable() {
            l0.f_2 fieldAccessorTable = PlaybackQueueOuterClass.internal_static_PlaybackQueue_fieldAccessorTable;
            fieldAccessorTable.c(PlaybackQueue.class, Builder.class);
            return fieldAccessorTable;
        }

        /**
         * This message has no field to validate, so the first call stores 1 in
         * memoizedIsInitialized and every later call returns true from the cache.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public boolean hasLocation() {
            if ((this.bitField0_ & 1) != 0) {
                return true;
            }
            return false;
        }

        @Override
        public int getLocation() {
            return this.location_;
        }

        /**
         * Returns the stored list itself rather than a copy; getContentItemsOrBuilderList returns
         * the same object.
         */
        @Override
        public List<ContentItem> getContentItemsList() {
            return this.contentItems_;
        }

        @Override
        public List<? extends ContentItemOrBuilder> getContentItemsOrBuilderList() {
            return this.contentItems_;
        }

        @Override
        public int getContentItemsCount() {
            return this.contentItems_.size();
        }

        @Override
        public ContentItem getContentItems(int index) {
            // An index outside 0 to getContentItemsCount() - 1 throws IndexOutOfBoundsException
            // from List.get.
            return (ContentItem) this.contentItems_.get(index);
        }

        @Override
        public ContentItemOrBuilder getContentItemsOrBuilder(int index) {
            return (ContentItemOrBuilder) this.contentItems_.get(index);
        }

        @Override
        public boolean hasContext() {
            if ((this.bitField0_ & 2) != 0) {
                return true;
            }
            return false;
        }

        /**
         * A context that was never set reads as PlaybackQueueContext's default instance, never
         * null; only hasContext tells an unset context from a set one that equals the default.
         */
        @Override
        public PlaybackQueueContext getContext() {
            PlaybackQueueContext playbackQueueContext = this.context_;
            return playbackQueueContext == null ? PlaybackQueueContext.getDefaultInstance() : playbackQueueContext;
        }

        @Override
        public PlaybackQueueContextOrBuilder getContextOrBuilder() {
            PlaybackQueueContext playbackQueueContext = this.context_;
            return playbackQueueContext == null ? PlaybackQueueContext.getDefaultInstance() : playbackQueueContext;
        }

        @Override
        public boolean hasRequestId() {
            if ((this.bitField0_ & 4) != 0) {
                return true;
            }
            return false;
        }

        /**
         * When requestId_ holds the byte form, as after parsing, it is decoded on each call; the
         * decoded String replaces the bytes only when byteText.p() is true, after which calls
         * return the stored String directly.
         */
        @Override
        public String getRequestId() {
            Object obj = this.requestId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            c.k.g.j_2 byteText = (c.k.g.j_2) obj;
            String toStringUtf8 = byteText.x();
            if (byteText.p()) {
                this.requestId_ = toStringUtf8;
            }
            return toStringUtf8;
        }

        /**
         * The reverse direction: a stored String is turned into the byte form once with
         * c.k.g.j_2.m and that form replaces it, so repeated calls return the same byte object.
         */
        @Override
        public c.k.g.j_2 getRequestIdBytes() {
            Object obj = this.requestId_;
            if (!(obj instanceof String)) {
                return (c.k.g.j_2) obj;
            }
            c.k.g.j_2 valueOf = c.k.g.j_2.m((String) obj);
            this.requestId_ = valueOf;
            return valueOf;
        }

        @Override
        public boolean hasSendingPlaybackQueueTransaction() {
            if ((this.bitField0_ & 8) != 0) {
                return true;
            }
            return false;
        }

        @Override
        public boolean getSendingPlaybackQueueTransaction() {
            return this.sendingPlaybackQueueTransaction_;
        }

        @Override
        public boolean hasQueueIdentifier() {
            if ((this.bitField0_ & 16) != 0) {
                return true;
            }
            return false;
        }

        /**
         * Same lazy String and byte handling as getRequestId, applied to queueIdentifier_.
         */
        @Override
        public String getQueueIdentifier() {
            Object obj = this.queueIdentifier_;
            if (obj instanceof String) {
                return (String) obj;
            }
            c.k.g.j_2 byteText = (c.k.g.j_2) obj;
            String toStringUtf8 = byteText.x();
            if (byteText.p()) {
                this.queueIdentifier_ = toStringUtf8;
            }
            return toStringUtf8;
        }

        @Override
        public c.k.g.j_2 getQueueIdentifierBytes() {
            Object obj = this.queueIdentifier_;
            if (!(obj instanceof String)) {
                return (c.k.g.j_2) obj;
            }
            c.k.g.j_2 valueOf = c.k.g.j_2.m((String) obj);
            this.queueIdentifier_ = valueOf;
            return valueOf;
        }

        /**
         * Writes the present fields in ascending field-number order, each content item as its own
         * field 2 entry, and then any unknown fields kept from parsing; getSerializedSize must
         * count exactly what this method writes.
         */
        @Override
        public void writeTo(m_2 output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.W(1, this.location_);
            }
            // The list has no presence bit; an empty list writes nothing, and each item is written
            // as a separate field 2 entry in list order.
            for (int i = 0; i < this.contentItems_.size(); i++) {
                output.Y(2, this.contentItems_.get(i));
            }
            if ((this.bitField0_ & 2) != 0) {
                output.Y(3, getContext());
            }
            if ((this.bitField0_ & 4) != 0) {
                l0.writeString(output, 4, this.requestId_);
            }
            if ((this.bitField0_ & 8) != 0) {
                output.M(6, this.sendingPlaybackQueueTransaction_);
            }
            if ((this.bitField0_ & 16) != 0) {
                l0.writeString(output, 7, this.queueIdentifier_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * The result is cached in memoizedSize, where -1 means not yet computed; caching works
         * because no method of this class changes a field after construction.
         */
        @Override
        public int getSerializedSize() {
            int computeInt32Size;
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            // Each term mirrors a branch of writeTo, so changing one without the other makes the
            // reported size disagree with the bytes written.
            if ((this.bitField0_ & 1) != 0) {
                computeInt32Size = 0 + m_2.l(1, this.location_);
            } else {
                computeInt32Size = 0;
            }
            for (int i2 = 0; i2 < this.contentItems_.size(); i2++) {
                computeInt32Size += m_2.r(2, this.contentItems_.get(i2));
            }
            if ((this.bitField0_ & 2) != 0) {
                computeInt32Size += m_2.r(3, getContext());
            }
            if ((this.bitField0_ & 4) != 0) {
                computeInt32Size += l0.computeStringSize(4, this.requestId_);
            }
            if ((this.bitField0_ & 8) != 0) {
                computeInt32Size += m_2.c(6, this.sendingPlaybackQueueTransaction_);
            }
            if ((this.bitField0_ & 16) != 0) {
                computeInt32Size += l0.computeStringSize(7, this.queueIdentifier_);
            }
            // Unknown fields are counted last, just as writeTo emits them last.
            int serializedSize = computeInt32Size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public final t2 getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Two messages are equal only when every single field agrees on presence and, where
         * present, on value, the content lists are equal and the unknown fields are equal; a field
         * set to its default therefore differs from an unset one. Objects of other types go to
         * super.equals.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PlaybackQueue)) {
                return super.equals(obj);
            }
            PlaybackQueue playbackQueue = (PlaybackQueue) obj;
            if (hasLocation() != playbackQueue.hasLocation()) {
                return false;
            }
            if (hasLocation() && getLocation() != playbackQueue.getLocation()) {
                return false;
            }
            if (!getContentItemsList().equals(playbackQueue.getContentItemsList())) {
                return false;
            }
            if (hasContext() != playbackQueue.hasContext()) {
                return false;
            }
            if (hasContext() && !getContext().equals(playbackQueue.getContext())) {
                return false;
            }
            if (hasRequestId() != playbackQueue.hasRequestId()) {
                return false;
            }
            if (hasRequestId() && !getRequestId().equals(playbackQueue.getRequestId())) {
                return false;
            }
            if (hasSendingPlaybackQueueTransaction() != playbackQueue.hasSendingPlaybackQueueTransaction()) {
                return false;
            }
            if (hasSendingPlaybackQueueTransaction() && getSendingPlaybackQueueTransaction() != playbackQueue.getSendingPlaybackQueueTransaction()) {
                return false;
            }
            if (hasQueueIdentifier() != playbackQueue.hasQueueIdentifier()) {
                return false;
            }
            // Combines the last two checks: queueIdentifier must match when present (presence
            // equality was checked above), and unknownFields must be equal for the result to be
            // true.
            if ((!hasQueueIdentifier() || getQueueIdentifier().equals(playbackQueue.getQueueIdentifier())) && this.unknownFields.equals(playbackQueue.unknownFields)) {
                return true;
            }
            return false;
        }

        /**
         * Cached in memoizedHashCode, where 0 means not yet computed. The hash starts from the
         * descriptor's hash plus 779, and each present field folds in its field number and value
         * through StringUtils.multiplyAddScale, covering the fields equals compares. Unknown
         * fields are mixed in last after a multiply by 29.
         */
        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int e = getDescriptor().hashCode() + 779;
            if (hasLocation()) {
                e = StringUtils.multiplyAddScale(e, 37, 1, 53) + getLocation();
            }
            // The list joins the hash only when non-empty, matching writeTo, which writes nothing
            // for an empty list.
            if (getContentItemsCount() > 0) {
                e = StringUtils.multiplyAddScale(e, 37, 2, 53) + getContentItemsList().hashCode();
            }
            if (hasContext()) {
                e = StringUtils.multiplyAddScale(e, 37, 3, 53) + getContext().hashCode();
            }
            if (hasRequestId()) {
                e = StringUtils.multiplyAddScale(e, 37, 4, 53) + getRequestId().hashCode();
            }
            if (hasSendingPlaybackQueueTransaction()) {
                e = StringUtils.multiplyAddScale(e, 37, 6, 53) + n0.a(getSendingPlaybackQueueTransaction());
            }
            if (hasQueueIdentifier()) {
                e = StringUtils.multiplyAddScale(e, 37, 7, 53) + getQueueIdentifier().hashCode();
            }
            int hashCode = (e * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        /**
         * The j_2, byte array and ByteBuffer overloads call PARSER directly and throw o0; the
         * InputStream and k_2 overloads go through l0 helpers and declare IOException.
         */
        public static PlaybackQueue parseFrom(c.k.g.j_2 data) throws o0 {
            return (PlaybackQueue) PARSER.parseFrom((c.k.g.j_2) data);
        }

        public static PlaybackQueue parseFrom(c.k.g.j_2 data, z extensionRegistry) throws o0 {
            return (PlaybackQueue) PARSER.parseFrom((c.k.g.j_2) data, extensionRegistry);
        }

        public static PlaybackQueue parseFrom(byte[] data) throws o0 {
            return (PlaybackQueue) PARSER.parseFrom(data);
        }

        public static PlaybackQueue parseFrom(byte[] data, z extensionRegistry) throws o0 {
            return (PlaybackQueue) PARSER.parseFrom(data, extensionRegistry);
        }

        public static PlaybackQueue parseFrom(InputStream input) throws IOException {
            return (PlaybackQueue) l0.parseWithIOException(PARSER, input);
        }

        public static PlaybackQueue parseFrom(InputStream input, z extensionRegistry) throws IOException {
            return (PlaybackQueue) l0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PlaybackQueue parseDelimitedFrom(InputStream input) throws IOException {
            return (PlaybackQueue) l0.parseDelimitedWithIOException(PARSER, input);
        }

        public static PlaybackQueue parseDelimitedFrom(InputStream input, z extensionRegistry) throws IOException {
            return (PlaybackQueue) l0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static PlaybackQueue parseFrom(k_2 input) throws IOException {
            return (PlaybackQueue) l0.parseWithIOException(PARSER, input);
        }

        public static PlaybackQueue parseFrom(k_2 input, z extensionRegistry) throws IOException {
            return (PlaybackQueue) l0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PlaybackQueue parseFrom(ByteBuffer data) throws o0 {
            return (PlaybackQueue) PARSER.parseFrom(data);
        }

        public static PlaybackQueue parseFrom(ByteBuffer data, z extensionRegistry) throws o0 {
            return (PlaybackQueue) PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Same as newBuilder(); the instance this is called on plays no part.
         */
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * A new builder starts from the default instance, so it holds only default values and no
         * presence bits.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies every present field of prototype, and its content items, into a fresh builder
         * through mergeFrom.
         */
        public static Builder newBuilder(PlaybackQueue prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance gets a bare Builder without merging, since
            // mergeFrom(PlaybackQueue) would return at once for it anyway.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(l0.c_2 parent) {
            return new Builder(parent);
        }

        /**
         * Returns the single shared default instance; newInstance creates a separate one.
         */
        public static PlaybackQueue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static w1<PlaybackQueue> parser() {
            return PARSER;
        }

        @Override
        public w1<PlaybackQueue> getParserForType() {
            return PARSER;
        }

        @Override
        public PlaybackQueue getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public i1 getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }

        /**
         * Starts from defaults through this(), then reads tags until a tag of 0 or until
         * parseUnknownField returns false. Each tag is the field number times 8 plus the wire
         * type, e.g. 18 = 2 * 8 + 2 for a length-delimited content item and 58 = 7 * 8 + 2 for the
         * queue identifier. Tags this class does not handle, including field 5, are stored in
         * unknownFields so a later writeTo emits them again.
         */
        private PlaybackQueue(k_2 input, z extensionRegistry) throws o0 {
            this();
            Objects.requireNonNull(extensionRegistry);
            t2.b_2 unknownFields = t2.b();

            // Records whether contentItems_ has been replaced by a private ArrayList; the shared
            // empty list set by the constructor cannot accept add calls.
            boolean mutable_bitField0_ = false;
            try {
                boolean done = false;
                // Reads tagged fields until the end of input or a field that cannot be kept as unknown.
                while (!done) {
                    // Field numbers start at 1, so a tag of 0 is not a field and ends the loop.
                    int tag = input.G();
                    if (tag != 0) {
                        if (tag != 8) {
                            if (tag != 18) {
                                if (tag != 26) {
                                    if (tag != 34) {
                                        // Tag 48 is 6 * 8 + 0, a varint for field 6, read as a
                                        // boolean.
                                        if (tag == 48) {
                                            this.bitField0_ |= 8;
                                            this.sendingPlaybackQueueTransaction_ = input.m();
                                        } else if (tag != 58) {
                                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                                done = true;
                                            }
                                        } else {
                                            // The string is kept in its byte form;
                                            // getQueueIdentifier converts it on first read.
                                            c.k.g.j_2 bs = input.n();
                                            this.bitField0_ |= 16;
                                            this.queueIdentifier_ = bs;
                                        }
                                    } else {
                                        // Tag 34 is 4 * 8 + 2; the request id is also kept in its
                                        // byte form until getRequestId converts it.
                                        c.k.g.j_2 bs2 = input.n();
                                        this.bitField0_ |= 4;
                                        this.requestId_ = bs2;
                                    }
                                } else {
                                    // A repeated field 3 does not replace the earlier context: the
                                    // earlier value becomes a builder, the newly read context is
                                    // merged into it, and the merged result is kept. For example,
                                    // a first context that sets one field and a second that sets
                                    // another yields a context with both set, the later value
                                    // winning where both set the same field.
                                    PlaybackQueueContext.Builder subBuilder = null;
                                    if ((this.bitField0_ & 2) != 0) {
                                        subBuilder = this.context_.toBuilder();
                                    }
                                    this.context_ = (PlaybackQueueContext) input.w(PlaybackQueueContext.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.context_);
                                        this.context_ = subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 2;
                                }
                            } else {
                                // The first field 2 entry swaps in an ArrayList; each later entry
                                // is appended, so the list keeps input order.
                                if (!mutable_bitField0_) {
                                    this.contentItems_ = new ArrayList();
                                    mutable_bitField0_ = true;
                                }
                                this.contentItems_.add((ContentItem) input.w(ContentItem.PARSER, extensionRegistry));
                            }
                        } else {
                            // Tag 8 is 1 * 8 + 0, a varint for field 1, read as an int.
                            this.bitField0_ |= 1;
                            this.location_ = input.u();
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (o0 e) {
                // The partly filled message is attached to the exception, so a caller such as
                // Builder.mergeFrom_13 can keep the fields read before the failure; other
                // IOExceptions are wrapped in o0 and given the same attachment.
                e.a = this;
                throw e;
            } catch (IOException e2) {
                o0 e3 = new o0(e2);
                e3.a = this;
                throw e3;
            } finally {
                // Runs on success and on failure alike, so even a partly read message ends with an
                // unmodifiable content list and its unknown fields built.
                if (mutable_bitField0_) {
                    this.contentItems_ = Collections.unmodifiableList(this.contentItems_);
                }
                this.unknownFields = unknownFields.build_2();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns a fresh default-valued message rather than the shared DEFAULT_INSTANCE.
         */
        @Override
        public Object newInstance(l0.g_2 unused) {
            return new PlaybackQueue();
        }

        /**
         * Mutable counterpart used to create PlaybackQueue instances. Its bitField0_ uses bit 1
         * for location, bit 2 for a private mutable contentItems_, 4 for context, 8 for requestId,
         * 16 for sendingPlaybackQueueTransaction and 32 for queueIdentifier. Once
         * contentItemsBuilder_ or contextBuilder_ exists, it holds that field in place of
         * contentItems_ or context_.
         */
        public static final class Builder extends l0.b_2<Builder> implements PlaybackQueueOrBuilder {
            private int bitField0_;
            private List<ContentItem> contentItems_;
            /**
             * Created only by getContentItemsFieldBuilder; while it is null, every list method
             * works on contentItems_ directly.
             */
            private e2<ContentItem, ContentItem.Builder, ContentItemOrBuilder> contentItemsBuilder_;
            /**
             * Created only by getContextFieldBuilder; once it exists, context_ is null and every
             * context method goes through it.
             */
            private i2<PlaybackQueueContext, PlaybackQueueContext.Builder, PlaybackQueueContextOrBuilder> contextBuilder_;
            private PlaybackQueueContext context_;
            private Object queueIdentifier_;
            private int location_;
            private Object requestId_;
            private boolean sendingPlaybackQueueTransaction_;

            public static final s.b_2 getDescriptor() {
                return PlaybackQueueOuterClass.internal_static_PlaybackQueue_descriptor;
            }

            @Override
            public l0.f_2 internalGetFieldAccessorTable() {
                l0.f_2 fieldAccessorTable = PlaybackQueueOuterClass.internal_static_PlaybackQueue_fieldAccessorTable;
                fieldAccessorTable.c(PlaybackQueue.class, Builder.class);
                return fieldAccessorTable;
            }

            private Builder() {
                this.location_ = 0;
                this.contentItems_ = Collections.emptyList();
                this.requestId_ = "";
                this.sendingPlaybackQueueTransaction_ = false;
                this.queueIdentifier_ = "";
                maybeForceBuilderInitialization();
            }

            /**
             * Takes a parent passed on to the superclass; newBuilderForType(parent) uses this
             * form, while the other fields start at the same defaults as the no-argument form.
             */
            private Builder(l0.c_2 parent) {
                super(parent);
                this.location_ = 0;
                this.contentItems_ = Collections.emptyList();
                this.requestId_ = "";
                this.sendingPlaybackQueueTransaction_ = false;
                this.queueIdentifier_ = "";
                maybeForceBuilderInitialization();
            }

            /**
             * When l0.alwaysUseFieldBuilders is set, both nested field builders are created at
             * construction, so every later list and context call takes the field-builder branch.
             */
            private void maybeForceBuilderInitialization() {
                if (l0.alwaysUseFieldBuilders) {
                    getContentItemsFieldBuilder();
                    getContextFieldBuilder();
                }
            }

            /**
             * Resets every field to its default and clears its presence bit: -2 clears bit 1, -3
             * bit 2, -5 bit 4, -9 bit 8, -17 bit 16 and -33 bit 32. Existing nested field builders
             * are cleared in place rather than dropped.
             */
            @Override
            public Builder clear_3() {
                super.clear_3();
                this.location_ = 0;
                this.bitField0_ &= -2;
                e2<ContentItem, ContentItem.Builder, ContentItemOrBuilder> listFieldBuilder = this.contentItemsBuilder_;
                if (listFieldBuilder == null) {
                    this.contentItems_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    listFieldBuilder.g();
                }
                i2<PlaybackQueueContext, PlaybackQueueContext.Builder, PlaybackQueueContextOrBuilder> singleFieldBuilder = this.contextBuilder_;
                if (singleFieldBuilder == null) {
                    this.context_ = null;
                } else {
                    singleFieldBuilder.b();
                }
                this.bitField0_ &= -5;
                this.requestId_ = "";
                this.bitField0_ &= -9;
                this.sendingPlaybackQueueTransaction_ = false;
                this.bitField0_ &= -17;
                this.queueIdentifier_ = "";
                this.bitField0_ &= -33;
                return this;
            }

            /**
             * clear and clear_2 only change the declared return type and delegate to clear_3.
             */
            @Override
            public f1.a_2 clear() {
                return clear_3();
            }

            @Override
            public i1.a_2 clear_2() {
                return clear_3();
            }

            @Override
            public s.b_2 getDescriptorForType() {
                return PlaybackQueueOuterClass.internal_static_PlaybackQueue_descriptor;
            }

            @Override
            public PlaybackQueue getDefaultInstanceForType() {
                return PlaybackQueue.getDefaultInstance();
            }

            @Override
            public i1 getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            /**
             * Returns buildPartial's result after checking isInitialized on it, and otherwise
             * throws the exception produced by newUninitializedMessageException.
             */
            @Override
            public PlaybackQueue build() {
                PlaybackQueue result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw c.k.g.a_2.a_3.newUninitializedMessageException(result);
            }

            @Override
            public i1 build_2() {
                return build();
            }

            /**
             * Copies the builder's fields into a new message and translates presence bits: builder
             * bit 1 becomes 1, 4 becomes 2, 8 becomes 4, 16 becomes 8 and 32 becomes 16, while
             * builder bit 2 has no message counterpart. For example, a builder with bitField0_ 36
             * (4 for context plus 32 for queue identifier) yields a message with bits 2 + 16 = 18.
             */
            @Override
            public PlaybackQueue buildPartial() {
                PlaybackQueue result = new PlaybackQueue(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.location_ = this.location_;
                    to_bitField0_ = 0 | 1;
                }
                e2<ContentItem, ContentItem.Builder, ContentItemOrBuilder> listFieldBuilder = this.contentItemsBuilder_;
                // Without a list builder, a mutable list is wrapped as unmodifiable and bit 2
                // cleared before the message takes it; the next edit through this builder then
                // copies it in ensureContentItemsIsMutable, so later edits do not reach the built
                // message.
                if (listFieldBuilder == null) {
                    if ((this.bitField0_ & 2) != 0) {
                        this.contentItems_ = Collections.unmodifiableList(this.contentItems_);
                        this.bitField0_ &= -3;
                    }
                    result.contentItems_ = this.contentItems_;
                } else {
                    result.contentItems_ = listFieldBuilder.f();
                }
                if ((from_bitField0_ & 4) != 0) {
                    i2<PlaybackQueueContext, PlaybackQueueContext.Builder, PlaybackQueueContextOrBuilder> singleFieldBuilder = this.contextBuilder_;
                    if (singleFieldBuilder == null) {
                        result.context_ = this.context_;
                    } else {
                        result.context_ = (PlaybackQueueContext) singleFieldBuilder.a();
                    }
                    to_bitField0_ |= 2;
                }
                if ((this.bitField0_ & 8) != 0) {
                    to_bitField0_ |= 4;
                }
                // requestId_ is copied even when unset, since an unset field still holds its
                // default; only to_bitField0_ decides whether the message reports it present. The
                // same holds for queueIdentifier_ below.
                result.requestId_ = this.requestId_;
                if ((from_bitField0_ & 16) != 0) {
                    result.sendingPlaybackQueueTransaction_ = this.sendingPlaybackQueueTransaction_;
                    to_bitField0_ |= 8;
                }
                if ((from_bitField0_ & 32) != 0) {
                    to_bitField0_ |= 16;
                }
                result.queueIdentifier_ = this.queueIdentifier_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * The clone variants only change the declared return type and delegate to clone_4.
             */
            @Override
            public Builder clone_4() {
                return (Builder) super.clone_4();
            }

            @Override
            public f1.a_2 clone() {
                return clone_4();
            }

            @Override
            public i1.a_2 clone_2() {
                return clone_4();
            }

            @Override
            public c.k.g.b_2.a_2 clone_3() {
                return clone_4();
            }

            /**
             * The descriptor-based setters defer to the superclass and cast back to Builder so
             * calls can be chained.
             */
            @Override
            public Builder setField(s.g_2 field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(s.g_2 field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public f1.a_2 clearOneof(s.k_2 oneof) {
                return clearOneof_2(oneof);
            }

            @Override
            public Builder clearOneof_2(s.k_2 oneof) {
                return (Builder) super.clearOneof_2(oneof);
            }

            @Override
            public f1.a_2 setRepeatedField(s.g_2 field, int index, Object value) {
                return setRepeatedField_2(field, index, value);
            }

            @Override
            public Builder setRepeatedField_2(s.g_2 field, int index, Object value) {
                return (Builder) super.setRepeatedField_2(field, index, value);
            }

            @Override
            public Builder addRepeatedField(s.g_2 field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * A PlaybackQueue takes the typed merge below; any other message goes to the
             * superclass merge.
             */
            @Override
            public Builder mergeFrom(f1 other) {
                if (other instanceof PlaybackQueue) {
                    return mergeFrom((PlaybackQueue) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Present single fields of other overwrite ours, other's content items are appended
             * after ours, and its context is merged field by field through mergeContext; the
             * default instance has nothing set and returns at once. For example, ours with items
             * [a] and location 1 merged with other's items [b] and location 2 gives items [a, b]
             * and location 2.
             */
            public Builder mergeFrom(PlaybackQueue other) {
                if (other == PlaybackQueue.getDefaultInstance()) {
                    return this;
                }
                if (other.hasLocation()) {
                    setLocation(other.getLocation());
                }
                if (this.contentItemsBuilder_ == null) {
                    if (!other.contentItems_.isEmpty()) {
                        // With no items of our own, other's list is taken as is and bit 2 cleared,
                        // so a later edit copies it first instead of writing into other's list.
                        if (this.contentItems_.isEmpty()) {
                            this.contentItems_ = other.contentItems_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureContentItemsIsMutable();
                            this.contentItems_.addAll(other.contentItems_);
                        }
                        onChanged();
                    }
                } else if (!other.contentItems_.isEmpty()) {
                    // When contentItemsBuilder_.r() is true, the list builder is discarded and
                    // other's list taken as in the branch above, with a new list builder created
                    // only if l0.alwaysUseFieldBuilders is set; otherwise other's items are
                    // appended through the list builder.
                    if (this.contentItemsBuilder_.r()) {
                        this.contentItemsBuilder_.a = null;
                        this.contentItemsBuilder_ = null;
                        this.contentItems_ = other.contentItems_;
                        this.bitField0_ &= -3;
                        this.contentItemsBuilder_ = l0.alwaysUseFieldBuilders ? getContentItemsFieldBuilder() : null;
                    } else {
                        this.contentItemsBuilder_.a(other.contentItems_);
                    }
                }
                if (other.hasContext()) {
                    mergeContext(other.getContext());
                }
                // The stored object is copied as it is, String or byte form, so no conversion
                // happens during a merge.
                if (other.hasRequestId()) {
                    this.bitField0_ |= 8;
                    this.requestId_ = other.requestId_;
                    onChanged();
                }
                if (other.hasSendingPlaybackQueueTransaction()) {
                    setSendingPlaybackQueueTransaction(other.getSendingPlaybackQueueTransaction());
                }
                if (other.hasQueueIdentifier()) {
                    this.bitField0_ |= 32;
                    this.queueIdentifier_ = other.queueIdentifier_;
                    onChanged();
                }
                // Unknown fields of other are merged too, so fields this class does not handle
                // survive a merge.
                mergeUnknownFields_2(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses input into a message and merges it into this builder. On a parse failure, the
             * partial message taken from the exception is still merged in the finally block before
             * the exception from e.k() propagates.
             */
            @Override
            public Builder mergeFrom_13(k_2 input, z extensionRegistry) throws IOException {
                PlaybackQueue parsedMessage = null;
                try {
                    parsedMessage = PlaybackQueue.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (o0 e) {
                    // Keep whatever was read before the failure.
                    parsedMessage = (PlaybackQueue) e.a;
                    throw e.k();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public f1.a_2 mergeFrom(k_2 input, z extensionRegistry) throws IOException {
                return mergeFrom_13(input, extensionRegistry);
            }

            @Override
            public c.k.g.b_2.a_2 mergeFrom_11(k_2 input, z extensionRegistry) throws IOException {
                return mergeFrom_13(input, extensionRegistry);
            }

            @Override
            public boolean hasLocation() {
                if ((this.bitField0_ & 1) != 0) {
                    return true;
                }
                return false;
            }

            @Override
            public int getLocation() {
                return this.location_;
            }

            /**
             * Sets bit 1 for any int, including 0, which then still counts as present and is
             * written by writeTo.
             */
            public Builder setLocation(int value) {
                this.bitField0_ |= 1;
                this.location_ = value;
                onChanged();
                return this;
            }

            public Builder clearLocation() {
                this.bitField0_ &= -2;
                this.location_ = 0;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write guard: bit 2 means contentItems_ is a private ArrayList this builder
             * may change. Otherwise the list is the shared empty list, one taken from another
             * message in mergeFrom or one frozen by buildPartial, and it is copied first. Every
             * direct change to contentItems_ must be preceded by this call.
             */
            private void ensureContentItemsIsMutable() {
                if ((this.bitField0_ & 2) == 0) {
                    this.contentItems_ = new ArrayList(this.contentItems_);
                    this.bitField0_ |= 2;
                }
            }

            /**
             * Without a list builder the list is wrapped as unmodifiable, so callers cannot change
             * it around ensureContentItemsIsMutable.
             */
            @Override
            public List<ContentItem> getContentItemsList() {
                e2<ContentItem, ContentItem.Builder, ContentItemOrBuilder> listFieldBuilder = this.contentItemsBuilder_;
                if (listFieldBuilder == null) {
                    return Collections.unmodifiableList(this.contentItems_);
                }
                return listFieldBuilder.n();
            }

            @Override
            public int getContentItemsCount() {
                e2<ContentItem, ContentItem.Builder, ContentItemOrBuilder> listFieldBuilder = this.contentItemsBuilder_;
                if (listFieldBuilder == null) {
                    return this.contentItems_.size();
                }
                return listFieldBuilder.l();
            }

            @Override
            public ContentItem getContentItems(int index) {
                e2<ContentItem, ContentItem.Builder, ContentItemOrBuilder> listFieldBuilder = this.contentItemsBuilder_;
                if (listFieldBuilder == null) {
                    return (ContentItem) this.contentItems_.get(index);
                }
                return (ContentItem) listFieldBuilder.m(index, false);
            }

            /**
             * Replaces an existing item; without a list builder, a null value throws
             * NullPointerException and an index outside the list throws IndexOutOfBoundsException
             * from List.set.
             */
            public Builder setContentItems(int index, ContentItem value) {
                e2<ContentItem, ContentItem.Builder, ContentItemOrBuilder> listFieldBuilder = this.contentItemsBuilder_;
                if (listFieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureContentItemsIsMutable();
                    this.contentItems_.set(index, value);
                    onChanged();
                } else {
                    listFieldBuilder.u(index, value);
                }
                return this;
            }

            public Builder setContentItems(int index, ContentItem.Builder bldr) {
                e2<ContentItem, ContentItem.Builder, ContentItemOrBuilder> listFieldBuilder = this.contentItemsBuilder_;
                if (listFieldBuilder == null) {
                    ensureContentItemsIsMutable();
                    this.contentItems_.set(index, bldr.build());
                    onChanged();
                } else {
                    listFieldBuilder.u(index, bldr.build());
                }
                return this;
            }

            public Builder addContentItems(ContentItem value) {
                e2<ContentItem, ContentItem.Builder, ContentItemOrBuilder> listFieldBuilder = this.contentItemsBuilder_;
                if (listFieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureContentItemsIsMutable();
                    this.contentItems_.add(value);
                    onChanged();
                } else {
                    listFieldBuilder.e(value);
                }
                return this;
            }

            /**
             * Inserts at index and shifts later items up; index may equal the current count to
             * append at the end.
             */
            public Builder addContentItems(int index, ContentItem value) {
                e2<ContentItem, ContentItem.Builder, ContentItemOrBuilder> listFieldBuilder = this.contentItemsBuilder_;
                if (listFieldBuilder == null) {
                    Objects.requireNonNull(value);
                    ensureContentItemsIsMutable();
                    this.contentItems_.add(index, value);
                    onChanged();
                } else {
                    listFieldBuilder.d(index, value);
                }
                return this;
            }

            public Builder addContentItems(ContentItem.Builder bldr) {
                e2<ContentItem, ContentItem.Builder, ContentItemOrBuilder> listFieldBuilder = this.contentItemsBuilder_;
                if (listFieldBuilder == null) {
                    ensureContentItemsIsMutable();
                    this.contentItems_.add(bldr.build());
                    onChanged();
                } else {
                    listFieldBuilder.e(bldr.build());
                }
                return this;
            }

            public Builder addContentItems(int index, ContentItem.Builder bldr) {
                e2<ContentItem, ContentItem.Builder, ContentItemOrBuilder> listFieldBuilder = this.contentItemsBuilder_;
                if (listFieldBuilder == null) {
                    ensureContentItemsIsMutable();
                    this.contentItems_.add(index, bldr.build());
                    onChanged();
                } else {
                    listFieldBuilder.d(index, bldr.build());
                }
                return this;
            }

            /**
             * Appends the given values after the existing items, in iteration order, after making
             * the list private to this builder.
             */
            public Builder addAllContentItems(Iterable<? extends ContentItem> values) {
                e2<ContentItem, ContentItem.Builder, ContentItemOrBuilder> listFieldBuilder = this.contentItemsBuilder_;
                if (listFieldBuilder == null) {
                    ensureContentItemsIsMutable();
                    c.k.g.b_2.a_2.addAll(values, this.contentItems_);
                    onChanged();
                } else {
                    listFieldBuilder.a(values);
                }
                return this;
            }

            /**
             * Without a list builder, returns to the shared empty list and clears bit 2, so the
             * next add allocates a fresh ArrayList.
             */
            public Builder clearContentItems() {
                e2<ContentItem, ContentItem.Builder, ContentItemOrBuilder> listFieldBuilder = this.contentItemsBuilder_;
                if (listFieldBuilder == null) {
                    this.contentItems_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    listFieldBuilder.g();
                }
                return this;
            }

            /**
             * Removes the item at index and shifts later items down.
             */
            public Builder removeContentItems(int index) {
                e2<ContentItem, ContentItem.Builder, ContentItemOrBuilder> listFieldBuilder = this.contentItemsBuilder_;
                if (listFieldBuilder == null) {
                    ensureContentItemsIsMutable();
                    this.contentItems_.remove(index);
                    onChanged();
                } else {
                    listFieldBuilder.t(index);
                }
                return this;
            }

            /**
             * Asking for an item's builder forces creation of contentItemsBuilder_, after which
             * this builder no longer uses contentItems_.
             */
            public ContentItem.Builder getContentItemsBuilder(int index) {
                return (ContentItem.Builder) getContentItemsFieldBuilder().j(index);
            }

            @Override
            public ContentItemOrBuilder getContentItemsOrBuilder(int index) {
                e2<ContentItem, ContentItem.Builder, ContentItemOrBuilder> listFieldBuilder = this.contentItemsBuilder_;
                if (listFieldBuilder == null) {
                    return (ContentItemOrBuilder) this.contentItems_.get(index);
                }
                return (ContentItemOrBuilder) listFieldBuilder.o(index);
            }

            @Override
            public List<? extends ContentItemOrBuilder> getContentItemsOrBuilderList() {
                e2<ContentItem, ContentItem.Builder, ContentItemOrBuilder> listFieldBuilder = this.contentItemsBuilder_;
                if (listFieldBuilder != null) {
                    return listFieldBuilder.p();
                }
                return Collections.unmodifiableList(this.contentItems_);
            }

            /**
             * Appends a new item that starts from ContentItem's default instance and returns its
             * builder for editing in place; the indexed form inserts it at index instead.
             */
            public ContentItem.Builder addContentItemsBuilder() {
                return (ContentItem.Builder) getContentItemsFieldBuilder().c(ContentItem.getDefaultInstance());
            }

            public ContentItem.Builder addContentItemsBuilder(int index) {
                return (ContentItem.Builder) getContentItemsFieldBuilder().b(index, ContentItem.getDefaultInstance());
            }

            public List<ContentItem.Builder> getContentItemsBuilderList() {
                return getContentItemsFieldBuilder().k();
            }

            /**
             * Hands the current list and its bit 2 mutability to the new list builder, then sets
             * contentItems_ to null; from then on each list method takes its contentItemsBuilder_
             * branch, and contentItems_ must not be read directly.
             */
            private e2<ContentItem, ContentItem.Builder, ContentItemOrBuilder> getContentItemsFieldBuilder() {
                if (this.contentItemsBuilder_ == null) {
                    this.contentItemsBuilder_ = new e2<>(this.contentItems_, (this.bitField0_ & 2) != 0, getParentForChildren(), isClean());
                    this.contentItems_ = null;
                }
                return this.contentItemsBuilder_;
            }

            @Override
            public boolean hasContext() {
                if ((this.bitField0_ & 4) != 0) {
                    return true;
                }
                return false;
            }

            /**
             * An unset context reads as PlaybackQueueContext's default instance, never null.
             */
            @Override
            public PlaybackQueueContext getContext() {
                i2<PlaybackQueueContext, PlaybackQueueContext.Builder, PlaybackQueueContextOrBuilder> singleFieldBuilder = this.contextBuilder_;
                if (singleFieldBuilder == null) {
                    PlaybackQueueContext playbackQueueContext = this.context_;
                    return playbackQueueContext == null ? PlaybackQueueContext.getDefaultInstance() : playbackQueueContext;
                }
                return (PlaybackQueueContext) singleFieldBuilder.d();
            }

            /**
             * Without a context builder, a null value throws NullPointerException; both branches
             * set bit 4.
             */
            public Builder setContext(PlaybackQueueContext value) {
                i2<PlaybackQueueContext, PlaybackQueueContext.Builder, PlaybackQueueContextOrBuilder> singleFieldBuilder = this.contextBuilder_;
                if (singleFieldBuilder == null) {
                    Objects.requireNonNull(value);
                    this.context_ = value;
                    onChanged();
                } else {
                    singleFieldBuilder.h(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setContext(PlaybackQueueContext.Builder bldr) {
                i2<PlaybackQueueContext, PlaybackQueueContext.Builder, PlaybackQueueContextOrBuilder> singleFieldBuilder = this.contextBuilder_;
                if (singleFieldBuilder == null) {
                    this.context_ = bldr.build();
                    onChanged();
                } else {
                    singleFieldBuilder.h(bldr.build());
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * If a non-default context is already set, value is merged field by field into a copy
             * of it; otherwise value replaces it outright. For example, a current context with one
             * field set merged with a value setting another yields both fields set, while with
             * nothing set before, the result is value itself.
             */
            public Builder mergeContext(PlaybackQueueContext value) {
                i2<PlaybackQueueContext, PlaybackQueueContext.Builder, PlaybackQueueContextOrBuilder> singleFieldBuilder = this.contextBuilder_;
                if (singleFieldBuilder == null) {
                    PlaybackQueueContext playbackQueueContext;
                    if ((this.bitField0_ & 4) != 0 && (playbackQueueContext = this.context_) != null && playbackQueueContext != PlaybackQueueContext.getDefaultInstance()) {
                        this.context_ = PlaybackQueueContext.newBuilder(this.context_).mergeFrom(value).buildPartial();
                    } else {
                        this.context_ = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.f(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Drops the context, or clears the context builder in place, and clears bit 4, so
             * getContext again returns the default instance.
             */
            public Builder clearContext() {
                i2<PlaybackQueueContext, PlaybackQueueContext.Builder, PlaybackQueueContextOrBuilder> singleFieldBuilder = this.contextBuilder_;
                if (singleFieldBuilder == null) {
                    this.context_ = null;
                    onChanged();
                } else {
                    singleFieldBuilder.b();
                }
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Sets bit 4 before returning the nested builder, so the context counts as present
             * even if the caller changes nothing through it.
             */
            public PlaybackQueueContext.Builder getContextBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return (PlaybackQueueContext.Builder) getContextFieldBuilder().c();
            }

            @Override
            public PlaybackQueueContextOrBuilder getContextOrBuilder() {
                i2<PlaybackQueueContext, PlaybackQueueContext.Builder, PlaybackQueueContextOrBuilder> singleFieldBuilder = this.contextBuilder_;
                if (singleFieldBuilder != null) {
                    return (PlaybackQueueContextOrBuilder) singleFieldBuilder.e();
                }
                PlaybackQueueContext playbackQueueContext = this.context_;
                return playbackQueueContext == null ? PlaybackQueueContext.getDefaultInstance() : playbackQueueContext;
            }

            /**
             * Seeds the context builder with getContext(), which is the default instance when
             * nothing is set, then sets context_ to null so all context methods take the
             * contextBuilder_ branch.
             */
            private i2<PlaybackQueueContext, PlaybackQueueContext.Builder, PlaybackQueueContextOrBuilder> getContextFieldBuilder() {
                if (this.contextBuilder_ == null) {
                    this.contextBuilder_ = new i2<>(getContext(), getParentForChildren(), isClean());
                    this.context_ = null;
                }
                return this.contextBuilder_;
            }

            @Override
            public boolean hasRequestId() {
                if ((this.bitField0_ & 8) != 0) {
                    return true;
                }
                return false;
            }

            @Override
            public String getRequestId() {
                Object obj = this.requestId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                c.k.g.j_2 byteText = (c.k.g.j_2) obj;
                String toStringUtf8 = byteText.x();
                if (byteText.p()) {
                    this.requestId_ = toStringUtf8;
                }
                return toStringUtf8;
            }

            @Override
            public c.k.g.j_2 getRequestIdBytes() {
                Object obj = this.requestId_;
                if (!(obj instanceof String)) {
                    return (c.k.g.j_2) obj;
                }
                c.k.g.j_2 valueOf = c.k.g.j_2.m((String) obj);
                this.requestId_ = valueOf;
                return valueOf;
            }

            /**
             * Rejects null; the String is stored as given and turned into bytes only when
             * getRequestIdBytes is called.
             */
            public Builder setRequestId(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 8;
                this.requestId_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the value held by the default instance and clears bit 8, so writeTo omits
             * the field.
             */
            public Builder clearRequestId() {
                this.bitField0_ &= -9;
                this.requestId_ = PlaybackQueue.getDefaultInstance().getRequestId();
                onChanged();
                return this;
            }

            /**
             * Stores the byte form directly without checking its content; getRequestId decodes it
             * when first read.
             */
            public Builder setRequestIdBytes(c.k.g.j_2 value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 8;
                this.requestId_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSendingPlaybackQueueTransaction() {
                if ((this.bitField0_ & 16) != 0) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean getSendingPlaybackQueueTransaction() {
                return this.sendingPlaybackQueueTransaction_;
            }

            /**
             * Sets bit 16 for either value, so an explicit false still counts as present and is
             * written.
             */
            public Builder setSendingPlaybackQueueTransaction(boolean value) {
                this.bitField0_ |= 16;
                this.sendingPlaybackQueueTransaction_ = value;
                onChanged();
                return this;
            }

            public Builder clearSendingPlaybackQueueTransaction() {
                this.bitField0_ &= -17;
                this.sendingPlaybackQueueTransaction_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasQueueIdentifier() {
                if ((this.bitField0_ & 32) != 0) {
                    return true;
                }
                return false;
            }

            @Override
            public String getQueueIdentifier() {
                Object obj = this.queueIdentifier_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                c.k.g.j_2 byteText = (c.k.g.j_2) obj;
                String toStringUtf8 = byteText.x();
                if (byteText.p()) {
                    this.queueIdentifier_ = toStringUtf8;
                }
                return toStringUtf8;
            }

            @Override
            public c.k.g.j_2 getQueueIdentifierBytes() {
                Object obj = this.queueIdentifier_;
                if (!(obj instanceof String)) {
                    return (c.k.g.j_2) obj;
                }
                c.k.g.j_2 valueOf = c.k.g.j_2.m((String) obj);
                this.queueIdentifier_ = valueOf;
                return valueOf;
            }

            /**
             * Uses builder bit 32, which buildPartial maps to the message's bit 16.
             */
            public Builder setQueueIdentifier(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 32;
                this.queueIdentifier_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's value and clears bit 32.
             */
            public Builder clearQueueIdentifier() {
                this.bitField0_ &= -33;
                this.queueIdentifier_ = PlaybackQueue.getDefaultInstance().getQueueIdentifier();
                onChanged();
                return this;
            }

            public Builder setQueueIdentifierBytes(c.k.g.j_2 value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 32;
                this.queueIdentifier_ = value;
                onChanged();
                return this;
            }

            /**
             * The unknown-field methods defer to the superclass and cast back to Builder for
             * chaining.
             */
            @Override
            public final Builder setUnknownFields(t2 unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public f1.a_2 mergeUnknownFields(t2 unknownFields) {
                return mergeUnknownFields_2(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields_2(t2 unknownFields) {
                return (Builder) super.mergeUnknownFields_2(unknownFields);
            }
        }
    }

    /**
     * Holds only static descriptor data and nested types, so it is never instantiated.
     */
    private PlaybackQueueOuterClass() {
    }

    /**
     * Casts the registry to z and delegates; the z overload's body is empty, so the registry is
     * left unchanged.
     */
    public static void registerAllExtensions(x registry) {
        registerAllExtensions((z) registry);
    }

    public static void registerAllExtensions(z registry) {
    }

    /**
     * Returns the file descriptor built in the static block.
     */
    public static s.h_2 getDescriptor() {
        return descriptor;
    }
}
