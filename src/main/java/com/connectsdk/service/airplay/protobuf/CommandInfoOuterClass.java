/*
 * Defines the CommandInfo message: one Command number plus optional flags, titles, rating bounds,
 * repeat and shuffle modes, skip settings, and lists of intervals, rates and queue capabilities.
 * Bytes reach a CommandInfo through the static parseFrom overloads, all routed to PARSER, whose
 * parsePartialFrom runs the private stream constructor. That constructor records each field's
 * presence in bitField0_, diverts enum numbers it does not recognise to unknown fields, and
 * finishes its lists in a finally block. New messages are assembled in the nested Builder, whose
 * bitField0_ uses a different bit layout that buildPartial translates. writeTo and
 * getSerializedSize walk the same presence bits in field-number order, and getSerializedSize,
 * hashCode and isInitialized memoize their results.
 */
package com.connectsdk.service.airplay.protobuf;

import c.k.g.a2;
import c.k.g.b2;
import c.k.g.f1;
import c.k.g.h0;
import c.k.g.i1;
import c.k.g.k1;
import c.k.g.k_2;
import c.k.g.l0;
import c.k.g.m0;
import c.k.g.m_2;
import c.k.g.n0;
import c.k.g.o0;
import c.k.g.s;
import c.k.g.s0;
import c.k.g.t;
import c.k.g.t0;
import c.k.g.t2;
import c.k.g.w1;
import c.k.g.x;
import c.k.g.z;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holds the static descriptor state every type here reads. Nested types reach it through static
 * fields, so Java's class initialization runs the static block before any of them can see a
 * descriptor.
 */
public final class CommandInfoOuterClass {
   /**
    * Message descriptor for CommandInfo, taken as entry 0 of the file descriptor's k() list;
    * CommandInfo.getDescriptor, Builder.getDescriptor and getDescriptorForType all return this
    * object, and the RepeatMode and ShuffleMode descriptors are looked up through it.
    */
   private static final s.b_2 internal_static_CommandInfo_descriptor;
   /**
    * One table shared by the message and its Builder, built from the message descriptor and the
    * twenty property names in the static block.
    */
   private static final l0.f_2 internal_static_CommandInfo_fieldAccessorTable;
   /**
    * Assigned once in the static block and read through getDescriptor; Command.getDescriptor reads
    * its c_5 array.
    */
   private static s.h_2 descriptor;

   static {
      String[] descriptorData = new String[]{""};
      // Built with an empty dependency array; the message descriptor on the next line is read from
      // this object, so this assignment has to come first.
      descriptor = s.h_2.n(descriptorData, new s.h_2[0]);
      internal_static_CommandInfo_descriptor = (s.b_2)getDescriptor().k().get(0);
      // Property names listed in the same order as field numbers 1 (Command) to 20
      // (SupportsSharedQueue); a new field's name belongs at the position of its number.
      String[] internal_static_CommandInfo_fieldAccessorTable_descriptorData = new String[]{"Command", "Enabled", "Active", "PreferredIntervals", "LocalizedTitle", "MinimumRating", "MaximumRating", "SupportedRates", "LocalizedShortTitle", "RepeatMode", "ShuffleMode", "PresentationStyle", "SkipInterval", "NumAvailableSkips", "SkipFrequency", "CanScrub", "SupportedPlaybackQueueTypes", "SupportedCustomQueueIdentifiers", "SupportedInsertionPositions", "SupportsSharedQueue"};
      internal_static_CommandInfo_fieldAccessorTable = new l0.f_2(internal_static_CommandInfo_descriptor, internal_static_CommandInfo_fieldAccessorTable_descriptorData);
   }

   /**
    * Private and never called here: the class only carries static state.
    */
   private CommandInfoOuterClass() {
   }

   public static s.h_2 getDescriptor() {
      return descriptor;
   }

   /**
    * Casts the x registry to z and forwards, so both overloads end in the same method.
    */
   public static void registerAllExtensions(x registry) {
      registerAllExtensions((z)registry);
   }

   /**
    * The body is empty, so the registry is left unchanged.
    */
   public static void registerAllExtensions(z registry) {
   }

   /**
    * Read-only view implemented by both CommandInfo and its Builder, so code that only inspects
    * values can accept either. Optional scalars come as has/get pairs; repeated fields as a List,
    * a count and an indexed getter; string fields add a bytes getter.
    */
   public interface CommandInfoOrBuilder extends k1 {
      boolean hasCommand();

      Command getCommand();

      boolean hasEnabled();

      boolean getEnabled();

      boolean hasActive();

      boolean getActive();

      /**
       * Repeated fields have no has method: an empty list is how absence shows.
       */
      List<Double> getPreferredIntervalsList();

      int getPreferredIntervalsCount();

      double getPreferredIntervals(int index);

      boolean hasLocalizedTitle();

      String getLocalizedTitle();

      c.k.g.j_2 getLocalizedTitleBytes();

      boolean hasMinimumRating();

      float getMinimumRating();

      boolean hasMaximumRating();

      float getMaximumRating();

      List<Float> getSupportedRatesList();

      int getSupportedRatesCount();

      float getSupportedRates(int index);

      boolean hasLocalizedShortTitle();

      String getLocalizedShortTitle();

      c.k.g.j_2 getLocalizedShortTitleBytes();

      boolean hasRepeatMode();

      CommandInfo.RepeatMode getRepeatMode();

      boolean hasShuffleMode();

      CommandInfo.ShuffleMode getShuffleMode();

      boolean hasPresentationStyle();

      /**
       * presentationStyle, the three skip values and canScrub are plain ints with no enum mapping
       * or range limit.
       */
      int getPresentationStyle();

      boolean hasSkipInterval();

      int getSkipInterval();

      boolean hasNumAvailableSkips();

      int getNumAvailableSkips();

      boolean hasSkipFrequency();

      int getSkipFrequency();

      boolean hasCanScrub();

      int getCanScrub();

      List<Integer> getSupportedPlaybackQueueTypesList();

      int getSupportedPlaybackQueueTypesCount();

      int getSupportedPlaybackQueueTypes(int index);

      List<String> getSupportedCustomQueueIdentifiersList();

      int getSupportedCustomQueueIdentifiersCount();

      String getSupportedCustomQueueIdentifiers(int index);

      c.k.g.j_2 getSupportedCustomQueueIdentifiersBytes(int index);

      List<Integer> getSupportedInsertionPositionsList();

      int getSupportedInsertionPositionsCount();

      int getSupportedInsertionPositions(int index);

      boolean hasSupportsSharedQueue();

      boolean getSupportsSharedQueue();

      /**
       * The declarations from here on cover validation and reflection methods, made callable on
       * either implementing type through this interface.
       */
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

      @Override
      t2 getUnknownFields();

      @Override
      boolean hasField(s.g_2 field);

      boolean hasOneof(s.k_2 oneof);

      @Override
      boolean isInitialized();
   }

   /**
    * Field values are assigned by the private constructors and by Builder.buildPartial; after that
    * only the lazy string getters and the memoized size, hash and initialization values change.
    */
   public static final class CommandInfo extends l0 implements CommandInfoOrBuilder {
      /**
       * Wire field numbers. Each tag the stream constructor switches on is the field number times
       * 8 plus the wire type, e.g. ENABLED 2 as a varint gives 2 × 8 + 0 = 16.
       */
      public static final int COMMAND_FIELD_NUMBER = 1;
      public static final int ENABLED_FIELD_NUMBER = 2;
      public static final int ACTIVE_FIELD_NUMBER = 3;
      public static final int PREFERREDINTERVALS_FIELD_NUMBER = 4;
      public static final int LOCALIZEDTITLE_FIELD_NUMBER = 5;
      public static final int MINIMUMRATING_FIELD_NUMBER = 6;
      public static final int MAXIMUMRATING_FIELD_NUMBER = 7;
      public static final int SUPPORTEDRATES_FIELD_NUMBER = 8;
      public static final int LOCALIZEDSHORTTITLE_FIELD_NUMBER = 9;
      public static final int REPEATMODE_FIELD_NUMBER = 10;
      public static final int SHUFFLEMODE_FIELD_NUMBER = 11;
      public static final int PRESENTATIONSTYLE_FIELD_NUMBER = 12;
      public static final int SKIPINTERVAL_FIELD_NUMBER = 13;
      public static final int NUMAVAILABLESKIPS_FIELD_NUMBER = 14;
      public static final int SKIPFREQUENCY_FIELD_NUMBER = 15;
      public static final int CANSCRUB_FIELD_NUMBER = 16;
      public static final int SUPPORTEDPLAYBACKQUEUETYPES_FIELD_NUMBER = 17;
      public static final int SUPPORTEDCUSTOMQUEUEIDENTIFIERS_FIELD_NUMBER = 18;
      public static final int SUPPORTEDINSERTIONPOSITIONS_FIELD_NUMBER = 19;
      public static final int SUPPORTSSHAREDQUEUE_FIELD_NUMBER = 20;
      private static final long serialVersionUID = 0L;
      /**
       * Presence bits for the fifteen optional scalars in field order: 1 command, 2 enabled, 4
       * active, 8 localizedTitle, 16 minimumRating, 32 maximumRating, 64 localizedShortTitle, 128
       * repeatMode, 256 shuffleMode, 512 presentationStyle, 1024 skipInterval, 2048
       * numAvailableSkips, 4096 skipFrequency, 8192 canScrub, 16384 supportsSharedQueue. Repeated
       * fields have no bit here.
       */
      private int bitField0_;
      /**
       * Stored as the raw number, not the Command constant; getCommand maps it back, while equals
       * and hashCode use the number directly.
       */
      private int command_;
      private boolean enabled_;
      private boolean active_;
      private n0.b_2 preferredIntervals_;
      /**
       * Holds either a String or the undecoded bytes read from the wire; the getters convert
       * between the two and may replace the stored object, and volatile makes a form written by
       * one thread's getter visible to other threads.
       */
      private volatile Object localizedTitle_;
      private float minimumRating_;
      private float maximumRating_;
      private n0.f_2 supportedRates_;
      private volatile Object localizedShortTitle_;
      private int repeatMode_;
      private int shuffleMode_;
      private int presentationStyle_;
      private int skipInterval_;
      private int numAvailableSkips_;
      private int skipFrequency_;
      private int canScrub_;
      private n0.g_2 supportedPlaybackQueueTypes_;
      /**
       * Starts as the shared s0.d instance; parsing replaces it with a new s0 only when field 18
       * appears.
       */
      private t0 supportedCustomQueueIdentifiers_;
      private n0.g_2 supportedInsertionPositions_;
      private boolean supportsSharedQueue_;
      /**
       * -1 means not yet computed, 1 true, 0 false; both constructors start at -1 and
       * isInitialized fills it in.
       */
      private byte memoizedIsInitialized;
      /**
       * Built by the no-argument constructor with default values and no presence bits; newBuilder,
       * toBuilder and mergeFrom compare against it by identity to skip needless work.
       */
      private static final CommandInfo DEFAULT_INSTANCE = new CommandInfo();
      @Deprecated
      public static final w1<CommandInfo> PARSER = new c.k.g.c_2<CommandInfo>() {
         @Override
         public CommandInfo parsePartialFrom(k_2 input, z extensionRegistry) throws o0 {
            return new CommandInfo(input, extensionRegistry);
         }
      };

