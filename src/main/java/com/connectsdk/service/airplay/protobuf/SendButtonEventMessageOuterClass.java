/*
 * Defines a wire message with three optional fields (two ints numbered 1 and 2, and a bool
 * numbered 3): an immutable message class, a mutable Builder, and the static descriptor and
 * extension objects both depend on. A message comes either from the static parse entry points,
 * which all reach PARSER and the private parsing constructor, or from Builder setters followed by
 * build or buildPartial. Both classes track field presence in a bit mask, bitField0_, and
 * serialization, equality, hashing and merging consult those bits rather than the values, so an
 * explicit 0 or false stays distinct from an absent field. The static initializer at the end must
 * finish before getDescriptor or internalGetFieldAccessorTable is used.
 */
package com.connectsdk.service.airplay.protobuf;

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

public final class SendButtonEventMessageOuterClass {
  /**
   * Private so the holder is never instantiated; it only carries static state and the nested
   * types.
   */
  private SendButtonEventMessageOuterClass() {}

  public static void registerAllExtensions(
          c.k.g.z registry) {
    // Passes the single extension object declared at the bottom of this holder to the registry's a
    // method.
    registry.a(sendButtonEventMessage);
  }

  /**
   * Overload for the other registry type; it casts and delegates, so the argument must really be a
   * z or the cast throws ClassCastException.
   */
  public static void registerAllExtensions(
          c.k.g.x registry) {
    registerAllExtensions(
            (c.k.g.z) registry);
  }

  /**
   * Read-only view shared by the message and its Builder, so code can query presence and values
   * without knowing which of the two it holds.
   */
  public interface SendButtonEventMessageOrBuilder extends c.k.g.k1 {

    /**
     * True only when UsagePage was read from input or set on a builder; getUsagePage returns 0
     * when it is absent, so check this first to tell absent from an explicit 0.
     */
    public boolean hasUsagePage();

    public int getUsagePage();

    /**
     * Presence of Usage, tracked by its own bit; getUsage returns 0 when it is absent.
     */
    public boolean hasUsage();

    public int getUsage();

    /**
     * <code>optional bool ButtonDown = 3;</code>
     */
    public boolean hasButtonDown();

    /**
     * <code>optional bool ButtonDown = 3;</code>
     */
    public boolean getButtonDown();

    /**
     * The remaining methods restate reflective accessors that both implementations inherit, so
     * they can be called through this interface.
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
   * Protobuf type {@code SendButtonEventMessage}
   */
  public static final class SendButtonEventMessage extends
          l0 implements
          SendButtonEventMessageOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use SendButtonEventMessage.newBuilder() to construct.
    private SendButtonEventMessage(l0.b_2<?> builder) {
      // Called only from Builder.buildPartial, which then copies the present fields and their
      // presence bits into the new instance.
      super(builder);
    }
    /**
     * Produces the empty state used by DEFAULT_INSTANCE, by newInstance and, through this(), as
     * the starting point of the parsing constructor; every field begins absent.
     */
    private SendButtonEventMessage() {
      usagePage_ = 0;
      usage_ = 0;
      buttonDown_ = false;
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            l0.g_2 unused) {
      return new SendButtonEventMessage();
    }

    @Override
    public final t2 getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads fields until a zero tag or until parseUnknownField returns false. A tag is (field
     * number << 3) | wire type, so 8, 16 and 24 are fields 1, 2 and 3 as varints; for example tag
     * 16 sets bit 0x2 and stores its value in usage_. A field that appears twice keeps the later
     * value, and its bit stays set.
     */
    private SendButtonEventMessage(
            k_2 input,
            z extensionRegistry)
            throws o0 {
      this();
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      t2.b_2 unknownFields =
              t2.b();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.G();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              bitField0_ |= 0x00000001;
              usagePage_ = input.H();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              usage_ = input.H();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              buttonDown_ = input.m();
              break;
            }
            // Tags other than 8, 16 and 24 are kept in unknownFields, so writeTo emits them again
            // after the known fields.
            default: {
              if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (o0 e) {
        // The partly filled message rides on the exception, so Builder.mergeFrom_13 can still
        // merge the fields read before the failure.
        e.a = this;
        throw e;
      } catch (IOException e) {
        // I/O failures are rethrown as o0 carrying the same partial message, so callers of this
        // constructor see one exception type.
        o0 wrapped = new o0(e);
        wrapped.a = this;
        throw wrapped;
      } finally {
        // Runs on success and failure alike, so even a partial message handed out through an
        // exception has its unknown fields set.
        this.unknownFields = unknownFields.build_2();
        makeExtensionsImmutable();
      }
    }
    public static final s.b_2
    getDescriptor() {
      return SendButtonEventMessageOuterClass.internal_static_SendButtonEventMessage_descriptor;
    }

