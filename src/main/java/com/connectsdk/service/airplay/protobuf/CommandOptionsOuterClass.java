/*
 * Defines the CommandOptions protocol buffer message: thirty optional fields, numbered 2 to 31,
 * holding strings, bytes, booleans, floats, one double, integers and two enums, together with an
 * immutable message class, its mutable Builder and a shared parser. Reading runs from PARSER into
 * the private stream constructor, which switches on each wire tag, stores the value and sets one
 * presence bit in bitField0_. writeTo and getSerializedSize walk the same bits in field order. A
 * Builder collects values through setters or mergeFrom, and buildPartial copies them and their
 * bits into a new message. The outer class's static block must run first, because every descriptor
 * and reflection lookup goes through the file descriptor and accessor table it builds.
 */
package com.connectsdk.service.airplay.protobuf;

import app.strings.StringUtils;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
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

/**
 * Has a private constructor and holds only the static descriptor state shared by CommandOptions,
 * its Builder and both enums, so it is never instantiated.
 */
public final class CommandOptionsOuterClass {
  /**
   * Descriptor of the first message type in the file. CommandOptions.getDescriptor,
   * Builder.getDescriptor and Builder.getDescriptorForType all return this same object, so
   * comparisons by identity against it hold.
   */
  private static final Descriptors.Descriptor
    internal_static_CommandOptions_descriptor;
  /**
   * Maps the descriptor's fields to the Java accessors of CommandOptions and its Builder for
   * reflective get, set and has calls. It stays incomplete until ensureInitialized is first called
   * from internalGetFieldAccessorTable.
   */
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_CommandOptions_fieldAccessorTable;

