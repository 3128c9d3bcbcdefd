/*
 * Defines a protobuf message with one required enum field, the recording state, and attaches it to
 * ProtocolMessage as extension field 35. Static initialisers run in text order: the file
 * descriptor is built, the extension object is created, then the message descriptor and accessor
 * table are taken from index 0 and the extension is bound to its descriptor. Incoming bytes go
 * through PARSER into the private stream constructor, which fills state_ and its presence bit.
 * Outgoing messages are assembled in Builder, copied out by buildPartial, and rejected by build
 * unless the state is set.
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
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class SetRecordingStateMessageOuterClass {
   private SetRecordingStateMessageOuterClass() {}

   private static Descriptors.FileDescriptor descriptor;

   static {
      descriptor =
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] { "" }, new Descriptors.FileDescriptor[] {
         ProtocolMessageOuterClass.getDescriptor()
        });
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Registering the extension lets a ProtocolMessage parsed with this registry decode field 35 as
    * a SetRecordingStateMessage; without it the field stays in the unknown fields.
    */
   public static void registerAllExtensions(ExtensionRegistryLite registry) {
      registry.add(setRecordingStateMessage);
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite) registry);
   }

   /**
    * The tag number of this extension inside ProtocolMessage, matching the extension object below.
    */
   public static final int SETRECORDINGSTATEMESSAGE_FIELD_NUMBER = 35;
   /**
    * Created from the default instance; it is only usable after internalInit in the later static
    * block binds it to the file's extension descriptor.
    */
   public static final GeneratedMessage.GeneratedExtension<ProtocolMessageOuterClass.ProtocolMessage, SetRecordingStateMessageOuterClass.SetRecordingStateMessage> setRecordingStateMessage =
     GeneratedMessage.newFileScopedGeneratedExtension(SetRecordingStateMessageOuterClass.SetRecordingStateMessage.class, SetRecordingStateMessageOuterClass.SetRecordingStateMessage.getDefaultInstance());

   public static final class SetRecordingStateMessage extends GeneratedMessageV3 implements SetRecordingStateMessageOuterClass.SetRecordingStateMessageOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Bit 0 records whether state was explicitly set; state_ alone cannot tell, because an unset
       * message still holds 1.
       */
      private int bitField0_;
      public static final int STATE_FIELD_NUMBER = 1;
      private int state_;

      /**
       * Wire numbers start at 1, so 0 and any number above 2 have no constant here.
       */
      public enum RecordingState implements ProtocolMessageEnum {
         Recording (1),
         NotRecording (2);

         public static final int Recording_VALUE = 1;
         public static final int NotRecording_VALUE = 2;

         @Override public final int getNumber() {
            return value;
         }

         
         @Deprecated public static RecordingState valueOf(int value) {
            return forNumber(value);
         }

         /**
          * Returns null for every number other than 1 and 2; callers treat null as an unrecognised
          * value rather than as an error.
          */
         public static RecordingState forNumber(int value) {
            switch (value) {
               case 1: return Recording;
               case 2: return NotRecording;
               default: return null;
            }
         }

         public static Internal.EnumLiteMap<SetRecordingStateMessageOuterClass.SetRecordingStateMessage.RecordingState> internalGetValueMap() {
            return internalValueMap;
         }

         /**
          * Lookup the protobuf runtime uses to turn wire numbers into constants; it simply defers
          * to forNumber.
          */
         private static final Internal.EnumLiteMap<SetRecordingStateMessageOuterClass.SetRecordingStateMessage.RecordingState> internalValueMap =
           new Internal.EnumLiteMap<SetRecordingStateMessageOuterClass.SetRecordingStateMessage.RecordingState>() {
              @Override public SetRecordingStateMessageOuterClass.SetRecordingStateMessage.RecordingState findValueByNumber(int number) {
                 return SetRecordingStateMessageOuterClass.SetRecordingStateMessage.RecordingState.forNumber(number);
              }
           };

         public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Relies on the constants being declared in the same order as the values in the enum
            // descriptor, since the ordinal is used as the index.
            return getDescriptor().getValues().get(ordinal());
         }
         public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
         }
         public static final Descriptors.EnumDescriptor getDescriptor() {
            return SetRecordingStateMessageOuterClass.SetRecordingStateMessage.getDescriptor().getEnumTypes().get(0);
         }

         /**
          * Cached once because values() builds a new array on every call.
          */
         private static final SetRecordingStateMessageOuterClass.SetRecordingStateMessage.RecordingState[] VALUES = values();

         /**
          * Maps a descriptor value back to its constant by index and throws if the descriptor
          * belongs to a different enum type.
          */
         public static SetRecordingStateMessageOuterClass.SetRecordingStateMessage.RecordingState valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
               throw new IllegalArgumentException(
                 "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
         }

         private final int value;

         private RecordingState(int value) {
            this.value = value;
         }
      }

      @Override public boolean hasState() {
         return ((bitField0_ & 0x00000001) != 0);
      }

      /**
       * An unrecognised stored number falls back to Recording, so this never returns null even
       * when hasState is false.
       */
      @Override public SetRecordingStateMessageOuterClass.SetRecordingStateMessage.RecordingState getState() {
         SetRecordingStateMessageOuterClass.SetRecordingStateMessage.RecordingState result = SetRecordingStateMessageOuterClass.SetRecordingStateMessage.RecordingState.valueOf(state_);
         return result == null ? SetRecordingStateMessageOuterClass.SetRecordingStateMessage.RecordingState.Recording : result;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return unknownFields;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         GeneratedMessageV3.FieldAccessorTable table = SetRecordingStateMessageOuterClass.internal_static_SetRecordingStateMessage_fieldAccessorTable;
         table.ensureFieldAccessorsInitialized(SetRecordingStateMessageOuterClass.SetRecordingStateMessage.class, Builder.class);
         return table;
      }

      /**
       * Caches the required-field check: -1 means not yet computed, 0 false, 1 true.
       */
      private byte memoizedIsInitialized = -1;
      @Override public final boolean isInitialized() {
         byte isInitialized = memoizedIsInitialized;
         if (isInitialized == 1) return true;
         if (isInitialized == 0) return false;

         // state is a required field, so a message without it is never initialized; this is what
         // makes build and parseFrom reject it.
         if (!hasState()) {
            memoizedIsInitialized = 0;
            return false;
         }
         memoizedIsInitialized = 1;
         return true;
      }

      @Override public void writeTo(CodedOutputStream output)
                         throws IOException {
         // Writes only when the presence bit is set; for Recording the output is tag byte 0x08
         // (field 1, varint wire type) followed by 0x01.
         if (((bitField0_ & 0x00000001) != 0)) {
            output.writeEnum(1, state_);
         }
         unknownFields.writeTo(output);
      }

      /**
       * The result is cached in memoizedSize, where -1 means not computed; messages are immutable,
       * so the cached value stays valid.
       */
      @Override public int getSerializedSize() {
         int size = memoizedSize;
         if (size != -1) return size;

         size = 0;
         // For either enum value this adds 2 bytes, one for the tag and one for the varint, plus
         // whatever unknown fields were kept.
         if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream
              .computeEnumSize(1, state_);
         }
         size += unknownFields.getSerializedSize();
         memoizedSize = size;
         return size;
      }

      @Override public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         }
         // Any other object type is handed to the base class comparison rather than simply
         // returning false.
         if (!(obj instanceof SetRecordingStateMessageOuterClass.SetRecordingStateMessage)) {
            return super.equals(obj);
         }
         SetRecordingStateMessageOuterClass.SetRecordingStateMessage other = (SetRecordingStateMessageOuterClass.SetRecordingStateMessage) obj;

         // Presence must match first, and state_ is compared only when present, so two unset
         // messages are equal whatever state_ holds.
         if (hasState() != other.hasState()) return false;
         if (hasState()) {
            if (state_ != other.state_) return false;
         }
         if (!unknownFields.equals(other.unknownFields)) return false;
         return true;
      }

      @Override public int hashCode() {
         // Zero means not yet computed, so a hash that happens to come out as 0 is recomputed on
         // every call.
         int hash = memoizedHashCode;
         if (hash != 0) return hash;
         hash = 41;
         hash = (19 * hash) + getDescriptor().hashCode();
         if (hasState()) {
            hash = StringUtils.multiplyAddScale(hash, 37, 1, 53) + state_;
         }
         hash = (29 * hash) + unknownFields.hashCode();
         memoizedHashCode = hash;
         return hash;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return SetRecordingStateMessageOuterClass.internal_static_SetRecordingStateMessage_descriptor;
      }

      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(SetRecordingStateMessageOuterClass.SetRecordingStateMessage prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      public static SetRecordingStateMessage getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }
      public static com.google.protobuf.Parser<SetRecordingStateMessage> parser() {
         return PARSER;
      }

      @Override
      public SetRecordingStateMessageOuterClass.SetRecordingStateMessage getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      @Override
      public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)  {
         Builder builder = new Builder(parent);
         return builder;
      }

      @Override
      public Builder toBuilder()  {
         // The default instance has nothing to copy, so it gets a fresh builder without the merge.
         return this == DEFAULT_INSTANCE
           ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SetRecordingStateMessageOuterClass.SetRecordingStateMessageOrBuilder {
         public static final Descriptors.Descriptor getDescriptor() {
            return SetRecordingStateMessageOuterClass.internal_static_SetRecordingStateMessage_descriptor;
         }

         private int bitField0_;

         /**
          * Starts at 1 like the message, so getState reports Recording until setState changes it.
          */
         private int state_ = 1;

         @Override public boolean hasState() {
            return ((bitField0_ & 0x00000001) != 0);
         }

         @Override public SetRecordingStateMessageOuterClass.SetRecordingStateMessage.RecordingState getState() {
            SetRecordingStateMessageOuterClass.SetRecordingStateMessage.RecordingState result = SetRecordingStateMessageOuterClass.SetRecordingStateMessage.RecordingState.valueOf(state_);
            return result == null ? SetRecordingStateMessageOuterClass.SetRecordingStateMessage.RecordingState.Recording : result;
         }

         /**
          * Rejects null; stores the wire number and sets the presence bit so build will accept the
          * result.
          */
         public SetRecordingStateMessage.Builder setState(SetRecordingStateMessageOuterClass.SetRecordingStateMessage.RecordingState value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            state_ = value.getNumber();
            onChanged();
            return this;
         }

         /**
          * Resets state_ to its initial value as well as the bit, so getState again reports
          * Recording.
          */
         public SetRecordingStateMessage.Builder clearState() {
            bitField0_ = (bitField0_ & ~0x00000001);
            state_ = 1;
            onChanged();
            return this;
         }

         @Override
         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = SetRecordingStateMessageOuterClass.internal_static_SetRecordingStateMessage_fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(SetRecordingStateMessageOuterClass.SetRecordingStateMessage.class, Builder.class);
            return table;
         }

         private Builder() {
            maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
            }
         }

         @Override
         public Builder clear()  {
            super.clear();
            // Keeps the same reset rule as clearState after the base class clears unknown fields.
            state_ = 1;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return SetRecordingStateMessageOuterClass.internal_static_SetRecordingStateMessage_descriptor;
         }

         @Override
         public SetRecordingStateMessageOuterClass.SetRecordingStateMessage getDefaultInstanceForType() {
            return SetRecordingStateMessageOuterClass.SetRecordingStateMessage.getDefaultInstance();
         }

         @Override
         public SetRecordingStateMessageOuterClass.SetRecordingStateMessage build() {
            // Throws UninitializedMessageException when state was never set; use buildPartial to
            // get such a message anyway.
            SetRecordingStateMessageOuterClass.SetRecordingStateMessage result = buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            }
            return result;
         }

         @Override
         public SetRecordingStateMessageOuterClass.SetRecordingStateMessage buildPartial() {
            // Copies the presence bit only when set, and state_ unconditionally; the message then
            // behaves as unset even if state_ differs from 1.
            SetRecordingStateMessageOuterClass.SetRecordingStateMessage result = new SetRecordingStateMessageOuterClass.SetRecordingStateMessage(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
               to_bitField0_ |= 0x00000001;
            }
            result.state_ = state_;
            result.bitField0_ = to_bitField0_;
            // Lets the base class know the builder has been built, so any parent builder is
            // notified about later changes.
            onBuilt();
            return result;
         }

         @Override
         public Builder clone()  {
            return super.clone();
         }
         @Override
         public Builder setField(
           Descriptors.FieldDescriptor field,
           Object value)  {
            return super.setField(field, value);
         }
         @Override
         public Builder clearField(
           Descriptors.FieldDescriptor field)  {
            return super.clearField(field);
         }
         @Override
         public Builder clearOneof(
           Descriptors.OneofDescriptor oneof)  {
            return super.clearOneof(oneof);
         }
         @Override
         public Builder setRepeatedField(
           Descriptors.FieldDescriptor field,
           int index, Object value)  {
            return super.setRepeatedField(field, index, value);
         }
         @Override
         public Builder addRepeatedField(
           Descriptors.FieldDescriptor field,
           Object value)  {
            return super.addRepeatedField(field, value);
         }
         @Override
         public Builder mergeFrom(com.google.protobuf.Message other) {
            // Same-type messages take the field-by-field path below; any other message goes
            // through the base class's reflective merge.
            if (other instanceof SetRecordingStateMessageOuterClass.SetRecordingStateMessage) {
               return mergeFrom((SetRecordingStateMessageOuterClass.SetRecordingStateMessage)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Builder mergeFrom(SetRecordingStateMessageOuterClass.SetRecordingStateMessage other) {
            // Merging the default instance would change nothing, so it returns early.
            if (other == SetRecordingStateMessageOuterClass.SetRecordingStateMessage.getDefaultInstance()) return this;
            // Only a set state overwrites the builder; an unset source leaves the builder's state
            // untouched.
            if (other.hasState()) {
               setState(other.getState());
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
         }

         @Override
         public final boolean isInitialized() {
            // Mirrors the message check so callers can test before build whether it would throw.
            if (!hasState()) {
               return false;
            }
            return true;
         }
         @Override
         public Builder mergeFrom(
           CodedInputStream input,
           ExtensionRegistryLite extensionRegistry)
           throws IOException {
            SetRecordingStateMessageOuterClass.SetRecordingStateMessage parsedMessage = null;
            try {
               // Parses a full message first and then merges it, so parse and merge share the same
               // field rules.
               parsedMessage = SetRecordingStateMessageOuterClass.SetRecordingStateMessage.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               // On a parse error the partly read message is still merged in the finally block, so
               // fields read before the failure stay in the builder while the exception is
               // rethrown.
               parsedMessage = (SetRecordingStateMessageOuterClass.SetRecordingStateMessage) e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
               }
            }
            return this;
         }

         @Override
         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         @Override
         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
         }
      }

      @Override
      public Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new SetRecordingStateMessageOuterClass.SetRecordingStateMessage();
      }

      /**
       * Holds state_ 1 with no presence bit, so hasState is false and it is not initialized.
       */
      private static final SetRecordingStateMessageOuterClass.SetRecordingStateMessage DEFAULT_INSTANCE;

      static {
         DEFAULT_INSTANCE = new SetRecordingStateMessage();
      }

      /**
       * Each parse builds a new message from the stream; callers should reach it through parser()
       * or getParserForType.
       */
      @Deprecated
      public static final com.google.protobuf.Parser<SetRecordingStateMessageOuterClass.SetRecordingStateMessage>
      PARSER = new AbstractParser<SetRecordingStateMessageOuterClass.SetRecordingStateMessage>() {
         @Override
         public SetRecordingStateMessageOuterClass.SetRecordingStateMessage parsePartialFrom(
           CodedInputStream input,
           ExtensionRegistryLite extensionRegistry)
           throws InvalidProtocolBufferException {
            return new SetRecordingStateMessageOuterClass.SetRecordingStateMessage(input, extensionRegistry);
         }
      };

      @Override public com.google.protobuf.Parser<SetRecordingStateMessageOuterClass.SetRecordingStateMessage> getParserForType() {
         return PARSER;
      }

      private SetRecordingStateMessage(
        GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }
      private SetRecordingStateMessage() {
         state_ = 1;
      }
      private SetRecordingStateMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
         // Starts from the no-argument constructor so state_ holds 1 before any tag is read.
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         }
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
         try {
            boolean done = false;
            while (!done) {
               // readTag returns 0 at end of input, which ends the loop.
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  // Tag 8 is field 1 with varint wire type, that is (1 << 3) | 0.
                  case 8: {
                     int rawValue = input.readEnum();
                     SetRecordingStateMessageOuterClass.SetRecordingStateMessage.RecordingState value = SetRecordingStateMessageOuterClass.SetRecordingStateMessage.RecordingState.valueOf(rawValue);
                     // An unrecognised number, such as 3, is kept as an unknown varint under field
                     // 1 and the presence bit stays clear, so the message fails the required check
                     // but the value is written back out unchanged.
                     if (value == null) {
                        unknownFields.mergeVarintField(1, rawValue);
                     } else {
                        bitField0_ |= 0x00000001;
                        state_ = rawValue;
                     }
                     break;
                  }
                  default: {
                     // parseUnknownField stores fields this message does not know and returns
                     // false on an end-group tag, which also ends parsing.
                     if (!parseUnknownField(
                       input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets callers recover what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
         } finally {
            // Runs even on failure, so the unfinished message carried by the exception still has
            // the unknown fields collected so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
         }
      }
      /**
       * The ByteBuffer, ByteString and byte array overloads all go through PARSER, whose parseFrom
       * also rejects a message whose state is missing.
       */
      public static SetRecordingStateMessageOuterClass.SetRecordingStateMessage parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }
      public static SetRecordingStateMessageOuterClass.SetRecordingStateMessage parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }
      public static SetRecordingStateMessageOuterClass.SetRecordingStateMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }
      public static SetRecordingStateMessageOuterClass.SetRecordingStateMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }
      public static SetRecordingStateMessageOuterClass.SetRecordingStateMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }
      public static SetRecordingStateMessageOuterClass.SetRecordingStateMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }
      /**
       * Stream overloads go through parseWithIOException, which reports stream failures as
       * IOException rather than wrapping them as protocol errors.
       */
      public static SetRecordingStateMessageOuterClass.SetRecordingStateMessage parseFrom(InputStream input)
        throws IOException {
         return GeneratedMessageV3
           .parseWithIOException(PARSER, input);
      }
      public static SetRecordingStateMessageOuterClass.SetRecordingStateMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
         return GeneratedMessageV3
           .parseWithIOException(PARSER, input, extensionRegistry);
      }

      /**
       * Reads a varint length prefix first and then only that many bytes, so several messages can
       * follow one another on one stream.
       */
      public static SetRecordingStateMessageOuterClass.SetRecordingStateMessage parseDelimitedFrom(InputStream input)
        throws IOException {
         return GeneratedMessageV3
           .parseDelimitedWithIOException(PARSER, input);
      }

      public static SetRecordingStateMessageOuterClass.SetRecordingStateMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
         return GeneratedMessageV3
           .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }
      public static SetRecordingStateMessageOuterClass.SetRecordingStateMessage parseFrom(
        CodedInputStream input)
        throws IOException {
         return GeneratedMessageV3
           .parseWithIOException(PARSER, input);
      }
      public static SetRecordingStateMessageOuterClass.SetRecordingStateMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
         return GeneratedMessageV3
           .parseWithIOException(PARSER, input, extensionRegistry);
      }
   }

   /**
    * Shared by the message and its Builder so callers can read the state from either one.
    */
   public interface SetRecordingStateMessageOrBuilder extends
     MessageOrBuilder {
      boolean hasState();
      SetRecordingStateMessageOuterClass.SetRecordingStateMessage.RecordingState getState();
   }

   private static final Descriptors.Descriptor
           internal_static_SetRecordingStateMessage_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable
           internal_static_SetRecordingStateMessage_fieldAccessorTable;

   static {
      // Assumes this message is the first type the file descriptor declares; the accessor table
      // maps the single field through the "State" accessor names.
      internal_static_SetRecordingStateMessage_descriptor =
              descriptor.getMessageTypes().get(0);
      internal_static_SetRecordingStateMessage_fieldAccessorTable =
              new GeneratedMessageV3.FieldAccessorTable(
                      internal_static_SetRecordingStateMessage_descriptor,
                      new String[] {  "State" });
   }

   static {
      // Must run after the extension field above is created; until then the extension has no
      // descriptor and cannot be registered or read.
      setRecordingStateMessage.internalInit(
              SetRecordingStateMessageOuterClass.descriptor.getExtensions().get(0));
   }

   static {
      // Makes sure the ProtocolMessage file, which this extension extends, is initialised whenever
      // this class is.
      ProtocolMessageOuterClass.getDescriptor();
   }
}
