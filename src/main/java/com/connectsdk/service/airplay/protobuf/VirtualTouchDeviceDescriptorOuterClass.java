/*
 * Holds a protocol-buffer message with four optional fields: two booleans, absolute and
 * integratedDisplay, and two floats, the screen width and height. Each field also has a presence
 * bit, so an unset field and a field explicitly set to its default are kept apart. Bytes enter
 * through the static parseFrom overloads, which run PARSER, which runs the parsing constructor.
 * Values are built up through the nested Builder, which keeps its own presence bits and copies
 * only the set fields into an immutable message in buildPartial. The static initializer at the
 * bottom must run before any descriptor or accessor-table lookup, because both read the static
 * fields it assigns.
 */
package com.connectsdk.service.airplay.protobuf;

import c.k.g.f1;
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
 * Static holder only: the private constructor blocks instances, and the nested types plus the
 * descriptor statics make up all of its content.
 */
public final class VirtualTouchDeviceDescriptorOuterClass {
  private VirtualTouchDeviceDescriptorOuterClass() {}

  /**
   * Casts the argument to z and calls the overload below, so both argument types end up in the
   * same place.
   */
  public static void registerAllExtensions(x registry) {
    registerAllExtensions((z) registry);
  }

  /**
   * The body is empty, so calling either overload changes nothing.
   */
  public static void registerAllExtensions(z registry) {}

  /**
   * Read-only view shared by the message and its Builder, so code that only reads fields can
   * accept either one.
   */
  public interface VirtualTouchDeviceDescriptorOrBuilder extends k1 {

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

    /**
     * Each has/get pair works together: get returns false or 0 whenever has is false, so callers
     * that care whether a field was sent must check has first.
     */
    boolean hasAbsolute();
    boolean getAbsolute();

    boolean hasIntegratedDisplay();
    boolean getIntegratedDisplay();

    boolean hasScreenSizeWidth();
    float getScreenSizeWidth();

