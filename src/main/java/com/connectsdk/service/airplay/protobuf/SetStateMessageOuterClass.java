/*
 * Models a player-state update as a message with ten optional fields (now-playing info, supported
 * commands, playback queue, display ID and name, a playback-state enum, queue capabilities, player
 * path, a queue request and a state timestamp) and moves it to and from a tagged binary form. A
 * Builder collects the values, and buildPartial copies them into a SetStateMessage. The reading
 * constructor behind PARSER fills a message tag by tag, and writeTo with getSerializedSize write
 * it out again. Message and Builder share one presence-bit layout in bitField0_, and every has*,
 * copy, write, equals and hashCode step keys off those bits rather than off the values. The static
 * block builds the descriptors and accessor table that getDescriptor and
 * internalGetFieldAccessorTable read, after first loading the descriptors of the seven files this
 * one depends on.
 */
package com.connectsdk.service.airplay.protobuf;

import c.k.g.a2;
import c.k.g.f1;
import c.k.g.i0;
import c.k.g.i1;
import c.k.g.i2;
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
import com.connectsdk.service.airplay.protobuf.NowPlayingInfoOuterClass.NowPlayingInfo;
import com.connectsdk.service.airplay.protobuf.NowPlayingInfoOuterClass.NowPlayingInfoOrBuilder;
import com.connectsdk.service.airplay.protobuf.PlaybackQueueCapabilitiesOuterClass.PlaybackQueueCapabilities;
import com.connectsdk.service.airplay.protobuf.PlaybackQueueCapabilitiesOuterClass.PlaybackQueueCapabilitiesOrBuilder;
import com.connectsdk.service.airplay.protobuf.PlaybackQueueOuterClass.PlaybackQueue;
import com.connectsdk.service.airplay.protobuf.PlaybackQueueOuterClass.PlaybackQueueOrBuilder;
import com.connectsdk.service.airplay.protobuf.PlaybackQueueRequestMessageOuterClass.PlaybackQueueRequestMessage;
import com.connectsdk.service.airplay.protobuf.PlaybackQueueRequestMessageOuterClass.PlaybackQueueRequestMessageOrBuilder;
import com.connectsdk.service.airplay.protobuf.PlayerPathOuterClass.PlayerPath;
import com.connectsdk.service.airplay.protobuf.PlayerPathOuterClass.PlayerPathOrBuilder;
import com.connectsdk.service.airplay.protobuf.SupportedCommandsOuterClass.SupportedCommands;
import com.connectsdk.service.airplay.protobuf.SupportedCommandsOuterClass.SupportedCommandsOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holder for the file-level static state and the nested message types; the private constructor
 * means nothing here is ever instantiated, so all access goes through static members and
 * SetStateMessage.
 */
public final class SetStateMessageOuterClass {
    /**
     * Not read anywhere in this file; setStateMessage gets its field descriptor in the static
     * block, not from this constant.
     */
    public static final int SETSTATEMESSAGE_FIELD_NUMBER = 9;
    /**
     * Declared over ProtocolMessage and SetStateMessage and created with SetStateMessage's default
     * instance, so DEFAULT_INSTANCE must already exist when this initializer runs; the static
     * block later passes it entry 0 of getDescriptor().j() through i, and registerAllExtensions
     * hands it to a registry.
     */
    public static final i0.d_2<ProtocolMessageOuterClass.ProtocolMessage, SetStateMessage> setStateMessage = i0.e(SetStateMessage.class, SetStateMessage.getDefaultInstance());
    /**
     * Set once in the static block; both getDescriptor methods, the accessor tables and the enum
     * descriptor lookup all read from this single value, so they share one descriptor.
     */
    private static s.b_2 internal_static_SetStateMessage_descriptor;
    /**
     * Shared by message and Builder; each internalGetFieldAccessorTable call passes it both
     * classes through c before returning it.
     */
    private static l0.f_2 internal_static_SetStateMessage_fieldAccessorTable;
    /**
     * File descriptor built in the static block from descriptorData plus the seven dependency
     * descriptors; getDescriptor at the bottom returns it.
     */
    private static s.h_2 descriptor;

    /**
     * Read-only contract shared by SetStateMessage and its Builder, so code that only reads can
     * accept either one; the generic reflective methods come first, then one group per field.
     */
    public interface SetStateMessageOrBuilder extends k1 {
        List<String> findInitializationErrors();

        Map<s.g_2, Object> getAllFields();

        f1 getDefaultInstanceForType();

        i1 getDefaultInstanceForType_2();

        s.b_2 getDescriptorForType();

        Object getField(s.g_2 field);

        String getInitializationErrorString();

        s.g_2 getOneofFieldDescriptor(s.k_2 oneof);

        Object getRepeatedField(s.g_2 field, int index);

        int getRepeatedFieldCount(s.g_2 field);

        t2 getUnknownFields();

        boolean hasField(s.g_2 field);

        boolean hasOneof(s.k_2 oneof);

        boolean isInitialized();

        /**
         * Getters in this interface never return null for an absent field: strings fall back to
         * their defaults, nested messages to the type's default instance, the enum to Unknown and
         * the timestamp to 0.0, so only the has* methods tell absent from set-to-default.
         */
        boolean hasDisplayID();

        String getDisplayID();

        /**
         * Byte form of displayID; both implementations cache whichever form was last produced, so
         * calling this and getDisplayID in turn swaps the stored form.
         */
        j_2 getDisplayIDBytes();

        boolean hasDisplayName();

        String getDisplayName();

        j_2 getDisplayNameBytes();

        boolean hasNowPlayingInfo();

        /**
         * In the Builder this may return a view from the nested i2 when one exists; in the message
         * it returns the same object as getNowPlayingInfo.
         */
        NowPlayingInfoOrBuilder getNowPlayingInfoOrBuilder();

        NowPlayingInfo getNowPlayingInfo();

        boolean hasPlaybackQueue();

        PlaybackQueueOrBuilder getPlaybackQueueOrBuilder();

        PlaybackQueue getPlaybackQueue();

        boolean hasPlaybackQueueCapabilities();

        PlaybackQueueCapabilitiesOrBuilder getPlaybackQueueCapabilitiesOrBuilder();

        PlaybackQueueCapabilities getPlaybackQueueCapabilities();

        boolean hasPlaybackState();

        /**
         * Numbers without a matching PlaybackState constant are reported as Unknown, not as null.
         */
        SetStateMessage.PlaybackState getPlaybackState();

        boolean hasPlaybackStateTimestamp();

        double getPlaybackStateTimestamp();

        boolean hasPlayerPath();

        PlayerPathOrBuilder getPlayerPathOrBuilder();

        PlayerPath getPlayerPath();

        boolean hasRequest();

        PlaybackQueueRequestMessageOrBuilder getRequestOrBuilder();

        PlaybackQueueRequestMessage getRequest();

        boolean hasSupportedCommands();

        SupportedCommandsOrBuilder getSupportedCommandsOrBuilder();

        SupportedCommands getSupportedCommands();
    }

