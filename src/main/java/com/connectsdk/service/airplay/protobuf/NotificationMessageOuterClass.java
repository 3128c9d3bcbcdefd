/*
 * Defines a protocol message with two repeated fields (field 1, a list of strings, and field 2, a
 * list of byte strings), plus its builder and an extension that attaches it to ProtocolMessage
 * under field number 16. Bytes enter through PARSER, which runs the private stream constructor;
 * that constructor reads tags in a loop, fills the two lists and freezes them in a finally block.
 * The Builder collects values and hands its lists to a new message in buildPartial. Both sides
 * avoid copying: a list is shared until someone writes to it, and bits in a bit mask record which
 * lists are private, mutable copies.
 */
package com.connectsdk.service.airplay.protobuf;

import c.k.g.b2;
import c.k.g.f1;
import c.k.g.i0;
import c.k.g.k1;
import c.k.g.k_2;
import c.k.g.l0;
import c.k.g.m_2;
import c.k.g.o0;
import c.k.g.s;
import c.k.g.s0;
import c.k.g.t0;
import c.k.g.t2;
import c.k.g.w1;
import c.k.g.x;
import c.k.g.z;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class NotificationMessageOuterClass {
  /**
   * Extension handle for this message inside ProtocolMessage; the static block below binds it to
   * the first extension field of this file's descriptor.
   */
  public static final i0.d_2<ProtocolMessageOuterClass.ProtocolMessage, NotificationMessage> notificationMessage = i0.e(NotificationMessage.class, 
      NotificationMessage.getDefaultInstance());

  private static c.k.g.s.h_2 descriptor = c.k.g.s.h_2.n(new String[] { "" }, new c.k.g.s.h_2[] { ProtocolMessageOuterClass.getDescriptor() });

  /**
   * First message type of the file descriptor. It must stay below the descriptor field: static
   * fields initialize top to bottom, so moving it above would call getDescriptor() while
   * descriptor is still null.
   */
  private static final c.k.g.s.b_2 internal_static_NotificationMessage_descriptor = (s.b_2) getDescriptor().k().get(0);

  private static final l0.f_2 internal_static_NotificationMessage_fieldAccessorTable;

  static {
    // One accessor name per field, in field-number order (1, then 2).
    internal_static_NotificationMessage_fieldAccessorTable = new l0.f_2(internal_static_NotificationMessage_descriptor, new String[] { "Notification", "UserInfo" });
    // Binds the extension handle to its field. This needs the descriptor, so it runs in the static
    // block after the fields above are set.
    notificationMessage.i((s.g_2) descriptor.j().get(0));
    ProtocolMessageOuterClass.getDescriptor();
  }

  private NotificationMessageOuterClass() {
  }

  public static final class NotificationMessage extends l0 implements NotificationMessageOrBuilder {
    /**
     * Shared empty message. toBuilder tests for it by identity, and mergeFrom skips it by
     * identity.
     */
    private static final NotificationMessage DEFAULT_INSTANCE = new NotificationMessage();

    private static final long serialVersionUID = 0L;

    public static final int NOTIFICATION_FIELD_NUMBER = 1;

    public static final int USERINFO_FIELD_NUMBER = 2;

    /**
     * Memo for isInitialized: -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Field 1 values. While parsing they are added as raw bytes, and getNotification and
     * getNotificationBytes read them back as a String or as bytes; writeTo uses the stored raw
     * form.
     */
    private t0 notification_;

    private List<c.k.g.j_2> userInfo_;

    @Deprecated
    public static final w1<NotificationMessage> PARSER = new c.k.g.c_2<NotificationMessage>() {
        public NotificationMessageOuterClass.NotificationMessage parsePartialFrom(k_2 input, z extensionRegistry) throws o0 {
          return new NotificationMessageOuterClass.NotificationMessage(input, extensionRegistry);
        }
      };

    private NotificationMessage(l0.b_2<?> builder) {
      super(builder);
    }

    private NotificationMessage() {
      this.notification_ = s0.d;
      this.userInfo_ = Collections.emptyList();
    }

    public Object newInstance(l0.g_2 unused) {
      return new NotificationMessage();
    }

    public final t2 getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Local bit 0x1 marks that field 1 got its own list and 0x2 does the same for field 2. Until a
     * field is seen it keeps the empty default from this().
     */
    private NotificationMessage(k_2 input, z extensionRegistry) throws o0 {
      this();
      Objects.requireNonNull(extensionRegistry);
      int mutable_bitField0_ = 0;
      t2.b_2 unknownFields = t2.b();
      try {
        boolean done = false;
        while (!done) {
          c.k.g.j_2 bs;
          // A tag of 0 ends the input and stops the loop.
          int tag = input.G();
          switch (tag) {
            case 0:
              done = true;
              continue;
            // Tag 10 is field 1 with the length-delimited wire type ((1 << 3) | 2). Each
            // occurrence adds one element.
            case 10:
              bs = input.n();
              // The first occurrence swaps the shared default for a new list owned by this
              // message; later ones append to it.
              if ((mutable_bitField0_ & 0x1) == 0) {
                this.notification_ = new s0(10);
                mutable_bitField0_ |= 0x1;
              } 
              this.notification_.e(bs);
              continue;
            // Tag 18 is field 2, also length-delimited ((2 << 3) | 2).
            case 18:
              if ((mutable_bitField0_ & 0x2) == 0) {
                this.userInfo_ = new ArrayList<>();
                mutable_bitField0_ |= 0x2;
              } 
              this.userInfo_.add(input.n());
              continue;
          } 
          // Any other tag is kept as an unknown field so that writeTo can emit it again. A false
          // result stops the loop.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
            done = true; 
        } 
      } catch (o0 e) {
        // Attaches the partial message to the exception before rethrowing it, which is what lets
        // mergeFrom_13 merge data read before the failure.
        e.a = this;
        throw e;
      } catch (IOException e) {
        o0 exception = new o0(e);
        exception.a = this;
        throw exception;
      } finally {
        // Runs on success and on failure alike, so even a partial message exposes only frozen
        // lists. Only the lists created above are wrapped; the defaults are left as they are.
        if ((mutable_bitField0_ & 0x1) != 0)
          this.notification_ = this.notification_.getUnmodifiableView(); 
        if ((mutable_bitField0_ & 0x2) != 0)
          this.userInfo_ = Collections.unmodifiableList(this.userInfo_); 
        this.unknownFields = unknownFields.build_2();
        makeExtensionsImmutable();
      } 
    }

    public static final s.b_2 getDescriptor() {
      return NotificationMessageOuterClass.internal_static_NotificationMessage_descriptor;
    }

    public l0.f_2 internalGetFieldAccessorTable() {
      l0.f_2 table = NotificationMessageOuterClass.internal_static_NotificationMessage_fieldAccessorTable;
      table.c(NotificationMessage.class, Builder.class);
      return table;
    }

    /**
     * Returns the internal list without copying. After parsing or building it is the frozen form,
     * so callers cannot change this message through it.
     */
    public b2 getNotificationList() {
      return this.notification_;
    }

    public int getNotificationCount() {
      return this.notification_.size();
    }

    public String getNotification(int index) {
      return this.notification_.get(index);
    }

    public c.k.g.j_2 getNotificationBytes(int index) {
      return this.notification_.getByteString(index);
    }

    public List<c.k.g.j_2> getUserInfoList() {
      return this.userInfo_;
    }

    public int getUserInfoCount() {
      return this.userInfo_.size();
    }

    public c.k.g.j_2 getUserInfo(int index) {
      return this.userInfo_.get(index);
    }

    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1)
        return true; 
      if (isInitialized == 0)
        return false; 
      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes field 1 entries, then field 2 entries, then the unknown fields. getSerializedSize
     * must count the same bytes.
     */
    public void writeTo(m_2 output) throws IOException {
      for (int i = 0; i < this.notification_.size(); i++)
        l0.writeString(output, 1, this.notification_.getRaw(i)); 
      for (int j = 0; j < this.userInfo_.size(); j++)
        output.O(2, this.userInfo_.get(j)); 
      this.unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize, where -1 means not computed. Example: notifications "ab" and "c"
     * give a dataSize of (1+2)+(1+1)=5, plus one tag byte each, for 7. Tags 10 and 18 each fit in
     * one byte, hence the 1 * count terms.
     */
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1)
        return size; 
      size = 0;
      int dataSize = 0;
      for (int k = 0; k < this.notification_.size(); k++)
        dataSize += computeStringSizeNoTag(this.notification_.getRaw(k)); 
      size += dataSize;
      size += 1 * getNotificationList().size();
      for (int i = 0; i < this.userInfo_.size(); i++)
        size += m_2.e(this.userInfo_.get(i)); 
      size += 1 * getUserInfoList().size();
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    /**
     * Two messages are equal when both lists and the unknown fields are equal in order. Objects of
     * other types are left to the superclass.
     */
    public boolean equals(Object obj) {
      if (obj == this)
        return true; 
      if (!(obj instanceof NotificationMessage))
        return super.equals(obj); 
      NotificationMessage other = (NotificationMessage)obj;
      if (!getNotificationList().equals(other.getNotificationList()))
        return false; 
      if (!getUserInfoList().equals(other.getUserInfoList()))
        return false; 
      return this.unknownFields.equals(other.unknownFields);
    }

    /**
     * The hash is cached in memoizedHashCode, where 0 means not computed, so a hash that comes out
     * as 0 is worked out again on every call. A field is mixed in only when it is non-empty,
     * together with its field number, so the same list in field 1 or field 2 hashes differently.
     */
    public int hashCode() {
      if (this.memoizedHashCode != 0)
        return this.memoizedHashCode; 
      int hash = 41;
      hash = 19 * hash + getDescriptor().hashCode();
      if (getNotificationCount() > 0) {
        hash = 37 * hash + 1;
        hash = 53 * hash + getNotificationList().hashCode();
      } 
      if (getUserInfoCount() > 0) {
        hash = 37 * hash + 2;
        hash = 53 * hash + getUserInfoList().hashCode();
      } 
      hash = 29 * hash + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    public static NotificationMessage parseFrom(ByteBuffer data) throws o0 {
      return PARSER.parseFrom(data);
    }

    public static NotificationMessage parseFrom(ByteBuffer data, z extensionRegistry) throws o0 {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NotificationMessage parseFrom(c.k.g.j_2 data) throws o0 {
      return PARSER.parseFrom(data);
    }

    public static NotificationMessage parseFrom(c.k.g.j_2 data, z extensionRegistry) throws o0 {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NotificationMessage parseFrom(byte[] data) throws o0 {
      return PARSER.parseFrom(data);
    }

    public static NotificationMessage parseFrom(byte[] data, z extensionRegistry) throws o0 {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads declare IOException rather than just the parse exception, because
     * reading the stream itself can fail.
     */
    public static NotificationMessage parseFrom(InputStream input) throws IOException {
      return l0.parseWithIOException(PARSER, input);
    }

    public static NotificationMessage parseFrom(InputStream input, z extensionRegistry) throws IOException {
      return l0.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Delimited variants expect a length prefix before the message, so several messages can follow
     * one another on one stream.
     */
    public static NotificationMessage parseDelimitedFrom(InputStream input) throws IOException {
      return l0.parseDelimitedWithIOException(PARSER, input);
    }

    public static NotificationMessage parseDelimitedFrom(InputStream input, z extensionRegistry) throws IOException {
      return l0.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NotificationMessage parseFrom(k_2 input) throws IOException {
      return l0.parseWithIOException(PARSER, input);
    }

    public static NotificationMessage parseFrom(k_2 input, z extensionRegistry) throws IOException {
      return l0.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NotificationMessage prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance yields a fresh builder with no merge. Any other message is merged in,
     * which shares its lists until the builder writes to them.
     */
    public Builder toBuilder() {
      return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
    }

    public Builder newBuilderForType(l0.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static NotificationMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public w1<NotificationMessage> getParserForType() {
      return PARSER;
    }

    public NotificationMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends l0.b_2<Builder> implements NotificationMessageOuterClass.NotificationMessageOrBuilder {
      /**
       * Bit 0x1 means notification_ is a mutable list owned by this builder, and bit 0x2 means the
       * same for userInfo_. A clear bit means the list may be shared and must be copied before it
       * is changed.
       */
      private int bitField0_;

      private t0 notification_;

      private List<c.k.g.j_2> userInfo_;

      public static final s.b_2 getDescriptor() {
        return NotificationMessageOuterClass.internal_static_NotificationMessage_descriptor;
      }

      public l0.f_2 internalGetFieldAccessorTable() {
        l0.f_2 table = NotificationMessageOuterClass.internal_static_NotificationMessage_fieldAccessorTable;
        table.c(NotificationMessageOuterClass.NotificationMessage.class, 
            NotificationMessageOuterClass.NotificationMessage.Builder.class);
        return table;
      }

      private Builder() {
        this.notification_ = s0.d;
        this.userInfo_ = Collections.emptyList();
        maybeForceBuilderInitialization();
      }

      private Builder(l0.c_2 parent) {
        super(parent);
        this.notification_ = s0.d;
        this.userInfo_ = Collections.emptyList();
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        boolean unused = l0.alwaysUseFieldBuilders;
      }

      /**
       * 0xFFFFFFFE clears bit 0x1 and 0xFFFFFFFD clears bit 0x2. Both lists go back to the shared
       * empty defaults rather than being emptied in place.
       */
      public Builder clear_3() {
        super.clear_3();
        this.notification_ = s0.d;
        this.bitField0_ &= 0xFFFFFFFE;
        this.userInfo_ = Collections.emptyList();
        this.bitField0_ &= 0xFFFFFFFD;
        return this;
      }

      public s.b_2 getDescriptorForType() {
        return NotificationMessageOuterClass.internal_static_NotificationMessage_descriptor;
      }

      public NotificationMessageOuterClass.NotificationMessage getDefaultInstanceForType() {
        return NotificationMessageOuterClass.NotificationMessage.getDefaultInstance();
      }

      /**
       * Same as buildPartial, followed by the isInitialized check.
       */
      public NotificationMessageOuterClass.NotificationMessage build() {
        NotificationMessageOuterClass.NotificationMessage result = buildPartial();
        if (!result.isInitialized())
          throw c.k.g.a_2.a_3.newUninitializedMessageException(result); 
        return result;
      }

      /**
       * An owned list is frozen and its bit cleared, so the new message and the builder share one
       * frozen list. A later add on the builder then goes through ensure...IsMutable, which copies
       * first, so the built message never changes.
       */
      public NotificationMessageOuterClass.NotificationMessage buildPartial() {
        NotificationMessageOuterClass.NotificationMessage result = new NotificationMessageOuterClass.NotificationMessage(this);
        if ((this.bitField0_ & 0x1) != 0) {
          this.notification_ = this.notification_.getUnmodifiableView();
          this.bitField0_ &= 0xFFFFFFFE;
        } 
        result.notification_ = this.notification_;
        if ((this.bitField0_ & 0x2) != 0) {
          this.userInfo_ = Collections.unmodifiableList(this.userInfo_);
          this.bitField0_ &= 0xFFFFFFFD;
        } 
        result.userInfo_ = this.userInfo_;
        onBuilt();
        return result;
      }

      public Builder clone_4() {
        return super.clone_4();
      }

      public Builder setField(s.g_2 field, Object value) {
        return super.setField(field, value);
      }

      public Builder clearField(s.g_2 field) {
        return super.clearField(field);
      }

      public Builder clearOneof_2(s.k_2 oneof) {
        return super.clearOneof_2(oneof);
      }

      public Builder setRepeatedField_2(s.g_2 field, int index, Object value) {
        return super.setRepeatedField_2(field, index, value);
      }

      public Builder addRepeatedField(s.g_2 field, Object value) {
        return super.addRepeatedField(field, value);
      }

      /**
       * Takes the typed path for this message type and falls back to the generic merge for
       * anything else.
       */
      public Builder mergeFrom(f1 other) {
        if (other instanceof NotificationMessageOuterClass.NotificationMessage)
          return mergeFrom((NotificationMessageOuterClass.NotificationMessage)other); 
        super.mergeFrom(other);
        return this;
      }

      /**
       * Repeated fields concatenate. When this builder's list is empty it adopts the other list by
       * reference and clears its bit, so the next write copies it. Otherwise it appends: ["a"]
       * merged with ["b","c"] becomes ["a","b","c"]. Unknown fields are merged as well.
       */
      public Builder mergeFrom(NotificationMessageOuterClass.NotificationMessage other) {
        if (other == NotificationMessageOuterClass.NotificationMessage.getDefaultInstance())
          return this; 
        if (!other.notification_.isEmpty()) {
          if (this.notification_.isEmpty()) {
            this.notification_ = other.notification_;
            this.bitField0_ &= 0xFFFFFFFE;
          } else {
            ensureNotificationIsMutable();
            this.notification_.addAll(other.notification_);
          } 
          onChanged();
        } 
        if (!other.userInfo_.isEmpty()) {
          if (this.userInfo_.isEmpty()) {
            this.userInfo_ = other.userInfo_;
            this.bitField0_ &= 0xFFFFFFFD;
          } else {
            ensureUserInfoIsMutable();
            this.userInfo_.addAll(other.userInfo_);
          } 
          onChanged();
        } 
        mergeUnknownFields_2(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * If parsing fails, the message read so far is taken from the exception and still merged by
       * the finally block before the failure propagates. The builder therefore keeps the fields
       * read before the error.
       */
      public Builder mergeFrom_13(k_2 input, z extensionRegistry) throws IOException {
        NotificationMessageOuterClass.NotificationMessage parsedMessage = null;
        try {
          parsedMessage = NotificationMessageOuterClass.NotificationMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (o0 e) {
          parsedMessage = (NotificationMessageOuterClass.NotificationMessage)e.a;
          throw e.k();
        } finally {
          if (parsedMessage != null)
            mergeFrom(parsedMessage); 
        } 
        return this;
      }

      public final Builder setUnknownFields(t2 unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields_2(t2 unknownFields) {
        return super.mergeUnknownFields_2(unknownFields);
      }

      /**
       * Copy-on-write: the current contents are copied into a new list and the builder marks it as
       * its own. Once the bit is set, further calls do nothing.
       */
      private void ensureNotificationIsMutable() {
        if ((this.bitField0_ & 0x1) == 0) {
          this.notification_ = new s0(this.notification_);
          this.bitField0_ |= 0x1;
        } 
      }

      /**
       * Wraps the list on every call, so callers cannot change builder state through the result.
       */
      public b2 getNotificationList() {
        return this.notification_.getUnmodifiableView();
      }

      public int getNotificationCount() {
        return this.notification_.size();
      }

      public String getNotification(int index) {
        return this.notification_.get(index);
      }

      public c.k.g.j_2 getNotificationBytes(int index) {
        return this.notification_.getByteString(index);
      }

      /**
       * The null check comes before the copy, so a rejected null leaves the builder untouched.
       */
      public Builder setNotification(int index, String value) {
        Objects.requireNonNull(value);
        ensureNotificationIsMutable();
        this.notification_.set(index, value);
        onChanged();
        return this;
      }

      public Builder addNotification(String value) {
        Objects.requireNonNull(value);
        ensureNotificationIsMutable();
        this.notification_.add(value);
        onChanged();
        return this;
      }

      public Builder addAllNotification(Iterable<String> values) {
        ensureNotificationIsMutable();
        c.k.g.b_2.a_2.addAll(values, this.notification_);
        onChanged();
        return this;
      }

      /**
       * Swaps in the shared default instead of clearing in place, because the current list may be
       * shared with a built message.
       */
      public Builder clearNotification() {
        this.notification_ = s0.d;
        this.bitField0_ &= 0xFFFFFFFE;
        onChanged();
        return this;
      }

      /**
       * Adds the value as raw bytes, the same form the parser stores.
       */
      public Builder addNotificationBytes(c.k.g.j_2 value) {
        Objects.requireNonNull(value);
        ensureNotificationIsMutable();
        this.notification_.e(value);
        onChanged();
        return this;
      }

      private void ensureUserInfoIsMutable() {
        if ((this.bitField0_ & 0x2) == 0) {
          this.userInfo_ = new ArrayList<>(this.userInfo_);
          this.bitField0_ |= 0x2;
        } 
      }

      /**
       * An owned list is wrapped to stop outside changes. A list that is not owned is returned as
       * is, since it is either the empty default or another message's frozen list.
       */
      public List<c.k.g.j_2> getUserInfoList() {
        return ((this.bitField0_ & 0x2) != 0) ? 
          Collections.<c.k.g.j_2>unmodifiableList(this.userInfo_) : this.userInfo_;
      }

      public int getUserInfoCount() {
        return this.userInfo_.size();
      }

      public c.k.g.j_2 getUserInfo(int index) {
        return this.userInfo_.get(index);
      }

      public Builder setUserInfo(int index, c.k.g.j_2 value) {
        Objects.requireNonNull(value);
        ensureUserInfoIsMutable();
        this.userInfo_.set(index, value);
        onChanged();
        return this;
      }

      public Builder addUserInfo(c.k.g.j_2 value) {
        Objects.requireNonNull(value);
        ensureUserInfoIsMutable();
        this.userInfo_.add(value);
        onChanged();
        return this;
      }

      public Builder addAllUserInfo(Iterable<? extends c.k.g.j_2> values) {
        ensureUserInfoIsMutable();
        c.k.g.b_2.a_2.addAll(values, this.userInfo_);
        onChanged();
        return this;
      }

      /**
       * Like clearNotification, it swaps in a fresh empty list so that any shared list stays
       * unchanged.
       */
      public Builder clearUserInfo() {
        this.userInfo_ = Collections.emptyList();
        this.bitField0_ &= 0xFFFFFFFD;
        onChanged();
        return this;
      }
    }
  }

  /**
   * Read-only accessors shared by the message and its builder.
   */
  public static interface NotificationMessageOrBuilder extends k1 {
    List<String> getNotificationList();

    int getNotificationCount();

    String getNotification(int index);

    c.k.g.j_2 getNotificationBytes(int index);

    List<c.k.g.j_2> getUserInfoList();

    int getUserInfoCount();

    c.k.g.j_2 getUserInfo(int index);
  }

  /**
   * Field number the extension uses inside ProtocolMessage.
   */
  public static final int NOTIFICATIONMESSAGE_FIELD_NUMBER = 16;

  /**
   * Adds the notificationMessage extension to the given registry.
   */
  public static void registerAllExtensions(z registry) {
    registry.a(notificationMessage);
  }

  /**
   * The cast throws ClassCastException if the registry passed in is not also a z.
   */
  public static void registerAllExtensions(x registry) {
    registerAllExtensions((z)registry);
  }

  public static c.k.g.s.h_2 getDescriptor() {
    return descriptor;
  }
}