  static {
    // Serialized descriptor input handed to the library; the file descriptor, the message
    // descriptor and both enum descriptors reached through it are all derived from this array.
    String[] descriptorData = {
      ""
    };
    // Builds the file descriptor with no dependencies and assigns the field declared further down,
    // which Java permits inside a static block. That field has no initializer, so adding one such
    // as = null would wipe this value as soon as the static block finishes.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
      });
    // Index 0 binds CommandOptions to the first message type in the file; the two enums are later
    // looked up as enum types 0 and 1 of this message descriptor.
    internal_static_CommandOptions_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The thirty names must stay in the descriptor's field order. The table resolves each name to
    // has, get, set and clear methods on the message and Builder classes passed to
    // ensureInitialized, so renaming an accessor without renaming its entry here breaks reflective
    // access such as setField and getField.
    internal_static_CommandOptions_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_CommandOptions_descriptor,
        new String[] { "SourceId", "MediaType", "ExternalPlayerCommand", "SkipInterval", "PlaybackRate", "Rating", "Negative", "PlaybackPosition", "RepeatMode", "ShuffleMode", "TrackID", "RadioStationID", "RadioStationHash", "SystemAppPlaybackQueueData", "DestinationAppDisplayID", "SendOptions", "RequestDefermentToPlaybackQueuePosition", "ContextID", "ShouldOverrideManuallyCuratedQueue", "StationURL", "ShouldBeginRadioPlayback", "PlaybackQueueInsertionPosition", "ContentItemID", "PlaybackQueueOffset", "PlaybackQueueDestinationOffset", "LanguageOption", "PlaybackQueueContext", "InsertAfterContentItemID", "NowPlayingContentItemID", "ReplaceIntent",
        });
  }
  private static Descriptors.FileDescriptor descriptor;

  private CommandOptionsOuterClass() {}

  /**
   * Returns the file descriptor built in the static block; CommandOptions.getDescriptor and the
   * enum descriptors are all reached through it.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  /**
   * Forwards to the lite overload; the cast only selects that overload, and the file declares no
   * extensions to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Empty body: this file defines no extensions, so there is nothing to add to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by CommandOptions and its Builder, so code can read either through one
   * type. Each field has a has method that reports its presence bit and a getter that returns the
   * field's default when unset: empty text, empty bytes, false, zero, or the enum constant
   * numbered 0. String fields also offer their UTF-8 bytes.
   */
  public interface CommandOptionsOrBuilder extends
      MessageOrBuilder {

    /**
     * Presence is separate from value: a field explicitly set to its default value still reports
     * true here, and that value is still written out.
     */
    boolean hasSourceId();
    String getSourceId();
    /**
     * UTF-8 encoding of the value getSourceId returns; the implementations keep whichever form was
     * produced last in the same field.
     */
    ByteString
        getSourceIdBytes();

    boolean hasMediaType();
    String getMediaType();
    ByteString
        getMediaTypeBytes();

    boolean hasExternalPlayerCommand();
    /**
     * Returns false both when the field is unset and when it was set to false; only
     * hasExternalPlayerCommand tells the two apart.
     */
    boolean getExternalPlayerCommand();

    boolean hasSkipInterval();
    /**
     * A 32-bit float that is written as a fixed four bytes regardless of its value.
     */
    float getSkipInterval();

    boolean hasPlaybackRate();
    float getPlaybackRate();

    boolean hasRating();
    float getRating();

    boolean hasNegative();
    boolean getNegative();

    boolean hasPlaybackPosition();
    /**
     * The message's only double, written as a fixed eight bytes.
     */
    double getPlaybackPosition();

    boolean hasRepeatMode();
    /**
     * Never returns null: a stored number without a matching constant maps to RepeatMode.Unknown.
     */
    CommandOptions.RepeatMode getRepeatMode();

    boolean hasShuffleMode();
    /**
     * Never returns null: a stored number without a matching constant maps to ShuffleMode.Unkown.
     */
    CommandOptions.ShuffleMode getShuffleMode();

    boolean hasTrackID();
    /**
     * An unsigned 64-bit value held in a signed long, so wire values of 2^63 and above read back
     * as negative numbers.
     */
    long getTrackID();

    boolean hasRadioStationID();
    /**
     * Signed 64-bit value, unlike getTrackID's unsigned one.
     */
    long getRadioStationID();

    boolean hasRadioStationHash();
    String getRadioStationHash();
    ByteString
        getRadioStationHashBytes();

    boolean hasSystemAppPlaybackQueueData();
    /**
     * Raw bytes with no text decoding, unlike the string fields, which also offer a String view.
     */
    ByteString getSystemAppPlaybackQueueData();

    boolean hasDestinationAppDisplayID();
    String getDestinationAppDisplayID();
    ByteString
        getDestinationAppDisplayIDBytes();

    boolean hasSendOptions();
    /**
     * Unsigned 32-bit on the wire but returned as int; wire values of 2^31 and above come back
     * negative.
     */
    int getSendOptions();

    boolean hasRequestDefermentToPlaybackQueuePosition();
    boolean getRequestDefermentToPlaybackQueuePosition();

    boolean hasContextID();
    String getContextID();
    ByteString
        getContextIDBytes();

    boolean hasShouldOverrideManuallyCuratedQueue();
    boolean getShouldOverrideManuallyCuratedQueue();

    boolean hasStationURL();
    String getStationURL();
    ByteString
        getStationURLBytes();

    boolean hasShouldBeginRadioPlayback();
    boolean getShouldBeginRadioPlayback();

    boolean hasPlaybackQueueInsertionPosition();
    /**
     * Signed int32 on the wire; a negative value is sign-extended and costs ten bytes when
     * written.
     */
    int getPlaybackQueueInsertionPosition();

    boolean hasContentItemID();
    String getContentItemID();
    ByteString
        getContentItemIDBytes();

    boolean hasPlaybackQueueOffset();
    int getPlaybackQueueOffset();

    boolean hasPlaybackQueueDestinationOffset();
    int getPlaybackQueueDestinationOffset();

    boolean hasLanguageOption();
    /**
     * Raw bytes, not text; no UTF-8 view is offered for this field.
     */
    ByteString getLanguageOption();

    boolean hasPlaybackQueueContext();
    ByteString getPlaybackQueueContext();

    boolean hasInsertAfterContentItemID();
    String getInsertAfterContentItemID();
    ByteString
        getInsertAfterContentItemIDBytes();

    boolean hasNowPlayingContentItemID();
    String getNowPlayingContentItemID();
    ByteString
        getNowPlayingContentItemIDBytes();

    boolean hasReplaceIntent();
    /**
     * Signed int32, the highest-numbered field in the message.
     */
    int getReplaceIntent();
  }


  /**
   * Immutable once built or parsed; all setters live on Builder. Presence of the thirty fields is
   * tracked in one int, bitField0_, using bit n-2 for field number n: field 2 uses 0x00000001,
   * field 10 uses 0x00000100 and field 31 uses 0x20000000.
   */
  public static final class CommandOptions extends
      GeneratedMessageV3 implements
      CommandOptionsOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used by Builder.buildPartial; the superclass takes the builder's unknown fields, while
     * buildPartial copies the declared fields and presence bits itself.
     */
    private CommandOptions(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Gives every object-typed field its empty value so no getter ever meets null; primitive
     * fields rely on Java's zero defaults. It creates DEFAULT_INSTANCE and is the first step of
     * the parsing constructor.
     */
    private CommandOptions() {
      sourceId_ = "";
      mediaType_ = "";
      repeatMode_ = 0;
      shuffleMode_ = 0;
      radioStationHash_ = "";
      systemAppPlaybackQueueData_ = ByteString.EMPTY;
      destinationAppDisplayID_ = "";
      contextID_ = "";
      stationURL_ = "";
      contentItemID_ = "";
      languageOption_ = ByteString.EMPTY;
      playbackQueueContext_ = ByteString.EMPTY;
      insertAfterContentItemID_ = "";
      nowPlayingContentItemID_ = "";
    }

    /**
     * Returns a new empty message made with the no-argument constructor, not a copy of this one.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        UnusedPrivateParameter unused) {
      return new CommandOptions();
    }

    /**
     * Returns the unknown-field set fixed at construction: fields with unrecognized tags and enum
     * numbers that RepeatMode or ShuffleMode do not define.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor, reached through PARSER.parsePartialFrom. It starts from the empty state
     * of this() and reads tags until the input ends. A tag is the field number times 8 plus the
     * wire type, so tag 18 is field 2 with type 2 (length-delimited) and tag 45 is field 5 with
     * type 5 (fixed 32-bit).
     */
    private CommandOptions(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry fails before any byte is read, even though the message declares no
      // extensions.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Collects unrecognized fields during the loop; the finally block builds it into the message
      // whether parsing succeeds or fails.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        // A field number seen twice overwrites the earlier value, so the last occurrence wins, and
        // its presence bit simply stays set.
        while (!done) {
          // readTag returns 0 at the end of the input, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 18: {
              // Keeps the raw bytes without UTF-8 validation; decoding to a String is deferred to
              // getSourceId.
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              sourceId_ = bs;
              break;
            }
            // Tag 26 is 3*8 + 2, the length-delimited field 3.
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              mediaType_ = bs;
              break;
            }
            // Tag 32 is 4*8 + 0, a varint; any nonzero varint reads as true.
            case 32: {
              bitField0_ |= 0x00000004;
              externalPlayerCommand_ = input.readBool();
              break;
            }
            // Tag 45 is 5*8 + 5, a fixed four-byte little-endian float.
            case 45: {
              bitField0_ |= 0x00000008;
              skipInterval_ = input.readFloat();
              break;
            }
            // Tag 53 is 6*8 + 5; same fixed four-byte float encoding as field 5.
            case 53: {
              bitField0_ |= 0x00000010;
              playbackRate_ = input.readFloat();
              break;
            }
            // Tag 61 is 7*8 + 5, the third float field.
            case 61: {
              bitField0_ |= 0x00000020;
              rating_ = input.readFloat();
              break;
            }
            // Tag 64 is 8*8 + 0, a varint boolean.
            case 64: {
              bitField0_ |= 0x00000040;
              negative_ = input.readBool();
              break;
            }
            // Tag 73 is 9*8 + 1, a fixed eight-byte double.
            case 73: {
              bitField0_ |= 0x00000080;
              playbackPosition_ = input.readDouble();
              break;
            }
            // Tag 80 is 10*8 + 0. Only numbers RepeatMode knows, 0 to 2, set the field and its
            // bit. Any other number, say 7, goes into the unknown fields under number 10, so
            // hasRepeatMode stays false while writeTo still emits the 7 through unknownFields.
            case 80: {
              int rawValue = input.readEnum();
              @SuppressWarnings("deprecation")
              CommandOptions.RepeatMode value = CommandOptions.RepeatMode.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(10, rawValue);
              } else {
                bitField0_ |= 0x00000100;
                repeatMode_ = rawValue;
              }
              break;
            }
            // Tag 88 is 11*8 + 0 and follows the same rule for ShuffleMode, which accepts 0 to 3;
            // other numbers are kept as unknown field 11.
            case 88: {
              int rawValue = input.readEnum();
              @SuppressWarnings("deprecation")
              CommandOptions.ShuffleMode value = CommandOptions.ShuffleMode.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(11, rawValue);
              } else {
                bitField0_ |= 0x00000200;
                shuffleMode_ = rawValue;
              }
              break;
            }
            // Tag 96 is 12*8 + 0. readUInt64 returns the unsigned value's bits in a long, so there
            // is no range check and no overflow error.
            case 96: {
              bitField0_ |= 0x00000400;
              trackID_ = input.readUInt64();
              break;
            }
            // Tag 104 is 13*8 + 0, read as a signed int64, unlike field 12's unsigned read.
            case 104: {
              bitField0_ |= 0x00000800;
              radioStationID_ = input.readInt64();
              break;
            }
            // Tag 114 is 14*8 + 2; like the other string fields, the bytes are stored now and
            // decoded later.
            case 114: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00001000;
              radioStationHash_ = bs;
              break;
            }
            // Tag 122 is 15*8 + 2. Bytes fields keep the ByteString directly, with no String form
            // to convert to later.
            case 122: {
              bitField0_ |= 0x00002000;
              systemAppPlaybackQueueData_ = input.readBytes();
              break;
            }
            // Tag 130 needs a two-byte varint: 16*8 + 2 = 130, above the 127 that a single varint
            // byte can hold.
            case 130: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00004000;
              destinationAppDisplayID_ = bs;
              break;
            }
            // Tag 136 is 17*8 + 0, read as unsigned 32-bit into a signed int.
            case 136: {
              bitField0_ |= 0x00008000;
              sendOptions_ = input.readUInt32();
              break;
            }
            // Tag 144 is 18*8 + 0, a varint boolean.
            case 144: {
              bitField0_ |= 0x00010000;
              requestDefermentToPlaybackQueuePosition_ = input.readBool();
              break;
            }
            // Tag 154 is 19*8 + 2, another lazily decoded string.
            case 154: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00020000;
              contextID_ = bs;
              break;
            }
            // Tag 160 is 20*8 + 0, a varint boolean.
            case 160: {
              bitField0_ |= 0x00040000;
              shouldOverrideManuallyCuratedQueue_ = input.readBool();
              break;
            }
            // Tag 170 is 21*8 + 2; the text is stored as bytes, not parsed or checked as a URL.
            case 170: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00080000;
              stationURL_ = bs;
              break;
            }
            // Tag 176 is 22*8 + 0, a varint boolean.
            case 176: {
              bitField0_ |= 0x00100000;
              shouldBeginRadioPlayback_ = input.readBool();
              break;
            }
            // Tag 184 is 23*8 + 0, a signed int32 varint.
            case 184: {
              bitField0_ |= 0x00200000;
              playbackQueueInsertionPosition_ = input.readInt32();
              break;
            }
            // Tag 194 is 24*8 + 2, stored as raw bytes until read as a String.
            case 194: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00400000;
              contentItemID_ = bs;
              break;
            }
            // Tag 200 is 25*8 + 0, a signed int32.
            case 200: {
              bitField0_ |= 0x00800000;
              playbackQueueOffset_ = input.readInt32();
              break;
            }
            // Tag 208 is 26*8 + 0, a signed int32.
            case 208: {
              bitField0_ |= 0x01000000;
              playbackQueueDestinationOffset_ = input.readInt32();
              break;
            }
            // Tag 218 is 27*8 + 2, a length-delimited field kept as raw bytes.
            case 218: {
              bitField0_ |= 0x02000000;
              languageOption_ = input.readBytes();
              break;
            }
            // Tag 226 is 28*8 + 2, also kept as raw bytes.
            case 226: {
              bitField0_ |= 0x04000000;
              playbackQueueContext_ = input.readBytes();
              break;
            }
            // Tag 234 is 29*8 + 2, a string field stored as bytes.
            case 234: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x08000000;
              insertAfterContentItemID_ = bs;
              break;
            }
            // Tag 242 is 30*8 + 2, a string field stored as bytes.
            case 242: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x10000000;
              nowPlayingContentItemID_ = bs;
              break;
            }
            // Tag 248 is 31*8 + 0, the highest field number this message reads.
            case 248: {
              bitField0_ |= 0x20000000;
              replaceIntent_ = input.readInt32();
              break;
            }
            // Unrecognized tags are kept in unknownFields. parseUnknownField returns false on an
            // end-group tag, which also stops the loop.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message, so Builder.mergeFrom can keep whatever was read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped, so callers see one exception type that also carries the
        // unfinished message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on failure too, so the unfinished message attached to the exception already has its
        // unknown fields.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Static, so the enums and the Builder reach the message descriptor without an instance.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return CommandOptionsOuterClass.internal_static_CommandOptions_descriptor;
    }

    /**
     * The shared table is completed on the first call through ensureInitialized, binding it to the
     * message and Builder classes; later calls return it as is.
     */
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CommandOptionsOuterClass.internal_static_CommandOptions_fieldAccessorTable
          .ensureInitialized(
              CommandOptionsOuterClass.CommandOptions.class, CommandOptionsOuterClass.CommandOptions.Builder.class);
    }

    /**
     * Presence bits for all thirty fields; set only by the parsing constructor or by buildPartial
     * and never changed afterwards.
     */
    private int bitField0_;
    /**
     * Field number 2 on the wire; its presence bit is 0x00000001.
     */
    public static final int SOURCEID_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString for the same value. The getters below may swap one
     * form for the other after construction, and volatile makes the swapped reference visible to
     * other threads.
     */
    private volatile Object sourceId_;
    @Override
    public boolean hasSourceId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * If a ByteString is held, it is decoded as UTF-8 and the String is cached only when the bytes
     * are valid UTF-8. Invalid bytes are decoded again on each call, which leaves the original
     * bytes in place for writeTo.
     */
    @Override
    public String getSourceId() {
      Object ref = sourceId_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        sourceId_ = s;
      }
      return s;
    }
    /**
     * Encodes a held String as UTF-8 and stores the ByteString in its place, so a later
     * getSourceId has to decode again.
     */
    @Override
    public ByteString
        getSourceIdBytes() {
      Object ref = sourceId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        sourceId_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Field 3, presence bit 0x00000002, read from tag 26.
     */
    public static final int MEDIATYPE_FIELD_NUMBER = 3;
    private volatile Object mediaType_;
    @Override
    public boolean hasMediaType() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * Same lazy decoding and conditional caching as getSourceId.
     */
    @Override
    public String getMediaType() {
      Object ref = mediaType_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        mediaType_ = s;
      }
      return s;
    }
    /**
     * Same conversion as getSourceIdBytes: the String is replaced by its UTF-8 bytes.
     */
    @Override
    public ByteString
        getMediaTypeBytes() {
      Object ref = mediaType_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        mediaType_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Field 4, bit 0x00000004. The boolean defaults to false, so hasExternalPlayerCommand is the
     * only way to tell false from unset.
     */
    public static final int EXTERNALPLAYERCOMMAND_FIELD_NUMBER = 4;
    private boolean externalPlayerCommand_;
    @Override
    public boolean hasExternalPlayerCommand() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public boolean getExternalPlayerCommand() {
      return externalPlayerCommand_;
    }

    /**
     * Field 5, bit 0x00000008, a 32-bit float.
     */
    public static final int SKIPINTERVAL_FIELD_NUMBER = 5;
    private float skipInterval_;
    @Override
    public boolean hasSkipInterval() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public float getSkipInterval() {
      return skipInterval_;
    }

    /**
     * Field 6, bit 0x00000010, a 32-bit float.
     */
    public static final int PLAYBACKRATE_FIELD_NUMBER = 6;
    private float playbackRate_;
    @Override
    public boolean hasPlaybackRate() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public float getPlaybackRate() {
      return playbackRate_;
    }

    /**
     * Field 7, bit 0x00000020, a 32-bit float.
     */
    public static final int RATING_FIELD_NUMBER = 7;
    private float rating_;
    @Override
    public boolean hasRating() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public float getRating() {
      return rating_;
    }

    /**
     * Field 8, bit 0x00000040, a boolean.
     */
    public static final int NEGATIVE_FIELD_NUMBER = 8;
    private boolean negative_;
    @Override
    public boolean hasNegative() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public boolean getNegative() {
      return negative_;
    }

    /**
     * Field 9, bit 0x00000080, the only double in the message.
     */
    public static final int PLAYBACKPOSITION_FIELD_NUMBER = 9;
    private double playbackPosition_;
    @Override
    public boolean hasPlaybackPosition() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @Override
    public double getPlaybackPosition() {
      return playbackPosition_;
    }

    /**
     * Field 10, bit 0x00000100. The enum is stored as its raw number, so equals and hashCode
     * compare numbers rather than constants.
     */
    public static final int REPEATMODE_FIELD_NUMBER = 10;
    private int repeatMode_;
    @Override
    public boolean hasRepeatMode() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * valueOf returns null for numbers the enum lacks, and the fallback to Unknown keeps callers
     * from seeing null. Parsing and the Builder's enum setter store only numbers the enum defines.
     */
    @Override
    public CommandOptions.RepeatMode getRepeatMode() {
      CommandOptions.RepeatMode result = CommandOptions.RepeatMode.valueOf(repeatMode_);
      return result == null ? CommandOptions.RepeatMode.Unknown : result;
    }

    /**
     * Field 11, bit 0x00000200, stored as a raw enum number.
     */
    public static final int SHUFFLEMODE_FIELD_NUMBER = 11;
    private int shuffleMode_;
    @Override
    public boolean hasShuffleMode() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * Falls back to Unkown, the constant numbered 0, when the stored number has no constant.
     */
    @Override
    public CommandOptions.ShuffleMode getShuffleMode() {
      CommandOptions.ShuffleMode result = CommandOptions.ShuffleMode.valueOf(shuffleMode_);
      return result == null ? CommandOptions.ShuffleMode.Unkown : result;
    }

    /**
     * Field 12, bit 0x00000400; unsigned 64-bit on the wire.
     */
    public static final int TRACKID_FIELD_NUMBER = 12;
    private long trackID_;
    @Override
    public boolean hasTrackID() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    @Override
    public long getTrackID() {
      return trackID_;
    }

    /**
     * Field 13, bit 0x00000800; signed 64-bit on the wire.
     */
    public static final int RADIOSTATIONID_FIELD_NUMBER = 13;
    private long radioStationID_;
    @Override
    public boolean hasRadioStationID() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    @Override
    public long getRadioStationID() {
      return radioStationID_;
    }

    /**
     * Field 14, bit 0x00001000; the same dual String or ByteString storage as sourceId_.
     */
    public static final int RADIOSTATIONHASH_FIELD_NUMBER = 14;
    private volatile Object radioStationHash_;
    @Override
    public boolean hasRadioStationHash() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * Decodes lazily and caches the String only for valid UTF-8.
     */
    @Override
    public String getRadioStationHash() {
      Object ref = radioStationHash_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        radioStationHash_ = s;
      }
      return s;
    }
    @Override
    public ByteString
        getRadioStationHashBytes() {
      Object ref = radioStationHash_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        radioStationHash_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Field 15, bit 0x00002000; raw bytes with no text view.
     */
    public static final int SYSTEMAPPPLAYBACKQUEUEDATA_FIELD_NUMBER = 15;
    private ByteString systemAppPlaybackQueueData_;
    @Override
    public boolean hasSystemAppPlaybackQueueData() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    @Override
    public ByteString getSystemAppPlaybackQueueData() {
      return systemAppPlaybackQueueData_;
    }

    /**
     * Field 16, bit 0x00004000; the first field whose tag takes two bytes.
     */
    public static final int DESTINATIONAPPDISPLAYID_FIELD_NUMBER = 16;
    private volatile Object destinationAppDisplayID_;
    @Override
    public boolean hasDestinationAppDisplayID() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    /**
     * Same lazy UTF-8 decoding as the other string getters.
     */
    @Override
    public String getDestinationAppDisplayID() {
      Object ref = destinationAppDisplayID_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        destinationAppDisplayID_ = s;
      }
      return s;
    }
    @Override
    public ByteString
        getDestinationAppDisplayIDBytes() {
      Object ref = destinationAppDisplayID_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        destinationAppDisplayID_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Field 17, bit 0x00008000; an unsigned 32-bit value kept in an int.
     */
    public static final int SENDOPTIONS_FIELD_NUMBER = 17;
    private int sendOptions_;
    @Override
    public boolean hasSendOptions() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    @Override
    public int getSendOptions() {
      return sendOptions_;
    }

    /**
     * Field 18, bit 0x00010000, a boolean.
     */
    public static final int REQUESTDEFERMENTTOPLAYBACKQUEUEPOSITION_FIELD_NUMBER = 18;
    private boolean requestDefermentToPlaybackQueuePosition_;
    @Override
    public boolean hasRequestDefermentToPlaybackQueuePosition() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    @Override
    public boolean getRequestDefermentToPlaybackQueuePosition() {
      return requestDefermentToPlaybackQueuePosition_;
    }

    /**
     * Field 19, bit 0x00020000; a lazily decoded string.
     */
    public static final int CONTEXTID_FIELD_NUMBER = 19;
    private volatile Object contextID_;
    @Override
    public boolean hasContextID() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    @Override
    public String getContextID() {
      Object ref = contextID_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        contextID_ = s;
      }
      return s;
    }
    @Override
    public ByteString
        getContextIDBytes() {
      Object ref = contextID_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        contextID_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Field 20, bit 0x00040000, a boolean.
     */
    public static final int SHOULDOVERRIDEMANUALLYCURATEDQUEUE_FIELD_NUMBER = 20;
    private boolean shouldOverrideManuallyCuratedQueue_;
    @Override
    public boolean hasShouldOverrideManuallyCuratedQueue() {
      return ((bitField0_ & 0x00040000) != 0);
    }
    @Override
    public boolean getShouldOverrideManuallyCuratedQueue() {
      return shouldOverrideManuallyCuratedQueue_;
    }

    /**
     * Field 21, bit 0x00080000. getStationURL does no parsing or validation of the text.
     */
    public static final int STATIONURL_FIELD_NUMBER = 21;
    private volatile Object stationURL_;
    @Override
    public boolean hasStationURL() {
      return ((bitField0_ & 0x00080000) != 0);
    }
    @Override
    public String getStationURL() {
      Object ref = stationURL_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        stationURL_ = s;
      }
      return s;
    }
    @Override
    public ByteString
        getStationURLBytes() {
      Object ref = stationURL_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        stationURL_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Field 22, bit 0x00100000, a boolean.
     */
    public static final int SHOULDBEGINRADIOPLAYBACK_FIELD_NUMBER = 22;
    private boolean shouldBeginRadioPlayback_;
    @Override
    public boolean hasShouldBeginRadioPlayback() {
      return ((bitField0_ & 0x00100000) != 0);
    }
    @Override
    public boolean getShouldBeginRadioPlayback() {
      return shouldBeginRadioPlayback_;
    }

    /**
     * Field 23, bit 0x00200000, a signed int32.
     */
    public static final int PLAYBACKQUEUEINSERTIONPOSITION_FIELD_NUMBER = 23;
    private int playbackQueueInsertionPosition_;
    @Override
    public boolean hasPlaybackQueueInsertionPosition() {
      return ((bitField0_ & 0x00200000) != 0);
    }
    @Override
    public int getPlaybackQueueInsertionPosition() {
      return playbackQueueInsertionPosition_;
    }

    /**
     * Field 24, bit 0x00400000; a lazily decoded string.
     */
    public static final int CONTENTITEMID_FIELD_NUMBER = 24;
    private volatile Object contentItemID_;
    @Override
    public boolean hasContentItemID() {
      return ((bitField0_ & 0x00400000) != 0);
    }
    @Override
    public String getContentItemID() {
      Object ref = contentItemID_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        contentItemID_ = s;
      }
      return s;
    }
    @Override
    public ByteString
        getContentItemIDBytes() {
      Object ref = contentItemID_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        contentItemID_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Field 25, bit 0x00800000, a signed int32.
     */
    public static final int PLAYBACKQUEUEOFFSET_FIELD_NUMBER = 25;
    private int playbackQueueOffset_;
    @Override
    public boolean hasPlaybackQueueOffset() {
      return ((bitField0_ & 0x00800000) != 0);
    }
    @Override
    public int getPlaybackQueueOffset() {
      return playbackQueueOffset_;
    }

    /**
     * Field 26, bit 0x01000000, a signed int32.
     */
    public static final int PLAYBACKQUEUEDESTINATIONOFFSET_FIELD_NUMBER = 26;
    private int playbackQueueDestinationOffset_;
    @Override
    public boolean hasPlaybackQueueDestinationOffset() {
      return ((bitField0_ & 0x01000000) != 0);
    }
    @Override
    public int getPlaybackQueueDestinationOffset() {
      return playbackQueueDestinationOffset_;
    }

    /**
     * Field 27, bit 0x02000000; raw bytes.
     */
    public static final int LANGUAGEOPTION_FIELD_NUMBER = 27;
    private ByteString languageOption_;
    @Override
    public boolean hasLanguageOption() {
      return ((bitField0_ & 0x02000000) != 0);
    }
    @Override
    public ByteString getLanguageOption() {
      return languageOption_;
    }

    /**
     * Field 28, bit 0x04000000; raw bytes.
     */
    public static final int PLAYBACKQUEUECONTEXT_FIELD_NUMBER = 28;
    private ByteString playbackQueueContext_;
    @Override
    public boolean hasPlaybackQueueContext() {
      return ((bitField0_ & 0x04000000) != 0);
    }
    @Override
    public ByteString getPlaybackQueueContext() {
      return playbackQueueContext_;
    }

    /**
     * Field 29, bit 0x08000000; a lazily decoded string.
     */
    public static final int INSERTAFTERCONTENTITEMID_FIELD_NUMBER = 29;
    private volatile Object insertAfterContentItemID_;
    @Override
    public boolean hasInsertAfterContentItemID() {
      return ((bitField0_ & 0x08000000) != 0);
    }
    @Override
    public String getInsertAfterContentItemID() {
      Object ref = insertAfterContentItemID_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        insertAfterContentItemID_ = s;
      }
      return s;
    }
    @Override
    public ByteString
        getInsertAfterContentItemIDBytes() {
      Object ref = insertAfterContentItemID_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        insertAfterContentItemID_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Field 30, bit 0x10000000; a lazily decoded string.
     */
    public static final int NOWPLAYINGCONTENTITEMID_FIELD_NUMBER = 30;
    private volatile Object nowPlayingContentItemID_;
    @Override
    public boolean hasNowPlayingContentItemID() {
      return ((bitField0_ & 0x10000000) != 0);
    }
    @Override
    public String getNowPlayingContentItemID() {
      Object ref = nowPlayingContentItemID_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        nowPlayingContentItemID_ = s;
      }
      return s;
    }
    @Override
    public ByteString
        getNowPlayingContentItemIDBytes() {
      Object ref = nowPlayingContentItemID_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        nowPlayingContentItemID_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Field 31, bit 0x20000000, the last bit in use; bits 0x40000000 and 0x80000000 of bitField0_
     * remain free.
     */
    public static final int REPLACEINTENT_FIELD_NUMBER = 31;
    private int replaceIntent_;
    @Override
    public boolean hasReplaceIntent() {
      return ((bitField0_ & 0x20000000) != 0);
    }
    @Override
    public int getReplaceIntent() {
      return replaceIntent_;
    }

    /**
     * Memo for isInitialized: -1 means not yet checked and 1 means initialized.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * No field is required, so the first call records 1 and every call returns true; Builder.build
     * therefore never throws for missing fields.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the present fields in ascending field number, each guarded by its bit, then appends
     * the unknown fields. String fields go through GeneratedMessageV3.writeString, which accepts
     * whichever of the String or ByteString forms the field holds.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        GeneratedMessageV3.writeString(output, 2, sourceId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        GeneratedMessageV3.writeString(output, 3, mediaType_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeBool(4, externalPlayerCommand_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeFloat(5, skipInterval_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeFloat(6, playbackRate_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeFloat(7, rating_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeBool(8, negative_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeDouble(9, playbackPosition_);
      }
      // Enum numbers are written as int32 varints, the same encoding that computeEnumSize counts
      // in getSerializedSize.
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeInt32(10, repeatMode_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeInt32(11, shuffleMode_);
      }
      // Written as unsigned 64-bit, so a negative long in trackID_ becomes a ten-byte varint.
      if (((bitField0_ & 0x00000400) != 0)) {
        output.writeUInt64(12, trackID_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        output.writeInt64(13, radioStationID_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        GeneratedMessageV3.writeString(output, 14, radioStationHash_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        output.writeBytes(15, systemAppPlaybackQueueData_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        GeneratedMessageV3.writeString(output, 16, destinationAppDisplayID_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        // Written as unsigned 32-bit, so a negative int becomes a five-byte varint.
        output.writeUInt32(17, sendOptions_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        output.writeBool(18, requestDefermentToPlaybackQueuePosition_);
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        GeneratedMessageV3.writeString(output, 19, contextID_);
      }
      if (((bitField0_ & 0x00040000) != 0)) {
        output.writeBool(20, shouldOverrideManuallyCuratedQueue_);
      }
      if (((bitField0_ & 0x00080000) != 0)) {
        GeneratedMessageV3.writeString(output, 21, stationURL_);
      }
      if (((bitField0_ & 0x00100000) != 0)) {
        output.writeBool(22, shouldBeginRadioPlayback_);
      }
      if (((bitField0_ & 0x00200000) != 0)) {
        output.writeInt32(23, playbackQueueInsertionPosition_);
      }
      if (((bitField0_ & 0x00400000) != 0)) {
        GeneratedMessageV3.writeString(output, 24, contentItemID_);
      }
      if (((bitField0_ & 0x00800000) != 0)) {
        output.writeInt32(25, playbackQueueOffset_);
      }
      if (((bitField0_ & 0x01000000) != 0)) {
        output.writeInt32(26, playbackQueueDestinationOffset_);
      }
      if (((bitField0_ & 0x02000000) != 0)) {
        output.writeBytes(27, languageOption_);
      }
      if (((bitField0_ & 0x04000000) != 0)) {
        output.writeBytes(28, playbackQueueContext_);
      }
      if (((bitField0_ & 0x08000000) != 0)) {
        GeneratedMessageV3.writeString(output, 29, insertAfterContentItemID_);
      }
      if (((bitField0_ & 0x10000000) != 0)) {
        GeneratedMessageV3.writeString(output, 30, nowPlayingContentItemID_);
      }
      if (((bitField0_ & 0x20000000) != 0)) {
        output.writeInt32(31, replaceIntent_);
      }
      // Unknown fields, including out-of-range enum numbers, come after all known fields, so their
      // position in the original input is not kept.
      unknownFields.writeTo(output);
    }

    /**
     * Computes the byte count writeTo will produce and memoizes it in memoizedSize, where -1 means
     * not yet computed. The cache stays valid because the fields never change after construction.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Each term counts tag plus payload; for example a present sourceId of "ab" adds 1 tag byte,
      // 1 length byte and 2 data bytes, 4 in all.
      if (((bitField0_ & 0x00000001) != 0)) {
        size += GeneratedMessageV3.computeStringSize(2, sourceId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += GeneratedMessageV3.computeStringSize(3, mediaType_);
      }
      // A present boolean costs 2 bytes here: one tag byte and one value byte.
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(4, externalPlayerCommand_);
      }
      // A present float costs 5 bytes, a 1-byte tag plus 4 fixed bytes, whatever its value.
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream
          .computeFloatSize(5, skipInterval_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputStream
          .computeFloatSize(6, playbackRate_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += CodedOutputStream
          .computeFloatSize(7, rating_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(8, negative_);
      }
      // A present double costs 9 bytes, a 1-byte tag plus 8 fixed bytes.
      if (((bitField0_ & 0x00000080) != 0)) {
        size += CodedOutputStream
          .computeDoubleSize(9, playbackPosition_);
      }
      // Counts the same varint that writeInt32 emits in writeTo, so the size and the written bytes
      // agree.
      if (((bitField0_ & 0x00000100) != 0)) {
        size += CodedOutputStream
          .computeEnumSize(10, repeatMode_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += CodedOutputStream
          .computeEnumSize(11, shuffleMode_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        size += CodedOutputStream
          .computeUInt64Size(12, trackID_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        size += CodedOutputStream
          .computeInt64Size(13, radioStationID_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        size += GeneratedMessageV3.computeStringSize(14, radioStationHash_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        size += CodedOutputStream
          .computeBytesSize(15, systemAppPlaybackQueueData_);
      }
      // From field 16 on, each tag costs 2 bytes; tag 130 is encoded as two varint bytes.
      if (((bitField0_ & 0x00004000) != 0)) {
        size += GeneratedMessageV3.computeStringSize(16, destinationAppDisplayID_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        size += CodedOutputStream
          .computeUInt32Size(17, sendOptions_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(18, requestDefermentToPlaybackQueuePosition_);
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        size += GeneratedMessageV3.computeStringSize(19, contextID_);
      }
      if (((bitField0_ & 0x00040000) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(20, shouldOverrideManuallyCuratedQueue_);
      }
      if (((bitField0_ & 0x00080000) != 0)) {
        size += GeneratedMessageV3.computeStringSize(21, stationURL_);
      }
      if (((bitField0_ & 0x00100000) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(22, shouldBeginRadioPlayback_);
      }
      if (((bitField0_ & 0x00200000) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(23, playbackQueueInsertionPosition_);
      }
      if (((bitField0_ & 0x00400000) != 0)) {
        size += GeneratedMessageV3.computeStringSize(24, contentItemID_);
      }
      if (((bitField0_ & 0x00800000) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(25, playbackQueueOffset_);
      }
      if (((bitField0_ & 0x01000000) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(26, playbackQueueDestinationOffset_);
      }
      if (((bitField0_ & 0x02000000) != 0)) {
        size += CodedOutputStream
          .computeBytesSize(27, languageOption_);
      }
      if (((bitField0_ & 0x04000000) != 0)) {
        size += CodedOutputStream
          .computeBytesSize(28, playbackQueueContext_);
      }
      if (((bitField0_ & 0x08000000) != 0)) {
        size += GeneratedMessageV3.computeStringSize(29, insertAfterContentItemID_);
      }
      if (((bitField0_ & 0x10000000) != 0)) {
        size += GeneratedMessageV3.computeStringSize(30, nowPlayingContentItemID_);
      }
      if (((bitField0_ & 0x20000000) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(31, replaceIntent_);
      }
      // Adds the unknown fields' size, matching the final write in writeTo.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two messages are equal only if every field has the same presence on both sides, every
     * present field has the same value, and their unknown fields match. An argument that is not a
     * CommandOptions goes to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof CommandOptionsOuterClass.CommandOptions)) {
        return super.equals(obj);
      }
      CommandOptionsOuterClass.CommandOptions other = (CommandOptionsOuterClass.CommandOptions) obj;

      if (hasSourceId() != other.hasSourceId()) return false;
      if (hasSourceId()) {
        // Compares decoded Strings, so two byte forms that decode to the same text are equal.
        if (!getSourceId()
            .equals(other.getSourceId())) return false;
      }
      if (hasMediaType() != other.hasMediaType()) return false;
      if (hasMediaType()) {
        if (!getMediaType()
            .equals(other.getMediaType())) return false;
      }
      if (hasExternalPlayerCommand() != other.hasExternalPlayerCommand()) return false;
      if (hasExternalPlayerCommand()) {
        if (getExternalPlayerCommand()
            != other.getExternalPlayerCommand()) return false;
      }
      if (hasSkipInterval() != other.hasSkipInterval()) return false;
      if (hasSkipInterval()) {
        // Floats are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ.
        if (Float.floatToIntBits(getSkipInterval())
            != Float.floatToIntBits(
                other.getSkipInterval())) return false;
      }
      if (hasPlaybackRate() != other.hasPlaybackRate()) return false;
      if (hasPlaybackRate()) {
        if (Float.floatToIntBits(getPlaybackRate())
            != Float.floatToIntBits(
                other.getPlaybackRate())) return false;
      }
      if (hasRating() != other.hasRating()) return false;
      if (hasRating()) {
        if (Float.floatToIntBits(getRating())
            != Float.floatToIntBits(
                other.getRating())) return false;
      }
      if (hasNegative() != other.hasNegative()) return false;
      if (hasNegative()) {
        if (getNegative()
            != other.getNegative()) return false;
      }
      if (hasPlaybackPosition() != other.hasPlaybackPosition()) return false;
      if (hasPlaybackPosition()) {
        // The double is compared by its 64-bit pattern, with the same NaN and signed-zero rules as
        // the floats.
        if (Double.doubleToLongBits(getPlaybackPosition())
            != Double.doubleToLongBits(
                other.getPlaybackPosition())) return false;
      }
      if (hasRepeatMode() != other.hasRepeatMode()) return false;
      if (hasRepeatMode()) {
        // Compares the stored enum numbers directly instead of going through getRepeatMode.
        if (repeatMode_ != other.repeatMode_) return false;
      }
      if (hasShuffleMode() != other.hasShuffleMode()) return false;
      if (hasShuffleMode()) {
        if (shuffleMode_ != other.shuffleMode_) return false;
      }
      if (hasTrackID() != other.hasTrackID()) return false;
      if (hasTrackID()) {
        if (getTrackID()
            != other.getTrackID()) return false;
      }
      if (hasRadioStationID() != other.hasRadioStationID()) return false;
      if (hasRadioStationID()) {
        if (getRadioStationID()
            != other.getRadioStationID()) return false;
      }
      if (hasRadioStationHash() != other.hasRadioStationHash()) return false;
      if (hasRadioStationHash()) {
        if (!getRadioStationHash()
            .equals(other.getRadioStationHash())) return false;
      }
      if (hasSystemAppPlaybackQueueData() != other.hasSystemAppPlaybackQueueData()) return false;
      if (hasSystemAppPlaybackQueueData()) {
        // Bytes fields use ByteString.equals, a comparison of content, not identity.
        if (!getSystemAppPlaybackQueueData()
            .equals(other.getSystemAppPlaybackQueueData())) return false;
      }
      if (hasDestinationAppDisplayID() != other.hasDestinationAppDisplayID()) return false;
      if (hasDestinationAppDisplayID()) {
        if (!getDestinationAppDisplayID()
            .equals(other.getDestinationAppDisplayID())) return false;
      }
      if (hasSendOptions() != other.hasSendOptions()) return false;
      if (hasSendOptions()) {
        if (getSendOptions()
            != other.getSendOptions()) return false;
      }
      if (hasRequestDefermentToPlaybackQueuePosition() != other.hasRequestDefermentToPlaybackQueuePosition()) return false;
      if (hasRequestDefermentToPlaybackQueuePosition()) {
        if (getRequestDefermentToPlaybackQueuePosition()
            != other.getRequestDefermentToPlaybackQueuePosition()) return false;
      }
      if (hasContextID() != other.hasContextID()) return false;
      if (hasContextID()) {
        if (!getContextID()
            .equals(other.getContextID())) return false;
      }
      if (hasShouldOverrideManuallyCuratedQueue() != other.hasShouldOverrideManuallyCuratedQueue()) return false;
      if (hasShouldOverrideManuallyCuratedQueue()) {
        if (getShouldOverrideManuallyCuratedQueue()
            != other.getShouldOverrideManuallyCuratedQueue()) return false;
      }
      if (hasStationURL() != other.hasStationURL()) return false;
      if (hasStationURL()) {
        if (!getStationURL()
            .equals(other.getStationURL())) return false;
      }
      if (hasShouldBeginRadioPlayback() != other.hasShouldBeginRadioPlayback()) return false;
      if (hasShouldBeginRadioPlayback()) {
        if (getShouldBeginRadioPlayback()
            != other.getShouldBeginRadioPlayback()) return false;
      }
      if (hasPlaybackQueueInsertionPosition() != other.hasPlaybackQueueInsertionPosition()) return false;
      if (hasPlaybackQueueInsertionPosition()) {
        if (getPlaybackQueueInsertionPosition()
            != other.getPlaybackQueueInsertionPosition()) return false;
      }
      if (hasContentItemID() != other.hasContentItemID()) return false;
      if (hasContentItemID()) {
        if (!getContentItemID()
            .equals(other.getContentItemID())) return false;
      }
      if (hasPlaybackQueueOffset() != other.hasPlaybackQueueOffset()) return false;
      if (hasPlaybackQueueOffset()) {
        if (getPlaybackQueueOffset()
            != other.getPlaybackQueueOffset()) return false;
      }
      if (hasPlaybackQueueDestinationOffset() != other.hasPlaybackQueueDestinationOffset()) return false;
      if (hasPlaybackQueueDestinationOffset()) {
        if (getPlaybackQueueDestinationOffset()
            != other.getPlaybackQueueDestinationOffset()) return false;
      }
      if (hasLanguageOption() != other.hasLanguageOption()) return false;
      if (hasLanguageOption()) {
        if (!getLanguageOption()
            .equals(other.getLanguageOption())) return false;
      }
      if (hasPlaybackQueueContext() != other.hasPlaybackQueueContext()) return false;
      if (hasPlaybackQueueContext()) {
        if (!getPlaybackQueueContext()
            .equals(other.getPlaybackQueueContext())) return false;
      }
      if (hasInsertAfterContentItemID() != other.hasInsertAfterContentItemID()) return false;
      if (hasInsertAfterContentItemID()) {
        if (!getInsertAfterContentItemID()
            .equals(other.getInsertAfterContentItemID())) return false;
      }
      if (hasNowPlayingContentItemID() != other.hasNowPlayingContentItemID()) return false;
      if (hasNowPlayingContentItemID()) {
        if (!getNowPlayingContentItemID()
            .equals(other.getNowPlayingContentItemID())) return false;
      }
      if (hasReplaceIntent() != other.hasReplaceIntent()) return false;
      if (hasReplaceIntent()) {
        if (getReplaceIntent()
            != other.getReplaceIntent()) return false;
      }
      // Unknown fields count too, so two messages that differ only in an unrecognized field are
      // unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * The result is memoized in memoizedHashCode with 0 meaning not computed, so a hash that comes
     * out as 0 is recomputed on each call. Each present field combines the running hash through
     * StringUtils.multiplyAddScale, given 37, the field number and 53, then adds the field's value
     * hash; absent fields contribute nothing.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixing in the descriptor makes the hash depend on the message type as well as on the
      // values.
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasSourceId()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 2, 53) + getSourceId().hashCode();
      }
      if (hasMediaType()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 3, 53) + getMediaType().hashCode();
      }
      if (hasExternalPlayerCommand()) {
        // Booleans are hashed through Internal.hashBoolean.
        hash = StringUtils.multiplyAddScale(hash, 37, 4, 53) + Internal.hashBoolean(
            getExternalPlayerCommand());
      }
      if (hasSkipInterval()) {
        // Floats contribute their bit pattern, consistent with the bit comparison in equals.
        hash = StringUtils.multiplyAddScale(hash, 37, 5, 53) + Float.floatToIntBits(
            getSkipInterval());
      }
      if (hasPlaybackRate()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 6, 53) + Float.floatToIntBits(
            getPlaybackRate());
      }
      if (hasRating()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 7, 53) + Float.floatToIntBits(
            getRating());
      }
      if (hasNegative()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 8, 53) + Internal.hashBoolean(
            getNegative());
      }
      if (hasPlaybackPosition()) {
        // The double's 64-bit pattern is folded into an int by Internal.hashLong, matching equals.
        hash = StringUtils.multiplyAddScale(hash, 37, 9, 53) + Internal.hashLong(
            Double.doubleToLongBits(getPlaybackPosition()));
      }
      if (hasRepeatMode()) {
        // The raw enum number is added, consistent with equals comparing numbers.
        hash = StringUtils.multiplyAddScale(hash, 37, 10, 53) + repeatMode_;
      }
      if (hasShuffleMode()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 11, 53) + shuffleMode_;
      }
      if (hasTrackID()) {
        // The unsigned value's long bits are folded by Internal.hashLong.
        hash = StringUtils.multiplyAddScale(hash, 37, 12, 53) + Internal.hashLong(
            getTrackID());
      }
      if (hasRadioStationID()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 13, 53) + Internal.hashLong(
            getRadioStationID());
      }
      if (hasRadioStationHash()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 14, 53) + getRadioStationHash().hashCode();
      }
      if (hasSystemAppPlaybackQueueData()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 15, 53) + getSystemAppPlaybackQueueData().hashCode();
      }
      if (hasDestinationAppDisplayID()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 16, 53) + getDestinationAppDisplayID().hashCode();
      }
      if (hasSendOptions()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 17, 53) + getSendOptions();
      }
      if (hasRequestDefermentToPlaybackQueuePosition()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 18, 53) + Internal.hashBoolean(
            getRequestDefermentToPlaybackQueuePosition());
      }
      if (hasContextID()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 19, 53) + getContextID().hashCode();
      }
      if (hasShouldOverrideManuallyCuratedQueue()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 20, 53) + Internal.hashBoolean(
            getShouldOverrideManuallyCuratedQueue());
      }
      if (hasStationURL()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 21, 53) + getStationURL().hashCode();
      }
      if (hasShouldBeginRadioPlayback()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 22, 53) + Internal.hashBoolean(
            getShouldBeginRadioPlayback());
      }
      if (hasPlaybackQueueInsertionPosition()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 23, 53) + getPlaybackQueueInsertionPosition();
      }
      if (hasContentItemID()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 24, 53) + getContentItemID().hashCode();
      }
      if (hasPlaybackQueueOffset()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 25, 53) + getPlaybackQueueOffset();
      }
      if (hasPlaybackQueueDestinationOffset()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 26, 53) + getPlaybackQueueDestinationOffset();
      }
      if (hasLanguageOption()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 27, 53) + getLanguageOption().hashCode();
      }
      if (hasPlaybackQueueContext()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 28, 53) + getPlaybackQueueContext().hashCode();
      }
      if (hasInsertAfterContentItemID()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 29, 53) + getInsertAfterContentItemID().hashCode();
      }
      if (hasNowPlayingContentItemID()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 30, 53) + getNowPlayingContentItemID().hashCode();
      }
      if (hasReplaceIntent()) {
        hash = StringUtils.multiplyAddScale(hash, 37, 31, 53) + getReplaceIntent();
      }
      // Unknown fields are mixed in last, matching their part in equals.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The byte-source overloads delegate to PARSER, which runs the parsing constructor; malformed
     * input raises InvalidProtocolBufferException.
     */
    public static CommandOptionsOuterClass.CommandOptions parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommandOptionsOuterClass.CommandOptions parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommandOptionsOuterClass.CommandOptions parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommandOptionsOuterClass.CommandOptions parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommandOptionsOuterClass.CommandOptions parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommandOptionsOuterClass.CommandOptions parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException so that plain I/O failures surface as
     * IOException instead of being wrapped.
     */
    public static CommandOptionsOuterClass.CommandOptions parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CommandOptionsOuterClass.CommandOptions parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then parses exactly that many bytes, so several messages
     * can follow each other on one stream; returns null when the stream is already at its end.
     */
    public static CommandOptionsOuterClass.CommandOptions parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static CommandOptionsOuterClass.CommandOptions parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Parses from the stream's current position up to its end or current limit.
     */
    public static CommandOptionsOuterClass.CommandOptions parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CommandOptionsOuterClass.CommandOptions parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * A builder for this type starts empty, the same as newBuilder().
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * toBuilder on DEFAULT_INSTANCE takes the branch that returns a fresh empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty, then copies every field present in prototype along with its unknown fields.
     */
    public static Builder newBuilder(CommandOptionsOuterClass.CommandOptions prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing set, so it skips mergeFrom; any other message is copied
     * field by field into the new Builder.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a Builder nested under a parent builder, which is told of changes through onChanged.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Three constants numbered 0 to 2. The numbers, not the ordinals, go on the wire, while
     * getValueDescriptor and valueOf(desc) rely on the constant order matching the descriptor's
     * value order.
     */
    public enum RepeatMode
        implements ProtocolMessageEnum {
      Unknown(0),
      One(1),
      All(2),
      ;

      public static final int Unknown_VALUE = 0;
      public static final int One_VALUE = 1;
      public static final int All_VALUE = 2;


      /**
       * Returns the number given to the constant; for example All returns 2.
       */
      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * Deprecated alias of forNumber, still called by the parser and the getters; it returns null
       * for numbers without a constant.
       */
      @Deprecated
      public static RepeatMode valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for any number outside 0 to 2, such as 3; callers map that null to Unknown or
       * keep the number as an unknown field.
       */
      public static RepeatMode forNumber(int value) {
        switch (value) {
          case 0: return Unknown;
          case 1: return One;
          case 2: return All;
          default: return null;
        }
      }

      /**
       * Exposes the number-to-constant lookup to the library.
       */
      public static Internal.EnumLiteMap<RepeatMode>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Anonymous lookup that forwards to forNumber, so it also yields null for unmatched numbers.
       */
      private static final Internal.EnumLiteMap<
          RepeatMode> internalValueMap =
            new Internal.EnumLiteMap<RepeatMode>() {
              @Override
              public RepeatMode findValueByNumber(int number) {
                return RepeatMode.forNumber(number);
              }
            };

      /**
       * Indexes the descriptor's values by ordinal, so reordering the constants would pair them
       * with the wrong descriptors.
       */
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * Enum type 0 of the message descriptor; ShuffleMode is type 1, so the order of the enums
       * within the descriptor matters.
       */
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        return CommandOptionsOuterClass.CommandOptions.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached copy of values(), which allocates a new array on each call.
       */
      private static final RepeatMode[] VALUES = values();

      /**
       * Rejects a descriptor from another enum type; otherwise returns the constant at the
       * descriptor's index.
       */
      public static RepeatMode valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      /**
       * Wire number of the constant, fixed when it is constructed.
       */
      private final int value;

      private RepeatMode(int value) {
        this.value = value;
      }
    }

    /**
     * Four constants numbered 0 to 3; Unkown, numbered 0, is returned for unset or unmatched
     * numbers.
     */
    public enum ShuffleMode
        implements ProtocolMessageEnum {
      Unkown(0),
      Off(1),
      Albums(2),
      Songs(3),
      ;

      public static final int Unkown_VALUE = 0;
      public static final int Off_VALUE = 1;
      public static final int Albums_VALUE = 2;
      public static final int Songs_VALUE = 3;


      /**
       * Returns the constant's number; for example Songs returns 3.
       */
      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * Deprecated alias of forNumber, used by the parser and the getters.
       */
      @Deprecated
      public static ShuffleMode valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null outside 0 to 3; for example 4 yields null, which the parser turns into
       * unknown field 11.
       */
      public static ShuffleMode forNumber(int value) {
        switch (value) {
          case 0: return Unkown;
          case 1: return Off;
          case 2: return Albums;
          case 3: return Songs;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<ShuffleMode>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Library-facing lookup from number to constant, forwarding to forNumber.
       */
      private static final Internal.EnumLiteMap<
          ShuffleMode> internalValueMap =
            new Internal.EnumLiteMap<ShuffleMode>() {
              @Override
              public ShuffleMode findValueByNumber(int number) {
                return ShuffleMode.forNumber(number);
              }
            };

      /**
       * Uses the ordinal, so the constant order must match the descriptor's value list.
       */
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * Enum type 1 of the message descriptor.
       */
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        return CommandOptionsOuterClass.CommandOptions.getDescriptor().getEnumTypes().get(1);
      }

      /**
       * Cached values() array used by valueOf(desc).
       */
      private static final ShuffleMode[] VALUES = values();

      /**
       * Throws IllegalArgumentException when desc belongs to another enum; otherwise maps its
       * index to the constant.
       */
      public static ShuffleMode valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private ShuffleMode(int value) {
        this.value = value;
      }
    }

    /**
     * Mutable counterpart used to assemble a message. It keeps its own bitField0_ and field
     * copies; each setter sets the bit, stores the value and calls onChanged, each clear method
     * resets both, and build or buildPartial copies everything into a new immutable message.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        CommandOptionsOuterClass.CommandOptionsOrBuilder {
      /**
       * The same descriptor object that CommandOptions.getDescriptor returns.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CommandOptionsOuterClass.internal_static_CommandOptions_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CommandOptionsOuterClass.internal_static_CommandOptions_fieldAccessorTable
            .ensureInitialized(
                CommandOptionsOuterClass.CommandOptions.class, CommandOptionsOuterClass.CommandOptions.Builder.class);
      }

      // Construct using CommandOptionsOuterClass.CommandOptions.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Builder nested under a parent builder; onChanged passes changes up to that parent.
       */
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      /**
       * After super.clear() drops the unknown fields, resets every field to the empty message's
       * value and clears its bit, leaving the builder equal to a new one; returns this for
       * chaining.
       */
      @Override
      public Builder clear() {
        super.clear();
        sourceId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        mediaType_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        externalPlayerCommand_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        skipInterval_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000008);
        playbackRate_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000010);
        rating_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000020);
        negative_ = false;
        bitField0_ = (bitField0_ & ~0x00000040);
        playbackPosition_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000080);
        repeatMode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        shuffleMode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        trackID_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000400);
        radioStationID_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000800);
        radioStationHash_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        systemAppPlaybackQueueData_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00002000);
        destinationAppDisplayID_ = "";
        bitField0_ = (bitField0_ & ~0x00004000);
        sendOptions_ = 0;
        bitField0_ = (bitField0_ & ~0x00008000);
        requestDefermentToPlaybackQueuePosition_ = false;
        bitField0_ = (bitField0_ & ~0x00010000);
        contextID_ = "";
        bitField0_ = (bitField0_ & ~0x00020000);
        shouldOverrideManuallyCuratedQueue_ = false;
        bitField0_ = (bitField0_ & ~0x00040000);
        stationURL_ = "";
        bitField0_ = (bitField0_ & ~0x00080000);
        shouldBeginRadioPlayback_ = false;
        bitField0_ = (bitField0_ & ~0x00100000);
        playbackQueueInsertionPosition_ = 0;
        bitField0_ = (bitField0_ & ~0x00200000);
        contentItemID_ = "";
        bitField0_ = (bitField0_ & ~0x00400000);
        playbackQueueOffset_ = 0;
        bitField0_ = (bitField0_ & ~0x00800000);
        playbackQueueDestinationOffset_ = 0;
        bitField0_ = (bitField0_ & ~0x01000000);
        languageOption_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x02000000);
        playbackQueueContext_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x04000000);
        insertAfterContentItemID_ = "";
        bitField0_ = (bitField0_ & ~0x08000000);
        nowPlayingContentItemID_ = "";
        bitField0_ = (bitField0_ & ~0x10000000);
        replaceIntent_ = 0;
        bitField0_ = (bitField0_ & ~0x20000000);
        return this;
      }

      /**
       * Same descriptor as the message's, so reflective code sees the builder and the message as
       * one type.
       */
      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return CommandOptionsOuterClass.internal_static_CommandOptions_descriptor;
      }

      /**
       * Returns the shared empty message, whatever this builder holds.
       */
      @Override
      public CommandOptionsOuterClass.CommandOptions getDefaultInstanceForType() {
        return CommandOptionsOuterClass.CommandOptions.getDefaultInstance();
      }

      /**
       * Same as buildPartial plus an initialization check, which cannot fail because isInitialized
       * is always true.
       */
      @Override
      public CommandOptionsOuterClass.CommandOptions build() {
        CommandOptionsOuterClass.CommandOptions result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the builder's state into a new message. String, bytes and enum fields are copied
       * whether or not their bit is set, because the builder holds their default when unset;
       * primitive fields are copied only when set, so otherwise the message keeps Java's zero
       * default. Presence bits are rebuilt one by one into to_bitField0_, and the builder stays
       * usable afterwards.
       */
      @Override
      public CommandOptionsOuterClass.CommandOptions buildPartial() {
        CommandOptionsOuterClass.CommandOptions result = new CommandOptionsOuterClass.CommandOptions(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        // Hands over the String or ByteString reference as it is, so whichever form the builder
        // holds moves to the message.
        result.sourceId_ = sourceId_;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000002;
        }
        result.mediaType_ = mediaType_;
        if (((from_bitField0_ & 0x00000004) != 0)) {
          // Copied only when set; when unset, the message's field stays false, which equals the
          // builder's cleared value.
          result.externalPlayerCommand_ = externalPlayerCommand_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.skipInterval_ = skipInterval_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.playbackRate_ = playbackRate_;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.rating_ = rating_;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.negative_ = negative_;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.playbackPosition_ = playbackPosition_;
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          to_bitField0_ |= 0x00000100;
        }
        // Copied even when unset, in which case the number is 0.
        result.repeatMode_ = repeatMode_;
        if (((from_bitField0_ & 0x00000200) != 0)) {
          to_bitField0_ |= 0x00000200;
        }
        result.shuffleMode_ = shuffleMode_;
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.trackID_ = trackID_;
          to_bitField0_ |= 0x00000400;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.radioStationID_ = radioStationID_;
          to_bitField0_ |= 0x00000800;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          to_bitField0_ |= 0x00001000;
        }
        result.radioStationHash_ = radioStationHash_;
        if (((from_bitField0_ & 0x00002000) != 0)) {
          to_bitField0_ |= 0x00002000;
        }
        // ByteString is immutable, so sharing the reference ties the message to nothing the
        // builder can change later.
        result.systemAppPlaybackQueueData_ = systemAppPlaybackQueueData_;
        if (((from_bitField0_ & 0x00004000) != 0)) {
          to_bitField0_ |= 0x00004000;
        }
        result.destinationAppDisplayID_ = destinationAppDisplayID_;
        if (((from_bitField0_ & 0x00008000) != 0)) {
          result.sendOptions_ = sendOptions_;
          to_bitField0_ |= 0x00008000;
        }
        if (((from_bitField0_ & 0x00010000) != 0)) {
          result.requestDefermentToPlaybackQueuePosition_ = requestDefermentToPlaybackQueuePosition_;
          to_bitField0_ |= 0x00010000;
        }
        if (((from_bitField0_ & 0x00020000) != 0)) {
          to_bitField0_ |= 0x00020000;
        }
        result.contextID_ = contextID_;
        if (((from_bitField0_ & 0x00040000) != 0)) {
          result.shouldOverrideManuallyCuratedQueue_ = shouldOverrideManuallyCuratedQueue_;
          to_bitField0_ |= 0x00040000;
        }
        if (((from_bitField0_ & 0x00080000) != 0)) {
          to_bitField0_ |= 0x00080000;
        }
        result.stationURL_ = stationURL_;
        if (((from_bitField0_ & 0x00100000) != 0)) {
          result.shouldBeginRadioPlayback_ = shouldBeginRadioPlayback_;
          to_bitField0_ |= 0x00100000;
        }
        if (((from_bitField0_ & 0x00200000) != 0)) {
          result.playbackQueueInsertionPosition_ = playbackQueueInsertionPosition_;
          to_bitField0_ |= 0x00200000;
        }
        if (((from_bitField0_ & 0x00400000) != 0)) {
          to_bitField0_ |= 0x00400000;
        }
        result.contentItemID_ = contentItemID_;
        if (((from_bitField0_ & 0x00800000) != 0)) {
          result.playbackQueueOffset_ = playbackQueueOffset_;
          to_bitField0_ |= 0x00800000;
        }
        if (((from_bitField0_ & 0x01000000) != 0)) {
          result.playbackQueueDestinationOffset_ = playbackQueueDestinationOffset_;
          to_bitField0_ |= 0x01000000;
        }
        if (((from_bitField0_ & 0x02000000) != 0)) {
          to_bitField0_ |= 0x02000000;
        }
        result.languageOption_ = languageOption_;
        if (((from_bitField0_ & 0x04000000) != 0)) {
          to_bitField0_ |= 0x04000000;
        }
        result.playbackQueueContext_ = playbackQueueContext_;
        if (((from_bitField0_ & 0x08000000) != 0)) {
          to_bitField0_ |= 0x08000000;
        }
        result.insertAfterContentItemID_ = insertAfterContentItemID_;
        if (((from_bitField0_ & 0x10000000) != 0)) {
          to_bitField0_ |= 0x10000000;
        }
        result.nowPlayingContentItemID_ = nowPlayingContentItemID_;
        if (((from_bitField0_ & 0x20000000) != 0)) {
          result.replaceIntent_ = replaceIntent_;
          to_bitField0_ |= 0x20000000;
        }
        // The presence bits are stored in one assignment after all values are copied.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Returns a separate Builder with the same contents, narrowed to this Builder type.
       */
      @Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * The reflective setters here reach the typed setters through the accessor table; the
       * overrides only narrow the return type to Builder.
       */
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Takes the typed path when other is a CommandOptions; any other Message goes through the
       * superclass's reflective merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof CommandOptionsOuterClass.CommandOptions) {
          return mergeFrom((CommandOptionsOuterClass.CommandOptions)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only the fields present in other and overwrites this builder's values for them;
       * fields absent in other keep their current values. Merging the default instance returns at
       * once, since it has nothing set.
       */
      public Builder mergeFrom(CommandOptionsOuterClass.CommandOptions other) {
        if (other == CommandOptionsOuterClass.CommandOptions.getDefaultInstance()) return this;
        if (other.hasSourceId()) {
          bitField0_ |= 0x00000001;
          // Takes other's raw String or ByteString without decoding it, avoiding a UTF-8 round
          // trip.
          sourceId_ = other.sourceId_;
          onChanged();
        }
        if (other.hasMediaType()) {
          bitField0_ |= 0x00000002;
          mediaType_ = other.mediaType_;
          onChanged();
        }
        if (other.hasExternalPlayerCommand()) {
          // Goes through the setter, which sets the same bit and calls onChanged.
          setExternalPlayerCommand(other.getExternalPlayerCommand());
        }
        if (other.hasSkipInterval()) {
          setSkipInterval(other.getSkipInterval());
        }
        if (other.hasPlaybackRate()) {
          setPlaybackRate(other.getPlaybackRate());
        }
        if (other.hasRating()) {
          setRating(other.getRating());
        }
        if (other.hasNegative()) {
          setNegative(other.getNegative());
        }
        if (other.hasPlaybackPosition()) {
          setPlaybackPosition(other.getPlaybackPosition());
        }
        if (other.hasRepeatMode()) {
          // getRepeatMode never returns null, so the setter's null check cannot trip here.
          setRepeatMode(other.getRepeatMode());
        }
        if (other.hasShuffleMode()) {
          // other only stores numbers ShuffleMode defines, so the constant carries the same number
          // over.
          setShuffleMode(other.getShuffleMode());
        }
        if (other.hasTrackID()) {
          setTrackID(other.getTrackID());
        }
        if (other.hasRadioStationID()) {
          setRadioStationID(other.getRadioStationID());
        }
        if (other.hasRadioStationHash()) {
          bitField0_ |= 0x00001000;
          radioStationHash_ = other.radioStationHash_;
          onChanged();
        }
        if (other.hasSystemAppPlaybackQueueData()) {
          // other's ByteString is never null, so this setter's null check passes.
          setSystemAppPlaybackQueueData(other.getSystemAppPlaybackQueueData());
        }
        if (other.hasDestinationAppDisplayID()) {
          bitField0_ |= 0x00004000;
          destinationAppDisplayID_ = other.destinationAppDisplayID_;
          onChanged();
        }
        if (other.hasSendOptions()) {
          setSendOptions(other.getSendOptions());
        }
        if (other.hasRequestDefermentToPlaybackQueuePosition()) {
          setRequestDefermentToPlaybackQueuePosition(other.getRequestDefermentToPlaybackQueuePosition());
        }
        if (other.hasContextID()) {
          bitField0_ |= 0x00020000;
          contextID_ = other.contextID_;
          onChanged();
        }
        if (other.hasShouldOverrideManuallyCuratedQueue()) {
          setShouldOverrideManuallyCuratedQueue(other.getShouldOverrideManuallyCuratedQueue());
        }
        if (other.hasStationURL()) {
          bitField0_ |= 0x00080000;
          stationURL_ = other.stationURL_;
          onChanged();
        }
        if (other.hasShouldBeginRadioPlayback()) {
          setShouldBeginRadioPlayback(other.getShouldBeginRadioPlayback());
        }
        if (other.hasPlaybackQueueInsertionPosition()) {
          setPlaybackQueueInsertionPosition(other.getPlaybackQueueInsertionPosition());
        }
        if (other.hasContentItemID()) {
          bitField0_ |= 0x00400000;
          contentItemID_ = other.contentItemID_;
          onChanged();
        }
        if (other.hasPlaybackQueueOffset()) {
          setPlaybackQueueOffset(other.getPlaybackQueueOffset());
        }
        if (other.hasPlaybackQueueDestinationOffset()) {
          setPlaybackQueueDestinationOffset(other.getPlaybackQueueDestinationOffset());
        }
        if (other.hasLanguageOption()) {
          setLanguageOption(other.getLanguageOption());
        }
        if (other.hasPlaybackQueueContext()) {
          setPlaybackQueueContext(other.getPlaybackQueueContext());
        }
        if (other.hasInsertAfterContentItemID()) {
          bitField0_ |= 0x08000000;
          insertAfterContentItemID_ = other.insertAfterContentItemID_;
          onChanged();
        }
        if (other.hasNowPlayingContentItemID()) {
          bitField0_ |= 0x10000000;
          nowPlayingContentItemID_ = other.nowPlayingContentItemID_;
          onChanged();
        }
        if (other.hasReplaceIntent()) {
          setReplaceIntent(other.getReplaceIntent());
        }
        // other's unknown fields are added to this builder's own rather than replacing them.
        mergeUnknownFields(other.unknownFields);
        // Called once more even if no field was copied.
        onChanged();
        return this;
      }

      /**
       * Always true: no field is required.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses input and merges the result into this builder. If parsing fails, the finally block
       * still merges whatever was read before the error, and the cause is then rethrown, unwrapped
       * to its IOException when there is one.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        CommandOptionsOuterClass.CommandOptions parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (CommandOptionsOuterClass.CommandOptions) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder-side presence bits, with the same layout as the message's bitField0_.
       */
      private int bitField0_;

      /**
       * Holds a String or a ByteString like the message field does, but is not volatile.
       */
      private Object sourceId_ = "";
      public boolean hasSourceId() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * Decodes lazily and caches the String only when the bytes are valid UTF-8.
       */
      public String getSourceId() {
        Object ref = sourceId_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            sourceId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes a held String once and keeps the bytes in its place.
       */
      public ByteString
          getSourceIdBytes() {
        Object ref = sourceId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          sourceId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null with NullPointerException before touching any state, so a failed call leaves
       * the builder unchanged.
       */
      public Builder setSourceId(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000001;
        sourceId_ = value;
        onChanged();
        return this;
      }
      /**
       * Stores the bytes without checking UTF-8; invalid bytes are written out as given, and
       * getSourceId decodes them with replacement characters.
       */
      public Builder setSourceIdBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000001;
        sourceId_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the default instance's value and clears the bit.
       */
      public Builder clearSourceId() {
        sourceId_ = getDefaultInstance().getSourceId();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      private Object mediaType_ = "";
      public boolean hasMediaType() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      public String getMediaType() {
        Object ref = mediaType_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            mediaType_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getMediaTypeBytes() {
        Object ref = mediaType_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          mediaType_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * The null check comes first, then the bit, the value and the change notice, the order every
       * object setter here follows.
       */
      public Builder setMediaType(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000002;
        mediaType_ = value;
        onChanged();
        return this;
      }
      public Builder setMediaTypeBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000002;
        mediaType_ = value;
        onChanged();
        return this;
      }
      /**
       * Takes the value from the default instance rather than writing a literal.
       */
      public Builder clearMediaType() {
        mediaType_ = getDefaultInstance().getMediaType();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }

      private boolean externalPlayerCommand_ ;
      public boolean hasExternalPlayerCommand() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      public boolean getExternalPlayerCommand() {
        return externalPlayerCommand_;
      }
      /**
       * Primitive setters need no null check, and storing false still marks the field present.
       */
      public Builder setExternalPlayerCommand(boolean value) {

        bitField0_ |= 0x00000004;
        externalPlayerCommand_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and restores false, so both hasExternalPlayerCommand and
       * getExternalPlayerCommand match a new builder.
       */
      public Builder clearExternalPlayerCommand() {
        bitField0_ = (bitField0_ & ~0x00000004);
        externalPlayerCommand_ = false;
        onChanged();
        return this;
      }

      private float skipInterval_ ;
      public boolean hasSkipInterval() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      public float getSkipInterval() {
        return skipInterval_;
      }
      /**
       * Any float, including NaN, is accepted and marks field 5 present.
       */
      public Builder setSkipInterval(float value) {

        bitField0_ |= 0x00000008;
        skipInterval_ = value;
        onChanged();
        return this;
      }
      public Builder clearSkipInterval() {
        bitField0_ = (bitField0_ & ~0x00000008);
        skipInterval_ = 0F;
        onChanged();
        return this;
      }

      private float playbackRate_ ;
      public boolean hasPlaybackRate() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      public float getPlaybackRate() {
        return playbackRate_;
      }
      /**
       * No range check; the value is written exactly as given.
       */
      public Builder setPlaybackRate(float value) {

        bitField0_ |= 0x00000010;
        playbackRate_ = value;
        onChanged();
        return this;
      }
      public Builder clearPlaybackRate() {
        bitField0_ = (bitField0_ & ~0x00000010);
        playbackRate_ = 0F;
        onChanged();
        return this;
      }

      private float rating_ ;
      public boolean hasRating() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      public float getRating() {
        return rating_;
      }
      /**
       * No range check; any float is stored and marks field 7 present.
       */
      public Builder setRating(float value) {

        bitField0_ |= 0x00000020;
        rating_ = value;
        onChanged();
        return this;
      }
      public Builder clearRating() {
        bitField0_ = (bitField0_ & ~0x00000020);
        rating_ = 0F;
        onChanged();
        return this;
      }

      private boolean negative_ ;
      public boolean hasNegative() {
        return ((bitField0_ & 0x00000040) != 0);
      }
      public boolean getNegative() {
        return negative_;
      }
      /**
       * Storing false still sets bit 0x00000040, so the value is written out.
       */
      public Builder setNegative(boolean value) {

        bitField0_ |= 0x00000040;
        negative_ = value;
        onChanged();
        return this;
      }
      public Builder clearNegative() {
        bitField0_ = (bitField0_ & ~0x00000040);
        negative_ = false;
        onChanged();
        return this;
      }

      private double playbackPosition_ ;
      public boolean hasPlaybackPosition() {
        return ((bitField0_ & 0x00000080) != 0);
      }
      public double getPlaybackPosition() {
        return playbackPosition_;
      }
      /**
       * Any double is stored; NaN and infinities pass through unchanged.
       */
      public Builder setPlaybackPosition(double value) {

        bitField0_ |= 0x00000080;
        playbackPosition_ = value;
        onChanged();
        return this;
      }
      public Builder clearPlaybackPosition() {
        bitField0_ = (bitField0_ & ~0x00000080);
        playbackPosition_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Enum kept as its number, starting at 0.
       */
      private int repeatMode_ = 0;
      public boolean hasRepeatMode() {
        return ((bitField0_ & 0x00000100) != 0);
      }
      /**
       * Maps the stored number back to a constant, with Unknown as the fallback.
       */
      public CommandOptions.RepeatMode getRepeatMode() {
        CommandOptions.RepeatMode result = CommandOptions.RepeatMode.valueOf(repeatMode_);
        return result == null ? CommandOptions.RepeatMode.Unknown : result;
      }
      /**
       * Null is rejected; the constant's number is stored, not the constant itself.
       */
      public Builder setRepeatMode(CommandOptions.RepeatMode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        repeatMode_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * Resets the number to 0, which forNumber maps to Unknown.
       */
      public Builder clearRepeatMode() {
        bitField0_ = (bitField0_ & ~0x00000100);
        repeatMode_ = 0;
        onChanged();
        return this;
      }

      private int shuffleMode_ = 0;
      public boolean hasShuffleMode() {
        return ((bitField0_ & 0x00000200) != 0);
      }
      public CommandOptions.ShuffleMode getShuffleMode() {
        CommandOptions.ShuffleMode result = CommandOptions.ShuffleMode.valueOf(shuffleMode_);
        return result == null ? CommandOptions.ShuffleMode.Unkown : result;
      }
      /**
       * Stores value.getNumber(); for example Albums stores 2.
       */
      public Builder setShuffleMode(CommandOptions.ShuffleMode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000200;
        shuffleMode_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * Resets to 0, the number of Unkown.
       */
      public Builder clearShuffleMode() {
        bitField0_ = (bitField0_ & ~0x00000200);
        shuffleMode_ = 0;
        onChanged();
        return this;
      }

      private long trackID_ ;
      public boolean hasTrackID() {
        return ((bitField0_ & 0x00000400) != 0);
      }
      public long getTrackID() {
        return trackID_;
      }
      /**
       * Any long is accepted; a negative value is written as a uint64 of 2^63 or more.
       */
      public Builder setTrackID(long value) {

        bitField0_ |= 0x00000400;
        trackID_ = value;
        onChanged();
        return this;
      }
      public Builder clearTrackID() {
        bitField0_ = (bitField0_ & ~0x00000400);
        trackID_ = 0L;
        onChanged();
        return this;
      }

      private long radioStationID_ ;
      public boolean hasRadioStationID() {
        return ((bitField0_ & 0x00000800) != 0);
      }
      public long getRadioStationID() {
        return radioStationID_;
      }
      /**
       * Any long is accepted; writeInt64 encodes a negative value as a ten-byte varint.
       */
      public Builder setRadioStationID(long value) {

        bitField0_ |= 0x00000800;
        radioStationID_ = value;
        onChanged();
        return this;
      }
      public Builder clearRadioStationID() {
        bitField0_ = (bitField0_ & ~0x00000800);
        radioStationID_ = 0L;
        onChanged();
        return this;
      }

      private Object radioStationHash_ = "";
      public boolean hasRadioStationHash() {
        return ((bitField0_ & 0x00001000) != 0);
      }
      public String getRadioStationHash() {
        Object ref = radioStationHash_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            radioStationHash_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getRadioStationHashBytes() {
        Object ref = radioStationHash_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          radioStationHash_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same null rule as the other string setters, marking bit 0x00001000.
       */
      public Builder setRadioStationHash(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00001000;
        radioStationHash_ = value;
        onChanged();
        return this;
      }
      /**
       * Stores the bytes without UTF-8 validation.
       */
      public Builder setRadioStationHashBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00001000;
        radioStationHash_ = value;
        onChanged();
        return this;
      }
      public Builder clearRadioStationHash() {
        radioStationHash_ = getDefaultInstance().getRadioStationHash();
        bitField0_ = (bitField0_ & ~0x00001000);
        onChanged();
        return this;
      }

      private ByteString systemAppPlaybackQueueData_ = ByteString.EMPTY;
      public boolean hasSystemAppPlaybackQueueData() {
        return ((bitField0_ & 0x00002000) != 0);
      }
      public ByteString getSystemAppPlaybackQueueData() {
        return systemAppPlaybackQueueData_;
      }
      /**
       * Stores the reference directly; ByteString is immutable, so the caller cannot alter it
       * later.
       */
      public Builder setSystemAppPlaybackQueueData(ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00002000;
        systemAppPlaybackQueueData_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit before restoring the default, the reverse of the string clear methods; the
       * end state is the same.
       */
      public Builder clearSystemAppPlaybackQueueData() {
        bitField0_ = (bitField0_ & ~0x00002000);
        systemAppPlaybackQueueData_ = getDefaultInstance().getSystemAppPlaybackQueueData();
        onChanged();
        return this;
      }

      private Object destinationAppDisplayID_ = "";
      public boolean hasDestinationAppDisplayID() {
        return ((bitField0_ & 0x00004000) != 0);
      }
      public String getDestinationAppDisplayID() {
        Object ref = destinationAppDisplayID_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            destinationAppDisplayID_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getDestinationAppDisplayIDBytes() {
        Object ref = destinationAppDisplayID_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          destinationAppDisplayID_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected and any other text is stored as given, marking bit 0x00004000.
       */
      public Builder setDestinationAppDisplayID(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00004000;
        destinationAppDisplayID_ = value;
        onChanged();
        return this;
      }
      public Builder setDestinationAppDisplayIDBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00004000;
        destinationAppDisplayID_ = value;
        onChanged();
        return this;
      }
      public Builder clearDestinationAppDisplayID() {
        destinationAppDisplayID_ = getDefaultInstance().getDestinationAppDisplayID();
        bitField0_ = (bitField0_ & ~0x00004000);
        onChanged();
        return this;
      }

      private int sendOptions_ ;
      public boolean hasSendOptions() {
        return ((bitField0_ & 0x00008000) != 0);
      }
      public int getSendOptions() {
        return sendOptions_;
      }
      /**
       * Any int is accepted; a negative value is written as a uint32 of 2^31 or more in five
       * bytes.
       */
      public Builder setSendOptions(int value) {

        bitField0_ |= 0x00008000;
        sendOptions_ = value;
        onChanged();
        return this;
      }
      public Builder clearSendOptions() {
        bitField0_ = (bitField0_ & ~0x00008000);
        sendOptions_ = 0;
        onChanged();
        return this;
      }

      private boolean requestDefermentToPlaybackQueuePosition_ ;
      public boolean hasRequestDefermentToPlaybackQueuePosition() {
        return ((bitField0_ & 0x00010000) != 0);
      }
      public boolean getRequestDefermentToPlaybackQueuePosition() {
        return requestDefermentToPlaybackQueuePosition_;
      }
      /**
       * Storing false still marks field 18 present.
       */
      public Builder setRequestDefermentToPlaybackQueuePosition(boolean value) {

        bitField0_ |= 0x00010000;
        requestDefermentToPlaybackQueuePosition_ = value;
        onChanged();
        return this;
      }
      public Builder clearRequestDefermentToPlaybackQueuePosition() {
        bitField0_ = (bitField0_ & ~0x00010000);
        requestDefermentToPlaybackQueuePosition_ = false;
        onChanged();
        return this;
      }

      private Object contextID_ = "";
      public boolean hasContextID() {
        return ((bitField0_ & 0x00020000) != 0);
      }
      public String getContextID() {
        Object ref = contextID_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            contextID_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getContextIDBytes() {
        Object ref = contextID_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          contextID_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected; the text is stored unchanged and marks bit 0x00020000.
       */
      public Builder setContextID(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00020000;
        contextID_ = value;
        onChanged();
        return this;
      }
      public Builder setContextIDBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00020000;
        contextID_ = value;
        onChanged();
        return this;
      }
      public Builder clearContextID() {
        contextID_ = getDefaultInstance().getContextID();
        bitField0_ = (bitField0_ & ~0x00020000);
        onChanged();
        return this;
      }

      private boolean shouldOverrideManuallyCuratedQueue_ ;
      public boolean hasShouldOverrideManuallyCuratedQueue() {
        return ((bitField0_ & 0x00040000) != 0);
      }
      public boolean getShouldOverrideManuallyCuratedQueue() {
        return shouldOverrideManuallyCuratedQueue_;
      }
      /**
       * Storing false still marks field 20 present.
       */
      public Builder setShouldOverrideManuallyCuratedQueue(boolean value) {

        bitField0_ |= 0x00040000;
        shouldOverrideManuallyCuratedQueue_ = value;
        onChanged();
        return this;
      }
      public Builder clearShouldOverrideManuallyCuratedQueue() {
        bitField0_ = (bitField0_ & ~0x00040000);
        shouldOverrideManuallyCuratedQueue_ = false;
        onChanged();
        return this;
      }

      private Object stationURL_ = "";
      public boolean hasStationURL() {
        return ((bitField0_ & 0x00080000) != 0);
      }
      public String getStationURL() {
        Object ref = stationURL_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            stationURL_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getStationURLBytes() {
        Object ref = stationURL_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          stationURL_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * No URL parsing or validation; the text is kept as given.
       */
      public Builder setStationURL(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00080000;
        stationURL_ = value;
        onChanged();
        return this;
      }
      public Builder setStationURLBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00080000;
        stationURL_ = value;
        onChanged();
        return this;
      }
      public Builder clearStationURL() {
        stationURL_ = getDefaultInstance().getStationURL();
        bitField0_ = (bitField0_ & ~0x00080000);
        onChanged();
        return this;
      }

      private boolean shouldBeginRadioPlayback_ ;
      public boolean hasShouldBeginRadioPlayback() {
        return ((bitField0_ & 0x00100000) != 0);
      }
      public boolean getShouldBeginRadioPlayback() {
        return shouldBeginRadioPlayback_;
      }
      /**
       * Storing false still marks field 22 present.
       */
      public Builder setShouldBeginRadioPlayback(boolean value) {

        bitField0_ |= 0x00100000;
        shouldBeginRadioPlayback_ = value;
        onChanged();
        return this;
      }
      public Builder clearShouldBeginRadioPlayback() {
        bitField0_ = (bitField0_ & ~0x00100000);
        shouldBeginRadioPlayback_ = false;
        onChanged();
        return this;
      }

      private int playbackQueueInsertionPosition_ ;
      public boolean hasPlaybackQueueInsertionPosition() {
        return ((bitField0_ & 0x00200000) != 0);
      }
      public int getPlaybackQueueInsertionPosition() {
        return playbackQueueInsertionPosition_;
      }
      /**
       * Negative positions are accepted and cost ten bytes on the wire.
       */
      public Builder setPlaybackQueueInsertionPosition(int value) {

        bitField0_ |= 0x00200000;
        playbackQueueInsertionPosition_ = value;
        onChanged();
        return this;
      }
      public Builder clearPlaybackQueueInsertionPosition() {
        bitField0_ = (bitField0_ & ~0x00200000);
        playbackQueueInsertionPosition_ = 0;
        onChanged();
        return this;
      }

      private Object contentItemID_ = "";
      public boolean hasContentItemID() {
        return ((bitField0_ & 0x00400000) != 0);
      }
      public String getContentItemID() {
        Object ref = contentItemID_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            contentItemID_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getContentItemIDBytes() {
        Object ref = contentItemID_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          contentItemID_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected; the text is stored as given and marks bit 0x00400000.
       */
      public Builder setContentItemID(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00400000;
        contentItemID_ = value;
        onChanged();
        return this;
      }
      public Builder setContentItemIDBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00400000;
        contentItemID_ = value;
        onChanged();
        return this;
      }
      public Builder clearContentItemID() {
        contentItemID_ = getDefaultInstance().getContentItemID();
        bitField0_ = (bitField0_ & ~0x00400000);
        onChanged();
        return this;
      }

      private int playbackQueueOffset_ ;
      public boolean hasPlaybackQueueOffset() {
        return ((bitField0_ & 0x00800000) != 0);
      }
      public int getPlaybackQueueOffset() {
        return playbackQueueOffset_;
      }
      /**
       * Any int is accepted, negatives included, as a signed int32.
       */
      public Builder setPlaybackQueueOffset(int value) {

        bitField0_ |= 0x00800000;
        playbackQueueOffset_ = value;
        onChanged();
        return this;
      }
      public Builder clearPlaybackQueueOffset() {
        bitField0_ = (bitField0_ & ~0x00800000);
        playbackQueueOffset_ = 0;
        onChanged();
        return this;
      }

      private int playbackQueueDestinationOffset_ ;
      public boolean hasPlaybackQueueDestinationOffset() {
        return ((bitField0_ & 0x01000000) != 0);
      }
      public int getPlaybackQueueDestinationOffset() {
        return playbackQueueDestinationOffset_;
      }
      /**
       * Any int is accepted; the sign is kept through the int32 encoding.
       */
      public Builder setPlaybackQueueDestinationOffset(int value) {

        bitField0_ |= 0x01000000;
        playbackQueueDestinationOffset_ = value;
        onChanged();
        return this;
      }
      public Builder clearPlaybackQueueDestinationOffset() {
        bitField0_ = (bitField0_ & ~0x01000000);
        playbackQueueDestinationOffset_ = 0;
        onChanged();
        return this;
      }

      private ByteString languageOption_ = ByteString.EMPTY;
      public boolean hasLanguageOption() {
        return ((bitField0_ & 0x02000000) != 0);
      }
      public ByteString getLanguageOption() {
        return languageOption_;
      }
      /**
       * Null is rejected; empty bytes are accepted and still mark field 27 present.
       */
      public Builder setLanguageOption(ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x02000000;
        languageOption_ = value;
        onChanged();
        return this;
      }
      public Builder clearLanguageOption() {
        bitField0_ = (bitField0_ & ~0x02000000);
        languageOption_ = getDefaultInstance().getLanguageOption();
        onChanged();
        return this;
      }

      private ByteString playbackQueueContext_ = ByteString.EMPTY;
      public boolean hasPlaybackQueueContext() {
        return ((bitField0_ & 0x04000000) != 0);
      }
      public ByteString getPlaybackQueueContext() {
        return playbackQueueContext_;
      }
      /**
       * Null is rejected; the reference is stored and bit 0x04000000 is set.
       */
      public Builder setPlaybackQueueContext(ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x04000000;
        playbackQueueContext_ = value;
        onChanged();
        return this;
      }
      public Builder clearPlaybackQueueContext() {
        bitField0_ = (bitField0_ & ~0x04000000);
        playbackQueueContext_ = getDefaultInstance().getPlaybackQueueContext();
        onChanged();
        return this;
      }

      private Object insertAfterContentItemID_ = "";
      public boolean hasInsertAfterContentItemID() {
        return ((bitField0_ & 0x08000000) != 0);
      }
      public String getInsertAfterContentItemID() {
        Object ref = insertAfterContentItemID_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            insertAfterContentItemID_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getInsertAfterContentItemIDBytes() {
        Object ref = insertAfterContentItemID_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          insertAfterContentItemID_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected; the text is stored as given and marks bit 0x08000000.
       */
      public Builder setInsertAfterContentItemID(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x08000000;
        insertAfterContentItemID_ = value;
        onChanged();
        return this;
      }
      public Builder setInsertAfterContentItemIDBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x08000000;
        insertAfterContentItemID_ = value;
        onChanged();
        return this;
      }
      public Builder clearInsertAfterContentItemID() {
        insertAfterContentItemID_ = getDefaultInstance().getInsertAfterContentItemID();
        bitField0_ = (bitField0_ & ~0x08000000);
        onChanged();
        return this;
      }

      private Object nowPlayingContentItemID_ = "";
      public boolean hasNowPlayingContentItemID() {
        return ((bitField0_ & 0x10000000) != 0);
      }
      public String getNowPlayingContentItemID() {
        Object ref = nowPlayingContentItemID_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            nowPlayingContentItemID_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getNowPlayingContentItemIDBytes() {
        Object ref = nowPlayingContentItemID_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          nowPlayingContentItemID_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected; the text is stored as given and marks bit 0x10000000.
       */
      public Builder setNowPlayingContentItemID(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x10000000;
        nowPlayingContentItemID_ = value;
        onChanged();
        return this;
      }
      public Builder setNowPlayingContentItemIDBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x10000000;
        nowPlayingContentItemID_ = value;
        onChanged();
        return this;
      }
      public Builder clearNowPlayingContentItemID() {
        nowPlayingContentItemID_ = getDefaultInstance().getNowPlayingContentItemID();
        bitField0_ = (bitField0_ & ~0x10000000);
        onChanged();
        return this;
      }

      private int replaceIntent_ ;
      public boolean hasReplaceIntent() {
        return ((bitField0_ & 0x20000000) != 0);
      }
      public int getReplaceIntent() {
        return replaceIntent_;
      }
      /**
       * Last field setter; any int is accepted and bit 0x20000000 is set.
       */
      public Builder setReplaceIntent(int value) {

        bitField0_ |= 0x20000000;
        replaceIntent_ = value;
        onChanged();
        return this;
      }
      public Builder clearReplaceIntent() {
        bitField0_ = (bitField0_ & ~0x20000000);
        replaceIntent_ = 0;
        onChanged();
        return this;
      }
      /**
       * Overridden only to return Builder; replaces the unknown fields wholesale, unlike
       * mergeUnknownFields.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      /**
       * Adds to the existing unknown fields instead of replacing them.
       */
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Shared empty message returned by getDefaultInstance, created with the no-argument
     * constructor so every field is unset and at its default.
     */
    private static final CommandOptionsOuterClass.CommandOptions DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CommandOptionsOuterClass.CommandOptions();
    }

    /**
     * Returns the same object on every call, so callers can compare against it with ==, as
     * mergeFrom and toBuilder do.
     */
    public static CommandOptionsOuterClass.CommandOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Shared parser without state of its own; parsePartialFrom runs the stream constructor, and
     * the library's parseFrom methods add the initialization check on top.
     */
    @Deprecated public static final Parser<CommandOptions>
        PARSER = new AbstractParser<CommandOptions>() {
      @Override
      public CommandOptions parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new CommandOptions(input, registry);
      }
    };

    /**
     * Returns the same instance as PARSER.
     */
    public static Parser<CommandOptions> parser() {
      return PARSER;
    }

    /**
     * Returns the same shared parser for every message instance.
     */
    @Override
    public Parser<CommandOptions> getParserForType() {
      return PARSER;
    }

    /**
     * Returns the shared empty message regardless of this message's contents.
     */
    @Override
    public CommandOptions getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }
}
