/*
 * Defines a message type for a transaction packet with five optional fields: a nested
 * TransactionKey, a byte payload, a text identifier and two long counters. Each field's presence
 * is tracked by one bit in bitField0_, where bit 1 is the key, 2 the payload, 4 the identifier, 8
 * the total length and 16 the write position. TransactionPacket instances are read from tagged
 * wire input by a private constructor and written back by writeTo. They are assembled or changed
 * through the mutable Builder, which turns its state into a new message in buildPartial. The
 * static descriptor must exist before the static block runs, because that block builds the message
 * descriptor and accessor table from it.
 */
package com.connectsdk.service.airplay.protobuf;

import app.strings.StringUtils;
import c.k.g.f1;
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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TransactionPacketOuterClass {
   /**
    * Built once in the static block from the message descriptor and the five accessor names.
    * internalGetFieldAccessorTable hands out this same shared table from both the message and the
    * builder.
    */
   private static final l0.f_2 internal_static_TransactionPacket_fieldAccessorTable ;
   /**
    * Taken as entry 0 of the file descriptor's message list, so the file descriptor must describe
    * at least one message type.
    */
   private static final s.b_2 internal_static_TransactionPacket_descriptor;
   /**
    * Its initializer sits above the static block, so it runs first and is non-null when that block
    * reads getDescriptor(). It is built with TransactionKeyOuterClass's descriptor as its only
    * dependency.
    */
   private static s.h_2 descriptor = s.h_2.n(new String[]{""}, new s.h_2[]{TransactionKeyOuterClass.getDescriptor()});

   /**
    * Read-only view shared by TransactionPacket and its Builder, so code that only reads fields
    * can take either. Each hasX reports presence from a bit, and each getter still returns a value
    * when hasX is false.
    */
   public interface TransactionPacketOrBuilder extends k1 {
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

      /**
       * Returns the identifier as a String; the backing field may hold bytes, which are converted
       * on demand.
       */
      String getIdentifier();

      /**
       * Byte form of the same identifier; each implementation caches whichever form was asked for
       * last.
       */
      j_2 getIdentifierBytes();

      String getInitializationErrorString();

      /**
       * Never null: when the key is unset, the implementations return TransactionKey's default
       * instance.
       */
      TransactionKeyOuterClass.TransactionKey getKey();

      TransactionKeyOuterClass.TransactionKeyOrBuilder getKeyOrBuilder();

      s.g_2 getOneofFieldDescriptor(s.k_2 oneof);

      j_2 getPacketData();

      Object getRepeatedField(s.g_2 field, int index);

      int getRepeatedFieldCount(s.g_2 field);

      long getTotalLength();

      long getTotalWritePosition();

      @Override
      t2 getUnknownFields();

      @Override
      boolean hasField(s.g_2 field);

      /**
       * Presence checks let a caller tell an unset field from one set to its default value, e.g. a
       * total length explicitly set to 0.
       */
      boolean hasIdentifier();

      boolean hasKey();

      boolean hasOneof(s.k_2 oneof);

      boolean hasPacketData();

      boolean hasTotalLength();

      boolean hasTotalWritePosition();

      @Override
      boolean isInitialized();
   }

   private TransactionPacketOuterClass() {
   }

   public static s.h_2 getDescriptor() {
      return descriptor;
   }

   /**
    * Casts and delegates to the other overload, which registers nothing.
    */
   public static void registerAllExtensions(x registry) {
      registerAllExtensions((z)registry);
   }

   public static void registerAllExtensions(z registry) {
   }

   static {
      // The descriptor must be fetched before the accessor table is built, since the table is
      // created from it.
      internal_static_TransactionPacket_descriptor = (s.b_2)getDescriptor().k().get(0);
      // Listed in field-number order 1 to 5. Each entry matches the accessor methods below with
      // their get/set/has prefix removed, e.g. PacketData for getPacketData.
      String[] fieldNames = new String[]{"Key", "PacketData", "Identifier", "TotalLength", "TotalWritePosition"};
      internal_static_TransactionPacket_fieldAccessorTable = new l0.f_2(internal_static_TransactionPacket_descriptor, fieldNames);
      // The call forces TransactionKeyOuterClass's static setup to run before this class finishes
      // its own, so the nested key type is ready when a packet is parsed.
      TransactionKeyOuterClass.getDescriptor();
   }

   /**
    * Each instance is immutable, and its serialized size and hash are cached on first use.
    * Instances come from the parsing constructor, from Builder.buildPartial, or are the shared
    * DEFAULT_INSTANCE.
    */
   public static final class TransactionPacket extends l0 implements TransactionPacketOrBuilder {
      /**
       * Field numbers as they appear in tags: identifier field 3 with the length-delimited wire
       * type 2 gives tag 3 << 3 | 2 = 26, the value the parser matches.
       */
      public static final int IDENTIFIER_FIELD_NUMBER = 3;
      public static final int KEY_FIELD_NUMBER = 1;
      public static final int PACKETDATA_FIELD_NUMBER = 2;
      public static final int TOTALLENGTH_FIELD_NUMBER = 4;
      public static final int TOTALWRITEPOSITION_FIELD_NUMBER = 5;
      private static final long serialVersionUID = 0L;
      /**
       * Has no presence bits set, so every hasX returns false on it. toBuilder and mergeFrom
       * compare against it by identity.
       */
      private static final TransactionPacketOuterClass.TransactionPacket DEFAULT_INSTANCE = new TransactionPacketOuterClass.TransactionPacket();
      @Deprecated
      public static final w1<TransactionPacketOuterClass.TransactionPacket> PARSER = new c.k.g.c_2<TransactionPacketOuterClass.TransactionPacket>() {
         @Override
         public TransactionPacketOuterClass.TransactionPacket parsePartialFrom(k_2 reader, z registry) throws o0 {
            return new TransactionPacketOuterClass.TransactionPacket(reader, registry);
         }
      };
      /**
       * Cache for isInitialized: -1 means not yet checked and 1 means initialized. No code in this
       * class ever stores 0.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * Holds either a String or a j_2 value; the getters swap in the form last requested. It is
       * volatile so a swapped-in form is seen by other threads reading the same message.
       */
      private volatile Object identifier_;
      /**
       * Null when no key was read or built; getKey and getKeyOrBuilder then fall back to the
       * default TransactionKey.
       */
      private TransactionKeyOuterClass.TransactionKey key_;
      private j_2 packetData_;
      private long totalLength_;
      private long totalWritePosition_;
      /**
       * Presence bits: 1 key, 2 packetData, 4 identifier, 8 totalLength, 16 totalWritePosition.
       */
      private int bitField0_;

      /**
       * Reads tags until tag 0 or until parseUnknownField declines a tag. A repeated key field is
       * merged into the earlier one, while each repeated scalar field simply overwrites the
       * previous value, so the last occurrence wins.
       */
      private TransactionPacket(k_2 reader, z registry) throws o0 {
         this();
         Objects.requireNonNull(registry);
         t2.b_2 unknownFieldsBuilder = t2.b();
         boolean done = false;

         try {
            while(true) {
               while(done == false) {
                  // Each tag is the field number shifted left by 3, combined with the wire type.
                  int tag = reader.G();
                  // A tag of 0 ends the loop through the done flag below.
                  if (tag != 0) {
                     // 10 = 1 << 3 | 2: field 1, length-delimited, the nested key.
                     if (tag == 10) {
                        TransactionKeyOuterClass.TransactionKey.Builder existingKey = null;
                        // When a key was already read, the new key is merged into a builder of the
                        // old one instead of replacing it.
                        if ((this.bitField0_ & 1) != 0) {
                           existingKey = this.key_.toBuilder();
                        }

                        this.key_ = reader.w(TransactionKeyOuterClass.TransactionKey.PARSER, registry);
                        if (existingKey != null) {
                           existingKey.mergeFrom(this.key_);
                           this.key_ = existingKey.buildPartial();
                        }

                        this.bitField0_ |= 1;
                        continue;
                     }

                     // 18 = 2 << 3 | 2: field 2, the raw payload.
                     if (tag == 18) {
                        this.bitField0_ |= 2;
                        this.packetData_ = reader.n();
                        continue;
                     }

                     // 26 = 3 << 3 | 2: the identifier is stored as raw bytes here, and
                     // getIdentifier converts it to a String on first use.
                     if (tag == 26) {
                        j_2 bytes = reader.n();
                        this.bitField0_ |= 4;
                        this.identifier_ = bytes;
                        continue;
                     }

                     // 32 = 4 << 3 | 0: field 4 with the varint wire type; 40 (5 << 3 | 0) below
                     // is field 5.
                     if (tag == 32) {
                        this.bitField0_ |= 8;
                        this.totalLength_ = reader.I();
                        continue;
                     }

                     if (tag == 40) {
                        this.bitField0_ |= 16;
                        this.totalWritePosition_ = reader.I();
                        continue;
                     }

                     // Tags for fields not known here go into unknownFieldsBuilder, so writeTo
                     // emits them again after the known fields.
                     if (parseUnknownField(reader, unknownFieldsBuilder, registry, tag)) {
                        continue;
                     }
                  }

                  // Reached on tag 0 or when parseUnknownField returns false; the outer loop then
                  // returns.
                  done = true;
                  continue;
               }

               return;
            }
         } catch (o0 e) {
            // Attaching this half-filled message lets Builder.mergeFrom_13 pull out the fields
            // read before the failure.
            e.a = this;
            throw e;
         } catch (IOException e) {
            // Other I/O errors are wrapped in o0 with the same partial message attached, so
            // callers handle one exception type.
            o0 wrapped = new o0(e);
            wrapped.a = this;
            throw wrapped;
         } finally {
            // Runs on success and on failure, so a partial message carried by an exception still
            // has its unknown fields set.
            this.unknownFields = unknownFieldsBuilder.build_2();
            this.makeExtensionsImmutable();
         }

      }

      /**
       * Used for DEFAULT_INSTANCE, newInstance and as the first step of parsing; only packetData_
       * and identifier_ get explicit starting values.
       */
      private TransactionPacket() {
         this.packetData_ = j_2.b;
         this.identifier_ = "";
      }

      /**
       * Field values and presence bits are copied in afterwards by Builder.buildPartial.
       */
      private TransactionPacket(l0.b_2<?> builder) {
         super(builder);
      }

      public static TransactionPacketOuterClass.TransactionPacket getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static final s.b_2 getDescriptor() {
         return TransactionPacketOuterClass.internal_static_TransactionPacket_descriptor;
      }

      /**
       * toBuilder on the default instance yields a fresh, empty Builder.
       */
      public static TransactionPacketOuterClass.TransactionPacket.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Starts empty, then copies only the fields that are present in prototype.
       */
      public static TransactionPacketOuterClass.TransactionPacket.Builder newBuilder(TransactionPacketOuterClass.TransactionPacket prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * The delimited variants read a length prefix first, so several messages can follow one
       * another on a single stream.
       */
      public static TransactionPacketOuterClass.TransactionPacket parseDelimitedFrom(InputStream input) throws IOException {
         return l0.parseDelimitedWithIOException(PARSER, input);
      }

      public static TransactionPacketOuterClass.TransactionPacket parseDelimitedFrom(InputStream input, z registry) throws IOException {
         return l0.parseDelimitedWithIOException(PARSER, input, registry);
      }

      public static TransactionPacketOuterClass.TransactionPacket parseFrom(ByteBuffer data) throws o0 {
         return PARSER.parseFrom(data);
      }

      public static TransactionPacketOuterClass.TransactionPacket parseFrom(ByteBuffer data, z registry) throws o0 {
         return PARSER.parseFrom(data, registry);
      }

      public static TransactionPacketOuterClass.TransactionPacket parseFrom(j_2 data) throws o0 {
         return PARSER.parseFrom(data);
      }

      public static TransactionPacketOuterClass.TransactionPacket parseFrom(j_2 data, z registry) throws o0 {
         return PARSER.parseFrom(data, registry);
      }

      public static TransactionPacketOuterClass.TransactionPacket parseFrom(byte[] data) throws o0 {
         return PARSER.parseFrom(data);
      }

      public static TransactionPacketOuterClass.TransactionPacket parseFrom(byte[] data, z registry) throws o0 {
         return PARSER.parseFrom(data, registry);
      }

      public static TransactionPacketOuterClass.TransactionPacket parseFrom(InputStream input) throws IOException {
         return l0.parseWithIOException(PARSER, input);
      }

      public static TransactionPacketOuterClass.TransactionPacket parseFrom(InputStream input, z registry) throws IOException {
         return l0.parseWithIOException(PARSER, input, registry);
      }

      public static TransactionPacketOuterClass.TransactionPacket parseFrom(k_2 input) throws IOException {
         return l0.parseWithIOException(PARSER, input);
      }

      public static TransactionPacketOuterClass.TransactionPacket parseFrom(k_2 input, z registry) throws IOException {
         return l0.parseWithIOException(PARSER, input, registry);
      }

      public static w1<TransactionPacketOuterClass.TransactionPacket> parser() {
         return PARSER;
      }

      /**
       * Compares presence before value for each field in field-number order, then compares unknown
       * fields. A packet with totalLength set to 0 is not equal to one with totalLength unset,
       * even though both getters return 0. Objects of other types go to the superclass equals.
       */
      @Override
      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof TransactionPacketOuterClass.TransactionPacket)) {
            return super.equals(obj);
         } else {
            TransactionPacketOuterClass.TransactionPacket other = (TransactionPacketOuterClass.TransactionPacket)obj;
            boolean result = this.hasKey();
            boolean unequal = false;
            if (result != other.hasKey()) {
               return false;
            } else if (this.hasKey() && !this.getKey().equals(other.getKey())) {
               return false;
            } else if (this.hasPacketData() != other.hasPacketData()) {
               return false;
            } else if (this.hasPacketData() && !this.getPacketData().equals(other.getPacketData())) {
               return false;
            } else if (this.hasIdentifier() != other.hasIdentifier()) {
               return false;
            } else if (this.hasIdentifier() && !this.getIdentifier().equals(other.getIdentifier())) {
               return false;
            } else if (this.hasTotalLength() != other.hasTotalLength()) {
               return false;
            } else if (this.hasTotalLength() && this.getTotalLength() != other.getTotalLength()) {
               return false;
            } else if (this.hasTotalWritePosition() != other.hasTotalWritePosition()) {
               return false;
            } else if (this.hasTotalWritePosition() && this.getTotalWritePosition() != other.getTotalWritePosition()) {
               return false;
            } else {
               // Having passed every field check, the result depends only on whether the
               // unknown-field sets are equal.
               result = unequal;
               if (this.unknownFields.equals(other.unknownFields)) {
                  result = true;
               }

               return result;
            }
         }
      }

      /**
       * If the field holds bytes, they are converted to a String. The String replaces the bytes
       * only when bytes.p() is true; otherwise the bytes stay and each call converts again.
       */
      @Override
      public String getIdentifier() {
         Object ref = this.identifier_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            j_2 bytes = (j_2)ref;
            String value = bytes.x();
            if (bytes.p()) {
               this.identifier_ = value;
            }

            return value;
         }
      }

      /**
       * Converts a stored String to bytes and keeps the bytes, so a later getIdentifier has to
       * convert back.
       */
      @Override
      public j_2 getIdentifierBytes() {
         Object ref = this.identifier_;
         if (ref instanceof String) {
            j_2 bytes = j_2.m((String)ref);
            this.identifier_ = bytes;
            return bytes;
         } else {
            return (j_2)ref;
         }
      }

      /**
       * Returns the shared default TransactionKey rather than null when no key was set, so check
       * hasKey to tell the two apart.
       */
      @Override
      public TransactionKeyOuterClass.TransactionKey getKey() {
         TransactionKeyOuterClass.TransactionKey key = this.key_;
         if (key == null) {
            key = TransactionKeyOuterClass.TransactionKey.getDefaultInstance();
         }

         return key;
      }

      @Override
      public TransactionKeyOuterClass.TransactionKeyOrBuilder getKeyOrBuilder() {
         TransactionKeyOuterClass.TransactionKey key = this.key_;
         if (key == null) {
            key = TransactionKeyOuterClass.TransactionKey.getDefaultInstance();
         }

         return key;
      }

      @Override
      public j_2 getPacketData() {
         return this.packetData_;
      }

      @Override
      public w1<TransactionPacketOuterClass.TransactionPacket> getParserForType() {
         return PARSER;
      }

      /**
       * The result is cached in memoizedSize, where -1 means not yet computed; this is valid
       * because the message never changes. Only fields whose presence bit is set are counted. The
       * same bits decide what writeTo writes, so the two must stay in step.
       */
      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) != 0) {
               size = 0 + m_2.r(1, this.getKey());
            }

            int total = size;
            if ((this.bitField0_ & 2) != 0) {
               total = size + m_2.d(2, this.packetData_);
            }

            size = total;
            if ((this.bitField0_ & 4) != 0) {
               size = total + l0.computeStringSize(3, this.identifier_);
            }

            total = size;
            if ((this.bitField0_ & 8) != 0) {
               total = size + m_2.E(4, this.totalLength_);
            }

            size = total;
            if ((this.bitField0_ & 16) != 0) {
               size = total + m_2.E(5, this.totalWritePosition_);
            }

            // Unknown fields kept from parsing count toward the size, matching the last step of
            // writeTo.
            total = this.unknownFields.getSerializedSize();
            this.memoizedSize = size + total;
            return this.memoizedSize;
         }
      }

      @Override
      public long getTotalLength() {
         return this.totalLength_;
      }

      @Override
      public long getTotalWritePosition() {
         return this.totalWritePosition_;
      }

      @Override
      public final t2 getUnknownFields() {
         return this.unknownFields;
      }

      @Override
      public boolean hasIdentifier() {
         boolean result;
         if ((this.bitField0_ & 4) != 0) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      @Override
      public boolean hasKey() {
         boolean result;
         if ((this.bitField0_ & 1) != 0) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      @Override
      public boolean hasPacketData() {
         boolean result;
         if ((this.bitField0_ & 2) != 0) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      @Override
      public boolean hasTotalLength() {
         boolean result;
         if ((this.bitField0_ & 8) != 0) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      @Override
      public boolean hasTotalWritePosition() {
         boolean result;
         if ((this.bitField0_ & 16) != 0) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      /**
       * Cached in memoizedHashCode, where 0 means not computed. Starting from the descriptor hash
       * plus 779, each present field folds in its field number (1 to 5) and its value's hash
       * through multiplyAddScale. Long fields are hashed through n0.b, and unknown fields are
       * mixed in last with a factor of 29. Unset fields add nothing, in line with equals.
       */
      @Override
      public int hashCode() {
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         } else {
            hash = getDescriptor().hashCode() + 779;
            int mixed = hash;
            if (this.hasKey()) {
               mixed = StringUtils.multiplyAddScale(hash, 37, 1, 53) + this.getKey().hashCode();
            }

            hash = mixed;
            if (this.hasPacketData()) {
               hash = StringUtils.multiplyAddScale(mixed, 37, 2, 53) + this.getPacketData().hashCode();
            }

            int next = hash;
            if (this.hasIdentifier()) {
               next = StringUtils.multiplyAddScale(hash, 37, 3, 53) + this.getIdentifier().hashCode();
            }

            mixed = next;
            if (this.hasTotalLength()) {
               mixed = StringUtils.multiplyAddScale(next, 37, 4, 53) + n0.b(this.getTotalLength());
            }

            hash = mixed;
            if (this.hasTotalWritePosition()) {
               hash = StringUtils.multiplyAddScale(mixed, 37, 5, 53) + n0.b(this.getTotalWritePosition());
            }

            mixed = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = mixed;
            return mixed;
         }
      }

      /**
       * Binds the shared table to the message and Builder classes each time it is handed out.
       */
      @Override
      public l0.f_2 internalGetFieldAccessorTable() {
         l0.f_2 table = TransactionPacketOuterClass.internal_static_TransactionPacket_fieldAccessorTable;
         table.c(TransactionPacketOuterClass.TransactionPacket.class, TransactionPacketOuterClass.TransactionPacket.Builder.class);
         return table;
      }

      /**
       * With no checks in between, the first call stores 1 and every call returns true.
       */
      @Override
      public final boolean isInitialized() {
         byte initialized = this.memoizedIsInitialized;
         if (initialized == 1) {
            return true;
         } else if (initialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      @Override
      public Object newInstance(l0.g_2 unused) {
         return new TransactionPacketOuterClass.TransactionPacket();
      }

      /**
       * Writes only the fields whose presence bits are set, in field-number order 1 to 5, then the
       * unknown fields. The sizes of these writes must add up to getSerializedSize.
       */
      @Override
      public void writeTo(m_2 output) throws IOException {
         if ((this.bitField0_ & 1) != 0) {
            output.Y(1, this.getKey());
         }

         if ((this.bitField0_ & 2) != 0) {
            output.O(2, this.packetData_);
         }

         if ((this.bitField0_ & 4) != 0) {
            l0.writeString(output, 3, this.identifier_);
         }

         if ((this.bitField0_ & 8) != 0) {
            output.i0(4, this.totalLength_);
         }

         if ((this.bitField0_ & 16) != 0) {
            output.i0(5, this.totalWritePosition_);
         }

         this.unknownFields.writeTo(output);
      }

      @Override
      public i1 getDefaultInstanceForType_2() {
         return getDefaultInstanceForType();
      }

      @Override
      public TransactionPacketOuterClass.TransactionPacket getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      /**
       * The default instance has nothing to copy, so it skips mergeFrom and returns a new empty
       * Builder.
       */
      @Override
      public TransactionPacketOuterClass.TransactionPacket.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new TransactionPacketOuterClass.TransactionPacket.Builder() : new TransactionPacketOuterClass.TransactionPacket.Builder().mergeFrom(this);
      }

      @Override
      public TransactionPacketOuterClass.TransactionPacket.Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * A builder created with a parent is attached to it through the superclass constructor, in
       * case it is used as a nested builder.
       */
      @Override
      public TransactionPacketOuterClass.TransactionPacket.Builder newBuilderForType(l0.c_2 parent) {
         return new TransactionPacketOuterClass.TransactionPacket.Builder(parent);
      }

      /**
       * Holds the same fields and presence bits as the message but can be changed. The key lives
       * either in key_ or, once getKeyFieldBuilder has run, in keyBuilder_, never in both. Every
       * key method checks keyBuilder_ first to pick the right place.
       */
      public static final class Builder extends l0.b_2<TransactionPacketOuterClass.TransactionPacket.Builder> implements TransactionPacketOuterClass.TransactionPacketOrBuilder {
         private Object identifier_;
         /**
          * Stays null until a nested builder is requested or alwaysUseFieldBuilders is set; after
          * that it owns the key.
          */
         private i2<TransactionKeyOuterClass.TransactionKey, TransactionKeyOuterClass.TransactionKey.Builder, TransactionKeyOuterClass.TransactionKeyOrBuilder> keyBuilder_;
         private TransactionKeyOuterClass.TransactionKey key_;
         private j_2 packetData_;
         private long totalLength_;
         private long totalWritePosition_;
         private int bitField0_;

         private Builder() {
            this.packetData_ = j_2.b;
            this.identifier_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(l0.c_2 parent) {
            super(parent);
            this.packetData_ = j_2.b;
            this.identifier_ = "";
            this.maybeForceBuilderInitialization();
         }

         public static final s.b_2 getDescriptor() {
            return TransactionPacketOuterClass.internal_static_TransactionPacket_descriptor;
         }

         /**
          * Seeds the nested builder with the current key (or the default) and then nulls key_, so
          * keyBuilder_ becomes the only holder of the key.
          */
         private i2<TransactionKeyOuterClass.TransactionKey, TransactionKeyOuterClass.TransactionKey.Builder, TransactionKeyOuterClass.TransactionKeyOrBuilder> getKeyFieldBuilder() {
            if (this.keyBuilder_ == null) {
               this.keyBuilder_ = new i2<>(this.getKey(), this.getParentForChildren(), this.isClean());
               this.key_ = null;
            }

            return this.keyBuilder_;
         }

         /**
          * When l0.alwaysUseFieldBuilders is set, the key builder is created up front instead of
          * on first use.
          */
         private void maybeForceBuilderInitialization() {
            if (l0.alwaysUseFieldBuilders) {
               this.getKeyFieldBuilder();
            }

         }

         @Override
         public TransactionPacketOuterClass.TransactionPacket.Builder addRepeatedField(s.g_2 field, Object value) {
            return super.addRepeatedField(field, value);
         }

         /**
          * Builds through buildPartial and then checks the result. TransactionPacket.isInitialized
          * always returns true, so the exception branch is not reached with this message type.
          */
         @Override
         public TransactionPacketOuterClass.TransactionPacket build() {
            TransactionPacketOuterClass.TransactionPacket result = this.buildPartial();
            if (result.isInitialized()) {
               return result;
            } else {
               throw c.k.g.a_2.a_3.newUninitializedMessageException(result);
            }
         }

         @Override
         public i1 build_2() {
            return build();
         }

         /**
          * Copies values into a new message and recomputes the presence bits. packetData_ and
          * identifier_ are copied even when unset, while the two long fields are copied only when
          * set. Example: with bitField0_ = 22 (2 | 4 | 16), toBits goes 0, 2, 6, stays 6 without
          * bit 8, fromBits becomes 16, and the result gets 6 | 16 = 22.
          */
         @Override
         public TransactionPacketOuterClass.TransactionPacket buildPartial() {
            TransactionPacketOuterClass.TransactionPacket result = new TransactionPacketOuterClass.TransactionPacket(this);
            int fromBits = this.bitField0_;
            int positionBit = 0;
            int toBits;
            if ((fromBits & 1) != 0) {
               // When a nested builder exists, the key is taken from it rather than from key_,
               // which is null in that mode.
               i2<TransactionKeyOuterClass.TransactionKey, TransactionKeyOuterClass.TransactionKey.Builder, TransactionKeyOuterClass.TransactionKeyOrBuilder> keyBuilder = this.keyBuilder_;
               if (keyBuilder == null) {
                  result.key_ = this.key_;
               } else {
                  result.key_ = keyBuilder.a();
               }

               toBits = 1;
            } else {
               toBits = 0;
            }

            if ((this.bitField0_ & 2) != 0) {
               toBits |= 2;
            }

            result.packetData_ = this.packetData_;
            fromBits = toBits;
            if ((this.bitField0_ & 4) != 0) {
               fromBits = toBits | 4;
            }

            result.identifier_ = this.identifier_;
            toBits = fromBits;
            if ((this.bitField0_ & 8) != 0) {
               result.totalLength_ = this.totalLength_;
               toBits = fromBits | 8;
            }

            // positionBit is always 0, so this resets fromBits before the last field decides
            // whether bit 16 is added.
            fromBits = positionBit;
            if ((this.bitField0_ & 16) != 0) {
               result.totalWritePosition_ = this.totalWritePosition_;
               fromBits = 16;
            }

            result.bitField0_ = toBits | fromBits;
            // onBuilt is called after the message is fully filled in, just before it is returned.
            this.onBuilt();
            return result;
         }

         @Override
         public f1.a_2 clear() {
            return clear_3();
         }

         @Override
         public i1.a_2 clear_2() {
            return clear_3();
         }

         /**
          * Resets every field to its starting value and clears its bit: -2, -3, -5, -9 and -17 are
          * the complements of 1, 2, 4, 8 and 16. The nested key builder, if present, is cleared in
          * place rather than dropped.
          */
         @Override
         public TransactionPacketOuterClass.TransactionPacket.Builder clear_3() {
            super.clear_3();
            i2<TransactionKeyOuterClass.TransactionKey, TransactionKeyOuterClass.TransactionKey.Builder, TransactionKeyOuterClass.TransactionKeyOrBuilder> keyBuilder = this.keyBuilder_;
            if (keyBuilder == null) {
               this.key_ = null;
            } else {
               keyBuilder.b();
            }

            this.bitField0_ &= -2;
            this.packetData_ = j_2.b;
            this.bitField0_ &= -3;
            this.identifier_ = "";
            this.bitField0_ &= -5;
            this.totalLength_ = 0L;
            this.bitField0_ &= -9;
            this.totalWritePosition_ = 0L;
            this.bitField0_ &= -17;
            return this;
         }

         @Override
         public TransactionPacketOuterClass.TransactionPacket.Builder clearField(s.g_2 field) {
            return super.clearField(field);
         }

         /**
          * Restores the identifier from the default instance and drops bit 4, so hasIdentifier
          * turns false.
          */
         public TransactionPacketOuterClass.TransactionPacket.Builder clearIdentifier() {
            this.bitField0_ &= -5;
            this.identifier_ = TransactionPacketOuterClass.TransactionPacket.getDefaultInstance().getIdentifier();
            this.onChanged();
            return this;
         }

         /**
          * In nested-builder mode the builder is cleared through keyBuilder.b() instead of nulling
          * key_; either way bit 1 is dropped.
          */
         public TransactionPacketOuterClass.TransactionPacket.Builder clearKey() {
            i2<TransactionKeyOuterClass.TransactionKey, TransactionKeyOuterClass.TransactionKey.Builder, TransactionKeyOuterClass.TransactionKeyOrBuilder> keyBuilder = this.keyBuilder_;
            if (keyBuilder == null) {
               this.key_ = null;
               this.onChanged();
            } else {
               keyBuilder.b();
            }

            this.bitField0_ &= -2;
            return this;
         }

         @Override
         public f1.a_2 clearOneof(s.k_2 oneof) {
            return clearOneof_2(oneof);
         }

         @Override
         public TransactionPacketOuterClass.TransactionPacket.Builder clearOneof_2(s.k_2 oneof) {
            return super.clearOneof_2(oneof);
         }

         /**
          * Takes the payload value from the default instance and drops bit 2.
          */
         public TransactionPacketOuterClass.TransactionPacket.Builder clearPacketData() {
            this.bitField0_ &= -3;
            this.packetData_ = TransactionPacketOuterClass.TransactionPacket.getDefaultInstance().getPacketData();
            this.onChanged();
            return this;
         }

         /**
          * Zeroing the value is not enough on its own: bit 8 must also be cleared, or writeTo
          * would still emit a zero.
          */
         public TransactionPacketOuterClass.TransactionPacket.Builder clearTotalLength() {
            this.bitField0_ &= -9;
            this.totalLength_ = 0L;
            this.onChanged();
            return this;
         }

         public TransactionPacketOuterClass.TransactionPacket.Builder clearTotalWritePosition() {
            this.bitField0_ &= -17;
            this.totalWritePosition_ = 0L;
            this.onChanged();
            return this;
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

         @Override
         public TransactionPacketOuterClass.TransactionPacket.Builder clone_4() {
            return super.clone_4();
         }

         @Override
         public TransactionPacketOuterClass.TransactionPacket getDefaultInstanceForType() {
            return TransactionPacketOuterClass.TransactionPacket.getDefaultInstance();
         }

         @Override
         public i1 getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
         }

         @Override
         public s.b_2 getDescriptorForType() {
            return TransactionPacketOuterClass.internal_static_TransactionPacket_descriptor;
         }

         /**
          * Same lazy conversion as the message's getIdentifier: bytes are swapped for the String
          * only when bytes.p() is true.
          */
         @Override
         public String getIdentifier() {
            Object ref = this.identifier_;
            String value;
            if (!(ref instanceof String)) {
               j_2 bytes = (j_2)ref;
               value = bytes.x();
               if (bytes.p()) {
                  this.identifier_ = value;
               }

               return value;
            } else {
               value = (String)ref;
               return value;
            }
         }

         /**
          * Turns a stored String into bytes and caches them, so later reads return the same
          * object.
          */
         @Override
         public j_2 getIdentifierBytes() {
            Object ref = this.identifier_;
            if (ref instanceof String) {
               j_2 bytes = j_2.m((String)ref);
               this.identifier_ = bytes;
               return bytes;
            } else {
               return (j_2)ref;
            }
         }

         /**
          * In nested-builder mode the key comes from keyBuilder.d(); otherwise it is key_ or the
          * default when key_ is null.
          */
         @Override
         public TransactionKeyOuterClass.TransactionKey getKey() {
            i2<TransactionKeyOuterClass.TransactionKey, TransactionKeyOuterClass.TransactionKey.Builder, TransactionKeyOuterClass.TransactionKeyOrBuilder> keyBuilder = this.keyBuilder_;
            if (keyBuilder == null) {
               TransactionKeyOuterClass.TransactionKey key = this.key_;
               if (key == null) {
                  key = TransactionKeyOuterClass.TransactionKey.getDefaultInstance();
               }

               return key;
            } else {
               return keyBuilder.d();
            }
         }

         /**
          * Marks the key present and switches to nested-builder mode, even if the caller never
          * changes the returned builder.
          */
         public TransactionKeyOuterClass.TransactionKey.Builder getKeyBuilder() {
            this.bitField0_ |= 1;
            this.onChanged();
            return (TransactionKeyOuterClass.TransactionKey.Builder)this.getKeyFieldBuilder().c();
         }

         /**
          * Answers from keyBuilder.e() when nested-builder mode is on, without building a message.
          */
         @Override
         public TransactionKeyOuterClass.TransactionKeyOrBuilder getKeyOrBuilder() {
            i2<TransactionKeyOuterClass.TransactionKey, TransactionKeyOuterClass.TransactionKey.Builder, TransactionKeyOuterClass.TransactionKeyOrBuilder> keyBuilder = this.keyBuilder_;
            if (keyBuilder != null) {
               return keyBuilder.e();
            } else {
               TransactionKeyOuterClass.TransactionKey key = this.key_;
               if (key == null) {
                  key = TransactionKeyOuterClass.TransactionKey.getDefaultInstance();
               }

               return key;
            }
         }

         @Override
         public j_2 getPacketData() {
            return this.packetData_;
         }

         @Override
         public long getTotalLength() {
            return this.totalLength_;
         }

         @Override
         public long getTotalWritePosition() {
            return this.totalWritePosition_;
         }

         @Override
         public boolean hasIdentifier() {
            boolean result;
            if ((this.bitField0_ & 4) != 0) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         @Override
         public boolean hasKey() {
            boolean result;
            if ((this.bitField0_ & 1) != 0) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         @Override
         public boolean hasPacketData() {
            boolean result;
            if ((this.bitField0_ & 2) != 0) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         @Override
         public boolean hasTotalLength() {
            boolean result;
            if ((this.bitField0_ & 8) != 0) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         @Override
         public boolean hasTotalWritePosition() {
            boolean result;
            if ((this.bitField0_ & 16) != 0) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         @Override
         public l0.f_2 internalGetFieldAccessorTable() {
            l0.f_2 table = TransactionPacketOuterClass.internal_static_TransactionPacket_fieldAccessorTable;
            table.c(TransactionPacketOuterClass.TransactionPacket.class, TransactionPacketOuterClass.TransactionPacket.Builder.class);
            return table;
         }

         /**
          * There are no required fields to check, so a Builder always reports itself ready.
          */
         @Override
         public final boolean isInitialized() {
            return true;
         }

         /**
          * Only fields present in other overwrite this builder's values; the key is merged field
          * by field through mergeKey. Merging the default instance returns at once because it has
          * no fields set. The identifier is copied in whatever form other holds, String or bytes,
          * so no conversion happens here.
          */
         public TransactionPacketOuterClass.TransactionPacket.Builder mergeFrom(TransactionPacketOuterClass.TransactionPacket other) {
            if (other == TransactionPacketOuterClass.TransactionPacket.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasKey()) {
                  this.mergeKey(other.getKey());
               }

               if (other.hasPacketData()) {
                  this.setPacketData(other.getPacketData());
               }

               if (other.hasIdentifier()) {
                  this.bitField0_ |= 4;
                  // Reading the raw identifier_ field avoids converting bytes to a String just to
                  // copy it.
                  this.identifier_ = other.identifier_;
                  this.onChanged();
               }

               if (other.hasTotalLength()) {
                  this.setTotalLength(other.getTotalLength());
               }

               if (other.hasTotalWritePosition()) {
                  this.setTotalWritePosition(other.getTotalWritePosition());
               }

               this.mergeUnknownFields_2(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         @Override
         public TransactionPacketOuterClass.TransactionPacket.Builder mergeFrom(f1 other) {
            if (other instanceof TransactionPacketOuterClass.TransactionPacket) {
               return this.mergeFrom((TransactionPacketOuterClass.TransactionPacket)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         @Override
         public f1.a_2 mergeFrom(k_2 reader, z registry) throws IOException {
            return mergeFrom_13(reader, registry);
         }

         @Override
         public c.k.g.b_2.a_2 mergeFrom_11(k_2 reader, z registry) throws IOException {
            return mergeFrom_13(reader, registry);
         }

         /**
          * On success the parsed message is merged in. On a parse error, the partial message
          * attached to the exception is merged in the finally block before the exception leaves,
          * so fields read before the error are kept.
          */
         @Override
         public TransactionPacketOuterClass.TransactionPacket.Builder mergeFrom_13(k_2 reader, z registry) throws IOException {
            TransactionPacketOuterClass.TransactionPacket partial = null;
            TransactionPacketOuterClass.TransactionPacket parsed;

            try {
               parsed = TransactionPacketOuterClass.TransactionPacket.PARSER.parsePartialFrom(reader, registry);
            } catch (o0 e) {
               partial = (TransactionPacketOuterClass.TransactionPacket)e.a;
               throw e.k();
            } finally {
               // Keep whatever was read before a parse failure.
               if (partial != null) {
                  this.mergeFrom(partial);
               }

            }

            // Null only when the catch branch ran, and then an exception is already leaving the
            // method.
            if (parsed != null) {
               this.mergeFrom(parsed);
            }

            return this;
         }

         /**
          * If a key that is not the default instance is already present, the two keys are merged
          * field by field; otherwise value replaces it. Example: with no key set, value is stored
          * as is and bit 1 is turned on.
          */
         public TransactionPacketOuterClass.TransactionPacket.Builder mergeKey(TransactionKeyOuterClass.TransactionKey value) {
            i2<TransactionKeyOuterClass.TransactionKey, TransactionKeyOuterClass.TransactionKey.Builder, TransactionKeyOuterClass.TransactionKeyOrBuilder> keyBuilder = this.keyBuilder_;
            if (keyBuilder == null) {
               TransactionKeyOuterClass.TransactionKey current = this.key_;
               if ((this.bitField0_ & 1) != 0 && current != null && current != TransactionKeyOuterClass.TransactionKey.getDefaultInstance()) {
                  this.key_ = TransactionKeyOuterClass.TransactionKey.newBuilder(this.key_).mergeFrom(value).buildPartial();
               } else {
                  this.key_ = value;
               }

               this.onChanged();
            } else {
               keyBuilder.f(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         @Override
         public f1.a_2 mergeUnknownFields(t2 fields) {
            return mergeUnknownFields_2(fields);
         }

         @Override
         public final TransactionPacketOuterClass.TransactionPacket.Builder mergeUnknownFields_2(t2 fields) {
            return super.mergeUnknownFields_2(fields);
         }

         @Override
         public TransactionPacketOuterClass.TransactionPacket.Builder setField(s.g_2 field, Object value) {
            return super.setField(field, value);
         }

         /**
          * Rejects null. The identifier is stored as a String and converted to bytes only if
          * getIdentifierBytes or serialization needs them.
          */
         public TransactionPacketOuterClass.TransactionPacket.Builder setIdentifier(String value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 4;
            this.identifier_ = value;
            this.onChanged();
            return this;
         }

         /**
          * Rejects null. The bytes are stored as given and become a String on the first
          * getIdentifier.
          */
         public TransactionPacketOuterClass.TransactionPacket.Builder setIdentifierBytes(j_2 value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 4;
            this.identifier_ = value;
            this.onChanged();
            return this;
         }

         /**
          * In direct mode null is rejected here; in nested-builder mode the value goes to
          * keyBuilder.h unchecked in this method. Either way bit 1 is set.
          */
         public TransactionPacketOuterClass.TransactionPacket.Builder setKey(TransactionKeyOuterClass.TransactionKey value) {
            i2<TransactionKeyOuterClass.TransactionKey, TransactionKeyOuterClass.TransactionKey.Builder, TransactionKeyOuterClass.TransactionKeyOrBuilder> keyBuilder = this.keyBuilder_;
            if (keyBuilder == null) {
               Objects.requireNonNull(value);
               this.key_ = value;
               this.onChanged();
            } else {
               keyBuilder.h(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         /**
          * builderForValue is built at once, and the built key is what gets stored.
          */
         public TransactionPacketOuterClass.TransactionPacket.Builder setKey(TransactionKeyOuterClass.TransactionKey.Builder builderForValue) {
            i2<TransactionKeyOuterClass.TransactionKey, TransactionKeyOuterClass.TransactionKey.Builder, TransactionKeyOuterClass.TransactionKeyOrBuilder> keyBuilder = this.keyBuilder_;
            if (keyBuilder == null) {
               TransactionKeyOuterClass.TransactionKey built = builderForValue.build();
               this.key_ = built;
               this.onChanged();
            } else {
               keyBuilder.h(builderForValue.build());
            }

            this.bitField0_ |= 1;
            return this;
         }

         /**
          * Rejects null and marks the payload present, even when the value matches the default.
          */
         public TransactionPacketOuterClass.TransactionPacket.Builder setPacketData(j_2 value) {
            Objects.requireNonNull(value);
            this.bitField0_ |= 2;
            this.packetData_ = value;
            this.onChanged();
            return this;
         }

         @Override
         public f1.a_2 setRepeatedField(s.g_2 field, int index, Object value) {
            return setRepeatedField_2(field, index, value);
         }

         @Override
         public TransactionPacketOuterClass.TransactionPacket.Builder setRepeatedField_2(s.g_2 field, int index, Object value) {
            return super.setRepeatedField_2(field, index, value);
         }

         /**
          * Any long is accepted, including 0 and negatives, and bit 8 is set either way, so
          * hasTotalLength becomes true even for 0.
          */
         public TransactionPacketOuterClass.TransactionPacket.Builder setTotalLength(long value) {
            this.bitField0_ |= 8;
            this.totalLength_ = value;
            this.onChanged();
            return this;
         }

         /**
          * Like setTotalLength, but for field 5 and bit 16; writeTo emits the value whenever the
          * bit is set.
          */
         public TransactionPacketOuterClass.TransactionPacket.Builder setTotalWritePosition(long value) {
            this.bitField0_ |= 16;
            this.totalWritePosition_ = value;
            this.onChanged();
            return this;
         }

         @Override
         public final TransactionPacketOuterClass.TransactionPacket.Builder setUnknownFields(t2 fields) {
            return super.setUnknownFields(fields);
         }
      }
   }
}