    @Override
    public l0.f_2
    internalGetFieldAccessorTable() {
      // The table lives in a static field of the holder, so every instance and Builder shares it
      // and receives the same c call with both classes.
      l0.f_2 table = SendButtonEventMessageOuterClass.internal_static_SendButtonEventMessage_fieldAccessorTable;
      table.c(
              SendButtonEventMessage.class, Builder.class);
      return table;
    }

    /**
     * Presence mask: 0x1 for UsagePage, 0x2 for Usage, 0x4 for ButtonDown. It is set only by the
     * parsing constructor or by Builder.buildPartial.
     */
    private int bitField0_;
    public static final int USAGEPAGE_FIELD_NUMBER = 1;
    private int usagePage_;
    public boolean hasUsagePage() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public int getUsagePage() {
      return usagePage_;
    }

    public static final int USAGE_FIELD_NUMBER = 2;
    private int usage_;
    public boolean hasUsage() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public int getUsage() {
      return usage_;
    }

    public static final int BUTTONDOWN_FIELD_NUMBER = 3;
    private boolean buttonDown_;
    /**
     * <code>optional bool ButtonDown = 3;</code>
     */
    public boolean hasButtonDown() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional bool ButtonDown = 3;</code>
     */
    public boolean getButtonDown() {
      return buttonDown_;
    }