    /**
     * The message reads its fields only through getters; all fields arrive through buildPartial or
     * the reading constructor, and the derived results of isInitialized, getSerializedSize and
     * hashCode are cached after the first call.
     */
    public static final class SetStateMessage extends l0 implements SetStateMessageOrBuilder {
        /**
         * Field numbers that appear on the wire; they are not in declaration order and 7 is
         * unused, and each tag in the reading constructor is one of these numbers times eight plus
         * a wire type.
         */
        public static final int DISPLAYID_FIELD_NUMBER = 4;
        public static final int DISPLAYNAME_FIELD_NUMBER = 5;
        public static final int NOWPLAYINGINFO_FIELD_NUMBER = 1;
        public static final int PLAYBACKQUEUECAPABILITIES_FIELD_NUMBER = 8;
        public static final int PLAYBACKQUEUE_FIELD_NUMBER = 3;
        public static final int PLAYBACKSTATETIMESTAMP_FIELD_NUMBER = 11;
        public static final int PLAYBACKSTATE_FIELD_NUMBER = 6;
        public static final int PLAYERPATH_FIELD_NUMBER = 9;
        public static final int REQUEST_FIELD_NUMBER = 10;
        public static final int SUPPORTEDCOMMANDS_FIELD_NUMBER = 2;
        /**
         * Built with the no-arg constructor, so no presence bits are set; mergeFrom and toBuilder
         * compare against this exact instance by reference to skip work.
         */
        private static final SetStateMessage DEFAULT_INSTANCE = new SetStateMessage();
        @Deprecated
        public static final w1<SetStateMessage> PARSER = new c.k.g.c_2<SetStateMessage>() {
            public SetStateMessage parsePartialFrom(k_2 input, z extensionRegistry) throws o0 {
                return new SetStateMessage(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Presence bits: 1 nowPlayingInfo, 2 supportedCommands, 4 playbackQueue, 8 displayID, 16
         * displayName, 32 playbackState, 64 playbackQueueCapabilities, 128 playerPath, 256
         * request, 512 playbackStateTimestamp. The Builder uses the same layout, which
         * buildPartial relies on when it copies bits across.
         */
        private int bitField0_;
        /**
         * Holds either a String or a j_2; the getters swap it for the other form on demand, which
         * is why it is typed Object and is volatile.
         */
        private volatile Object displayID_;
        private volatile Object displayName_;
        private NowPlayingInfo nowPlayingInfo_;
        private PlaybackQueue playbackQueue_;
        private PlaybackQueueCapabilities playbackQueueCapabilities_;
        /**
         * Kept as the raw enum number rather than the constant, so the reading constructor can
         * store an int; the enum getter maps it back and turns an unmatched number into Unknown.
         */
        private int playbackState_;
        /**
         * Meaningful only while bit 512 is set; otherwise it keeps Java's default 0.0.
         */
        private double playbackStateTimestamp_;
        private PlayerPath playerPath_;
        private PlaybackQueueRequestMessage request_;
        private SupportedCommands supportedCommands_;
        /**
         * -1 until isInitialized first runs, then 1 for initialized or 0 for not; the builder-side
         * constructor and the no-arg constructor both start it at -1.
         */
        private byte memoizedIsInitialized;

        /**
         * Mutable counterpart of SetStateMessage; setters, mergers and clearers update a value and
         * its bit in bitField0_ together, and buildPartial turns the current state into a new
         * message.
         */
        public static final class Builder extends l0.b_2<Builder> implements SetStateMessageOrBuilder {
            /**
             * Same bit layout as SetStateMessage.bitField0_; buildPartial copies set bits across
             * one by one.
             */
            private int bitField0_;
            /**
             * Holds a String or a j_2, just like the message field; getDisplayID and
             * getDisplayIDBytes swap the stored form.
             */
            private Object displayID_;
            private Object displayName_;
            /**
             * For each nested field, at most one of the i2 and the plain field holds the value:
             * the get*FieldBuilder method creates the i2 from the current value and then nulls the
             * plain field, and from then on every getter, setter, merger and clearer routes
             * through the i2.
             */
            private i2<NowPlayingInfo, NowPlayingInfo.Builder, NowPlayingInfoOrBuilder> nowPlayingInfoBuilder_;
            private NowPlayingInfo nowPlayingInfo_;
            private i2<PlaybackQueue, PlaybackQueue.Builder, PlaybackQueueOrBuilder> playbackQueueBuilder_;
            private i2<PlaybackQueueCapabilities, PlaybackQueueCapabilities.Builder, PlaybackQueueCapabilitiesOrBuilder> playbackQueueCapabilitiesBuilder_;
            private PlaybackQueueCapabilities playbackQueueCapabilities_;
            private PlaybackQueue playbackQueue_;
            /**
             * Raw enum number; set from PlaybackState.getNumber, and 0 after construction or
             * clearing.
             */
            private int playbackState_;
            /**
             * Read by getPlaybackStateTimestamp whether or not bit 512 is set; buildPartial copies
             * it only when the bit is set.
             */
            private double playbackStateTimestamp_;
            private i2<PlayerPath, PlayerPath.Builder, PlayerPathOrBuilder> playerPathBuilder_;
            private PlayerPath playerPath_;
            private i2<PlaybackQueueRequestMessage, PlaybackQueueRequestMessage.Builder, PlaybackQueueRequestMessageOrBuilder> requestBuilder_;
            private PlaybackQueueRequestMessage request_;
            private i2<SupportedCommands, SupportedCommands.Builder, SupportedCommandsOrBuilder> supportedCommandsBuilder_;
            private SupportedCommands supportedCommands_;

            /**
             * Same descriptor as SetStateMessage.getDescriptor, exposed on the Builder as well.
             */
            public static final s.b_2 getDescriptor() {
                return internal_static_SetStateMessage_descriptor;
            }

            public l0.f_2 internalGetFieldAccessorTable() {
                l0.f_2 table = SetStateMessageOuterClass.internal_static_SetStateMessage_fieldAccessorTable;
                table.c(SetStateMessage.class, Builder.class);
                return table;
            }

            /**
             * Starts from the same values as the message's no-arg constructor, with every presence
             * bit clear.
             */
            private Builder() {
                this.nowPlayingInfo_ = null;
                this.supportedCommands_ = null;
                this.playbackQueue_ = null;
                this.displayID_ = "";
                this.displayName_ = "";
                this.playbackState_ = 0;
                this.playbackQueueCapabilities_ = null;
                this.playerPath_ = null;
                this.request_ = null;
                maybeForceBuilderInitialization();
            }

            /**
             * Same defaults as the no-arg constructor, but passes parent to the superclass;
             * SetStateMessage.newBuilderForType(l0.c_2) is the caller.
             */
            private Builder(l0.c_2 parent) {
                super(parent);
                this.nowPlayingInfo_ = null;
                this.supportedCommands_ = null;
                this.playbackQueue_ = null;
                this.displayID_ = "";
                this.displayName_ = "";
                this.playbackState_ = 0;
                this.playbackQueueCapabilities_ = null;
                this.playerPath_ = null;
                this.request_ = null;
                maybeForceBuilderInitialization();
            }

            /**
             * When l0.alwaysUseFieldBuilders is set, all six nested i2 holders are created right
             * away, so the plain nested fields are null from the start and every access goes
             * through the i2.
             */
            private void maybeForceBuilderInitialization() {
                if (l0.alwaysUseFieldBuilders) {
                    getNowPlayingInfoFieldBuilder();
                    getSupportedCommandsFieldBuilder();
                    getPlaybackQueueFieldBuilder();
                    getPlaybackQueueCapabilitiesFieldBuilder();
                    getPlayerPathFieldBuilder();
                    getRequestFieldBuilder();
                }
            }

            /**
             * Resets every field and its bit; for nested fields an existing i2 is kept and told to
             * reset through b rather than discarded, so the value stays in the i2 and the plain
             * field stays null.
             */
            public Builder clear_3() {
                super.clear_3();
                if (this.nowPlayingInfoBuilder_ == null) {
                    this.nowPlayingInfo_ = null;
                } else {
                    this.nowPlayingInfoBuilder_.b();
                }
                // -2 is the complement of 1, so this clears only the nowPlayingInfo bit; each
                // later mask is the complement of one field's bit, for example -9 clears 8 and
                // -513 clears 512.
                this.bitField0_ &= -2;
                if (this.supportedCommandsBuilder_ == null) {
                    this.supportedCommands_ = null;
                } else {
                    this.supportedCommandsBuilder_.b();
                }
                this.bitField0_ &= -3;
                if (this.playbackQueueBuilder_ == null) {
                    this.playbackQueue_ = null;
                } else {
                    this.playbackQueueBuilder_.b();
                }
                this.bitField0_ &= -5;
                this.displayID_ = "";
                this.bitField0_ &= -9;
                this.displayName_ = "";
                this.bitField0_ &= -17;
                this.playbackState_ = 0;
                this.bitField0_ &= -33;
                if (this.playbackQueueCapabilitiesBuilder_ == null) {
                    this.playbackQueueCapabilities_ = null;
                } else {
                    this.playbackQueueCapabilitiesBuilder_.b();
                }
                this.bitField0_ &= -65;
                if (this.playerPathBuilder_ == null) {
                    this.playerPath_ = null;
                } else {
                    this.playerPathBuilder_.b();
                }
                this.bitField0_ &= -129;
                if (this.requestBuilder_ == null) {
                    this.request_ = null;
                } else {
                    this.requestBuilder_.b();
                }
                this.bitField0_ &= -257;
                // The timestamp and playbackState go back to 0 as well as losing their bits, so a
                // later getter returns the same value a fresh Builder would.
                this.playbackStateTimestamp_ = 0.0d;
                this.bitField0_ &= -513;
                return this;
            }

            public s.b_2 getDescriptorForType() {
                return SetStateMessageOuterClass.internal_static_SetStateMessage_descriptor;
            }

            public SetStateMessage getDefaultInstanceForType() {
                return SetStateMessage.getDefaultInstance();
            }

            public i1 getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            /**
             * Fails only when a present playerPath or request reports itself uninitialized,
             * following isInitialized; buildPartial skips that check.
             */
            public SetStateMessage build() {
                SetStateMessage result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw c.k.g.a_2.a_3.newUninitializedMessageException(result);
            }

            /**
             * Builds the result field by field: each set bit in this Builder causes the value to
             * be copied, taking nested values from the i2 when one exists, and the matching bit to
             * be set in the result.
             */
            public SetStateMessage buildPartial() {
                SetStateMessage SetStateMessage = new SetStateMessage(this);
                // Bits are gathered here and written to the result once at the end, so the result
                // never holds a partial mask.
                int to_bitField0_ = 0;
                int from_bitField0_ = this.bitField0_;
                if ((this.bitField0_ & 1) != 0) {
                    if (this.nowPlayingInfoBuilder_ == null) {
                        SetStateMessage.nowPlayingInfo_ = this.nowPlayingInfo_;
                    } else {
                        SetStateMessage.nowPlayingInfo_ = (NowPlayingInfo) this.nowPlayingInfoBuilder_.a();
                    }
                    // 0 | 1 is simply 1, because this is the first bit the method can set.
                    to_bitField0_ = 0 | 1;
                }
                if ((this.bitField0_ & 2) != 0) {
                    if (this.supportedCommandsBuilder_ == null) {
                        SetStateMessage.supportedCommands_ = this.supportedCommands_;
                    } else {
                        SetStateMessage.supportedCommands_ = (SupportedCommands) this.supportedCommandsBuilder_.a();
                    }
                    to_bitField0_ |= 2;
                }
                if ((this.bitField0_ & 4) != 0) {
                    if (this.playbackQueueBuilder_ == null) {
                        SetStateMessage.playbackQueue_ = this.playbackQueue_;
                    } else {
                        SetStateMessage.playbackQueue_ = (PlaybackQueue) this.playbackQueueBuilder_.a();
                    }
                    to_bitField0_ |= 4;
                }
                // from_bitField0_ is the same snapshot as this.bitField0_, taken before any
                // copying, so both names test the same bits.
                if ((from_bitField0_ & 8) != 0) {
                    to_bitField0_ |= 8;
                }
                // Strings and playbackState are copied even when their bit is clear; writeTo,
                // equals and hashCode look at the bit, so a cleared field is still not written
                // out.
                SetStateMessage.displayID_ = this.displayID_;
                if ((from_bitField0_ & 16) != 0) {
                    to_bitField0_ |= 16;
                }
                SetStateMessage.displayName_ = this.displayName_;
                if ((from_bitField0_ & 32) != 0) {
                    to_bitField0_ |= 32;
                }
                SetStateMessage.playbackState_ = this.playbackState_;
                if ((from_bitField0_ & 64) != 0) {
                    if (this.playbackQueueCapabilitiesBuilder_ == null) {
                        SetStateMessage.playbackQueueCapabilities_ = this.playbackQueueCapabilities_;
                    } else {
                        SetStateMessage.playbackQueueCapabilities_ = (PlaybackQueueCapabilities) this.playbackQueueCapabilitiesBuilder_.a();
                    }
                    to_bitField0_ |= 64;
                }
                if ((from_bitField0_ & 128) != 0) {
                    if (this.playerPathBuilder_ == null) {
                        SetStateMessage.playerPath_ = this.playerPath_;
                    } else {
                        SetStateMessage.playerPath_ = (PlayerPath) this.playerPathBuilder_.a();
                    }
                    to_bitField0_ |= 128;
                }
                if ((from_bitField0_ & 256) != 0) {
                    if (this.requestBuilder_ == null) {
                        SetStateMessage.request_ = this.request_;
                    } else {
                        SetStateMessage.request_ = (PlaybackQueueRequestMessage) this.requestBuilder_.a();
                    }
                    to_bitField0_ |= 256;
                }
                // The timestamp is copied only with its bit, so without the bit the result keeps
                // its own default of 0.0.
                if ((from_bitField0_ & 512) != 0) {
                    SetStateMessage.playbackStateTimestamp_ = this.playbackStateTimestamp_;
                    to_bitField0_ |= 512;
                }
                // Replaces the result's whole mask; bits for fields never set in this Builder stay
                // clear.
                SetStateMessage.bitField0_ = to_bitField0_;
                onBuilt();
                return SetStateMessage;
            }

            /**
             * Bridge that routes the library's clone signature to clone_4.
             */
            public f1.a_2 clone() {
                return clone_4();
            }

            public Builder clone_4() {
                return super.clone_4();
            }

            /**
             * These overrides only narrow the return type to Builder so calls can be chained; the
             * work happens in the superclass.
             */
            public Builder setField(s.g_2 field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(s.g_2 field) {
                return (Builder) super.clearField(field);
            }

            /**
             * clearOneof and clearOneof_2 go to the superclass; no oneof is handled in this file.
             */
            public f1.a_2 clearOneof(s.k_2 oneof) {
                return clearOneof_2(oneof);
            }

            public Builder clearOneof_2(s.k_2 oneof) {
                return super.clearOneof_2(oneof);
            }

            public f1.a_2 setRepeatedField(s.g_2 field, int index, Object value) {
                return setRepeatedField_2(field, index, value);
            }

            public Builder setRepeatedField_2(s.g_2 field, int index, Object value) {
                return super.setRepeatedField_2(field, index, value);
            }

            public Builder addRepeatedField(s.g_2 field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Replaces the unknown fields outright, whereas mergeUnknownFields below combines them
             * with the ones already held.
             */
            public final Builder setUnknownFields(t2 unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public f1.a_2 mergeUnknownFields(t2 unknownFields) {
                return mergeUnknownFields_2(unknownFields);
            }

            public final Builder mergeUnknownFields_2(t2 unknownFields) {
                return super.mergeUnknownFields_2(unknownFields);
            }

            // Bridges that hand the library's differently typed entry points to the typed implementations.
            public i1 build_2() {
                return build();
            }

            public f1.a_2 clear() {
                return clear_3();
            }

            public i1.a_2 clear_2() {
                return clear_3();
            }

            public i1.a_2 clone_2() {
                return clone_4();
            }

            public c.k.g.b_2.a_2 clone_3() {
                return clone_4();
            }

            /**
             * Both input overloads end in mergeFrom_13, so parsing into a Builder always merges
             * into what is already there instead of replacing it.
             */
            public f1.a_2 mergeFrom(k_2 input, z extensionRegistry) throws IOException {
                return mergeFrom_13(input, extensionRegistry);
            }

            public c.k.g.b_2.a_2 mergeFrom_11(k_2 input, z extensionRegistry) throws IOException {
                return mergeFrom_13(input, extensionRegistry);
            }

            /**
             * Another SetStateMessage takes the field-by-field path below; any other f1 goes to
             * the superclass's generic merge.
             */
            public Builder mergeFrom(f1 other) {
                if (other instanceof SetStateMessage) {
                    return mergeFrom((SetStateMessage) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Merging the default instance returns at once through the reference check. Otherwise,
             * each field present in other is taken: nested messages merge into any value already
             * here, strings, the enum and the timestamp overwrite, and fields absent in other
             * leave ours untouched.
             */
            public Builder mergeFrom(SetStateMessage other) {
                if (other == SetStateMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.hasNowPlayingInfo()) {
                    mergeNowPlayingInfo(other.getNowPlayingInfo());
                }
                if (other.hasSupportedCommands()) {
                    mergeSupportedCommands(other.getSupportedCommands());
                }
                if (other.hasPlaybackQueue()) {
                    mergePlaybackQueue(other.getPlaybackQueue());
                }
                if (other.hasDisplayID()) {
                    this.bitField0_ |= 8;
                    // Copies the raw field, String or j_2, so no conversion happens during the
                    // merge.
                    this.displayID_ = other.displayID_;
                    onChanged();
                }
                if (other.hasDisplayName()) {
                    this.bitField0_ |= 16;
                    this.displayName_ = other.displayName_;
                    onChanged();
                }
                if (other.hasPlaybackState()) {
                    // Goes through getPlaybackState, so the stored number is rebuilt from the enum
                    // constant.
                    setPlaybackState(other.getPlaybackState());
                }
                if (other.hasPlaybackQueueCapabilities()) {
                    mergePlaybackQueueCapabilities(other.getPlaybackQueueCapabilities());
                }
                if (other.hasPlayerPath()) {
                    mergePlayerPath(other.getPlayerPath());
                }
                if (other.hasRequest()) {
                    mergeRequest(other.getRequest());
                }
                if (other.hasPlaybackStateTimestamp()) {
                    setPlaybackStateTimestamp(other.getPlaybackStateTimestamp());
                }
                // Unknown fields from other are merged in too, so values carried only there are
                // not lost.
                mergeUnknownFields_2(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Unlike the message's version this result is not cached; only a present playerPath or
             * request can make it false, and an absent one never does.
             */
            public final boolean isInitialized() {
                if (hasPlayerPath() && !getPlayerPath().isInitialized()) {
                    return false;
                }
                if (hasRequest() && !getRequest().isInitialized()) {
                    return false;
                }
                return true;
            }

            /**
             * Parses a complete message from input first and merges only after that returns, so a
             * successful read adds to this Builder through mergeFrom(SetStateMessage), merging
             * nested values rather than replacing them. On failure the partial message that the
             * reading constructor attached to the o0 as a is merged before the throw.
             */
            public Builder mergeFrom_13(k_2 input, z extensionRegistry) throws IOException {
                SetStateMessage parsedMessage = null;
                SetStateMessage parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (SetStateMessage) SetStateMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (o0 e) {
                        parsedMessage = (SetStateMessage) e.a;
                        throw e.k();
                    }
                } catch (Throwable th) {
                    // Keep whatever was parsed before the failure
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            /**
             * Bit 1 of bitField0_; getNowPlayingInfoBuilder and the set and merge methods set it.
             */
            public boolean hasNowPlayingInfo() {
                return (this.bitField0_ & 1) != 0;
            }

            /**
             * Never null: with no value it returns NowPlayingInfo's default instance, so callers
             * use hasNowPlayingInfo to tell absent from empty.
             */
            public NowPlayingInfo getNowPlayingInfo() {
                if (this.nowPlayingInfoBuilder_ == null) {
                    NowPlayingInfo nowPlayingInfo = this.nowPlayingInfo_;
                    return nowPlayingInfo == null ? NowPlayingInfo.getDefaultInstance() : nowPlayingInfo;
                } else {
                    return (NowPlayingInfo) this.nowPlayingInfoBuilder_.d();
                }
            }

            /**
             * The null check runs only on the plain-field path; when an i2 exists the value goes
             * to it through h instead. Bit 1 is set on both paths.
             */
            public Builder setNowPlayingInfo(NowPlayingInfo value) {
                if (this.nowPlayingInfoBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.nowPlayingInfo_ = value;
                    onChanged();
                } else {
                    this.nowPlayingInfoBuilder_.h(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Calls build() on builderForValue and keeps the resulting message, not the builder,
             * then sets bit 1 as the other setter does.
             */
            public Builder setNowPlayingInfo(com.connectsdk.service.airplay.protobuf.NowPlayingInfoOuterClass.NowPlayingInfo.Builder builderForValue) {
                if (this.nowPlayingInfoBuilder_ == null) {
                    this.nowPlayingInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    this.nowPlayingInfoBuilder_.h(builderForValue.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * With bit 1 clear, or the current value null or the shared default instance, value is
             * simply taken; otherwise the current value is rebuilt with value merged on top via
             * newBuilder, mergeFrom and buildPartial. With an i2 the merge is handed to its f.
             */
            public Builder mergeNowPlayingInfo(NowPlayingInfo value) {
                if (this.nowPlayingInfoBuilder_ == null) {
                    if ((this.bitField0_ & 1) == 0 || this.nowPlayingInfo_ == null || this.nowPlayingInfo_ == NowPlayingInfo.getDefaultInstance()) {
                        this.nowPlayingInfo_ = value;
                    } else {
                        this.nowPlayingInfo_ = NowPlayingInfo.newBuilder(this.nowPlayingInfo_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.nowPlayingInfoBuilder_.f(value);
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Clearing removes the value and bit 1 but keeps an existing i2, resetting it through
             * b.
             */
            public Builder clearNowPlayingInfo() {
                if (this.nowPlayingInfoBuilder_ == null) {
                    this.nowPlayingInfo_ = null;
                    onChanged();
                } else {
                    this.nowPlayingInfoBuilder_.b();
                }
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Sets bit 1 before handing out the nested builder, so just asking for it makes
             * hasNowPlayingInfo true and the field will be written on build, even if nothing is
             * changed.
             */
            public com.connectsdk.service.airplay.protobuf.NowPlayingInfoOuterClass.NowPlayingInfo.Builder getNowPlayingInfoBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return (com.connectsdk.service.airplay.protobuf.NowPlayingInfoOuterClass.NowPlayingInfo.Builder) getNowPlayingInfoFieldBuilder().c();
            }

            /**
             * Prefers the i2's view when the i2 exists, otherwise falls back like
             * getNowPlayingInfo.
             */
            public NowPlayingInfoOrBuilder getNowPlayingInfoOrBuilder() {
                if (this.nowPlayingInfoBuilder_ != null) {
                    return (NowPlayingInfoOrBuilder) this.nowPlayingInfoBuilder_.e();
                }
                NowPlayingInfo nowPlayingInfo = this.nowPlayingInfo_;
                return nowPlayingInfo == null ? NowPlayingInfo.getDefaultInstance() : nowPlayingInfo;
            }

            /**
             * Creates the i2 lazily, seeded with the current value, and then nulls the plain field
             * so the i2 becomes the single holder.
             */
            private i2<NowPlayingInfo, NowPlayingInfo.Builder, NowPlayingInfoOrBuilder> getNowPlayingInfoFieldBuilder() {
                if (this.nowPlayingInfoBuilder_ == null) {
                    this.nowPlayingInfoBuilder_ = new i2<>(getNowPlayingInfo(), getParentForChildren(), isClean());
                    this.nowPlayingInfo_ = null;
                }
                return this.nowPlayingInfoBuilder_;
            }

            /**
             * Bit 2 of bitField0_.
             */
            public boolean hasSupportedCommands() {
                return (this.bitField0_ & 2) != 0;
            }

            /**
             * Returns SupportedCommands' default instance when nothing is set, never null.
             */
            public SupportedCommands getSupportedCommands() {
                if (this.supportedCommandsBuilder_ == null) {
                    SupportedCommands supportedCommands = this.supportedCommands_;
                    return supportedCommands == null ? SupportedCommands.getDefaultInstance() : supportedCommands;
                } else {
                    return (SupportedCommands) this.supportedCommandsBuilder_.d();
                }
            }

            /**
             * Same shape as setNowPlayingInfo, using bit 2 and supportedCommandsBuilder_.
             */
            public Builder setSupportedCommands(SupportedCommands value) {
                if (this.supportedCommandsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.supportedCommands_ = value;
                    onChanged();
                } else {
                    this.supportedCommandsBuilder_.h(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setSupportedCommands(com.connectsdk.service.airplay.protobuf.SupportedCommandsOuterClass.SupportedCommands.Builder builderForValue) {
                if (this.supportedCommandsBuilder_ == null) {
                    this.supportedCommands_ = builderForValue.build();
                    onChanged();
                } else {
                    this.supportedCommandsBuilder_.h(builderForValue.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Merges into an existing non-default value; a missing or default value is replaced by
             * value outright. Bit 2 ends up set either way.
             */
            public Builder mergeSupportedCommands(SupportedCommands value) {
                if (this.supportedCommandsBuilder_ == null) {
                    if ((this.bitField0_ & 2) == 0 || this.supportedCommands_ == null || this.supportedCommands_ == SupportedCommands.getDefaultInstance()) {
                        this.supportedCommands_ = value;
                    } else {
                        this.supportedCommands_ = SupportedCommands.newBuilder(this.supportedCommands_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.supportedCommandsBuilder_.f(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Complement mask -3 clears bit 2 only.
             */
            public Builder clearSupportedCommands() {
                if (this.supportedCommandsBuilder_ == null) {
                    this.supportedCommands_ = null;
                    onChanged();
                } else {
                    this.supportedCommandsBuilder_.b();
                }
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Marks supportedCommands present as a side effect, like getNowPlayingInfoBuilder.
             */
            public com.connectsdk.service.airplay.protobuf.SupportedCommandsOuterClass.SupportedCommands.Builder getSupportedCommandsBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return (com.connectsdk.service.airplay.protobuf.SupportedCommandsOuterClass.SupportedCommands.Builder) getSupportedCommandsFieldBuilder().c();
            }

            public SupportedCommandsOrBuilder getSupportedCommandsOrBuilder() {
                if (this.supportedCommandsBuilder_ != null) {
                    return (SupportedCommandsOrBuilder) this.supportedCommandsBuilder_.e();
                }
                SupportedCommands supportedCommands = this.supportedCommands_;
                return supportedCommands == null ? SupportedCommands.getDefaultInstance() : supportedCommands;
            }

            /**
             * After this runs, supportedCommands_ stays null and the i2 holds the value until a
             * new Builder is made.
             */
            private i2<SupportedCommands, com.connectsdk.service.airplay.protobuf.SupportedCommandsOuterClass.SupportedCommands.Builder, SupportedCommandsOrBuilder> getSupportedCommandsFieldBuilder() {
                if (this.supportedCommandsBuilder_ == null) {
                    this.supportedCommandsBuilder_ = new i2<>(getSupportedCommands(), getParentForChildren(), isClean());
                    this.supportedCommands_ = null;
                }
                return this.supportedCommandsBuilder_;
            }

            /**
             * Bit 4 of bitField0_.
             */
            public boolean hasPlaybackQueue() {
                return (this.bitField0_ & 4) != 0;
            }

            /**
             * Default instance of PlaybackQueue when absent.
             */
            public PlaybackQueue getPlaybackQueue() {
                if (this.playbackQueueBuilder_ == null) {
                    PlaybackQueue playbackQueue = this.playbackQueue_;
                    return playbackQueue == null ? PlaybackQueue.getDefaultInstance() : playbackQueue;
                } else {
                    return (PlaybackQueue) this.playbackQueueBuilder_.d();
                }
            }

            /**
             * Rejects null only when no i2 exists yet; either way bit 4 is set afterwards.
             */
            public Builder setPlaybackQueue(PlaybackQueue value) {
                if (this.playbackQueueBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.playbackQueue_ = value;
                    onChanged();
                } else {
                    this.playbackQueueBuilder_.h(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            public Builder setPlaybackQueue(com.connectsdk.service.airplay.protobuf.PlaybackQueueOuterClass.PlaybackQueue.Builder builderForValue) {
                if (this.playbackQueueBuilder_ == null) {
                    this.playbackQueue_ = builderForValue.build();
                    onChanged();
                } else {
                    this.playbackQueueBuilder_.h(builderForValue.build());
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Same merge rule as the other nested fields, with bit 4 and PlaybackQueue.newBuilder
             * for the rebuild.
             */
            public Builder mergePlaybackQueue(PlaybackQueue value) {
                if (this.playbackQueueBuilder_ == null) {
                    if ((this.bitField0_ & 4) == 0 || this.playbackQueue_ == null || this.playbackQueue_ == PlaybackQueue.getDefaultInstance()) {
                        this.playbackQueue_ = value;
                    } else {
                        this.playbackQueue_ = PlaybackQueue.newBuilder(this.playbackQueue_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.playbackQueueBuilder_.f(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * -5 is the complement of 4.
             */
            public Builder clearPlaybackQueue() {
                if (this.playbackQueueBuilder_ == null) {
                    this.playbackQueue_ = null;
                    onChanged();
                } else {
                    this.playbackQueueBuilder_.b();
                }
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Sets bit 4 even if the returned builder is never used.
             */
            public com.connectsdk.service.airplay.protobuf.PlaybackQueueOuterClass.PlaybackQueue.Builder getPlaybackQueueBuilder() {
                this.bitField0_ |= 4;
                onChanged();
                return (com.connectsdk.service.airplay.protobuf.PlaybackQueueOuterClass.PlaybackQueue.Builder) getPlaybackQueueFieldBuilder().c();
            }

            public PlaybackQueueOrBuilder getPlaybackQueueOrBuilder() {
                if (this.playbackQueueBuilder_ != null) {
                    return (PlaybackQueueOrBuilder) this.playbackQueueBuilder_.e();
                }
                PlaybackQueue playbackQueue = this.playbackQueue_;
                return playbackQueue == null ? PlaybackQueue.getDefaultInstance() : playbackQueue;
            }

            /**
             * Lazily moves the current playbackQueue into its i2 and nulls the plain field.
             */
            private i2<PlaybackQueue, com.connectsdk.service.airplay.protobuf.PlaybackQueueOuterClass.PlaybackQueue.Builder, PlaybackQueueOrBuilder> getPlaybackQueueFieldBuilder() {
                if (this.playbackQueueBuilder_ == null) {
                    this.playbackQueueBuilder_ = new i2<>(getPlaybackQueue(), getParentForChildren(), isClean());
                    this.playbackQueue_ = null;
                }
                return this.playbackQueueBuilder_;
            }

            /**
             * Bit 8 of bitField0_.
             */
            public boolean hasDisplayID() {
                return (this.bitField0_ & 8) != 0;
            }

            /**
             * When the j_2 form is stored it is converted with x(), and the String replaces it
             * only when bs.p() returns true; otherwise the conversion is repeated on each call.
             */
            public String getDisplayID() {
                Object ref = this.displayID_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                j_2 bs = (j_2) ref;
                String s = bs.x();
                if (bs.p()) {
                    this.displayID_ = s;
                }
                return s;
            }

            /**
             * A stored String is converted with j_2.m and the result replaces it, so the field
             * ends up in whichever form was last requested.
             */
            public j_2 getDisplayIDBytes() {
                Object ref = this.displayID_;
                if (!(ref instanceof String)) {
                    return (j_2) ref;
                }
                j_2 b = j_2.m((String) ref);
                this.displayID_ = b;
                return b;
            }

            /**
             * Null is rejected up front; bit 8 is set before onChanged.
             */
            public Builder setDisplayID(String value) {
                Objects.requireNonNull(value);
                this.displayID_ = value;
                this.bitField0_ |= 8;
                onChanged();
                return this;
            }

            /**
             * Restores the value from the default instance rather than a literal and clears bit 8
             * with -9, the complement of 8.
             */
            public Builder clearDisplayID() {
                this.bitField0_ &= -9;
                this.displayID_ = SetStateMessage.getDefaultInstance().getDisplayID();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes as given; no conversion happens until getDisplayID is called.
             */
            public Builder setDisplayIDBytes(j_2 value) {
                Objects.requireNonNull(value);
                this.displayID_ = value;
                this.bitField0_ |= 8;
                onChanged();
                return this;
            }

            /**
             * Bit 16 of bitField0_.
             */
            public boolean hasDisplayName() {
                return (this.bitField0_ & 16) != 0;
            }

            /**
             * Same conversion and caching rule as getDisplayID, applied to displayName_.
             */
            public String getDisplayName() {
                Object ref = this.displayName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                j_2 bs = (j_2) ref;
                String s = bs.x();
                if (bs.p()) {
                    this.displayName_ = s;
                }
                return s;
            }

            /**
             * Converts a stored String with j_2.m and keeps the byte form in its place.
             */
            public j_2 getDisplayNameBytes() {
                Object ref = this.displayName_;
                if (!(ref instanceof String)) {
                    return (j_2) ref;
                }
                j_2 b = j_2.m((String) ref);
                this.displayName_ = b;
                return b;
            }

            /**
             * Sets bit 16 and stores the String as given after the null check.
             */
            public Builder setDisplayName(String value) {
                Objects.requireNonNull(value);
                this.displayName_ = value;
                this.bitField0_ |= 16;
                onChanged();
                return this;
            }

            /**
             * -17 clears bit 16; the value comes from the default instance.
             */
            public Builder clearDisplayName() {
                this.bitField0_ &= -17;
                this.displayName_ = SetStateMessage.getDefaultInstance().getDisplayName();
                onChanged();
                return this;
            }

            /**
             * Stores raw bytes; getDisplayName converts them later.
             */
            public Builder setDisplayNameBytes(j_2 value) {
                Objects.requireNonNull(value);
                this.displayName_ = value;
                this.bitField0_ |= 16;
                onChanged();
                return this;
            }

            /**
             * Bit 32 of bitField0_.
             */
            public boolean hasPlaybackState() {
                return (this.bitField0_ & 32) != 0;
            }

            /**
             * A stored number with no constant maps to Unknown, because valueOf(int) returns null
             * for it; for example 7 reads back as Unknown.
             */
            public PlaybackState getPlaybackState() {
                PlaybackState result = PlaybackState.valueOf(this.playbackState_);
                return result == null ? PlaybackState.Unknown : result;
            }

            /**
             * Stores the constant's number, not the constant, and sets bit 32 before onChanged.
             */
            public Builder setPlaybackState(PlaybackState value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 32;
                this.playbackState_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Resets to 0, the number of Unknown, and clears bit 32 with -33.
             */
            public Builder clearPlaybackState() {
                this.bitField0_ &= -33;
                this.playbackState_ = 0;
                onChanged();
                return this;
            }

            /**
             * Bit 64 of bitField0_.
             */
            public boolean hasPlaybackQueueCapabilities() {
                return (this.bitField0_ & 64) != 0;
            }

            /**
             * Returns the default PlaybackQueueCapabilities when absent.
             */
            public PlaybackQueueCapabilities getPlaybackQueueCapabilities() {
                if (this.playbackQueueCapabilitiesBuilder_ == null) {
                    PlaybackQueueCapabilities playbackQueueCapabilities = this.playbackQueueCapabilities_;
                    return playbackQueueCapabilities == null ? PlaybackQueueCapabilities.getDefaultInstance() : playbackQueueCapabilities;
                } else {
                    return (PlaybackQueueCapabilities) this.playbackQueueCapabilitiesBuilder_.d();
                }
            }

            /**
             * Same rule as the other nested setters, using bit 64.
             */
            public Builder setPlaybackQueueCapabilities(PlaybackQueueCapabilities value) {
                if (this.playbackQueueCapabilitiesBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.playbackQueueCapabilities_ = value;
                    onChanged();
                } else {
                    this.playbackQueueCapabilitiesBuilder_.h(value);
                }
                this.bitField0_ |= 64;
                return this;
            }

            public Builder setPlaybackQueueCapabilities(com.connectsdk.service.airplay.protobuf.PlaybackQueueCapabilitiesOuterClass.PlaybackQueueCapabilities.Builder builderForValue) {
                if (this.playbackQueueCapabilitiesBuilder_ == null) {
                    this.playbackQueueCapabilities_ = builderForValue.build();
                    onChanged();
                } else {
                    this.playbackQueueCapabilitiesBuilder_.h(builderForValue.build());
                }
                this.bitField0_ |= 64;
                return this;
            }

            /**
             * Rebuilds a non-default existing value with value merged on top; otherwise value is
             * taken as is. Bit 64 is set either way.
             */
            public Builder mergePlaybackQueueCapabilities(PlaybackQueueCapabilities value) {
                if (this.playbackQueueCapabilitiesBuilder_ == null) {
                    if ((this.bitField0_ & 64) == 0 || this.playbackQueueCapabilities_ == null || this.playbackQueueCapabilities_ == PlaybackQueueCapabilities.getDefaultInstance()) {
                        this.playbackQueueCapabilities_ = value;
                    } else {
                        this.playbackQueueCapabilities_ = PlaybackQueueCapabilities.newBuilder(this.playbackQueueCapabilities_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.playbackQueueCapabilitiesBuilder_.f(value);
                }
                this.bitField0_ |= 64;
                return this;
            }

            /**
             * -65 is the complement of 64.
             */
            public Builder clearPlaybackQueueCapabilities() {
                if (this.playbackQueueCapabilitiesBuilder_ == null) {
                    this.playbackQueueCapabilities_ = null;
                    onChanged();
                } else {
                    this.playbackQueueCapabilitiesBuilder_.b();
                }
                this.bitField0_ &= -65;
                return this;
            }

            /**
             * Marks playbackQueueCapabilities present when the nested builder is requested.
             */
            public com.connectsdk.service.airplay.protobuf.PlaybackQueueCapabilitiesOuterClass.PlaybackQueueCapabilities.Builder getPlaybackQueueCapabilitiesBuilder() {
                this.bitField0_ |= 64;
                onChanged();
                return (com.connectsdk.service.airplay.protobuf.PlaybackQueueCapabilitiesOuterClass.PlaybackQueueCapabilities.Builder) getPlaybackQueueCapabilitiesFieldBuilder().c();
            }

            public PlaybackQueueCapabilitiesOrBuilder getPlaybackQueueCapabilitiesOrBuilder() {
                if (this.playbackQueueCapabilitiesBuilder_ != null) {
                    return (PlaybackQueueCapabilitiesOrBuilder) this.playbackQueueCapabilitiesBuilder_.e();
                }
                PlaybackQueueCapabilities playbackQueueCapabilities = this.playbackQueueCapabilities_;
                return playbackQueueCapabilities == null ? PlaybackQueueCapabilities.getDefaultInstance() : playbackQueueCapabilities;
            }

            /**
             * Moves the current value into the i2 and nulls the plain field.
             */
            private i2<PlaybackQueueCapabilities, com.connectsdk.service.airplay.protobuf.PlaybackQueueCapabilitiesOuterClass.PlaybackQueueCapabilities.Builder, PlaybackQueueCapabilitiesOrBuilder> getPlaybackQueueCapabilitiesFieldBuilder() {
                if (this.playbackQueueCapabilitiesBuilder_ == null) {
                    this.playbackQueueCapabilitiesBuilder_ = new i2<>(getPlaybackQueueCapabilities(), getParentForChildren(), isClean());
                    this.playbackQueueCapabilities_ = null;
                }
                return this.playbackQueueCapabilitiesBuilder_;
            }

            /**
             * Bit 128 of bitField0_; when set, isInitialized also checks the nested value.
             */
            public boolean hasPlayerPath() {
                return (this.bitField0_ & 128) != 0;
            }

            /**
             * Returns PlayerPath's default instance when absent, never null.
             */
            public PlayerPath getPlayerPath() {
                if (this.playerPathBuilder_ == null) {
                    PlayerPath playerPath = this.playerPath_;
                    return playerPath == null ? PlayerPath.getDefaultInstance() : playerPath;
                } else {
                    return (PlayerPath) this.playerPathBuilder_.d();
                }
            }

            /**
             * Sets bit 128; isInitialized then checks this value's own isInitialized.
             */
            public Builder setPlayerPath(PlayerPath value) {
                if (this.playerPathBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.playerPath_ = value;
                    onChanged();
                } else {
                    this.playerPathBuilder_.h(value);
                }
                this.bitField0_ |= 128;
                return this;
            }

            /**
             * Builds builderForValue at once, so its build() may throw for that nested value
             * before anything here changes.
             */
            public Builder setPlayerPath(com.connectsdk.service.airplay.protobuf.PlayerPathOuterClass.PlayerPath.Builder builderForValue) {
                if (this.playerPathBuilder_ == null) {
                    this.playerPath_ = builderForValue.build();
                    onChanged();
                } else {
                    this.playerPathBuilder_.h(builderForValue.build());
                }
                this.bitField0_ |= 128;
                return this;
            }

            /**
             * Merges into a non-default current value, otherwise replaces it; bit 128 is set
             * either way.
             */
            public Builder mergePlayerPath(PlayerPath value) {
                if (this.playerPathBuilder_ == null) {
                    if ((this.bitField0_ & 128) == 0 || this.playerPath_ == null || this.playerPath_ == PlayerPath.getDefaultInstance()) {
                        this.playerPath_ = value;
                    } else {
                        this.playerPath_ = PlayerPath.newBuilder(this.playerPath_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.playerPathBuilder_.f(value);
                }
                this.bitField0_ |= 128;
                return this;
            }

            /**
             * -129 clears bit 128.
             */
            public Builder clearPlayerPath() {
                if (this.playerPathBuilder_ == null) {
                    this.playerPath_ = null;
                    onChanged();
                } else {
                    this.playerPathBuilder_.b();
                }
                this.bitField0_ &= -129;
                return this;
            }

            /**
             * Sets bit 128, so even an untouched nested builder takes part in the isInitialized
             * check.
             */
            public com.connectsdk.service.airplay.protobuf.PlayerPathOuterClass.PlayerPath.Builder getPlayerPathBuilder() {
                this.bitField0_ |= 128;
                onChanged();
                return (com.connectsdk.service.airplay.protobuf.PlayerPathOuterClass.PlayerPath.Builder) getPlayerPathFieldBuilder().c();
            }

            public PlayerPathOrBuilder getPlayerPathOrBuilder() {
                if (this.playerPathBuilder_ != null) {
                    return (PlayerPathOrBuilder) this.playerPathBuilder_.e();
                }
                PlayerPath playerPath = this.playerPath_;
                return playerPath == null ? PlayerPath.getDefaultInstance() : playerPath;
            }

            /**
             * Seeds the i2 from the current playerPath and nulls the plain field.
             */
            private i2<PlayerPath, com.connectsdk.service.airplay.protobuf.PlayerPathOuterClass.PlayerPath.Builder, PlayerPathOrBuilder> getPlayerPathFieldBuilder() {
                if (this.playerPathBuilder_ == null) {
                    this.playerPathBuilder_ = new i2<>(getPlayerPath(), getParentForChildren(), isClean());
                    this.playerPath_ = null;
                }
                return this.playerPathBuilder_;
            }

            /**
             * Bit 256 of bitField0_; like playerPath it takes part in isInitialized.
             */
            public boolean hasRequest() {
                return (this.bitField0_ & 256) != 0;
            }

            /**
             * Default PlaybackQueueRequestMessage when absent.
             */
            public PlaybackQueueRequestMessage getRequest() {
                if (this.requestBuilder_ == null) {
                    PlaybackQueueRequestMessage playbackQueueRequestMessage = this.request_;
                    return playbackQueueRequestMessage == null ? PlaybackQueueRequestMessage.getDefaultInstance() : playbackQueueRequestMessage;
                } else {
                    return (PlaybackQueueRequestMessage) this.requestBuilder_.d();
                }
            }

            /**
             * Sets bit 256 after storing the value or handing it to the i2.
             */
            public Builder setRequest(PlaybackQueueRequestMessage value) {
                if (this.requestBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.request_ = value;
                    onChanged();
                } else {
                    this.requestBuilder_.h(value);
                }
                this.bitField0_ |= 256;
                return this;
            }

            /**
             * Calls build() on builderForValue, which may throw for an uninitialized nested value.
             */
            public Builder setRequest(com.connectsdk.service.airplay.protobuf.PlaybackQueueRequestMessageOuterClass.PlaybackQueueRequestMessage.Builder builderForValue) {
                if (this.requestBuilder_ == null) {
                    this.request_ = builderForValue.build();
                    onChanged();
                } else {
                    this.requestBuilder_.h(builderForValue.build());
                }
                this.bitField0_ |= 256;
                return this;
            }

            /**
             * Same merge rule, with bit 256 and PlaybackQueueRequestMessage.newBuilder.
             */
            public Builder mergeRequest(PlaybackQueueRequestMessage value) {
                if (this.requestBuilder_ == null) {
                    if ((this.bitField0_ & 256) == 0 || this.request_ == null || this.request_ == PlaybackQueueRequestMessage.getDefaultInstance()) {
                        this.request_ = value;
                    } else {
                        this.request_ = PlaybackQueueRequestMessage.newBuilder(this.request_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.requestBuilder_.f(value);
                }
                this.bitField0_ |= 256;
                return this;
            }

            /**
             * -257 clears bit 256.
             */
            public Builder clearRequest() {
                if (this.requestBuilder_ == null) {
                    this.request_ = null;
                    onChanged();
                } else {
                    this.requestBuilder_.b();
                }
                this.bitField0_ &= -257;
                return this;
            }

            /**
             * Marks request present as a side effect of asking for its builder.
             */
            public com.connectsdk.service.airplay.protobuf.PlaybackQueueRequestMessageOuterClass.PlaybackQueueRequestMessage.Builder getRequestBuilder() {
                this.bitField0_ |= 256;
                onChanged();
                return (com.connectsdk.service.airplay.protobuf.PlaybackQueueRequestMessageOuterClass.PlaybackQueueRequestMessage.Builder) getRequestFieldBuilder().c();
            }

            public PlaybackQueueRequestMessageOrBuilder getRequestOrBuilder() {
                if (this.requestBuilder_ != null) {
                    return (PlaybackQueueRequestMessageOrBuilder) this.requestBuilder_.e();
                }
                PlaybackQueueRequestMessage playbackQueueRequestMessage = this.request_;
                return playbackQueueRequestMessage == null ? PlaybackQueueRequestMessage.getDefaultInstance() : playbackQueueRequestMessage;
            }

            /**
             * Moves the current request into its i2 and nulls request_.
             */
            private i2<PlaybackQueueRequestMessage, com.connectsdk.service.airplay.protobuf.PlaybackQueueRequestMessageOuterClass.PlaybackQueueRequestMessage.Builder, PlaybackQueueRequestMessageOrBuilder> getRequestFieldBuilder() {
                if (this.requestBuilder_ == null) {
                    this.requestBuilder_ = new i2<>(getRequest(), getParentForChildren(), isClean());
                    this.request_ = null;
                }
                return this.requestBuilder_;
            }

            /**
             * Bit 512 of bitField0_.
             */
            public boolean hasPlaybackStateTimestamp() {
                return (this.bitField0_ & 512) != 0;
            }

            /**
             * Returns 0.0 when absent; only hasPlaybackStateTimestamp tells absent from an
             * explicit 0.0.
             */
            public double getPlaybackStateTimestamp() {
                return this.playbackStateTimestamp_;
            }

            /**
             * Any double is accepted, including NaN and negative values.
             */
            public Builder setPlaybackStateTimestamp(double value) {
                this.bitField0_ |= 512;
                this.playbackStateTimestamp_ = value;
                onChanged();
                return this;
            }

            /**
             * -513 clears bit 512 and the value goes back to 0.0.
             */
            public Builder clearPlaybackStateTimestamp() {
                this.bitField0_ &= -513;
                this.playbackStateTimestamp_ = 0.0d;
                onChanged();
                return this;
            }
        }

        /**
         * Playback states numbered 0 to 5; the number, not the ordinal, is what gets stored and
         * written, and numbers outside that range have no constant.
         */
        public enum PlaybackState implements a2 {
            Unknown(0),
            Playing(1),
            Paused(2),
            Stopped(3),
            Interrupted(4),
            Seeking(5);
            
            /**
             * Plain int copies of the numbers, for use where a constant expression is needed.
             */
            public static final int Interrupted_VALUE = 4;
            public static final int Paused_VALUE = 2;
            public static final int Playing_VALUE = 1;
            public static final int Seeking_VALUE = 5;
            public static final int Stopped_VALUE = 3;
            public static final int Unknown_VALUE = 0;
            /**
             * Number-to-constant lookup shared with the library; both methods end in forNumber, so
             * an unmatched number yields null here too.
             */
            private static final n0.d_2<PlaybackState> internalValueMap = new n0.d_2<PlaybackState>() {
                public PlaybackState findValueByNumber_2(int number) {
                    return PlaybackState.forNumber(number);
                }

                public n0.c_2 findValueByNumber(int n) {
                    return findValueByNumber_2(n);
                }
            };
            /**
             * values() in declaration order, taken once; valueOf(s.f_2) indexes it with desc.a.
             */
            private static final PlaybackState[] VALUES = values();
            private final int value;

            private PlaybackState(int value) {
                this.value = value;
            }

            /**
             * Same as forNumber, kept for older callers; it returns null, not Unknown, for an
             * unmatched number.
             */
            @Deprecated
            public static PlaybackState valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Maps 0 to 5 onto the constants, so 3 gives Stopped, while 6 or -1 give null; callers
             * in this file turn null into Unknown or into an unknown field.
             */
            public static PlaybackState forNumber(int value) {
                if (value == 0) {
                    return Unknown;
                }
                if (value == 1) {
                    return Playing;
                }
                if (value == 2) {
                    return Paused;
                }
                if (value == 3) {
                    return Stopped;
                }
                if (value == 4) {
                    return Interrupted;
                }
                if (value != 5) {
                    return null;
                }
                return Seeking;
            }

            public static n0.d_2<PlaybackState> internalGetValueMap() {
                return internalValueMap;
            }

            public final int getNumber() {
                return this.value;
            }

            /**
             * Looks up the value descriptor by ordinal(), which lines up with the numbers only
             * because the constants are declared in number order starting at 0.
             */
            public final s.f_2 getValueDescriptor() {
                return (s.f_2) getDescriptor().k().get(ordinal());
            }

            public final s.e_2 getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * Taken as entry 0 of SetStateMessage's descriptor's l() list, so it is available only
             * after the static block has run.
             */
            public static final s.e_2 getDescriptor() {
                return (s.e_2) SetStateMessage.getDescriptor().l().get(0);
            }

            /**
             * Throws IllegalArgumentException when desc.e is not this enum's descriptor, compared
             * by reference.
             */
            public static PlaybackState valueOf(s.f_2 desc) {
                if (desc.e == getDescriptor()) {
                    return VALUES[desc.a];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
        }

        /**
         * Shared empty instance, with every presence bit clear.
         */
        public static SetStateMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Both parser accessors return the same PARSER instance.
         */
        public static w1<SetStateMessage> parser() {
            return PARSER;
        }

        public w1<SetStateMessage> getParserForType() {
            return PARSER;
        }

        public static final s.b_2 getDescriptor() {
            return SetStateMessageOuterClass.internal_static_SetStateMessage_descriptor;
        }

        /**
         * Same table as the Builder's version; c is called on it with both classes each time.
         */
        public l0.f_2 internalGetFieldAccessorTable() {
            l0.f_2 table = SetStateMessageOuterClass.internal_static_SetStateMessage_fieldAccessorTable;
            table.c(SetStateMessage.class, Builder.class);
            return table;
        }

        /**
         * Used only by buildPartial, which fills the fields afterwards; the cached isInitialized
         * result starts as unknown.
         */
        private SetStateMessage(l0.b_2<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * Field defaults for an empty message; used for DEFAULT_INSTANCE, newInstance and as the
         * first step of the reading constructor.
         */
        private SetStateMessage() {
            this.memoizedIsInitialized = (byte) -1;
            this.displayID_ = "";
            this.displayName_ = "";
            this.playbackState_ = 0;
        }

        /**
         * Returns a fresh empty message whatever argument is passed.
         */
        public Object newInstance(l0.g_2 unused) {
            return new SetStateMessage();
        }

        /**
         * Unrecognized fields kept from parsing or merging; writeTo, getSerializedSize, equals and
         * hashCode all include them.
         */
        public final t2 getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads fields from input until tag 0 or until parseUnknownField declines a tag. A field
         * met twice is handled per type: a nested message merges with the earlier copy, while a
         * string, enum or timestamp keeps the last value read. Any tag not listed below goes to
         * unknownFields.
         */
        private SetStateMessage(k_2 input, z extensionRegistry) throws o0 {
            this();
            // extensionRegistry must be non-null, even though only the nested parses use it.
            Objects.requireNonNull(extensionRegistry);
            t2.b_2 unknownFields = t2.b();
            boolean done = false;
            NowPlayingInfo.Builder subBuilder;
            SupportedCommands.Builder subBuilder2;
            PlaybackQueue.Builder subBuilder3;
            PlaybackQueueCapabilities.Builder subBuilder4;
            NowPlayingInfo nowPlayingInfo;
            PlayerPath.Builder subBuilder5;
            PlaybackQueue playbackQueue;
            PlaybackQueueRequestMessage.Builder subBuilder6;
            j_2 bs;
            PlaybackQueueCapabilities playbackQueueCapabilities;
            PlayerPath playerPath;
            int rawValue2;
            // Read tag by tag until the end of input or an end-group tag
            while (!done) {
                try {
                    try {
                        // Each tag is the field number times eight plus the wire type, so 10 is
                        // field 1 (8 + 2), 48 is field 6 with wire type 0, and 89 is field 11 with
                        // wire type 1.
                        int tag = input.G();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            subBuilder = null;
                            // When field 1 was already read, the earlier value becomes a builder
                            // so the new copy is merged into it rather than replacing it.
                            if ((this.bitField0_ & 1) != 0) {
                                subBuilder = this.nowPlayingInfo_.toBuilder();
                            }
                            nowPlayingInfo = (NowPlayingInfo) input.w(NowPlayingInfo.PARSER, extensionRegistry);
                            this.nowPlayingInfo_ = nowPlayingInfo;
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(nowPlayingInfo);
                                this.nowPlayingInfo_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                        } else if (tag == 18) {
                            subBuilder2 = null;
                            // Same repeat handling for field 2, keyed on bit 2.
                            if ((this.bitField0_ & 2) != 0) {
                                subBuilder2 = this.supportedCommands_.toBuilder();
                            }
                            SupportedCommands supportedCommands = (SupportedCommands) input.w(SupportedCommands.PARSER, extensionRegistry);
                            this.supportedCommands_ = supportedCommands;
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom(supportedCommands);
                                this.supportedCommands_ = subBuilder2.buildPartial();
                            }
                            this.bitField0_ |= 2;
                        } else if (tag == 26) {
                            subBuilder3 = null;
                            // Field 3 repeats merge in the same way, keyed on bit 4.
                            if ((this.bitField0_ & 4) != 0) {
                                subBuilder3 = this.playbackQueue_.toBuilder();
                            }
                            playbackQueue = (PlaybackQueue) input.w(PlaybackQueue.PARSER, extensionRegistry);
                            this.playbackQueue_ = playbackQueue;
                            if (subBuilder3 != null) {
                                subBuilder3.mergeFrom(playbackQueue);
                                this.playbackQueue_ = subBuilder3.buildPartial();
                            }
                            this.bitField0_ |= 4;
                        } else if (tag == 34) {
                            // The string is kept as j_2 bytes and converted only when getDisplayID
                            // is called.
                            bs = input.n();
                            this.bitField0_ |= 8;
                            this.displayID_ = bs;
                        } else if (tag == 42) {
                            // Field 5, stored as bytes like displayID.
                            bs = input.n();
                            this.bitField0_ |= 16;
                            this.displayName_ = bs;
                        } else if (tag == 48) {
                            // A number with no PlaybackState constant is kept in unknownFields
                            // under field 6 and leaves bit 32 clear; for example a raw 9 ends up
                            // there and hasPlaybackState() stays false.
                            rawValue2 = input.p();
                            if (PlaybackState.valueOf(rawValue2) == null) {
                                unknownFields.h(6, rawValue2);
                            } else {
                                this.bitField0_ |= 32;
                                this.playbackState_ = rawValue2;
                            }
                        } else if (tag == 66) {
                            subBuilder4 = null;
                            // Field 8, keyed on bit 64; the gap at 7 means tag 58 is never matched
                            // and would go to parseUnknownField.
                            if ((this.bitField0_ & 64) != 0) {
                                subBuilder4 = this.playbackQueueCapabilities_.toBuilder();
                            }
                            playbackQueueCapabilities = (PlaybackQueueCapabilities) input.w(PlaybackQueueCapabilities.PARSER, extensionRegistry);
                            this.playbackQueueCapabilities_ = playbackQueueCapabilities;
                            if (subBuilder4 != null) {
                                subBuilder4.mergeFrom(playbackQueueCapabilities);
                                this.playbackQueueCapabilities_ = subBuilder4.buildPartial();
                            }
                            this.bitField0_ |= 64;
                        } else if (tag == 74) {
                            subBuilder5 = null;
                            // Field 9, merged on repeat like the others and keyed on bit 128.
                            if ((this.bitField0_ & 128) != 0) {
                                subBuilder5 = this.playerPath_.toBuilder();
                            }
                            playerPath = (PlayerPath) input.w(PlayerPath.PARSER, extensionRegistry);
                            this.playerPath_ = playerPath;
                            if (subBuilder5 != null) {
                                subBuilder5.mergeFrom(playerPath);
                                this.playerPath_ = subBuilder5.buildPartial();
                            }
                            this.bitField0_ |= 128;
                        } else if (tag == 82) {
                            subBuilder6 = null;
                            // Field 10, keyed on bit 256.
                            if ((this.bitField0_ & 256) != 0) {
                                subBuilder6 = this.request_.toBuilder();
                            }
                            PlaybackQueueRequestMessage playbackQueueRequestMessage = (PlaybackQueueRequestMessage) input.w(PlaybackQueueRequestMessage.PARSER, extensionRegistry);
                            this.request_ = playbackQueueRequestMessage;
                            if (subBuilder6 != null) {
                                subBuilder6.mergeFrom(playbackQueueRequestMessage);
                                this.request_ = subBuilder6.buildPartial();
                            }
                            this.bitField0_ |= 256;
                        } else if (tag == 89) {
                            // The bit is set before o() reads the value, so if the read throws,
                            // the partial message reports a timestamp that is still 0.0.
                            this.bitField0_ |= 512;
                            this.playbackStateTimestamp_ = input.o();
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (o0 e) {
                        // Attaching this partly filled message to the exception lets mergeFrom_13
                        // keep the fields read before the failure.
                        e.a = this;
                        throw e;
                    } catch (IOException e) {
                        // Plain IOExceptions are wrapped so callers see only o0, again carrying
                        // the partial message.
                        o0 wrapped = new o0(e);
                        wrapped.a = this;
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    // Runs on the failure path too, so a partial message still carries the unknown
                    // fields collected up to that point.
                    this.unknownFields = unknownFields.build_2();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal end: the collected unknown fields are frozen onto the message.
            this.unknownFields = unknownFields.build_2();
            makeExtensionsImmutable();
        }

        public boolean hasDisplayID() {
            return (this.bitField0_ & 8) != 0;
        }

        /**
         * Converts a stored j_2 with x() and keeps the String only when bs.p() returns true, so
         * the message may convert again on later calls.
         */
        public String getDisplayID() {
            Object ref = this.displayID_;
            if (ref instanceof String) {
                return (String) ref;
            }
            j_2 bs = (j_2) ref;
            String s = bs.x();
            if (bs.p()) {
                this.displayID_ = s;
            }
            return s;
        }

        /**
         * Converts a stored String with j_2.m and keeps the bytes, so the stored form flips with
         * whichever getter ran last.
         */
        public j_2 getDisplayIDBytes() {
            Object ref = this.displayID_;
            if (!(ref instanceof String)) {
                return (j_2) ref;
            }
            j_2 b = j_2.m((String) ref);
            this.displayID_ = b;
            return b;
        }

        public boolean hasDisplayName() {
            return (this.bitField0_ & 16) != 0;
        }

        /**
         * Same conversion and caching rule as getDisplayID.
         */
        public String getDisplayName() {
            Object ref = this.displayName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            j_2 bs = (j_2) ref;
            String s = bs.x();
            if (bs.p()) {
                this.displayName_ = s;
            }
            return s;
        }

        /**
         * Same byte conversion as getDisplayIDBytes, for displayName_.
         */
        public j_2 getDisplayNameBytes() {
            Object ref = this.displayName_;
            if (!(ref instanceof String)) {
                return (j_2) ref;
            }
            j_2 b = j_2.m((String) ref);
            this.displayName_ = b;
            return b;
        }

        public boolean hasNowPlayingInfo() {
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * Never null: returns NowPlayingInfo's default instance when absent; hasNowPlayingInfo
         * tells the two apart.
         */
        public NowPlayingInfo getNowPlayingInfo() {
            NowPlayingInfo nowPlayingInfo = this.nowPlayingInfo_;
            return nowPlayingInfo == null ? NowPlayingInfo.getDefaultInstance() : nowPlayingInfo;
        }

        /**
         * In the message this is identical to getNowPlayingInfo; there is no nested builder to
         * prefer.
         */
        public NowPlayingInfoOrBuilder getNowPlayingInfoOrBuilder() {
            NowPlayingInfo nowPlayingInfo = this.nowPlayingInfo_;
            return nowPlayingInfo == null ? NowPlayingInfo.getDefaultInstance() : nowPlayingInfo;
        }

        public boolean hasPlaybackQueue() {
            return (this.bitField0_ & 4) != 0;
        }

        /**
         * Default PlaybackQueue when absent.
         */
        public PlaybackQueue getPlaybackQueue() {
            PlaybackQueue playbackQueue = this.playbackQueue_;
            return playbackQueue == null ? PlaybackQueue.getDefaultInstance() : playbackQueue;
        }

        public PlaybackQueueOrBuilder getPlaybackQueueOrBuilder() {
            PlaybackQueue playbackQueue = this.playbackQueue_;
            return playbackQueue == null ? PlaybackQueue.getDefaultInstance() : playbackQueue;
        }

        public boolean hasPlaybackState() {
            return (this.bitField0_ & 32) != 0;
        }

        /**
         * An unmatched stored number reads as Unknown, although the reading constructor only
         * stores numbers that have a constant.
         */
        public PlaybackState getPlaybackState() {
            PlaybackState result = PlaybackState.valueOf(this.playbackState_);
            return result == null ? PlaybackState.Unknown : result;
        }

        public boolean hasPlaybackQueueCapabilities() {
            return (this.bitField0_ & 64) != 0;
        }

        /**
         * Default PlaybackQueueCapabilities when absent.
         */
        public PlaybackQueueCapabilities getPlaybackQueueCapabilities() {
            PlaybackQueueCapabilities playbackQueueCapabilities = this.playbackQueueCapabilities_;
            return playbackQueueCapabilities == null ? PlaybackQueueCapabilities.getDefaultInstance() : playbackQueueCapabilities;
        }

        public PlaybackQueueCapabilitiesOrBuilder getPlaybackQueueCapabilitiesOrBuilder() {
            PlaybackQueueCapabilities playbackQueueCapabilities = this.playbackQueueCapabilities_;
            return playbackQueueCapabilities == null ? PlaybackQueueCapabilities.getDefaultInstance() : playbackQueueCapabilities;
        }

        public boolean hasSupportedCommands() {
            return (this.bitField0_ & 2) != 0;
        }

        /**
         * Default SupportedCommands when absent.
         */
        public SupportedCommands getSupportedCommands() {
            SupportedCommands supportedCommands = this.supportedCommands_;
            return supportedCommands == null ? SupportedCommands.getDefaultInstance() : supportedCommands;
        }

        public SupportedCommandsOrBuilder getSupportedCommandsOrBuilder() {
            SupportedCommands supportedCommands = this.supportedCommands_;
            return supportedCommands == null ? SupportedCommands.getDefaultInstance() : supportedCommands;
        }

        public boolean hasPlayerPath() {
            return (this.bitField0_ & 128) != 0;
        }

        /**
         * Default PlayerPath when absent; isInitialized checks this value only when bit 128 is
         * set.
         */
        public PlayerPath getPlayerPath() {
            PlayerPath playerPath = this.playerPath_;
            return playerPath == null ? PlayerPath.getDefaultInstance() : playerPath;
        }

        public PlayerPathOrBuilder getPlayerPathOrBuilder() {
            PlayerPath playerPath = this.playerPath_;
            return playerPath == null ? PlayerPath.getDefaultInstance() : playerPath;
        }

        public boolean hasRequest() {
            return (this.bitField0_ & 256) != 0;
        }

        /**
         * Default PlaybackQueueRequestMessage when absent.
         */
        public PlaybackQueueRequestMessage getRequest() {
            PlaybackQueueRequestMessage playbackQueueRequestMessage = this.request_;
            return playbackQueueRequestMessage == null ? PlaybackQueueRequestMessage.getDefaultInstance() : playbackQueueRequestMessage;
        }

        public PlaybackQueueRequestMessageOrBuilder getRequestOrBuilder() {
            PlaybackQueueRequestMessage playbackQueueRequestMessage = this.request_;
            return playbackQueueRequestMessage == null ? PlaybackQueueRequestMessage.getDefaultInstance() : playbackQueueRequestMessage;
        }

        public boolean hasPlaybackStateTimestamp() {
            return (this.bitField0_ & 512) != 0;
        }

        /**
         * 0.0 when absent, the same as an explicit 0.0.
         */
        public double getPlaybackStateTimestamp() {
            return this.playbackStateTimestamp_;
        }

        /**
         * Computes once and caches 1 or 0 in memoizedIsInitialized; only a present playerPath or
         * request that is itself uninitialized makes it false, and every other field is accepted
         * as is.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == (byte) 1) {
                return true;
            }
            if (b == (byte) 0) {
                return false;
            }
            if (hasPlayerPath() && !getPlayerPath().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (hasRequest() && !getRequest().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        /**
         * Writes only fields whose bit is set, in ascending field-number order 1 to 11 (no 7),
         * then the unknown fields; getSerializedSize must count exactly the same set or length
         * prefixes will not match.
         */
        public void writeTo(m_2 output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.Y(1, getNowPlayingInfo());
            }
            if ((this.bitField0_ & 2) != 0) {
                output.Y(2, getSupportedCommands());
            }
            if ((this.bitField0_ & 4) != 0) {
                output.Y(3, getPlaybackQueue());
            }
            if ((this.bitField0_ & 8) != 0) {
                // l0.writeString takes the Object field, so either the String or the j_2 form can
                // be written without converting first.
                l0.writeString(output, 4, this.displayID_);
            }
            if ((this.bitField0_ & 16) != 0) {
                l0.writeString(output, 5, this.displayName_);
            }
            if ((this.bitField0_ & 32) != 0) {
                // Writes the raw enum number stored in playbackState_, not a looked-up constant.
                output.W(6, this.playbackState_);
            }
            if ((this.bitField0_ & 64) != 0) {
                output.Y(8, getPlaybackQueueCapabilities());
            }
            if ((this.bitField0_ & 128) != 0) {
                output.Y(9, getPlayerPath());
            }
            if ((this.bitField0_ & 256) != 0) {
                output.Y(10, getRequest());
            }
            if ((this.bitField0_ & 512) != 0) {
                // Written with Q for field 11, matching the wire type 1 that tag 89 expects when
                // it is read back.
                output.Q(11, this.playbackStateTimestamp_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Cached in memoizedSize, with -1 meaning not yet computed; each term mirrors one writeTo
         * branch, so adding a field means changing both methods.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
                // 0 + is just the first term, since size was reset to 0 above.
                size = 0 + m_2.r(1, getNowPlayingInfo());
            }
            if ((this.bitField0_ & 2) != 0) {
                size += m_2.r(2, getSupportedCommands());
            }
            if ((this.bitField0_ & 4) != 0) {
                size += m_2.r(3, getPlaybackQueue());
            }
            if ((this.bitField0_ & 8) != 0) {
                size += l0.computeStringSize(4, this.displayID_);
            }
            if ((this.bitField0_ & 16) != 0) {
                size += l0.computeStringSize(5, this.displayName_);
            }
            if ((this.bitField0_ & 32) != 0) {
                size += m_2.g(6, this.playbackState_);
            }
            if ((this.bitField0_ & 64) != 0) {
                size += m_2.r(8, getPlaybackQueueCapabilities());
            }
            if ((this.bitField0_ & 128) != 0) {
                size += m_2.r(9, getPlayerPath());
            }
            if ((this.bitField0_ & 256) != 0) {
                size += m_2.r(10, getRequest());
            }
            if ((this.bitField0_ & 512) != 0) {
                size += m_2.f(11, this.playbackStateTimestamp_);
            }
            // Unknown fields add their own size, matching the last step of writeTo.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * For each field in turn, compares presence first and then the value, and finally the
         * unknown fields. A field present on only one side makes the messages unequal even if its
         * value equals the default.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SetStateMessage)) {
                // Any other type is left to the superclass comparison.
                return super.equals(obj);
            }
            SetStateMessage other = (SetStateMessage) obj;
            if (hasNowPlayingInfo() != other.hasNowPlayingInfo()) {
                return false;
            }
            if ((hasNowPlayingInfo() && !getNowPlayingInfo().equals(other.getNowPlayingInfo())) || hasSupportedCommands() != other.hasSupportedCommands()) {
                return false;
            }
            if ((hasSupportedCommands() && !getSupportedCommands().equals(other.getSupportedCommands())) || hasPlaybackQueue() != other.hasPlaybackQueue()) {
                return false;
            }
            if ((hasPlaybackQueue() && !getPlaybackQueue().equals(other.getPlaybackQueue())) || hasDisplayID() != other.hasDisplayID()) {
                return false;
            }
            if ((hasDisplayID() && !getDisplayID().equals(other.getDisplayID())) || hasDisplayName() != other.hasDisplayName()) {
                return false;
            }
            if ((hasDisplayName() && !getDisplayName().equals(other.getDisplayName())) || hasPlaybackState() != other.hasPlaybackState()) {
                return false;
            }
            // Enums are compared by their stored numbers, not through getPlaybackState.
            if ((hasPlaybackState() && this.playbackState_ != other.playbackState_) || hasPlaybackQueueCapabilities() != other.hasPlaybackQueueCapabilities()) {
                return false;
            }
            if ((hasPlaybackQueueCapabilities() && !getPlaybackQueueCapabilities().equals(other.getPlaybackQueueCapabilities())) || hasPlayerPath() != other.hasPlayerPath()) {
                return false;
            }
            if ((hasPlayerPath() && !getPlayerPath().equals(other.getPlayerPath())) || hasRequest() != other.hasRequest()) {
                return false;
            }
            if ((hasRequest() && !getRequest().equals(other.getRequest())) || hasPlaybackStateTimestamp() != other.hasPlaybackStateTimestamp()) {
                return false;
            }
            // Compares the doubles' bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
            if ((!hasPlaybackStateTimestamp() || Double.doubleToLongBits(getPlaybackStateTimestamp()) == Double.doubleToLongBits(other.getPlaybackStateTimestamp())) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        /**
         * Cached in memoizedHashCode with 0 meaning not computed, so a hash that really comes out
         * as 0 is recomputed on each call. Starting from the descriptor's hash plus 779, each
         * present field mixes in its field number and value; for displayID, h becomes
         * ((h*37)+4)*53 plus the string's hash.
         */
        public int hashCode() {
            int h = this.memoizedHashCode;
            if (h != 0) {
                return h;
            }
            h = getDescriptor().hashCode() + 779;
            if (hasNowPlayingInfo()) {
                h = (((h * 37) + 1) * 53) + getNowPlayingInfo().hashCode();
            }
            if (hasSupportedCommands()) {
                h = (((h * 37) + 2) * 53) + getSupportedCommands().hashCode();
            }
            if (hasPlaybackQueue()) {
                h = (((h * 37) + 3) * 53) + getPlaybackQueue().hashCode();
            }
            if (hasDisplayID()) {
                h = (((h * 37) + 4) * 53) + getDisplayID().hashCode();
            }
            if (hasDisplayName()) {
                h = (((h * 37) + 5) * 53) + getDisplayName().hashCode();
            }
            if (hasPlaybackState()) {
                // Uses the stored enum number directly, matching the number comparison in equals.
                h = (((h * 37) + 6) * 53) + this.playbackState_;
            }
            if (hasPlaybackQueueCapabilities()) {
                h = (((h * 37) + 8) * 53) + getPlaybackQueueCapabilities().hashCode();
            }
            if (hasPlayerPath()) {
                h = (((h * 37) + 9) * 53) + getPlayerPath().hashCode();
            }
            if (hasRequest()) {
                h = (((h * 37) + 10) * 53) + getRequest().hashCode();
            }
            if (hasPlaybackStateTimestamp()) {
                // Hashes the bit pattern from Double.doubleToLongBits, so values that equals
                // treats as equal hash alike.
                h = (((h * 37) + 11) * 53) + n0.b(Double.doubleToLongBits(getPlaybackStateTimestamp()));
            }
            // Unknown fields enter last, multiplied by 29, since equals compares them too.
            h = (h * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = h;
            return h;
        }

        /**
         * Every overload goes through PARSER; those taking an InputStream or k_2 use l0 helpers
         * and declare IOException, while the buffer, j_2 and byte[] forms declare only o0.
         */
        public static SetStateMessage parseFrom(ByteBuffer data) throws o0 {
            return (SetStateMessage) PARSER.parseFrom(data);
        }

        public static SetStateMessage parseFrom(ByteBuffer data, z extensionRegistry) throws o0 {
            return (SetStateMessage) PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetStateMessage parseFrom(j_2 data) throws o0 {
            return (SetStateMessage) PARSER.parseFrom(data);
        }

        public static SetStateMessage parseFrom(j_2 data, z extensionRegistry) throws o0 {
            return (SetStateMessage) PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetStateMessage parseFrom(byte[] data) throws o0 {
            return (SetStateMessage) PARSER.parseFrom(data);
        }

        public static SetStateMessage parseFrom(byte[] data, z extensionRegistry) throws o0 {
            return (SetStateMessage) PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetStateMessage parseFrom(InputStream input) throws IOException {
            return (SetStateMessage) l0.parseWithIOException(PARSER, input);
        }

        public static SetStateMessage parseFrom(InputStream input, z extensionRegistry) throws IOException {
            return (SetStateMessage) l0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Delimited forms read through l0.parseDelimitedWithIOException rather than
         * parseWithIOException, so input is handled differently from parseFrom(InputStream).
         */
        public static SetStateMessage parseDelimitedFrom(InputStream input) throws IOException {
            return (SetStateMessage) l0.parseDelimitedWithIOException(PARSER, input);
        }

        public static SetStateMessage parseDelimitedFrom(InputStream input, z extensionRegistry) throws IOException {
            return (SetStateMessage) l0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetStateMessage parseFrom(k_2 input) throws IOException {
            return (SetStateMessage) l0.parseWithIOException(PARSER, input);
        }

        public static SetStateMessage parseFrom(k_2 input, z extensionRegistry) throws IOException {
            return (SetStateMessage) l0.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * DEFAULT_INSTANCE.toBuilder() takes the short path, so this is an empty Builder with no
         * merging.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts empty and merges prototype into it; a prototype that is the default instance
         * leaves it empty.
         */
        public static Builder newBuilder(SetStateMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance has nothing to copy, so it gets a bare Builder; any other message
         * is copied in through mergeFrom, merging nested values and unknown fields.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Passes parent to the Builder constructor that forwards it to the superclass.
         */
        public Builder newBuilderForType(l0.c_2 parent) {
            return new Builder(parent);
        }

        public SetStateMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public i1 getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }
    }

    /**
     * Private so this holder cannot be instantiated.
     */
    private SetStateMessageOuterClass() {
    }

    static {
        String[] descriptorData = new String[]{""};
        // Calling each dependency's getDescriptor here makes those classes initialize first, so
        // their descriptors exist before this file's descriptor is built from them.
        s.h_2[] dependencies = new s.h_2[7];
        dependencies[0] = ProtocolMessageOuterClass.getDescriptor();
        dependencies[1] = NowPlayingInfoOuterClass.getDescriptor();
        dependencies[2] = PlaybackQueueOuterClass.getDescriptor();
        dependencies[3] = SupportedCommandsOuterClass.getDescriptor();
        dependencies[4] = PlaybackQueueCapabilitiesOuterClass.getDescriptor();
        dependencies[5] = PlayerPathOuterClass.getDescriptor();
        dependencies[6] = PlaybackQueueRequestMessageOuterClass.getDescriptor();
        descriptor = s.h_2.n(descriptorData, dependencies);
        // Must follow the descriptor assignment above; every getDescriptor and accessor table in
        // this file reads this value.
        internal_static_SetStateMessage_descriptor = (s.b_2) getDescriptor().k().get(0);
        // Lists the ten property names in field-number order, 1 to 11 without 7, the same order
        // writeTo uses.
        internal_static_SetStateMessage_fieldAccessorTable = new l0.f_2(internal_static_SetStateMessage_descriptor, new String[]{"NowPlayingInfo", "SupportedCommands", "PlaybackQueue", "DisplayID", "DisplayName", "PlaybackState", "PlaybackQueueCapabilities", "PlayerPath", "Request", "PlaybackStateTimestamp"});
        // setStateMessage was created before this block ran; here it is passed entry 0 of the file
        // descriptor's j() list through i.
        setStateMessage.i((s.g_2) getDescriptor().j().get(0));
        // These calls only touch the dependency classes again; their results are discarded.
        ProtocolMessageOuterClass.getDescriptor();
        NowPlayingInfoOuterClass.getDescriptor();
        PlaybackQueueOuterClass.getDescriptor();
        SupportedCommandsOuterClass.getDescriptor();
        PlaybackQueueCapabilitiesOuterClass.getDescriptor();
        PlayerPathOuterClass.getDescriptor();
        PlaybackQueueRequestMessageOuterClass.getDescriptor();
    }

    /**
     * Adds setStateMessage to the registry through a; it is the only item registered in this file.
     */
    public static void registerAllExtensions(z registry) {
        registry.a(setStateMessage);
    }

    /**
     * Casts the x registry to z and delegates, so a registry that is not also a z fails with
     * ClassCastException.
     */
    public static void registerAllExtensions(x registry) {
        registerAllExtensions((z) registry);
    }

    /**
     * Null only while the static block is still running; afterwards it is the file descriptor
     * built there.
     */
    public static s.h_2 getDescriptor() {
        return descriptor;
    }
}