      /**
       * Used by Builder.buildPartial, which assigns every field right afterwards; this constructor
       * sets no field values itself.
       */
      private CommandInfo(l0.b_2<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      /**
       * Default state: enum numbers 0, the shared empty lists, and both title fields holding a
       * String so their getters need no decoding. Booleans, floats and the remaining ints keep
       * Java's zero defaults.
       */
      private CommandInfo() {
         this.memoizedIsInitialized = -1;
         this.command_ = 0;
         this.preferredIntervals_ = l0.emptyDoubleList();
         this.localizedTitle_ = "";
         this.supportedRates_ = l0.emptyFloatList();
         this.localizedShortTitle_ = "";
         this.repeatMode_ = 0;
         this.shuffleMode_ = 0;
         this.supportedPlaybackQueueTypes_ = l0.emptyIntList();
         this.supportedCustomQueueIdentifiers_ = s0.d;
         this.supportedInsertionPositions_ = l0.emptyIntList();
      }

      @Override
      public Object newInstance(l0.g_2 unused) {
         return new CommandInfo();
      }

      @Override
      public final t2 getUnknownFields() {
         return this.unknownFields;
      }

      /**
       * Reads tags until tag 0 or until parseUnknownField declines one. A scalar seen twice keeps
       * the later value; list elements accumulate. Tags follow field × 8 + wire type, so 8 is
       * field 1 as a varint and 34 is field 4 as a length-delimited packed block.
       */
      private CommandInfo(k_2 input, z extensionRegistry) throws o0 {
         this();
         // A null registry is rejected before any input is read.
         Objects.requireNonNull(extensionRegistry);
         // Marks repeated fields that got a fresh mutable list while parsing.
         int mutable_bitField0_ = 0;
         // Collects fields this constructor does not handle plus enum numbers it does not
         // recognise; it becomes unknownFields in the finally block, even when parsing fails.
         t2.b_2 unknownFields = t2.b();

         try {
            boolean done = false;

            while(!done) {
               int tag = input.G();
               switch(tag) {
               // Tag 0 ends the loop.
               case 0:
                  done = true;
                  break;
               // Field 1 as a varint. A number with no Command constant, such as 17, goes to
               // unknown fields under field 1 and leaves hasCommand false, so writeTo still emits
               // it but getCommand never returns it.
               case 8: {
                  int rawValue = input.p();
                  if (Command.valueOf(rawValue) == null) {
                     unknownFields.h(1, rawValue);
                  } else {
                     this.bitField0_ |= 1;
                     this.command_ = rawValue;
                  }
                  break;
               }
               case 16:
                  this.bitField0_ |= 2;
                  this.enabled_ = input.m();
                  break;
               case 24:
                  this.bitField0_ |= 4;
                  this.active_ = input.m();
                  break;
               // Field 4 unpacked (33 = 4 × 8 + 1): the first element swaps the shared empty list
               // for a new one and sets mutable bit 8, so later elements, packed or not, append to
               // that same list.
               case 33:
                  if ((mutable_bitField0_ & 8) == 0) {
                     this.preferredIntervals_ = l0.newDoubleList();
                     mutable_bitField0_ |= 8;
                  }

                  ((t)this.preferredIntervals_).addDouble(input.o());
                  break;
               case 34: {
                  // Field 4 packed (34 = 4 × 8 + 2): input.y() is passed to input.l(), doubles are
                  // appended while input.d() stays positive, and the saved limit is passed to
                  // input.k() afterwards. A block with nothing in it keeps the default list,
                  // because a new list is made only when d() is positive.
                  int limit = input.l(input.y());
                  if ((mutable_bitField0_ & 8) == 0 && input.d() > 0) {
                     this.preferredIntervals_ = l0.newDoubleList();
                     mutable_bitField0_ |= 8;
                  }

                  while(input.d() > 0) {
                     ((t)this.preferredIntervals_).addDouble(input.o());
                  }

                  input.k(limit);
                  break;
               }
               case 42: {
                  // Field 5 keeps the raw bytes; decoding waits until getLocalizedTitle is called.
                  // The message uses bit 8 for this field, while the Builder uses bit 16.
                  c.k.g.j_2 bs = input.n();
                  this.bitField0_ |= 8;
                  this.localizedTitle_ = bs;
                  break;
               }
               // Fields 6 and 7 use wire type 5 (6 × 8 + 5 = 53, 7 × 8 + 5 = 61) and are read with
               // input.s(), the same call used for supportedRates elements.
               case 53:
                  this.bitField0_ |= 16;
                  this.minimumRating_ = input.s();
                  break;
               case 61:
                  this.bitField0_ |= 32;
                  this.maximumRating_ = input.s();
                  break;
               // Field 8 packed (66 = 8 × 8 + 2); as with field 4, the list is created only when
               // the block has data, and mutable bit 128 is shared with the unpacked case below.
               case 66: {
                  int limit = input.l(input.y());
                  if ((mutable_bitField0_ & 128) == 0 && input.d() > 0) {
                     this.supportedRates_ = l0.newFloatList();
                     mutable_bitField0_ |= 128;
                  }

                  while(input.d() > 0) {
                     ((h0)this.supportedRates_).addFloat(input.s());
                  }

                  input.k(limit);
                  break;
               }
               // Field 8 unpacked (69 = 8 × 8 + 5), one float per tag, appended to the same list
               // as the packed form.
               case 69:
                  if ((mutable_bitField0_ & 128) == 0) {
                     this.supportedRates_ = l0.newFloatList();
                     mutable_bitField0_ |= 128;
                  }

                  ((h0)this.supportedRates_).addFloat(input.s());
                  break;
               case 74: {
                  // Field 9 takes message bit 64, whereas the Builder tracks it with bit 256;
                  // buildPartial maps between the layouts.
                  c.k.g.j_2 bs = input.n();
                  this.bitField0_ |= 64;
                  this.localizedShortTitle_ = bs;
                  break;
               }
               case 80: {
                  // Fields 10 and 11 are checked like field 1: numbers outside RepeatMode (0 to 2)
                  // or ShuffleMode (0 to 3) are kept as unknown fields under their own field
                  // numbers and leave the presence bit clear.
                  int rawValue = input.p();
                  if (RepeatMode.valueOf(rawValue) == null) {
                     unknownFields.h(10, rawValue);
                  } else {
                     this.bitField0_ |= 128;
                     this.repeatMode_ = rawValue;
                  }
                  break;
               }
               case 88: {
                  int rawValue = input.p();
                  if (ShuffleMode.valueOf(rawValue) == null) {
                     unknownFields.h(11, rawValue);
                  } else {
                     this.bitField0_ |= 256;
                     this.shuffleMode_ = rawValue;
                  }
                  break;
               }
               case 96:
                  // Fields 12 to 16 are varints read with input.u() and set bits 512 through 8192;
                  // their values are stored as read, with no range check.
                  this.bitField0_ |= 512;
                  this.presentationStyle_ = input.u();
                  break;
               case 104:
                  this.bitField0_ |= 1024;
                  this.skipInterval_ = input.u();
                  break;
               case 112:
                  this.bitField0_ |= 2048;
                  this.numAvailableSkips_ = input.u();
                  break;
               case 120:
                  this.bitField0_ |= 4096;
                  this.skipFrequency_ = input.u();
                  break;
               case 128:
                  this.bitField0_ |= 8192;
                  this.canScrub_ = input.u();
                  break;
               case 136:
                  // Field 17 unpacked (136 = 17 × 8 + 0); 136 exceeds 127, so this tag takes two
                  // bytes on the wire, which getSerializedSize counts.
                  if ((mutable_bitField0_ & 65536) == 0) {
                     this.supportedPlaybackQueueTypes_ = l0.newIntList();
                     mutable_bitField0_ |= 65536;
                  }

                  ((m0)this.supportedPlaybackQueueTypes_).addInt(input.u());
                  break;
               case 138: {
                  // Field 17 packed (138 = 17 × 8 + 2), appended to the same list through mutable
                  // bit 65536.
                  int limit = input.l(input.y());
                  if ((mutable_bitField0_ & 65536) == 0 && input.d() > 0) {
                     this.supportedPlaybackQueueTypes_ = l0.newIntList();
                     mutable_bitField0_ |= 65536;
                  }

                  while(input.d() > 0) {
                     ((m0)this.supportedPlaybackQueueTypes_).addInt(input.u());
                  }

                  input.k(limit);
                  break;
               }
               case 146: {
                  // Field 18 (146): each occurrence adds one element as bytes via e(); the first
                  // swaps the shared s0.d for a new s0 constructed with 10, tracked by bit 131072.
                  c.k.g.j_2 bs = input.n();
                  if ((mutable_bitField0_ & 131072) == 0) {
                     this.supportedCustomQueueIdentifiers_ = new s0(10);
                     mutable_bitField0_ |= 131072;
                  }

                  this.supportedCustomQueueIdentifiers_.e(bs);
                  break;
               }
               case 152:
                  // Field 19 has an unpacked (152) and a packed (154) form that share mutable bit
                  // 262144, just like field 17.
                  if ((mutable_bitField0_ & 262144) == 0) {
                     this.supportedInsertionPositions_ = l0.newIntList();
                     mutable_bitField0_ |= 262144;
                  }

                  ((m0)this.supportedInsertionPositions_).addInt(input.u());
                  break;
               case 154: {
                  int limit = input.l(input.y());
                  if ((mutable_bitField0_ & 262144) == 0 && input.d() > 0) {
                     this.supportedInsertionPositions_ = l0.newIntList();
                     mutable_bitField0_ |= 262144;
                  }

                  while(input.d() > 0) {
                     ((m0)this.supportedInsertionPositions_).addInt(input.u());
                  }

                  input.k(limit);
                  break;
               }
               case 160:
                  // Field 20 (160) sets message bit 16384, the highest presence bit in use.
                  this.bitField0_ |= 16384;
                  this.supportsSharedQueue_ = input.m();
                  break;
               default:
                  // Any other tag, including a known field number with an unexpected wire type
                  // such as 9 (field 1, wire type 1), is handed to parseUnknownField; a false
                  // result ends parsing.
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (o0 e) {
            // The partly filled message is stored in the exception's a field, so
            // Builder.mergeFrom_13 can merge what was read before rethrowing.
            e.a = this;
            throw e;
         } catch (IOException e) {
            // Other I/O failures are wrapped in a new o0 carrying the same partial message, so
            // callers catch one exception type either way.
            o0 wrapped = new o0(e);
            wrapped.a = this;
            throw wrapped;
         } finally {
            // Runs on success and failure alike: each list this parse created, as marked in
            // mutable_bitField0_, has its a flag cleared; lists never touched stay the shared
            // defaults and are left alone.
            if ((mutable_bitField0_ & 8) != 0) {
               ((c.k.g.d_2)this.preferredIntervals_).a = false;
            }

            if ((mutable_bitField0_ & 128) != 0) {
               ((c.k.g.d_2)this.supportedRates_).a = false;
            }

            if ((mutable_bitField0_ & 65536) != 0) {
               ((c.k.g.d_2)this.supportedPlaybackQueueTypes_).a = false;
            }

            if ((mutable_bitField0_ & 131072) != 0) {
               // The string list is replaced by its unmodifiable view instead of having a flag
               // cleared.
               this.supportedCustomQueueIdentifiers_ = this.supportedCustomQueueIdentifiers_.getUnmodifiableView();
            }

            if ((mutable_bitField0_ & 262144) != 0) {
               ((c.k.g.d_2)this.supportedInsertionPositions_).a = false;
            }

            // Unknown fields are attached last, so even a message that escapes through an
            // exception carries them.
            this.unknownFields = unknownFields.build_2();
            this.makeExtensionsImmutable();
         }

      }

      public static final s.b_2 getDescriptor() {
         // Static route to the descriptor held by the outer class; Builder.getDescriptor returns
         // the same object.
         return CommandInfoOuterClass.internal_static_CommandInfo_descriptor;
      }

      @Override
      public l0.f_2 internalGetFieldAccessorTable() {
         // Calls c with the message and Builder classes on the shared table before returning it;
         // the Builder's override makes the identical call on the identical table.
         l0.f_2 table = CommandInfoOuterClass.internal_static_CommandInfo_fieldAccessorTable;
         table.c(CommandInfo.class, Builder.class);
         return table;
      }

      @Override
      public boolean hasCommand() {
         // Presence comes from bit 1, not from the value, so a command explicitly set to Unknown
         // (0) still reports true.
         return (this.bitField0_ & 1) != 0;
      }

      @Override
      public Command getCommand() {
         // A number without a constant falls back to Command.Unknown; an absent field gives the
         // same result, since command_ defaults to 0.
         Command result = Command.valueOf(this.command_);
         return result == null ? Command.Unknown : result;
      }

      @Override
      public boolean hasEnabled() {
         return (this.bitField0_ & 2) != 0;
      }

      @Override
      public boolean getEnabled() {
         return this.enabled_;
      }

      @Override
      public boolean hasActive() {
         return (this.bitField0_ & 4) != 0;
      }

      @Override
      public boolean getActive() {
         return this.active_;
      }

      @Override
      public List<Double> getPreferredIntervalsList() {
         // Returns the stored list itself, not a copy: either the list whose a flag was cleared
         // during parsing or building, or the shared empty default.
         return this.preferredIntervals_;
      }

      @Override
      public int getPreferredIntervalsCount() {
         return ((t)this.preferredIntervals_).size();
      }

      @Override
      public double getPreferredIntervals(int index) {
         // Reads element index from the list's array b after calling g(index), returning a
         // primitive double with no boxing.
         t list = (t)this.preferredIntervals_;
         list.g(index);
         return list.b[index];
      }

      @Override
      public boolean hasLocalizedTitle() {
         return (this.bitField0_ & 8) != 0;
      }

      @Override
      public String getLocalizedTitle() {
         Object ref = this.localizedTitle_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            c.k.g.j_2 bs = (c.k.g.j_2)ref;
            String s = bs.x();
            if (bs.p()) {
               this.localizedTitle_ = s;
            }

            return s;
         }
      }

      @Override
      public c.k.g.j_2 getLocalizedTitleBytes() {
         Object ref = this.localizedTitle_;
         if (ref instanceof String) {
            c.k.g.j_2 b = c.k.g.j_2.m((String)ref);
            this.localizedTitle_ = b;
            return b;
         } else {
            return (c.k.g.j_2)ref;
         }
      }

      @Override
      public boolean hasMinimumRating() {
         return (this.bitField0_ & 16) != 0;
      }

      @Override
      public float getMinimumRating() {
         return this.minimumRating_;
      }

      @Override
      public boolean hasMaximumRating() {
         return (this.bitField0_ & 32) != 0;
      }

      @Override
      public float getMaximumRating() {
         return this.maximumRating_;
      }

      @Override
      public List<Float> getSupportedRatesList() {
         return this.supportedRates_;
      }

      @Override
      public int getSupportedRatesCount() {
         return ((h0)this.supportedRates_).size();
      }

      @Override
      public float getSupportedRates(int index) {
         h0 list = (h0)this.supportedRates_;
         list.g(index);
         return list.b[index];
      }

      @Override
      public boolean hasLocalizedShortTitle() {
         return (this.bitField0_ & 64) != 0;
      }

      @Override
      public String getLocalizedShortTitle() {
         Object ref = this.localizedShortTitle_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            c.k.g.j_2 bs = (c.k.g.j_2)ref;
            String s = bs.x();
            if (bs.p()) {
               this.localizedShortTitle_ = s;
            }

            return s;
         }
      }

      @Override
      public c.k.g.j_2 getLocalizedShortTitleBytes() {
         Object ref = this.localizedShortTitle_;
         if (ref instanceof String) {
            c.k.g.j_2 b = c.k.g.j_2.m((String)ref);
            this.localizedShortTitle_ = b;
            return b;
         } else {
            return (c.k.g.j_2)ref;
         }
      }

      @Override
      public boolean hasRepeatMode() {
         return (this.bitField0_ & 128) != 0;
      }

      @Override
      public RepeatMode getRepeatMode() {
         // Falls back to RepeatMode.Unknown for an unmapped number; parsing never stores one,
         // because unrecognised numbers go to unknown fields.
         RepeatMode result = RepeatMode.valueOf(this.repeatMode_);
         return result == null ? RepeatMode.Unknown : result;
      }

      @Override
      public boolean hasShuffleMode() {
         return (this.bitField0_ & 256) != 0;
      }

      @Override
      public ShuffleMode getShuffleMode() {
         // Same fallback as getRepeatMode, here to the number-0 constant Unkown.
         ShuffleMode result = ShuffleMode.valueOf(this.shuffleMode_);
         return result == null ? ShuffleMode.Unkown : result;
      }

      @Override
      public boolean hasPresentationStyle() {
         return (this.bitField0_ & 512) != 0;
      }

      @Override
      public int getPresentationStyle() {
         return this.presentationStyle_;
      }

      @Override
      public boolean hasSkipInterval() {
         return (this.bitField0_ & 1024) != 0;
      }

      @Override
      public int getSkipInterval() {
         return this.skipInterval_;
      }

      @Override
      public boolean hasNumAvailableSkips() {
         return (this.bitField0_ & 2048) != 0;
      }

      @Override
      public int getNumAvailableSkips() {
         return this.numAvailableSkips_;
      }

      @Override
      public boolean hasSkipFrequency() {
         return (this.bitField0_ & 4096) != 0;
      }

      @Override
      public int getSkipFrequency() {
         return this.skipFrequency_;
      }

      @Override
      public boolean hasCanScrub() {
         return (this.bitField0_ & 8192) != 0;
      }

      @Override
      public int getCanScrub() {
         return this.canScrub_;
      }

      @Override
      public List<Integer> getSupportedPlaybackQueueTypesList() {
         return this.supportedPlaybackQueueTypes_;
      }

      @Override
      public int getSupportedPlaybackQueueTypesCount() {
         return ((m0)this.supportedPlaybackQueueTypes_).size();
      }

      @Override
      public int getSupportedPlaybackQueueTypes(int index) {
         m0 list = (m0)this.supportedPlaybackQueueTypes_;
         list.g(index);
         return list.b[index];
      }

      @Override
      public b2 getSupportedCustomQueueIdentifiersList() {
         return this.supportedCustomQueueIdentifiers_;
      }

      @Override
      public int getSupportedCustomQueueIdentifiersCount() {
         return this.supportedCustomQueueIdentifiers_.size();
      }

      @Override
      public String getSupportedCustomQueueIdentifiers(int index) {
         return this.supportedCustomQueueIdentifiers_.get(index);
      }

      @Override
      public c.k.g.j_2 getSupportedCustomQueueIdentifiersBytes(int index) {
         // Returns the element in bytes form, letting writers skip a String round trip.
         return this.supportedCustomQueueIdentifiers_.getByteString(index);
      }

      @Override
      public List<Integer> getSupportedInsertionPositionsList() {
         return this.supportedInsertionPositions_;
      }

      @Override
      public int getSupportedInsertionPositionsCount() {
         return ((m0)this.supportedInsertionPositions_).size();
      }

      @Override
      public int getSupportedInsertionPositions(int index) {
         m0 list = (m0)this.supportedInsertionPositions_;
         list.g(index);
         return list.b[index];
      }

      @Override
      public boolean hasSupportsSharedQueue() {
         return (this.bitField0_ & 16384) != 0;
      }

      @Override
      public boolean getSupportsSharedQueue() {
         return this.supportsSharedQueue_;
      }

      @Override
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      public void writeTo(m_2 output) throws IOException {
         if ((this.bitField0_ & 1) != 0) {
            output.W(1, this.command_);
         }

         if ((this.bitField0_ & 2) != 0) {
            output.M(2, this.enabled_);
         }

         if ((this.bitField0_ & 4) != 0) {
            output.M(3, this.active_);
         }

         int i;
         // One field-4 entry per double; an empty list writes nothing, which is how absence is
         // encoded.
         for(i = 0; i < ((t)this.preferredIntervals_).size(); ++i) {
            output.Q(4, ((t)this.preferredIntervals_).getDouble(i));
         }

         if ((this.bitField0_ & 8) != 0) {
            // writeString takes the field in whichever form it holds, String or bytes, so the lazy
            // getters need not have run.
            l0.writeString(output, 5, this.localizedTitle_);
         }

         if ((this.bitField0_ & 16) != 0) {
            output.V(6, this.minimumRating_);
         }

         if ((this.bitField0_ & 32) != 0) {
            output.V(7, this.maximumRating_);
         }

         for(i = 0; i < ((h0)this.supportedRates_).size(); ++i) {
            output.V(8, ((h0)this.supportedRates_).getFloat(i));
         }

         if ((this.bitField0_ & 64) != 0) {
            l0.writeString(output, 9, this.localizedShortTitle_);
         }

         if ((this.bitField0_ & 128) != 0) {
            output.W(10, this.repeatMode_);
         }

         if ((this.bitField0_ & 256) != 0) {
            output.W(11, this.shuffleMode_);
         }

         if ((this.bitField0_ & 512) != 0) {
            output.W(12, this.presentationStyle_);
         }

         if ((this.bitField0_ & 1024) != 0) {
            output.W(13, this.skipInterval_);
         }

         if ((this.bitField0_ & 2048) != 0) {
            output.W(14, this.numAvailableSkips_);
         }

         if ((this.bitField0_ & 4096) != 0) {
            output.W(15, this.skipFrequency_);
         }

         if ((this.bitField0_ & 8192) != 0) {
            output.W(16, this.canScrub_);
         }

         for(i = 0; i < ((m0)this.supportedPlaybackQueueTypes_).size(); ++i) {
            output.W(17, ((m0)this.supportedPlaybackQueueTypes_).getInt(i));
         }

         for(i = 0; i < this.supportedCustomQueueIdentifiers_.size(); ++i) {
            // getRaw yields each element in its stored form for writeString to encode.
            l0.writeString(output, 18, this.supportedCustomQueueIdentifiers_.getRaw(i));
         }

         for(i = 0; i < ((m0)this.supportedInsertionPositions_).size(); ++i) {
            output.W(19, ((m0)this.supportedInsertionPositions_).getInt(i));
         }

         if ((this.bitField0_ & 16384) != 0) {
            output.M(20, this.supportsSharedQueue_);
         }

         this.unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
               size += m_2.g(1, this.command_);
            }

            if ((this.bitField0_ & 2) != 0) {
               size += m_2.c(2, this.enabled_);
            }

            if ((this.bitField0_ & 4) != 0) {
               size += m_2.c(3, this.active_);
            }

            // Each preferred interval costs 8 data bytes plus a one-byte tag (33): three values
            // add 3 × 9 = 27 bytes.
            size += 8 * this.getPreferredIntervalsList().size();
            size += 1 * this.getPreferredIntervalsList().size();
            if ((this.bitField0_ & 8) != 0) {
               size += l0.computeStringSize(5, this.localizedTitle_);
            }

            if ((this.bitField0_ & 16) != 0) {
               size += m_2.j(6, this.minimumRating_);
            }

            if ((this.bitField0_ & 32) != 0) {
               size += m_2.j(7, this.maximumRating_);
            }

            // Each supported rate costs 4 data bytes plus a one-byte tag (69, as writeTo emits
            // it): two values add 2 × 5 = 10 bytes.
            size += 4 * this.getSupportedRatesList().size();
            size += 1 * this.getSupportedRatesList().size();
            if ((this.bitField0_ & 64) != 0) {
               size += l0.computeStringSize(9, this.localizedShortTitle_);
            }

            if ((this.bitField0_ & 128) != 0) {
               size += m_2.g(10, this.repeatMode_);
            }

            if ((this.bitField0_ & 256) != 0) {
               size += m_2.g(11, this.shuffleMode_);
            }

            if ((this.bitField0_ & 512) != 0) {
               size += m_2.l(12, this.presentationStyle_);
            }

            if ((this.bitField0_ & 1024) != 0) {
               size += m_2.l(13, this.skipInterval_);
            }

            if ((this.bitField0_ & 2048) != 0) {
               size += m_2.l(14, this.numAvailableSkips_);
            }

            if ((this.bitField0_ & 4096) != 0) {
               size += m_2.l(15, this.skipFrequency_);
            }

            if ((this.bitField0_ & 8192) != 0) {
               size += m_2.l(16, this.canScrub_);
            }

            // Field 17 values vary in encoded length, so m_2.m is summed per element, and 2 bytes
            // per element are added for tag 136, which needs two varint bytes.
            int dataSize = 0;

            for(int i = 0; i < ((m0)this.supportedPlaybackQueueTypes_).size(); ++i) {
               dataSize += m_2.m(((m0)this.supportedPlaybackQueueTypes_).getInt(i));
            }

            size += dataSize;
            size += 2 * this.getSupportedPlaybackQueueTypesList().size();
            dataSize = 0;

            int i;
            // Each identifier contributes its size without tag from computeStringSizeNoTag, plus 2
            // bytes for tag 146.
            for(i = 0; i < this.supportedCustomQueueIdentifiers_.size(); ++i) {
               dataSize += l0.computeStringSizeNoTag(this.supportedCustomQueueIdentifiers_.getRaw(i));
            }

            size += dataSize;
            size += 2 * this.getSupportedCustomQueueIdentifiersList().size();
            dataSize = 0;

            // Field 19 is counted like field 17, with 2 bytes per element for tag 152.
            for(i = 0; i < ((m0)this.supportedInsertionPositions_).size(); ++i) {
               dataSize += m_2.m(((m0)this.supportedInsertionPositions_).getInt(i));
            }

            size += dataSize;
            size += 2 * this.getSupportedInsertionPositionsList().size();
            if ((this.bitField0_ & 16384) != 0) {
               size += m_2.c(20, this.supportsSharedQueue_);
            }

            // Unknown fields count too, matching the final step of writeTo.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof CommandInfo)) {
            return super.equals(obj);
         } else {
            CommandInfo other = (CommandInfo)obj;
            if (this.hasCommand() != other.hasCommand()) {
               return false;
            } else if (this.hasCommand() && this.command_ != other.command_) {
               return false;
            } else if (this.hasEnabled() != other.hasEnabled()) {
               return false;
            } else if (this.hasEnabled() && this.getEnabled() != other.getEnabled()) {
               return false;
            } else if (this.hasActive() != other.hasActive()) {
               return false;
            } else if (this.hasActive() && this.getActive() != other.getActive()) {
               return false;
            } else if (!this.getPreferredIntervalsList().equals(other.getPreferredIntervalsList())) {
               return false;
            } else if (this.hasLocalizedTitle() != other.hasLocalizedTitle()) {
               return false;
            } else if (this.hasLocalizedTitle() && !this.getLocalizedTitle().equals(other.getLocalizedTitle())) {
               return false;
            } else if (this.hasMinimumRating() != other.hasMinimumRating()) {
               return false;
            } else if (this.hasMinimumRating() && Float.floatToIntBits(this.getMinimumRating()) != Float.floatToIntBits(other.getMinimumRating())) {
               return false;
            } else if (this.hasMaximumRating() != other.hasMaximumRating()) {
               return false;
            } else if (this.hasMaximumRating() && Float.floatToIntBits(this.getMaximumRating()) != Float.floatToIntBits(other.getMaximumRating())) {
               return false;
            } else if (!this.getSupportedRatesList().equals(other.getSupportedRatesList())) {
               return false;
            } else if (this.hasLocalizedShortTitle() != other.hasLocalizedShortTitle()) {
               return false;
            } else if (this.hasLocalizedShortTitle() && !this.getLocalizedShortTitle().equals(other.getLocalizedShortTitle())) {
               return false;
            } else if (this.hasRepeatMode() != other.hasRepeatMode()) {
               return false;
            } else if (this.hasRepeatMode() && this.repeatMode_ != other.repeatMode_) {
               return false;
            } else if (this.hasShuffleMode() != other.hasShuffleMode()) {
               return false;
            } else if (this.hasShuffleMode() && this.shuffleMode_ != other.shuffleMode_) {
               return false;
            } else if (this.hasPresentationStyle() != other.hasPresentationStyle()) {
               return false;
            } else if (this.hasPresentationStyle() && this.getPresentationStyle() != other.getPresentationStyle()) {
               return false;
            } else if (this.hasSkipInterval() != other.hasSkipInterval()) {
               return false;
            } else if (this.hasSkipInterval() && this.getSkipInterval() != other.getSkipInterval()) {
               return false;
            } else if (this.hasNumAvailableSkips() != other.hasNumAvailableSkips()) {
               return false;
            } else if (this.hasNumAvailableSkips() && this.getNumAvailableSkips() != other.getNumAvailableSkips()) {
               return false;
            } else if (this.hasSkipFrequency() != other.hasSkipFrequency()) {
               return false;
            } else if (this.hasSkipFrequency() && this.getSkipFrequency() != other.getSkipFrequency()) {
               return false;
            } else if (this.hasCanScrub() != other.hasCanScrub()) {
               return false;
            } else if (this.hasCanScrub() && this.getCanScrub() != other.getCanScrub()) {
               return false;
            } else if (!this.getSupportedPlaybackQueueTypesList().equals(other.getSupportedPlaybackQueueTypesList())) {
               return false;
            } else if (!this.getSupportedCustomQueueIdentifiersList().equals(other.getSupportedCustomQueueIdentifiersList())) {
               return false;
            } else if (!this.getSupportedInsertionPositionsList().equals(other.getSupportedInsertionPositionsList())) {
               return false;
            } else if (this.hasSupportsSharedQueue() != other.hasSupportsSharedQueue()) {
               return false;
            } else if (this.hasSupportsSharedQueue() && this.getSupportsSharedQueue() != other.getSupportsSharedQueue()) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      @Override
      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasCommand()) {
               // For example, with command 5 present, a running hash h becomes 53 × (37 × h + 1) +
               // 5.
               hash = 37 * hash + 1;
               hash = 53 * hash + this.command_;
            }

            if (this.hasEnabled()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + n0.a(this.getEnabled());
            }

            if (this.hasActive()) {
               hash = 37 * hash + 3;
               hash = 53 * hash + n0.a(this.getActive());
            }

            // Lists contribute only when non-empty, in line with equals, where an empty list
            // counts the same as absent.
            if (this.getPreferredIntervalsCount() > 0) {
               hash = 37 * hash + 4;
               hash = 53 * hash + this.getPreferredIntervalsList().hashCode();
            }

            if (this.hasLocalizedTitle()) {
               hash = 37 * hash + 5;
               hash = 53 * hash + this.getLocalizedTitle().hashCode();
            }

            if (this.hasMinimumRating()) {
               hash = 37 * hash + 6;
               // Floats hash by bit pattern, the same comparison equals uses.
               hash = 53 * hash + Float.floatToIntBits(this.getMinimumRating());
            }

            if (this.hasMaximumRating()) {
               hash = 37 * hash + 7;
               hash = 53 * hash + Float.floatToIntBits(this.getMaximumRating());
            }

            if (this.getSupportedRatesCount() > 0) {
               hash = 37 * hash + 8;
               hash = 53 * hash + this.getSupportedRatesList().hashCode();
            }

            if (this.hasLocalizedShortTitle()) {
               hash = 37 * hash + 9;
               hash = 53 * hash + this.getLocalizedShortTitle().hashCode();
            }

            if (this.hasRepeatMode()) {
               hash = 37 * hash + 10;
               hash = 53 * hash + this.repeatMode_;
            }

            if (this.hasShuffleMode()) {
               hash = 37 * hash + 11;
               hash = 53 * hash + this.shuffleMode_;
            }

            if (this.hasPresentationStyle()) {
               hash = 37 * hash + 12;
               hash = 53 * hash + this.getPresentationStyle();
            }

            if (this.hasSkipInterval()) {
               hash = 37 * hash + 13;
               hash = 53 * hash + this.getSkipInterval();
            }

            if (this.hasNumAvailableSkips()) {
               hash = 37 * hash + 14;
               hash = 53 * hash + this.getNumAvailableSkips();
            }

            if (this.hasSkipFrequency()) {
               hash = 37 * hash + 15;
               hash = 53 * hash + this.getSkipFrequency();
            }

            if (this.hasCanScrub()) {
               hash = 37 * hash + 16;
               hash = 53 * hash + this.getCanScrub();
            }

            if (this.getSupportedPlaybackQueueTypesCount() > 0) {
               hash = 37 * hash + 17;
               hash = 53 * hash + this.getSupportedPlaybackQueueTypesList().hashCode();
            }

            if (this.getSupportedCustomQueueIdentifiersCount() > 0) {
               hash = 37 * hash + 18;
               hash = 53 * hash + this.getSupportedCustomQueueIdentifiersList().hashCode();
            }

            if (this.getSupportedInsertionPositionsCount() > 0) {
               hash = 37 * hash + 19;
               hash = 53 * hash + this.getSupportedInsertionPositionsList().hashCode();
            }

            if (this.hasSupportsSharedQueue()) {
               hash = 37 * hash + 20;
               hash = 53 * hash + n0.a(this.getSupportsSharedQueue());
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      /**
       * Every parseFrom overload delegates to PARSER; the ByteBuffer, j_2 and byte-array forms
       * throw o0, while the stream forms go through l0 helpers and declare IOException.
       */
      public static CommandInfo parseFrom(ByteBuffer data) throws o0 {
         return PARSER.parseFrom(data);
      }

      public static CommandInfo parseFrom(ByteBuffer data, z extensionRegistry) throws o0 {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static CommandInfo parseFrom(c.k.g.j_2 data) throws o0 {
         return PARSER.parseFrom(data);
      }

      public static CommandInfo parseFrom(c.k.g.j_2 data, z extensionRegistry) throws o0 {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static CommandInfo parseFrom(byte[] data) throws o0 {
         return PARSER.parseFrom(data);
      }

      public static CommandInfo parseFrom(byte[] data, z extensionRegistry) throws o0 {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static CommandInfo parseFrom(InputStream input) throws IOException {
         return l0.parseWithIOException(PARSER, input);
      }

      public static CommandInfo parseFrom(InputStream input, z extensionRegistry) throws IOException {
         return l0.parseWithIOException(PARSER, input, extensionRegistry);
      }

      /**
       * Reads one length-prefixed message, so several messages can follow each other on one
       * stream.
       */
      public static CommandInfo parseDelimitedFrom(InputStream input) throws IOException {
         return l0.parseDelimitedWithIOException(PARSER, input);
      }

      public static CommandInfo parseDelimitedFrom(InputStream input, z extensionRegistry) throws IOException {
         return l0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static CommandInfo parseFrom(k_2 input) throws IOException {
         return l0.parseWithIOException(PARSER, input);
      }

      public static CommandInfo parseFrom(k_2 input, z extensionRegistry) throws IOException {
         return l0.parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         // Built from the default instance, which toBuilder turns into a plain new Builder with no
         // merge.
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(CommandInfo prototype) {
         // Starts empty and merges prototype, so only its present scalars and non-empty lists come
         // across, and those lists stay shared until this builder first changes them.
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public Builder toBuilder() {
         // The default instance has nothing to copy, so the merge is skipped for it.
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
      }

      @Override
      public Builder newBuilderForType(l0.c_2 parent) {
         // Builder attached to a parent through the superclass constructor; fields start at the
         // same defaults as the no-argument builder.
         Builder builder = new Builder(parent);
         return builder;
      }

      public static CommandInfo getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static w1<CommandInfo> parser() {
         return PARSER;
      }

      @Override
      public w1<CommandInfo> getParserForType() {
         return PARSER;
      }

      @Override
      public CommandInfo getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public i1 getDefaultInstanceForType_2() {
         return this.getDefaultInstanceForType();
      }

      /**
       * Mutable counterpart of CommandInfo. Its bitField0_ gives every field one bit in field
       * order, 1 (command) through 524288 (supportsSharedQueue), so scalar bits sit at other
       * positions than in the message. For the five lists the bit means this builder owns a
       * private copy it may change; buildPartial translates the scalar bits and hands the lists
       * over.
       */
      public static final class Builder extends l0.b_2<Builder> implements CommandInfoOrBuilder {
         private int bitField0_;
         private int command_;
         private boolean enabled_;
         private boolean active_;
         /**
          * Either a shared list (the empty default or one adopted from a message in mergeFrom) or,
          * once bit 8 is set, a copy this builder may change.
          */
         private n0.b_2 preferredIntervals_;
         private Object localizedTitle_;
         private float minimumRating_;
         private float maximumRating_;
         private n0.f_2 supportedRates_;
         private Object localizedShortTitle_;
         private int repeatMode_;
         private int shuffleMode_;
         private int presentationStyle_;
         private int skipInterval_;
         private int numAvailableSkips_;
         private int skipFrequency_;
         private int canScrub_;
         private n0.g_2 supportedPlaybackQueueTypes_;
         private t0 supportedCustomQueueIdentifiers_;
         private n0.g_2 supportedInsertionPositions_;
         private boolean supportsSharedQueue_;

         public static final s.b_2 getDescriptor() {
            return CommandInfoOuterClass.internal_static_CommandInfo_descriptor;
         }

         @Override
         public l0.f_2 internalGetFieldAccessorTable() {
            l0.f_2 table = CommandInfoOuterClass.internal_static_CommandInfo_fieldAccessorTable;
            table.c(CommandInfo.class, Builder.class);
            return table;
         }

         /**
          * Same defaults as the message's no-argument constructor, with no bits set; the if body
          * in maybeForceBuilderInitialization is empty, so that call has no effect.
          */
         private Builder() {
            this.command_ = 0;
            this.preferredIntervals_ = l0.emptyDoubleList();
            this.localizedTitle_ = "";
            this.supportedRates_ = l0.emptyFloatList();
            this.localizedShortTitle_ = "";
            this.repeatMode_ = 0;
            this.shuffleMode_ = 0;
            this.supportedPlaybackQueueTypes_ = l0.emptyIntList();
            this.supportedCustomQueueIdentifiers_ = s0.d;
            this.supportedInsertionPositions_ = l0.emptyIntList();
            this.maybeForceBuilderInitialization();
         }

         private Builder(l0.c_2 parent) {
            super(parent);
            this.command_ = 0;
            this.preferredIntervals_ = l0.emptyDoubleList();
            this.localizedTitle_ = "";
            this.supportedRates_ = l0.emptyFloatList();
            this.localizedShortTitle_ = "";
            this.repeatMode_ = 0;
            this.shuffleMode_ = 0;
            this.supportedPlaybackQueueTypes_ = l0.emptyIntList();
            this.supportedCustomQueueIdentifiers_ = s0.d;
            this.supportedInsertionPositions_ = l0.emptyIntList();
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (l0.alwaysUseFieldBuilders) {
            }

         }

         @Override
         public Builder clear_3() {
            super.clear_3();
            this.command_ = 0;
            this.bitField0_ &= -2;
            this.enabled_ = false;
            this.bitField0_ &= -3;
            this.active_ = false;
            this.bitField0_ &= -5;
            this.preferredIntervals_ = l0.emptyDoubleList();
            this.bitField0_ &= -9;
            this.localizedTitle_ = "";
            this.bitField0_ &= -17;
            this.minimumRating_ = 0.0F;
            this.bitField0_ &= -33;
            this.maximumRating_ = 0.0F;
            this.bitField0_ &= -65;
            this.supportedRates_ = l0.emptyFloatList();
            this.bitField0_ &= -129;
            this.localizedShortTitle_ = "";
            this.bitField0_ &= -257;
            this.repeatMode_ = 0;
            this.bitField0_ &= -513;
            this.shuffleMode_ = 0;
            this.bitField0_ &= -1025;
            this.presentationStyle_ = 0;
            this.bitField0_ &= -2049;
            this.skipInterval_ = 0;
            this.bitField0_ &= -4097;
            this.numAvailableSkips_ = 0;
            this.bitField0_ &= -8193;
            this.skipFrequency_ = 0;
            this.bitField0_ &= -16385;
            this.canScrub_ = 0;
            this.bitField0_ &= -32769;
            this.supportedPlaybackQueueTypes_ = l0.emptyIntList();
            this.bitField0_ &= -65537;
            this.supportedCustomQueueIdentifiers_ = s0.d;
            this.bitField0_ &= -131073;
            this.supportedInsertionPositions_ = l0.emptyIntList();
            this.bitField0_ &= -262145;
            this.supportsSharedQueue_ = false;
            this.bitField0_ &= -524289;
            return this;
         }

         @Override
         public f1.a_2 clear() {
            // clear and clear_2 both forward to clear_3, so every reset path runs the same code.
            return this.clear_3();
         }

         @Override
         public i1.a_2 clear_2() {
            return this.clear_3();
         }

         @Override
         public s.b_2 getDescriptorForType() {
            return CommandInfoOuterClass.internal_static_CommandInfo_descriptor;
         }

         @Override
         public CommandInfo getDefaultInstanceForType() {
            return CommandInfo.getDefaultInstance();
         }

         @Override
         public i1 getDefaultInstanceForType_2() {
            return this.getDefaultInstanceForType();
         }

         @Override
         public CommandInfo build() {
            CommandInfo result = this.buildPartial();
            if (!result.isInitialized()) {
               throw c.k.g.a_2.a_3.newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public i1 build_2() {
            return this.build();
         }

         @Override
         public CommandInfo buildPartial() {
            CommandInfo result = new CommandInfo(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
               to_bitField0_ |= 1;
            }

            // command_, both titles and both mode numbers are copied whether or not their bit is
            // set; the bit alone decides presence, and while it is clear the value is the default
            // restored by the clear methods.
            result.command_ = this.command_;
            if ((from_bitField0_ & 2) != 0) {
               result.enabled_ = this.enabled_;
               to_bitField0_ |= 2;
            }

            if ((from_bitField0_ & 4) != 0) {
               result.active_ = this.active_;
               to_bitField0_ |= 4;
            }

            // Before sharing its private list, the builder clears the list's a flag and drops bit
            // 8, so ensurePreferredIntervalsIsMutable copies it before any later change and the
            // built message's list is never altered through this builder.
            if ((this.bitField0_ & 8) != 0) {
               ((c.k.g.d_2)this.preferredIntervals_).a = false;
               this.bitField0_ &= -9;
            }

            result.preferredIntervals_ = this.preferredIntervals_;
            if ((from_bitField0_ & 16) != 0) {
               to_bitField0_ |= 8;
            }

            result.localizedTitle_ = this.localizedTitle_;
            if ((from_bitField0_ & 32) != 0) {
               result.minimumRating_ = this.minimumRating_;
               to_bitField0_ |= 16;
            }

            if ((from_bitField0_ & 64) != 0) {
               result.maximumRating_ = this.maximumRating_;
               to_bitField0_ |= 32;
            }

            if ((this.bitField0_ & 128) != 0) {
               ((c.k.g.d_2)this.supportedRates_).a = false;
               this.bitField0_ &= -129;
            }

            result.supportedRates_ = this.supportedRates_;
            if ((from_bitField0_ & 256) != 0) {
               to_bitField0_ |= 64;
            }

            result.localizedShortTitle_ = this.localizedShortTitle_;
            if ((from_bitField0_ & 512) != 0) {
               to_bitField0_ |= 128;
            }

            result.repeatMode_ = this.repeatMode_;
            if ((from_bitField0_ & 1024) != 0) {
               to_bitField0_ |= 256;
            }

            result.shuffleMode_ = this.shuffleMode_;
            if ((from_bitField0_ & 2048) != 0) {
               result.presentationStyle_ = this.presentationStyle_;
               to_bitField0_ |= 512;
            }

            if ((from_bitField0_ & 4096) != 0) {
               result.skipInterval_ = this.skipInterval_;
               to_bitField0_ |= 1024;
            }

            if ((from_bitField0_ & 8192) != 0) {
               result.numAvailableSkips_ = this.numAvailableSkips_;
               to_bitField0_ |= 2048;
            }

            if ((from_bitField0_ & 16384) != 0) {
               result.skipFrequency_ = this.skipFrequency_;
               to_bitField0_ |= 4096;
            }

            if ((from_bitField0_ & '耀') != 0) {
               result.canScrub_ = this.canScrub_;
               to_bitField0_ |= 8192;
            }

            if ((this.bitField0_ & 65536) != 0) {
               ((c.k.g.d_2)this.supportedPlaybackQueueTypes_).a = false;
               this.bitField0_ &= -65537;
            }

            result.supportedPlaybackQueueTypes_ = this.supportedPlaybackQueueTypes_;
            // The string list goes over as its unmodifiable view, and bit 131072 is dropped so the
            // next change copies it into a new s0.
            if ((this.bitField0_ & 131072) != 0) {
               this.supportedCustomQueueIdentifiers_ = this.supportedCustomQueueIdentifiers_.getUnmodifiableView();
               this.bitField0_ &= -131073;
            }

            result.supportedCustomQueueIdentifiers_ = this.supportedCustomQueueIdentifiers_;
            if ((this.bitField0_ & 262144) != 0) {
               ((c.k.g.d_2)this.supportedInsertionPositions_).a = false;
               this.bitField0_ &= -262145;
            }

            result.supportedInsertionPositions_ = this.supportedInsertionPositions_;
            if ((from_bitField0_ & 524288) != 0) {
               result.supportsSharedQueue_ = this.supportsSharedQueue_;
               to_bitField0_ |= 16384;
            }

            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         @Override
         public Builder clone_4() {
            return super.clone_4();
         }

         @Override
         public f1.a_2 clone() {
            return this.clone_4();
         }

         @Override
         public i1.a_2 clone_2() {
            return this.clone_4();
         }

         @Override
         public c.k.g.b_2.a_2 clone_3() {
            return this.clone_4();
         }

         @Override
         public Builder setField(s.g_2 field, Object value) {
            return super.setField(field, value);
         }

         @Override
         public Builder clearField(s.g_2 field) {
            return super.clearField(field);
         }

         @Override
         public Builder clearOneof_2(s.k_2 oneof) {
            return super.clearOneof_2(oneof);
         }

         @Override
         public f1.a_2 clearOneof(s.k_2 oneof) {
            return this.clearOneof_2(oneof);
         }

         @Override
         public Builder setRepeatedField_2(s.g_2 field, int index, Object value) {
            return super.setRepeatedField_2(field, index, value);
         }

         @Override
         public f1.a_2 setRepeatedField(s.g_2 field, int index, Object value) {
            return this.setRepeatedField_2(field, index, value);
         }

         @Override
         public Builder addRepeatedField(s.g_2 field, Object value) {
            return super.addRepeatedField(field, value);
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
         public f1.a_2 mergeUnknownFields(t2 unknownFields) {
            return this.mergeUnknownFields_2(unknownFields);
         }

         @Override
         public Builder mergeFrom(f1 other) {
            if (other instanceof CommandInfo) {
               return this.mergeFrom((CommandInfo)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFrom(CommandInfo other) {
            // Merging the default instance does nothing. Otherwise present scalars overwrite
            // through their setters, which also set bits and call onChanged; lists append; unknown
            // fields are merged last.
            if (other == CommandInfo.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasCommand()) {
                  this.setCommand(other.getCommand());
               }

               if (other.hasEnabled()) {
                  this.setEnabled(other.getEnabled());
               }

               if (other.hasActive()) {
                  this.setActive(other.getActive());
               }

               // An empty builder list simply adopts the other message's list and clears bit 8,
               // sharing it until the next change; a non-empty one is made private first, then
               // appended to, e.g. [1.0] merged with [2.0, 3.0] gives [1.0, 2.0, 3.0].
               if (!other.preferredIntervals_.isEmpty()) {
                  if (this.preferredIntervals_.isEmpty()) {
                     this.preferredIntervals_ = other.preferredIntervals_;
                     this.bitField0_ &= -9;
                  } else {
                     this.ensurePreferredIntervalsIsMutable();
                     this.preferredIntervals_.addAll(other.preferredIntervals_);
                  }

                  this.onChanged();
               }

               if (other.hasLocalizedTitle()) {
                  // The title is copied in its raw form, String or bytes, with bit 16 set directly
                  // instead of through setLocalizedTitle and its null check.
                  this.bitField0_ |= 16;
                  this.localizedTitle_ = other.localizedTitle_;
                  this.onChanged();
               }

               if (other.hasMinimumRating()) {
                  this.setMinimumRating(other.getMinimumRating());
               }

               if (other.hasMaximumRating()) {
                  this.setMaximumRating(other.getMaximumRating());
               }

               if (!other.supportedRates_.isEmpty()) {
                  if (this.supportedRates_.isEmpty()) {
                     this.supportedRates_ = other.supportedRates_;
                     this.bitField0_ &= -129;
                  } else {
                     this.ensureSupportedRatesIsMutable();
                     this.supportedRates_.addAll(other.supportedRates_);
                  }

                  this.onChanged();
               }

               if (other.hasLocalizedShortTitle()) {
                  this.bitField0_ |= 256;
                  this.localizedShortTitle_ = other.localizedShortTitle_;
                  this.onChanged();
               }

               if (other.hasRepeatMode()) {
                  // Enum fields pass through getRepeatMode and setRepeatMode, so the stored number
                  // is turned into a constant and back.
                  this.setRepeatMode(other.getRepeatMode());
               }

               if (other.hasShuffleMode()) {
                  this.setShuffleMode(other.getShuffleMode());
               }

               if (other.hasPresentationStyle()) {
                  this.setPresentationStyle(other.getPresentationStyle());
               }

               if (other.hasSkipInterval()) {
                  this.setSkipInterval(other.getSkipInterval());
               }

               if (other.hasNumAvailableSkips()) {
                  this.setNumAvailableSkips(other.getNumAvailableSkips());
               }

               if (other.hasSkipFrequency()) {
                  this.setSkipFrequency(other.getSkipFrequency());
               }

               if (other.hasCanScrub()) {
                  this.setCanScrub(other.getCanScrub());
               }

               if (!other.supportedPlaybackQueueTypes_.isEmpty()) {
                  if (this.supportedPlaybackQueueTypes_.isEmpty()) {
                     this.supportedPlaybackQueueTypes_ = other.supportedPlaybackQueueTypes_;
                     this.bitField0_ &= -65537;
                  } else {
                     this.ensureSupportedPlaybackQueueTypesIsMutable();
                     this.supportedPlaybackQueueTypes_.addAll(other.supportedPlaybackQueueTypes_);
                  }

                  this.onChanged();
               }

               if (!other.supportedCustomQueueIdentifiers_.isEmpty()) {
                  if (this.supportedCustomQueueIdentifiers_.isEmpty()) {
                     this.supportedCustomQueueIdentifiers_ = other.supportedCustomQueueIdentifiers_;
                     this.bitField0_ &= -131073;
                  } else {
                     this.ensureSupportedCustomQueueIdentifiersIsMutable();
                     this.supportedCustomQueueIdentifiers_.addAll(other.supportedCustomQueueIdentifiers_);
                  }

                  this.onChanged();
               }

               if (!other.supportedInsertionPositions_.isEmpty()) {
                  if (this.supportedInsertionPositions_.isEmpty()) {
                     this.supportedInsertionPositions_ = other.supportedInsertionPositions_;
                     this.bitField0_ &= -262145;
                  } else {
                     this.ensureSupportedInsertionPositionsIsMutable();
                     this.supportedInsertionPositions_.addAll(other.supportedInsertionPositions_);
                  }

                  this.onChanged();
               }

               if (other.hasSupportsSharedQueue()) {
                  this.setSupportsSharedQueue(other.getSupportsSharedQueue());
               }

               this.mergeUnknownFields_2(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public Builder mergeFrom_13(k_2 input, z extensionRegistry) throws IOException {
            CommandInfo parsedMessage = null;

            try {
               parsedMessage = CommandInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (o0 e) {
               parsedMessage = (CommandInfo)e.a;
               throw e.k();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         @Override
         public f1.a_2 mergeFrom(k_2 input, z extensionRegistry) throws IOException {
            return this.mergeFrom_13(input, extensionRegistry);
         }

         @Override
         public c.k.g.b_2.a_2 mergeFrom_11(k_2 input, z extensionRegistry) throws IOException {
            return this.mergeFrom_13(input, extensionRegistry);
         }

         @Override
         public boolean hasCommand() {
            return (this.bitField0_ & 1) != 0;
         }

         @Override
         public Command getCommand() {
            Command result = Command.valueOf(this.command_);
            return result == null ? Command.Unknown : result;
         }

         public Builder setCommand(Command value) {
            // Rejects null, then stores the constant's number; setting Unknown still marks the
            // field present, so writeTo emits it.
            Objects.requireNonNull(value);
            this.bitField0_ |= 1;
            this.command_ = value.getNumber();
            this.onChanged();
            return this;
         }

         public Builder clearCommand() {
            // hasCommand turns false, although getCommand then returns Unknown just as it would
            // after setting Unknown explicitly.
            this.bitField0_ &= -2;
            this.command_ = 0;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasEnabled() {
            return (this.bitField0_ & 2) != 0;
         }

         @Override
         public boolean getEnabled() {
            return this.enabled_;
         }

         public Builder setEnabled(boolean value) {
            this.bitField0_ |= 2;
            this.enabled_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearEnabled() {
            this.bitField0_ &= -3;
            this.enabled_ = false;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasActive() {
            return (this.bitField0_ & 4) != 0;
         }

         @Override
         public boolean getActive() {
            return this.active_;
         }

         public Builder setActive(boolean value) {
            this.bitField0_ |= 4;
            this.active_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearActive() {
            this.bitField0_ &= -5;
            this.active_ = false;
            this.onChanged();
            return this;
         }

         /**
          * While bit 8 is clear the list may be shared with a message or be the empty default, so
          * it is replaced by l0.mutableCopy and bit 8 set; once set, later calls do nothing.
          */
         private void ensurePreferredIntervalsIsMutable() {
            if ((this.bitField0_ & 8) == 0) {
               this.preferredIntervals_ = l0.mutableCopy(this.preferredIntervals_);
               this.bitField0_ |= 8;
            }

         }

         @Override
         public List<Double> getPreferredIntervalsList() {
            // A privately owned list is wrapped with Collections.unmodifiableList so callers
            // cannot change the builder's working list; a shared list is returned as is.
            return (this.bitField0_ & 8) != 0 ? Collections.unmodifiableList(this.preferredIntervals_) : this.preferredIntervals_;
         }

         @Override
         public int getPreferredIntervalsCount() {
            return ((t)this.preferredIntervals_).size();
         }

         @Override
         public double getPreferredIntervals(int index) {
            t list = (t)this.preferredIntervals_;
            list.g(index);
            return list.b[index];
         }

         /**
          * Copies the list first if it is shared, then calls d() and g(index) on it and writes the
          * value straight into its array b.
          */
         public Builder setPreferredIntervals(int index, double value) {
            this.ensurePreferredIntervalsIsMutable();
            t list = (t)this.preferredIntervals_;
            list.d();
            list.g(index);
            list.b[index] = value;
            this.onChanged();
            return this;
         }

         public Builder addPreferredIntervals(double value) {
            this.ensurePreferredIntervalsIsMutable();
            ((t)this.preferredIntervals_).addDouble(value);
            this.onChanged();
            return this;
         }

         public Builder addAllPreferredIntervals(Iterable<? extends Double> values) {
            // The list is made private before b_2.a_2.addAll appends the values.
            this.ensurePreferredIntervalsIsMutable();
            c.k.g.b_2.a_2.addAll(values, this.preferredIntervals_);
            this.onChanged();
            return this;
         }

         public Builder clearPreferredIntervals() {
            // Points back at the shared empty list instead of emptying the current one, which a
            // built message may share, and drops bit 8.
            this.preferredIntervals_ = l0.emptyDoubleList();
            this.bitField0_ &= -9;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasLocalizedTitle() {
            return (this.bitField0_ & 16) != 0;
         }

         @Override
         public String getLocalizedTitle() {
            Object ref = this.localizedTitle_;
            if (!(ref instanceof String)) {
               c.k.g.j_2 bs = (c.k.g.j_2)ref;
               String s = bs.x();
               if (bs.p()) {
                  this.localizedTitle_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         @Override
         public c.k.g.j_2 getLocalizedTitleBytes() {
            Object ref = this.localizedTitle_;
            if (ref instanceof String) {
               c.k.g.j_2 b = c.k.g.j_2.m((String)ref);
               this.localizedTitle_ = b;
               return b;
            } else {
               return (c.k.g.j_2)ref;
            }
         }

         public Builder setLocalizedTitle(String value) {
            // Null is rejected before bit 16 is set, so a failed call changes nothing.
            Objects.requireNonNull(value);
            this.bitField0_ |= 16;
            this.localizedTitle_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearLocalizedTitle() {
            this.bitField0_ &= -17;
            // Resets to the default instance's title, so the value seen after clearing matches
            // that of a message where the field was never set.
            this.localizedTitle_ = CommandInfo.getDefaultInstance().getLocalizedTitle();
            this.onChanged();
            return this;
         }

         public Builder setLocalizedTitleBytes(c.k.g.j_2 value) {
            // Stores the bytes without decoding them; they are decoded only when getLocalizedTitle
            // is called.
            Objects.requireNonNull(value);
            this.bitField0_ |= 16;
            this.localizedTitle_ = value;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasMinimumRating() {
            return (this.bitField0_ & 32) != 0;
         }

         @Override
         public float getMinimumRating() {
            return this.minimumRating_;
         }

         /**
          * Any float, NaN included, is accepted, with no check against maximumRating; bit 32
          * becomes message bit 16.
          */
         public Builder setMinimumRating(float value) {
            this.bitField0_ |= 32;
            this.minimumRating_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearMinimumRating() {
            this.bitField0_ &= -33;
            this.minimumRating_ = 0.0F;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasMaximumRating() {
            return (this.bitField0_ & 64) != 0;
         }

         @Override
         public float getMaximumRating() {
            return this.maximumRating_;
         }

         /**
          * Bit 64 here becomes message bit 32 in buildPartial.
          */
         public Builder setMaximumRating(float value) {
            this.bitField0_ |= 64;
            this.maximumRating_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearMaximumRating() {
            this.bitField0_ &= -65;
            this.maximumRating_ = 0.0F;
            this.onChanged();
            return this;
         }

         /**
          * Same copy-before-change guard as for preferredIntervals, using bit 128.
          */
         private void ensureSupportedRatesIsMutable() {
            if ((this.bitField0_ & 128) == 0) {
               this.supportedRates_ = l0.mutableCopy(this.supportedRates_);
               this.bitField0_ |= 128;
            }

         }

         @Override
         public List<Float> getSupportedRatesList() {
            return (this.bitField0_ & 128) != 0 ? Collections.unmodifiableList(this.supportedRates_) : this.supportedRates_;
         }

         @Override
         public int getSupportedRatesCount() {
            return ((h0)this.supportedRates_).size();
         }

         @Override
         public float getSupportedRates(int index) {
            h0 list = (h0)this.supportedRates_;
            list.g(index);
            return list.b[index];
         }

         /**
          * Copies the list first if shared, then writes the value into array b at index after d()
          * and g(index).
          */
         public Builder setSupportedRates(int index, float value) {
            this.ensureSupportedRatesIsMutable();
            h0 list = (h0)this.supportedRates_;
            list.d();
            list.g(index);
            list.b[index] = value;
            this.onChanged();
            return this;
         }

         public Builder addSupportedRates(float value) {
            this.ensureSupportedRatesIsMutable();
            ((h0)this.supportedRates_).addFloat(value);
            this.onChanged();
            return this;
         }

         public Builder addAllSupportedRates(Iterable<? extends Float> values) {
            this.ensureSupportedRatesIsMutable();
            c.k.g.b_2.a_2.addAll(values, this.supportedRates_);
            this.onChanged();
            return this;
         }

         public Builder clearSupportedRates() {
            // Returns to the shared empty list rather than emptying one a built message may hold,
            // and drops bit 128.
            this.supportedRates_ = l0.emptyFloatList();
            this.bitField0_ &= -129;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasLocalizedShortTitle() {
            return (this.bitField0_ & 256) != 0;
         }

         @Override
         public String getLocalizedShortTitle() {
            Object ref = this.localizedShortTitle_;
            if (!(ref instanceof String)) {
               c.k.g.j_2 bs = (c.k.g.j_2)ref;
               String s = bs.x();
               if (bs.p()) {
                  this.localizedShortTitle_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         @Override
         public c.k.g.j_2 getLocalizedShortTitleBytes() {
            Object ref = this.localizedShortTitle_;
            if (ref instanceof String) {
               c.k.g.j_2 b = c.k.g.j_2.m((String)ref);
               this.localizedShortTitle_ = b;
               return b;
            } else {
               return (c.k.g.j_2)ref;
            }
         }

         public Builder setLocalizedShortTitle(String value) {
            // Null is rejected; bit 256 becomes message bit 64 in buildPartial.
            Objects.requireNonNull(value);
            this.bitField0_ |= 256;
            this.localizedShortTitle_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearLocalizedShortTitle() {
            this.bitField0_ &= -257;
            this.localizedShortTitle_ = CommandInfo.getDefaultInstance().getLocalizedShortTitle();
            this.onChanged();
            return this;
         }

         public Builder setLocalizedShortTitleBytes(c.k.g.j_2 value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 256;
            this.localizedShortTitle_ = value;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasRepeatMode() {
            return (this.bitField0_ & 512) != 0;
         }

         @Override
         public RepeatMode getRepeatMode() {
            RepeatMode result = RepeatMode.valueOf(this.repeatMode_);
            return result == null ? RepeatMode.Unknown : result;
         }

         public Builder setRepeatMode(RepeatMode value) {
            // Stores the constant's number and sets bit 512, which buildPartial turns into message
            // bit 128.
            Objects.requireNonNull(value);
            this.bitField0_ |= 512;
            this.repeatMode_ = value.getNumber();
            this.onChanged();
            return this;
         }

         public Builder clearRepeatMode() {
            this.bitField0_ &= -513;
            this.repeatMode_ = 0;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasShuffleMode() {
            return (this.bitField0_ & 1024) != 0;
         }

         @Override
         public ShuffleMode getShuffleMode() {
            ShuffleMode result = ShuffleMode.valueOf(this.shuffleMode_);
            return result == null ? ShuffleMode.Unkown : result;
         }

         public Builder setShuffleMode(ShuffleMode value) {
            // Bit 1024 here becomes message bit 256.
            Objects.requireNonNull(value);
            this.bitField0_ |= 1024;
            this.shuffleMode_ = value.getNumber();
            this.onChanged();
            return this;
         }

         public Builder clearShuffleMode() {
            this.bitField0_ &= -1025;
            this.shuffleMode_ = 0;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasPresentationStyle() {
            return (this.bitField0_ & 2048) != 0;
         }

         @Override
         public int getPresentationStyle() {
            return this.presentationStyle_;
         }

         public Builder setPresentationStyle(int value) {
            // Any int is accepted; bit 2048 becomes message bit 512.
            this.bitField0_ |= 2048;
            this.presentationStyle_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearPresentationStyle() {
            this.bitField0_ &= -2049;
            this.presentationStyle_ = 0;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasSkipInterval() {
            return (this.bitField0_ & 4096) != 0;
         }

         @Override
         public int getSkipInterval() {
            return this.skipInterval_;
         }

         public Builder setSkipInterval(int value) {
            // Bit 4096 here becomes message bit 1024.
            this.bitField0_ |= 4096;
            this.skipInterval_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearSkipInterval() {
            this.bitField0_ &= -4097;
            this.skipInterval_ = 0;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasNumAvailableSkips() {
            return (this.bitField0_ & 8192) != 0;
         }

         @Override
         public int getNumAvailableSkips() {
            return this.numAvailableSkips_;
         }

         public Builder setNumAvailableSkips(int value) {
            // Bit 8192 here becomes message bit 2048.
            this.bitField0_ |= 8192;
            this.numAvailableSkips_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearNumAvailableSkips() {
            this.bitField0_ &= -8193;
            this.numAvailableSkips_ = 0;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasSkipFrequency() {
            return (this.bitField0_ & 16384) != 0;
         }

         @Override
         public int getSkipFrequency() {
            return this.skipFrequency_;
         }

         public Builder setSkipFrequency(int value) {
            // Bit 16384 here becomes message bit 4096.
            this.bitField0_ |= 16384;
            this.skipFrequency_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearSkipFrequency() {
            this.bitField0_ &= -16385;
            this.skipFrequency_ = 0;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasCanScrub() {
            // Tests the builder's canScrub bit, the same literal setCanScrub sets; buildPartial
            // maps it to message bit 8192.
            return (this.bitField0_ & '耀') != 0;
         }

         @Override
         public int getCanScrub() {
            return this.canScrub_;
         }

         public Builder setCanScrub(int value) {
            this.bitField0_ |= '耀';
            this.canScrub_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearCanScrub() {
            this.bitField0_ &= -32769;
            this.canScrub_ = 0;
            this.onChanged();
            return this;
         }

         private void ensureSupportedPlaybackQueueTypesIsMutable() {
            // Same copy-before-change guard, using bit 65536.
            if ((this.bitField0_ & 65536) == 0) {
               this.supportedPlaybackQueueTypes_ = l0.mutableCopy(this.supportedPlaybackQueueTypes_);
               this.bitField0_ |= 65536;
            }

         }

         @Override
         public List<Integer> getSupportedPlaybackQueueTypesList() {
            return (this.bitField0_ & 65536) != 0 ? Collections.unmodifiableList(this.supportedPlaybackQueueTypes_) : this.supportedPlaybackQueueTypes_;
         }

         @Override
         public int getSupportedPlaybackQueueTypesCount() {
            return ((m0)this.supportedPlaybackQueueTypes_).size();
         }

         @Override
         public int getSupportedPlaybackQueueTypes(int index) {
            m0 list = (m0)this.supportedPlaybackQueueTypes_;
            list.g(index);
            return list.b[index];
         }

         public Builder setSupportedPlaybackQueueTypes(int index, int value) {
            // Copies the list first if shared, so the write into array b never reaches a list a
            // built message holds.
            this.ensureSupportedPlaybackQueueTypesIsMutable();
            m0 list = (m0)this.supportedPlaybackQueueTypes_;
            list.d();
            list.g(index);
            list.b[index] = value;
            this.onChanged();
            return this;
         }

         public Builder addSupportedPlaybackQueueTypes(int value) {
            this.ensureSupportedPlaybackQueueTypesIsMutable();
            ((m0)this.supportedPlaybackQueueTypes_).addInt(value);
            this.onChanged();
            return this;
         }

         public Builder addAllSupportedPlaybackQueueTypes(Iterable<? extends Integer> values) {
            this.ensureSupportedPlaybackQueueTypesIsMutable();
            c.k.g.b_2.a_2.addAll(values, this.supportedPlaybackQueueTypes_);
            this.onChanged();
            return this;
         }

         public Builder clearSupportedPlaybackQueueTypes() {
            // Returns to the shared empty list and drops bit 65536.
            this.supportedPlaybackQueueTypes_ = l0.emptyIntList();
            this.bitField0_ &= -65537;
            this.onChanged();
            return this;
         }

         private void ensureSupportedCustomQueueIdentifiersIsMutable() {
            // Copies into a new s0 built from the current list, rather than through
            // l0.mutableCopy, and records ownership with bit 131072.
            if ((this.bitField0_ & 131072) == 0) {
               this.supportedCustomQueueIdentifiers_ = new s0(this.supportedCustomQueueIdentifiers_);
               this.bitField0_ |= 131072;
            }

         }

         @Override
         public b2 getSupportedCustomQueueIdentifiersList() {
            return this.supportedCustomQueueIdentifiers_.getUnmodifiableView();
         }

         @Override
         public int getSupportedCustomQueueIdentifiersCount() {
            return this.supportedCustomQueueIdentifiers_.size();
         }

         @Override
         public String getSupportedCustomQueueIdentifiers(int index) {
            return this.supportedCustomQueueIdentifiers_.get(index);
         }

         @Override
         public c.k.g.j_2 getSupportedCustomQueueIdentifiersBytes(int index) {
            return this.supportedCustomQueueIdentifiers_.getByteString(index);
         }

         public Builder setSupportedCustomQueueIdentifiers(int index, String value) {
            // Null is rejected before the list is copied, so a failed call leaves the builder
            // unchanged.
            Objects.requireNonNull(value);
            this.ensureSupportedCustomQueueIdentifiersIsMutable();
            this.supportedCustomQueueIdentifiers_.set(index, value);
            this.onChanged();
            return this;
         }

         public Builder addSupportedCustomQueueIdentifiers(String value) {
            Objects.requireNonNull(value);
            this.ensureSupportedCustomQueueIdentifiersIsMutable();
            this.supportedCustomQueueIdentifiers_.add(value);
            this.onChanged();
            return this;
         }

         public Builder addAllSupportedCustomQueueIdentifiers(Iterable<String> values) {
            // The list is made private first; elements are then added by b_2.a_2.addAll.
            this.ensureSupportedCustomQueueIdentifiersIsMutable();
            c.k.g.b_2.a_2.addAll(values, this.supportedCustomQueueIdentifiers_);
            this.onChanged();
            return this;
         }

         public Builder clearSupportedCustomQueueIdentifiers() {
            this.supportedCustomQueueIdentifiers_ = s0.d;
            this.bitField0_ &= -131073;
            this.onChanged();
            return this;
         }

         public Builder addSupportedCustomQueueIdentifiersBytes(c.k.g.j_2 value) {
            // Adds the element as bytes through e(), the same call the parser uses for field 18.
            Objects.requireNonNull(value);
            this.ensureSupportedCustomQueueIdentifiersIsMutable();
            this.supportedCustomQueueIdentifiers_.e(value);
            this.onChanged();
            return this;
         }

         private void ensureSupportedInsertionPositionsIsMutable() {
            // Same copy-before-change guard, using bit 262144.
            if ((this.bitField0_ & 262144) == 0) {
               this.supportedInsertionPositions_ = l0.mutableCopy(this.supportedInsertionPositions_);
               this.bitField0_ |= 262144;
            }

         }

         @Override
         public List<Integer> getSupportedInsertionPositionsList() {
            return (this.bitField0_ & 262144) != 0 ? Collections.unmodifiableList(this.supportedInsertionPositions_) : this.supportedInsertionPositions_;
         }

         @Override
         public int getSupportedInsertionPositionsCount() {
            return ((m0)this.supportedInsertionPositions_).size();
         }

         @Override
         public int getSupportedInsertionPositions(int index) {
            m0 list = (m0)this.supportedInsertionPositions_;
            list.g(index);
            return list.b[index];
         }

         public Builder setSupportedInsertionPositions(int index, int value) {
            // Copies the list first if shared, then writes into array b at index.
            this.ensureSupportedInsertionPositionsIsMutable();
            m0 list = (m0)this.supportedInsertionPositions_;
            list.d();
            list.g(index);
            list.b[index] = value;
            this.onChanged();
            return this;
         }

         public Builder addSupportedInsertionPositions(int value) {
            this.ensureSupportedInsertionPositionsIsMutable();
            ((m0)this.supportedInsertionPositions_).addInt(value);
            this.onChanged();
            return this;
         }

         public Builder addAllSupportedInsertionPositions(Iterable<? extends Integer> values) {
            this.ensureSupportedInsertionPositionsIsMutable();
            c.k.g.b_2.a_2.addAll(values, this.supportedInsertionPositions_);
            this.onChanged();
            return this;
         }

         public Builder clearSupportedInsertionPositions() {
            // Returns to the shared empty list and drops bit 262144.
            this.supportedInsertionPositions_ = l0.emptyIntList();
            this.bitField0_ &= -262145;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasSupportsSharedQueue() {
            return (this.bitField0_ & 524288) != 0;
         }

         @Override
         public boolean getSupportsSharedQueue() {
            return this.supportsSharedQueue_;
         }

         public Builder setSupportsSharedQueue(boolean value) {
            // Bit 524288, the highest builder bit, becomes message bit 16384.
            this.bitField0_ |= 524288;
            this.supportsSharedQueue_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearSupportsSharedQueue() {
            this.bitField0_ &= -524289;
            this.supportsSharedQueue_ = false;
            this.onChanged();
            return this;
         }
      }

      /**
       * Numbers 0 to 3; forNumber returns null for any other, which is how the parser knows to
       * send a value to unknown fields. Its descriptor is entry 1 of the list from l() on
       * CommandInfo's descriptor, after RepeatMode at entry 0.
       */
      public static enum ShuffleMode implements a2 {
         Unkown(0),
         Off(1),
         Albums(2),
         Songs(3);

         public static final int Unkown_VALUE = 0;
         public static final int Off_VALUE = 1;
         public static final int Albums_VALUE = 2;
         public static final int Songs_VALUE = 3;
         private final int value;
         /**
          * Delegates to forNumber, so it also yields null for unmapped numbers.
          */
         private static final n0.d_2<ShuffleMode> internalValueMap = new n0.d_2<ShuffleMode>() {
            public n0.c_2 findValueByNumber(int number) {
               return findValueByNumber_2(number);
            }

            public ShuffleMode findValueByNumber_2(int number) {
               return ShuffleMode.forNumber(number);
            }
         };
         private static final ShuffleMode[] VALUES = values();

         @Override
         public final int getNumber() {
            return this.value;
         }

         @Deprecated
         public static ShuffleMode valueOf(int value) {
            return forNumber(value);
         }

         public static ShuffleMode forNumber(int value) {
            switch (value) {
               case 0:
                  return Unkown;
               case 1:
                  return Off;
               case 2:
                  return Albums;
               case 3:
                  return Songs;
               default:
                  return null;
            }
         }

         public static n0.d_2<ShuffleMode> internalGetValueMap() {
            return internalValueMap;
         }

         public final s.f_2 getValueDescriptor() {
            // Looked up by ordinal, so the constants must stay declared in the same order as the
            // descriptor's values.
            return (s.f_2)getDescriptor().k().get(this.ordinal());
         }

         public final s.e_2 getDescriptorForType() {
            return getDescriptor();
         }

         public static final s.e_2 getDescriptor() {
            return (s.e_2)CommandInfo.getDescriptor().l().get(1);
         }

         public static ShuffleMode valueOf(s.f_2 desc) {
            // Rejects a descriptor from another enum type with IllegalArgumentException, then
            // indexes VALUES with desc.a.
            if (desc.e != getDescriptor()) {
               throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
               return VALUES[desc.a];
            }
         }

         private ShuffleMode(int value) {
            this.value = value;
         }
      }

      /**
       * Numbers 0 to 2, all others map to null; its descriptor is entry 0 of the list from l() on
       * CommandInfo's descriptor.
       */
      public static enum RepeatMode implements a2 {
         Unknown(0),
         One(1),
         All(2);

         public static final int Unknown_VALUE = 0;
         public static final int One_VALUE = 1;
         public static final int All_VALUE = 2;
         private final int value;
         private static final n0.d_2<RepeatMode> internalValueMap = new n0.d_2<RepeatMode>() {
            public n0.c_2 findValueByNumber(int number) {
               return findValueByNumber_2(number);
            }

            public RepeatMode findValueByNumber_2(int number) {
               return RepeatMode.forNumber(number);
            }
         };
         private static final RepeatMode[] VALUES = values();

         @Override
         public final int getNumber() {
            return this.value;
         }

         @Deprecated
         public static RepeatMode valueOf(int value) {
            return forNumber(value);
         }

         public static RepeatMode forNumber(int value) {
            switch (value) {
               case 0:
                  return Unknown;
               case 1:
                  return One;
               case 2:
                  return All;
               default:
                  return null;
            }
         }

         public static n0.d_2<RepeatMode> internalGetValueMap() {
            return internalValueMap;
         }

         public final s.f_2 getValueDescriptor() {
            // Looked up by ordinal, as for ShuffleMode, so declaration order must match the
            // descriptor's order.
            return (s.f_2)getDescriptor().k().get(this.ordinal());
         }

         public final s.e_2 getDescriptorForType() {
            return getDescriptor();
         }

         public static final s.e_2 getDescriptor() {
            return (s.e_2)CommandInfo.getDescriptor().l().get(0);
         }

         public static RepeatMode valueOf(s.f_2 desc) {
            // Rejects a descriptor of another enum type, then indexes VALUES with desc.a.
            if (desc.e != getDescriptor()) {
               throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
               return VALUES[desc.a];
            }
         }

         private RepeatMode(int value) {
            this.value = value;
         }
      }
   }

   /**
    * Declared out of numeric order (53 and 54 come before 25), and 17, 36 to 40 and 42 to 44 have
    * no constant. getValueDescriptor uses the ordinal while forNumber uses the number, so the
    * declaration order has to match the descriptor's value order, not the numbers.
    */
   public static enum Command implements a2 {
      Unknown(0),
      Play(1),
      Pause(2),
      TogglePlayPause(3),
      Stop(4),
      NextTrack(5),
      PreviousTrack(6),
      AdvanceShuffleMode(7),
      AdvanceRepeatMode(8),
      BeginFastForward(9),
      EndFastForward(10),
      BeginRewind(11),
      EndRewind(12),
      Rewind15Seconds(13),
      FastForward15Seconds(14),
      Rewind30Seconds(15),
      FastForward30Seconds(16),
      SkipForward(18),
      SkipBackward(19),
      ChangePlaybackRate(20),
      RateTrack(21),
      LikeTrack(22),
      DislikeTrack(23),
      BookmarkTrack(24),
      SeekToPlaybackPosition(45),
      ChangeRepeatMode(46),
      ChangeShuffleMode(47),
      EnableLanguageOption(53),
      DisableLanguageOption(54),
      NextChapter(25),
      PreviousChapter(26),
      NextAlbum(27),
      PreviousAlbum(28),
      NextPlaylist(29),
      PreviousPlaylist(30),
      BanTrack(31),
      AddTrackToWishList(32),
      RemoveTrackFromWishList(33),
      NextInContext(34),
      PreviousInContext(35),
      ResetPlaybackTimeout(41),
      SetPlaybackQueue(48),
      AddNowPlayingItemToLibrary(49),
      CreateRadioStation(50),
      AddItemToLibrary(51),
      InsertIntoPlaybackQueue(52),
      ReorderPlaybackQueue(55),
      RemoveFromPlaybackQueue(56),
      PlayItemInPlaybackQueue(57);

      /**
       * Each constant repeats a constructor argument, e.g. SkipForward_VALUE is 18, since 17 has
       * no constant.
       */
      public static final int Unknown_VALUE = 0;
      public static final int Play_VALUE = 1;
      public static final int Pause_VALUE = 2;
      public static final int TogglePlayPause_VALUE = 3;
      public static final int Stop_VALUE = 4;
      public static final int NextTrack_VALUE = 5;
      public static final int PreviousTrack_VALUE = 6;
      public static final int AdvanceShuffleMode_VALUE = 7;
      public static final int AdvanceRepeatMode_VALUE = 8;
      public static final int BeginFastForward_VALUE = 9;
      public static final int EndFastForward_VALUE = 10;
      public static final int BeginRewind_VALUE = 11;
      public static final int EndRewind_VALUE = 12;
      public static final int Rewind15Seconds_VALUE = 13;
      public static final int FastForward15Seconds_VALUE = 14;
      public static final int Rewind30Seconds_VALUE = 15;
      public static final int FastForward30Seconds_VALUE = 16;
      public static final int SkipForward_VALUE = 18;
      public static final int SkipBackward_VALUE = 19;
      public static final int ChangePlaybackRate_VALUE = 20;
      public static final int RateTrack_VALUE = 21;
      public static final int LikeTrack_VALUE = 22;
      public static final int DislikeTrack_VALUE = 23;
      public static final int BookmarkTrack_VALUE = 24;
      public static final int SeekToPlaybackPosition_VALUE = 45;
      public static final int ChangeRepeatMode_VALUE = 46;
      public static final int ChangeShuffleMode_VALUE = 47;
      public static final int EnableLanguageOption_VALUE = 53;
      public static final int DisableLanguageOption_VALUE = 54;
      public static final int NextChapter_VALUE = 25;
      public static final int PreviousChapter_VALUE = 26;
      public static final int NextAlbum_VALUE = 27;
      public static final int PreviousAlbum_VALUE = 28;
      public static final int NextPlaylist_VALUE = 29;
      public static final int PreviousPlaylist_VALUE = 30;
      public static final int BanTrack_VALUE = 31;
      public static final int AddTrackToWishList_VALUE = 32;
      public static final int RemoveTrackFromWishList_VALUE = 33;
      public static final int NextInContext_VALUE = 34;
      public static final int PreviousInContext_VALUE = 35;
      public static final int ResetPlaybackTimeout_VALUE = 41;
      public static final int SetPlaybackQueue_VALUE = 48;
      public static final int AddNowPlayingItemToLibrary_VALUE = 49;
      public static final int CreateRadioStation_VALUE = 50;
      public static final int AddItemToLibrary_VALUE = 51;
      public static final int InsertIntoPlaybackQueue_VALUE = 52;
      public static final int ReorderPlaybackQueue_VALUE = 55;
      public static final int RemoveFromPlaybackQueue_VALUE = 56;
      public static final int PlayItemInPlaybackQueue_VALUE = 57;
      private final int value;
      /**
       * Delegates to forNumber, so it also yields null for unmapped numbers.
       */
      private static final n0.d_2<Command> internalValueMap = new n0.d_2<Command>() {
         public n0.c_2 findValueByNumber(int number) {
            return findValueByNumber_2(number);
         }

         public Command findValueByNumber_2(int number) {
            return Command.forNumber(number);
         }
      };
      private static final Command[] VALUES = values();

      @Override
      public final int getNumber() {
         return this.value;
      }

      @Deprecated
      public static Command valueOf(int value) {
         return forNumber(value);
      }

      public static Command forNumber(int value) {
         // The listed gaps fall into default and return null, so forNumber(17) is null while
         // forNumber(18) is SkipForward; the stream constructor relies on that null to keep
         // unrecognised commands out of command_.
         switch (value) {
            case 0:
               return Unknown;
            case 1:
               return Play;
            case 2:
               return Pause;
            case 3:
               return TogglePlayPause;
            case 4:
               return Stop;
            case 5:
               return NextTrack;
            case 6:
               return PreviousTrack;
            case 7:
               return AdvanceShuffleMode;
            case 8:
               return AdvanceRepeatMode;
            case 9:
               return BeginFastForward;
            case 10:
               return EndFastForward;
            case 11:
               return BeginRewind;
            case 12:
               return EndRewind;
            case 13:
               return Rewind15Seconds;
            case 14:
               return FastForward15Seconds;
            case 15:
               return Rewind30Seconds;
            case 16:
               return FastForward30Seconds;
            case 17:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 42:
            case 43:
            case 44:
            default:
               return null;
            case 18:
               return SkipForward;
            case 19:
               return SkipBackward;
            case 20:
               return ChangePlaybackRate;
            case 21:
               return RateTrack;
            case 22:
               return LikeTrack;
            case 23:
               return DislikeTrack;
            case 24:
               return BookmarkTrack;
            case 25:
               return NextChapter;
            case 26:
               return PreviousChapter;
            case 27:
               return NextAlbum;
            case 28:
               return PreviousAlbum;
            case 29:
               return NextPlaylist;
            case 30:
               return PreviousPlaylist;
            case 31:
               return BanTrack;
            case 32:
               return AddTrackToWishList;
            case 33:
               return RemoveTrackFromWishList;
            case 34:
               return NextInContext;
            case 35:
               return PreviousInContext;
            case 41:
               return ResetPlaybackTimeout;
            case 45:
               return SeekToPlaybackPosition;
            case 46:
               return ChangeRepeatMode;
            case 47:
               return ChangeShuffleMode;
            case 48:
               return SetPlaybackQueue;
            case 49:
               return AddNowPlayingItemToLibrary;
            case 50:
               return CreateRadioStation;
            case 51:
               return AddItemToLibrary;
            case 52:
               return InsertIntoPlaybackQueue;
            case 53:
               return EnableLanguageOption;
            case 54:
               return DisableLanguageOption;
            case 55:
               return ReorderPlaybackQueue;
            case 56:
               return RemoveFromPlaybackQueue;
            case 57:
               return PlayItemInPlaybackQueue;
         }
      }

      public static n0.d_2<Command> internalGetValueMap() {
         return internalValueMap;
      }

      public final s.f_2 getValueDescriptor() {
         // Looked up by ordinal, so a constant moved in the declaration list would point at
         // another value's descriptor.
         return (s.f_2)getDescriptor().k().get(this.ordinal());
      }

      public final s.e_2 getDescriptorForType() {
         return getDescriptor();
      }

      public static final s.e_2 getDescriptor() {
         // Reads entry 0 of the file descriptor's c_5 array through an unmodifiable list view,
         // which Arrays.asList rebuilds on each call.
         return (s.e_2)Collections.unmodifiableList(Arrays.asList(CommandInfoOuterClass.getDescriptor().c_5)).get(0);
      }

      public static Command valueOf(s.f_2 desc) {
         // Rejects a descriptor of another enum type with IllegalArgumentException, then indexes
         // VALUES with desc.a.
         if (desc.e != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
         } else {
            return VALUES[desc.a];
         }
      }

      /**
       * Stores the wire number that getNumber returns and that setCommand writes into command_.
       */
      private Command(int value) {
         this.value = value;
      }
   }
}