    /**
     * Cache for isInitialized: -1 not computed, 1 true, 0 false. The method checks nothing, so the
     * first call stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(m_2 output)
            throws IOException {
      // Fields are written in field-number order and only when their bit is set: an absent field
      // adds no bytes, while one set to 0 or false is still written. For example, ButtonDown true
      // alone encodes as tag byte 24 followed by value byte 1.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.g0(1, usagePage_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.g0(2, usage_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.M(3, buttonDown_);
      }
      // Unknown fields kept by the parsing constructor follow the known ones.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 marks a size not yet computed; the message is immutable, so the first result is cached
      // and reused.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += m_2
                .C(1, usagePage_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += m_2
                .C(2, usage_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += m_2
                .c(3, buttonDown_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares presence first and values only for present fields, then unknown fields, so a
     * message with Usage set to 0 differs from one with Usage absent. Objects of other types are
     * left to super.equals.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof SendButtonEventMessage)) {
        return super.equals(obj);
      }
      SendButtonEventMessage other = (SendButtonEventMessage) obj;

      if (hasUsagePage() != other.hasUsagePage()) return false;
      if (hasUsagePage()) {
        if (getUsagePage()
                != other.getUsagePage()) return false;
      }
      if (hasUsage() != other.hasUsage()) return false;
      if (hasUsage()) {
        if (getUsage()
                != other.getUsage()) return false;
      }
      if (hasButtonDown() != other.hasButtonDown()) return false;
      if (hasButtonDown()) {
        if (getButtonDown()
                != other.getButtonDown()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Starts at 41, mixes in the descriptor hash, then for each present field its number times 37
     * and its value times 53, and finally the unknown fields times 29. Only present fields
     * contribute, which keeps it consistent with equals. 0 means not yet computed, so a hash that
     * comes out as 0 is recomputed on each call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasUsagePage()) {
        hash = (37 * hash) + USAGEPAGE_FIELD_NUMBER;
        hash = (53 * hash) + getUsagePage();
      }
      if (hasUsage()) {
        hash = (37 * hash) + USAGE_FIELD_NUMBER;
        hash = (53 * hash) + getUsage();
      }
      if (hasButtonDown()) {
        hash = (37 * hash) + BUTTONDOWN_FIELD_NUMBER;
        hash = (53 * hash) + n0.a(
                getButtonDown());
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every static parse entry point hands its input to PARSER and so ends in the private parsing
     * constructor; the byte-based overloads declare o0, the stream-based ones IOException.
     */
    public static SendButtonEventMessage parseFrom(
            ByteBuffer data)
            throws o0 {
      return PARSER.parseFrom(data);
    }
    public static SendButtonEventMessage parseFrom(
            ByteBuffer data,
            z extensionRegistry)
            throws o0 {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SendButtonEventMessage parseFrom(c.k.g.j_2 data)
            throws o0 {
      return PARSER.parseFrom(data);
    }
    public static SendButtonEventMessage parseFrom(
            c.k.g.j_2 data,
            z extensionRegistry)
            throws o0 {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SendButtonEventMessage parseFrom(byte[] data)
            throws o0 {
      return PARSER.parseFrom(data);
    }
    public static SendButtonEventMessage parseFrom(
            byte[] data,
            z extensionRegistry)
            throws o0 {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SendButtonEventMessage parseFrom(InputStream input)
            throws IOException {
      return l0
              .parseWithIOException(PARSER, input);
    }
    public static SendButtonEventMessage parseFrom(
            InputStream input,
            z extensionRegistry)
            throws IOException {
      return l0
              .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static SendButtonEventMessage parseDelimitedFrom(InputStream input)
            throws IOException {
      return l0
              .parseDelimitedWithIOException(PARSER, input);
    }
    public static SendButtonEventMessage parseDelimitedFrom(
            InputStream input,
            z extensionRegistry)
            throws IOException {
      return l0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static SendButtonEventMessage parseFrom(
            k_2 input)
            throws IOException {
      return l0
              .parseWithIOException(PARSER, input);
    }
    public static SendButtonEventMessage parseFrom(
            k_2 input,
            z extensionRegistry)
            throws IOException {
      return l0
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * toBuilder on DEFAULT_INSTANCE yields a fresh Builder with nothing set.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Only fields present in prototype are copied into the new Builder.
     */
    public static Builder newBuilder(SendButtonEventMessage prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing set, so the merge is skipped for it.
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            l0.c_2 parent) {
      // A Builder tied to the given parent, which is handed to the superclass constructor.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code SendButtonEventMessage}
     */
    public static final class Builder extends
            l0.b_2<
                    Builder> implements
            SendButtonEventMessageOrBuilder {
      public static final s.b_2
      getDescriptor() {
        return SendButtonEventMessageOuterClass.internal_static_SendButtonEventMessage_descriptor;
      }

      @Override
      public l0.f_2
      internalGetFieldAccessorTable() {
        l0.f_2 table = SendButtonEventMessageOuterClass.internal_static_SendButtonEventMessage_fieldAccessorTable;
        table.c(
                SendButtonEventMessage.class, Builder.class);
        return table;
      }

      // Construct using com.connectsdk.service.airplay.protobuf.SendButtonEventMessageOuterClass.SendButtonEventMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              l0 .c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (l0
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear_3() {
        // The superclass resets inherited state first; each field then returns to 0 or false and
        // loses its presence bit.
        super.clear_3();
        usagePage_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        usage_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        buttonDown_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      // Overloads typed for the library's builder interfaces delegate to the Builder-returning versions.
      @Override
      public f1.a_2 clear() {
        return clear_3();
      }

      @Override
      public i1.a_2 clear_2() {
        return clear_3();
      }

      @Override
      public s.b_2
      getDescriptorForType() {
        return SendButtonEventMessageOuterClass.internal_static_SendButtonEventMessage_descriptor;
      }

      @Override
      public SendButtonEventMessage getDefaultInstanceForType() {
        return SendButtonEventMessage.getDefaultInstance();
      }

      @Override
      public i1 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      @Override
      public SendButtonEventMessage build() {
        // isInitialized on the message always returns true, so the check never throws and build
        // returns the same as buildPartial.
        SendButtonEventMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw c.k.g.a_2.a_3
                  .newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public i1 build_2() {
        return build();
      }

      @Override
      public SendButtonEventMessage buildPartial() {
        // Copies only fields whose bit is set and rebuilds the message mask from those bits. For
        // example, with bitField0_ 0x5 the result has UsagePage and ButtonDown present and Usage
        // absent, left at 0.
        SendButtonEventMessage result = new SendButtonEventMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.usagePage_ = usagePage_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.usage_ = usage_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.buttonDown_ = buttonDown_;
          to_bitField0_ |= 0x00000004;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone_4() {
        // Each typed clone overload below returns this one, which comes from the superclass.
        return super.clone_4();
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
      public Builder setField(
              s.g_2 field,
              Object value) {
        // The reflective setters only narrow the return type to Builder; the work is done in the
        // superclass.
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
              s.g_2 field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof_2(
              s.k_2 oneof) {
        return super.clearOneof_2(oneof);
      }
      @Override
      public f1.a_2 clearOneof(
              s.k_2 oneof) {
        return clearOneof_2(oneof);
      }
      @Override
      public Builder setRepeatedField_2(
              s.g_2 field,
              int index, Object value) {
        return super.setRepeatedField_2(field, index, value);
      }
      @Override
      public f1.a_2 setRepeatedField(
              s.g_2 field,
              int index, Object value) {
        return setRepeatedField_2(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
              s.g_2 field,
              Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(f1 other) {
        // Messages of this type take the field-by-field merge; any other message goes to the
        // superclass merge.
        if (other instanceof SendButtonEventMessage) {
          return mergeFrom((SendButtonEventMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only fields present in other, overwriting values here and setting their bits;
       * absent fields leave existing values alone. Example: this builder has Usage 5 and other has
       * only ButtonDown true, giving Usage 5 and ButtonDown true. Merging the default instance
       * returns at once, without onChanged.
       */
      public Builder mergeFrom(SendButtonEventMessage other) {
        if (other == SendButtonEventMessage.getDefaultInstance()) return this;
        if (other.hasUsagePage()) {
          setUsagePage(other.getUsagePage());
        }
        if (other.hasUsage()) {
          setUsage(other.getUsage());
        }
        if (other.hasButtonDown()) {
          setButtonDown(other.getButtonDown());
        }
        // Unknown fields from other are merged after the known ones.
        this.mergeUnknownFields_2(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Matches the message, which checks no fields, so a Builder is initialized in every state.
        return true;
      }

      /**
       * Parses one message from input and merges it in. If parsing fails, the partial message that
       * the parsing constructor put on the exception is still merged in the finally block before
       * e.k() is thrown, so fields read before the failure remain in this builder.
       */
      @Override
      public Builder mergeFrom_13(
              k_2 input,
              z extensionRegistry)
              throws IOException {
        SendButtonEventMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (o0 e) {
          parsedMessage = (SendButtonEventMessage) e.a;
          throw e.k();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public f1.a_2 mergeFrom(
              k_2 input,
              z extensionRegistry)
              throws IOException {
        return mergeFrom_13(input, extensionRegistry);
      }

      @Override
      public c.k.g.b_2.a_2 mergeFrom_11(
              k_2 input,
              z extensionRegistry)
              throws IOException {
        return mergeFrom_13(input, extensionRegistry);
      }
      /**
       * Same bit layout as the message's mask; buildPartial copies these bits across.
       */
      private int bitField0_;

      private int usagePage_ ;
      public boolean hasUsagePage() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      public int getUsagePage() {
        return usagePage_;
      }
      /**
       * Any int is accepted; the bit is set even for 0, so the value is written when serialized.
       */
      public Builder setUsagePage(int value) {
        bitField0_ |= 0x00000001;
        usagePage_ = value;
        onChanged();
        return this;
      }
      /**
       * Drops the bit and zeroes the value, so the field reads as absent and 0.
       */
      public Builder clearUsagePage() {
        bitField0_ = (bitField0_ & ~0x00000001);
        usagePage_ = 0;
        onChanged();
        return this;
      }

      private int usage_ ;
      public boolean hasUsage() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      public int getUsage() {
        return usage_;
      }
      public Builder setUsage(int value) {
        bitField0_ |= 0x00000002;
        usage_ = value;
        onChanged();
        return this;
      }
      public Builder clearUsage() {
        bitField0_ = (bitField0_ & ~0x00000002);
        usage_ = 0;
        onChanged();
        return this;
      }

      private boolean buttonDown_ ;
      /**
       * <code>optional bool ButtonDown = 3;</code>
       */
      public boolean hasButtonDown() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional bool ButtonDown = 3;</code>
       */
      public boolean getButtonDown() {
        return buttonDown_;
      }
      /**
       * <code>optional bool ButtonDown = 3;</code>
       */
      public Builder setButtonDown(boolean value) {
        // Setting false still marks the field present, so a written false differs from an absent
        // ButtonDown.
        bitField0_ |= 0x00000004;
        buttonDown_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool ButtonDown = 3;</code>
       */
      public Builder clearButtonDown() {
        // After this the field reads as absent and getButtonDown returns false.
        bitField0_ = (bitField0_ & ~0x00000004);
        buttonDown_ = false;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
              final t2 unknownFields) {
        // Replaces the unknown fields, while mergeUnknownFields_2 below combines them.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields_2(
              final t2 unknownFields) {
        return super.mergeUnknownFields_2(unknownFields);
      }

      @Override
      public f1.a_2 mergeUnknownFields(
              t2 unknownFields) {
        return mergeUnknownFields_2(unknownFields);
      }

      // @@protoc_insertion_point(builder_scope:SendButtonEventMessage)
    }

    // @@protoc_insertion_point(class_scope:SendButtonEventMessage)
    private static final SendButtonEventMessage DEFAULT_INSTANCE;
    static {
      // Shared empty instance with every field absent; newBuilder, toBuilder and mergeFrom compare
      // against it by identity.
      DEFAULT_INSTANCE = new SendButtonEventMessage();
    }

    public static SendButtonEventMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated
    public static final w1<SendButtonEventMessage>
            PARSER = new c.k.g.c_2<SendButtonEventMessage>() {
      @Override
      public SendButtonEventMessage parsePartialFrom(
              k_2 input,
              z extensionRegistry)
              throws o0 {
        // Each call builds a new message through the parsing constructor, so nothing is shared
        // between parses; parser() and getParserForType return this same object.
        return new SendButtonEventMessage(input, extensionRegistry);
      }
    };

    public static w1<SendButtonEventMessage> parser() {
      return PARSER;
    }

    @Override
    public w1<SendButtonEventMessage> getParserForType() {
      return PARSER;
    }

    @Override
    public SendButtonEventMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public i1 getDefaultInstanceForType_2() {
      return getDefaultInstanceForType();
    }

  }

  /**
   * Field number 43, declared beside the extension object below.
   */
  public static final int SENDBUTTONEVENTMESSAGE_FIELD_NUMBER = 43;
    /**
     * Typed with ProtocolMessage as container and SendButtonEventMessage as value, built from the
     * message class and its default instance; it receives its descriptor through i in the static
     * block below.
     */
    public static final i0.d_2<
          ProtocolMessageOuterClass.ProtocolMessage, SendButtonEventMessage> sendButtonEventMessage = i0.e(
          SendButtonEventMessage.class,
          SendButtonEventMessage.getDefaultInstance());
  /**
   * Assigned once in the static block, after descriptor has been built from its data and
   * dependencies.
   */
  private static final s.b_2
    internal_static_SendButtonEventMessage_descriptor;
  private static final
    l0.f_2 internal_static_SendButtonEventMessage_fieldAccessorTable;

  public static s.h_2
      getDescriptor() {
    return descriptor;
  }
  private static  s.h_2
      descriptor;
  static {
    String[] descriptorData = {
      ""
      };
    // Calling ProtocolMessageOuterClass.getDescriptor here runs that class's initialization before
    // this descriptor is built.
    s.h_2[] depDescs = new s.h_2[] {
        ProtocolMessageOuterClass.getDescriptor()
    };
    descriptor = s.h_2
      .n(
        descriptorData, depDescs);
    // Element 0 of the built descriptor's k() list; it must be set before the accessor table
    // below, which is built from it.
    internal_static_SendButtonEventMessage_descriptor =
            getDescriptor().k().get(0);
    // Names are in field-number order, so they line up with UsagePage, Usage and ButtonDown.
    internal_static_SendButtonEventMessage_fieldAccessorTable = new
            l0.f_2(
            internal_static_SendButtonEventMessage_descriptor,
            new String[] { "UsagePage", "Usage", "ButtonDown", });
    // Binds the extension object to element 0 of the descriptor's j() list; this has to come after
    // descriptor is assigned, because getDescriptor returns that field.
    sendButtonEventMessage.i(
            SendButtonEventMessageOuterClass.getDescriptor().j().get(0));
    ProtocolMessageOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