    boolean hasScreenSizeHeight();
    float getScreenSizeHeight();
  }
  /**
   * Immutable message: its fields are set only by its constructors, by buildPartial, or by the
   * parsing loop, and they are never changed after that.
   */
  public static final class VirtualTouchDeviceDescriptor extends
      l0 implements
      VirtualTouchDeviceDescriptorOrBuilder {
    /**
     * Used only by Builder.buildPartial, which fills in the fields and presence bits right after
     * this returns.
     */
    private VirtualTouchDeviceDescriptor(c.k.g.l0.b_2<?> builder) {
      super(builder);
    }
    /**
     * Sets every field to its default with no presence bits, and backs DEFAULT_INSTANCE,
     * newInstance and the parsing constructor's this() call.
     */
    private VirtualTouchDeviceDescriptor() {
      absolute_ = false;
      integratedDisplay_ = false;
      screenSizeWidth_ = 0F;
      screenSizeHeight_ = 0F;
    }

    @Override
    public Object newInstance(l0.g_2 unused) {
      return new VirtualTouchDeviceDescriptor();
    }

    @Override
    public final t2 getUnknownFields() {
      return unknownFields;
    }
    /**
     * Parsing constructor: starts from the defaults, then reads tags until the loop ends, storing
     * known fields and setting their presence bits while everything else goes into unknownFields.
     */
    private VirtualTouchDeviceDescriptor(
        k_2 input,
        z extensionRegistry)
        throws o0 {
      this();
      // A null registry throws NullPointerException before any input is read.
      Objects.requireNonNull(extensionRegistry);
      t2.b_2 unknownFields =
          t2.b();
      try {
        boolean done = false;
        while (!done) {
          // Tag is (field number << 3) | wire type.
          int tag = input.G();
          // Cases 8 and 16 are fields 1 and 2 with wire type 0, the varint used for booleans. Tag
          // 0 ends the loop, and so does parseUnknownField returning false.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // If a field number shows up more than once, each later value overwrites the earlier
            // one, so the last value on the wire is the one kept.
            case 8: {
              bitField0_ |= 0x00000001;
              absolute_ = input.m();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              integratedDisplay_ = input.m();
              break;
            }
            // 29 is (3 << 3) | 5 and 37 is (4 << 3) | 5, so wire type 5, the fixed 32-bit encoding
            // a float uses.
            case 29: {
              bitField0_ |= 0x00000004;
              screenSizeWidth_ = input.s();
              break;
            }
            case 37: {
              bitField0_ |= 0x00000008;
              screenSizeHeight_ = input.s();
              break;
            }
          }
        }
      } catch (o0 e) {
        // Attaches this partly filled message to the exception, which lets mergeFrom_13 recover
        // whatever fields were read before the failure.
        e.a = this;
        throw e;
      } catch (java.io.IOException e) {
        // Any other IOException is wrapped in o0, so callers of this constructor only have to
        // catch o0, and the partial message is attached in the same way.
        o0 wrapped = new o0(e);
        wrapped.a = this;
        throw wrapped;
      } finally {
        // Runs on success and on failure alike, so even a partial message attached to an exception
        // gets a built unknown-field set.
        this.unknownFields = unknownFields.build_2();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the static message descriptor, which is only assigned once the outer class's static
     * initializer has finished.
     */
    public static final s.b_2
        getDescriptor() {
      return VirtualTouchDeviceDescriptorOuterClass.internal_static_VirtualTouchDeviceDescriptor_descriptor;
    }

    /**
     * Shared by the message and the Builder, so reflective access resolves against the same table
     * for both classes.
     */
    @Override
    public l0.f_2
        internalGetFieldAccessorTable() {
      l0.f_2 table = VirtualTouchDeviceDescriptorOuterClass.internal_static_VirtualTouchDeviceDescriptor_fieldAccessorTable;
      table.c(
              VirtualTouchDeviceDescriptor.class, Builder.class);
      return table;
    }

    /**
     * Presence bits: 0x1 absolute, 0x2 integratedDisplay, 0x4 screenSizeWidth, 0x8
     * screenSizeHeight. For example, a message that has only the width set holds 0x4.
     */
    private int bitField0_;
    public static final int ABSOLUTE_FIELD_NUMBER = 1;
    private boolean absolute_;

    public boolean hasAbsolute() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public boolean getAbsolute() {
      return absolute_;
    }

    public static final int INTEGRATEDDISPLAY_FIELD_NUMBER = 2;
    private boolean integratedDisplay_;

    public boolean hasIntegratedDisplay() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public boolean getIntegratedDisplay() {
      return integratedDisplay_;
    }

    public static final int SCREENSIZEWIDTH_FIELD_NUMBER = 3;
    private float screenSizeWidth_;

    public boolean hasScreenSizeWidth() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public float getScreenSizeWidth() {
      return screenSizeWidth_;
    }

    public static final int SCREENSIZEHEIGHT_FIELD_NUMBER = 4;
    private float screenSizeHeight_;

    public boolean hasScreenSizeHeight() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public float getScreenSizeHeight() {
      return screenSizeHeight_;
    }

    /**
     * Tri-state cache: -1 means not yet computed, 1 means true, 0 means false. No field here is
     * required, so the computed answer is 1.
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

    /**
     * Writes only the fields whose presence bit is set, in field-number order, then the unknown
     * fields. An explicit false or 0F is still written because presence is what decides.
     */
    @Override
    public void writeTo(m_2 output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.M(1, absolute_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.M(2, integratedDisplay_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.V(3, screenSizeWidth_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.V(4, screenSizeHeight_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize, with -1 meaning not yet computed. This is safe because the message
     * never changes after it is built. Only present fields and the unknown fields are counted, the
     * same set that writeTo emits.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += m_2
          .c(1, absolute_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += m_2
          .c(2, integratedDisplay_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += m_2
          .j(3, screenSizeWidth_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += m_2
          .j(4, screenSizeHeight_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two messages are equal only if they have the same presence for each field, the same values
     * where a field is present, and equal unknown fields. A field that is absent on both sides is
     * never compared by value.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof VirtualTouchDeviceDescriptor)) {
        return super.equals(obj);
      }
      VirtualTouchDeviceDescriptor other = (VirtualTouchDeviceDescriptor) obj;

      if (hasAbsolute() != other.hasAbsolute()) return false;
      if (hasAbsolute()) {
        if (getAbsolute()
            != other.getAbsolute()) return false;
      }
      if (hasIntegratedDisplay() != other.hasIntegratedDisplay()) return false;
      if (hasIntegratedDisplay()) {
        if (getIntegratedDisplay()
            != other.getIntegratedDisplay()) return false;
      }
      if (hasScreenSizeWidth() != other.hasScreenSizeWidth()) return false;
      if (hasScreenSizeWidth()) {
        // Compares bit patterns rather than using ==, so two NaN widths count as equal, while 0.0F
        // and -0.0F count as different.
        if (Float.floatToIntBits(getScreenSizeWidth())
            != Float.floatToIntBits(
                other.getScreenSizeWidth())) return false;
      }
      if (hasScreenSizeHeight() != other.hasScreenSizeHeight()) return false;
      if (hasScreenSizeHeight()) {
        if (Float.floatToIntBits(getScreenSizeHeight())
            != Float.floatToIntBits(
                other.getScreenSizeHeight())) return false;
      }
      // Unknown fields count too, so two messages with the same known fields but different
      // leftover bytes are not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Mixes the descriptor hash with each present field's number and value, then the unknown
     * fields, and caches the result in memoizedHashCode. This stays consistent with equals,
     * because absent fields contribute nothing on either side.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasAbsolute()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + n0.a(getAbsolute());
      }
      if (hasIntegratedDisplay()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + n0.a(getIntegratedDisplay());
      }
      if (hasScreenSizeWidth()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + Float.floatToIntBits(getScreenSizeWidth());
      }
      if (hasScreenSizeHeight()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + Float.floatToIntBits(getScreenSizeHeight());
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each parseFrom overload hands its input to PARSER, with or without a registry, and returns
     * the message it builds.
     */
    public static VirtualTouchDeviceDescriptor parseFrom(
        ByteBuffer data)
        throws o0 {
      return PARSER.parseFrom(data);
    }
    public static VirtualTouchDeviceDescriptor parseFrom(
        ByteBuffer data,
        z extensionRegistry)
        throws o0 {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VirtualTouchDeviceDescriptor parseFrom(
        c.k.g.j_2 data)
        throws o0 {
      return PARSER.parseFrom(data);
    }
    public static VirtualTouchDeviceDescriptor parseFrom(
        c.k.g.j_2 data,
        z extensionRegistry)
        throws o0 {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VirtualTouchDeviceDescriptor parseFrom(byte[] data)
        throws o0 {
      return PARSER.parseFrom(data);
    }
    public static VirtualTouchDeviceDescriptor parseFrom(
        byte[] data,
        z extensionRegistry)
        throws o0 {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream and k_2 overloads go through parseWithIOException, so a stream failure comes out
     * as IOException rather than only o0.
     */
    public static VirtualTouchDeviceDescriptor parseFrom(InputStream input)
        throws IOException {
      return parseWithIOException(PARSER, input);
    }
    public static VirtualTouchDeviceDescriptor parseFrom(
        InputStream input,
        z extensionRegistry)
        throws IOException {
      return parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The delimited variants expect the message to be preceded by its length, so several messages
     * can be read one after another from a single stream.
     */
    public static VirtualTouchDeviceDescriptor parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedWithIOException(PARSER, input);
    }
    public static VirtualTouchDeviceDescriptor parseDelimitedFrom(
        InputStream input,
        z extensionRegistry)
        throws IOException {
      return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static VirtualTouchDeviceDescriptor parseFrom(
        k_2 input)
        throws IOException {
      return parseWithIOException(PARSER, input);
    }
    public static VirtualTouchDeviceDescriptor parseFrom(
        k_2 input,
        z extensionRegistry)
        throws IOException {
      return parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the empty default, which toBuilder turns into a fresh Builder with no bits set.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies only the prototype's present fields onto a fresh Builder, so the prototype itself is
     * left unchanged.
     */
    public static Builder newBuilder(VirtualTouchDeviceDescriptor prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance skips the merge because it has nothing to copy. Any other instance is
     * copied into a new Builder through mergeFrom.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a Builder tied to a parent, which the base class uses to signal changes.
     */
    @Override
    public Builder newBuilderForType(
        c.k.g.l0.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of the message: each setter sets a presence bit and calls onChanged, and
     * build or buildPartial takes a snapshot into a new immutable message.
     */
    public static final class Builder extends
        c.k.g.l0.b_2<
          Builder> implements
        VirtualTouchDeviceDescriptorOrBuilder {
      public static final s.b_2
          getDescriptor() {
        return VirtualTouchDeviceDescriptorOuterClass.internal_static_VirtualTouchDeviceDescriptor_descriptor;
      }

      @Override
      public l0.f_2
          internalGetFieldAccessorTable() {
        l0.f_2 table = VirtualTouchDeviceDescriptorOuterClass.internal_static_VirtualTouchDeviceDescriptor_fieldAccessorTable;
        table.c(
                VirtualTouchDeviceDescriptor.class, Builder.class);
        return table;
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          l0.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The if body is empty, so this call has no effect whatever the flag holds.
       */
      private void maybeForceBuilderInitialization() {
        if (l0
                .alwaysUseFieldBuilders) {
        }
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
       * Resets every value to its default and clears all four presence bits, after the base clear
       * has run, so a reused Builder starts out like a new one.
       */
      @Override
      public Builder clear_3() {
        super.clear_3();
        absolute_ = false;
        bitField0_ = (bitField0_ & ~0x00000001);
        integratedDisplay_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        screenSizeWidth_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000004);
        screenSizeHeight_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      @Override
      public s.b_2
          getDescriptorForType() {
        return VirtualTouchDeviceDescriptorOuterClass.internal_static_VirtualTouchDeviceDescriptor_descriptor;
      }

      @Override
      public VirtualTouchDeviceDescriptor getDefaultInstanceForType() {
        return VirtualTouchDeviceDescriptor.getDefaultInstance();
      }

      @Override
      public i1 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      /**
       * Builds through buildPartial, then rejects the result if isInitialized is false. Since no
       * field here is required, that check passes.
       */
      @Override
      public VirtualTouchDeviceDescriptor build() {
        VirtualTouchDeviceDescriptor result = buildPartial();
        if (!result.isInitialized()) {
          throw c.k.g.a_2.a_3.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public i1 build_2() {
        return build();
      }

      /**
       * Copies each value whose bit is set and rebuilds the presence mask from those same bits, so
       * the message reports exactly the presence the Builder had.
       */
      @Override
      public VirtualTouchDeviceDescriptor buildPartial() {
        VirtualTouchDeviceDescriptor result = new VirtualTouchDeviceDescriptor(this);
        // Example: if only setScreenSizeWidth(1.5F) was called, from_bitField0_ is 0x4, so the
        // result gets width 1.5 with bitField0_ 0x4, and hasAbsolute reports false.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.absolute_ = absolute_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.integratedDisplay_ = integratedDisplay_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.screenSizeWidth_ = screenSizeWidth_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.screenSizeHeight_ = screenSizeHeight_;
          to_bitField0_ |= 0x00000008;
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * All clone overloads route to clone_4, which returns the base class's copy typed as
       * Builder.
       */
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
      public Builder clone_4() {
        return super.clone_4();
      }
      @Override
      public Builder setField(
          s.g_2 field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          s.g_2 field) {
        return super.clearField(field);
      }
      @Override
      public f1.a_2 clearOneof(
          s.k_2 oneof) {
        return clearOneof_2(oneof);
      }
      @Override
      public Builder clearOneof_2(
          s.k_2 oneof) {
        return super.clearOneof_2(oneof);
      }
      @Override
      public f1.a_2 setRepeatedField(
          s.g_2 field,
          int index, Object value) {
        return setRepeatedField_2(field, index, value);
      }
      @Override
      public Builder setRepeatedField_2(
          s.g_2 field,
          int index, Object value) {
        return super.setRepeatedField_2(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          s.g_2 field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Messages of this exact type take the field-by-field path below. Any other f1 goes to the
       * base class's generic merge.
       */
      @Override
      public Builder mergeFrom(f1 other) {
        if (other instanceof VirtualTouchDeviceDescriptor) {
          return mergeFrom((VirtualTouchDeviceDescriptor)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging is overlay, not replace: only fields present in other are copied, through the
       * setters, so their presence bits get set. Fields absent from other keep this Builder's
       * values.
       */
      public Builder mergeFrom(VirtualTouchDeviceDescriptor other) {
        // The default instance has no fields and no unknown fields, so returning early gives the
        // same result as a full merge.
        if (other == VirtualTouchDeviceDescriptor.getDefaultInstance()) return this;
        if (other.hasAbsolute()) {
          setAbsolute(other.getAbsolute());
        }
        if (other.hasIntegratedDisplay()) {
          setIntegratedDisplay(other.getIntegratedDisplay());
        }
        if (other.hasScreenSizeWidth()) {
          setScreenSizeWidth(other.getScreenSizeWidth());
        }
        if (other.hasScreenSizeHeight()) {
          setScreenSizeHeight(other.getScreenSizeHeight());
        }
        // Unknown fields are merged rather than replaced, so bytes that were not understood from
        // both sources are kept.
        this.mergeUnknownFields_2(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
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
       * Parses a message from the input and merges it in. If parsing fails, the partial message
       * carried by the exception is still merged by the finally block before the exception goes
       * on.
       */
      @Override
      public Builder mergeFrom_13(
          k_2 input,
          z extensionRegistry)
          throws IOException {
        VirtualTouchDeviceDescriptor parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (o0 e) {
          // The cast is valid because the parsing constructor stores its own partial instance on
          // the exception before throwing.
          parsedMessage = (VirtualTouchDeviceDescriptor) e.a;
          throw e.k();
        } finally {
          // parsedMessage stays null only when parsing threw without attaching a message, so
          // nothing is merged in that case.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Uses the same bit layout as the message's bitField0_, but it is separate state that
       * buildPartial copies across.
       */
      private int bitField0_;

      private boolean absolute_ ;
      public boolean hasAbsolute() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      public boolean getAbsolute() {
        return absolute_;
      }
      /**
       * Each setter sets the presence bit before storing the value, so setting false or 0F still
       * marks the field present and it will be serialized.
       */
      public Builder setAbsolute(boolean value) {
        bitField0_ |= 0x00000001;
        absolute_ = value;
        onChanged();
        return this;
      }
      /**
       * Each clear method drops the bit and restores the default, so has returns false and the
       * field is left out of buildPartial and writeTo.
       */
      public Builder clearAbsolute() {
        bitField0_ = (bitField0_ & ~0x00000001);
        absolute_ = false;
        onChanged();
        return this;
      }

      private boolean integratedDisplay_ ;
      public boolean hasIntegratedDisplay() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      public boolean getIntegratedDisplay() {
        return integratedDisplay_;
      }
      public Builder setIntegratedDisplay(boolean value) {
        bitField0_ |= 0x00000002;
        integratedDisplay_ = value;
        onChanged();
        return this;
      }
      public Builder clearIntegratedDisplay() {
        bitField0_ = (bitField0_ & ~0x00000002);
        integratedDisplay_ = false;
        onChanged();
        return this;
      }

      private float screenSizeWidth_ ;
      public boolean hasScreenSizeWidth() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      public float getScreenSizeWidth() {
        return screenSizeWidth_;
      }
      /**
       * Any float is accepted, including NaN, negatives and infinities. Nothing here checks the
       * range.
       */
      public Builder setScreenSizeWidth(float value) {
        bitField0_ |= 0x00000004;
        screenSizeWidth_ = value;
        onChanged();
        return this;
      }
      public Builder clearScreenSizeWidth() {
        bitField0_ = (bitField0_ & ~0x00000004);
        screenSizeWidth_ = 0F;
        onChanged();
        return this;
      }

      private float screenSizeHeight_ ;
      public boolean hasScreenSizeHeight() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      public float getScreenSizeHeight() {
        return screenSizeHeight_;
      }
      public Builder setScreenSizeHeight(float value) {
        bitField0_ |= 0x00000008;
        screenSizeHeight_ = value;
        onChanged();
        return this;
      }
      public Builder clearScreenSizeHeight() {
        bitField0_ = (bitField0_ & ~0x00000008);
        screenSizeHeight_ = 0F;
        onChanged();
        return this;
      }
      /**
       * Replaces the leftover unknown fields as a whole, whereas mergeUnknownFields_2 combines
       * them with the ones already held.
       */
      @Override
      public final Builder setUnknownFields(
          final t2 unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public f1.a_2 mergeUnknownFields(
          t2 unknownFields) {
        return mergeUnknownFields_2(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields_2(
          final t2 unknownFields) {
        return super.mergeUnknownFields_2(unknownFields);
      }
    }

    /**
     * The single parser instance: parsePartialFrom returns the output of the parsing constructor
     * with no initialization check, and every parse path above ends up here.
     */
    @Deprecated public static final w1<VirtualTouchDeviceDescriptor> PARSER =
        new c.k.g.c_2<VirtualTouchDeviceDescriptor>() {
          @Override
          public VirtualTouchDeviceDescriptor parsePartialFrom(
              k_2 input,
              z extensionRegistry)
              throws o0 {
            return new VirtualTouchDeviceDescriptor(input, extensionRegistry);
          }
        };

    /**
     * Both accessors return the same PARSER object, so callers holding either one share its
     * behavior.
     */
    @Override
    public w1<VirtualTouchDeviceDescriptor> getParserForType() {
      return PARSER;
    }

    public static w1<VirtualTouchDeviceDescriptor> parser() {
      return PARSER;
    }

    @Override
    public VirtualTouchDeviceDescriptor getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public i1 getDefaultInstanceForType_2() {
      return getDefaultInstanceForType();
    }

    /**
     * Shared empty message with no presence bits. mergeFrom and toBuilder compare against it by
     * identity to skip work.
     */
    private static final VirtualTouchDeviceDescriptor DEFAULT_INSTANCE = new VirtualTouchDeviceDescriptor();
    public static VirtualTouchDeviceDescriptor getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    private static final long serialVersionUID = 0L;
  }

  /**
   * Assigned once in the static initializer below, and read by getDescriptor and
   * internalGetFieldAccessorTable in both the message and the Builder.
   */
  private static final s.b_2
    internal_static_VirtualTouchDeviceDescriptor_descriptor;
  private static final 
    l0.f_2 internal_static_VirtualTouchDeviceDescriptor_fieldAccessorTable;

  public static s.h_2
      getDescriptor() {
    return descriptor;
  }
  private static s.h_2
      descriptor;
  static {
    descriptor = s.h_2.n(new String[]{""}, new s.h_2[]{});internal_static_VirtualTouchDeviceDescriptor_descriptor = (s.b_2) getDescriptor().k().get(0);
    // The four names are listed in field-number order, 1 to 4, matching the message's field
    // constants, so each name lines up with the field it gives access to.
    internal_static_VirtualTouchDeviceDescriptor_fieldAccessorTable = new l0.f_2( internal_static_VirtualTouchDeviceDescriptor_descriptor, new String[]{ "Absolute", "IntegratedDisplay", "ScreenSizeWidth", "ScreenSizeHeight" });
  }
}
